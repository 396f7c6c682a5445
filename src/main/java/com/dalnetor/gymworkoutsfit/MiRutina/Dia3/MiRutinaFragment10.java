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
import com.dalnetor.gymworkoutsfit.MiRutina.Dia3.Adapter.RecyclerAdapter10;
import com.dalnetor.gymworkoutsfit.MiRutina.Word;
import com.dalnetor.gymworkoutsfit.MiRutina.WordActivity;
import com.dalnetor.gymworkoutsfit.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the three exercises built in prepareWordsList as a one-column list. A tap copies the
 * chosen item into the "spWords" preferences and opens WordActivity.
 */
@SuppressLint("NewApi")
public class MiRutinaFragment10 extends Fragment implements RecyclerAdapter10.ClickListener {

    RecyclerAdapter10 mRecyclerAdapter;
    private RecyclerView mRecyclerView;
    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;
    private Context mContext;

    private AdView mBottomBanner;
    public static final String DEVICE_ID = "3E08DD66B7B4C39930C3AD2FA2CD2C9C";

    private List<Word> wordsList;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.fragmento_mi_rutina, container, false);

        //************************* A D M O B **************************//

        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
        mBottomBanner = (AdView) v.findViewById(R.id.av_bottom_banner);
        // The layout must contain av_bottom_banner, because setUpBottomBanner uses the banner
        // without a null check.
        setUpBottomBanner();

        // Obtenemos la referencia al objeto que administrará nuestras preferencias.
        mSharedPreferences = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);

        //MANEJAMOS EL RECYCLERVIEW PARA LA LISTA
        wordsList = new ArrayList<>();

        //Obtenemos tambien las referencias a los objetos alojados en el layout principal (la lista)
        mRecyclerView = (RecyclerView) v.findViewById(R.id.recicladort);

        // se crea el recyclerAdapter para colocar los datos a mostrar y recibir el contexto
        mRecyclerAdapter = new RecyclerAdapter10(getContext(), wordsList);

        // Hacemos el Item incambiable, con eso mejora el rendimiento cuado se tiene muchos items.
        mRecyclerView.setHasFixedSize(true);

        // Con el listener ya se pone acción rápida al item, con esto de hace clicleable
        mRecyclerAdapter.setListener(this);

        // Prepara las animaciones de entrada para los items
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());

        // Indica como se va a acomodar la lista de los datos, si en filas, columnas, como grid, etc.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));

        mRecyclerView.setAdapter(mRecyclerAdapter);

        // Rows are added after setAdapter with no notify call, into the same list object that was
        // passed to the adapter constructor.
        prepareWordsList();

        return v;
    }


    @Override
    public void itemClicked(View view, int position) {
        // position indexes wordsList directly, so the order in prepareWordsList decides which
        // exercise a tap opens. A position outside 0..2 throws IndexOutOfBoundsException.
        Word word = wordsList.get(position);

        int wordId = word.getWord();
        int partOfSpeech = word.getPartOfSpeech();
        String gif = word.getGif();
        int texto = word.getTexto();

        // Each tap rewrites the same keys, so afterwards they describe only the item just tapped.
        mEditor = mSharedPreferences.edit();

        mEditor.putInt("word", wordId);
        // "pos" stores getPartOfSpeech(), not the tapped list position.
        mEditor.putInt("pos", partOfSpeech);
        mEditor.putString("gif", gif);
        mEditor.putInt("texto", texto);

        // preparemos algunas notas para enviar
        String reps = word.getReps();
        String series = word.getSeries();
        String peso = word.getPeso();
        String notas = word.getNotas();

        // guardando notas en el objeto mEditor:
        mEditor.putString("reps", reps);
        mEditor.putString("series", series);
        mEditor.putString("peso", peso);
        mEditor.putString("notas", notas);

        // commit() writes synchronously, so the values are stored before WordActivity is started.
        // apply() would write in the background instead.
        mEditor.commit();

        Intent intent = new Intent(getContext(), WordActivity.class);
        startActivity(intent);
    }

    /**
     * Insertion order is the on-screen order, and the trailing number of each key string follows
     * it. For example, position 0 carries "D3_M10_Reps_1" and position 2 carries "D3_M10_Reps_3".
     */
    private void prepareWordsList() {
        Word word = new Word(R.string.y137, R.string.musculo_10, "y137.gif", R.string.Desc_y137,
                "D3_M10_Reps_1", "D3_M10_Series_1", "D3_M10_Peso_1", "D3_M10_Notas_1");
        wordsList.add(word);

        word = new Word(R.string.y138, R.string.musculo_10, "y138.gif", R.string.Desc_y138,
                "D3_M10_Reps_2", "D3_M10_Series_2", "D3_M10_Peso_2", "D3_M10_Notas_2");
        wordsList.add(word);

        word = new Word(R.string.y139, R.string.musculo_10, "y139.gif", R.string.Desc_y139,
                "D3_M10_Reps_3", "D3_M10_Series_3", "D3_M10_Peso_3", "D3_M10_Notas_3");
        wordsList.add(word);
    }

    @Override
    public void onResume() {
        super.onResume();

        // mBottomBanner is assigned only in onCreateView. These checks skip the banner when that
        // has not run.
        if (mBottomBanner != null) {
            mBottomBanner.resume();
        }
    }

    /**
     * Loads a banner with DEVICE_ID registered as a test device. Both listener callbacks are
     * empty, so load and close events cause no action.
     */
    private void setUpBottomBanner() {
        // Create an ad request. Check logcat output for the hashed device ID to
        // get test ads on a physical device. e.g.
        // "Use AdRequest.Builder.addTestDevice("ABCDE0123") to get test ads on this device."
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(DEVICE_ID)
                .build();

        // Start loading the ad in the background.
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
        super.onDestroy();
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
    }
}
