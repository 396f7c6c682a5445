/*
 * Ties the shared day screen to Wednesday: Dia3's RecyclerAdapter13, with this activity as its
 * click listener, and the miRutinaDia3.db handler.
 */
package com.dalnetor.gymworkoutsfit.MiRutina.favouriteList;

import android.support.v7.widget.RecyclerView;

import com.dalnetor.gymworkoutsfit.MiRutina.Dia3.Adapter.RecyclerAdapter13;
import com.dalnetor.gymworkoutsfit.MiRutina.Word;
import com.dalnetor.gymworkoutsfit.MiRutina.sqlite.DBSQLiteHandler3;

import java.util.ArrayList;

/**
 * Wednesday's routine.
 */
public class FavouriteListActivity3 extends FavouriteListActivity implements RecyclerAdapter13.ClickListener {
    /**
     * Day 3 selects MYRUTINA index 2 and the Dia3 package for the add action's fragment names.
     */
    public FavouriteListActivity3() {
        super(3);
    }

    @Override
    protected RecyclerView.Adapter<?> createAdapter(ArrayList<Word> words) {
        RecyclerAdapter13 adapter = new RecyclerAdapter13(this, words);
        adapter.setListener(this);
        return adapter;
    }

    @Override
    protected ArrayList<Word> getSavedWords() {
        return new DBSQLiteHandler3(this).getWords();
    }
}
