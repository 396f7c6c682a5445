/*
 * Ties the shared day screen to Thursday: Dia4's RecyclerAdapter13, with this activity as its
 * click listener, and the miRutinaDia4.db handler.
 */
package com.dalnetor.gymworkoutsfit.MiRutina.favouriteList;

import android.support.v7.widget.RecyclerView;

import com.dalnetor.gymworkoutsfit.MiRutina.Dia4.Adapter.RecyclerAdapter13;
import com.dalnetor.gymworkoutsfit.MiRutina.Word;
import com.dalnetor.gymworkoutsfit.MiRutina.sqlite.DBSQLiteHandler4;

import java.util.ArrayList;

/**
 * Thursday's routine.
 */
public class FavouriteListActivity4 extends FavouriteListActivity implements RecyclerAdapter13.ClickListener {
    /**
     * Day 4 selects MYRUTINA index 3 and the Dia4 package for the add action's fragment names.
     */
    public FavouriteListActivity4() {
        super(4);
    }

    @Override
    protected RecyclerView.Adapter<?> createAdapter(ArrayList<Word> words) {
        RecyclerAdapter13 adapter = new RecyclerAdapter13(this, words);
        adapter.setListener(this);
        return adapter;
    }

    @Override
    protected ArrayList<Word> getSavedWords() {
        return new DBSQLiteHandler4(this).getWords();
    }
}
