/*
 * Holds the paged note list for a refreshable screen. onRefresh, onLoadMore and setSearch all go
 * through loadData, which picks the normal or the collected-notes query by the collect flag and
 * asks for pages of 15. It rebuilds observableList as note rows followed by one "bottom" row, and
 * itemBinding maps those two row types to their layouts. The home and collect values decide which
 * empty-state flag is raised when a page comes back empty. The removal methods keep the list and
 * those flags consistent when notes are uncollected elsewhere.
 */
package com.ixvodor.house_print.ui.note.model;

import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.company.base_library.base.model.BaseRefreshModel;
import com.company.base_library.binding.command.BindingCommand;
import com.company.base_library.bus.event.SingleLiveEvent;
import com.company.base_library.http.BaseResponse;
import com.ixvodor.base_http.HttpCallBack;
import com.ixvodor.base_http.HttpCallRequest;
import com.ixvodor.house_print.BR;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.bean.NoteTagBean;
import com.ixvodor.house_print.bean.NotesBean;
import com.ixvodor.house_print.http.repository.AppHttpRepository;
import com.ixvodor.house_print.http.request.NoteListRequest;
import com.ixvodor.house_print.ui.note.NoteListMoreActivity;

import java.io.Serializable;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class NoteListViewModel extends BaseRefreshModel<AppHttpRepository>  {

    /**
     * Page number, starting at 1. loadData resets it to 1 on refresh and increments it on
     * load-more. An error or failure rolls the increment back, so the next attempt asks for the
     * same page again.
     */
    private int currentIndex = 1;

    public ObservableList<NoteListItemModel> observableList = new ObservableArrayList<>();

    /**
     * Any value above 1 is sent to the server as 1 (see indexFlag), but the values still differ
     * locally. A value of 1 raises noHomeDataShow, and any other value raises noCollectShow. A
     * value of 1 or 2 makes updateCollectRemove return without doing anything.
     */
    public ObservableField<Integer> home = new ObservableField<>(0);

    public ObservableField<List<NoteTagBean>> tags = new ObservableField<>();

    /**
     * Search text sent with every request. setSearch replaces it and reloads from page 1.
     */
    private String search = "";

    public ObservableField<Integer> type = new ObservableField<>(0);

    public SingleLiveEvent<NotesBean.ListDTO> jump = new SingleLiveEvent<>();

    /**
     * When true, loadData queries the collected list. Rows may then be dropped by
     * removeItemFromCollect and updateNoteCollectStateFromOtherPage.
     */
    private boolean collect = false;

    /**
     * Empty-state flags. Which one is raised depends on home, not on collect.
     */
    public ObservableField<Boolean> noCollectShow = new ObservableField<>(false);
    public ObservableField<Boolean> noHomeDataShow = new ObservableField<>(false);

    public SingleLiveEvent login = new SingleLiveEvent();

    public BindingCommand jumpToMore = new BindingCommand<>(this::jump);

    /**
     * A row whose type is neither "item" nor "bottom" gets no layout set here.
     */
    public ItemBinding<NoteListItemModel> itemBinding = ItemBinding.of(new OnItemBind<NoteListItemModel>() {
        @Override
        public void onItemBind(@NonNull ItemBinding itemBinding, int position, NoteListItemModel item) {
            switch (item.getItemType()) {
                case "item":
                    itemBinding.set(BR.itemModel, R.layout.item_note_list);
                    break;
                case "bottom":
                    itemBinding.set(BR.itemBottomModel, R.layout.item_note_list_bottom);
                    break;
            }
        }
    });

    public NoteListViewModel(@NonNull Application application, AppHttpRepository httpRepository) {
        super(application, httpRepository);
    }

    /**
     * Returns the first "bottom" row, or null if there is none. loadData uses it to drop the old
     * footer before appending a page, so a single footer stays at the end.
     */
    private NoteListItemModel containsBottom() {
        if (observableList == null || observableList.isEmpty()) {
            return null;
        }
        for (NoteListItemModel model : observableList) {
            if (model.getItemType().equals("bottom")) {
                return model;
            }
        }
        return null;
    }

    @Override
    public void onRefresh() {
        loadData(false, null);
    }

    @Override
    public void onLoadMore() {
        loadData(true, null);
    }

    public boolean isCollect() {
        return collect;
    }

    /**
     * Passes the current tag list to NoteListMoreActivity. The cast needs the List instance to be
     * Serializable, or null.
     */
    public void jump() {
        Bundle bundle = new Bundle();
        bundle.putSerializable("key_entity_content", (Serializable) tags.get());
        startActivity(NoteListMoreActivity.class, bundle);
    }

    /**
     * Fetches one page and merges it into observableList. When more is true it appends the next
     * page; when false it reloads page 1. A non-null runnable replaces the stop-refresh and
     * stop-load-more events as the completion signal, and it runs on every path, including the
     * early return.
     */
    public void loadData(boolean more, Runnable runnable) {
        // Once the empty view is showing there is nothing to page into, so load-more only signals
        // completion and sends no request.
        if (more && Boolean.TRUE.equals(noCollectShow.get())) {
            if (runnable != null) {
                runnable.run();
            }
            return;
        }
        if (more) {
            currentIndex++;
        } else {
            currentIndex = 1;
        }
        // Collapses home to 0 or 1 for the request. For example, home 2 sends 1 and home 0 sends
        // 0.
        int indexFlag = home.get() > 1 ? 1 : home.get();
        // Both empty-state flags are cleared before each request and are raised again only by an
        // empty response.
        noCollectShow.set(false);
        noHomeDataShow.set(false);
        HttpCallRequest.getInstance().callRequest(
                !collect ? model.queryNoteList(new NoteListRequest(indexFlag, currentIndex, 15, search, type.get()))
                        : model.queryNoteCollectList(new NoteListRequest(indexFlag, currentIndex, 15, search, type.get())),
                new HttpCallBack<BaseResponse<NotesBean>>() {
                    // Handled exactly like onFailed: undo the page increment, then signal
                    // completion.
                    @Override
                    public void onError() {
                        if (more) {
                            currentIndex--;
                        }
                        if (runnable != null) {
                            runnable.run();
                        } else {
                            postStopLoadMoreEvent();
                            postStopRefreshEvent();
                        }
                    }

                    @Override
                    public void onFailed() {
                        if (more) {
                            currentIndex--;
                        }
                        if (runnable != null) {
                            runnable.run();
                        } else {
                            postStopLoadMoreEvent();
                            postStopRefreshEvent();
                        }
                    }

                    @Override
                    public void onSuccess(BaseResponse<NotesBean> response) {
                        // Completion is signalled before the list is touched.
                        if (runnable != null) {
                            runnable.run();
                        } else {
                            postStopLoadMoreEvent();
                            postStopRefreshEvent();
                        }
                        // For a non-empty page, a refresh first clears the old rows. The previous
                        // footer is removed, the new notes are appended, and a fresh footer
                        // records whether home is 1 and whether this was the last page. Example: a
                        // refresh with 15 notes gives 16 rows, and a load-more of 3 notes then
                        // gives 19.
                        if (response.isSuccess() && response.getResult() != null && response.getResult().getList() != null && !response.getResult().getList().isEmpty()) {
                            if (!more) {
                                observableList.clear();
                            }
                            {
                                NoteListItemModel model = containsBottom();
                                if (model != null) {
                                    observableList.remove(model);
                                }
                            }
                            for (NotesBean.ListDTO listDTO : response.getResult().getList()) {
                                observableList.add(new NoteListItemModel(NoteListViewModel.this, listDTO, "item"));
                            }
                            observableList.add(new NoteListItemModel(NoteListViewModel.this, "bottom", home.get() == 1, response.getResult().getIsLastPage()));
                        } else if (!more || (more && observableList.isEmpty())) {
                            if (home.get() == 1) {
                                noHomeDataShow.set(true);
                            } else {
                                noCollectShow.set(true);
                            }
                            observableList.clear();
                        }
                    }
                }, NoteListViewModel.this);
    }

    /**
     * 从收藏页面移除（仅收藏列表时）
     */
    public void removeItemFromCollect(NoteListItemModel model) {
        // Only the collected list drops the row. Other lists keep it.
        if (collect) {
            observableList.remove(model);
        }
    }

    public void setCollect(boolean collect) {
        this.collect = collect;
    }

    public void setSearch(String search) {
        this.search = search;
        // Reloads from page 1 with the new search text.
        loadData(false, null);
    }

    /**
     * Does nothing when home is 1 or 2. The empty view appears once no note row remains; a lone
     * bottom row is cleared with it.
     */
    public void updateCollectRemove(NoteListItemModel noteListItemModel) {
        if (observableList == null || observableList.isEmpty() || home.get() == 1 || home.get() == 2)
            return;
        observableList.remove(noteListItemModel);

        if (observableList.isEmpty() || (observableList.size() == 1 && containsBottom() != null)) {
            observableList.clear();
            if (home.get() == 1) {
                noHomeDataShow.set(true);
            } else {
                noCollectShow.set(true);
            }
        }
    }

    /**
     * 同步收藏状态；在收藏列表中取消收藏时移除该条
     */
    public void updateNoteCollectStateFromOtherPage(int id, int collect) {
        if (observableList == null || observableList.isEmpty())
            return;
        NoteListItemModel remove = null;
        for (NoteListItemModel model : observableList) {
            if (model.getItemType().equals("bottom"))
                continue;
            if (model.observableField.get().getId() == id) {
                model.observableField.get().setFavoriteFlag(collect);
                model.collect.set(collect == 1);
                if (this.collect && collect == 0) {
                    remove = model;
                }
            }
        }
        if (remove != null) {
            observableList.remove(remove);
            if (observableList.isEmpty() || (observableList.size() == 1 && containsBottom() != null)) {
                observableList.clear();
                if (home.get() == 1) {
                    noHomeDataShow.set(true);
                } else {
                    noCollectShow.set(true);
                }
                return;
            }
        }
    }

    @Override
    protected int getHorizontalSpace() {
        return 15;
    }

    @Override
    protected int getVerticalSpace() {
        return 15;
    }
}
