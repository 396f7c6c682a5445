/*
 * Shows a list of Word items in a RecyclerView, one row per item, with every row built from the
 * same layout of five text fields and an animated GIF. The list passed to the constructor is kept
 * by reference, so row count and row content follow that list, and changes to it need an adapter
 * notification. onBindViewHolder sets the texts first and then loads the row's GIF from the
 * assets. Row taps are forwarded with the adapter position to whatever ClickListener setListener
 * stored last.
 */
package com.dalnetor.gymworkoutsfit.Entrenamientos.Gym.Rutina5.Avanzado.Adapter;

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

    private List<Word> wordsList;
    /**
     * Held per adapter instance, so setListener sets the listener of this adapter only.
     */
    AdapterRutina2.ClickListener clickListener;
    Context mContext;

    int mPreviousPosition = -1;

    public ArrayList<Word> wordsListDB = new ArrayList<>();
    public List<Word> favouriteWords = new ArrayList<>();

    public AdapterRutina2(Context context, List<Word> words) {
        wordsList = words;
        mContext = context;
        // The cast makes wordsListDB another reference to the caller's list. Passing a List that
        // is not an ArrayList throws ClassCastException here.
        wordsListDB = (ArrayList<Word>) words;
    }

    @Override
    public AdapterRutina2.ItemsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView;
        // The row is not attached to parent, because RecyclerView attaches it itself. Passing
        // parent still gives the row correct layout parameters.
        itemView = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.list_item_rutinas_detalle,
                parent, false);
        return new AdapterRutina2.ItemsViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(AdapterRutina2.ItemsViewHolder holder, int position) {
        final Word currentWord = wordsList.get(position);
        // Three of the Word getters return int string resource ids, which setText resolves. The
        // two "_a" getters return Strings that are set directly.
        holder.titulo.setText(wordsList.get(position).getTitulo());
        holder.cantidad.setText(wordsList.get(position).getCantidad());
        holder.cantidad_a.setText(wordsList.get(position).getCantidad_a());
        holder.series.setText(wordsList.get(position).getSeries());
        holder.series_a.setText(wordsList.get(position).getSeries_a());
        // The stream is declared outside the try so that the finally block can reach it. It stays
        // null if open fails.
        InputStream gifStream = null;
        try {
            // The value from getGif is a path under the assets folder; for example, y257.gif opens
            // the file of that name at the assets root.
            gifStream= mContext.getAssets().open(wordsList.get(position).getGif());
            byte[] frameData = IOUtils.toByteArray(gifStream);
            holder.gif.setBytes(frameData);
            holder.gif.startAnimation();
        } catch (IOException e) {
        } finally {
            // closeQuietly does nothing for a null stream and ignores errors from close. The
            // stream is closed after decoding and after the animation starts.
            IOUtils.closeQuietly(gifStream);
        }

    }

    @Override
    public int getItemCount() {
        return wordsList.size();
    }

    /**
     * An inner, non-static holder, so each tap reads the enclosing adapter's current clickListener
     * rather than a copy taken when the holder was created.
     */
    public class ItemsViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView titulo, cantidad,cantidad_a,series,series_a;
        GifImageView gif;
        public ItemsViewHolder(View itemView) {
            super(itemView);
            titulo= (TextView) itemView.findViewById(R.id.titulo);
            cantidad= (TextView) itemView.findViewById(R.id.cantidad);
            cantidad_a= (TextView) itemView.findViewById(R.id.cantidad_a);
            series= (TextView) itemView.findViewById(R.id.vol);
            series_a= (TextView) itemView.findViewById(R.id.vol_a);
            gif= (GifImageView) itemView.findViewById(R.id.gifImageView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (clickListener != null) {
                // getAdapterPosition may be RecyclerView.NO_POSITION (-1) during removal or
                // pending adapter updates. Receivers must not index a list with it unchecked.
                clickListener.itemClicked(v, getAdapterPosition());
            }
        }

    }

    public interface ClickListener {
        void itemClicked(View v, int position);

    }

    public void setListener(AdapterRutina2.ClickListener clickListener) {
        this.clickListener = clickListener;
    }

}
