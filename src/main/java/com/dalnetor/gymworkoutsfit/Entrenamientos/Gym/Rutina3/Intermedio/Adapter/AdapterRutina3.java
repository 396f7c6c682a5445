/*
 * Fills RecyclerView rows from a list of Word exercises, setting five text views and playing a GIF
 * read from the assets folder. The list passed in is used directly, not copied, for both binding
 * by position and the item count. A tap on any row is forwarded through ItemsViewHolder.onClick to
 * the ClickListener registered with setListener.
 */
package com.dalnetor.gymworkoutsfit.Entrenamientos.Gym.Rutina3.Intermedio.Adapter;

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
    public ArrayList<Word> wordsListDB = new ArrayList<Word>();
    /**
     * Held per adapter instance, so setListener sets the listener of this adapter only.
     */
    ClickListener clickListener;
    Context mContext;
    int mPreviousPosition =  -1;

    /**
     * A list that is not an ArrayList makes the cast throw ClassCastException. Both list fields
     * end up referring to the caller's object.
     */
    public AdapterRutina3(Context context, List<Word> list) {
        this.wordsList = list;
        this.mContext = context;
        wordsListDB = (ArrayList<Word>) list;

    }

    @Override
    public AdapterRutina3.ItemsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemLayout = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_rutinas_detalle, parent, false);
        return new AdapterRutina3.ItemsViewHolder(itemLayout);


    }

    @Override
    public void onBindViewHolder(final AdapterRutina3.ItemsViewHolder holder, int position) {

        Word word = wordsList.get(position);

        // Word's title, amount and series getters return int, so setText treats them as string
        // resource IDs. The _a getters supply literal strings.
        holder.titulo.setText(wordsList.get(position).getTitulo());
        holder.cantidad.setText(wordsList.get(position).getCantidad());
        holder.cantidad_a.setText(wordsList.get(position).getCantidad_a());
        holder.series.setText(wordsList.get(position).getSeries());
        holder.series_a.setText(wordsList.get(position).getSeries_a());

        // Load the exercise animation from the assets folder
        try {
            InputStream imageStream = mContext.getAssets().open(wordsList.get(position).getGif());
            byte[] imageBytes;
            try {
                // The whole asset is read into memory first, so the stream can be closed before
                // the view uses the bytes.
                imageBytes = IOUtils.toByteArray(imageStream);
            } finally {
                // Closing here, before setBytes, means the stream is not held while the animation
                // starts. closeQuietly drops close errors, so a failed close does not stop the
                // GIF.
                IOUtils.closeQuietly(imageStream);
            }
            // Reached only when open and the read both succeeded. An IOException from either skips
            // both calls and leaves the view unchanged.
            holder.gif.setBytes(imageBytes);
            holder.gif.startAnimation();
        } catch (IOException ignored) {
        }


    }

    @Override
    public int getItemCount() {return wordsList.size();}

    public class ItemsViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView titulo,cantidad,cantidad_a,series,series_a;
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
            if (clickListener != null) {

                // The position is taken at click time and may be RecyclerView.NO_POSITION (-1)
                // during a pending removal.
                clickListener.itemClicked(v, getAdapterPosition());
            }

        }


    }



    public void setListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public interface ClickListener {
        void itemClicked(View view, int position);
    }
}
