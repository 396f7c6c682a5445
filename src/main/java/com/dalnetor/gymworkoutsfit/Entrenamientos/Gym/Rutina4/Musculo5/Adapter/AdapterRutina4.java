package com.dalnetor.gymworkoutsfit.Entrenamientos.Gym.Rutina4.Musculo5.Adapter;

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

/**
 * Lists Word rows with title, reps, series and an animated gif read from assets. Clicks go to the
 * listener set on this adapter, which Fragment4 sets.
 */
@SuppressLint("NewApi")
public class AdapterRutina4 extends RecyclerView.Adapter<AdapterRutina4.ItemsViewHolder> {

    private List<Word> wordsList;
    int mPreviousPosition = -1;
    /**
     * Held per adapter instance, so setListener sets the listener of this adapter only.
     */
    ClickListener clickListener;
    Context mContext;
    public ArrayList<Word> wordsListDB = new ArrayList<>();

    // favourite words list
    public List<Word> favouriteWords = new ArrayList<>();

    /**
     * words must be an ArrayList, or the cast throws ClassCastException. Both fields refer to the
     * caller's list, so its later changes show here after a notify.
     */
    public AdapterRutina4(Context context, List<Word> words) {
        wordsList = words;
        wordsListDB = (ArrayList<Word>) words;
        mContext = context;
    }

    @Override
    public ItemsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // define the view item layout which contains the text views
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_rutinas_detalle, parent, false);
        // create and return ItemsViewHolder object
        return new ItemsViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ItemsViewHolder holder, int position) {

        // get word objects based on the position
        Word word = wordsList.get(position);

        // set the view values based on the values in the Word objects
        holder.titulo.setText(wordsList.get(position).getTitulo());
        // As with titulo, getCantidad and getSeries go through setText(int), which reads them as
        // string resource ids, not numbers. A value that is not an id throws
        // Resources.NotFoundException.
        holder.cantidad.setText(wordsList.get(position).getCantidad());
        holder.cantidad_a.setText(wordsList.get(position).getCantidad_a());
        holder.series.setText(wordsList.get(position).getSeries());
        holder.series_a.setText(wordsList.get(position).getSeries_a());
        // The gif is read whole from assets on every bind. An IOException, such as from an unknown
        // asset name, is dropped after the text fields are already set.
        try (InputStream gifStream = mContext.getAssets().open(wordsList.get(position).getGif())) {
            // read the gif from the assets folder
            byte[] bytes = IOUtils.toByteArray(gifStream);
            holder.gif.setBytes(bytes);
            holder.gif.startAnimation();
        } catch (IOException e) {
        }
    }

    @Override
    public int getItemCount() {
        return wordsList.size();
    }

    public interface ClickListener {
        void itemClicked(View view, int position);
    }

    public void setListener(ClickListener listener) {
        clickListener = listener;
    }

    public class ItemsViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        // view objects
        TextView titulo;
        TextView cantidad;
        TextView cantidad_a;
        TextView series;
        TextView series_a;
        GifImageView gif;

        public ItemsViewHolder(final View itemView) {
            super(itemView);
            // get the reference of item view's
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
                // getAdapterPosition returns RecyclerView.NO_POSITION (-1) while the row's
                // position awaits a layout. The value is passed on as is.
                clickListener.itemClicked(v, getAdapterPosition());
            }
        }
    }
}
