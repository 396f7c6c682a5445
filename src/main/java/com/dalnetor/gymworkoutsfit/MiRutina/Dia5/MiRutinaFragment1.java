/*
 * Builds a fixed, single-column list of exercise entries, shows it through RecyclerAdapter1, and
 * drives a bottom Google Mobile Ads banner in step with the fragment lifecycle. onCreateView wires
 * up the banner, the SharedPreferences file "spWords" and the adapter, registers the fragment as
 * the adapter's click listener, and then fills the list in prepareWordsList. A tap copies the
 * chosen entry's eight fields into "spWords" and starts WordActivity with an Intent that carries
 * no extras, so the preferences are what carry the entry over.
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
import com.dalnetor.gymworkoutsfit.MiRutina.Dia5.Adapter.RecyclerAdapter1;
import com.dalnetor.gymworkoutsfit.MiRutina.Word;
import com.dalnetor.gymworkoutsfit.MiRutina.WordActivity;
import com.dalnetor.gymworkoutsfit.R;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NewApi")
public class MiRutinaFragment1 extends Fragment implements RecyclerAdapter1.ClickListener {

    private Context mContext;
    private RecyclerView mRecyclerView;
    RecyclerAdapter1 mRecyclerAdapter;
    /**
     * The list handed to the adapter. itemClicked indexes it with the adapter position, so a
     * tapped row matches its entry only while the adapter shows this list in this order.
     */
    private List<Word> wordsList;
    private SharedPreferences mSharedPreferences;
    /**
     * Created fresh from mSharedPreferences on each tap in itemClicked.
     */
    private SharedPreferences.Editor mEditor;
    public static final String DEVICE_ID = "YOUR_TEST_DEVICE_ID";
    private AdView mBottomBanner;



    public MiRutinaFragment1() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragmento_mi_rutina, container, false);
        // When the view is recreated, the fragment instance can still hold the banner from the
        // earlier view. That banner is destroyed before the field points at the new one.
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
        mBottomBanner = (AdView) view.findViewById(R.id.av_bottom_banner);
        // Loading starts inside this call, so the banner must be looked up in the new layout
        // first.
        setUpBottomBanner();
        mSharedPreferences = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);
        // A new list on every onCreateView, so a recreated view does not append the same entries a
        // second time.
        wordsList = new ArrayList<>();
        mRecyclerView = view.findViewById(R.id.recicladort);

        mRecyclerAdapter = new RecyclerAdapter1(getContext(), wordsList);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);

        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // A span count of 1 gives a single column, laying the rows out like a vertical list.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));

        mRecyclerView.setAdapter(mRecyclerAdapter);

        // The list is filled after the adapter was given it and before the view is returned, with
        // no notify call in between.
        prepareWordsList();
        return view;
    }


    @Override
    public void itemClicked(View view, int position) {
        Word word = wordsList.get(position);
        int wordId = word.getWord();
        int partOfSpeech = word.getPartOfSpeech();
        String gif = word.getGif();
        int texto = word.getTexto();
        mEditor = mSharedPreferences.edit();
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

        // commit blocks until the write finishes, so the new values are stored before
        // startActivity runs.
        mEditor.commit();
        startActivity(new Intent(getContext(), WordActivity.class));
    }



    /**
     * Adds 33 entries in display order, each with R.string.musculo_1 as its second argument. Each
     * entry also takes a name resource, a GIF file name, a description resource and four key
     * strings of the form D5_M1_<field>_<n>.
     */
    private void prepareWordsList() {

        String reps = "D5_M1_Reps_1";
        String series="D5_M1_Series_1";
        String peso="D5_M1_Peso_1";
        String notas="D5_M1_Notas_1";
        Word word = new Word (R.string.y81 ,R.string.musculo_1,   "y81.gif" , R.string.Desc_y81, reps, series, peso, notas);
        wordsList.add(word);


        // Reassigning these locals cannot change what the previous Word constructor call already
        // received, so reusing the same variables for each entry is harmless.
        reps=("D5_M1_Reps_2");
        series=("D5_M1_Series_2");
        peso=("D5_M1_Peso_2");
        notas=("D5_M1_Notas_2");

        word = new Word (R.string.y82 ,R.string.musculo_1,   "y82.gif" , R.string.Desc_y90, reps, series, peso, notas);
        wordsList.add(word);


        reps=("D5_M1_Reps_3");
        series=("D5_M1_Series_3");
        peso=("D5_M1_Peso_3");
        notas=("D5_M1_Notas_3");

        word = new Word (R.string.y96 ,R.string.musculo_1,   "y96.gif" , R.string.Desc_y90, reps, series, peso, notas);
        wordsList.add(word);

        reps=("D5_M1_Reps_4");
        series=("D5_M1_Series_4");
        peso=("D5_M1_Peso_4");
        notas=("D5_M1_Notas_4");

        word = new Word (R.string.y97 ,R.string.musculo_1,   "y97.gif" , R.string.Desc_y90, reps, series, peso, notas);
        wordsList.add(word);

        reps=("D5_M1_Reps_5");
        series=("D5_M1_Series_5");
        peso=("D5_M1_Peso_5");
        notas=("D5_M1_Notas_5");

        word = new Word (R.string.y98 ,R.string.musculo_1,   "y98.gif" , R.string.Desc_y90, reps, series, peso, notas);
        wordsList.add(word);


        reps=("D5_M1_Reps_6");
        series=("D5_M1_Series_6");
        peso=("D5_M1_Peso_6");
        notas=("D5_M1_Notas_6");

        word = new Word (R.string.y99 ,R.string.musculo_1,   "y99.gif" , R.string.Desc_y90, reps, series, peso, notas);
        wordsList.add(word);




        reps=("D5_M1_Reps_7");
        series=("D5_M1_Series_7");
        peso=("D5_M1_Peso_7");
        notas=("D5_M1_Notas_7");

        // From y110 on, each entry's description resource carries the same number as its name
        // resource and its GIF file.
        word = new Word (R.string.y110 ,R.string.musculo_1,   "y110.gif" , R.string.Desc_y110, reps, series, peso, notas);
        wordsList.add(word);




        reps=("D5_M1_Reps_8");
        series=("D5_M1_Series_8");
        peso=("D5_M1_Peso_8");
        notas=("D5_M1_Notas_8");

        word = new Word (R.string.y111 ,R.string.musculo_1,   "y111.gif" , R.string.Desc_y111, reps, series, peso, notas);
        wordsList.add(word);



        reps=("D5_M1_Reps_9");
        series=("D5_M1_Series_9");
        peso=("D5_M1_Peso_9");
        notas=("D5_M1_Notas_9");

        word = new Word (R.string.y112 ,R.string.musculo_1,   "y112.gif" , R.string.Desc_y112, reps, series, peso, notas);
        wordsList.add(word);




        reps=("D5_M1_Reps_10");
        series=("D5_M1_Series_10");
        peso=("D5_M1_Peso_10");
        notas=("D5_M1_Notas_10");

        word = new Word (R.string.y113 ,R.string.musculo_1,   "y113.gif" , R.string.Desc_y113, reps, series, peso, notas);
        wordsList.add(word);



        reps=("D5_M1_Reps_11");
        series=("D5_M1_Series_11");
        peso=("D5_M1_Peso_11");
        notas=("D5_M1_Notas_11");

        word = new Word (R.string.y114 ,R.string.musculo_1,   "y114.gif" , R.string.Desc_y114, reps, series, peso, notas);
        wordsList.add(word);


        reps=("D5_M1_Reps_12");
        series=("D5_M1_Series_12");
        peso=("D5_M1_Peso_12");
        notas=("D5_M1_Notas_12");

        word = new Word (R.string.y115 ,R.string.musculo_1,   "y115.gif" , R.string.Desc_y115, reps, series, peso, notas);
        wordsList.add(word);



        reps=("D5_M1_Reps_13");
        series=("D5_M1_Series_13");
        peso=("D5_M1_Peso_13");
        notas=("D5_M1_Notas_13");

        word = new Word (R.string.y116 ,R.string.musculo_1,   "y116.gif" , R.string.Desc_y116, reps, series, peso, notas);
        wordsList.add(word);




        reps=("D5_M1_Reps_14");
        series=("D5_M1_Series_14");
        peso=("D5_M1_Peso_14");
        notas=("D5_M1_Notas_14");

        word = new Word (R.string.y117 ,R.string.musculo_1,   "y117.gif" , R.string.Desc_y117, reps, series, peso, notas);
        wordsList.add(word);


        reps=("D5_M1_Reps_15");
        series=("D5_M1_Series_15");
        peso=("D5_M1_Peso_15");
        notas=("D5_M1_Notas_15");

        word = new Word (R.string.y118 ,R.string.musculo_1,   "y118.gif" , R.string.Desc_y118, reps, series, peso, notas);
        wordsList.add(word);




        reps=("D5_M1_Reps_16");
        series=("D5_M1_Series_16");
        peso=("D5_M1_Peso_16");
        notas=("D5_M1_Notas_16");

        word = new Word (R.string.y119 ,R.string.musculo_1,   "y119.gif" , R.string.Desc_y119, reps, series, peso, notas);
        wordsList.add(word);



        reps=("D5_M1_Reps_17");
        series=("D5_M1_Series_17");
        peso=("D5_M1_Peso_17");
        notas=("D5_M1_Notas_17");

        word = new Word (R.string.y120 ,R.string.musculo_1,   "y120.gif" , R.string.Desc_y120, reps, series, peso, notas);
        wordsList.add(word);



        reps=("D5_M1_Reps_18");
        series=("D5_M1_Series_18");
        peso=("D5_M1_Peso_18");
        notas=("D5_M1_Notas_18");

        word = new Word (R.string.y121 ,R.string.musculo_1,   "y121.gif" , R.string.Desc_y121, reps, series, peso, notas);
        wordsList.add(word);


        reps=("D5_M1_Reps_19");
        series=("D5_M1_Series_19");
        peso=("D5_M1_Peso_19");
        notas=("D5_M1_Notas_19");

        word = new Word (R.string.y122 ,R.string.musculo_1,   "y122.gif" , R.string.Desc_y122, reps, series, peso, notas);
        wordsList.add(word);


        reps=("D5_M1_Reps_20");
        series=("D5_M1_Series_20");
        peso=("D5_M1_Peso_20");
        notas=("D5_M1_Notas_20");

        word = new Word (R.string.y123 ,R.string.musculo_1,   "y123.gif" , R.string.Desc_y123, reps, series, peso, notas);
        wordsList.add(word);



        reps=("D5_M1_Reps_21");
        series=("D5_M1_Series_21");
        peso=("D5_M1_Peso_21");
        notas=("D5_M1_Notas_21");

        word = new Word (R.string.y124 ,R.string.musculo_1,   "y124.gif" , R.string.Desc_y124, reps, series, peso, notas);
        wordsList.add(word);



        reps=("D5_M1_Reps_22");
        series=("D5_M1_Series_22");
        peso=("D5_M1_Peso_22");
        notas=("D5_M1_Notas_22");

        word = new Word (R.string.y125 ,R.string.musculo_1,   "y125.gif" , R.string.Desc_y125, reps, series, peso, notas);
        wordsList.add(word);


        reps=("D5_M1_Reps_23");
        series=("D5_M1_Series_23");
        peso=("D5_M1_Peso_23");
        notas=("D5_M1_Notas_23");

        word = new Word (R.string.y126 ,R.string.musculo_1,   "y126.gif" , R.string.Desc_y126, reps, series, peso, notas);
        wordsList.add(word);



        reps=("D5_M1_Reps_24");
        series=("D5_M1_Series_24");
        peso=("D5_M1_Peso_24");
        notas=("D5_M1_Notas_24");

        word = new Word (R.string.y127 ,R.string.musculo_1,   "y127.gif" , R.string.Desc_y127, reps, series, peso, notas);
        wordsList.add(word);



        reps=("D5_M1_Reps_25");
        series=("D5_M1_Series_25");
        peso=("D5_M1_Peso_25");
        notas=("D5_M1_Notas_25");

        word = new Word (R.string.y128 ,R.string.musculo_1,   "y128.gif" , R.string.Desc_y128, reps, series, peso, notas);
        wordsList.add(word);


        reps=("D5_M1_Reps_26");
        series=("D5_M1_Series_26");
        peso=("D5_M1_Peso_26");
        notas=("D5_M1_Notas_26");

        word = new Word (R.string.y129 ,R.string.musculo_1,   "y129.gif" , R.string.Desc_y129, reps, series, peso, notas);
        wordsList.add(word);



        reps=("D5_M1_Reps_27");
        series=("D5_M1_Series_27");
        peso=("D5_M1_Peso_27");
        notas=("D5_M1_Notas_27");

        word = new Word (R.string.y130 ,R.string.musculo_1,   "y130.gif" , R.string.Desc_y130, reps, series, peso, notas);
        wordsList.add(word);


        reps=("D5_M1_Reps_28");
        series=("D5_M1_Series_28");
        peso=("D5_M1_Peso_28");
        notas=("D5_M1_Notas_28");

        word = new Word (R.string.y131 ,R.string.musculo_1,   "y131.gif" , R.string.Desc_y131, reps, series, peso, notas);
        wordsList.add(word);




        reps=("D5_M1_Reps_29");
        series=("D5_M1_Series_29");
        peso=("D5_M1_Peso_29");
        notas=("D5_M1_Notas_29");

        word = new Word (R.string.y132 ,R.string.musculo_1,   "y132.gif" , R.string.Desc_y132, reps, series, peso, notas);
        wordsList.add(word);



        // The key suffix moves from 29 to 31 here, so suffix 30 is not used. The suffixes name
        // keys and do not track list position: this entry sits at index 29 with suffix 31.
        reps=("D5_M1_Reps_31");
        series=("D5_M1_Series_31");
        peso=("D5_M1_Peso_31");
        notas=("D5_M1_Notas_31");

        word = new Word (R.string.y133 ,R.string.musculo_1,   "y133.gif" , R.string.Desc_y133, reps, series, peso, notas);
        wordsList.add(word);




        reps=("D5_M1_Reps_32");
        series=("D5_M1_Series_32");
        peso=("D5_M1_Peso_32");
        notas=("D5_M1_Notas_32");

        word = new Word (R.string.y134 ,R.string.musculo_1,   "y134.gif" , R.string.Desc_y134, reps, series, peso, notas);
        wordsList.add(word);



        reps=("D5_M1_Reps_33");
        series=("D5_M1_Series_33");
        peso=("D5_M1_Peso_33");
        notas=("D5_M1_Notas_33");

        word = new Word (R.string.y135 ,R.string.musculo_1,   "y135.gif" , R.string.Desc_y135, reps, series, peso, notas);
        wordsList.add(word);


        reps=("D5_M1_Reps_34");
        series=("D5_M1_Series_34");
        peso=("D5_M1_Peso_34");
        notas=("D5_M1_Notas_34");

        // Last of the 33 entries: its key suffix is 34, while it sits at list index 32.
        word = new Word (R.string.y136 ,R.string.musculo_1,   "y136.gif" , R.string.Desc_y136, reps, series, peso, notas);
        wordsList.add(word);





    }

    @Override
    public void onResume() {
        super.onResume();
        // The null check covers lifecycle calls that arrive before onCreateView has found the
        // banner.
        if (mBottomBanner != null) {
            mBottomBanner.resume();
        }
    }

    private void setUpBottomBanner() {
        // The request marks the given id as a test device. The listener is attached after loadAd,
        // and both of its callbacks are empty.
        AdRequest adRequest = new AdRequest.Builder().addTestDevice("YOUR_TEST_DEVICE_ID").build();

        mBottomBanner.loadAd(adRequest);

        mBottomBanner.setAdListener(new AdListener() {
                                        @Override
                                        public void onAdLoaded() {
                                        }

                                        @Override
                                        public void onAdClosed() {
                                        }
                                    }
        );
    }
    @Override
    public void onPause() {
        super.onPause();
        if (mBottomBanner != null) {
            // Pauses the banner while the fragment is out of the foreground, and onResume resumes
            // it.
            mBottomBanner.pause();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the banner when the fragment itself is destroyed. A banner left from an earlier
        // view was already destroyed in onCreateView.
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
    }
}
