/*
 * A Robolectric test of picking server gallery images into an income's attachments through
 * GalleryBSF. It uses the static helpers of GroupJobs (manager, planWith, api, dialog, row, toast)
 * and the opening steps of BaseAttachmentModuleViewTest. The test uploads two images and opens a
 * new income. It opens the gallery sheet from the attachment module and checks that saving with
 * nothing chosen is refused. It then selects one image, saves, and checks that the module holds
 * one file and that the sheet is gone.
 */
package com.obrinix.ui.general.BSF;

import static com.obrinix.ui.activities.ManagerPanel.Group.GroupJobs.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.obrinix.AppRunner;
import com.obrinix.R;
import com.obrinix.config.Enums;
import com.obrinix.model.Gallery;
import com.obrinix.ui.activities.ManagerPanel.Fund.SaveIncome.SaveIncomeView;
import com.obrinix.ui.fragments.BaseAttachmentModule.BaseAttachmentModuleView;
import com.obrinix.ui.fragments.BaseAttachmentModule.BaseAttachmentModuleViewTest;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;

@RunWith(RobolectricTestRunner.class)
public class GalleryBSFTest {

    /**
     * Builds a 10×10 yellow JPEG at quality 90 and uploads it as the multipart part "File" under
     * the given name; returns the id from the response body.
     */
    private static int upload(String name) throws Exception {
        Bitmap bmp = Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888);
        bmp.eraseColor(Color.YELLOW);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.JPEG, 90, out);
        MultipartBody.Part part = MultipartBody.Part.createFormData("File", name,
                RequestBody.create(out.toByteArray(), MediaType.parse("image/jpeg")));
        return api().ImageGalleryUpload(part).execute().body().getId();
    }

    @Test
    public void picksAServerGalleryImageIntoTheAttachments() throws Exception {
        // The camera and image-reading permissions are granted up front, so no permission request
        // comes between the tap and the sheet.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_EXTERNAL_STORAGE);
        manager("09120000891", Enums.Claim.MIncome);
        planWith(Enums.Feature.Income, Enums.Feature.Attachments);
        // The first upload only gives the grid a second item; only the second image's id is kept.
        upload("lobby.jpg");
        int wanted = upload("garden.jpg");

        SaveIncomeView host = BaseAttachmentModuleViewTest.openNewIncome();
        BaseAttachmentModuleView module = BaseAttachmentModuleViewTest.module(host);
        // Choice 2 of the module's options is the one expected to open GalleryBSF.
        BaseAttachmentModuleViewTest.choose(host, module, 2);
        GalleryBSF sheet = dialog(host, GalleryBSF.class);
        assertNotNull(sheet);
        RecyclerView grid = sheet.getView().findViewById(R.id.galleryRv);
        // Waits until both uploads are listed in the grid.
        assertTrue(AppRunner.idleUntil(() -> grid.getAdapter().getItemCount() >= 2, 5000));

        sheet.getView().findViewById(R.id.saveBtn).performClick();
        // Saving with nothing selected shows this toast instead of closing the sheet.
        assertEquals("انتخاب حداقل یک آیتم الزامی میباشد.", toast());

        // The grid position of the wanted image is taken from its index in the server's list, so
        // the test relies on the grid showing that same order.
        java.util.List<Gallery> listed = api().ImageGalleryGetList().execute().body();
        int position = -1;
        for (int i = 0; i < listed.size(); i++) if (listed.get(i).getId() == wanted) position = i;
        ImageView cell = row(grid, position).findViewById(R.id.picImg);
        // The cell is tapped only after its image has loaded.
        assertTrue(AppRunner.idleUntil(() -> cell.getDrawable() instanceof BitmapDrawable, 5000));
        row(grid, position).findViewById(R.id.root).performClick();
        RecyclerView picked = sheet.getView().findViewById(R.id.selectedPicRv);
        // A single tap adds exactly one entry to the selected strip.
        assertEquals(1, picked.getAdapter().getItemCount());
        AppRunner.idleFor(100);
        ImageView strip = row(picked, 0).findViewById(R.id.cardImg);
        assertTrue(AppRunner.idleUntil(() -> strip.getDrawable() instanceof BitmapDrawable, 5000));
        sheet.getView().findViewById(R.id.saveBtn).performClick();
        AppRunner.idleFor(100);

        RecyclerView files = module.getView().findViewById(R.id.fileRv);
        // After saving, the attachment module lists that one file and the sheet has been removed.
        assertEquals(1, files.getAdapter().getItemCount());
        assertFalse(sheet.isAdded());
    }
}
