/*
 * Displays a fixed workout routine of seven exercises in a one-column list, above an ad banner and
 * beside a checkbox that marks the routine as done. onCreateView sets up the banner, hands the
 * list to the adapter with this fragment as its click listener, fills the list, and then restores
 * the checkbox from saved state before listening for changes. A tapped entry is copied by
 * itemClicked into the "spWords" preferences file. The done flag sits in the default preferences
 * under a key specific to this routine, and the banner follows the fragment's resume, pause and
 * destroy.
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
import com.dalnetor.gymworkoutsfit.Entrenamientos.Gym.Rutina1.Avanzado.Adapter.AdapterRutina4;
import com.dalnetor.gymworkoutsfit.Entrenamientos.NoEquipment.Dato.Word;
import com.dalnetor.gymworkoutsfit.Entrenamientos.NoEquipment.Dato.Frag1;
import com.dalnetor.gymworkoutsfit.R;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NewApi")
public class Fragment4 extends Fragment implements AdapterRutina4.ClickListener {

    private CheckBox checkBox;
    private ArrayList<Pair> piecesAndButtons = new ArrayList<>();

    /**
     * Row positions reported to itemClicked index straight into this list, so display order must
     * match insertion order.
     */
    private List<Word> wordsList;
    AdapterRutina4 mRecyclerAdapter;
    private RecyclerView mRecyclerView;
    private SharedPreferences.Editor mEditor;
    private SharedPreferences mSharedPreferences;
    private Context mContext;

    private AdView mBottomBanner;

    public static final String DEVICE_ID = "3E08DD66B7B4C39930C3AD2FA2CD2C9C";

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragmento_rutinas_detalle, container, false);
        // Destroys a banner left over from an earlier view of this same fragment before replacing
        // the reference.
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
        mBottomBanner = (AdView) view.findViewById(R.id.av_bottom_banner);
        setUpBottomBanner();

        mSharedPreferences = getActivity().getSharedPreferences("spWords",
                Context.MODE_PRIVATE);
        // Rebuilt on each view creation so the seven entries are never added twice.
        wordsList = new ArrayList<>();

        mRecyclerView = (RecyclerView) view.findViewById(R.id.recicladort);
        mRecyclerAdapter = new AdapterRutina4(getActivity(), wordsList);
        mRecyclerView.setHasFixedSize(true);
        // Routes row taps back to itemClicked.
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());

        // One span, so each exercise takes a full row.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);

        prepareWordsList();

        checkBox = (CheckBox) view.findViewById(R.id.checkBox);
        final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getContext());
        // This editor is shared by every toggle made while the view is alive.
        final SharedPreferences.Editor editor = prefs.edit();
        // Only a stored true checks the box; an absent key behaves like false.
        if(prefs.contains("Fragment4R1BAS") && prefs.getBoolean("Fragment4R1BAS",false))
        {
            checkBox.setChecked(true);
        }else {
            checkBox.setChecked(false);
        }

        // Attached only after the restored state is set, so restoring never fires the toast or a
        // write.
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // A check shows a toast and saves true; an uncheck saves false without a toast.
                // apply returns before the write reaches disk.
                if(checkBox.isChecked()){
                    Toast.makeText(getContext(), R.string.rutinarealizada, Toast.LENGTH_SHORT).show();
                    editor.putBoolean("Fragment4R1BAS", true);
                    editor.apply();
                }else {
                    editor.putBoolean("Fragment4R1BAS", false);
                    editor.apply();
                }

            }
        });

        return view;
    }

    @Override
    public void itemClicked(View view, int position) {
        // Fails with IndexOutOfBoundsException for a position outside 0..6.
        Word word = wordsList.get(position);

        int titulo = word.getTitulo();
        int cantidad = word.getCantidad();
        int series = word.getSeries();
        String cantidad_a = word.getCantidad_a();
        String series_a = word.getSeries_a();
        String gif = word.getGif();
        int texto = word.getTexto();


        // The seven keys are overwritten on each tap, so they always describe the latest tapped
        // entry.
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("titulo", titulo);
        mEditor.putInt("cantidad", cantidad);
        mEditor.putInt("series", series);
        mEditor.putString("cantidad_a", cantidad_a);
        mEditor.putString("series_a", series_a);
        mEditor.putString("gif", gif);
        mEditor.putInt("texto", texto);
        // commit blocks until written, so the stored entry is in place before Frag1 is
        // constructed.
        mEditor.commit();
        Frag1 frag1  = new Frag1(getContext());

    }


    /**
     * Entries are added in the order written, word37 first; the variable numbers do not affect
     * position. Six entries pair hint_reps with "12" and hint_series with "3", except the sixth,
     * which uses "2" series.
     */
    private void prepareWordsList() {

        Word word37 = new Word(R.string.y81, R.string.Desc_y81,"y81.gif",R.string.hint_reps,"12",R.string.hint_series, "3");
        wordsList.add(word37);

        Word word36 = new Word(R.string.y91, R.string.Desc_y91,"y91.gif",R.string.hint_reps,"12",R.string.hint_series, "3");
        wordsList.add(word36);

        Word word35 = new Word(R.string.y247, R.string.Desc_y247,"y247.gif",R.string.hint_reps,"12",R.string.hint_series, "3");
        wordsList.add(word35);

        Word word34 = new Word(R.string.y250, R.string.Desc_y250,"y250.gif",R.string.hint_reps,"12",R.string.hint_series, "3");
        wordsList.add(word34);

        Word word33 = new Word(R.string.y291, R.string.Desc_y291,"y291.gif",R.string.hint_reps,"12",R.string.hint_series, "3");
        wordsList.add(word33);

        Word word32 = new Word(R.string.y288, R.string.Desc_y288,"y288.gif",R.string.hint_reps,"12",R.string.hint_series, "2");
        wordsList.add(word32);

        // The last entry uses the espacio resource in both hint slots, an empty count and "25 Min"
        // in place of a series count.
        Word word31 = new Word(R.string.y240, R.string.Desc_y240,"y240.gif",R.string.espacio,"",R.string.espacio, "25 Min");
        wordsList.add(word31);


    }

    /**
     * bottom banner
     */
    private void setUpBottomBanner() {
        // The request carries DEVICE_ID as a test device and is loaded into the banner
        // immediately.
        AdRequest adRequest = new AdRequest.Builder()
               .addTestDevice(DEVICE_ID)
               .build();
       mBottomBanner.loadAd(adRequest);
       // The listener's callbacks are empty, so load and close events change nothing.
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
            // Resumes the banner along with the fragment; skipped if no view was ever built.
            mBottomBanner.resume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mBottomBanner != null) {
            // Pauses the banner whenever the fragment leaves the foreground.
            mBottomBanner.pause();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mBottomBanner != null) {
            // Frees the banner's resources; the field is not cleared.
            mBottomBanner.destroy();
        }

    }

}
