/*
 * Lists plain strings, each of which ArrayAdapter binds into the name TextView of a list_item row.
 */
package com.cybelio.myfitness.Adapter;

import android.content.Context;
import android.widget.ArrayAdapter;

import com.cybelio.myfitness.R;

/**
 * A row per exercise name.
 */
public class MondayAdapter extends ArrayAdapter<String> {

    public MondayAdapter(Context context, String[] names) {
        super(context, R.layout.list_item, R.id.name, names);
    }
}
