/*
 * Builds subtraction problems whose answers are never negative and words a tapped "a-b" label as a
 * spoken sentence or a dialog line. Both result methods split on "-", subtract as doubles and
 * truncate the difference to an int.
 */
package com.altetix.multiplicationtable;

import java.util.ArrayList;

public class SubtractionTable {
    String getSubtractionResult(String subtraction){
        if(subtraction.isEmpty()){
            return null;
        }
        // Expects exactly one minus sign, which the generated labels never put before a number.
        String[] subtractString = subtraction.split("-");
        Integer result=(int)(Double.parseDouble(subtractString[0])-Double.parseDouble(subtractString[1]));

        return subtractString[0] + " minus " + subtractString[1]+ " is equal to " + Integer.toString(result);

    }
    ArrayList<String> getSubtractionData() {
        ArrayList<String> numbers = new ArrayList<String>();
        int max;
        for (int i = 1; i < 13; i++) {
            // The first number starts at i+1 and rises by one across the 12 entries. For i=3 that
            // gives "4-3" through "15-3", with answers 1 to 12.
            max = i+1;

            for (int j = 0; j < 12; j++) {
                numbers.add(Integer.toString(max) +"-"+ Integer.toString(i));
                max+=1;
            }
        }
    return numbers;
    }



    String getSubtractionResultToMessage(String subtraction) {
        if(subtraction.isEmpty()){
            return null;
        }

        String[] subtractString = subtraction.split("-");
        Integer result=(int)(Double.parseDouble(subtractString[0])-Double.parseDouble(subtractString[1]));

        // For example "5-2 = 3".
        return subtraction+" = "+result;

    }
}
