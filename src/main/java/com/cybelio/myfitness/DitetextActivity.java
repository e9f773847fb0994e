package com.cybelio.myfitness;

/**
 * One day of the diet plan, as DiteActivity hands it on: its label in "pos2" and its whole plan
 * text in "pos4". It is shown as LastActivity shows an exercise, the text as given and scrollable.
 */
public class DitetextActivity extends LastActivity {
}
