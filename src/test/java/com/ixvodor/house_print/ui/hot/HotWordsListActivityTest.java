package com.ixvodor.house_print.ui.hot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.routes.RouterTestSupport;
import com.company.base_library.application.BaseApplication;
import com.company.base_library.base.activity.ContainerActivity;
import com.ixvodor.connect_library.PrintService;
import com.ixvodor.connect_library.base.ConnectionApplication;
import com.ixvodor.house_print.ConnectedPrinters;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.StandInPrinters;
import com.ixvodor.house_print.StandInServers;
import com.ixvodor.house_print.Views;
import com.ixvodor.house_print.databinding.FragmentHotListBinding;
import com.ixvodor.house_print.editor.label.ui.preview.PrintPreviewActivity;
import com.ixvodor.house_print.http.repository.AppHttpRepository;
import com.ixvodor.house_print.ui.home.HomeMakeFragment;
import com.ixvodor.house_print.ui.web.WebShareViewModel;
import com.ixvodor.house_print.widget.base_widget.bean.HotListBean;
import com.ixvodor.house_print.widget.base_widget.utils.gap_label.LabelUtils;
import com.ixvodor.standin.printer.StandInPrinter;
import com.ixvodor.standin.server.StandInServer;
import com.ixvodor.utils_lib.CacheUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/**
 * Hot words: the screen opened from a home category shows that category's words (stand-in
 * seeds: "Office" = Invoices, Receipts, Spare keys); a chosen word goes to print, which without a
 * connected printer offers the device search first; at most 30 words can be chosen. With a
 * stand-in S1S printer connected, the home's "Popular prints → more" list prints two chosen words
 * as two labels on the printer's loaded label (30X15, among the S1S labels the home fetched for
 * it).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ConnectionApplication.class)
public class HotWordsListActivityTest {

    private StandInServer server;
    /**
     * Only the printing test sets this. tearDown passes it to ConnectedPrinters.disconnect in
     * every test, so in the other two tests it is null there.
     */
    private PrintService service;

    @Before
    public void setUp() throws Exception {
        server = StandInServers.start();
        // the guest login runs from an open web page (it shows a loading dialog over the current screen)
        Robolectric.buildActivity(Activity.class).setup();
        new WebShareViewModel(BaseApplication.get(), AppHttpRepository.getInstance()).guestLogin();
        // A non-empty token under FLAG_HTTP_HEADER is the sign that the asynchronous login has
        // finished, so no test starts before it.
        StandInServers.await(() -> !TextUtils.isEmpty(CacheUtils.FLAG_HTTP_HEADER.getValue(BaseApplication.get())));
    }

    @After
    public void tearDown() {
        ConnectedPrinters.disconnect(service);
        StandInServers.stop(server);
    }

    @Test
    public void chosenCategoryWordsAreListedAndPrintAsksForAPrinter() throws Exception {
        Intent intent = new Intent(BaseApplication.get(), HotWordsListActivity.class)
                .putExtra(HotWordsListActivity.EXTRA_SELECT_ID, "2");
        // EXTRA_SELECT_ID "2" chooses the category whose three words the assertion below expects,
        // in that order.
        HotWordsListActivity activity = Robolectric.buildActivity(HotWordsListActivity.class, intent).setup().get();

        // A one-element array lets the polling lambda, which cannot assign a local variable, hand
        // the found model back out.
        HotWordsListViewModel[] list = new HotWordsListViewModel[1];
        StandInServers.await(() -> {
            // The pager, its adapter and the page's view can each still be missing while the
            // screen is being built. Returning false makes the wait poll again instead of failing.
            ViewPager pager = find(activity.getWindow().getDecorView(), ViewPager.class);
            if (pager == null || pager.getAdapter() == null) {
                return false;
            }
            Fragment page = ((FragmentStatePagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem());
            if (page.getView() == null) {
                return false;
            }
            // The page's model is read from its data binding. The poll ends only once that model's
            // list holds words.
            list[0] = DataBindingUtil.<FragmentHotListBinding>getBinding(page.getView()).getModel();
            return !list[0].observableList.isEmpty();
        });
        List<String> words = new ArrayList<>();
        for (HotWordsListItemViewModel row : list[0].observableList) {
            words.add(row.beanField.get().getName());
        }
        // List.of compares both the words and their order.
        assertEquals(List.of("Invoices", "Receipts", "Spare keys"), words);

        // Selecting the first word gives printCommand something to print. With no printer
        // connected it shows a dialog, which is recognised by the not-connected text.
        list[0].observableList.get(0).onItemClick.execute();
        list[0].printCommand.execute();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        assertTrue(hasText(dialog.getWindow().getDecorView(), activity.getString(R.string.printer_error_no_conenct)));
    }

    @Test
    public void atMostThirtyWordsCanBeChosen() throws Exception {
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
        // the category's 3 words and 28 more, as a further page brings them
        for (int i = 0; i < 28; i++) {
            // 28 extra rows on top of the 3 loaded words make 31, one more than the cap. The
            // "more-" ids keep them apart from the loaded words.
            HotListBean word = new HotListBean();
            word.setId("more-" + i);
            word.setName("Word " + i);
            list[0].observableList.add(new HotWordsListItemViewModel(list[0], word));
        }
        // Clicking every row in order selects the first 30. The click on index 30 is refused and
        // raises the max-choose toast.
        for (HotWordsListItemViewModel row : list[0].observableList) {
            row.onItemClick.execute();
        }
        // Idling the main looper runs the posted work, such as the toast, before the asserts read
        // it.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(30, list[0].getSelectList().size());
        assertFalse(list[0].observableList.get(30).isSelect);
        // The expected toast is word_max_choose formatted with 30, the same cap that
        // getSelectList's size shows.
        assertEquals(activity.getString(R.string.word_max_choose, 30), ShadowToast.getTextOfLatestToast());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void twoChosenWordsPrintAsTwoLabelsOnAConnectedS1S() throws Exception {
        // The router is initialised before any home screen is built.
        RouterTestSupport.initRouter(BaseApplication.get());
        StandInPrinter printer = new StandInPrinter("S1S-0501", "00:11:22:33:49:01");
        service = ConnectedPrinters.bindService();
        Intent intent = new Intent(BaseApplication.get(), ContainerActivity.class)
                .putExtra(ContainerActivity.FRAGMENT, HomeMakeFragment.class.getCanonicalName());
        // connected with the app open, as a person does (its status reports need a page), and the
        // home shown again for the printer's type: the reports tell the app the label
        Robolectric.buildActivity(ContainerActivity.class, intent).setup();
        // doConnectDevice receives what StandInPrinters.add returns for this printer, and the test
        // then blocks until that printer counts as connected.
        service.doConnectDevice(StandInPrinters.add(printer));
        ConnectedPrinters.awaitConnected(printer);
        // This second home instance, built after the connection, is the one whose views are
        // searched below.
        Activity home = Robolectric.buildActivity(ContainerActivity.class, intent).setup().get();
        // Three separate waits, each failing with its own message and a 10 s limit: a status
        // report recorded by the application, the home's hot words showing "Kitchen", and a
        // non-empty list of local S1S gap labels.
        assertTrue("no status report", ConnectedPrinters.waitFor(
                () -> !((ConnectionApplication) BaseApplication.get()).getCovertPrinterCheckInfo().isEmpty(), 10000));
        assertTrue("home hot words not loaded", ConnectedPrinters.waitFor(
                () -> Views.findText(home.getWindow().getDecorView(), "Kitchen") != null, 10000));
        assertTrue("the S1S labels not fetched", ConnectedPrinters.waitFor(
                () -> !LabelUtils.getInstance().getLocalU1GapLabels(home).isEmpty(), 10000));
        // The more button starts HotWordsListActivity, which is built from the intent the home
        // started.
        Views.tap(home.findViewById(R.id.iv_hot_more));
        HotWordsListActivity list = Robolectric.buildActivity(HotWordsListActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        View screen = list.getWindow().getDecorView();
        assertTrue("words not listed", ConnectedPrinters.waitFor(() -> Views.findText(screen, "Rice") != null, 10000));
        Views.tap(Views.findText(screen, "Sugar"));
        Views.tap(Views.findText(screen, "Rice"));
        // The print button's text carries the selected count in brackets. Finding the text with
        // "(2)" proves that both taps selected a word.
        String print = list.getString(R.string.edit_print_labels) + "(2)";
        assertTrue("two words not chosen", ConnectedPrinters.waitFor(() -> Views.findText(screen, print) != null, 5000));
        Views.tap(Views.findText(screen, print));

        // The preview intent is read from the application's shadow rather than from the list
        // activity's.
        Intent started = shadowOf(BaseApplication.get()).getNextStartedActivity();
        assertEquals(PrintPreviewActivity.class.getName(), started.getComponent().getClassName());
        PrintPreviewActivity preview = Robolectric.buildActivity(PrintPreviewActivity.class, started).setup().get();
        preview.findViewById(R.id.printLabelBtn).performClick();
        // Up to 30 s for the printer to hold exactly two labels. Each label must also have a
        // non-zero dot count.
        assertTrue("two labels printed", ConnectedPrinters.waitFor(() -> printer.getLabels().size() == 2, 30000));
        assertTrue(printer.getLabels().get(0).getDotCount() > 0);
        assertTrue(printer.getLabels().get(1).getDotCount() > 0);
    }

    /**
     * Depth-first and pre-order: returns the view itself when it matches, otherwise the first
     * match among its children in child order, or null when nothing matches.
     */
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
        // Only a TextView whose whole text equals the string counts. contentEquals compares the
        // characters of any CharSequence, so styled text still matches.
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
