/*
 * Builds a checklist screen from rows located by generated id names, Button1, Button2 and so on,
 * rather than by fixed R.id fields. Subclass constructors supply the layout, title, header image,
 * preference key prefix, one screen class per row and optional row labels. onCreate walks the rows
 * in order until a Button id is not found. Each shown row starts its screen on tap and binds its
 * CircleCheckBox to a boolean in "spWords".
 */
package com.dalnetor.gymworkoutsfit.Entrenamientos;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalnetor.gymworkoutsfit.R;
import com.dalnetor.gymworkoutsfit.ToolbarActivity;
import com.uniquestudio.library.CircleCheckBox;

/**
 * A routine's list in the pattern of NoEquipment's Rutina3Activity (numbered routines, layout
 * activity_rutinas_1_detalle) and Gym's Rutina10Activity (30 days, layout
 * activity_rutinas_detalle). Row n opens the n-th screen given, and its done circle is kept in
 * the "spWords" preferences under the key prefix followed by n. Rows without a screen are hidden.
 */
public abstract class ListaRutinasActivity extends ToolbarActivity {
    private final int layout;
    private final int title;
    private final int image;
    private final String key;
    private final int[] labels;
    private final Class<?>[] screens;

    /**
     * labels, where given, replace the texts of the first rows.
     */
    protected ListaRutinasActivity(int layout, int title, int image, String key, Class<?>[] screens, int... labels) {
        this.layout = layout;
        this.title = title;
        this.image = image;
        this.key = key;
        this.labels = labels;
        this.screens = screens;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(layout, title);
        ((TextView) findViewById(R.id.t_Titulo)).setText(title);
        ((ImageView) findViewById(R.id.image)).setImageResource(image);
        // t_musculo and t_level exist only in some layouts, so both are looked up and filled only
        // when found.
        TextView musculo = (TextView) findViewById(R.id.t_musculo);
        if (musculo != null) {
            musculo.setText(title);
        }
        TextView level = (TextView) findViewById(R.id.t_level);
        if (level != null) {
            // Counts every entry of screens, nulls included, unlike t_nEjercicios, which gets the
            // visible count.
            level.setText(String.valueOf(screens.length));
        }

        final SharedPreferences saved = getSharedPreferences("spWords", MODE_PRIVATE);
        int shown = 0;
        View row;
        // Stops at the first n with no Button{n} view, so the layout, not screens, decides how
        // many rows are visited.
        for (int n = 1; (row = findViewById(id("Button" + n))) != null; n++) {
            // Entries past the array end count as null. Musculo6Activity gives five, so rows 6
            // onward are hidden.
            final Class<?> screen = n <= screens.length ? screens[n - 1] : null;
            if (screen == null) {
                row.setVisibility(View.GONE);
                continue;
            }
            shown++;
            // labels are indexed by row number, not by visible count, so a hidden row still uses
            // its label slot. The row must be a ViewGroup whose first child is a TextView.
            if (n <= labels.length) {
                ((TextView) ((ViewGroup) row).getChildAt(0)).setText(labels[n - 1]);
            }
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    startActivity(new Intent(ListaRutinasActivity.this, screen));
                }
            });
            final String rowKey = key + n;
            // Row 1's circle id has no suffix, and later ones end in _n. Every shown row needs its
            // circle in the layout.
            CircleCheckBox circle = (CircleCheckBox) findViewById(id(n == 1 ? "circle_check_box" : "circle_check_box_" + n));
            // The saved state is restored before the listener below is attached, so this call
            // cannot reach that listener.
            circle.setChecked(saved.getBoolean(rowKey, false));
            circle.setListener(new CircleCheckBox.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(boolean isChecked) {
                    // apply() saves in the background. The value is keyed by prefix plus row
                    // number, for example "NoEquipRutina1M" + 3 for Rutina1Activity's third row.
                    saved.edit().putBoolean(rowKey, isChecked).apply();
                }
            });
        }
        ((TextView) findViewById(R.id.t_nEjercicios)).setText(String.valueOf(shown));
    }

    private int id(String name) {
        return getResources().getIdentifier(name, "id", getPackageName());
    }
}
