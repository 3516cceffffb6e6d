/*
 * Robolectric tests for the quote list, the week picture lists and the valentines week screen. row
 * fetches a laid-out list row. sent reads the chooser intent that a share click started and
 * returns the send intent wrapped inside it.
 */
package com.solneTra.valentinesday;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Environment;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class QuotesAndWeekTest {
    /**
     * findViewHolderForAdapterPosition returns null for a row that is not bound, so callers must
     * ask for a position already laid out on screen.
     */
    View row(RecyclerView list, int position) {
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * The outer chooser intent carries the title, and EXTRA_INTENT holds the actual send intent.
     * Each call removes one started intent.
     */
    Intent sent(Activity activity, String title, String type) {
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(title, chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(type, send.getType());
        return send;
    }

    @Test
    public void quoteRowCopiesAndShares() {
        QouteListActivity activity = Robolectric.buildActivity(QouteListActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.qoutes_list_view);
        // The adapter serves exactly ten quotes. Row 1 is used because its text begins with a
        // known phrase.
        assertEquals(10, list.getAdapter().getItemCount());
        View row = row(list, 1);
        String quote = ((TextView) row.findViewById(R.id.qoute)).getText().toString();
        assertTrue(quote.startsWith("A day without you"));

        row.findViewById(R.id.copy_btn).performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(quote, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Text Copied", ShadowToast.getTextOfLatestToast());

        row.findViewById(R.id.share_btn).performClick();
        Intent send = sent(activity, "Share via", "text/plain");
        assertEquals(quote, send.getStringExtra(Intent.EXTRA_TEXT));

        // The toolbar's navigation icon is an ImageButton child. Clicking every ImageButton should
        // close the screen.
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        assertTrue(activity.isFinishing());
    }

    @Test
    public void weekPicturesEnlargeAndShare() {
        WeekListActivity activity = Robolectric.buildActivity(WeekListActivity.class).setup().get();
        int[] lists = {R.id.rose_list_view, R.id.purpose_list_view, R.id.chocklet_list_view, R.id.teddy_list_view,
                R.id.promise_list_view, R.id.hug_list_view, R.id.kiss_list_view};
        // Expected row counts, paired by index with lists. A child count above zero shows that
        // each list laid out some rows, not only that its adapter has data.
        int[] counts = {6, 5, 4, 6, 2, 2, 7};
        for (int i = 0; i < lists.length; i++) {
            RecyclerView list = activity.findViewById(lists[i]);
            assertEquals(counts[i], list.getAdapter().getItemCount());
            assertTrue(list.getChildCount() > 0);
        }
        View row = row(activity.findViewById(R.id.hug_list_view), 1);
        ImageView picture = row.findViewById(R.id.rose_img);
        picture.performClick();
        View popup = shadowOf(activity.getApplication()).getLatestPopupWindow().getContentView();
        // assertSame checks that the popup shows the very drawable object from the clicked
        // picture, not an equal copy.
        assertSame(picture.getDrawable(), ((ImageView) popup.findViewById(R.id.imageView)).getDrawable());

        row.findViewById(R.id.share).performClick();
        String[] storage = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
        assertArrayEquals(storage, shadowOf(activity).getLastRequestedPermission().requestedPermissions);
        shadowOf(activity).getNextStartedActivity(); // the permission request
        // Before permission is granted, the share click only requests storage access and starts no
        // share.
        assertNull(shadowOf(activity).getNextStartedActivity()); // the share waits for the answer
        shadowOf(activity.getApplication()).grantPermissions(storage);
        // The permission is granted first, so the check inside the handler passes, and then the
        // result is delivered by hand with request code 1.
        activity.onRequestPermissionsResult(1, storage, new int[]{PackageManager.PERMISSION_GRANTED});
        Intent send = sent(activity, "Share", "image/*");
        File image = new File(((Uri) send.getParcelableExtra(Intent.EXTRA_STREAM)).getPath());
        assertEquals(new File(Environment.getExternalStorageDirectory(), "Valentines Day Images"), image.getParentFile());
        // The saved image lands in Valentines Day Images with a date-time stamp name ending in
        // .png, and the file must not be empty.
        assertTrue(image.getName().matches("\\d{4}-\\d\\d-\\d\\d_\\d\\d-\\d\\d-\\d\\d\\.png") && image.length() > 0);
        row.findViewById(R.id.share).performClick(); // granted: shares at once
        sent(activity, "Share", "image/*");
    }

    @Test
    public void valentinesWeekOpens() {
        // Only checks that the screen opens and its layout holds the rose_day view.
        ValentinesWeek activity = Robolectric.buildActivity(ValentinesWeek.class).setup().get();
        assertNotNull(activity.findViewById(R.id.rose_day));
    }
}
