/*
 * Binds a list of Word exercises to rows of a RecyclerView. onCreateViewHolder inflates a row and
 * its holder looks up the five text views and the gif view once; onBindViewHolder then copies one
 * Word's texts into them and loads its gif from the app assets. getItemCount reports the list
 * size. The constructor keeps the caller's list by reference, so later changes to it show up on
 * the next bind. Row clicks go from the holder to the ClickListener last given to setListener,
 * with the row's adapter position.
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

/**
 * Shows each Word as one row of list_item_rutinas_detalle with its animated gif. Clicks go to the
 * listener set on this adapter.
 */
@SuppressLint("NewApi")
public class AdapterRutina6 extends RecyclerView.Adapter<AdapterRutina6.ItemsViewHolder> {
    public List<Word> favouriteWords = new ArrayList<>();
    public ArrayList<Word> wordsListDB = new ArrayList<>();
    private List<Word> wordsList;
    Context mContext;
    int mPreviousPosition = -1;

    public AdapterRutina6(Context context, List<Word> wordsList) {
        this.wordsList = wordsList;
        mContext = context;

        // The caller must pass an ArrayList, or this cast throws ClassCastException; both fields
        // then refer to the same list object.
        wordsListDB = (ArrayList<Word>) wordsList;
    }

    @Override
    public ItemsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_rutinas_detalle, parent, false);
        return new ItemsViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ItemsViewHolder holder, int position) {
        final Word currentWord = wordsList.get(position);
        // getTitulo, getCantidad and getSeries return ints, so these calls use setText(int) and
        // resolve them as string resources; cantidad_a and series_a are shown as plain strings.
        holder.titulo.setText(wordsList.get(position).getTitulo());
        holder.cantidad.setText(wordsList.get(position).getCantidad());
        holder.cantidad_a.setText(wordsList.get(position).getCantidad_a());
        holder.series.setText(wordsList.get(position).getSeries());
        holder.series_a.setText(wordsList.get(position).getSeries_a());
        try {
            // getGif is a path inside the assets folder; the whole file is read into a byte array
            // before it reaches the view.
            final InputStream in = mContext.getAssets().open(wordsList.get(position).getGif());
            final byte[] bytes;
            try {
                bytes = IOUtils.toByteArray(in);
            } finally {
                // Closing in finally releases the asset stream even when the read throws, and the
                // throw then skips setBytes.
                in.close();
            }
            // Any IOException from opening or reading is swallowed: the texts above stay set, but
            // the gif view is not updated for this row.
            holder.gif.setBytes(bytes);
            holder.gif.startAnimation();
        } catch (IOException ignored) {
        }

    }

    @Override
    public int getItemCount() {
        // An empty list yields zero rows and onBindViewHolder is never called.
        return wordsList.size();
    }

    /**
     * Held per adapter instance, so setListener sets the listener of this adapter only.
     */
    ClickListener clickListener;

    public class ItemsViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView titulo;
        TextView cantidad;
        TextView cantidad_a;
        TextView series;
        TextView series_a;
        GifImageView gif;


        public ItemsViewHolder(View view) {
            super(view);

            titulo = view.findViewById(R.id.titulo);
            cantidad = view.findViewById(R.id.cantidad);
            cantidad_a = view.findViewById(R.id.cantidad_a);
            // series and series_a are bound to the row layout ids vol and vol_a.
            series = view.findViewById(R.id.vol);
            series_a = view.findViewById(R.id.vol_a);
            gif = view.findViewById(R.id.gifImageView);



            // The holder listens on the whole row view, so a tap anywhere on the row counts.
            view.setOnClickListener(this);
        }


        @Override
        public void onClick(View v) {
            // getAdapterPosition can be RecyclerView.NO_POSITION (-1) while the row is being
            // removed or before a pending layout; that value is passed on unchanged.
            if (clickListener != null) {
                clickListener.itemClicked(v, getAdapterPosition());
            }
        }

    }

    public interface ClickListener {
        void itemClicked(View view, int position);
    }

    public void setListener(ClickListener listener) {
        this.clickListener = listener;
    }

}
