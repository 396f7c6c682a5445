/*
 * Shows a fixed single-column list of exercises in a RecyclerView with a banner ad below it, and
 * opens a detail screen for whichever row is tapped. onCreateView inflates the layout, starts the
 * ad load, opens the "spWords" preferences, wires the adapter with this fragment as its click
 * listener, then fills the list object that was passed to the adapter. On a tap, itemClicked
 * copies that entry's fields into the shared preferences and only then starts WordActivity, so the
 * data reaches the next screen through preference storage rather than Intent extras. The pause,
 * resume and destroy callbacks are forwarded to the banner.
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
import com.dalnetor.gymworkoutsfit.MiRutina.Dia7.Adapter.RecyclerAdapter2;
import com.dalnetor.gymworkoutsfit.MiRutina.Word;
import com.dalnetor.gymworkoutsfit.MiRutina.WordActivity;
import com.dalnetor.gymworkoutsfit.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns off lint's API-level warnings for every member of this class.
 */
@SuppressLint({"NewApi"})
public class MiRutinaFragment2 extends Fragment implements RecyclerAdapter2.ClickListener{


    private Context mContext;




    // Package-private, unlike the other fields; it is rebuilt each time onCreateView runs.
    RecyclerAdapter2 mRecyclerAdapter;

    private RecyclerView mRecyclerView;
    // Opened in onCreateView; itemClicked writes through it, so a tap can only be handled after
    // the view has been created.
    private SharedPreferences mSharedPreferences;
    // Replaced with a fresh editor on every tap rather than kept across clicks.
    private SharedPreferences.Editor mEditor;

    // Backing list for the rows; itemClicked reads it by adapter position, so its order must match
    // the display order.
    private List<Word> wordsList;
    private AdView mBottomBanner;
    // Passed to addTestDevice so the device with this id is served test ads.
    public static final String DEVICE_ID = "3E08DD66B7B4C39930C3AD2FA2CD2C9C";


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View rootView = inflater.inflate(R.layout.fragmento_mi_rutina, container, false);

        // onCreateView can run more than once on the same fragment instance, so a banner left over
        // from an earlier view is destroyed before the field is pointed at the new one.
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
        mBottomBanner = (AdView) rootView.findViewById(R.id.av_bottom_banner);
        // Must come after the assignment above, because setUpBottomBanner calls loadAd on
        // mBottomBanner.
        setUpBottomBanner();

        // MODE_PRIVATE limits the file to this app; the same name and keys must be used by
        // whatever reads the selection.
        mSharedPreferences = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);
        // A new list on every view creation keeps prepareWordsList from adding its entries twice
        // when the view is rebuilt.
        wordsList = new ArrayList<>();

        mRecyclerView = (RecyclerView) rootView.findViewById(R.id.recicladort);

        mRecyclerAdapter = new RecyclerAdapter2(getContext(), wordsList);
        // Declares that content changes do not change the RecyclerView's own size, letting it skip
        // a full relayout on item changes.
        mRecyclerView.setHasFixedSize(true);
        // Registers this fragment so taps on rows arrive in itemClicked.
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // A span count of 1 lays the items out as a single vertical column.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);
        // Filling happens after setAdapter but before the view is returned, so the entries are in
        // place before the first layout pass; no notify call is made.
        prepareWordsList();
        return rootView;

    }

    @Override
    public void itemClicked(View view, int position) {
        // position comes from the adapter and must be a valid index; a value outside 0..size-1
        // makes get throw IndexOutOfBoundsException.
        Word currentWord = wordsList.get(position);

        // word, pos and texto hold string resource ids, as set in prepareWordsList, not the text
        // itself; gif holds a file name such as "y150.gif".
        int word = currentWord.getWord();
        int pos = currentWord.getPartOfSpeech();
        String gif = currentWord.getGif();
        int texto = currentWord.getTexto();

        mEditor = mSharedPreferences.edit();
        // Each tap overwrites these keys, so only the most recently tapped entry is kept in
        // storage.
        mEditor.putInt("word", word);
        mEditor.putInt("pos", pos);
        mEditor.putString("gif", gif);
        mEditor.putInt("texto", texto);


        // These four values are the key-like strings given to the Word constructor, for example
        // "D7_M2_Reps_1" for the first entry, and are stored as-is.
        String reps = currentWord.getReps();
        String series = currentWord.getSeries();
        String peso = currentWord.getPeso();
        String notas = currentWord.getNotas();

        mEditor.putString("reps", reps);
        mEditor.putString("series", series);
        mEditor.putString("peso", peso);
        mEditor.putString("notas", notas);

        // commit writes synchronously before startActivity runs, so the values are already stored
        // when WordActivity starts; its boolean result is ignored.
        mEditor.commit();
        // The Intent carries no extras; the selection is passed only through the preferences
        // written above.
        Intent intent = new Intent(getContext(), WordActivity.class);
        startActivity(intent);
    }

    // Adds 51 entries, y150 through y200, in display order, each sharing R.string.musculo_2 as its
    // second id. Their positions are what itemClicked receives: position 0 is y150 with keys
    // ending "_1", and position 10 is y160 with keys ending "_11".
    private void prepareWordsList() {

        // The gif file name mirrors the name resource (y150 gives "y150.gif"), and the trailing
        // four strings share one numeric suffix per entry.
        Word word = new Word(R.string.y150, R.string.musculo_2, "y150.gif", R.string.Desc_y150, "D7_M2_Reps_1", "D7_M2_Series_1", "D7_M2_Peso_1", "D7_M2_Notas_1");
        // The local variable is reused, but every add stores a distinct newly built Word.
        wordsList.add(word);

        word = new Word(R.string.y151, R.string.musculo_2, "y151.gif", R.string.Desc_y151, "D7_M2_Reps_2", "D7_M2_Series_2", "D7_M2_Peso_2", "D7_M2_Notas_2");
        wordsList.add(word);

        word = new Word(R.string.y152, R.string.musculo_2, "y152.gif", R.string.Desc_y152, "D7_M2_Reps_3", "D7_M2_Series_3", "D7_M2_Peso_3", "D7_M2_Notas_3");
        wordsList.add(word);

        word = new Word(R.string.y153, R.string.musculo_2, "y153.gif", R.string.Desc_y153, "D7_M2_Reps_4", "D7_M2_Series_4", "D7_M2_Peso_4", "D7_M2_Notas_4");
        wordsList.add(word);

        word = new Word(R.string.y154, R.string.musculo_2, "y154.gif", R.string.Desc_y154, "D7_M2_Reps_5", "D7_M2_Series_5", "D7_M2_Peso_5", "D7_M2_Notas_5");
        wordsList.add(word);

        word = new Word(R.string.y155, R.string.musculo_2, "y155.gif", R.string.Desc_y155, "D7_M2_Reps_6", "D7_M2_Series_6", "D7_M2_Peso_6", "D7_M2_Notas_6");
        wordsList.add(word);

        word = new Word(R.string.y156, R.string.musculo_2, "y156.gif", R.string.Desc_y156, "D7_M2_Reps_7", "D7_M2_Series_7", "D7_M2_Peso_7", "D7_M2_Notas_7");
        wordsList.add(word);

        word = new Word(R.string.y157, R.string.musculo_2, "y157.gif", R.string.Desc_y157, "D7_M2_Reps_8", "D7_M2_Series_8", "D7_M2_Peso_8", "D7_M2_Notas_8");
        wordsList.add(word);

        word = new Word(R.string.y158, R.string.musculo_2, "y158.gif", R.string.Desc_y158, "D7_M2_Reps_9", "D7_M2_Series_9", "D7_M2_Peso_9", "D7_M2_Notas_9");
        wordsList.add(word);

        word = new Word(R.string.y159, R.string.musculo_2, "y159.gif", R.string.Desc_y159, "D7_M2_Reps_10", "D7_M2_Series_10", "D7_M2_Peso_10", "D7_M2_Notas_10");
        wordsList.add(word);

        word = new Word(R.string.y160, R.string.musculo_2, "y160.gif", R.string.Desc_y160, "D7_M2_Reps_11", "D7_M2_Series_11", "D7_M2_Peso_11", "D7_M2_Notas_11");
        wordsList.add(word);

        word = new Word(R.string.y161, R.string.musculo_2, "y161.gif", R.string.Desc_y161, "D7_M2_Reps_12", "D7_M2_Series_12", "D7_M2_Peso_12", "D7_M2_Notas_12");
        wordsList.add(word);

        word = new Word(R.string.y162, R.string.musculo_2, "y162.gif", R.string.Desc_y162, "D7_M2_Reps_13", "D7_M2_Series_13", "D7_M2_Peso_13", "D7_M2_Notas_13");
        wordsList.add(word);

        word = new Word(R.string.y163, R.string.musculo_2, "y163.gif", R.string.Desc_y163, "D7_M2_Reps_14", "D7_M2_Series_14", "D7_M2_Peso_14", "D7_M2_Notas_14");
        wordsList.add(word);

        word = new Word(R.string.y164, R.string.musculo_2, "y164.gif", R.string.Desc_y164, "D7_M2_Reps_15", "D7_M2_Series_15", "D7_M2_Peso_15", "D7_M2_Notas_15");
        wordsList.add(word);

        word = new Word(R.string.y165, R.string.musculo_2, "y165.gif", R.string.Desc_y165, "D7_M2_Reps_16", "D7_M2_Series_16", "D7_M2_Peso_16", "D7_M2_Notas_16");
        wordsList.add(word);

        word = new Word(R.string.y166, R.string.musculo_2, "y166.gif", R.string.Desc_y166, "D7_M2_Reps_17", "D7_M2_Series_17", "D7_M2_Peso_17", "D7_M2_Notas_17");
        wordsList.add(word);

        word = new Word(R.string.y167, R.string.musculo_2, "y167.gif", R.string.Desc_y167, "D7_M2_Reps_18", "D7_M2_Series_18", "D7_M2_Peso_18", "D7_M2_Notas_18");
        wordsList.add(word);

        word = new Word(R.string.y168, R.string.musculo_2, "y168.gif", R.string.Desc_y168, "D7_M2_Reps_19", "D7_M2_Series_19", "D7_M2_Peso_19", "D7_M2_Notas_19");
        wordsList.add(word);

        word = new Word(R.string.y169, R.string.musculo_2, "y169.gif", R.string.Desc_y169, "D7_M2_Reps_20", "D7_M2_Series_20", "D7_M2_Peso_20", "D7_M2_Notas_20");
        wordsList.add(word);

        word = new Word(R.string.y170, R.string.musculo_2, "y170.gif", R.string.Desc_y170, "D7_M2_Reps_21", "D7_M2_Series_21", "D7_M2_Peso_21", "D7_M2_Notas_21");
        wordsList.add(word);

        word = new Word(R.string.y171, R.string.musculo_2, "y171.gif", R.string.Desc_y171, "D7_M2_Reps_22", "D7_M2_Series_22", "D7_M2_Peso_22", "D7_M2_Notas_22");
        wordsList.add(word);

        word = new Word(R.string.y172, R.string.musculo_2, "y172.gif", R.string.Desc_y172, "D7_M2_Reps_23", "D7_M2_Series_23", "D7_M2_Peso_23", "D7_M2_Notas_23");
        wordsList.add(word);

        word = new Word(R.string.y173, R.string.musculo_2, "y173.gif", R.string.Desc_y173, "D7_M2_Reps_24", "D7_M2_Series_24", "D7_M2_Peso_24", "D7_M2_Notas_24");
        wordsList.add(word);

        word = new Word(R.string.y174, R.string.musculo_2, "y174.gif", R.string.Desc_y174, "D7_M2_Reps_25", "D7_M2_Series_25", "D7_M2_Peso_25", "D7_M2_Notas_25");
        wordsList.add(word);

        word = new Word(R.string.y175, R.string.musculo_2, "y175.gif", R.string.Desc_y175, "D7_M2_Reps_26", "D7_M2_Series_26", "D7_M2_Peso_26", "D7_M2_Notas_26");
        wordsList.add(word);

        word = new Word(R.string.y176, R.string.musculo_2, "y176.gif", R.string.Desc_y176, "D7_M2_Reps_27", "D7_M2_Series_27", "D7_M2_Peso_27", "D7_M2_Notas_27");
        wordsList.add(word);

        word = new Word(R.string.y177, R.string.musculo_2, "y177.gif", R.string.Desc_y177, "D7_M2_Reps_28", "D7_M2_Series_28", "D7_M2_Peso_28", "D7_M2_Notas_28");
        wordsList.add(word);

        word = new Word(R.string.y178, R.string.musculo_2, "y178.gif", R.string.Desc_y178, "D7_M2_Reps_29", "D7_M2_Series_29", "D7_M2_Peso_29", "D7_M2_Notas_29");
        wordsList.add(word);

        word = new Word(R.string.y179, R.string.musculo_2, "y179.gif", R.string.Desc_y179, "D7_M2_Reps_31", "D7_M2_Series_31", "D7_M2_Peso_31", "D7_M2_Notas_31");
        wordsList.add(word);

        word = new Word(R.string.y180, R.string.musculo_2, "y180.gif", R.string.Desc_y180, "D7_M2_Reps_32", "D7_M2_Series_32", "D7_M2_Peso_32", "D7_M2_Notas_32");
        wordsList.add(word);

        word = new Word(R.string.y181, R.string.musculo_2, "y181.gif", R.string.Desc_y181, "D7_M2_Reps_33", "D7_M2_Series_33", "D7_M2_Peso_33", "D7_M2_Notas_33");
        wordsList.add(word);

        word = new Word(R.string.y182, R.string.musculo_2, "y182.gif", R.string.Desc_y182, "D7_M2_Reps_34", "D7_M2_Series_34", "D7_M2_Peso_34", "D7_M2_Notas_34");
        wordsList.add(word);

        word = new Word(R.string.y183, R.string.musculo_2, "y183.gif", R.string.Desc_y183, "D7_M2_Reps_35", "D7_M2_Series_35", "D7_M2_Peso_35", "D7_M2_Notas_35");
        wordsList.add(word);

        word = new Word(R.string.y184, R.string.musculo_2, "y184.gif", R.string.Desc_y184, "D7_M2_Reps_36", "D7_M2_Series_36", "D7_M2_Peso_36", "D7_M2_Notas_36");
        wordsList.add(word);

        word = new Word(R.string.y185, R.string.musculo_2, "y185.gif", R.string.Desc_y185, "D7_M2_Reps_37", "D7_M2_Series_37", "D7_M2_Peso_37", "D7_M2_Notas_37");
        wordsList.add(word);

        word = new Word(R.string.y186, R.string.musculo_2, "y186.gif", R.string.Desc_y186, "D7_M2_Reps_38", "D7_M2_Series_38", "D7_M2_Peso_38", "D7_M2_Notas_38");
        wordsList.add(word);

        word = new Word(R.string.y187, R.string.musculo_2, "y187.gif", R.string.Desc_y187, "D7_M2_Reps_39", "D7_M2_Series_39", "D7_M2_Peso_39", "D7_M2_Notas_39");
        wordsList.add(word);

        word = new Word(R.string.y188, R.string.musculo_2, "y188.gif", R.string.Desc_y188, "D7_M2_Reps_40", "D7_M2_Series_40", "D7_M2_Peso_40", "D7_M2_Notas_40");
        wordsList.add(word);

        word = new Word(R.string.y189, R.string.musculo_2, "y189.gif", R.string.Desc_y189, "D7_M2_Reps_41", "D7_M2_Series_41", "D7_M2_Peso_41", "D7_M2_Notas_41");
        wordsList.add(word);

        word = new Word(R.string.y190, R.string.musculo_2, "y190.gif", R.string.Desc_y190, "D7_M2_Reps_42", "D7_M2_Series_42", "D7_M2_Peso_42", "D7_M2_Notas_42");
        wordsList.add(word);

        word = new Word(R.string.y191, R.string.musculo_2, "y191.gif", R.string.Desc_y191, "D7_M2_Reps_43", "D7_M2_Series_43", "D7_M2_Peso_43", "D7_M2_Notas_43");
        wordsList.add(word);

        word = new Word(R.string.y192, R.string.musculo_2, "y192.gif", R.string.Desc_y192, "D7_M2_Reps_44", "D7_M2_Series_44", "D7_M2_Peso_44", "D7_M2_Notas_44");
        wordsList.add(word);

        word = new Word(R.string.y193, R.string.musculo_2, "y193.gif", R.string.Desc_y193, "D7_M2_Reps_45", "D7_M2_Series_45", "D7_M2_Peso_45", "D7_M2_Notas_45");
        wordsList.add(word);

        word = new Word(R.string.y194, R.string.musculo_2, "y194.gif", R.string.Desc_y194, "D7_M2_Reps_46", "D7_M2_Series_46", "D7_M2_Peso_46", "D7_M2_Notas_46");
        wordsList.add(word);

        word = new Word(R.string.y195, R.string.musculo_2, "y195.gif", R.string.Desc_y195, "D7_M2_Reps_47", "D7_M2_Series_47", "D7_M2_Peso_47", "D7_M2_Notas_47");
        wordsList.add(word);

        word = new Word(R.string.y196, R.string.musculo_2, "y196.gif", R.string.Desc_y196, "D7_M2_Reps_48", "D7_M2_Series_48", "D7_M2_Peso_48", "D7_M2_Notas_48");
        wordsList.add(word);

        word = new Word(R.string.y197, R.string.musculo_2, "y197.gif", R.string.Desc_y197, "D7_M2_Reps_49", "D7_M2_Series_49", "D7_M2_Peso_49", "D7_M2_Notas_49");
        wordsList.add(word);

        word = new Word(R.string.y198, R.string.musculo_2, "y198.gif", R.string.Desc_y198, "D7_M2_Reps_50", "D7_M2_Series_50", "D7_M2_Peso_50", "D7_M2_Notas_50");
        wordsList.add(word);

        word = new Word(R.string.y199, R.string.musculo_2, "y199.gif", R.string.Desc_y199, "D7_M2_Reps_51", "D7_M2_Series_51", "D7_M2_Peso_51", "D7_M2_Notas_51");
        wordsList.add(word);

        word = new Word(R.string.y200, R.string.musculo_2, "y200.gif", R.string.Desc_y200, "D7_M2_Reps_52", "D7_M2_Series_52", "D7_M2_Peso_52", "D7_M2_Notas_52");
        // Last entry, at position 50; its four strings end in "_52".
        wordsList.add(word);
    }


    @Override
    public void onResume() {
        // The superclass call comes first, then the banner is resumed.
        super.onResume();
        // Resume AdView.
        if (mBottomBanner != null) {
            // Counterpart of the pause in onPause.
            mBottomBanner.resume();
        }
    }

    private void setUpBottomBanner(){
        // Builds a request that marks DEVICE_ID as a test device; other devices get normal
        // requests.
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(DEVICE_ID)
                .build();
        // loadAd returns at once and the ad arrives later; the listener is attached right after
        // the call.
        mBottomBanner.loadAd(adRequest);
        // Both callbacks are empty, so loading or closing the ad triggers no action in this
        // fragment.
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
        // The banner is paused after the superclass call; the null check covers a pause before any
        // view was created.
        super.onPause();
        // Pause adView
        if (mBottomBanner != null) {
            mBottomBanner.pause();
        }
    }

    @Override
    public void onDestroy() {
        // Releases the banner when the fragment itself is destroyed; a banner from an earlier view
        // is released in onCreateView instead.
        super.onDestroy();
        // Destroy adView
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
    }

}
