/*
 * Binds a list of Word entries to RecyclerView rows. Each row has five text fields and an animated
 * GIF. onCreateViewHolder inflates a row, and its holder looks up the views once. onBindViewHolder
 * then fills those views for a position and reads the GIF from the app's assets. Row clicks go
 * from each holder to the one ClickListener registered with setListener, which receives the
 * clicked view and its adapter position.
 */
package com.dalnetor.gymworkoutsfit.Entrenamientos.Gym.Rutina3.Intermedio.Adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.AssetManager;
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
public class AdapterRutina5 extends RecyclerView.Adapter<AdapterRutina5.ItemsViewHolder> {
    int mPreviousPosition = -1;
    Context mContext;
    ClickListener clickListener;


    public List<Word> favouriteWords = new ArrayList<>();
    public ArrayList<Word> wordsListDB = new ArrayList<>();


    private List<Word> wordsList;

    // Provide a suitable constructor (depends on the kind of dataset)
    public AdapterRutina5(Context mContext, List<Word> wordsList) {
        // The adapter keeps the caller's list object, not a copy, so rows reflect whatever that
        // list holds at bind time.
        this.wordsList = wordsList;
        this.mContext = mContext;
        // The cast needs the caller to pass an ArrayList; any other List type throws
        // ClassCastException here. wordsListDB then refers to the same list object as wordsList.
        wordsListDB = (ArrayList<Word>) wordsList;
    }

    // Create new views (invoked by the layout manager)
    @Override
    public AdapterRutina5.ItemsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Create a new view.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_rutinas_detalle, parent, false);
        // Returns a new holder instance.
        ItemsViewHolder itemsViewHolder = new ItemsViewHolder(v);


        return itemsViewHolder;
    }

    // Replace the contents of a view (invoked by the layout manager)
    @Override
    public void onBindViewHolder(AdapterRutina5.ItemsViewHolder holder, final int position) {
        // - get element from dataset at this position
        // - replace the contents of the view with that element
        Word word = wordsList.get(position);

        // getTitulo, getCantidad and getSeries return ints, so TextView.setText(int) looks them up
        // as string resource ids; cantidad_a and series_a are Strings and are shown as given.
        holder.titulo.setText(wordsList.get(position).getTitulo());
        holder.cantidad.setText(wordsList.get(position).getCantidad());
        holder.cantidad_a.setText(wordsList.get(position).getCantidad_a());
        holder.series.setText(wordsList.get(position).getSeries());
        holder.series_a.setText(wordsList.get(position).getSeries_a());
        try {
            AssetManager am = mContext.getAssets();
            // getGif() is a path inside the assets folder, a file name such as "y81.gif". If no
            // such asset exists, open throws IOException and the catch below skips the GIF for
            // this row.
            InputStream is = am.open(wordsList.get(position).getGif());
            try {
                // GifImageView.setBytes takes the complete GIF as one byte array, so the stream is
                // read to its end first.
                byte[] bytes = IOUtils.toByteArray(is);
                holder.gif.setBytes(bytes);
                holder.gif.startAnimation();
            } finally {
                // The inner finally closes the stream whether reading succeeds or throws. A
                // failure in open itself never reaches it, because no stream exists then.
                is.close();
            }
        } catch (IOException e) {
            // a missing asset leaves the gif empty
        }
    }

    // Return the size of your dataset (invoked by the layout manager)
    @Override
    public int getItemCount() {
        return wordsList.size();
    }

    /**
     * The holder is an inner, not static, class, so onClick reads the adapter's current
     * clickListener at click time. A listener set after rows already exist still gets their
     * clicks.
     */
    public class ItemsViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView titulo;
        TextView cantidad;
        TextView cantidad_a;
        TextView series;
        TextView series_a;
        GifImageView gif;

        public ItemsViewHolder(final View itemView) {
            super(itemView);

            // The lookups run once per holder, and recycled holders reuse these references on
            // every later bind.
            titulo = (TextView) itemView.findViewById(R.id.titulo);
            cantidad = (TextView) itemView.findViewById(R.id.cantidad);
            cantidad_a = (TextView) itemView.findViewById(R.id.cantidad_a);
            series = (TextView) itemView.findViewById(R.id.vol);
            series_a = (TextView) itemView.findViewById(R.id.vol_a);
            gif = (GifImageView) itemView.findViewById(R.id.gifImageView);

            // The whole row is the click target, not just one child view.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Clicks are ignored until setListener has been called with a listener.
            if (clickListener != null) {
                // getAdapterPosition() can be RecyclerView.NO_POSITION (-1) while the adapter has
                // pending updates; that value is passed to the listener as is.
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
