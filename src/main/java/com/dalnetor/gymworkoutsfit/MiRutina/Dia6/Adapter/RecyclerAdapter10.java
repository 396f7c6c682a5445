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

/**
 * Binds each Word to a list_row_mirutina row and shows whether it is stored through
 * DBSQLiteHandler6; the star button adds or removes it.
 */
@SuppressLint("NewApi")
public class RecyclerAdapter10 extends RecyclerView.Adapter<RecyclerAdapter10.ItemsViewHolder> {

    private List<Word> wordsList;
    Context mContext;
    DBSQLiteHandler6 dbHandler;
    SharedPreference6 mSharedPreference;
    public List<Word> favouriteWords = new ArrayList<>();
    ClickListener clickListener;
    int mPreviousPosition = -1;
    public ArrayList<Word> wordsListDB = new ArrayList<>();


    /**
     * wordsList and wordsListDB start as the same object, and the cast means the list passed in
     * must be an ArrayList or this throws ClassCastException.
     */
    public RecyclerAdapter10(Context context, List<Word> wordList) {
        wordsList = wordList;
        mContext = context;
        dbHandler = new DBSQLiteHandler6(mContext);
        wordsListDB = (ArrayList<Word>) wordList;
    }


    @Override
    public ItemsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_row_mirutina, parent, false);
        final ItemsViewHolder holder = new ItemsViewHolder(rootView);
        return holder;
    }

    @Override
    public void onBindViewHolder(ItemsViewHolder holder, final int position) {

        Word word = wordsList.get(position);
        holder.txtViewWord.setText(word.getWord());
        holder.txtViewPOS.setText(word.getPartOfSpeech());
        try (InputStream gifStream = mContext.getAssets().open(wordsList.get(position).getGif())) {
            // The whole asset is read into memory on every bind, including each rebind of a
            // recycled holder.
            byte[] gifBytes = IOUtils.toByteArray(gifStream);
            holder.gif.setBytes(gifBytes);
            holder.gif.startAnimation();
        } catch (IOException e) {
            // the row is shown without its GIF if the asset can't be read
        }

        // Both branches set the tag because the star click handler reads it, and a recycled holder
        // still carries the tag of its previous word.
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

    public class ItemsViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView txtViewWord;
        TextView txtViewIcon;
        TextView txtViewPOS;
        ImageButton imgButtonFavourite;
        CardView cardView;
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

            //Set a OnClick listener to the RootView of the RecyclerView raw item layout
            itemView.setOnClickListener(this);

            //Set a OnClick listener to the imgButtonFavourite
            imgButtonFavourite.setOnClickListener(new ImageButton.OnClickListener() {
                // The tag must already be set by onBindViewHolder, or getTag() returns null and
                // toString() throws. Adding happens only for tag "empty" with starred false; every
                // other combination removes.
                @Override
                public void onClick(final View v) {
                    //If ImageButton Tag is Empty and Boolean starred variable is false
                    if (imgButtonFavourite.getTag().toString().equalsIgnoreCase("empty") && !starred) {
                        final Word added = wordsList.get(getAdapterPosition());
                        dbHandler.addWord(added);
                        imgButtonFavourite.setTag("filled");

                        //set the drawable to Filled Star using ResourcesCompat
                        Drawable img = ResourcesCompat.getDrawable(v.getResources(), R.drawable.press, null);
                        img.setBounds(0, 0, 24, 24);
                        imgButtonFavourite.setBackground(img);


                        //Show a SnackBar with an action which removes it.
                        Snackbar.make(v, R.string.addToRoutine, Snackbar.LENGTH_LONG).
                                setAction(R.string.eliminar, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {

                                        // The undo action removes the word that this click added,
                                        // and the rows are rebound from the database.
                                        dbHandler.removeWord(added);
                                        notifyDataSetChanged();
                                        //set Drawable to Empty Star to indicate the changes
                                        Drawable img = ResourcesCompat.getDrawable(v.getResources(), R.drawable.pres, null);
                                        img.setBounds(0, 0, 24, 24);
                                        imgButtonFavourite.setBackground(img);
                                    }
                                }).show();


                    } else {
                        //Else remove the item from the database and set the ImageButton Tag to Empty and
                        // Set ImageButton Background to Empty Star

                        dbHandler.removeWord(wordsList.get(getAdapterPosition()));
                        imgButtonFavourite.setTag("empty");

                        Drawable img = ResourcesCompat.getDrawable(v.getResources(), R.drawable.pres, null);
                        img.setBounds(0, 0, 24, 24);
                        imgButtonFavourite.setBackground(img);
                    }
                    //Set the Boolean Variable accordingly
                    starred = !starred;

                }
            });
        }

        /**
         * Forwards to the listener that setListener gave this adapter; nothing happens before setListener is called.
         */
        @Override
        public void onClick(View v) {
            //Setting the onClick event of the RootView of RecyclerView
            if (clickListener != null) {
                clickListener.itemClicked(v, getAdapterPosition());
            }
        }
    }

    /**
     * Checks to see if an item is in the database.
     *
     * @param word A Word to check to see if it is in the Database
     * @return boolean value indicating if the provide Word Object has been star in the
     * application.
     */
    public boolean checkFavouriteItem(Word word) {
        boolean check = false;
        // The whole table is loaded on each call, and this runs once per bind. A null result
        // returns false.
        ArrayList<Word> words = dbHandler.getWords();
        if (words != null) {
            for (Word someWord : words) {

                if (someWord.getWord() == word.getWord()) {
                    check = true;
                    break;
                }
            }
        }
        return check;

    }

    public interface ClickListener {
        public void itemClicked(View v, int position);
    }

    /**
     * This sets the listener of this adapter only.
     */
    public void setListener(ClickListener mClickListener) {
        this.clickListener = mClickListener;
    }

    /**
     * Only the displayed list changes; wordsListDB keeps the constructor's list. Every visible row
     * rebinds and queries the database again.
     */
    public void setFilter(List<Word> newList) {
        wordsList = newList;
        notifyDataSetChanged();
    }
}
