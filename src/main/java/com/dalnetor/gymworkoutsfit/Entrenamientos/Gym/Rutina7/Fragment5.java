/*
 * Presents a seven-exercise routine through AdapterRutina5 in a single-column RecyclerView, along
 * with a bottom banner ad and a completion checkbox. During onCreateView the banner is loaded, the
 * "spWords" preferences are opened, the adapter is bound to wordsList and only then is the list
 * filled. Tapping a row leads to itemClicked, which copies that Word's seven fields into "spWords"
 * and then constructs a Frag1. The checkbox mirrors the "Fragment5R7ADV" flag in the default
 * preferences, and onResume, onPause and onDestroy keep the banner in step with the fragment.
 */
package com.dalnetor.gymworkoutsfit.Entrenamientos.Gym.Rutina7;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.dalnetor.gymworkoutsfit.Entrenamientos.Gym.Rutina5.Basico.Adapter.AdapterRutina5;
import com.dalnetor.gymworkoutsfit.Entrenamientos.NoEquipment.Dato.Word;
import com.dalnetor.gymworkoutsfit.Entrenamientos.NoEquipment.Dato.Frag1;
import com.dalnetor.gymworkoutsfit.R;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NewApi")
public class Fragment5 extends Fragment implements AdapterRutina5.ClickListener {

    private Context mContext;
    private SharedPreferences.Editor mEditor;
    private CheckBox checkBox;
    private RecyclerView mRecyclerView;
    AdapterRutina5 mRecyclerAdapter;
    private List<Word> wordsList;
    private AdView mBottomBanner;
    /**
     * Handed to addTestDevice in setUpBottomBanner.
     */
    public static final String DEVICE_ID = "3E08DD66B7B4C39930C3AD2FA2CD2C9C";

    private ArrayList<Pair> piecesAndButtons = new ArrayList<>();

    public Fragment5() {

    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        // Not attached to container here; the fragment manager does that with the returned view.
        View rootView = inflater.inflate(R.layout.fragmento_rutinas_detalle, container, false);
        //AdMob
        if (mBottomBanner != null) {
            // Guards against leaking the banner of an earlier view when onCreateView runs again on
            // the same instance.
            mBottomBanner.destroy();
        }
        mBottomBanner = (AdView) rootView.findViewById(R.id.av_bottom_banner);
        // Follows the findViewById call because setUpBottomBanner uses mBottomBanner without
        // checking for null.
        setUpBottomBanner();

        // itemClicked writes into this file; the checkbox uses the default preferences instead.
        mSharedPreferences = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);

        // A new list each time the view is created keeps the seven entries from being added twice.
        wordsList = new ArrayList<>();

        mRecyclerView = (RecyclerView) rootView.findViewById(R.id.recicladort);
        mRecyclerAdapter = new AdapterRutina5(getActivity(), wordsList);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // A span count of 1 keeps the rows in one column.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);

        // The list passed to the adapter is filled here, still before the first layout pass, so
        // the rows show on first display.
        prepareWordsList();
        //Check
        checkBox = rootView.findViewById(R.id.checkBox);
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(getContext());
        final SharedPreferences.Editor editor = sharedPreferences.edit();
        // Only a stored true checks the box; a missing key behaves like false.
        if(sharedPreferences.contains("Fragment5R7ADV")){
            boolean savedValue = sharedPreferences.getBoolean("Fragment5R7ADV", false);
            if(savedValue){
                checkBox.setChecked(true);
            }
            else{
                checkBox.setChecked(false);
            }
        }
        else{
            checkBox.setChecked(false);
        }
        // Added after the restore so setting the saved state does not show the toast or write the
        // flag again.
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // On check, the toast appears and true is saved; on uncheck, false is saved
                // silently. apply does not block the click.
                if(checkBox.isChecked()){
                    Toast.makeText(getContext(), R.string.rutinarealizada, Toast.LENGTH_SHORT).show();
                    editor.putBoolean("Fragment5R7ADV", true);
                    editor.apply();
                }
                else {
                    editor.putBoolean("Fragment5R7ADV", false);
                    editor.apply();
                }
            }
        });
        return rootView;
    }

    /**
     * position is used as an index into wordsList, so 0 to 6 are valid; position 6 selects the
     * y241 entry, whose first text is "" and second is "30 Min".
     */
    @Override
    public void itemClicked(View view, int position) {
        Word selectedWord = wordsList.get(position);
        int titulo = selectedWord.getTitulo();
        int cantidad = selectedWord.getCantidad();
        int series = selectedWord.getSeries();
        String cantidad_a = selectedWord.getCantidad_a();
        String series_a = selectedWord.getSeries_a();
        String gif = selectedWord.getGif();
        int texto = selectedWord.getTexto();
        // The seven keys are rewritten on every tap, so the file reflects only the last exercise
        // chosen.
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("titulo", titulo);
        mEditor.putInt("cantidad", cantidad);
        mEditor.putInt("series", series);
        mEditor.putString("cantidad_a", cantidad_a);
        mEditor.putString("series_a", series_a);
        mEditor.putString("gif", gif);
        mEditor.putInt("texto", texto);
        // Synchronous commit makes sure the values are stored before Frag1 is built.
        mEditor.commit();
        Frag1 dialog = new Frag1(getContext());
    }


    /**
     * Builds the rows in display order, each Word from a string resource, its Desc_ counterpart, a
     * GIF file name and two resource/text pairs.
     */
    private void prepareWordsList() {
        Word word = new Word(R.string.y188, R.string.Desc_y188, "y188.gif", R.string.hint_reps, "12", R.string.hint_series, "4");
        wordsList.add(word);
        // Per-set counts like "12-10-10" work because these values are plain strings.
        word = new Word(R.string.y185, R.string.Desc_y185, "y185.gif",R.string.hint_reps, "12-10-10", R.string.hint_series, "4");
        wordsList.add(word);
        word = new Word(R.string.y168, R.string.Desc_y168, "y168.gif",R.string.hint_reps, "12-10-10", R.string.hint_series, "4");
        wordsList.add(word);
        word = new Word(R.string.y161, R.string.Desc_y161, "y161.gif",R.string.hint_reps, "12-10-10", R.string.hint_series, "4");
        wordsList.add(word);
        word = new Word(R.string.y292, R.string.Desc_y292, "y292.gif",R.string.hint_reps, "12", R.string.hint_series, "4");
        wordsList.add(word);
        word = new Word(R.string.y290, R.string.Desc_y290, "y290.gif",R.string.hint_reps, "12", R.string.hint_series, "4");
        wordsList.add(word);
        // The last entry uses R.string.espacio for both labels, with an empty first text and "30
        // Min" as the second.
        word = new Word(R.string.y241, R.string.Desc_y241, "y241.gif",R.string.espacio, "", R.string.espacio, "30 Min");
        wordsList.add(word);
    }


    //AdMob
    private void setUpBottomBanner() {
        // loadAd is asynchronous; its result is delivered to the listener set just after.
        final AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(DEVICE_ID)
                .build();
        mBottomBanner.loadAd(adRequest);

        // The empty callbacks mean load and close events change nothing in the fragment.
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
    public void onResume() {
        super.onResume();
        // onCreateView is the only place the banner is assigned, so lifecycle calls check for null
        // first.
        if (mBottomBanner != null) {
            mBottomBanner.resume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pairs with resume in onResume so the banner is idle while the fragment is paused.
        if (mBottomBanner != null) {
            mBottomBanner.pause();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the current banner; any earlier one on this instance was destroyed in
        // onCreateView.
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
    }

    /**
     * Only assigned in onCreateView, so itemClicked depends on the view having been created.
     */
    private SharedPreferences mSharedPreferences;
}
