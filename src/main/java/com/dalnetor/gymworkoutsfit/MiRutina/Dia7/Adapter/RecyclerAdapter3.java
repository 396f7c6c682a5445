package com.dalnetor.gymworkoutsfit.MiRutina.Dia7.Adapter;

import android.content.Context;
import android.view.View;

import com.dalnetor.gymworkoutsfit.MiRutina.DiaAdapter;
import com.dalnetor.gymworkoutsfit.MiRutina.Word;
import com.dalnetor.gymworkoutsfit.MiRutina.sqlite.DBSQLiteHandler7;

import java.util.List;

/**
 * The list of Sunday's MiRutinaFragment3: its stars save to Sunday's database.
 */
public class RecyclerAdapter3 extends DiaAdapter {
    /**
     * Held per adapter instance, so setListener sets the listener of this adapter only.
     */
    ClickListener clickListener;

    public RecyclerAdapter3(Context context, List<Word> wordsList) {
        super(context, wordsList, new DBSQLiteHandler7(context));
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
