package com.ixvodor.house_print;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.IBinder;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.arouter.routes.RouterTestSupport;
import com.ixvodor.connect_library.PrintService;
import com.ixvodor.standin.printer.StandInPrinter;
import com.ixvodor.standin.server.StandInServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import javax.xml.parsers.DocumentBuilderFactory;

/**
 * The start command (README): runs the app in its host, Robolectric. The application named in the
 * manifest starts first, then the activity of the MAIN/LAUNCHER filter; each activity that a screen
 * starts is followed in turn. Each screen's class and visible texts are printed, and the last screen
 * is written to target/last-screen.png. The stand-in server runs for the app, a stand-in printer is
 * in reach over Bluetooth, the print service is bound as the system would, and the way is walked
 * as a person would: agree to the consent dialog, skip the connection guide, confirm the device type.
 * Not a test: surefire runs it only when named (-Dtest=AppStart).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    private static final int MAX_SCREENS = 12;
    /** Buttons that stand in the way, clicked when shown: consent agree, guide skip, device type OK. */
    private static final int[] WAY_BUTTONS = {R.id.dialog_agreement_see, R.id.tv_skip, R.id.choose_ok};

    @Test
    public void start() throws Exception {
        RouterTestSupport.initRouter(RuntimeEnvironment.getApplication());
        StandInServer server = StandInServers.start();
        StandInPrinters.add(new StandInPrinter("L1S-0001", "00:11:22:33:44:55"));
        Application app = RuntimeEnvironment.getApplication();
        IBinder binder = Robolectric.buildService(PrintService.class).create().get().onBind(new Intent());
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, PrintService.class), binder);
        try {
            run();
        } finally {
            StandInPrinters.clear();
            StandInServers.stop(server);
        }
    }

    private void run() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("application: " + app.getClass().getName());
        String launcher = launcherActivity();
        if (launcher == null) {
            System.out.println("no MAIN/LAUNCHER activity in the manifest yet");
            return;
        }
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(app, launcher);
        View last = null;
        for (int i = 0; i < MAX_SCREENS && intent != null; i++) {
            Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent).setup();
            Activity activity = controller.get();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            System.out.println("screen " + (i + 1) + ": " + activity.getClass().getName());
            last = activity.getWindow().getDecorView();
            printTexts(last, "  ");
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog.isShowing()) {
                System.out.println("  dialog: " + dialog.getClass().getName());
                last = dialog.getWindow().getDecorView();
                printTexts(last, "    ");
            }
            intent = shadowOf(activity).getNextStartedActivity();
            for (int b = 0; intent == null && b < WAY_BUTTONS.length; b++) {
                if (clickShown(dialog, activity, WAY_BUTTONS[b])) {
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
                    dialog = ShadowDialog.getLatestDialog();
                    intent = shadowOf(activity).getNextStartedActivity();
                }
            }
        }
        if (last != null) {
            writePng(last, new File("target/last-screen.png"));
        }
    }

    /** Clicks the view id in the showing dialog, else in the activity, when it is shown there. */
    private static boolean clickShown(Dialog dialog, Activity activity, int id) {
        View view = dialog != null && dialog.isShowing() ? dialog.findViewById(id) : null;
        if (view == null) {
            view = activity.findViewById(id);
        }
        if (view == null || !view.isShown()) {
            return false;
        }
        System.out.println("  click: " + activity.getResources().getResourceEntryName(id));
        return view.performClick();
    }

    private static String launcherActivity() throws Exception {
        Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                .parse(new File("src/main/AndroidManifest.xml"));
        NodeList activities = doc.getElementsByTagName("activity");
        for (int i = 0; i < activities.getLength(); i++) {
            Element activity = (Element) activities.item(i);
            NodeList categories = activity.getElementsByTagName("category");
            for (int j = 0; j < categories.getLength(); j++) {
                if (Intent.CATEGORY_LAUNCHER.equals(((Element) categories.item(j)).getAttribute("android:name"))) {
                    return activity.getAttribute("android:name");
                }
            }
        }
        return null;
    }

    /** Prints the texts a person sees: shown, with a size, and at least partly inside the window. */
    private static void printTexts(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0
                && view.isShown() && view.getGlobalVisibleRect(new Rect())) {
            System.out.println(indent + "\"" + ((TextView) view).getText() + "\"");
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i), indent);
            }
        }
    }

    private static void writePng(View view, File file) throws Exception {
        int width = view.getWidth() > 0 ? view.getWidth() : 1080;
        int height = view.getHeight() > 0 ? view.getHeight() : 1920;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("last screen: " + file.getPath());
    }
}
