/*
 * Shows one card per exercise Word in a RecyclerView. Each row is filled with its two string
 * resources, an animated GIF read from the app's assets, and a favourite button whose look depends
 * on whether DBSQLiteHandler2 already stores the word. Tapping the button toggles storage: it adds
 * or removes the word in the database and swaps the drawable and the "filled"/"empty" tag. After
 * an add it offers a Snackbar action that removes the word again. A tap elsewhere on the row goes
 * to the ClickListener set through setListener, along with the adapter position.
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
public class RecyclerAdapter9 extends RecyclerView.Adapter<RecyclerAdapter9.ItemsViewHolder> {
    /**
     * Rows are read from this list. setFilter replaces it, so positions in onBindViewHolder and in
     * the click handlers index whatever list is current.
     */
    private List<Word> wordsList;
    /**
     * Held per adapter instance, so setListener sets the listener of this adapter only.
     */
    ClickListener clickListener;
    Context mContext;
    int mPreviousPosition = -1;
    public List<Word> favouriteWords = new ArrayList<Word>();
    public ArrayList<Word> wordsListDB = new ArrayList<Word>();
    SharedPreference2 mSharedPreference;
    DBSQLiteHandler2 dbHandler;

    public RecyclerAdapter9(Context context, List<Word> wordsList) {
        this.wordsList = wordsList;
        mContext = context;
        // One handler is created per adapter and serves every favourite lookup, add and remove.
        dbHandler = new DBSQLiteHandler2(mContext);
        // This is the same list object the constructor received. The cast throws
        // ClassCastException when the caller passes a List that is not an ArrayList.
        wordsListDB = (ArrayList<Word>) wordsList;
    }

    @Override
    public ItemsViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView adds the row view itself. The parent is still
        // passed so the row's layout parameters are resolved against it.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_row_mirutina, viewGroup, false);
        ItemsViewHolder itemsViewHolder = new ItemsViewHolder(view);
        return itemsViewHolder;
    }

    @Override
    public void onBindViewHolder(ItemsViewHolder holder, int i) {
        final Word word = wordsList.get(i);
        holder.txtViewWord.setText(word.getWord());
        holder.txtViewPOS.setText(word.getPartOfSpeech());
        // try-with-resources closes the asset stream whether or not reading succeeds. The whole
        // GIF is read into a byte array by IOUtils.toByteArray before the view receives it.
        try (InputStream inputStream = mContext.getAssets().open(wordsList.get(i).getGif())) {
            byte[] bytes = IOUtils.toByteArray(inputStream);
            holder.gif.setBytes(bytes);
            holder.gif.startAnimation();
        } catch (IOException ex) {
            // The GIF asset could not be read; the item is shown without animation.
        }

        // The database decides the button state on every bind, so a recycled holder never keeps
        // the star of the row it showed before. Both the tag and starred are reset because the
        // click handler tests both.
        if (checkFavouriteItem(word)) {
            Drawable img = ResourcesCompat.getDrawable(mContext.getResources(), R.drawable.press, null);
            img.setBounds(0, 0, 24, 24);
            holder.imgButtonFavourite.setBackground(img);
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
        return wordsList.size();
    }

    /**
     * Holds the row views and the starred flag. The flag and the button tag together decide
     * whether a favourite tap adds or removes.
     */
    public class ItemsViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView txtViewWord, txtViewPOS, txtViewIcon;
        ImageButton imgButtonFavourite;
        CardView cardView;
        GifImageView gif;

        /**
         * Set on every bind and flipped after every favourite tap.
         */
        boolean starred = false;

        public ItemsViewHolder(View view) {
            super(view);
            txtViewWord = (TextView) view.findViewById(R.id.txtView_Word);
            txtViewPOS = (TextView) view.findViewById(R.id.txtView_PartOfSpeech);
            imgButtonFavourite = (ImageButton) view.findViewById(R.id.imgButton_Favourite);
            gif = (GifImageView) view.findViewById(R.id.gifImageView);
            view.setOnClickListener(this);

            imgButtonFavourite.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A tap adds only when the tag is "empty" and starred is false; any other
                    // combination removes. Example: on an unstarred row the first tap adds and
                    // starred becomes true. The second tap sees tag "filled", removes the word,
                    // and starred returns to false.
                    if (imgButtonFavourite.getTag().toString().equalsIgnoreCase("empty") && starred == false) {
                        // Captured as final so the Snackbar action later removes this same word,
                        // even if the holder has since been rebound to another position.
                        final Word added = wordsList.get(ItemsViewHolder.this.getAdapterPosition());
                        dbHandler.addWord(added);
                        imgButtonFavourite.setTag("filled");
                        Drawable img = ResourcesCompat.getDrawable(v.getResources(), R.drawable.press, null);
                        img.setBounds(0, 0, 24, 24);
                        imgButtonFavourite.setBackground(img);
                        Snackbar.make(v, R.string.addToRoutine, Snackbar.LENGTH_LONG)
                                .setAction(R.string.eliminar, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // The action removes the word and calls
                                        // notifyDataSetChanged. Rebinding then reads the database
                                        // again, and onBindViewHolder resets the tag and starred.
                                        dbHandler.removeWord(added);
                                        notifyDataSetChanged();
                                        Drawable img = ResourcesCompat.getDrawable(v.getResources(), R.drawable.pres, null);
                                        img.setBounds(0, 0, 24, 24);
                                        imgButtonFavourite.setBackground(img);
                                    }

                                }).show();
                    } else {
                        dbHandler.removeWord(wordsList.get(ItemsViewHolder.this.getAdapterPosition()));
                        imgButtonFavourite.setTag("empty");
                        Drawable img = ResourcesCompat.getDrawable(v.getResources(), R.drawable.pres, null);
                        img.setBounds(0, 0, 24, 24);
                        imgButtonFavourite.setBackground(img);
                    }
                    // Runs after both branches, so starred always ends opposite to its value
                    // before the tap.
                    starred = !starred;
                }
            });
        }

        @Override
        public void onClick(View v) {
            // Row taps are dropped while no listener has been set.
            if (clickListener != null) {
                clickListener.itemClicked(v, getAdapterPosition());
            }
        }
    }

    /**
     * Loads the full stored list from the handler on each call and scans it for an entry whose
     * getWord value matches the given word's. Returns false when the handler gives null or when no
     * entry matches.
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

    public void setListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public interface ClickListener {
        void itemClicked(View view, int position);
    }

    /**
     * Replaces the displayed list reference without copying it, then redraws all rows. wordsListDB
     * still refers to the list given to the constructor.
     */
    public void setFilter(List<Word> newList) {
        wordsList = newList;
        notifyDataSetChanged();
    }
}
