/*
 * Produces the 144 "iXj" labels for the multiplication grid and formats a tapped label two ways.
 * getMultiplicationResult gives a spoken sentence. getMultiplicationResultToMessage gives a
 * two-line dialog text showing the product as repeated addition and as a plain equation. Both
 * split on an uppercase "X", which is the only separator the generated labels use.
 */
package com.altetix.multiplicationtable;

import java.util.ArrayList;

public class MultiplicationTable  {
    ArrayList<String> getMultiplicationData() {

        ArrayList<String> numbers = new ArrayList<String>();

        for (int i = 1; i < 13; i++) {
            for (int j = 1; j < 13; j++) {

                    // Row i lists i times 1 through 12, with no spaces around the X.
                    numbers.add(Integer.toString(i)+"X"+Integer.toString(j));

            }

        }
        return numbers;
    }

    String getMultiplicationResultToMessage(String multiplication) {

        if (multiplication.isEmpty()) {
            return null;
        }

        String[] multiplyString = multiplication.split("X");
        Double secondFactor = Double.parseDouble(multiplyString[1]);
        // Builds the repeated addition form, e.g. "3+3+3"
        String repeatString = "";
        // The loop runs secondFactor-1 times and the last copy is added after it. For "3X4" this
        // gives "3+3+3+3", and for "3X1" the loop is skipped and the text is just "3".
        for (int i = 0; i < secondFactor - 1; i++) {
            repeatString += multiplyString[0] + "+";
        }
        String repeatedString = repeatString + multiplyString[0];

        Integer result = (int) (Double.parseDouble(multiplyString[0]) * Double.parseDouble(multiplyString[1]));

        String multi = multiplication + " = " + result;
        String repeat = repeatedString + " = " + result;
        // The two forms are separated by a line holding "OR". For "3X4" the text is "3+3+3+3 =
        // 12", then "OR", then "3X4 = 12".
        return repeat + "\n" + "     OR" + "\n" + multi;

    }

    String getMultiplicationResult(String multiplication) {

        if (multiplication.isEmpty()) {
            return null;
        }

        String[] multiplyString = multiplication.split("X");
        // Operands are parsed as doubles, so "3X4" gives 12 and the sentence "3 times 4 is equal
        // to 12".
        Integer result = (int) (Double.parseDouble(multiplyString[0]) * Double.parseDouble(multiplyString[1]));

        return multiplyString[0] + " times " + multiplyString[1] + " is equal to " + result;
    }

}
