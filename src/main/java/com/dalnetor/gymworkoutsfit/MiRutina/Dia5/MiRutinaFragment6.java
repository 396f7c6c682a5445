/*
 * Builds a fixed list of 49 items, each pairing string resource ids with a gif file name and four
 * key strings, and shows it in a one-column RecyclerView whose clicks come back through the
 * RecyclerAdapter6.ClickListener callback. A tap copies the chosen item's fields into the
 * "spWords" preferences file and then starts WordActivity, so that file is the channel between the
 * two screens. A bottom banner ad is found in the inflated layout, loaded during onCreateView and
 * then paused, resumed and destroyed in step with the fragment's own lifecycle callbacks.
 */
package com.dalnetor.gymworkoutsfit.MiRutina.Dia5;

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
import com.dalnetor.gymworkoutsfit.MiRutina.Dia5.Adapter.RecyclerAdapter6;
import com.dalnetor.gymworkoutsfit.MiRutina.Word;
import com.dalnetor.gymworkoutsfit.MiRutina.WordActivity;
import com.dalnetor.gymworkoutsfit.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Suppresses lint's warnings about calls newer than the module's minimum API level for the whole
 * class, so such calls here are not flagged at build time.
 */
@SuppressLint("NewApi")
public class MiRutinaFragment6 extends Fragment implements RecyclerAdapter6.ClickListener{

    /**
     * Passed to AdRequest.Builder.addTestDevice in setUpBottomBanner; a device whose id matches is
     * served test ads instead of live ones.
     */
    public static final String DEVICE_ID = "YOUR_TEST_DEVICE_ID";
    private RecyclerView mRecyclerView;
    /**
     * Package-private, unlike the other fields; it is created fresh on every onCreateView and
     * receives this fragment as its click listener.
     */
    RecyclerAdapter6 mRecyclerAdapter;

    /**
     * Opened in onCreateView and read in itemClicked, so a click can only be handled after the
     * view has been created.
     */
    private SharedPreferences mSharedPreferences;
    /**
     * Reassigned on every click from mSharedPreferences.edit(); it holds no state between clicks.
     */
    private SharedPreferences.Editor mEditor;
    private Context mContext;
    /**
     * Item order here must match the adapter's positions, because itemClicked looks up
     * wordsList.get(position) directly.
     */
    private List<Word> wordsList;
    /**
     * Holds the banner from the current view; lifecycle callbacks below forward to it only while
     * it is non-null.
     */
    private AdView mBottomBanner;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragmento_mi_rutina, container, false);

        // When the view is rebuilt, the fragment instance can keep the banner from an earlier
        // view, so that one is destroyed before the field is pointed at the new view's banner.
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
        mBottomBanner = (AdView) view.findViewById(R.id.av_bottom_banner);

        // Must come after the findViewById above, since setUpBottomBanner calls loadAd on
        // mBottomBanner directly without a null check.
        setUpBottomBanner();

        mSharedPreferences = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);

        // A new empty list each time the view is created, so a recreated view does not add the 49
        // items onto an existing list.
        wordsList = new ArrayList<>();
        mRecyclerView = (RecyclerView) view.findViewById(R.id.recicladort);

        mRecyclerAdapter = new RecyclerAdapter6(getContext(), wordsList);
        // Tells RecyclerView that changes to the adapter's contents do not alter its own size,
        // letting it skip a full relayout on item changes.
        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // A span count of 1 makes the grid a single vertical column, so each row holds exactly one
        // item.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);

        // Runs after setAdapter and fills the same list object that was passed to the adapter,
        // without any notify call.
        prepareWordsList();

        return view;
    }

    @Override
    public void itemClicked(View view, int position) {

        // Position comes from the adapter; for example position 0 is the item built with
        // R.string.y4, and position 29 is the one built with R.string.y33.
        Word word = wordsList.get(position);
        int wordId = word.getWord();
        int partOfSpeech = word.getPartOfSpeech();
        String gif = word.getGif();
        int texto = word.getTexto();
        // All eight values go under fixed keys in the same file, so each tap overwrites the
        // previous one and only the most recently tapped item is kept.
        mEditor = mSharedPreferences.edit();
        // The stored ints are resource ids, not text; for position 0 these are R.string.y4,
        // R.string.musculo_6 and R.string.Desc_y4, with gif "y4.gif".
        mEditor.putInt("word", wordId);
        mEditor.putInt("pos", partOfSpeech);
        mEditor.putString("gif", gif);
        mEditor.putInt("texto", texto);
        String reps = word.getReps();
        String series = word.getSeries();
        String peso = word.getPeso();
        String notas = word.getNotas();
        mEditor.putString("reps", reps);
        mEditor.putString("series", series);
        mEditor.putString("peso", peso);
        mEditor.putString("notas", notas);

        // commit writes synchronously and returns only when done, so the values are in place
        // before WordActivity is launched on the next lines.
        mEditor.commit();

        // No extras are put on the intent; everything about the tapped item travels through the
        // preferences written just above.
        Intent wordIntent = new Intent(getContext(), WordActivity.class);
        startActivity(wordIntent);
    }

    private void prepareWordsList() {

        // Every item shares R.string.musculo_6 as its second value and uses a gif named after its
        // first resource id, such as y4 with "y4.gif".
        Word word = new Word(R.string.y4, R.string.musculo_6, "y4.gif", R.string.Desc_y4, "D5_M6_Reps_1", "D5_M6_Series_1", "D5_M6_Peso_1", "D5_M6_Notas_1");
        wordsList.add(word);
        word = new Word(R.string.y5, R.string.musculo_6, "y5.gif", R.string.Desc_y5, "D5_M6_Reps_2", "D5_M6_Series_2", "D5_M6_Peso_2", "D5_M6_Notas_2");
        wordsList.add(word);
        word = new Word(R.string.y6, R.string.musculo_6, "y6.gif", R.string.Desc_y6, "D5_M6_Reps_3", "D5_M6_Series_3", "D5_M6_Peso_3", "D5_M6_Notas_3");
        wordsList.add(word);
        word = new Word(R.string.y7, R.string.musculo_6, "y7.gif", R.string.Desc_y7, "D5_M6_Reps_4", "D5_M6_Series_4", "D5_M6_Peso_4", "D5_M6_Notas_4");
        wordsList.add(word);
        word = new Word(R.string.y8, R.string.musculo_6, "y8.gif", R.string.Desc_y8, "D5_M6_Reps_5", "D5_M6_Series_5", "D5_M6_Peso_5", "D5_M6_Notas_5");
        wordsList.add(word);
        word = new Word(R.string.y9, R.string.musculo_6, "y9.gif", R.string.Desc_y9, "D5_M6_Reps_6", "D5_M6_Series_6", "D5_M6_Peso_6", "D5_M6_Notas_6");
        wordsList.add(word);
        word = new Word(R.string.y10, R.string.musculo_6, "y10.gif", R.string.Desc_y10, "D5_M6_Reps_7", "D5_M6_Series_7", "D5_M6_Peso_7", "D5_M6_Notas_7");
        wordsList.add(word);
        word = new Word(R.string.y11, R.string.musculo_6, "y11.gif", R.string.Desc_y11, "D5_M6_Reps_8", "D5_M6_Series_8", "D5_M6_Peso_8", "D5_M6_Notas_8");
        wordsList.add(word);
        word = new Word(R.string.y12, R.string.musculo_6, "y12.gif", R.string.Desc_y12, "D5_M6_Reps_9", "D5_M6_Series_9", "D5_M6_Peso_9", "D5_M6_Notas_9");
        wordsList.add(word);
        word = new Word(R.string.y13, R.string.musculo_6, "y13.gif", R.string.Desc_y13, "D5_M6_Reps_10", "D5_M6_Series_10", "D5_M6_Peso_10", "D5_M6_Notas_10");
        wordsList.add(word);
        word = new Word(R.string.y14, R.string.musculo_6, "y14.gif", R.string.Desc_y14, "D5_M6_Reps_11", "D5_M6_Series_11", "D5_M6_Peso_11", "D5_M6_Notas_11");
        wordsList.add(word);
        word = new Word(R.string.y15, R.string.musculo_6, "y15.gif", R.string.Desc_y15, "D5_M6_Reps_12", "D5_M6_Series_12", "D5_M6_Peso_12", "D5_M6_Notas_12");
        wordsList.add(word);
        word = new Word(R.string.y16, R.string.musculo_6, "y16.gif", R.string.Desc_y16, "D5_M6_Reps_13", "D5_M6_Series_13", "D5_M6_Peso_13", "D5_M6_Notas_13");
        wordsList.add(word);
        word = new Word(R.string.y17, R.string.musculo_6, "y17.gif", R.string.Desc_y17, "D5_M6_Reps_14", "D5_M6_Series_14", "D5_M6_Peso_14", "D5_M6_Notas_14");
        wordsList.add(word);
        word = new Word(R.string.y18, R.string.musculo_6, "y18.gif", R.string.Desc_y18, "D5_M6_Reps_15", "D5_M6_Series_15", "D5_M6_Peso_15", "D5_M6_Notas_15");
        wordsList.add(word);
        word = new Word(R.string.y19, R.string.musculo_6, "y19.gif", R.string.Desc_y19, "D5_M6_Reps_16", "D5_M6_Series_16", "D5_M6_Peso_16", "D5_M6_Notas_16");
        wordsList.add(word);
        word = new Word(R.string.y20, R.string.musculo_6, "y20.gif", R.string.Desc_y20, "D5_M6_Reps_17", "D5_M6_Series_17", "D5_M6_Peso_17", "D5_M6_Notas_17");
        wordsList.add(word);
        word = new Word(R.string.y21, R.string.musculo_6, "y21.gif", R.string.Desc_y21, "D5_M6_Reps_18", "D5_M6_Series_18", "D5_M6_Peso_18", "D5_M6_Notas_18");
        wordsList.add(word);
        word = new Word(R.string.y22, R.string.musculo_6, "y22.gif", R.string.Desc_y22, "D5_M6_Reps_19", "D5_M6_Series_19", "D5_M6_Peso_19", "D5_M6_Notas_19");
        wordsList.add(word);
        word = new Word(R.string.y23, R.string.musculo_6, "y23.gif", R.string.Desc_y23, "D5_M6_Reps_20", "D5_M6_Series_20", "D5_M6_Peso_20", "D5_M6_Notas_20");
        wordsList.add(word);
        word = new Word(R.string.y24, R.string.musculo_6, "y24.gif", R.string.Desc_y24, "D5_M6_Reps_21", "D5_M6_Series_21", "D5_M6_Peso_21", "D5_M6_Notas_21");
        wordsList.add(word);
        word = new Word(R.string.y25, R.string.musculo_6, "y25.gif", R.string.Desc_y25, "D5_M6_Reps_22", "D5_M6_Series_22", "D5_M6_Peso_22", "D5_M6_Notas_22");
        wordsList.add(word);
        word = new Word(R.string.y26, R.string.musculo_6, "y26.gif", R.string.Desc_y26, "D5_M6_Reps_23", "D5_M6_Series_23", "D5_M6_Peso_23", "D5_M6_Notas_23");
        wordsList.add(word);
        word = new Word(R.string.y27, R.string.musculo_6, "y27.gif", R.string.Desc_y27, "D5_M6_Reps_24", "D5_M6_Series_24", "D5_M6_Peso_24", "D5_M6_Notas_24");
        wordsList.add(word);
        word = new Word(R.string.y28, R.string.musculo_6, "y28.gif", R.string.Desc_y28, "D5_M6_Reps_25", "D5_M6_Series_25", "D5_M6_Peso_25", "D5_M6_Notas_25");
        wordsList.add(word);
        word = new Word(R.string.y29, R.string.musculo_6, "y29.gif", R.string.Desc_y29, "D5_M6_Reps_26", "D5_M6_Series_26", "D5_M6_Peso_26", "D5_M6_Notas_26");
        wordsList.add(word);
        word = new Word(R.string.y30, R.string.musculo_6, "y30.gif", R.string.Desc_y30, "D5_M6_Reps_27", "D5_M6_Series_27", "D5_M6_Peso_27", "D5_M6_Notas_27");
        wordsList.add(word);
        word = new Word(R.string.y31, R.string.musculo_6, "y31.gif", R.string.Desc_y31, "D5_M6_Reps_28", "D5_M6_Series_28", "D5_M6_Peso_28", "D5_M6_Notas_28");
        wordsList.add(word);
        // Key suffixes follow list position plus one only up to this item (index 28, suffix 29);
        // the next item uses suffix 31, so from there on the suffix is position plus two, ending
        // with index 48 and suffix 50.
        word = new Word(R.string.y32, R.string.musculo_6, "y32.gif", R.string.Desc_y32, "D5_M6_Reps_29", "D5_M6_Series_29", "D5_M6_Peso_29", "D5_M6_Notas_29");
        wordsList.add(word);
        word = new Word(R.string.y33, R.string.musculo_6, "y33.gif", R.string.Desc_y33, "D5_M6_Reps_31", "D5_M6_Series_31", "D5_M6_Peso_31", "D5_M6_Notas_31");
        wordsList.add(word);
        word = new Word(R.string.y34, R.string.musculo_6, "y34.gif", R.string.Desc_y34, "D5_M6_Reps_32", "D5_M6_Series_32", "D5_M6_Peso_32", "D5_M6_Notas_32");
        wordsList.add(word);
        // Resource ids run y4 to y34 for the first 31 items, then jump to y205 through y220 and
        // finally y315 and y316.
        word = new Word(R.string.y205, R.string.musculo_6, "y205.gif", R.string.Desc_y205, "D5_M6_Reps_33", "D5_M6_Series_33", "D5_M6_Peso_33", "D5_M6_Notas_33");
        wordsList.add(word);
        word = new Word(R.string.y206, R.string.musculo_6, "y206.gif", R.string.Desc_y206, "D5_M6_Reps_34", "D5_M6_Series_34", "D5_M6_Peso_34", "D5_M6_Notas_34");
        wordsList.add(word);
        word = new Word(R.string.y207, R.string.musculo_6, "y207.gif", R.string.Desc_y207, "D5_M6_Reps_35", "D5_M6_Series_35", "D5_M6_Peso_35", "D5_M6_Notas_35");
        wordsList.add(word);
        word = new Word(R.string.y208, R.string.musculo_6, "y208.gif", R.string.Desc_y208, "D5_M6_Reps_36", "D5_M6_Series_36", "D5_M6_Peso_36", "D5_M6_Notas_36");
        wordsList.add(word);
        word = new Word(R.string.y209, R.string.musculo_6, "y209.gif", R.string.Desc_y209, "D5_M6_Reps_37", "D5_M6_Series_37", "D5_M6_Peso_37", "D5_M6_Notas_37");
        wordsList.add(word);
        word = new Word(R.string.y210, R.string.musculo_6, "y210.gif", R.string.Desc_y210, "D5_M6_Reps_38", "D5_M6_Series_38", "D5_M6_Peso_38", "D5_M6_Notas_38");
        wordsList.add(word);
        word = new Word(R.string.y211, R.string.musculo_6, "y211.gif", R.string.Desc_y211, "D5_M6_Reps_39", "D5_M6_Series_39", "D5_M6_Peso_39", "D5_M6_Notas_39");
        wordsList.add(word);
        word = new Word(R.string.y212, R.string.musculo_6, "y212.gif", R.string.Desc_y212, "D5_M6_Reps_40", "D5_M6_Series_40", "D5_M6_Peso_40", "D5_M6_Notas_40");
        wordsList.add(word);
        word = new Word(R.string.y213, R.string.musculo_6, "y213.gif", R.string.Desc_y213, "D5_M6_Reps_41", "D5_M6_Series_41", "D5_M6_Peso_41", "D5_M6_Notas_41");
        wordsList.add(word);
        word = new Word(R.string.y214, R.string.musculo_6, "y214.gif", R.string.Desc_y214, "D5_M6_Reps_42", "D5_M6_Series_42", "D5_M6_Peso_42", "D5_M6_Notas_42");
        wordsList.add(word);
        word = new Word(R.string.y215, R.string.musculo_6, "y215.gif", R.string.Desc_y215, "D5_M6_Reps_43", "D5_M6_Series_43", "D5_M6_Peso_43", "D5_M6_Notas_43");
        wordsList.add(word);
        word = new Word(R.string.y216, R.string.musculo_6, "y216.gif", R.string.Desc_y216, "D5_M6_Reps_44", "D5_M6_Series_44", "D5_M6_Peso_44", "D5_M6_Notas_44");
        wordsList.add(word);
        word = new Word(R.string.y217, R.string.musculo_6, "y217.gif", R.string.Desc_y217, "D5_M6_Reps_45", "D5_M6_Series_45", "D5_M6_Peso_45", "D5_M6_Notas_45");
        wordsList.add(word);
        word = new Word(R.string.y218, R.string.musculo_6, "y218.gif", R.string.Desc_y218, "D5_M6_Reps_46", "D5_M6_Series_46", "D5_M6_Peso_46", "D5_M6_Notas_46");
        wordsList.add(word);
        word = new Word(R.string.y219, R.string.musculo_6, "y219.gif", R.string.Desc_y219, "D5_M6_Reps_47", "D5_M6_Series_47", "D5_M6_Peso_47", "D5_M6_Notas_47");
        wordsList.add(word);
        word = new Word(R.string.y220, R.string.musculo_6, "y220.gif", R.string.Desc_y220, "D5_M6_Reps_48", "D5_M6_Series_48", "D5_M6_Peso_48", "D5_M6_Notas_48");
        wordsList.add(word);
        word = new Word(R.string.y315, R.string.musculo_6, "y315.gif", R.string.Desc_y315, "D5_M6_Reps_49", "D5_M6_Series_49", "D5_M6_Peso_49", "D5_M6_Notas_49");
        wordsList.add(word);
        word = new Word(R.string.y316, R.string.musculo_6, "y316.gif", R.string.Desc_y316, "D5_M6_Reps_50", "D5_M6_Series_50", "D5_M6_Peso_50", "D5_M6_Notas_50");
        wordsList.add(word);


    }

    @Override
    public void onResume() {
        // The super call comes first, and the banner resumes only after the fragment itself has
        // resumed.
        super.onResume();

        // Skipped when no banner was assigned, so resuming before onCreateView has run does not
        // fail.
        if(mBottomBanner != null) {
            mBottomBanner.resume();
        }
    }

    @Override
    public void onPause() {
        // The banner is paused whenever the fragment is paused, so it is not left running while
        // the fragment is not in the foreground.
        super.onPause();

        if(mBottomBanner != null) {
            mBottomBanner.pause();
        }
    }

    @Override
    public void onDestroy() {
        // Releases the banner when the fragment itself is destroyed; a banner from an earlier view
        // is instead released in onCreateView.
        super.onDestroy();

        if(mBottomBanner != null) {
            mBottomBanner.destroy();
        }
    }

    /**
     * Builds one ad request, starts loading it into the current banner and then attaches a
     * listener whose two callbacks do nothing.
     */
    private void  setUpBottomBanner() {

        // Request for Ads
        AdRequest adRequestBanner = new AdRequest.Builder()
                .addTestDevice(DEVICE_ID) // receive test ads on the registered device
                .build();

        // Load ads into Banner
        mBottomBanner.loadAd(adRequestBanner);

        // Set an AdListener on the BannerView.
        mBottomBanner.setAdListener(new AdListener() {
            // Empty; a successful load triggers no change in this fragment.
            @Override
            public void onAdLoaded() {
            }

            // Empty; the fragment does nothing extra when the user returns from an opened ad.
            @Override
            public void onAdClosed() {
            }

        });
    }
}
