/*
 * Shows the main menu, whose four buttons each open another screen. onCreate sets the layout, then
 * init looks up the four buttons, then onClick attaches a listener to each through open. That
 * order matters: if the listeners were attached before init ran, the fields would still be null
 * and setOnClickListener would throw.
 */
package com.solneTra.valentinesday;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

public class MainActivity extends AppCompatActivity {
    Button love_meter, love_quotes, week_pictures, valentines_week;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        init();
        onClick();
    }

    void onClick() {
        open(love_meter, LoveMeterActivity.class);
        open(love_quotes, QouteListActivity.class);
        open(week_pictures, WeekListActivity.class);
        open(valentines_week, ValentinesWeek.class);
    }

    /**
     * The listener captures screen, so every click starts a new Intent for that same activity
     * class.
     */
    void open(Button button, final Class<?> screen) {
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(MainActivity.this, screen));
            }
        });
    }

    void init() {
        love_meter = findViewById(R.id.btn_love_meter);
        love_quotes = findViewById(R.id.btn_love_quotes);
        week_pictures = findViewById(R.id.btn_week_pictures);
        valentines_week = findViewById(R.id.btn_valentines_week);
    }
}
