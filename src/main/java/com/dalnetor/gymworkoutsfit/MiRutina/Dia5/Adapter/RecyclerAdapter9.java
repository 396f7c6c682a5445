/*
 * Binds a list of Word items to rows that show two text fields, a GIF read from the app's assets,
 * and a star button tied to the saved words held by DBSQLiteHandler5. Each bind asks the database
 * whether the row's word is saved and sets the star's drawable, its "filled"/"empty" tag and the
 * holder's starred flag to match. A press on the star then adds or removes the word and flips that
 * state. Row clicks go to a ClickListener set through setListener, and setFilter swaps the list
 * the rows are drawn from.
 */
package com.dalnetor.gymworkoutsfit.MiRutina.Dia5.Adapter;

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
import com.dalnetor.gymworkoutsfit.MiRutina.sqlite.DBSQLiteHandler5;
import com.dalnetor.gymworkoutsfit.MiRutina.utility.SharedPreference5;
import com.dalnetor.gymworkoutsfit.R;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.io.IOUtils;

@SuppressLint("NewApi")
public class RecyclerAdapter9 extends RecyclerView.Adapter<RecyclerAdapter9.ItemsViewHolder> {
    public List<Word> favouriteWords = new ArrayList<>();
    Context mContext;
    int mPreviousPosition = -1;
    SharedPreference5 mSharedPreference;
    DBSQLiteHandler5 dbHandler;
    public ArrayList<Word> wordsListDB = new ArrayList<>();
    private List<Word> wordsList;
    /**
     * Held per adapter instance, so setListener sets the listener of this adapter only.
     */
    ClickListener clickListener = null;

    /**
     * The list passed in must be an ArrayList, or the cast into wordsListDB throws
     * ClassCastException. Both fields then refer to the caller's own list object, not a copy.
     */
    public RecyclerAdapter9(Context context, List<Word> wordsList) {
        this.wordsList = wordsList;
        this.mContext = context;
        dbHandler = new DBSQLiteHandler5(mContext);
        wordsListDB = (ArrayList<Word>) wordsList;
    }


    @Override
    public ItemsViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_row_mirutina, parent, false);

        return new ItemsViewHolder(view);
    }


    @Override
    public void onBindViewHolder(final ItemsViewHolder holder, int position) {
        Word word = wordsList.get(position);
        holder.txtViewWord.setText(word.getWord());
        holder.txtViewPOS.setText(word.getPartOfSpeech());
        byte[] bytes;
        // The asset name comes from the word's getGif(), and try-with-resources closes the stream
        // whether or not reading succeeds. If the asset can't be opened or read, the exception is
        // dropped, the GIF view keeps any bytes from an earlier bind, and the star is still set
        // below.
        try (InputStream gifStream = mContext.getAssets().open(wordsList.get(position).getGif())) {
            bytes = IOUtils.toByteArray(gifStream);

            holder.gif.setBytes(bytes);

            holder.gif.startAnimation();
        } catch (IOException ignored) {
        }

        // Both the tag and starred are reset here because the star's click handler tests both, and
        // a recycled holder would otherwise keep the previous row's values. For example, a saved
        // word gets the "press" drawable, tag "filled" and starred true.
        if (checkFavouriteItem(word)) {
            Drawable drawable;
            drawable = ResourcesCompat.getDrawable(mContext.getResources(), R.drawable.press, null);
            drawable.setBounds(0, 0, 24, 24);
            holder.imgButtonFavourite.setBackground(drawable);
            holder.imgButtonFavourite.setTag("filled");
            holder.starred = true;

        } else {
            Drawable drawable;
            drawable = ResourcesCompat.getDrawable(mContext.getResources(), R.drawable.pres, null);
            drawable.setBounds(0, 0, 24, 24);
            holder.imgButtonFavourite.setBackground(drawable);
            holder.imgButtonFavourite.setTag("empty");
            holder.starred = false;
        }
    }

    @Override
    public int getItemCount() {
        return this.wordsList.size();
    }

    /**
     * Calls dbHandler.getWords() on every call, so once per bind. It returns true at the first
     * saved word whose getWord() compares equal with == to checkWord's. It returns false when
     * getWords() gives null or an empty list.
     */
    public boolean checkFavouriteItem(Word checkWord) {
        boolean check = false;
        List<Word> words = dbHandler.getWords();
        if (words!=null) {
            for (Word word : words) {
                if (word.getWord() == checkWord.getWord()) {
                    check = true;
                    break;
                }
            }
        }

        return check;
    }


    public class ItemsViewHolder extends RecyclerView.ViewHolder implements
            View.OnClickListener {
        TextView txtViewWord;
        TextView txtViewPOS;
        ImageButton imgButtonFavourite;
        CardView cardView;
        TextView txtViewIcon;
        GifImageView gif;
        /**
         * Flips on every press of the star and is set from the word's saved state each time the
         * holder is bound.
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
                public void onClick(final View v) {
                    // The word is added only when the tag is "empty" and starred is false; any
                    // other pairing takes the removal branch. From an unsaved row (tag "empty",
                    // starred false), the word is added, the tag becomes "filled" and the flip
                    // below makes starred true. The next press takes the else branch, removes the
                    // word, and ends with tag "empty" and starred false.
                    if (imgButtonFavourite.getTag().toString().equalsIgnoreCase("empty") && !starred) {
                        // Captured as final so the Snackbar's undo action removes exactly this
                        // word, even if the holder is rebound to another row before undo is
                        // pressed.
                        final Word added = wordsList.get(getAdapterPosition());
                        dbHandler.addWord(added);
                        imgButtonFavourite.setTag("filled");
                        Drawable drawable;
                        drawable = ResourcesCompat.getDrawable(v.getResources(), R.drawable.press, null);
                        drawable.setBounds(0, 0, 24, 24);
                        imgButtonFavourite.setBackground(drawable);
                        Snackbar.make(v, R.string.addToRoutine, Snackbar.LENGTH_LONG)
                                .setAction(R.string.eliminar, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        // The undo action removes the word that this click added,
                                        // and the rows are rebound from the database.
                                        dbHandler.removeWord(added);
                                        notifyDataSetChanged();
                                        Drawable drawable;
                                        drawable = ResourcesCompat.getDrawable(view.getResources(), R.drawable.pres, null);
                                        drawable.setBounds(0, 0, 24, 24);
                                        imgButtonFavourite.setBackground(drawable);
                                    }
                                }).show();

                    } else {

                        dbHandler.removeWord(wordsList.get(getAdapterPosition()));
                        imgButtonFavourite.setTag("empty");
                        Drawable drawable;
                        drawable = ResourcesCompat.getDrawable(v.getResources(), R.drawable.pres, null);
                        drawable.setBounds(0, 0, 24, 24);
                        imgButtonFavourite.setBackground(drawable);


                    }
                    // Flipped after either branch, so it stays in step with the tag that branch
                    // just set.
                    starred = !starred;
                }
            });
        }

        @Override
        public void onClick(View v) {
            // With no listener set, row clicks are dropped. The position passed is the holder's
            // current adapter position.
            if (clickListener != null) {
                clickListener.itemClicked(v, getAdapterPosition());
            }
        }
    }

    public void setListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public interface ClickListener {
        void itemClicked(View view, int position);
    }

    /**
     * Only wordsList is replaced, so wordsListDB still refers to the list given to the
     * constructor. notifyDataSetChanged rebinds the rows, and each rebind rereads the favourite
     * state from the database.
     */
    public void setFilter(List<Word> items) {
        wordsList = items;
        notifyDataSetChanged();
    }

}
