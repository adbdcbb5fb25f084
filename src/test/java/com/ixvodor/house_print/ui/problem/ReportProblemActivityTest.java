package com.ixvodor.house_print.ui.problem;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.company.base_library.application.BaseApplication;
import com.ixvodor.connect_library.base.ConnectionApplication;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.StandInServers;
import com.ixvodor.house_print.Views;
import com.ixvodor.house_print.bean.FeedbackAcceptListBean;
import com.ixvodor.house_print.bean.LoginInfoBean;
import com.ixvodor.house_print.http.request.AddReportRequest;
import com.ixvodor.house_print.http.repository.AppHttpRepository;
import com.ixvodor.house_print.widget.base_widget.user.UserManager;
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

import java.util.List;

/**
 * Help and feedback for a signed-in member: the common questions come from the server and one
 * opens its answer; a report sent from the form reaches the server and is listed under "history".
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ConnectionApplication.class)
public class ReportProblemActivityTest {

    /**
     * Started in `setUp` and stopped in `tearDown`, once per test.
     */
    private StandInServer server;

    /**
     * The guest token and member are stored before any page is built, so every request is sent as
     * that member.
     */
    @Before
    public void setUp() throws Exception {
        server = StandInServers.start();
        LoginInfoBean info = AppHttpRepository.getInstance().guestLogin().blockingFirst().getResult();
        CacheUtils.FLAG_HTTP_HEADER.putValue(info.getToken(), BaseApplication.get());
        UserManager.instance().saveUserinfo(info.getUserInfo());
    }

    @After
    public void tearDown() {
        StandInServers.stop(server);
    }

    @Test
    public void questionOpensItsAnswer() throws Exception {
        ReportProblemActivity list = Robolectric.buildActivity(ReportProblemActivity.class).setup().get();
        ReportProblemViewModel listVm = new ViewModelProvider(list).get(ReportProblemViewModel.class);
        // The server offers two common questions; the list fills asynchronously.
        StandInServers.await(() -> listVm.observableList.size() == 2);
        assertEquals(2, listVm.observableList.size());

        // Running the first row's `onCLick` command must start ProblemDetailsActivity.
        listVm.observableList.get(0).onCLick.execute();
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(ProblemDetailsActivity.class.getName(), next.getComponent().getClassName());

        ProblemDetailsActivity details = Robolectric.buildActivity(ProblemDetailsActivity.class, next).setup().get();
        WebView web = findWebView(details.getWindow().getDecorView());
        assertNotNull(web);
        // Robolectric records the HTML last passed to `loadDataWithBaseURL`. The question and its
        // answer must both appear in it.
        String html = shadowOf(web).getLastLoadDataWithBaseURL().data;
        assertTrue(html, html.contains("The print is faint") && html.contains("Raise the print density"));
    }

    @Test
    public void sentReportIsListed() throws Exception {
        FillReportProblmeActivity form = Robolectric.buildActivity(FillReportProblmeActivity.class).setup().get();
        FillReportProblmeVewModel formVm = new ViewModelProvider(form).get(FillReportProblmeVewModel.class);
        // The report text is set on the view model's input field, not typed into a view.
        formVm.inputText.set("Paper jams after ten labels");
        Views.tap(Views.findText(form.getWindow().getDecorView(), form.getString(R.string.feedback_send)));
        String done = form.getString(R.string.feedback_deal_with_soon);
        // The dialog that shows the done text appears only after the server accepts the report.
        // The wait needs a dialog and that text inside it.
        StandInServers.await(() -> ShadowDialog.getLatestDialog() != null
                && hasText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), done));
        assertTrue("the server took the report", hasText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), done));

        // A fresh history page must list exactly the one report just sent.
        FeedbackListActivity history = Robolectric.buildActivity(FeedbackListActivity.class).setup().get();
        FeedbackListViewModel historyVm = new ViewModelProvider(history).get(FeedbackListViewModel.class);
        StandInServers.await(() -> !historyVm.observableList.isEmpty());
        assertEquals(1, historyVm.observableList.size());
        assertEquals("Paper jams after ten labels", historyVm.observableList.get(0).observableField.get().getContent());
    }

    @Test
    public void manageButtonFollowsSelectionModeOverReloads() throws Exception {
        // Two reports are added straight through the repository, so the history page opens with
        // two rows.
        for (String text : new String[]{"Paper jams", "Faint print"}) {
            AddReportRequest report = new AddReportRequest();
            report.setContent(text);
            AppHttpRepository.getInstance().addReport(report).blockingFirst();
        }
        FeedbackListActivity history = Robolectric.buildActivity(FeedbackListActivity.class).setup().get();
        FeedbackListViewModel vm = new ViewModelProvider(history).get(FeedbackListViewModel.class);
        StandInServers.await(() -> vm.observableList.size() == 2);
        TextView manage = history.findViewById(R.id.tv_simple_title_bar_right_text);
        // Tapping manage enters selection mode, and the button then reads cancel.
        Views.tap(manage);
        assertEquals(history.getString(R.string.mine_info_cancel), manage.getText().toString());

        // a reload in selection mode keeps the button on cancel
        Object shown = vm.observableList.get(0);
        vm.onRefresh();
        // The comparison is by identity: `!=` means the list now holds new row objects from the
        // reload.
        StandInServers.await(() -> !vm.observableList.isEmpty() && vm.observableList.get(0) != shown);
        assertEquals(history.getString(R.string.mine_info_cancel), manage.getText().toString());

        // a delete ends selection mode, and the reload puts the button back on manage
        vm.observableList.get(0).onClick.execute();
        vm.delete();
        // One of the two reports is left after the delete and reload, and the button must read
        // manage again.
        StandInServers.await(() -> vm.observableList.size() == 1);
        assertEquals(history.getString(R.string.feedback_manage), manage.getText().toString());
    }

    @Test
    public void acceptedFeedbackDetailsAreThoseOfTheGivenEntry() {
        // Two accepted feedback entries are added, each with an empty second argument and 1 as the
        // third.
        for (String text : new String[]{"Shelf label smudged", "Wrong area name"}) {
            AppHttpRepository.getInstance().addReportAccept(new AddReportRequest(text, "", 1)).blockingFirst();
        }
        List<FeedbackAcceptListBean> list = AppHttpRepository.getInstance().queryReportAcceptList().blockingFirst().getResult();
        // The list's last entry is taken, and it must be the first one added, "Shelf label
        // smudged".
        FeedbackAcceptListBean first = list.get(list.size() - 1);
        FeedbackAcceptListBean details = AppHttpRepository.getInstance()
                .queryReportAcceptDetails(first.getId()).blockingFirst().getResult();
        // The details request must return the entry with the requested id, not some other entry.
        assertEquals(first.getId(), details.getId());
        assertEquals("Shelf label smudged", details.getFeedbackInfo());
    }

    /**
     * Depth-first search for a TextView whose characters equal `text`. It stops at the first match
     * and returns false when none is found.
     */
    private static boolean hasText(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            return true;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (hasText(((ViewGroup) v).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Returns the first WebView in depth-first order under `v`, or null when there is none.
     */
    private static WebView findWebView(View v) {
        if (v instanceof WebView) {
            return (WebView) v;
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                WebView w = findWebView(g.getChildAt(i));
                if (w != null) {
                    return w;
                }
            }
        }
        return null;
    }
}
