package com.ixvodor.house_print.editor.sc.ui.editor;

import static com.ixvodor.house_print.editor.sc.TwoInchTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import android.os.Looper;

import com.alibaba.android.arouter.routes.RouterTestSupport;
import com.company.base_library.http.RetrofitClient;
import com.ixvodor.connect_library.PrintService;
import com.ixvodor.connect_library.base.ConnectionApplication;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.StandInPrinters;
import com.ixvodor.house_print.StandInServers;
import com.ixvodor.house_print.Views;
import com.ixvodor.house_print.widget.base_widget.ui.gap.GapChooseBackActivity;
import com.company.base_library.base.activity.ContainerActivity;
import com.ixvodor.house_print.editor.sc.TwoInchTestSupport;
import com.ixvodor.house_print.editor.sc.ui.preview.fragment.LabelPrintPreviewFragment;
import com.ixvodor.house_print.widget.base_widget.bean.GapChooseLabelNewBean;
import com.ixvodor.standin.printer.StandInPrinter;
import com.ixvodor.standin.server.StandInServer;
import com.ixvodor.utils_lib.data.IntentDataUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;
import java.util.Collections;

/**
 * The two-inch gap label editor opened on a chosen label, as the label list opens it: print hands
 * the labels to the gap preview, which prints them on a two-inch stand-in printer; and the two-inch
 * gap chooser, which lists the server's two-inch gap labels and opens the editor on one.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = ConnectionApplication.class, shadows = {StandInPrinters.DeviceShadow.class, StandInPrinters.SocketShadow.class})
public class GapLabelActivityTest {

    private StandInServer server;
    private PrintService service;
    private final StandInPrinter printer = new StandInPrinter("JingJing-0002", "00:11:22:33:44:22");

    @Before
    public void setUp() throws Exception {
        server = StandInServers.start();
        RouterTestSupport.initRouter(RuntimeEnvironment.getApplication());
        TwoInchTestSupport.signInTwoInch();
        service = TwoInchTestSupport.connect(printer);
    }

    @After
    public void tearDown() {
        TwoInchTestSupport.disconnect(service);
        StandInServers.stop(server);
    }

    @Test
    public void chosenLabelIsPreviewedAndPrinted() {
        String cover = System.getProperty(RetrofitClient.SERVER_PROPERTY) + "files/cover.png";
        GapChooseLabelNewBean.GapLabelListEntityListDTO label = new GapChooseLabelNewBean.GapLabelListEntityListDTO();
        label.setId(31);
        label.setName("57x30");
        label.setWidth(57);
        label.setHeight(30);
        label.setMarginTop(1);
        label.setMarginBottom(1);
        label.setMarginLeft(1);
        label.setMarginRight(1);
        label.setModeType(1);
        label.setBackgroundUrl(cover);
        label.setPreviewUrl(cover);
        GapChooseLabelNewBean type = new GapChooseLabelNewBean();
        type.setLabelSize("57mm");
        type.setGapLabelListEntityList(Collections.singletonList(label));
        IntentDataUtils.getInstance().putData("type", type);
        IntentDataUtils.getInstance().putData("content", label);
        Intent open = new Intent(RuntimeEnvironment.getApplication(), GapLabelActivity.class).putExtra("path", cover);
        GapLabelActivity editor = Robolectric.buildActivity(GapLabelActivity.class, open).setup().get();
        idle();

        editor.findViewById(R.id.layout_print).performClick();
        Intent preview = TwoInchTestSupport.nextStarted(editor, ContainerActivity.class);
        assertNotNull(preview);
        assertEquals(preview.toString(), LabelPrintPreviewFragment.class.getCanonicalName(), preview.getStringExtra("fragment"));

        ContainerActivity page = Robolectric.buildActivity(ContainerActivity.class, preview).setup().get();
        LabelPrintPreviewFragment fragment = (LabelPrintPreviewFragment) page.getSupportFragmentManager().getFragments().get(0);
        idle();
        // the tap renders each label for the printer, then asks the printer for its status
        page.findViewById(R.id.button_print).performClick();
        waitFor(() -> fragment.isFinishChangeView, 20000);
        assertTrue(fragment.isFinishChangeView);
        waitFor(() -> !printer.getLabels().isEmpty(), 20000);
        assertEquals(1, printer.getLabels().size());
        assertTrue(printer.getLabels().get(0).getDotCount() > 0);
    }

    @Test
    public void twoInchChooserListsTheServersLabelsAndStartsTheEditor() throws Exception {
        // two-inch home -> Gap label
        GapChooseBackActivity chooser = Robolectric.buildActivity(GapChooseBackActivity.class).setup().get();
        View root = chooser.getWindow().getDecorView();
        waitFor(() -> Views.findText(root, "50x30") != null, 20000);
        assertNotNull("the seeded two-inch labels are listed", Views.findText(root, "50x30"));
        assertNotNull(Views.findText(root, "Two-inch round"));

        Views.tap(Views.findText(root, "50x30"));
        Intent open = TwoInchTestSupport.nextStarted(chooser, GapLabelActivity.class);
        assertNotNull("the label starts the two-inch gap editor", open);
        GapLabelActivity editor = Robolectric.buildActivity(GapLabelActivity.class, open).setup().get();
        idle();
        assertEquals("the editor opens on the chosen label", "50x30",
                ((TextView) editor.findViewById(R.id.text_label_gap_name)).getText().toString());
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }
}
