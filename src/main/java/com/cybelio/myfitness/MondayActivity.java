/*
 * Shows the exercises for one muscle group and opens a detail screen for the exercise that is
 * tapped. onCreate reads the integer extra "key" sent by MaleActivity and picks a case in a
 * switch. Each case fills two parallel arrays: mname holds the exercise names and tvna holds the
 * matching sets and reps text. Only mname goes to MondayAdapter, so the list rows come from it. On
 * a tap, the row position indexes both arrays, and the name and its prescription are passed
 * together to LastActivity.
 */
package com.cybelio.myfitness;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.cybelio.myfitness.Adapter.MondayAdapter;

public class MondayActivity extends AppCompatActivity implements AdapterView.OnItemClickListener {
    private ListView lists;
    private ImageView back;
    /**
     * mname and tvna are filled together in onCreate and read in onItemClick by the same index.
     * Entry i of tvna is the prescription for entry i of mname.
     */
    private String[] mname;
    private String tvna[];




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_monday);
        getSupportActionBar().hide();
        lists=findViewById(R.id.lists);
        back=findViewById(R.id.back);

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // If the extra is absent, 0 is used, which selects the biceps case.
        int po=getIntent().getIntExtra("key",0);
        // Case numbers follow the order of MaleActivity's name array, from 0 for BICEPS to 6 for
        // ABS. Each case replaces both arrays, so they always describe the same group.
        switch (po){
            case 0:
                mname = new String[]{"STANDING BARBELL CURL", "CONCENTRATION CURL", "STANDING DUMBBELL CURL",
                        "SPIDER CURL", "HAMMER CURL", "DECLINE DUMBBELL CURL", " INCLINE DUMBBELL CURL",
                        "KNEELING SINGLE-ARM CURL", "ZOTTMAN CURL", "CABLE ALTERNATING FLEX CURL",
                        "CABLE ROPE HAMMER CURL", "EZ-BAR PREACHER CURL", "LYING PREACHER CURLS",
                        "OPEN-PALM MACHINE CURLS",};
                // These strings are not shown in this list; they are only read when a row is
                // tapped and forwarded to the next screen.
                tvna = new String[]{"2 sets, 10-12 Reps", "2 set, 10-12 Reps", "2 sets, 10-12 Reps", "2 sets, 10-12 Reps"
                        , "2 sets, 10-12 Reps", "2 sets, 10-12 Reps",
                        "2 sets, 10-12 Reps", "2 sets, 10-12 Reps", "2 sets, 10-12 Reps", "2 sets, 10-12 Reps", "2 sets, 10-12 Reps", "2 sets, 10-12 Reps"
                        , "2 sets, 10-12 Reps", "2 sets, 10-12 Reps"};
                break;

            case 1:
                mname = new String[]{"Close-Grip Bench Press", "Cable Rope Triceps Pushdown", "Lying Triceps Extension",
                "Triceps Dips", "Diamond Push-Ups", "Bench Dip", "One-Arm Overhead Extension"};
                tvna = new String[]{"3 sets, 10-12 Reps", "2 sets, 10-12 Reps", "2 sets, 10-12 Reps", "2 sets, 10-12 Reps"
                ,"3 sets, 10-12 Reps","2 sets, 10-12 Reps","2 sets, 10-12 Reps"};
                break;

            case 2:
                mname=new String[]{"Barbell Overhead Shoulder Press","Seated Dumbbell Shoulder Press","Front Raise",
                "Reverse Pec Deck Fly", "Bent-Over Dumbbell Lateral Raise","Dumbbell Lateral Raise",
                "Push Press", "Reverse Cable Crossover", "One-Arm Cable Lateral Raise", "Standing Barbell Shrugs"};
                tvna=new String[]{"3 sets, 10-12 Reps","3 sets, 10-12 Reps","3 sets, 10-12 Reps","3 sets, 10-12 Reps",
                "3 sets, 10-12 Reps","3 sets, 10-12 Reps","3 sets, 10-12 Reps","3 sets, 10-12 Reps",
                        "3 sets, 10-12 Reps","3 sets, 10-12 Reps"};
                break;

            case 3:
                mname = new String[]{"Band Bent-Over Row", "Renegade Row", "Dumbbell Single Arm Row",
                "Chest-Supported Dumbbell Row", "Inverted Row", "Bent-Over Dumbbell Alternating Row", "Bent-Over Barbell Rows",
                "Bent-Over Underhand Barbell Row", "Seated Cable Row w/ Pause", "Pullup or Chinup Variations",
                        " Lat Pulldown", "Kneeling Lat Pulldown", "Deadlift", "Kettlebell Swings", "Front Squat"};
                tvna= new String[] {"3 sets, 10-12 Reps","3 sets, 10-12 Reps", "3 sets, 10-12 Reps",
                        "3 sets, 10-12 Reps", "3 sets, 10-12 Reps", "3 sets, 10-12 Reps","3 sets, 10-12 Reps","3 sets, 10-12 Reps",
                "3 sets, 10-12 Reps", "3 sets, 10-12 Reps", "3 sets, 10-12 Reps", "3 sets, 10-12 Reps", "3 sets, 10-12 Reps",
                "3 sets, 10-12 Reps", "3 sets, 10-12 Reps"};
                break;

            case 4:
                mname = new String[]{"Band Chest Fly","Batwing Fly","SHalf-Kneeling Chest Press","Incline Dumbbell Bench Press",
                "Close-Grip Bench Press", "Cable Fly", "Decline Dumbbell Bench Press", "Band or Chain Barbell Bench Press",
                "Plyometric Pushup", "Single-Arm Dumbbell Bench Press", "Suspended Pushup", "Standing One-Arm Landmine Press"};
                tvna=new String[]{"3 sets, 10-12 Reps","3 sets, 10-12 Reps","3 sets, 10-12 Reps","3 sets, 10-12 Reps",
                "3 sets, 10-12 Reps","3 sets, 10-12 Reps","3 sets, 10-12 Reps","3 sets, 10-12 Reps",
                "3 sets, 10-12 Reps","3 sets, 10-12 Reps","3 sets, 10-12 Reps","3 sets, 10-12 Reps",
                "3 sets, 10-12 Reps"};
                break;

            case 5:
                mname=new String[]{"Front Squat", "Bulgarian Split Squat", "Romanian Deadlift", "Squat", "Dumbbell Stepup", "Deadlift",
                "Swiss Ball Leg Curl", "Single-Leg Romanian Deadlift", "Leg Press", "Bodyweight Calf Raise","Walking Lunge",
                "Pause Squat", "Reverse Lunge", "Dumbbell Squat","Kettlebell Swing"};
                tvna=new String[] { "2 set, 10 Reps", "2 set, 10 Reps","2 set, 10 Reps",
                "2 set, 10 Reps", "2 set, 10 Reps", "2 set, 10 Reps", "2 set, 10 Reps", "2 set, 10 Reps",
                "2 set, 10 Reps", "2 set, 10 Reps", "2 set, 10 Reps", "2 set, 10 Reps", "2 set, 10 Reps",
                        "2 set, 10 Reps","2 set, 10 Reps"};
                break;

            case 6:
                mname=new String[]{"Hardstyle plank","Dead bug"," Hollow extension-to-cannonball",
                "Dumbbell side bend","Barbell back squat","Bird dog"};
                // Unlike the other groups, these entries are free text rather than a sets/reps
                // pattern, and each one is passed on exactly as written.
                tvna=new String[]{"Hold for 10 to 20 seconds per set","2 set", "Hold for five seconds",
                "12 and 20 reps for one set", "12 reps for one set","five reps for one set"};
                break;

        }
        // The adapter receives only the names, so the row count and row order follow mname.
        MondayAdapter adapter=new MondayAdapter(MondayActivity.this,mname);
        lists.setAdapter(adapter);
        lists.setOnItemClickListener(this);
        // Uses the same left-slide layout animation as the muscle group list, so both screens
        // enter the same way.
        LayoutAnimationController controller= AnimationUtils.loadLayoutAnimation(this,R.anim.layout_leftanimtion);
        lists.setLayoutAnimation(controller);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent last =new Intent(this,LastActivity.class);
        // The position indexes mname directly because the adapter was built from it. For example,
        // opening BACK (key 3) and tapping row 0 sends "Band Bent-Over Row" under pos2 and "3
        // sets, 10-12 Reps" under pos4.
        last.putExtra("pos2",mname[position]);
        last.putExtra("pos4",tvna[position]);
        startActivity(last);

    }
}
