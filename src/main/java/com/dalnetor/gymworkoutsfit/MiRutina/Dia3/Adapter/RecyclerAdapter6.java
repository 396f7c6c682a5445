/*
 * Shows a list of Word rows, each with its word, part of speech, an animated gif read from the
 * app's assets, and a star button tied to a DBSQLiteHandler3 store. The constructor takes the list
 * and opens the store. onCreateViewHolder inflates a row and the holder wires its clicks.
 * onBindViewHolder fills the row and asks checkFavouriteItem whether the word is stored, which
 * picks the star image, the tag and the starred flag. A star press adds or removes the word in the
 * store; after an add, a Snackbar action can remove it again and rebind all rows. Row taps go to
 * the ClickListener given to setListener, and setFilter swaps the list shown.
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
public class RecyclerAdapter6 extends RecyclerView.Adapter<RecyclerAdapter6.ItemsViewHolder> {

    /**
     * Receives taps on a whole row, with the position taken from getAdapterPosition at the moment
     * of the tap.
     */
    public interface ClickListener
    {
        public void itemClicked(View view, int position);
    }

    Context mContext;
    public List<Word> favouriteWords = new ArrayList<>();

    int mPreviousPosition =-1;

    SharedPreference3 mSharedPreference;
    /**
     * Backs every row: the item count, binding and both star actions all index into it by
     * position, and setFilter replaces it.
     */
    private List<Word> wordsList;
    /**
     * Held per adapter instance, so setListener sets the listener of this adapter only.
     */
    ClickListener clickListener;
    /**
     * The constructor points this at the same list object that was passed in, not a copy. Since
     * setFilter changes only wordsList, after a filter this still refers to the first list.
     */
    public  ArrayList<Word> wordsListDB = new ArrayList<>();

    /**
     * Store of saved words: the star button writes to it, and every bind reads it back through
     * checkFavouriteItem.
     */
    DBSQLiteHandler3 dbHandler;

    /**
     * Declared as an inner, non-static class so its listeners can reach the adapter's wordsList,
     * dbHandler and clickListener.
     */
    public class ItemsViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener


    {

        GifImageView gif;
        TextView txtViewWord;
        TextView txtViewPOS;
        ImageButton imgButtonFavourite;
        TextView txtViewIcon;
        CardView cardView;

        /**
         * Flips on every press of the star and is set from the word's saved state each time the
         * holder is bound.
         */
        boolean starred = false;



        public ItemsViewHolder(final View itemView) {
            super(itemView);

            txtViewWord = itemView.findViewById(R.id.txtView_Word);
            txtViewPOS = itemView.findViewById(R.id.txtView_PartOfSpeech);
            imgButtonFavourite = itemView.findViewById(R.id.imgButton_Favourite);
            gif = itemView.findViewById(R.id.gifImageView);

            // Row taps are routed to this holder's own onClick below, which forwards them to the
            // adapter's listener.
            itemView.setOnClickListener(this);

            imgButtonFavourite.setOnClickListener(new View.OnClickListener() {
                @Override

                public void onClick(View view) {

                    // Adds only when the tag reads "empty" and starred is false; every other state
                    // removes. onBindViewHolder sets both together, so for an unsaved word the
                    // first press adds it (tag "filled", starred true), and the second press takes
                    // the else branch and removes it (tag "empty", starred false).
                    if(imgButtonFavourite.getTag().toString().equalsIgnoreCase("empty") && !starred)
                    {
                        // Held in a final local so the undo action removes this exact word, even
                        // if the row has moved or been rebound by the time it runs.
                        final Word added = wordsList.get(getAdapterPosition());
                        dbHandler.addWord(added);

                        imgButtonFavourite.setTag("filled");
                        Drawable dr = ResourcesCompat.getDrawable(view.getResources(), R.drawable.press,null);
                        int pixels24dp = 24;
                        // The drawable gets bounds of 24 by 24 before it becomes the background;
                        // the same steps repeat wherever the star image changes.
                        dr.setBounds(0, 0, pixels24dp , pixels24dp);
                        imgButtonFavourite.setBackground(dr);

                        // A long Snackbar confirms the add, and its action undoes it.
                        Snackbar.make(view, R.string.addToRoutine, Snackbar.LENGTH_LONG)
                                .setAction(R.string.eliminar, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {

                                        // The undo action removes the word that this click added,
                                        // and the rows are rebound from the database.
                                        dbHandler.removeWord(added);
                                        notifyDataSetChanged();

                                        Drawable dr = ResourcesCompat.getDrawable(view.getResources(), R.drawable.pres,null);
                                        int pixels24dp = 24;
                                        dr.setBounds(0, 0, pixels24dp, pixels24dp);
                                        // Only the background changes here. The tag and starred
                                        // are reset by the rebind requested above, when
                                        // onBindViewHolder finds the word gone from the store.
                                        imgButtonFavourite.setBackground(dr);


                                    }
                                })
                                .show();

                    }else
                    {
                        // Removes the word now at this holder's position, not one captured by an
                        // earlier add.
                        dbHandler.removeWord(wordsList.get(getAdapterPosition()));

                        imgButtonFavourite.setTag("empty");
                        Drawable dr = ResourcesCompat.getDrawable(view.getResources(), R.drawable.pres,null);
                        int pixels24dp = 24;
                        dr.setBounds(0, 0, pixels24dp , pixels24dp);
                        imgButtonFavourite.setBackground(dr);
                    }
                    // Runs after either branch, so starred ends true after an add and false after
                    // a remove, matching the tag.
                    starred = !starred;

                }

                });

        }

        @Override
        public void onClick(View view) {

            // With no listener set, a row tap does nothing.
            if (clickListener != null)
            {
                clickListener.itemClicked(view,getAdapterPosition());
            }
        }
    }



    /**
     * The list is cast to ArrayList for wordsListDB, so any other List type throws
     * ClassCastException here. Each adapter builds its own DBSQLiteHandler3 from the given
     * context.
     */
    public RecyclerAdapter6(Context mContext,List<Word> wordsList)
    {

        this.wordsList=wordsList;
        this.mContext = mContext;

        dbHandler = new DBSQLiteHandler3(mContext);
        wordsListDB = (ArrayList<Word>) wordsList;
    }

    @Override
    public ItemsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // attachToRoot is false because RecyclerView adds the row view itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_row_mirutina,parent, false);


        return new ItemsViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ItemsViewHolder holder, int position) {

        Word word = wordsList.get(position);

        holder.txtViewWord.setText(word.getWord());
        holder.txtViewPOS.setText(word.getPartOfSpeech());

        // The path from getGif is opened from the app's assets. Try-with-resources closes the
        // stream whether or not the read succeeds, and the whole file is read into memory before
        // GifImageView receives it.
        try (InputStream gifStream = mContext.getAssets().open(wordsList.get(position).getGif()))
        {
            byte [] byte_array = IOUtils.toByteArray(gifStream);

            holder.gif.setBytes(byte_array);
            holder.gif.startAnimation();

        } catch (IOException e)
        {
            // a missing gif asset leaves the image empty
        }

        // Checked on every bind, so a recycled holder that last showed another word still gets the
        // right star. Tag and starred are always set as a pair, so the click handler's test sees
        // matching values.
        if (checkFavouriteItem(word))
        {

            Drawable dr = ResourcesCompat.getDrawable(mContext.getResources(), R.drawable.press,null);
            int pixels24dp = 24;
            dr.setBounds(0, 0, pixels24dp, pixels24dp);
             holder.imgButtonFavourite.setBackground(dr);

            holder.imgButtonFavourite.setTag("filled");
            holder.starred = true;

        } else {

            Drawable dr = ResourcesCompat.getDrawable(mContext.getResources(), R.drawable.pres,null);
            int pixels24dp = 24;
            dr.setBounds(0, 0, pixels24dp, pixels24dp);
            holder.imgButtonFavourite.setBackground(dr);

            holder.imgButtonFavourite.setTag("empty");
            holder.starred = false;

        }
    }

    @Override
    public int getItemCount() {
        // Follows whichever list setFilter last set.
        return wordsList.size();
    }

    /**
     * Returns true when any stored word has the same word id. A null result from getWords
     * gives false.
     */
    public boolean checkFavouriteItem(Word checkWord)
    {
        boolean check =false;
        // Reads all stored words on every call, and a bind calls this once for each row shown.
        ArrayList<Word> words = dbHandler.getWords();

        if (words != null )
        {
            for (Word word : words)
            {

                // Compares the two getWord() values with == and stops at the first match. An empty
                // list from the store leaves check false.
                if (word.getWord() == checkWord.getWord())
                {
                    check = true;
                    break;

                }else

                {
                    check= false;
                }
            }



        }

        return check;
    }


    /**
     * Replaces any earlier listener. Passing null turns row taps off, because onClick checks for
     * null.
     */
    public void setListener(ClickListener clickListener) {

        this.clickListener = clickListener;
    }


    /**
     * Swaps in newList by reference and rebinds every row, so later star presses and row taps
     * index into newList.
     */
    public void setFilter(List<Word> newList) {
        wordsList = newList;
        notifyDataSetChanged();
    }


}
