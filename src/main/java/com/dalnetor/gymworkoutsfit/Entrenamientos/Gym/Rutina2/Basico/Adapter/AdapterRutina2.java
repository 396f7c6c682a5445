/*
 * Shows a list of Word items in RecyclerView rows built from list_item_rutinas_detalle. Each row
 * has five text fields and a GIF animation loaded from the app's assets. onCreateViewHolder
 * inflates a row and wraps it in an ItemsViewHolder, which looks up the views and listens for
 * clicks on the whole row. onBindViewHolder fills those views from the Word at the requested
 * position. Clicks reach the ClickListener given to setListener, together with the adapter
 * position. The list passed to the constructor is held by reference, so items the caller adds or
 * removes change what getItemCount reports and what gets bound.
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

@SuppressLint("NewApi")
public class AdapterRutina2 extends RecyclerView.Adapter<AdapterRutina2.ItemsViewHolder> {

    Context mContext;
    private List<Word> wordsList;
    /**
     * Each instance of this adapter holds its own listener, set by setListener.
     */
    ClickListener clickListener;
    public ArrayList<Word> wordsListDB = new ArrayList<>();
    public List<Word> favouriteWords = new ArrayList<>();
    int mPreviousPosition = -1;

    public AdapterRutina2(Context context, List<Word> words) {
        wordsList = words;
        mContext = context;

        // This aliases the constructor's list rather than copying it. The unchecked cast requires
        // an ArrayList argument, and any other List type throws ClassCastException here.
        wordsListDB = (ArrayList) words;

    }

    public class ItemsViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        //List item views
        TextView titulo;
        TextView cantidad;
        TextView cantidad_a;
        TextView series;
        TextView series_a;
        GifImageView gif;

        public ItemsViewHolder(View view) {
            super(view);

            this.titulo = (TextView) view.findViewById(R.id.titulo);
            this.cantidad = (TextView) view.findViewById(R.id.cantidad);
            this.cantidad_a = (TextView) view.findViewById(R.id.cantidad_a);
            this.series = (TextView) view.findViewById(R.id.vol);
            this.series_a = (TextView) view.findViewById(R.id.vol_a);
            this.gif = (GifImageView) view.findViewById(R.id.gifImageView);


            view.setOnClickListener(this);

        }

        @Override
        public void onClick(View v) {
            // With no listener set, a tap does nothing. getAdapterPosition is evaluated at the
            // moment of the click, so it follows moves in the adapter since the row was bound.
            if (clickListener != null) {

                clickListener.itemClicked(v, getAdapterPosition());
            }
        }

    }


    @Override
    public void onBindViewHolder(final ItemsViewHolder holder, int position) {
        //Get current list item
        Word word = wordsList.get(position);

        holder.titulo.setText(wordsList.get(position).getTitulo());

        holder.cantidad.setText(wordsList.get(position).getCantidad());
        holder.cantidad_a.setText(wordsList.get(position).getCantidad_a());
        holder.series.setText(wordsList.get(position).getSeries());
        holder.series_a.setText(wordsList.get(position).getSeries_a());

        //para gif
        try {
            // get input stream
            InputStream gifStream = mContext.getAssets().open(wordsList.get(position).getGif());
            // load the gif bytes and animate them

            byte[] bytes;
            // The inner finally closes the stream whether or not reading succeeds. It sits inside
            // the outer try, so an IOException from close also reaches the catch below.
            try {
                bytes = IOUtils.toByteArray(gifStream);
            } finally {
                gifStream.close();
            }
            // Bytes are set only after the stream is fully read and closed, and the animation
            // starts after the bytes are in place.
            holder.gif.setBytes(bytes);
            holder.gif.startAnimation();

        } catch (IOException ex) {
            // On a missing or unreadable asset, the method returns with the texts bound and the
            // GIF view left without new bytes for this position.
            return;
        }

    }

    @Override
    public int getItemCount() {
        return wordsList.size();
    }

    @Override
    public ItemsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //Inflate the layout, initialize the View Holder
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_rutinas_detalle, parent, false);
        ItemsViewHolder holder = new ItemsViewHolder(v);
        return holder;
    }


    public void setListener(ClickListener listener) {

        this.clickListener = listener;

    }

    public interface ClickListener {

        void itemClicked(View view, int position);

    }


}
