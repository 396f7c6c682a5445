/*
 * Shows a fixed list of exercise entries in a one-column RecyclerView, with a banner ad at the
 * bottom of the same layout. onCreateView builds the views, makes a new adapter over an empty
 * wordsList and then fills that list through prepareWordsList. The fragment registers itself as
 * the adapter's click listener, so a tap arrives in itemClicked. itemClicked copies the tapped
 * entry's fields into the "spWords" SharedPreferences file and then opens WordActivity, so the
 * entry is passed through preferences rather than as Intent extras. The remaining lifecycle
 * methods forward resume, pause and destroy to the AdView.
 */
package com.dalnetor.gymworkoutsfit.MiRutina.Dia2;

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
import com.dalnetor.gymworkoutsfit.MiRutina.Dia2.Adapter.RecyclerAdapter6;
import com.dalnetor.gymworkoutsfit.MiRutina.Word;
import com.dalnetor.gymworkoutsfit.MiRutina.WordActivity;
import com.dalnetor.gymworkoutsfit.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Silences lint's API-level warnings for every call in this class, so calls newer than the minimum
 * SDK are not flagged here.
 */
@SuppressLint("NewApi")
public class MiRutinaFragment6 extends Fragment implements RecyclerAdapter6.ClickListener {

    /**
     * Built again on every onCreateView, over that call's fresh wordsList.
     */
    RecyclerAdapter6 mRecyclerAdapter;
    private RecyclerView mRecyclerView;

    /**
     * Only passed to addTestDevice in setUpBottomBanner, so a device with this id is treated as a
     * test device for the banner's ad requests.
     */
    public static final String DEVICE_ID = "3E08DD66B7B4C39930C3AD2FA2CD2C9C";
    /**
     * Refers to the AdView in the current view hierarchy; it stays null until the first
     * onCreateView, which is why every lifecycle method checks it first.
     */
    private AdView mBottomBanner;

    /**
     * Opened in onCreateView and written in itemClicked, so a tap before onCreateView has run
     * would find it null.
     */
    private SharedPreferences mSharedPreferences;
    /**
     * Obtained fresh from mSharedPreferences on each click rather than kept open between clicks.
     */
    private SharedPreferences.Editor mEditor;
    private Context mContext;

    /**
     * Backs the adapter; a list position maps one-to-one to an index here, so the adapter's
     * positions depend on the insertion order in prepareWordsList.
     */
    private List<Word> wordsList;

    public MiRutinaFragment6() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        // The third argument false inflates without attaching, because the fragment manager adds
        // the returned view to the container itself.
        View rootView = inflater.inflate(R.layout.fragmento_mi_rutina, container, false);
        // If the view is recreated while the fragment instance survives, the field still refers to
        // the previous view's AdView, which is destroyed before the field is pointed at the new
        // one.
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
        mBottomBanner = (AdView) rootView.findViewById(R.id.av_bottom_banner);
        setUpBottomBanner();

        // getActivity() is attached during onCreateView, so it is non-null here; MODE_PRIVATE
        // keeps the file readable only by this app.
        mSharedPreferences = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);

        // A new list on each view creation keeps entries from piling up when prepareWordsList runs
        // again on recreation.
        wordsList = new ArrayList<>();

        mRecyclerView = (RecyclerView) rootView.findViewById(R.id.recicladort);
        mRecyclerAdapter = new RecyclerAdapter6(getContext(), wordsList);
        // Tells the RecyclerView that adapter content changes do not change its own size, so it
        // can skip a full relayout on item changes.
        mRecyclerView.setHasFixedSize(true);
        // Must run before any tap can arrive, since itemClicked is only reached through this
        // listener.
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // A span count of 1 makes the grid behave as a single vertical column.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);
        // Fills the list after setAdapter; the adapter was handed the same list object, and it is
        // filled before the first layout pass.
        prepareWordsList();

        return rootView;
    }


    @Override
    public void itemClicked(View view, int position) {
        // position comes straight from the adapter and is used unchecked as an index; with the 49
        // entries added below it must lie in 0..48, e.g. position 31 yields the y205 entry.
        Word currentWord = wordsList.get(position);
        int word = currentWord.getWord();
        int partOfSpeech = currentWord.getPartOfSpeech();
        String gif = currentWord.getGif();
        int texto = currentWord.getTexto();

        // Every key is overwritten on each click, so the preferences always describe only the last
        // tapped entry.
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("word", word);
        mEditor.putInt("pos", partOfSpeech);
        mEditor.putString("gif", gif);
        mEditor.putInt("texto",texto);

        // In the entries built by prepareWordsList these slots carry strings such as
        // "D2_M6_Reps_1", so it is those strings, not numbers, that go into "reps", "series",
        // "peso" and "notas".
        String reps = currentWord.getReps();
        String series = currentWord.getSeries();
        String peso = currentWord.getPeso();
        String notas = currentWord.getNotas();
        mEditor.putString("reps", reps);
        mEditor.putString("series", series);
        mEditor.putString("peso", peso);
        mEditor.putString("notas", notas);
        // commit() writes synchronously and returns only after the values are stored, so they are
        // already in place when WordActivity starts on the next line.
        mEditor.commit();

        // getContext() is used as the Intent's context; the activity receives no extras and
        // depends on the preferences written above.
        Intent wordActivity = new Intent(getContext(), WordActivity.class);
        startActivity(wordActivity);
    }



    /**
     * Appends 49 entries in a fixed order: y4 to y34, then y205 to y220, then y315 and y316, all
     * with R.string.musculo_6 as the second argument. Each entry's four strings share the prefix
     * "D2_M6_" plus a running suffix, e.g. the first entry gets "D2_M6_Reps_1" and the y205 entry,
     * at index 31, gets "D2_M6_Reps_33".
     */
    private void prepareWordsList() {

        // Arguments are the name string resource, the shared R.string.musculo_6, a gif file name,
        // a description string resource, and the reps, series, peso and notas strings, in that
        // order.
        Word word7 = new Word(R.string.y4, R.string.musculo_6, "y4.gif", R.string.Desc_y4, "D2_M6_Reps_1", "D2_M6_Series_1", "D2_M6_Peso_1", "D2_M6_Notas_1");
        wordsList.add(word7);
        Word word8 = new Word(R.string.y5, R.string.musculo_6, "y5.gif", R.string.Desc_y5, "D2_M6_Reps_2","D2_M6_Series_2", "D2_M6_Peso_2", "D2_M6_Notas_2");
        wordsList.add(word8);
        Word word9 = new Word(R.string.y6, R.string.musculo_6, "y6.gif", R.string.Desc_y6, "D2_M6_Reps_3","D2_M6_Series_3", "D2_M6_Peso_3", "D2_M6_Notas_3");
        wordsList.add(word9);
        Word word10 = new Word(R.string.y7, R.string.musculo_6, "y7.gif", R.string.Desc_y7, "D2_M6_Reps_4","D2_M6_Series_4", "D2_M6_Peso_4", "D2_M6_Notas_4");
        wordsList.add(word10);
        Word word11 = new Word(R.string.y8, R.string.musculo_6, "y8.gif", R.string.Desc_y8, "D2_M6_Reps_5","D2_M6_Series_5", "D2_M6_Peso_5", "D2_M6_Notas_5");
        wordsList.add(word11);
        Word word12 = new Word(R.string.y9, R.string.musculo_6, "y9.gif", R.string.Desc_y9, "D2_M6_Reps_6","D2_M6_Series_6", "D2_M6_Peso_6", "D2_M6_Notas_6");
        wordsList.add(word12);
        Word word13 = new Word(R.string.y10, R.string.musculo_6, "y10.gif", R.string.Desc_y10,"D2_M6_Reps_7","D2_M6_Series_7", "D2_M6_Peso_7", "D2_M6_Notas_7");
        wordsList.add(word13);
        Word word14 = new Word(R.string.y11, R.string.musculo_6, "y11.gif", R.string.Desc_y11,"D2_M6_Reps_8","D2_M6_Series_8", "D2_M6_Peso_8", "D2_M6_Notas_8");
        wordsList.add(word14);
        Word word15 = new Word(R.string.y12, R.string.musculo_6, "y12.gif", R.string.Desc_y12,"D2_M6_Reps_9","D2_M6_Series_9", "D2_M6_Peso_9", "D2_M6_Notas_9");
        wordsList.add(word15);
        Word word16 = new Word(R.string.y13, R.string.musculo_6, "y13.gif", R.string.Desc_y13,"D2_M6_Reps_10","D2_M6_Series_10", "D2_M6_Peso_10", "D2_M6_Notas_10");
        wordsList.add(word16);
        Word word17 = new Word(R.string.y14, R.string.musculo_6, "y14.gif", R.string.Desc_y14, "D2_M6_Reps_11","D2_M6_Series_11", "D2_M6_Peso_11", "D2_M6_Notas_11");
        wordsList.add(word17);
        Word word18 = new Word(R.string.y15, R.string.musculo_6, "y15.gif", R.string.Desc_y15,"D2_M6_Reps_12","D2_M6_Series_12", "D2_M6_Peso_12", "D2_M6_Notas_12");
        wordsList.add(word18);
        Word word19 = new Word(R.string.y16, R.string.musculo_6, "y16.gif", R.string.Desc_y16,"D2_M6_Reps_13","D2_M6_Series_13", "D2_M6_Peso_13", "D2_M6_Notas_13");
        wordsList.add(word19);
        Word word20 = new Word(R.string.y17, R.string.musculo_6, "y17.gif", R.string.Desc_y17,"D2_M6_Reps_14","D2_M6_Series_14", "D2_M6_Peso_14", "D2_M6_Notas_14");
        wordsList.add(word20);
        Word word21 = new Word(R.string.y18, R.string.musculo_6, "y18.gif", R.string.Desc_y18,"D2_M6_Reps_15","D2_M6_Series_15", "D2_M6_Peso_15", "D2_M6_Notas_15");
        wordsList.add(word21);
        Word word22 = new Word(R.string.y19, R.string.musculo_6, "y19.gif", R.string.Desc_y19,"D2_M6_Reps_16","D2_M6_Series_16", "D2_M6_Peso_16", "D2_M6_Notas_16");
        wordsList.add(word22);
        Word word23 = new Word(R.string.y20, R.string.musculo_6, "y20.gif", R.string.Desc_y20,"D2_M6_Reps_17","D2_M6_Series_17", "D2_M6_Peso_17", "D2_M6_Notas_17");
        wordsList.add(word23);
        Word word24 = new Word(R.string.y21, R.string.musculo_6, "y21.gif", R.string.Desc_y21,"D2_M6_Reps_18","D2_M6_Series_18", "D2_M6_Peso_18", "D2_M6_Notas_18");
        wordsList.add(word24);
        Word word25 = new Word(R.string.y22, R.string.musculo_6, "y22.gif", R.string.Desc_y22,"D2_M6_Reps_19","D2_M6_Series_19", "D2_M6_Peso_19", "D2_M6_Notas_19");
        wordsList.add(word25);
        Word word26 = new Word(R.string.y23, R.string.musculo_6, "y23.gif", R.string.Desc_y23,"D2_M6_Reps_20","D2_M6_Series_20", "D2_M6_Peso_20", "D2_M6_Notas_20");
        wordsList.add(word26);
        Word word27 = new Word(R.string.y24, R.string.musculo_6, "y24.gif", R.string.Desc_y24,"D2_M6_Reps_21","D2_M6_Series_21", "D2_M6_Peso_21", "D2_M6_Notas_21");
        wordsList.add(word27);
        Word word28 = new Word(R.string.y25, R.string.musculo_6, "y25.gif", R.string.Desc_y25,"D2_M6_Reps_22","D2_M6_Series_22", "D2_M6_Peso_22", "D2_M6_Notas_22");
        wordsList.add(word28);
        Word word29 = new Word(R.string.y26, R.string.musculo_6, "y26.gif", R.string.Desc_y26,"D2_M6_Reps_23","D2_M6_Series_23", "D2_M6_Peso_23", "D2_M6_Notas_23");
        wordsList.add(word29);
        Word word30 = new Word(R.string.y27, R.string.musculo_6, "y27.gif", R.string.Desc_y27,"D2_M6_Reps_24","D2_M6_Series_24", "D2_M6_Peso_24", "D2_M6_Notas_24");
        wordsList.add(word30);
        Word word31 = new Word(R.string.y28, R.string.musculo_6, "y28.gif", R.string.Desc_y28,"D2_M6_Reps_25","D2_M6_Series_25", "D2_M6_Peso_25", "D2_M6_Notas_25");
        wordsList.add(word31);
        Word word32 = new Word(R.string.y29, R.string.musculo_6, "y29.gif", R.string.Desc_y29,"D2_M6_Reps_26","D2_M6_Series_26", "D2_M6_Peso_26", "D2_M6_Notas_26");
        wordsList.add(word32);
        Word word33 = new Word(R.string.y30, R.string.musculo_6, "y30.gif", R.string.Desc_y30,"D2_M6_Reps_27","D2_M6_Series_27", "D2_M6_Peso_27", "D2_M6_Notas_27");
        wordsList.add(word33);
        Word word34 = new Word(R.string.y31, R.string.musculo_6, "y31.gif", R.string.Desc_y31,"D2_M6_Reps_28","D2_M6_Series_28", "D2_M6_Peso_28", "D2_M6_Notas_28");
        wordsList.add(word34);
        Word word35 = new Word(R.string.y32, R.string.musculo_6, "y32.gif", R.string.Desc_y32,"D2_M6_Reps_29","D2_M6_Series_29", "D2_M6_Peso_29", "D2_M6_Notas_29");
        wordsList.add(word35);
        Word word36 = new Word(R.string.y33, R.string.musculo_6, "y33.gif", R.string.Desc_y33,"D2_M6_Reps_31","D2_M6_Series_31", "D2_M6_Peso_31", "D2_M6_Notas_31");
        wordsList.add(word36);
        Word word37 = new Word(R.string.y34, R.string.musculo_6, "y34.gif", R.string.Desc_y34,"D2_M6_Reps_32","D2_M6_Series_32", "D2_M6_Peso_32", "D2_M6_Notas_32");
        wordsList.add(word37);

        // Second block starts here; its suffix numbering continues from the entries above, from 33
        // up to 48.
        Word word77 = new Word(R.string.y205, R.string.musculo_6, "y205.gif", R.string.Desc_y205, "D2_M6_Reps_33","D2_M6_Series_33", "D2_M6_Peso_33", "D2_M6_Notas_33");
        wordsList.add(word77);
        Word word78 = new Word(R.string.y206, R.string.musculo_6, "y206.gif", R.string.Desc_y206, "D2_M6_Reps_34","D2_M6_Series_34", "D2_M6_Peso_34", "D2_M6_Notas_34");
        wordsList.add(word78);
        Word word79 = new Word(R.string.y207, R.string.musculo_6, "y207.gif", R.string.Desc_y207, "D2_M6_Reps_35","D2_M6_Series_35", "D2_M6_Peso_35", "D2_M6_Notas_35");
        wordsList.add(word79);
        Word word80 = new Word(R.string.y208, R.string.musculo_6, "y208.gif", R.string.Desc_y208, "D2_M6_Reps_36","D2_M6_Series_36", "D2_M6_Peso_36", "D2_M6_Notas_36");
        wordsList.add(word80);
        Word word81 = new Word(R.string.y209, R.string.musculo_6, "y209.gif", R.string.Desc_y209, "D2_M6_Reps_37","D2_M6_Series_37", "D2_M6_Peso_37", "D2_M6_Notas_37");
        wordsList.add(word81);
        Word word82 = new Word(R.string.y210, R.string.musculo_6, "y210.gif", R.string.Desc_y210, "D2_M6_Reps_38","D2_M6_Series_38", "D2_M6_Peso_38", "D2_M6_Notas_38");
        wordsList.add(word82);
        Word word83 = new Word(R.string.y211, R.string.musculo_6, "y211.gif", R.string.Desc_y211, "D2_M6_Reps_39","D2_M6_Series_39", "D2_M6_Peso_39", "D2_M6_Notas_39");
        wordsList.add(word83);
        Word word84 = new Word(R.string.y212, R.string.musculo_6, "y212.gif", R.string.Desc_y212, "D2_M6_Reps_40","D2_M6_Series_40", "D2_M6_Peso_40", "D2_M6_Notas_40");
        wordsList.add(word84);
        Word word85 = new Word(R.string.y213, R.string.musculo_6, "y213.gif", R.string.Desc_y213, "D2_M6_Reps_41","D2_M6_Series_41", "D2_M6_Peso_41", "D2_M6_Notas_41");
        wordsList.add(word85);
        Word word86 = new Word(R.string.y214, R.string.musculo_6, "y214.gif", R.string.Desc_y214, "D2_M6_Reps_42","D2_M6_Series_42", "D2_M6_Peso_42", "D2_M6_Notas_42");
        wordsList.add(word86);
        Word word87 = new Word(R.string.y215, R.string.musculo_6, "y215.gif", R.string.Desc_y215, "D2_M6_Reps_43","D2_M6_Series_43", "D2_M6_Peso_43", "D2_M6_Notas_43");
        wordsList.add(word87);
        Word word88 = new Word(R.string.y216, R.string.musculo_6, "y216.gif", R.string.Desc_y216, "D2_M6_Reps_44","D2_M6_Series_44", "D2_M6_Peso_44", "D2_M6_Notas_44");
        wordsList.add(word88);
        Word word89 = new Word(R.string.y217, R.string.musculo_6, "y217.gif", R.string.Desc_y217, "D2_M6_Reps_45","D2_M6_Series_45", "D2_M6_Peso_45", "D2_M6_Notas_45");
        wordsList.add(word89);
        Word word90 = new Word(R.string.y218, R.string.musculo_6, "y218.gif", R.string.Desc_y218, "D2_M6_Reps_46","D2_M6_Series_46", "D2_M6_Peso_46", "D2_M6_Notas_46");
        wordsList.add(word90);
        Word word91 = new Word(R.string.y219, R.string.musculo_6, "y219.gif", R.string.Desc_y219, "D2_M6_Reps_47","D2_M6_Series_47", "D2_M6_Peso_47", "D2_M6_Notas_47");
        wordsList.add(word91);
        Word word92 = new Word(R.string.y220, R.string.musculo_6, "y220.gif", R.string.Desc_y220, "D2_M6_Reps_48","D2_M6_Series_48", "D2_M6_Peso_48", "D2_M6_Notas_48");
        wordsList.add(word92);

        // Last two entries, with suffixes 49 and 50.
        Word word238 = new Word(R.string.y315, R.string.musculo_6, "y315.gif", R.string.Desc_y315, "D2_M6_Reps_49","D2_M6_Series_49", "D2_M6_Peso_49", "D2_M6_Notas_49");
        wordsList.add(word238);
        Word word239 = new Word(R.string.y316, R.string.musculo_6, "y316.gif", R.string.Desc_y316, "D2_M6_Reps_50","D2_M6_Series_50", "D2_M6_Peso_50", "D2_M6_Notas_50");
        wordsList.add(word239);


    }

    @Override
    public void onResume() {
        // The super call comes first, then the banner is resumed so it restarts work paused in
        // onPause.
        super.onResume();
        // The null check covers a resume before any view has been created.
        if (mBottomBanner != null) {
            mBottomBanner.resume();
        }
    }

    private void setUpBottomBanner() {
        // A single request is built and loaded once per view creation; the banner does not reload
        // on resume.
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(DEVICE_ID)
                .build();
        mBottomBanner.loadAd(adRequest);
        // Both callbacks are empty, so load and close events currently change nothing in the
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
        // Pausing the AdView while the fragment is not in the foreground stops its ad work until
        // onResume.
        super.onPause();
        if (mBottomBanner != null) {
            mBottomBanner.pause();
        }
    }

    @Override
    public void onDestroy() {
        // Releases the banner when the fragment itself is destroyed; the AdView of an earlier view
        // is released instead in onCreateView.
        super.onDestroy();
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
    }

}
