/*
 * Turns a list of Word exercises into rows showing text fields and an animated gif, and reports
 * row taps to a registered ClickListener. The constructor keeps the list it is given by reference,
 * so the owning activity can fill it after creating the adapter. onBindViewHolder reads each row's
 * fields straight from that list by position. ItemsViewHolder looks up the row views once, and its
 * onClick passes getAdapterPosition to the listener.
 */
package com.dalnetor.gymworkoutsfit.Entrenamientos.NoEquipment.R7;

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
public class AdapterRutina extends RecyclerView.Adapter<AdapterRutina.ItemsViewHolder>{
    private List<Word> wordsList;

    Context mContext;
    public List<Word> favouriteWords = new ArrayList<>();
    /**
     * Held per adapter instance, so setListener sets the listener of this adapter only.
     */
    ClickListener clickListener;
    /**
     * Replaced in the constructor by the same list as wordsList, so the two fields point to one
     * object.
     */
    public ArrayList<Word> wordsListDB = new ArrayList<>();

    int mPreviousPosition = -1;

    public AdapterRutina(Context mContext, List<Word> wordsList) {
        this.wordsList = wordsList;
        this.mContext = mContext;
        // The cast needs an ArrayList; passing any other List type throws ClassCastException here.
        wordsListDB = (ArrayList<Word>) wordsList;
    }

    @Override
    public ItemsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_rutina_ejercicio, parent, false);
        return new ItemsViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ItemsViewHolder holder, int position) {
        // getTitulo, getCantidad and getSeries return int, so these setText calls treat them as
        // string resource ids. The _a getters return Strings, which are set as plain text.
        holder.titulo.setText(wordsList.get(position).getTitulo());
        holder.cantidad.setText(wordsList.get(position).getCantidad());
        holder.cantidad_a.setText(wordsList.get(position).getCantidad_a());
        holder.series.setText(wordsList.get(position).getSeries());
        holder.series_a.setText(wordsList.get(position).getSeries_a());
        //Load the exercise gif from the assets
        try (InputStream in = mContext.getAssets().open(wordsList.get(position).getGif())) {
            byte[] bytes = IOUtils.toByteArray(in);
            holder.gif.setBytes(bytes);
            holder.gif.startAnimation();
        } catch (IOException e) {
        }
    }

    @Override
    public int getItemCount() {
        // One row per list entry; the six entries the activities add give six rows.
        return wordsList.size();
    }

    public void setListener(ClickListener listener) {
        this.clickListener = listener;
    }

    public interface ClickListener {
        void itemClicked(View view, int position);
    }

    public class ItemsViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView titulo;
        TextView cantidad;
        TextView cantidad_a;
        TextView series;
        TextView series_a;
        GifImageView gif;

        public ItemsViewHolder(View itemView){
            super(itemView);

            titulo = (TextView)itemView.findViewById(R.id.titulo);
            cantidad = (TextView)itemView.findViewById(R.id.cantidad);
            cantidad_a = (TextView)itemView.findViewById(R.id.cantidad_a);
            series = (TextView)itemView.findViewById(R.id.series);
            series_a = (TextView)itemView.findViewById(R.id.series_a);
            gif = (GifImageView) itemView.findViewById(R.id.gifImageView);

            // The whole row is the click target, not one child view.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Taps are ignored until setListener has been called.
            if(clickListener != null){
                // getAdapterPosition is the row's position in the adapter at tap time, which the
                // activity uses to index its own list.
                clickListener.itemClicked(v, getAdapterPosition());
            }
        }
    }
}
