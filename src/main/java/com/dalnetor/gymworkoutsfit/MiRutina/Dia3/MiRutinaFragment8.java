/*
 * Shows a single-column list of exercise entries with a banner ad underneath, and passes the
 * tapped entry to WordActivity through shared preferences. onCreateView inflates the layout,
 * starts the banner, opens the "spWords" preferences file, connects a RecyclerAdapter8 over
 * wordsList with this fragment as its click listener, and then fills that list. When a row is
 * tapped, itemClicked reads the Word at the same index, copies its fields into "spWords" under
 * fixed keys, commits them and starts WordActivity with an intent that carries no extras. The
 * banner follows the fragment lifecycle: it is resumed in onResume, paused in onPause, and
 * destroyed in onDestroy or when the view is rebuilt.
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
import com.dalnetor.gymworkoutsfit.MiRutina.Dia3.Adapter.RecyclerAdapter8;
import com.dalnetor.gymworkoutsfit.MiRutina.Word;
import com.dalnetor.gymworkoutsfit.MiRutina.WordActivity;
import com.dalnetor.gymworkoutsfit.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The NewApi lint suppression covers the whole class, so API-level warnings inside any of its
 * methods are not reported.
 */
@SuppressLint("NewApi")
public class MiRutinaFragment8 extends Fragment implements RecyclerAdapter8.ClickListener {

    /**
     * Backs the adapter and supplies click lookups; both use the same instance, so an adapter
     * position is a direct index into this list.
     */
    private List<Word> wordsList;
    private RecyclerView mRecyclerView;
    RecyclerAdapter8 mRecyclerAdapter;
    /**
     * Set in onCreateView, so itemClicked depends on onCreateView having run before any row can be
     * tapped.
     */
    private SharedPreferences mSharedPreferences;
    /**
     * Replaced by a fresh editor on every click; it holds nothing between clicks.
     */
    private SharedPreferences.Editor mEditor;

    private Context mContext;

    //BANNER
    public static final String DEVICE_ID = "3E08DD66B7B4C39930C3AD2FA2CD2C9C";
    /**
     * Null until the first onCreateView, which is why every lifecycle method checks it before use.
     */
    private AdView mBottomBanner;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragmento_mi_rutina, container, false);

        //BANNER
        if (mBottomBanner != null) {
            // A banner from an earlier view is released before the new view's banner takes its
            // place in the field.
            mBottomBanner.destroy();
        }
        // Must be assigned before setUpBottomBanner, which calls loadAd on this field.
        mBottomBanner = (AdView) view.findViewById(R.id.av_bottom_banner);
        setUpBottomBanner();

        // Fetched here rather than per click, so itemClicked reuses one handle; MODE_PRIVATE
        // limits the file to this app.
        mSharedPreferences = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);

        // A new list on every onCreateView, so a rebuilt view does not keep entries from the
        // previous one and prepareWordsList cannot add duplicates.
        wordsList = new ArrayList<>();

        mRecyclerView = (RecyclerView) view.findViewById(R.id.recicladort);

        // The adapter receives the list reference, not a copy made here, so entries added later by
        // prepareWordsList show up without a notify call, because no layout pass has run yet.
        mRecyclerAdapter = new RecyclerAdapter8(getContext(), wordsList);
        //recycler view
        mRecyclerView.setHasFixedSize(true);
        //we use the listener created
        mRecyclerAdapter.setListener(this);
        // Only affects item change animations; the list is filled once, so it mostly matters if
        // items are later changed through the adapter.
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());

        // A span count of 1 makes the grid act as a plain one-column list.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        // prepareWordsList runs after this call, which works because the adapter reads wordsList
        // lazily when the first layout happens.
        mRecyclerView.setAdapter(mRecyclerAdapter);

        // fill de words' list
        prepareWordsList();

        // The returned view is what the fragment shows; the banner and list found above live
        // inside it.
        return view;
    }

    //take the event when an item on the list is clicked
    @Override
    public void itemClicked(View view, int position) {
        // get the word clicked
        Word word = wordsList.get(position);
        // extract the information(from the object) that we need.
        int wordId = word.getWord();
        // Only ints, resource ids, and strings are read from the Word; the Word object itself
        // never leaves this fragment.
        int partOfSpeech = word.getPartOfSpeech();

        // For the first row, position 0 gives the y38 entry, so gif is "y38.gif" and texto is
        // R.string.Desc_y38.
        String gif = word.getGif();
        int texto = word.getTexto();

        //shared preferences here
        mEditor = mSharedPreferences.edit();

        // These keys are fixed, so each click overwrites the previous selection rather than adding
        // a new one.
        mEditor.putInt("word", wordId);
        mEditor.putInt("pos", partOfSpeech);
        mEditor.putString("gif", gif);
        mEditor.putInt("texto", texto);

        // The constructor's last four arguments, such as "D3_M8_Reps_1" for the first row, are
        // read back here through these getters.
        String reps= word.getReps();
        String series = word.getSeries();
        String peso = word.getPeso();
        String notas = word.getNotas();

        mEditor.putString("reps", reps);
        mEditor.putString("series", series);
        mEditor.putString("peso", peso);
        mEditor.putString("notas", notas);

        // commit writes synchronously, unlike apply, so the values are on disk before
        // startActivity runs below.
        mEditor.commit();

        //send off to the activity that should receive the word clicked by display the word's description
        Intent wordActivityIntent = new Intent(getContext(), WordActivity.class);

        // The intent has no extras, so all information about the selection goes through the
        // "spWords" entries committed above.
        startActivity(wordActivityIntent);
    }




    // word, pos, gif, texto; then the reps, series, peso and notas values
    private void prepareWordsList() {

        //add exercises
        Word y38Word = new Word(R.string.y38, R.string.musculo_8, "y38.gif", R.string.Desc_y38,
                "D3_M8_Reps_1", "D3_M8_Series_1", "D3_M8_Peso_1", "D3_M8_Notas_1");
        // Insertion order is display order and also the index itemClicked uses, so reordering
        // these blocks changes which entry a tapped position saves.
        wordsList.add(y38Word);

        // Every entry shares R.string.musculo_8 as its second argument; what varies per row is the
        // resource ids, the gif name, and the numbered key suffix.
        Word y39Word = new Word(R.string.y39, R.string.musculo_8, "y39.gif", R.string.Desc_y39,
                "D3_M8_Reps_2", "D3_M8_Series_2", "D3_M8_Peso_2", "D3_M8_Notas_2");
        wordsList.add(y39Word);

        Word y40Word = new Word(R.string.y40, R.string.musculo_8, "y40.gif", R.string.Desc_y40,
                "D3_M8_Reps_3", "D3_M8_Series_3", "D3_M8_Peso_3", "D3_M8_Notas_3");
        wordsList.add(y40Word);

        Word y41Word = new Word(R.string.y41, R.string.musculo_8, "y41.gif", R.string.Desc_y41,
                "D3_M8_Reps_4", "D3_M8_Series_4", "D3_M8_Peso_4", "D3_M8_Notas_4");
        wordsList.add(y41Word);

        Word y42Word = new Word(R.string.y42, R.string.musculo_8, "y42.gif", R.string.Desc_y42,
                "D3_M8_Reps_5", "D3_M8_Series_5", "D3_M8_Peso_5", "D3_M8_Notas_5");
        wordsList.add(y42Word);

        Word y43Word = new Word(R.string.y43, R.string.musculo_8, "y43.gif", R.string.Desc_y43,
                "D3_M8_Reps_6", "D3_M8_Series_6", "D3_M8_Peso_6", "D3_M8_Notas_6");
        wordsList.add(y43Word);

        Word y44Word = new Word(R.string.y44, R.string.musculo_8, "y44.gif", R.string.Desc_y44,
                "D3_M8_Reps_7", "D3_M8_Series_7", "D3_M8_Peso_7", "D3_M8_Notas_7");
        wordsList.add(y44Word);

        Word y45Word = new Word(R.string.y45, R.string.musculo_8, "y45.gif", R.string.Desc_y45,
                "D3_M8_Reps_8", "D3_M8_Series_8", "D3_M8_Peso_8", "D3_M8_Notas_8");
        wordsList.add(y45Word);

        Word y46Word = new Word(R.string.y46, R.string.musculo_8, "y46.gif", R.string.Desc_y46,
                "D3_M8_Reps_9", "D3_M8_Series_9", "D3_M8_Peso_9", "D3_M8_Notas_9");
        wordsList.add(y46Word);

        Word y47Word = new Word(R.string.y47, R.string.musculo_8, "y47.gif", R.string.Desc_y47,
                "D3_M8_Reps_10", "D3_M8_Series_10", "D3_M8_Peso_10", "D3_M8_Notas_10");
        wordsList.add(y47Word);

        Word y48Word = new Word(R.string.y48, R.string.musculo_8, "y48.gif", R.string.Desc_y48,
                "D3_M8_Reps_11", "D3_M8_Series_11", "D3_M8_Peso_11", "D3_M8_Notas_11");
        wordsList.add(y48Word);

        Word y49Word = new Word(R.string.y49, R.string.musculo_8, "y49.gif", R.string.Desc_y49,
                "D3_M8_Reps_12", "D3_M8_Series_12", "D3_M8_Peso_12", "D3_M8_Notas_12");
        wordsList.add(y49Word);

        Word y50Word = new Word(R.string.y50, R.string.musculo_8, "y50.gif", R.string.Desc_y50,
                "D3_M8_Reps_13", "D3_M8_Series_13", "D3_M8_Peso_13", "D3_M8_Notas_13");
        wordsList.add(y50Word);

        Word y51Word = new Word(R.string.y51, R.string.musculo_8, "y51.gif", R.string.Desc_y51,
                "D3_M8_Reps_14", "D3_M8_Series_14", "D3_M8_Peso_14", "D3_M8_Notas_14");
        // Each block follows the same pattern: make a Word, then append it, so a new exercise
        // means one more pair in the order it should appear.
        wordsList.add(y51Word);

        Word y52Word = new Word(R.string.y52, R.string.musculo_8, "y52.gif", R.string.Desc_y52,
                "D3_M8_Reps_15", "D3_M8_Series_15", "D3_M8_Peso_15", "D3_M8_Notas_15");
        wordsList.add(y52Word);

        Word y53Word = new Word(R.string.y53, R.string.musculo_8, "y53.gif", R.string.Desc_y53,
                "D3_M8_Reps_16", "D3_M8_Series_16", "D3_M8_Peso_16", "D3_M8_Notas_16");
        wordsList.add(y53Word);

        Word y54Word = new Word(R.string.y54, R.string.musculo_8, "y54.gif", R.string.Desc_y54,
                "D3_M8_Reps_17", "D3_M8_Series_17", "D3_M8_Peso_17", "D3_M8_Notas_17");
        wordsList.add(y54Word);

        Word y55Word = new Word(R.string.y55, R.string.musculo_8, "y55.gif", R.string.Desc_y55,
                "D3_M8_Reps_18", "D3_M8_Series_18", "D3_M8_Peso_18", "D3_M8_Notas_18");
        wordsList.add(y55Word);

        Word y56Word = new Word(R.string.y56, R.string.musculo_8, "y56.gif", R.string.Desc_y56,
                "D3_M8_Reps_19", "D3_M8_Series_19", "D3_M8_Peso_19", "D3_M8_Notas_19");
        wordsList.add(y56Word);

        Word y57Word = new Word(R.string.y57, R.string.musculo_8, "y57.gif", R.string.Desc_y57,
                "D3_M8_Reps_20", "D3_M8_Series_20", "D3_M8_Peso_20", "D3_M8_Notas_20");
        wordsList.add(y57Word);

        Word y58Word = new Word(R.string.y58, R.string.musculo_8, "y58.gif", R.string.Desc_y58,
                "D3_M8_Reps_21", "D3_M8_Series_21", "D3_M8_Peso_21", "D3_M8_Notas_21");
        wordsList.add(y58Word);

        Word y59Word = new Word(R.string.y59, R.string.musculo_8, "y59.gif", R.string.Desc_y59,
                "D3_M8_Reps_22", "D3_M8_Series_22", "D3_M8_Peso_22", "D3_M8_Notas_22");
        wordsList.add(y59Word);

        Word y60Word = new Word(R.string.y60, R.string.musculo_8, "y60.gif", R.string.Desc_y60,
                "D3_M8_Reps_23", "D3_M8_Series_23", "D3_M8_Peso_23", "D3_M8_Notas_23");
        wordsList.add(y60Word);

        Word y61Word = new Word(R.string.y61, R.string.musculo_8, "y61.gif", R.string.Desc_y61,
                "D3_M8_Reps_24", "D3_M8_Series_24", "D3_M8_Peso_24", "D3_M8_Notas_24");
        wordsList.add(y61Word);

        Word y62Word = new Word(R.string.y62, R.string.musculo_8, "y62.gif", R.string.Desc_y62,
                "D3_M8_Reps_25", "D3_M8_Series_25", "D3_M8_Peso_25", "D3_M8_Notas_25");
        wordsList.add(y62Word);

        Word y63Word = new Word(R.string.y63, R.string.musculo_8, "y63.gif", R.string.Desc_y63,
                "D3_M8_Reps_26", "D3_M8_Series_26", "D3_M8_Peso_26", "D3_M8_Notas_26");
        wordsList.add(y63Word);

        Word y64Word = new Word(R.string.y64, R.string.musculo_8, "y64.gif", R.string.Desc_y64,
                "D3_M8_Reps_27", "D3_M8_Series_27", "D3_M8_Peso_27", "D3_M8_Notas_27");
        wordsList.add(y64Word);

        Word y65Word = new Word(R.string.y65, R.string.musculo_8, "y65.gif", R.string.Desc_y65,
                "D3_M8_Reps_28", "D3_M8_Series_28", "D3_M8_Peso_28", "D3_M8_Notas_28");
        wordsList.add(y65Word);

        Word y66Word = new Word(R.string.y66, R.string.musculo_8, "y66.gif", R.string.Desc_y66,
                "D3_M8_Reps_29", "D3_M8_Series_29", "D3_M8_Peso_29", "D3_M8_Notas_29");
        wordsList.add(y66Word);

        Word y67Word = new Word(R.string.y67, R.string.musculo_8, "y67.gif", R.string.Desc_y67,
                "D3_M8_Reps_31", "D3_M8_Series_31", "D3_M8_Peso_31", "D3_M8_Notas_31");
        // Entries with key numbers 31 and up continue the same pattern; the suffix in these
        // strings is independent of the y number in the resource names.
        wordsList.add(y67Word);

        Word y68Word = new Word(R.string.y68, R.string.musculo_8, "y68.gif", R.string.Desc_y68,
                "D3_M8_Reps_32", "D3_M8_Series_32", "D3_M8_Peso_32", "D3_M8_Notas_32");
        wordsList.add(y68Word);

        Word y69Word = new Word(R.string.y69, R.string.musculo_8, "y69.gif", R.string.Desc_y69,
                "D3_M8_Reps_33", "D3_M8_Series_33", "D3_M8_Peso_33", "D3_M8_Notas_33");
        wordsList.add(y69Word);

        Word y70Word = new Word(R.string.y70, R.string.musculo_8, "y70.gif", R.string.Desc_y70,
                "D3_M8_Reps_34", "D3_M8_Series_34", "D3_M8_Peso_34", "D3_M8_Notas_34");
        wordsList.add(y70Word);

        Word y71Word = new Word(R.string.y71, R.string.musculo_8, "y71.gif", R.string.Desc_y71,
                "D3_M8_Reps_35", "D3_M8_Series_35", "D3_M8_Peso_35", "D3_M8_Notas_35");
        wordsList.add(y71Word);

        Word y72Word = new Word(R.string.y72, R.string.musculo_8, "y72.gif", R.string.Desc_y72,
                "D3_M8_Reps_36", "D3_M8_Series_36", "D3_M8_Peso_36", "D3_M8_Notas_36");
        wordsList.add(y72Word);

        Word y73Word = new Word(R.string.y73, R.string.musculo_8, "y73.gif", R.string.Desc_y73,
                "D3_M8_Reps_37", "D3_M8_Series_37", "D3_M8_Peso_37", "D3_M8_Notas_37");
        wordsList.add(y73Word);

        Word y74Word = new Word(R.string.y74, R.string.musculo_8, "y74.gif", R.string.Desc_y74,
                "D3_M8_Reps_38", "D3_M8_Series_38", "D3_M8_Peso_38", "D3_M8_Notas_38");
        wordsList.add(y74Word);

        Word y75Word = new Word(R.string.y75, R.string.musculo_8, "y75.gif", R.string.Desc_y75,
                "D3_M8_Reps_39", "D3_M8_Series_39", "D3_M8_Peso_39", "D3_M8_Notas_39");
        // The list ends with y75, giving 38 entries from y38 through y75 inclusive.
        wordsList.add(y75Word);
    }

    @Override
    public void onResume() {
        // The superclass call comes first so the fragment's own resume work finishes before the
        // banner restarts.
        super.onResume();
        // Resume any paused ad views.  Keep in mind that this is asynchronous.
        // In some instances, it may be necessary to pause other async processing
        // that may access resources being referenced by AdMob.
        if (mBottomBanner != null) {
            // This undoes the pause applied in onPause, so ad refreshing starts again once the
            // fragment is visible.
            mBottomBanner.resume();
        }
    }

    private void setUpBottomBanner() {
        // addTestDevice marks requests from the device with DEVICE_ID as test requests, so that
        // device receives test ads and other devices are unaffected.
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(DEVICE_ID)
                .build();
        // Loading is asynchronous: this call returns at once and the ad arrives later through the
        // listener.
        mBottomBanner.loadAd(adRequest);
        // Both callbacks are empty, so ad loaded and ad closed events have no effect on this
        // fragment.
        mBottomBanner.setAdListener(new AdListener(){
            @Override
            public void onAdLoaded(){

            }
            @Override
            public void onAdClosed(){

            }
        });

    }

    @Override
    public void onPause() {
        // The superclass runs first here too; the banner is then paused so it does not refresh
        // while the fragment is out of focus.
        super.onPause();
        // Pause any ad views that shouldn't be refreshing while out of focus.
        if (mBottomBanner != null) {
            mBottomBanner.pause();
        }
    }

    @Override
    public void onDestroy() {
        // The banner is destroyed here, in onDestroy, rather than in onDestroyView. If the view is
        // recreated while the fragment instance survives, onCreateView destroys the earlier banner
        // before it replaces it.
        super.onDestroy();
        // Destroy the ad view.
        if (mBottomBanner != null) {
            // After destroy, the banner must not be loaded again; a later onCreateView gets a new
            // AdView from the freshly inflated layout.
            mBottomBanner.destroy();
        }
    }
}
