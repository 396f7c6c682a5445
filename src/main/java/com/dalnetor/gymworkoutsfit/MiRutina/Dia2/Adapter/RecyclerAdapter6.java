/*
 * Shows a list of Word items as rows with a word, a part-of-speech text, an animated gif read from
 * app assets and a favourite button backed by a DBSQLiteHandler2 database. onCreateViewHolder
 * inflates each row and ItemsViewHolder wires its listeners. onBindViewHolder fills the text and
 * gif, then sets the button's tag, background and starred flag from checkFavouriteItem. A
 * favourite click adds or removes the word in the database and flips that state, with a Snackbar
 * action that removes an added word again. Row clicks go to an optional ClickListener, and
 * setFilter swaps the shown list.
 */
package com.dalnetor.gymworkoutsfit.MiRutina.Dia2.Adapter;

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
import com.dalnetor.gymworkoutsfit.MiRutina.sqlite.DBSQLiteHandler2;
import com.dalnetor.gymworkoutsfit.MiRutina.utility.SharedPreference2;
import com.dalnetor.gymworkoutsfit.R;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.io.IOUtils;

@SuppressLint("NewApi")
public class RecyclerAdapter6 extends RecyclerView.Adapter<RecyclerAdapter6.ItemsViewHolder> {

    /**
     * Every bind and click reads rows from this list by position; setFilter replaces the
     * reference, so positions refer to the list given last.
     */
    private List<Word> wordsList;
    public List<Word> favouriteWords = new ArrayList<Word>();
    Context mContext;
    SharedPreference2 mSharedPreference;
    int mPreviousPosition = -1;
    /**
     * The constructor points this at the very list passed in, so this empty ArrayList is dropped;
     * setFilter leaves it on the constructor's list.
     */
    public ArrayList<Word> wordsListDB = new ArrayList<Word>();
    DBSQLiteHandler2 dbHandler;


    public RecyclerAdapter6(Context mContext, List<Word> wordsList) {
        this.wordsList = wordsList;
        this.mContext = mContext;
        dbHandler = new DBSQLiteHandler2(mContext);
        // The cast needs the caller's list to be an ArrayList; any other List implementation
        // throws ClassCastException here.
        wordsListDB = (ArrayList<Word>) wordsList;
    }

    @Override
    public ItemsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the returned row to the parent itself.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_row_mirutina, parent, false);
        return new ItemsViewHolder(itemView);
    }


    @Override
    public void onBindViewHolder(ItemsViewHolder viewHolder, int position) {
        final Word word = wordsList.get(position);
        viewHolder.txtViewWord.setText(word.getWord());
        viewHolder.txtViewPOS.setText(word.getPartOfSpeech());

        // try-with-resources closes the asset stream after reading or on failure; the whole gif is
        // read into memory on each bind.
        try (InputStream gifStream = mContext.getAssets().open(wordsList.get(position).getGif())) {

            byte[] image = IOUtils.toByteArray(gifStream);

            viewHolder.gif.setBytes(image);
            viewHolder.gif.startAnimation();
        } catch (IOException e) {
            // missing or unreadable asset: the item is shown without its gif
        }


        // Favourite state is recomputed from the database on every bind because holders are reused
        // and would otherwise keep the previous row's tag and flag.
        if (checkFavouriteItem(word)) {

            Drawable myIcon = ResourcesCompat.getDrawable(mContext.getResources(), R.drawable.press, null);
            myIcon.setBounds(0, 0, 24, 24);

            viewHolder.imgButtonFavourite.setBackground(myIcon);
            // Tag and starred are set together; the click handler adds only when the tag is
            // "empty" and starred is false, so both must agree.
            viewHolder.imgButtonFavourite.setTag("filled");
            viewHolder.starred = true;
        } else {
            Drawable myIcon = ResourcesCompat.getDrawable(mContext.getResources(), R.drawable.pres, null);
            myIcon.setBounds(0, 0, 24, 24);

            viewHolder.imgButtonFavourite.setBackground(myIcon);
            viewHolder.imgButtonFavourite.setTag("empty");
            viewHolder.starred = false;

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

    /**
     * Inner class, so its listeners reach the adapter's wordsList, dbHandler, clickListener and
     * notifyDataSetChanged.
     */
    public class ItemsViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView txtViewWord, txtViewPOS, txtViewIcon;
        /**
         * Mirrors the button tag: true means the word is stored.
         */
        boolean starred = false;
        GifImageView gif;
        ImageButton imgButtonFavourite;
        CardView cardView;


        public ItemsViewHolder(View itemView) {
            super(itemView);

            txtViewWord = (TextView) itemView.findViewById(R.id.txtView_Word);
            txtViewPOS = (TextView) itemView.findViewById(R.id.txtView_PartOfSpeech);
            imgButtonFavourite = (ImageButton) itemView.findViewById(R.id.imgButton_Favourite);
            gif = (GifImageView) itemView.findViewById(R.id.gifImageView);

            itemView.setOnClickListener(this);


            imgButtonFavourite.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View view) {
                    // Example: a row bound as favourite has tag "filled" and starred true, so a
                    // click takes the else branch, removes the word and sets "empty"; the toggle
                    // below makes starred false, and the next click adds it again.
                    if (imgButtonFavourite.getTag().toString().equalsIgnoreCase("empty") && !starred) {
                        // Held final so the Snackbar action removes this exact Word even if the
                        // row has been rebound since.
                        final Word added = wordsList.get(getAdapterPosition());
                        dbHandler.addWord(added);
                        imgButtonFavourite.setTag("filled");
                        Drawable myIcon = ResourcesCompat.getDrawable(view.getResources(), R.drawable.press, null);
                        myIcon.setBounds(0, 0, 24, 24);

                        imgButtonFavourite.setBackground(myIcon);

                        // The action removes the word and calls notifyDataSetChanged, so every row
                        // is rebound and checkFavouriteItem resets this row's tag and starred; the
                        // action itself only swaps the background.
                        Snackbar.make(view, R.string.addToRoutine, Snackbar.LENGTH_LONG)
                                .setAction(R.string.eliminar, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        dbHandler.removeWord(added);
                                        notifyDataSetChanged();
                                        Drawable image = ResourcesCompat.getDrawable(view.getResources(), R.drawable.pres, null);
                                        image.setBounds(0, 0, 24, 24);

                                        imgButtonFavourite.setBackground(image);
                                    }
                                }).show();
                    } else {
                        dbHandler.removeWord(wordsList.get(getAdapterPosition()));
                        imgButtonFavourite.setTag("empty");
                        Drawable myIcon = ResourcesCompat.getDrawable(view.getResources(), R.drawable.pres, null);
                        myIcon.setBounds(0, 0, 24, 24);

                        imgButtonFavourite.setBackground(myIcon);
                    }

                    // Runs after both branches, keeping starred in step with the tag just set.
                    starred = !starred;
                }
            });


        }

        @Override
        public void onClick(View v) {
            // Row clicks are ignored until setListener supplies a listener.
            if (clickListener != null) {
                clickListener.itemClicked(v, getAdapterPosition());
            }
        }


    }

    /**
     * Returns true when any stored word has the same word id. A null result from getWords
     * gives false.
     */
    public boolean checkFavouriteItem(Word checkWord) {
        boolean check = false;
        // The stored words are fetched on every call, and each bind makes one call.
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

    public interface ClickListener {
        public void itemClicked(View view, int position);
    }

    /**
     * This sets the listener of this adapter only.
     */
    public void setListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Keeps the given list itself, not a copy, then rebinds every row.
     */
    public void setFilter(List<Word> filterWords) {
        wordsList = filterWords;
        notifyDataSetChanged();
    }


}
