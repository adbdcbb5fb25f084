/*
 * Drives real activity lifecycles with Robolectric and checks the manager's stack after each step:
 * creation pushes, destruction removes, and the finish calls mark activities as finishing and drop
 * them. Every test starts from an empty stack, because the stack is read through static accessors
 * and so could still hold activities from an earlier test.
 */
package com.company.base_library.base;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.company.base_library.application.BaseApplication;
import com.company.base_library.base.activity.BaseActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The activity stack the app closes screens with (finishActivity(X.class), finishAllActivity
 * before a new home screen): BaseApplication keeps it as activities are created and destroyed.
 */
@RunWith(RobolectricTestRunner.class)
public class AppManagerTest {

    /**
     * Two empty subclasses give two different classes, so lookups and finishes by class can be
     * told apart.
     */
    public static class Home extends BaseActivity {
    }

    public static class Editor extends BaseActivity {
    }

    private final AppManager manager = AppManager.getAppManager();

    @Before
    public void emptyStack() {
        manager.finishAllActivity();
    }

    @Test
    public void topOfStackFollowsCreationAndDestruction() {
        // setup() takes each activity through create, start and resume; Editor is created last, so
        // it is expected on top.
        ActivityController<Home> home = Robolectric.buildActivity(Home.class).setup();
        ActivityController<Editor> editor = Robolectric.buildActivity(Editor.class).setup();

        assertSame(editor.get(), manager.currentActivity());
        assertSame(editor.get(), BaseApplication.getCurrentActivity());

        // Destroying the top activity must leave the one created before it as the current one.
        editor.pause().stop().destroy();

        assertSame(home.get(), manager.currentActivity());
        assertFalse(manager.hasActivity(Editor.class));
    }

    @Test
    public void finishActivityClosesEveryScreenOfThatClassOnly() {
        Activity home = Robolectric.buildActivity(Home.class).setup().get();
        // Two instances of the same class check that finishing by class reaches both of them, not
        // just the newest.
        Activity editor1 = Robolectric.buildActivity(Editor.class).setup().get();
        Activity editor2 = Robolectric.buildActivity(Editor.class).setup().get();

        manager.finishActivity(Editor.class);

        assertTrue(editor1.isFinishing());
        assertTrue(editor2.isFinishing());
        assertFalse(home.isFinishing());
        assertNull(manager.getActivity(Editor.class));
        assertSame(home, manager.getActivity(Home.class));
    }

    @Test
    public void finishAllActivityClosesAllAndEmptiesTheStack() {
        Activity home = Robolectric.buildActivity(Home.class).setup().get();
        Activity editor = Robolectric.buildActivity(Editor.class).setup().get();

        manager.finishAllActivity();

        assertTrue(home.isFinishing());
        assertTrue(editor.isFinishing());
        // After finishing all of them, no current activity remains, even though none has been
        // destroyed yet.
        assertNull(manager.currentActivity());
        assertTrue(AppManager.getActivityStack().isEmpty());
    }
}
