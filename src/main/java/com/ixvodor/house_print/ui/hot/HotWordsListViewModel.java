/*
 * Backs a paged list of hot words for one category. It fetches pages of 50 through the repository,
 * wraps each word in an item view model, and keeps the selected beans in selectList, capped at
 * MAX_SELECT. initDataByTab stores the category and must run before loadData, onRefresh or
 * onLoadMore. The callbacks fire refreshEvent or loadMoreEvent and update the fields that drive
 * the empty view and the print tag. selectAllCommand and printCommand hand the select-all toggle
 * and the list to print to the view through single-shot events. requestSearch replaces the list
 * with keyword results.
 */
package com.ixvodor.house_print.ui.hot;

import android.app.Application;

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
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.bean.HotListPageBean;
import com.ixvodor.house_print.bean.HotTypeBean;
import com.ixvodor.house_print.http.repository.AppHttpRepository;
import com.ixvodor.house_print.widget.base_widget.bean.HotListBean;

import java.util.ArrayList;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class HotWordsListViewModel extends BaseRefreshModel<AppHttpRepository> {
    /**
     * Selection cap that checkMoreThanMaxSelectCount measures selectList against.
     */
    public static final int MAX_SELECT = 30;
    public ObservableField<Integer> mVerticalSpace = new ObservableField<>();
    public ObservableList<HotWordsListItemViewModel> observableList = new ObservableArrayList<>();
    public ObservableField<Boolean> noDataShow = new ObservableField<>();
    public ObservableField<Boolean> showSelectAll = new ObservableField<>();
    public ItemBinding<HotWordsListItemViewModel> itemBinding = ItemBinding.of(83, R.layout.layout_hot_list_item);
    public ObservableField<Integer> selectAllRes = new ObservableField<>();
    public ObservableField<Integer> hasTagRes = new ObservableField<>();

    public ObservableField<String> noDataTips = new ObservableField<>();
    public ObservableField<Integer> selectTagColor = new ObservableField<>();

    public ObservableField<String> selectTagRes = new ObservableField<>();
    public ObservableField<Boolean> allDataShow = new ObservableField<>();
    public SingleLiveEvent<HotWordsListItemViewModel> onItemEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> selectAllEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Object> loadMoreEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Object> refreshEvent = new SingleLiveEvent<>();

    /**
     * Both paths go through loadData, so a category must already be stored by initDataByTab.
     */
    @Override
    public void onRefresh() {
        loadData(false);
    }

    @Override
    public void onLoadMore() {
        loadData(true);
    }


    /**
     * While true, every item built from a fetched page starts selected and its bean is appended to
     * selectList.
     */
    public boolean isSelectAll = false;
    /**
     * Page number of the latest request, starting at 1. It is raised before a load-more and
     * lowered again when that load-more fails.
     */
    private int currentIndex = 1;

    //当前选择的热词分类
    private HotTypeBean typeBean;

    /**
     * Only setSelectCount writes this field; the limit check here reads selectList.size() instead.
     */
    private int selectCount = 0;
    private List<HotListBean> selectList = new ArrayList<>();

    /**
     * Returns the field itself, so callers that change it change this view model's selection.
     */
    public List<HotListBean> getSelectList() {
        return selectList;
    }


    /**
     * Flips the flag and posts the new value. It does not swap the icon or change any rows; the
     * observer is left to do that, for example through showSelectAllState.
     */
    public BindingCommand<Object> selectAllCommand = new BindingCommand<>(() -> {
        isSelectAll = !isSelectAll;
        selectAllEvent.setValue(isSelectAll);
    });

    /**
     * An empty selectList stops here, so nothing is posted.
     */
    public BindingCommand<Object> printCommand = new BindingCommand<>(() -> {
        if (selectList == null || selectList.isEmpty()) {
            return;
        }

        // This local list hides the field. What gets printed is rebuilt from each row's isSelect
        // flag, not copied from selectList, so with 3 rows flagged the event carries those 3 beans
        // in list order.
        List<HotListBean> selectList = new ArrayList<>();
        //筛选数据
        for (HotWordsListItemViewModel itemViewModel : observableList) {
            if (itemViewModel.isSelect) {
                //已选,加入到打印队列中
                HotListBean unboundGoodBean = itemViewModel.beanField.get();
                selectList.add(unboundGoodBean);
            }
        }
        this.printEvent.setValue(selectList);
    });

    public SingleLiveEvent<List<HotListBean>> printEvent = new SingleLiveEvent<>();

    /**
     * Starting state: a grey, empty print tag reading "(0)", the unselected select-all icon, and
     * both the select-all button and the empty view hidden.
     */
    public HotWordsListViewModel(@NonNull Application application, AppHttpRepository httpRepository) {
        super(application, httpRepository);
        mVerticalSpace.set(10);
        selectTagColor.set(R.color.color_afb4bf);
        hasTagRes.set(R.drawable.shape_eceff3_r360_bg);
        selectAllRes.set(R.mipmap.ic_error_list_un);
        selectTagRes.set(application.getString(R.string.edit_print_labels) + "(0)");
        showSelectAll.set(false);
        noDataShow.set(false);
        noDataTips.set(application.getString(R.string.material_word_null));
    }


    /**
     * Sends one page request of size 50 for the category. The callbacks end the refresh or
     * load-more, then merge the page into observableList and selectList.
     */
    private void requestListByTypeId(boolean isLoadMore, int pageCurrent, String typeId) {
        HttpCallRequest.getInstance().callRequest(model.queryHotList(pageCurrent, 50, typeId), new HttpCallBack<BaseResponse<HotListPageBean>>() {
            @Override
            public void onError() {
                if (!isLoadMore) {
                    refreshEvent.call();
                } else {
                    // The load-more is ended first, and then the page number is stepped back so
                    // the next load-more asks for the same page again. For example, a failed
                    // request for page 3 leaves currentIndex at 2.
                    loadMoreEvent.call();
                    currentIndex--;
                }
            }

            @Override
            public void onFailed() {
                if (!isLoadMore) {
                    refreshEvent.call();
                } else {
                    loadMoreEvent.call();
                    currentIndex--;
                }
            }

            @Override
            public void onSuccess(BaseResponse<HotListPageBean> response) {
                // The finish event is sent before any checks, so the view hears back even when the
                // body is unsuccessful or empty.
                if (!isLoadMore) {
                    refreshEvent.call();
                } else {
                    loadMoreEvent.call();
                }
                if (response.isSuccess()) {
                    if (response.getResult() != null) {
                        if (null != response.getResult().getList() && !response.getResult().getList().isEmpty()) {
                            noDataShow.set(false);
                            showSelectAll.set(true);
                            // A refresh drops the old rows and the selection before adding page 1,
                            // and the tag drops to "(0)" at once.
                            if (!isLoadMore) {
                                observableList.clear();
                                getSelectList().clear();
                                showHotWordsPrintState(getSelectList());
                            }
                            for (HotListBean result : response.getResult().getList()) {
                                HotWordsListItemViewModel viewModel = new HotWordsListItemViewModel(HotWordsListViewModel.this, result);
                                // With select-all on, each new row is marked and its bean
                                // appended. With 50 words per page, two pages add 100 beans, and
                                // that can exceed MAX_SELECT because nothing here checks the cap.
                                if (isSelectAll) {
                                    getSelectList().add(viewModel.selectAndGetBean());
                                }
                                observableList.add(viewModel);
                            }
                            if (isSelectAll) {
                                showHotWordsPrintState(getSelectList());
                            }
                            // Compares the rows gathered so far with the size value in the page
                            // result. For example, 50 rows against 120 gives false, and the third
                            // page brings the count to 120, which gives true.
                            if (observableList.size() == response.getResult().getSize()) {
                                allDataShow.set(true);
                            } else {
                                allDataShow.set(false);
                            }

                        } else {
                            // A load-more that returns an empty page changes nothing, and
                            // currentIndex keeps its raised value.
                            if (!isLoadMore) {
                                observableList.clear();
                                getSelectList().clear();
                                showHotWordsPrintState(getSelectList());
                                noDataShow.set(true);
                            }
                        }

                    } else {
                        // A null result or an unsuccessful response only shows the empty view, and
                        // the existing rows remain.
                        noDataShow.set(true);
                    }
                } else {
                    noDataShow.set(true);
                }
            }
        }, this);

    }

    /**
     * Stores the category so that later loadData calls reuse its id, then requests page 1 or the
     * next page.
     */
    public void initDataByTab(boolean isLoadMore, HotTypeBean typeBean) {
        this.typeBean = typeBean;
        if (!isLoadMore) {
            currentIndex = 1;
        } else {
            currentIndex++;
        }
        requestListByTypeId(isLoadMore, currentIndex, typeBean.getId());
    }


    /**
     * Needs a stored category; without one, typeBean.getId() throws a NullPointerException.
     */
    public void loadData(boolean isLoadMore) {
        if (!isLoadMore) {
            currentIndex = 1;
        } else {
            currentIndex++;
        }
        requestListByTypeId(isLoadMore, currentIndex, typeBean.getId());
    }

    /**
     * Matches rows by id with equals, so each row needs a bean with a non-null id. It clears the
     * row flags but leaves selectList untouched.
     */
    public void cancelSelectItem(HotListBean goodBean) {
        observableList.forEach(itemViewModel -> {
            if (itemViewModel.beanField.get().getId().equals(goodBean.getId())) {
                itemViewModel.unSelectAndGetBean();
            }
        });
    }

    public SingleLiveEvent<HotWordsListItemViewModel> onDateEvent = new SingleLiveEvent<>();

    /**
     * Clears the rows, the selection, the tag and select-all before the request is sent. Search
     * rows are built unselected and never added to selectList.
     */
    public void requestSearch(String code) {
        observableList.clear();
        getSelectList().clear();
        showHotWordsPrintState(getSelectList());
        showSelectAllState(false);

        HttpCallRequest.getInstance().callRequest(model.searchHotList(code), new HttpCallBack<BaseResponse<List<HotListBean>>>() {
            @Override
            public void onError() {
                showSelectAll.set(false);
                noDataShow.set(true);
            }

            @Override
            public void onFailed() {
                showSelectAll.set(false);
                noDataShow.set(true);
            }

            @Override
            public void onSuccess(BaseResponse<List<HotListBean>> response) {
                if (response.isSuccess()) {
                    if (response.getResult() != null) {
                        if (!response.getResult().isEmpty()) {
                            for (HotListBean hotListBean : response.getResult()) {
                                HotWordsListItemViewModel viewModel = new HotWordsListItemViewModel(HotWordsListViewModel.this, hotListBean);
                                observableList.add(viewModel);
                            }
                            noDataShow.set(false);
                            showSelectAll.set(true);

                        } else {
                            showSelectAll.set(false);
                            noDataShow.set(true);
                        }
                    } else {
                        showSelectAll.set(false);
                        noDataShow.set(true);
                    }
                } else {
                    showSelectAll.set(false);
                    noDataShow.set(true);

                }
            }
        }, this);
    }


    /**
     * Only sets the flag and swaps the icon. Rows already in the list keep their current
     * selection.
     */
    public void showSelectAllState(boolean isSelect) {
        isSelectAll = isSelect;
        selectAllRes.set(isSelectAll ? R.mipmap.ic_error_list : R.mipmap.ic_error_list_un);
    }

    /**
     * True once the selection holds MAX_SELECT (30) words: 29 gives false and 30 gives true.
     */
    public boolean checkMoreThanMaxSelectCount() {
        return selectList.size() >= MAX_SELECT;
    }

    public void setSelectCount(int size) {
        selectCount = size;
    }

    /**
     * An empty list gives the grey tag, and a non-empty list gives the highlighted tag with white
     * text. The label ends in the list size, so five beans give the print-labels text followed by
     * "(5)".
     */
    public void showHotWordsPrintState(List<HotListBean> list) {
        if (list.isEmpty()) {
            hasTagRes.set(R.drawable.shape_eceff3_r360_bg);
            selectTagColor.set(R.color.color_afb4bf);
        } else {
            hasTagRes.set(R.drawable.shape_da9a4e_rd360);
            selectTagColor.set(R.color.white);
        }
        selectTagRes.set(getApplication().getString(R.string.edit_print_labels) + "(" + list.size() + ")");
    }
}
