/*
 * Adapts a list of Word exercises to list_item_rutinas_detalle rows, each with a title, reps,
 * series and an animated GIF streamed from the app's assets. onCreateViewHolder inflates the row
 * and caches its views in an ItemsViewHolder; onBindViewHolder then copies one Word into them.
 * Tapping a row runs the holder's onClick, which sends the view and adapter position to the
 * ClickListener registered with setListener; Fragment4 registers itself here. The adapter displays
 * the very list the caller passes in.
 */
package com.dalnetor.gymworkoutsfit.Entrenamientos.Gym.Rutina4.Musculo9.Adapter;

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
public class AdapterRutina4 extends RecyclerView.Adapter<AdapterRutina4.ItemsViewHolder> {

    public List<Word> favouriteWords = new ArrayList<>();
    public ArrayList<Word> wordsListDB = new ArrayList<>();
    private List<Word> wordsList;
    Context mContext;
    int mPreviousPosition = -1;
    /**
     * Held per adapter instance, so setListener sets the listener of this adapter only.
     */
    ClickListener clickListener;

    public AdapterRutina4(Context mContext, List<Word> wordsList) {
        this.wordsList = wordsList;
        this.mContext = mContext;
        // Keeps a second reference to the same list; a non-ArrayList argument makes the cast throw
        // ClassCastException.
        wordsListDB = (ArrayList<Word>) wordsList;
    }

    @Override
    public ItemsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_rutinas_detalle, parent, false);
        return new ItemsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ItemsViewHolder holder, int position) {

        Word current = wordsList.get(position);

        // getTitulo, getCantidad and getSeries return string resource IDs that setText looks up;
        // the _a values are strings used as they are.
        holder.titulo.setText(wordsList.get(position).getTitulo());
        holder.cantidad.setText(wordsList.get(position).getCantidad());
        holder.cantidad_a.setText(wordsList.get(position).getCantidad_a());
        holder.series.setText(wordsList.get(position).getSeries());
        holder.series_a.setText(wordsList.get(position).getSeries_a());

        // Starts as null so the finally block can tell nothing was opened when open throws.
        InputStream gifStream = null;
        try {
            // Reads the asset named by the Word, such as "y310.gif" from Fragment4, fully into a
            // byte array; an IOException is caught and leaves the GIF view as it was.
            gifStream = mContext.getAssets().open(wordsList.get(position).getGif());
            byte[] bytes = IOUtils.toByteArray(gifStream);
            holder.gif.setBytes(bytes);
            holder.gif.startAnimation();
        } catch (IOException e) {
        } finally {
            // Runs on success and failure; closeQuietly ignores a null stream and any error from
            // closing.
            IOUtils.closeQuietly(gifStream);
        }



    }

    @Override
    public int getItemCount() {
        // Tracks the shared list, so the count rises as Fragment4 adds its three Words.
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

            // Registered once per holder, so rebinding a recycled row keeps the handler.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (clickListener != null) {
                // The position may be RecyclerView.NO_POSITION (-1) while layout is pending, and
                // it is sent unchanged.
                clickListener.itemClicked(v, getAdapterPosition());
            }
        }
    }

    public void setListener(ClickListener mClickListener) {
        this.clickListener = mClickListener;
    }

    public interface ClickListener {
        void itemClicked(View view, int position);
    }

}
