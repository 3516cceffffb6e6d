/*
 * Shows a list of pictures in a RecyclerView and lets the user enlarge or share each one. Tapping
 * a picture opens a centred popup that shows the same drawable. The share button checks the
 * storage permission. If it is granted, sharepic writes the picture as a PNG under external
 * storage and opens a share chooser. If it is not, the position and the adapter are kept in the
 * field i and the static waiting, the permission is requested, and shareWaiting later shares that
 * picture and clears the wait. The static context comes from the constructor and must be an
 * Activity.
 */
package com.solneTra.valentinesday.Adapters;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.support.annotation.RequiresApi;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.RecyclerView;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.Toast;

import com.ceylonlabs.imageviewpopup.ImagePopup;
import com.solneTra.valentinesday.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Date;

public class WeekAdapter extends RecyclerView.Adapter<WeekAdapter.RoseViewHolder> {

    /**
     * sharepic casts the chosen item to BitmapDrawable, so sharing needs bitmap-backed drawables.
     */
    ArrayList<Drawable> rosepic = new ArrayList<>();
    static Boolean checkboxval = false;
    /**
     * Static, so each new adapter replaces the context that every instance uses.
     */
    static Context sContext;
    /** The adapter whose share waits for the storage permission; its picture is at i. */
    static WeekAdapter waiting;
    Drawable mBitmap;
    ImagePopup imagePopup;
    ImageView btnOpenPopup;


    /**
     * The raw list is assigned unchecked, so an element that is not a Drawable fails only when
     * rosepic.get is used.
     */
    public WeekAdapter(Context context, ArrayList qoutes) {
        this.rosepic = qoutes;
        this.sContext = context;
    }

    @Override
    public RoseViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.week_list_items, viewGroup, false);
        // The row becomes clickable, but its handler does nothing; the picture and the button have
        // their own listeners.
        v.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        return new RoseViewHolder(v);
    }

    /**
     * Holds the last position passed to sharepic or initiatePopupWindow, or the one whose share
     * waits for the permission. The onBindViewHolder parameter of the same name shadows it.
     */
    int i;

    @Override
    public void onBindViewHolder(RoseViewHolder holder, final int i) {
        Log.d("Size", String.valueOf(rosepic.size()));

        holder.img_rose.setImageDrawable(rosepic.get(i));
        holder.img_rose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Passes the position from bind time, so the popup shows the picture that was
                // tapped.
                initiatePopupWindow(v, i);
            }
        });
        holder.share.setOnClickListener(new View.OnClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.M)
            @Override
            public void onClick(View v) {
                // The context must be an Activity for this cast. The request is asynchronous, so
                // without the permission the share waits for the answer (see WeekListActivity).
                if (sContext.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        == PackageManager.PERMISSION_GRANTED) {
                    Log.v("", "Permission is granted");
                    sharepic(i);
                } else {
                    // Both are stored before the request, because shareWaiting reads them once the
                    // answer comes. Only one share can wait at a time, and a second request
                    // replaces the first.
                    WeekAdapter.this.i = i;
                    waiting = WeekAdapter.this;
                    // Request code 1 identifies this storage request in the result callback.
                    ActivityCompat.requestPermissions((Activity) sContext, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                }

            }
        });

    }

    /** Shares the picture that waited for the storage permission, if one did. */
    public static void shareWaiting() {
        if (waiting != null) {
            waiting.sharepic(waiting.i);
        }
        // Cleared after the share, so a call without a new request does nothing.
        waiting = null;
    }

    void sharepic(int id) {
        i = id;
        Date now = new Date();
        CharSequence stamp = DateFormat.format("yyyy-MM-dd_HH-mm-ss", now);
        // Reads the field just set, so this is the picture at position id.
        Bitmap bitmap = ((BitmapDrawable) rosepic.get(i)).getBitmap();
        File filepath = Environment.getExternalStorageDirectory();

        File dir = new File(filepath.getAbsolutePath()
                + "/Valentines Day Images/");
        // The mkdirs result is ignored; if the folder can't be made, the FileOutputStream below
        // throws and the catch shows the toast.
        dir.mkdirs();


        // The name is the date and time plus ".png", so shares in different seconds write
        // separate files.
        File file = new File(dir, stamp + ".png");

        try {
            Intent sh = new Intent(android.content.Intent.ACTION_SEND);
            sh.setType("image/*");

            OutputStream output = new FileOutputStream(file);
            // PNG is lossless, so the quality value 80 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 80, output);
            output.flush();
            // The file is flushed and closed before its URI is sent, so the receiving app reads
            // the complete image.
            output.close();
            Uri uri = Uri.fromFile(file);

            sh.putExtra(Intent.EXTRA_STREAM, uri);
            sContext.startActivity(Intent.createChooser(sh, "Share"));
        } catch (Exception ex) {
            ex.printStackTrace();
            Toast.makeText(sContext, "Could not share the picture", Toast.LENGTH_SHORT).show();
        }
    }

    private void initiatePopupWindow(View v, int i) {
        this.i = i;
        try {
            LayoutInflater inflater = (LayoutInflater) sContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View layout = inflater.inflate(R.layout.popup1, null);
            // The popup is 600 by 700 pixels. Focusable true together with setOutsideTouchable
            // lets a touch outside it dismiss it.
            PopupWindow pw = new PopupWindow(layout, 600, 700, true);
            pw.setOutsideTouchable(true);
            pw.showAtLocation(v, Gravity.CENTER, 0, 0);
            ImageView img = layout.findViewById(R.id.imageView);
            // Set after the popup is shown; the ImageView is found inside the inflated popup1
            // layout.
            img.setImageDrawable(rosepic.get(i));

        } catch (Exception e) {
            // Failures are only logged, so no popup appears.
            e.printStackTrace();
        }
    }


    @Override
    public int getItemCount() {
        Log.d("Size", String.valueOf(rosepic.size()));
        return rosepic.size();
    }


    public class RoseViewHolder extends RecyclerView.ViewHolder {

        ImageView img_rose;
        Button share;

        RoseViewHolder(View itemView) {
            super(itemView);
            img_rose = itemView.findViewById(R.id.rose_img);
            // These ids must exist in week_list_items, or binding fails on the null views.
            share = itemView.findViewById(R.id.share);

        }
    }

}
