package com.dalnetor.gymworkoutsfit;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;

/**
 * Shows the fragments it is given as tabs over a ViewPager, under a Toolbar with a back arrow.
 */
public class TabsActivity extends ToolbarActivity {
    private static final String TITLE = "title";
    private static final String FRAGMENTS = "fragments";
    private static final String TAB_TITLES = "tabTitles";

    /**
     * fragments holds the fragment class names, tabTitles the string id of each tab's title.
     */
    public static Intent intent(Context context, int title, String[] fragments, int[] tabTitles) {
        return new Intent(context, TabsActivity.class)
                .putExtra(TITLE, title)
                .putExtra(FRAGMENTS, fragments)
                .putExtra(TAB_TITLES, tabTitles);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tabs, getIntent().getIntExtra(TITLE, 0));
        ViewPager pager = (ViewPager) findViewById(R.id.viewpager);
        pager.setAdapter(new SectionsPagerAdapter(this, getSupportFragmentManager(),
                getIntent().getStringArrayExtra(FRAGMENTS), getIntent().getIntArrayExtra(TAB_TITLES)));
        ((TabLayout) findViewById(R.id.tabs)).setupWithViewPager(pager);
    }
}
