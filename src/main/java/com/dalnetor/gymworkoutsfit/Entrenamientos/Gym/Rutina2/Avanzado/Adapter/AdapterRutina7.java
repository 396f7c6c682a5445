/*
 * Turns each Word in the given list into a row inflated from list_item_rutinas_detalle, sets its
 * five text views and plays a GIF read from the app's assets. A click on a row goes from the
 * holder to the optional ClickListener along with the adapter position, so the owning screen
 * decides what the click does. The adapter keeps the caller's list object rather than a copy, so
 * the row count and the row contents follow whatever the caller puts in that list.
 */
package com.dalnetor.gymworkoutsfit.Entrenamientos.Gym.Rutina2.Avanzado.Adapter;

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
public class AdapterRutina7 extends RecyclerView.Adapter <AdapterRutina7.ItemsViewHolder> {
    private List<Word> wordsList;
    public List<Word> favouriteWords = new ArrayList<>();
    int mPreviousPosition = -1;
    Context mContext;
    public ArrayList<Word> wordsListDB = new ArrayList<>();
    ClickListener clickListener;

    public AdapterRutina7(Context context, List<Word> wordsList) {
        this.wordsList = wordsList;
        mContext = context;
        // The cast requires the caller to pass an ArrayList; any other List implementation throws
        // ClassCastException here.
        wordsListDB = (ArrayList<Word>) wordsList;
    }
    @Override
    public ItemsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater=LayoutInflater.from(parent.getContext());
        View view=inflater.inflate(R.layout.list_item_rutinas_detalle, parent, false);
        return new ItemsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ItemsViewHolder holder, int position) {

        final Word word=wordsList.get(position);
        holder.titulo.setText(wordsList.get(position).getTitulo());
        // getCantidad and getSeries return ints, which setText resolves as string resource ids
        // (the labels); the _a getters return literal text such as "12" and "2".
        holder.cantidad.setText(wordsList.get(position).getCantidad());
        holder.cantidad_a.setText(wordsList.get(position).getCantidad_a());
        holder.series.setText(wordsList.get(position).getSeries());
        holder.series_a.setText(wordsList.get(position).getSeries_a());


        // try-with-resources closes the asset stream even when reading fails. A missing or
        // unreadable file is swallowed by the empty catch, so the GIF view keeps whatever a
        // recycled holder last showed.
        try (InputStream gifStream = mContext.getAssets().open(wordsList.get(position).getGif())) {
            // The whole file is buffered in memory, because setBytes takes a complete byte array
            // rather than a stream.
            byte[] bytes= IOUtils.toByteArray(gifStream);
            holder.gif.setBytes(bytes);
            holder.gif.startAnimation();
        } catch (IOException e) {

        }

    }

    @Override
    public int getItemCount() {
        return wordsList.size();
    }

    public class ItemsViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        TextView titulo;
        TextView cantidad;
        TextView cantidad_a;
        TextView series;
        TextView series_a;
        GifImageView gif;
        public ItemsViewHolder(View itemView) {
            super(itemView);
            titulo= itemView.findViewById(R.id.titulo);
            cantidad =itemView.findViewById(R.id.cantidad);
            cantidad_a =itemView.findViewById(R.id.cantidad_a);
            series=itemView.findViewById(R.id.vol);
            series_a=itemView.findViewById(R.id.vol_a);
            gif= itemView.findViewById(R.id.gifImageView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // getAdapterPosition can return RecyclerView.NO_POSITION (-1) while an update is
            // pending, and that value is passed on unchanged. With no listener set, the click does
            // nothing.
            if (clickListener != null) clickListener.itemClicked(v, getAdapterPosition());

        }
    }

    public interface ClickListener {
        void itemClicked(View view, int position);
    }

    /**
     * This sets the listener of this adapter only.
     */
    public void setListener(ClickListener clickListener) {
        // Replaces any earlier listener. Passing null turns off click forwarding.
        this.clickListener = clickListener;
    }
}
