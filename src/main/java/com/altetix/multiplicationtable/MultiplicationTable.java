package com.altetix.multiplicationtable;

import java.util.ArrayList;

public class MultiplicationTable  {
    /**
     * Produces 144 labels in row-major order, "1X1" through "12X12". This matches the 12 by 12
     * grid the activity draws.
     */
    ArrayList<String> getMultiplicationData() {

        ArrayList<String> numbers = new ArrayList<String>();

        for (int i = 1; i < 13; i++) {
            for (int j = 1; j < 13; j++) {

                    numbers.add(Integer.toString(i)+"X"+Integer.toString(j));

            }

        }
        return numbers;
    }

    /**
     * Expects "aXb" with an uppercase X. Empty input returns null.
     */
    String getMultiplicationResultToMessage(String addition) {

        if (addition.isEmpty()) {
            return null;
        }

        String[] divisionString = addition.split("X");
        Double z = Double.parseDouble(divisionString[1]);
        // Builds the repeated addition form, e.g. "3+3+3"
        String repeatString = "";
        // Adds b-1 copies of a, each followed by a plus sign, before the final copy is appended.
        // For "3X4" this gives "3+3+3+" and then "3+3+3+3". A b of 1 or less yields just "3".
        for (int i = 0; i < z - 1; i++) {
            repeatString += divisionString[0] + "+";
        }
        String repeatedString = repeatString + divisionString[0];

        Integer result = (int) (Double.parseDouble(divisionString[0]) * Double.parseDouble(divisionString[1]));

        String multi = addition + " = " + result;
        String repeat = repeatedString + " = " + result;
        return repeat + "\n" + "     OR" + "\n" + multi;

    }

    /**
     * Same parsing, but returns the spoken sentence. For example, "3X4" gives "3 times 4 is equal
     * to 12".
     */
    String getMultiplicationResult(String addition) {

        if (addition.isEmpty()) {
            return null;
        }

        String[] divisionString = addition.split("X");
        Integer result = (int) (Double.parseDouble(divisionString[0]) * Double.parseDouble(divisionString[1]));

        return divisionString[0] + " times " + divisionString[1] + " is equal to " + result;
    }

}
