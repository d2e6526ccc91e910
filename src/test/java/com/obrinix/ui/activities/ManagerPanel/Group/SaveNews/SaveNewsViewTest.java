/*
 * Drives the news editor against the test server. Three cases are covered: creating news with a
 * gallery image, editing news passed in the intent, and refusing to save. A save is refused when a
 * field is empty, when the plan lacks the News feature, or when the manager holds only RNews. The
 * helpers open the activity, write a small image file and walk the image dialog through to a
 * gallery result. The assertions read the requests and stored records the test server keeps.
 */
package com.obrinix.ui.activities.ManagerPanel.Group.SaveNews;

import static com.obrinix.ui.activities.ManagerPanel.Group.GroupJobs.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.obrinix.AppRunner;
import com.obrinix.R;
import com.obrinix.components.CustomEditText;
import com.obrinix.config.Enums;
import com.obrinix.model.NewsList;
import com.obrinix.ui.general.DF.CustomDialogDF;

import okhttp3.MediaType;
import okhttp3.RequestBody;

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
public class SaveNewsViewTest {

    @Before
    public void setUp() {
        // Camera and image-reading permissions are granted before each test, so the image-picking
        // path runs with them already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    static SaveNewsView open(Intent intent) {
        return Robolectric.buildActivity(SaveNewsView.class, intent).setup().visible().get();
    }

    /** A small PNG in the app's files, as the gallery would hand it over. */
    static Uri picture() throws Exception {
        // A 40 by 30 solid blue bitmap is written as PNG at quality 100 to picked.png in the app's
        // files folder.
        Bitmap bmp = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bmp.eraseColor(Color.BLUE);
        File f = new File(RuntimeEnvironment.getApplication().getFilesDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(f)) {
            bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // A file Uri, which is what the pick result's data carries.
        return Uri.fromFile(f);
    }

    /** Taps the image, picks "gallery" and answers the gallery with uri. */
    static void pickFromGallery(Activity view, Uri uri) {
        view.findViewById(R.id.newsImg).performClick();
        CustomDialogDF choice = dialog((androidx.fragment.app.FragmentActivity) view, CustomDialogDF.class);
        RecyclerView rv = choice.getView().findViewById(R.id.recyclerView);
        // The second row, index 1, is the gallery entry of the choice dialog.
        row(rv, 1).performClick();
        AppRunner.idleFor(100);
        // The click must have started an activity for result, and its intent must be a pick action
        // before the result is fed back.
        ShadowActivity.IntentForResult pick = shadowOf(view).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        // RESULT_OK with the Uri as data is the gallery's answer; the short idle lets the activity
        // take in the image.
        shadowOf(view).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(uri));
        AppRunner.idleFor(100);
    }

    @Test
    public void postsNewsWithAnImageFromTheGallery() throws Exception {
        manager("09120000831", Enums.Claim.RNews, Enums.Claim.MNews);
        planWith(Enums.Feature.News);
        SaveNewsView view = open(new Intent(RuntimeEnvironment.getApplication(), SaveNewsView.class));
        ((CustomEditText) view.findViewById(R.id.titleNewsEdt)).setText("Water cut");
        ((CustomEditText) view.findViewById(R.id.textNewsEdt)).setText("No water on Friday morning. The city repairs the main pipe under the street from seven to noon. Please fill some bottles on Thursday night and keep the taps closed.");
        pickFromGallery(view, picture());

        view.findViewById(R.id.saveBtn).performClick();
        // A successful save closes the screen, so finishing is the sign the create call was
        // answered.
        assertTrue(AppRunner.idleUntil(view::isFinishing, 5000));

        com.obrinix.AppRunner.server();
        // The body of the first create request must hold the title and both the start and end of
        // the long text.
        String body = AppRunner.server().requests("PUT", "api/News/Create").get(0).body;
        assertTrue(body, body.contains("Water cut") && body.contains("No water on Friday morning.") && body.contains("keep the taps closed."));
        JsonObject stored = null;
        // The stored record is found by its Title; if several match, the last one wins.
        for (com.google.gson.JsonElement e : AppRunner.server().records("News")) {
            if ("Water cut".equals(e.getAsJsonObject().get("Title").getAsString())) stored = e.getAsJsonObject();
        }
        assertNotNull(stored);
        // The picked file is a PNG, yet the test expects the stored name to end in .jpg, while the
        // content type only has to be an image type.
        assertTrue(stored.get("contentType").getAsString().startsWith("image/"));
        assertTrue(stored.get("fileName").getAsString().endsWith(".jpg"));
    }

    @Test
    public void editsTheNewsPassedAsTheNewsExtra() throws Exception {
        manager("09120000832", Enums.Claim.RNews, Enums.Claim.MNews);
        planWith(Enums.Feature.News);
        // Seeds news with plain-text title and text parts and no image, then finds it in the list
        // by title to hand to the screen.
        api().NewsCreate(0, text("Old title"), text("Old text"), null).execute();
        NewsList news = null;
        for (NewsList n : api().NewsList().execute().body()) if ("Old title".equals(n.getTitle())) news = n;
        // Passed under the "news" extra, the model puts the screen in edit mode with its title
        // field already filled.
        SaveNewsView view = open(new Intent(RuntimeEnvironment.getApplication(), SaveNewsView.class).putExtra("news", news));
        CustomEditText title = view.findViewById(R.id.titleNewsEdt);
        assertEquals("Old title", title.getText());
        title.setText("New title");
        view.findViewById(R.id.saveBtn).performClick();
        assertTrue(AppRunner.idleUntil(view::isFinishing, 5000));
        // Exactly one update request is expected, and the list is then read back to confirm the
        // same id carries the new title.
        assertEquals(1, AppRunner.server().requests("PUT", "api/News/Update").size());
        boolean renamed = false;
        // |= keeps renamed true once any entry with the seeded id has the new title.
        for (NewsList n : api().NewsList().execute().body()) renamed |= n.getId() == news.getId() && "New title".equals(n.getTitle());
        assertTrue(renamed);
    }

    @Test
    public void needsATitleATextTheManageClaimAndThePlanFeature() {
        manager("09120000833", Enums.Claim.RNews, Enums.Claim.MNews);
        planWith(Enums.Feature.News);
        SaveNewsView view = open(new Intent(RuntimeEnvironment.getApplication(), SaveNewsView.class));
        // With both fields empty the title message shows first; with only a title the text message
        // follows, and the screen stays open.
        view.findViewById(R.id.saveBtn).performClick();
        assertEquals(view.getString(R.string.enterTitleNews), toast());
        ((CustomEditText) view.findViewById(R.id.titleNewsEdt)).setText("Only a title");
        view.findViewById(R.id.saveBtn).performClick();
        assertEquals(view.getString(R.string.enterTextNews), toast());
        AppRunner.idleFor(200);
        assertFalse(view.isFinishing());

        // A second manager whose plan has only the Vote feature fills both fields. Saving must
        // neither close the screen nor send a create with that title.
        manager("09120000835", Enums.Claim.RNews, Enums.Claim.MNews);
        planWith(Enums.Feature.Vote);
        SaveNewsView unpaid = open(new Intent(RuntimeEnvironment.getApplication(), SaveNewsView.class));
        ((CustomEditText) unpaid.findViewById(R.id.titleNewsEdt)).setText("Unpaid title");
        ((CustomEditText) unpaid.findViewById(R.id.textNewsEdt)).setText("Unpaid text");
        unpaid.findViewById(R.id.saveBtn).performClick();
        AppRunner.idleFor(300);
        assertFalse(unpaid.isFinishing());
        assertTrue(AppRunner.server().requests("PUT", "api/News/Create").stream().noneMatch(r -> r.body.contains("Unpaid title")));

        // A manager holding only RNews sees the access notice in place of the save button; no plan
        // is set for this manager.
        manager("09120000834", Enums.Claim.RNews);
        SaveNewsView readOnly = open(new Intent(RuntimeEnvironment.getApplication(), SaveNewsView.class));
        assertEquals(View.GONE, readOnly.findViewById(R.id.saveBtn).getVisibility());
        assertEquals(View.VISIBLE, readOnly.findViewById(R.id.accessView).getVisibility());
    }

    private static RequestBody text(String s) {
        // Wraps a string as a text/plain part for the multipart create call.
        return RequestBody.create(s, MediaType.parse("text/plain"));
    }
}
