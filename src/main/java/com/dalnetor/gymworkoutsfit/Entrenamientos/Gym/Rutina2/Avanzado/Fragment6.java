/*
 * Shows one workout routine as a single-column list of six exercise entries, with an ad banner and
 * a checkbox that records whether the routine is done. onCreateView inflates the shared detail
 * layout, starts the banner, builds the list and restores the checkbox from the default
 * preferences under the key Fragment6R2ADV. Tapping a row reaches itemClicked through the adapter
 * listener, which copies that entry's fields into the spWords preferences under fixed keys, so
 * each tap overwrites the previous selection. The lifecycle callbacks forward pause, resume and
 * destroy to the banner.
 */
package com.dalnetor.gymworkoutsfit.Entrenamientos.Gym.Rutina2.Avanzado;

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
import com.dalnetor.gymworkoutsfit.Entrenamientos.Gym.Rutina2.Basico.Adapter.AdapterRutina6;
import com.dalnetor.gymworkoutsfit.Entrenamientos.NoEquipment.Dato.Word;
import com.dalnetor.gymworkoutsfit.Entrenamientos.NoEquipment.Dato.Frag1;
import com.dalnetor.gymworkoutsfit.R;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NewApi")
public class Fragment6 extends Fragment implements AdapterRutina6.ClickListener {

    private ArrayList<Pair> piecesAndButtons = new ArrayList<>();
    private RecyclerView mRecyclerView;
    AdapterRutina6 mRecyclerAdapter;
    private List<Word> wordsList;
    private Context mContext;
    /**
     * Opened in onCreateView, so itemClicked depends on the view having been created first.
     */
    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;
    private CheckBox checkBox;
    public static final String DEVICE_ID ="3E08DD66B7B4C39930C3AD2FA2CD2C9C";
    private AdView mBottomBanner ;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragmento_rutinas_detalle, container, false);
        // If this fragment instance outlives its view and onCreateView runs again, the banner from
        // the earlier view is released before the field is replaced.
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
        mBottomBanner = (AdView) rootView.findViewById(R.id.av_bottom_banner);
        setUpBottomBanner();
        mSharedPreferences = getActivity().getSharedPreferences("spWords",Context.MODE_PRIVATE);
        wordsList = new ArrayList<>();
        mRecyclerView = (RecyclerView) rootView.findViewById(R.id.recicladort);
        mRecyclerAdapter = new AdapterRutina6(getActivity(), wordsList);
        mRecyclerView.setHasFixedSize(true);
        // Row taps come back to itemClicked on this fragment, and the position it receives indexes
        // wordsList.
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);
        // Entries are appended to the list object that was passed to the adapter constructor.
        prepareWordsList();

        checkBox = (CheckBox)rootView.findViewById(R.id.checkBox);


        final SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(getContext());
        final SharedPreferences.Editor editor =  sharedPreferences.edit() ;

        // The state is restored before the listener is attached, so setting it here does not show
        // the toast or write the preference. A missing key and a stored false both leave the box
        // unchecked.
        if(!sharedPreferences.contains("Fragment6R2ADV")){
            checkBox.setChecked(false);
        }else if(sharedPreferences.getBoolean("Fragment6R2ADV",false)){
            checkBox.setChecked(true);
        }else {
            checkBox.setChecked(false);
        }



        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {

                // Checking shows the done toast and stores true, and unchecking stores false. The
                // single editor made above is reused on each change, and apply writes
                // asynchronously.
                if (checkBox.isChecked()){
                    Toast.makeText(getContext(), R.string.rutinarealizada, Toast.LENGTH_SHORT).show();
                    editor.putBoolean("Fragment6R2ADV",true);
                    editor.apply();

                }else{
                    editor.putBoolean("Fragment6R2ADV",false);
                    editor.apply();
                }

            }
        });



        return rootView;
    }


    @Override
    public void itemClicked(View view, int position) {
        // Throws if position is outside the six entries built in prepareWordsList.
        Word word = wordsList.get(position);

        int titulo = word.getTitulo();
        int cantidad = word.getCantidad();
        int series = word.getSeries();
        String cantidad_a = word.getCantidad_a();
        String series_a = word.getSeries_a();
        String gif = word.getGif();
        int texto = word.getTexto();

        mEditor = mSharedPreferences.edit();
        mEditor.putInt("titulo",titulo);
        mEditor.putInt("cantidad",cantidad);
        mEditor.putInt("series",series);
        mEditor.putString("cantidad_a",cantidad_a);
        mEditor.putString("series_a",series_a);
        mEditor.putString("gif",gif);
        mEditor.putInt("texto",texto);
        // commit writes synchronously before returning. The keys carry no fragment name, so each
        // tap replaces whatever was stored under them before.
        mEditor.commit();
        Frag1 fragment1 = new Frag1(getContext());
    }

    private void prepareWordsList() {

        // Each of the first five entries passes the reps and series hint resources with the text
        // values 12 and 4.
        Word word = new Word(R.string.y160,R.string.Desc_y160,"y160.gif", R.string.hint_reps, "12",R.string.hint_series,"4");
        wordsList.add(word);

        word = new Word(R.string.y172,R.string.Desc_y172,"y172.gif", R.string.hint_reps, "12",R.string.hint_series,"4");
        wordsList.add(word);

        word = new Word(R.string.y191, R.string.Desc_y191,"y191.gif", R.string.hint_reps, "12",R.string.hint_series,"4");
        wordsList.add(word);

        word = new Word(R.string.y39, R.string.Desc_y39,"y39.gif", R.string.hint_reps, "12",R.string.hint_series,"4");
        wordsList.add(word);

        word = new Word(R.string.y51, R.string.Desc_y51,"y51.gif", R.string.hint_reps, "12",R.string.hint_series,"4");
        wordsList.add(word);

        // The last entry uses the espacio resource in both hint positions, an empty reps text, and
        // 20 Min where the others have a series count.
        word = new Word(R.string.y240, R.string.Desc_y240,"y240.gif", R.string.espacio, "",R.string.espacio,"20 Min");
        wordsList.add(word);

       }

    // ADMOB
    private void setUpBottomBanner() {

        // Crear solicitud para el anuncio



        AdRequest request = new AdRequest.Builder()
                .addTestDevice(DEVICE_ID)

                .build();
        // Cargar anuncio en el AdView
        mBottomBanner.loadAd(request);
        // The listener is set after loadAd was already called, and both callbacks do nothing.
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
        // The banner is null when onCreateView has not run yet, hence the check in each lifecycle
        // callback.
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
        // Releases the banner from the latest view when the fragment itself is destroyed.
        super.onDestroy();
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
    }
    }
