/*
 * Checks the report sharing screen by reaching it the way a manager does. setUp signs in a fund
 * manager and files one income so the income tab has a row. openFromIncomeTab opens the fund
 * screen, selects the income tab, taps share, picks the first popup item, and builds SharingView
 * from the started intent. The two tests then tap the screen's own share button, pick PDF or image
 * in its dialog, and read the chooser intent to check the MIME type sent. The class runs with
 * native graphics rendering.
 */
package com.obrinix.ui.activities.Public.SharingView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.obrinix.AppRunner;
import com.obrinix.R;
import com.obrinix.databinding.ActivityManagerFundBinding;
import com.obrinix.modelDAO.IncomeDAO;
import com.obrinix.ui.activities.ManagerPanel.Fund.Fund.ManagerFundView;
import com.obrinix.ui.activities.ManagerPanel.Fund.FundKit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.util.Collections;

import stubserver.StubServer;

/**
 * The sharing screen a report tab opens when its list is shared as a picture (SaveUtils opens
 * it with the section name and the drawn list), sharing the report as an image or a PDF.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SharingViewTest {
    private StubServer server;

    @Before
    public void setUp() {
        // The cash box and income type ids are looked up by name on the server, so the income
        // below refers to records the server already holds.
        server = FundKit.manager("09121400012");
        int cash = FundKit.idOf(server, "Cash", "name", FundKit.MAIN_CASH);
        int rent = FundKit.idOf(server, "IncomeType", "title", "اجاره");
        // One income of 80000 gives the income tab a non-empty list, which openFromIncomeTab waits
        // for before sharing.
        FundKit.call(FundKit.api().IncomeCreate(new IncomeDAO(0, 80000, "roof antenna", rent, FundKit.today(), cash, Collections.emptyList())));
    }

    @After
    public void tearDown() {
        // Runs after every test, whether it passes or fails.
        FundKit.closeAll();
    }

    /** Shares the fund screen's income tab as a picture, as a manager does, and opens the screen it starts. */
    private SharingView openFromIncomeTab() {
        Application app = RuntimeEnvironment.getApplication();
        ManagerFundView fund = FundKit.open(new Intent(app, ManagerFundView.class));
        ActivityManagerFundBinding b = (ActivityManagerFundBinding) fund.binding;
        // Waits up to 10 s for the income created in setUp to reach the fund screen's list.
        assertTrue(AppRunner.idleUntil(() -> !fund.incomeList.isEmpty(), 10000));
        for (int i = 0; i < b.tabLayout.getTabCount(); i++) {
            // Tabs are matched by their tag, which holds the income string, not by their position.
            if (fund.getString(R.string.income).equals(b.tabLayout.getTabAt(i).getTag())) b.tabLayout.getTabAt(i).select();
        }
        AppRunner.idleFor(200);
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.CAMERA);
        b.shareBtn.performClick();
        AppRunner.idleFor(200);
        // The share tap shows a PopupWindow; its list's first row is the item that starts the
        // sharing screen.
        PopupWindow menu = shadowOf(app).getLatestPopupWindow();
        RecyclerView items = menu.getContentView().findViewById(R.id.recyclerView);
        FundKit.itemAt(items, 0).findViewById(R.id.root).performClick();
        // Leaves 500 ms for the list to be drawn before the started intent is read, with a 5 s
        // limit.
        FundKit.later(500);
        Intent sharing = AppRunner.nextStarted(5000);
        assertNotNull("the income tab opened no sharing screen", sharing);
        assertEquals(SharingView.class.getName(), sharing.getComponent().getClassName());
        // The intent carries the tab's title as sectionName and the picture's Uri as pathImg; the
        // first test then expects that title in sectionNameTv.
        assertEquals(fund.getString(R.string.income), sharing.getStringExtra("sectionName"));
        Uri picture = sharing.getParcelableExtra("pathImg");
        assertNotNull(picture);
        return FundKit.open(sharing);
    }

    @Test
    public void sharingScreenShowsTheReportAndSharesItAsPdf() {
        SharingView screen = openFromIncomeTab();
        assertEquals(screen.getString(R.string.income), screen.binding.sectionNameTv.getText().toString());
        // The apartment line is the building string, a space, then the building's name.
        assertEquals(screen.getString(R.string.building) + " Obrinix", screen.binding.apartmentNameTv.getText().toString());
        // Only the prefix is checked, since the date range after it depends on the day the test
        // runs.
        assertTrue(screen.binding.filterDateTv.getText().toString().startsWith(screen.getString(R.string.from)));

        screen.binding.shareBtn.performClick();
        AppRunner.idleFor(200);
        FundKit.pickInDialog("فایل pdf");
        // The follow-up dialog may appear some time after the PDF pick, so the test waits up to 5
        // s for it before picking the share entry.
        assertTrue(AppRunner.idleUntil(() -> FundKit.dialogWithText("مشاهده فایل") != null, 5000));
        FundKit.pickInDialog("اشتراک‌گذاری");
        Intent chooser = AppRunner.nextStarted(3000);
        // Sharing goes through a chooser; the ACTION_SEND intent with the type sits in its
        // EXTRA_INTENT.
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("application/pdf", send.getType());
    }

    @Test
    public void pictureChoiceSharesTheReportAsAnImage() {
        SharingView screen = openFromIncomeTab();
        screen.binding.shareBtn.performClick();
        AppRunner.idleFor(200);
        FundKit.pickInDialog("تصویر");
        FundKit.later(200);
        Intent chooser = AppRunner.nextStarted(3000);
        assertNotNull(chooser);
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/*", send.getType());
        assertNotNull(send.getParcelableExtra(Intent.EXTRA_STREAM));
    }
}
