/*
 * Shows a 12 by 12 grid of problem buttons for the operation named in the "GET_OPERATION" extra.
 * Each tap speaks a worded result and shows a short result in a dialog. onCreate creates the four
 * table helpers, asks the platform to check text-to-speech data through startActivityForResult,
 * and then draws the grid. The TextToSpeech engine is created only in onActivityResult when that
 * check passes, so taps before then show the dialog without speech. The result text is chosen by
 * the symbol inside the tapped label, while the dialog title comes from operationName.
 */
package com.altetix.multiplicationtable;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.Button;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import java.util.ArrayList;
import java.util.Locale;

public class MultiplicationTableActivity extends Activity {
    /**
     * Set in onCreate from the intent extra. Click listeners read it later for the dialog title.
     */
    String operationName;
    Context context;
    MultiplicationTable multiplicationTable;
    PlusTable plusTable;
    DivisionTable divisionTable;
    SubtractionTable subtractionTable;

    /**
     * Stays null until the data check passes and the engine is built. readWords and onDestroy both
     * test for null before using it.
     */
    private TextToSpeech tts=null;

    private int TTS_CHECK_REQUEST=0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_multiplication_table);


        context=getBaseContext();
        plusTable=new PlusTable(context);
        divisionTable=new DivisionTable();
        subtractionTable=new SubtractionTable();
        multiplicationTable=new MultiplicationTable();

        Intent i=new Intent();
        i.setAction(TextToSpeech.Engine.ACTION_CHECK_TTS_DATA);

        // The outcome arrives in onActivityResult under request code 0.
        startActivityForResult(i, TTS_CHECK_REQUEST);

        operationName = getIntent().getStringExtra("GET_OPERATION");
        // The extra must be present, because createTableAll calls equals on it before drawing
        // anything.
        createTableAll(operationName);

    }

    View.OnClickListener getOnClickResult(final Button button) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Read at tap time, so it is the label that createTableAll set on this button.
                String operatorString = button.getText().toString();
                readWords(getOperationResult(operatorString));

                AlertDialog.Builder dialog = new AlertDialog.Builder(MultiplicationTableActivity.this);

                dialog.setTitle(getOperationNameTitle(operationName));
                dialog.setMessage(getOperationResultToMessage(operatorString));
                // The listener does nothing, and pressing the positive button closes the dialog.
                dialog.setPositiveButton("OK",
                        new DialogInterface.OnClickListener()
                        {
                            public void onClick(DialogInterface dialog, int id) {

                            }
                        });
                dialog.show();
            }
        };
    }

    private void readWords(String operationResult) {
        if (tts != null) {
            // QUEUE_FLUSH drops any utterance still playing, so quick taps speak only the latest
            // result.
            tts.speak(operationResult, TextToSpeech.QUEUE_FLUSH, null);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if(requestCode == TTS_CHECK_REQUEST) {
            // If the check does not pass, the installer is launched and tts stays null for this
            // activity instance.
            if(resultCode == TextToSpeech.Engine.CHECK_VOICE_DATA_PASS) {
                // the user has the necessary data - create the TTS
                tts = new TextToSpeech(getApplicationContext(),
                        new TextToSpeech.OnInitListener() {
                            @Override
                            public void onInit(int status) {
                                MultiplicationTableActivity.this.onInit(status);
                            }
                        }
                );



            }
            else {
                // missing data, install it
                Intent installIntent = new Intent();
                installIntent.setAction(TextToSpeech.Engine.ACTION_INSTALL_TTS_DATA);
                startActivity(installIntent);
            }
        }

    }

    @Override
    protected void onDestroy() {
        if (tts != null) {
            // Releases the engine so it does not outlive the activity.
            tts.shutdown();
        }
        super.onDestroy();
    }

    public void onInit(int status) {

        if (status == TextToSpeech.SUCCESS) {
            // Codes at or above LANG_AVAILABLE mean US English is supported. If it is not, the
            // engine keeps its default language.
            if (tts.isLanguageAvailable(Locale.US) >= TextToSpeech.LANG_AVAILABLE) {
                tts.setLanguage(Locale.US);
            }
        } else if (status == TextToSpeech.ERROR) {
            Toast.makeText(this, "Sorry! Text To Speech failed...", Toast.LENGTH_LONG).show();
        }

    }


    private String getOperationResult(String operatorString) {

        if(operatorString.isEmpty()){
            return "";
        }
        if(operatorString.length() < 1){
            return "";
        }
        // Checks run in the order "+", "-", "/". Multiplication labels contain none of these
        // symbols and fall through to the last call.
        if(operatorString.contains("+")){

            return plusTable.getPlusResult(operatorString);
        }

        if(operatorString.contains("-")){

            return subtractionTable.getSubtractionResult(operatorString);
        }
        if(operatorString.contains("/")){

            return divisionTable.getDivisionResult(operatorString);
        }

        return multiplicationTable.getMultiplicationResult(operatorString);

    }
    public void createTableAll(String operatorName){
        // Requires the content view set in onCreate to contain multi_table.
        TableLayout tableLayout = findViewById(R.id.multi_table);
        tableLayout.setBackgroundColor(Color.CYAN);

        int index=1;
        int itemIndex=0;
        ArrayList<String> numbers = new ArrayList<String>();


        if(operatorName.equals("Addition")){

            numbers = plusTable.getPlusData();
        }else if(operatorName.equals("Subtraction")){

            numbers = subtractionTable.getSubtractionData();
        }else if(operatorName.equals("Division")){

            numbers = divisionTable.getDivisionData();
        } else{
            numbers = multiplicationTable.getMultiplicationData();
        }

        // DRAWS OUT THE WHOLE TABLE ***
        for(int i = 0; i <12; i++) {

            TableRow tableRow = new TableRow(MultiplicationTableActivity.this);
            tableRow.setLayoutParams(new TableRow.LayoutParams(
                    TableRow.LayoutParams.WRAP_CONTENT, TableRow.LayoutParams.WRAP_CONTENT));

            for (int j = 0; j < 12; j++) {

                final Button button = new Button(MultiplicationTableActivity.this);

                button.setText(numbers.get(itemIndex));
                button.setTextColor(Color.RED);
                // Ids run from 1 to 144 in row order.
                button.setId(index);

                // The listener captures this button, so each tap reads its own label.
                button.setOnClickListener(getOnClickResult(button));
                tableRow.addView(button);

                index+=1;
                itemIndex+=1;

            }

            // Passing i as the position keeps the rows in list order.
            tableLayout.addView(tableRow,i);

        }



    }

    private String getOperationNameTitle(String operatorString) {

        if(operatorString.isEmpty()){
            return "";
        }
        if(operatorString.length() < 1){
            return "";
        }
        // The title follows operationName, and any name other than these three gets the
        // multiplication title.
        if(operatorString.equals("Addition")){

            return "ADDITION RESULT";
        }

        if(operatorString.equals("Subtraction")){

            return "SUBTRACTION RESULT";
        }
        if(operatorString.equals("Division")){

            return "DIVISION RESULT";
        }

        return "MULTIPLICATION RESULT";

    }


    /**
     * Shorter dialog text, e.g. "3+4 = 7". It uses the same dispatch order as getOperationResult.
     */
    private String getOperationResultToMessage(String operatorString) {

        if(operatorString.isEmpty()){
            return "";
        }
        if(operatorString.length() < 1){
            return "";
        }
        if(operatorString.contains("+")){

            return plusTable.getPlusResultToMessage(operatorString);
        }

        if(operatorString.contains("-")){

            return subtractionTable.getSubtractionResultToMessage(operatorString);
        }

        if(operatorString.contains("/")){

            return divisionTable.getDivisionResultToMessage(operatorString);
        }

        // For a multiplication label this returns the two-line repeated-addition text.
        return multiplicationTable.getMultiplicationResultToMessage(operatorString);

    }


}
