/*
 * Shows a list of Word items as cards with the word, its part of speech and an asset gif, and lets
 * each card's button add that word to, or remove it from, the DBSQLiteHandler7 store. On each
 * bind, checkFavouriteItem checks the store and sets the button's icon, its "filled"/"empty" tag
 * and the holder's starred flag to match. The button handler decides between adding and removing
 * from that tag and flag. After an add, a Snackbar action can remove the word and redraw every
 * row, so binding resets the state. Card taps are forwarded to the ClickListener from setListener,
 * and setFilter replaces the shown list.
 */
package com.dalnetor.gymworkoutsfit.MiRutina.Dia7.Adapter;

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
import com.dalnetor.gymworkoutsfit.MiRutina.sqlite.DBSQLiteHandler7;
import com.dalnetor.gymworkoutsfit.MiRutina.utility.SharedPreference7;
import com.dalnetor.gymworkoutsfit.R;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.io.IOUtils;

@SuppressLint("NewApi")

public class RecyclerAdapter7 extends RecyclerView.Adapter<RecyclerAdapter7.ItemsViewHolder> {

    Context mContext;
    /**
     * Created once in the constructor; all store reads and writes in this adapter use this
     * handler.
     */
    DBSQLiteHandler7 dbHandler;

    /**
     * Source of the rows; bind positions and getAdapterPosition() index into it, and setFilter
     * swaps it.
     */
    private List<Word> wordsList;

    SharedPreference7 mSharedPreference;

    public List<Word> favouriteWords = new ArrayList<>();
    int mPreviousPosition = -1;

    public ArrayList<Word> wordsListDB = new ArrayList<>();
    public RecyclerAdapter7(Context context, List<Word> wordsList){
        this.wordsList = wordsList;
        mContext = context;
        dbHandler = new DBSQLiteHandler7(mContext);
        // The passed list must be an ArrayList at runtime, or this cast throws ClassCastException.
        wordsListDB = (ArrayList<Word>) wordsList;
    }
    @Override
    public ItemsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row to the parent itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_row_mirutina, parent, false);
        return new ItemsViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ItemsViewHolder holder, int position) {

        final Word word = wordsList.get(position);
        holder.txtViewWord.setText(word.getWord());
        holder.txtViewPOS.setText(word.getPartOfSpeech());

        //Cargando gif

        try (InputStream gifStream = mContext.getAssets().open(wordsList.get(position).getGif())) {
            // The asset named by getGif is read whole into a byte array, set on the GifImageView
            // and started; the stream closes when the try ends. Any IOException is swallowed, and
            // the favourite state is still bound below.
            byte[] bytes = IOUtils.toByteArray(gifStream);
            holder.gif.setBytes(bytes);
            holder.gif.startAnimation();
        }catch (IOException e){

        }

        // Each branch sets icon, tag and starred, so recycled holders do not carry another row's
        // state; this queries the store on every bind.
        if(checkFavouriteItem(word)){
            Drawable img = ResourcesCompat.getDrawable(mContext.getResources(), R.drawable.press, null);
            img.setBounds(0, 0, 24, 24);
            holder.imgButtonFavourite.setBackground(img);
            // Tag and starred are set as a pair because the click handler tests both.
            holder.imgButtonFavourite.setTag("filled");
            holder.starred = true;
        }
        else{
            Drawable img = ResourcesCompat.getDrawable(mContext.getResources(), R.drawable.pres, null);
            img.setBounds(0, 0, 24, 24);
            holder.imgButtonFavourite.setBackground(img);
            holder.imgButtonFavourite.setTag("empty");
            holder.starred = false;
        }
    }

    @Override
    public int getItemCount() {
        // Reflects the current list, so after setFilter it is the new list's size.
        return wordsList.size();
    }

    public class ItemsViewHolder extends RecyclerView.ViewHolder
            implements View.OnClickListener {
        TextView txtViewWord;
        TextView txtViewPOS;
        TextView txtViewIcon;
        ImageButton imgButtonFavourite;
        CardView cardView;
        GifImageView gif;

        /**
         * True while this row's word is stored; set on bind and flipped after each button click.
         */
        boolean starred = false;

        public ItemsViewHolder(final View itemView) {
            super(itemView);

            txtViewWord = (TextView)itemView.findViewById(R.id.txtView_Word);
            txtViewPOS = (TextView)itemView.findViewById(R.id.txtView_PartOfSpeech);
            imgButtonFavourite = (ImageButton)itemView.findViewById(R.id.imgButton_Favourite);
            gif = (GifImageView) itemView.findViewById(R.id.gifImageView);

            itemView.setOnClickListener(this);

            imgButtonFavourite.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View v) {
                    // Adds only for tag "empty" with starred false; otherwise removes. Trace: a
                    // row bound as not stored ("empty", false) adds on the first click, becoming
                    // "filled" and true; the next click hits the remove branch, returning to
                    // "empty" and false.
                    if(imgButtonFavourite.getTag().toString().equalsIgnoreCase("empty") && !starred) {
                        // Final so the Snackbar action later removes exactly this Word, whatever
                        // position the row has then.
                        final Word added = wordsList.get(getAdapterPosition());
                        dbHandler.addWord(added);
                        imgButtonFavourite.setTag("filled");
                        Drawable img = ResourcesCompat.getDrawable(v.getResources(), R.drawable.press, null);
                        img.setBounds(0, 0, 24, 24);
                        imgButtonFavourite.setBackground(img);

                        Snackbar.make(v, R.string.addToRoutine, Snackbar.LENGTH_LONG)
                                .setAction(R.string.eliminar, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        dbHandler.removeWord(added);
                                        // This action sets only the icon itself; redrawing all
                                        // rows makes the rebind restore tag and starred from the
                                        // store.
                                        notifyDataSetChanged();
                                        Drawable img = ResourcesCompat.getDrawable(view.getResources(), R.drawable.pres, null);
                                        img.setBounds(0, 0, 24, 24);
                                        imgButtonFavourite.setBackground(img);
                                    }
                                }).show();
                    } else{
                        // Uses the holder's position at click time to pick the word to remove.
                        dbHandler.removeWord(wordsList.get(getAdapterPosition()));
                        imgButtonFavourite.setTag("empty");
                        Drawable img = ResourcesCompat.getDrawable(v.getResources(), R.drawable.pres, null);
                        img.setBounds(0, 0, 24, 24);
                        imgButtonFavourite.setBackground(img);
                    }
                    // Placed after both branches, so each click flips starred once.
                    starred = !starred;
                }
            });

        }

        @Override
        public void onClick(View v) {
            // Card taps are ignored until a listener is set.
            if(clickListener!=null)
            {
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

    /**
     * Returns true when any stored word has the same word id. A null result from getWords
     * gives false.
     */
    public boolean checkFavouriteItem(Word currentWord){
        // getWords is called anew for each check, so adds and removes since the last bind are
        // seen.
        ArrayList<Word> wordsDb = dbHandler.getWords();
        if(wordsDb!=null) {
            for(Word word: wordsDb){
                if(word.getWord() == currentWord.getWord()){
                    return true;
                }
            }
        }
        return false;
    }

    public void setListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void setFilter(List<Word> newList) {
        // Stores the given list by reference, then redraws every row from it.
        wordsList = newList;
        notifyDataSetChanged();
    }

}
