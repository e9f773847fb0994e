/*
 * Shows a list of muscle groups and opens the exercise list for whichever group is tapped.
 * onCreate wraps each entry of name in a ModalClass and hands that list, plus the parallel img
 * array, to ListMaleAdapter. The tapped row's position is the only thing passed to MondayActivity.
 * That activity turns the position back into a group through its own switch, so the order of name
 * is shared between the two screens.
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

import com.cybelio.myfitness.Adapter.ListMaleAdapter;
import com.cybelio.myfitness.ModalClass.ModalClass;

import java.util.ArrayList;
import java.util.List;

public class MaleActivity extends AppCompatActivity implements AdapterView.OnItemClickListener{
    private ListView listmale;
    private ImageView back;
    /**
     * Drawables are listed in the same order as name, so index i of each array describes the same
     * muscle group when the adapter pairs them.
     */
    int []img={ R.drawable.baisap,
                R.drawable.tricepes,
                R.drawable.shoulder,
                R.drawable.back,
                R.drawable.chest,
                R.drawable.legs,
                R.drawable.abs
    };
    /**
     * This order is what MondayActivity relies on: a row's position becomes the key whose switch
     * case picks that group's exercises. For example, BACK at index 3 selects case 3 there.
     */
    String name[]={ "BICEPS",
                    "TRICEPS",
                    "SHOULDERS",
                    "BACK",
                    "CHEST",
                    "LEGS & CALE",
                    "ABS"
    };
    List<ModalClass> datalist=new ArrayList<>();




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_male);
        getSupportActionBar().hide();
        back=findViewById(R.id.back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        listmale=findViewById(R.id.listmale);
        // Only the name is set on each model; the images reach the adapter separately as the img
        // array, matched by index.
        for (int i=0;i<name.length;i++){
            ModalClass mc=new ModalClass();
            mc.setName(name[i]);
            datalist.add(mc);
        }
        ListMaleAdapter adapter=new ListMaleAdapter(MaleActivity.this,datalist,img);
        listmale.setAdapter(adapter);
        listmale.setOnItemClickListener(this);
        // Rows animate in through the layout animation when the list is first laid out.
        LayoutAnimationController controller= AnimationUtils.loadLayoutAnimation(this,R.anim.layout_leftanimtion);
        listmale.setLayoutAnimation(controller);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Only the row position is sent, not the name, so reordering name without changing
        // MondayActivity's cases would open the wrong exercises.
        Intent intent =new Intent(this, MondayActivity.class);
        intent.putExtra("key",position);
        startActivity(intent);
    }
}
