/*
 * Ties the shared day screen to Tuesday: Dia2's RecyclerAdapter13, with this activity as its click
 * listener, and the miRutinaDia2.db handler.
 */
package com.dalnetor.gymworkoutsfit.MiRutina.favouriteList;

import android.support.v7.widget.RecyclerView;

import com.dalnetor.gymworkoutsfit.MiRutina.Dia2.Adapter.RecyclerAdapter13;
import com.dalnetor.gymworkoutsfit.MiRutina.Word;
import com.dalnetor.gymworkoutsfit.MiRutina.sqlite.DBSQLiteHandler2;

import java.util.ArrayList;

/**
 * Tuesday's routine.
 */
public class FavouriteListActivity2 extends FavouriteListActivity implements RecyclerAdapter13.ClickListener {
    /**
     * Day 2 selects MYRUTINA index 1 and the Dia2 package for the add action's fragment names.
     */
    public FavouriteListActivity2() {
        super(2);
    }

    @Override
    protected RecyclerView.Adapter<?> createAdapter(ArrayList<Word> words) {
        RecyclerAdapter13 adapter = new RecyclerAdapter13(this, words);
        adapter.setListener(this);
        return adapter;
    }

    @Override
    protected ArrayList<Word> getSavedWords() {
        return new DBSQLiteHandler2(this).getWords();
    }
}
