/*
 * Walks the diet path under Robolectric: it taps the Dite tile on the launch screen, checks the
 * banner and the seven day labels, then opens the last day and checks its plan text.
 */
package com.cybelio.myfitness;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DietPathTest {

    @Test
    public void dietTileLeadsToTheSevenDaysThenADaysWholePlan() throws Exception {
        // Start.tap idles the main looper before reading the started intent, so the interstitial
        // stub's posted no-fill answer has already run by then.
        Activity plan = Start.tap(Start.launch(), R.id.Dite);
        assertTrue(plan.findViewById(R.id.adView) instanceof AdView);
        ListView list = plan.findViewById(R.id.lists);
        ListAdapter days = list.getAdapter();
        assertEquals(7, days.getCount());
        for (int i = 0; i < 7; i++) {
            assertEquals("DAY " + (i + 1), days.getItem(i));
        }
        // Position 6 is the seventh row, so the screen it opens must be titled DAY 7.
        shadowOf(list).performItemClick(6);
        Activity day = Start.next(plan);
        assertEquals("DAY 7", ((TextView) day.findViewById(R.id.title)).getText().toString());
        String text = ((TextView) day.findViewById(R.id.text)).getText().toString();
        assertTrue(text.startsWith("Today's menu contains about 2,200 calories"));
        assertTrue(text.contains("\n\nDinner\n\n3-ounce serving"));
        assertTrue(text.endsWith("15 grams carbohydrates, 0 grams fat)\n\n"));
    }
}
