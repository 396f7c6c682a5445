/*
 * Binds a list of Word entries to RecyclerView rows built from list_item_rutinas_detalle, and
 * Fragment4 uses it for its list. onCreateViewHolder inflates a row, and ItemsViewHolder finds its
 * five text views and its GIF view once. onBindViewHolder fills them from the entry at the bound
 * position and loads that entry's GIF from the app assets. Row clicks reach the ClickListener set
 * through setListener, which in Fragment4 is the fragment itself, along with the row's adapter
 * position. The list is read live, so entries the caller adds after construction are counted and
 * bound.
 */
package com.dalnetor.gymworkoutsfit.Entrenamientos.Gym.Rutina4.Musculo2.Adapter;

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

    private List<Word> wordsList;
    public List<Word> favouriteWords = new ArrayList<>();
    /**
     * Held per adapter instance, so setListener sets the listener of this adapter only.
     */
    ClickListener clickListener;
    Context mContext;
    int mPreviousPosition = -1;
    public ArrayList<Word> wordsListDB = new ArrayList<>();

    /**
     * wordsList is kept by reference, not copied, and must be an ArrayList or the cast throws
     * ClassCastException.
     */
    public AdapterRutina4(Context context, List<Word> wordsList) {
        this.wordsList = wordsList;
        mContext = context;
        // wordsListDB becomes a second reference to the caller's list, not a separate copy.
        wordsListDB = (ArrayList<Word>) wordsList;
    }

    @Override
    public ItemsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // RecyclerView attaches the row itself, so attachToRoot is false. The parent is still
        // given so that the layout params fit it.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_rutinas_detalle, parent, false);
        ItemsViewHolder itemsViewHolder = new ItemsViewHolder(view);
        return itemsViewHolder;
    }

    @Override
    public void onBindViewHolder(ItemsViewHolder holder, int position) {
        Word word = wordsList.get(position);

        // Ints from getTitulo, getCantidad and getSeries are taken as string resource ids, while
        // the _a getters return the display strings.
        holder.titulo.setText(wordsList.get(position).getTitulo());
        holder.cantidad.setText(wordsList.get(position).getCantidad());
        holder.cantidad_a.setText(wordsList.get(position).getCantidad_a());
        holder.series.setText(wordsList.get(position).getSeries());
        holder.series_a.setText(wordsList.get(position).getSeries_a());

        // in stays null if open throws, and closeQuietly in the finally block accepts that null
        // and hides any error raised on close.
        InputStream in = null;
        try {
            in = mContext.getAssets().open(wordsList.get(position).getGif());
            // The whole GIF is buffered into bytes, then set on the view and animated. An
            // IOException, such as an unknown asset name, is ignored, so the row keeps its text
            // but has no GIF set for this bind.
            byte[] bytes = IOUtils.toByteArray(in);
            holder.gif.setBytes(bytes);
            holder.gif.startAnimation();
        } catch (IOException e) {
        } finally {
            IOUtils.closeQuietly(in);
        }

    }

    @Override
    public int getItemCount() {
        return wordsList.size();
    }

    public void setListener(ClickListener onWordClickListener) {
        clickListener = onWordClickListener;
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

        public ItemsViewHolder(View itemView) {
            super(itemView);
            titulo = (TextView) itemView.findViewById(R.id.titulo);
            cantidad = (TextView) itemView.findViewById(R.id.cantidad);
            cantidad_a = (TextView) itemView.findViewById(R.id.cantidad_a);
            series = (TextView) itemView.findViewById(R.id.vol);
            series_a = (TextView) itemView.findViewById(R.id.vol_a);
            gif = (GifImageView) itemView.findViewById(R.id.gifImageView);

            // The click listener is installed once per holder, not once per bind.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Without a listener, clicks are ignored. The reported position is the row's current
            // adapter position, which Fragment4 uses as an index into its own list.
            if (clickListener != null) {
                clickListener.itemClicked(v, getAdapterPosition());
            }
        }
    }
}
