package com.dalnetor.gymworkoutsfit.MiRutina.Dia2.Adapter;

import android.content.Context;
import android.view.View;

import com.dalnetor.gymworkoutsfit.MiRutina.DiaAdapter;
import com.dalnetor.gymworkoutsfit.MiRutina.Word;
import com.dalnetor.gymworkoutsfit.MiRutina.sqlite.DBSQLiteHandler2;

import java.util.List;

/**
 * The list of Tuesday's MiRutinaFragment3: its stars save to Tuesday's database.
 */
public class RecyclerAdapter3 extends DiaAdapter {
    /**
     * Held per adapter instance, so setListener sets the listener of this adapter only.
     */
    ClickListener clickListener;

    public RecyclerAdapter3(Context context, List<Word> wordsList) {
        super(context, wordsList, new DBSQLiteHandler2(context));
    }

    public void setListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    protected void itemClicked(View view, int position) {
        if (clickListener != null) {
            clickListener.itemClicked(view, position);
        }
    }

    public interface ClickListener {
        void itemClicked(View view, int position);
    }
}
