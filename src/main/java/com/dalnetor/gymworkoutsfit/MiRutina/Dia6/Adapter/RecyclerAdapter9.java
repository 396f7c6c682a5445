/*
 * Shows a list of Word entries as cards, each with two string-resource texts, an animated GIF read
 * from the app's assets and a star button that saves or removes the entry in the DBSQLiteHandler6
 * database. Every bind asks the database whether the word is saved and sets the star's drawable,
 * its tag and the holder's starred flag to match. Pressing the star writes to the database at
 * once, and after an add a Snackbar action removes that word again. Row taps go to the
 * ClickListener set through setListener, and setFilter swaps the displayed list and rebinds every
 * row.
 */
package com.dalnetor.gymworkoutsfit.MiRutina.Dia6.Adapter;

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
import com.dalnetor.gymworkoutsfit.MiRutina.sqlite.DBSQLiteHandler6;
import com.dalnetor.gymworkoutsfit.MiRutina.utility.SharedPreference6;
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
     * Refers to the same list object passed to the constructor; setFilter replaces wordsList but
     * leaves this field unchanged.
     */
    public ArrayList<Word> wordsListDB = new ArrayList<>();
    /**
     * Held per adapter instance, so setListener sets the listener of this adapter only.
     */
    ClickListener clickListener;
    SharedPreference6 mSharedPreference;
    Context mContext;
    int mPreviousPosition = -1;
    /**
     * Read on every bind through checkFavouriteItem and written on every star press, so the
     * database, not the holder, is the source of the star state.
     */
    DBSQLiteHandler6 dbHandler;
    private List<Word> wordsList;

    /**
     * The list must really be an ArrayList, because it is cast for wordsListDB and any other List
     * implementation throws ClassCastException here.
     */
    public RecyclerAdapter9(Context context, List<Word> wordsList) {
        this.wordsList = wordsList;
        mContext = context;
        dbHandler = new DBSQLiteHandler6(mContext);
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

        // The gif string is used as an asset file name, and the whole file is read into memory for
        // GifImageView; if it cannot be opened the exception is ignored and a recycled holder
        // keeps the animation it had before.
        String gif = wordsList.get(position).getGif();
        byte[] bytes;
        try (InputStream gifStream = mContext.getAssets().open(gif)) {
            bytes = IOUtils.toByteArray(gifStream);
            holder.gif.setBytes(bytes);
            holder.gif.startAnimation();
        } catch (IOException ex) {}

        // Both the tag and starred are reset on every bind because the star's click handler tests
        // both, and a recycled holder would otherwise keep the state of its previous row.
        if (checkFavouriteItem(word)) {
            Drawable drawable = ResourcesCompat.getDrawable(mContext.getResources(), R.drawable.press, null);
            drawable.setBounds(0, 0, 24, 24);
            holder.imgButtonFavourite.setBackground(drawable);
            holder.imgButtonFavourite.setTag("filled");
            holder.starred = true;
        } else {
            Drawable drawable = ResourcesCompat.getDrawable(mContext.getResources(), R.drawable.pres, null);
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
     * Fetches all saved words and compares getWord values; for saved ids A and B, checking B
     * returns true on the second pass, and a null or empty result returns false.
     */
    public boolean checkFavouriteItem(Word checkWord) {
        boolean check = false;
        List<Word> words = dbHandler.getWords();
        if (words != null) {
            for (Word word : words) {
                if (word.getWord() == checkWord.getWord()) {
                    check = true;
                    break;
                } else {
                    check = false;
                }
            }
        }
        return check;
    }

    public void setListener(RecyclerAdapter9.ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void setFilter(List<Word> list) {
        wordsList = list;
        notifyDataSetChanged();
    }

    /**
     * Receives taps anywhere on a row, with the adapter position at the moment of the tap.
     */
    public interface ClickListener {
        void itemClicked(View view, int position);
    }

    public class ItemsViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        /**
         * Flips on every press of the star and is set from the word's saved state each time the
         * holder is bound.
         */
        boolean starred = false;
        TextView txtViewWord, txtViewIcon, txtViewPOS;
        CardView cardView;
        ImageButton imgButtonFavourite;
        GifImageView gif;

        public ItemsViewHolder(View itemView) {
            super(itemView);
            txtViewWord = (TextView) itemView.findViewById(R.id.txtView_Word);
            txtViewPOS = (TextView) itemView.findViewById(R.id.txtView_PartOfSpeech);
            imgButtonFavourite = (ImageButton) itemView
                    .findViewById(R.id.imgButton_Favourite);
            gif = (GifImageView) itemView.findViewById(R.id.gifImageView);
            // Taps on the row body go to onClick below, while the star has its own handler.
            itemView.setOnClickListener(this);
            imgButtonFavourite.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The button tag ("empty"/"filled") tracks whether the item is saved to the routine
                    if ((imgButtonFavourite.getTag().toString()
                            .equalsIgnoreCase("empty") && !starred)) {
                        // The Word is captured now so the Snackbar action removes this exact word
                        // even if the list or positions change before the action is pressed.
                        final Word added = wordsList.get(getAdapterPosition());
                        dbHandler.addWord(added);
                        imgButtonFavourite.setTag("filled");
                        Drawable drawable = ResourcesCompat.getDrawable(view.getResources(), R.drawable.press, null);
                        drawable.setBounds(0, 0, 24, 24);
                        imgButtonFavourite.setBackground(drawable);
                        Snackbar.make(view, R.string.addToRoutine, Snackbar.LENGTH_LONG)
                                .setAction(R.string.eliminar, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // The word that was added is removed, and the rows are
                                        // rebound from the database.
                                        dbHandler.removeWord(added);
                                        // The removal has to come first, so that the rebind finds
                                        // the word gone and resets the tag to empty and starred to
                                        // false.
                                        notifyDataSetChanged();
                                        Drawable drawable = ResourcesCompat.getDrawable(v.getResources(), R.drawable.pres, null);
                                        drawable.setBounds(0, 0, 24, 24);
                                        imgButtonFavourite.setBackground(drawable);
                                    }
                                })
                                .show();
                    } else {
                        // Reached when the tag is filled or starred is already true, so a saved
                        // word is removed from the database.
                        dbHandler.removeWord(wordsList
                                .get(getAdapterPosition()));
                        imgButtonFavourite.setTag("empty");
                        Drawable drawable = ResourcesCompat.getDrawable(view.getResources(), R.drawable.pres, null);
                        drawable.setBounds(0, 0, 24, 24);
                        imgButtonFavourite.setBackground(drawable);
                    }
                    // Toggled after either branch, so a press that added the word leaves starred
                    // true until the next press or bind.
                    starred = !starred;
                }
            });
        }

        @Override
        public void onClick(View v) {
            // Taps are dropped when no listener has been set.
            if (clickListener != null) {
                clickListener.itemClicked(v, getAdapterPosition());
            }
        }
    }
}
