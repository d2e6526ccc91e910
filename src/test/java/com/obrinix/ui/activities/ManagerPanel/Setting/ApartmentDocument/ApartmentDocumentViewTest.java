/*
 * Drives the apartment document screens under Robolectric, using AppRunner and the statically
 * imported ManagerJobs helpers, against a server that records requests. Each test starts from
 * setUp's manager(...) and premium(...) calls. It then acts on the list or create screen by
 * clicking views, and checks both the requests recorded after a mark() and what the screens show.
 * Documents are either built through the UI or seeded through the API by storedDocument, then
 * found again by their title text. The last test switches the apartment to panel type 2 and
 * expects a read-only list.
 */
package com.obrinix.ui.activities.ManagerPanel.Setting.ApartmentDocument;

import static com.obrinix.ui.activities.ManagerPanel.Setting.ManagerJobs.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.obrinix.AppRunner;
import com.obrinix.R;
import com.obrinix.components.CustomEditText;
import com.obrinix.config.Enums;
import com.obrinix.ui.activities.ManagerPanel.Setting.ApartmentDocument.Create.ApartmentDocumentCreateView;
import com.obrinix.ui.general.DF.CustomDialogDF;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class ApartmentDocumentViewTest {
    /**
     * Built once per test instance; rows, fields and sent JSON are all matched against this exact
     * text, so it must not change within a test.
     */
    private final String title = "Deed " + newPhone();

    /**
     * Runs before every test: a manager with the Setting claim, with the ApartmentDocument and
     * Attachments features turned on.
     */
    @Before
    public void setUp() {
        manager(null, Enums.Claim.Setting);
        premium(Enums.Feature.ApartmentDocument, Enums.Feature.Attachments);
    }

    /**
     * Id of the newest ImageGallery record on the server; with no records get(-1) throws, so call
     * it only after an upload.
     */
    private static int lastUploadId() {
        JsonArray files = AppRunner.server().records("ImageGallery");
        return files.get(files.size() - 1).getAsJsonObject().get("id").getAsInt();
    }

    @Test
    @Config(qualifiers = "w320dp-h470dp")
    public void managerAddsADocumentWithAFileAndSeesItListed() {
        // The controller is kept so that back(list) can resume this same list after the create
        // screen finishes.
        ActivityController<ApartmentDocumentView> list = start(ApartmentDocumentView.class, null);
        list.get().findViewById(R.id.fab).performClick();
        Intent create = AppRunner.nextStarted(1000);
        assertEquals(ApartmentDocumentCreateView.class.getName(), create.getComponent().getClassName());
        ApartmentDocumentCreateView screen = open(create);

        allowFilesAndCamera();
        // m marks the request log here; sent(m, ...) looks only at requests recorded after it, so
        // both the upload and the final Create are found from this one mark.
        int m = mark();
        screen.findViewById(R.id.attachmentView).performClick();
        pick(screen, screen.getString(R.string.pdf));
        chooseFile(screen, pdfFile("deed.pdf"));
        assertTrue(sent(m, "POST", "api/ImageGallery/UploadFile").body.contains("deed.pdf"));
        // Read right after the PDF upload and before the picture's, so fileId is the PDF's id,
        // which must later come first in fileIds.
        int fileId = lastUploadId();
        RecyclerView files = screen.findViewById(R.id.fileRv);
        assertEquals(1, files.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, row(files, 0).findViewById(R.id.pdfView).getVisibility());

        // A picture next to it: both cards show at 320 wide, the picture comes from the stand-in.
        int m2 = mark();
        // A second mark, so the wait below matches the picture's upload and not the earlier PDF
        // one.
        screen.findViewById(R.id.attachmentView).performClick();
        pick(screen, screen.getString(R.string.gallery));
        chooseImage(screen, pngFile("yard.png"));
        sent(m2, "POST", "api/ImageGallery/UploadFile");
        assertEquals(2, files.getAdapter().getItemCount());
        View picture = row(files, 1);
        assertEquals(View.GONE, picture.findViewById(R.id.pdfView).getVisibility());
        // With the 320dp-wide qualifier on this test, both cards must lie within the visible
        // screen.
        assertTrue(AppRunner.inView(screen, row(files, 0)));
        assertTrue(AppRunner.inView(screen, picture));
        ImageView thumb = picture.findViewById(R.id.cardImg);
        // The thumbnail is set asynchronously; poll for up to 5000 until a bitmap is shown.
        assertTrue(AppRunner.idleUntil(() -> thumb.getDrawable() instanceof BitmapDrawable, 5000));

        ((CustomEditText) screen.findViewById(R.id.titleEdt)).getEditText().setText(title);
        screen.findViewById(R.id.saveBtn).performClick();
        // Searched from the first mark; a new document goes out with id 0 and the uploaded file
        // ids, e.g. fileIds[0] equal to the PDF's fileId.
        JsonObject sent = sent(m, "POST", "api/ApartmentDocument/Create").json().getAsJsonObject();
        assertEquals(title, sent.get("title").getAsString());
        assertEquals(0, sent.get("id").getAsInt());
        assertEquals(fileId, sent.getAsJsonArray("fileIds").get(0).getAsInt());
        assertTrue(screen.isFinishing());

        // Returning resumes the list, which reloads from the server before the new row can be
        // found.
        ApartmentDocumentView shown = back(list);
        sent(m, "GET", "api/ApartmentDocument/List");
        View row = rowOf(shown.findViewById(R.id.recyclerView), title);
        RecyclerView rowFiles = row.findViewById(R.id.imageRv);
        assertEquals(2, rowFiles.getAdapter().getItemCount());
        // In the list row too, the first file is the PDF: its badge must be visible, drawn and on
        // screen.
        ImageView badge = row(rowFiles, 0).findViewById(R.id.pdfView);
        assertEquals(View.VISIBLE, badge.getVisibility());
        assertNotNull(badge.getDrawable());
        assertTrue(AppRunner.inView(shown, badge));
    }

    /** A document the manager added before, holding one PDF; returns the file's stored name. */
    private String storedDocument() {
        // Seeds through the API the same body the create screen sends: id 0, the title and the
        // uploaded file's id; the stored name returned is the tail of the GetImage path.
        JsonObject file = upload(pdfFile("plan.pdf"), "application/pdf");
        JsonObject doc = new JsonObject();
        doc.addProperty("id", 0);
        doc.addProperty("title", title);
        JsonArray ids = new JsonArray();
        ids.add(file.get("id"));
        doc.add("fileIds", ids);
        send("POST", "api/ApartmentDocument/Create", doc);
        return file.get("name").getAsString();
    }

    @Test
    public void tappingADocumentEditsItsTitleKeepingItsFiles() {
        // Seeded before the list opens, so the first list load already holds the document.
        storedDocument();
        ActivityController<ApartmentDocumentView> list = start(ApartmentDocumentView.class, null);
        tap(withText(list.get().findViewById(R.id.recyclerView), title));
        Intent edit = AppRunner.nextStarted(1000);
        ApartmentDocumentCreateView screen = open(edit);
        CustomEditText titleEdt = screen.findViewById(R.id.titleEdt);
        assertEquals(title, titleEdt.getText());
        assertEquals(1, ((RecyclerView) screen.findViewById(R.id.fileRv)).getAdapter().getItemCount());

        int m = mark();
        titleEdt.getEditText().setText(title + " (signed)");
        screen.findViewById(R.id.saveBtn).performClick();
        JsonObject sent = sent(m, "PUT", "api/ApartmentDocument/Update").json().getAsJsonObject();
        // The update must carry the id of the document passed in the intent, and still its one
        // file.
        assertEquals(edit.<com.obrinix.model.ApartmentDocument>getParcelableExtra("apartmentDocument").getId(), sent.get("id").getAsInt());
        assertEquals(title + " (signed)", sent.get("title").getAsString());
        assertEquals(1, sent.getAsJsonArray("fileIds").size());
        assertNotNull(rowOf(back(list).findViewById(R.id.recyclerView), title + " (signed)"));
    }

    @Test
    public void aLongPressDeletesTheDocumentAfterConfirming() {
        storedDocument();
        // Read straight after seeding, so it is this test's document.
        int id = lastDocumentId();
        ApartmentDocumentView screen = open(ApartmentDocumentView.class);
        int m = mark();
        // Long-pressing the row's root asks for confirmation, and positive() accepts it.
        rowOf(screen.findViewById(R.id.recyclerView), title).findViewById(R.id.root).performLongClick();
        positive(screen);
        sent(m, "DELETE", "api/ApartmentDocument/Delete/" + id);
        sent(m, "GET", "api/ApartmentDocument/List");
        assertNull(rowOf(screen.findViewById(R.id.recyclerView), title));
    }

    private static int lastDocumentId() {
        JsonArray docs = AppRunner.server().records("ApartmentDocument");
        return docs.get(docs.size() - 1).getAsJsonObject().get("id").getAsInt();
    }

    @Test
    public void tappingAFileDownloadsItAndOffersToOpenOrShareIt() {
        String name = storedDocument();
        ApartmentDocumentView screen = open(ApartmentDocumentView.class);
        RecyclerView files = rowOf(screen.findViewById(R.id.recyclerView), title).findViewById(R.id.imageRv);
        int m = mark();
        tap(row(files, 0));
        sent(m, "GET", "api/ImageGallery/GetImage/" + name);
        View options = root(shown(screen, CustomDialogDF.class));
        // Laid out first so the option rows exist when withText searches them.
        layout(options.findViewById(R.id.recyclerView));
        assertNotNull(withText(options, "\u0645\u0634\u0627\u0647\u062f\u0647 \u0641\u0627\u06cc\u0644"));
    }

    @Test
    public void aDocumentNeedsATitle() {
        ApartmentDocumentCreateView screen = open(ApartmentDocumentCreateView.class);
        int m = mark();
        screen.findViewById(R.id.saveBtn).performClick();
        // Gives the toast time to appear; no Create may have been sent since the mark.
        AppRunner.idleFor(300);
        assertEquals(screen.getString(R.string.enterTitle), lastToast());
        assertTrue(since(m, "POST", "api/ApartmentDocument/Create").isEmpty());
    }

    @Test
    public void residentsOnlyReadDocuments() {
        JsonObject resident = new JsonObject();
        // Panel type 2 is set and the info reloaded before the list opens; the list must then hide
        // the fab and show the resident description.
        resident.addProperty("panelType", 2);
        put("api/Apartment/SetConfig", resident);
        loadInfo();
        ApartmentDocumentView screen = open(ApartmentDocumentView.class);
        assertEquals(View.GONE, screen.findViewById(R.id.fab).getVisibility());
        assertNotNull(withText(screen.findViewById(R.id.emptyView), screen.getString(R.string.apartmentDocumentResidentDescription)));
    }
}
