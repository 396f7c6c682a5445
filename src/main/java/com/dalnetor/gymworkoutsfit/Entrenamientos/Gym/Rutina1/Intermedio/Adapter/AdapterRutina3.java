/*
 * Fills RecyclerView rows of the list_item_rutinas_detalle layout from a list of Word entries,
 * with five text fields and a GIF read from the app's assets. onCreateViewHolder inflates a row
 * and keeps its views in an ItemsViewHolder, onBindViewHolder writes one Word into them, and
 * getItemCount sets the number of rows. A row tap is passed through its holder to the
 * ClickListener registered with setListener.
 */
package com.dalnetor.gymworkoutsfit.Entrenamientos.Gym.Rutina1.Intermedio.Adapter;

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

@SuppressLint("NewApi") public class AdapterRutina3 extends RecyclerView.Adapter<AdapterRutina3.ItemsViewHolder> {

    /**
     * Held per adapter instance, so setListener sets the listener of this adapter only.
     */
    ClickListener clickListener;
    private List<Word> wordsList;
    public List <Word> favouriteWords = new ArrayList<>();
    Context mContext;
    int mPreviousPosition = -1;


    public class ItemsViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

        TextView titulo;
        TextView cantidad;
        TextView cantidad_a;
        TextView series;
        TextView series_a;
        GifImageView gif;

        public ItemsViewHolder(View itemView) {
            super(itemView);
            titulo = (TextView)itemView.findViewById(R.id.titulo);
            cantidad = (TextView) itemView.findViewById(R.id.cantidad);
            cantidad_a = (TextView) itemView.findViewById(R.id.cantidad_a);
            series = (TextView) itemView.findViewById(R.id.vol);
            series_a = (TextView) itemView.findViewById(R.id.vol_a);
            gif = (GifImageView) itemView.findViewById(R.id.gifImageView);
            // The holder listens for taps on its whole row, so the reported position follows
            // whatever Word is bound there now.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if (clickListener != null) {
                // getAdapterPosition is evaluated when the tap happens, not when the row was
                // bound; taps do nothing while no listener is registered.
                clickListener.itemClicked(view, getAdapterPosition());
            }
        }
    }

    public AdapterRutina3(Context context, List<Word> wordList){
        wordsList = wordList;
        mContext = context;
        // Both fields refer to the caller's list without copying it; passing a List that is not an
        // ArrayList makes this cast throw ClassCastException.
        wordsListDB = (ArrayList<Word>) wordList;
    }

    @Override
    public AdapterRutina3.ItemsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_rutinas_detalle, parent, false);
        return new ItemsViewHolder(v);
    }

    /**
     * Field initializers run before the constructor body, so the constructor always replaces this
     * empty list.
     */
    public ArrayList<Word> wordsListDB = new ArrayList<>();

    @Override
    public void onBindViewHolder(final AdapterRutina3.ItemsViewHolder holder, int position) {
        Word word = wordsList.get(position);

        // getTitulo, getCantidad and getSeries yield ints that setText(int) resolves as string
        // resource ids; getCantidad_a and getSeries_a yield strings displayed directly.
        holder.titulo.setText(wordsList.get(position).getTitulo());

        holder.cantidad.setText(wordsList.get(position).getCantidad());

        holder.cantidad_a.setText(wordsList.get(position).getCantidad_a());

        holder.series.setText(wordsList.get(position).getSeries());

        holder.series_a.setText(wordsList.get(position).getSeries_a());

        // The outer catch covers open, read and close: when open fails there is no stream to
        // close, and when the read fails the inner finally still closes it.
        try {
            InputStream gifStream = mContext.getAssets().open(wordsList.get(position).getGif());
            byte[] bytes;
            try {
                bytes = IOUtils.toByteArray(gifStream);
            } finally {
                // The stream is closed before the bytes reach the view, so it is released while
                // the GIF plays; an IOException from close skips setBytes and startAnimation for
                // this row.
                gifStream.close();
            }
            holder.gif.setBytes(bytes);
            holder.gif.startAnimation();
        } catch (IOException e) {}
    }

    @Override
    public int getItemCount() {
        // Taken live from the shared list, so it bounds every position passed to onBindViewHolder.
        return wordsList.size();
    }

    public void setListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public interface ClickListener {
        void itemClicked(View view, int position);
    }

}
