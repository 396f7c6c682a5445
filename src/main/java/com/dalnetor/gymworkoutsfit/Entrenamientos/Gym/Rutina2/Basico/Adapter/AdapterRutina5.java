/*
 * RecyclerView calls onCreateViewHolder to inflate a row and cache its six child views in an
 * ItemsViewHolder, then onBindViewHolder to fill a cached row from wordsList at a position below
 * getItemCount. The list is held by reference, not copied, so the caller and this adapter read the
 * same entries. Each bind reads the Word's GIF asset fully into memory before starting its
 * animation, and a row tap is reported from ItemsViewHolder.onClick with the row's current adapter
 * position.
 */
package com.dalnetor.gymworkoutsfit.Entrenamientos.Gym.Rutina2.Basico.Adapter;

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

/**
 * Binds each Word to one row of list_item_rutinas_detalle, showing its texts and animating its GIF
 * asset. Row taps go to the listener set on this adapter.
 */
@SuppressLint("NewApi")
public class AdapterRutina5 extends RecyclerView.Adapter<AdapterRutina5.ItemsViewHolder>{

    private List<Word> wordsList;
    /**
     * Held per adapter instance, so setListener sets the listener of this adapter only.
     */
    ClickListener clickListener;
    Context mContext;
    int mPreviousPosition = -1;


    public List<Word> favouriteWords = new ArrayList<Word>();


    public ArrayList<Word> wordsListDB = new ArrayList<Word>();




    /**
     * wordsListDB ends up as the same list object as wordsList, not a copy; the cast requires the
     * caller to pass an ArrayList, otherwise construction throws ClassCastException.
     */
    public AdapterRutina5(Context mContext, List<Word> wordsList){

        this.wordsList = wordsList;
        this.mContext = mContext;
        wordsListDB = (ArrayList<Word>) wordsList;

    }


    public AdapterRutina5.ItemsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_rutinas_detalle, parent, false);

        AdapterRutina5.ItemsViewHolder itemsViewHolder = new AdapterRutina5.ItemsViewHolder(itemView);

        return itemsViewHolder;
    }



    public void onBindViewHolder(AdapterRutina5.ItemsViewHolder holder, int position) {

        Word word = wordsList.get(position);
        // Titulo, cantidad and series are int resource IDs, so setText(int) looks up the string,
        // while the two _a values are Strings shown as they are.
        holder.titulo.setText(wordsList.get(position).getTitulo());
        holder.cantidad.setText(wordsList.get(position).getCantidad());
        holder.cantidad_a.setText(wordsList.get(position).getCantidad_a());
        holder.series.setText(wordsList.get(position).getSeries());
        holder.series_a.setText(wordsList.get(position).getSeries_a());
        // Declared outside the try so the finally block can reach it; if open throws, it stays
        // null, which IOUtils.closeQuietly accepts.
        InputStream in = null;
        try {
            in = mContext.getAssets().open(wordsList.get(position).getGif());
            byte[] bytes = IOUtils.toByteArray(in);
            // startAnimation follows setBytes so it plays the bytes just read for this row.
            holder.gif.setBytes(bytes);
            holder.gif.startAnimation();
        } catch (IOException ex) {
        } finally {
            // Runs on success and on failure and swallows any close error, so an unreadable asset
            // leaves the texts set and skips only the GIF update.
            IOUtils.closeQuietly(in);
        }
    }

    @Override
    public int getItemCount() {
        return wordsList.size();
    }

    public class ItemsViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        TextView titulo, cantidad, cantidad_a, series,
                series_a;
        GifImageView gif;

        /**
         * The lookups run once per inflated row, so later binds reuse these references instead of
         * searching the view tree again.
         */
        public ItemsViewHolder(View itemView) {
            super(itemView);
            titulo = (TextView) itemView.findViewById(R.id.titulo);
            cantidad = (TextView) itemView.findViewById(R.id.cantidad);
            cantidad_a = (TextView) itemView.findViewById(R.id.cantidad_a);
            series = (TextView) itemView.findViewById(R.id.vol);
            series_a = (TextView) itemView.findViewById(R.id.vol_a);
            gif = (GifImageView)itemView.findViewById(R.id.gifImageView);

            itemView.setOnClickListener(this);

        }


        @Override
        public void onClick(View v) {

            // With no listener set, taps are ignored; getAdapterPosition gives the row's position
            // at tap time, which can differ from its bound position after items move.
            if (clickListener != null) {
                clickListener.itemClicked(v, getAdapterPosition());
            }
        }


    }

    public interface ClickListener {
        public void itemClicked(View view, int position);
    }

    public void setListener(AdapterRutina5.ClickListener clickListener) {
        this.clickListener = clickListener;
    }



}
