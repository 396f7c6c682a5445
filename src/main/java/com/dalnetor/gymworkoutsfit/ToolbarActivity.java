package com.dalnetor.gymworkoutsfit;

import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

/**
 * A screen whose layout's Toolbar is its action bar, with a back arrow that closes the screen.
 */
public abstract class ToolbarActivity extends AppCompatActivity {
    /**
     * Shows the layout and makes its Toolbar, R.id.toolbar, the action bar, titled title.
     */
    protected void setContentView(int layout, int title) {
        setContentView(layout);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(title);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
