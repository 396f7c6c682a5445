/*
 * Shows the routines in DatosRutinasNoEquipment.EJER as a list and opens a routine screen when a
 * row is tapped. Each row's ViewHolder registers itself as the row's click listener. It passes the
 * tap and its adapter position to this adapter's onItemClick, which picks the target activity by
 * position. Creating a view holder also builds a fresh interstitial ad and starts loading it, and
 * a tap on the fourth row shows that ad once it has loaded. The context given to the constructor
 * is used both to build intents and to start activities.
 */
package com.dalnetor.gymworkoutsfit.Entrenamientos.NoEquipment;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.dalnetor.gymworkoutsfit.Entrenamientos.NoEquipment.R1.Rutina1Activity;
import com.dalnetor.gymworkoutsfit.Entrenamientos.NoEquipment.R2.Rutina2Activity;
import com.dalnetor.gymworkoutsfit.Entrenamientos.NoEquipment.R3.Rutina3Activity;
import com.dalnetor.gymworkoutsfit.Entrenamientos.NoEquipment.R4.Rutina4Activity;
import com.dalnetor.gymworkoutsfit.Entrenamientos.NoEquipment.R5.Rutina5Activity;
import com.dalnetor.gymworkoutsfit.Entrenamientos.NoEquipment.R6.Rutina6Activity;
import com.dalnetor.gymworkoutsfit.Entrenamientos.NoEquipment.R7.Rutina7Activity;
import com.dalnetor.gymworkoutsfit.Entrenamientos.NoEquipment.R8.Rutina8Activity;
import com.dalnetor.gymworkoutsfit.R;
import com.dalnetor.gymworkoutsfit.VideoRec.VideoRecRutina1;
import com.dalnetor.gymworkoutsfit.VideoRec.VideoRecRutina2;

public class AdaptadorNoEquipment extends RecyclerView.Adapter<AdaptadorNoEquipment.ViewHolder> implements ItemClickListener {
    private final Context context;
    /**
     * Replaced on every onCreateViewHolder call, so clicks use the interstitial created for the
     * most recently built row; it is assigned before any row exists to be clicked.
     */
    private InterstitialAd mInterstitialAd;

    public static final String DEVICE_ID = "EF653118380247BF5A9E330A6E31B004";

    @Override
    public void onItemClick(View view, int position) {
        // Positions 0 to 7 open Rutina1Activity to Rutina8Activity, and 8 and 9 open the two video
        // screens. Any other value, including the -1 that getAdapterPosition can return, matches
        // no case and does nothing.
        switch (position) {
            case 0:
                Intent intent1 = new Intent(getContext(), Rutina1Activity.class);
                context.startActivity(intent1);
                break;
            case 1:
                Intent intent2 = new Intent(getContext(), Rutina2Activity.class);
                context.startActivity(intent2);
                break;
            case 2:
                Intent intent3 = new Intent(getContext(), Rutina3Activity.class);
                context.startActivity(intent3);
                break;
            case 3:
                Intent intent4 = new Intent(getContext(), Rutina4Activity.class);
                context.startActivity(intent4);
                // The routine activity starts first and the ad is shown over it; if loading has
                // not finished, the tap just opens the routine.
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                }
                break;
            case 4:
                Intent intent5 = new Intent(getContext(), Rutina5Activity.class);
                context.startActivity(intent5);
                break;
            case 5:
                Intent intent6 = new Intent(getContext(), Rutina6Activity.class);
                context.startActivity(intent6);
                break;
            case 6:
                Intent intent7 = new Intent(getContext(), Rutina7Activity.class);
                context.startActivity(intent7);
                break;
            case 7:
                Intent intent8 = new Intent(getContext(), Rutina8Activity.class);
                context.startActivity(intent8);
                break;
            case 8:
                Intent intent9 = new Intent(getContext(), VideoRecRutina1.class);
                context.startActivity(intent9);
                break;
            case 9:
                Intent intent10 = new Intent(getContext(), VideoRecRutina2.class);
                context.startActivity(intent10);
                break;
        }
    }

    //Interstitial Ad
    private void requestNewInterstitial() {
        // Builds a request marked for the DEVICE_ID test device and loads it into the current
        // interstitial; it runs once for each new interstitial and again after each ad is closed.
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(DEVICE_ID)
                .build();
        mInterstitialAd.loadAd(adRequest);
    }

    //Fin del Intestitial ad

    public Context getContext() {
        return context;
    }

    public AdaptadorNoEquipment(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // The row count follows the shared static list, so positions reaching onBindViewHolder and
        // onItemClick run from 0 to EJER.size() - 1.
        return DatosRutinasNoEquipment.EJER.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Inflated with attachToRoot false because RecyclerView attaches row views itself.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_item_rutina, viewGroup, false);

        //Interstitial ad
        mInterstitialAd = new InterstitialAd(getContext());
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        //Interstitial ad listener
        mInterstitialAd.setAdListener(new AdListener() {
            // Reloading on close means each shown ad is followed by a new request, so isLoaded can
            // be true again for a later tap.
            @Override
            public void onAdClosed() {
                requestNewInterstitial();
            }
        });
        requestNewInterstitial();

        // The adapter itself is the row's click listener.
        return new ViewHolder(view, this);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Each int is a resource id: Glide loads the three drawables into their ImageViews, and
        // nombre goes to setText(int) as a string resource.
        DatosRutinasNoEquipment rutina = DatosRutinasNoEquipment.EJER.get(position);
        Glide.with(holder.itemView.getContext())
                .load(rutina.getImage())
                .into(holder.image);
        Glide.with(holder.itemView.getContext())
                .load(rutina.getImageLevel())
                .into(holder.imageLevel);
        Glide.with(holder.itemView.getContext())
                .load(rutina.getPremium())
                .into(holder.premium);
        holder.nombre.setText(rutina.getNombre());
    }

    /**
     * Holds one row's views and turns a tap anywhere on the row into a listener call with the
     * row's current adapter position.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public TextView nombre;
        public ImageView image;
        public ImageView imageLevel;
        public ImageView premium;
        public ItemClickListener listener;

        public ViewHolder(final View itemView, ItemClickListener listener) {
            super(itemView);
            nombre = (TextView) itemView.findViewById(R.id.name);
            image = (ImageView) itemView.findViewById(R.id.image);
            imageLevel = (ImageView) itemView.findViewById(R.id.imageLevel);
            premium = (ImageView) itemView.findViewById(R.id.premium);

            itemView.setOnClickListener(this);
            this.listener = listener;
        }

        @Override
        public void onClick(View v) {
            // The position is read at tap time rather than stored at bind time, so it still
            // matches the row after items move.
            listener.onItemClick(v, getAdapterPosition());

        }
    }
}
