/*
 * Context-bound helper that creates a new cyan TableLayout of 144 "i X j" buttons and holds two
 * private multiplication formatters. createTable builds its own layout instead of finding one, so
 * a caller must add it to a view hierarchy for it to show. getMultiplicationResultToMessage
 * matches the MultiplicationTable version. getMultiResult expects the spaced "a X b" labels that
 * createTable produces.
 */
package com.altetix.multiplicationtable;

import android.content.Context;
import android.graphics.Color;
import android.widget.Button;
import android.widget.TableLayout;
import android.widget.TableRow;

public class Utility {

    Utility(Context context) {
        this.context = context;
    }

    /**
     * Set only by the constructor and used for every view created.
     */
    private Context context;

    public TableLayout createTable() {

        TableLayout tableLayout = new TableLayout(this.context);
        tableLayout.setBackgroundColor(Color.CYAN);

        int index = 1;

        for (int i = 0; i < 12; i++) {

            TableRow tableRow = new TableRow(context);
            tableRow.setLayoutParams(new TableRow.LayoutParams(
                    TableRow.LayoutParams.WRAP_CONTENT, TableRow.LayoutParams.WRAP_CONTENT));

            for (int j = 0; j < 12; j++) {

                Button button = new Button(context);

                button.setText((i + 1) + " X " + (j + 1));
                button.setTextColor(Color.RED);
                // Ids run 1 to 144 in row order. Label "2 X 3" (i=1, j=2) gets 1*12+2+1 = 15.
                button.setId(index);
                tableRow.addView(button);
                index += 1;
            }
            tableLayout.addView(tableRow, i);
        }
        return tableLayout;
    }

    private String getMultiplicationResultToMessage(String multiplication){
        if(multiplication.isEmpty()){
            return null;
        }

        String[] multiplyString = multiplication.split("X");
        Double secondFactor = Double.parseDouble(multiplyString[1]);
        String repeatString = "";
        // Repeats the first factor secondFactor times in total, so "3X4" becomes "3+3+3+3".
        for (int i = 0; i < secondFactor - 1; i++) {
            repeatString += multiplyString[0] + "+";
        }
        String repeatedString = repeatString + multiplyString[0];

        Integer result = (int) (Double.parseDouble(multiplyString[0]) * Double.parseDouble(multiplyString[1]));

        String multi = multiplication + " = " + result;
        String repeat = repeatedString + " = " + result;
        return repeat + "\n" + "     OR" + "\n" + multi;
    }
    private String getMultiResult(String operatorString) {

        // "3 X 4" splits into ["3","X","4"], so the operands are at positions 0 and 2 and the
        // product is 12. Integer.parseInt throws NumberFormatException on non-integer operands.
        String[] multiString = operatorString.split(" ");
        int newInt = Integer.parseInt(multiString[0]) * Integer.parseInt(multiString[2]);
        return multiString[0] + " times " + multiString[2] + " is equal to " + Integer.toString(newInt);
    }


}
