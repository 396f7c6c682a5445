/*
 * Shows a fixed, single-column list of 51 exercise entries with a banner ad below it. The list is
 * rebuilt in onCreateView, and the fragment registers itself as the adapter's click listener. A
 * tap copies the chosen entry's fields into the "spWords" preferences file and then starts
 * WordActivity, so the data reaches the next screen through storage rather than Intent extras. The
 * banner is set up when the view is inflated and follows the fragment's lifecycle: it resumes in
 * onResume, pauses in onPause and is destroyed in onDestroy, or before a new view replaces it.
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
import com.dalnetor.gymworkoutsfit.MiRutina.Dia6.Adapter.RecyclerAdapter2;
import com.dalnetor.gymworkoutsfit.MiRutina.Word;
import com.dalnetor.gymworkoutsfit.MiRutina.WordActivity;
import com.dalnetor.gymworkoutsfit.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The lint suppression covers the whole class, so no API-level warnings are reported for any call
 * in it. Implementing RecyclerAdapter2.ClickListener lets the fragment register itself in
 * onCreateView and receive taps through itemClicked.
 */
@SuppressLint("NewApi")
public class MiRutinaFragment2 extends Fragment implements RecyclerAdapter2.ClickListener {

    /**
     * This value is passed to AdRequest.Builder.addTestDevice in setUpBottomBanner. It is public
     * and static, so other classes can read it without an instance.
     */
    public static final String DEVICE_ID = "3E08DD66B7B4C39930C3AD2FA2CD2C9C";
    /**
     * It is created in onCreateView over wordsList and given this fragment as its listener before
     * it is attached to the RecyclerView.
     */
    RecyclerAdapter2 mRecyclerAdapter;
    private Context mContext;
    /**
     * It is set in onCreateView, so itemClicked depends on the view having been created first.
     */
    private SharedPreferences mSharedPreferences;
    /**
     * A new editor is taken on every click and kept only until that click's commit. Holding it in
     * a field shares no state between clicks.
     */
    private SharedPreferences.Editor mEditor;
    private RecyclerView mRecyclerView;
    /**
     * The same list is handed to the adapter and read by itemClicked, so an adapter position
     * indexes straight into it. It is replaced with a new empty list each time the view is
     * created, then filled by prepareWordsList.
     */
    private List<Word> wordsList;

    // Banner ad
    private AdView mBottomBanner;

    /**
     * The ad is set up before the list. Either part fails with an exception if the layout lacks
     * the expected id, because findViewById results are used without a null check.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragmento_mi_rutina, container, false);

        // The fragment instance can outlive its view, so a banner from an earlier onCreateView may
        // still exist. Destroying it here releases it before the field points to the new AdView.
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
        mBottomBanner = (AdView) view.findViewById(R.id.av_bottom_banner);
        setUpBottomBanner();

        // Opens the private "spWords" file that itemClicked writes to. getActivity() is non-null
        // here because onCreateView runs only while the fragment is attached.
        mSharedPreferences = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);

        wordsList = new ArrayList<>();
        mRecyclerView = (RecyclerView) view.findViewById(R.id.recicladort);
        mRecyclerAdapter = new RecyclerAdapter2(getContext(), wordsList);
        // This promises that the RecyclerView's own size does not depend on the adapter's
        // contents, which lets it skip some layout passes when items change.
        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // A span count of 1 makes the grid one column wide, so it lays out like a vertical list.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);

        // The list is filled after the adapter is attached. The items are added to the same list
        // object the adapter was built with.
        prepareWordsList();
        return view;
    }

    /**
     * The position comes from the adapter and is used unchecked as an index into wordsList. A
     * position outside 0 to 50 throws IndexOutOfBoundsException.
     */
    @Override
    public void itemClicked(View view, int position) {
        Word word = wordsList.get(position);
        int wordId = word.getWord();
        int partOfSpeech = word.getPartOfSpeech();
        String gif = word.getGif();
        int texto = word.getTexto();

        // The keys "word", "pos", "gif" and "texto" hold two resource ids, a file name and another
        // resource id, all taken from the tapped Word. Each tap overwrites the values from the
        // previous tap under the same keys.
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("word", wordId);
        mEditor.putInt("pos", partOfSpeech);
        mEditor.putString("gif", gif);
        mEditor.putInt("texto", texto);

        // The four strings returned by getReps, getSeries, getPeso and getNotas are stored as they
        // are, under keys that match their names.
        String reps = word.getReps();
        String series = word.getSeries();
        String peso = word.getPeso();
        String notas = word.getNotas();
        mEditor.putString("reps", reps);
        mEditor.putString("series", series);
        mEditor.putString("peso", peso);
        mEditor.putString("notas", notas);


        // commit writes to storage synchronously on the UI thread before the activity starts.
        // Anything that reads "spWords" after the launch therefore sees this entry's values, not
        // the previous one's.
        mEditor.commit();

        // No extras are added; the tapped entry is passed only through the preferences written
        // above.
        Intent intent = new Intent(getContext(), WordActivity.class);
        startActivity(intent);
    }

    /**
     * Adds 51 entries in a fixed order, y150 through y200, and the adapter positions follow this
     * order. Each entry's arguments are a title string id, the shared musculo_2 string id, a gif
     * file name that matches the title id, a Desc string id and four string keys.
     */
    private void prepareWordsList() {

        // In the first entry the keys end in _1, and each later entry adds one to the suffix, so
        // any new entry must get unused suffixes. Calling this method twice without clearing the
        // list would add every entry again.
        Word word = new Word(R.string.y150, R.string.musculo_2, "y150.gif",R.string.Desc_y150 ,"D6_M2_Reps_1","D6_M2_Series_1","D6_M2_Peso_1","D6_M2_Notas_1");
        wordsList.add(word);
        word = new Word(R.string.y151, R.string.musculo_2, "y151.gif",R.string.Desc_y151,"D6_M2_Reps_2","D6_M2_Series_2","D6_M2_Peso_2","D6_M2_Notas_2");
        wordsList.add(word);
        word = new Word(R.string.y152, R.string.musculo_2, "y152.gif",R.string.Desc_y152,"D6_M2_Reps_3","D6_M2_Series_3","D6_M2_Peso_3","D6_M2_Notas_3");
        wordsList.add(word);
        word = new Word(R.string.y153, R.string.musculo_2, "y153.gif",R.string.Desc_y153,"D6_M2_Reps_4","D6_M2_Series_4","D6_M2_Peso_4","D6_M2_Notas_4");
        wordsList.add(word);
        word = new Word(R.string.y154, R.string.musculo_2, "y154.gif",R.string.Desc_y154,"D6_M2_Reps_5","D6_M2_Series_5","D6_M2_Peso_5","D6_M2_Notas_5");
        wordsList.add(word);
        word = new Word(R.string.y155, R.string.musculo_2, "y155.gif",R.string.Desc_y155,"D6_M2_Reps_6","D6_M2_Series_6","D6_M2_Peso_6","D6_M2_Notas_6");
        wordsList.add(word);
        word = new Word(R.string.y156, R.string.musculo_2, "y156.gif",R.string.Desc_y156,"D6_M2_Reps_7","D6_M2_Series_7","D6_M2_Peso_7","D6_M2_Notas_7");
        wordsList.add(word);
        word = new Word(R.string.y157, R.string.musculo_2, "y157.gif",R.string.Desc_y157,"D6_M2_Reps_8","D6_M2_Series_8","D6_M2_Peso_8","D6_M2_Notas_8");
        wordsList.add(word);
        word = new Word(R.string.y158, R.string.musculo_2, "y158.gif",R.string.Desc_y158,"D6_M2_Reps_9","D6_M2_Series_9","D6_M2_Peso_9","D6_M2_Notas_9");
        wordsList.add(word);
        word = new Word(R.string.y159, R.string.musculo_2, "y159.gif",R.string.Desc_y159,"D6_M2_Reps_10","D6_M2_Series_10","D6_M2_Peso_10","D6_M2_Notas_10");
        wordsList.add(word);
        word = new Word(R.string.y160, R.string.musculo_2, "y160.gif",R.string.Desc_y160,"D6_M2_Reps_11","D6_M2_Series_11","D6_M2_Peso_11","D6_M2_Notas_11");
        wordsList.add(word);
        word = new Word(R.string.y161, R.string.musculo_2, "y161.gif",R.string.Desc_y161,"D6_M2_Reps_12","D6_M2_Series_12","D6_M2_Peso_12","D6_M2_Notas_12");
        wordsList.add(word);
        word = new Word(R.string.y162, R.string.musculo_2, "y162.gif",R.string.Desc_y162,"D6_M2_Reps_13","D6_M2_Series_13","D6_M2_Peso_13","D6_M2_Notas_13");
        wordsList.add(word);
        word = new Word(R.string.y163, R.string.musculo_2, "y163.gif",R.string.Desc_y163,"D6_M2_Reps_14","D6_M2_Series_14","D6_M2_Peso_14","D6_M2_Notas_14");
        wordsList.add(word);
        word = new Word(R.string.y164, R.string.musculo_2, "y164.gif",R.string.Desc_y164,"D6_M2_Reps_15","D6_M2_Series_15","D6_M2_Peso_15","D6_M2_Notas_15");
        wordsList.add(word);
        word = new Word(R.string.y165, R.string.musculo_2, "y165.gif",R.string.Desc_y165,"D6_M2_Reps_16","D6_M2_Series_16","D6_M2_Peso_16","D6_M2_Notas_16");
        wordsList.add(word);
        word = new Word(R.string.y166, R.string.musculo_2, "y166.gif",R.string.Desc_y166,"D6_M2_Reps_17","D6_M2_Series_17","D6_M2_Peso_17","D6_M2_Notas_17");
        wordsList.add(word);
        word = new Word(R.string.y167, R.string.musculo_2, "y167.gif",R.string.Desc_y167,"D6_M2_Reps_18","D6_M2_Series_18","D6_M2_Peso_18","D6_M2_Notas_18");
        wordsList.add(word);
        word = new Word(R.string.y168, R.string.musculo_2, "y168.gif",R.string.Desc_y168,"D6_M2_Reps_19","D6_M2_Series_19","D6_M2_Peso_19","D6_M2_Notas_19");
        wordsList.add(word);
        word = new Word(R.string.y169, R.string.musculo_2, "y169.gif",R.string.Desc_y169,"D6_M2_Reps_20","D6_M2_Series_20","D6_M2_Peso_20","D6_M2_Notas_20");
        wordsList.add(word);
        word = new Word(R.string.y170, R.string.musculo_2, "y170.gif",R.string.Desc_y170,"D6_M2_Reps_21","D6_M2_Series_21","D6_M2_Peso_21","D6_M2_Notas_21");
        wordsList.add(word);
        word = new Word(R.string.y171, R.string.musculo_2, "y171.gif",R.string.Desc_y171,"D6_M2_Reps_22","D6_M2_Series_22","D6_M2_Peso_22","D6_M2_Notas_22");
        wordsList.add(word);
        word = new Word(R.string.y172, R.string.musculo_2, "y172.gif",R.string.Desc_y172,"D6_M2_Reps_23","D6_M2_Series_23","D6_M2_Peso_23","D6_M2_Notas_23");
        wordsList.add(word);
        word = new Word(R.string.y173, R.string.musculo_2, "y173.gif",R.string.Desc_y173,"D6_M2_Reps_24","D6_M2_Series_24","D6_M2_Peso_24","D6_M2_Notas_24");
        wordsList.add(word);
        word = new Word(R.string.y174, R.string.musculo_2, "y174.gif",R.string.Desc_y174,"D6_M2_Reps_25","D6_M2_Series_25","D6_M2_Peso_25","D6_M2_Notas_25");
        wordsList.add(word);
        word = new Word(R.string.y175, R.string.musculo_2, "y175.gif",R.string.Desc_y175,"D6_M2_Reps_26","D6_M2_Series_26","D6_M2_Peso_26","D6_M2_Notas_26");
        wordsList.add(word);
        word = new Word(R.string.y176, R.string.musculo_2, "y176.gif",R.string.Desc_y176,"D6_M2_Reps_27","D6_M2_Series_27","D6_M2_Peso_27","D6_M2_Notas_27");
        wordsList.add(word);
        word = new Word(R.string.y177, R.string.musculo_2, "y177.gif",R.string.Desc_y177,"D6_M2_Reps_28","D6_M2_Series_28","D6_M2_Peso_28","D6_M2_Notas_28");
        wordsList.add(word);
        word = new Word(R.string.y178, R.string.musculo_2, "y178.gif",R.string.Desc_y178,"D6_M2_Reps_29","D6_M2_Series_29","D6_M2_Peso_29","D6_M2_Notas_29");
        wordsList.add(word);
        // The key suffix here is 31 rather than 30, and each later entry counts up from it. The
        // last entry, y200, uses suffix 52.
        word = new Word(R.string.y179, R.string.musculo_2, "y179.gif",R.string.Desc_y179,"D6_M2_Reps_31","D6_M2_Series_31","D6_M2_Peso_31","D6_M2_Notas_31");
        wordsList.add(word);
        word = new Word(R.string.y180, R.string.musculo_2, "y180.gif",R.string.Desc_y180,"D6_M2_Reps_32","D6_M2_Series_32","D6_M2_Peso_32","D6_M2_Notas_32");
        wordsList.add(word);
        word = new Word(R.string.y181, R.string.musculo_2, "y181.gif",R.string.Desc_y181,"D6_M2_Reps_33","D6_M2_Series_33","D6_M2_Peso_33","D6_M2_Notas_33");
        wordsList.add(word);
        word = new Word(R.string.y182, R.string.musculo_2, "y182.gif",R.string.Desc_y182,"D6_M2_Reps_34","D6_M2_Series_34","D6_M2_Peso_34","D6_M2_Notas_34");
        wordsList.add(word);
        word = new Word(R.string.y183, R.string.musculo_2, "y183.gif",R.string.Desc_y183,"D6_M2_Reps_35","D6_M2_Series_35","D6_M2_Peso_35","D6_M2_Notas_35");
        wordsList.add(word);
        word = new Word(R.string.y184, R.string.musculo_2, "y184.gif",R.string.Desc_y184,"D6_M2_Reps_36","D6_M2_Series_36","D6_M2_Peso_36","D6_M2_Notas_36");
        wordsList.add(word);
        word = new Word(R.string.y185, R.string.musculo_2, "y185.gif",R.string.Desc_y185,"D6_M2_Reps_37","D6_M2_Series_37","D6_M2_Peso_37","D6_M2_Notas_37");
        wordsList.add(word);
        word = new Word(R.string.y186, R.string.musculo_2, "y186.gif",R.string.Desc_y186,"D6_M2_Reps_38","D6_M2_Series_38","D6_M2_Peso_38","D6_M2_Notas_38");
        wordsList.add(word);
        word = new Word(R.string.y187, R.string.musculo_2, "y187.gif",R.string.Desc_y187,"D6_M2_Reps_39","D6_M2_Series_39","D6_M2_Peso_39","D6_M2_Notas_39");
        wordsList.add(word);
        word = new Word(R.string.y188, R.string.musculo_2, "y188.gif",R.string.Desc_y188,"D6_M2_Reps_40","D6_M2_Series_40","D6_M2_Peso_40","D6_M2_Notas_40");
        wordsList.add(word);
        word = new Word(R.string.y189, R.string.musculo_2, "y189.gif",R.string.Desc_y189,"D6_M2_Reps_41","D6_M2_Series_41","D6_M2_Peso_41","D6_M2_Notas_41");
        wordsList.add(word);
        word = new Word(R.string.y190, R.string.musculo_2, "y190.gif",R.string.Desc_y190,"D6_M2_Reps_42","D6_M2_Series_42","D6_M2_Peso_42","D6_M2_Notas_42");
        wordsList.add(word);
        word = new Word(R.string.y191, R.string.musculo_2, "y191.gif",R.string.Desc_y191,"D6_M2_Reps_43","D6_M2_Series_43","D6_M2_Peso_43","D6_M2_Notas_43");
        wordsList.add(word);
        word = new Word(R.string.y192, R.string.musculo_2, "y192.gif",R.string.Desc_y192,"D6_M2_Reps_44","D6_M2_Series_44","D6_M2_Peso_44","D6_M2_Notas_44");
        wordsList.add(word);
        word = new Word(R.string.y193, R.string.musculo_2, "y193.gif",R.string.Desc_y193,"D6_M2_Reps_45","D6_M2_Series_45","D6_M2_Peso_45","D6_M2_Notas_45");
        wordsList.add(word);
        word = new Word(R.string.y194, R.string.musculo_2, "y194.gif",R.string.Desc_y194,"D6_M2_Reps_46","D6_M2_Series_46","D6_M2_Peso_46","D6_M2_Notas_46");
        wordsList.add(word);
        word = new Word(R.string.y195, R.string.musculo_2, "y195.gif",R.string.Desc_y195,"D6_M2_Reps_47","D6_M2_Series_47","D6_M2_Peso_47","D6_M2_Notas_47");
        wordsList.add(word);
        word = new Word(R.string.y196, R.string.musculo_2, "y196.gif",R.string.Desc_y196,"D6_M2_Reps_48","D6_M2_Series_48","D6_M2_Peso_48","D6_M2_Notas_48");
        wordsList.add(word);
        word = new Word(R.string.y197, R.string.musculo_2, "y197.gif",R.string.Desc_y197,"D6_M2_Reps_49","D6_M2_Series_49","D6_M2_Peso_49","D6_M2_Notas_49");
        wordsList.add(word);
        word = new Word(R.string.y198, R.string.musculo_2, "y198.gif",R.string.Desc_y198,"D6_M2_Reps_50","D6_M2_Series_50","D6_M2_Peso_50","D6_M2_Notas_50");
        wordsList.add(word);
        word = new Word(R.string.y199, R.string.musculo_2, "y199.gif",R.string.Desc_y199,"D6_M2_Reps_51","D6_M2_Series_51","D6_M2_Peso_51","D6_M2_Notas_51");
        wordsList.add(word);
        word = new Word(R.string.y200, R.string.musculo_2, "y200.gif",R.string.Desc_y200,"D6_M2_Reps_52","D6_M2_Series_52","D6_M2_Peso_52","D6_M2_Notas_52");
        wordsList.add(word);

    }

    /**
     * The null check is needed because onResume can run without a banner having been assigned.
     * Resuming restarts the ad view's activity that was paused in onPause.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (mBottomBanner != null) {
            mBottomBanner.resume();
        }
    }

    /**
     * The request is built once and loaded right away, so a banner exists only after onCreateView
     * has run. The listener is set after loadAd, and both callbacks are empty, so load and close
     * events trigger no action.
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
    /**
     * Pausing the banner here matches the resume in onResume, so the ad view does no work while
     * the fragment is not in the foreground.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (mBottomBanner != null) {
            mBottomBanner.pause();
        }
    }

    /**
     * onDestroy runs when the fragment itself is destroyed, not just its view. The banner is
     * destroyed here so it is released together with the fragment.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
    }
}
