/*
 * Shows seven horizontal image rows, each a RecyclerView backed by its own WeekAdapter over a list
 * of drawables loaded in onCreate. The lists rose_day, purpose_day, chocklet_day, teddy_day,
 * promise_day, hug_day and kiss_day hold 6, 5, 4, 6, 2, 2 and 7 images. init runs before the rows
 * are built, so the ImagePopup it creates exists before any adapter is attached. The activity also
 * receives permission results, and on a grant it tells WeekAdapter to continue a share that was
 * waiting.
 */
package com.solneTra.valentinesday;

import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.ceylonlabs.imageviewpopup.ImagePopup;
import com.solneTra.valentinesday.Adapters.WeekAdapter;
import com.solneTra.valentinesday.Models.LoveQouetsModel;

import java.util.ArrayList;
import java.util.List;

public class WeekListActivity extends AppCompatActivity {
    /**
     * Each prefix pairs a row with its adapter: r is rose, p is purpose_day, c is chocklet_day, t
     * is teddy, pro is promise, h is hug and k is kiss, as the lookups and adapter calls below
     * show.
     */
    RecyclerView r_rv,c_rv,p_rv,t_rv,pro_rv,h_rv,k_rv;
    List<LoveQouetsModel> qoutesmodel;
    WeekAdapter r_adapter,p_adapter,c_adapter,t_adapter,k_adapter,h_adapter,pro_adapter;
    ImagePopup imagePopup;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.week_list_view);
        init();
        onClick();

       // All 32 drawables are loaded here in onCreate, before any row is bound. The order of the
       // add calls is the order each adapter receives.
       ArrayList<Drawable> rose_day = new ArrayList<>();
       rose_day.add(getResources().getDrawable(R.drawable.rose1));
        rose_day.add(getResources().getDrawable(R.drawable.rose2));
       rose_day.add(getResources().getDrawable(R.drawable.rose3));
       rose_day.add(getResources().getDrawable(R.drawable.rose_day1));
       rose_day.add(getResources().getDrawable(R.drawable.rose_day2));
       rose_day.add(getResources().getDrawable(R.drawable.rose_day3));

        ArrayList<Drawable> purpose_day = new ArrayList<>();
        purpose_day.add(getResources().getDrawable(R.drawable.purpose_day));
        purpose_day.add(getResources().getDrawable(R.drawable.purpose_day1));
        purpose_day.add(getResources().getDrawable(R.drawable.purpose_day5));
        purpose_day.add(getResources().getDrawable(R.drawable.purpose_day7));
        purpose_day.add(getResources().getDrawable(R.drawable.proposeday));

        ArrayList<Drawable> chocklet_day = new ArrayList<>();
        chocklet_day.add(getResources().getDrawable(R.drawable.chocklet_day));
        chocklet_day.add(getResources().getDrawable(R.drawable.chocklet_day1));
        chocklet_day.add(getResources().getDrawable(R.drawable.chocklet_day2));
        chocklet_day.add(getResources().getDrawable(R.drawable.chocklet_day3));

        ArrayList<Drawable> teddy_day = new ArrayList<>();
        teddy_day.add(getResources().getDrawable(R.drawable.tedy_day));
        teddy_day.add(getResources().getDrawable(R.drawable.teddy_day2));
        teddy_day.add(getResources().getDrawable(R.drawable.teddy_day4));
        teddy_day.add(getResources().getDrawable(R.drawable.teddy_day6));
        teddy_day.add(getResources().getDrawable(R.drawable.teddy_day7));
        teddy_day.add(getResources().getDrawable(R.drawable.teddy_day8));

        ArrayList<Drawable> promise_day = new ArrayList<>();
        promise_day.add(getResources().getDrawable(R.drawable.promise_day));
        promise_day.add(getResources().getDrawable(R.drawable.promise_day1));


        ArrayList<Drawable> hug_day = new ArrayList<>();
        hug_day.add(getResources().getDrawable(R.drawable.hug_day2));
        hug_day.add(getResources().getDrawable(R.drawable.hug_day3));


        ArrayList<Drawable> kiss_day = new ArrayList<>();
        kiss_day.add(getResources().getDrawable(R.drawable.kiss_day));
        kiss_day.add(getResources().getDrawable(R.drawable.kiss_day2));
        kiss_day.add(getResources().getDrawable(R.drawable.kiss_day3));
        kiss_day.add(getResources().getDrawable(R.drawable.kiss_day4));
        kiss_day.add(getResources().getDrawable(R.drawable.kiss_day5));
        kiss_day.add(getResources().getDrawable(R.drawable.kiss_day6));
        kiss_day.add(getResources().getDrawable(R.drawable.kiss_day7));



        // Each id must exist in week_list_view. findViewById returns null for a missing id, and
        // the setLayoutManager call on that row would then throw.
        r_rv=findViewById(R.id.rose_list_view);
        p_rv=findViewById(R.id.purpose_list_view) ;
        c_rv=findViewById(R.id.chocklet_list_view) ;
        t_rv=findViewById(R.id.teddy_list_view) ;
        pro_rv=findViewById(R.id.promise_list_view) ;
        h_rv=findViewById(R.id.hug_list_view) ;
        k_rv=findViewById(R.id.kiss_list_view) ;
       qoutesmodel=new ArrayList<>();


        // Each row gets its own LinearLayoutManager because a layout manager can be attached to
        // only one RecyclerView at a time. HORIZONTAL with reverseLayout true lays the row out
        // from end to start, so item 0 sits at the end side. stackFromEnd is set on every manager
        // as well.
        LinearLayoutManager manager1 = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, true);
        manager1.setStackFromEnd(true);
        r_rv.setLayoutManager(manager1);
        r_adapter=new WeekAdapter( WeekListActivity.this,rose_day);
        // Nested scrolling is turned off on each row so its scrolling is not passed on to a
        // nested-scrolling parent.
        r_rv.setNestedScrollingEnabled(false);
        r_rv.setAdapter(r_adapter);

        LinearLayoutManager manager2 = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, true);
        manager2.setStackFromEnd(true);
        p_rv.setLayoutManager(manager2);
        p_adapter=new WeekAdapter( WeekListActivity.this,purpose_day);
        p_rv.setNestedScrollingEnabled(false);
        p_rv.setAdapter(p_adapter);

        LinearLayoutManager manager3 = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, true);
        manager3.setStackFromEnd(true);
        c_rv.setLayoutManager(manager3);
        c_adapter=new WeekAdapter( WeekListActivity.this,chocklet_day);
        c_rv.setNestedScrollingEnabled(false);
        c_rv.setAdapter(c_adapter);

        LinearLayoutManager manager4 = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, true);
        manager4.setStackFromEnd(true);
        t_rv.setLayoutManager(manager4);
        t_adapter=new WeekAdapter( WeekListActivity.this,teddy_day);
        t_rv.setNestedScrollingEnabled(false);
        t_rv.setAdapter(t_adapter);

        LinearLayoutManager manager5 = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, true);
        manager5.setStackFromEnd(true);
        pro_rv.setLayoutManager(manager5);
        pro_adapter=new WeekAdapter( WeekListActivity.this,promise_day);
        pro_rv.setNestedScrollingEnabled(false);
        pro_rv.setAdapter(pro_adapter);

        LinearLayoutManager manager6 = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, true);
        manager6.setStackFromEnd(true);
        h_rv.setLayoutManager(manager6);
        h_adapter=new WeekAdapter( WeekListActivity.this,hug_day);
        h_rv.setNestedScrollingEnabled(false);
        h_rv.setAdapter(h_adapter);

        LinearLayoutManager manager7 = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, true);
        manager7.setStackFromEnd(true);
        k_rv.setLayoutManager(manager7);
        k_adapter=new WeekAdapter( WeekListActivity.this,kiss_day);
        k_rv.setNestedScrollingEnabled(false);
        k_rv.setAdapter(k_adapter);

    }


    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // a share that waited for the storage permission goes on once it is granted
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            WeekAdapter.shareWaiting();
        }
    }

    void init() {
        // The popup is created with this activity as its context, once per onCreate.
        imagePopup = new ImagePopup(this);

    }

    public void showlist(List nember_contact) {

    }

    void onClick() {

    }
}
