/*
 * Callback the adapter implements so row holders can report taps with their positions.
 */
package com.dalnetor.gymworkoutsfit.Entrenamientos.NoEquipment;

import android.view.View;

interface ItemClickListener {
    void onItemClick(View view, int position);
}
