/*
 * Binds a list of Word entries to rows of list_item_rutinas_detalle. Each row shows a title, two
 * amount fields, two series fields and an animated GIF loaded from the app's assets. A click on a
 * row goes to the ClickListener registered through setListener, together with the row's adapter
 * position. If no listener is set, clicks do nothing. The list is read by position on every bind,
 * so its order is the display order.
 */
package com.dalnetor.gymworkoutsfit.Entrenamientos.Gym.Rutina6.Adapter;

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
    private List<Word> wordsList;
    ClickListener clickListener;
    public List<Word> favouriteWords = new ArrayList<>();
    int mPreviousPosition = -1;
    Context mContext;
    public ArrayList<Word> wordsListDB = new ArrayList<>();


    public AdapterRutina7(Context context, List<Word> wordsList) {
        this.wordsList = wordsList;
        mContext = context;
        // Aliases the same list object as wordsList. The raw cast throws ClassCastException if the
        // caller passes a List that is not an ArrayList.
        this.wordsListDB = (ArrayList) wordsList;
    }

    @Override
    public ItemsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_rutinas_detalle, parent, false);
        return new                                              ItemsViewHolder(view);
    }


    @Override
    public void onBindViewHolder(final ItemsViewHolder holder, final int position) {
         Word word = wordsList.get(position);

        // getTitulo, getCantidad and getSeries return ints, which go through
        // TextView.setText(int), so they are looked up as string resource ids. An id with no
        // matching resource throws Resources.NotFoundException. The _a fields are shown as literal
        // text.
        holder.titulo.setText(wordsList.get(position).getTitulo());
        holder.cantidad.setText(wordsList.get(position).getCantidad());
        holder.cantidad_a.setText(wordsList.get(position).getCantidad_a());
        holder.series.setText(wordsList.get(position).getSeries());
        holder.series_a.setText(wordsList.get(position).getSeries_a());
        try {
            // The GIF name is a path inside the assets folder. The stream is read fully into
            // memory and then closed in finally, even if reading throws. If opening or reading
            // fails, the IOException is caught and the row keeps its text with no new GIF bytes
            // set.
            InputStream gifStream = mContext.getAssets().open(wordsList.get(position).getGif());
            byte[] byteArray;
            try {
                byteArray = IOUtils.toByteArray(gifStream);
            } finally {
                gifStream.close();
            }
            holder.gif.setBytes(byteArray);
                        holder.gif.startAnimation();

        } catch (IOException e) {
        }

    }

    @Override
    public int getItemCount() {

        return wordsList.size();
    }

    public void setListener(ClickListener clickListener) {
        // clickListener belongs to this adapter instance, so each adapter keeps its own
        // listener.
        this.clickListener = clickListener;
    }

    public class ItemsViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView titulo, cantidad, cantidad_a, series, series_a;
        GifImageView gif;


        public ItemsViewHolder(View itemView) {
            super(itemView);
            titulo = (TextView) itemView.findViewById(R.id.titulo);
            cantidad = (TextView) itemView.findViewById(R.id.cantidad);
            cantidad_a = (TextView) itemView.findViewById(R.id.cantidad_a);
            // The series fields are bound to the views with ids vol and vol_a, not ids named after
            // the fields.
            series = (TextView) itemView.findViewById(R.id.vol);
            series_a = (TextView) itemView.findViewById(R.id.vol_a);
            gif =
                    (GifImageView) itemView.findViewById(R.id.gifImageView);
            // Listen for click on each item inside list
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // check if user passed listener then notify to user with position
            if (clickListener != null) {
                // getAdapterPosition() is RecyclerView.NO_POSITION (-1) while the row has no
                // settled position, such as during removal, and that value is forwarded unchanged.
                clickListener.itemClicked(view, getAdapterPosition());
            }
        }
    }

    // A listener for user to get the current item clicked
    public interface ClickListener {
        void itemClicked(View v, int position);
    }
}
