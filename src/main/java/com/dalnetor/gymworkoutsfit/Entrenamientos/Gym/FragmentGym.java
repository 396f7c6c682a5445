/*
 * Inflates fragmento_recetas and fills its RecyclerView with AdaptadorGym in a one-column
 * GridLayoutManager. The adapter takes only the fragment's context and reads its rows from
 * DatosRutinasGym.EJER itself, so no data is passed in.
 */
package com.dalnetor.gymworkoutsfit.Entrenamientos.Gym;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalnetor.gymworkoutsfit.R;

/**
 * Shows the gym routines as a one-column grid, in the pattern of FragmentNoEquipment.
 */
public class FragmentGym extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragmento_recetas, container, false);
        RecyclerView recicladort = (RecyclerView) rootView.findViewById(R.id.recicladort);
        recicladort.setLayoutManager(new GridLayoutManager(getContext(), 1));
        // getContext() becomes the context that AdaptadorGym uses for its dialogs, string lookups
        // and startActivity calls.
        recicladort.setAdapter(new AdaptadorGym(getContext()));
        return rootView;
    }
}
