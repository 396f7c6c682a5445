/*
 * Shows a single-column scrolling list of 22 fixed Word entries, all tagged with
 * R.string.musculo_3, above a bottom AdView banner. onCreateView inflates the layout, starts the
 * banner request and opens the "spWords" preferences. It then wires a RecyclerAdapter3 to
 * wordsList, and prepareWordsList fills that list afterwards. A tap reaches itemClicked through
 * the adapter's ClickListener, which copies the tapped entry's fields into "spWords" and then
 * starts WordActivity. The lifecycle callbacks forward resume, pause and destroy to the banner.
 */
package com.dalnetor.gymworkoutsfit.MiRutina.Dia3;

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
import com.dalnetor.gymworkoutsfit.MiRutina.Dia3.Adapter.RecyclerAdapter3;
import com.dalnetor.gymworkoutsfit.MiRutina.Word;
import com.dalnetor.gymworkoutsfit.MiRutina.WordActivity;
import com.dalnetor.gymworkoutsfit.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Lint is told not to flag calls that need a newer API level than the minimum. The class registers
 * itself with RecyclerAdapter3 to receive taps on list rows.
 */
@SuppressLint("NewApi")
public class MiRutinaFragment3 extends Fragment implements RecyclerAdapter3.ClickListener {

    /**
     * Backing list for the rows, created fresh in each onCreateView and filled by
     * prepareWordsList. Its order fixes which Word a tap position maps to.
     */
    private List<Word> wordsList;
    RecyclerAdapter3 mRecyclerAdapter;
    private RecyclerView mRecyclerView;
    private Context mContext;
    /**
     * Opened in onCreateView; itemClicked writes the tapped entry into this file.
     */
    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;
    /**
     * Found in the inflated layout; the lifecycle methods check for null because it is only set
     * once onCreateView has run.
     */
    private AdView mBottomBanner;
    /**
     * Passed to AdRequest.Builder.addTestDevice in setUpBottomBanner.
     */
    public static final String DEVICE_ID = "3E08DD66B7B4C39930C3AD2FA2CD2C9C";

    /**
     * Inflates with attachToRoot false, because the fragment manager adds the returned view to
     * container itself.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View mainView = inflater.inflate(R.layout.fragmento_mi_rutina, container, false);
        // If the view is rebuilt while this fragment instance lives on, the banner from the
        // previous view is destroyed before the field is pointed at the new one.
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
        mBottomBanner = (AdView) mainView.findViewById(R.id.av_bottom_banner);
        setUpBottomBanner();

        // getActivity() is non-null while onCreateView runs, so the call is made here rather than
        // in a field initializer.
        mSharedPreferences = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);
        wordsList = new ArrayList<>();
        mRecyclerView = (RecyclerView)mainView.findViewById(R.id.recicladort);
        // The adapter receives the still-empty wordsList. prepareWordsList adds to that same list
        // object later, before the view is returned and laid out.
        mRecyclerAdapter = new RecyclerAdapter3(getContext(), wordsList);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // A span count of 1 makes the grid a single vertical column.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(),1));
        mRecyclerView.setAdapter(mRecyclerAdapter);

        prepareWordsList();
        return mainView;
    }


    @Override // Abre la activida al clickear un item
    public void itemClicked(View view, int position) {
        // position comes from the adapter and must lie between 0 and wordsList.size() - 1. For
        // example, tapping the first row gives position 0 and the entry built from R.string.y1.
        Word currentWord = wordsList.get(position);
        int word = currentWord.getWord();
        int pos = currentWord.getPartOfSpeech();
        String gif = currentWord.getGif();
        int texto = currentWord.getTexto();

        // Every tap overwrites the same eight keys, so the file only holds the most recently
        // tapped entry.
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("word",word);
        mEditor.putInt("pos", pos);
        mEditor.putString("gif", gif);
        mEditor.putInt("texto", texto);

        String reps = currentWord.getReps();
        String series = currentWord.getSeries();
        String peso = currentWord.getPeso();
        String notas = currentWord.getNotas();

        mEditor.putString("reps", reps);
        mEditor.putString("series", series);
        mEditor.putString("peso", peso);
        mEditor.putString("notas", notas);

        // commit writes synchronously, so the values are stored before WordActivity is started on
        // the next line.
        mEditor.commit();

        startActivity(new Intent(getContext(), WordActivity.class));
    }



    /**
     * Adds 22 entries in display order, each sharing R.string.musculo_3. The four trailing strings
     * of each entry end with its 1-based position: index 0 carries "D3_M3_Reps_1" through
     * "D3_M3_Notas_1".
     */
    private void prepareWordsList(){

        Word myword1 = new Word(R.string.y1,R.string.musculo_3,"y1.gif",R.string.Desc_y1,"D3_M3_Reps_1","D3_M3_Series_1","D3_M3_Peso_1","D3_M3_Notas_1");
        wordsList.add(myword1);

        Word myword2 = new Word(R.string.y2,R.string.musculo_3,"y2.gif",R.string.Desc_y2,"D3_M3_Reps_2","D3_M3_Series_2","D3_M3_Peso_2","D3_M3_Notas_2");
        wordsList.add(myword2);

        Word myword3 = new Word(R.string.y3,R.string.musculo_3,"y3.gif",R.string.Desc_y3,"D3_M3_Reps_3","D3_M3_Series_3","D3_M3_Peso_3","D3_M3_Notas_3");
        wordsList.add(myword3);

        Word myword4 = new Word(R.string.y149,R.string.musculo_3,"y149.gif",R.string.Desc_y149,"D3_M3_Reps_4","D3_M3_Series_4","D3_M3_Peso_4","D3_M3_Notas_4");
        wordsList.add(myword4);

        Word myword5 = new Word(R.string.y204,R.string.musculo_3,"y204.gif",R.string.Desc_y204,"D3_M3_Reps_5","D3_M3_Series_5","D3_M3_Peso_5","D3_M3_Notas_5");
        wordsList.add(myword5);

        Word myword6 = new Word(R.string.y221,R.string.musculo_3,"y221.gif",R.string.Desc_y221,"D3_M3_Reps_6","D3_M3_Series_6","D3_M3_Peso_6","D3_M3_Notas_6");
        wordsList.add(myword6);

        Word myword7 = new Word(R.string.y222,R.string.musculo_3,"y222.gif",R.string.Desc_y222,"D3_M3_Reps_7","D3_M3_Series_7","D3_M3_Peso_7","D3_M3_Notas_7");
        wordsList.add(myword7);

        Word myword8 = new Word(R.string.y223,R.string.musculo_3,"y223.gif",R.string.Desc_y223,"D3_M3_Reps_8","D3_M3_Series_8","D3_M3_Peso_8","D3_M3_Notas_8");
        wordsList.add(myword8);

        Word myword9 = new Word(R.string.y224,R.string.musculo_3,"y224.gif",R.string.Desc_y224,"D3_M3_Reps_9","D3_M3_Series_9","D3_M3_Peso_9","D3_M3_Notas_9");
        wordsList.add(myword9);

        Word myword10 = new Word(R.string.y225,R.string.musculo_3,"y225.gif",R.string.Desc_y225,"D3_M3_Reps_10","D3_M3_Series_10","D3_M3_Peso_10","D3_M3_Notas_10");
        wordsList.add(myword10);

        Word myword11 = new Word(R.string.y226,R.string.musculo_3,"y226.gif",R.string.Desc_y226,"D3_M3_Reps_11","D3_M3_Series_11","D3_M3_Peso_11","D3_M3_Notas_11");
        wordsList.add(myword11);

        Word myword12 = new Word(R.string.y227,R.string.musculo_3,"y227.gif",R.string.Desc_y227,"D3_M3_Reps_12","D3_M3_Series_12","D3_M3_Peso_12","D3_M3_Notas_12");
        wordsList.add(myword12);

        Word myword13 = new Word(R.string.y228,R.string.musculo_3,"y228.gif",R.string.Desc_y228,"D3_M3_Reps_13","D3_M3_Series_13","D3_M3_Peso_13","D3_M3_Notas_13");
        wordsList.add(myword13);

        Word myword14 = new Word(R.string.y229,R.string.musculo_3,"y229.gif",R.string.Desc_y229,"D3_M3_Reps_14","D3_M3_Series_14","D3_M3_Peso_14","D3_M3_Notas_14");
        wordsList.add(myword14);

        Word myword15 = new Word(R.string.y230,R.string.musculo_3,"y230.gif",R.string.Desc_y230,"D3_M3_Reps_15","D3_M3_Series_15","D3_M3_Peso_15","D3_M3_Notas_15");
        wordsList.add(myword15);

        Word myword16 = new Word(R.string.y231,R.string.musculo_3,"y231.gif",R.string.Desc_y231,"D3_M3_Reps_16","D3_M3_Series_16","D3_M3_Peso_16","D3_M3_Notas_16");
        wordsList.add(myword16);

        Word myword17 = new Word(R.string.y232,R.string.musculo_3,"y232.gif",R.string.Desc_y232,"D3_M3_Reps_17","D3_M3_Series_17","D3_M3_Peso_17","D3_M3_Notas_17");
        wordsList.add(myword17);

        Word myword18 = new Word(R.string.y233,R.string.musculo_3,"y233.gif",R.string.Desc_y233,"D3_M3_Reps_18","D3_M3_Series_18","D3_M3_Peso_18","D3_M3_Notas_18");
        wordsList.add(myword18);

        // The trailing strings follow list position (19), not the number in the resource names.
        Word myword19 = new Word(R.string.y235,R.string.musculo_3,"y235.gif",R.string.Desc_y235,"D3_M3_Reps_19","D3_M3_Series_19","D3_M3_Peso_19","D3_M3_Notas_19");
        wordsList.add(myword19);

        Word myword20 = new Word(R.string.y236,R.string.musculo_3,"y236.gif",R.string.Desc_y236,"D3_M3_Reps_20","D3_M3_Series_20","D3_M3_Peso_20","D3_M3_Notas_20");
        wordsList.add(myword20);

        Word myword21 = new Word(R.string.y237,R.string.musculo_3,"y237.gif",R.string.Desc_y237,"D3_M3_Reps_21","D3_M3_Series_21","D3_M3_Peso_21","D3_M3_Notas_21");
        wordsList.add(myword21);

        Word myword22 = new Word(R.string.y238,R.string.musculo_3,"y238.gif",R.string.Desc_y238,"D3_M3_Reps_22","D3_M3_Series_22","D3_M3_Peso_22","D3_M3_Notas_22");
        wordsList.add(myword22);




    }



    /**
     * Forwards the fragment's resume to the banner, so the ad resumes together with the fragment
     * that shows it.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (mBottomBanner != null) {
            mBottomBanner.resume();
        }
    }

    /**
     * Called from onCreateView right after mBottomBanner is assigned, so the field is non-null
     * here.
     */
    private void setUpBottomBanner() {

        // Marks the device identified by DEVICE_ID as a test device for this request.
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

    /**
     * Pauses the banner whenever the fragment leaves the foreground; onResume undoes this.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (mBottomBanner != null) {
            mBottomBanner.pause();
        }
    }

    /**
     * Releases the banner when the fragment itself is destroyed. onCreateView also destroys an old
     * banner when a new view replaces it.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
    }

}
