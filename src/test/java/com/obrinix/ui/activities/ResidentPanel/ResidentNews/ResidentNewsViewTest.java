/*
 * Checks the resident's news screen against the server. A manager with the news claim posts an
 * item with a picture through the API, and then a resident opens the list. The first test finds
 * the item's row by a unique title and checks the row's layout order and that the manager's menu
 * is hidden. It also checks that tapping the picture opens ImageViewDF, which loads the image with
 * a GET. The second test shows that the picture dialog survives the activity being recreated and
 * closes from its back button.
 */
package com.obrinix.ui.activities.ResidentPanel.ResidentNews;

import static com.obrinix.ui.activities.ManagerPanel.Group.GroupJobs.*;
import static org.junit.Assert.*;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.obrinix.AppRunner;
import com.obrinix.R;
import com.obrinix.config.Enums;
import com.obrinix.ui.activities.ManagerPanel.UnitInfo.UnitsFixture;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ResidentNewsViewTest {

    /**
     * Wraps a string as a text/plain multipart field, the form NewsCreate takes for both the title
     * and the body.
     */
    private static RequestBody text(String s) {
        return RequestBody.create(s, MediaType.parse("text/plain"));
    }

    /**
     * Returns the view's y position on screen; comparing two of these tells which view is drawn
     * above the other.
     */
    private static int top(View v) {
        int[] at = new int[2];
        v.getLocationOnScreen(at);
        return at[1];
    }

    @Test
    public void aResidentReadsTheNewsWithoutTheManagersMenu() throws Exception {
        manager("09120000851", Enums.Claim.MNews);
        // The nanoTime suffix makes the title unique, so rows from earlier posts on the same
        // server never match.
        String u = "r" + System.nanoTime();
        // Builds a 40×30 blue JPEG in memory, so the uploaded file is a real image that can later
        // be decoded into a drawable.
        android.graphics.Bitmap bmp = android.graphics.Bitmap.createBitmap(40, 30, android.graphics.Bitmap.Config.ARGB_8888);
        bmp.eraseColor(android.graphics.Color.BLUE);
        java.io.ByteArrayOutputStream jpg = new java.io.ByteArrayOutputStream();
        bmp.compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, jpg);
        api().NewsCreate(0, text(u + " meeting"), text("Meeting in the lobby at eight."), okhttp3.MultipartBody.Part.createFormData("File",
                "lobby.jpg", RequestBody.create(jpg.toByteArray(), MediaType.parse("image/jpeg")))).execute();
        // Switches the session to a resident, so the screen opens without manager rights.
        resident("09120000852");

        ResidentNewsView view = Robolectric.buildActivity(ResidentNewsView.class,
                new Intent(RuntimeEnvironment.getApplication(), ResidentNewsView.class)).setup().visible().get();
        RecyclerView rv = view.findViewById(R.id.recyclerView);
        assertTrue(UnitsFixture.texts(view.getWindow().getDecorView()).contains(view.getString(R.string.panel_news)));
        View[] found = new View[1];
        // Scans every adapter position on each pass; row() may give null for a position not yet
        // bound, so the scan repeats until the titled row appears or 5 s pass.
        assertTrue(AppRunner.idleUntil(() -> {
            for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
                View row = row(rv, i);
                if (row != null && texts(row).contains(u + " meeting")) found[0] = row;
            }
            return found[0] != null;
        }, 5000));
        assertTrue(texts(found[0]).contains("Meeting in the lobby at eight."));
        assertTrue("title above its body", top(found[0].findViewById(R.id.titleTv)) < top(found[0].findViewById(R.id.textTv)));
        // The row's menu icon must stay hidden for a resident, and with a row present the empty
        // view is hidden too.
        assertEquals(View.GONE, found[0].findViewById(R.id.menuImg).getVisibility());
        assertEquals(View.GONE, view.findViewById(R.id.emptyView).getVisibility());

        found[0].findViewById(R.id.newsImg).performClick();
        com.obrinix.ui.general.DF.ImageViewDF picture = dialog(view, com.obrinix.ui.general.DF.ImageViewDF.class);
        assertNotNull(picture);
        android.widget.ImageView shown = picture.getView().findViewById(R.id.imgView);
        assertTrue(AppRunner.idleUntil(() -> shown.getDrawable() != null, 10000));
        // A drawable alone could come from elsewhere; this confirms the picture was fetched from
        // the gallery's GetImage endpoint.
        assertTrue(AppRunner.server().requests().stream().anyMatch(r -> r.method.equals("GET") && r.path.contains("api/ImageGallery/GetImage/")));
    }

    @Test
    public void thePictureIsRebuiltWhenTheScreenIsRecreated() throws Exception {
        manager("09120000853", Enums.Claim.MNews);
        String u = "r" + System.nanoTime();
        api().NewsCreate(0, text(u + " notice"), text("Water is off on Monday."), okhttp3.MultipartBody.Part.createFormData("File",
                "tap.jpg", RequestBody.create(new byte[]{1, 2, 3}, MediaType.parse("image/jpeg")))).execute();
        resident("09120000854");
        ActivityController<ResidentNewsView> screen = Robolectric.buildActivity(ResidentNewsView.class,
                new Intent(RuntimeEnvironment.getApplication(), ResidentNewsView.class)).setup().visible();
        RecyclerView rv = screen.get().findViewById(R.id.recyclerView);
        assertTrue(AppRunner.idleUntil(() -> rowWith(rv, u + " notice") != null, 5000));
        rowWith(rv, u + " notice").findViewById(R.id.newsImg).performClick();
        assertNotNull(dialog(screen.get(), com.obrinix.ui.general.DF.ImageViewDF.class));

        // recreate() destroys the activity and builds a new one, so the dialog must be found again
        // on the new instance and still be showing.
        screen.recreate();
        ResidentNewsView again = screen.get();
        assertFalse(again.isFinishing());
        com.obrinix.ui.general.DF.ImageViewDF picture = dialog(again, com.obrinix.ui.general.DF.ImageViewDF.class);
        assertTrue(picture.getDialog().isShowing());
        // The dialog's back button dismisses it, after which no ImageViewDF is attached to the
        // screen.
        picture.getView().findViewById(R.id.back).performClick();
        assertNull(dialog(again, com.obrinix.ui.general.DF.ImageViewDF.class));
    }
}
