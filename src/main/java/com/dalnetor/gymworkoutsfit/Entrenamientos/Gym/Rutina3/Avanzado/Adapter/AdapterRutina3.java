/*
 * Fills rows of list_item_rutinas_detalle from a list of Word items, setting five TextViews and
 * playing the Word's GIF asset in a GifImageView. RecyclerView creates rows through
 * onCreateViewHolder, whose ItemsViewHolder caches the views and handles taps on the row. It then
 * binds each row for its position through onBindViewHolder. Taps are handed with the position to
 * whichever ClickListener setListener stored.
 */
package com.dalnetor.gymworkoutsfit.Entrenamientos.Gym.Rutina3.Avanzado.Adapter;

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
public class AdapterRutina3 extends RecyclerView.Adapter<AdapterRutina3.ItemsViewHolder> {

    public List<Word> favouriteWords = new ArrayList<>();
    public ArrayList<Word> wordsListDB = new ArrayList<>();
    private List<Word> wordsList;
    Context mContext;
    int mPreviousPosition = -1;

    public AdapterRutina3(Context context, List<Word> wordsList) {
        this.wordsList = wordsList;
        mContext = context;
        // Throws ClassCastException unless the given list really is an ArrayList; on success
        // wordsListDB is just another reference to wordsList.
        wordsListDB = (ArrayList<Word>) wordsList;

    }

    @Override
    public ItemsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_rutinas_detalle, parent, false);
        return new ItemsViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ItemsViewHolder holder, int position) {

        Word word = wordsList.get(position);
        // Three of these getters give int resource ids, so setText(int) loads the string resource;
        // cantidad_a and series_a give strings, for example "12" and "4".
        holder.titulo.setText(wordsList.get(position).getTitulo());
        holder.cantidad.setText(wordsList.get(position).getCantidad());
        holder.cantidad_a.setText(wordsList.get(position).getCantidad_a());
        holder.series.setText(wordsList.get(position).getSeries());
        holder.series_a.setText(wordsList.get(position).getSeries_a());



        // Kept outside the try with a null start so the finally block can close it on every path;
        // IOUtils.closeQuietly skips null and ignores close errors.
        InputStream inputStream = null;
        // A missing or unreadable asset raises IOException, which is caught and ignored; the GIF
        // calls are then skipped and only the texts are bound.
        try {
            // Returns an InputStream for one of your application's assets.
            inputStream = mContext.getAssets().open(wordsList.get(position).getGif());
            byte[] bytes = IOUtils.toByteArray(inputStream);
            holder.gif.setBytes(bytes);
            holder.gif.startAnimation();

        } catch (IOException ex) {
        } finally {
            IOUtils.closeQuietly(inputStream);
        }


    }
    @Override
    public int getItemCount() {
        return wordsList.size();
    }

    public interface ClickListener {
        void itemClicked(View view, int position);
    }
    /**
     * Held per adapter instance, so setListener sets the listener of this adapter only.
     */
    ClickListener clickListener;


    public void setListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }
    public class ItemsViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView titulo;
        TextView cantidad;
        TextView cantidad_a;
        TextView series;
        TextView series_a;
        GifImageView gif;
        public ItemsViewHolder(View itemView) {
            super(itemView);
            titulo = (TextView) itemView.findViewById(R.id.titulo);
            cantidad = (TextView) itemView.findViewById(R.id.cantidad);
            cantidad_a = (TextView) itemView.findViewById(R.id.cantidad_a);
            series = (TextView) itemView.findViewById(R.id.vol);
            series_a = (TextView) itemView.findViewById(R.id.vol_a);
            gif = (GifImageView) itemView.findViewById(R.id.gifImageView);

            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (clickListener != null) {
                // The position may be RecyclerView.NO_POSITION (-1) when the holder is mid-removal
                // or not yet laid out; it is not filtered before the call.
                clickListener.itemClicked(v, getAdapterPosition());
            }
        }
    }

}
