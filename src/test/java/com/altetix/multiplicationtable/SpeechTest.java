/*
 * Covers the speech path of the table screen. On start, the screen asks for a voice-data check
 * through startActivityForResult. The answer decides whether a speech engine is created or the
 * install action is started. The tests answer that check through the shadow, tap a cell and read
 * the spoken text. They also call the engine's init listener by hand to check the language setup
 * and the failure toast.
 */
package com.altetix.multiplicationtable;

import static com.altetix.multiplicationtable.MultiplicationTableActivityTest.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.speech.tts.TextToSpeech;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class SpeechTest {

    /** Answers the voice-data check that the table screen asks for when it starts. */
    static void answerVoiceCheck(Activity activity, int resultCode) {
        // The pending for-result intent must be the data-check action, so an activity started for
        // a result before it would fail here.
        ShadowActivity.IntentForResult check = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(TextToSpeech.Engine.ACTION_CHECK_TTS_DATA, check.intent.getAction());
        // Delivers the code to the activity's onActivityResult with an empty data intent, as the
        // engine's check activity would.
        shadowOf(activity).receiveResult(check.intent, resultCode, new Intent());
    }

    /**
     * Opens a table, passes the voice check, taps the cell with the given id and returns the last
     * text the newest engine was asked to speak.
     */
    static String spokenAfterTap(String table, int id) {
        MultiplicationTableActivity activity = open(table);
        answerVoiceCheck(activity, TextToSpeech.Engine.CHECK_VOICE_DATA_PASS);
        activity.findViewById(id).performClick();
        return shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getLastSpokenText();
    }

    @Test
    public void aTappedCellIsSpokenOnceVoiceDataIsThere() {
        // Id 100 is i=8, j=3 (96+3+1), the "36/9" cell; id 33 is i=2, j=8 (24+8+1), the "3X9"
        // cell.
        assertEquals("36 divide 9 is equal to 4", spokenAfterTap("Division", 100));
        assertEquals("3 times 9 is equal to 27", spokenAfterTap("Multiplication", 33));
    }

    @Test
    public void beforeTheVoiceCheckAnswersATapSpeaksNothingButShowsTheDialog() {
        open("Addition").findViewById(28).performClick();
        // No engine exists until the check is answered, yet the dialog still appears, so a tap
        // shows the dialog whether or not speech is ready.
        assertNull(ShadowTextToSpeech.getLastTextToSpeechInstance());
        assertNotNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void missingVoiceDataAsksToInstallIt() {
        MultiplicationTableActivity activity = open("Addition");
        answerVoiceCheck(activity, TextToSpeech.Engine.CHECK_VOICE_DATA_FAIL);
        assertEquals(TextToSpeech.Engine.ACTION_INSTALL_TTS_DATA,
                shadowOf(activity).getNextStartedActivity().getAction());
        assertNull(ShadowTextToSpeech.getLastTextToSpeechInstance());
    }

    @Test
    public void engineStartUpSetsUsEnglishOrShowsTheFailure() {
        // Makes US English available in the shadow so that setLanguage is accepted when init
        // reports success.
        ShadowTextToSpeech.addLanguageAvailability(Locale.US);
        answerVoiceCheck(open("Addition"), TextToSpeech.Engine.CHECK_VOICE_DATA_PASS);
        ShadowTextToSpeech engine = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance());

        // The same engine's listener is called first with SUCCESS, then with ERROR, to reach both
        // branches of the init handler.
        engine.getOnInitListener().onInit(TextToSpeech.SUCCESS);
        assertEquals(Locale.US, engine.getCurrentLanguage());

        engine.getOnInitListener().onInit(TextToSpeech.ERROR);
        assertEquals("Sorry! Text To Speech failed...", ShadowToast.getTextOfLatestToast());
    }
}
