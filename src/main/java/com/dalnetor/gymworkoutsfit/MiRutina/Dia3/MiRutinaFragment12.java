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
import com.dalnetor.gymworkoutsfit.MiRutina.Dia3.Adapter.RecyclerAdapter12;
import com.dalnetor.gymworkoutsfit.MiRutina.Word;
import com.dalnetor.gymworkoutsfit.MiRutina.WordActivity;
import com.dalnetor.gymworkoutsfit.R;

import java.util.ArrayList;
import java.util.List;

// CARDIO

@SuppressLint("NewApi")
public class MiRutinaFragment12 extends Fragment implements RecyclerAdapter12.ClickListener {

    /**
     * Cardio list of four exercises. It shares the layout, the "spWords" preference file and the
     * keys with the other day fragments, so a tap here overwrites whatever another fragment
     * stored.
     */
    RecyclerAdapter12 mRecyclerAdapter;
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
        // setUpBottomBanner calls loadAd without a null check, so av_bottom_banner must exist in
        // fragmento_mi_rutina.
        setUpBottomBanner();

        // Obtenemos la referencia al objeto que administrará nuestras preferencias.
        mSharedPreferences = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);

        //MANEJAMOS EL RECYCLERVIEW PARA LA LISTA
        wordsList = new ArrayList<>();

        //Obtenemos tambien las referencias a los objetos alojados en el layout principal (la lista)
        mRecyclerView = (RecyclerView) v.findViewById(R.id.recicladort);

        // se crea el recyclerAdapter para colocar los datos a mostrar y recibir el contexto
        mRecyclerAdapter = new RecyclerAdapter12(getContext(), wordsList);

        // Hacemos el Item incambiable, con eso mejora el rendimiento cuado se tiene muchos items.
        mRecyclerView.setHasFixedSize(true);

        // Con el listener ya se pone acción rápida al item, con esto de hace clicleable
        mRecyclerAdapter.setListener(this);

        // Prepara las animaciones de entrada para los items
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());

        // Indica como se va a acomodar la lista de los datos, si en filas, columnas, como grid, etc.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));

        // The GridLayoutManager above has a span count of 1, so it lays the items out as a single
        // column.
        mRecyclerView.setAdapter(mRecyclerAdapter);

        // The list is filled only after setAdapter, into the list instance the adapter was built
        // with.
        prepareWordsList();

        return v;
    }


    @Override
    public void itemClicked(View view, int position) {
        // The click position is used as an index into wordsList. Valid values are 0..3 here, and
        // anything else throws IndexOutOfBoundsException.
        Word word = wordsList.get(position);

        int wordId = word.getWord();
        int partOfSpeech = word.getPartOfSpeech();
        String gif = word.getGif();
        int texto = word.getTexto();

        // "spWords" was opened with mode 0, which is Context.MODE_PRIVATE. Each click starts a new
        // editor and overwrites the previous item's values.
        mEditor = mSharedPreferences.edit();

        mEditor.putInt("word", wordId);
        // This is the getPartOfSpeech() value (R.string.cardio for every item here), not the
        // position.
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

        // The synchronous commit() ensures the keys are written before the activity launch on the
        // next line.
        mEditor.commit();

        Intent intent = new Intent(getContext(), WordActivity.class);
        startActivity(intent);
    }

    /**
     * The key suffix matches position plus one. For example, the fourth row at position 3 uses
     * "D3_M12_Notas_4".
     */
    private void prepareWordsList() {
        Word word = new Word(R.string.y240, R.string.cardio,"y240.gif", R.string.Desc_y240,
                "D3_M12_Reps_1", "D3_M12_Series_1", "D3_M12_Peso_1", "D3_M12_Notas_1");
        wordsList.add(word);

        word = new Word(R.string.y241, R.string.cardio,"y241.gif", R.string.Desc_y241,
                "D3_M12_Reps_2", "D3_M12_Series_2", "D3_M12_Peso_2", "D3_M12_Notas_2");
        wordsList.add(word);

        word = new Word(R.string.y242, R.string.cardio,"y242.gif", R.string.Desc_y242,
                "D3_M12_Reps_3", "D3_M12_Series_3", "D3_M12_Peso_3", "D3_M12_Notas_3");
        wordsList.add(word);

        word = new Word(R.string.y243, R.string.cardio,"y243.gif", R.string.Desc_y243,
                "D3_M12_Reps_4", "D3_M12_Series_4", "D3_M12_Peso_4", "D3_M12_Notas_4");
        wordsList.add(word);
    }

    @Override
    public void onResume() {
        super.onResume();

        // The banner exists only after onCreateView, so the lifecycle callbacks guard against
        // null.
        if (mBottomBanner != null) {
            mBottomBanner.resume();
        }
    }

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
