/*
 * Shows a list of seven day labels, each paired by index with a long meal-plan text, and opens a
 * detail screen for the tapped day. onCreate inflates the layout, starts a banner ad and wires the
 * back image to close the screen. It then fills the two parallel arrays when the int extra "key"
 * is 0, which is also its default. Finally it hands the labels to the list adapter and registers
 * itself as the click listener. onItemClick then uses the row position to take the label and the
 * text at the same index and sends both in an Intent.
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

import com.cybelio.myfitness.Adapter.DiteAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

/**
 * Acts as its own list click listener, so the arrays filled in onCreate stay reachable from
 * onItemClick without being passed anywhere.
 */
public class DiteActivity extends AppCompatActivity implements AdapterView.OnItemClickListener {
    /**
     * Set by loadBannerAd, not directly in onCreate, so it stays null until that call has run.
     */
    AdView bannerADView;
    /**
     * List of day rows; its adapter, click listener and layout animation are all attached at the
     * end of onCreate.
     */
    private ListView lists;
    /**
     * Image that works as the back button; tapping it finishes this activity.
     */
    private ImageView back;
    /**
     * Row labels shown in the list. Index i here belongs with index i in tvna, so both arrays must
     * keep the same length and order, or a tap would send a label with the wrong plan.
     */
    private String[] mname;
    /**
     * Full meal-plan text for each day, aligned by index with mname. The strings are sent
     * unchanged to the detail screen, so their embedded line breaks and blank lines decide how the
     * plan is laid out there.
     */
    private String[] tvna;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // super.onCreate has to run first so the AppCompat delegate is ready before the content
        // view and action bar are touched.
        super.onCreate(savedInstanceState);
        // The layout must be inflated before any findViewById call, including the one inside
        // loadBannerAd, because those lookups search this layout.
        setContentView(R.layout.activity_dite);
        // The action bar is hidden because the layout supplies its own back image in its place.
        getSupportActionBar().hide();
        lists = findViewById(R.id.lists);
        back = findViewById(R.id.back);
        // Ad loading is asynchronous, so the list below is built without waiting for the banner.
        loadBannerAd();
        // The back image finishes this activity, which returns to whichever screen started it, the
        // same result as the system back key.
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Reads the int extra "key" and falls back to 0 when it is absent. HomeActivity starts
        // this screen with only a String extra named "TYPE", so on that path the value is always 0
        // and the built-in plan is shown.
        int i = getIntent().getIntExtra("key", 0);
        // Only the value 0 fills mname and tvna. The adapter and the click handler below both read
        // these arrays, so any new key value needs its own pair of arrays of equal length.
        if (i == 0) {
            // Seven labels, one per day; their order here is the order of the rows on screen.
            mname = new String[]{"DAY 1", "DAY 2", "DAY 3", "DAY 4", "DAY 5", "DAY 6", "DAY 7"};
            // Seven plan texts in the same order as the labels. Index 0 pairs "DAY 1" with the
            // plan that opens at about 2,250 calories, and index 6 pairs "DAY 7" with the last
            // one. Each text starts with a summary sentence, then has meal headings, each followed
            // by its items and a macronutrient line, with blank lines between the blocks.
            tvna = new String[]{
                    "Today's meal plan contains about 2,250 calories, with 55% of those calories coming from carbohydrates, 20% from fat, and 25% from protein. It also has about 34 grams of fiber.\n" +
                            "\n" +
                            "Breakfast\n" +
                            "\n" +
                            "One grapefruit\n" +
                            "Two poached eggs (or fried in a non-stick pan)\n" +
                            "Two slices whole-grain toast with one pat of butter each\n" +
                            "One cup low-fat milk\n" +
                            "One cup of black coffee or herbal tea\n" +
                            "(Macronutrients: Approximately 555 calories with 27 grams protein, 63 grams carbohydrates, and 23 grams fat)\n" +
                            "\n" +
                            "\n" +
                            "Snack\n" +
                            "\n" +
                            "One banana\n" +
                            "One cup plain yogurt with two tablespoons honey\n" +
                            "Glass of water\n" +
                            "(Macronutrients: 360 calories, 14 grams protein, 78 grams carbohydrates, 1 gram fat)\n" +
                            "\n" +
                            "\n" +
                            "Lunch\n" +
                            "\n" +
                            "Chicken breast (6-ounce portion), baked or roasted (not breaded or fried)\n" +
                            "Large garden salad with tomato and onion with one cup croutons, topped with one tablespoon oil and vinegar (or salad dressing)\n" +
                            "Glass of water\n" +
                            "(Macronutrients: 425 calories, 44 grams protein, 37 grams carbohydrates, 9 grams fat)\n" +
                            "\n", "If you eat this whole menu, you get about 2,150 calories, with 51% of those calories coming from carbohydrates, 21% from fat, and 28% from protein. The meal plan also has 30 grams of fiber.\n" +
                    "\n" +
                    "Breakfast\n" +
                    "\n" +
                    "\n" +
                    "One whole-wheat English muffin with two tablespoons peanut butter\n" +
                    "One orange\n" +
                    "Large glass (12 ounces) non-fat milk\n" +
                    "One cup of black coffee or herbal tea\n" +
                    "(Macronutrients: approximately 521 calories with 27 grams protein, 69 grams carbohydrates, and 18 grams fat)\n" +
                    "\n" +
                    "Snack\n" +
                    "\n" +
                    "Two oatmeal cookies with raisins\n" +
                    "Glass of water, hot tea, or black coffee\n" +
                    "\n" +
                    "(Macronutrients: 130 calories, 2 grams protein, 21 grams carbohydrates, 1 gram fat)\n" +
                    "\n" +
                    "Lunch\n" +
                    "\n" +
                    "A turkey sandwich (six ounces of turkey breast meat, large tomato slice, green lettuce and mustard on two slices of whole wheat bread\n" +
                    "One cup low-sodium vegetable soup\n" +
                    "Glass of water\n" +
                    "(Macronutrients: 437 calories, 59 grams protein, 37 grams carbohydrates, 6 grams fat)\n" +
                    "\n" +
                    "Snack\n" +
                    "\n" +
                    "One cup (about 30) grapes\n" +
                    "Glass of water or herbal tea\n" +
                    "(Macronutrients: 60 calories, 0.6 grams protein, 12 grams carbohydrates, 0 grams fat)\n" +
                    "\n", "Today's meal has about 2,260 calories, with 55% of those calories coming from carbohydrates, 20% from fat, and 25% from protein. It also has 50 grams of fiber.\n" +
                    "\n" +
                    "Breakfast\n" +
                    "\n" +
                    "One medium bran muffin\n" +
                    "One serving turkey breakfast sausage\n" +
                    "One orange\n" +
                    "One cup non-fat milk\n" +
                    "One cup black coffee or herbal tea\n" +
                    "(Macronutrients: approximately 543 calories with 26 grams protein, 84 grams carbohydrates, and 15 grams fat)\n" +
                    "\n" +
                    "Snack\n" +
                    "\n" +
                    "One fresh pear\n" +
                    "One cup of flavored soy milk\n" +
                    "Glass of water, hot tea, or black coffee\n" +
                    "(Macronutrients: 171 calories, 6 grams protein, 34 grams carbohydrates, 2 grams fat)\n" +
                    "\n" +
                    "Lunch\n" +
                    "\n" +
                    "Low sodium chicken noodle soup with six saltine crackers\n" +
                    "One medium apple\n" +
                    "Water\n" +
                    "(Macronutrients: 329 calories, 8 grams protein, 38 grams carbohydrates, 17 grams fat)\n" +
                    "\n" +
                    "Snack\n" +
                    "\n" +
                    "One apple\n" +
                    "One slice Swiss cheese\n" +
                    "Sparkling water with lemon or lime slice\n" +
                    "(Macronutrients: 151 calories, 5 grams protein, 21 grams carbohydrates, 6 grams fat)\n" +
                    "\n", "By the end of today, you'll consume about 2,230 calories, with 54% of those calories coming from carbohydrates, 24% from fat, and 22% from protein. You'll also get about 27 grams of fiber.\n" +
                    "\n" +
                    "Breakfast\n" +
                    "\n" +
                    "One cup whole wheat flakes with one cup non-fat milk and one teaspoon sugar\n" +
                    "One banana\n" +
                    "One slice whole-grain toast with one tablespoon peanut butter\n" +
                    "One cup of black coffee or herbal tea\n" +
                    "(Macronutrients: approximately 557 calories with 18 grams protein, 102 grams carbohydrates, and 12 grams fat)\n" +
                    "\n" +
                    "Snack\n" +
                    "\n" +
                    "One cup grapes and one tangerine\n" +
                    "Glass of water, hot tea, or black coffee\n" +
                    "(Macronutrients: 106 calories, 1 gram protein, 27 grams carbohydrates, 1 gram fat)\n" +
                    "\n" +
                    "Lunch\n" +
                    "\n" +
                    "Tuna wrap with one wheat flour tortilla, one-half can water-packed tuna (drained), one tablespoon mayonnaise, lettuce, and sliced tomato\n" +
                    "One sliced avocado\n" +
                    "One cup non-fat milk\n" +
                    "(Macronutrients: 419 calories, 27 grams protein, 37 grams carbohydrates, 19 grams fat)\n" +
                    "\n" +
                    "Snack\n" +
                    "\n" +
                    "One cup cottage cheese (1-percent fat)\n" +
                    "One fresh pineapple slice\n" +
                    "Four graham crackers\n" +
                    "Sparkling water with lemon or lime slice\n" +
                    "(Macronutrients: 323 calories, 29 grams protein, 38 grams carbohydrates, 5 grams fat)\n" +
                    "\n", "This delicious meal plan includes three meals and three snacks and has approximately 2,250 calories, with 53% of those calories coming from carbohydrates, 25% from fat, and 21% from protein. And lots of fiber\u2014over 40 grams.\n" +
                    "\n" +
                    "Breakfast\n" +
                    "\n" +
                    "One piece of French toast with one tablespoon maple syrup\n" +
                    "One scrambled or poached egg\n" +
                    "One serving turkey bacon\n" +
                    "One cup orange juice\n" +
                    "One cup black coffee or herbal tea\n" +
                    "(Macronutrients: approximately 449 calories with 16 grams protein, 57 grams carbohydrates, and 18 grams fat)\n" +
                    "\n" +
                    "Snack\n" +
                    "\n" +
                    "One cup sliced carrots\n" +
                    "One cup cauliflower pieces\n" +
                    "Two tablespoons ranch dressing\n" +
                    "Glass of water, hot tea, or black coffee\n" +
                    "(Macronutrients: 223 calories, 4 grams protein, 18 grams carbohydrates, 16 grams fat)\n" +
                    "\n" +
                    "Lunch\n" +
                    "\n" +
                    "Veggie burger on a whole grain bun\n" +
                    "One cup northern (or other dry) beans\n" +
                    "One cup non-fat milk\n" +
                    "(Macronutrients: 542 calories, 38 grams protein, 85 grams carbohydrates, 8 grams fat)\n" +
                    "\n" +
                    "Snack\n" +
                    "\n" +
                    "One apple\n" +
                    "One pita with two tablespoons hummus\n" +
                    "Sparkling water with lemon or lime slice\n" +
                    "(Macronutrients: 202 calories, 5 grams protein, 41 grams carbohydrates, 4 grams fat)\n" +
                    "\n", "Today's meals and snacks have about 2,200 calories, with 55% of those calories coming from carbohydrates, 19% from fat, and 26% from protein. You'll also get about 31 grams fiber.\n" +
                    "\n" +
                    "Breakfast\n" +
                    "\n" +
                    "One cup corn flakes with two teaspoons sugar and one cup non-fat milk\n" +
                    "One banana\n" +
                    "One hard-boiled egg\n" +
                    "One cup black coffee or herbal tea\n" +
                    "(Macronutrients: approximately 401 calories with 18 grams protein, 72 grams carbohydrates, and 6 grams fat)\n" +
                    "\n" +
                    "Snack\n" +
                    "\n" +
                    "One cup plain yogurt with one tablespoon honey, one-half cup blueberries, and one tablespoon almonds\n" +
                    "Glass of water, hot tea, or black coffee\n" +
                    "(Macronutrients: 302 calories, 15 grams protein, 46 grams carbohydrates, 8 grams fat)\n" +
                    "Lunch\n" +
                    "\n" +
                    "One cup whole wheat pasta with one-half cup red pasta sauce\n" +
                    "Medium garden salad with tomatoes and onions and two tablespoons salad dressing\n" +
                    "Glass of water \n" +
                    "(Macronutrients: 413 calories, 11 grams protein, 67 grams carbohydrates, 12 grams fat)\n" +
                    "\n" +
                    "Snack\n" +
                    "\n" +
                    "One and one-half cup cottage cheese\n" +
                    "One fresh peach\n" +
                    "Glass of water\n" +
                    "", "Today's menu contains about 2,200 calories, with 54% of those calories coming from carbohydrates, 22% from fat, and 24% from protein. There are also 46 grams of fiber.\n" +
                    "\n" +
                    "Breakfast\n" +
                    "\n" +
                    "One cup cooked oatmeal with one-half cup blueberries, one-half cup non-fat milk, and one tablespoon almond slivers\n" +
                    "Two slices turkey bacon\n" +
                    "One cup non-fat milk to drink\n" +
                    "One cup black coffee or herbal tea\n" +
                    "(Macronutrients: approximately 442 calories with 26 grams protein, 59 grams carbohydrates, and 14 grams fat)\n" +
                    "Snack\n" +
                    "\n" +
                    "One cup plain yogurt with one tablespoon honey, one-half cup strawberries, and two tablespoons almond slivers\n" +
                    "Glass of water, hot tea, or black coffee\n" +
                    "(Macronutrients: 343 calories, 17 grams protein, 41 grams carbohydrates, 13 grams fat)\n" +
                    "\n" +
                    "Lunch\n" +
                    "\n" +
                    "Six-ounce baked chicken breast\n" +
                    "Large garden salad with tomatoes and onions and two tablespoons salad dressing\n" +
                    "One baked sweet potato\n" +
                    "One whole-wheat dinner roll.\n" +
                    "Glass of water \n" +
                    "(Macronutrients: 498 calories, 47 grams protein, 63 grams carbohydrates, 6 grams fat)\n" +
                    "\n" +
                    "Snack\n" +
                    "\n" +
                    "One cup raw broccoli florets\n" +
                    "One cup raw sliced carrot\n" +
                    "Two tablespoons veggie dip or salad dressing\n" +
                    "One fresh peach\n" +
                    "Glass of water\n" +
                    "(Macronutrients: 112 calories, 3 grams protein, 25 grams carbohydrates, 1 gram fat)\n" +
                    "\n" +
                    "Dinner\n" +
                    "\n" +
                    "3-ounce serving of baked or grilled salmon\n" +
                    "One-half cup black beans\n" +
                    "One cup Swiss chard\n" +
                    "One cup brown rice\n" +
                    "One whole wheat dinner roll with a pat of butter\n" +
                    "Sparkling water with lemon or lime slice\n" +
                    "Macronutrients: 671 calories, 38 grams protein, 91 grams carbohydrates, 19 grams fat)\n" +
                    "\n" +
                    "Snack\n" +
                    "\n" +
                    "One Orange\n" +
                    "(Macronutrients: Approximately 62 calories, 1 gram protein, 15 grams carbohydrates, 0 grams fat)\n" +
                    "\n"
            };
        }

        // Only the labels go to the adapter, so each row shows just its day name; the long texts
        // stay in tvna until a row is tapped.
        DiteAdapter adapter = new DiteAdapter(this, mname);
        lists.setAdapter(adapter);
        // Registers this activity, so each tap reaches onItemClick with the row position that
        // indexes both arrays.
        lists.setOnItemClickListener(this);
        // A LayoutAnimationController animates the list's child rows when they are first laid out.
        // Setting it here, before the first layout pass, makes the rows animate in as the screen
        // opens.
        LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation(this, R.anim.layout_leftanimtion);
        lists.setLayoutAnimation(controller);
    }

    /**
     * Looks up the banner view in the inflated layout and asks it to load an ad. loadAd is
     * asynchronous, so this method returns at once.
     */
    private void loadBannerAd() {
        // findViewById only finds this view after setContentView, which is why onCreate calls this
        // method after inflating the layout.
        bannerADView = findViewById(R.id.adView);
        // A fresh request with default settings and no extra targeting.
        AdRequest adRequest = new AdRequest.Builder().build();
        bannerADView.loadAd(adRequest);
    }

    /**
     * Sends the tapped day to DitetextActivity. Tapping the third row gives position 2, so "DAY 3"
     * goes under "pos2" and the plan that opens at about 2,260 calories goes under "pos4"; the
     * receiving screen must read these same keys.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Explicit intent naming the detail activity in this app.
        Intent intent = new Intent(this, DitetextActivity.class);
        intent.putExtra("pos2", mname[position]);
        intent.putExtra("pos4", tvna[position]);
        // Starts the detail screen on top of this one without finishing it, so pressing back
        // returns to the list.
        startActivity(intent);
    }
}
