/*
 * Robolectric tests for shared UI components, each run on a fresh FragmentActivity from
 * activity(). They cover CustomEditText's error line and empty check, Falert's two-button
 * callbacks and auto-dismiss, and RxPermissions: it emits true when its one permission is held and
 * nothing when one of two is missing. A data-bound toolbar title is covered too. Dialogs and
 * permission requests deliver through the main looper, so those tests idle it before reading
 * results. The toolbar test inflates a second layout between inflating and binding the first, to
 * show each binding keeps its own title.
 */
package com.obrinix.components;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.fragment.app.FragmentActivity;

import com.obrinix.R;
import com.obrinix.components.falert.Falert;
import com.obrinix.databinding.ActivityReportTemplateBinding;
import com.obrinix.modelDAO.CustomViewModel;
import com.obrinix.components.rxPermission.RxPermissions;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ComponentRulesTest {
    private FragmentActivity activity() {
        // setTheme runs after setup, so it applies to views created later from this activity,
        // which is how every test below builds its components.
        FragmentActivity a = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        a.setTheme(R.style.AppTheme);
        return a;
    }

    @Test
    public void customEditTextErrorShowsUntilTheUserTypes() {
        FragmentActivity a = activity();
        CustomEditText edit = new CustomEditText(a);
        // The error line is read as the last child, so the test relies on CustomEditText adding
        // its error TextView after its other children.
        TextView errorLine = (TextView) edit.getChildAt(edit.getChildCount() - 1);
        edit.setError("required");
        assertEquals(View.VISIBLE, errorLine.getVisibility());
        assertEquals("required", errorLine.getText().toString());
        // Typing, even three spaces, hides the error again; isEmpty still reports true afterwards,
        // so whitespace-only input counts as empty.
        edit.getEditText().setText("   ");
        assertEquals(View.GONE, errorLine.getVisibility());
        assertTrue(edit.isEmpty());
        // The variant without an error line must not show the message in any direct child TextView
        // after setError.
        CustomEditTextWithoutErrorLine noLine = new CustomEditTextWithoutErrorLine(a);
        noLine.setError("required");
        for (int i = 0; i < noLine.getChildCount(); i++) {
            View child = noLine.getChildAt(i);
            assertFalse(child instanceof TextView && "required".equals(((TextView) child).getText().toString()));
        }
    }

    @Test
    public void falertReportsTheClickedButtonAndDismissesItself() {
        FragmentActivity a = activity();
        List<String> clicks = new ArrayList<>();
        Falert alert = new Falert(a).setButtonType(FalertButtonType.Double_BUTTON).setAutoDismiss(true)
                .setPositiveText("yes").setNegativeText("no")
                .setDoubleButtonListener(new DoubleButtonListener() {
                    @Override
                    public void onClickPositive() {
                        clicks.add("positive");
                    }

                    @Override
                    public void onClickNegative() {
                        clicks.add("negative");
                    }
                });
        alert.show(a.getSupportFragmentManager(), "alert");
        // Idling lets the dialog's fragment transaction run so getView returns the created layout.
        shadowOf(Looper.getMainLooper()).idle();
        // With startAnimationImageClick(true) the positive click reaches no listener; after
        // passing false, the negative click does, so exactly one "negative" is recorded.
        alert.startAnimationImageClick(true);
        alert.getView().findViewById(R.id.falert_positive_button).performClick();
        assertTrue(clicks.isEmpty());
        alert.startAnimationImageClick(false);
        alert.getView().findViewById(R.id.falert_negative_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("negative"), clicks);
        // With auto-dismiss set, the click plus an idle removes the dialog from the fragment
        // manager.
        assertFalse(alert.isAdded());
    }

    @Test
    public void rxPermissionsGrantsOnlyWhenEveryPermissionIsGranted() {
        FragmentActivity a = activity();
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        // CAMERA is granted beforehand, so the first value emitted is true.
        assertTrue(new RxPermissions(a).request(Manifest.permission.CAMERA).blockingFirst());
        List<Boolean> result = new ArrayList<>();
        new RxPermissions(a).request(Manifest.permission.CAMERA, Manifest.permission.READ_CONTACTS).subscribe(result::add);
        shadowOf(Looper.getMainLooper()).idle();
        // READ_CONTACTS is not granted and no answer is given, so nothing is emitted; the system
        // request then starts with READ_CONTACTS.
        assertTrue(result.isEmpty());
        assertEquals(Manifest.permission.READ_CONTACTS, shadowOf(a).getLastRequestedPermission().requestedPermissions[0]);
    }

    @Test
    public void eachToolbarTitleShowsItsOwnTitleWhenAnotherToolbarWithoutOneIsInflatedFirst() {
        FragmentActivity a = activity();
        ActivityReportTemplateBinding titled = DataBindingUtil.inflate(a.getLayoutInflater(), R.layout.activity_report_template, null, false);
        // The bill screen's toolbar has no title of its own; it is inflated before the first is set up.
        a.getLayoutInflater().inflate(R.layout.activity_user_pay_bill, null, false);
        CustomViewModel model = new CustomViewModel();
        // A non-premium apartment with plan id 0 still leaves premiumImg visible, as the last
        // assertion checks.
        model.setPremiumApartment(new ObservableBoolean(false));
        model.setPlanId(new ObservableInt(0));
        titled.setViewModel(model);
        titled.executePendingBindings();
        TextView title = titled.titleTv.findViewById(R.id.titleToolbarTv);
        // The title comes from the reportTemplate string, not from the bill screen inflated in
        // between.
        assertEquals(a.getString(R.string.reportTemplate), title.getText().toString());
        assertEquals(View.VISIBLE, titled.titleTv.findViewById(R.id.premiumImg).getVisibility());
    }
}
