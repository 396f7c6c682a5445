/*
 * Displays Word rows, each with its text, part of speech, an animated GIF loaded from the app
 * assets, and a button that stores or removes the word through a DBSQLiteHandler database.
 * onBindViewHolder sets the button's tag to "filled" or "empty" and its drawable from what
 * checkFavouriteItem finds, and that tag alone decides what the next tap does. A tap that stores
 * the word shows a Snackbar whose action removes it again and resets the button only if the holder
 * still shows that word. Row taps go to the ClickListener from setListener, and setFilter replaces
 * the list and rebinds.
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
import com.dalnetor.gymworkoutsfit.MiRutina.Word;
import com.dalnetor.gymworkoutsfit.MiRutina.sqlite.DBSQLiteHandler;
import com.dalnetor.gymworkoutsfit.MiRutina.utility.SharedPreference;
import com.dalnetor.gymworkoutsfit.R;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.io.IOUtils;

/**
 * Suppresses lint's warnings about calls newer than the minimum API level for the whole class,
 * such as View.setBackground.
 */
@SuppressLint("NewApi")
public class RecyclerAdapter2 extends RecyclerView.Adapter<RecyclerAdapter2.ItemsViewHolder> {


    /**
     * The rows drawn; bind positions and getAdapterPosition index into it, and setFilter swaps in
     * another list.
     */
    private List<Word> wordsList;
    Context mContext;
    DBSQLiteHandler dbHandler;

    /**
     * Held per adapter instance, so setListener sets the listener of this adapter only.
     */
    ClickListener clickListener;
    SharedPreference mSharedPreference;
    public List<Word> favouriteWords = new ArrayList<Word>();
    int mPreviousPosition = -1;
    /**
     * Refers to the same list object the constructor was given; setFilter changes wordsList only,
     * not this field.
     */
    public ArrayList<Word> wordsListDB = new ArrayList<>();


    /**
     * Both click handlers are set up once at creation and find the row's word through
     * getAdapterPosition when tapped, so a recycled holder acts on the row it shows at that
     * moment.
     */
    public class ItemsViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView txtViewWord, txtViewPOS, txtViewIcon;
        ImageButton imgButtonFavourite;
        CardView cardView;
        GifImageView gif;

        public ItemsViewHolder(final View itemView) {
            super(itemView);
            txtViewWord = (TextView)itemView.findViewById(R.id.txtView_Word);
            txtViewPOS = (TextView)itemView.findViewById(R.id.txtView_PartOfSpeech);
            imgButtonFavourite = (ImageButton)itemView.findViewById(R.id.imgButton_Favourite);
            gif = (GifImageView) itemView.findViewById(R.id.gifImageView);
            itemView.setOnClickListener(this);

            imgButtonFavourite.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // onBindViewHolder always sets the tag to "empty" or "filled" from the
                    // database, so it is set before any click. A save happens only while the tag
                    // reads "empty". Every other click removes the word.
                    if((imgButtonFavourite.getTag().toString()).equalsIgnoreCase("empty")) {
                        // Kept final so the Snackbar action below removes exactly this word and
                        // can check whether the holder still shows it.
                        final Word word = wordsList.get(getAdapterPosition());
                        dbHandler.addWord(word);
                        imgButtonFavourite.setTag("filled");
                        Drawable drawable = ResourcesCompat.getDrawable(v.getResources(), R.drawable.press, null);
                        drawable.setBounds(0, 0, 24, 24);
                        imgButtonFavourite.setBackground(drawable);
                        Snackbar.make(v, R.string.addToRoutine, Snackbar.LENGTH_LONG)
                                .setAction(R.string.eliminar, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // The Snackbar action removes the word that was saved
                                        // by this click.
                                        dbHandler.removeWord(word);
                                        // The holder may have been recycled while the Snackbar was
                                        // up. The icon is reset only if the holder still has a
                                        // position and its row holds this same Word object,
                                        // compared by reference; otherwise the next bind sets the
                                        // icon from the database.
                                        int pos = getAdapterPosition();
                                        if (pos != RecyclerView.NO_POSITION && wordsList.get(pos) == word) {
                                            imgButtonFavourite.setTag("empty");
                                            Drawable drawable = ResourcesCompat.getDrawable(v.getResources(), R.drawable.pres, null);
                                            drawable.setBounds(0, 0, 24, 24);
                                            imgButtonFavourite.setBackground(drawable);
                                        }
                                    }
                                })
                                .show();
                    } else {
                        // Reached whenever the tag reads "filled": the word now at this position
                        // is removed and the tag goes back to "empty", so the next tap stores it
                        // again. No Snackbar is shown for a removal.
                        dbHandler.removeWord(wordsList.get(getAdapterPosition()));
                        imgButtonFavourite.setTag("empty");
                        Drawable drawable = ResourcesCompat.getDrawable(v.getResources(), R.drawable.pres, null);
                        drawable.setBounds(0, 0, 24, 24);
                        imgButtonFavourite.setBackground(drawable);
                    }
                }
            });

        }

        @Override
        public void onClick(View view) {
            if (clickListener != null) {
                // The position is read at tap time; RecyclerView gives NO_POSITION while a data
                // change is pending, and that value is passed on unchanged.
                clickListener.itemClicked(view, getAdapterPosition());
            }
        }

    }

    /**
     * A single DBSQLiteHandler made here serves every store, removal and lookup. The list must be
     * an ArrayList, because it is cast to one for wordsListDB.
     */
    public RecyclerAdapter2(Context mContext,List<Word> wordsList){
        this.wordsList=wordsList;
        this.mContext = mContext;
        dbHandler = new DBSQLiteHandler(this.mContext);
        wordsListDB = (ArrayList<Word>)wordsList;
    }

    @Override
    public ItemsViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        // attachToRoot is false so the parent's layout params apply while RecyclerView attaches
        // the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_row_mirutina,parent,false);
        return new ItemsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ItemsViewHolder holder, int i) {
        Word myListData = wordsList.get(i);
        holder.txtViewWord.setText(myListData.getWord());
        holder.txtViewPOS.setText(myListData.getPartOfSpeech());


        InputStream gifStream = null;
        try {
            // The gif value is a path inside the app assets; the file is read fully into memory,
            // handed to the GifImageView, and its animation started. After an IOException the view
            // keeps whatever it showed before.
            gifStream = mContext.getAssets().open(wordsList.get(i).getGif());
            final byte[] bytes = IOUtils.toByteArray(gifStream);
            holder.gif.setBytes(bytes);
            holder.gif.startAnimation();
        } catch(IOException e) {
        } finally {
            // closeQuietly accepts null, which covers a failed open, and it hides any error from
            // close.
            IOUtils.closeQuietly(gifStream);
        }

        // Tag and drawable are both set in each branch from the database, so a recycled holder
        // takes on this row's state before any tap reads the tag.
        if(checkFavouriteItem(myListData)) {
            Drawable drawable = ResourcesCompat.getDrawable(this.mContext.getResources(),R.drawable.press,null);
            drawable.setBounds( 0, 0, 24, 24 );
            holder.imgButtonFavourite.setBackground(drawable);
            holder.imgButtonFavourite.setTag("filled");
        } else {
            Drawable drawable = ResourcesCompat.getDrawable(this.mContext.getResources(), R.drawable.pres,null);
            drawable.setBounds( 0, 0, 24, 24 );
            holder.imgButtonFavourite.setBackground(drawable);
            holder.imgButtonFavourite.setTag("empty");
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
        // Called once for each bind, so every bound row reads the full stored list again.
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

    public interface ClickListener {
        void itemClicked(View view, int position);
    }

    public void setListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Keeps the given list itself, not a copy, and rebinds every row, so the item count and button
     * states follow the new list.
     */
    public void setFilter(List<Word> listWord) {
        this.wordsList = listWord;
        notifyDataSetChanged();
    }
}
