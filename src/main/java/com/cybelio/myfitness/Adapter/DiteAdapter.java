/*
 * Lists diet day labels with exactly the same single-text rows as MondayAdapter.
 */
package com.cybelio.myfitness.Adapter;

import android.content.Context;

/**
 * A row per day label, in the same row as an exercise name.
 */
public class DiteAdapter extends MondayAdapter {

    public DiteAdapter(Context context, String[] labels) {
        super(context, labels);
    }
}
