/*
 * Shows a list of Word items as RecyclerView rows, each with its word text, part of speech, a GIF
 * read from the app's assets and a button that stores or deletes the word through
 * DBSQLiteHandler5. On every bind, checkFavouriteItem asks the database whether the word is
 * stored, and the row's drawable, "filled"/"empty" tag and starred flag are set to match. A button
 * click writes to the database and flips that tag and flag, while a click elsewhere on the row
 * goes to the ClickListener from setListener. setFilter swaps the shown list and redraws.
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
public class RecyclerAdapter11 extends RecyclerView.Adapter<RecyclerAdapter11.ItemsViewHolder>{

    public List<Word> favouriteWords = new ArrayList<>();
    SharedPreference5 mSharedPreference;

    private List<Word> wordsList;
    /**
     * Held per adapter instance, so setListener sets the listener of this adapter only.
     */
    ClickListener clickListener;

    Context mContext;
    int mPreviousPosition = -1;
    /**
     * Set in the constructor to the same list object as wordsList, so it stays an alias of the
     * first list even after setFilter points wordsList elsewhere.
     */
    public ArrayList<Word> wordsListDB = new ArrayList<>();
    DBSQLiteHandler5 dbHandler;

    public RecyclerAdapter11(Context context, List<Word> wordsList){
        this.wordsList = wordsList;
        mContext = context;
        dbHandler = new DBSQLiteHandler5(mContext);
        // The cast requires the caller to pass an ArrayList; any other List implementation throws
        // ClassCastException here.
        this.wordsListDB = (ArrayList<Word>) wordsList;
    }

    @Override
    public ItemsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_row_mirutina, parent, false);
        ItemsViewHolder itemsViewHolder = new ItemsViewHolder(view);
        return itemsViewHolder;
    }

    @Override
    public void onBindViewHolder(ItemsViewHolder holder, int position) {

        Word word = wordsList.get(position);
        holder.txtViewWord.setText(word.getWord());
        holder.txtViewPOS.setText(word.getPartOfSpeech());

        try (InputStream stream = mContext.getAssets().open(wordsList.get(position).getGif())) {
            // IOUtils reads the whole asset into memory, and the GIF view then starts playing
            // those bytes; on IOException the GIF view is left as it was and binding goes on.
            byte[] bytes = IOUtils.toByteArray(stream);
            holder.gif.setBytes(bytes);
            holder.gif.startAnimation();
        }catch (IOException e){

        }

        // Recomputed from the database on each bind because holders are reused, so a recycled row
        // gets this word's state rather than the previous one's.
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

    public class ItemsViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

        TextView txtViewWord;
        TextView txtViewPOS;
        ImageButton imgButtonFavourite;
        CardView cardView;
        GifImageView gif;
        TextView txtViewIcon;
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
                public void onClick(View v) {

                    // Adding happens only when the tag is "empty" and starred is false; any other
                    // combination removes. Trace: a row bound as stored has tag "filled" and
                    // starred true, so the first click removes it, sets "empty" and flips starred
                    // to false; the next click adds it back.
                    if(imgButtonFavourite.getTag().toString().equalsIgnoreCase("empty")  && !starred) {
                        // The word is kept in a final local so the Snackbar action removes this
                        // same word later, even if the row has been reused.
                        final Word added = wordsList.get(getAdapterPosition());
                        dbHandler.addWord(added);
                        imgButtonFavourite.setTag("filled");
                        Drawable drawable = ResourcesCompat.getDrawable(v.getResources(), R.drawable.press, null);
                        drawable.setBounds(0, 0, 24, 24);
                        imgButtonFavourite.setBackground(drawable);
                        // The action undoes the add, and notifyDataSetChanged rebinds every row
                        // from the database, which resets tags and starred flags.
                        Snackbar.make(v, R.string.addToRoutine, Snackbar.LENGTH_LONG)
                                .setAction(R.string.eliminar, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        dbHandler.removeWord(added);
                                        notifyDataSetChanged();
                                        Drawable drawable = ResourcesCompat.getDrawable(v.getResources(), R.drawable.pres, null);
                                        drawable.setBounds(0, 0, 24, 24);
                                        imgButtonFavourite.setBackground(drawable);
                                    }
                                }).show();
                    } else { 
                        dbHandler.removeWord(wordsList.get(getAdapterPosition()));
                        imgButtonFavourite.setTag("empty");
                        Drawable drawable = ResourcesCompat.getDrawable(v.getResources(), R.drawable.pres, null);
                        drawable.setBounds(0, 0, 24, 24);
                        imgButtonFavourite.setBackground(drawable);
                    }
                    // Runs after both branches so starred follows the tag: true after an add,
                    // false after a removal.
                    starred = !starred;
                }
            });

        }

        @Override
        public void onClick(View v) {

            // Row clicks are dropped until setListener has been given a listener.
            if (clickListener != null) {
                // getAdapterPosition can be RecyclerView.NO_POSITION (-1) while the adapter has
                // pending changes, so a listener should check for it before indexing.
                clickListener.itemClicked(v, getAdapterPosition());
            }
        }
    }
    /**
     * Returns true when any stored word has the same word id. A null result from getWords
     * gives false.
     */
    public boolean checkFavouriteItem(Word checkWord) {
        boolean check = false;
        List<Word> favourites = dbHandler.getWords();
        if (favourites != null) {
            for (Word word : favourites) {
                if (word.getWord() == checkWord.getWord()) {
                    check = true;
                    break;
                }
            }
        }
        return check;
    }

    public void setListener(ClickListener clickListener){
        this.clickListener = clickListener;
    }

    public interface ClickListener{
        public void itemClicked(View view, int position);
    }

    /**
     * Only wordsList is replaced; notifyDataSetChanged makes RecyclerView rebind every visible row
     * against the new list, and getItemCount follows its size.
     */
    public void setFilter(List<Word> words){
        wordsList = words;
        notifyDataSetChanged();
    }


}
