package com.ixvodor.house_print;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import com.ixvodor.house_print.editor.sc.ui.editor.GapLabelActivity;
import com.ixvodor.house_print.editor.sc.ui.editor.TwoInchEditorActivity;
import com.ixvodor.house_print.editor.sc.ui.image.ImagePrintEditActivity;

import java.io.File;
import java.nio.file.Files;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Every layout of the app inflates and binds: a data-binding layout through the app's
 * DataBinderMapperImpl, a view-binding layout through its binding class's bind(View). A view the
 * binding code maps to another type, or a required view that is missing, throws here.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LayoutsTest {

    private static final String[] BINDING_PACKAGES = {
            "com.ixvodor.house_print.databinding.", "com.company.base_library.databinding."};

    private static final File LAYOUTS = new File("src/main/res/layout");

    /**
     * Screens whose views look up their own host activity (the editors' panels add fragments to
     * it); a layout that fails in a plain activity is tried in each of these.
     */
    private static final Class<?>[] HOSTS = {
            GapLabelActivity.class, TwoInchEditorActivity.class, ImagePrintEditActivity.class};

    @Test
    public void everyLayoutInflatesAndBinds() throws Exception {
        Activity plain = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        String[] files = LAYOUTS.list();
        Arrays.sort(files);
        List<Activity> hosts = new ArrayList<>();
        List<String> failures = new ArrayList<>();
        for (String file : files) {
            String name = file.substring(0, file.length() - ".xml".length());
            boolean merge = new String(Files.readAllBytes(new File(LAYOUTS, file).toPath())).contains("<merge");
            Throwable failure = inflateAndBind(plain, name, merge);
            for (int h = 0; failure != null && h < HOSTS.length; h++) {
                if (hosts.size() == h) {
                    hosts.add(Robolectric.buildActivity(HOSTS[h].asSubclass(Activity.class)).create().get());
                }
                if (inflateAndBind(hosts.get(h), name, merge) == null) {
                    failure = null;
                }
            }
            if (failure != null) {
                while (failure.getCause() != null) {
                    failure = failure.getCause();
                }
                failures.add(name + ": " + failure + " at " + failure.getStackTrace()[0]);
            }
        }
        assertEquals(String.join("\n", failures), 0, failures.size());
    }

    /** Inflates the layout in a parent and binds it; what it throws, or null. */
    private static Throwable inflateAndBind(Activity activity, String name, boolean merge) {
        LayoutInflater inflater = LayoutInflater.from(activity);
        try {
            int id = activity.getResources().getIdentifier(name, "layout", activity.getPackageName());
            if (merge) {
                // a <merge> root joins its parent: the binding's bind(View) takes that parent
                FrameLayout parent = new FrameLayout(activity);
                inflater.inflate(id, parent, true);
                bindViewBinding(name, parent);
                return null;
            }
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, id, new FrameLayout(activity), false);
            if (binding == null) {
                bindViewBinding(name, inflater.inflate(id, new FrameLayout(activity), false));
            }
            return null;
        } catch (Throwable e) {
            return e;
        }
    }

    /** Calls bind(View) of the layout's view-binding class, where it has one. */
    private static void bindViewBinding(String layout, View root) throws Exception {
        StringBuilder className = new StringBuilder();
        for (String part : layout.split("_")) {
            className.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
        }
        for (String pkg : BINDING_PACKAGES) {
            try {
                Method bind = Class.forName(pkg + className + "Binding").getMethod("bind", View.class);
                bind.invoke(null, root);
                return;
            } catch (ClassNotFoundException | NoSuchMethodException e) {
                // not in this package
            }
        }
    }
}
