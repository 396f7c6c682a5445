/*
 * Binds a list of Word entries to RecyclerView rows. Each row shows the entry's title, amount and
 * series texts and plays its animated GIF, which is read from the app's assets. onCreateViewHolder
 * inflates a row and wraps it in an ItemsViewHolder, which looks up its views once and registers
 * itself as the row's click handler. onBindViewHolder then fills those views for a given position.
 * Row taps are passed, with the row's adapter position, to the ClickListener given through
 * setListener.
 */
package com.dalnetor.gymworkoutsfit.Entrenamientos.Gym.Rutina5.Intermedio.Adapter;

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
public class AdapterRutina7 extends RecyclerView.Adapter<AdapterRutina7.ItemsViewHolder> {


    public List<Word> favouriteWords = new ArrayList<>();
    /**
     * Held per adapter instance, so setListener sets the listener of this adapter only.
     */
    ClickListener clickListener;
    int mPreviousPosition = -1;
    public ArrayList<Word> wordsListDB = new ArrayList<>();
    /**
     * The rows are read from this list, which is the caller's own list object, so getItemCount and
     * binding see any entries the caller adds later.
     */
    private List<Word> wordsList;
    Context mContext;




    public AdapterRutina7(Context context, List<Word> wordsList) {
        this.wordsList = wordsList;
        this.mContext = context;
        // The cast requires the caller to pass an ArrayList; any other List implementation throws
        // ClassCastException here. wordsListDB then refers to the same list as wordsList.
        this.wordsListDB = (ArrayList<Word>) wordsList;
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
            // Views are looked up once per holder, so later bindings reuse these references
            // instead of searching the row again.
            titulo = (TextView) itemView.findViewById(R.id.titulo);
            cantidad = (TextView) itemView.findViewById(R.id.cantidad);
            cantidad_a = (TextView) itemView.findViewById(R.id.cantidad_a);
            // The series fields come from the R.id.vol and R.id.vol_a views.
            series = (TextView) itemView.findViewById(R.id.vol);
            series_a = (TextView) itemView.findViewById(R.id.vol_a);
            gif = (GifImageView) itemView.findViewById(R.id.gifImageView);








            itemView.setOnClickListener(this);

        }

        @Override
        public void onClick(View v) {
            // With no listener set, a tap does nothing. getAdapterPosition can return
            // RecyclerView.NO_POSITION (-1) while the row is being removed or the data has changed
            // before layout, and that value is passed on unchanged.
            if (clickListener != null) {
                clickListener.itemClicked(v, getAdapterPosition());
            }
        }
    }


    @Override
    public ItemsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_rutinas_detalle, parent, false);
        ItemsViewHolder itemsViewHolder = new ItemsViewHolder(v);
        return itemsViewHolder;
    }

    @Override
    public void onBindViewHolder(final ItemsViewHolder holder, final int position) {

        Word wordModel = wordsList.get(position);
        holder.titulo.setText(wordsList.get(position).getTitulo());
        holder.cantidad.setText(wordsList.get(position).getCantidad());
        holder.cantidad_a.setText(wordsList.get(position).getCantidad_a());
        holder.series.setText(wordsList.get(position).getSeries());
        holder.series_a.setText(wordsList.get(position).getSeries_a());


        // The whole asset named by getGif() is read into memory. The finally block closes the
        // stream even when reading fails, and only then are the bytes handed to the GifImageView
        // and playback started. If opening or reading throws IOException, it is dropped: the texts
        // are already set and the GIF view is not touched.
        try {

            // Load the exercise animation from the assets
            InputStream inputStream = mContext.getAssets().open(wordsList.get(position).getGif());
            byte[] bytes;
            try {
                bytes = IOUtils.toByteArray(inputStream);
            } finally {
                inputStream.close();
            }
            holder.gif.setBytes(bytes);
            holder.gif.startAnimation();


        } catch (IOException ignored) {
        }
    }

    @Override
    public int getItemCount() {
        // The count is the list's current size, so an empty list shows no rows.
        return wordsList.size();
    }

    public void setListener(ClickListener listener) {
        // This sets the listener of this adapter only.
        this.clickListener = listener;
    }

    public interface ClickListener {
        void itemClicked(View view, int position);
    }
}
