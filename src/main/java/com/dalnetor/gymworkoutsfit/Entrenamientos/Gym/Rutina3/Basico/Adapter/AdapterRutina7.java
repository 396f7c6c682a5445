/*
 * Binds a list of Word entries to rows of list_item_rutinas_detalle, filling five text views and
 * an animated GIF in each row. The constructor keeps the caller's list by reference rather than
 * copying it, so the item count and the bound rows follow whatever the caller adds to that list
 * later. Each ItemsViewHolder sends its row's taps, with the adapter position, to the one
 * ClickListener set through setListener.
 */
package com.dalnetor.gymworkoutsfit.Entrenamientos.Gym.Rutina3.Basico.Adapter;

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

    Context mContext;
    private List<Word> wordsList;
    /**
     * Held per adapter instance, so setListener sets the listener of this adapter only.
     */
    ClickListener clickListener;
    int mPreviousPosition = -1;

    public List<Word> favouriteWords = new ArrayList<>();
    public ArrayList<Word> wordsListDB = new ArrayList<>();

    public AdapterRutina7(Context context, List<Word> wordsList) {
        this.wordsList = wordsList;
        this.mContext = context;
        // Points at the same list object as wordsList. Because of the cast, the constructor throws
        // ClassCastException unless the caller passes an ArrayList.
        wordsListDB = (ArrayList<Word>) wordsList;
    }

    @Override
    public ItemsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_rutinas_detalle, parent, false);
        return new ItemsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ItemsViewHolder holder, int position) {
        Word word = wordsList.get(position);
        holder.titulo.setText(wordsList.get(position).getTitulo());
        // The int-returning getters go through setText(int), which looks up a string resource, so
        // those Word fields must hold resource ids. The _a getters supply literal text instead.
        holder.cantidad.setText(wordsList.get(position).getCantidad());
        holder.cantidad_a.setText(wordsList.get(position).getCantidad_a());
        holder.series.setText(wordsList.get(position).getSeries());
        holder.series_a.setText(wordsList.get(position).getSeries_a());

        // The exercise animation is loaded from the app's assets
        try (InputStream in = mContext.getAssets().open(wordsList.get(position).getGif())) {
            byte[] data = IOUtils.toByteArray(in);
            holder.gif.setBytes(data);
            holder.gif.startAnimation();

        } catch (IOException e) {
        }
    }

    @Override
    public int getItemCount() {
        // Read from the shared list on each call, so entries the owner adds after construction are
        // counted.
        return wordsList.size();
    }

    public class ItemsViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView titulo, cantidad, cantidad_a, series, series_a;
        GifImageView gif;

        public ItemsViewHolder(View itemView) {
            super(itemView);
            titulo = (TextView) itemView.findViewById(R.id.titulo);
            cantidad = (TextView) itemView.findViewById(R.id.cantidad);
            cantidad_a = (TextView) itemView.findViewById(R.id.cantidad_a);
            series = (TextView) itemView.findViewById(R.id.vol);
            series_a = (TextView) itemView.findViewById(R.id.vol_a);
            gif = (GifImageView) itemView.findViewById(R.id.gifImageView);
            // The holder itself handles taps on the whole row and looks up the adapter's listener
            // at tap time.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // getAdapterPosition returns RecyclerView.NO_POSITION (-1) while an item is being
            // removed, and that value is passed on unchanged, so a listener that indexes a list
            // must expect -1.
            if (clickListener != null)
                clickListener.itemClicked(v, getAdapterPosition());
        }
    }

    public interface ClickListener {
        void itemClicked(View v, int position);
    }

    /**
     * This sets the listener of this adapter only.
     */
    public void setListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }
}
