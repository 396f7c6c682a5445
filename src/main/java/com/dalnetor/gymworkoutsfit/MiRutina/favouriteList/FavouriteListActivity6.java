/*
 * Ties the shared day screen to Saturday: Dia6's RecyclerAdapter13, with this activity as its
 * click listener, and the miRutinaDia6.db handler.
 */
package com.dalnetor.gymworkoutsfit.MiRutina.favouriteList;

import android.support.v7.widget.RecyclerView;

import com.dalnetor.gymworkoutsfit.MiRutina.Dia6.Adapter.RecyclerAdapter13;
import com.dalnetor.gymworkoutsfit.MiRutina.Word;
import com.dalnetor.gymworkoutsfit.MiRutina.sqlite.DBSQLiteHandler6;

import java.util.ArrayList;

/**
 * Saturday's routine.
 */
public class FavouriteListActivity6 extends FavouriteListActivity implements RecyclerAdapter13.ClickListener {
    /**
     * Day 6 selects MYRUTINA index 5 and the Dia6 package for the add action's fragment names.
     */
    public FavouriteListActivity6() {
        super(6);
    }

    @Override
    protected RecyclerView.Adapter<?> createAdapter(ArrayList<Word> words) {
        RecyclerAdapter13 adapter = new RecyclerAdapter13(this, words);
        adapter.setListener(this);
        return adapter;
    }

    @Override
    protected ArrayList<Word> getSavedWords() {
        return new DBSQLiteHandler6(this).getWords();
    }
}
