/*
 * Binds a list of Word items to cards in a RecyclerView, each showing the word, its part of
 * speech, a GIF read from the app's assets and a star button that adds the word to or removes it
 * from the DBSQLiteHandler4 store. onBindViewHolder asks the store through checkFavouriteItem to
 * set the star's drawable, its tag and the holder's starred flag, and the star's click handler
 * reads that tag and flag back to choose between adding and removing. Plain row taps go to the
 * ClickListener given to setListener, along with the adapter position. setFilter swaps the shown
 * list and redraws every row.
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
public class RecyclerAdapter8 extends RecyclerView.Adapter<RecyclerAdapter8.ItemsViewHolder>{


    public List<Word> favouriteWords = new ArrayList<>();
    SharedPreference4 mSharedPreference;
    int mPreviousPosition = -1;
    /**
     * The list the rows show; positions from onBindViewHolder and getAdapterPosition index into
     * it, and setFilter replaces it.
     */
    private List<Word> wordsList;
    Context mContext;
    public ArrayList<Word> wordsListDB = new ArrayList<>();
    /**
     * Held per adapter instance, so setListener sets the listener of this adapter only.
     */
    ClickListener clickListener;
    DBSQLiteHandler4 dbHandler;

    public RecyclerAdapter8(Context context, List<Word> wordsList) {
        this.wordsList = wordsList;
        mContext = context;
        // One database handler per adapter, built from the given context; checkFavouriteItem and
        // both star branches use it.
        dbHandler = new DBSQLiteHandler4(mContext);
        // The cast needs the caller's list to be an ArrayList, or the constructor throws
        // ClassCastException; wordsListDB then refers to that same list object and keeps doing so
        // after setFilter swaps wordsList.
        wordsListDB = (ArrayList) wordsList;
    }

    /**
     * @param parent   The ViewGroup.
     * @param viewType The view type.
     * @return New ViewHolder.
     */
    @Override
    public ItemsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // attachToRoot is false because RecyclerView adds the row itself; the parent is still
        // passed so the row's layout params are resolved against it.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_row_mirutina, parent, false);

        return new ItemsViewHolder(view);
    }


    @Override
    public void onBindViewHolder(ItemsViewHolder holder, int position) {

        Word word = wordsList.get(position);

        holder.txtViewWord.setText(word.getWord());
        holder.txtViewPOS.setText(word.getPartOfSpeech());

        // The asset path is the word's getGif() value; try-with-resources closes the stream
        // whether the read succeeds or throws.
        try (InputStream gifStream = mContext.getAssets().open(wordsList.get(position).getGif())) {

            // The whole GIF is read into memory and handed to the view before its animation
            // starts.
            byte[] bytes = IOUtils.toByteArray(gifStream);
            holder.gif.setBytes(bytes);
            holder.gif.startAnimation();
        } catch (IOException e) {
            // missing asset: the row is shown without an animation
        }


        // The database is queried on every bind, so a holder reused for another word gets that
        // word's saved state; both the tag and starred are set because the star's click handler
        // checks both.
        if (checkFavouriteItem(word)){

            Drawable img = ResourcesCompat.getDrawable(mContext.getResources(),R.drawable.press,null);
            img.setBounds(0,0,24,24);
            holder.imgButtonFavourite.setBackground(img);
            holder.imgButtonFavourite.setTag("filled");
            holder.starred = true;

        } else{

            Drawable img = ResourcesCompat.getDrawable(mContext.getResources(),R.drawable.pres,null);
            img.setBounds(0,0,24,24);
            holder.imgButtonFavourite.setBackground(img);
            holder.imgButtonFavourite.setTag("empty");
            holder.starred = false;
        }
    }

    @Override
    public int getItemCount() {
        // Follows the current list, so the count changes when setFilter swaps it.
        return wordsList.size();
    }


    /*Check Item is in Favourite list or not */

        public boolean checkFavouriteItem(Word checkWord) {
            // Matches by word id; a null result from getWords means not a favourite.
            boolean check = false;

            // Every call reads all stored words and scans them in order, stopping at the first
            // match; with N stored words each bind costs one query and up to N comparisons.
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

    /**
     * Holds one row's views and wires two click targets: the whole row, forwarded to
     * clickListener, and the star button, which writes to the database itself.
     */
    public class ItemsViewHolder extends RecyclerView.ViewHolder
            implements View.OnClickListener{

        /**
         * Flips on every press of the star and is set from the word's saved state each time the
         * holder is bound.
         */
        boolean starred = false;

        TextView txtViewWord;
        TextView txtViewPOS;
        TextView txtViewIcon;
        ImageButton imgButtonFavourite;
        CardView cardView;
        GifImageView gif;


        /**
         * @param itemView The Listitemview.
         */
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

                    // Adds only when the tag reads "empty" and starred is false; any other mix
                    // goes to removal. Example: a row bound as unsaved has "empty" and false, so
                    // the first press adds it, sets "filled" and, at the end, starred true; a
                    // second press finds "filled" and removes it.
                    if(imgButtonFavourite.getTag().toString().equalsIgnoreCase("empty")
                            && !starred){

                        // The word is held in a final local so the undo action removes this same
                        // word even if the holder is later bound to another row.
                        final Word added = wordsList.get(getAdapterPosition());
                        dbHandler.addWord(added);

                        imgButtonFavourite.setTag("filled");

                        Drawable img = ResourcesCompat.getDrawable(v.getResources(),R.drawable.press,null);
                        img.setBounds(0,0,24,24);
                        imgButtonFavourite.setBackground(img);

                        Snackbar.make(v, R.string.addToRoutine, Snackbar.LENGTH_LONG)
                                .setAction(R.string.eliminar, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {

                                        // The undo action removes the word that this click added,
                                        // and the rows are rebound from the database.
                                        dbHandler.removeWord(added);
                                        // Rebinding makes onBindViewHolder re-read the database
                                        // and reset this holder's tag and starred flag, which the
                                        // undo itself does not change.
                                        notifyDataSetChanged();
                                        Drawable img = ResourcesCompat.getDrawable(view.getResources(),R.drawable.pres,null);
                                        img.setBounds(0,0,24,24);
                                        imgButtonFavourite.setBackground(img);

                                    }
                                }).show();
                    } else {

                        // Reached when the tag is "filled" or starred is true; removal shows no
                        // snackbar.
                        dbHandler.removeWord(wordsList.get(getAdapterPosition()));

                        imgButtonFavourite.setTag("empty");

                        Drawable img = ResourcesCompat.getDrawable(v.getResources(),R.drawable.pres,null);
                        img.setBounds(0,0,24,24);
                        imgButtonFavourite.setBackground(img);
                    }

                    // Runs after either branch, so starred stays in step with the tag as long as
                    // both matched after the last bind.
                    starred = !starred;
                }
            });

        }

        /**
         * @param v The View that was clicked.
         */
        @Override
        public void onClick(View v) {

            // Null until setListener is called, so row taps before that do nothing.
            if (clickListener != null) {
                clickListener.itemClicked(v, getAdapterPosition()); // call interface's method.
            }
        }
    }

    public void setListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Receives the tapped row view and that row's adapter position at tap time.
     */
    public interface ClickListener {

        void itemClicked(View view, int position);
    }

    public void setFilter(List<Word> wordsList){
        this.wordsList = wordsList;
        // The adapter does not observe the list, so without this call the RecyclerView would keep
        // its old rows and count.
        notifyDataSetChanged();
    }

}
