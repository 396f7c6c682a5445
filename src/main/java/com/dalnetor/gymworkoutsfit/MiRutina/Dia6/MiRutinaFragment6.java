/*
 * Shows a scrollable single-column list of 49 exercise entries with a banner ad above or below it.
 * onCreateView inflates the layout, starts the ad, opens the "spWords" preferences and fills the
 * shared wordsList that the adapter displays. When the adapter reports a tap, itemClicked copies
 * every field of the tapped Word into those preferences and then opens WordActivity. The lifecycle
 * callbacks forward resume, pause and destroy to the banner, which must be created in onCreateView
 * before they can act on it.
 */
package com.dalnetor.gymworkoutsfit.MiRutina.Dia6;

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
import com.dalnetor.gymworkoutsfit.MiRutina.Dia6.Adapter.RecyclerAdapter6;
import com.dalnetor.gymworkoutsfit.MiRutina.Word;
import com.dalnetor.gymworkoutsfit.MiRutina.WordActivity;
import com.dalnetor.gymworkoutsfit.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Suppresses lint's API-level check for the whole class, so calls that lint flags for newer
 * platform levels raise no warning here.
 */
@SuppressLint("NewApi")
public class MiRutinaFragment6 extends Fragment implements RecyclerAdapter6.ClickListener {
    //---------------ADS--------------------
    @SuppressWarnings("unused")
    private Context mContext;
    /**
     * Assigned only in onCreateView, so it is null until the first view is created; the lifecycle
     * methods check for that before touching it.
     */
    private AdView mBottomBanner;
    //----------------------ADS------------------
    public static final String DEVICE_ID = "3E08DD66B7B4C39930C3AD2FA2CD2C9C";

    /**
     * Bound to the view inflated in onCreateView and replaced each time the view is recreated.
     */
    private RecyclerView mRecyclerView;
    /**
     * Created in onCreateView with wordsList and with this fragment as its click listener, so
     * adapter positions map straight onto wordsList indexes.
     */
    RecyclerAdapter6 mRecyclerAdapter;
    /**
     * A new list is made on each onCreateView call, so recreating the view rebuilds the 49 entries
     * instead of appending a second copy.
     */
    private List<Word> wordsList;

    /**
     * Opened in onCreateView, so itemClicked depends on the view having been created first.
     */
    private SharedPreferences mSharedPreferences;
    /**
     * Replaced with a fresh editor on every click instead of being reused across clicks.
     */
    private SharedPreferences.Editor mEditor;

    /**
     * Builds the view in a fixed order: banner, preferences, empty list, adapter bound to that
     * list, RecyclerView setup, and only then the list contents.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout.
        View rootView = inflater.inflate(R.layout.fragmento_mi_rutina, container, false);
        // The field outlives the view when the fragment instance is reused, so an earlier banner
        // is destroyed before the new one from this layout replaces it.
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
        mBottomBanner = (AdView) rootView.findViewById(R.id.av_bottom_banner);
        // Must follow the findViewById above, because setUpBottomBanner calls loadAd on
        // mBottomBanner directly.
        setUpBottomBanner();

        // Private mode keeps the file to this app; other screens that open "spWords" share the
        // same store, and itemClicked writes into it.
        mSharedPreferences = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);

        wordsList = new ArrayList<>();

        // Later steps all configure this view, so it must exist in the inflated layout or they
        // fail.
        mRecyclerView = (RecyclerView) rootView.findViewById(R.id.recicladort);
        mRecyclerAdapter = new RecyclerAdapter6(getContext(), wordsList);

        //Improve RecyclerView Performance
        mRecyclerView.setHasFixedSize(true);

        // Registers this fragment as the target of the adapter's click callback, so taps on rows
        // arrive at itemClicked.
        mRecyclerAdapter.setListener(this);

        // Set the adapter onto the recycler view
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // A grid with a span count of 1 puts each entry on its own full-width row, which makes it
        // work like a vertical list.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);


        // Fills the same list object that was handed to the adapter above; this runs before the
        // view is returned, so the entries are present before the RecyclerView first lays out.
        prepareWordsList();

        return rootView;
    }

    @Override
    public void itemClicked(View view, int position) {
        // The selected exercise is handed to WordActivity through shared preferences.
        Word currentWord = wordsList.get(position);
        // The name, muscle, description and gif come back as the same resource ids and file name
        // passed to the Word constructor, not resolved text, so a reader must load the strings
        // itself.
        int word = currentWord.getWord();
        int partOfSpeech = currentWord.getPartOfSpeech();
        String gif = currentWord.getGif();
        int texto = currentWord.getTexto();
        // All eight keys share one fixed set of names, so each click overwrites the previous
        // selection and only the last tapped exercise is kept.
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("word", word);
        mEditor.putInt("pos", partOfSpeech);
        mEditor.putString("gif", gif);
        mEditor.putInt("texto", texto);


        // Whatever the four string getters return is copied unchanged, including the "D6_M6_..."
        // strings given in prepareWordsList; a null would be stored as a missing value.
        String reps = currentWord.getReps();
        String series = currentWord.getSeries();
        String peso = currentWord.getPeso();
        String notas = currentWord.getNotas();
        mEditor.putString("reps", reps);
        mEditor.putString("series", series);
        mEditor.putString("peso", peso);
        mEditor.putString("notas", notas);
        // commit writes synchronously, so all eight values are saved before startActivity below
        // runs.
        mEditor.commit();

        // Carries no extras; everything about the chosen exercise travels through the preferences
        // written above.
        Intent digitalIntent = new Intent(getContext(), WordActivity.class);
        startActivity(digitalIntent);
    }

    /**
     * List order is display order: the first entry added here is position 0 in itemClicked, and
     * the last of the 49 is position 48.
     */
    private void prepareWordsList() {
        // Arguments run: name string id, shared muscle string id, gif file name, description
        // string id, then the four strings returned later by getReps, getSeries, getPeso and
        // getNotas.
        Word word = new Word(R.string.y4, R.string.musculo_6, "y4.gif",R.string.Desc_y4,
                "D6_M6_Reps_1","D6_M6_Series_1","D6_M6_Peso_1","D6_M6_Notas_1");
        wordsList.add(word);
        word = new Word(R.string.y5, R.string.musculo_6, "y5.gif",R.string.Desc_y5,
                "D6_M6_Reps_2","D6_M6_Series_2","D6_M6_Peso_2","D6_M6_Notas_2");
        wordsList.add(word);
        word = new Word(R.string.y6, R.string.musculo_6, "y6.gif",R.string.Desc_y6,
                "D6_M6_Reps_3","D6_M6_Series_3","D6_M6_Peso_3","D6_M6_Notas_3");
        wordsList.add(word);
        word = new Word(R.string.y7, R.string.musculo_6, "y7.gif",R.string.Desc_y7,
                "D6_M6_Reps_4","D6_M6_Series_4","D6_M6_Peso_4","D6_M6_Notas_4");
        wordsList.add(word);
        word = new Word(R.string.y8, R.string.musculo_6, "y8.gif",R.string.Desc_y8,
                "D6_M6_Reps_5","D6_M6_Series_5","D6_M6_Peso_5","D6_M6_Notas_5");
        wordsList.add(word);
        word = new Word(R.string.y9, R.string.musculo_6, "y9.gif",R.string.Desc_y9,
                "D6_M6_Reps_6","D6_M6_Series_6","D6_M6_Peso_6","D6_M6_Notas_6");
        wordsList.add(word);
        word = new Word(R.string.y10, R.string.musculo_6, "y10.gif",R.string.Desc_y10,
                "D6_M6_Reps_7","D6_M6_Series_7","D6_M6_Peso_7","D6_M6_Notas_7");
        wordsList.add(word);
        word = new Word(R.string.y11, R.string.musculo_6, "y11.gif",R.string.Desc_y11,
                "D6_M6_Reps_8","D6_M6_Series_8","D6_M6_Peso_8","D6_M6_Notas_8");
        wordsList.add(word);
        word = new Word(R.string.y12, R.string.musculo_6, "y12.gif",R.string.Desc_y12,
                "D6_M6_Reps_9","D6_M6_Series_9","D6_M6_Peso_9","D6_M6_Notas_9");
        wordsList.add(word);
        word = new Word(R.string.y13, R.string.musculo_6, "y13.gif",R.string.Desc_y13,
                "D6_M6_Reps_10","D6_M6_Series_10","D6_M6_Peso_10","D6_M6_Notas_10");
        wordsList.add(word);
        word = new Word(R.string.y14, R.string.musculo_6, "y14.gif",R.string.Desc_y14,
                "D6_M6_Reps_11","D6_M6_Series_11","D6_M6_Peso_11","D6_M6_Notas_11");
        wordsList.add(word);
        word = new Word(R.string.y15, R.string.musculo_6, "y15.gif",R.string.Desc_y15,
                "D6_M6_Reps_12","D6_M6_Series_12","D6_M6_Peso_12","D6_M6_Notas_12");
        wordsList.add(word);
        word = new Word(R.string.y16, R.string.musculo_6, "y16.gif",R.string.Desc_y16,
                "D6_M6_Reps_13","D6_M6_Series_13","D6_M6_Peso_13","D6_M6_Notas_13");
        wordsList.add(word);
        word = new Word(R.string.y17, R.string.musculo_6, "y17.gif",R.string.Desc_y17,
                "D6_M6_Reps_14","D6_M6_Series_14","D6_M6_Peso_14","D6_M6_Notas_14");
        wordsList.add(word);
        word = new Word(R.string.y18, R.string.musculo_6, "y18.gif",R.string.Desc_y18,
                "D6_M6_Reps_15","D6_M6_Series_15","D6_M6_Peso_15","D6_M6_Notas_15");
        wordsList.add(word);
        word = new Word(R.string.y19, R.string.musculo_6, "y19.gif",R.string.Desc_y19,
                "D6_M6_Reps_16","D6_M6_Series_16","D6_M6_Peso_16","D6_M6_Notas_16");
        wordsList.add(word);
        word = new Word(R.string.y20, R.string.musculo_6, "y20.gif",R.string.Desc_y20,
                "D6_M6_Reps_17","D6_M6_Series_17","D6_M6_Peso_17","D6_M6_Notas_17");
        wordsList.add(word);
        word = new Word(R.string.y21, R.string.musculo_6, "y21.gif",R.string.Desc_y21,
                "D6_M6_Reps_18","D6_M6_Series_18","D6_M6_Peso_18","D6_M6_Notas_18");
        wordsList.add(word);
        word = new Word(R.string.y22, R.string.musculo_6, "y22.gif",R.string.Desc_y22,
                "D6_M6_Reps_19","D6_M6_Series_19","D6_M6_Peso_19","D6_M6_Notas_19");
        wordsList.add(word);
        word = new Word(R.string.y23, R.string.musculo_6, "y23.gif",R.string.Desc_y23,
                "D6_M6_Reps_20","D6_M6_Series_20","D6_M6_Peso_20","D6_M6_Notas_20");
        wordsList.add(word);
        word = new Word(R.string.y24, R.string.musculo_6, "y24.gif",R.string.Desc_y24,
                "D6_M6_Reps_21","D6_M6_Series_21","D6_M6_Peso_21","D6_M6_Notas_21");
        wordsList.add(word);
        word = new Word(R.string.y25, R.string.musculo_6, "y25.gif",R.string.Desc_y25,
                "D6_M6_Reps_22","D6_M6_Series_22","D6_M6_Peso_22","D6_M6_Notas_22");
        wordsList.add(word);
        word = new Word(R.string.y26, R.string.musculo_6, "y26.gif",R.string.Desc_y26,
                "D6_M6_Reps_23","D6_M6_Series_23","D6_M6_Peso_23","D6_M6_Notas_23");
        wordsList.add(word);
        word = new Word(R.string.y27, R.string.musculo_6, "y27.gif",R.string.Desc_y27,
                "D6_M6_Reps_24","D6_M6_Series_24","D6_M6_Peso_24","D6_M6_Notas_24");
        wordsList.add(word);
        word = new Word(R.string.y28, R.string.musculo_6, "y28.gif",R.string.Desc_y28,
                "D6_M6_Reps_25","D6_M6_Series_25","D6_M6_Peso_25","D6_M6_Notas_25");
        wordsList.add(word);
        word = new Word(R.string.y29, R.string.musculo_6, "y29.gif",R.string.Desc_y29,
                "D6_M6_Reps_26","D6_M6_Series_26","D6_M6_Peso_26","D6_M6_Notas_26");
        wordsList.add(word);
        word = new Word(R.string.y30, R.string.musculo_6, "y30.gif",R.string.Desc_y30,
                "D6_M6_Reps_27","D6_M6_Series_27","D6_M6_Peso_27","D6_M6_Notas_27");
        wordsList.add(word);
        word = new Word(R.string.y31, R.string.musculo_6, "y31.gif",R.string.Desc_y31,
                "D6_M6_Reps_28","D6_M6_Series_28","D6_M6_Peso_28","D6_M6_Notas_28");
        wordsList.add(word);
        word = new Word(R.string.y32, R.string.musculo_6, "y32.gif",R.string.Desc_y32,
                "D6_M6_Reps_29","D6_M6_Series_29","D6_M6_Peso_29","D6_M6_Notas_29");
        wordsList.add(word);

        // The gif names jump from here onward, so each entry's resources and strings are tied only
        // to its own line and not to a sequence.
        word = new Word(R.string.y33, R.string.musculo_6, "y33.gif",R.string.Desc_y33,
                "D6_M6_Reps_31","D6_M6_Series_31","D6_M6_Peso_31","D6_M6_Notas_31");
        wordsList.add(word);
        word = new Word(R.string.y34, R.string.musculo_6, "y34.gif",R.string.Desc_y34,
                "D6_M6_Reps_32","D6_M6_Series_32","D6_M6_Peso_32","D6_M6_Notas_32");
        wordsList.add(word);

        word = new Word(R.string.y205, R.string.musculo_6, "y205.gif",R.string.Desc_y205,
                "D6_M6_Reps_33","D6_M6_Series_33","D6_M6_Peso_33","D6_M6_Notas_33");
        wordsList.add(word);
        word = new Word(R.string.y206, R.string.musculo_6, "y206.gif",R.string.Desc_y206,
                "D6_M6_Reps_34","D6_M6_Series_34","D6_M6_Peso_34","D6_M6_Notas_34");
        wordsList.add(word);
        word = new Word(R.string.y207, R.string.musculo_6, "y207.gif",R.string.Desc_y207,
                "D6_M6_Reps_35","D6_M6_Series_35","D6_M6_Peso_35","D6_M6_Notas_35");
        wordsList.add(word);
        word = new Word(R.string.y208, R.string.musculo_6, "y208.gif",R.string.Desc_y208,
                "D6_M6_Reps_36","D6_M6_Series_36","D6_M6_Peso_36","D6_M6_Notas_36");
        wordsList.add(word);
        word = new Word(R.string.y209, R.string.musculo_6, "y209.gif",R.string.Desc_y209,
                "D6_M6_Reps_37","D6_M6_Series_37","D6_M6_Peso_37","D6_M6_Notas_37");
        wordsList.add(word);
        word = new Word(R.string.y210, R.string.musculo_6, "y210.gif",R.string.Desc_y210,
                "D6_M6_Reps_38","D6_M6_Series_38","D6_M6_Peso_38","D6_M6_Notas_38");
        wordsList.add(word);
        word = new Word(R.string.y211, R.string.musculo_6, "y211.gif",R.string.Desc_y211,
                "D6_M6_Reps_39","D6_M6_Series_39","D6_M6_Peso_39","D6_M6_Notas_39");
        wordsList.add(word);
        word = new Word(R.string.y212, R.string.musculo_6, "y212.gif",R.string.Desc_y212,
                "D6_M6_Reps_40","D6_M6_Series_40","D6_M6_Peso_40","D6_M6_Notas_40");
        wordsList.add(word);
        word = new Word(R.string.y213, R.string.musculo_6, "y213.gif",R.string.Desc_y213,
                "D6_M6_Reps_41","D6_M6_Series_41","D6_M6_Peso_41","D6_M6_Notas_41");
        wordsList.add(word);
        word = new Word(R.string.y214, R.string.musculo_6, "y214.gif",R.string.Desc_y214,
                "D6_M6_Reps_42","D6_M6_Series_42","D6_M6_Peso_42","D6_M6_Notas_42");
        wordsList.add(word);
        word = new Word(R.string.y215, R.string.musculo_6, "y215.gif",R.string.Desc_y215,
                "D6_M6_Reps_43","D6_M6_Series_43","D6_M6_Peso_43","D6_M6_Notas_43");
        wordsList.add(word);
        word = new Word(R.string.y216, R.string.musculo_6, "y216.gif",R.string.Desc_y216,
                "D6_M6_Reps_44","D6_M6_Series_44","D6_M6_Peso_44","D6_M6_Notas_44");
        wordsList.add(word);
        word = new Word(R.string.y217, R.string.musculo_6, "y217.gif",R.string.Desc_y217,
                "D6_M6_Reps_45","D6_M6_Series_45","D6_M6_Peso_45","D6_M6_Notas_45");
        wordsList.add(word);
        word = new Word(R.string.y218, R.string.musculo_6, "y218.gif",R.string.Desc_y218,
                "D6_M6_Reps_46","D6_M6_Series_46","D6_M6_Peso_46","D6_M6_Notas_46");
        wordsList.add(word);

        word = new Word(R.string.y219, R.string.musculo_6, "y219.gif",R.string.Desc_y219,
                "D6_M6_Reps_47","D6_M6_Series_47","D6_M6_Peso_47","D6_M6_Notas_47");
        wordsList.add(word);
        word = new Word(R.string.y220, R.string.musculo_6, "y220.gif",R.string.Desc_y220,
                "D6_M6_Reps_48","D6_M6_Series_48","D6_M6_Peso_48","D6_M6_Notas_48");
        wordsList.add(word);

        word = new Word(R.string.y315, R.string.musculo_6, "y315.gif",R.string.Desc_y315,
                "D6_M6_Reps_49","D6_M6_Series_49","D6_M6_Peso_49","D6_M6_Notas_49");
        wordsList.add(word);
        // Adding, removing or reordering lines here shifts every later click position, since
        // positions are plain indexes into wordsList.
        word = new Word(R.string.y316, R.string.musculo_6, "y316.gif",R.string.Desc_y316,
                "D6_M6_Reps_50","D6_M6_Series_50","D6_M6_Peso_50","D6_M6_Notas_50");
        wordsList.add(word);
    }

    //---------ads
    @Override
    public void onResume() {
        // Calls the parent first as Fragment requires, then restarts the banner's ad activity
        // paused in onPause.
        super.onResume();
        // Needed because onResume can run on an instance whose view, and therefore banner, was
        // never created.
        if (mBottomBanner != null)
            mBottomBanner.resume();
    }

    /**
     * Called only from onCreateView after mBottomBanner has been found in the layout.
     */
    private void setUpBottomBanner() {

        // addTestDevice registers DEVICE_ID with the request, so the device with that ID gets test
        // ads from it.
        AdRequest adRequest = new AdRequest.Builder().addTestDevice(DEVICE_ID).build();
        // The request starts before the listener below is attached, so its callbacks only fire for
        // events that arrive after setAdListener runs.
        mBottomBanner.loadAd(adRequest);
        mBottomBanner.setAdListener(new AdListener() {

            // Left empty, so a loaded ad changes nothing in the fragment.
            @Override
            public void onAdLoaded() {
            }

            // Also empty; closing an ad returns the user to the list with no further action.
            @Override
            public void onAdClosed() {
            }
        });
    }

    @Override
    public void onPause() {
        // The parent runs first, then the banner is paused while the fragment is not in the
        // foreground.
        super.onPause();
        if (mBottomBanner != null)
            mBottomBanner.pause();
    }

    @Override
    public void onDestroy() {
        // Frees the banner's resources when the fragment itself ends; the field still refers to
        // it, so onCreateView would call destroy on it once more if it ran again.
        super.onDestroy();
        if (mBottomBanner != null)
            mBottomBanner.destroy();
    }


}
