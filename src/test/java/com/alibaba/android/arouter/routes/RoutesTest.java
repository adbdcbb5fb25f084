package com.alibaba.android.arouter.routes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

/**
 * The screens open each other by path, as the app does: build(path)[.with(bundle)].navigation().
 * The targets are named by class name, so this compiles whatever screens are in the build; a
 * route to a screen that is not in the build is not found.
 */
@RunWith(RobolectricTestRunner.class)
public class RoutesTest {

    private Application application;

    @Before
    public void setUp() throws Exception {
        application = RuntimeEnvironment.getApplication();
        RouterTestSupport.initRouter(application);
    }

    @Test
    public void activityPathStartsItsActivityWithTheBundle() {
        Bundle bundle = new Bundle();
        ArrayList<String> images = new ArrayList<>();
        images.add("/sdcard/label.png");
        bundle.putSerializable("KEY_IMAGE_LIST", images);

        ARouter.getInstance().build("/base_widget/showBitImage").with(bundle).navigation();

        Intent started = shadowOf(application).getNextStartedActivity();
        assertNotNull("no activity started", started);
        assertEquals("com.ixvodor.house_print.widget.base_widget.ui.image.ShowFullImageActivity",
                started.getComponent().getClassName());
        assertEquals(images, started.getSerializableExtra("KEY_IMAGE_LIST"));
    }

    @Test
    public void fragmentPathReturnsItsFragment() {
        Object fragment = ARouter.getInstance().build("/app/resource").navigation();

        assertNotNull("route not found", fragment);
        assertEquals("com.ixvodor.house_print.ui.material.fragment.MaterialFragment", fragment.getClass().getName());
    }
}
