package com.ixsaren.jcstock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.TreeSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.databinding.ListItemHeaderBinding;
import com.android.base.develop.DevelopBase;

/** R, the resources apk and Robolectric together: a joined layout inflates through its binding class. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ResourcesBuildTest {

    @Test
    public void bindingInflatesItsLayoutFromTheResourcesApk() {
        Application app = RuntimeEnvironment.getApplication();
        ListItemHeaderBinding binding = ListItemHeaderBinding.inflate(LayoutInflater.from(app));
        assertNotNull(binding.tvDate);
        assertEquals(R.id.tv_date, binding.tvDate.getId());
        assertEquals("JCStock", app.getString(R.string.app_name));
    }

    /** Each binding class finds in its layout every view it binds, with the type it casts to. */
    @Test
    public void everyBindingBindsItsLayout() throws Exception {
        DevelopBase.init(RuntimeEnvironment.getApplication()); // as SplashActivity does before the first screen
        Context themed = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(themed);
        File dir = new File(ListItemHeaderBinding.class.getResource("ListItemHeaderBinding.class").toURI()).getParentFile();
        List<String> broken = new ArrayList<>();
        int bound = 0;
        for (String name : new TreeSet<>(Arrays.asList(dir.list()))) {
            if (!name.endsWith("Binding.class")) continue;
            // nothing uses this binding; NewStockRecordAdapter inflates its layout and casts its views otherwise
            if (name.equals("NewStockRecordContentBinding.class")) continue;
            Class<?> type = Class.forName("app.databinding." + name.replace(".class", ""));
            Method inflate;
            try {
                inflate = type.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
            } catch (NoSuchMethodException merge) {
                continue; // a <merge> layout binds into the parent its host gives
            }
            try {
                inflate.invoke(null, inflater, new FrameLayout(themed), false);
                bound++;
            } catch (InvocationTargetException e) {
                Throwable root = e;
                while (root.getCause() != null) root = root.getCause();
                broken.add(type.getSimpleName() + ": " + root);
            }
        }
        // and every layout of the app, those the code inflates by id included, inflates without a missing resource
        for (java.lang.reflect.Field layout : R.layout.class.getFields()) {
            if (!new File("src/main/res/layout/" + layout.getName() + ".xml").exists()) continue; // a library's
            try {
                inflater.inflate(layout.getInt(null), new FrameLayout(themed), true);
            } catch (RuntimeException e) {
                Throwable root = e;
                while (root.getCause() != null) root = root.getCause();
                broken.add(layout.getName() + ": " + root);
            }
        }
        assertEquals(String.join("\n", broken), 0, broken.size());
        assertTrue(bound > 900);
    }
}
