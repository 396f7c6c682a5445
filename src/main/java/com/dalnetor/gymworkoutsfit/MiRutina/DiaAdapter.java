package com.dalnetor.gymworkoutsfit.MiRutina;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.design.widget.Snackbar;
import android.support.v4.content.res.ResourcesCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import com.dalnetor.gymworkoutsfit.MiRutina.sqlite.DBSQLiteHandler;
import com.dalnetor.gymworkoutsfit.R;
import com.felipecsl.gifimageview.library.GifImageView;

import org.apache.commons.io.IOUtils;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * A day's exercise list in the pattern of the day adapters (Dia1 Adapter.RecyclerAdapter1): each
 * row shows the exercise, its muscle and its GIF, and a star that adds it to, or removes it from,
 * the day's routine in the day's database. Each subclass keeps its own row listener, as every
 * fragment's adapter does.
 */
public abstract class DiaAdapter extends RecyclerView.Adapter<DiaAdapter.ItemsViewHolder> {
    private final Context mContext;
    private final List<Word> wordsList;
    private final DBSQLiteHandler dbHandler;

    protected DiaAdapter(Context context, List<Word> wordsList, DBSQLiteHandler dbHandler) {
        this.mContext = context;
        this.wordsList = wordsList;
        this.dbHandler = dbHandler;
    }

    /**
     * Called when a row is tapped, with the row's adapter position.
     */
    protected abstract void itemClicked(View view, int position);

    @Override
    public ItemsViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new ItemsViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_row_mirutina, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(ItemsViewHolder holder, int position) {
        Word word = wordsList.get(position);
        holder.txtViewWord.setText(word.getWord());
        holder.txtViewPOS.setText(word.getPartOfSpeech());
        try (InputStream gifStream = mContext.getAssets().open(word.getGif())) {
            holder.gif.setBytes(IOUtils.toByteArray(gifStream));
            holder.gif.startAnimation();
        } catch (IOException ex) {
        }
        holder.starred = checkFavouriteItem(word);
        if (holder.starred) {
            holder.showStar(R.drawable.press, "filled");
        } else {
            holder.showStar(R.drawable.pres, "empty");
        }
    }

    @Override
    public int getItemCount() {
        return wordsList.size();
    }

    /**
     * Returns true when any stored word has the same word id. A null result from getWords gives
     * false.
     */
    public boolean checkFavouriteItem(Word checkWord) {
        ArrayList<Word> words = dbHandler.getWords();
        if (words != null) {
            for (Word word : words) {
                if (word.getWord() == checkWord.getWord()) {
                    return true;
                }
            }
        }
        return false;
    }

    public class ItemsViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView txtViewWord;
        TextView txtViewPOS;
        ImageButton imgButtonFavourite;
        GifImageView gif;
        /**
         * Flips on every press of the star and is set from the saved state on each bind, as in
         * the other day adapters.
         */
        boolean starred = false;

        public ItemsViewHolder(View itemView) {
            super(itemView);
            txtViewWord = (TextView) itemView.findViewById(R.id.txtView_Word);
            txtViewPOS = (TextView) itemView.findViewById(R.id.txtView_PartOfSpeech);
            imgButtonFavourite = (ImageButton) itemView.findViewById(R.id.imgButton_Favourite);
            gif = (GifImageView) itemView.findViewById(R.id.gifImageView);
            itemView.setOnClickListener(this);
            imgButtonFavourite.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (imgButtonFavourite.getTag().toString().equalsIgnoreCase("empty") && !starred) {
                        final Word added = wordsList.get(getAdapterPosition());
                        dbHandler.addWord(added);
                        showStar(R.drawable.press, "filled");
                        Snackbar.make(view, R.string.addToRoutine, Snackbar.LENGTH_LONG).setAction(R.string.eliminar, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                dbHandler.removeWord(added);
                                notifyDataSetChanged();
                            }
                        }).show();
                    } else {
                        dbHandler.removeWord(wordsList.get(getAdapterPosition()));
                        showStar(R.drawable.pres, "empty");
                    }
                    starred = !starred;
                }
            });
        }

        void showStar(int star, String tag) {
            Drawable drawable = ResourcesCompat.getDrawable(mContext.getResources(), star, null);
            drawable.setBounds(0, 0, 24, 24);
            imgButtonFavourite.setBackground(drawable);
            imgButtonFavourite.setTag(tag);
        }

        @Override
        public void onClick(View view) {
            itemClicked(view, getAdapterPosition());
        }
    }
}
