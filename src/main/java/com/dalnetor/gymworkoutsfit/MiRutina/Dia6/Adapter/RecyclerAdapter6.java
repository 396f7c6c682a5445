/*
 * Shows a list of Word rows, each with its text, part of speech, an animated GIF read from the app
 * assets, and a star button that saves or removes the word through DBSQLiteHandler6.
 * onBindViewHolder fills each row and calls checkFavouriteItem, which reads the saved words from
 * the database, to choose the filled or empty star. The star's click handler writes to the same
 * database and keeps the button tag and the holder's starred flag in step, so the next press takes
 * the other branch. setFilter swaps the list the rows come from, and row taps go to whatever
 * ClickListener setListener registered.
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

@SuppressLint("NewApi")
public class RecyclerAdapter6  extends RecyclerView.Adapter<RecyclerAdapter6.ItemsViewHolder> {

    /**
     * Rows are drawn from this list. setFilter replaces it, and star clicks index into it by the
     * holder's current adapter position.
     */
    private List<Word> wordsList;
    Context mContext;
    public List<Word> favouriteWords = new ArrayList<>();
    int mPreviousPosition = -1;
    SharedPreference6 mSharedPreference;
    ClickListener clickListener;
    /**
     * Created in the constructor and shared by binding and both star branches, so the state shown
     * on bind and the state written on click come from one store.
     */
    DBSQLiteHandler6 dbHandler;

    public class ItemsViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView txtViewWord, txtViewPOS;
        TextView txtViewIcon;
        ImageButton imgButtonFavourite;
        CardView cardView;
        GifImageView gif;

        /**
         * Flips on every press of the star and is set from the word's saved state each time the
         * holder is bound.
         */
        boolean starred = false;


        /**
         * Looks up the row's views once and wires both listeners here, not on every bind. The
         * handlers read getAdapterPosition at click time instead of capturing a position.
         */
        public ItemsViewHolder(View view) {
            super(view);

            txtViewWord = (TextView) view.findViewById(R.id.txtView_Word);
            txtViewPOS = (TextView) view.findViewById(R.id.txtView_PartOfSpeech);

            imgButtonFavourite = (ImageButton) view.findViewById(R.id.imgButton_Favourite);
            gif = (GifImageView) view.findViewById(R.id.gifImageView);

            // Row taps go to this holder's onClick below. The star button has its own listener.
            view.setOnClickListener(this);

            imgButtonFavourite.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View v) {
                    // Takes the add branch only when the tag is "empty" and starred is false,
                    // which is how onBindViewHolder leaves an unsaved word. For example, a row
                    // bound unsaved is added on the first press, which sets the tag to "filled". A
                    // second press goes to the else branch and removes the word.
                    if ( imgButtonFavourite.getTag().toString().equalsIgnoreCase("empty")  && !starred)
                    {
                        // Held in a final local so the Snackbar's undo removes the word that was
                        // added, even if the list or positions change before it is pressed.
                        final Word added = wordsList.get(getAdapterPosition());
                        dbHandler.addWord(added);

                        imgButtonFavourite.setTag("filled");
                        Drawable icon = ResourcesCompat.getDrawable(v.getResources(), R.drawable.press,null);
                        icon.setBounds(0, 0, 24,24);
                        imgButtonFavourite.setBackground(icon);

                        Snackbar.make(v, R.string.addToRoutine, Snackbar.LENGTH_LONG)
                             .setAction(R.string.eliminar, new View.OnClickListener() {

                            @Override
                            public void onClick(View view) {

                                dbHandler.removeWord(added);
                                // notifyDataSetChanged makes visible rows rebind, and
                                // onBindViewHolder then resets the tag and starred from the
                                // database. Only the icon is set directly here.
                                notifyDataSetChanged();
                                Drawable icon = ResourcesCompat.getDrawable(view.getResources(), R.drawable.pres,null);
                                icon.setBounds(0, 0, 24,24);
                                imgButtonFavourite.setBackground(icon);
                            }
                        }).show();

                    }
                    else

                    {
                        // Removes the word at the holder's current position, whether it was saved
                        // before binding or by an earlier press.
                        dbHandler.removeWord(wordsList.get(getAdapterPosition()));
                        imgButtonFavourite.setTag("empty");
                        Drawable icon = ResourcesCompat.getDrawable(v.getResources(), R.drawable.pres,null);
                        icon.setBounds(0, 0, 24,24);
                        imgButtonFavourite.setBackground(icon);
                    }

                    // Flipped after either branch. A row bound with tag "filled" and starred true
                    // is removed by one press and left with tag "empty" and starred false.
                    starred = !starred;
                }
            });

        }


        /**
         * Passes the position as it is at tap time, so callers index the current list. With no
         * listener set, taps do nothing.
         */
        @Override
        public void onClick(View view)
        {
            // This sets the listener of this adapter only.
            if (clickListener != null)
                clickListener.itemClicked(view, getAdapterPosition());
        }
    }
    /**
     * Callback registered through setListener. It receives each row tap with the tapped view and
     * its position in the current list.
     */
    public interface ClickListener {
        void itemClicked(View view, int position);
    }



    /**
     * The list is used as given, not copied, and must be an ArrayList or the cast into wordsListDB
     * throws ClassCastException. The empty-list initializer of wordsListDB runs first, so after
     * construction both fields refer to wList.
     */
    public RecyclerAdapter6(Context context, List<Word> wList)
    {
        this.wordsList = wList;
        this.mContext = context;
        dbHandler = new DBSQLiteHandler6(mContext);
        wordsListDB = (ArrayList<Word>) wList;
    }

    @Override
    public ItemsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself. The parent is still
        // passed so the row's layout parameters are resolved.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_row_mirutina, parent, false);
        return new ItemsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ItemsViewHolder holder, int position) {

        final Word word = wordsList.get(position);
        holder.txtViewWord.setText(word.getWord());
        holder.txtViewPOS.setText(word.getPartOfSpeech());


        // getGif gives an asset path. The whole file is read into memory with IOUtils.toByteArray,
        // and try-with-resources closes the stream even if reading throws.
        try (InputStream gifStream = mContext.getAssets().open(wordsList.get(position).getGif())) { //open gif files and play animation when viewing data item

            byte[] gifbytes = IOUtils.toByteArray(gifStream);

            holder.gif.setBytes(gifbytes);
            holder.gif.startAnimation();

        }catch (IOException e){

            // the item is shown without animation

        }



        // One database lookup per bind sets the icon and also the tag and starred pair that the
        // click handler tests. Both branches set all three, so a recycled holder never keeps the
        // previous row's star state.
        if (checkFavouriteItem(word))
        {
            Drawable drawable = ResourcesCompat.getDrawable(mContext.getResources(), R.drawable.press,null);
            drawable.setBounds(0, 0, 24, 24);
            holder.imgButtonFavourite.setBackground(drawable);
            holder.imgButtonFavourite.setTag("filled");
            holder.starred = true;
        }
        else
        {
            Drawable drawable = ResourcesCompat.getDrawable(mContext.getResources(), R.drawable.pres,null);
            drawable.setBounds(0, 0, 24, 24);
            holder.imgButtonFavourite.setBackground(drawable);
            holder.imgButtonFavourite.setTag("empty");
            holder.starred = false;
        }

    }

    @Override
    public int getItemCount() {
        // Counts the current list, so after setFilter this is the filtered size.
        return wordsList.size();
    }

    /**
     * Reads every saved word from dbHandler on each call and stops at the first one whose
     * getWord() matches checkWord's under ==. An empty list gives false.
     */
    public boolean checkFavouriteItem(Word checkWord){

        boolean check = false;
        List<Word> favWords = dbHandler.getWords();
        if(favWords != null){
            for (Word word : favWords){
                // Matches by word id; a null result from getWords means not a favourite.
                if (word.getWord() == checkWord.getWord()){
                    check = true;
                    break;
                }
            }
        }
        return check;

    }

    /**
     * Swaps in newList by reference and redraws every row. Binding, counting and star clicks then
     * use it, while wordsListDB keeps the list given to the constructor.
     */
    public void setFilter(List<Word> newList) {
        wordsList = newList;
        notifyDataSetChanged();
    }


    /**
     * Replaces any earlier listener. Passing null stops row taps from being forwarded.
     */
    public void setListener(ClickListener clickListener)
    {
        this.clickListener = clickListener;
    }

    /**
     * Its empty initializer is overwritten in the constructor, so it holds the list first given to
     * the adapter.
     */
    public ArrayList<Word> wordsListDB = new ArrayList<>();
}
