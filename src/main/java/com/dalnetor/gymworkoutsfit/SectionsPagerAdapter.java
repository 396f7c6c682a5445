package com.dalnetor.gymworkoutsfit;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

/**
 * Pages of a tabbed screen: one fragment class per tab, created when the pager first needs it,
 * and the tab's title as a string resource id.
 */
public class SectionsPagerAdapter extends FragmentPagerAdapter {
    private final Context context;
    private final String[] fragments;
    private final int[] titles;

    public SectionsPagerAdapter(Context context, FragmentManager manager, String[] fragments, int[] titles) {
        super(manager);
        this.context = context;
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return Fragment.instantiate(context, fragments[position]);
    }

    @Override
    public int getCount() {
        return fragments.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return context.getString(titles[position]);
    }
}
