/*
 * Lists Word items in list_row_mirutina rows, each with the word, its part of speech, a looping
 * gif read from the app assets and a favourite button. Favourite state is kept in the
 * DBSQLiteHandler7 database. When a row is bound, checkFavouriteItem queries it to pick the
 * "press" or "pres" background and to set the button tag and the holder's starred flag. Clicking
 * the button reads those two values to choose between adding and removing the word. Other row taps
 * reach an optional ClickListener, and setFilter installs a new list and rebinds every row.
 */
package com.dalnetor.gymworkoutsfit.MiRutina.Dia7.Adapter;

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
import com.dalnetor.gymworkoutsfit.MiRutina.sqlite.DBSQLiteHandler7;
import com.dalnetor.gymworkoutsfit.MiRutina.utility.SharedPreference7;
import com.dalnetor.gymworkoutsfit.R;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.io.IOUtils;

@SuppressLint("NewApi")
public class RecyclerAdapter11 extends RecyclerView.Adapter<RecyclerAdapter11.ItemsViewHolder> {

    /**
     * Rows are looked up here by adapter position in bind, getItemCount and both click handlers;
     * setFilter replaces it.
     */
    private List<Word> wordsList;
    /**
     * Held per adapter instance, so setListener sets the listener of this adapter only.
     */
    ClickListener clickListener;
    Context mContext;

    int mPreviousPosition = -1;
    public List<Word> favouriteWords = new ArrayList<>();
    /**
     * Created in the constructor from the context; read on each bind and updated by the favourite
     * button.
     */
    DBSQLiteHandler7 dbHandler;
    /**
     * The constructor makes this the same object as wordsList. setFilter does not change it, so it
     * keeps the constructor's list.
     */
    public ArrayList<Word> wordsListDB = new ArrayList<>();
    SharedPreference7 mSharedPreference;

    public RecyclerAdapter11(Context mContext, List<Word> wordsList) {
        this.wordsList = wordsList;
        this.mContext = mContext;
        dbHandler = new DBSQLiteHandler7(this.mContext);
        // Only an ArrayList works here, because any other List type makes the cast throw
        // ClassCastException.
        wordsListDB = ( ArrayList<Word>) wordsList;
    }


    @Override
    public ItemsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false since RecyclerView attaches the inflated row to the parent itself.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_row_mirutina, parent, false);
        return new ItemsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ItemsViewHolder holder, final int position) {
        // The item comes from the list most recently given to setFilter, so position must be below
        // its size.
        final Word word = wordsList.get(position);
        holder.txtViewWord.setText(word.getWord());
        holder.txtViewPOS.setText(word.getPartOfSpeech());

        // getGif supplies the asset path, and try-with-resources closes the stream whether reading
        // works or throws.
        try (InputStream gifStream = mContext.getAssets().open(wordsList.get(position).getGif())) {
            // The whole asset goes into memory because GifImageView takes the gif as a byte array.
            byte[] bytes = IOUtils.toByteArray(gifStream);
            holder.gif.setBytes(bytes);
            holder.gif.startAnimation();
        } catch (IOException ex) {
            // a missing gif asset leaves the view without animation
        }

        // A reused holder keeps another row's tag and starred value, so both branches reset all
        // three from the database.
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
     * Reads all saved words and returns true at the first whose getWord matches checkWord's by ==.
     * It returns false when getWords gives null or nothing.
     */
    public boolean checkFavouriteItem(Word checkWord) {
        boolean check = false;
        List<Word> words = dbHandler.getWords();
        if (words != null) {
            for (Word word : words) {
                if (word.getWord() == (checkWord.getWord())) {

                    check = true;
                    break;
                }


            }
        }
        return check;
    }


    /**
     * Looks up its child views once and carries the starred flag shared by bind and the button
     * handler.
     */
    public class ItemsViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView txtViewWord;
        TextView txtViewPOS;
        ImageButton imgButtonFavourite;
        TextView txtViewIcon;
        boolean starred = false;
        CardView cardView;
        GifImageView gif;

        public ItemsViewHolder(View itemView) {
            super(itemView);

            txtViewWord = (TextView) itemView.findViewById(R.id.txtView_Word);
            txtViewPOS = (TextView) itemView.findViewById(R.id.txtView_PartOfSpeech);
            imgButtonFavourite = (ImageButton) itemView.findViewById(R.id.imgButton_Favourite);
            gif = (GifImageView) itemView.findViewById(R.id.gifImageView);

            // The row as a whole sends taps to onClick below, while the favourite button has its
            // own handler.
            itemView.setOnClickListener(this);

            imgButtonFavourite.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View v) {

                    // Adding needs tag "empty" and starred false; any other combination removes.
                    // Example: a favourite row binds with "filled" and true, so a click removes it
                    // and leaves "empty" and false, and the next click adds it.
                    if (imgButtonFavourite.getTag().toString().equalsIgnoreCase("empty") && !starred) {
                        // Read at click time, so the index matches where the row now sits in
                        // wordsList.
                        final Word added = wordsList.get(getAdapterPosition());
                        dbHandler.addWord(added);
                        imgButtonFavourite.setTag("filled");
                        Drawable drawable = ResourcesCompat.getDrawable(v.getResources(), R.drawable.press, null);
                        drawable.setBounds(0, 0, 24, 24);
                        imgButtonFavourite.setBackground(drawable);
                        // Only the add path shows a Snackbar, and its undo action holds the word
                        // this click added.
                        Snackbar.make(v, R.string.addToRoutine, Snackbar.LENGTH_LONG)
                                .setAction(R.string.eliminar, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        // The undo action removes the word that this click added,
                                        // and the rows are rebound from the database.
                                        dbHandler.removeWord(added);
                                        // The rebind runs checkFavouriteItem again, which resets
                                        // the tag and starred flag of each visible row.
                                        notifyDataSetChanged();
                                        Drawable drawable = ResourcesCompat.getDrawable(view.getResources(), R.drawable.pres, null);
                                        drawable.setBounds(0, 0, 24, 24);
                                        imgButtonFavourite.setBackground(drawable);
                                    }
                                }).show();
                    } else {
                        // Removal offers no undo and deletes the word at the row's current adapter
                        // position.
                        dbHandler.removeWord(wordsList.get(getAdapterPosition()));
                        imgButtonFavourite.setTag("empty");

                        Drawable drawable = ResourcesCompat.getDrawable(v.getResources(), R.drawable.pres, null);
                        drawable.setBounds(0, 0, 24, 24);
                        imgButtonFavourite.setBackground(drawable);
                    }
                    // This flips on every click, whichever branch ran, and is set from the word's
                    // saved state when the holder is bound.
                    starred = !starred;
                }
            });
        }

        @Override
        public void onClick(View view) {
            if (clickListener != null) {
                // Skipped until setListener is called; the position passed is the adapter position
                // at tap time.
                clickListener.itemClicked(view, getAdapterPosition());
            }
        }

    }

    public void setListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * The list reference is stored as given, so changes made to newList later appear on the next
     * bind.
     */
    public void setFilter(List<Word> newList) {
        wordsList = newList;
        notifyDataSetChanged();
    }

    /**
     * Callback for taps on a row outside its favourite button, giving the tapped view and its
     * adapter position.
     */
    public interface ClickListener {
        void itemClicked(View view, int position);
    }
}
