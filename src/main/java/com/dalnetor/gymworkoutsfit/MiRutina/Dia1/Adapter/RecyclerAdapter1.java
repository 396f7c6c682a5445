/*
 * Backs a RecyclerView of exercise rows. Each row is inflated from list_row_mirutina and filled
 * with the word and part-of-speech text, an animated GIF read from the app assets, and a favourite
 * button. A row's favourite state is kept in three places that have to agree: the DBSQLiteHandler
 * store, the button's "filled"/"empty" tag and the holder's starred flag. onBindViewHolder sets
 * the tag and flag from the store through checkFavouriteItem, and the button listener in
 * ItemsViewHolder writes the store and updates both. Row taps go to the ClickListener installed by
 * setListener, and setFilter swaps the displayed list.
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
import com.dalnetor.gymworkoutsfit.MiRutina.sqlite.DBSQLiteHandler;
import com.dalnetor.gymworkoutsfit.MiRutina.utility.SharedPreference;
import com.dalnetor.gymworkoutsfit.R;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.io.IOUtils;

@SuppressLint("NewApi")
public class RecyclerAdapter1 extends RecyclerView.Adapter<RecyclerAdapter1.ItemsViewHolder> {
    Context mContext;
    SharedPreference mSharedPreference;
    public List<com.dalnetor.gymworkoutsfit.MiRutina.Word> favouriteWords = new ArrayList<com.dalnetor.gymworkoutsfit.MiRutina.Word>();
    int mPreviousPosition = -1;
    DBSQLiteHandler dbHandler;
    /**
     * Set to the constructor's list; setFilter does not change it.
     */
    public ArrayList<com.dalnetor.gymworkoutsfit.MiRutina.Word> wordsListDB = new ArrayList<>();
    /**
     * The list that all positions refer to. getItemCount, onBindViewHolder and the button handlers
     * all index into it, so after setFilter they use the new list.
     */
    private List<com.dalnetor.gymworkoutsfit.MiRutina.Word> wordsList;
    /**
     * Null until setListener is called; row taps do nothing while it is null.
     */
    ClickListener clickListener;


    /**
     * Keeps the given list object itself, with no copy, as both wordsList and wordsListDB. Because
     * of the cast, the caller must pass an ArrayList or a ClassCastException is thrown. The
     * DBSQLiteHandler created here serves every favourite check and every button press.
     */
    public RecyclerAdapter1(Context context, List<com.dalnetor.gymworkoutsfit.MiRutina.Word> wordsList) {
        this.wordsList = wordsList;
        this.mContext = context;
        dbHandler = new DBSQLiteHandler(mContext);
        wordsListDB = (ArrayList<com.dalnetor.gymworkoutsfit.MiRutina.Word>) wordsList;

    }

    @Override
    public ItemsViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.list_row_mirutina, viewGroup, false);
        return new ItemsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ItemsViewHolder holder, int position) {
        // Binds the text, then the GIF, then the favourite state, which sets the tag and starred
        // together so the button handler starts from the stored state.
        final com.dalnetor.gymworkoutsfit.MiRutina.Word word = wordsList.get(position);

        holder.txtViewWord.setText(word.getWord());
        holder.txtViewPOS.setText(word.getPartOfSpeech());
        try {
            // Opens the asset path from getGif(), reads it fully into a byte array and hands it to
            // the GifImageView. The inner finally closes the stream even when reading fails. If
            // opening or reading throws IOException, the GIF view keeps whatever it had and
            // binding continues.
            InputStream in = mContext.getAssets().open(wordsList.get(position).getGif());
            try {
                byte[] bytes = IOUtils.toByteArray(in);
                holder.gif.setBytes(bytes);
                holder.gif.startAnimation();
            } finally {
                in.close();
            }
        } catch (IOException ex) {

        }
        // Example: if the store holds this word, the button gets the press drawable, the tag
        // "filled" and starred true, so the next press goes to the removal branch.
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
    // method checking if the selected item is in Favourites list

    public boolean checkFavouriteItem(com.dalnetor.gymworkoutsfit.MiRutina.Word checkWord) {
        // Reads the whole stored list from dbHandler on every call, and this runs for every bind.
        // Returns false when getWords() gives null or no entry matches. Otherwise it stops at the
        // first entry whose getWord() value is == to checkWord's.
        boolean check = false;
        ArrayList<com.dalnetor.gymworkoutsfit.MiRutina.Word> words = dbHandler.getWords();
        if (words != null) {
            for (com.dalnetor.gymworkoutsfit.MiRutina.Word word : words) {
                if (word.getWord() == checkWord.getWord()) {
                    check = true;
                    break;
                }
            }
        }
        return check;
    }

    /**
     * Looks up the row views once. As an inner class it reads the adapter's wordsList, dbHandler
     * and clickListener directly.
     */
    public class ItemsViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    TextView txtViewWord;
    TextView txtViewPOS;
    TextView txtViewIcon;
    ImageButton imgButtonFavourite;
    CardView cardView;
    /**
     * This flips on every press and is set again when the holder is bound to another item.
     */
    boolean starred = false;
        GifImageView gif;

    public ItemsViewHolder(View itemView) {
        super(itemView);
        this.txtViewWord = (TextView) itemView.findViewById(R.id.txtView_Word);
        this.txtViewPOS = (TextView) itemView.findViewById(R.id.txtView_PartOfSpeech);
        this.imgButtonFavourite = (ImageButton) itemView.findViewById(R.id.imgButton_Favourite);
        this.gif = (GifImageView) itemView.findViewById(R.id.gifImageView);

        itemView.setOnClickListener(this);
        // The add branch runs only when the tag reads "empty" (any case) and starred is false;
        // every other press removes the current row's word. Trace from an unstarred bind: press 1
        // adds the word, sets the tag to "filled" and starred to true; press 2 removes it, sets
        // the tag to "empty" and starred to false.
        imgButtonFavourite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                if (imgButtonFavourite.getTag().toString().equalsIgnoreCase("empty") && !starred) {
                    dbHandler.addWord(wordsList.get(getAdapterPosition()));
                    imgButtonFavourite.setTag("filled");

                    Drawable drawable = ResourcesCompat.getDrawable(view.getResources(), R.drawable.press, null);
                    drawable.setBounds(0, 0, 24, 24);
                    imgButtonFavourite.setBackground(drawable);

                    // When pressed, the undo action looks the word up again by the holder's
                    // adapter position at that moment. It then removes the word and sets the tag
                    // back to "empty" and starred to false, without going through the flip below.
                    Snackbar.make(view, R.string.addToRoutine, Snackbar.LENGTH_LONG).setAction(R.string.eliminar, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dbHandler.removeWord(wordsList.get(getAdapterPosition()));
                            Drawable drawable = ResourcesCompat.getDrawable(view.getResources(), R.drawable.pres, null);
                            drawable.setBounds(0, 0, 24, 24);
                            imgButtonFavourite.setBackground(drawable);
                            imgButtonFavourite.setTag("empty");
                            starred = false;
                        }
                    }).show();
                } else {
                    dbHandler.removeWord(wordsList.get(getAdapterPosition()));
                    imgButtonFavourite.setTag("empty");
                    Drawable drawable = ResourcesCompat.getDrawable(view.getResources(), R.drawable.pres, null);
                    drawable.setBounds(0, 0, 24, 24);
                    imgButtonFavourite.setBackground(drawable);
                }
                // Runs after either branch, so the add branch ends with starred true and the
                // remove branch inverts whatever value starred had.
                starred = !starred;
            }
        });
    }

    @Override
    public void onClick(View view) {
        if (clickListener != null) {
            clickListener.itemClicked(view, getAdapterPosition());
        }
    }

}

/**
 * Callback for a tap on a whole row. It receives the tapped view and the row's adapter position.
 */
public interface ClickListener {
    public void itemClicked(View view, int position);
}

/**
 * This sets the listener of this adapter only.
 */
public void setListener(ClickListener clickListener) {
    this.clickListener = clickListener;
}

/**
 * Replaces the list that positions refer to and rebinds every row, so each visible row's favourite
 * state is read from the store again. wordsListDB still points to the constructor's list.
 */
public void setFilter(List<com.dalnetor.gymworkoutsfit.MiRutina.Word> words) {
    wordsList = words;
    notifyDataSetChanged();
}

}
