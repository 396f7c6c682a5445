/*
 * Shows a one-column scrolling list of 51 fixed entries with a banner ad, and opens WordActivity
 * for the entry the user taps. onCreateView inflates the layout, starts the banner, builds the
 * list through prepareWordsList and registers this fragment with the adapter, so taps come back to
 * itemClicked. itemClicked copies the tapped entry's values into the private "spWords" preferences
 * file, then starts WordActivity with an Intent that has no extras. The preferences file is
 * therefore the only data passed between the two screens. The banner is paused, resumed and
 * destroyed along with the fragment lifecycle.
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
import com.dalnetor.gymworkoutsfit.MiRutina.Dia5.Adapter.RecyclerAdapter2;
import com.dalnetor.gymworkoutsfit.MiRutina.Word;
import com.dalnetor.gymworkoutsfit.MiRutina.WordActivity;
import com.dalnetor.gymworkoutsfit.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements RecyclerAdapter2.ClickListener so the adapter can report taps back through
 * itemClicked; the NewApi lint warning is suppressed for the whole class rather than for each
 * call.
 */
@SuppressLint("NewApi")
public class MiRutinaFragment2 extends Fragment implements RecyclerAdapter2.ClickListener {

    private RecyclerView mRecyclerView;
    /**
     * Backing list handed to the adapter by reference; it is recreated and refilled on every
     * onCreateView, so positions reported by the adapter index directly into it.
     */
    private List<Word> wordsList;
    RecyclerAdapter2 mRecyclerAdapter;
    /**
     * Handle to the "spWords" preferences file, fetched in onCreateView; itemClicked depends on it
     * being set before any tap arrives.
     */
    private SharedPreferences mSharedPreferences;
    /**
     * A new editor is opened on each click and committed at the end of itemClicked.
     */
    private SharedPreferences.Editor mEditor;

    private Context mContext;
    /**
     * Passed to AdRequest.Builder.addTestDevice, so ad requests from the device with this id are
     * served as test ads.
     */
    public static final String DEVICE_ID = "3E08DD66B7B4C39930C3AD2FA2CD2C9C";

    /**
     * Set only in onCreateView, so the lifecycle callbacks below must guard against it still being
     * null.
     */
    private AdView mBottomBanner;


    /**
     * Fragments need a public no-argument constructor so the framework can recreate them, for
     * example after a configuration change; all state is therefore built in onCreateView, not
     * here.
     */
    public MiRutinaFragment2(){

    }

@Override
public View onCreateView(LayoutInflater inflater, ViewGroup container,
                         Bundle savedInstanceState) {
    View rootView = inflater.inflate(
            R.layout.fragmento_mi_rutina, container, false);



    // The fragment instance can outlive its view. Without this, a second onCreateView would
    // overwrite the field and leave the previous AdView undestroyed.
    if (mBottomBanner != null) {
        mBottomBanner.destroy();
    }
    mBottomBanner = (AdView) rootView.findViewById(R.id.av_bottom_banner);
    // Must follow the findViewById above, since setUpBottomBanner dereferences mBottomBanner.
    setUpBottomBanner();
    // MODE_PRIVATE makes the file private to this app; any screen that reads the selection back
    // must open the same file name.
    mSharedPreferences =getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);
    // A fresh list on each call keeps entries from doubling when the view is recreated, because
    // prepareWordsList only appends.
    wordsList = new ArrayList<Word>();
    mRecyclerView =(RecyclerView) rootView.findViewById(R.id.recicladort);
    mRecyclerAdapter = new RecyclerAdapter2(getContext(), wordsList);
    // Fixed size lets RecyclerView skip re-measuring itself when the adapter's contents change.
    mRecyclerView.setHasFixedSize(true);
    mRecyclerAdapter.setListener(this);
    mRecyclerView.setItemAnimator(new DefaultItemAnimator());
    // A grid with a span count of 1 lays the items out as a single column.
    mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(),1));
    mRecyclerView.setAdapter(mRecyclerAdapter);


    // Runs after setAdapter with no notify call. This works because the adapter was built over
    // this same list object and nothing has been laid out yet.
    prepareWordsList();


    return rootView;
}





    @Override
    public void itemClicked(View view, int position) {
        // The position comes from the adapter and must be in 0..50 for the 51 entries added by
        // prepareWordsList; otherwise List.get throws IndexOutOfBoundsException. Example: tapping
        // the third row gives position 2, which reads the entry built with R.string.y152 and
        // "y152.gif".
        Word currentWord = wordsList.get(position);

        int word = currentWord.getWord();
        int partOfSpeech = currentWord.getPartOfSpeech();
        String gif = currentWord.getGif();
        int texto = currentWord.getTexto();

        // Each tap overwrites the same eight keys, so the file keeps only the most recent
        // selection.
        mEditor = mSharedPreferences.edit();

        mEditor.putInt("word", word);
        mEditor.putInt("pos", partOfSpeech);
        mEditor.putString("gif",gif);
        mEditor.putInt("texto",texto);


        String reps = currentWord.getReps();
        String series = currentWord.getSeries();

        String peso = currentWord.getPeso();
        String notas = currentWord.getNotas();

        mEditor.putString("reps",reps);
        mEditor.putString("series", series);
        mEditor.putString("peso", peso);
        mEditor.putString("notas",notas);

        // commit writes synchronously and returns once the values are stored, so they are
        // persisted before startActivity below runs.
        mEditor.commit();

        // The Intent carries no extras; the destination screen has to find the selection in
        // "spWords".
        Intent goToWordActivity = new Intent(getContext(), WordActivity.class);
        startActivity(goToWordActivity);
    }

    /**
     * Appends 51 fixed entries in display order, so list index n is the (n+1)th block below. Each
     * entry gets a name resource, R.string.musculo_2 (shared by all), a .gif file name that
     * matches the name resource's suffix, a description resource, and four distinct strings made
     * from D5_M2_, a field word and a number. Nothing is read from storage here; every value is a
     * literal or a resource id.
     */
    private void prepareWordsList() {

            // Index 0, the first row shown and the entry itemClicked reads for position 0.
            Word word = new Word (R.string.y150, R.string.musculo_2, "y150.gif", R.string.Desc_y150 ,"D5_M2_Reps_1", "D5_M2_Series_1", "D5_M2_Peso_1", "D5_M2_Notas_1");
            wordsList.add(word);

            Word word2 = new Word (R.string.y151, R.string.musculo_2, "y151.gif", R.string.Desc_y151 ,"D5_M2_Reps_2", "D5_M2_Series_2", "D5_M2_Peso_2", "D5_M2_Notas_2");
            wordsList.add(word2);

            Word word3 = new Word (R.string.y152, R.string.musculo_2, "y152.gif", R.string.Desc_y152 ,"D5_M2_Reps_3", "D5_M2_Series_3", "D5_M2_Peso_3", "D5_M2_Notas_3");
            wordsList.add(word3);

            Word word4 = new Word (R.string.y153, R.string.musculo_2, "y153.gif", R.string.Desc_y153 ,"D5_M2_Reps_4", "D5_M2_Series_4", "D5_M2_Peso_4", "D5_M2_Notas_4");
            wordsList.add(word4);

            Word word5 = new Word (R.string.y154, R.string.musculo_2, "y154.gif", R.string.Desc_y154 ,"D5_M2_Reps_5", "D5_M2_Series_5", "D5_M2_Peso_5", "D5_M2_Notas_5");
            wordsList.add(word5);

            Word word6 = new Word (R.string.y155, R.string.musculo_2, "y155.gif", R.string.Desc_y155 ,"D5_M2_Reps_6", "D5_M2_Series_6", "D5_M2_Peso_6", "D5_M2_Notas_6");
            wordsList.add(word6);

            Word word7 = new Word (R.string.y156, R.string.musculo_2, "y156.gif", R.string.Desc_y156 ,"D5_M2_Reps_7", "D5_M2_Series_7", "D5_M2_Peso_7", "D5_M2_Notas_7");
            wordsList.add(word7);

            Word word8 = new Word (R.string.y157, R.string.musculo_2, "y157.gif", R.string.Desc_y157 ,"D5_M2_Reps_8", "D5_M2_Series_8", "D5_M2_Peso_8", "D5_M2_Notas_8");
            wordsList.add(word8);

            Word word9 = new Word (R.string.y158, R.string.musculo_2, "y158.gif", R.string.Desc_y158 ,"D5_M2_Reps_9", "D5_M2_Series_9", "D5_M2_Peso_9", "D5_M2_Notas_9");
            wordsList.add(word9);

            Word word10 = new Word (R.string.y159, R.string.musculo_2, "y159.gif", R.string.Desc_y159 ,"D5_M2_Reps_10", "D5_M2_Series_10", "D5_M2_Peso_10", "D5_M2_Notas_10");
            wordsList.add(word10);

            Word word11 = new Word (R.string.y160, R.string.musculo_2, "y160.gif", R.string.Desc_y160 ,"D5_M2_Reps_11", "D5_M2_Series_11", "D5_M2_Peso_11", "D5_M2_Notas_11");
            wordsList.add(word11);

            Word word12 = new Word (R.string.y161, R.string.musculo_2, "y161.gif", R.string.Desc_y161 ,"D5_M2_Reps_12", "D5_M2_Series_12", "D5_M2_Peso_12", "D5_M2_Notas_12");
            wordsList.add(word12);

            Word word13 = new Word (R.string.y162, R.string.musculo_2, "y162.gif", R.string.Desc_y162 ,"D5_M2_Reps_13", "D5_M2_Series_13", "D5_M2_Peso_13", "D5_M2_Notas_13");
            wordsList.add(word13);

            Word word14 = new Word (R.string.y163, R.string.musculo_2, "y163.gif", R.string.Desc_y163 ,"D5_M2_Reps_14", "D5_M2_Series_14", "D5_M2_Peso_14", "D5_M2_Notas_14");
            wordsList.add(word14);

            Word word15 = new Word (R.string.y164, R.string.musculo_2, "y164.gif", R.string.Desc_y164 ,"D5_M2_Reps_15", "D5_M2_Series_15", "D5_M2_Peso_15", "D5_M2_Notas_15");
            wordsList.add(word15);

            Word word16 = new Word (R.string.y165, R.string.musculo_2, "y165.gif", R.string.Desc_y165 ,"D5_M2_Reps_16", "D5_M2_Series_16", "D5_M2_Peso_16", "D5_M2_Notas_16");
            wordsList.add(word16);

            Word word17 = new Word (R.string.y166, R.string.musculo_2, "y166.gif", R.string.Desc_y166 ,"D5_M2_Reps_17", "D5_M2_Series_17", "D5_M2_Peso_17", "D5_M2_Notas_17");
            wordsList.add(word17);

            Word word18 = new Word (R.string.y167, R.string.musculo_2, "y167.gif", R.string.Desc_y167 ,"D5_M2_Reps_18", "D5_M2_Series_18", "D5_M2_Peso_18", "D5_M2_Notas_18");
            wordsList.add(word18);

            Word word19 = new Word (R.string.y168, R.string.musculo_2, "y168.gif", R.string.Desc_y168 ,"D5_M2_Reps_19", "D5_M2_Series_19", "D5_M2_Peso_19", "D5_M2_Notas_19");
            wordsList.add(word19);

            Word word20 = new Word (R.string.y169, R.string.musculo_2, "y169.gif", R.string.Desc_y169 ,"D5_M2_Reps_20", "D5_M2_Series_20", "D5_M2_Peso_20", "D5_M2_Notas_20");
            wordsList.add(word20);

            Word word21 = new Word (R.string.y170, R.string.musculo_2, "y170.gif", R.string.Desc_y170 ,"D5_M2_Reps_21", "D5_M2_Series_21", "D5_M2_Peso_21", "D5_M2_Notas_21");
            wordsList.add(word21);

            Word word22 = new Word (R.string.y171, R.string.musculo_2, "y171.gif", R.string.Desc_y171 ,"D5_M2_Reps_22", "D5_M2_Series_22", "D5_M2_Peso_22", "D5_M2_Notas_22");
            wordsList.add(word22);

            Word word23 = new Word (R.string.y172, R.string.musculo_2, "y172.gif", R.string.Desc_y172 ,"D5_M2_Reps_23", "D5_M2_Series_23", "D5_M2_Peso_23", "D5_M2_Notas_23");
            wordsList.add(word23);

            Word word24 = new Word (R.string.y173, R.string.musculo_2, "y173.gif", R.string.Desc_y173 ,"D5_M2_Reps_24", "D5_M2_Series_24", "D5_M2_Peso_24", "D5_M2_Notas_24");
            wordsList.add(word24);

            Word word25 = new Word (R.string.y174, R.string.musculo_2, "y174.gif", R.string.Desc_y174 ,"D5_M2_Reps_25", "D5_M2_Series_25", "D5_M2_Peso_25", "D5_M2_Notas_25");
            wordsList.add(word25);

            Word word26 = new Word (R.string.y175, R.string.musculo_2, "y175.gif", R.string.Desc_y175 ,"D5_M2_Reps_26", "D5_M2_Series_26", "D5_M2_Peso_26", "D5_M2_Notas_26");
            wordsList.add(word26);

            Word word27 = new Word (R.string.y176, R.string.musculo_2, "y176.gif", R.string.Desc_y176 ,"D5_M2_Reps_27", "D5_M2_Series_27", "D5_M2_Peso_27", "D5_M2_Notas_27");
            wordsList.add(word27);

            Word word28 = new Word (R.string.y177, R.string.musculo_2, "y177.gif", R.string.Desc_y177 ,"D5_M2_Reps_28", "D5_M2_Series_28", "D5_M2_Peso_28", "D5_M2_Notas_28");
            wordsList.add(word28);

            Word word29 = new Word (R.string.y178, R.string.musculo_2, "y178.gif", R.string.Desc_y178 ,"D5_M2_Reps_29", "D5_M2_Series_29", "D5_M2_Peso_29", "D5_M2_Notas_29");
            wordsList.add(word29);

            Word word30 = new Word (R.string.y179, R.string.musculo_2, "y179.gif", R.string.Desc_y179 ,"D5_M2_Reps_31", "D5_M2_Series_31", "D5_M2_Peso_31", "D5_M2_Notas_31");
            wordsList.add(word30);

            Word word31 = new Word (R.string.y180, R.string.musculo_2, "y180.gif", R.string.Desc_y180 ,"D5_M2_Reps_32", "D5_M2_Series_32", "D5_M2_Peso_32", "D5_M2_Notas_32");
            wordsList.add(word31);

            Word word32 = new Word (R.string.y181, R.string.musculo_2, "y181.gif", R.string.Desc_y181 ,"D5_M2_Reps_33", "D5_M2_Series_33", "D5_M2_Peso_33", "D5_M2_Notas_33");
            wordsList.add(word32);

            Word word33 = new Word (R.string.y182, R.string.musculo_2, "y182.gif", R.string.Desc_y182 ,"D5_M2_Reps_34", "D5_M2_Series_34", "D5_M2_Peso_34", "D5_M2_Notas_34");
            wordsList.add(word33);

            Word word34 = new Word (R.string.y183, R.string.musculo_2, "y183.gif", R.string.Desc_y183 ,"D5_M2_Reps_35", "D5_M2_Series_35", "D5_M2_Peso_35", "D5_M2_Notas_35");
            wordsList.add(word34);

            Word word35 = new Word (R.string.y184, R.string.musculo_2, "y184.gif", R.string.Desc_y184 ,"D5_M2_Reps_36", "D5_M2_Series_36", "D5_M2_Peso_36", "D5_M2_Notas_36");
            wordsList.add(word35);

            Word word36 = new Word (R.string.y185, R.string.musculo_2, "y185.gif", R.string.Desc_y185 ,"D5_M2_Reps_37", "D5_M2_Series_37", "D5_M2_Peso_37", "D5_M2_Notas_37");
            wordsList.add(word36);

            Word word37 = new Word (R.string.y186, R.string.musculo_2, "y186.gif", R.string.Desc_y186 ,"D5_M2_Reps_38", "D5_M2_Series_38", "D5_M2_Peso_38", "D5_M2_Notas_38");
            wordsList.add(word37);

            Word word38 = new Word (R.string.y187, R.string.musculo_2, "y187.gif", R.string.Desc_y187 ,"D5_M2_Reps_39", "D5_M2_Series_39", "D5_M2_Peso_39", "D5_M2_Notas_39");
            wordsList.add(word38);

            Word word39 = new Word (R.string.y188, R.string.musculo_2, "y188.gif", R.string.Desc_y188 ,"D5_M2_Reps_40", "D5_M2_Series_40", "D5_M2_Peso_40", "D5_M2_Notas_40");
            wordsList.add(word39);

            Word word40 = new Word (R.string.y189, R.string.musculo_2, "y189.gif", R.string.Desc_y189 ,"D5_M2_Reps_41", "D5_M2_Series_41", "D5_M2_Peso_41", "D5_M2_Notas_41");
            wordsList.add(word40);

            Word word41 = new Word (R.string.y190, R.string.musculo_2, "y190.gif", R.string.Desc_y190 ,"D5_M2_Reps_42", "D5_M2_Series_42", "D5_M2_Peso_42", "D5_M2_Notas_42");
            wordsList.add(word41);

            Word word42 = new Word (R.string.y191, R.string.musculo_2, "y191.gif", R.string.Desc_y191 ,"D5_M2_Reps_43", "D5_M2_Series_43", "D5_M2_Peso_43", "D5_M2_Notas_43");
            wordsList.add(word42);

            Word word43 = new Word (R.string.y192, R.string.musculo_2, "y192.gif", R.string.Desc_y192 ,"D5_M2_Reps_44", "D5_M2_Series_44", "D5_M2_Peso_44", "D5_M2_Notas_44");
            wordsList.add(word43);

            Word word44 = new Word (R.string.y193, R.string.musculo_2, "y193.gif", R.string.Desc_y193 ,"D5_M2_Reps_45", "D5_M2_Series_45", "D5_M2_Peso_45", "D5_M2_Notas_45");
            wordsList.add(word44);

            Word word45 = new Word (R.string.y194, R.string.musculo_2, "y194.gif", R.string.Desc_y194 ,"D5_M2_Reps_46", "D5_M2_Series_46", "D5_M2_Peso_46", "D5_M2_Notas_46");
            wordsList.add(word45);

            Word word46 = new Word (R.string.y195, R.string.musculo_2, "y195.gif", R.string.Desc_y195 ,"D5_M2_Reps_47", "D5_M2_Series_47", "D5_M2_Peso_47", "D5_M2_Notas_47");
            wordsList.add(word46);

            Word word47 = new Word (R.string.y196, R.string.musculo_2, "y196.gif", R.string.Desc_y196 ,"D5_M2_Reps_48", "D5_M2_Series_48", "D5_M2_Peso_48", "D5_M2_Notas_48");
            wordsList.add(word47);

            Word word48 = new Word (R.string.y197, R.string.musculo_2, "y197.gif", R.string.Desc_y197 ,"D5_M2_Reps_49", "D5_M2_Series_49", "D5_M2_Peso_49", "D5_M2_Notas_49");
            wordsList.add(word48);

            Word word49 = new Word (R.string.y198, R.string.musculo_2, "y198.gif", R.string.Desc_y198 ,"D5_M2_Reps_50", "D5_M2_Series_50", "D5_M2_Peso_50", "D5_M2_Notas_50");
            wordsList.add(word49);

            Word word50 = new Word (R.string.y199, R.string.musculo_2, "y199.gif", R.string.Desc_y199 ,"D5_M2_Reps_51", "D5_M2_Series_51", "D5_M2_Peso_51", "D5_M2_Notas_51");
            wordsList.add(word50);

            // Last entry, index 50. Adding, removing or reordering blocks shifts which entry each
            // row position maps to in itemClicked.
            Word word51 = new Word (R.string.y200, R.string.musculo_2, "y200.gif", R.string.Desc_y200 ,"D5_M2_Reps_52", "D5_M2_Series_52", "D5_M2_Peso_52", "D5_M2_Notas_52");
            wordsList.add(word51);


    }

    /**
     * Builds a single request marked for the test device and starts loading it at once. The
     * listener is attached after loadAd and both of its overrides are empty, so load and close
     * events have no effect.
     */
    private void setUpBottomBanner() {
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(DEVICE_ID)
                .build();
        mBottomBanner.loadAd(adRequest);
        // Set an AdListener for the AdView.
        mBottomBanner.setAdListener(new AdListener() {

            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onAdClosed() {

            }

        });
    }

    /**
     * Resumes the AdView after onPause; the null check covers a fragment whose view was never
     * created.
     */
    @Override public void onResume() {
        super.onResume();
        if (mBottomBanner != null) {
            mBottomBanner.resume();
        }
    }

    /**
     * Pauses the AdView while the fragment is not in the foreground, before the matching resume in
     * onResume.
     */
    @Override public void onPause() {
        super.onPause();
        if (mBottomBanner != null) {
            mBottomBanner.pause();
        }
    }

    /**
     * Releases the AdView in onDestroy rather than onDestroyView. Between those two points the
     * field still holds the last banner, which onCreateView destroys if the view is rebuilt.
     */
    @Override public void onDestroy() {
        super.onDestroy();
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
    }

}
