/*
 * Shows a refreshable list of notes backed by NoteListViewModel and configured entirely from
 * launch arguments. The static factories pack up to five values into the argument bundle. onCreate
 * unpacks them into fields with defaults, and initData later copies them into the view model,
 * installs the adapter, and decides whether to load at once and whether pulling is allowed. Hosts
 * then drive the list through updateTag, setTags, search and loadMore, each of which forwards to
 * the view model. Registering with EventBus in initParam and unregistering in onDestroy lets
 * collect changes made on other screens reach the list through updateCollectEvent.
 */
package com.ixvodor.house_print.ui.note;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.company.base_library.base.fragment.BaseRefreshFragment;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.ixvodor.house_print.BR;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.bean.NoteTagBean;
import com.ixvodor.house_print.databinding.FragmentNoteListBinding;
import com.ixvodor.house_print.event.UpdateMainNoteEvent;
import com.ixvodor.house_print.http.factory.AppMainFactory;
import com.ixvodor.house_print.ui.note.adapter.NoteListAdapter;
import com.ixvodor.house_print.ui.note.model.NoteListViewModel;
import com.ixvodor.house_print.widget.base_widget.widget.dialog.DialogUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NoteListFragment extends BaseRefreshFragment<FragmentNoteListBinding, NoteListViewModel> {

    /**
     * Tag id given to the view model's type filter; it is read from ARG_PARAM3 and replaced by
     * updateTag.
     */
    private int showTagType = 0;

    private static final String ARG_PARAM1 = "param1";

    private static final String ARG_PARAM2 = "param2";

    private static final String ARG_PARAM3 = "param3";

    private static final String ARG_PARAM4 = "param4";

    private static final String ARG_PARAM5 = "param5";

    /**
     * Placement mode copied into the view model's home field. Values 1 and 2 force an initial
     * refresh and turn off nested scrolling; 1 also blocks pulling and keeps the layout's own
     * empty-state image and text.
     */
    private int homeShow = 0;

    /**
     * When false, initData turns off pull-to-refresh on the layout.
     */
    private boolean enableRefreshAndLoadMore = true;

    /**
     * Makes initData refresh at once even outside modes 1 and 2. The factories that take an int
     * param4 store param4 == 1 here, so passing 0 leaves the first load to a later call such as
     * updateTag.
     */
    private boolean init = true;

    /**
     * 判断是不是“我的》收藏”进来
     */
    private boolean isCollect = false;

    /**
     * Leaves ARG_PARAM3, ARG_PARAM4 and ARG_PARAM5 unset, so onCreate falls back to tag 0, an
     * immediate load and no collect flag.
     */
    public static NoteListFragment newInstance(int param1, boolean param2) {
        NoteListFragment fragment = new NoteListFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_PARAM1, param1);
        args.putBoolean(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Like the two-argument factory, but it also carries the immediate-load flag (param4 == 1) and
     * the collect flag. ARG_PARAM3 stays unset, so the tag defaults to 0.
     */
    public static NoteListFragment newInstance(int param1, boolean param2, int param4, boolean isCollect) {
        NoteListFragment fragment = new NoteListFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_PARAM1, param1);
        args.putBoolean(ARG_PARAM2, param2);
        args.putBoolean(ARG_PARAM4, param4 == 1);
        args.putBoolean(ARG_PARAM5, isCollect);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Tag-only shortcut that passes param4 = 1, so the list loads at once.
     */
    public static NoteListFragment newInstance(int param3) {
        return newInstance(param3, 1);
    }

    public static NoteListFragment newInstance(int param3, int param4) {
        return newInstance(param3, param4, false);
    }

    /**
     * Leaves ARG_PARAM1 and ARG_PARAM2 unset, so homeShow defaults to 0 and refresh stays enabled.
     */
    public static NoteListFragment newInstance(int param3, int param4, boolean isCollect) {
        NoteListFragment fragment = new NoteListFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_PARAM3, param3);
        args.putBoolean(ARG_PARAM4, param4 == 1);
        args.putBoolean(ARG_PARAM5, isCollect);
        fragment.setArguments(args);
        return fragment;
    }

    public NoteListFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, every field keeps its declared default.
        if (getArguments() != null) {
            homeShow = getArguments().getInt(ARG_PARAM1, 0);
            enableRefreshAndLoadMore = getArguments().getBoolean(ARG_PARAM2, true);
            showTagType = getArguments().getInt(ARG_PARAM3, 0);
            init = getArguments().getBoolean(ARG_PARAM4, true);
            isCollect = getArguments().getBoolean(ARG_PARAM5, false);
        }
    }

    @Override
    protected TwinklingRefreshLayout getTwinklingRefreshLayout() {
        // binding can be null before the view exists, so every caller checks for a null layout.
        return null == binding ? null : binding.layoutRefresh;
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_note_list;
    }

    @Override
    public int initVariableId() {
        return BR.noteModel;
    }

    @Override
    public NoteListViewModel initViewModel() {
        return new ViewModelProvider(this, AppMainFactory.get()).get(NoteListViewModel.class);
    }

    @Override
    public int getTitleRes() {
        return 0;
    }

    @Override
    public void initParam() {
        // The guard stops EventBus from rejecting a second registration if initParam runs again on
        // the same instance.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void initData() {
        if (!enableRefreshAndLoadMore) {
            TwinklingRefreshLayout refreshLayout = getTwinklingRefreshLayout();
            if (null != refreshLayout) {
                refreshLayout.setEnableRefresh(false);
            }
        }
        // Returns before any view-model setup if the base class has not created the view model.
        if (null == viewModel) {
            return;
        }
        viewModel.setCollect(isCollect);
        // An adapter already set is kept when initData runs again on the same view.
        if (binding.layoutRecycler.getAdapter() == null) {
            binding.layoutRecycler.setAdapter(new NoteListAdapter());
        }
        // The filters must be set before the onRefresh below so that the first load uses this tag
        // and mode.
        viewModel.type.set(showTagType);
        viewModel.home.set(homeShow);
        // Example: NoteListMoreActivity passes homeShow 0 and init true, so the list refreshes
        // here. NoteSearchActivity passes param4 0 with homeShow left at 0, so nothing loads here.
        if (init || homeShow == 1 || homeShow == 2) {
            viewModel.onRefresh();
        }
        if (homeShow == 1 || homeShow == 2) {
            binding.layoutRecycler.setNestedScrollingEnabled(false);
            //不让复用我的收藏界面的下拉加载全部
            if (homeShow == 1) {
                TwinklingRefreshLayout refresh = getTwinklingRefreshLayout();
                if (null != refresh) {
                    refresh.setCanPull(false);
                }
            }
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Opens the note page and passes the emitted value under key_entity_content.
        viewModel.jump.observe(this, beans -> {
            Intent intent = new Intent(getContext(), NoteWebActivity.class);
            intent.putExtra("key_entity_content", beans);
            startActivity(intent);
        });
        // Mode 1 keeps the empty-state image and text the layout defines; every other mode shows
        // the history image with the no-content message.
        if (homeShow != 1) {
            binding.layoutEmpty.imageEmpty.setImageResource(R.mipmap.ic_history_empty);
            binding.layoutEmpty.textInfo.setText(R.string.feedback_no_content);
        }
        // The back button in the empty state closes the hosting activity, not just this fragment.
        binding.layoutEmpty.textBack.setOnClickListener(v -> {
            getActivity().finish();
        });
        // Every emission shows the login dialog; the emitted value is ignored.
        viewModel.login.observe(this, aBoolean -> {
            DialogUtils.showLoginDialog(getActivity());
        });
    }

    /**
     * 加载更多
     *
     * @param runnable 回调
     */
    public void loadMore(Runnable runnable) {
        // Calls loadData with true and the callback; if the view model does not exist yet, nothing
        // runs, and that includes the callback.
        if (viewModel != null) {
            viewModel.loadData(true, runnable);
        }
    }

    /**
     * The stored tag is reused if initData runs again on this instance, and the refresh reloads
     * the list under the new filter.
     */
    public void updateTag(int tag) {
        showTagType = tag;
        viewModel.type.set(tag);
        if (viewModel != null) {
            viewModel.onRefresh();
        }
    }

    public void setTags(List<NoteTagBean> tags) {
        if (viewModel != null) {
            viewModel.tags.set(tags);
        }
    }

    public void search(String search) {
        if (viewModel != null) {
            viewModel.setSearch(search);
        }
    }

    /**
     * Pairs with the registration in initParam, so the bus no longer holds this fragment once it
     * is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Delivered on the main thread, so the view model can change list state directly when another
     * screen changes a note's collect flag.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateCollectEvent(UpdateMainNoteEvent event) {
        viewModel.updateNoteCollectStateFromOtherPage(event.getId(), event.getCollectFlag());
    }
}
