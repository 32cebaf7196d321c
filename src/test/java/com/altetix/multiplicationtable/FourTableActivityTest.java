/*
 * Checks that the app's launcher entry opens FourTableActivity, and that its menu holds four
 * buttons in a fixed order. Each button must start MultiplicationTableActivity with its own label
 * in the GET_OPERATION extra. The activity is built from the real launch intent. Each button is
 * then clicked in turn, and the started intent is read back from the Robolectric shadow.
 */
package com.altetix.multiplicationtable;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FourTableActivityTest {

    @Test
    public void launcherShowsFourTablesAndEachOpensItsTable() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.altetix.multiplicationtable");
        assertEquals(FourTableActivity.class.getName(), launch.getComponent().getClassName());
        FourTableActivity activity = Robolectric.buildActivity(FourTableActivity.class, launch).setup().get();

        // The menu is taken as the first child of the content frame, so the activity's content
        // view must be one ViewGroup whose direct children are exactly the buttons, in label
        // order.
        ViewGroup menu = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        String[] labels = {"Addition", "Subtraction", "Division", "Multiplication"};
        assertEquals(labels.length, menu.getChildCount());
        for (int i = 0; i < labels.length; i++) {
            Button button = (Button) menu.getChildAt(i);
            assertEquals(labels[i], button.getText().toString());
            button.performClick();
            // getNextStartedActivity removes the intent from the shadow's queue, so each iteration
            // checks only the intent that its own click produced.
            Intent started = shadowOf(activity).getNextStartedActivity();
            assertEquals(MultiplicationTableActivity.class.getName(), started.getComponent().getClassName());
            assertEquals(labels[i], started.getStringExtra("GET_OPERATION"));
        }
    }
}
