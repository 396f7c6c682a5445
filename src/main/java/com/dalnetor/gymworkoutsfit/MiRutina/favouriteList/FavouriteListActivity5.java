/*
 * Ties the shared day screen to Friday: Dia5's RecyclerAdapter13, with this activity as its click
 * listener, and the miRutinaDia5.db handler.
 */
package com.dalnetor.gymworkoutsfit.MiRutina.favouriteList;

import android.support.v7.widget.RecyclerView;

import com.dalnetor.gymworkoutsfit.MiRutina.Dia5.Adapter.RecyclerAdapter13;
import com.dalnetor.gymworkoutsfit.MiRutina.Word;
import com.dalnetor.gymworkoutsfit.MiRutina.sqlite.DBSQLiteHandler5;

import java.util.ArrayList;

/**
 * Friday's routine.
 */
public class FavouriteListActivity5 extends FavouriteListActivity implements RecyclerAdapter13.ClickListener {
    /**
     * Day 5 selects MYRUTINA index 4 and the Dia5 package for the add action's fragment names.
     */
    public FavouriteListActivity5() {
        super(5);
    }

    @Override
    protected RecyclerView.Adapter<?> createAdapter(ArrayList<Word> words) {
        RecyclerAdapter13 adapter = new RecyclerAdapter13(this, words);
        adapter.setListener(this);
        return adapter;
    }

    @Override
    protected ArrayList<Word> getSavedWords() {
        return new DBSQLiteHandler5(this).getWords();
    }
}
