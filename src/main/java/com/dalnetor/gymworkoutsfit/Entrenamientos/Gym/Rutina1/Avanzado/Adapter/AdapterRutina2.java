/*
 * Binds a list of Word items to RecyclerView rows, showing three resource-based texts, two plain
 * strings and an animated GIF loaded from the app's assets for each row. The constructor stores a
 * reference to the caller's list, so the item count and bound rows follow that list's current
 * contents. View holders are inflated once and rebound while scrolling. Each row click is
 * forwarded with its adapter position to the ClickListener set through setListener, when there is
 * one.
 */
package com.dalnetor.gymworkoutsfit.Entrenamientos.Gym.Rutina1.Avanzado.Adapter;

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
    public List<Word> favouriteWords = new ArrayList<>();
    public ArrayList<Word> wordsListDB = new ArrayList<>();
    Context mContext;
    int mPreviousPosition = -1;

    public AdapterRutina2(Context context, List<Word>listData) {
        this.wordsList = listData;
        this.mContext = context;

        // Shares the same list object instead of copying it; listData must be an ArrayList at
        // runtime or this cast throws ClassCastException.
        wordsListDB = (ArrayList<Word>)listData;
    }

    public class ItemsViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener  {
        TextView titulo, cantidad, cantidad_a, series, series_a;
        GifImageView gif;

        public ItemsViewHolder(View itemView) {
            super(itemView);

            titulo = (TextView)itemView.findViewById(R.id.titulo);
            cantidad = (TextView)itemView.findViewById(R.id.cantidad);
            cantidad_a = (TextView)itemView.findViewById(R.id.cantidad_a);
            series = (TextView)itemView.findViewById(R.id.vol);
            series_a = (TextView)itemView.findViewById(R.id.vol_a);
            gif = (GifImageView)itemView.findViewById(R.id.gifImageView);
            // The holder handles its own clicks, so the listener is set once when the row is
            // inflated, not on each bind.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v)
        {
            if (clickListener != null)
            {
                // getAdapterPosition reports the row's current adapter position, which can be
                // RecyclerView.NO_POSITION while an update has not yet been laid out.
                clickListener.itemClicked(v, getAdapterPosition());
            }
        }

    }

    @Override
    public ItemsViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_item_rutinas_detalle,viewGroup,false);
        return new ItemsViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ItemsViewHolder holder, int position)
    {

        Word word = wordsList.get(position);

        // The int values are passed to setText as string resource ids; cantidad_a and series_a are
        // set as literal text.
        holder.titulo.setText(wordsList.get(position).getTitulo());
        holder.cantidad.setText(wordsList.get(position).getCantidad());
        holder.cantidad_a.setText(wordsList.get(position).getCantidad_a());
        holder.series.setText(wordsList.get(position).getSeries());
        holder.series_a.setText(wordsList.get(position).getSeries_a());

        try
        {
            // A failed open jumps straight to the empty catch, so the inner finally runs only for
            // a stream that exists and needs no null check before close.
            InputStream is = this.mContext.getAssets().open(wordsList.get(position).getGif());
            try
            {
                byte[] gifData = new byte[0];
                // The whole asset is loaded into memory, since the GifImageView takes a byte
                // array.
                gifData = IOUtils.toByteArray(is);
                holder.gif.setBytes(gifData);
                holder.gif.startAnimation();
            }
            finally
            {
                // An IOException from close also lands in the outer catch, so both read and close
                // failures leave the holder's previous GIF in place.
                is.close();
            }
        }
        catch (IOException e)
        {}
    }


    @Override
    public int getItemCount()
    {
        return wordsList.size();
    }

    /**
     * Held per adapter instance, so setListener sets the listener of this adapter only.
     */
    ClickListener clickListener;

    /**
     * A null argument clears the listener, after which clicks do nothing.
     */
    public void setListener(ClickListener listener)
    {
        this.clickListener = listener;
    }

    public interface ClickListener
    {
        void itemClicked(View itemView, int position);
    }
}
