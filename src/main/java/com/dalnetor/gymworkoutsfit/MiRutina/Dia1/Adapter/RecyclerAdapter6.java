/*
 * Shows a list of Word rows in a RecyclerView. Each row has its text, its part of speech, an
 * animated GIF loaded from the app's assets, and a button that adds the word to the routine stored
 * through DBSQLiteHandler or removes it. onBindViewHolder fills a recycled ItemsViewHolder and
 * reads the stored words to choose the button's drawable, tag and starred flag. The holder's
 * button handler then writes to the store and updates those three values together. Row taps go to
 * an optional ClickListener, and setFilter swaps in the list being shown.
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
public class RecyclerAdapter6 extends RecyclerView.Adapter<RecyclerAdapter6.ItemsViewHolder> {

    Context mContext;
    int mPreviousPosition;
    SharedPreference mSharedPreference;
    public List<Word> favouriteWords;
    /**
     * After construction this names the same list object as wordsList. setFilter replaces only
     * wordsList, so this field keeps the list given to the constructor.
     */
    public ArrayList<Word> wordsListDB;

    DBSQLiteHandler dbHandler;
    /**
     * Holds the rows shown. Bind positions and getAdapterPosition index into it, and getItemCount
     * reports its size.
     */
    private List<Word> wordsList;

    /**
     * Held per adapter instance, so setListener sets the listener of this adapter only.
     */
    ClickListener clickListener;

    /**
     * The list passed in must be an ArrayList at runtime, because the cast below throws
     * ClassCastException otherwise. The reference is kept, so the caller's later changes appear
     * after a notify call.
     */
    public RecyclerAdapter6(Context context, List<Word> wordsList) {
        mPreviousPosition = -1;
        favouriteWords = new ArrayList<>();
        wordsListDB = new ArrayList<>();
        this.wordsList = wordsList;
        mContext = context;

        // One handler per adapter, shared by binding and by every favourite click.
        dbHandler = new DBSQLiteHandler(mContext);
        // Replaces the empty list created above, so both fields now refer to the caller's list.
        wordsListDB = (ArrayList<Word>) wordsList;
    }

    @Override
    public ItemsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_row_mirutina, parent, false);
        ItemsViewHolder itemsViewHolder = new ItemsViewHolder(view);
        return itemsViewHolder;
    }

    @Override
    public void onBindViewHolder(final ItemsViewHolder holder, final int position) {

        Word word = wordsList.get(position);

        holder.txtViewWord.setText(word.getWord());
        holder.txtViewPOS.setText(word.getPartOfSpeech());

        // Declared outside the try so the finally block can close it. It stays null if open fails,
        // and closeQuietly accepts null.
        InputStream gifStream = null;
        try {
            // The whole GIF is read into memory and handed to the view as bytes. An IOException,
            // for example from an asset path that cannot be opened, is caught and ignored. The row
            // then still gets its text and button state, but the GIF view is not updated.
            gifStream = mContext.getAssets().open(wordsList.get(position).getGif());
            byte[] bytes = IOUtils.toByteArray(gifStream);
            holder.gif.setBytes(bytes);
            holder.gif.startAnimation();
        } catch (IOException e) {

        } finally {
            IOUtils.closeQuietly(gifStream);
        }

        // The button tag ("filled"/"empty") tracks whether the word is saved in the routine
        if (checkFavouriteItem(word)) {
            // Saved word: the pressed drawable, the tag "filled" and starred true are set
            // together, and this is the state the click handler's remove branch expects.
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
     * Holds one row's views and its starred flag. As an inner class it reads the adapter's
     * wordsList, dbHandler and clickListener directly.
     */
    public class ItemsViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView txtViewIcon;
        TextView txtViewWord;
        TextView txtViewPOS;
        ImageButton imgButtonFavourite;
        GifImageView gif;
        CardView cardView;
        boolean starred = false;

        public ItemsViewHolder(View itemView) {
            super(itemView);
            txtViewWord = (TextView) itemView.findViewById(R.id.txtView_Word);
            txtViewPOS = (TextView) itemView.findViewById(R.id.txtView_PartOfSpeech);
            imgButtonFavourite = (ImageButton) itemView.findViewById(R.id.imgButton_Favourite);
            gif = (GifImageView) itemView.findViewById(R.id.gifImageView);

            // Taps on the row go to onClick below; the favourite button has its own listener.
            itemView.setOnClickListener(this);

            imgButtonFavourite.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View v) {

                    // Adds only when the tag is "empty" and starred is false; any other
                    // combination takes the remove branch. Example: a row bound as saved has tag
                    // "filled" and starred true. A tap removes the word, sets the tag to "empty",
                    // and starred flips to false. The next tap sees "empty" and false, so it adds
                    // the word back.
                    if (imgButtonFavourite.getTag().toString().equalsIgnoreCase("empty") && !starred) {
                        // getAdapterPosition gives the row's index in wordsList at tap time, not
                        // the position passed at bind time.
                        final Word addedWord = wordsList.get(getAdapterPosition());
                        dbHandler.addWord(addedWord);
                        imgButtonFavourite.setTag("filled");

                        Drawable img = ResourcesCompat.getDrawable(v.getResources(), R.drawable.press, null);
                        img.setBounds(0, 0, 24, 24);
                        imgButtonFavourite.setBackground(img);

                        // Shows a long Snackbar whose action undoes this add.
                        Snackbar.make(v, R.string.addToRoutine, Snackbar.LENGTH_LONG)
                                .setAction(R.string.eliminar, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // The word saved by this tap is the one removed, and the
                                        // visible rows are rebound from the stored state.
                                        dbHandler.removeWord(addedWord);
                                        imgButtonFavourite.setTag("empty");
                                        starred = false;
                                        Drawable img = ResourcesCompat.getDrawable(v.getResources(), R.drawable.pres, null);
                                        img.setBounds(0, 0, 24, 24);
                                        imgButtonFavourite.setBackground(img);
                                        notifyDataSetChanged();
                                    }
                                }).show();

                    } else {
                        dbHandler.removeWord(wordsList.get(getAdapterPosition()));
                        imgButtonFavourite.setTag("empty");

                        Drawable img = ResourcesCompat.getDrawable(v.getResources(), R.drawable.pres, null);
                        img.setBounds(0, 0, 24, 24);
                        imgButtonFavourite.setBackground(img);
                    }

                    // Flips on every click and belongs to the holder, not to the word. Binding
                    // a row to this holder sets it from the word's saved state.
                    starred= !starred;
                }
            });


        }

        /**
         * Forwards row taps with the current adapter position, and does nothing until setListener
         * has been called. The position can be RecyclerView.NO_POSITION while the adapter is
         * updating.
         */
        @Override
        public void onClick(View v) {
            if (clickListener != null) {
                clickListener.itemClicked(v, getAdapterPosition());
            }
        }

    }

    public interface ClickListener {
        public void itemClicked(View view, int position);
    }

    /**
     * Returns true when any stored word has the same word id. A null result from getWords
     * gives false.
     */
    public boolean checkFavouriteItem(Word checkWord) {
        boolean check = false;
        // The stored words are fetched again on every call, so each bound row reads the store
        // once.
        ArrayList<Word> favourites = dbHandler.getWords();
        if (favourites != null) {
            // Stops at the first match. An empty stored list leaves check false.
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
     * Replaces any earlier listener; passing null turns off row-tap forwarding.
     */
    public void setListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Swaps in the new list by reference and rebinds every row, so favourite state is read again
     * from the store.
     */
    public void setFilter(List<Word> newList){
        wordsList = newList;
        notifyDataSetChanged();
    }

}
