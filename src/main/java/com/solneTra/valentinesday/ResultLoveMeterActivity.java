/*
 * Shows the two names passed from LoveMeterActivity in an asset font, a percentage score derived
 * from their lengths, and a meter background chosen by that score. The share button saves a
 * capture of the screenview layout as a JPEG on external storage and opens it with a viewing app.
 * onCreate reads the extras before calling init and perform_action, since perform_action needs
 * both the names and the views init finds.
 */
package com.solneTra.valentinesday;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.RequiresApi;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AppCompatActivity;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Date;

public class ResultLoveMeterActivity extends AppCompatActivity {
    TextView urname,luvname,result;
    String yourname,lovename;
    Typeface typeface;
    Button result_share;
    RelativeLayout result_meter;


    @Override
    @RequiresApi(api = Build.VERSION_CODES.M)
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.result_love_meter);
        Intent i=getIntent();
        // Both extras are expected. perform_action calls toString on them, so a missing extra
        // would throw. LoveMeterActivity sets both after its blank check.
        yourname=i.getStringExtra("your_name");
        lovename=i.getStringExtra("love_name");
        init();
        onClick();
        perform_action();
        typeface = Typeface.createFromAsset(getAssets(), "fonts/harbell_personal_use.ttf");
        urname.setText(yourname);
        urname.setTypeface(typeface);
        luvname.setText(lovename);
        luvname.setTypeface(typeface);
        // The permission request, with request code 1, is answered asynchronously. The check below
        // therefore sees the grant state from before the user answers.
        ActivityCompat.requestPermissions(this,
                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},1);
        if (checkSelfPermission(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED) {
            Log.v("","Permission is granted");
        }

    }

    // score from the lengths of both names, shown as at most 98%
    public void perform_action() {
        // Lengths are taken after trimming. For example, "Anna" and "Tom" give 4*3*2+24 = 48,
        // shown as "48%" with the meter2 background. Empty names give 24 and meter1.
        int un=yourname.toString().trim().length();
        int ln=lovename.toString().trim().length();
        int res=((un*ln)*2+24);
        result.setText(String.valueOf(res)+"%");
        if (res<40){
            result_meter.setBackgroundDrawable(getResources().getDrawable(R.drawable.meter1));
        }
        else if (res<70&&res>=40){
            result_meter.setBackgroundDrawable(getResources().getDrawable(R.drawable.meter2));
        }
        else if (res>=70&&res<=100){
            result_meter.setBackgroundDrawable(getResources().getDrawable(R.drawable.meter3));
        }
        // A score above 100 needs a length product above 38: names of 7 and 6 letters give 108,
        // shown as "98%" with meter3. A product of exactly 38, such as 19 and 2, gives 100, which
        // is still shown as computed.
        if (res>100){
            result.setText("98%");
            result_meter.setBackgroundDrawable(getResources().getDrawable(R.drawable.meter3));
        }

    }
    void onClick(){
        result_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                takeScreenshot();
            }
        });

    }
    void init(){
      urname=findViewById(R.id.result_urname);
      luvname=findViewById(R.id.result_lovename);
      result=findViewById(R.id.result);
      result_meter=findViewById(R.id.result_meter);
      result_share=findViewById(R.id.share_result);


     }


    private void takeScreenshot() {
        Date now = new Date();
        // The timestamp pattern uses no colons, so it can be used in a file name. Two shares
        // within the same second produce the same name, and the later file replaces the earlier
        // one.
        CharSequence stamp = android.text.format.DateFormat.format("yyyy-MM-dd_HH-mm-ss", now);

        try {
            // image naming and path on external storage
            String mPath = Environment.getExternalStorageDirectory().toString() + "/PICTURES/Screenshots/" + stamp + ".jpg";

            // create bitmap screen capture
            View v1 = findViewById(R.id.screenview);
            // The drawing cache is enabled only while the bitmap is made from it, then turned off
            // again.
            v1.setDrawingCacheEnabled(true);
            Bitmap bitmap = Bitmap.createBitmap(v1.getDrawingCache());
            v1.setDrawingCacheEnabled(false);

            File imageFile = new File(mPath);
            // If the Screenshots folder cannot be made, opening the stream below throws and the
            // catch reports it with a toast.
            imageFile.getParentFile().mkdirs();

            FileOutputStream outputStream = new FileOutputStream(imageFile);
            int quality = 100;
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, outputStream);
            outputStream.flush();
            outputStream.close();


            openScreenshot(imageFile);
        } catch (Throwable e) {
            // errors may come out of file handling
            e.printStackTrace();
            Toast.makeText(this, "Could not share the result", Toast.LENGTH_SHORT).show();
        }

    }

    private void openScreenshot(File imageFile) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        Uri uri = Uri.fromFile(imageFile);
        intent.setDataAndType(uri, "image/*");
        startActivity(intent);
    }


}
