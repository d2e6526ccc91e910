/*
 * Checks every app layout through reflection. Each R.layout field with an XML file in the module's
 * own res/layout is inflated, through its generated Binding class when one exists, and each
 * non-static, non-Object field of that binding must be non-null. Failures are collected rather
 * than thrown, so one run lists every broken layout. A second test checks that a data-binding
 * layout with includes binds through DataBindingUtil.
 */
package com.obrinix.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obrinix.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LayoutBindingTest {
    /**
     * The app theme is wrapped around the application context so layouts that use theme attributes
     * can inflate outside an activity.
     */
    private final LayoutInflater inflater = LayoutInflater.from(
            new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));

    /** Every layout inflates and its Binding class binds every view it names. */
    @Test
    public void everyLayoutInflatesAndBinds() throws Exception {
        List<String> failed = new ArrayList<>();
        int bound = 0;
        for (Field f : R.layout.class.getFields()) {
            String name = f.getName();
            // R.layout also holds library layouts; the file check, relative to the test's working
            // directory, keeps only this module's.
            if (!new java.io.File("src/main/res/layout/" + name + ".xml").exists()) continue;
            try {
                Class<?> binding = bindingClass(name);
                if (binding == null) {
                    // Layouts without a Binding class are only inflated, against a FrameLayout
                    // parent so root layout params resolve, without attaching.
                    assertNotNull(inflater.inflate(f.getInt(null), new FrameLayout(inflater.getContext()), false));
                    continue;
                }
                Object b;
                try {
                    b = binding.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
                } catch (NoSuchMethodException merge) {
                    Method m = binding.getMethod("inflate", LayoutInflater.class, android.view.ViewGroup.class);
                    b = m.invoke(null, inflater, new FrameLayout(inflater.getContext()));
                }
                for (Field view : binding.getFields()) {
                    if (!java.lang.reflect.Modifier.isStatic(view.getModifiers()) && view.getType() != Object.class) {
                        assertNotNull(name + "." + view.getName(), view.get(b));
                    }
                }
                bound++;
            } catch (InvocationTargetException e) {
                failed.add(name + ": " + e.getCause() + " / " + rootCause(e));
            } catch (Throwable e) {
                failed.add(name + ": " + e);
            }
        }
        assertEquals(String.join("\n", failed), 0, failed.size());
        // If the file check matched nothing, every layout would be skipped and the loop would
        // pass; requiring over 400 bound layouts catches that.
        assertTrue(bound > 400);
    }

    /** A data-binding layout with includes binds its Impl through DataBindingUtil, includes too. */
    @Test
    public void dataBindingLayoutBindsItsIncludes() {
        ActivityBlockBinding b = DataBindingUtil.inflate(inflater, R.layout.activity_block, null, false);
        assertTrue(b instanceof ActivityBlockBindingImpl);
        assertNotNull(b.back);
        assertNotNull(b.back.back);
        // Binding clears the root's layout tag, yet getBinding still finds the binding from the
        // root view.
        assertEquals(null, b.getRoot().getTag());
        ViewDataBinding same = DataBindingUtil.getBinding(b.getRoot());
        assertEquals(b, same);
    }

    private static Throwable rootCause(Throwable e) {
        while (e.getCause() != null) e = e.getCause();
        return e;
    }

    private static Class<?> bindingClass(String layout) {
        // Builds the generated class name from the snake-case layout name, e.g.
        // activity_report_template gives com.obrinix.databinding.ActivityReportTemplateBinding;
        // empty parts from doubled underscores are dropped, and null means no such class.
        StringBuilder sb = new StringBuilder("com.obrinix.databinding.");
        for (String part : layout.split("_")) {
            if (part.isEmpty()) continue;
            sb.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
        }
        try {
            return Class.forName(sb.append("Binding").toString());
        } catch (ClassNotFoundException e) {
            return null;
        }
    }
}
