/*
 * Tests the FAQ screen against a stub backend that is started and signed in before each test and
 * stopped after it. open launches the screen and idles until the question list has rows or the
 * empty view shows. questions lays the list out at a fixed size and returns its text, and
 * questionLists counts question-list requests. The tests check the category and question lists,
 * switching category, search filtering, and that shaking another screen starts the FAQ once.
 */
package com.obrinix.ui.activities.Public.FAQ;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.obrinix.AppRunner;
import com.obrinix.R;
import com.obrinix.ui.activities.Public.Setting.SettingView;
import com.obrinix.ui.activities.Splash.Backend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.SensorEventBuilder;

/**
 * Help: the FAQ screen as the home help card opens it shows the categories the backend
 * holds (its own FAQ) and the questions of the chosen one, narrowed by the search text.
 */
@RunWith(RobolectricTestRunner.class)
public class FAQViewTest {
    /**
     * The stub backend for the current test; its server records each request the screen makes.
     */
    private Backend backend;

    @Before
    public void setUp() {
        backend = Backend.start();
        backend.signIn("09120000051");
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /** How many question lists the screen asked for. */
    private int questionLists() {
        int n = 0;
        // Matches on the path prefix, so each question-list load counts once whatever category id
        // follows.
        for (stubserver.StubServer.Request r : backend.server.requests()) if (r.path.startsWith("api/FAQ/QuestionList/")) n++;
        return n;
    }

    private FAQView open() {
        FAQView faq = Robolectric.buildActivity(FAQView.class, new Intent(RuntimeEnvironment.getApplication(), FAQView.class)).setup().get();
        // Waits up to 5000 ms for either outcome, since an empty result never fills the list, then
        // idles 100 ms more so late updates land.
        AppRunner.idleUntil(() -> ((RecyclerView) faq.findViewById(R.id.questionRv)).getAdapter().getItemCount() > 0
                || faq.findViewById(R.id.emptyView).getVisibility() == View.VISIBLE, 5000);
        AppRunner.idleFor(100);
        return faq;
    }

    private static String questions(FAQView faq) {
        RecyclerView list = faq.findViewById(R.id.questionRv);
        // Measures and lays the list out at 800 by up to 4000 pixels so its rows are bound without
        // a real window, then reads the text of every shown row.
        list.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 800, 4000);
        return Backend.textOf(list);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void categoriesAndTheirQuestionsShowAndAnotherCategoryCanBeChosen() {
        // the backend's FAQ (reference.json): "Getting started" and "Payments", two questions each
        FAQView faq = open();
        assertEquals(2, ((RecyclerView) faq.findViewById(R.id.categoryRv)).getAdapter().getItemCount());
        // Only one question list, for the first category, is requested when the screen opens.
        assertEquals(1, questionLists());
        String shown = questions(faq);
        assertTrue(shown, shown.contains("How do I add my building?") && shown.contains("How do residents join?"));
        assertTrue(shown, !shown.contains("How do I pay a bill?"));

        RecyclerView categories = faq.findViewById(R.id.categoryRv);
        // Scrolls the second category into view so its view holder exists to be clicked.
        categories.scrollToPosition(1);
        AppRunner.idleFor(100);
        categories.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.root).performClick();
        assertTrue(AppRunner.idleUntil(() -> questions(faq).contains("How do I pay a bill?"), 5000));
        assertTrue(!questions(faq).contains("How do I add my building?"));
        // The chosen category's chip is filled with the selected-chip colour.
        assertEquals(faq.getColor(R.color.selectedChip), AppRunner.fillOf(categories.findViewHolderForAdapterPosition(1).itemView));
    }

    @Test
    public void searchNarrowsTheQuestionsAndNothingFoundShowsEmpty() {
        FAQView faq = open();

        EditText search = faq.findViewById(R.id.searchEdt);
        // The search text keeps only the matching question of the current category and hides the
        // empty view.
        search.setText("PHONE NUMBER");
        String shown = questions(faq);
        assertTrue(shown, shown.contains("How do residents join?") && !shown.contains("How do I add my building?"));
        assertEquals(View.GONE, faq.findViewById(R.id.emptyView).getVisibility());

        // No question matches "parking", so the list has no rows and the empty view shows.
        search.setText("parking");
        assertEquals(0, ((RecyclerView) faq.findViewById(R.id.questionRv)).getAdapter().getItemCount());
        assertEquals(View.VISIBLE, faq.findViewById(R.id.emptyView).getVisibility());

        // Clearing the search brings back both questions of the chosen category.
        faq.findViewById(R.id.clearView).performClick();
        assertEquals(2, ((RecyclerView) faq.findViewById(R.id.questionRv)).getAdapter().getItemCount());
    }

    @Test
    public void shakingAScreenOpensTheFaqOnceWhileItOpens() {
        SensorManager sensors = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
        // An accelerometer is added to the shadow sensor manager before the screen is built, so
        // the screen has one to listen to.
        Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        shadowOf(sensors).addSensor(accelerometer);
        SettingView screen = Robolectric.buildActivity(SettingView.class).setup().get();

        // 30 readings 40 ms apart (40,000,000 ns), about 1.2 s in all, swing x between +25 and -25
        // with y at 10, a repeated shake.
        for (int i = 0; i < 30; i++) {
            shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(accelerometer, new float[]{i % 2 == 0 ? 25 : -25, 10, 0})
                    .setTimestamp(i * 40_000_000L).build());
        }
        // Exactly one FAQ start: the first call returns it and the second finds no further started
        // activity, although the shaking went on.
        assertEquals(FAQView.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertNull(shadowOf(screen).getNextStartedActivity());
    }
}
