/*
 * Collects two names, checks that neither is blank, and opens ResultLoveMeterActivity with both
 * names as extras. It also shows an AdMob banner. onCreate must call init before onClick, because
 * the click listener is attached to the button that init looks up.
 */
package com.solneTra.valentinesday;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class LoveMeterActivity extends AppCompatActivity {
    Button calculate;
    EditText your_name,love_name;
    AdView adView;
    private static final String AD_UNIT_ID = "YOUR_AD_UNIT_ID";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.love_meter);

        // The ad size and unit ID are set before loadAd, as the AdMob library requires. The banner
        // is then added in code to the admob container from the layout.
        adView = new AdView(this);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(AD_UNIT_ID);

        RelativeLayout layout1 = findViewById(R.id.admob);
        layout1.addView(adView);

        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        init();
        onClick();
    }
    void onClick(){
        calculate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (validator()) {
                    Intent intent = new Intent(LoveMeterActivity.this, ResultLoveMeterActivity.class);
                    // The names are sent untrimmed under the keys "your_name" and "love_name", the
                    // same keys ResultLoveMeterActivity reads.
                    intent.putExtra("your_name", your_name.getText().toString());
                    intent.putExtra("love_name", love_name.getText().toString());
                    startActivity(intent);
                }else {
                    Toast.makeText(getApplicationContext(), "Fill the Field First", Toast.LENGTH_LONG).show();
                }
            }
        });
    }
    void init(){
        calculate=findViewById(R.id.btn_calculte);
        your_name=findViewById(R.id.your_name);
        your_name.setTextColor(Color.WHITE);
        love_name=findViewById(R.id.love_name);
        love_name.setTextColor(Color.WHITE);
    }
    /**
     * your_name is checked first, and the else-if means only one field gets an error per tap, so
     * with both empty only your_name is marked. Trimming makes a name of only spaces count as
     * empty.
     */
    Boolean validator() {
        Boolean valid = true;
        if (your_name.getText() == null || your_name.getText().toString().trim().equals("")) {
            your_name.setError("Fill the Field");
            valid = false;
        }
       else if (love_name.getText() == null || love_name.getText().toString().trim().equals("")) {
            love_name.setError("Fill the Field");
            valid = false;
        }
        return valid;
    }

}
