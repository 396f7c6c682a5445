/*
 * Binds a list of Word entries to cards that show two text resources, a GIF read from the app's
 * assets and a favourite button backed by a SQLite table through DBSQLiteHandler. Every bind asks
 * the database whether the word is saved and sets the button's icon, tag and the holder's starred
 * flag to match. A tap on the button either adds the word, with a Snackbar whose action removes it
 * again, or removes it, and then flips starred. A tap anywhere else on the card is passed with its
 * adapter position to the ClickListener given to setListener.
 */
package com.dalnetor.gymworkoutsfit.MiRutina.Dia1.Adapter;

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
import com.dalnetor.gymworkoutsfit.MiRutina.sqlite.DBSQLiteHandler;
import com.dalnetor.gymworkoutsfit.MiRutina.utility.SharedPreference;
import com.dalnetor.gymworkoutsfit.R;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.io.IOUtils;

@SuppressLint("NewApi")
public class RecyclerAdapter9 extends RecyclerView.Adapter<RecyclerAdapter9.ItemsViewHolder> {

    public List<Word> favouriteWords = new ArrayList<>();
    /**
     * Held per adapter instance, so setListener sets the listener of this adapter only.
     */
    ClickListener clickListener;
    SharedPreference mSharedPreference;
    DBSQLiteHandler dbHandler;
    Context mContext;
    int mPreviousPosition = -1;
    /**
     * After the constructor this is the same list object as wordsList, not a copy; setFilter
     * reassigns only wordsList, so this field keeps pointing at the list first passed in.
     */
    public ArrayList<Word> wordsListDB = new ArrayList<Word>();
    /**
     * The list that binding, item count and both button branches index into; setFilter replaces
     * it.
     */
    private List<Word> wordsList;

    public RecyclerAdapter9(Context context, List<Word> wordsList) {
        this.wordsList = wordsList;
        this.mContext = context;
        // One handler per adapter; it is queried on every bind through checkFavouriteItem.
        dbHandler = new DBSQLiteHandler(mContext);
        wordsListDB = (ArrayList<Word>) wordsList;

    }

    @Override
    public ItemsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_row_mirutina, parent, false);
        return new ItemsViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ItemsViewHolder holder, int position) {
        Word word = wordsList.get(position);
        holder.txtViewWord.setText(word.getWord());
        holder.txtViewPOS.setText(word.getPartOfSpeech());

        // The asset named by getGif is read fully into a byte array because the GIF view takes
        // bytes; the finally block closes the stream even when the read throws.
        try {
            InputStream is = mContext.getAssets().open(wordsList.get(position).getGif());
            byte[] bytes;
            try {
                bytes = IOUtils.toByteArray(is);
            } finally {
                is.close();
            }
            holder.gif.setBytes(bytes);
            holder.gif.startAnimation();
        } catch (IOException ex) {
        }
        // Both branches set the tag and starred together, so a recycled holder never keeps the
        // state of the row it showed before.
        if (!checkFavouriteItem(word)) {
            Drawable img = ResourcesCompat.getDrawable(mContext.getResources(), R.drawable.pres, null);
            // Bounds are fixed at 24 by 24 pixels in both branches and in the click handler.
            img.setBounds(0, 0, 24, 24);
            ((holder.imgButtonFavourite)).setBackground(img);
            holder.imgButtonFavourite.setTag("empty");
            holder.starred = false;
        } else {
            Drawable img = ResourcesCompat.getDrawable(mContext.getResources(), R.drawable.press, null);
            img.setBounds(0, 0, 24, 24);
            ((holder.imgButtonFavourite)).setBackground(img);
            holder.imgButtonFavourite.setTag("filled");
            holder.starred = true;
        }
    }


    @Override
    public int getItemCount() {
        return wordsList.size();
    }

    /**
     * Loads every saved word and compares getWord IDs, stopping at the first match; a null result
     * from the handler or no match gives false.
     */
    public boolean checkFavouriteItem(Word checkWord) {
        boolean check = false;
        ArrayList<Word> words = dbHandler.getWords();
        if (words != null) {
            for (Word word : words) {
                if (word.getWord() == checkWord.getWord()) {
                    check = true;
                    break;
                }
            }
        }
        return check;
    }

    public void setListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Swaps in a new list and redraws every row; getItemCount and later clicks then use the new
     * list.
     */
    public void setFilter(List<Word> newList) {
        wordsList = newList;
        notifyDataSetChanged();
    }

    public interface ClickListener {
        public void itemClicked(View view, int position);
    }

    public class ItemsViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        GifImageView gif;
        TextView txtViewWord;
        TextView txtViewPOS;
        ImageButton imgButtonFavourite;
        TextView txtViewIcon;
        CardView cardView;
        /**
         * Mirrors the button tag: false with "empty", true with "filled".
         */
        boolean starred = false;

        public ItemsViewHolder(View itemView) {
            super(itemView);
            txtViewWord = itemView.findViewById(R.id.txtView_Word);
            txtViewPOS = itemView.findViewById(R.id.txtView_PartOfSpeech);
            imgButtonFavourite = itemView.findViewById(R.id.imgButton_Favourite);
            gif = itemView.findViewById(R.id.gifImageView);

            // Clicks on the whole row go to onClick below; the favourite button has its own
            // listener.
            itemView.setOnClickListener(this);
            imgButtonFavourite.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Adds only when the tag is "empty" and starred is false; any other
                    // combination falls to the remove branch.
                    if (imgButtonFavourite.getTag().toString().equalsIgnoreCase("empty") &&
                            !starred) {
                        // Held as final so the undo action removes this same word even if the
                        // row's position changes before the Snackbar action is used.
                        final Word word = wordsList.get(getAdapterPosition());
                        dbHandler.addWord(word);
                        imgButtonFavourite.setTag("filled");
                        Drawable img = ResourcesCompat.getDrawable(view.getResources(), R.drawable.press, null);
                        img.setBounds(0, 0, 24, 24);
                        ((imgButtonFavourite)).setBackground(img);
                            // The undo action deletes the word that was added and
                            // puts back the empty icon.
                            Snackbar.make(view, R.string.addToRoutine, Snackbar.LENGTH_LONG)
                                    .setAction(R.string.eliminar, new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            dbHandler.removeWord(word);
                                            Drawable img = ResourcesCompat.getDrawable(v.getResources(), R.drawable.pres, null);
                                            img.setBounds(0, 0, 24, 24);
                                            ((imgButtonFavourite)).setBackground(img);
                                            imgButtonFavourite.setTag("empty");
                                            // The outer toggle has already set starred to true for
                                            // the add, so undo sets it back to false to match the
                                            // empty icon.
                                            starred = false;
                                        }
                                    }).show();

                    } else {
                        // Removes the word at the row's current adapter position and shows the
                        // empty icon.
                        dbHandler.removeWord(wordsList.get(getAdapterPosition()));
                        imgButtonFavourite.setTag("empty");
                        Drawable img = ResourcesCompat.getDrawable(view.getResources(), R.drawable.pres, null);
                        img.setBounds(0, 0, 24, 24);
                        ((imgButtonFavourite)).setBackground(img);
                    }
                    // Runs after either branch: an add goes from false to true, a remove from true
                    // to false.
                    starred = !starred;
                }
            });
        }

        @Override
        public void onClick(View v) {
            // Nothing happens on a row tap until setListener has been called.
            if (clickListener != null) {
                clickListener.itemClicked(v, getAdapterPosition());
            }
        }
    }
}
