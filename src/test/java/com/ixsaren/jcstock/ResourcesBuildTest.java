package com.ixsaren.jcstock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.view.LayoutInflater;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.databinding.ListItemHeaderBinding;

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
}
