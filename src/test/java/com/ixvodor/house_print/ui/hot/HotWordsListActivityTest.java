package com.ixvodor.house_print.ui.hot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.company.base_library.application.BaseApplication;
import com.ixvodor.connect_library.base.ConnectionApplication;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.StandInServers;
import com.ixvodor.house_print.databinding.FragmentHotListBinding;
import com.ixvodor.house_print.http.repository.AppHttpRepository;
import com.ixvodor.house_print.ui.web.WebShareViewModel;
import com.ixvodor.standin.server.StandInServer;
import com.ixvodor.utils_lib.CacheUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Hot words: the screen opened from a home category shows that category's words (stand-in
 * seeds: "Office" = Invoices, Receipts, Spare keys); a chosen word goes to print, which without a
 * connected printer offers the device search first.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ConnectionApplication.class)
public class HotWordsListActivityTest {

    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = StandInServers.start();
        // the guest login runs from an open web page (it shows a loading dialog over the current screen)
        Robolectric.buildActivity(Activity.class).setup();
        new WebShareViewModel(BaseApplication.get(), AppHttpRepository.getInstance()).guestLogin();
        StandInServers.await(() -> !TextUtils.isEmpty(CacheUtils.FLAG_HTTP_HEADER.getValue(BaseApplication.get())));
    }

    @After
    public void tearDown() {
        StandInServers.stop(server);
    }

    @Test
    public void chosenCategoryWordsAreListedAndPrintAsksForAPrinter() throws Exception {
        Intent intent = new Intent(BaseApplication.get(), HotWordsListActivity.class)
                .putExtra(HotWordsListActivity.EXTRA_SELECT_ID, "2");
        HotWordsListActivity activity = Robolectric.buildActivity(HotWordsListActivity.class, intent).setup().get();

        HotWordsListViewModel[] list = new HotWordsListViewModel[1];
        StandInServers.await(() -> {
            ViewPager pager = find(activity.getWindow().getDecorView(), ViewPager.class);
            if (pager == null || pager.getAdapter() == null) {
                return false;
            }
            Fragment page = ((FragmentStatePagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem());
            if (page.getView() == null) {
                return false;
            }
            list[0] = DataBindingUtil.<FragmentHotListBinding>getBinding(page.getView()).getModel();
            return !list[0].observableList.isEmpty();
        });
        List<String> words = new ArrayList<>();
        for (HotWordsListItemViewModel row : list[0].observableList) {
            words.add(row.beanField.get().getName());
        }
        assertEquals(List.of("Invoices", "Receipts", "Spare keys"), words);

        list[0].observableList.get(0).onItemClick.execute();
        list[0].printCommand.execute();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        assertTrue(hasText(dialog.getWindow().getDecorView(), activity.getString(R.string.printer_error_no_conenct)));
    }

    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static boolean hasText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (hasText(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
