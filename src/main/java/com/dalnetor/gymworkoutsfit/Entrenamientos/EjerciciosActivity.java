/*
 * Shows an exercise list whose level text, title, header image and exercise rows are all fixed by
 * each subclass constructor. onCreate fills the header, writes the row count into t_nEjercicios,
 * and hands the list to AdapterRutina in a one-column grid, with this activity as the click
 * listener. A tap copies the chosen Word's fields into the "spWords" preferences and then
 * constructs Frag1 with this activity.
 */
package com.dalnetor.gymworkoutsfit.Entrenamientos;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalnetor.gymworkoutsfit.Entrenamientos.NoEquipment.Dato.Frag1;
import com.dalnetor.gymworkoutsfit.Entrenamientos.NoEquipment.Dato.Word;
import com.dalnetor.gymworkoutsfit.Entrenamientos.NoEquipment.R7.AdapterRutina;
import com.dalnetor.gymworkoutsfit.R;
import com.dalnetor.gymworkoutsfit.ToolbarActivity;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * An exercise list in the pattern of NoEquipment's Rutina3R6Activity (layout
 * activity_rutinas_ejercicios): tapping an exercise stores it in the "spWords" preferences and
 * opens the exercise dialog, Frag1.
 */
public abstract class EjerciciosActivity extends ToolbarActivity implements AdapterRutina.ClickListener {
    /**
     * level, title and image are resource ids. setText(level) looks up a string, so level must
     * name a string resource, not a number to print.
     */
    private final int level;
    private final int title;
    private final int image;
    private final ArrayList<Word> wordsList;

    protected EjerciciosActivity(int level, int title, int image, Word... words) {
        this.level = level;
        this.title = title;
        this.image = image;
        // Holds a mutable copy in argument order. The adapter and itemClicked share this list, so
        // a tapped position indexes the same Word that the row showed.
        this.wordsList = new ArrayList<>(Arrays.asList(words));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rutinas_ejercicios, title);
        ((TextView) findViewById(R.id.t_level)).setText(level);
        ((TextView) findViewById(R.id.t_nEjercicios)).setText(String.valueOf(wordsList.size()));
        ((ImageView) findViewById(R.id.image)).setImageResource(image);

        AdapterRutina adapter = new AdapterRutina(getApplicationContext(), wordsList);
        adapter.setListener(this);
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.reciclador);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void itemClicked(View view, int position) {
        Word word = wordsList.get(position);
        SharedPreferences.Editor editor = getSharedPreferences("spWords", Context.MODE_PRIVATE).edit();
        editor.putInt("titulo", word.getTitulo());
        editor.putInt("cantidad", word.getCantidad());
        editor.putInt("series", word.getSeries());
        editor.putString("cantidad_a", word.getCantidad_a());
        editor.putString("series_a", word.getSeries_a());
        editor.putString("gif", word.getGif());
        editor.putInt("texto", word.getTexto());
        // commit() writes synchronously, so all seven values are stored before Frag1 is created.
        // The keys are fixed, so each tap replaces the previous exercise's values.
        editor.commit();
        new Frag1(this);
    }
}
