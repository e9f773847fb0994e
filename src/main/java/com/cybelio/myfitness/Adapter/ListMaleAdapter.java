/*
 * Binds each ModalClass to an inflated list_male_item row, putting its name in the text view and
 * the drawable at the same index of a parallel array in the image view.
 */
package com.cybelio.myfitness.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.cybelio.myfitness.ModalClass.ModalClass;
import com.cybelio.myfitness.R;

import java.util.List;

/**
 * A row per body-part group: its name, and img[position] beside it.
 */
public class ListMaleAdapter extends ArrayAdapter<ModalClass> {
    /**
     * Parallel to the data list: img[i] is the drawable for item i, so it needs at least as many
     * entries as the list.
     */
    private final int[] img;

    public ListMaleAdapter(Context context, List<ModalClass> datalist, int[] img) {
        super(context, R.layout.list_male_item, datalist);
        this.img = img;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses a recycled row when the list offers one; otherwise inflates without attaching,
        // since the list adds the row itself.
        View row = convertView != null ? convertView
                : LayoutInflater.from(getContext()).inflate(R.layout.list_male_item, parent, false);
        ((TextView) row.findViewById(R.id.name)).setText(getItem(position).getName());
        ((ImageView) row.findViewById(R.id.img)).setImageResource(img[position]);
        return row;
    }
}
