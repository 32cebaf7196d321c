/*
 * Menu screen that starts MultiplicationTableActivity with the tapped button's label in the
 * "GET_OPERATION" extra. Every branch stores that same label, and the next screen compares it with
 * "Addition", "Subtraction" and "Division". Any other label therefore ends up showing
 * multiplication there.
 */
package com.altetix.multiplicationtable;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

public class FourTableActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_four_table);
    }

    public void onClickButton(View view) {

        // The cast requires the clicked view to be a Button. Its text must match the strings
        // compared in createTableAll exactly, case included.
        Button button = (Button) view;
        String buttonString = button.getText().toString();
        Intent intentMultiplication = new Intent(this, MultiplicationTableActivity.class);

        if (buttonString.equals("Addition")) {

            intentMultiplication.putExtra("GET_OPERATION", buttonString);

        } else if (buttonString.equals("Subtraction")) {
            intentMultiplication.putExtra("GET_OPERATION", buttonString);

        } else if (buttonString.equals("Division")) {
            intentMultiplication.putExtra("GET_OPERATION", buttonString);

        } else {
            intentMultiplication.putExtra("GET_OPERATION", buttonString);
        }


        // Starts the table screen on top of this one. The operation travels only in the extra.
        startActivity(intentMultiplication);

    }

}
