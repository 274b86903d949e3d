/*
 * Shows a screen whose one working button, the up arrow and the back key all lead to FunMenu,
 * closing this screen with the same slide animation used by the article screens.
 */
package com.gardalix.trees;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

@TargetApi(Build.VERSION_CODES.HONEYCOMB)
public class ComingSoon extends Activity {
    TextView b1,b2;
    private String[] navMenuTitles;
    private TypedArray navMenuIcons;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comingsoon);
        getActionBar().setDisplayHomeAsUpEnabled(true);
        // Only gamebt2 is looked up and given a click handler, so it is the one interactive view
        // here.
        b2 = (TextView)findViewById (R.id.gamebt2);

        b2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The background switches to button2 just before FunMenu starts. Because finish()
                // follows at once, the change is visible only briefly.
                b2.setBackgroundResource(R.drawable.button2);
                Intent intent = new Intent(ComingSoon.this,FunMenu.class);
                startActivity(intent);
                overridePendingTransition(R.anim.left_out, R.anim.right_in);
                finish();
            }
        });
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId())
        {

            case android.R.id.home:
                Intent h = new Intent(this, FunMenu.class);
                // CLEAR_TOP reuses an existing FunMenu in the task and drops the screens above it,
                // rather than stacking a new copy.
                h.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(h);

                overridePendingTransition(R.anim.left_out,
                        R.anim.right_in);
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // No menu resource is inflated, so the action bar shows only the up arrow, which arrives
        // as android.R.id.home.
        return super.onCreateOptionsMenu(menu);
    }
    @Override
    public void finish() {
        super.finish();

        // Slide transition when leaving
        overridePendingTransition(R.anim.left_out,
                R.anim.right_in);
    }
    @Override
    public void onBackPressed() {
        // super.onBackPressed() is not called, so back behaves the same as the up arrow and always
        // lands on FunMenu.
        Intent h = new Intent(this, FunMenu.class);
        h.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(h);
        overridePendingTransition(R.anim.left_out,
                R.anim.right_in);
        finish();
    }
}
