/*
 * Covers the resident's unit info screen. It loads the unit with GET api/Unit/Get/0, lists the
 * unit's number and the resident's phone, lets him replace his profile photo and lets him leave
 * the apartment. The photo change runs through a gallery pick, a crop, an upload to the image
 * gallery, and SetUserImage with the newest gallery id. A reload of the unit follows, after which
 * the photo shows for this person but not for another member of the unit. Leaving sends DELETE
 * api/Apartment/Leave, closes the screen and sets a flag that the dashboard reads and clears on
 * resume while finishing itself.
 */
package com.obrinix.ui.activities.ResidentPanel.ResidentUnitInfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;
import androidx.test.core.app.ApplicationProvider;

import com.google.gson.JsonObject;
import com.obrinix.AppRunner;
import com.obrinix.R;
import com.obrinix.config.Enums;
import com.obrinix.model.Unit;
import com.obrinix.ui.activities.ManagerPanel.UnitInfo.UnitsFixture;
import com.obrinix.ui.activities.Resident.Panels;
import com.obrinix.ui.activities.Resident.ResidentDashboardView;
import com.obrinix.utils.AppController;
import com.obrinix.utils.PermissionUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.OutputStream;
import java.util.List;

import stubserver.StubServer;

/** My unit's details, a new profile photo and leaving the apartment, from the dashboard's menu. */
@RunWith(RobolectricTestRunner.class)
public class UnitInfoViewTest {
    /**
     * The server whose recorded requests and records the assertions read.
     */
    private final StubServer server = AppRunner.server();
    /**
     * PHONE is the signed-in resident; OTHER is a second member of the same unit.
     */
    private static final String PHONE = "09120001741", OTHER = "09120001742";

    private UnitInfoView open(Unit home) {
        // Counts unit requests before the launch so the wait ends only on one made by this screen;
        // the extra 300 ms lets the list bind.
        int before = server.requests("GET", "api/Unit/Get/0").size();
        UnitInfoView view = AppRunner.launch(new Intent(ApplicationProvider.getApplicationContext(), UnitInfoView.class));
        assertTrue(AppRunner.idleUntil(() -> server.requests("GET", "api/Unit/Get/0").size() > before, 5000));
        AppRunner.idleFor(300);
        return view;
    }

    @Test
    public void residentSeesHisUnitAndChangesHisProfilePhoto() throws Exception {
        Unit home = Panels.home(PHONE);
        // Adds a second member with another phone to the same unit, so the end of the test can
        // check that the photo belongs to one person.
        UnitsFixture.member(home, "سارا رضایی", OTHER, 1);
        Panels.enter(ResidentDashboardView.class, PHONE, Panels.info(home.getNo()));
        UnitInfoView view = open(home);
        assertEquals("مریم رضایی", view.binding.titleTv.getText().toString());
        assertNotNull(Panels.scrollTo(view.findViewById(R.id.recyclerView), "12"));
        assertNotNull(Panels.scrollTo(view.findViewById(R.id.recyclerView), PHONE));

        // Read, write and camera permissions are granted first, so tapping the photo goes straight
        // to the source dialog.
        shadowOf(view.getApplication()).grantPermissions(PermissionUtils.read_Write_Camera());
        view.findViewById(R.id.circleImageView).performClick();
        AppRunner.idleFor(200);
        // Choosing gallery starts a picker; returning a PNG's URI from it makes the screen start a
        // crop with aspect_x set to 1.
        Intent pick = Panels.started(() -> Panels.tapText(Panels.dialog(), view.getString(R.string.gallery)));
        assertNotNull(pick);
        Intent crop = Panels.started(() -> {
            try {
                shadowOf(view).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Panels.picture("me.png")));
            } catch (java.io.IOException e) {
                throw new IllegalStateException(e);
            }
        });
        assertNotNull(crop);
        assertEquals(1, crop.getIntExtra("aspect_x", 0));
        Uri cropped = crop.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The crop result is produced by writing a 30×30 PNG to the crop's output URI before
        // returning that URI.
        Bitmap square = Bitmap.createBitmap(30, 30, Bitmap.Config.ARGB_8888);
        try (OutputStream out = view.getContentResolver().openOutputStream(cropped)) {
            square.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Counts taken now let the waits below tell the new upload and the reload from older
        // requests.
        int uploads = server.requests("PUT", "api/ImageGallery/UploadPersonalImage").size();
        int units = server.requests("GET", "api/Unit/Get/0").size();
        shadowOf(view).receiveResult(crop, Activity.RESULT_OK, new Intent().putExtra(MediaStore.EXTRA_OUTPUT, cropped));

        assertTrue(AppRunner.idleUntil(() -> server.requests("PUT", "api/ImageGallery/UploadPersonalImage").size() > uploads, 5000));
        StubServer.Request upload = last("PUT", "api/ImageGallery/UploadPersonalImage");
        // The upload must be a multipart part named File with a file name of the form
        // IMG_<digits>.jpg, as shown in the recorded body.
        assertTrue(upload.body, upload.body.contains("\"part\":\"File\"") && upload.body.matches(".*\"fileName\":\"IMG_\\d+\\.jpg\".*"));
        assertTrue(AppRunner.idleUntil(() -> !server.requests("PUT", "api/UserProfile/SetUserImage").isEmpty(), 5000));
        JsonObject chosen = last("PUT", "api/UserProfile/SetUserImage").json().getAsJsonObject();
        com.google.gson.JsonArray gallery = server.records("ImageGallery");
        // SetUserImage must name the id of the newest ImageGallery record, which is the image just
        // uploaded.
        assertEquals(gallery.get(gallery.size() - 1).getAsJsonObject().get("id").getAsInt(), chosen.get("galleryImageId").getAsInt());
        // After the image is set, the screen loads the unit again and shows the phone again.
        assertTrue(AppRunner.idleUntil(() -> server.requests("GET", "api/Unit/Get/0").size() > units, 5000));
        AppRunner.idleFor(300);
        assertNotNull(Panels.scrollTo(view.findViewById(R.id.recyclerView), PHONE));
        assertTrue(AppRunner.idleUntil(() -> view.binding.circleImageView.getDrawable() instanceof BitmapDrawable, 5000));

        // Opened again, the stand-in's unit answers the picture; another person of the unit has none.
        UnitInfoView again = open(home);
        // Reopened for the same person, the photo must load again as a bitmap.
        assertTrue(AppRunner.idleUntil(() -> again.binding.circleImageView.getDrawable() instanceof BitmapDrawable, 5000));
        Panels.enter(ResidentDashboardView.class, OTHER, Panels.info(home.getNo()));
        UnitInfoView other = open(home);
        AppRunner.idleFor(1000);
        // The other member, signed in on the same unit, still has no drawable after a second of
        // idling.
        assertNull(other.binding.circleImageView.getDrawable());
    }

    @Test
    public void residentLeavesTheApartmentAndTheDashboardCloses() {
        Unit home = Panels.home(PHONE);
        // The dashboard runs under a controller, so the test can pause and resume it after
        // leaving; Panels.enter also returns the Intent that builds it.
        ActivityController<ResidentDashboardView> dashboard = Robolectric.buildActivity(ResidentDashboardView.class,
                Panels.enter(ResidentDashboardView.class, PHONE, Panels.info(home.getNo(), Enums.Claim.RInvoice))).setup();
        AppRunner.idleFor(500);
        UnitInfoView view = open(home);
        // The leave row's words read against the list behind them (WCAG contrast, AA for text).
        TextView leave = (TextView) Panels.scrollTo(view.findViewById(R.id.recyclerView), view.getString(R.string.leaveFromThisApartment));
        assertNotNull(leave);
        // The text colour is compared with the colour AppRunner finds drawn behind the row, and
        // the failure message prints both colours as ARGB hex together with the ratio.
        int behind = AppRunner.backgroundBehind(view, leave);
        double ratio = ColorUtils.calculateContrast(leave.getCurrentTextColor(), behind);
        assertTrue(String.format(java.util.Locale.ROOT, "leave row %08X on %08X: %.2f", leave.getCurrentTextColor(), behind, ratio), ratio >= 4.5);

        // Leave is chosen from the menu and confirmed with yes; the DELETE must reach the server,
        // the screen must finish and the leave flag must be set.
        view.findViewById(R.id.menuView).performClick();
        UnitsFixture.pickMenu(view.getString(R.string.leaveFromThisApartment));
        AppRunner.idleFor(200);
        Panels.tapText(Panels.dialog(), view.getString(R.string.yes));
        assertTrue(AppRunner.idleUntil(() -> !server.requests("DELETE", "api/Apartment/Leave").isEmpty(), 5000));
        assertTrue(AppRunner.idleUntil(view::isFinishing, 3000));
        assertTrue(AppController.getInstance().userData.isResidentIsLeave());

        // On resume the dashboard sees the flag, finishes and resets the flag to false.
        dashboard.pause().resume();
        assertTrue(dashboard.get().isFinishing());
        assertFalse(AppController.getInstance().userData.isResidentIsLeave());
    }


    private StubServer.Request last(String method, String path) {
        List<StubServer.Request> all = server.requests(method, path);
        // Fails with the method and path when no matching request was recorded; otherwise the
        // latest one is returned.
        assertFalse(method + " " + path + " never reached the stand-in", all.isEmpty());
        return all.get(all.size() - 1);
    }
}
