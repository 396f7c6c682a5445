/*
 * Fills RecyclerView rows from a list of Word items, each showing the word, its part of speech, an
 * asset GIF and a star that marks it as a favourite in DBSQLiteHandler5. onCreateViewHolder
 * inflates list_row_mirutina, and the holder's constructor attaches one handler for the row and
 * another for the star. onBindViewHolder then sets the texts, loads the GIF and syncs the star's
 * tag and starred flag with the database. A star press adds or removes the word, an add can be
 * undone from a Snackbar, and row presses go to the listener given to setListener.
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
public class RecyclerAdapter8 extends RecyclerView.Adapter<RecyclerAdapter8.ItemsViewHolder> {

    Context mContext;
    SharedPreference5 mSharedPreference;
    public List<Word> favouriteWords = new ArrayList<>();
    int mPreviousPosition = -1;
    public ArrayList<Word> wordsListDB=new ArrayList<>();



    DBSQLiteHandler5 dbHandler;
    /**
     * Held per adapter instance, so setListener sets the listener of this adapter only.
     */
    ClickListener clickListener;
    private List<Word> wordsList;

    /**
     * The caller's list is used directly without copying; one DBSQLiteHandler5 is shared by all
     * rows.
     */
    public RecyclerAdapter8(Context context, List<Word> wordsList) {
        this.wordsList = wordsList;
        mContext = context;
        dbHandler = new DBSQLiteHandler5(mContext);
        // This cast requires an ArrayList, and wordsListDB keeps referring to this list after
        // setFilter.
        wordsListDB=(ArrayList<Word>)wordsList;
    }

    @Override
    public ItemsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_row_mirutina, parent, false);
        return new ItemsViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ItemsViewHolder holder, int position) {
        Word word = wordsList.get(position);

        holder.txtViewWord.setText(word.getWord());
        holder.txtViewPOS.setText(word.getPartOfSpeech());

        // getWords() names an asset path; its bytes are read whole, given to the GifImageView and
        // animated, and the stream is closed by try-with-resources either way.
        try (InputStream gifStream = mContext.getAssets().open(wordsList.get(position).getGif())) {
            byte[] bytes = IOUtils.toByteArray(gifStream);
            holder.gif.setBytes(bytes);
            holder.gif.startAnimation();
        } catch (IOException e) {
        }

        // check if the word is stored in the favourites database
        // so that on recycle (scroll) the view, the favourite state
        // will not be lost

        if(checkFavouriteItem(word))
        {
            // Stored words get the filled drawable and tag "filled" with starred true, so the next
            // press removes them.
            Drawable img = ResourcesCompat.getDrawable(mContext.getResources(), R.drawable.press, null);
            img.setBounds(0, 0, 24, 24);

            holder.imgButtonFavourite.setBackground(img);
            holder.imgButtonFavourite.setTag("filled");
            holder.starred = true;
        }
        else
        {
            // Words not stored get tag "empty" and starred false, the only combination under which
            // a press adds.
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


    // check if the item is in Favourites
    public boolean checkFavouriteItem(Word checkWord) {
        boolean check = false;
        // Queries every stored favourite each time, which happens once per bound row; null or no
        // match returns false.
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
     * Being non-static, it uses the adapter's wordsList, dbHandler and clickListener directly from
     * its handlers.
     */
    public class ItemsViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView txtViewWord;
        TextView txtViewPOS;
        ImageButton imgButtonFavourite;
        GifImageView gif;
        CardView cardView;

        TextView txtViewIcon;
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
                public void onClick(final View view) {
                    // Adds only for "empty" together with starred false; any other case removes.
                    // Trace: bound as not stored, a press adds, sets "filled", and starred flips
                    // to true; the next press removes, sets "empty", and starred flips to false.
                    if (imgButtonFavourite.getTag().toString().equalsIgnoreCase("empty") && starred==false) {
                        // Final so the undo action removes this same Word even after the holder
                        // shows another row.
                        final Word added = wordsList.get(getAdapterPosition());
                        dbHandler.addWord(added);
                        imgButtonFavourite.setTag("filled");

                        Drawable img = ResourcesCompat.getDrawable(view.getResources(), R.drawable.press, null);
                        img.setBounds(0, 0, 24, 24);
                        imgButtonFavourite.setBackground(img);

                        Snackbar.make(view, R.string.addToRoutine, Snackbar.LENGTH_LONG)
                                .setAction(R.string.eliminar, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // The undo action removes the word that this click added,
                                        // and the rows are rebound from the database.
                                        dbHandler.removeWord(added);
                                        notifyDataSetChanged();

                                        Drawable img = ResourcesCompat.getDrawable(v.getResources(), R.drawable.pres, null);
                                        img.setBounds(0, 0, 24, 24);
                                        imgButtonFavourite.setBackground(img);

                                    }
                                })
                                .show();

                    }  else {

                        // Looks up the Word at the holder's current adapter position, not
                        // necessarily the bound one.
                        dbHandler.removeWord(wordsList.get(getAdapterPosition()));
                        imgButtonFavourite.setTag("empty");

                        Drawable img = ResourcesCompat.getDrawable(view.getResources(), R.drawable.pres, null);
                        img.setBounds(0, 0, 24, 24);
                        imgButtonFavourite.setBackground(img);

                    }

                    // Runs after either branch so starred follows the tag that branch set.
                    starred = !starred;

                }

            });

        }

        @Override
        public void onClick(View v) {
            // Passes the current adapter position; with no listener set a row press does nothing.
            if (clickListener != null) clickListener.itemClicked(v, getAdapterPosition());
        }

    }

    public void setListener(ClickListener clickListener) {

        this.clickListener = clickListener;
    }

    public interface ClickListener {
        void itemClicked(View view, int position);
    }

    /**
     * Shows the given list instead, for example a filtered one, and rebinds every row, re-reading
     * each favourite state from the database.
     */
    public void setFilter(List<Word> list) {
        this.wordsList=list;
        notifyDataSetChanged();
    }

}
