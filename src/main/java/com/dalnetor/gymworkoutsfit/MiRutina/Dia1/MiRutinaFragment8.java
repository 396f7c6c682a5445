/*
 * Shows a fixed list of 38 Word entries in a one-column RecyclerView under an ad banner. When a
 * row is tapped, it copies that entry's fields into the private "spWords" preferences and then
 * opens WordActivity. onCreateView inflates the layout, replaces and loads the banner, wires the
 * adapter with this fragment as its click listener, then fills the list. itemClicked looks up the
 * entry by adapter position in the same wordsList the adapter was built on. The lifecycle
 * callbacks forward resume, pause and destroy to the banner.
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
import com.dalnetor.gymworkoutsfit.MiRutina.Dia1.Adapter.RecyclerAdapter8;
import com.dalnetor.gymworkoutsfit.MiRutina.Word;
import com.dalnetor.gymworkoutsfit.MiRutina.WordActivity;
import com.dalnetor.gymworkoutsfit.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The class implements RecyclerAdapter8.ClickListener, and onCreateView registers this instance
 * through setListener, so row taps reach itemClicked.
 */
@SuppressLint("NewApi")
public class MiRutinaFragment8 extends Fragment implements RecyclerAdapter8.ClickListener{

    private RecyclerView mRecyclerView;
    /**
     * Created anew in each onCreateView around that call's wordsList.
     */
    RecyclerAdapter8 mRecyclerAdapter;
    /**
     * Replaced by a new empty list on every onCreateView, so recreating the view does not add the
     * 38 entries a second time.
     */
    private List<Word> wordsList;
    private Context mContext;
    /**
     * Survives view recreation on the same fragment instance, which is why onCreateView destroys
     * any earlier banner before taking the one from the new layout.
     */
    private AdView mBottomBanner;
    /**
     * Passed to addTestDevice when each ad request is built; the value is used exactly as given.
     */
    public static final String DEVICE_ID = "3E08DD66B7B4C39930C3AD2FA2CD2C9C";
    /**
     * Assigned in onCreateView, so itemClicked depends on onCreateView having run first.
     */
    private SharedPreferences mSharedPreferences;
    /**
     * Replaced with a fresh editor on every click rather than reused.
     */
    private SharedPreferences.Editor mEditor;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragmento_mi_rutina, container, false);

        // Releases the banner of a previous view before the field is overwritten, so the old
        // banner is not left loaded.
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
        mBottomBanner = (AdView) rootView.findViewById(R.id.av_bottom_banner);
        setUpBottomBanner();

        // getActivity() is non-null while the view is being created. MODE_PRIVATE keeps the
        // "spWords" file readable only by this app.
        mSharedPreferences = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);

        wordsList = new ArrayList<>();
        mRecyclerView = (RecyclerView) rootView.findViewById(R.id.recicladort);
        mRecyclerAdapter = new RecyclerAdapter8(getContext(), wordsList);
        // Tells the RecyclerView that adapter content changes do not alter its own size, which
        // lets it skip some layout passes.
        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // A span count of 1 lays the rows out in a single column, like a vertical list.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);

        // Fills the same list object that was passed to the adapter. This runs within
        // onCreateView, before the view is first laid out.
        prepareWordsList();

        return rootView;

    }

    @Override
    public void itemClicked(View view, int position) {
        // position must lie in 0..37; any other value makes get throw IndexOutOfBoundsException.
        Word word = wordsList.get(position);
        int wordId = word.getWord();
        int partOfSpeech = word.getPartOfSpeech();
        String gif = word.getGif();
        int texto = word.getTexto();

        // All eight values go into one editor, so they are saved together by the single commit
        // below.
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("word", wordId);
        mEditor.putInt("pos", partOfSpeech);
        mEditor.putString("gif", gif);
        mEditor.putInt("texto", texto);

        String reps = word.getReps();
        String series = word.getSeries();
        String peso = word.getPeso();
        String notas = word.getNotas();

        //Se guardan los datos en SharedPreferences
        mEditor.putString("reps", reps);
        mEditor.putString("series", series);
        mEditor.putString("peso", peso);
        mEditor.putString("notas", notas);
        // commit writes synchronously and finishes before startActivity runs, so all eight values
        // are stored before WordActivity starts. For row 0 they come from the first Word built in
        // prepareWordsList, the one with "y38.gif".
        mEditor.commit();

        // The Intent carries no extras; the chosen entry reaches the next screen only through the
        // "spWords" preferences written above.
        Intent i = new Intent(getContext(), WordActivity.class);
        startActivity(i);
    }

    /**
     * Adds 38 entries in display order, and each entry's index becomes its adapter position. Every
     * entry shares R.string.musculo_8, and its gif name matches its first resource name. The four
     * strings differ only in a numeric suffix; for example, index 9 uses y47 and suffix 10.
     */
    private void prepareWordsList(){
        Word word = new Word(R.string.y38,R.string.musculo_8,"y38.gif",R.string.Desc_y38,"D1_M8_Reps_1","D1_M8_Series_1","D1_M8_Peso_1","D1_M8_Notas_1");
        wordsList.add(word);
        word = new Word(R.string.y39,R.string.musculo_8,"y39.gif",R.string.Desc_y39,"D1_M8_Reps_2","D1_M8_Series_2","D1_M8_Peso_2","D1_M8_Notas_2");
        wordsList.add(word);
        word = new Word(R.string.y40,R.string.musculo_8,"y40.gif",R.string.Desc_y40,"D1_M8_Reps_3","D1_M8_Series_3","D1_M8_Peso_3","D1_M8_Notas_3");
        wordsList.add(word);
        word = new Word(R.string.y41,R.string.musculo_8,"y41.gif",R.string.Desc_y41,"D1_M8_Reps_4","D1_M8_Series_4","D1_M8_Peso_4","D1_M8_Notas_4");
        wordsList.add(word);
        word = new Word(R.string.y42,R.string.musculo_8,"y42.gif",R.string.Desc_y42,"D1_M8_Reps_5","D1_M8_Series_5","D1_M8_Peso_5","D1_M8_Notas_5");
        wordsList.add(word);
        word = new Word(R.string.y43,R.string.musculo_8,"y43.gif",R.string.Desc_y43,"D1_M8_Reps_6","D1_M8_Series_6","D1_M8_Peso_6","D1_M8_Notas_6");
        wordsList.add(word);
        word = new Word(R.string.y44,R.string.musculo_8,"y44.gif",R.string.Desc_y44,"D1_M8_Reps_7","D1_M8_Series_7","D1_M8_Peso_7","D1_M8_Notas_7");
        wordsList.add(word);
        word = new Word(R.string.y45,R.string.musculo_8,"y45.gif",R.string.Desc_y45,"D1_M8_Reps_8","D1_M8_Series_8","D1_M8_Peso_8","D1_M8_Notas_8");
        wordsList.add(word);
        word = new Word(R.string.y46,R.string.musculo_8,"y46.gif",R.string.Desc_y46,"D1_M8_Reps_9","D1_M8_Series_9","D1_M8_Peso_9","D1_M8_Notas_9");
        wordsList.add(word);
        word = new Word(R.string.y47,R.string.musculo_8,"y47.gif",R.string.Desc_y47,"D1_M8_Reps_10","D1_M8_Series_10","D1_M8_Peso_10","D1_M8_Notas_10");
        wordsList.add(word);
        word = new Word(R.string.y48,R.string.musculo_8,"y48.gif",R.string.Desc_y48,"D1_M8_Reps_11","D1_M8_Series_11","D1_M8_Peso_11","D1_M8_Notas_11");
        wordsList.add(word);
        word = new Word(R.string.y49,R.string.musculo_8,"y49.gif",R.string.Desc_y49,"D1_M8_Reps_12","D1_M8_Series_12","D1_M8_Peso_12","D1_M8_Notas_12");
        wordsList.add(word);
        word = new Word(R.string.y50,R.string.musculo_8,"y50.gif",R.string.Desc_y50,"D1_M8_Reps_13","D1_M8_Series_13","D1_M8_Peso_13","D1_M8_Notas_13");
        wordsList.add(word);
        word = new Word(R.string.y51,R.string.musculo_8,"y51.gif",R.string.Desc_y51,"D1_M8_Reps_14","D1_M8_Series_14","D1_M8_Peso_14","D1_M8_Notas_14");
        wordsList.add(word);
        word = new Word(R.string.y52,R.string.musculo_8,"y52.gif",R.string.Desc_y52,"D1_M8_Reps_15","D1_M8_Series_15","D1_M8_Peso_15","D1_M8_Notas_15");
        wordsList.add(word);
        word = new Word(R.string.y53,R.string.musculo_8,"y53.gif",R.string.Desc_y53,"D1_M8_Reps_16","D1_M8_Series_16","D1_M8_Peso_16","D1_M8_Notas_16");
        wordsList.add(word);
        word = new Word(R.string.y54,R.string.musculo_8,"y54.gif",R.string.Desc_y54,"D1_M8_Reps_17","D1_M8_Series_17","D1_M8_Peso_17","D1_M8_Notas_17");
        wordsList.add(word);
        word = new Word(R.string.y55,R.string.musculo_8,"y55.gif",R.string.Desc_y55,"D1_M8_Reps_18","D1_M8_Series_18","D1_M8_Peso_18","D1_M8_Notas_18");
        wordsList.add(word);
        word = new Word(R.string.y56,R.string.musculo_8,"y56.gif",R.string.Desc_y56,"D1_M8_Reps_19","D1_M8_Series_19","D1_M8_Peso_19","D1_M8_Notas_19");
        wordsList.add(word);
        word = new Word(R.string.y57,R.string.musculo_8,"y57.gif",R.string.Desc_y57,"D1_M8_Reps_20","D1_M8_Series_20","D1_M8_Peso_20","D1_M8_Notas_20");
        wordsList.add(word);
        word = new Word(R.string.y58,R.string.musculo_8,"y58.gif",R.string.Desc_y58,"D1_M8_Reps_21","D1_M8_Series_21","D1_M8_Peso_21","D1_M8_Notas_21");
        wordsList.add(word);
        word = new Word(R.string.y59,R.string.musculo_8,"y59.gif",R.string.Desc_y59,"D1_M8_Reps_22","D1_M8_Series_22","D1_M8_Peso_22","D1_M8_Notas_22");
        wordsList.add(word);
        word = new Word(R.string.y60,R.string.musculo_8,"y60.gif",R.string.Desc_y60,"D1_M8_Reps_23","D1_M8_Series_23","D1_M8_Peso_23","D1_M8_Notas_23");
        wordsList.add(word);
        word = new Word(R.string.y61,R.string.musculo_8,"y61.gif",R.string.Desc_y61,"D1_M8_Reps_24","D1_M8_Series_24","D1_M8_Peso_24","D1_M8_Notas_24");
        wordsList.add(word);
        word = new Word(R.string.y62,R.string.musculo_8,"y62.gif",R.string.Desc_y62,"D1_M8_Reps_25","D1_M8_Series_25","D1_M8_Peso_25","D1_M8_Notas_25");
        wordsList.add(word);
        word = new Word(R.string.y63,R.string.musculo_8,"y63.gif",R.string.Desc_y63,"D1_M8_Reps_26","D1_M8_Series_26","D1_M8_Peso_26","D1_M8_Notas_26");
        wordsList.add(word);
        word = new Word(R.string.y64,R.string.musculo_8,"y64.gif",R.string.Desc_y64,"D1_M8_Reps_27","D1_M8_Series_27","D1_M8_Peso_27","D1_M8_Notas_27");
        wordsList.add(word);
        word = new Word(R.string.y65,R.string.musculo_8,"y65.gif",R.string.Desc_y65,"D1_M8_Reps_28","D1_M8_Series_28","D1_M8_Peso_28","D1_M8_Notas_28");
        wordsList.add(word);
        word = new Word(R.string.y66,R.string.musculo_8,"y66.gif",R.string.Desc_y66,"D1_M8_Reps_29","D1_M8_Series_29","D1_M8_Peso_29","D1_M8_Notas_29");
        wordsList.add(word);
        // From this entry on, the suffix runs two ahead of the zero-based index: index 29 uses
        // suffix 31, and index 37 uses 39.
        word = new Word(R.string.y67,R.string.musculo_8,"y67.gif",R.string.Desc_y67,"D1_M8_Reps_31","D1_M8_Series_31","D1_M8_Peso_31","D1_M8_Notas_31");
        wordsList.add(word);
        word = new Word(R.string.y68,R.string.musculo_8,"y68.gif",R.string.Desc_y68,"D1_M8_Reps_32","D1_M8_Series_32","D1_M8_Peso_32","D1_M8_Notas_32");
        wordsList.add(word);
        word = new Word(R.string.y69,R.string.musculo_8,"y69.gif",R.string.Desc_y69,"D1_M8_Reps_33","D1_M8_Series_33","D1_M8_Peso_33","D1_M8_Notas_33");
        wordsList.add(word);
        word = new Word(R.string.y70,R.string.musculo_8,"y70.gif",R.string.Desc_y70,"D1_M8_Reps_34","D1_M8_Series_34","D1_M8_Peso_34","D1_M8_Notas_34");
        wordsList.add(word);
        word = new Word(R.string.y71,R.string.musculo_8,"y71.gif",R.string.Desc_y71,"D1_M8_Reps_35","D1_M8_Series_35","D1_M8_Peso_35","D1_M8_Notas_35");
        wordsList.add(word);
        word = new Word(R.string.y72,R.string.musculo_8,"y72.gif",R.string.Desc_y72,"D1_M8_Reps_36","D1_M8_Series_36","D1_M8_Peso_36","D1_M8_Notas_36");
        wordsList.add(word);
        word = new Word(R.string.y73,R.string.musculo_8,"y73.gif",R.string.Desc_y73,"D1_M8_Reps_37","D1_M8_Series_37","D1_M8_Peso_37","D1_M8_Notas_37");
        wordsList.add(word);
        word = new Word(R.string.y74,R.string.musculo_8,"y74.gif",R.string.Desc_y74,"D1_M8_Reps_38","D1_M8_Series_38","D1_M8_Peso_38","D1_M8_Notas_38");
        wordsList.add(word);
        word = new Word(R.string.y75,R.string.musculo_8,"y75.gif",R.string.Desc_y75,"D1_M8_Reps_39","D1_M8_Series_39","D1_M8_Peso_39","D1_M8_Notas_39");
        // The list ends at index 37 with y75, so any position the adapter reports must stay within
        // that range.
        wordsList.add(word);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The banner is set only in onCreateView, so the null check covers a resume before any
        // view has been created.
        if (mBottomBanner != null) {
            mBottomBanner.resume();
        }
    }

    private void setUpBottomBanner() {
        // Marks the configured device as a test device for this request, as the Mobile Ads
        // AdRequest builder defines it.
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(DEVICE_ID)
                .build();

        // Starts loading an ad into the banner taken from the current layout, once per
        // onCreateView.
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
        // Calls super first and then pauses the banner, mirroring onResume, which resumes the
        // banner after super.
        super.onPause();
        if (mBottomBanner != null) {
            mBottomBanner.pause();
        }
    }

    @Override
    public void onDestroy() {
        // The banner reference may still point to the last view's banner here; the null check
        // covers a fragment destroyed before its view was ever created.
        super.onDestroy();
        if (mBottomBanner != null) {
            // The current banner is destroyed here. An earlier banner is destroyed when
            // onCreateView replaces it with the banner of a new view.
            mBottomBanner.destroy();
        }
    }
}
