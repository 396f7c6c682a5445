package com.dalnetor.gymworkoutsfit.MiRutina;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.dalnetor.gymworkoutsfit.R;
import com.dalnetor.gymworkoutsfit.ToolbarActivity;
import com.felipecsl.gifimageview.library.GifImageView;

import org.apache.commons.io.IOUtils;

import java.io.IOException;
import java.io.InputStream;

/**
 * One exercise of "my routine", as the list it was tapped in stored it in the "spWords"
 * preferences: "word", "pos" and "texto" are string ids, "gif" an asset name, and "reps",
 * "series", "peso" and "notas" the labels (such as "D1_M3_Reps_1") under which the user's own
 * values are kept in the same preferences, so each day, muscle and row keeps its own.
 */
public class WordActivity extends ToolbarActivity {
    private static final String[] LABELS = {"reps", "series", "peso", "notas"};
    private static final int[] FIELDS = {R.id.e_reps, R.id.e_series, R.id.e_peso, R.id.e_notas};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final SharedPreferences sp = getSharedPreferences("spWords", Context.MODE_PRIVATE);
        setContentView(R.layout.activity_word, sp.getInt("word", 0));
        ((TextView) findViewById(R.id.titulo)).setText(sp.getInt("word", 0));
        ((TextView) findViewById(R.id.t_musculo)).setText(sp.getInt("pos", 0));
        ((TextView) findViewById(R.id.texto)).setText(sp.getInt("texto", 0));
        try (InputStream gifStream = getAssets().open(sp.getString("gif", ""))) {
            GifImageView gif = (GifImageView) findViewById(R.id.gifImageView);
            gif.setBytes(IOUtils.toByteArray(gifStream));
            gif.startAnimation();
        } catch (IOException ex) {
        }

        final String[] labels = new String[LABELS.length];
        final EditText[] fields = new EditText[LABELS.length];
        for (int i = 0; i < LABELS.length; i++) {
            labels[i] = sp.getString(LABELS[i], "");
            fields[i] = (EditText) findViewById(FIELDS[i]);
            fields[i].setText(sp.getString(labels[i], ""));
        }
        findViewById(R.id.b_guardar).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SharedPreferences.Editor editor = sp.edit();
                for (int i = 0; i < labels.length; i++) {
                    editor.putString(labels[i], fields[i].getText().toString());
                }
                editor.apply();
                Toast.makeText(WordActivity.this, R.string.guardado, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
