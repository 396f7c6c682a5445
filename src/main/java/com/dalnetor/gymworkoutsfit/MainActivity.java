/*
 * Builds the tabbed home screen: it sets the toolbar as the action bar, gives the ViewPager a
 * SectionsPagerAdapter built from fragment class names and tab title strings, and links the
 * TabLayout to that pager.
 */
package com.dalnetor.gymworkoutsfit;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;

import com.dalnetor.gymworkoutsfit.Entrenamientos.Gym.FragmentGym;
import com.dalnetor.gymworkoutsfit.Entrenamientos.NoEquipment.FragmentNoEquipment;
import com.dalnetor.gymworkoutsfit.MiRutina.FragmentMiRutina;

/**
 * The main screen: the app's sections as tabs over a ViewPager.
 */
public class MainActivity extends AppCompatActivity {
    /**
     * SECTIONS and TITLES are read together by index, so entry i of each describes the same tab: 0
     * No Equipment, 1 Gym, 2 Mi Rutina. Both must keep the same length and order.
     */
    private static final String[] SECTIONS = {FragmentNoEquipment.class.getName(), FragmentGym.class.getName(),
            FragmentMiRutina.class.getName()};
    private static final int[] TITLES = {R.string.tab_no_equipment, R.string.tab_gym, R.string.tab_mi_rutina};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tabs);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        ViewPager pager = (ViewPager) findViewById(R.id.viewpager);
        // The adapter is set before setupWithViewPager, so the TabLayout finds this adapter's
        // pages when it builds its tabs.
        pager.setAdapter(new SectionsPagerAdapter(this, getSupportFragmentManager(), SECTIONS, TITLES));
        ((TabLayout) findViewById(R.id.tabs)).setupWithViewPager(pager);
    }
}
