/*
 * Adds a minimal binding fragment to a plain FragmentActivity and checks two things: how often
 * lazyLoadData runs as the host resumes, and what the page's view model events do to the host.
 * show() adds the page with commitNow, so the page has reached the host's resumed state before the
 * test continues. Lazy loading stays on unless show() is told otherwise.
 */
package com.company.base_library.base.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.company.base_library.base.activity.ContainerActivity;
import com.company.base_library.base.model.BaseModel;
import com.company.base_library.base.viewmodel.BaseViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The fragment screens (settings, materials, history) get their view model's UC events the way
 * activities do, and unless lazy loading is turned off (the material tabs) load their data once,
 * when first shown.
 */
@RunWith(RobolectricTestRunner.class)
public class BaseBindingFragmentTest {

    public static class PageViewModel extends BaseViewModel<BaseModel> {
        public PageViewModel(Application application) {
            super(application);
        }
    }

    /**
     * A page without a layout: the view and the view model are made here instead of from a
     * binding.
     */
    public static class Page extends BaseBindingFragment<ViewDataBinding, PageViewModel> {
        /**
         * Counts lazyLoadData calls; the tests compare it with 1 or 0.
         */
        int lazyLoads;

        @Override
        public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
            // Returns a bare FrameLayout in place of the base class's view, so no layout resource
            // is needed.
            return new FrameLayout(inflater.getContext());
        }

        @Override
        public void initViewDataBinding() {
            // The view model is scoped to the fragment and assigned straight to the field the
            // tests use.
            viewModel = new ViewModelProvider(this).get(PageViewModel.class);
        }

        @Override
        public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
            return 0;
        }

        @Override
        public int initVariableId() {
            return 0;
        }

        @Override
        public PageViewModel initViewModel() {
            return null;
        }

        @Override
        public void lazyLoadData() {
            lazyLoads++;
        }
    }

    /**
     * setLazyEnable(false) is called before the add, because commitNow starts the page's lifecycle
     * at once and the setting must already be in place by then.
     */
    private static Page show(ActivityController<FragmentActivity> host, boolean lazy) {
        Page page = new Page();
        if (!lazy) {
            page.setLazyEnable(false);
        }
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        return page;
    }

    @Test
    public void lazyPageLoadsOnceOnItsFirstResume() {
        ActivityController<FragmentActivity> host = Robolectric.buildActivity(FragmentActivity.class).setup();
        Page page = show(host, true);
        assertEquals(1, page.lazyLoads);

        // A second resume of the host must not call lazyLoadData again, because the load happens
        // once per page.
        host.pause().resume();

        assertEquals(1, page.lazyLoads);
    }

    @Test
    public void pageWithoutLazyLoadingNeverCallsIt() {
        ActivityController<FragmentActivity> host = Robolectric.buildActivity(FragmentActivity.class).setup();

        Page page = show(host, false);

        assertEquals(0, page.lazyLoads);
    }

    @Test
    public void containerEventFromThePageOpensContainerActivity() {
        ActivityController<FragmentActivity> host = Robolectric.buildActivity(FragmentActivity.class).setup();
        Page page = show(host, false);
        Bundle bundle = new Bundle();
        bundle.putInt("initIndex", 1);

        // The started activity is only recorded, not created, so the named fragment class need not
        // exist; only the intent's extras are checked.
        page.viewModel.startContainerActivity("com.example.HistoryFragment", bundle);

        Intent next = shadowOf(host.get()).getNextStartedActivity();
        assertEquals(ContainerActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("com.example.HistoryFragment", next.getStringExtra(ContainerActivity.FRAGMENT));
        assertEquals(1, next.getBundleExtra(ContainerActivity.BUNDLE).getInt("initIndex"));
    }

    @Test
    public void finishEventFinishesTheHostActivity() {
        ActivityController<FragmentActivity> host = Robolectric.buildActivity(FragmentActivity.class).setup();
        Page page = show(host, false);

        // A fragment has no finish of its own, so the event is expected to reach the host
        // activity.
        page.viewModel.finish();

        assertTrue(host.get().isFinishing());
    }
}
