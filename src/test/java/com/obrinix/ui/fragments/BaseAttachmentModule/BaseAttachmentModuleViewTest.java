/*
 * Tests the attachment strip inside the new-income screen. Camera and media permissions are
 * granted, a manager with the income claim is signed in under a plan of chosen features, and
 * SaveIncomeView is opened. The test taps the attachment button, picks an entry in the chooser
 * dialog, and plays back the picker or camera result through Robolectric's shadow activity.
 * Gallery and camera picks end in an upload and a row in fileRv; without the Attachments feature,
 * no picker starts. openNewIncome, module and choose are public and static so other tests can
 * reuse them.
 */
package com.obrinix.ui.fragments.BaseAttachmentModule;

import static com.obrinix.ui.activities.ManagerPanel.Group.GroupJobs.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.obrinix.AppRunner;
import com.obrinix.R;
import com.obrinix.config.Enums;
import com.obrinix.ui.activities.ManagerPanel.Fund.SaveIncome.SaveIncomeView;
import com.obrinix.ui.general.DF.CustomDialogDF;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class BaseAttachmentModuleViewTest {

    @Before
    public void setUp() {
        // Granted before each test so the pickers' permission checks pass.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /** A new income, as the fund screen's FAB opens it, with its attachment strip. */
    public static SaveIncomeView openNewIncome() {
        SaveIncomeView view = Robolectric.buildActivity(SaveIncomeView.class,
                new Intent(RuntimeEnvironment.getApplication(), SaveIncomeView.class)).setup().visible().get();
        // A short idle lets work posted during setup finish before callers look up the module.
        AppRunner.idleFor(100);
        return view;
    }

    public static BaseAttachmentModuleView module(FragmentActivity host) {
        // Finds the module among the host's fragments through the GroupJobs fragment helper; the
        // assertion fails the test if the screen did not add it.
        BaseAttachmentModuleView module = fragment(host, BaseAttachmentModuleView.class);
        assertNotNull(module);
        return module;
    }

    /** Taps the attachment button and picks entry position (0 camera, 1 gallery, 2 server gallery). */
    public static void choose(FragmentActivity host, BaseAttachmentModuleView module, int position) {
        module.getView().findViewById(R.id.attachmentView).performClick();
        AppRunner.idleFor(50);
        CustomDialogDF choice = dialog(host, CustomDialogDF.class);
        // The chooser's list rows are picked by adapter position.
        row(choice.getView().findViewById(R.id.recyclerView), position).performClick();
        AppRunner.idleFor(50);
    }

    private static File picture(String name, int color) throws Exception {
        // A 30 by 20 bitmap filled with one colour; PNG is lossless, so the quality argument of
        // 100 has no effect.
        Bitmap bmp = Bitmap.createBitmap(30, 20, Bitmap.Config.ARGB_8888);
        bmp.eraseColor(color);
        // Written to the app's files directory so the file Uri handed back as the pick result can
        // be read.
        File f = new File(RuntimeEnvironment.getApplication().getFilesDir(), name);
        try (FileOutputStream out = new FileOutputStream(f)) {
            bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return f;
    }

    @Test
    public void uploadsAnImagePickedFromTheGalleryAndShowsIt() throws Exception {
        manager("09120000881", Enums.Claim.MIncome);
        planWith(Enums.Feature.Income, Enums.Feature.Attachments);
        SaveIncomeView host = openNewIncome();
        BaseAttachmentModuleView module = module(host);
        RecyclerView files = module.getView().findViewById(R.id.fileRv);
        // Counted beforehand so the later check sees exactly the one upload this pick causes.
        int before = AppRunner.server().requests("PUT", "api/ImageGallery/Upload").size();

        choose(host, module, 1);
        ShadowActivity.IntentForResult pick = shadowOf(host).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        // The pick is answered by hand with the picture's Uri, as a gallery app would return it.
        shadowOf(host).receiveResult(pick.intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(picture("receipt.png", Color.RED))));

        assertTrue(AppRunner.idleUntil(() -> files.getAdapter().getItemCount() == 1, 5000));
        assertEquals(before + 1, AppRunner.server().requests("PUT", "api/ImageGallery/Upload").size());
        // The newest ImageGallery record is the one this upload created.
        JsonObject stored = AppRunner.server().records("ImageGallery").get(AppRunner.server().records("ImageGallery").size() - 1).getAsJsonObject();
        assertEquals("image/*", stored.get("contentType").getAsString());
        assertNotNull(row(files, 0));
    }

    @Test
    public void aPhotoFromTheCameraIsUploadedToo() throws Exception {
        manager("09120000882", Enums.Claim.MIncome);
        planWith(Enums.Feature.Income, Enums.Feature.Attachments);
        SaveIncomeView host = openNewIncome();
        BaseAttachmentModuleView module = module(host);
        RecyclerView files = module.getView().findViewById(R.id.fileRv);

        choose(host, module, 0);
        ShadowActivity.IntentForResult shot = shadowOf(host).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shot.intent.getAction());
        assertNotNull(shot.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT));
        // The camera writes to the file the module passed as EXTRA_OUTPUT. Reading the private
        // fromFile field lets the test put a picture there before it reports success.
        java.lang.reflect.Field f = BaseAttachmentModuleView.class.getDeclaredField("fromFile");
        f.setAccessible(true);
        File target = (File) f.get(module);
        java.nio.file.Files.copy(picture("camera.png", Color.GREEN).toPath(), target.toPath(),
                java.nio.file.StandardCopyOption.REPLACE_EXISTING);
        // The result intent is empty because the photo is already in the output file.
        shadowOf(host).receiveResult(shot.intent, Activity.RESULT_OK, new Intent());
        assertTrue(AppRunner.idleUntil(() -> files.getAdapter().getItemCount() == 1, 5000));
    }

    @Test
    public void withoutTheAttachmentsFeatureNoPickerOpens() {
        manager("09120000883", Enums.Claim.MIncome);
        // The plan leaves out Attachments, so choosing the gallery must not start a picker.
        planWith(Enums.Feature.Income);
        SaveIncomeView host = openNewIncome();
        BaseAttachmentModuleView module = module(host);
        choose(host, module, 1);
        assertNull(shadowOf(host).getNextStartedActivityForResult());
    }
}
