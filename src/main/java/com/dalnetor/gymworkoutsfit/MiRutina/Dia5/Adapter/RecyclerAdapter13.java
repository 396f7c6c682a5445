/*
 * Binds a list of Word items to RecyclerView rows. Each row shows two text fields, an animated GIF
 * read from the app's assets, and a star button that adds the word to or removes it from a SQLite
 * store through DBSQLiteHandler5. On every bind, the star's drawable, its tag and the holder's
 * starred flag are reset from whether the database already holds the word. A star press then
 * writes to the database and updates those same three values directly, while row taps go to an
 * optional ClickListener and setFilter swaps the displayed list and rebinds every row.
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
public class RecyclerAdapter13 extends RecyclerView.Adapter<RecyclerAdapter13.ItemsViewHolder>{
    /**
     * Created once in the constructor; every bind and every star press reads or writes the saved
     * words through this one handler.
     */
    DBSQLiteHandler5 dbHandler;
    SharedPreference5 mSharedPreference;

    public List<Word> favouriteWords = new ArrayList<>();

    /**
     * Receives a row tap together with the tapped view and that row's adapter position at the
     * moment of the tap.
     */
    public static interface ClickListener{
        public void itemClicked(View view, int position);
    }

    /**
     * Rows shown, in order: getItemCount, onBindViewHolder and the star handlers all index into
     * it, and setFilter replaces it.
     */
    private List<Word> wordsList;

    int mPreviousPosition = -1;

    Context mContext;
    /**
     * Held per adapter instance, so setListener sets the listener of this adapter only.
     */
    ClickListener clickListener;
    public ArrayList<Word> wordsListDB = new ArrayList<Word>();

    public RecyclerAdapter13 (Context context, List<Word> wordList) {
        this.wordsList = wordList;
        this.mContext = context;
        dbHandler = new DBSQLiteHandler5(context);
        // The cast needs the caller to pass an ArrayList, otherwise construction throws
        // ClassCastException; this field then refers to the same list object as wordsList until
        // setFilter replaces wordsList.
        this.wordsListDB = (ArrayList<Word>) wordList;
    }

    @Override
    public RecyclerAdapter13.ItemsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself; the
        // parent is still passed so the layout's own layout parameters are applied.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_row_mirutina, parent, false);
        return new ItemsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerAdapter13.ItemsViewHolder holder, int position) {
        Word word = wordsList.get(position);
        holder.txtViewWord.setText(word.getWord());
        holder.txtViewPOS.setText(word.getPartOfSpeech());



        // Each bind opens the asset named by the word's gif path, reads it fully into memory and
        // hands the bytes to the GifImageView; try-with-resources closes the stream even when
        // reading fails.
        try (InputStream gifStream = mContext.getAssets().open(wordsList.get(position).getGif())) {
            byte[] bytes = IOUtils.toByteArray(gifStream);
            holder.gif.setBytes(bytes);
            holder.gif.startAnimation();
        } catch (IOException e) {
            // Missing or unreadable GIF asset: the row is shown without animation.
        }



        // The star's drawable, tag and starred flag are reset together here because a recycled
        // holder still carries the values of the word it showed before.
        if(checkFavouriteItem(word)) {
            Drawable myDrawable = ResourcesCompat.getDrawable(mContext.getResources(), R.drawable.press, null);
            int sizeD = 24;
            myDrawable.setBounds( 0,  0,  sizeD,  sizeD);
            holder.imgButtonFavourite.setBackground(myDrawable);
            holder.imgButtonFavourite.setTag("filled");
            holder.starred = true;
        }
        else {
            Drawable myDrawable = ResourcesCompat.getDrawable(mContext.getResources(), R.drawable.pres, null);
            int sizeD = 24;
            myDrawable.setBounds( 0,  0,  sizeD,  sizeD);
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
     * Returns true when any stored word has the same word id. A null result from getWords
     * gives false.
     */
    public boolean checkFavouriteItem(Word checkWord) {
        boolean check = false;
        // Each call reads all saved words, so every bound row costs one full read; the loop stops
        // at the first match.
        ArrayList<Word> words = dbHandler.getWords();
        if(words != null) {
            for (Word word : words) {
                if (word.getWord() == checkWord.getWord()) {
                    check = true;
                    break;
                }
            }
        }
        return check;
    }

    public class  ItemsViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

        TextView txtViewWord;
        TextView txtViewPOS;
        TextView txtViewIcon;
        ImageButton imgButtonFavourite;
        GifImageView gif;


        CardView cardView;
        /**
         * Flips on every press of the star and is set from the word's saved state each time the
         * holder is bound.
         */
        boolean starred = false;

        public ItemsViewHolder(View itemView) {
            super(itemView);
            txtViewWord = (TextView)itemView.findViewById(R.id.txtView_Word);
            txtViewPOS = (TextView)itemView.findViewById(R.id.txtView_PartOfSpeech);
            imgButtonFavourite = (ImageButton) itemView.findViewById(R.id.imgButton_Favourite);
            gif = (GifImageView) itemView.findViewById(R.id.gifImageView);

            itemView.setOnClickListener(this);

            imgButtonFavourite.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View v) {
                    // The add branch needs both the tag to read empty and starred to be false; any
                    // other combination falls through to removal.
                    if (imgButtonFavourite.getTag().toString().equalsIgnoreCase("empty") && !starred) {
                        // The position is read at press time rather than captured at bind, so the
                        // word taken follows the holder's current place in wordsList.
                        final Word added = wordsList.get(getAdapterPosition());
                        dbHandler.addWord(added);

                        imgButtonFavourite.setTag("filled");
                        Drawable myDrawable = ResourcesCompat.getDrawable(v.getResources(), R.drawable.press, null);
                        int sizeD = 24;
                        myDrawable.setBounds( 0,  0,  sizeD,  sizeD);
                        imgButtonFavourite.setBackground(myDrawable);
                        Snackbar.make(v, R.string.addToRoutine, Snackbar.LENGTH_LONG)
                                .setAction(R.string.eliminar, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // The undo action removes the word that this click added,
                                        // and the rows are rebound from the database.
                                        dbHandler.removeWord(added);
                                        notifyDataSetChanged();
                                        Drawable myDrawable = ResourcesCompat.getDrawable(v.getResources(), R.drawable.pres,null);
                                        int sizeD = 24;
                                        myDrawable.setBounds( 0,  0,  sizeD,  sizeD);
                                        imgButtonFavourite.setBackground(myDrawable);

                                    }
                                }).show();
                    }
                    else {
                        dbHandler.removeWord(wordsList.get(getAdapterPosition()));

                        imgButtonFavourite.setTag("empty");
                        Drawable myDrawable = ResourcesCompat.getDrawable(v.getResources(), R.drawable.pres, null);
                        int sizeD = 24;
                        myDrawable.setBounds( 0,  0,  sizeD,  sizeD);
                        imgButtonFavourite.setBackground(myDrawable);
                    }

                    // Trace for a word not yet saved: bind sets tag empty and starred false; the
                    // first press adds it, sets tag filled and starred true; the second press
                    // takes the remove branch, sets tag empty and flips starred back to false. The
                    // Snackbar undo action leaves starred alone, but its notifyDataSetChanged
                    // makes the next bind reset it from the database.
                    starred = !starred;
                }

            });


        }

        @Override
        public void onClick(View view) {
            // Taps are dropped silently until setListener has supplied a listener.
            if(clickListener!=null){
                clickListener.itemClicked(view,getAdapterPosition());
            }
        }
    }

    public void setListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Only the reference is swapped and every row rebinds; wordsListDB still points at the list
     * given to the constructor.
     */
    public void setFilter(List<Word> newList) {
        wordsList = newList;
        notifyDataSetChanged();
    }

}
