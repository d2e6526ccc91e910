/*
 * Exercises the support chat against the stub server using the ManagerJobs static helpers. Each
 * test signs in a manager, takes a mark(), and then uses sent and since to check the requests
 * recorded against that mark. The tests cover a text message, a gallery image sent with its
 * caption through the image picker sheet, and the sheet's behaviour after the activity is
 * recreated. They also check that an empty message is refused without a request.
 */
package com.obrinix.ui.activities.Public.Support;

import static com.obrinix.ui.activities.ManagerPanel.Setting.ManagerJobs.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import com.obrinix.AppRunner;
import com.obrinix.R;
import com.obrinix.ui.general.BSF.ImagePickerBSF;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import stubserver.StubServer;

/** Chatting with app support. */
@RunWith(RobolectricTestRunner.class)
public class SupportViewTest {

    @Test
    public void sendsATextMessageShowsItAndMarksTheNewestSeen() {
        manager(null);
        // The mark is taken before the screen opens, so the screen's first list request is among
        // those checked against it.
        int m = mark();
        SupportView screen = open(SupportView.class);
        sent(m, "GET", "api/Support/List");
        View list = screen.findViewById(R.id.recyclerView);

        // The newPhone suffix makes the text unique, so withText cannot match a message another
        // test left on the server.
        String text = "The app shows no bills " + newPhone();
        ((EditText) screen.findViewById(R.id.messageEdt)).setText(text);
        screen.findViewById(R.id.sendBtn).performClick();
        assertTrue(sent(m, "PUT", "api/Support/Send").body.contains(text));
        // A successful send empties the input field.
        assertEquals("", ((EditText) screen.findViewById(R.id.messageEdt)).getText().toString());

        // A second list request is the refresh after sending; only then are the seen request and
        // the shown row checked.
        AppRunner.idleUntil(() -> since(m, "GET", "api/Support/List").size() >= 2, 5000);
        // The seen request's JSON body carries the id of the message marked seen, which must be
        // positive.
        int seenId = sent(m, "PUT", "api/Support/SeenMessage").json().getAsJsonObject().get("id").getAsInt();
        assertTrue(seenId > 0);
        // Lays out the list so its rows exist before they are searched by text.
        layout(list);
        assertNotNull("The sent message is not shown", withText(list, text));
    }

    @Test
    public void attachesAGalleryImageAndSendsItWithItsCaption() {
        manager(null);
        allowFilesAndCamera();
        int m = mark();
        SupportView screen = open(SupportView.class);
        sent(m, "GET", "api/Support/List");

        String caption = "Screenshot of the error " + newPhone();
        ((EditText) screen.findViewById(R.id.messageEdt)).setText(caption);
        screen.findViewById(R.id.attachmentView).performClick();
        pick(screen, "گالری");
        chooseImage(screen, pngFile("support-shot.png"));
        root(shown(screen, ImagePickerBSF.class)).findViewById(R.id.sendBtn).performClick();

        StubServer.Request send = sent(m, "PUT", "api/Support/Send");
        // The body must name a File part and an IMG_<digits>.jpg file name although a PNG was
        // picked; (?s) lets .* span line breaks in the body.
        assertTrue(send.body, send.body.contains("\"part\":\"File\"") && send.body.matches("(?s).*\"fileName\":\"IMG_\\d+\\.jpg\".*"));
        assertTrue(send.body, send.body.contains(caption));

        AppRunner.idleUntil(() -> since(m, "GET", "api/Support/List").size() >= 2, 5000);
        AppRunner.idleFor(300);
        View list = screen.findViewById(R.id.recyclerView);
        layout(list);
        View row = withText(list, caption);
        assertNotNull("The sent image message is not shown", row);
        // The image view sits two parent levels above the caption's TextView in the row layout,
        // and must be visible for an image message.
        assertEquals(View.VISIBLE, ((View) row.getParent().getParent()).findViewById(R.id.image_user).getVisibility());
        // The newest Support record's fileName is what the row must request from the ImageGallery
        // endpoint within 5 s.
        assertTrue("The image is not fetched from the stand-in", AppRunner.idleUntil(() -> !since(m, "GET", "api/ImageGallery/GetImage/"
                + AppRunner.server().records("Support").get(AppRunner.server().records("Support").size() - 1).getAsJsonObject().get("fileName").getAsString()).isEmpty(), 5000));
    }

    @Test
    public void theImageSheetIsRebuiltWhenTheScreenIsRecreated() {
        manager(null);
        allowFilesAndCamera();
        ActivityController<SupportView> screen = start(SupportView.class, null);
        screen.get().findViewById(R.id.attachmentView).performClick();
        pick(screen.get(), "گالری");
        chooseImage(screen.get(), pngFile("support-again.png"));
        shown(screen.get(), ImagePickerBSF.class);

        // recreate() destroys and rebuilds the activity while the sheet's fragment is brought
        // back; the test expects that sheet to send nothing and to remove itself when its send is
        // tapped.
        screen.recreate();
        AppRunner.idleFor(300);
        SupportView again = screen.get();
        assertFalse(again.isFinishing());
        // Marked only after recreation, so only requests caused by the send tap are counted.
        int m = mark();
        root(shown(again, ImagePickerBSF.class)).findViewById(R.id.sendBtn).performClick();
        AppRunner.idleFor(300);
        assertTrue("the re-created sheet holds no image to send", since(m, "PUT", "api/Support/Send").isEmpty());
        assertTrue(again.getSupportFragmentManager().getFragments().stream().noneMatch(f -> f instanceof ImagePickerBSF));
    }

    @Test
    public void emptyMessageIsNotSent() {
        manager(null);
        SupportView screen = open(SupportView.class);
        // Marked after opening, so the screen's load requests are not counted.
        int m = mark();
        screen.findViewById(R.id.sendBtn).performClick();
        AppRunner.idleFor(300);
        // The empty field is refused with an error on the EditText itself, and no send request
        // follows.
        assertEquals(screen.getString(R.string.inter_your_message), ((EditText) screen.findViewById(R.id.messageEdt)).getError().toString());
        assertTrue(since(m, "PUT", "api/Support/Send").isEmpty());
    }
}
