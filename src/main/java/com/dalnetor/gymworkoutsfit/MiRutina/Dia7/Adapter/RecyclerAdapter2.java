/*
 * Lists Word entries in a RecyclerView, with each row showing the word's text, its part of speech,
 * a GIF from the app assets and a star button linked to the DBSQLiteHandler7 favourites store.
 * Each bind checks the database for the word and sets the star's drawable, its tag and the
 * holder's starred flag from the answer. Star presses add or remove the word straight away, and a
 * Snackbar action lets the user undo an add. Row taps are sent to the ClickListener passed to
 * setListener, and setFilter replaces the shown list.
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
import java.util.Objects;

import org.apache.commons.io.IOUtils;

@SuppressLint("NewApi")
public class RecyclerAdapter2 extends RecyclerView.Adapter<RecyclerAdapter2.ItemsViewHolder> {
   SharedPreference7 mSharedPreference;
    public List<Word> favouriteWords = new ArrayList<Word>();
    int mPreviousPosition = -1;
    Context mContext;
    DBSQLiteHandler7 dbHandler;
    public ArrayList<Word> wordsListDB = new ArrayList<Word>();
    private List<Word> wordsList;       // vamos a trabajar con una lista de palabras
    /**
     * Held per adapter instance, so setListener sets the listener of this adapter only.
     */
    ClickListener clickListener;                   // interface ClickListener




    /**
     * Stores the given list by reference as both wordsList and wordsListDB, so it must be an
     * ArrayList or the cast throws ClassCastException. It also creates the handler that every
     * favourite check and star press uses.
     */
    public RecyclerAdapter2(Context context, List<Word> wordsList){

        this.wordsList = wordsList;
        this.mContext = context;
        dbHandler = new DBSQLiteHandler7(mContext);
        wordsListDB=(ArrayList<Word>) wordsList;
    }

    @Override
    public ItemsViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        // Passing the parent lets the row's layout parameters resolve, and attachToRoot is false
        // because the RecyclerView attaches rows itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_row_mirutina, parent, false);
        return new ItemsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ItemsViewHolder itemsViewHolder, int position) {
        Word word = wordsList.get(position);
        itemsViewHolder.txtViewWord.setText(word.getWord());
        itemsViewHolder.txtViewPOS.setText(word.getPartOfSpeech());

        // Opens the word's GIF name as an asset path and loads the whole file into a byte array
        // for the view. The stream is closed by try-with-resources even when reading throws.
        try (InputStream inputStream = mContext.getAssets().open(wordsList.get(position).getGif())) {
            byte[] bytes = IOUtils.toByteArray(inputStream);
            itemsViewHolder.gif.setBytes(bytes);
            itemsViewHolder.gif.startAnimation();
        } catch (IOException ex) {
        }

        // Because holders are reused, the star drawable, tag and starred are reset on every bind
        // from the database. The pairs "filled"/true and "empty"/false are what the star handler
        // tests against.
        if (checkFavouriteItem(word)) {
            Drawable d = ResourcesCompat.getDrawable(mContext.getResources(), R.drawable.press,null);
            d.setBounds( 0, 0, 24, 24 );
            itemsViewHolder.imgButtonFavourite.setBackground(d);
            itemsViewHolder.imgButtonFavourite.setTag("filled");
            itemsViewHolder.starred = true;
        } else {
            Drawable d = ResourcesCompat.getDrawable(mContext.getResources(), R.drawable.pres,null);
            d.setBounds( 0, 0, 24, 24 );
            itemsViewHolder.imgButtonFavourite.setBackground(d);
            itemsViewHolder.imgButtonFavourite.setTag("empty");
            itemsViewHolder.starred = false;
        }
    }

    @Override
    public int getItemCount() {
        return wordsList.size();
    }

    /**
     * Walks the stored words and matches on text alone via Objects.equals, so two null texts also
     * match. A null list counts as not a favourite. Example: stored texts "Press" and "Curl" with
     * checkWord "Press" match on the first comparison.
     */
    public boolean checkFavouriteItem(Word checkWord) {
        boolean check = false;
        ArrayList<Word> favourites = dbHandler.getWords();
        if (favourites != null) {
            // a word is a favourite when the database already holds an entry with the same text
            for (Word word : favourites) {
                if (Objects.equals(word.getWord(), checkWord.getWord())) {
                    check = true;
                    break;
                }
            }
        }


        return check;
    }

    public void setListener(ClickListener clickListener) {

        this.clickListener=clickListener;
    }
    public interface ClickListener {
        void itemClicked(View view, int position);

    }
    /**
     * Points wordsList at the new list and rebinds every row, while wordsListDB still refers to
     * the earlier one. Star presses read from wordsList, so their positions follow the new list.
     */
    public void setFilter(List<Word> WList){

        wordsList = WList;
        notifyDataSetChanged();
    }



    public class ItemsViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView txtViewWord;
        TextView txtViewPOS;
        GifImageView gif;
        CardView cardView;
        ImageButton imgButtonFavourite;
        TextView txtViewIcon;
        /**
         * Flips on every press of the star and is set from the word's saved state each time the
         * holder is bound.
         */
        boolean starred = false;


        public ItemsViewHolder(View itemView) {
            super(itemView);
           this.txtViewWord = (TextView) this.itemView.findViewById(R.id.txtView_Word);
            this.txtViewPOS = (TextView) this.itemView.findViewById(R.id.txtView_PartOfSpeech);
             this.imgButtonFavourite=(ImageButton) this.itemView.findViewById(R.id.imgButton_Favourite);
             this.gif=(GifImageView) this.itemView.findViewById(R.id.gifImageView);

            // The row as a whole forwards taps to onClick below; the star button is given its own
            // listener.
            itemView.setOnClickListener(this);

            imgButtonFavourite.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The add branch runs only for tag "empty" with starred false; otherwise the
                    // word is removed. Example: a row bound empty/false moves to filled/true on
                    // its first press and back to empty/false on the second.
                    if (imgButtonFavourite.getTag().toString().equalsIgnoreCase("empty") && !starred) {
                        // Kept final so that the undo removes exactly the word this press added.
                        final Word added = wordsList.get(getAdapterPosition());
                        dbHandler.addWord(added);
                        imgButtonFavourite.setTag("filled");
                        Drawable d = ResourcesCompat.getDrawable(v.getResources(), R.drawable.press,null);
                        d.setBounds( 0, 0, 24, 24 );
                        imgButtonFavourite.setBackground(d);
                        Snackbar.make(v, R.string.addToRoutine, Snackbar.LENGTH_LONG).setAction(R.string.eliminar, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // The undo action removes the word that this click added, and the
                                // rows are rebound from the database.
                                dbHandler.removeWord(added);
                                // Rebinding reruns onBindViewHolder, which resets the tag and
                                // starred from the database, so the undo does not set them.
                                notifyDataSetChanged();
                                Drawable d = ResourcesCompat.getDrawable(view.getResources(), R.drawable.pres,null);
                                d.setBounds( 0, 0, 24, 24 );
                                imgButtonFavourite.setBackground(d);

                            }
                        }).show();

                    } else {
                        dbHandler.removeWord(wordsList.get(getAdapterPosition()));
                        imgButtonFavourite.setTag("empty");
                        Drawable d = ResourcesCompat.getDrawable(v.getResources(), R.drawable.pres, null);
                        d.setBounds( 0, 0, 24, 24 );
                        imgButtonFavourite.setBackground(d);

                    }



                    // Flipped after both branches so it keeps matching the tag just set.
                    starred = !starred;
                }
            });
        }

        @Override
        public void onClick(View v) {

            // Without a listener from setListener, row taps have no effect. The position passed is
            // the holder's adapter position when tapped.
            if(clickListener!=null){
                clickListener.itemClicked(v, getAdapterPosition());

            }
        }
    }
}
