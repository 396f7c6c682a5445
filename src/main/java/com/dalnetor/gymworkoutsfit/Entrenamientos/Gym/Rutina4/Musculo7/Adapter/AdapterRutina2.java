/*
 * Shows a list of Word items as rows of list_item_rutinas_detalle, each with five text fields and
 * a GIF animated from bytes read out of the app's assets. The list given to the constructor is
 * held by reference, and getItemCount reads its size on every call, so the rows track that list.
 * Row taps travel from the view holder to the listener stored by setListener, together with the
 * row's adapter position; with no listener set they are dropped.
 */
package com.dalnetor.gymworkoutsfit.Entrenamientos.Gym.Rutina4.Musculo7.Adapter;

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
    int mPreviousPosition = -1;
    Context mContext;
    public List<Word> favouriteWords = new ArrayList<>();
    public ArrayList<Word> wordsListDB = new ArrayList<>();

    public AdapterRutina2(Context context, List<Word> wordsList) {
        this.wordsList = wordsList;
        this.mContext = context;
        // The constructor only works with an ArrayList, since any other List type makes this cast
        // throw ClassCastException; wordsListDB becomes a second name for the same list.
        wordsListDB = (ArrayList<Word>) this.wordsList;
    }

    @Override
    public ItemsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_rutinas_detalle, parent, false);
        return new ItemsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ItemsViewHolder holder, int position) {

        Word word = wordsList.get(position);
        // setText takes the int values of titulo, cantidad and series as string resource IDs;
        // cantidad_a and series_a are shown as the strings they hold.
        holder.titulo.setText(wordsList.get(position).getTitulo());
        holder.cantidad.setText(wordsList.get(position).getCantidad());
        holder.cantidad_a.setText(wordsList.get(position).getCantidad_a());
        holder.series.setText(wordsList.get(position).getSeries());
        holder.series_a.setText(wordsList.get(position).getSeries_a());

        //carga el gif desde assets y lo anima
        try (InputStream in = mContext.getAssets().open(wordsList.get(position).getGif())) {
            // The GIF is read fully into a byte array before setBytes; an IOException from opening
            // or reading is caught below, so one bad asset does not stop the row from binding.
            byte[] bytes = IOUtils.toByteArray(in);
            holder.gif.setBytes(bytes);
            holder.gif.startAnimation();
        } catch (IOException e) {
        }

    }

    @Override
    public int getItemCount() {
        return wordsList.size();
    }

    /**
     * Held per adapter instance, so setListener sets the listener of this adapter only.
     */
    AdapterRutina2.ClickListener clickListener;

    public class ItemsViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView titulo;
        TextView cantidad;
        TextView cantidad_a;
        TextView series;
        TextView series_a;
        GifImageView gif;

        public ItemsViewHolder(View itemView) {
            super(itemView);
            titulo = itemView.findViewById(R.id.titulo);
            cantidad = itemView.findViewById(R.id.cantidad);
            cantidad_a = itemView.findViewById(R.id.cantidad_a);
            series = itemView.findViewById(R.id.vol);
            series_a = itemView.findViewById(R.id.vol_a);
            gif = itemView.findViewById(R.id.gifImageView);

            // The holder listens on the whole row view.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (clickListener != null) {
                // When the row is no longer bound to an item, getAdapterPosition gives
                // RecyclerView.NO_POSITION (-1), and that is what the listener receives.
                clickListener.itemClicked(v, getAdapterPosition());
            }
        }
    }

    public interface ClickListener {
        void itemClicked(View view, int position);
    }

    public void setListener(AdapterRutina2.ClickListener clickListener) {
        // Each call replaces the previous listener; null turns tap forwarding off.
        this.clickListener = clickListener;
    }

}
