/*
 * Binds a list of Word entries to RecyclerView rows, each showing five text fields and an animated
 * GIF read from the app's assets. The RecyclerView calls onCreateViewHolder to inflate a row and
 * find its views, then onBindViewHolder to fill that row for a position. Row taps go from the
 * holder to the ClickListener last passed to setListener. The caller's list is kept by reference,
 * so items added to it later change what getItemCount reports without a new adapter.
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
public class AdapterRutina5 extends RecyclerView.Adapter<AdapterRutina5.ItemsViewHolder>{
    public List<Word> favouriteWords = new ArrayList<>();
    Context mContext;
    private List<Word> wordsList;
    /**
     * Held per adapter instance, so setListener sets the listener of this adapter only.
     */
    ClickListener clickListener;
    int mPreviousPosition= -1;
    public ArrayList<Word> wordsListDB = new ArrayList<>();

    /**
     * The cast does not copy, so wordsList and wordsListDB point at the same list object. It
     * throws ClassCastException unless the caller passes an ArrayList or a subclass of it.
     */
    public AdapterRutina5(Context context, List<Word> wordsList) {
        this.wordsList = wordsList;
        mContext = context;
        wordsListDB = (ArrayList<Word>) wordsList;
    }

    @Override
    public ItemsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing false for attachToRoot lets the RecyclerView add the row itself while the
        // parent's layout params still apply.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_rutinas_detalle, parent, false);
        return new ItemsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ItemsViewHolder holder, final int position) {
        final Word current = wordsList.get(position);
        // The int getters go to setText(int), which loads a string resource, so they must hold
        // valid resource ids. The String getters are shown as they are.
        holder.titulo.setText(wordsList.get(position).getTitulo());
        holder.cantidad.setText(wordsList.get(position).getCantidad());
        holder.cantidad_a.setText(wordsList.get(position).getCantidad_a());
        holder.series.setText(wordsList.get(position).getSeries());
        holder.series_a.setText(wordsList.get(position).getSeries_a());

        // getGif names a file inside assets. Try-with-resources closes the stream whether reading
        // succeeds or throws. A missing or unreadable asset raises IOException, which is
        // swallowed, so the text stays bound and the GIF view is left as it was.
        try (final InputStream stream = mContext.getAssets().open(wordsList.get(position).getGif())) {
            final byte[] bytes = IOUtils.toByteArray(stream);
            // The whole file is read into memory, handed to the view, and then animated.
            holder.gif.setBytes(bytes);
            holder.gif.startAnimation();
        } catch (IOException ignored) {
        }
    }

    @Override
    public int getItemCount() {
        // Read live from the shared list, so adds made by the list's owner show up in the count.
        return wordsList.size();
    }

    public class ItemsViewHolder extends RecyclerView.ViewHolder  implements View.OnClickListener {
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
            // The two series fields bind to the vol and vol_a ids of the row layout.
            series = itemView.findViewById(R.id.vol);
            series_a = itemView.findViewById(R.id.vol_a);
            gif = itemView.findViewById(R.id.gifImageView);
            // The holder itself handles taps on the whole row.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Taps made before setListener, or after it is given null, do nothing.
            if(clickListener != null) {
                // getAdapterPosition may be RecyclerView.NO_POSITION (-1) while the holder is
                // being removed or updated, and that value reaches the listener as it is.
                clickListener.itemClicked(v,getAdapterPosition());
            }
        }
    }

    /**
     * Callback for row taps, given the tapped view and its adapter position.
     */
    public interface ClickListener {
        void itemClicked(View v, int position);
    }

    public void setListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

}
