/*
 * Exercises the tutorial screens against a local server started by StandInServers, logged in as a
 * guest in setUp. TutorialMachineActivity's view model lists the machines. Clicking a machine
 * starts TutorialDesAllActivity, which the test builds from the recorded intent and then searches
 * for its TutorialVideoListFragment to reach the video view model. A video then starts
 * TutorialVideoActivity. One test serves seeds with a malformed entry in the machine list; another
 * recreates the pages to check that the video list is reloaded in place rather than appended to.
 */
package com.ixvodor.house_print.ui.tutorial;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.company.base_library.application.BaseApplication;
import com.ixvodor.connect_library.base.ConnectionApplication;
import com.ixvodor.house_print.StandInServers;
import com.ixvodor.house_print.bean.LoginInfoBean;
import com.ixvodor.house_print.http.repository.AppHttpRepository;
import com.ixvodor.house_print.ui.tutorial.fragment.TutorialVideoListFragment;
import com.ixvodor.house_print.ui.tutorial.model.TutorialDesViewModel;
import com.ixvodor.house_print.ui.tutorial.model.TutorialMachineViewModel;
import com.ixvodor.house_print.widget.base_widget.user.UserManager;
import com.ixvodor.standin.server.StandInServer;
import com.ixvodor.utils_lib.CacheUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.stream.Stream;

/**
 * Tutorials: the machines come from the server; a machine opens its pages, whose video list
 * holds that machine's videos; a video opens the player on its address.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ConnectionApplication.class)
public class TutorialMachineActivityTest {

    /**
     * One test replaces this with a server on altered seeds; tearDown stops whichever server is
     * current.
     */
    private StandInServer server;

    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    @Before
    public void setUp() throws Exception {
        server = StandInServers.start();
        // A guest token and user are stored before any screen opens, the same way the settings
        // tests start.
        LoginInfoBean info = AppHttpRepository.getInstance().guestLogin().blockingFirst().getResult();
        CacheUtils.FLAG_HTTP_HEADER.putValue(info.getToken(), BaseApplication.get());
        UserManager.instance().saveUserinfo(info.getUserInfo());
    }

    @After
    public void tearDown() {
        StandInServers.stop(server);
    }

    @Test
    @Config(qualifiers = "zh-rCN") // the video page is offered in simplified Chinese only
    public void machineVideoOpensThePlayer() throws Exception {
        TutorialMachineActivity machines = Robolectric.buildActivity(TutorialMachineActivity.class).setup().get();
        TutorialMachineViewModel machineModel = new ViewModelProvider(machines).get(TutorialMachineViewModel.class);
        // The list is filled from the server reply, so its size is awaited first. The default
        // seeds give two machines, the first named P1.
        StandInServers.await(() -> machineModel.observableList.size() == 2);
        assertEquals(2, machineModel.observableList.size());
        assertEquals("P1", machineModel.observableList.get(0).observableField.get().getMachineName());

        // onClick only records a started activity. The pages screen is built from that intent, so
        // whatever identifies the chosen machine must travel in it.
        machineModel.observableList.get(0).onClick.execute();
        Intent open = shadowOf(machines).getNextStartedActivity();
        assertEquals(TutorialDesAllActivity.class.getName(), open.getComponent().getClassName());
        FragmentActivity pages = Robolectric.buildActivity(TutorialDesAllActivity.class, open).setup().get();
        Fragment videoPage = null;
        // Fragments are matched by type rather than position. If none matched, videoPage would
        // stay null and the ViewModelProvider below would fail.
        for (Fragment f : pages.getSupportFragmentManager().getFragments()) {
            if (f instanceof TutorialVideoListFragment) {
                videoPage = f;
            }
        }
        TutorialDesViewModel videos = new ViewModelProvider(videoPage).get(TutorialDesViewModel.class);
        StandInServers.await(() -> !videos.observableList.isEmpty());
        // Only the chosen machine's videos are listed: one for P1 in the default seeds.
        assertEquals(1, videos.observableList.size());

        videos.observableList.get(0).onVideo.execute();
        Intent play = shadowOf(pages).getNextStartedActivity();
        assertEquals(TutorialVideoActivity.class.getName(), play.getComponent().getClassName());
        TutorialVideoActivity player = Robolectric.buildActivity(TutorialVideoActivity.class, play).setup().get();
        // The player's current data source must be the video address resolved against the server's
        // base URL; the seeds give this video files/cover.png.
        assertEquals(server.getBaseUrl() + "files/cover.png",
                ((cn.jzvd.Jzvd) player.findViewById(com.ixvodor.house_print.R.id.layout_video)).jzDataSource.getCurrentUrl().toString());
    }

    @Test
    public void machinesAreListedWhenTheirPicturesCannotBeRead() throws Exception {
        // The server from setUp is stopped first, so only the one on the altered seeds is running
        // when the screen loads.
        StandInServers.stop(server);
        server = StandInServers.start(seedsWithUnreadableMachinePictures());
        TutorialMachineActivity machines = Robolectric.buildActivity(TutorialMachineActivity.class).setup().get();
        TutorialMachineViewModel machineModel = new ViewModelProvider(machines).get(TutorialMachineViewModel.class);
        // The reply carries three entries but only two are machines, so exactly two rows show that
        // the string entry is skipped without losing the real machines.
        StandInServers.await(() -> machineModel.observableList.size() == 2);
        // the bundled icons stand in for the pictures
        assertEquals(2, machineModel.observableList.size());
    }

    @Test
    @Config(qualifiers = "zh-rCN")
    public void videoListIsNotRepeatedWhenThePagesAreBuiltAgain() throws Exception {
        TutorialMachineActivity machines = Robolectric.buildActivity(TutorialMachineActivity.class).setup().get();
        TutorialMachineViewModel machineModel = new ViewModelProvider(machines).get(TutorialMachineViewModel.class);
        StandInServers.await(() -> machineModel.observableList.size() == 2);
        machineModel.observableList.get(0).onClick.execute();
        ActivityController<TutorialDesAllActivity> pages =
                Robolectric.buildActivity(TutorialDesAllActivity.class, shadowOf(machines).getNextStartedActivity()).setup();
        TutorialDesViewModel videos = videoListModel(pages.get());
        StandInServers.await(() -> !videos.observableList.isEmpty());
        // The first row object is kept so the wait after recreate can tell a reloaded list from
        // the untouched one.
        Object first = videos.observableList.get(0);

        // turning the device builds the pages again over the kept view model, which loads again
        pages.recreate();
        // recreate keeps the activity's ViewModelStore, so the rebuilt fragment gets the same view
        // model instance, and its list must be refilled rather than extended.
        assertSame(videos, videoListModel(pages.get()));
        // Waits until the list differs from its single original row, whether it grew or the row
        // was replaced. One row afterwards means the reload replaced the rows instead of appending
        // a second copy.
        StandInServers.await(() -> videos.observableList.size() != 1 || videos.observableList.get(0) != first);
        assertEquals(1, videos.observableList.size());
    }

    private static TutorialDesViewModel videoListModel(FragmentActivity pages) {
        for (Fragment f : pages.getSupportFragmentManager().getFragments()) {
            if (f instanceof TutorialVideoListFragment) {
                return new ViewModelProvider(f).get(TutorialDesViewModel.class);
            }
        }
        // Returned when the pages hold no video list fragment.
        return null;
    }

    /** stubs/server-data whose machine pictures (api/teach/print-machine) are not machines. */
    private File seedsWithUnreadableMachinePictures() throws Exception {
        // The whole seed tree is copied into the temporary folder, parents before children, so the
        // edit below never touches stubs/server-data.
        Path from = new File("stubs/server-data").toPath();
        Path to = temp.newFolder("seeds").toPath();
        try (Stream<Path> files = Files.walk(from)) {
            for (Path p : (Iterable<Path>) files::iterator) {
                if (!p.equals(from)) {
                    Files.copy(p, to.resolve(from.relativize(p).toString()));
                }
            }
        }
        Path content = to.resolve("content.json");
        String json = new String(Files.readAllBytes(content), StandardCharsets.UTF_8);
        // A string is inserted at the head of the printMachines array, so the reply holds an entry
        // that cannot be read as a machine, next to the real ones. replace needs that exact text,
        // with one space after the colon, to match.
        Files.write(content, json.replace("\"printMachines\": [", "\"printMachines\": [\"not a machine\", ")
                .getBytes(StandardCharsets.UTF_8));
        return to.toFile();
    }
}
