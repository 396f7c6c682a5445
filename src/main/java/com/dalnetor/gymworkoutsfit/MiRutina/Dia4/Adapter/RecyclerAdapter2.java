/*
 * Shows a list of Word entries as cards, each with a name, a part-of-speech line, an animated GIF
 * read from the app's assets and a star button that saves or removes the entry through a
 * DBSQLiteHandler4. On each bind, checkFavouriteItem queries the database, and the star's icon,
 * its "filled"/"empty" tag and the holder's starred flag are set to match. A star press writes to
 * the database and updates those three together, and an add offers a Snackbar undo. Row taps go to
 * an optional ClickListener, and setFilter swaps the displayed list.
 */
package com.dalnetor.gymworkoutsfit.MiRutina.Dia4.Adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.design.widget.Snackbar;
import android.support.v4.content.res.ResourcesCompat;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import com.felipecsl.gifimageview.library.GifImageView;
import com.dalnetor.gymworkoutsfit.MiRutina.Word;
import com.dalnetor.gymworkoutsfit.MiRutina.sqlite.DBSQLiteHandler4;
import com.dalnetor.gymworkoutsfit.MiRutina.utility.SharedPreference4;
import com.dalnetor.gymworkoutsfit.R;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.io.IOUtils;

@SuppressLint("NewApi")
public class RecyclerAdapter2 extends RecyclerView.Adapter<RecyclerAdapter2.ItemsViewHolder> {
    Context mContext;
    /**
     * The list currently displayed; positions from onBindViewHolder and getAdapterPosition index
     * into it, and setFilter replaces it.
     */
    private List<Word> wordsList;
    public List<Word> favouriteWords = new ArrayList<>();
    ClickListener clickListener;
    /**
     * Created once from the constructor's context and used by every bind and every star press, so
     * each bind runs one getWords() query.
     */
    DBSQLiteHandler4 dbHandler;
    SharedPreference4 mSharedPreference;
    int mPreviousPosition = -1;
    /**
     * Keeps the list passed to the constructor even after setFilter swaps wordsList, so the
     * unfiltered entries stay reachable.
     */
    public ArrayList<Word> wordsListDB = new ArrayList<>();

    public RecyclerAdapter2(Context context, List<Word> items) {
        wordsList = items;
        mContext = context;
        dbHandler = new DBSQLiteHandler4(mContext);
        // The cast requires items to be an ArrayList at runtime; any other List implementation
        // makes the constructor throw ClassCastException.
        wordsListDB = (ArrayList<Word>) items;
    }

    @Override
    public ItemsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself, while passing parent
        // still lets the layout's params be resolved.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_row_mirutina, parent, false);
        ItemsViewHolder itemsViewHolder = new ItemsViewHolder(v);
        return itemsViewHolder;
    }

    @Override
    public void onBindViewHolder(ItemsViewHolder holder, int position) {
        Word word = wordsList.get(position);
        holder.txtViewWord.setText(word.getWord());
        holder.txtViewPOS.setText(word.getPartOfSpeech());

        // The asset path comes from getGif(), and try-with-resources closes the stream; if opening
        // or reading throws IOException, setBytes and startAnimation are skipped and the GIF view
        // is left unchanged.
        try (InputStream inputStream = mContext.getAssets().open(wordsList.get(position).getGif())) {
            byte[] bytes = IOUtils.toByteArray(inputStream);
            holder.gif.setBytes(bytes);
            holder.gif.startAnimation();
        } catch (IOException e) {
        }

        // Show whether the item is already in the routine
        if (checkFavouriteItem(word)) {
            Drawable img = ResourcesCompat.getDrawable(mContext.getResources(), R.drawable.press, null);
            img.setBounds(0, 0, 24, 24);
            holder.imgButtonFavourite.setBackground(img);
            // Tag and starred are set together because the star's click handler tests both; a
            // recycled holder would otherwise keep the previous row's state.
            holder.imgButtonFavourite.setTag("filled");
            holder.starred = true;
        } else {
            Drawable img = ResourcesCompat.getDrawable(mContext.getResources(), R.drawable.pres, null);
            img.setBounds(0, 0, 24, 24);
            holder.imgButtonFavourite.setBackground(img);
            holder.imgButtonFavourite.setTag("empty");
            holder.starred = false;
        }

    }

    @Override
    public int getItemCount() {
        // Counts the current wordsList, so after setFilter the count follows the filtered list.
        return this.wordsList.size();
    }

    public class ItemsViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView txtViewIcon, txtViewWord, txtViewPOS;
        CardView cardView;
        ImageButton imgButtonFavourite;
        /**
         * Flips on every press of the star and is set from the word's saved state each time the
         * holder is bound.
         */
        boolean starred = false;
        GifImageView gif;

        public ItemsViewHolder(final View itemView) {
            super(itemView);
            this.txtViewWord = (TextView) itemView.findViewById(R.id.txtView_Word);
            this.txtViewPOS = (TextView) itemView.findViewById(R.id.txtView_PartOfSpeech);
            this.imgButtonFavourite = (ImageButton) itemView.findViewById(R.id.imgButton_Favourite);
            this.gif = (GifImageView) itemView.findViewById(R.id.gifImageView);
            // list row click listener
            itemView.setOnClickListener(this);

            imgButtonFavourite.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The add branch needs both tag "empty" and starred false, and any other
                    // combination removes. Example: a row bound as not saved has tag "empty" and
                    // starred false, so the first press adds; the second press sees tag "filled"
                    // and removes.
                    if (imgButtonFavourite.getTag().toString().equalsIgnoreCase("empty") && !starred) {
                        // add the item to the routine
                        final Word added = wordsList.get(getAdapterPosition());
                        dbHandler.addWord(added);
                        imgButtonFavourite.setTag("filled");
                        Drawable img = ResourcesCompat.getDrawable(view.getResources(), R.drawable.press, null);
                        img.setBounds(0, 0, 24, 24);
                        imgButtonFavourite.setBackground(img);
                        // The undo action removes the word that this click added, and the rows are
                        // rebound from the database.
                        Snackbar.make(view, R.string.addToRoutine, Snackbar.LENGTH_LONG)
                                .setAction(R.string.eliminar, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // undo: remove the item from the routine again
                                        dbHandler.removeWord(added);
                                        // Rebinding every row lets onBindViewHolder reset this
                                        // row's tag and starred flag from the database, which the
                                        // lines below do not touch.
                                        notifyDataSetChanged();
                                        Drawable img = ResourcesCompat.getDrawable(v.getResources(), R.drawable.pres, null);
                                        img.setBounds(0, 0, 24, 24);
                                        imgButtonFavourite.setBackground(img);
                                    }
                                }).show();
                    } else {
                        // remove the item from the routine
                        dbHandler.removeWord(wordsList.get(getAdapterPosition()));
                        imgButtonFavourite.setTag("empty");
                        Drawable img = ResourcesCompat.getDrawable(view.getResources(), R.drawable.pres, null);
                        img.setBounds(0, 0, 24, 24);
                        imgButtonFavourite.setBackground(img);
                    }
                    // Flipped after either branch, so it is true after an add and false after a
                    // remove.
                    starred = !starred;
                }
            });
        }

        @Override
        public void onClick(View view) {
            // With no registered listener, a row tap does nothing.
            if (clickListener != null) {
                clickListener.itemClicked(view, getAdapterPosition());
            }
        }
    }

    /**
     * Loads all saved words from dbHandler.getWords() and returns true at the first one whose
     * getWord() passes the == test against checkWord.getWord(); a null or empty result gives
     * false.
     */
    public boolean checkFavouriteItem(Word checkWord) {
        boolean check = false;
        List<Word> favourites = dbHandler.getWords();
        if (favourites != null) {
            for (Word word : favourites) {
                if (word.getWord() == checkWord.getWord()) {
                    check = true;
                    break;
                }
            }
        }
        return check;
    }

    /**
     * Receives the tapped row view and its adapter position.
     */
    public interface ClickListener {
        void itemClicked(View view, int position);
    }

    /**
     * This sets the listener of this adapter only.
     */
    public void setListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }


    /**
     * Replaces only wordsList, leaving wordsListDB as it was, and rebinds all rows so the count
     * and contents follow the new list.
     */
    public void setFilter(List<Word> listItems) {
        wordsList = listItems;
        notifyDataSetChanged();
    }
}
