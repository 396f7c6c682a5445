/*
 * Binds a list of Word items to list_row_mirutina rows. Each row shows the word's text, its part
 * of speech and a GIF read from the app assets, plus a star button that adds the word to
 * DBSQLiteHandler2 or removes it. On each bind the adapter asks the database whether the word is
 * stored, then sets the button drawable, its tag ("filled" or "empty") and the holder's starred
 * flag to match. The star's click handler reads that tag and flag to choose between adding, with a
 * Snackbar undo, and removing. Row taps go to an optional ClickListener with the adapter position.
 */
package com.dalnetor.gymworkoutsfit.MiRutina.Dia2.Adapter;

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
import com.dalnetor.gymworkoutsfit.MiRutina.sqlite.DBSQLiteHandler2;
import com.dalnetor.gymworkoutsfit.MiRutina.utility.SharedPreference2;
import com.dalnetor.gymworkoutsfit.R;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.io.IOUtils;

@SuppressLint("NewApi")
public class RecyclerAdapter2 extends RecyclerView.Adapter<RecyclerAdapter2.ItemsViewHolder> {

    SharedPreference2 mSharedPreference;
    public List<Word> favouriteWords =new ArrayList<>();
    int mPreviousPosition = -1;
    Context mContext;
    DBSQLiteHandler2 dbHandler;
    public ArrayList<Word> wordsListDB = new ArrayList<>();
    /**
     * The list that is shown; getItemCount, onBindViewHolder and the click handlers all index into
     * it, and setFilter replaces it.
     */
    private List<Word> wordsList;
    /**
     * Held per adapter instance, so setListener sets the listener of this adapter only.
     */
    ClickListener clickListener;

    /**
     * The list must be an ArrayList or the cast throws ClassCastException; wordsList and
     * wordsListDB then share one object, and setFilter later changes only wordsList.
     */
    public RecyclerAdapter2(Context context,List<Word> wordsList) {
        this.wordsList=wordsList;
        mContext = context;
        dbHandler = new DBSQLiteHandler2(mContext);
        wordsListDB = (ArrayList<Word>) wordsList;
    }


    @Override
    public ItemsViewHolder onCreateViewHolder(ViewGroup mViewGroup, int i) {
        View itemView = LayoutInflater.from(mViewGroup.getContext()).inflate(R.layout.list_row_mirutina, mViewGroup, false);
        return new ItemsViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ItemsViewHolder holder, final int position) {
        Word word =wordsList.get(position);

        holder.txtViewWord.setText(word.getWord());
        holder.txtViewPOS.setText(word.getPartOfSpeech());
        // getGif names an asset file, which is read whole into memory for the GifImageView and
        // closed by try-with-resources; an IOException is caught, so the text and star are still
        // bound.
        try (InputStream inputStream = mContext.getAssets().open(wordsList.get(position).getGif())) {
            byte[] bytes = IOUtils.toByteArray(inputStream);
            holder.gif.setBytes(bytes);
            holder.gif.startAnimation();

        } catch (IOException mE) {
        }

                // Queries the database on every bind. The tag and starred set here drive the
                // star's click handler: a stored word gets the press drawable, tag "filled" and
                // starred true, so its next tap removes it.
                if (checkFavouriteItem(word)) {
                    Drawable drawable;
                    drawable = ResourcesCompat.getDrawable(mContext.getResources(), R.drawable.press,null);
                    drawable.setBounds(0, 0, 24, 24);
                    holder.imgButtonFavourite.setBackground(drawable);
                    holder.imgButtonFavourite.setTag("filled");
                    holder.starred = true;

                } else {
                    Drawable drawable = ResourcesCompat.getDrawable(mContext.getResources(), R.drawable.pres,null);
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
     * Loads every stored word from dbHandler on each call and scans them, stopping at the first
     * whose getWord() passes the == test against checkWord's; a null or empty result gives false.
     */
    public boolean checkFavouriteItem(Word checkWord)
    {
        boolean check = false;
        List<Word> favourites = dbHandler.getWords();
        if(favourites != null)
        {
            for (Word word : favourites) {
                if (word.getWord() == checkWord.getWord()){
                    check = true;
                    break;
                }
            }
        }
        return check;
    }



    public interface ClickListener {
        void itemClicked(View v, int position);
    }
    public void setListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }
    /**
     * Rebinds every row against the new list; wordsListDB is left unchanged.
     */
    public void setFilter(List<Word> newList) {
        wordsList = newList;
        notifyDataSetChanged();
    }

    public class ItemsViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView txtViewWord,txtViewPOS,txtViewIcon;
        ImageButton imgButtonFavourite;
        GifImageView gif;
        boolean starred = false;
        CardView cardView;

        public ItemsViewHolder(View v) {
            super(v);
            txtViewWord = v.findViewById(R.id.txtView_Word);
            txtViewPOS = v.findViewById(R.id.txtView_PartOfSpeech);

            imgButtonFavourite = v.findViewById(R.id.imgButton_Favourite);
            gif = (GifImageView)v.findViewById(R.id.gifImageView);
            v.setOnClickListener(this);
            imgButtonFavourite.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    // Adds only when the tag is "empty" and starred is false; any other
                    // combination takes the remove branch.
                    if(imgButtonFavourite.getTag().toString().equalsIgnoreCase("empty") && starred == false){
                        // Kept final so the Snackbar undo removes this same word even if the row
                        // is later rebound.
                        final Word added = wordsList.get(getAdapterPosition());
                        dbHandler.addWord(added);
                        imgButtonFavourite.setTag("filled");
                        Drawable mDrawableRight;
                        mDrawableRight = ResourcesCompat.getDrawable(view.getResources(), R.drawable.press,null);
                        mDrawableRight.setBounds(0, 0, 24, 24);
                        imgButtonFavourite.setBackground(mDrawableRight);
                        // Undo removes the added word and rebinds all rows, so each tag and
                        // starred flag is rebuilt from the database; the empty drawable is also
                        // set here directly.
                        Snackbar.make(view, R.string.addToRoutine,Snackbar.LENGTH_LONG).setAction(R.string.eliminar, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                dbHandler.removeWord(added);
                                notifyDataSetChanged();
                                Drawable drawable = ResourcesCompat.getDrawable(view.getResources(), R.drawable.pres,null);
                                drawable.setBounds(0, 0, 24, 24);
                                imgButtonFavourite.setBackground(drawable);
                            }
                        }).show();
                    }
                    else{
                        // Removes without undo and resets the tag so the next tap adds.
                        dbHandler.removeWord(wordsList.get(getAdapterPosition()));
                        imgButtonFavourite.setTag("empty");
                        Drawable drawable;
                        drawable = ResourcesCompat.getDrawable(view.getResources(), R.drawable.pres,null);
                        drawable.setBounds(0, 0, 24, 24);
                        imgButtonFavourite.setBackground(drawable);
                    }
                    // Flips after either branch, so if tag and starred agreed before the tap they
                    // agree again: an add leaves true and a remove leaves false.
                    starred = !starred;
                }
            });

        }

        @Override
        public void onClick(View view) {
            // Without a listener the tap does nothing; the position passed is the current adapter
            // position, not the one bound.
            if (clickListener != null) clickListener.itemClicked(view, getAdapterPosition());

        }
    }

}
