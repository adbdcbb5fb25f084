/*
 * Paged list of storage contents for one category, whose id comes from `listDTOObservableField`.
 * Refresh and load more both go through `loadData`, which turns each returned entry into an
 * AcceptProgramItemModel. Item models call back into this model for `titleName`, `onJump` and
 * `login`, so those must be ready before items are tapped.
 */
package com.ixvodor.house_print.ui.accept.model;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.company.base_library.base.model.BaseRefreshModel;
import com.company.base_library.bus.event.SingleLiveEvent;
import com.company.base_library.http.BaseResponse;
import com.ixvodor.base_http.HttpCallBack;
import com.ixvodor.base_http.HttpCallRequest;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.http.repository.AppHttpRepository;
import com.ixvodor.house_print.http.request.StoragesListByMetaRequest;
import com.ixvodor.house_print.widget.base_widget.bean.StoragesIndexContentsBean;
import com.ixvodor.house_print.widget.base_widget.bean.StoragesMetasBean;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class AcceptProgramViewModel extends BaseRefreshModel<AppHttpRepository> {

    public ObservableList<AcceptProgramItemModel> observableList = new ObservableArrayList<>();
    // Titles containing "活动" use the activity item layout
    public ItemBinding<AcceptProgramItemModel> itemBinding = ItemBinding.of((itemBinding, position, item) -> {
        if (this.titleName.get() != null && this.titleName.get().getName() != null && this.titleName.get().getName().contains("活动")) {
            itemBinding.set(46, R.layout.item_accept_program_active_layout);
        } else {
            itemBinding.set(46, R.layout.item_accept_program_layout);
        }
    });

    @Override
    protected int getVerticalSpace() {
        // Gives the base refresh model a vertical item spacing of 15.
        return 15;
    }

    /**
     * Page numbers start at 1. Refresh resets the page to 1, and load more advances it by one
     * once its page has been received successfully.
     */
    private int currentIndex = 1;

    /**
     * Category whose id is sent with every page request. It must be set before the first refresh.
     */
    public ObservableField<StoragesMetasBean.ListDTO> listDTOObservableField = new ObservableField<>();

    public SingleLiveEvent<StoragesIndexContentsBean.ListDTO> onJump = new SingleLiveEvent<>();
    public SingleLiveEvent login = new SingleLiveEvent<>();
    public ObservableField<StoragesMetasBean.ListDTO> titleName = new ObservableField<>();

    public AcceptProgramViewModel(@NonNull Application application, AppHttpRepository model) {
        super(application, model);
    }

    /**
     * Example: with currentIndex at 3, load more requests page 4, and currentIndex becomes 4 only
     * on success. A failed request leaves it at 3, so a retry asks for page 4 again. Refresh
     * resets currentIndex to 1 at once and requests page 1. Each page holds 15 entries.
     */
    public void loadData(boolean isLoadMore) {
        final int page = isLoadMore ? currentIndex + 1 : 1;
        if (!isLoadMore) {
            currentIndex = 1;
        }
        StoragesListByMetaRequest request = new StoragesListByMetaRequest(listDTOObservableField.get().getId(), page, 15);
        HttpCallRequest.getInstance().callRequest(model.queryStorageMetasById(request), new HttpCallBack<BaseResponse<StoragesIndexContentsBean>>() {
            @Override
            public void onSuccess(BaseResponse<StoragesIndexContentsBean> response) {
                if (response.isSuccess()) {
                    // `page` is captured as final, so the page this call asked for is the one
                    // committed.
                    currentIndex = page;
                    if (!isLoadMore) {
                        // Old items are cleared only once a refresh succeeds, so a failed refresh
                        // keeps the current list on screen.
                        observableList.clear();
                    }
                    // A null or empty page adds nothing, but currentIndex still advances to that
                    // page.
                    if (response.getResult().getList() != null && !response.getResult().getList().isEmpty()) {
                        for (StoragesIndexContentsBean.ListDTO dto : response.getResult().getList()) {
                            AcceptProgramItemModel itemModel = new AcceptProgramItemModel(AcceptProgramViewModel.this, dto);
                            observableList.add(itemModel);
                        }
                    }
                }
            }

            @Override
            public void onError() {

            }

            @Override
            public void onFailed() {

            }
        }, this);
    }

    @Override
    public void onLoadMore() {
        loadData(true);
    }

    @Override
    public void onRefresh() {
        loadData(false);
    }
}
