/*
 * Ties the shared day screen to Sunday: Dia7's RecyclerAdapter13, with this activity as its click
 * listener, and the miRutinaDia7.db handler.
 */
package com.dalnetor.gymworkoutsfit.MiRutina.favouriteList;

import android.support.v7.widget.RecyclerView;

import com.dalnetor.gymworkoutsfit.MiRutina.Dia7.Adapter.RecyclerAdapter13;
import com.dalnetor.gymworkoutsfit.MiRutina.Word;
import com.dalnetor.gymworkoutsfit.MiRutina.sqlite.DBSQLiteHandler7;

import java.util.ArrayList;

/**
 * Sunday's routine.
 */
public class FavouriteListActivity7 extends FavouriteListActivity implements RecyclerAdapter13.ClickListener {
    /**
     * Day 7 selects MYRUTINA index 6 and the Dia7 package for the add action's fragment names.
     */
    public FavouriteListActivity7() {
        super(7);
    }

    @Override
    protected RecyclerView.Adapter<?> createAdapter(ArrayList<Word> words) {
        RecyclerAdapter13 adapter = new RecyclerAdapter13(this, words);
        adapter.setListener(this);
        return adapter;
    }

    @Override
    protected ArrayList<Word> getSavedWords() {
        return new DBSQLiteHandler7(this).getWords();
    }
}
