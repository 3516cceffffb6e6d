/*
 * Shows a fixed list of ten love quotes in a vertical RecyclerView through QoutesAdapter, under a
 * toolbar whose up arrow closes the screen and above an AdMob banner. The quotes are built in
 * onCreate and handed to the adapter in the order they are added. init and onClick are called
 * before the list is set up.
 */
package com.solneTra.valentinesday;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solneTra.valentinesday.Adapters.QoutesAdapter;
import com.solneTra.valentinesday.Models.LoveQouetsModel;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.List;

public class QouteListActivity extends AppCompatActivity {
   RecyclerView rv;
    List<LoveQouetsModel> qoutesmodel;
    TextView copy, share;
    QoutesAdapter adapter;
    AdView adView;
    private static final String AD_UNIT_ID = "YOUR_AD_UNIT_ID";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qoutes_list_view);
        Toolbar toolbar = findViewById(R.id.toolbar);
        // setSupportActionBar comes first so that getSupportActionBar returns this toolbar and the
        // two display options below apply to it.
        setSupportActionBar(toolbar);
        // The up arrow is shown and the title hidden. The navigation listener below calls finish,
        // so tapping the arrow ends this activity and returns to the previous screen.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The banner's size and unit ID are set before loadAd, as the AdMob library requires, and
        // the view is added to the admob container in code.
        adView = new AdView(this);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(AD_UNIT_ID);

        RelativeLayout layout1 = findViewById(R.id.admob);
        layout1.addView(adView);

        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        init();
        onClick();

        // The adapter receives this list, so the order of the add calls is the order of the quotes
        // it is given.
        ArrayList<String> quote =new ArrayList<String>();;
        quote.add("Love is when the other person's happiness is more important than your own.");
        quote.add("A day without you in my life should never come and even if it does, let that be the last day of my life.");
        quote.add("Every time I see you, I feel a little flame in my heart, that lights up, because… I LOVE YOU!");
        quote.add("The day we met is a day I will cherish until the end of time. I have never felt as happy as I do when you are at my side.");
        quote.add("I have seen angels in the sky, I have seen snowfall in July, I have seen stars falling apart, but I haven’t seen anyone like you.");
        quote.add("Love surrounds us like light. We are warmed by the charm of our devotion.");
        quote.add("My heart is locked away and you have the key. I am all yours, my valentine.");
        quote.add("Only you make me feel like the true person I am. I really see you for the loving being you are.");
        quote.add("I may not be your first love, first kiss, first sight or first date,but i just want to be your last everything.");
        quote.add("Take good care of yourself while you are away from me. You mean everything to me. I think of you always.");




        rv=findViewById(R.id.qoutes_list_view) ;

        qoutesmodel=new ArrayList<>();

        // A LinearLayoutManager built with only a context lays the rows out vertically. Nested
        // scrolling is turned off so the list does not pass its scroll on to a nested-scrolling
        // parent.
        rv.setLayoutManager(new LinearLayoutManager(QouteListActivity.this));
        adapter=new QoutesAdapter( QouteListActivity.this,quote);
        rv.setNestedScrollingEnabled(false);
        rv.setAdapter(adapter);
    }


    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    void init() {


    }

    public void showlist(List nember_contact) {

    }

    void onClick() {

    }
}
