/*
 * Tests a document attachment from start to end. The test puts a PDF and a text file into a folder
 * on external storage, opens the apartment document create screen, and picks the PDF entry in the
 * attachment chooser. It then drives the file picker activity that the screen started, hands the
 * picker's result back, and checks the upload request, the row shown, and that tapping the row
 * fetches the file and shows a dialog. Folder and file names carry a suffix taken from nanoTime,
 * so each run gets names of its own.
 */
package com.obrinix.ui.fragments.BaseFileAttachmentModule;

import static com.obrinix.ui.activities.ManagerPanel.Group.GroupJobs.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.obrinix.AppRunner;
import com.obrinix.R;
import com.obrinix.components.filePicker.UnicornFilePickerActivity;
import com.obrinix.config.Enums;
import com.obrinix.ui.activities.ManagerPanel.Setting.ApartmentDocument.Create.ApartmentDocumentCreateView;
import com.obrinix.ui.general.DF.CustomDialogDF;
import com.obrinix.utils.PermissionUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;

/** A file attached through the file picker, uploaded, shown and opened again. */
@RunWith(RobolectricTestRunner.class)
public class BaseFileAttachmentModuleViewTest {

    private static File file(File dir, String name, String text) throws Exception {
        dir.mkdirs();
        File f = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(f)) {
            // Written as ASCII, so the file size in bytes equals the text's length.
            out.write(text.getBytes(StandardCharsets.US_ASCII));
        }
        return f;
    }

    /** The item of the picker's list (its second child) that shows text. */
    private static View entry(UnicornFilePickerActivity picker, String text) {
        // The picker's content layout has the list as its second child; rowWith returns null when
        // no row shows the text.
        ViewGroup layout = (ViewGroup) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0);
        RecyclerView entries = (RecyclerView) layout.getChildAt(1);
        return rowWith(entries, text);
    }

    @Test
    public void picksAPdfInThePickerUploadsItAndOpensItFromTheStrip() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PermissionUtils.read_Write_Camera());
        manager("09120000885", Enums.Claim.Setting);
        planWith(Enums.Feature.ApartmentDocument, Enums.Feature.Attachments);
        // The suffix falls between 0 and 99999.
        String u = String.valueOf(System.nanoTime() % 100000);
        File folder = new File(Environment.getExternalStorageDirectory(), "Documents" + u);
        file(folder, "deed" + u + ".pdf", "%PDF-1.4\n1 0 obj<<>>endobj\ntrailer<<>>\n%%EOF\n");
        // A non-PDF file is added so the test can check that the picker leaves it out.
        file(folder, "notes" + u + ".txt", "not a document");

        ApartmentDocumentCreateView screen = Robolectric.buildActivity(ApartmentDocumentCreateView.class,
                new Intent(RuntimeEnvironment.getApplication(), ApartmentDocumentCreateView.class)).setup().visible().get();
        AppRunner.idleFor(100);
        screen.findViewById(R.id.attachmentView).performClick();
        CustomDialogDF choice = dialog(screen, CustomDialogDF.class);
        // The chooser row is found by its pdf label, not by position.
        rowWith(choice.getView().findViewById(R.id.recyclerView), screen.getString(R.string.pdf)).performClick();
        AppRunner.idleFor(50);
        ShadowActivity.IntentForResult open = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(UnicornFilePickerActivity.class.getName(), open.intent.getComponent().getClassName());

        // The picker is built from the same intent the screen started, so it receives the screen's
        // extras.
        ActivityController<UnicornFilePickerActivity> c = Robolectric.buildActivity(UnicornFilePickerActivity.class, open.intent).setup().visible();
        UnicornFilePickerActivity picker = c.get();
        // Folders are listed with a trailing slash; tapping one opens it.
        entry(picker, "Documents" + u + "/").performClick();
        assertNull(entry(picker, "notes" + u + ".txt"));
        entry(picker, "deed" + u + ".pdf").performClick();
        // Tapping the PDF sets the picker's result and finishes it.
        assertTrue(picker.isFinishing());
        int uploads = AppRunner.server().requests("POST", "api/ImageGallery/UploadFile").size();
        // The picker's result code and intent are handed back to the screen by hand with
        // receiveResult.
        shadowOf(screen).receiveResult(open.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());

        RecyclerView files = screen.findViewById(R.id.fileRv);
        assertTrue(AppRunner.idleUntil(() -> files.getAdapter().getItemCount() == 1, 5000));
        assertEquals(uploads + 1, AppRunner.server().requests("POST", "api/ImageGallery/UploadFile").size());
        com.google.gson.JsonObject sent = AppRunner.server().requests("POST", "api/ImageGallery/UploadFile").get(uploads)
                .json().getAsJsonObject().getAsJsonArray("@files").get(0).getAsJsonObject();
        assertEquals("deed" + u + ".pdf", sent.get("fileName").getAsString());
        assertEquals("application/pdf", sent.get("contentType").getAsString());
        // 45 is the byte length of the PDF text written above: 9 + 18 + 12 + 6.
        assertEquals(45, sent.get("size").getAsInt());
        View item = row(files, 0);
        assertEquals(View.VISIBLE, item.findViewById(R.id.pdfView).getVisibility());

        // The stored name of the newest gallery record is used to match the GetImage request sent
        // when the row is tapped.
        String name = AppRunner.server().records("ImageGallery").get(AppRunner.server().records("ImageGallery").size() - 1)
                .getAsJsonObject().get("name").getAsString();
        item.findViewById(R.id.cardImg).performClick();
        assertTrue(AppRunner.idleUntil(() -> !AppRunner.server().requests("GET", "api/ImageGallery/GetImage/" + name).isEmpty(), 5000));
        assertTrue(AppRunner.idleUntil(() -> {
            CustomDialogDF share = fragment(screen, CustomDialogDF.class);
            // The dialog counts as shown only once its view exists and contains the expected
            // option text.
            return share != null && share.getView() != null && texts(share.getView()).contains("مشاهده فایل");
        }, 5000));
        // Takes the picker activity through its remaining lifecycle so it is torn down.
        c.pause().stop().destroy();
    }
}
