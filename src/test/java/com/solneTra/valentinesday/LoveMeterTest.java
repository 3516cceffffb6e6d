/*
 * Robolectric tests for the love meter. calculate types two names and clicks the calculate button.
 * It returns the intent that was started, or null when none was. result opens the result screen
 * from that intent, and text and meter read what that screen shows.
 */
package com.solneTra.valentinesday;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class LoveMeterTest {
    /**
     * JUnit makes a new test instance for each test method, so each test gets a freshly set-up
     * meter screen.
     */
    LoveMeterActivity meter = Robolectric.buildActivity(LoveMeterActivity.class).setup().get();

    Intent calculate(String yourName, String loveName) {
        ((EditText) meter.findViewById(R.id.your_name)).setText(yourName);
        ((EditText) meter.findViewById(R.id.love_name)).setText(loveName);
        meter.findViewById(R.id.btn_calculte).performClick();
        // getNextStartedActivity removes the intent it returns, so each call sees only the intents
        // started since the last call.
        return shadowOf(meter).getNextStartedActivity();
    }

    ResultLoveMeterActivity result(String yourName, String loveName) {
        return Robolectric.buildActivity(ResultLoveMeterActivity.class, calculate(yourName, loveName)).setup().get();
    }

    String text(ResultLoveMeterActivity result, int id) {
        return ((TextView) result.findViewById(id)).getText().toString();
    }

    int meter(ResultLoveMeterActivity result) {
        // The meter image is checked through the resource id that the view's background was
        // created from.
        return shadowOf(result.findViewById(R.id.result_meter).getBackground()).getCreatedFromResId();
    }

    @Test
    public void namesOpenTheResultScreen() {
        ResultLoveMeterActivity result = result("Ann", "Bob");
        assertEquals("Ann", text(result, R.id.result_urname));
        assertEquals("Bob", text(result, R.id.result_lovename));
        assertEquals("42%", text(result, R.id.result));
        assertEquals(R.drawable.meter2, meter(result));
    }

    @Test
    public void scoreBandsAndCap() {
        // Each row holds the two names and the expected score, and the entry at the same index in
        // meters is the expected image. From these cases, 32% shows meter1, 40% shows meter2, and
        // 74% and 98% show meter3.
        String[][] cases = {{" Al ", "Bo", "32%"}, {"Al", "Bobo", "40%"}, {"Alice", "Bobby", "74%"}, {"Alexander", "Christina", "98%"}};
        int[] meters = {R.drawable.meter1, R.drawable.meter2, R.drawable.meter3, R.drawable.meter3};
        for (int i = 0; i < cases.length; i++) {
            ResultLoveMeterActivity result = result(cases[i][0], cases[i][1]);
            assertEquals(cases[i][2], text(result, R.id.result));
            assertEquals(meters[i], meter(result));
        }
    }

    @Test
    public void emptyNameIsRefused() {
        // A null result means no result screen was started. A name of only a space is refused just
        // as an empty one is.
        assertNull(calculate(" ", "Bob"));
        assertEquals("Fill the Field", ((EditText) meter.findViewById(R.id.your_name)).getError());
        assertEquals("Fill the Field First", ShadowToast.getTextOfLatestToast());
        assertNull(calculate("Ann", ""));
        assertEquals("Fill the Field", ((EditText) meter.findViewById(R.id.love_name)).getError());
    }

    @Test
    public void shareWritesTheScreenAndOpensIt() {
        ResultLoveMeterActivity result = result("Ann", "Bob");
        // This intent is removed so that the next poll returns the intent the share button starts.
        shadowOf(result).getNextStartedActivity(); // the storage permission request
        result.findViewById(R.id.share_result).performClick();
        Intent view = shadowOf(result).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("image/*", view.getType());
        File image = new File(view.getData().getPath());
        assertEquals(new File(Environment.getExternalStorageDirectory(), "PICTURES/Screenshots"), image.getParentFile());
        // The file name must be a date-time stamp such as 2020-02-14_09-05-00.jpg, and the file
        // must not be empty.
        assertTrue(image.getName().matches("\\d{4}-\\d\\d-\\d\\d_\\d\\d-\\d\\d-\\d\\d\\.jpg") && image.length() > 0);
    }
}
