package com.ixvodor.house_print.ui.note;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.company.base_library.application.BaseApplication;
import com.ixvodor.connect_library.base.ConnectionApplication;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.StandInServers;
import com.ixvodor.house_print.Views;
import com.ixvodor.house_print.bean.LoginInfoBean;
import com.ixvodor.house_print.bean.NoteTagBean;
import com.ixvodor.house_print.http.repository.AppHttpRepository;
import com.ixvodor.house_print.http.request.StorageCollectRequest;
import com.ixvodor.house_print.ui.note.model.NoteImageViewModel;
import com.ixvodor.house_print.ui.note.model.NoteListMoreViewModel;
import com.ixvodor.house_print.ui.note.model.NoteListViewModel;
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

import java.util.ArrayList;

/**
 * Life notes: the list under the tags shows the server's notes; an image note opens with its
 * details and is collected; the collected list then holds it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ConnectionApplication.class)
public class NoteListMoreActivityTest {

    /**
     * Started in `setUp` and stopped in `tearDown`, once per test.
     */
    private StandInServer server;

    /**
     * The server has to run before the guest login. The token and member have to be stored before
     * any page is built, or its first requests would go out without them.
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
    public void noteOpensAndIsCollected() throws Exception {
        // The server's tags are copied into an ArrayList so they can travel in the intent as a
        // serializable extra.
        ArrayList<NoteTagBean> tags = new ArrayList<>(AppHttpRepository.getInstance().queryNoteTag().blockingFirst().getResult());
        NoteListViewModel list = openList(tags, false);
        // Rows load asynchronously, so the test waits for the full count before it reads them.
        StandInServers.await(() -> list.observableList.size() == 5);
        assertEquals("four notes and the bottom row", 5, list.observableList.size());
        assertEquals("Label your spice rack", list.observableList.get(0).observableField.get().getTitle());

        // The activity currently in front hosts the list fragment, and Robolectric records on it
        // the intents that the rows start.
        FragmentActivity host = (FragmentActivity) BaseApplication.getCurrentActivity();
        // an article note opens its details, a link note its web page
        list.observableList.get(2).onJump.execute();
        // `getNextStartedActivity` removes the intent it returns, so each assertion sees only the
        // intent of the jump just before it.
        assertEquals(NoteContentDetailsActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        list.observableList.get(3).onJump.execute();
        assertEquals(NoteWebActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        list.observableList.get(0).onJump.execute();
        Intent open = shadowOf(host).getNextStartedActivity();
        assertEquals(NoteImageShowActivity.class.getName(), open.getComponent().getClassName());
        // The image page is built from the recorded intent so it receives the note's extras.
        NoteImageShowActivity image = Robolectric.buildActivity(NoteImageShowActivity.class, open).setup().get();
        // A ViewModelProvider on the built activity returns the same activity-scoped instance the
        // page uses.
        NoteImageViewModel details = new ViewModelProvider(image).get(NoteImageViewModel.class);
        StandInServers.await(() -> details.observableField.get() != null);
        assertEquals("<p>Print one label per jar.</p>", details.observableField.get().getContent());

        // Collecting is asynchronous; the flag turns true only after the server answers.
        details.onCollect.execute();
        StandInServers.await(() -> Boolean.TRUE.equals(details.collect.get()));
        assertTrue(details.collect.get());

        // A null tag list with `collect` set to true opens the collected list.
        NoteListViewModel collected = openList(null, true);
        StandInServers.await(() -> collected.observableList.size() == 2);
        assertEquals(2, collected.observableList.size());
        // The first collected row must be note 1, the note collected above.
        assertEquals(1, collected.observableList.get(0).observableField.get().getId());
    }

    @Test
    public void searchAfterTheCollectedTagsArriveOpensAShownTag() throws Exception {
        ArrayList<NoteTagBean> tags = new ArrayList<>(AppHttpRepository.getInstance().queryNoteTag().blockingFirst().getResult());
        // note 1 is in the first tag only, so the collected tags are fewer than all tags
        AppHttpRepository.getInstance().storageCollectOrUn(new StorageCollectRequest(1, 1)).blockingFirst();
        // This intent carries all tags and no collect flag.
        Intent intent = new Intent(BaseApplication.get(), NoteListMoreActivity.class).putExtra("key_entity_content", tags);
        NoteListMoreActivity activity = Robolectric.buildActivity(NoteListMoreActivity.class, intent).setup().get();
        Views.tap(Views.findText(activity.getWindow().getDecorView(), tags.get(tags.size() - 1).getName()));

        NoteListMoreViewModel vm = new ViewModelProvider(activity).get(NoteListMoreViewModel.class);
        // Reloads the collected tags. Only the first tag holds note 1, so the last tag's name must
        // leave the screen.
        vm.loadCollect();
        StandInServers.await(() -> Views.findText(activity.getWindow().getDecorView(), tags.get(tags.size() - 1).getName()) == null);
        Views.tap(activity.findViewById(R.id.layout_search));
        Intent search = shadowOf(activity).getNextStartedActivity();
        // The search page receives a NoteTagBean under the same `key_entity_content` key; it is
        // compared by id.
        assertEquals(tags.get(0).getId(), ((NoteTagBean) search.getSerializableExtra("key_entity_content")).getId());
    }

    /**
     * The tag list may be null. The page's first fragment holds the NoteListViewModel whose rows
     * the tests read.
     */
    private static NoteListViewModel openList(ArrayList<NoteTagBean> tags, boolean collect) {
        Intent intent = new Intent(BaseApplication.get(), NoteListMoreActivity.class)
                .putExtra("key_entity_content", tags)
                .putExtra("collect", collect);
        FragmentActivity activity = Robolectric.buildActivity(NoteListMoreActivity.class, intent).setup().get();
        Fragment fragment = activity.getSupportFragmentManager().getFragments().get(0);
        return new ViewModelProvider(fragment).get(NoteListViewModel.class);
    }
}
