/*
 * Shows a list of Word entries as rows with the word, its part of speech and a GIF loaded from the
 * app assets, and lets the user store or unstore each row's word through DBSQLiteHandler4. On each
 * bind, checkFavouriteItem asks the database whether the word is stored. The answer sets the star
 * button's drawable, its "empty"/"filled" tag and the holder's starred flag. The star button's
 * click handler reads that tag and flag to pick add or remove, updates the database, and shows an
 * undo Snackbar after an add. Row taps reach the ClickListener set through setListener, when one
 * is set.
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
public class RecyclerAdapter10 extends RecyclerView.Adapter<RecyclerAdapter10.ItemsViewHolder> {
    private List<Word> wordsList;
    public List<Word> favouriteWords = new ArrayList<>();
    /**
     * Held per adapter instance, so setListener sets the listener of this adapter only.
     */
    ClickListener clickListener;
    Context mContext;
    int mPreviousPosition = -1;
    SharedPreference4 mSharedPreference;
    DBSQLiteHandler4 dbHandler;
    public ArrayList<Word> wordsListDB = new ArrayList<>();

    public interface ClickListener {
        void itemClicked(View view, int position);
    }

    /**
     * wordsList and wordsListDB both refer to the list passed in, so it must be an ArrayList or
     * the cast throws ClassCastException. One database handler made here serves every row.
     */
    public RecyclerAdapter10(Context mContext, List<Word> wordsList) {
        this.wordsList = wordsList;
        this.mContext = mContext;
        dbHandler = new DBSQLiteHandler4(mContext);
        wordsListDB = (ArrayList<Word>) wordsList;
    }

    @Override
    public ItemsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false since RecyclerView adds the row to the parent itself; click
        // handlers are attached once per holder, in its constructor.
        View itemView =
                LayoutInflater.from(parent.getContext()).inflate(R.layout.list_row_mirutina, parent, false);
        ItemsViewHolder itemsViewHolder = new ItemsViewHolder(itemView);

        return itemsViewHolder;
    }

    @Override
    public void onBindViewHolder(ItemsViewHolder holder, int position) {
        // Called for fresh and recycled holders alike, so all per-row state, including the tag and
        // starred flag, is rewritten here from the word at this position.
        final Word word = wordsList.get(position);
        holder.txtViewWord.setText(word.getWord());
        holder.txtViewPOS.setText(word.getPartOfSpeech());

        // getGif gives an asset path; the full file is read into a byte array for the
        // GifImageView, and try-with-resources closes the stream afterwards.
        try (InputStream gifInput = mContext.getAssets().open(wordsList.get(position).getGif())) {


            byte[] bytes = IOUtils.toByteArray(gifInput);
            holder.gif.setBytes(bytes);
            holder.gif.startAnimation();

        } catch (IOException e) {

        }

        // Each bind reloads the stored words, so the database, not a recycled holder's earlier
        // look, decides how the star appears.
        if (checkFavouriteItem(word)) {
            // press stands for a stored word and pres for an unstored one; the tag set with it is
            // what the star click handler checks.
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
     * starred and the button tag jointly mirror whether this row's word is stored;
     * onBindViewHolder writes both directly.
     */
    public class ItemsViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView txtViewWord, txtViewPOS, txtViewIcon;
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
            itemView.setOnClickListener(this);

            imgButtonFavourite.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View v) {

                    // Adds only when the tag is empty and starred is false; every other
                    // combination removes. Example: a just-bound unstored row has tag empty and
                    // starred false, so one click adds and sets starred to true; the next click
                    // sees tag filled and removes.
                    if (imgButtonFavourite.getTag().toString().equalsIgnoreCase("empty") && !starred) {
                        //Add
                        final Word added = wordsList.get(getAdapterPosition());
                        // Held in a final local so the undo action removes this exact word even if
                        // the holder is rebound to another position in the meantime.
                        dbHandler.addWord(added);


                        imgButtonFavourite.setTag("filled");
                        Drawable drawable = ResourcesCompat.getDrawable(v.getResources(), R.drawable.press, null);
                        drawable.setBounds(0, 0, 24, 24);
                        imgButtonFavourite.setBackground(drawable);

                        // The undo action removes the word that this click added, and the rows are
                        // rebound from the database.
                        Snackbar snackbar = Snackbar
                                .make(v, R.string.addToRoutine, Snackbar.LENGTH_SHORT)
                                .setAction(R.string.eliminar, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        dbHandler.removeWord(added);
                                        notifyDataSetChanged();

                                        Drawable drawable = ResourcesCompat.getDrawable(view.getResources(), R.drawable.pres, null);
                                        drawable.setBounds(0, 0, 24, 24);
                                        imgButtonFavourite.setBackground(drawable);
                                    }
                                });

                        snackbar.show();

                    } else {

                        //Remove

                        dbHandler.removeWord(wordsList.get(getAdapterPosition()));
                        // The button returns to the unstored look directly, with no rebind of the
                        // list.
                        imgButtonFavourite.setTag("empty");
                        Drawable drawable = ResourcesCompat.getDrawable(v.getResources(), R.drawable.pres, null);
                        drawable.setBounds(0, 0, 24, 24);
                        imgButtonFavourite.setBackground(drawable);

                    }

                    // Toggled after either branch, which keeps it matching the tag as long as
                    // onBindViewHolder set the two together.
                    starred = starred ? false : true;

                }
            });

        }

        @Override
        public void onClick(final View v) {
            // Taps do nothing until setListener has been called; the position sent is the holder's
            // current adapter position.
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
        // Walks every stored word in order, comparing getWord results with ==; an empty result
        // ends at false.
        ArrayList<Word> words = dbHandler.getWords();

        if (words != null) {
                for(Word w : words){
                    if (w.getWord() == checkWord.getWord()) {
                       /* item already exists in the favorites list */
                        return true;
                    }
                }
            /*loop completed, but item cannot be found */
                return false;

        } else {
            /* list is null */
            return false;
        }
    }

    public void setListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }


    /**
     * Swaps in the new list without copying it and redraws all rows; wordsListDB keeps pointing at
     * the constructor's list.
     */
    public void setFilter(List<Word> wordsList) {
        this.wordsList = wordsList;
        notifyDataSetChanged();
    }
}
