/*
 * Drives MultiplicationTableActivity through Robolectric with each operation name. It checks the
 * 12 by 12 grid of buttons, their ids and labels, and the result dialog that a tap opens. The last
 * test builds the grid directly from Utility. The static helpers open and label are shared with
 * SpeechTest, which imports open.
 */
package com.altetix.multiplicationtable;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.content.Intent;
import android.widget.Button;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MultiplicationTableActivityTest {

    /**
     * Puts the operation string in the GET_OPERATION extra and runs the activity through setup, so
     * it is created, started and resumed before any view lookup.
     */
    static MultiplicationTableActivity open(String operation) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MultiplicationTableActivity.class)
                .putExtra("GET_OPERATION", operation);
        return Robolectric.buildActivity(MultiplicationTableActivity.class, intent).setup().get();
    }

    /**
     * Reads the text of the view with the given id; the cast means any non-Button view there
     * throws ClassCastException.
     */
    static String label(MultiplicationTableActivity activity, int id) {
        return ((Button) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void eachTableShowsTwelveRowsOfTwelveButtons() {
        // Each row holds the extra, then the expected labels for ids 1, 16 and 144. The last row
        // shows that an unrecognised operation gets the multiplication labels.
        String[][] tables = {
                {"Addition", "1+1", "2+4", "12+12"},
                {"Subtraction", "2-1", "6-2", "24-12"},
                {"Division", "1/1", "8/2", "144/12"},
                {"Multiplication", "1X1", "2X4", "12X12"},
                {"Anything else", "1X1", "2X4", "12X12"},
        };
        for (String[] table : tables) {
            MultiplicationTableActivity activity = open(table[0]);
            TableLayout layout = activity.findViewById(R.id.multi_table);
            assertEquals(12, layout.getChildCount());
            for (int i = 0; i < 12; i++) {
                TableRow row = (TableRow) layout.getChildAt(i);
                assertEquals(12, row.getChildCount());
                for (int j = 0; j < 12; j++) {
                    // Ids run row by row from 1, so cell (i, j) has id i*12+j+1. For example, id
                    // 16 is i=1, j=3, the second row and fourth column, which the addition table
                    // labels "2+4".
                    assertEquals(i * 12 + j + 1, row.getChildAt(j).getId());
                }
            }
            assertEquals(table[1], label(activity, 1));
            assertEquals(table[2], label(activity, 16));
            assertEquals(table[3], label(activity, 144));
        }
    }

    @Test
    public void tappingACellShowsTheResultDialogTitledAfterTheTable() {
        // Each case gives the operation, the id to click, the expected title and the expected
        // message. Id 28 is i=2, j=3 (24+3+1), labelled 3+4; id 75 is i=6, j=2 (72+2+1), labelled
        // 7X3.
        String[][] cases = {
                {"Addition", "28", "ADDITION RESULT", "3+4 = 7"},
                {"Subtraction", "40", "SUBTRACTION RESULT", "8-4 = 4"},
                {"Division", "41", "DIVISION RESULT", "20/4 = 5"},
                {"Multiplication", "75", "MULTIPLICATION RESULT", "7+7+7 = 21\n     OR\n7X3 = 21"},
        };
        for (String[] c : cases) {
            MultiplicationTableActivity activity = open(c[0]);
            activity.findViewById(Integer.parseInt(c[1])).performClick();

            Dialog dialog = ShadowDialog.getLatestDialog();
            // The title is looked up under the AppCompat alertTitle id, so the result dialog must
            // be an AppCompat AlertDialog for this lookup to find a view.
            assertEquals(c[2], ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
            assertEquals(c[3], ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        }
    }

    @Test
    public void utilityReturnsTheTwelveByTwelveTableItBuilds() {
        // Utility's labels put spaces around the X ("12 X 12"), unlike the activity's cells
        // ("12X12"), so its table is checked on its own.
        TableLayout layout = new Utility(RuntimeEnvironment.getApplication()).createTable();
        assertEquals(12, layout.getChildCount());
        TableRow row = (TableRow) layout.getChildAt(11);
        assertEquals(12, row.getChildCount());
        assertEquals(144, row.getChildAt(11).getId());
        assertEquals("12 X 12", ((Button) row.getChildAt(11)).getText().toString());
    }
}
