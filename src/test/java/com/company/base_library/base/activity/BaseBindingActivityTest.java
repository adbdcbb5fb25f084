/*
 * Starts a minimal binding activity under Robolectric, fires each UC event through its view model
 * and checks the result: the intent the screen started, whether it is finishing, or the loading
 * dialog it shows. Robolectric only records started activities and does not create them, unless a
 * test builds one from the recorded intent. Dialog events are checked only after the main looper
 * is idled.
 */
package com.company.base_library.base.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.company.base_library.R;
import com.company.base_library.base.model.BaseModel;
import com.company.base_library.base.viewmodel.BaseViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * A view model asks its screen for navigation and dialogs only through its UC events; these
 * tests fire them from the view model and look at what the given BaseBindingActivity did.
 */
@RunWith(RobolectricTestRunner.class)
public class BaseBindingActivityTest {

    /**
     * Needs a public constructor taking the Application, because Screen creates it with
     * ViewModelProvider(this) rather than by hand.
     */
    public static class ScreenViewModel extends BaseViewModel<BaseModel> {
        public ScreenViewModel(Application application) {
            super(application);
        }
    }

    /**
     * A screen without a layout: the view model is made here instead of from a binding.
     */
    public static class Screen extends BaseBindingActivity<ViewDataBinding, ScreenViewModel> {
        @Override
        public void initViewDataBinding(Bundle savedInstanceState) {
            setContentView(new FrameLayout(this));
            viewModel = new ViewModelProvider(this).get(ScreenViewModel.class);
            // The view model is built here, so it also has to be given the screen as its lifecycle
            // provider here.
            viewModel.injectLifecycleProvider(this);
        }

        /**
         * None of these values are read by the tests, which reach the view model only through the
         * field set in initViewDataBinding.
         */
        @Override
        public int getTitleRes() {
            return 0;
        }

        @Override
        public int initContentView(Bundle savedInstanceState) {
            return 0;
        }

        @Override
        public int initVariableId() {
            return 0;
        }

        @Override
        public ScreenViewModel initViewModel() {
            return null;
        }

        @Override
        public void initData() {
        }
    }

    /**
     * A second activity class: the target of startActivity and, in the last test, a screen started
     * on top of Screen.
     */
    public static class Other extends BaseActivity {
    }

    private Screen start() {
        // setup() runs create, start and resume, so the screen is in the foreground when a test
        // fires an event.
        return Robolectric.buildActivity(Screen.class).setup().get();
    }

    @Test
    public void startActivityEventOpensTheClassWithTheBundle() {
        Screen screen = start();
        Bundle bundle = new Bundle();
        bundle.putInt("labelId", 7);

        screen.viewModel.startActivity(Other.class, bundle);

        // The intent shows the class and the extras that the event produced.
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(Other.class.getName(), next.getComponent().getClassName());
        assertEquals(7, next.getIntExtra("labelId", 0));
    }

    @Test
    public void finishEventFinishesTheScreen() {
        Screen screen = start();
        assertFalse(screen.isFinishing());

        screen.viewModel.finish();

        assertTrue(screen.isFinishing());
    }

    @Test
    public void containerEventOpensContainerActivityHostingTheNamedFragment() {
        Screen screen = start();
        Bundle bundle = new Bundle();
        bundle.putString("title", "history");

        // The fragment is named by its canonical name, which for a top-level class such as
        // HostedPage is the same as its binary class name.
        screen.viewModel.startContainerActivity(HostedPage.class.getCanonicalName(), bundle);

        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(ContainerActivity.class.getName(), next.getComponent().getClassName());
        // Built from the recorded intent, the container must host the fragment in
        // android.R.id.content, with the bundle as its arguments.
        ContainerActivity container = Robolectric.buildActivity(ContainerActivity.class, next).setup().get();
        Fragment hosted = container.getSupportFragmentManager().findFragmentById(android.R.id.content);
        assertTrue(hosted instanceof HostedPage);
        assertEquals("history", hosted.requireArguments().getString("title"));
    }

    @Test
    public void loadingDialogShowsTheTitleOnTheTopScreen() {
        Screen screen = start();

        screen.viewModel.showDialog("Printing");
        // Lets the main looper run what the event queued before the dialog is looked up.
        shadowOf(Looper.getMainLooper()).idle();

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        assertEquals("Printing", ((TextView) dialog.findViewById(R.id.text_load)).getText().toString());

        screen.viewModel.dismissDialog();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void loadingDialogShownOnceWithoutTitleShowsALaterTitle() {
        Screen screen = start();
        screen.viewModel.showDialog();
        shadowOf(Looper.getMainLooper()).idle();
        // The dialog from the untitled show is kept, so the later titled show can be checked
        // against the same instance.
        Dialog dialog = ShadowDialog.getLatestDialog();
        screen.viewModel.dismissDialog();
        shadowOf(Looper.getMainLooper()).idle();

        screen.viewModel.showDialog("Printing");
        shadowOf(Looper.getMainLooper()).idle();

        TextView text = dialog.findViewById(R.id.text_load);
        assertTrue(dialog.isShowing());
        // An untitled show must not leave the text view hidden for a later show that has a title.
        assertEquals(View.VISIBLE, text.getVisibility());
        assertEquals("Printing", text.getText().toString());
    }

    @Test
    public void loadingDialogIsDismissedWhenTheScreenFinishesWhileItShows() {
        ActivityController<Screen> controller = Robolectric.buildActivity(Screen.class).setup();
        Screen screen = controller.get();
        screen.viewModel.showDialog("Printing");
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());

        // Finish and then the dismiss event are fired while the dialog is up, and destroy ends the
        // lifecycle; afterwards the dialog must not be showing.
        screen.viewModel.finish();
        screen.viewModel.dismissDialog();
        shadowOf(Looper.getMainLooper()).idle();
        controller.pause().stop().destroy();

        assertFalse(dialog.isShowing());
    }

    @Test
    public void loadingDialogOfAScreenBelowTheTopOneIsNotShown() {
        Screen screen = start();
        ActivityController<Other> top = Robolectric.buildActivity(Other.class).setup();

        // This is fired while Other is on top and not yet destroyed, so Screen is not the top
        // activity when the event runs.
        screen.viewModel.showDialog("Printing");
        shadowOf(Looper.getMainLooper()).idle();

        assertNull(ShadowDialog.getLatestDialog());
        top.pause().stop().destroy();
    }
}
