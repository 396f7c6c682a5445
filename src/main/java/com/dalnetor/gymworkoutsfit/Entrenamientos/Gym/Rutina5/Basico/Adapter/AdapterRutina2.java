/*
 * Binds Word entries to rows of a RecyclerView, one row per list item: a title, amount and series
 * texts, and a gif loaded from the assets. The list passed to the constructor is held by
 * reference, so the row count and contents follow whatever is in it when RecyclerView asks. Taps
 * on a row are forwarded by its ItemsViewHolder to the listener given to setListener, with that
 * row's adapter position.
 */
package com.dalnetor.gymworkoutsfit.Entrenamientos.Gym.Rutina5.Basico.Adapter;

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
public class AdapterRutina2 extends RecyclerView.Adapter<AdapterRutina2.ItemsViewHolder>{

    public List<Word> favouriteWords = new ArrayList<>();
    int mPreviousPosition = -1;
    public ArrayList<Word> wordsListDB = new ArrayList<>();

    private List<Word> wordsList;
    Context mContext;

    public AdapterRutina2(Context context, List<Word> words) {

        wordsList = words;
        mContext = context;
        // Fails with ClassCastException unless the caller's list is really an ArrayList; both
        // fields then refer to the same list.
        wordsListDB = (ArrayList<Word>) words;
    }

    @Override
    public ItemsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated against parent without being attached, leaving the RecyclerView to
        // add it when it places the row.
        View layoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_rutinas_detalle,parent,false);
        ItemsViewHolder itemsViewHolder = new ItemsViewHolder(layoutView);
        return itemsViewHolder;
    }

    @Override
    public void onBindViewHolder(ItemsViewHolder holder, final int position) {

            final Word currentWord = wordsList.get(position);

            // The title, amount and series getters return ints, as Fragment7 uses them, so each
            // setText call resolves a string resource; the _a values are shown as given.
            holder.titulo.setText(wordsList.get(position).getTitulo());

            holder.cantidad.setText(wordsList.get(position).getCantidad());
            holder.cantidad_a.setText(wordsList.get(position).getCantidad_a());


            holder.series.setText(wordsList.get(position).getSeries());
            holder.series_a.setText(wordsList.get(position).getSeries_a());



            InputStream inputStream = null;
            try {

                // The gif name is opened as an asset path, for example "y16.gif", and read fully
                // into a byte array for the view.
                inputStream = mContext.getAssets().open(wordsList.get(position).getGif());
                byte[] bytes = IOUtils.toByteArray(inputStream);
                // An IOException from open or read skips these lines and is ignored, so the text
                // fields set above stay in place.
                holder.gif.setBytes(bytes);
                holder.gif.startAnimation();
            } catch (IOException ex) {

            } finally {
                // Called even when inputStream is still null after a failed open, which
                // closeQuietly accepts.
                IOUtils.closeQuietly(inputStream);
            }

    }

    @Override
    public int getItemCount() { return wordsList.size(); }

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

            // The holder listens for clicks on the whole row.
            itemView.setOnClickListener(this);
        }

        /**
         * Invoca la interface cuando se hace click.
         */

        @Override
        public void onClick(View view) {
            // Without a listener set, or with null set, clicks are ignored.
            if (clickListener != null) {
                clickListener.itemClicked(view, this.getAdapterPosition());
            }
        }
    }
    /**
     * Referencia global a la Interfaz.
     */
    ClickListener clickListener;


    /**
     * This sets the listener of this adapter only.
     */
    public void setListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }


    public interface ClickListener {
        void itemClicked(View view, int position);
    }
}
