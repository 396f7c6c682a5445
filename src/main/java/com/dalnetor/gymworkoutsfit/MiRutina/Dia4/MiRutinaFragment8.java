/*
 * Shows one fixed, single-column list of exercise entries and, when an entry is tapped, hands it
 * to WordActivity through the private "spWords" SharedPreferences file instead of through Intent
 * extras. onCreateView builds the list, attaches it to the adapter and registers this fragment as
 * the adapter's click listener, so itemClicked receives a position into the same wordsList. A
 * bottom banner ad is loaded when the view is created and then follows the fragment lifecycle:
 * resumed in onResume, paused in onPause and destroyed in onDestroy or when the view is inflated
 * again.
 */
package com.dalnetor.gymworkoutsfit.MiRutina.Dia4;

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
import com.dalnetor.gymworkoutsfit.MiRutina.Dia4.Adapter.RecyclerAdapter8;
import com.dalnetor.gymworkoutsfit.MiRutina.Word;
import com.dalnetor.gymworkoutsfit.MiRutina.WordActivity;
import com.dalnetor.gymworkoutsfit.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the adapter's ClickListener so the adapter can report taps by position; that position
 * is only meaningful because the adapter and this class share the same wordsList object.
 */
@SuppressLint("NewApi")
public class MiRutinaFragment8 extends Fragment implements RecyclerAdapter8.ClickListener {

    /**
     * Built from the same list object as wordsList, which is filled only after the adapter has
     * been attached to the RecyclerView, within the same onCreateView call.
     */
    RecyclerAdapter8 mRecyclerAdapter;
    /**
     * Insertion order in prepareWordsList defines the positions that itemClicked reads back, so
     * reordering entries changes what each row opens.
     */
    private List<Word> wordsList;
    /**
     * A new editor is taken from mSharedPreferences on every click, so mSharedPreferences must
     * already be set by onCreateView.
     */
    private SharedPreferences.Editor mEditor;
    private SharedPreferences mSharedPreferences;
    private RecyclerView mRecyclerView;
    private Context mContext;
    private AdView mBottomBanner;

    /**
     * Passed to addTestDevice when the banner request is built, so ad requests from the matching
     * device are sent as test requests.
     */
    public static final String DEVICE_ID = "3E08DD66B7B4C39930C3AD2FA2CD2C9C";

    /**
     * Android re-creates fragments through a public no-argument constructor, so this must stay
     * even though it does nothing.
     */
    public MiRutinaFragment8() {
        // Required empty public constructor
    }

        @Override
        public View onCreateView(LayoutInflater inflater, final ViewGroup container,
        Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragmento_mi_rutina, container, false);

        // onCreateView can run again for the same fragment instance, for example when it returns
        // from the back stack; the banner from the previous view is destroyed before its reference
        // is overwritten.
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
        // The field must be assigned before setUpBottomBanner runs, because that method calls
        // loadAd on it without a null check.
        mBottomBanner = (AdView) view.findViewById(R.id.av_bottom_banner);
        setUpBottomBanner();

        // This is the file that itemClicked writes the tapped entry into, opened in private mode
        // for this app only.
        mSharedPreferences = getActivity().getSharedPreferences("spWords",
                Context.MODE_PRIVATE);

        // A fresh list each time the view is created keeps a repeated onCreateView from appending
        // the same entries twice.
        wordsList = new ArrayList<Word>();

        mRecyclerView = (RecyclerView)view.findViewById(R.id.recicladort);
        mRecyclerAdapter = new RecyclerAdapter8(getContext(), wordsList);

        // Tells the RecyclerView that adapter content changes will not alter its own size, letting
        // it skip re-measuring itself.
        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // A grid with a span count of 1 places one item per row, so the list lays out as a single
        // vertical column.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);

        // Fills the list already held by the adapter; entries are added directly to wordsList and
        // no change notification is sent from here.
        prepareWordsList();

        return view;
    }

    @Override
    public void itemClicked(View view, int position) {
        // The position comes from the adapter and indexes wordsList directly; a position outside 0
        // to size minus one makes get throw IndexOutOfBoundsException.
        Word word = wordsList.get(position);

        int wordId = word.getWord();
        int partOfSpeech = word.getPartOfSpeech();
        String gif = word.getGif();
        int texto = word.getTexto();

        // Each value is stored under a fixed key ("word", "pos", "gif", "texto", "reps", "series",
        // "peso", "notas"), overwriting whatever the previous tap stored under the same key.
        mEditor = mSharedPreferences.edit();

        mEditor.putInt("word", wordId);
        mEditor.putInt("pos", partOfSpeech);
        mEditor.putString("gif", gif);
        mEditor.putInt("texto", texto);

        // These four strings are whatever the Word holds for reps, series, weight and notes; the
        // entries built in prepareWordsList supply strings shaped like "D4_M8_Reps_1".
        String reps = word.getReps();
        String series = word.getSeries();
        String peso = word.getPeso();
        String notas = word.getNotas();

        mEditor.putString("reps", reps);
        mEditor.putString("series", series);
        mEditor.putString("peso", peso);
        mEditor.putString("notas", notas);

        // commit writes synchronously and returns only after the write completes, so the values
        // are stored before the activity below is started; its boolean result is not checked.
        mEditor.commit();

        // The Intent carries no extras; the data for the tapped entry is passed only through the
        // SharedPreferences values just committed.
        Intent activityIntent = new Intent(getContext(), WordActivity.class);
        startActivity(activityIntent);
    }

    /**
     * Appends 38 entries, from the y38 resources up to the y75 resources, in order, so position 0
     * is the y38 entry and position 37 is the y75 entry. Every entry uses R.string.musculo_8 as
     * its second argument, a gif name matching its string id such as "y38.gif", and a description
     * id of the form Desc_yNN.
     */
    private void prepareWordsList() {

        // Each entry's last four arguments are strings built from a D4_M8 prefix, a field name
        // (Reps, Series, Peso, Notas) and a running number.
        Word word = new Word(R.string.y38, R.string.musculo_8, "y38.gif", R.string.Desc_y38,
                "D4_M8_Reps_1", "D4_M8_Series_1", "D4_M8_Peso_1",
                "D4_M8_Notas_1");
        wordsList.add(word);

        word = new Word(R.string.y39, R.string.musculo_8, "y39.gif", R.string.Desc_y39,
                "D4_M8_Reps_2", "D4_M8_Series_2", "D4_M8_Peso_2",
                "D4_M8_Notas_2");
        wordsList.add(word);

        word = new Word(R.string.y40, R.string.musculo_8, "y40.gif", R.string.Desc_y40,
                "D4_M8_Reps_3", "D4_M8_Series_3", "D4_M8_Peso_3",
                "D4_M8_Notas_3");
        wordsList.add(word);

        word = new Word(R.string.y41, R.string.musculo_8, "y41.gif", R.string.Desc_y41,
                "D4_M8_Reps_4", "D4_M8_Series_4", "D4_M8_Peso_4",
                "D4_M8_Notas_4");
        wordsList.add(word);

        word = new Word(R.string.y42, R.string.musculo_8, "y42.gif", R.string.Desc_y42,
                "D4_M8_Reps_5", "D4_M8_Series_5", "D4_M8_Peso_5",
                "D4_M8_Notas_5");
        wordsList.add(word);

        word = new Word(R.string.y43, R.string.musculo_8, "y43.gif", R.string.Desc_y43,
                "D4_M8_Reps_6", "D4_M8_Series_6", "D4_M8_Peso_6",
                "D4_M8_Notas_6");
        wordsList.add(word);

        word = new Word(R.string.y44, R.string.musculo_8, "y44.gif", R.string.Desc_y44,
                "D4_M8_Reps_7", "D4_M8_Series_7", "D4_M8_Peso_7",
                "D4_M8_Notas_7");
        wordsList.add(word);

        word = new Word(R.string.y45, R.string.musculo_8, "y45.gif", R.string.Desc_y45,
                "D4_M8_Reps_8", "D4_M8_Series_8", "D4_M8_Peso_8",
                "D4_M8_Notas_8");
        wordsList.add(word);

        word = new Word(R.string.y46, R.string.musculo_8, "y46.gif", R.string.Desc_y46,
                "D4_M8_Reps_9", "D4_M8_Series_9", "D4_M8_Peso_9",
                "D4_M8_Notas_9");
        wordsList.add(word);

        word = new Word(R.string.y47, R.string.musculo_8, "y47.gif", R.string.Desc_y47,
                "D4_M8_Reps_10", "D4_M8_Series_10", "D4_M8_Peso_10",
                "D4_M8_Notas_10");
        wordsList.add(word);

        word = new Word(R.string.y48, R.string.musculo_8, "y48.gif", R.string.Desc_y48,
                "D4_M8_Reps_11", "D4_M8_Series_11", "D4_M8_Peso_11",
                "D4_M8_Notas_11");
        wordsList.add(word);

        word = new Word(R.string.y49, R.string.musculo_8, "y49.gif", R.string.Desc_y49,
                "D4_M8_Reps_12", "D4_M8_Series_12", "D4_M8_Peso_12",
                "D4_M8_Notas_12");
        wordsList.add(word);

        word = new Word(R.string.y50, R.string.musculo_8, "y50.gif", R.string.Desc_y50,
                "D4_M8_Reps_13", "D4_M8_Series_13", "D4_M8_Peso_13",
                "D4_M8_Notas_13");
        wordsList.add(word);

        word = new Word(R.string.y51, R.string.musculo_8, "y51.gif", R.string.Desc_y51,
                "D4_M8_Reps_14", "D4_M8_Series_14", "D4_M8_Peso_14",
                "D4_M8_Notas_14");
        wordsList.add(word);

        word = new Word(R.string.y52, R.string.musculo_8, "y52.gif", R.string.Desc_y52,
                "D4_M8_Reps_15", "D4_M8_Series_15", "D4_M8_Peso_15",
                "D4_M8_Notas_15");
        wordsList.add(word);

        word = new Word(R.string.y53, R.string.musculo_8, "y53.gif", R.string.Desc_y53,
                "D4_M8_Reps_16", "D4_M8_Series_16", "D4_M8_Peso_16",
                "D4_M8_Notas_16");
        wordsList.add(word);

        word = new Word(R.string.y54, R.string.musculo_8, "y54.gif", R.string.Desc_y54,
                "D4_M8_Reps_17", "D4_M8_Series_17", "D4_M8_Peso_17",
                "D4_M8_Notas_17");
        wordsList.add(word);

        word = new Word(R.string.y55, R.string.musculo_8, "y55.gif", R.string.Desc_y55,
                "D4_M8_Reps_18", "D4_M8_Series_18", "D4_M8_Peso_18",
                "D4_M8_Notas_18");
        wordsList.add(word);

        word = new Word(R.string.y56, R.string.musculo_8, "y56.gif", R.string.Desc_y56,
                "D4_M8_Reps_19", "D4_M8_Series_19", "D4_M8_Peso_19",
                "D4_M8_Notas_19");
        wordsList.add(word);

        word = new Word(R.string.y57, R.string.musculo_8, "y57.gif", R.string.Desc_y57,
                "D4_M8_Reps_20", "D4_M8_Series_20", "D4_M8_Peso_20",
                "D4_M8_Notas_20");
        wordsList.add(word);

        word = new Word(R.string.y58, R.string.musculo_8, "y58.gif", R.string.Desc_y58,
                "D4_M8_Reps_21", "D4_M8_Series_21", "D4_M8_Peso_21",
                "D4_M8_Notas_21");
        wordsList.add(word);

        word = new Word(R.string.y59, R.string.musculo_8, "y59.gif", R.string.Desc_y59,
                "D4_M8_Reps_22", "D4_M8_Series_22", "D4_M8_Peso_22",
                "D4_M8_Notas_22");
        wordsList.add(word);

        word = new Word(R.string.y60, R.string.musculo_8, "y60.gif", R.string.Desc_y60,
                "D4_M8_Reps_23", "D4_M8_Series_23", "D4_M8_Peso_23",
                "D4_M8_Notas_23");
        wordsList.add(word);

        word = new Word(R.string.y61, R.string.musculo_8, "y61.gif", R.string.Desc_y61,
                "D4_M8_Reps_24", "D4_M8_Series_24", "D4_M8_Peso_24",
                "D4_M8_Notas_24");
        wordsList.add(word);

        word = new Word(R.string.y62, R.string.musculo_8, "y62.gif", R.string.Desc_y62,
                "D4_M8_Reps_25", "D4_M8_Series_25", "D4_M8_Peso_25",
                "D4_M8_Notas_25");
        wordsList.add(word);

        word = new Word(R.string.y63, R.string.musculo_8, "y63.gif", R.string.Desc_y63,
                "D4_M8_Reps_26", "D4_M8_Series_26", "D4_M8_Peso_26",
                "D4_M8_Notas_26");
        wordsList.add(word);

        word = new Word(R.string.y64, R.string.musculo_8, "y64.gif", R.string.Desc_y64,
                "D4_M8_Reps_27", "D4_M8_Series_27", "D4_M8_Peso_27",
                "D4_M8_Notas_27");
        wordsList.add(word);

        word = new Word(R.string.y65, R.string.musculo_8, "y65.gif", R.string.Desc_y65,
                "D4_M8_Reps_28", "D4_M8_Series_28", "D4_M8_Peso_28",
                "D4_M8_Notas_28");
        wordsList.add(word);

        word = new Word(R.string.y66, R.string.musculo_8, "y66.gif", R.string.Desc_y66,
                "D4_M8_Reps_29", "D4_M8_Series_29", "D4_M8_Peso_29",
                "D4_M8_Notas_29");
        wordsList.add(word);

        word = new Word(R.string.y67, R.string.musculo_8, "y67.gif", R.string.Desc_y67,
                "D4_M8_Reps_31", "D4_M8_Series_31", "D4_M8_Peso_31",
                "D4_M8_Notas_31");
        wordsList.add(word);

        word = new Word(R.string.y68, R.string.musculo_8, "y68.gif", R.string.Desc_y68,
                "D4_M8_Reps_32", "D4_M8_Series_32", "D4_M8_Peso_32",
                "D4_M8_Notas_32");
        wordsList.add(word);

        word = new Word(R.string.y69, R.string.musculo_8, "y69.gif", R.string.Desc_y69,
                "D4_M8_Reps_33", "D4_M8_Series_33", "D4_M8_Peso_33",
                "D4_M8_Notas_33");
        wordsList.add(word);

        word = new Word(R.string.y70, R.string.musculo_8, "y70.gif", R.string.Desc_y70,
                "D4_M8_Reps_34", "D4_M8_Series_34", "D4_M8_Peso_34",
                "D4_M8_Notas_34");
        wordsList.add(word);

        word = new Word(R.string.y71, R.string.musculo_8, "y71.gif", R.string.Desc_y71,
                "D4_M8_Reps_35", "D4_M8_Series_35", "D4_M8_Peso_35",
                "D4_M8_Notas_35");
        wordsList.add(word);

        word = new Word(R.string.y72, R.string.musculo_8, "y72.gif", R.string.Desc_y72,
                "D4_M8_Reps_36", "D4_M8_Series_36", "D4_M8_Peso_36",
                "D4_M8_Notas_36");
        wordsList.add(word);

        word = new Word(R.string.y73, R.string.musculo_8, "y73.gif", R.string.Desc_y73,
                "D4_M8_Reps_37", "D4_M8_Series_37", "D4_M8_Peso_37",
                "D4_M8_Notas_37");
        wordsList.add(word);

        word = new Word(R.string.y74, R.string.musculo_8, "y74.gif", R.string.Desc_y74,
                "D4_M8_Reps_38", "D4_M8_Series_38", "D4_M8_Peso_38",
                "D4_M8_Notas_38");
        wordsList.add(word);

        word = new Word(R.string.y75, R.string.musculo_8, "y75.gif", R.string.Desc_y75,
                "D4_M8_Reps_39", "D4_M8_Series_39", "D4_M8_Peso_39",
                "D4_M8_Notas_39");
        wordsList.add(word);

    }

    //inicia algunas funcionalidades acerca del Banner
    @Override
    public void onResume() {
        // super.onResume runs first, as the Fragment contract requires, before the banner is
        // resumed.
        super.onResume();

        // The null check covers a resume before onCreateView has assigned the banner.
        if (mBottomBanner != null) {
            mBottomBanner.resume();
        }
    }

    private void setUpBottomBanner() {
        // Each call builds a new request; addTestDevice marks requests coming from the DEVICE_ID
        // device as test requests.
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(DEVICE_ID)
                .build();

        // loadAd returns immediately and the ad arrives asynchronously; the listener set next
        // receives the load events.
        mBottomBanner.loadAd(adRequest);

        mBottomBanner.setAdListener(new AdListener() {
            public void onAdLoaded() {

            }

            public void onAdClosed() {

            }
    });

    }

    @Override
    public void onPause() {
        // AdView.pause stops the banner's background work, such as refreshing, while the fragment
        // is not in the foreground; resume in onResume restarts it.
        super.onPause();

        if (mBottomBanner != null) {
            mBottomBanner.pause();
        }
    }

    @Override
    public void onDestroy() {
        // Destroy the AdView.
        super.onDestroy();
        // destroy releases the AdView's resources; the null check covers a fragment whose view was
        // never created, so the banner was never assigned.
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
    }
}
