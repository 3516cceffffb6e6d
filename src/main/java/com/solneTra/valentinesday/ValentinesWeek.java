/*
 * Shows the love_week layout and keeps a reference to its rose_day container, which init looks up
 * before onClick is called.
 */
package com.solneTra.valentinesday;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.LinearLayout;

public class ValentinesWeek extends AppCompatActivity {
   LinearLayout rose_day;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.love_week);
        init();
        onClick();

    }
    void onClick(){
        
    }
    void init(){
       rose_day=findViewById(R.id.rose_day) ;

    }
}
