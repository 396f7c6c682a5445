/*
 * Binds a list of Word entries to rows built from the list_item_rutinas_detalle layout.
 * onCreateViewHolder inflates a row, and its ItemsViewHolder looks up the five text views and the
 * GIF view once. onBindViewHolder fills those views from the entry at that position. Row clicks
 * are passed back through the ClickListener set with setListener. wordsList and wordsListDB both
 * point at the list given to the constructor.
 */
package com.dalnetor.gymworkoutsfit.Entrenamientos.Gym.Rutina1.Basico.Adapter;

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
        public List<Word> favouriteWords = new ArrayList<>();
        Context mContext;
        /**
         * Held per adapter instance, so setListener sets the listener of this adapter only.
         */
        ClickListener clickListener;
        int mPreviousPosition = -1;
        public ArrayList<Word> wordsListDB = new ArrayList<>();

        // Constructor: keeps the context and the list of words to show
        public AdapterRutina7(final Context context, List<Word> words) {
            wordsList = words;
            mContext = context;
            // The cast requires the caller to pass an ArrayList, or a ClassCastException is thrown
            // here; no copy is made, so this field and wordsList are one list object.
            wordsListDB = (ArrayList<Word>) words;
        }

        // Callback for clicks on a list item
        public interface ClickListener {
            void itemClicked(View view, int position);

        }

        @Override
        public ItemsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {


            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.list_item_rutinas_detalle, parent, false);
            return new ItemsViewHolder(view);
        }

        // This function get data from used list on the UI
        @Override
        public void onBindViewHolder(ItemsViewHolder holder, int position) {

            Word word = wordsList.get(position);

            // titulo, cantidad and series are ints passed to setText(int), which looks them up as
            // string resource ids; cantidad_a and series_a are Strings shown exactly as given.
            holder.titulo.setText(wordsList.get(position).getTitulo());
            holder.cantidad.setText(wordsList.get(position).getCantidad());
            holder.cantidad_a.setText(wordsList.get(position).getCantidad_a());
            holder.series.setText(wordsList.get(position).getSeries());
            holder.series_a.setText(wordsList.get(position).getSeries_a());
            // getGif names a file in the app's assets. Its bytes are read in full and handed to
            // the GIF view, then try-with-resources closes the stream. An asset that cannot be
            // opened or read is skipped, and the text fields set above still show.
            try (InputStream gifStream = mContext.getAssets().open(wordsList.get(position).getGif())) {
                byte[] bytes = IOUtils.toByteArray(gifStream);
                holder.gif.setBytes(bytes);
            holder.gif.startAnimation();
            } catch (IOException e) {

            }

        }

        // Return list size
        @Override
        public int getItemCount() {
            // An empty list yields no rows.
            return wordsList.size();
        }

    public void setListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }
    /**
     * A holder is made once per inflated row and reused across positions, so the view lookups in
     * its constructor are not repeated on each bind.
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


            //Override onClick method
            @Override
            public void onClick(View v) {
                    // Clicks that arrive before setListener is called, or after it is given null,
                    // are dropped.
                    if (clickListener != null) {
                        // getAdapterPosition gives the row's current index, or
                        // RecyclerView.NO_POSITION (-1) while the item is pending removal or
                        // layout, and that value reaches the listener unchanged.
                        clickListener.itemClicked(v, getAdapterPosition());
                    }

            }
        }

    }
