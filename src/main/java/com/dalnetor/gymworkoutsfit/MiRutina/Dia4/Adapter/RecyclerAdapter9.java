/*
 * Shows a list of exercise entries in a RecyclerView. Each row has two resource texts, an animated
 * GIF read from the app assets, and a favourite button whose state is kept in DBSQLiteHandler4. On
 * each bind, checkFavouriteItem reads all stored entries, and the row gets the filled or empty
 * drawable, a matching tag and the starred flag. Tapping the button adds or removes the entry in
 * the database and swaps the drawable, and an add offers an undo. Row taps go to a ClickListener
 * set through setListener, and setFilter swaps in a new list and redraws every row.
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
public class RecyclerAdapter9 extends RecyclerView.Adapter<RecyclerAdapter9.ItemsViewHolder> {


    SharedPreference4 mSharedPreference;
    public List<Word> favouriteWords = new ArrayList<>();
    int mPreviousPosition = -1;
    public ArrayList<Word> wordsListDB = new ArrayList<>();
    private List<Word> wordsList;
    Context mContext;
    DBSQLiteHandler4 dbHandler;




    /**
     * Keeps the caller's list object itself, so onBindViewHolder and getItemCount read whatever
     * that list holds at bind time. The cast to ArrayList throws ClassCastException for any other
     * List type, so callers must pass an ArrayList.
     */
    public RecyclerAdapter9(Context context, List<Word> wordsList) {
        this.wordsList = wordsList;
        this.mContext = context;
        // Each adapter makes its own DBSQLiteHandler4 on the given context, and every favourite
        // check and toggle goes through it.
        dbHandler =new DBSQLiteHandler4(mContext);
        wordsListDB=(ArrayList<Word>)wordsList;
    }

    @Override
    public ItemsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_row_mirutina, parent, false);
        return new ItemsViewHolder(itemView);
    }


    @Override
    public void onBindViewHolder(final ItemsViewHolder holder, final int position) {

        final Word word = wordsList.get(position);
        holder.txtViewWord.setText(word.getWord());
        holder.txtViewPOS.setText(word.getPartOfSpeech());

        // The gif value names an asset file. Try-with-resources closes the stream whether or not
        // reading succeeds, and the whole file is read into a byte array because setBytes takes
        // bytes.
        try (InputStream gifStream = mContext.getAssets().open(wordsList.get(position).getGif())) {
            byte[] bytes = IOUtils.toByteArray(gifStream);
            holder.gif.setBytes(bytes);
            holder.gif.startAnimation();
        } catch (IOException ex) {
        }

        // The drawable, tag and starred flag are all reset from the database on every bind,
        // because a recycled holder still carries the state of the row it showed before.
        if (checkFavouriteItem(word)) {
            Drawable myDrawable = ResourcesCompat.getDrawable(mContext.getResources(), R.drawable.press, null);

            myDrawable.setBounds(0,0,24,24);

            holder.imgButtonFavourite.setBackground(myDrawable);
            holder.imgButtonFavourite.setTag("filled");
            holder.starred = true;
        } else {
            Drawable myDrawable = ResourcesCompat.getDrawable(mContext.getResources(), R.drawable.pres, null);

            myDrawable.setBounds(0,0,24,24);

            holder.imgButtonFavourite.setBackground(myDrawable);
            holder.imgButtonFavourite.setTag("empty");
            holder.starred = false;
        }


    }


    @Override
    public int getItemCount() {
        return wordsList.size();
    }


    /**
     * Loads every stored entry from the database on each call and returns true at the first whose
     * int getWord value equals that of checkWord. A null or empty result gives false. Because
     * onBindViewHolder calls it, binding each row costs one full database read.
     */
    public boolean checkFavouriteItem(Word checkWord) {
        boolean check = false;
        List<Word> words = dbHandler.getWords();
        if (words != null) {
            for (Word word : words) {
                if (word.getWord()==(checkWord.getWord()) ) {
                    check = true;
                    break;
                }
            }
        }
        return check;
    }


    /**
     * Holds one row's views plus starred, which onBindViewHolder sets from the database and the
     * favourite button flips at the end of each tap.
     */
    public class ItemsViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView txtViewWord, txtViewPOS, txtViewIcon;
        ImageButton imgButtonFavourite;
        GifImageView gif;
        CardView cardView;
        boolean starred = false;

        public ItemsViewHolder(final View itemView) {
            super(itemView);



            txtViewWord = (TextView) itemView.findViewById(R.id.txtView_Word);
            txtViewPOS = (TextView) itemView.findViewById(R.id.txtView_PartOfSpeech);
            imgButtonFavourite = (ImageButton) itemView.findViewById(R.id.imgButton_Favourite);
            gif=(GifImageView) itemView.findViewById(R.id.gifImageView);





            itemView.setOnClickListener(this);




            // The row counts as favourite when its tag is anything but "empty" or starred is set,
            // so either signal alone leads to removal. Example: a row bound as favourite has tag
            // "filled" and starred true. A tap removes it and sets tag "empty", and the flip at
            // the end leaves starred false, so the next tap adds it again.
            imgButtonFavourite.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View v) {


                    if (!imgButtonFavourite.getTag().toString().equalsIgnoreCase("empty") || starred) {

                        // getAdapterPosition is read at tap time, so the entry taken is the one at
                        // the row's current place in wordsList.
                        dbHandler.removeWord((wordsList.get(getAdapterPosition())));
                        imgButtonFavourite.setTag("empty");
                        Drawable myDrawable = ResourcesCompat.getDrawable(v.getResources(), R.drawable.pres, null);

                        myDrawable.setBounds(0,0,24,24);

                        imgButtonFavourite.setBackground(myDrawable);

                    } else {

                        if (!starred) {


                            // added is captured as final, so the undo action removes this exact
                            // entry even if the holder is later rebound to another position.
                            final Word added = wordsList.get(getAdapterPosition());
                            dbHandler.addWord(added);
                            imgButtonFavourite.setTag("filled");
                            Drawable myDrawable = ResourcesCompat.getDrawable(v.getResources(), R.drawable.press, null);


                            myDrawable.setBounds(0,0,24,24);

                            imgButtonFavourite.setBackground(myDrawable);
                            // Offer an undo action that removes the exercise again
                            Snackbar.make(v, R.string.addToRoutine, Snackbar.LENGTH_LONG)
                                    .setAction(R.string.eliminar, new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {

                                            // The undo action removes the word that was added and
                                            // rebinds the rows from the database.
                                            dbHandler.removeWord(added);
                                            // notifyDataSetChanged makes onBindViewHolder run
                                            // again for every row, which resets tag and starred
                                            // from the database. Without it, this holder would
                                            // keep tag "filled" and starred true after the entry
                                            // was removed.
                                            notifyDataSetChanged();
                                            Drawable myDrawable = ResourcesCompat.getDrawable(view.getResources(), R.drawable.pres, null);

                                            myDrawable.setBounds(0, 0, 24, 24);

                                            imgButtonFavourite.setBackground(myDrawable);
                                        }
                                    }).show();

                        }
                    }starred = !starred;


                }
            });




        }


        @Override
        public void onClick(View v) {
            // Row taps are dropped until setListener has been called.
            if (clickListener != null) {
                clickListener.itemClicked(v, getAdapterPosition());
            }
        }
    }

    /**
     * Held per adapter instance, so setListener sets the listener of this adapter only.
     */
    ClickListener clickListener;

    public interface ClickListener {
        void itemClicked(View view, int position);
    }

    public void setListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Replaces the displayed list by reference and rebinds all rows. wordsListDB still refers to
     * the list given to the constructor.
     */
    public void setFilter(List<Word> words) {
        wordsList = words;
        notifyDataSetChanged();
    }
}
