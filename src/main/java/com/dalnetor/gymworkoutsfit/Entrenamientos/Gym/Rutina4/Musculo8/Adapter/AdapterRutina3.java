/*
 * Binds a list of Word exercises to RecyclerView rows inflated from list_item_rutinas_detalle.
 * Each holder keeps five text views and a GIF view. On bind, the texts come from the Word at that
 * position, and its GIF is read from the app's assets and animated. Tapping a row calls the
 * ClickListener stored by setListener with the row's adapter position. The item count is read from
 * the caller's own list object each time.
 */
package com.dalnetor.gymworkoutsfit.Entrenamientos.Gym.Rutina4.Musculo8.Adapter;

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
    public ArrayList<Word> wordsListDB = new ArrayList<>();
    public List<Word> favouriteWords = new ArrayList<>();
    int mPreviousPosition = -1;
    Context mContext;

    /**
     * Passing a List that is not an ArrayList makes this cast throw ClassCastException. Otherwise
     * wordsList and wordsListDB both point to the caller's one list.
     */
    public AdapterRutina3(Context context, List<Word> wordsList){
        this.wordsList = wordsList;
        this.mContext = context;
        this.wordsListDB = (ArrayList<Word>) wordsList;
    }


    public class ItemsViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {


        public TextView titulo, cantidad, cantidad_a, series, series_a;
        public GifImageView gif;

        public ItemsViewHolder(View view) {
            super(view);
            titulo = (TextView) view.findViewById(R.id.titulo);
            cantidad = (TextView) view.findViewById(R.id.cantidad);
            cantidad_a = (TextView) view.findViewById(R.id.cantidad_a);
            series = (TextView) view.findViewById(R.id.vol);
            series_a = (TextView) view.findViewById(R.id.vol_a);
            gif = (GifImageView) view.findViewById(R.id.gifImageView);

            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The adapter's clickListener field is read at tap time, so setListener may run before
            // or after the holders are made. getAdapterPosition returns RecyclerView.NO_POSITION
            // (-1) for a row not bound to an item, and that value is forwarded.
            if (clickListener != null) clickListener.itemClicked(v, getAdapterPosition());
        }

    }


    @Override
    public ItemsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_rutinas_detalle, parent, false);

        return new ItemsViewHolder(itemView);
    }


    @Override
    public void onBindViewHolder(ItemsViewHolder holder, final int position) {

        Word word = wordsList.get(position);

        // For the int getters, setText takes the value as a string resource id. The String getters
        // are displayed as given.
        holder.titulo.setText(wordsList.get(position).getTitulo());
        holder.cantidad.setText(wordsList.get(position).getCantidad());
        holder.cantidad_a.setText(wordsList.get(position).getCantidad_a());
        holder.series.setText(wordsList.get(position).getSeries());
        holder.series_a.setText(wordsList.get(position).getSeries_a());


        String gif = wordsList.get(position).getGif();
        InputStream is = null;
        try{
            is = mContext.getAssets().open(gif);
            byte[] buffer = IOUtils.toByteArray(is);
            holder.gif.setBytes(buffer);
            holder.gif.startAnimation();
        }catch (IOException e){
        }finally {
            // The finally block closes the stream on both paths. closeQuietly does nothing for the
            // null stream left when open threw.
            IOUtils.closeQuietly(is);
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

}
