/*
 * Ties the shared day screen to Monday: Dia1's RecyclerAdapter13, with this activity as its click
 * listener, and the miRutinaDia1.db handler.
 */
package com.dalnetor.gymworkoutsfit.MiRutina.favouriteList;

import android.support.v7.widget.RecyclerView;

import com.dalnetor.gymworkoutsfit.MiRutina.Dia1.Adapter.RecyclerAdapter13;
import com.dalnetor.gymworkoutsfit.MiRutina.Word;
import com.dalnetor.gymworkoutsfit.MiRutina.sqlite.DBSQLiteHandler;

import java.util.ArrayList;

/**
 * Monday's routine.
 */
public class FavouriteListActivity1 extends FavouriteListActivity implements RecyclerAdapter13.ClickListener {
    /**
     * Day 1 selects MYRUTINA index 0 and the Dia1 package for the add action's fragment names.
     */
    public FavouriteListActivity1() {
        super(1);
    }

    @Override
    protected RecyclerView.Adapter<?> createAdapter(ArrayList<Word> words) {
        RecyclerAdapter13 adapter = new RecyclerAdapter13(this, words);
        adapter.setListener(this);
        return adapter;
    }

    @Override
    protected ArrayList<Word> getSavedWords() {
        return new DBSQLiteHandler(this).getWords();
    }
}
