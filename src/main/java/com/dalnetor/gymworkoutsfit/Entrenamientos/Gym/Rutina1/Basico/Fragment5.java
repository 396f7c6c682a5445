/*
 * Lists a fixed workout routine of seven exercises in a single column, with an ad banner and a
 * checkbox recording completion. onCreateView prepares the banner first, then connects the adapter
 * to this fragment as its click listener, adds the entries, and finally restores the checkbox
 * before attaching its change listener. When an entry is tapped, itemClicked writes that entry's
 * fields into the "spWords" preferences file for later readers. Completion is saved separately in
 * the default preferences under this routine's own key, and the banner is resumed, paused and
 * destroyed in step with the fragment.
 */
package com.dalnetor.gymworkoutsfit.Entrenamientos.Gym.Rutina1.Basico;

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
import com.dalnetor.gymworkoutsfit.Entrenamientos.Gym.Rutina1.Avanzado.Adapter.AdapterRutina5;
import com.dalnetor.gymworkoutsfit.Entrenamientos.NoEquipment.Dato.Word;
import com.dalnetor.gymworkoutsfit.Entrenamientos.NoEquipment.Dato.Frag1;
import com.dalnetor.gymworkoutsfit.R;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NewApi")
public class Fragment5 extends Fragment implements AdapterRutina5.ClickListener {

    private CheckBox checkBox;
    private ArrayList<Pair> piecesAndButtons = new ArrayList<>();

    /**
     * itemClicked reads this list at the adapter's position, so the two orders must agree.
     */
    private List<Word> wordsList;
    AdapterRutina5 mRecyclerAdapter;
    private RecyclerView mRecyclerView;
    private SharedPreferences.Editor mEditor;
    private SharedPreferences mSharedPreferences;
    private Context mContext;

    private AdView mBottomBanner;

    public static final String DEVICE_ID = "3E08DD66B7B4C39930C3AD2FA2CD2C9C";

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragmento_rutinas_detalle, container, false);
        // Releases any banner from a previous view of this fragment before the field points at the
        // new one.
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
        mBottomBanner = (AdView) view.findViewById(R.id.av_bottom_banner);
        setUpBottomBanner();

        mSharedPreferences = getActivity().getSharedPreferences("spWords",
                Context.MODE_PRIVATE);
        // Fresh on each view build, which keeps prepareWordsList from doubling the entries.
        wordsList = new ArrayList<>();

        mRecyclerView = (RecyclerView) view.findViewById(R.id.recicladort);
        mRecyclerAdapter = new AdapterRutina5(getActivity(), wordsList);
        mRecyclerView.setHasFixedSize(true);
        // Makes this fragment receive row taps in itemClicked.
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());

        // Span count 1 gives a single-column list.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);

        prepareWordsList();

        checkBox = (CheckBox) view.findViewById(R.id.checkBox);
        final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getContext());
        // One editor, reused for every checkbox change during this view's life.
        final SharedPreferences.Editor editor = prefs.edit();
        // The box starts checked only when true was saved; no saved value means unchecked.
        if(prefs.contains("Fragment5R1BAS") && prefs.getBoolean("Fragment5R1BAS",false))
        {
            checkBox.setChecked(true);
        }else {
            checkBox.setChecked(false);
        }

        // Set after the restored state, so restoring does not trigger the toast or a save.
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Checked shows a toast and saves true; unchecked saves false quietly. apply does
                // the disk write asynchronously.
                if(checkBox.isChecked()){
                    Toast.makeText(getContext(), R.string.rutinarealizada, Toast.LENGTH_SHORT).show();
                    editor.putBoolean("Fragment5R1BAS", true);
                    editor.apply();
                }else {
                    editor.putBoolean("Fragment5R1BAS", false);
                    editor.apply();
                }

            }
        });

        return view;
    }

    @Override
    public void itemClicked(View view, int position) {
        // An out-of-range position, anything outside 0..6 here, throws IndexOutOfBoundsException.
        Word word = wordsList.get(position);

        int titulo = word.getTitulo();
        int cantidad = word.getCantidad();
        int series = word.getSeries();
        String cantidad_a = word.getCantidad_a();
        String series_a = word.getSeries_a();
        String gif = word.getGif();
        int texto = word.getTexto();


        // Every tap rewrites all seven keys, leaving only the most recent entry stored.
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("titulo", titulo);
        mEditor.putInt("cantidad", cantidad);
        mEditor.putInt("series", series);
        mEditor.putString("cantidad_a", cantidad_a);
        mEditor.putString("series_a", series_a);
        mEditor.putString("gif", gif);
        mEditor.putInt("texto", texto);
        // commit writes synchronously, so the entry is saved before this method continues.
        mEditor.commit();
        Frag1 frag1  = new Frag1(getContext());

    }


    /**
     * Insertion order, word29 first, sets row order regardless of variable numbers. Rep counts run
     * "10", "10", then "12" four times, and series run "3" four times, then "2" twice.
     */
    private void prepareWordsList() {

        Word word29 = new Word(R.string.y98, R.string.Desc_y98,"y98.gif",R.string.hint_reps,"10",R.string.hint_series, "3");
        wordsList.add(word29);

        Word word28 = new Word(R.string.y108, R.string.Desc_y108,"y108.gif",R.string.hint_reps,"10",R.string.hint_series, "3");
        wordsList.add(word28);

        Word word27 = new Word(R.string.y268, R.string.Desc_y268,"y268.gif",R.string.hint_reps,"12",R.string.hint_series, "3");
        wordsList.add(word27);

        Word word26 = new Word(R.string.y272, R.string.Desc_y272,"y272.gif",R.string.hint_reps,"12",R.string.hint_series, "3");
        wordsList.add(word26);

        Word word25 = new Word(R.string.y307, R.string.Desc_y307,"y307.gif",R.string.hint_reps,"12",R.string.hint_series, "2");
        wordsList.add(word25);

        Word word24 = new Word(R.string.y307, R.string.Desc_y307,"y307.gif",R.string.hint_reps,"12",R.string.hint_series, "2");
        wordsList.add(word24);

        // The final entry puts espacio in both hint slots, leaves the count empty and gives "25
        // Min" where a series count would go.
        Word word23 = new Word(R.string.y242, R.string.Desc_y242,"y242.gif",R.string.espacio,"",R.string.espacio, "25 Min");
        wordsList.add(word23);


    }

    /**
     * bottom banner
     */
    private void setUpBottomBanner() {
        // DEVICE_ID is registered as a test device on the request before it is loaded into the
        // banner.
        AdRequest adRequest = new AdRequest.Builder()
               .addTestDevice(DEVICE_ID)
               .build();
       mBottomBanner.loadAd(adRequest);
       // Empty callbacks, so no action follows a load or a close.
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
        if (mBottomBanner != null) {
            // Lets the banner resume with the fragment when a view exists.
            mBottomBanner.resume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mBottomBanner != null) {
            // Stops banner activity while the fragment is paused.
            mBottomBanner.pause();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mBottomBanner != null) {
            // Destroys the banner; the field keeps the stale reference.
            mBottomBanner.destroy();
        }

    }

}
