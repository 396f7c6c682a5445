/*
 * Lists four entries, all using the cardio string resource as their group, above a bottom ad
 * banner. Tapping an entry copies it into the "spWords" preferences and then opens WordActivity.
 * onCreateView sets up the banner, the preferences, the RecyclerView and the adapter in that
 * order, then prepareWordsList fills wordsList. itemClicked maps the tapped position back to that
 * list, and the fragment's lifecycle callbacks forward pause, resume and destroy to the banner.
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
import com.dalnetor.gymworkoutsfit.MiRutina.Dia5.Adapter.RecyclerAdapter12;
import com.dalnetor.gymworkoutsfit.MiRutina.Word;
import com.dalnetor.gymworkoutsfit.MiRutina.WordActivity;
import com.dalnetor.gymworkoutsfit.R;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NewApi")
public class MiRutinaFragment12 extends Fragment implements RecyclerAdapter12.ClickListener{

    /**
     * Test device identifier added to every banner request built in setUpBottomBanner.
     */
    public static final String DEVICE_ID = "YOUR_TEST_DEVICE_ID";
    private AdView mBottomBanner;
    private Context mContext;
    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;

    private List<Word> wordsList;
    private RecyclerView mRecyclerView;
    RecyclerAdapter12 mRecyclerAdapter;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragmento_mi_rutina, container, false);

        // Runs only when the view is recreated for the same fragment instance, releasing the old
        // banner before the field is reassigned.
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
        mBottomBanner = (AdView) rootView.findViewById(R.id.av_bottom_banner);
        setUpBottomBanner();

        // Must be set before any click arrives, because itemClicked uses it without a null check.
        mSharedPreferences = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);


        wordsList = new ArrayList<>();
        mRecyclerView = (RecyclerView) rootView.findViewById(R.id.recicladort);
        mRecyclerAdapter = new RecyclerAdapter12(getContext(), wordsList);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());

        // A GridLayoutManager with one span lays out its rows like a vertical list.
        int spanCount = 1;


        mRecyclerView.setLayoutManager(new GridLayoutManager( getContext(), spanCount ));
        mRecyclerView.setAdapter(mRecyclerAdapter);
        // wordsList starts empty at each view creation, so this always yields exactly four
        // entries, in the order the rows are shown.
        prepareWordsList();



        return rootView;

    }

    //Metodos de listener de clase
    @Override
    public void itemClicked(View view, int position) {


        // The position comes from the adapter. Anything outside 0 to 3 makes ArrayList.get throw
        // IndexOutOfBoundsException.
        Word currentWord = wordsList.get(position);

        int word = currentWord.getWord();
        int partOfSpeech = currentWord.getPartOfSpeech();
        String gif = currentWord.getGif();
        int texto = currentWord.getTexto();

        // A new editor is created on each click, and all eight values below go under fixed keys,
        // replacing whatever the previous tap stored.
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("word", word);
        mEditor.putInt("pos", partOfSpeech);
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


        // The synchronous commit finishes before the activity is started on the next call.
        mEditor.commit();


        startActivity(new Intent(getContext(), WordActivity.class));
    }

    private void prepareWordsList(){
        // The four trailing strings are unique to each entry through their last number, 1 to 4,
        // and become the reps, series, peso and notas values on click.
        Word mword = new Word(R.string.y240, R.string.cardio, "y240.gif", R.string.Desc_y240,  "D5_M12_Reps_1",  "D5_M12_Series_1",  "D5_M12_Peso_1", "D5_M12_Notas_1");
        wordsList.add(mword);
        mword = new Word(R.string.y241, R.string.cardio, "y241.gif", R.string.Desc_y241,  "D5_M12_Reps_2",  "D5_M12_Series_2",  "D5_M12_Peso_2", "D5_M12_Notas_2");
        wordsList.add(mword);
        mword = new Word(R.string.y242, R.string.cardio, "y242.gif", R.string.Desc_y242,  "D5_M12_Reps_3",  "D5_M12_Series_3",  "D5_M12_Peso_3", "D5_M12_Notas_3");
        wordsList.add(mword);
        mword = new Word(R.string.y243, R.string.cardio, "y243.gif", R.string.Desc_y243,  "D5_M12_Reps_4",  "D5_M12_Series_4",  "D5_M12_Peso_4", "D5_M12_Notas_4");
        wordsList.add(mword);
    }



    @Override
    public void onResume() {
        super.onResume();
        if (mBottomBanner != null) {
            mBottomBanner.resume();
        }
    }

    /**
     * Requires mBottomBanner to be assigned first. loadAd is called before the listener is
     * attached.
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
        super.onPause();
        if (mBottomBanner != null) {
            mBottomBanner.pause();
        }
    }

    @Override
    public void onDestroy() {
        // Final release of the banner for this fragment. The null check covers a fragment whose
        // view was never created.
        super.onDestroy();
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
    }
}
