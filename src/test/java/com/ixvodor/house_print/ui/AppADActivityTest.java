/*
 * setUp starts the local server from StandInServers, lets the home view model fetch the open ads,
 * and waits until their JSON is cached. Only after that does it swap RxJava's computation
 * scheduler for a TestScheduler and its IO scheduler for trampoline, so the fetch runs on the
 * normal schedulers while the ad screen's timed work moves only when tick() advances the clock.
 * Each test builds AppADActivity against that cache. tearDown resets the plugins and stops the
 * server.
 */
package com.ixvodor.house_print.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSON;
import com.company.base_library.application.BaseApplication;
import com.company.base_library.widget.banner.XBanner;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.StandInServers;
import com.ixvodor.house_print.http.repository.AppHttpRepository;
import com.ixvodor.house_print.ui.home.model.HomeMakeViewModel;
import com.ixvodor.house_print.ui.material.bean.MaterialItemBannerBean;
import com.ixvodor.house_print.ui.web.WebActivity;
import com.ixvodor.standin.server.StandInServer;
import com.ixvodor.utils_lib.CacheUtils;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.schedulers.TestScheduler;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Open-screen ad: the home screen's view model fetches the open ads (api/setting/adver, type 1)
 * and downloads their images; the next launch shows the first one, whose tap opens its page and,
 * back on the ad, goes on to the main screen; left alone, the countdown goes on to it.
 */
@RunWith(RobolectricTestRunner.class)
public class AppADActivityTest {

    private StandInServer server;
    /** The ad's countdown clock. */
    private final TestScheduler clock = new TestScheduler();

    @Before
    public void setUp() throws Exception {
        server = StandInServers.start();
        // Fetches the open ads, downloads their images and stores the list as JSON under
        // FLAG_APP_OPEN_AD.
        new HomeMakeViewModel(BaseApplication.get(), AppHttpRepository.getInstance()).loadOpenAdBanner();
        // Blocks until the cached value is non-empty, so every test starts with an ad in the
        // cache.
        StandInServers.await(() -> !TextUtils.isEmpty(CacheUtils.FLAG_APP_OPEN_AD.getValue(BaseApplication.get())));
        // Any work scheduled on the computation scheduler from now on waits for the clock.
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        // IO work runs at once on the calling thread.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
    }

    @After
    public void tearDown() {
        // Restores the real schedulers so later tests don't inherit the test clock.
        RxJavaPlugins.reset();
        StandInServers.stop(server);
    }

    @Test
    public void tappingTheAdOpensItsPageThenTheMainScreen() {
        List<MaterialItemBannerBean> ads = JSON.parseArray(CacheUtils.FLAG_APP_OPEN_AD.getValue(BaseApplication.get()), MaterialItemBannerBean.class);
        assertEquals("Welcome", ads.get(0).getName());
        // A non-empty file at the cached local path shows that the image download finished.
        assertTrue("image downloaded", new File(ads.get(0).getLocalPath()).length() > 0);

        ActivityController<AppADActivity> controller = Robolectric.buildActivity(AppADActivity.class).setup();
        AppADActivity ad = controller.get();
        // Advancing by zero runs only what is due now, which is the first countdown text, "3s".
        tick(0);
        assertEquals("3s", ((android.widget.TextView) ad.findViewById(R.id.layout_text)).getText().toString());

        XBanner banner = ad.findViewById(R.id.layout_banner);
        // The banner's first child is its ViewPager; the first page is the first ad.
        ViewPager pager = (ViewPager) banner.getChildAt(0);
        View page = pager.getChildAt(0);
        assertNotNull(page.findViewById(R.id.image_gif));
        page.performClick();
        Intent web = shadowOf(ad).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://www.example.com/welcome", web.getStringExtra("url"));

        // the countdown was stopped by the tap: coming back from the page goes on to Main
        tick(5);
        assertNull(shadowOf(ad).getNextStartedActivity());
        // Pausing and resuming is the return from the web page, which sends the ad screen on to
        // Main and finishes it.
        controller.pause().resume();
        assertEquals(MainActivity.class.getName(), shadowOf(ad).getNextStartedActivity().getComponent().getClassName());
        assertTrue(ad.isFinishing());
    }

    @Test
    public void theCountdownGoesOnToTheMainScreen() {
        AppADActivity ad = Robolectric.buildActivity(AppADActivity.class).setup().get();
        // tick is cumulative: one second in, the screen still waits.
        tick(1);
        assertNull(shadowOf(ad).getNextStartedActivity());
        assertFalse(ad.isFinishing());
        // 1 + 2 = 3 seconds, the countdown's full length, so Main starts.
        tick(2);
        assertEquals(MainActivity.class.getName(), shadowOf(ad).getNextStartedActivity().getComponent().getClassName());
        assertTrue(ad.isFinishing());
    }

    @Test
    public void aShortCountdownGoesOnToTheMainScreen() {
        List<MaterialItemBannerBean> ads = JSON.parseArray(CacheUtils.FLAG_APP_OPEN_AD.getValue(BaseApplication.get()), MaterialItemBannerBean.class);
        ads.get(0).setCountdown(2);
        // The shorter countdown is written back into the cache before the screen starts, so the
        // screen reads 2 instead of 3.
        CacheUtils.FLAG_APP_OPEN_AD.putValue(JSON.toJSONString(ads), BaseApplication.get());

        AppADActivity ad = Robolectric.buildActivity(AppADActivity.class).setup().get();
        tick(2);
        assertEquals(MainActivity.class.getName(), shadowOf(ad).getNextStartedActivity().getComponent().getClassName());
        assertTrue(ad.isFinishing());
    }

    /** Lets the countdown run for the given seconds. */
    private void tick(int seconds) {
        // The clock runs every task due up to the new time, then the main looper runs the UI
        // updates they posted.
        clock.advanceTimeBy(seconds, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
