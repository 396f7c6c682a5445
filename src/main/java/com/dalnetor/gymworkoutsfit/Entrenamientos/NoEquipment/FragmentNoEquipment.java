/*
 * Fragment screen that lists the no-equipment routines and shows a banner ad at the bottom.
 * onCreateView inflates the layout and requests the banner. It then sets up the RecyclerView with
 * a single-column grid and a new AdaptadorNoEquipment built with the fragment's context. The
 * resume, pause and destroy-view callbacks pass the lifecycle on to the banner, so it pauses while
 * the screen is hidden and is freed with the view.
 */
package com.dalnetor.gymworkoutsfit.Entrenamientos.NoEquipment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.dalnetor.gymworkoutsfit.R;

public class FragmentNoEquipment extends Fragment {
    public static final String DEVICE_ID = "944CB6AB03D5515C6957F77DA377C749";
    private AdaptadorNoEquipment adaptadort;
    private RecyclerView recicladort;
    private GridLayoutManager layoutManagerc;
    private AdView mBottomBanner;

    public FragmentNoEquipment() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragmento_recetas, container, false);
        mBottomBanner = (AdView) rootView.findViewById(R.id.av_bottom_banner);
        // The banner request only needs mBottomBanner, found just above, so it runs before the
        // list is set up.
        setUpBottomBanner();
        recicladort = (RecyclerView) rootView.findViewById(R.id.recicladort);
        // A span count of 1 lays rows out one per line, like a plain list.
        layoutManagerc = new GridLayoutManager(getContext(), 1);
        recicladort.setLayoutManager(layoutManagerc);
        adaptadort = new AdaptadorNoEquipment(getContext());
        recicladort.setAdapter(adaptadort);
        return rootView;
    }

    //Banner bottom
    private void setUpBottomBanner() {
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("944CB6AB03D5515C6957F77DA377C749")
                .build();
        mBottomBanner.loadAd(adRequest);
        // Both listener callbacks are empty, so ad load and close events cause no action.
        mBottomBanner.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onAdClosed() {
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // The null checks cover calls made before onCreateView has assigned the banner.
        if (mBottomBanner != null) {
            mBottomBanner.resume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mBottomBanner != null) {
            mBottomBanner.pause();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mBottomBanner != null) {
            // Destroying on view teardown ties the banner's lifetime to the view that holds it; a
            // new banner is found and loaded when the view is created again.
            mBottomBanner.destroy();
        }
    }
    //fin del banner bottom
}
