/*
 * Takes the apartment picture through the manager settings: a gallery pick, a square crop, the
 * upload, and the refetched Info giving the picture's URL. It then opens the picture from the
 * avatar and removes it, after which the avatar shows the default building drawable again.
 * Robolectric never runs the picker or the crop activity, so the test answers both
 * started-for-result intents itself, using small PNG files it writes into the cache dir. The
 * settings' picture menu shows the state: one item with no picture, change and delete with one. A
 * second test checks that a manager holding only the PageSetting claim sees neither the add button
 * nor the menu.
 */
package com.obrinix.ui.activities.ManagerPanel.Setting.Setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupMenu;

import com.obrinix.FromStart;
import com.obrinix.R;
import com.obrinix.config.Enums;
import com.obrinix.ui.activities.Manager.ManagerPanelView;
import com.obrinix.ui.activities.ManagerPanel.Setting.SetupKit;
import com.obrinix.ui.general.DF.CustomDialogDF;
import com.obrinix.ui.general.DF.ImageViewDF;
import com.obrinix.utils.AppController;
import com.obrinix.utils.PermissionUtils;
import com.soundcloud.android.crop.CropImageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowPopupMenu;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stubserver.StubServer;

/** The manager changes the apartment's picture from the gallery, cropped square, sees it as the apartment's, and removes it. */
@RunWith(RobolectricTestRunner.class)
public class ApartmentPictureTest {

    /**
     * Writes a 40x40 ARGB_8888 bitmap as a PNG at quality 100 into file, and returns that same
     * file so the caller can build a Uri from it.
     */
    private static File png(File file) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** The titles of the settings' picture menu. */
    private static List<String> pictureMenu(ManagerSettingView settings) {
        // Each call clicks menuView anew and reads the newest popup, so the titles reflect the
        // screen's current state.
        settings.findViewById(R.id.menuView).performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < menu.getMenu().size(); i++) titles.add(menu.getMenu().getItem(i).getTitle().toString());
        return titles;
    }

    @Test
    public void managerUploadsAPictureThatTheApartmentShowsThenRemovesIt() throws Exception {
        ManagerPanelView panel = FromStart.manager("Picture House", 2, 4);
        ManagerSettingView settings = SetupKit.openSettings(panel);
        // With no picture yet, the menu offers a single item.
        assertEquals(1, pictureMenu(settings).size());
        // Read, write and camera permissions are granted before the fab is tapped, so the gallery
        // path meets no permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PermissionUtils.read_Write_Camera());
        // These counts are the baselines that awaitRequest compares against, so earlier uploads or
        // Info fetches are not taken for this flow's.
        int uploads = SetupKit.count("PUT", "api/Base/PropertyPicture");
        int infos = SetupKit.count("GET", "api/Apartment/Info");

        settings.findViewById(R.id.fab).performClick();
        SetupKit.pick(settings, CustomDialogDF.class, settings.getString(R.string.gallery));
        ShadowActivity shadow = shadowOf(settings);
        ShadowActivity.IntentForResult pickIntent = shadow.getNextStartedActivityForResult();
        assertNotNull(pickIntent);
        assertEquals(Intent.ACTION_PICK, pickIntent.intent.getAction());
        File photo = png(new File(settings.getCacheDir(), "photo.png"));
        // Answers the pick with the written file's Uri, as a gallery app would return it.
        shadow.receiveResult(pickIntent.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        SetupKit.settle(300);

        // The app then starts the crop activity for a result; its EXTRA_OUTPUT Uri names where the
        // cropped picture is expected.
        ShadowActivity.IntentForResult crop = shadow.getNextStartedActivityForResult();
        assertNotNull(crop);
        assertEquals(CropImageActivity.class.getName(), crop.intent.getComponent().getClassName());
        Uri output = crop.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT, Uri.class);
        // The crop activity does not run here, so the test writes a PNG in the cache dir under the
        // output Uri's last path segment, then returns that Uri as the result.
        png(new File(settings.getCacheDir(), output.getLastPathSegment()));
        shadow.receiveResult(crop.intent, Activity.RESULT_OK, new Intent().putExtra(MediaStore.EXTRA_OUTPUT, output));

        StubServer.Request upload = SetupKit.awaitRequest("PUT", "api/Base/PropertyPicture", uploads);
        assertTrue(upload.body, upload.body.contains("\"part\":\"File\"") && upload.body.contains("\"contentType\":\"image/*\""));
        assertTrue(upload.body, upload.body.matches(".*\"fileName\":\"IMG_\\d+\\.jpg\".*"));
        // After the upload, the app refetches Info and toasts the change; the stored profile image
        // must then point at the server's GetImage path within 3000 ms.
        SetupKit.awaitRequest("GET", "api/Apartment/Info", infos);
        assertEquals(settings.getString(R.string.building_image_is_change), SetupKit.toast());
        assertTrue("the apartment's Info gives the picture's address in the stand-in's file store", SetupKit.until(() ->
                AppController.getInstance().userData.getProfileImage().startsWith(SetupKit.server().url() + "api/ImageGallery/GetImage/"), 3000));

        // A newly opened settings screen reads the new state: the menu lists change and delete, in
        // that order.
        ManagerSettingView again = SetupKit.open(SetupKit.intent(ManagerSettingView.class));
        assertEquals(Arrays.asList(again.getString(R.string.Change_the_building_image), again.getString(R.string.Delete_building_image)), pictureMenu(again));
        again.findViewById(R.id.cat_avatar).performClick();
        SetupKit.settle(300);
        assertNotNull("the avatar opens the apartment's picture", SetupKit.dialog(again, ImageViewDF.class));
        SetupKit.dialog(again, ImageViewDF.class).dismiss();

        // New baselines for the removal and the Info fetch that follows it.
        int removes = SetupKit.count("DELETE", "api/Base/removePropertyPicture");
        infos = SetupKit.count("GET", "api/Apartment/Info");
        again.findViewById(R.id.menuView).performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        // Item 1 is delete, the second title checked above.
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().getItem(1));
        SetupKit.awaitRequest("DELETE", "api/Base/removePropertyPicture", removes);
        SetupKit.awaitRequest("GET", "api/Apartment/Info", infos);
        // Waits up to 5000 ms for the refetched Info to leave the profile image null or a short
        // string.
        assertTrue("the fresh Info drops the picture", SetupKit.until(() -> {
            String image = AppController.getInstance().userData.getProfileImage();
            return image == null || image.length() <= 43;
        }, 5000));
        SetupKit.settle(300);
        ImageView avatar = again.findViewById(R.id.cat_avatar);
        // With the picture gone, the avatar falls back to the pic_building drawable and the menu
        // shrinks to its single item.
        assertEquals(R.drawable.pic_building, shadowOf(avatar.getDrawable()).getCreatedFromResId());
        assertEquals("no picture is left to delete", 1, pictureMenu(again).size());
    }

    @Test
    public void withoutTheSettingClaimThePictureCannotBeChanged() {
        // Only PageSetting is stored as a claim here, not Setting, and both the add button and the
        // picture menu stay hidden.
        ManagerSettingView settings = SetupKit.openSettings("{\"name\":\"Picture House\",\"panelType\":1}", Enums.Claim.PageSetting);
        assertEquals(View.GONE, settings.findViewById(R.id.fab).getVisibility());
        assertEquals(View.GONE, settings.findViewById(R.id.menuView).getVisibility());
    }
}
