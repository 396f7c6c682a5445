/*
 * Shows one routine screen: three exercises in a single-column list through AdapterRutina4, a
 * bottom banner ad, and a check box. The check box state is saved under the key Fragment4R4M4 in
 * the default shared preferences. Tapping an exercise calls itemClicked through the adapter's
 * listener. That method copies the exercise's fields into the separate spWords preferences and
 * then constructs Frag1. The banner is paused, resumed and destroyed from the matching fragment
 * lifecycle callbacks.
 */
package com.dalnetor.gymworkoutsfit.Entrenamientos.Gym.Rutina4.Musculo4;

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
import com.dalnetor.gymworkoutsfit.Entrenamientos.Gym.Rutina4.Musculo4.Adapter.AdapterRutina4;
import com.dalnetor.gymworkoutsfit.Entrenamientos.NoEquipment.Dato.Word;
import com.dalnetor.gymworkoutsfit.Entrenamientos.NoEquipment.Dato.Frag1;
import com.dalnetor.gymworkoutsfit.R;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NewApi")
public class Fragment4 extends Fragment implements AdapterRutina4.ClickListener{

    AdapterRutina4 mRecyclerAdapter;
    private RecyclerView mRecyclerView;
    private List<Word> wordsList;
    private CheckBox checkBox;
    private AdView mBottomBanner;
    private SharedPreferences.Editor mEditor;
    private SharedPreferences mSharedPreferences;
    private Context mContext;
    private ArrayList<Pair> piecesAndButtons = new ArrayList<>();
    /**
     * Added as a test device to every banner request built in setUpBottomBanner.
     */
    public static final String DEVICE_ID = "3E08DD66B7B4C39930C3AD2FA2CD2C9C"; //Prueba

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragmento_rutinas_detalle,container,false);

        // Bottom banner AdMob ad.
        if (mBottomBanner != null) {
            // onCreateView can run again on the same fragment when its view is recreated, so the
            // banner from the previous view is destroyed before the field is reassigned.
            mBottomBanner.destroy();
        }
        mBottomBanner = (AdView) rootView.findViewById(R.id.av_bottom_banner);
        // Must come after the findViewById above, since setUpBottomBanner calls loadAd on the
        // banner at once.
        setUpBottomBanner();

        // This is a separate store from the default preferences that hold the check box state;
        // itemClicked writes the tapped exercise here.
        mSharedPreferences = getActivity().getSharedPreferences("spWords",Context.MODE_PRIVATE);

        wordsList = new ArrayList<>();
        mRecyclerView = (RecyclerView) rootView.findViewById(R.id.recicladort);
        // The adapter holds this same ArrayList, which its cast requires. prepareWordsList fills
        // it afterwards but still inside onCreateView, before the RecyclerView's first layout, so
        // that layout already counts three rows.
        mRecyclerAdapter = new AdapterRutina4(getActivity(), wordsList);
        mRecyclerView.setHasFixedSize(true);
        // Row taps call back into itemClicked on this fragment.
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // A span count of 1 gives a single column, one exercise per row.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(),1));
        mRecyclerView.setAdapter(mRecyclerAdapter);

        prepareWordsList();

        checkBox = (CheckBox) rootView.findViewById(R.id.checkBox);

        final SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(getContext());
        final SharedPreferences.Editor editor = sharedPreferences.edit();

        // A missing key and a stored false both leave the box unchecked; only a stored true checks
        // it.
        if (sharedPreferences.contains("Fragment4R4M4")) {
            boolean flag = sharedPreferences.getBoolean("Fragment4R4M4", false);
            if (flag) {
                checkBox.setChecked(true);
            } else {
                checkBox.setChecked(false);
            }
        } else {
            checkBox.setChecked(false);
        }

        // The listener is attached only after the saved state has been restored above, so
        // restoring neither shows the toast nor rewrites the value. Each change is saved with
        // apply, which writes in the background.
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (checkBox.isChecked()) {
                    Toast.makeText(getContext(), R.string.rutinarealizada, Toast.LENGTH_SHORT).show();
                    editor.putBoolean("Fragment4R4M4", true).apply();
                } else {
                    editor.putBoolean("Fragment4R4M4", false).apply();
                }
            }
        });

        return rootView;
    }

    @Override
    public void itemClicked(View view, int position) {
        // position comes from the adapter's holder and must be a valid index here. It matches the
        // row because the adapter shows this same list in the same order.
        Word word = wordsList.get(position);

        int titulo = word.getTitulo();
        int cantidad = word.getCantidad();
        int series = word.getSeries();
        String cantidad_a = word.getCantidad_a();
        String series_a = word.getSeries_a();
        String gif = word.getGif();
        int texto = word.getTexto();

        // commit writes synchronously, so all seven values are stored before Frag1 is constructed
        // below. Each tap overwrites the previous exercise under the same keys.
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("titulo", titulo);
        mEditor.putInt("cantidad", cantidad);
        mEditor.putInt("series", series);
        mEditor.putString("cantidad_a", cantidad_a);
        mEditor.putString("series_a", series_a);
        mEditor.putString("gif", gif);
        mEditor.putInt("texto", texto);
        mEditor.commit();

        // The new instance is not assigned anywhere, so any effect comes from Frag1's constructor.
        new Frag1(getContext());
    }

    private void prepareWordsList() {
        // Each Word gets two string resource ids, a .gif asset file name, then the hint_reps
        // resource with its value string and the hint_series resource with its value string. Order
        // of adding is the order of rows on screen.
        Word word = new Word(R.string.y146, R.string.Desc_y146,  "y146.gif", R.string.hint_reps, "15-8-15-8",R.string.hint_series,"4");
        wordsList.add(word);

        word = new Word(R.string.y201, R.string.Desc_y201,  "y201.gif", R.string.hint_reps, "15-8-15-8",R.string.hint_series,"4");
        wordsList.add(word);

        word = new Word(R.string.y202, R.string.Desc_y202,  "y202.gif", R.string.hint_reps, "15-8-15-8",R.string.hint_series,"4");
        wordsList.add(word);

    }

    private void setUpBottomBanner() {
        // Request a banner ad.
        AdRequest bannerAdRequest = new AdRequest.Builder().addTestDevice(DEVICE_ID).build();
        // Both listener callbacks below are empty, so loading or closing the ad triggers nothing
        // further in this fragment.
        mBottomBanner.loadAd(bannerAdRequest);

        mBottomBanner.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
            }
            @Override
            public void onAdLoaded() {
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // The null check covers lifecycle calls made before onCreateView has assigned the banner.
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
        super.onDestroy();
        // Destroys the banner of the most recent view when the fragment itself is destroyed.
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
    }

}
