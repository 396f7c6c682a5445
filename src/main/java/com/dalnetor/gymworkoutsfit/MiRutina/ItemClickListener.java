/*
 * Callback through which a list row reports a click and its position.
 */
package com.dalnetor.gymworkoutsfit.MiRutina;

import android.view.View;

interface ItemClickListener {
    void onItemClick(View view, int position);
}
