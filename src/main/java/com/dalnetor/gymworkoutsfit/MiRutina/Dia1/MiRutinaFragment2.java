/*
 * Shows a single-column scrolling list of fixed exercise entries with a bottom banner ad, and
 * hands the tapped entry to WordActivity through shared preferences. onCreateView inflates the
 * layout, starts the banner, opens the "spWords" preferences and wires the RecyclerView to
 * RecyclerAdapter2 with this fragment as click listener. It then fills the list. itemClicked reads
 * the tapped Word, writes its fields into the preferences with a synchronous commit, and only then
 * starts WordActivity. onResume, onPause and onDestroy pass the fragment's lifecycle on to the
 * AdView.
 */
package com.dalnetor.gymworkoutsfit.MiRutina.Dia1;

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
import com.dalnetor.gymworkoutsfit.MiRutina.Dia1.Adapter.RecyclerAdapter2;
import com.dalnetor.gymworkoutsfit.MiRutina.Word;
import com.dalnetor.gymworkoutsfit.MiRutina.WordActivity;
import com.dalnetor.gymworkoutsfit.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as RecyclerAdapter2's click listener, so the adapter reports taps through itemClicked with
 * a row position. That position is used directly as an index into wordsList, so the rows shown
 * must be wordsList in the same order.
 */
@SuppressLint("NewApi")
public class MiRutinaFragment2 extends Fragment implements RecyclerAdapter2.ClickListener {

    /**
     * Passed to addTestDevice in setUpBottomBanner, so ad requests from the device with this id
     * are marked as test requests.
     */
    public static final String DEVICE_ID = "3E08DD66B7B4C39930C3AD2FA2CD2C9C";
    /**
     * Null until the first onCreateView, which is why the lifecycle methods below check it before
     * calling into it.
     */
    private AdView mBottomBanner;

    private RecyclerView mRecyclerView;

    /**
     * Built in onCreateView over the same wordsList reference that itemClicked reads from.
     */
    RecyclerAdapter2 mRecyclerAdapter;

    /**
     * Recreated empty on every onCreateView and filled by prepareWordsList; itemClicked looks
     * entries up in it by adapter position.
     */
    private List<Word> wordsList;

    private Context mContext;

    /**
     * Opened in onCreateView on the "spWords" file, so itemClicked depends on onCreateView having
     * run first.
     */
    private SharedPreferences mSharedPreferences;

    /**
     * A fresh editor is taken on each tap and committed before the next screen opens.
     */
    private SharedPreferences.Editor mEditor;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        View rootView = inflater.inflate(R.layout.fragmento_mi_rutina,container, false);


        // When the view is rebuilt on the same fragment instance, the banner from the previous
        // view is destroyed before the field is replaced, so only one AdView is live at a time.
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
        // The banner must be looked up before setUpBottomBanner, which dereferences the field
        // without a null check.
        mBottomBanner = (AdView) rootView.findViewById(R.id.av_bottom_banner);
        setUpBottomBanner();

        mSharedPreferences = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);


        // A new list on each view creation matters because prepareWordsList only appends; reusing
        // the old list would add another 51 entries on every rebuild.
        wordsList = new ArrayList<Word>();




        mRecyclerView = (RecyclerView) rootView.findViewById(R.id.recicladort);
        mRecyclerAdapter = new RecyclerAdapter2(getContext(), wordsList);
        // Tells RecyclerView that item changes do not change its own size, so it can skip a full
        // relayout when the contents change.
        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // A span count of 1 makes the grid a single column, one entry per row.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);



        // Runs once per view creation on an empty list, leaving 51 entries at positions 0 through
        // 50.
        prepareWordsList();




        return rootView;
    }
    @Override
    public void itemClicked(View view, int position) {
        // The position comes from the adapter; any value outside 0..50 makes get throw
        // IndexOutOfBoundsException.
        Word word = wordsList.get(position);
        int wordId = word.getWord();
        int partOfSpeech = word.getPartOfSpeech();
        String gif = word.getGif();
        int texto = word.getTexto();

        // Each tap overwrites the same keys in "spWords", so only the most recently tapped entry
        // is ever stored there.
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("word", wordId);
        mEditor.putInt("pos", partOfSpeech);
        mEditor.putString("gif", gif);
        mEditor.putInt("texto", texto);


        // The four string fields are stored as returned by the Word getters, under the keys
        // "reps", "series", "peso" and "notas".
        String reps = word.getReps();
        String series = word.getSeries();
        String peso = word.getPeso();
        String notas = word.getNotas();
        mEditor.putString("reps", reps);
        mEditor.putString("series", series);
        mEditor.putString("peso", peso);
        mEditor.putString("notas", notas);


        // commit writes to disk synchronously before returning, so every value for the tapped
        // entry is stored before startActivity runs; its boolean result is not checked.
        mEditor.commit();
        startActivity(new Intent(getContext(), WordActivity.class));
    }


    /**
     * Appends the entries in display order, so each Word's list index is its row position. Each
     * one gets a name string resource, the shared R.string.musculo_2 resource, a gif file name, a
     * description resource and four strings with the D1_M2 prefix. For example, position 0 is the
     * entry built from R.string.y150 and "y150.gif", and tapping that row stores that Word's
     * getter values.
     */
    private void prepareWordsList() {

        // Adding, removing or reordering entries here shifts every later position, which changes
        // which entry a given tap hands to itemClicked.
        Word word = new Word(R.string.y150, R.string.musculo_2, "y150.gif", R.string.Desc_y150, "D1_M2_Reps_1", "D1_M2_Series_1", "D1_M2_Peso_1", "D1_M2_Notas_1");
        wordsList.add(word);

        Word word2 = new Word(R.string.y151, R.string.musculo_2, "y151.gif", R.string.Desc_y151, "D1_M2_Reps_2", "D1_M2_Series_2", "D1_M2_Peso_2", "D1_M2_Notas_2");
        wordsList.add(word2);

        Word word3 = new Word(R.string.y152, R.string.musculo_2, "y152.gif", R.string.Desc_y152, "D1_M2_Reps_3", "D1_M2_Series_3", "D1_M2_Peso_3", "D1_M2_Notas_3");
        wordsList.add(word3);

        Word word4= new Word(R.string.y153, R.string.musculo_2, "y153.gif", R.string.Desc_y153, "D1_M2_Reps_4", "D1_M2_Series_4", "D1_M2_Peso_4", "D1_M2_Notas_4");
        wordsList.add(word4);

        Word word5= new Word(R.string.y154, R.string.musculo_2, "y154.gif", R.string.Desc_y154, "D1_M2_Reps_5", "D1_M2_Series_5", "D1_M2_Peso_5", "D1_M2_Notas_5");
        wordsList.add(word5);

        Word word6= new Word(R.string.y155, R.string.musculo_2, "y155.gif", R.string.Desc_y155, "D1_M2_Reps_6", "D1_M2_Series_6", "D1_M2_Peso_6", "D1_M2_Notas_6");
        wordsList.add(word6);


        Word word7= new Word(R.string.y156, R.string.musculo_2, "y156.gif", R.string.Desc_y156, "D1_M2_Reps_7", "D1_M2_Series_7", "D1_M2_Peso_7", "D1_M2_Notas_7");
        wordsList.add(word7);

        Word word8= new Word(R.string.y157, R.string.musculo_2, "y157.gif", R.string.Desc_y157, "D1_M2_Reps_8", "D1_M2_Series_8", "D1_M2_Peso_8", "D1_M2_Notas_8");
        wordsList.add(word8);

        Word word9= new Word(R.string.y158, R.string.musculo_2, "y158.gif", R.string.Desc_y158, "D1_M2_Reps_9", "D1_M2_Series_9", "D1_M2_Peso_9", "D1_M2_Notas_9");
        wordsList.add(word9);

        Word word10= new Word(R.string.y159, R.string.musculo_2, "y159.gif", R.string.Desc_y159, "D1_M2_Reps_10", "D1_M2_Series_10", "D1_M2_Peso_10", "D1_M2_Notas_10");
        wordsList.add(word10);


        Word word11= new Word(R.string.y160, R.string.musculo_2, "y160.gif", R.string.Desc_y160, "D1_M2_Reps_11", "D1_M2_Series_11", "D1_M2_Peso_11", "D1_M2_Notas_11");
        wordsList.add(word11);

        Word word12= new Word(R.string.y161, R.string.musculo_2, "y161.gif", R.string.Desc_y161, "D1_M2_Reps_12", "D1_M2_Series_12", "D1_M2_Peso_12", "D1_M2_Notas_12");
        wordsList.add(word12);

        Word word13= new Word(R.string.y162, R.string.musculo_2, "y162.gif", R.string.Desc_y162, "D1_M2_Reps_13", "D1_M2_Series_13", "D1_M2_Peso_13", "D1_M2_Notas_13");
        wordsList.add(word13);

        Word word14= new Word(R.string.y163, R.string.musculo_2, "y163.gif", R.string.Desc_y163, "D1_M2_Reps_14", "D1_M2_Series_14", "D1_M2_Peso_14", "D1_M2_Notas_14");
        wordsList.add(word14);

        Word word15= new Word(R.string.y164, R.string.musculo_2, "y164.gif", R.string.Desc_y164, "D1_M2_Reps_15", "D1_M2_Series_15", "D1_M2_Peso_15", "D1_M2_Notas_15");
        wordsList.add(word15);


        Word word16= new Word(R.string.y165, R.string.musculo_2, "y165.gif", R.string.Desc_y165, "D1_M2_Reps_16", "D1_M2_Series_16", "D1_M2_Peso_16", "D1_M2_Notas_16");
        wordsList.add(word16);

        Word word17= new Word(R.string.y166, R.string.musculo_2, "y166.gif", R.string.Desc_y166, "D1_M2_Reps_17", "D1_M2_Series_17", "D1_M2_Peso_17", "D1_M2_Notas_17");
        wordsList.add(word17);

        Word word18= new Word(R.string.y167, R.string.musculo_2, "y167.gif", R.string.Desc_y167, "D1_M2_Reps_18", "D1_M2_Series_18", "D1_M2_Peso_18", "D1_M2_Notas_18");
        wordsList.add(word18);

        Word word19= new Word(R.string.y168, R.string.musculo_2, "y168.gif", R.string.Desc_y168, "D1_M2_Reps_19", "D1_M2_Series_19", "D1_M2_Peso_19", "D1_M2_Notas_19");
        wordsList.add(word19);


        Word word20= new Word(R.string.y169, R.string.musculo_2, "y169.gif", R.string.Desc_y169, "D1_M2_Reps_20", "D1_M2_Series_20", "D1_M2_Peso_20", "D1_M2_Notas_20");
        wordsList.add(word20);

        Word word21= new Word(R.string.y170, R.string.musculo_2, "y170.gif", R.string.Desc_y170, "D1_M2_Reps_21", "D1_M2_Series_21", "D1_M2_Peso_21", "D1_M2_Notas_21");
        wordsList.add(word21);

        Word word22= new Word(R.string.y171, R.string.musculo_2, "y171.gif", R.string.Desc_y171, "D1_M2_Reps_22", "D1_M2_Series_22", "D1_M2_Peso_22", "D1_M2_Notas_22");
        wordsList.add(word22);

        Word word23= new Word(R.string.y172, R.string.musculo_2, "y172.gif", R.string.Desc_y172, "D1_M2_Reps_23", "D1_M2_Series_23", "D1_M2_Peso_23", "D1_M2_Notas_23");
        wordsList.add(word23);

        Word word24= new Word(R.string.y173, R.string.musculo_2, "y173.gif", R.string.Desc_y173, "D1_M2_Reps_24", "D1_M2_Series_24", "D1_M2_Peso_24", "D1_M2_Notas_24");
        wordsList.add(word24);

        Word word25= new Word(R.string.y174, R.string.musculo_2, "y174.gif", R.string.Desc_y174, "D1_M2_Reps_25", "D1_M2_Series_25", "D1_M2_Peso_25", "D1_M2_Notas_25");
        wordsList.add(word25);


        Word word26= new Word(R.string.y175, R.string.musculo_2, "y175.gif", R.string.Desc_y175, "D1_M2_Reps_26", "D1_M2_Series_26", "D1_M2_Peso_26", "D1_M2_Notas_26");
        wordsList.add(word26);

        Word word27= new Word(R.string.y176, R.string.musculo_2, "y176.gif", R.string.Desc_y176, "D1_M2_Reps_27", "D1_M2_Series_27", "D1_M2_Peso_27", "D1_M2_Notas_27");
        wordsList.add(word27);

        Word word28= new Word(R.string.y177, R.string.musculo_2, "y177.gif", R.string.Desc_y177, "D1_M2_Reps_28", "D1_M2_Series_28", "D1_M2_Peso_28", "D1_M2_Notas_28");
        wordsList.add(word28);

        Word word29= new Word(R.string.y178, R.string.musculo_2, "y178.gif", R.string.Desc_y178, "D1_M2_Reps_29", "D1_M2_Series_29", "D1_M2_Peso_29", "D1_M2_Notas_29");
        wordsList.add(word29);

        Word word30= new Word(R.string.y179 , R.string.musculo_2, "y179.gif", R.string.Desc_y179, "D1_M2_Reps_31", "D1_M2_Series_31", "D1_M2_Peso_31", "D1_M2_Notas_31");
        wordsList.add(word30);

        Word word31= new Word(R.string.y180, R.string.musculo_2, "y180.gif", R.string.Desc_y180, "D1_M2_Reps_32", "D1_M2_Series_32", "D1_M2_Peso_32", "D1_M2_Notas_32");
        wordsList.add(word31);

        Word word32= new Word(R.string.y181, R.string.musculo_2, "y181.gif", R.string.Desc_y181, "D1_M2_Reps_33", "D1_M2_Series_33", "D1_M2_Peso_33", "D1_M2_Notas_33");
        wordsList.add(word32);

        Word word33= new Word(R.string.y182, R.string.musculo_2, "y182.gif", R.string.Desc_y182, "D1_M2_Reps_34", "D1_M2_Series_34", "D1_M2_Peso_34", "D1_M2_Notas_34");
        wordsList.add(word33);

        Word word34= new Word(R.string.y183, R.string.musculo_2, "y183.gif", R.string.Desc_y183, "D1_M2_Reps_35", "D1_M2_Series_35", "D1_M2_Peso_35", "D1_M2_Notas_35");
        wordsList.add(word34);


        Word word35= new Word(R.string.y184, R.string.musculo_2, "y184.gif", R.string.Desc_y184, "D1_M2_Reps_36", "D1_M2_Series_36", "D1_M2_Peso_36", "D1_M2_Notas_36");
        wordsList.add(word35);

        Word word36= new Word(R.string.y185, R.string.musculo_2, "y185.gif", R.string.Desc_y185, "D1_M2_Reps_37", "D1_M2_Series_37", "D1_M2_Peso_37", "D1_M2_Notas_37");
        wordsList.add(word36);

        Word word37= new Word(R.string.y186, R.string.musculo_2, "y186.gif", R.string.Desc_y186, "D1_M2_Reps_38", "D1_M2_Series_38", "D1_M2_Peso_38", "D1_M2_Notas_38");
        wordsList.add(word37);

        Word word38= new Word(R.string.y187, R.string.musculo_2, "y187.gif", R.string.Desc_y187, "D1_M2_Reps_39", "D1_M2_Series_39", "D1_M2_Peso_39", "D1_M2_Notas_39");
        wordsList.add(word38);

        Word word39= new Word(R.string.y188, R.string.musculo_2, "y188.gif", R.string.Desc_y188, "D1_M2_Reps_40", "D1_M2_Series_40", "D1_M2_Peso_40", "D1_M2_Notas_40");
        wordsList.add(word39);

        Word word40= new Word(R.string.y189, R.string.musculo_2, "y189.gif", R.string.Desc_y189, "D1_M2_Reps_41", "D1_M2_Series_41", "D1_M2_Peso_41", "D1_M2_Notas_41");
        wordsList.add(word40);


        Word word41= new Word(R.string.y190, R.string.musculo_2, "y190.gif", R.string.Desc_y190, "D1_M2_Reps_42", "D1_M2_Series_42", "D1_M2_Peso_42", "D1_M2_Notas_42");
        wordsList.add(word41);

        Word word42= new Word(R.string.y191, R.string.musculo_2, "y191.gif", R.string.Desc_y191, "D1_M2_Reps_43", "D1_M2_Series_43", "D1_M2_Peso_43", "D1_M2_Notas_43");
        wordsList.add(word42);

        Word word43= new Word(R.string.y192, R.string.musculo_2, "y192.gif", R.string.Desc_y192, "D1_M2_Reps_44", "D1_M2_Series_44", "D1_M2_Peso_44", "D1_M2_Notas_44");
        wordsList.add(word43);

        Word word44= new Word(R.string.y193, R.string.musculo_2, "y193.gif", R.string.Desc_y193, "D1_M2_Reps_45", "D1_M2_Series_45", "D1_M2_Peso_45", "D1_M2_Notas_45");
        wordsList.add(word44);

        Word word45= new Word(R.string.y194, R.string.musculo_2, "y194.gif", R.string.Desc_y194, "D1_M2_Reps_46", "D1_M2_Series_46", "D1_M2_Peso_46", "D1_M2_Notas_46");
        wordsList.add(word45);


        Word word46= new Word(R.string.y195, R.string.musculo_2, "y195.gif", R.string.Desc_y195, "D1_M2_Reps_47", "D1_M2_Series_47", "D1_M2_Peso_47", "D1_M2_Notas_47");
        wordsList.add(word46);

        Word word47= new Word(R.string.y196, R.string.musculo_2, "y196.gif", R.string.Desc_y196, "D1_M2_Reps_48", "D1_M2_Series_48", "D1_M2_Peso_48", "D1_M2_Notas_48");
        wordsList.add(word47);

        Word word48= new Word(R.string.y197, R.string.musculo_2, "y197.gif", R.string.Desc_y197, "D1_M2_Reps_49", "D1_M2_Series_49", "D1_M2_Peso_49", "D1_M2_Notas_49");
        wordsList.add(word48);

        Word word49= new Word(R.string.y198, R.string.musculo_2, "y198.gif", R.string.Desc_y198, "D1_M2_Reps_50", "D1_M2_Series_50", "D1_M2_Peso_50", "D1_M2_Notas_50");
        wordsList.add(word49);

        Word word50= new Word(R.string.y199, R.string.musculo_2, "y199.gif", R.string.Desc_y199, "D1_M2_Reps_51", "D1_M2_Series_51", "D1_M2_Peso_51", "D1_M2_Notas_51");
        wordsList.add(word50);

        // Last entry, at position 50, built from R.string.y200 and "y200.gif".
        Word word51= new Word(R.string.y200, R.string.musculo_2, "y200.gif", R.string.Desc_y200, "D1_M2_Reps_52", "D1_M2_Series_52", "D1_M2_Peso_52", "D1_M2_Notas_52");
        wordsList.add(word51);



    }


    @Override
    public void onResume() {
        // The superclass call comes first, then the banner resumes ad activity paused in onPause.
        super.onResume();
        if (mBottomBanner != null) {
            mBottomBanner.resume();
        }
    }

    /**
     * Builds an ad request that marks DEVICE_ID as a test device, loads it into the bottom banner
     * and attaches a listener. Both callbacks are overridden with empty bodies, so ad loading and
     * closing trigger nothing in this fragment.
     */
    private void setUpBottomBanner() {
        final AdRequest adRequest = new AdRequest.Builder()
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
        // Pausing the banner stops its ad activity while the fragment is not in the foreground;
        // onResume restarts it.
        super.onPause();
        if (mBottomBanner != null) {
            mBottomBanner.pause();
        }
    }

    @Override
    public void onDestroy() {
        // Runs when the fragment itself is destroyed, not when only its view is. Rebuilding the
        // view is handled by the destroy call at the top of onCreateView.
        super.onDestroy();
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
    }
}
