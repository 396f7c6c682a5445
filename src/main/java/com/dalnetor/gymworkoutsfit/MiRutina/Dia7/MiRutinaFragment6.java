/*
 * Builds a single-column scrolling list of 49 exercise entries that are fixed in code, shows an ad
 * banner below it, and hands a tapped entry to WordActivity. onCreateView inflates the layout and
 * starts the banner load. It then opens the "spWords" preferences, wires the list to a
 * RecyclerAdapter6 with this fragment as its click listener, and fills the list. When a row is
 * tapped, itemClicked copies that entry's fields into "spWords" and then starts WordActivity. The
 * onResume, onPause and onDestroy callbacks pass each lifecycle step on to the banner.
 */
package com.dalnetor.gymworkoutsfit.MiRutina.Dia7;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.dalnetor.gymworkoutsfit.MiRutina.Dia7.Adapter.RecyclerAdapter6;
import com.dalnetor.gymworkoutsfit.MiRutina.Word;
import com.dalnetor.gymworkoutsfit.MiRutina.WordActivity;
import com.dalnetor.gymworkoutsfit.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as its own click listener for the adapter, so each row tap arrives in itemClicked with that
 * row's adapter position. The annotation suppresses NewApi lint warnings for the whole class.
 */
@SuppressLint("NewApi")
public class MiRutinaFragment6 extends Fragment implements RecyclerAdapter6.ClickListener {

    /**
     * Entries in display order, rebuilt on each onCreateView and read by index in itemClicked, so
     * its order must match the order of the rows the adapter shows.
     */
    private List<Word> wordsList;
    /**
     * Created in onCreateView with wordsList and with this fragment registered as its listener.
     */
    RecyclerAdapter6 mRecyclerAdapter;
    private RecyclerView mRecyclerView;
    /**
     * Handle to the private "spWords" file, set in onCreateView; itemClicked depends on it, so
     * taps can only be handled once the view has been created.
     */
    private SharedPreferences mSharedPreferences;
    /**
     * A new editor is taken on each tap and used only between edit() and commit().
     */
    private SharedPreferences.Editor mEditor;
    private Context mContext;
    /**
     * Banner from the current layout; it is null until onCreateView runs, which is why each
     * lifecycle method checks it first.
     */
    private AdView mBottomBanner;
    /**
     * Passed to addTestDevice for each ad request, so a device whose ID matches is served test ads
     * instead of live ones.
     */
    public static final String DEVICE_ID = "3E08DD66B7B4C39930C3AD2FA2CD2C9C";

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself; attaching here as well would add it twice.
        View rootView = inflater.inflate(
                R.layout.fragmento_mi_rutina, container, false);

        // When the fragment's view is rebuilt, the field still holds the banner from the old
        // layout, so that banner is destroyed before the field is replaced.
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
        mBottomBanner = (AdView) rootView.findViewById(R.id.av_bottom_banner);
        // Relies on mBottomBanner being set on the line above; the ad starts loading before the
        // list is built.
        setUpBottomBanner();

        mSharedPreferences = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);

        // A new list for each view creation, so entries from an earlier view are not doubled when
        // prepareWordsList adds them again.
        wordsList = new ArrayList<>();
        mRecyclerView = (RecyclerView) rootView.findViewById(R.id.recicladort);
        mRecyclerAdapter = new RecyclerAdapter6(getContext(), wordsList);
        // Tells the RecyclerView that its own size does not change with its contents, so item
        // changes do not force it to re-measure itself.
        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // A span count of 1 gives one full-width column, so the grid behaves as a plain vertical
        // list.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);
        // Runs after setAdapter with no notify call; the entries are added before the view is
        // returned and laid out for the first time.
        prepareWordsList();
        return rootView;
    }

    /**
     * Callback from RecyclerAdapter6. It looks up the Word at the given position, stores its
     * fields in "spWords" and starts WordActivity. With position 3, for example, the entry built
     * from R.string.y7 is stored. The position must be between 0 and 48, or List.get throws
     * IndexOutOfBoundsException.
     */
    @Override
    public void itemClicked(View view, int position) {

        Word word = wordsList.get(position);
        int wordId = word.getWord();
        int pos = word.getPartOfSpeech();
        String gif = word.getGif();
        int texto = word.getTexto();

        // All eight values go through one editor, so they are written together. The keys "word",
        // "pos", "gif", "texto", "reps", "series", "peso" and "notas" overwrite the values from
        // the previous tap.
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("word", wordId);
        mEditor.putInt("pos", pos);
        mEditor.putString("gif", gif);
        mEditor.putInt("texto", texto);
        // These four are strings; in prepareWordsList the matching constructor arguments are
        // key-like strings such as "D7_M6_Reps_1", and whatever the Word returns is stored as is.
        String reps = word.getReps();
        String series = word.getSeries();
        String peso = word.getPeso();
        String notas = word.getNotas();

        mEditor.putString("reps", reps);
        mEditor.putString("series", series);
        mEditor.putString("peso", peso);
        mEditor.putString("notas", notas);
        // commit() blocks until the write finishes, so the full selection is saved before
        // WordActivity is launched on the next line.
        mEditor.commit();
        // The Intent carries no extras; the selection is passed only through the values just
        // committed to "spWords".
        startActivity(new Intent(getContext(), WordActivity.class));
    }

    /**
     * Appends 49 fixed entries in display order, so index 0 is the R.string.y4 entry and index 48
     * is the R.string.y316 entry. Each entry takes a name string, the shared R.string.musculo_6, a
     * gif file named after the string, a description string, and four key strings that start with
     * "D7_M6_" and end in a number that rises with list position. It is called once per
     * onCreateView on a fresh list; a second call on the same list would add every entry again.
     */
    private void prepareWordsList() {
        Word word;
        word = new Word(R.string.y4, R.string.musculo_6, "y4.gif", R.string.Desc_y4, "D7_M6_Reps_1", "D7_M6_Series_1","D7_M6_Peso_1", "D7_M6_Notas_1");
        wordsList.add(word);
        word = new Word(R.string.y5, R.string.musculo_6, "y5.gif", R.string.Desc_y5, "D7_M6_Reps_2", "D7_M6_Series_2","D7_M6_Peso_2", "D7_M6_Notas_2");
        wordsList.add(word);
        word = new Word(R.string.y6, R.string.musculo_6, "y6.gif", R.string.Desc_y6, "D7_M6_Reps_3", "D7_M6_Series_3","D7_M6_Peso_3", "D7_M6_Notas_3");
        wordsList.add(word);
        word = new Word(R.string.y7, R.string.musculo_6, "y7.gif", R.string.Desc_y7, "D7_M6_Reps_4", "D7_M6_Series_4","D7_M6_Peso_4", "D7_M6_Notas_4");
        wordsList.add(word);
        word = new Word(R.string.y8, R.string.musculo_6, "y8.gif", R.string.Desc_y8, "D7_M6_Reps_5", "D7_M6_Series_5","D7_M6_Peso_5", "D7_M6_Notas_5");
        wordsList.add(word);
        word = new Word(R.string.y9, R.string.musculo_6, "y9.gif", R.string.Desc_y9, "D7_M6_Reps_6", "D7_M6_Series_6","D7_M6_Peso_6", "D7_M6_Notas_6");
        wordsList.add(word);
        word = new Word(R.string.y10, R.string.musculo_6, "y10.gif", R.string.Desc_y10, "D7_M6_Reps_7", "D7_M6_Series_7","D7_M6_Peso_7", "D7_M6_Notas_7");
        wordsList.add(word);
        word = new Word(R.string.y11, R.string.musculo_6, "y11.gif", R.string.Desc_y11, "D7_M6_Reps_8", "D7_M6_Series_8","D7_M6_Peso_8", "D7_M6_Notas_8");
        wordsList.add(word);
        word = new Word(R.string.y12, R.string.musculo_6, "y12.gif", R.string.Desc_y12, "D7_M6_Reps_9", "D7_M6_Series_9","D7_M6_Peso_9", "D7_M6_Notas_9");
        wordsList.add(word);
        word = new Word(R.string.y13, R.string.musculo_6, "y13.gif", R.string.Desc_y13, "D7_M6_Reps_10", "D7_M6_Series_10","D7_M6_Peso_10", "D7_M6_Notas_10");
        wordsList.add(word);
        word = new Word(R.string.y14, R.string.musculo_6, "y14.gif", R.string.Desc_y14, "D7_M6_Reps_11", "D7_M6_Series_11","D7_M6_Peso_11", "D7_M6_Notas_11");
        wordsList.add(word);
        word = new Word(R.string.y15, R.string.musculo_6, "y15.gif", R.string.Desc_y15, "D7_M6_Reps_12", "D7_M6_Series_12","D7_M6_Peso_12", "D7_M6_Notas_12");
        wordsList.add(word);
        word = new Word(R.string.y16, R.string.musculo_6, "y16.gif", R.string.Desc_y16, "D7_M6_Reps_13", "D7_M6_Series_13","D7_M6_Peso_13", "D7_M6_Notas_13");
        wordsList.add(word);
        word = new Word(R.string.y17, R.string.musculo_6, "y17.gif", R.string.Desc_y17, "D7_M6_Reps_14", "D7_M6_Series_14","D7_M6_Peso_14", "D7_M6_Notas_14");
        wordsList.add(word);
        word = new Word(R.string.y18, R.string.musculo_6, "y18.gif", R.string.Desc_y18, "D7_M6_Reps_15", "D7_M6_Series_15","D7_M6_Peso_15", "D7_M6_Notas_15");
        wordsList.add(word);
        word = new Word(R.string.y19, R.string.musculo_6, "y19.gif", R.string.Desc_y19, "D7_M6_Reps_16", "D7_M6_Series_16","D7_M6_Peso_16", "D7_M6_Notas_16");
        wordsList.add(word);
        word = new Word(R.string.y20, R.string.musculo_6, "y20.gif", R.string.Desc_y20, "D7_M6_Reps_17", "D7_M6_Series_17","D7_M6_Peso_17", "D7_M6_Notas_17");
        wordsList.add(word);
        word = new Word(R.string.y21, R.string.musculo_6, "y21.gif", R.string.Desc_y21, "D7_M6_Reps_18", "D7_M6_Series_18","D7_M6_Peso_18", "D7_M6_Notas_18");
        wordsList.add(word);
        word = new Word(R.string.y22, R.string.musculo_6, "y22.gif", R.string.Desc_y22, "D7_M6_Reps_19", "D7_M6_Series_19","D7_M6_Peso_19", "D7_M6_Notas_19");
        wordsList.add(word);
        word = new Word(R.string.y23, R.string.musculo_6, "y23.gif", R.string.Desc_y23, "D7_M6_Reps_20", "D7_M6_Series_20","D7_M6_Peso_20", "D7_M6_Notas_20");
        wordsList.add(word);
        word = new Word(R.string.y24, R.string.musculo_6, "y24.gif", R.string.Desc_y24, "D7_M6_Reps_21", "D7_M6_Series_21","D7_M6_Peso_21", "D7_M6_Notas_21");
        wordsList.add(word);
        word = new Word(R.string.y25, R.string.musculo_6, "y25.gif", R.string.Desc_y25, "D7_M6_Reps_22", "D7_M6_Series_22","D7_M6_Peso_22", "D7_M6_Notas_22");
        wordsList.add(word);
        word = new Word(R.string.y26, R.string.musculo_6, "y26.gif", R.string.Desc_y26, "D7_M6_Reps_23", "D7_M6_Series_23","D7_M6_Peso_23", "D7_M6_Notas_23");
        wordsList.add(word);
        word = new Word(R.string.y27, R.string.musculo_6, "y27.gif", R.string.Desc_y27, "D7_M6_Reps_24", "D7_M6_Series_24","D7_M6_Peso_24", "D7_M6_Notas_24");
        wordsList.add(word);
        word = new Word(R.string.y28, R.string.musculo_6, "y28.gif", R.string.Desc_y28, "D7_M6_Reps_25", "D7_M6_Series_25","D7_M6_Peso_25", "D7_M6_Notas_25");
        wordsList.add(word);
        word = new Word(R.string.y29, R.string.musculo_6, "y29.gif", R.string.Desc_y29, "D7_M6_Reps_26", "D7_M6_Series_26","D7_M6_Peso_26", "D7_M6_Notas_26");
        wordsList.add(word);
        word = new Word(R.string.y30, R.string.musculo_6, "y30.gif", R.string.Desc_y30, "D7_M6_Reps_27", "D7_M6_Series_27","D7_M6_Peso_27", "D7_M6_Notas_27");
        wordsList.add(word);
        word = new Word(R.string.y31, R.string.musculo_6, "y31.gif", R.string.Desc_y31, "D7_M6_Reps_28", "D7_M6_Series_28","D7_M6_Peso_28", "D7_M6_Notas_28");
        wordsList.add(word);
        word = new Word(R.string.y32, R.string.musculo_6, "y32.gif", R.string.Desc_y32, "D7_M6_Reps_29", "D7_M6_Series_29","D7_M6_Peso_29", "D7_M6_Notas_29");
        wordsList.add(word);
        word = new Word(R.string.y33, R.string.musculo_6, "y33.gif", R.string.Desc_y33, "D7_M6_Reps_31", "D7_M6_Series_31","D7_M6_Peso_31", "D7_M6_Notas_31");
        wordsList.add(word);
        word = new Word(R.string.y34, R.string.musculo_6, "y34.gif", R.string.Desc_y34, "D7_M6_Reps_32", "D7_M6_Series_32","D7_M6_Peso_32", "D7_M6_Notas_32");
        wordsList.add(word);
        // The numbering jumps from y34 to y205 here. Line order alone sets list order, so moving a
        // line changes which entry a given position in itemClicked refers to.
        word = new Word(R.string.y205, R.string.musculo_6, "y205.gif", R.string.Desc_y205, "D7_M6_Reps_33", "D7_M6_Series_33","D7_M6_Peso_33", "D7_M6_Notas_33");
        wordsList.add(word);
        word = new Word(R.string.y206, R.string.musculo_6, "y206.gif", R.string.Desc_y206, "D7_M6_Reps_34", "D7_M6_Series_34","D7_M6_Peso_34", "D7_M6_Notas_34");
        wordsList.add(word);
        word = new Word(R.string.y207, R.string.musculo_6, "y207.gif", R.string.Desc_y207, "D7_M6_Reps_35", "D7_M6_Series_35","D7_M6_Peso_35", "D7_M6_Notas_35");
        wordsList.add(word);
        word = new Word(R.string.y208, R.string.musculo_6, "y208.gif", R.string.Desc_y208, "D7_M6_Reps_36", "D7_M6_Series_36","D7_M6_Peso_36", "D7_M6_Notas_36");
        wordsList.add(word);
        word = new Word(R.string.y209, R.string.musculo_6, "y209.gif", R.string.Desc_y209, "D7_M6_Reps_37", "D7_M6_Series_37","D7_M6_Peso_37", "D7_M6_Notas_37");
        wordsList.add(word);
        word = new Word(R.string.y210, R.string.musculo_6, "y210.gif", R.string.Desc_y210, "D7_M6_Reps_38", "D7_M6_Series_38","D7_M6_Peso_38", "D7_M6_Notas_38");
        wordsList.add(word);
        word = new Word(R.string.y211, R.string.musculo_6, "y211.gif", R.string.Desc_y211, "D7_M6_Reps_39", "D7_M6_Series_39","D7_M6_Peso_39", "D7_M6_Notas_39");
        wordsList.add(word);
        word = new Word(R.string.y212, R.string.musculo_6, "y212.gif", R.string.Desc_y212, "D7_M6_Reps_40", "D7_M6_Series_40","D7_M6_Peso_40", "D7_M6_Notas_40");
        wordsList.add(word);
        word = new Word(R.string.y213, R.string.musculo_6, "y213.gif", R.string.Desc_y213, "D7_M6_Reps_41", "D7_M6_Series_41","D7_M6_Peso_41", "D7_M6_Notas_41");
        wordsList.add(word);
        word = new Word(R.string.y214, R.string.musculo_6, "y214.gif", R.string.Desc_y214, "D7_M6_Reps_42", "D7_M6_Series_42","D7_M6_Peso_42", "D7_M6_Notas_42");
        wordsList.add(word);
        word = new Word(R.string.y215, R.string.musculo_6, "y215.gif", R.string.Desc_y215, "D7_M6_Reps_43", "D7_M6_Series_43","D7_M6_Peso_43", "D7_M6_Notas_43");
        wordsList.add(word);
        word = new Word(R.string.y216, R.string.musculo_6, "y216.gif", R.string.Desc_y216, "D7_M6_Reps_44", "D7_M6_Series_44","D7_M6_Peso_44", "D7_M6_Notas_44");
        wordsList.add(word);
        word = new Word(R.string.y217, R.string.musculo_6, "y217.gif", R.string.Desc_y217, "D7_M6_Reps_45", "D7_M6_Series_45","D7_M6_Peso_45", "D7_M6_Notas_45");
        wordsList.add(word);
        word = new Word(R.string.y218, R.string.musculo_6, "y218.gif", R.string.Desc_y218, "D7_M6_Reps_46", "D7_M6_Series_46","D7_M6_Peso_46", "D7_M6_Notas_46");
        wordsList.add(word);
        word = new Word(R.string.y219, R.string.musculo_6, "y219.gif", R.string.Desc_y219, "D7_M6_Reps_47", "D7_M6_Series_47","D7_M6_Peso_47", "D7_M6_Notas_47");
        wordsList.add(word);
        word = new Word(R.string.y220, R.string.musculo_6, "y220.gif", R.string.Desc_y220, "D7_M6_Reps_48", "D7_M6_Series_48","D7_M6_Peso_48", "D7_M6_Notas_48");
        wordsList.add(word);
        // The last two entries; the y316 entry at index 48 is the final row.
        word = new Word(R.string.y315, R.string.musculo_6, "y315.gif", R.string.Desc_y315, "D7_M6_Reps_49", "D7_M6_Series_49","D7_M6_Peso_49", "D7_M6_Notas_49");
        wordsList.add(word);
        word = new Word(R.string.y316, R.string.musculo_6, "y316.gif", R.string.Desc_y316, "D7_M6_Reps_50", "D7_M6_Series_50","D7_M6_Peso_50", "D7_M6_Notas_50");
        wordsList.add(word);

    }

    @Override
    public void onResume() {
        // The superclass call comes first, then the banner resumes whatever work onPause stopped.
        super.onResume();
        // Null if the fragment's view was never created.
        if (mBottomBanner != null) {
            mBottomBanner.resume();
        }
    }

    /**
     * Builds one request tagged with DEVICE_ID and starts loading it into the current banner.
     * mBottomBanner must already be non-null, or loadAd throws NullPointerException.
     */
    private void setUpBottomBanner() {
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(DEVICE_ID)
                .build();
        mBottomBanner.loadAd(adRequest);
        mBottomBanner.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onAdClosed() {

            }
        });
    }

    @Override
    public void onPause() {
        // The banner pauses after the superclass call, so it stops its work while the fragment is
        // not in the foreground.
        super.onPause();

        if (mBottomBanner != null) {
            mBottomBanner.pause();
        }
    }

    @Override
    public void onDestroy() {
        // Releases the banner when the fragment itself is destroyed; a banner from an earlier view
        // was already destroyed in onCreateView.
        super.onDestroy();

        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
    }

}
