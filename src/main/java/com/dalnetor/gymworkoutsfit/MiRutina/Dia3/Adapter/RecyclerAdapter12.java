/*
 * Shows a list of Word items as cards. Each card has the word's text, its part of speech, a GIF
 * read from the app's assets, and a button that adds the word to or removes it from a SQLite store
 * through DBSQLiteHandler3. Each bind asks the store whether the word is saved, then sets the
 * button's drawable, its tag and the holder's starred flag to match. A button tap reads that tag
 * and flag to choose between add and remove, then flips the flag. An add also offers a Snackbar
 * action that removes the same word. Row taps go to an optional ClickListener, and setFilter swaps
 * the shown list.
 */
package com.dalnetor.gymworkoutsfit.MiRutina.Dia3.Adapter;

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
import com.dalnetor.gymworkoutsfit.MiRutina.sqlite.DBSQLiteHandler3;
import com.dalnetor.gymworkoutsfit.MiRutina.utility.SharedPreference3;
import com.dalnetor.gymworkoutsfit.R;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.io.IOUtils;

@SuppressLint("NewApi")
public class RecyclerAdapter12 extends RecyclerView.Adapter<RecyclerAdapter12.ItemsViewHolder> {
    private List<Word> wordsList;
    Context mContext;
    DBSQLiteHandler3 dbHandler;
    SharedPreference3 mSharedPreference;
    public List<Word> favouriteWords = new ArrayList<Word>();

    int mPreviousPosition = -1;
    public ArrayList<Word> wordsListDB = new ArrayList<>();

    /**
     * The list passed in must be an ArrayList at runtime, or the cast throws ClassCastException;
     * after that, wordsList and wordsListDB point at the same list. One database handler is made
     * here and used by every holder.
     */
    public RecyclerAdapter12(Context mContext, List<Word> wordsList) {
        this.wordsList = wordsList;
        this.mContext = mContext;
        this.dbHandler = new DBSQLiteHandler3(this.mContext);
        this.wordsListDB = (ArrayList<Word>) wordsList;
    }

    @Override
    public ItemsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself; every view type
        // gets this same layout.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_row_mirutina, parent, false);
        return new ItemsViewHolder(view);

    }

    @Override
    public void onBindViewHolder(ItemsViewHolder holder, int position) {

        Word word = wordsList.get(position);
        holder.txtViewWord.setText(word.getWord());
        holder.txtViewPOS.setText(word.getPartOfSpeech());
        byte[] arr;
        // getGif gives a path inside the assets. The whole file is read into memory for
        // GifImageView, and the stream is closed even if reading fails. An IOException is ignored,
        // which leaves the gif view as it was.
        try (InputStream gifStream = mContext.getAssets().open(wordsList.get(position).getGif())) {
            arr = IOUtils.toByteArray(gifStream);
            holder.gif.setBytes(arr);
            holder.gif.startAnimation();
        } catch (IOException e) {
        }

        Drawable drawable;
        // The database is queried on every bind. The tag and starred are set together in both
        // branches because the button's click handler reads both to choose between adding and
        // removing.
        if (checkFavouriteItem(word)) {
            drawable = ResourcesCompat.getDrawable(mContext.getResources(),
                    R.drawable.press, null);
            drawable.setBounds(0, 0, 24, 24);
            holder.imgButtonFavourite.setBackground(drawable);
            holder.imgButtonFavourite.setTag("filled");
            holder.starred = true;
        } else {
            drawable = ResourcesCompat.getDrawable(mContext.getResources(),
                    R.drawable.pres
                    , null);
            drawable.setBounds(0, 0, 24, 24);
            holder.imgButtonFavourite.setBackground(drawable);
            holder.imgButtonFavourite.setTag("empty");
            holder.starred = false;
        }


    }

    @Override
    public int getItemCount() {
        return wordsList.size();
    }

    /**
     * Holds one row's views. starred is set from the word's saved state each time the holder is
     * bound.
     */
    public class ItemsViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView txtViewWord;
        TextView txtViewPOS;
        TextView txtViewIcon;
        ImageButton imgButtonFavourite;
        boolean starred;
        CardView cardView;
        GifImageView gif;

        public ItemsViewHolder(View itemView) {
            super(itemView);
            starred = false;
            txtViewWord = (TextView) itemView.findViewById(R.id.txtView_Word);
            txtViewPOS = (TextView) itemView.findViewById(R.id.txtView_PartOfSpeech);
            imgButtonFavourite = (ImageButton) itemView.findViewById(R.id.imgButton_Favourite);
            gif = (GifImageView) itemView.findViewById(R.id.gifImageView);
            itemView.setOnClickListener(this);
            imgButtonFavourite.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {

                    // Adds only when the tag is "empty" and starred is false; any other mix
                    // removes. Trace: a word not in the store binds with "empty" and false, so a
                    // tap adds it, sets "filled", and the toggle below makes starred true. The
                    // next tap then takes the else branch and removes it.
                    if (imgButtonFavourite.getTag().toString().equalsIgnoreCase("empty") && !starred) {

                        // getAdapterPosition indexes whatever list setFilter last set. The word is
                        // kept final so the Snackbar action removes this exact word.
                        final Word added = wordsList.get(getAdapterPosition());
                        dbHandler.addWord(added);
                        imgButtonFavourite.setTag("filled");
                        Drawable drawable = ResourcesCompat.getDrawable(view.getResources(),
                                R.drawable.press, null);
                        drawable.setBounds(0, 0, 24, 24);
                        imgButtonFavourite.setBackground(drawable);

                        //Snackbar stuff
                        Snackbar.make(view, R.string.addToRoutine, Snackbar.LENGTH_LONG)
                                .setAction(R.string.eliminar, new View.OnClickListener() {
                                    @SuppressLint("NewApi")
                                    @Override
                                    public void onClick(View view) {
                                        // The undo action removes the word that this click added,
                                        // and the rows are rebound from the database.
                                        dbHandler.removeWord(added);
                                        // This action does not change the tag or starred; the
                                        // rebind resets both from what the store then holds.
                                        notifyDataSetChanged();
                                         Drawable drawable = ResourcesCompat.getDrawable(view.getResources(),
                                                R.drawable.pres
                                                , null);
                                        drawable.setBounds(0, 0, 24, 24);
                                        imgButtonFavourite.setBackground(drawable);

                                    }
                                }).show();
                    } else {

                       // Setting the tag back to "empty" lets a later tap pass the add check once
                       // starred has been flipped back.
                       dbHandler.removeWord(wordsList.get(getAdapterPosition()));
                        imgButtonFavourite.setTag("empty");
                        Drawable drawable = ResourcesCompat.getDrawable(view.getResources(),
                                R.drawable.pres
                                , null);
                        drawable.setBounds(0, 0, 24, 24);
                        imgButtonFavourite.setBackground(drawable);

                    }

                    // This runs after either branch, so starred flips on every tap and stays
                    // paired with the tag: "filled" with true, "empty" with false.
                    starred = !starred;
                }
            });


        }

        @Override
        public void onClick(View view) {
            // Nothing happens when no listener has been set.
            if (clickListener != null) clickListener.itemClicked(view, getAdapterPosition());

        }
    }

    /**
     * Returns true when any stored word has the same word id. A null result from getWords
     * gives false.
     */
    public boolean checkFavouriteItem(Word checkWord) {

        // This local list hides the field of the same name; the field is neither read nor changed
        // here. The loop stops at the first match, and an empty result gives false.
        ArrayList<Word> wordsListDB = dbHandler.getWords();
        if (wordsListDB != null) {
            for (Word word : wordsListDB) {
                if (word.getWord() == checkWord.getWord()) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Held per adapter instance, so setListener sets the listener of this adapter only.
     */
    ClickListener clickListener;



    public interface ClickListener {
        void itemClicked(View view, int position);
    }

    public void setListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Only wordsList is replaced; wordsListDB keeps the list given to the constructor. Item count
     * and binding follow the new list after the refresh.
     */
    public void setFilter(List<Word> wordList) {
        wordsList = wordList;
        notifyDataSetChanged();
    }
}
