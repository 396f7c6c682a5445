/*
 * Renders Word entries as cards with their text, part of speech, an asset GIF and a favourite
 * button, keeping the favourite state in line with a DBSQLiteHandler6 store. At bind time the
 * store is queried and the button drawable, its "filled"/"empty" tag and the holder's starred flag
 * are set together. A press on the button adds the word to the store or takes it out. After an
 * add, the Snackbar action removes the word again and rebinds the whole list. Row clicks are
 * forwarded to an optional ClickListener with their adapter position, and setFilter changes which
 * list is shown.
 */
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

/*
 *
 * RecyclerAdapter2 is the adapter class of the RecyclerView
 *
 */

@SuppressLint("NewApi")
public class RecyclerAdapter2 extends RecyclerView.Adapter<RecyclerAdapter2.ItemsViewHolder>{
    public List<Word> favouriteWords = new ArrayList<>();
    int mPreviousPosition = -1;
    Context mContext;
    SharedPreference6 mSharedPreference;
    public ArrayList<Word> wordsListDB = new ArrayList<>();
    DBSQLiteHandler6 dbHandler;
    /**
     * Defines adapter positions; binding, item count and the click handlers all read it, and
     * setFilter replaces it.
     */
    private List<Word> wordsList;
    /**
     * Held per adapter instance, so setListener sets the listener of this adapter only.
     */
    ClickListener clickListener;

    public RecyclerAdapter2(Context mContext, List<Word> wordsList) {
        this.wordsList = wordsList;
        this.mContext = mContext;
        dbHandler = new DBSQLiteHandler6(this.mContext);
        // The caller must pass an ArrayList (or null), as any other List type throws
        // ClassCastException at this cast; the two fields share the same list until setFilter.
        wordsListDB = (ArrayList<Word>) wordsList;
    }


    @SuppressLint("NewApi")
    @Override
    public ItemsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches rows itself; the parent is given
        // only to resolve the layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_row_mirutina, parent, false);
        ItemsViewHolder viewHolder = new ItemsViewHolder(view);
        return viewHolder;
    }

    @Override
    @SuppressLint("NewApi")
    public void onBindViewHolder(final ItemsViewHolder holder, final int position) {

        Word word = wordsList.get(position);

        holder.txtViewWord.setText(word.getWord());
        holder.txtViewPOS.setText(word.getPartOfSpeech());

        // The path comes from getGif() and is looked up in the assets folder; try-with-resources
        // closes the stream on every exit.
        try (InputStream gifStream = mContext.getAssets().open(wordsList.get(position).getGif())) {
            byte[] imageBytes = IOUtils.toByteArray(gifStream);
            // Runs only after the bytes are fully read; on IOException nothing is logged and the
            // GIF view is left unchanged, so a recycled holder still shows its old image.
            holder.gif.setBytes(imageBytes);
            holder.gif.startAnimation();
        } catch (IOException e) {
        }

        if(checkFavouriteItem(word)) {
            Drawable d = ResourcesCompat.getDrawable(mContext.getResources(),R.drawable.press,null);
            d.setBounds(0, 0, 24, 24);
            holder.imgButtonFavourite.setBackground(d);
            // Tag and starred must agree, because the button handler adds only when the tag is
            // "empty" and starred is false, and removes in every other case.
            holder.imgButtonFavourite.setTag("filled");
            holder.starred = true;
        } else {
            Drawable d = ResourcesCompat.getDrawable(mContext.getResources(),R.drawable.pres,null);
            d.setBounds(0, 0, 24, 24);
            holder.imgButtonFavourite.setBackground(d);
            holder.imgButtonFavourite.setTag("empty");
            holder.starred = false;
        }

    }

    public int getItemCount() {
        return wordsList.size();
    }

    public class ItemsViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView txtViewWord, txtViewPOS, txtViewIcon;
        ImageButton imgButtonFavourite;
        CardView cardView;
        GifImageView gif;

        boolean starred = false;

        public ItemsViewHolder(View itemView) {

            super(itemView);

            txtViewWord = (TextView) itemView.findViewById(R.id.txtView_Word);
            txtViewPOS = (TextView) itemView.findViewById(R.id.txtView_PartOfSpeech);
            imgButtonFavourite = (ImageButton) itemView.findViewById(R.id.imgButton_Favourite);
            gif = (GifImageView)itemView.findViewById(R.id.gifImageView);

            itemView.setOnClickListener(this);

            imgButtonFavourite.setOnClickListener(new View.OnClickListener() {
                public void onClick(final View v) {

                    // checking if already added to favourites
                    if ((imgButtonFavourite.getTag().toString().equalsIgnoreCase("empty")) && (!starred)) {

                        // Starting from a not-saved row (tag "empty", starred false), the first
                        // press stores the word, sets tag "filled" and ends with starred true; the
                        // next press removes it and ends with tag "empty" and starred false. The
                        // Word is captured as final so the Snackbar action removes the same entry
                        // after any reordering.
                        final Word added = wordsList.get(getAdapterPosition());
                        dbHandler.addWord(added);
                        imgButtonFavourite.setTag("filled");
                        Drawable d = ResourcesCompat.getDrawable(v.getResources(),R.drawable.press,null);
                        d.setBounds(0, 0, 24,24);
                        imgButtonFavourite.setBackground(d);

                        Snackbar.make(v, R.string.addToRoutine, Snackbar.LENGTH_LONG)
                                .setAction(R.string.eliminar, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        // The undo action removes the word that this click added,
                                        // and the rows are rebound from the database.
                                        dbHandler.removeWord(added);
                                        // removeWord precedes the rebind so every row is redrawn
                                        // from the store without this word; tag and starred are
                                        // reset by that rebind.
                                        notifyDataSetChanged();
                                        Drawable d = ResourcesCompat.getDrawable(view.getResources(),R.drawable.pres,null);
                                        d.setBounds(0, 0, 24, 24);
                                        imgButtonFavourite.setBackground(d);
                                    }
                                }).show();

                    } else {
                        dbHandler.removeWord(wordsList.get(getAdapterPosition()));
                        imgButtonFavourite.setTag("empty");
                        Drawable d = ResourcesCompat.getDrawable(v.getResources(),R.drawable.pres,null);
                        d.setBounds(0, 0, 24, 24);
                        imgButtonFavourite.setBackground(d);
                    }
                    // Follows both branches, so starred changes on each press.
                    starred = !starred;

                }
            });

        }

        public void onClick(final View v) {
            if (clickListener != null) {
                clickListener.itemClicked(v,getAdapterPosition());
            }
        }
    }

    public interface ClickListener {
        void itemClicked(View view, int position);
    }

    public void setListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Returns true when any stored word has the same word id. A null result from getWords
     * gives false.
     */
    public boolean checkFavouriteItem(Word checkWord) {

        // All stored words are read on every call, so each bind runs one store query; the local
        // hides the field with the same name.
        final ArrayList<Word> wordsListDB = dbHandler.getWords();
        boolean check = false;
        if (wordsListDB != null){
            for(Word word: wordsListDB) {
                if (word.getWord() == checkWord.getWord()) {
                    check = true;
                    break;
                }
            }
        }
        return check;
    }

    public void setFilter(List<Word> newList) {
        // Only wordsList is reassigned; wordsListDB keeps the list passed to the constructor.
        wordsList = newList;
        notifyDataSetChanged();
    }


}
