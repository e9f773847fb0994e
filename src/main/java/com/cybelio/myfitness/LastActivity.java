/*
 * Shows a title and a body text taken from the starting intent's "pos2" and "pos4" extras, with a
 * back view that finishes the screen.
 */
package com.cybelio.myfitness;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * One exercise, as MondayActivity hands it on: its name in "pos2" and its sets and reps in "pos4",
 * the text scrollable. DitetextActivity shows a diet day the same way.
 */
public class LastActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_last);
        // Needs a theme that provides an action bar, since getSupportActionBar() is dereferenced
        // directly.
        getSupportActionBar().hide();
        ((TextView) findViewById(R.id.title)).setText(getIntent().getStringExtra("pos2"));
        ((TextView) findViewById(R.id.text)).setText(getIntent().getStringExtra("pos4"));
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
