/*
 * Fills a RecyclerView with Word exercises, one row per list entry, using the
 * list_item_rutinas_detalle layout. onCreateViewHolder inflates a row, and ItemsViewHolder looks
 * up its five text views and GIF view once. onBindViewHolder then fills them from the Word at that
 * position and plays that exercise's animation from the app assets. Row taps go through
 * ItemsViewHolder.onClick to whichever ClickListener was last given to setListener.
 */
package com.dalnetor.gymworkoutsfit.Entrenamientos.Gym.Rutina2.Intermedio.Adapter;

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
public class AdapterRutina7 extends RecyclerView.Adapter<AdapterRutina7.ItemsViewHolder> {
    public List<Word> favouriteWords = new ArrayList<>();
    int mPreviousPosition = -1;
    public ArrayList<Word> wordsListDB= new ArrayList<Word>();
    Context mContext;
    /**
     * Held by reference, not copied, so items the caller adds after construction appear at the
     * next layout; getItemCount reads its size on every call.
     */
    private List<Word> wordsList;
    /**
     * Held per adapter instance, so setListener sets the listener of this adapter only.
     */
    ClickListener clickListener;

    /**
     * The list passed in must be an ArrayList, because it is cast to one for wordsListDB; any
     * other List type makes this constructor throw ClassCastException.
     */
    public AdapterRutina7(Context mContext, List<Word> wordsList) {
        this.wordsList = wordsList;this.mContext = mContext;
        wordsListDB = (ArrayList<Word>) wordsList;
    }

    @Override
    public ItemsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_rutinas_detalle, parent, false);
        return new ItemsViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ItemsViewHolder holder, int position) {



        Word currentWord = wordsList.get(position);

        // The title, cantidad and series getters return string resource ids, which setText(int)
        // resolves; cantidad_a and series_a are plain Strings shown as they are.
        holder.titulo.setText(wordsList.get(position).getTitulo());
        holder.cantidad.setText(wordsList.get(position).getCantidad());
        holder.cantidad_a.setText(wordsList.get(position).getCantidad_a());
        holder.series.setText(wordsList.get(position).getSeries());
        holder.series_a.setText(wordsList.get(position).getSeries_a());

        try {
            // getGif names a file under assets, such as y221.gif, and GifImageView takes the whole
            // GIF as bytes. The stream is closed in finally even when reading fails. An
            // IOException is caught here, so the row keeps its text and no animation is started.
            InputStream is = mContext.getAssets().open(wordsList.get(position).getGif());
            try {
                byte[] bytes = IOUtils.toByteArray(is);
                holder.gif.setBytes(bytes);
                holder.gif.startAnimation();
            } finally {
                is.close();
            }
        } catch (IOException e) {
        }

    }

    @Override
    public int getItemCount() {
        return wordsList.size();
    }

    public class ItemsViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView titulo, cantidad, series, cantidad_a, series_a;
        GifImageView gif;

        public ItemsViewHolder(View itemView) {
            super(itemView);
            titulo = itemView.findViewById(R.id.titulo);
            cantidad = itemView.findViewById(R.id.cantidad);
            cantidad_a = itemView.findViewById(R.id.cantidad_a);
            series = itemView.findViewById(R.id.vol);
            series_a = itemView.findViewById(R.id.vol_a);
            gif = itemView.findViewById(R.id.gifImageView);

            // The holder is its own click listener, so each row reports its own adapter position.
            itemView.setOnClickListener(this);

        }

        @Override
        public void onClick(View v) {
            if(clickListener != null) {
                // The position is the row's current index in the list given to the constructor.
                clickListener.itemClicked(v,getAdapterPosition());
            }
        }
    }

    public interface ClickListener{
        void itemClicked(View view, int position);
    }
    public void setListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }
}
