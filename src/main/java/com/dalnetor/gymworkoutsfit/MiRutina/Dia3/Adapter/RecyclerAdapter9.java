/*
 * Shows a list of Word items as rows with two text views, a GIF read from the app assets, and a
 * star button tied to the favourites stored through DBSQLiteHandler3. Each bind asks the database
 * whether the item is stored and sets the star drawable, the button tag and the holder's starred
 * flag. Tapping the star later reads that tag and flag to choose between adding and removing.
 * After an add, a Snackbar action can remove the word again. Row taps go to an optional
 * ClickListener, and setFilter swaps the displayed list.
 */
package com.dalnetor.gymworkoutsfit.MiRutina.Dia3.Adapter;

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
import com.dalnetor.gymworkoutsfit.MiRutina.sqlite.DBSQLiteHandler3;
import com.dalnetor.gymworkoutsfit.MiRutina.utility.SharedPreference3;
import com.dalnetor.gymworkoutsfit.R;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.io.IOUtils;

@SuppressLint("NewApi")
public class RecyclerAdapter9 extends RecyclerView.Adapter<RecyclerAdapter9.ItemsViewHolder> {
    /**
     * The list currently shown; setFilter replaces it, while wordsListDB keeps the list given to
     * the constructor.
     */
    private List<Word> wordsList;
    public List<Word> favouriteWords = new ArrayList<>();
    Context mContext;
    DBSQLiteHandler3 dbHandler;
    SharedPreference3 mSharedPreference;
    int mPreviousPosition = -1;
    public ArrayList<Word> wordsListDB = new ArrayList<Word>();

    /**
     * Receives a tapped row's view and its adapter position.
     */
    public static interface ClickListener {
        public void itemClicked(View view, int position);
    }

    /**
     * Held per adapter instance, so setListener sets the listener of this adapter only.
     */
    ClickListener clickListener;

    @Override
    public ItemsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_row_mirutina, parent, false);
        return new ItemsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ItemsViewHolder holder, int position) {
        // Position indexes wordsList, so after setFilter it refers to the filtered list.
        final Word item = wordsList.get(position);
        holder.txtViewWord.setText(item.getWord());
        holder.txtViewPOS.setText(item.getPartOfSpeech());

        // The whole asset named by getGif is read into memory and handed to the GifImageView;
        // try-with-resources closes the stream. If opening or reading throws IOException, the
        // catch does nothing and binding goes on to the star.
        try (InputStream gifStream = mContext.getAssets().open(wordsList.get(position).getGif())) {byte[] bytes = IOUtils.toByteArray(gifStream);
            holder.gif.setBytes(bytes);
            holder.gif.startAnimation();
        }
        catch (IOException e)
        {
        }

        // Recycled holders keep old state, so every bind rereads the database and resets the tag
        // and starred flag that the star's click handler checks.
        if(checkFavouriteItem(item)){
            Drawable img = ResourcesCompat.getDrawable(mContext.getResources(), R.drawable.press, null);
            img.setBounds( 0, 0, 24, 24 );
            holder.imgButtonFavourite.setBackground(img);
            holder.imgButtonFavourite.setTag("filled");
            holder.starred = true;
        }else{
            Drawable img = ResourcesCompat.getDrawable(mContext.getResources(), R.drawable.pres, null);
            img.setBounds( 0, 0, 24, 24 );
            holder.imgButtonFavourite.setBackground(img);
            holder.imgButtonFavourite.setTag("empty");
            holder.starred = false;
        }
    }

    @Override
    public int getItemCount() {
        return wordsList.size();
    }

    /**
     * Inner, not static, so its handlers reach the adapter's wordsList, dbHandler and
     * clickListener.
     */
    public class ItemsViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView txtViewWord;
        TextView txtViewPOS;
        TextView txtViewIcon;
        ImageButton imgButtonFavourite;
        GifImageView gif;
        CardView cardView;

        /**
         * Mirrors the button tag; both change on every star tap.
         */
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
                    // Adds only when the tag is "empty" and starred is false; any other
                    // combination removes. For example, a row bound as empty adds on the first tap
                    // (tag "filled", starred true) and removes on the second (tag "empty", starred
                    // false).
                    if (imgButtonFavourite.getTag().toString().equalsIgnoreCase("empty") && starred == false) {
                        // Captured as final so the Snackbar action removes this exact Word even if
                        // the row's position changes before the action is tapped.
                        final Word added = wordsList.get(getAdapterPosition());
                        dbHandler.addWord(added);
                        imgButtonFavourite.setTag("filled");
                        Drawable newImg = ResourcesCompat.getDrawable(v.getResources(), R.drawable.press, null);
                        newImg.setBounds( 0, 0, 24, 24 );
                        imgButtonFavourite.setBackground(newImg);
                        Snackbar.make(v,R.string. addToRoutine,Snackbar.LENGTH_LONG).setAction(R.string. eliminar, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dbHandler.removeWord(added);
                                // Rebinding every row rereads the database, so this holder's tag
                                // and starred flag go back to the empty state.
                                notifyDataSetChanged();
                                Drawable newImg = ResourcesCompat.getDrawable(v.getResources(), R.drawable.pres, null);
                                newImg.setBounds( 0, 0, 24, 24 );
                                imgButtonFavourite.setBackground(newImg);
                            }
                        }).show();
                    } else {
                        dbHandler.removeWord(wordsList.get(getAdapterPosition()));
                        imgButtonFavourite.setTag("empty");
                        Drawable newImg = ResourcesCompat.getDrawable(v.getResources(), R.drawable.pres, null);
                        newImg.setBounds( 0, 0, 24, 24 );
                        imgButtonFavourite.setBackground(newImg);
                    }
                    // Runs after both branches, keeping starred in step with the tag just set.
                    starred = !starred;
                }
            });
        }
        @Override
        public void onClick(View v) {
            // Stays null until setListener is called, and row taps are ignored until then.
            if (clickListener != null) {
                clickListener.itemClicked(v, getAdapterPosition());
            }
        }
    }

    /**
     * Loads every stored word on each call and returns true at the first one whose getWord int
     * equals the checked word's; a null list from the handler gives false.
     */
    public boolean checkFavouriteItem(Word checkWord) {
        boolean check = false;

        ArrayList<Word> favList = dbHandler.getWords();

        if (favList != null){
            for (Word favWord : favList) {
                if (favWord.getWord() == checkWord.getWord()) {
                    check = true;
                    break;
                }
            }
        }
        return check;
    }

    /**
     * The cast throws ClassCastException if the list passed in is not an ArrayList.
     */
    public RecyclerAdapter9(Context context, List<Word> wordList){
        this.wordsList = wordList;
        this.mContext = context;
        dbHandler = new DBSQLiteHandler3(mContext);
        wordsListDB = (ArrayList)wordList;
    }

    public void setListener(RecyclerAdapter9.ClickListener clickListener) {
        this.clickListener = clickListener;
    }


    /**
     * Only the reference changes; wordsListDB keeps the original list, so a caller can filter from
     * it and pass the result in.
     */
    public void setFilter(List<Word> wordsList) {
        this.wordsList = wordsList;
        notifyDataSetChanged();
    }
}
