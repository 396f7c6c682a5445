/*
 * Shows a list of Word items as rows of list_item_rutinas_detalle in a RecyclerView.
 * onCreateViewHolder inflates a row, and ItemsViewHolder looks up its views once. onBindViewHolder
 * then fills them for a position: three texts come from string resource ids, two are plain
 * strings, and the GIF is read from the app assets by file name. A row click goes to whatever
 * ClickListener setListener last stored.
 */
package com.dalnetor.gymworkoutsfit.Entrenamientos.Gym.Rutina4.Musculo3.Adapter;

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
public class AdapterRutina extends RecyclerView.Adapter<AdapterRutina.ItemsViewHolder> {


    private List<Word> wordsList;
    public List<Word> favouriteWords = new ArrayList<Word>();
    Context mContext;
    /**
     * Held per adapter instance, so setListener sets the listener of this adapter only.
     */
    ClickListener clickListener;
    int mPreviousPosition = -1;

    public ArrayList<Word> wordsListDB = new ArrayList<Word>();

    public AdapterRutina(Context context, List<Word> wordsList) {
        this.wordsList = wordsList;
        mContext = context;
        // The cast keeps the same list object, so wordsListDB and wordsList are one list. Passing
        // a List that is not an ArrayList makes this constructor throw ClassCastException.
        this.wordsListDB = (ArrayList<Word>) wordsList;
    }

    @Override
    public ItemsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // attachToRoot is false because RecyclerView adds the row itself. The parent is still
        // passed so that the row's layout parameters come from it.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_rutinas_detalle, parent, false);
        return new ItemsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ItemsViewHolder holder, int position) {
        Word word = wordsList.get(position);
        // getTitulo, getCantidad and getSeries go through setText(int), so each must be a valid
        // string resource id. The _a values are set as plain text.
        holder.titulo.setText(wordsList.get(position).getTitulo());
        holder.cantidad.setText(wordsList.get(position).getCantidad());
        holder.cantidad_a.setText(wordsList.get(position).getCantidad_a());
        holder.series.setText(wordsList.get(position).getSeries());
        holder.series_a.setText(wordsList.get(position).getSeries_a());
        // The whole GIF is read into memory, and try-with-resources closes the stream before the
        // bytes reach the view. If opening or reading throws IOException, the text fields stay set
        // and the GIF view is left as it was.
        try (InputStream gifStream = mContext.getAssets().open(wordsList.get(position).getGif())) {
            final byte[] bytes = IOUtils.toByteArray(gifStream);
            holder.gif.setBytes(bytes);
            holder.gif.startAnimation();
        } catch (final IOException e) {
        }

    }

    @Override
    public int getItemCount() {
        return wordsList.size();
    }

    /**
     * The holder is not static, so it reads its adapter's clickListener at click time. A listener
     * set after holders exist still gets their clicks.
     */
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

            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // With no listener set, a click does nothing.
            if (clickListener != null) clickListener.itemClicked(v, getAdapterPosition());
        }
    }

    public void setListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public interface ClickListener {
        public void itemClicked(View view, int position);
    }
}
