/*
 * Clicks each of the four menu buttons in turn and checks the class name of the activity that each
 * click starts. The buttons and screens arrays are paired by index.
 */
package com.solneTra.valentinesday;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void eachButtonStartsItsScreen() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        int[] buttons = {R.id.btn_love_meter, R.id.btn_love_quotes, R.id.btn_week_pictures, R.id.btn_valentines_week};
        Class<?>[] screens = {LoveMeterActivity.class, QouteListActivity.class, WeekListActivity.class, ValentinesWeek.class};
        for (int i = 0; i < buttons.length; i++) {
            main.findViewById(buttons[i]).performClick();
            // Each started intent is removed as it is read, so every check sees only the intent
            // from its own click.
            assertEquals(screens[i].getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
