/*
 * Adapts a list of Word items to RecyclerView rows inflated from list_item_rutinas_detalle. The
 * view holder resolves each row's text views and gif view once, at creation. onBindViewHolder
 * writes the Word's texts into those views, then reads the Word's gif from the assets and starts
 * it. A row tap goes to the registered ClickListener with that row's adapter position.
 */
package com.dalnetor.gymworkoutsfit.Entrenamientos.Gym.Rutina4.Musculo4.Adapter;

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

    private List<Word> wordsList;

    public List<Word> favouriteWords = new ArrayList<>();
    /**
     * Held per adapter instance, so setListener sets the listener of this adapter only.
     */
    ClickListener clickListener;
    public ArrayList<Word> wordsListDB = new ArrayList<>();
    int mPreviousPosition = -1;
    Context mContext;

    /**
     * wordsList and wordsListDB both point at the list passed in, not a copy. The cast throws
     * ClassCastException unless that list is an ArrayList.
     */
    public AdapterRutina3(Context context, List<Word> wordsList) {
        this.wordsList = wordsList;
        mContext = context;
        wordsListDB = (ArrayList<Word>) wordsList;
    }

    @Override
    public ItemsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // RecyclerView attaches the row itself, hence false; parent supplies the layout params.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_rutinas_detalle, parent, false);

        return new ItemsViewHolder(itemView);

    }

    @Override
    public void onBindViewHolder(ItemsViewHolder holder, int position) {

        final Word word = wordsList.get(position);

        // titulo, cantidad and series come back as ints, so setText(int) looks up string
        // resources. The _a values are Strings and appear unchanged.
        holder.titulo.setText(wordsList.get(position).getTitulo());
        holder.cantidad.setText(wordsList.get(position).getCantidad());
        holder.cantidad_a.setText(wordsList.get(position).getCantidad_a());
        holder.series.setText(wordsList.get(position).getSeries());
        holder.series_a.setText(wordsList.get(position).getSeries_a());

        // Declared before the try so the finally block can reach it. It stays null if open throws,
        // and IOUtils.closeQuietly accepts null and ignores any error from close.
        InputStream gifStream = null;
        try {
            // The asset named by getGif is read completely into bytes before setBytes. An
            // IOException from open or read skips setBytes and startAnimation for this row.
            gifStream = mContext.getAssets().open(wordsList.get(position).getGif());
            byte[] bytes = IOUtils.toByteArray(gifStream);
            holder.gif.setBytes(bytes);
            holder.gif.startAnimation();
        } catch (IOException e) {
        } finally {
            IOUtils.closeQuietly(gifStream);
        }

    }

    @Override
    public int getItemCount() {

        return wordsList.size();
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

            // With no listener registered, the tap is ignored. getAdapterPosition can give
            // NO_POSITION (-1), for a row being removed, and that value is passed through.
            if (clickListener != null) {

                clickListener.itemClicked(v, getAdapterPosition()); //Selected position is communicated here.

            }

        }

    }

    //Interface for communicating the click
    public interface ClickListener {

        void itemClicked(View view, int position);

    }

    /**
     * Overwrites any listener set before; null turns click reporting off.
     */
    public void setListener(ClickListener clickListener) {

        this.clickListener = clickListener;

    }

}
