/*
 * Lists one weekday's saved exercises, with each subclass supplying the day's adapter and storage.
 * onCreate sets up the header and attaches the adapter over wordsList. That list stays empty until
 * onResume refills it from storage, so the adapter must exist before the first resume. A tap
 * writes the chosen Word into "spWords" for WordActivity, and the add action opens twelve tabs of
 * the day's fragments.
 */
package com.dalnetor.gymworkoutsfit.MiRutina.favouriteList;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalnetor.gymworkoutsfit.MiRutina.DatosMiRutina;
import com.dalnetor.gymworkoutsfit.MiRutina.Word;
import com.dalnetor.gymworkoutsfit.MiRutina.WordActivity;
import com.dalnetor.gymworkoutsfit.R;
import com.dalnetor.gymworkoutsfit.ToolbarActivity;
import com.dalnetor.gymworkoutsfit.TabsActivity;

import java.util.ArrayList;

/**
 * One weekday of "my routine": the exercises saved in the day's database, listed again each
 * time the screen shows. A tap opens the exercise in WordActivity, passed through "spWords" as
 * the day fragments pass it; the add action opens the day's MiRutinaFragment1 to 12 as tabs.
 */
public abstract class FavouriteListActivity extends ToolbarActivity {
    /**
     * There are twelve tab titles, and their count also fixes how many fragment names the add
     * action builds: title n - 1 goes with MiRutinaFragment n.
     */
    private static final int[] TABS = {R.string.musculo_1, R.string.musculo_2, R.string.musculo_3,
            R.string.musculo_4, R.string.musculo_5, R.string.musculo_6, R.string.musculo_7, R.string.musculo_8,
            R.string.musculo_9, R.string.musculo_10, R.string.tab_no_equipment, R.string.cardio};
    private final int day;
    /**
     * This is the one list the adapter was given; it is cleared and refilled in place, so
     * replacing it would leave the adapter showing an old list.
     */
    private final ArrayList<Word> wordsList = new ArrayList<>();
    private RecyclerView.Adapter<?> adapter;

    /**
     * day runs from 1, Monday, to 7, Sunday.
     */
    protected FavouriteListActivity(int day) {
        this.day = day;
    }

    /**
     * The day's Adapter.RecyclerAdapter13 over words, with this screen as its listener.
     */
    protected abstract RecyclerView.Adapter<?> createAdapter(ArrayList<Word> words);

    /**
     * What the day's database holds, or null when nothing is saved.
     */
    protected abstract ArrayList<Word> getSavedWords();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The day is 1-based and the list 0-based, so day 3 reads index 2.
        DatosMiRutina dia = DatosMiRutina.MYRUTINA.get(day - 1);
        setContentView(R.layout.activity_rutinas_ejercicios, dia.getNombre());
        ((TextView) findViewById(R.id.t_level)).setText(dia.getNombre());
        ((ImageView) findViewById(R.id.image)).setImageResource(dia.getImagen());
        adapter = createAdapter(wordsList);
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.reciclador);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The list is cleared first so that returning to the screen doesn't repeat rows; a null
        // from storage leaves the list empty and the count at 0.
        wordsList.clear();
        ArrayList<Word> saved = getSavedWords();
        if (saved != null) {
            wordsList.addAll(saved);
        }
        adapter.notifyDataSetChanged();
        ((TextView) findViewById(R.id.t_nEjercicios)).setText(String.valueOf(wordsList.size()));
    }

    /**
     * position indexes wordsList as last refreshed. The strings stored for reps, series, peso and
     * notas are the labels under which WordActivity then reads and saves the user's values.
     */
    public void itemClicked(View view, int position) {
        Word word = wordsList.get(position);
        SharedPreferences.Editor editor = getSharedPreferences("spWords", Context.MODE_PRIVATE).edit();
        editor.putInt("word", word.getWord());
        editor.putInt("pos", word.getPartOfSpeech());
        editor.putString("gif", word.getGif());
        editor.putInt("texto", word.getTexto());
        editor.putString("reps", word.getReps());
        editor.putString("series", word.getSeries());
        editor.putString("peso", word.getPeso());
        editor.putString("notas", word.getNotas());
        // commit writes before returning, so the values are in place when WordActivity reads them.
        editor.commit();
        startActivity(new Intent(this, WordActivity.class));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_mi_rutina, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_add) {
            String[] fragments = new String[TABS.length];
            for (int n = 1; n <= fragments.length; n++) {
                // For day 2 and n = 5 this gives "...MiRutina.Dia2.MiRutinaFragment5".
                // SectionsPagerAdapter instantiates each name, so a class must exist at every such
                // path.
                fragments[n - 1] = "com.dalnetor.gymworkoutsfit.MiRutina.Dia" + day + ".MiRutinaFragment" + n;
            }
            startActivity(TabsActivity.intent(this, DatosMiRutina.MYRUTINA.get(day - 1).getNombre(), fragments, TABS));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
