/*
 * Binds a list of Word exercise entries to rows of the list_item_rutinas_detalle layout. Each row
 * shows a title, two count fields, two series fields and an animated GIF read from the app's
 * assets. Row taps go from the view holder to the single ClickListener set with setListener, which
 * receives the tapped view and its adapter position. The adapter keeps a reference to the caller's
 * list rather than a copy, so later changes to that list change what it shows.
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
public class AdapterRutina5 extends RecyclerView.Adapter<AdapterRutina5.ItemsViewHolder> {

    private List<Word> wordsList;
    public List<Word> favouriteWords = new ArrayList<>();
    Context mContext;
    int mPreviousPosition = -1;

    public ArrayList<Word> wordsListDB = new ArrayList<>();

    public AdapterRutina5(Context context, List<Word> wordsList) {

        this.wordsList = wordsList;
        this.mContext = context;
        // The caller must pass an ArrayList, or this cast throws ClassCastException. Afterwards
        // wordsListDB and wordsList are the same object, not two lists.
        wordsListDB = (ArrayList<Word>) wordsList;
    }

    @Override
    public AdapterRutina5.ItemsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row view to itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_rutinas_detalle, parent, false);
        AdapterRutina5.ItemsViewHolder mRecyclerViewHolder = new AdapterRutina5.ItemsViewHolder(v);
        return mRecyclerViewHolder;
    }

    @Override
    public void onBindViewHolder(final  AdapterRutina5.ItemsViewHolder holder, final int position) {
        final Word word = wordsList.get(position);
        // getTitulo, getCantidad and getSeries return ints, so setText reads them as string
        // resource IDs. The _a getters return strings, which are shown as they are.
        holder.titulo.setText(wordsList.get(position).getTitulo());
        holder.cantidad.setText(wordsList.get(position).getCantidad());
        holder.cantidad_a.setText(wordsList.get(position).getCantidad_a());
        holder.series.setText(wordsList.get(position).getSeries());
        holder.series_a.setText(wordsList.get(position).getSeries_a());

        InputStream gifStream = null;
        try {
            // getGif names a file under assets. The whole file is read into a byte array, handed
            // to the GIF view, and then played. If opening or reading throws IOException, the
            // empty catch sets nothing, so a recycled holder keeps whatever image it had before.
            gifStream = mContext.getAssets().open(wordsList.get(position).getGif());
            byte[] fileBytes = IOUtils.toByteArray(gifStream);
            holder.gif.setBytes(fileBytes);
            holder.gif.startAnimation();
        }catch (IOException ex){

        }finally {
            // closeQuietly accepts the null left when open fails, and it swallows any error from
            // close.
            IOUtils.closeQuietly(gifStream);
        }


    }

    @Override
    public int getItemCount() {
        return wordsList.size();
    }

    /**
     * Held per adapter instance, so setListener sets the listener of this adapter only.
     */
    ClickListener clickListener;

    public void setListener(ClickListener mListener) {
        clickListener = mListener;
    }

    public interface ClickListener {

        void itemClicked(View v, int position);
    }

    public class ItemsViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView titulo, cantidad, cantidad_a, series, series_a;
        GifImageView gif;

        public ItemsViewHolder(View view) {
            super(view);
            titulo = (TextView) view.findViewById(R.id.titulo);
            cantidad = (TextView) view.findViewById(R.id.cantidad);
            cantidad_a = (TextView) view.findViewById(R.id.cantidad_a);
            series = (TextView) view.findViewById(R.id.vol);
            series_a = (TextView) view.findViewById(R.id.vol_a);
            gif = (GifImageView) view.findViewById(R.id.gifImageView);

            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {

            if (clickListener != null){
                // getAdapterPosition can return RecyclerView.NO_POSITION (-1), for example while
                // the row is being removed, so the listener should check it before indexing a
                // list.
                clickListener.itemClicked(v, getAdapterPosition());}
        }
    }
}
