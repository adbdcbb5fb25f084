/*
 * Builds a real refresh layout inside an activity, binds two counting commands through the adapter
 * and drives the layout with synthetic vertical drags. Each count tells how many times its command
 * ran, so a test checks that a pull runs the right command once and that short, disabled or
 * overlapping pulls run none.
 */
package com.company.base_library.binding.viewadapter;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.company.base_library.binding.command.BindingCommand;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The screens' refresh layouts reach their models' refresh and load-more commands through
 * onRefreshAndLoadMoreCommand: a pull on the layout must run the right command once.
 */
@RunWith(RobolectricTestRunner.class)
public class TwinklingRefreshLayoutAdapterTest {

    private TwinklingRefreshLayout layout;
    /**
     * Raised only by the two commands bound in setUp.
     */
    private int refreshes;
    private int loads;

    @Before
    public void setUp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        layout = new TwinklingRefreshLayout(activity);
        View content = new View(activity);
        // the list inside consumes its touches, as a RecyclerView does
        content.setClickable(true);
        layout.addView(content, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        activity.setContentView(layout);
        // Measured and laid out by hand to 480 by 800 pixels, so that touches at y between 100 and
        // 500 fall inside it.
        layout.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        layout.layout(0, 0, 480, 800);
        TwinklingRefreshLayoutAdapter.onRefreshAndLoadMoreCommand(layout,
                new BindingCommand<>(() -> refreshes++), new BindingCommand<>(() -> loads++));
    }

    @Test
    public void pullDownRefreshesAndPullUpLoadsMore() {
        // A 400-pixel pull down, starting from the top part of the layout.
        drag(100, 500);
        assertEquals(1, refreshes);
        assertEquals(0, loads);

        // while refreshing, a pull starts nothing; once finished, a pull up loads more
        drag(500, 100);
        assertEquals(0, loads);
        // Ends the refresh state, so the next pull is handled again.
        layout.finishRefreshing();
        drag(500, 100);
        assertEquals(1, refreshes);
        assertEquals(1, loads);
    }

    @Test
    public void shortOrDisabledPullRunsNothing() {
        // half the 60 dp header height
        drag(100, 160);
        // Load more is switched off before the upward pull, and pulling is disabled before the
        // downward one, so neither may run anything.
        layout.setEnableLoadmore(false);
        drag(500, 100);
        layout.setCanPull(false);
        drag(100, 500);
        assertEquals(0, refreshes);
        assertEquals(0, loads);
    }

    /**
     * A drag is down, a move to the midpoint, a move to the end, then up, 10 ms apart; drag(100,
     * 500) sends y = 100, 300, 500 and 500.
     */
    private void drag(float fromY, float toY) {
        long time = SystemClock.uptimeMillis();
        send(MotionEvent.ACTION_DOWN, time, fromY);
        send(MotionEvent.ACTION_MOVE, time + 10, (fromY + toY) / 2);
        send(MotionEvent.ACTION_MOVE, time + 20, toY);
        send(MotionEvent.ACTION_UP, time + 30, toY);
    }

    private void send(int action, long time, float y) {
        // x stays at 240, the middle of the 480-pixel width; each event is recycled once it has
        // been dispatched.
        MotionEvent event = MotionEvent.obtain(time, time, action, 240, y, 0);
        layout.dispatchTouchEvent(event);
        event.recycle();
    }
}
