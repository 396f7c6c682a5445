/*
 * Shows a list of Word items as cards, each with a name, a part-of-speech text, an animated GIF
 * from the app assets and a favourite button. onBindViewHolder fills a row, then asks
 * checkFavouriteItem whether the word is stored in DBSQLiteHandler3. From that answer it sets the
 * button background, a "filled" or "empty" tag and the holder's starred flag. The button's
 * listener reads that tag and flag to add the word to the same database or remove it, and offers
 * an undo through a Snackbar. Row clicks go to the ClickListener given to setListener, and
 * setFilter swaps the shown list and redraws every row.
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
public class RecyclerAdapter11 extends RecyclerView.Adapter<RecyclerAdapter11.ItemsViewHolder>{

    public List<Word> favouriteWords= new ArrayList<>();
    /**
     * The list the rows show; getItemCount, onBindViewHolder and both button branches index into
     * it, and setFilter replaces it.
     */
    private List<Word> wordsList;
    ClickListener clickListener;
    SharedPreference3 mSharedPreference;
    Context mContext;
    int mPreviousPosition = -1;
    /**
     * Created once in the constructor; checkFavouriteItem reads favourites through it and the
     * button listener adds and removes them.
     */
    DBSQLiteHandler3 dbHandler;
    /**
     * The constructor points this at the same list object as wordsList; setFilter changes only
     * wordsList, so this field keeps the list given at construction.
     */
    public ArrayList<Word> wordsListDB = new ArrayList<>();



    public RecyclerAdapter11(Context context, List<Word> wordsList) {
        this.wordsList = wordsList;
        mContext = context;
        dbHandler= new DBSQLiteHandler3(mContext);
        // The cast requires the caller's list to be an ArrayList; any other List implementation
        // makes the constructor throw ClassCastException.
        wordsListDB=(ArrayList)  wordsList;
    }

    @Override
    public ItemsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_row_mirutina, parent, false);
        return new ItemsViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ItemsViewHolder holder, int position) {
        Word word = wordsList.get(position);

        holder.txtViewWord.setText(word.getWord());
        holder.txtViewPOS.setText(word.getPartOfSpeech());
        // The GIF name is used as a path inside the app's assets; the whole file is read into
        // memory on every bind, and try-with-resources closes the stream whether or not reading
        // fails.
        try (InputStream inputStream = mContext.getAssets().open(wordsList.get(position).getGif())) {
            byte[] bytes = IOUtils.toByteArray(inputStream);
            holder.gif.setBytes(bytes);
            holder.gif.startAnimation();
        } catch (IOException e) {
            // Missing or unreadable asset: the GIF stays empty
        }
             // For highlighting Favourite Items
        if (checkFavouriteItem(word)) {

            // Both branches set the tag and starred on every bind, so a recycled holder takes the
            // state of its new word, and the button listener reads exactly these two values on its
            // next click.
            Drawable startedImg = ResourcesCompat.getDrawable(mContext.getResources(), R.drawable.press, null);
            startedImg.setBounds(0, 0, 24, 24);

            holder.imgButtonFavourite.setBackground(startedImg);
            holder.imgButtonFavourite.setTag("filled");
            holder.starred = true;

        }

        else{

            // The "empty" tag with starred false is the one state in which the next button click
            // takes the add branch.
            Drawable emptyImg = ResourcesCompat.getDrawable(mContext.getResources(), R.drawable.pres, null);
            emptyImg.setBounds(0, 0, 24, 24);

            holder.imgButtonFavourite.setBackground(emptyImg);
            holder.imgButtonFavourite.setTag("empty");
            holder.starred = false;

        }

    }

    @Override
    public int getItemCount() {
        // Counts the current wordsList, so after setFilter the count follows the new list.
        return wordsList.size();
    }

    /**
     * Runs a full dbHandler.getWords() query on every call, and onBindViewHolder calls it once per
     * bound row. It returns true at the first stored word whose getWord() result is == to
     * checkWord's, and false when the query returns null, is empty or has no match.
     */
    public boolean checkFavouriteItem(Word checkWord){
        boolean check=false;
        List<Word> words = dbHandler.getWords();

        if (words != null){
            for (Word word: words){

                if(word.getWord()==checkWord.getWord()){
                    check= true;
                    break;
                }
            }
        }

        return  check;
    }

    /**
     * Caches one row's views and holds starred, which with the button tag records whether the
     * bound word is currently a favourite.
     */
    public class ItemsViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView txtViewWord;
        TextView txtViewPOS;
        CardView cardView;
        TextView txtViewIcon;
        ImageButton imgButtonFavourite;
        boolean starred=false;
        GifImageView gif;

        public ItemsViewHolder(View itemView) {
            super(itemView);

            txtViewWord = (TextView) itemView.findViewById(R.id.txtView_Word);
            txtViewPOS = (TextView) itemView.findViewById(R.id.txtView_PartOfSpeech);
            imgButtonFavourite = (ImageButton) itemView.findViewById(R.id.imgButton_Favourite);
            gif = (GifImageView) itemView.findViewById(R.id.gifImageView);

            // Row-body taps go to onClick below; the favourite button has its own listener, which
            // handles its taps instead.
            itemView.setOnClickListener(this);

            imgButtonFavourite.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View v) {

                    // Adds only when the tag reads "empty" and starred is false together; every
                    // other combination takes the removal branch.
                    if(imgButtonFavourite.getTag().toString().equalsIgnoreCase("empty") && (starred) == false) {

                        // The position is read at click time, so it follows the row after items
                        // move instead of using the position from bind time.
                        int position= getAdapterPosition();
                        // Held final so the undo callback removes exactly the Word this click
                        // added, even if the holder is rebound to another word before undo is
                        // pressed.
                        final Word word = wordsList.get(position);
                        dbHandler.addWord(word);
                        imgButtonFavourite.setTag("filled");

                        Drawable starredDrawable = ResourcesCompat.getDrawable(v.getResources(), R.drawable.press, null);
                        starredDrawable.setBounds(0, 0, 24, 24);

                        imgButtonFavourite.setBackground(starredDrawable);

                        // The undo action removes the word that this click added, and the rows are
                        // rebound from the database.
                        Snackbar snackbar= Snackbar.make(v, R.string.addToRoutine,Snackbar.LENGTH_LONG// * Duration

                        ).setAction(R.string.eliminar, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Removing store word from DB if the user presses Undo

                                dbHandler.removeWord(word);
                                // This callback itself sets only the background; the tag and
                                // starred values come back from the database when onBindViewHolder
                                // runs again for the rows.
                                notifyDataSetChanged();

                                Drawable emptyDrawable = ResourcesCompat.getDrawable(v.getResources(), R.drawable.pres, null);
                                emptyDrawable.setBounds(0, 0, 24, 24);
                                imgButtonFavourite.setBackground(emptyDrawable);
                            }
                        });
                        snackbar.show();

                    }

                    else{
                        // Removing store word from DB

                        int position= getAdapterPosition();
                        // Removal uses the Word at the current position and, unlike adding, shows
                        // no undo.
                        dbHandler.removeWord(wordsList.get(position));
                        imgButtonFavourite.setTag("empty");
                        Drawable emptyDrawable = ResourcesCompat.getDrawable(v.getResources(), R.drawable.pres, null);
                        emptyDrawable.setBounds(0, 0, 24, 24);

                        imgButtonFavourite.setBackground(emptyDrawable);
                    }

                    // Flips after either branch; after an add it is true, matching the "filled"
                    // tag set above.
                    starred=!starred;

                }


            });
        }


        @Override
        public void onClick(View v) {
                // Forwards the tap with the row's current adapter position; with no listener set
                // the tap is ignored.
                if (clickListener != null) {
        clickListener.itemClicked(v, getAdapterPosition());
            }
                }
    }

    /**
     * This sets the listener of this adapter only.
     */
    public void setListener(ClickListener clickListener) {
                this.clickListener = clickListener;
    }

    public interface ClickListener {
                void itemClicked(View v, int position);
        }

    public void setFilter(List<Word> words) {
                // The given list replaces the shown one as the same object, not a copy, and every
                // visible row is rebound, which reloads its GIF and repeats the database check.
                this.wordsList = (words);
                notifyDataSetChanged();
        }


}
