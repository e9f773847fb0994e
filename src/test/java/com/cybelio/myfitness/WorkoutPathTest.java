/*
 * Drives the workout path under Robolectric from the sixpack tile, through the body-part groups
 * and one group's exercise list, to an exercise's sets. It checks the row contents, the int "key"
 * extra that picks a group, and that each screen's back view finishes it.
 */
package com.cybelio.myfitness;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class WorkoutPathTest {

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void sixpackTileLeadsToAGroupThenAnExerciseWithItsSets() throws Exception {
        Activity groups = Start.tap(Start.launch(), R.id.sixpack);
        // Row 1 is the second group, so MondayActivity is expected to receive key 1 and list that
        // group's exercises.
        shadowOf((ListView) groups.findViewById(R.id.listmale)).performItemClick(1);
        Activity exercises = Start.next(groups);
        assertEquals(1, exercises.getIntent().getIntExtra("key", -1));
        ListView list = exercises.findViewById(R.id.lists);
        assertEquals(7, list.getAdapter().getCount());
        assertEquals("Close-Grip Bench Press", list.getAdapter().getItem(0));
        // Row 4 of group 1 is expected to be Diamond Push-Ups, passed on as pos2 with its sets as
        // pos4.
        shadowOf(list).performItemClick(4);
        Activity exercise = Start.next(exercises);
        assertEquals("Diamond Push-Ups", text(exercise, R.id.title));
        assertEquals("3 sets, 10-12 Reps", text(exercise, R.id.text));
    }

    @Test
    public void groupRowsShowTheSevenNamesWithTheirOwnImages() {
        Activity groups = Robolectric.buildActivity(MaleActivity.class).setup().get();
        ListView list = groups.findViewById(R.id.listmale);
        ListAdapter adapter = list.getAdapter();
        String[] names = {"BICEPS", "TRICEPS", "SHOULDERS", "BACK", "CHEST", "LEGS & CALE", "ABS"};
        int[] images = {R.drawable.baisap, R.drawable.tricepes, R.drawable.shoulder, R.drawable.back,
                R.drawable.chest, R.drawable.legs, R.drawable.abs};
        assertEquals(7, adapter.getCount());
        for (int i = 0; i < 7; i++) {
            // Builds each row directly with no recycled view, so ListMaleAdapter inflates a fresh
            // one every time.
            View row = adapter.getView(i, null, list);
            assertEquals(names[i], ((TextView) row.findViewById(R.id.name)).getText().toString());
            // The shadow records the resource that the drawable was created from, which is how the
            // img[i] pairing is checked.
            assertEquals(images[i], shadowOf(((ImageView) row.findViewById(R.id.img)).getDrawable()).getCreatedFromResId());
        }
    }

    @Test
    public void everyGroupListsItsExercisesAndEachRowHasItsSets() throws Exception {
        String[] first = {"STANDING BARBELL CURL", "Close-Grip Bench Press", "Barbell Overhead Shoulder Press",
                "Band Bent-Over Row", "Band Chest Fly", "Front Squat", "Hardstyle plank"};
        // Started with no key extra, the screen is expected to list the first group, the same as
        // with key 0.
        Activity noKey = Robolectric.buildActivity(MondayActivity.class).setup().get();
        assertEquals(first[0], ((ListView) noKey.findViewById(R.id.lists)).getAdapter().getItem(0));
        // Keys 0 to 6 are expected to map to the seven groups in the order of first.
        for (int key = 0; key < 7; key++) {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), MondayActivity.class).putExtra("key", key);
            Activity exercises = Robolectric.buildActivity(MondayActivity.class, intent).setup().get();
            ListView list = exercises.findViewById(R.id.lists);
            assertEquals(first[key], list.getAdapter().getItem(0));
            // Tapping the last row checks that the end of each list also carries its name and a
            // sets text.
            int last = list.getAdapter().getCount() - 1;
            shadowOf(list).performItemClick(last);
            // Robolectric only records the intent without starting it, so its extras can be read.
            Intent opened = shadowOf(exercises).getNextStartedActivity();
            assertEquals(list.getAdapter().getItem(last), opened.getStringExtra("pos2"));
            assertNotNull(opened.getStringExtra("pos4"));
        }
    }

    @Test
    public void theBackImageClosesEachScreen() {
        for (Class<? extends Activity> screen : Arrays.asList(MaleActivity.class, MondayActivity.class,
                LastActivity.class, DiteActivity.class, DitetextActivity.class)) {
            // Each screen is built without extras, so it must cope with missing pos2, pos4 and
            // key.
            Activity activity = Robolectric.buildActivity(screen).setup().get();
            activity.findViewById(R.id.back).performClick();
            assertTrue(screen.getSimpleName(), activity.isFinishing());
        }
    }
}
