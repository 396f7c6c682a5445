/*
 * Shows a fixed workout of eight exercises in a one-column RecyclerView, with a test banner ad and
 * a checkbox that marks the workout as done. The checkbox state is kept in the default
 * SharedPreferences under Fragment1R2BAS and is restored each time the view is built. Tapping a
 * row copies that exercise's fields into the private "spWords" preferences and commits them before
 * a Frag1 is constructed. The banner is paused, resumed and destroyed along with the fragment, and
 * an older banner is destroyed when the view is rebuilt.
 */
package com.dalnetor.gymworkoutsfit.Entrenamientos.Gym.Rutina2.Basico;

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
import com.dalnetor.gymworkoutsfit.Entrenamientos.Gym.Rutina2.Basico.Adapter.AdapterRutina;
import com.dalnetor.gymworkoutsfit.Entrenamientos.NoEquipment.Dato.Word;
import com.dalnetor.gymworkoutsfit.Entrenamientos.NoEquipment.Dato.Frag1;
import com.dalnetor.gymworkoutsfit.R;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NewApi")
public class Fragment1 extends Fragment implements AdapterRutina.ClickListener{
    /**
     * Registered as the test device on every ad request built in setUpBottomBanner.
     */
    public static final String DEVICE_ID = "TEST_DEVICE_ID_PLACEHOLDER";
    private AdView mBottomBanner;
    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;
    AdapterRutina mRecyclerAdapter;
    private RecyclerView mRecyclerView;
    private List<Word> wordsList;
    private ArrayList<Pair> piecesAndButtons = new ArrayList<>();
    private CheckBox checkBox;
    private  Context mContext;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragmento_rutinas_detalle,container,false);

        // The fragment instance can outlive its view. A banner left over from an earlier
        // onCreateView is therefore destroyed before the field is pointed at the new layout's
        // banner.
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
        mBottomBanner = (AdView) view.findViewById(R.id.av_bottom_banner);
        setUpBottomBanner();
        // "spWords" only ever holds the exercise tapped last. It is a separate file from the
        // default preferences that store the checkbox.
        mSharedPreferences = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);
        wordsList = new ArrayList<>();

        mRecyclerView = (RecyclerView) view.findViewById(R.id.recicladort);
        // The list is still empty at this point. prepareWordsList fills it after setAdapter with
        // no notify call, so the rows depend on the adapter reading this same list at the first
        // layout, which runs after onCreateView returns.
        mRecyclerAdapter = new AdapterRutina(getActivity(), wordsList);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // A span count of 1 makes the grid a plain single-column list.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);

        prepareWordsList();

        checkBox = (CheckBox) view.findViewById(R.id.checkBox);

        final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getContext());
        final SharedPreferences.Editor editor = prefs.edit();

        // Because the default is false, the contains test adds nothing: a missing key and a stored
        // false both leave the box unchecked.
        if (prefs.contains("Fragment1R2BAS") && prefs.getBoolean("Fragment1R2BAS", false)){
                checkBox.setChecked(true);
        }else {
            checkBox.setChecked(false);
        }

        // The listener is attached after the initial setChecked, so restoring the saved state
        // neither shows the toast nor rewrites the key.
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                // checkBox.isChecked() equals the isChecked argument here. The single editor
                // captured above is reused for every toggle.
                if (checkBox.isChecked()) {
                    Toast.makeText(getContext(), R.string.rutinarealizada, Toast.LENGTH_SHORT).show();
                    editor.putBoolean("Fragment1R2BAS", true);
                    editor.apply(); // save the check status
                }else{
                    editor.putBoolean("Fragment1R2BAS", false);
                    editor.apply(); // save the check status
                }
            }
        });
        return view;
    }
    /**
     * position indexes wordsList, whose order matches the adapter's rows, so it must be between 0
     * and 7. Any other value, including -1, makes get throw IndexOutOfBoundsException.
     */
    @Override
    public void itemClicked(View view, int position) {
        Word word=wordsList.get(position);
        int titulo=word.getTitulo();
        int cantidad=word.getCantidad();
        int series=word.getSeries();
        String cantidad_a=word.getCantidad_a();
        String series_a=word.getSeries_a();
        String gif=word.getGif();
        int texto=word.getTexto();

        // Every tap overwrites the same seven keys, so the file only describes the latest row.
        // commit writes synchronously, so the values are stored before Frag1 is created below.
        mEditor=mSharedPreferences.edit();
        mEditor.putInt("titulo", titulo);
        mEditor.putInt("cantidad", cantidad);
        mEditor.putInt("series", series);
        mEditor.putString("cantidad_a", cantidad_a);
        mEditor.putString("series_a", series_a);
        mEditor.putString("gif", gif);
        mEditor.putInt("texto", texto);
        mEditor.commit();

        // The new Frag1 is not kept. Whatever it does happens in its constructor, which receives
        // only the context.
        Frag1 frag1=new Frag1(getContext());
    }

    /**
     * Each Word takes, in order: the title and description string ids, the GIF file name in
     * assets, a label id and a literal for reps, then the same pair for series. The first entry
     * therefore shows 12 reps and 2 series. Rows appear in insertion order.
     */
    private void prepareWordsList(){

        Word word =new Word(R.string.y87,R.string.Desc_y87, "y87.gif",R.string.hint_reps,"12",R.string.hint_series, "2");
        wordsList.add(word);
        word=new Word(R.string.y163,R.string.Desc_y163, "y163.gif",R.string.hint_reps,"12",R.string.hint_series,"2");
        wordsList.add(word);
        word=new Word(R.string.y288,R.string.Desc_y288, "y288.gif",R.string.hint_reps,"12",R.string.hint_series,"2");
        wordsList.add(word);
        word=new Word(R.string.y310,R.string.Desc_y310, "y310.gif",R.string.hint_reps,"12",R.string.hint_series,"2");
        wordsList.add(word);
        word=new Word(R.string.y68,R.string.Desc_y68, "y68.gif",R.string.hint_reps,"30",R.string.hint_series,"2");
        wordsList.add(word);
        word=new Word(R.string.y16,R.string.Desc_y16, "y16.gif",R.string.hint_reps,"30",R.string.hint_series,"2");
        wordsList.add(word);
        word=new Word(R.string.y262,R.string.Desc_y262, "y262.gif",R.string.hint_reps,"15",R.string.hint_series,"2");
        wordsList.add(word);
        word=new Word(R.string.y30,R.string.Desc_y30, "y30.gif",R.string.hint_reps,"15",R.string.hint_series,"2");
        wordsList.add(word);
    }

    /**
     * Builds a request that marks DEVICE_ID as a test device and loads it into the banner. The
     * listener overrides only call super, so they add no behaviour.
     */
    private void setUpBottomBanner() {
        // Test Ad.
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(DEVICE_ID)
                .build();

        mBottomBanner.loadAd(adRequest);

        mBottomBanner.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();

            }

            @Override
            public void onAdClosed() {
                super.onAdClosed();

            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Forwards the lifecycle to the banner. The null check covers a fragment whose view was
        // never created.
        if (mBottomBanner != null) {
            mBottomBanner.resume();
        }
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
        // Only the fragment's own destruction releases the last banner. Earlier banners were
        // released in onCreateView.
        super.onDestroy();
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
    }
}
