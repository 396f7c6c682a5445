/*
 * Fills a RecyclerView with Word cards. Each card shows the word's name, its part of speech, a GIF
 * read from the app assets, and a favourite toggle stored in SQLite through DBSQLiteHandler2.
 * During binding, checkFavouriteItem looks the word up among the stored words and sets the
 * button's tag and the holder's starred flag to match. A tap on the favourite button writes the
 * change to the database and updates the button without a rebind. A tap anywhere else on the row
 * is reported to the ClickListener registered with setListener.
 */
package com.dalnetor.gymworkoutsfit.MiRutina.Dia2.Adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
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
import java.util.Iterator;
import java.util.List;

import org.apache.commons.io.IOUtils;

@SuppressLint("NewApi")
public class RecyclerAdapter11 extends RecyclerView.Adapter<RecyclerAdapter11.ItemsViewHolder> {

    Context mContext;
    SharedPreference2 mSharedPreference;
    public List<Word> favouriteWords = new ArrayList<>();

    int mPreviousPosition = -1;

    public ArrayList<Word> wordsListDB = new ArrayList<>();
    private List<Word> wordsList;
    DBSQLiteHandler2 dbHandler;

    /**
     * Held per adapter instance, so setListener sets the listener of this adapter only.
     */
    ClickListener clickListener;

    /**
     * Passing any List that is not an ArrayList makes this cast throw ClassCastException. Both
     * fields then refer to the same list until setFilter assigns a new wordsList.
     */
    public RecyclerAdapter11(Context context, List<Word> wordsList ) {
        this.wordsList = wordsList;
        this.mContext = context;
        dbHandler = new DBSQLiteHandler2(mContext);
        this.wordsListDB = (ArrayList<Word>)wordsList;
    }

    @Override
    public RecyclerAdapter11.ItemsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_row_mirutina, parent, false);

        return new ItemsViewHolder( itemView );
    }

    @Override
    public void onBindViewHolder( RecyclerAdapter11.ItemsViewHolder holder, int position) {
        // Uses the current wordsList, so positions refer to the filtered list after setFilter.
        Word word = wordsList.get(position);
        holder.txtViewWord.setText(word.getWord());
        holder.txtViewPOS.setText(word.getPartOfSpeech());


        // Reads the asset named by getGif fully into memory and closes the stream afterwards. If
        // the asset cannot be opened or read, the error is ignored and binding goes on without
        // setting new GIF bytes.
        try (InputStream gifStream = mContext.getAssets().open (wordsList.get(position).getGif())) {
            byte[] imageBytes = IOUtils.toByteArray(gifStream);
            holder.gif.setBytes(imageBytes);
            holder.gif.startAnimation();
        } catch (IOException ignored) {}

        // The database is queried for every bound row. The resulting tag and starred pair is what
        // the favourite tap handler relies on.
        if (checkFavouriteItem(word)) {
            Resources res = mContext.getResources();

            Drawable drawable = ResourcesCompat.getDrawable(res, R.drawable.press, null);
            drawable.setBounds(0, 0, 24, 24);
            holder.imgButtonFavourite.setBackground(drawable);
            holder.imgButtonFavourite.setTag("filled");
            holder.starred = true;
        } else {
            Resources res = mContext.getResources();
            Drawable drawable = ResourcesCompat.getDrawable(res, R.drawable.pres, null);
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
     * Returns true when any stored word has the same word id. A null result from getWords
     * gives false.
     */
    public boolean checkFavouriteItem(Word checkWord) {
        // Returns as soon as one stored word matches; with no stored words the result is false.
        boolean check = false;
        ArrayList<Word> words = dbHandler.getWords();
        if (words != null) {
            for(Iterator<Word> it = words.iterator(); it.hasNext();)     {
                Word word = it.next();
                if (word.getWord() == checkWord.getWord()) {
                    check = true;
                    break;
                } else {
                    check = false;
                }
            }
        } else {
            check = false;
        }

        return check;
    }

    public interface ClickListener {
        void itemClicked(View view, int position);
    }

    public class ItemsViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView txtViewWord, txtViewPOS, txtViewIcon;
        ImageButton imgButtonFavourite;
        GifImageView gif;
        CardView cardView;
        /**
         * Follows the button tag: assigned on bind from the database and inverted by each
         * favourite tap.
         */
        boolean starred = false;

        public ItemsViewHolder(View v) {
            super(v);
            txtViewWord = v.findViewById(R.id.txtView_Word);
            txtViewPOS = v.findViewById(R.id.txtView_PartOfSpeech);
            imgButtonFavourite = v.findViewById(R.id.imgButton_Favourite);
            gif = v.findViewById(R.id.gifImageView);


            v.setOnClickListener(this);

            imgButtonFavourite.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View v) {
                    // The word is added only when the tag is "empty" and starred is false.
                    // Anything else removes it.
                    if (imgButtonFavourite.getTag().toString().equalsIgnoreCase("empty") && !starred) {
                        final Word added = wordsList.get(getAdapterPosition());
                        dbHandler.addWord(added);
                        imgButtonFavourite.setTag("filled");
                        Resources res = v.getResources();
                        Drawable drawable = ResourcesCompat.getDrawable(res, R.drawable.press, null);
                        drawable.setBounds(0, 0, 24, 24);
                        imgButtonFavourite.setBackground(drawable);
                        // The undo action removes the captured Word and calls
                        // notifyDataSetChanged, so rows rebind and reset tag and starred from the
                        // database.
                        Snackbar.make(v, R.string.addToRoutine, Snackbar.LENGTH_LONG).setAction(R.string.eliminar, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                dbHandler.removeWord(added);
                                notifyDataSetChanged();
                                Resources res = view.getResources();
                                Drawable drawable = ResourcesCompat.getDrawable(res, R.drawable.pres, null);
                                drawable.setBounds(0, 0, 24, 24);
                                imgButtonFavourite.setBackground(drawable);

                            }
                        }).show();
                    } else {
                        dbHandler.removeWord(wordsList.get(getAdapterPosition()));
                        imgButtonFavourite.setTag("empty");
                        Resources res = v.getResources();
                        Drawable drawable = ResourcesCompat.getDrawable(res, R.drawable.pres, null);
                        drawable.setBounds(0, 0, 24, 24);
                        imgButtonFavourite.setBackground(drawable);
                    }
                    // Inverted after either branch. For example, "empty" and false becomes
                    // "filled" and true after an add, and a following tap turns it back to "empty"
                    // and false.
                    starred = !starred;
                }
            });
        }

        @Override
        public void onClick(View v) {
            if (clickListener != null) {
                clickListener.itemClicked(v, getAdapterPosition());
            }
        }
    }

    public void setListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Replaces only wordsList, and wordsListDB still holds the original list. The full rebind that
     * follows reloads every row's favourite state from the database.
     */
    public void setFilter(List<Word> words) {
        wordsList = words;
        notifyDataSetChanged();
    }
}
