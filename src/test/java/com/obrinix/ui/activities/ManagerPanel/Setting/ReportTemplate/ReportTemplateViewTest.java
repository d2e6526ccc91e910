/*
 * Drives the report-template screens under Robolectric for a manager. The tests create a template
 * with header and footer pictures, edit a saved one, delete one after confirming, and try to save
 * one without a title. Each test taps real views, then checks the JSON requests the app sent to
 * the stub server and what the list shows on return. storedTemplate posts a template straight to
 * the server, so the edit and delete tests start from a saved one. Rows are found by the shared
 * title field.
 */
package com.obrinix.ui.activities.ManagerPanel.Setting.ReportTemplate;

import static com.obrinix.ui.activities.ManagerPanel.Setting.ManagerJobs.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.SwitchCompat;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.obrinix.AppRunner;
import com.obrinix.R;
import com.obrinix.components.CustomEditText;
import com.obrinix.config.Enums;
import com.obrinix.model.ReportTemplate;
import com.obrinix.ui.activities.ManagerPanel.Setting.ReportTemplate.Create.ReportTemplateCreateView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ReportTemplateViewTest {
    /**
     * Row lookups match on this title, so the varying newPhone() part keeps it apart from titles
     * of templates stored by other tests.
     */
    private final String title = "Letterhead " + newPhone();

    @Before
    public void setUp() {
        // Before each test, signs in a manager holding only the Setting claim, with a plan that
        // includes the ReportTemplate feature.
        manager(null, Enums.Claim.Setting);
        premium(Enums.Feature.ReportTemplate);
    }

    /**
     * Builds the {title, id} entry a template's images array carries for one picture, taking the
     * id from the uploaded file's record. For example, slot "header" and file {"id":7} give
     * {"title":"header","id":7}.
     */
    private static JsonObject image(String slot, JsonObject file) {
        JsonObject o = new JsonObject();
        o.addProperty("title", slot);
        o.add("id", file.get("id"));
        return o;
    }

    /** A template saved before with a header and a footer picture. */
    private void storedTemplate() {
        // Posted to the server from test code rather than through the app, so edit and delete
        // start from a saved, active template whose two pictures are already uploaded files.
        JsonObject t = new JsonObject();
        t.addProperty("id", 0);
        t.addProperty("title", title);
        t.addProperty("isActive", true);
        t.addProperty("forUse", 0);
        JsonArray images = new JsonArray();
        images.add(image("header", upload(pngFile("h.png"), "image/png")));
        images.add(image("footer", upload(pngFile("f.png"), "image/png")));
        t.add("images", images);
        send("POST", "api/ReportTemplate/Create", t);
    }

    @Test
    public void managerCreatesATemplateWithHeaderAndFooterPictures() {
        // The controller is kept so back(list) can return to this same list once the create screen
        // finishes.
        ActivityController<ReportTemplateView> list = start(ReportTemplateView.class, null);
        list.get().findViewById(R.id.fab).performClick();
        // The fab must start the create screen within 1000 ms of looper time; otherwise create is
        // null and the next line fails.
        Intent create = AppRunner.nextStarted(1000);
        assertEquals(ReportTemplateCreateView.class.getName(), create.getComponent().getClassName());
        ReportTemplateCreateView screen = open(create);

        // Taken before the first upload, m is also the starting point for the Create and GetAll
        // checks further down, so those searches cover the whole flow.
        int m = mark();
        screen.findViewById(R.id.headerBtn).performClick();
        chooseImage(screen, pngFile("header.png"));
        sent(m, "POST", "api/ImageGallery/UploadFile");
        // Once a picture is chosen, its pick button is hidden; the footer's button is checked the
        // same way below.
        assertEquals(View.GONE, screen.findViewById(R.id.headerBtn).getVisibility());
        // Read right after this upload and before the footer's, so the newest gallery record is
        // the header file.
        int headerId = lastUpload();
        int m2 = mark();
        screen.findViewById(R.id.footerBtn).performClick();
        chooseImage(screen, pngFile("footer.png"));
        sent(m2, "POST", "api/ImageGallery/UploadFile");
        assertEquals(View.GONE, screen.findViewById(R.id.footerBtn).getVisibility());
        int footerId = lastUpload();
        // Pictures load asynchronously, so the test polls up to 5000 ms until both image views
        // hold a decoded bitmap.
        assertTrue(AppRunner.idleUntil(() -> picturesShown(screen), 5000));

        ((CustomEditText) screen.findViewById(R.id.titleEdt)).getEditText().setText(title);
        ((SwitchCompat) screen.findViewById(R.id.isActiveSw)).setChecked(true);
        screen.findViewById(R.id.saveBtn).performClick();
        // The Create body must carry the typed title, the switch state, and the images in
        // header-then-footer order with the ids just uploaded.
        JsonObject sent = sent(m, "POST", "api/ReportTemplate/Create").json().getAsJsonObject();
        assertEquals(title, sent.get("title").getAsString());
        assertTrue(sent.get("isActive").getAsBoolean());
        JsonArray images = sent.getAsJsonArray("images");
        assertEquals("header", images.get(0).getAsJsonObject().get("title").getAsString());
        assertEquals(headerId, images.get(0).getAsJsonObject().get("id").getAsInt());
        assertEquals("footer", images.get(1).getAsJsonObject().get("title").getAsString());
        assertEquals(footerId, images.get(1).getAsJsonObject().get("id").getAsInt());
        assertTrue(screen.isFinishing());

        // Back on the list, a fresh GetAll must have gone out, and the new row shows the active
        // label with both its pictures loaded.
        ReportTemplateView shown = back(list);
        sent(m, "GET", "api/ReportTemplate/GetAll");
        View row = rowOf(shown.findViewById(R.id.recyclerView), title);
        assertNotNull(row);
        assertNotNull(withText(row, shown.getString(R.string.active)));
        ImageView header = row.findViewById(R.id.headerImg), footer = row.findViewById(R.id.footerCoverImg);
        assertTrue(AppRunner.idleUntil(() -> header.getDrawable() instanceof BitmapDrawable
                && footer.getDrawable() instanceof BitmapDrawable, 5000));
    }

    /**
     * True only when both the header and footer image views hold a BitmapDrawable; used as a
     * polling condition.
     */
    private static boolean picturesShown(ReportTemplateCreateView screen) {
        return ((ImageView) screen.findViewById(R.id.headerImg)).getDrawable() instanceof BitmapDrawable
                && ((ImageView) screen.findViewById(R.id.footerCoverImg)).getDrawable() instanceof BitmapDrawable;
    }

    /**
     * Id of the newest ImageGallery record on the server, which is the file uploaded just before
     * the call. At least one record must exist, since an empty array makes get(-1) throw.
     */
    private static int lastUpload() {
        JsonArray files = AppRunner.server().records("ImageGallery");
        return files.get(files.size() - 1).getAsJsonObject().get("id").getAsInt();
    }

    @Test
    public void editingKeepsThePicturesAndSendsTheChanges() {
        // Stored before the list starts, so the list's first load already includes the template.
        storedTemplate();
        ActivityController<ReportTemplateView> list = start(ReportTemplateView.class, null);
        rowOf(list.get().findViewById(R.id.recyclerView), title).findViewById(R.id.menuImg).performClick();
        menuItem(list.get().getString(R.string.edit));
        Intent edit = AppRunner.nextStarted(1000);
        // The template handed to the edit screen is the reference for the id and first picture id
        // checked in the Update body.
        ReportTemplate template = edit.getParcelableExtra("reportTemplate");
        ReportTemplateCreateView screen = open(edit);
        assertEquals(title, ((CustomEditText) screen.findViewById(R.id.titleEdt)).getText());
        assertTrue(((SwitchCompat) screen.findViewById(R.id.isActiveSw)).isChecked());
        assertTrue(AppRunner.idleUntil(() -> picturesShown(screen), 5000));

        // Marked after the screen has loaded, so only the requests caused by this save count.
        int m = mark();
        ((SwitchCompat) screen.findViewById(R.id.isActiveSw)).setChecked(false);
        screen.findViewById(R.id.saveBtn).performClick();
        JsonObject sent = sent(m, "PUT", "api/ReportTemplate/Update").json().getAsJsonObject();
        // An Update, not a Create, goes out with the same id and the switch now off, and it keeps
        // both images with the header's id unchanged.
        assertEquals(template.getId(), sent.get("id").getAsInt());
        assertFalse(sent.get("isActive").getAsBoolean());
        assertEquals(2, sent.getAsJsonArray("images").size());
        assertEquals(template.getImages().get(0).getId(), sent.getAsJsonArray("images").get(0).getAsJsonObject().get("id").getAsInt());
        View row = rowOf(back(list).findViewById(R.id.recyclerView), title);
        assertNotNull(withText(row, list.get().getString(R.string.disable)));
    }

    @Test
    public void deletingATemplateAsksFirst() {
        storedTemplate();
        // The template just posted is the last ReportTemplate record, so its id is what the Remove
        // path must end with.
        JsonArray stored = AppRunner.server().records("ReportTemplate");
        int id = stored.get(stored.size() - 1).getAsJsonObject().get("id").getAsInt();
        ReportTemplateView screen = open(ReportTemplateView.class);
        rowOf(screen.findViewById(R.id.recyclerView), title).findViewById(R.id.menuImg).performClick();
        int m = mark();
        menuItem(screen.getString(R.string.delete));
        // The DELETE only goes out after the confirmation is answered positively; the list then
        // refetches and no row shows the title.
        positive(screen);
        sent(m, "DELETE", "api/ReportTemplate/Remove/" + id);
        sent(m, "GET", "api/ReportTemplate/GetAll");
        assertNull(rowOf(screen.findViewById(R.id.recyclerView), title));
    }

    @Test
    public void aTemplateNeedsATitle() {
        // Opened with no template in its intent and the title left empty.
        ReportTemplateCreateView screen = open(ReportTemplateCreateView.class);
        int m = mark();
        screen.findViewById(R.id.saveBtn).performClick();
        // Gives the toast 300 ms of looper time to appear before it is read.
        AppRunner.idleFor(300);
        assertEquals(screen.getString(R.string.enterTitle), lastToast());
        assertTrue(since(m, "POST", "api/ReportTemplate/Create").isEmpty());
    }
}
