/*
 * Builds the list of division problems shown as table buttons and turns a tapped "a/b" label into
 * text. getDivisionResult gives a spoken sentence and getDivisionResultToMessage gives a short
 * dialog line. Both split the label on "/", divide as doubles and truncate the quotient to an int.
 */
package com.altetix.multiplicationtable;

import java.util.ArrayList;

public class DivisionTable {
    String getDivisionResult(String division) {

        if (division.isEmpty()) {
            return null;
        }

        String[] divisionString = division.split("/");

        // The int cast truncates toward zero. Labels from getDivisionData always divide evenly, so
        // "24/3" gives exactly 8.
        Integer result = (int) (Double.parseDouble(divisionString[0]) / Double.parseDouble(divisionString[1]));

        return divisionString[0] + " divide " + divisionString[1] + " is equal to " + Integer.toString(result);

    }

    ArrayList<String> getDivisionData() {

        ArrayList<String> numbers = new ArrayList<String>();
        for (int i = 1; i < 13; i++) {
            for (int j = 1; j < 13; j++) {

                // The dividend is i*j and the divisor is i, so each row of 12 shares one divisor
                // and has whole answers 1 to 12. For example, i=3 and j=4 gives "12/3".
                numbers.add(Integer.toString(i * j) + Character.toString('/') + Integer.toString(i));

            }

        }
        return numbers;

    }

    String getDivisionResultToMessage(String division) {
        if (division.isEmpty()) {
            return null;
        }

        String[] divisionString = division.split("/");
        return division + " = " + (int) (Double.parseDouble(divisionString[0]) / Double.parseDouble(divisionString[1]));
    }

}
