/*
 * Addition helper that produces the "i+j" grid labels and turns a tapped label into text.
 * getPlusResult returns a spoken sentence and getPlusResultToMessage a dialog line. Both replace
 * '+' with a space through removePlusSign, split on the space, add as doubles and truncate to an
 * int. The class also holds createTable, which looks up multi_table through its own activity field
 * and fills it with "i X j" buttons. getPlusResult1 splits on "X" instead of "+".
 */
package com.altetix.multiplicationtable;

import android.content.Context;
import android.graphics.Color;
import android.widget.Button;
import android.widget.TableLayout;
import android.widget.TableRow;

import java.util.ArrayList;

public class PlusTable {
    /**
     * Created here with new, separately from the activity whose context the constructor receives.
     * createTable looks up its views through this instance.
     */
    MultiplicationTableActivity multiplicationTableActivity=new MultiplicationTableActivity();
    Context context;
    PlusTable(Context context){
        this.context=context;
    }
    private String getPlusResult1(String addition){
        if(addition.isEmpty()){
            return null;
        }

        // Expects an "aXb" label. For "3X4" the first line is "3+3+3+3", and the result adds the
        // two numbers to give 7.
        String[] multiplyString = addition.split("X");
        Double secondFactor = Double.parseDouble(multiplyString[1]);
        String repeatString = "";
        for (int i = 0; i < secondFactor - 1; i++) {
            repeatString += multiplyString[0] + "+";
        }
        String repeatedString = repeatString + multiplyString[0];

        Integer result = (int) (Double.parseDouble(multiplyString[0]) + Double.parseDouble(multiplyString[1]));

        String plus = addition + " = " + result;
        String repeat = repeatedString + " = " + result;
        return repeat + "\n" + "     OR" + "\n" + plus;
    }

    TableLayout createTable(){
            // The layout must be reachable through findViewById on the field's activity.
            TableLayout tableLayout = multiplicationTableActivity.findViewById(R.id.multi_table);
            tableLayout.setBackgroundColor(Color.CYAN);

            int index=1;

            for(int i = 0; i <12; i++) {

                TableRow tableRow = new TableRow(context);
                tableRow.setLayoutParams(new TableRow.LayoutParams(
                        TableRow.LayoutParams.WRAP_CONTENT, TableRow.LayoutParams.WRAP_CONTENT));

                for (int j = 0; j < 12; j++) {

                    Button button = new Button(context);

                    // Labels are 1-based with spaces, for example "1 X 1" through "12 X 12".
                    button.setText((i+1) + " X "+(j+1));
                    button.setTextColor(Color.RED);
                    // Ids run from 1 to 144 in row order.
                    button.setId(index);


                    tableRow.addView(button);
                    index+=1;
                }

                tableLayout.addView(tableRow,i);

            }


        // Returns the same layout it found, now holding 12 rows.
        return tableLayout;

    }
    String getPlusResult(String addition){

            if(addition.isEmpty()){
                return null;
            }

            // Prints the input and the resulting sentence to standard output.
            System.out.println("PlusTable.getPlusResult : "+addition);

            // "3+4" becomes "3 4" and splits into ["3","4"], giving "3 plus 4 is equal to 7".
            String spaceString=removePlusSign(addition);

            String[] plusSplit = spaceString.split(" ");
            double firstValue = Double.parseDouble(plusSplit[0]);
            double secondValue=Double.parseDouble(plusSplit[1]);


            int resultAddition=(int)(firstValue+secondValue);

        System.out.println(plusSplit[0]+" plus "+plusSplit[1]+" is equal to "+Integer.toString(resultAddition));

            return plusSplit[0]+" plus "+plusSplit[1]+" is equal to "+resultAddition;
        }

    private String removePlusSign(String addition) {
        StringBuilder stringBuilder = new StringBuilder();
        // Every '+' is replaced with a space and all other characters are copied unchanged.
        for( char c : addition.toCharArray() ) {
            if(c=='+'){
                stringBuilder.append(' ');
            }else {
                stringBuilder.append(c);
            }
        }
        return stringBuilder.toString();
    }


    ArrayList<String> getPlusData() {

            ArrayList<String> additionDataSet = new ArrayList<String>();

            for (int i = 1; i < 13; i++) {

                for (int j = 1; j < 13; j++) {

                    // 144 entries; row i lists i+1 through i+12.
                    additionDataSet.add(Integer.toString(i) + "+" + Integer.toString(j));

                }

            }

        return additionDataSet;
    }



    String getPlusResultToMessage(String addition) {

            if(addition.isEmpty()){
                return null;
            }

            String spaceString=removePlusSign(addition);

            String[] plusSplit = spaceString.split(" ");

            double firstValue = Double.parseDouble(plusSplit[0]);
            double secondValue=Double.parseDouble(plusSplit[1]);

            int resultAddition=(int)(firstValue+secondValue);


            // Keeps the original label, for example "3+4 = 7".
            return addition + " = " + resultAddition;

        }

    }
