/*
 * Turns a list of Word entries into RecyclerView rows from list_item_rutinas_detalle, showing five
 * text values and an animated GIF for each exercise. onCreateViewHolder inflates a row and
 * ItemsViewHolder looks up its views once; onBindViewHolder then fills those views from the Word
 * at each position. getItemCount reads the size of the same list the caller passed in. A tap on a
 * row reaches the ClickListener set through setListener, carrying the row's adapter position.
 */
package com.dalnetor.gymworkoutsfit.Entrenamientos.Gym.Rutina4.Musculo6.Adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.felipecsl.gifimageview.library.GifImageView;
import com.dalnetor.gymworkoutsfit.Entrenamientos.NoEquipment.Dato.Word;
import com.dalnetor.gymworkoutsfit.R;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.io.IOUtils;

@SuppressLint("NewApi")
public class AdapterRutina4 extends RecyclerView.Adapter<AdapterRutina4.ItemsViewHolder>{
    public List<Word> favouriteWords = new ArrayList<>();
    int mPreviousPosition = -1;
    public ArrayList<Word> wordsListDB = new ArrayList<>();

    Context mContext;

    ClickListener clickListener;

    private List<Word> wordsList;

    /**
     * The list is shared with the caller, not copied, so words the caller adds later appear after
     * the next layout. It must be an ArrayList because of the cast below.
     */
    public AdapterRutina4(Context mContext, List<Word> wordsList) {
        this.wordsList = wordsList;
        this.mContext = mContext;
        wordsListDB = (ArrayList<Word>) wordsList;
    }

    @Override
    public ItemsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        //Creando la referencia al layout que se va a cargar
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_rutinas_detalle, parent, false);
        ItemsViewHolder itemsViewHolder = new ItemsViewHolder(view);
        return itemsViewHolder;
    }

    @Override
    public void onBindViewHolder(ItemsViewHolder holder, int position) {

        final Word word = wordsList.get(position);

        // Title, cantidad and series arrive as ints, and setText(int) looks them up as string
        // resources; the _a values are displayed as literal strings.
        holder.titulo.setText(wordsList.get(position).getTitulo());
        holder.cantidad.setText(wordsList.get(position).getCantidad());
        holder.cantidad_a.setText(wordsList.get(position).getCantidad_a());
        holder.series.setText(wordsList.get(position).getSeries());
        holder.series_a.setText(wordsList.get(position).getSeries_a());

        try {
            // Opens the GIF by its asset file name, such as "y20.gif"; a missing file makes open()
            // throw, which goes directly to the catch below.
            InputStream inputStream = mContext.getAssets().open(wordsList.get(position).getGif());
            byte[] imgBytes;
            try {
                imgBytes = IOUtils.toByteArray(inputStream);
            } finally {
                // Closing in finally releases the stream even when reading fails; an error from
                // close() is handled by the same outer catch.
                inputStream.close();
            }
            // The view receives the bytes only after a complete read, then starts animating them.
            holder.gif.setBytes(imgBytes);
            holder.gif.startAnimation();
        } catch (IOException e) {
            // The GIF could not be read; the item is shown without it
        }

    }

    @Override
    public int getItemCount() {
        // The count is taken from the shared list each time the RecyclerView asks.
        return wordsList.size();
    }

    /**
     * Implement Click Interface
     */
    public class ItemsViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView titulo;
        TextView cantidad;
        TextView cantidad_a;
        TextView series;
        TextView series_a;
        GifImageView gif;


        /**
         * Views are looked up once for each inflated row and reused on recycling; the series
         * fields use the ids vol and vol_a.
         */
        public ItemsViewHolder(View itemView) {

            super(itemView);

            titulo = (TextView)itemView.findViewById(R.id.titulo);
            cantidad = (TextView)itemView.findViewById(R.id.cantidad);
            cantidad_a = (TextView)itemView.findViewById(R.id.cantidad_a);
            series = (TextView)itemView.findViewById(R.id.vol);
            series_a = (TextView)itemView.findViewById(R.id.vol_a);
            gif = (GifImageView) itemView.findViewById(R.id.gifImageView);

            itemView.setOnClickListener(this);
        }


        @Override
        public void onClick(View v) {
            // Passes the holder's current adapter position, which can change after list edits;
            // when no listener is set, the tap is dropped.
            if(clickListener != null) {
                clickListener.itemClicked(v, getAdapterPosition());
            }
        }
    }

    /**
     * The host implements this to hear about taps; the position indexes the list passed to the
     * constructor.
     */
    public interface ClickListener {

        void itemClicked(View view, int position);
    }

    /**
     * Only the latest listener is kept; passing null stops taps from being forwarded.
     */
    public void setListener(ClickListener clickListener) {

        // This sets the listener of this adapter only.
        this.clickListener = clickListener;
    }

}
