/*
 * Shows the entries of DatosMiRutina.MYRUTINA as rows with an image and a name, and opens a
 * different FavouriteListActivity for each tapped row. Each ViewHolder passes its click to this
 * adapter through ItemClickListener, with its adapter position, and onItemClick maps that position
 * to an activity. An interstitial ad is created and loaded whenever a row view is created, and
 * reloaded when it is closed. It is shown after the third, fifth or seventh list is opened.
 */
package com.dalnetor.gymworkoutsfit.MiRutina;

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
import com.dalnetor.gymworkoutsfit.MiRutina.favouriteList.FavouriteListActivity1;
import com.dalnetor.gymworkoutsfit.MiRutina.favouriteList.FavouriteListActivity2;
import com.dalnetor.gymworkoutsfit.MiRutina.favouriteList.FavouriteListActivity3;
import com.dalnetor.gymworkoutsfit.MiRutina.favouriteList.FavouriteListActivity4;
import com.dalnetor.gymworkoutsfit.MiRutina.favouriteList.FavouriteListActivity5;
import com.dalnetor.gymworkoutsfit.MiRutina.favouriteList.FavouriteListActivity6;
import com.dalnetor.gymworkoutsfit.MiRutina.favouriteList.FavouriteListActivity7;
import com.dalnetor.gymworkoutsfit.R;

public class AdaptadorMiRutina extends RecyclerView.Adapter<AdaptadorMiRutina.ViewHolder> implements ItemClickListener {
    private final Context context;
    private InterstitialAd mInterstitialAd;
    /**
     * Device ID registered with addTestDevice in every ad request built by this adapter.
     */
    public static final String DEVICE_ID = "3E08DD66B7B4C39930C3AD2FA2CD2C9C";

    public Context getContext() {
        return context;
    }

    public AdaptadorMiRutina(Context context){
        this.context = context;
    }



    @Override
    public int getItemCount() {
        // The row count comes straight from the static list, so it matches however many entries
        // DatosMiRutina's static block adds (seven as written).
        return DatosMiRutina.MYRUTINA.size();
    }



    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {


        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_mirutina, parent, false);


        // Each inflated row replaces this field with a new InterstitialAd, so onItemClick uses
        // whichever instance was created last.
        mInterstitialAd = new InterstitialAd(getContext());
        // set the ad unit ID
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

        // Loading a new ad on close readies the same instance for the next show() in onItemClick.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                requestNewInterstitial();
            }
        });



        requestNewInterstitial();


        return new ViewHolder(view, this);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        //position sirve para decir en que posicion se encuentra el elemento
        //holder es el viewHolder imprime los elementos

        DatosMiRutina rutina = DatosMiRutina.MYRUTINA.get(position); // rutina es el elemento a imprimir
        // getImagen() is a drawable resource ID; Glide loads it into the row image using the row's
        // own context.
        Glide.with(holder.itemView.getContext())
                .load(rutina.getImagen())
                .into(holder.image);
        holder.nombre.setText(rutina.getNombre());

    }

    @Override
    public void onItemClick(View view, int position) {

        // Positions 0 to 6 open FavouriteListActivity1 to 7, in the order entries are added in
        // DatosMiRutina. For example, tapping the third row (position 2) starts
        // FavouriteListActivity3 and then calls show() on the interstitial.
        switch (position) {
            case 0:
                Intent favouriteList1 = new Intent(getContext(), FavouriteListActivity1.class);
                context.startActivity(favouriteList1);
                break;
            case 1:
                Intent favouriteList2 = new Intent(getContext(), FavouriteListActivity2.class);
                context.startActivity(favouriteList2);
                break;
            case 2:
                Intent favouriteList3 = new Intent(getContext(), FavouriteListActivity3.class);
                context.startActivity(favouriteList3);
                // For positions 2, 4 and 6, show() follows startActivity, so the ad is asked to
                // display after the new list screen has been launched.
                mInterstitialAd.isLoaded();
                mInterstitialAd.show();
                break;
            case 3:
                Intent favouriteList4 = new Intent(getContext(), FavouriteListActivity4.class);
                context.startActivity(favouriteList4);
                break;
            case 4:
                Intent favouriteList5 = new Intent(getContext(), FavouriteListActivity5.class);
                context.startActivity(favouriteList5);
                mInterstitialAd.isLoaded();
                mInterstitialAd.show();

                break;
            case 5:
                Intent favouriteList6 = new Intent(getContext(), FavouriteListActivity6.class);
                context.startActivity(favouriteList6);
                break;
            case 6:
                Intent favouriteList7 = new Intent(getContext(), FavouriteListActivity7.class);
                context.startActivity(favouriteList7);
                mInterstitialAd.isLoaded();
                mInterstitialAd.show();

                break;
            // Any other position does nothing, including -1 (RecyclerView.NO_POSITION) from a
            // detached row.
            default:

                break;

        }

    }


    private void requestNewInterstitial() {

        AdRequest adRequest = new AdRequest.Builder().addTestDevice(DEVICE_ID).build();
        mInterstitialAd.loadAd(adRequest);
    }



    /**
     * Holds one row's name and image views, and turns a tap anywhere on the row's root view into a
     * listener call.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public TextView nombre;
        public ImageView image;
        public ItemClickListener listener;

        public ViewHolder(View view, ItemClickListener listener) {
            super(view);

            nombre = view.findViewById(R.id.nombre);
            image = view.findViewById(R.id.image);

            view.setOnClickListener(this);
            this.listener = listener;
        }

        @Override
        public void onClick(View view) {

            // getAdapterPosition gives the row's position at tap time, not at bind time. It
            // returns NO_POSITION (-1) when the row is no longer tied to adapter data, and
            // onItemClick sends that to its default case.
            listener.onItemClick(view, this.getAdapterPosition());
        }
    }
}
