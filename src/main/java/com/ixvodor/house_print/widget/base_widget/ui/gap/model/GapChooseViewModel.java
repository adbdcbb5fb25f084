/*
 * Loads gap label categories from the server through HttpRepository.queryGapChoose and wraps each
 * result in a GapChooseItemModel for the bound list. The raw result list is also published through
 * listSingleLiveEvent. It tracks the chosen left entry, unchecking the previous one and emitting
 * the new entry's index through onChooseIndex. The listener and the editor-page flag are only
 * stored and returned here for other code to read.
 */
package com.ixvodor.house_print.widget.base_widget.ui.gap.model;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.company.base_library.bus.event.SingleLiveEvent;
import com.company.base_library.http.BaseResponse;
import com.ixvodor.base_http.HttpCallBack;
import com.ixvodor.base_http.HttpCallRequest;
import com.ixvodor.house_print.BR;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.widget.base_widget.bean.GapChooseBean;
import com.ixvodor.house_print.widget.base_widget.http.repository.HttpRepository;
import com.ixvodor.house_print.widget.base_widget.ui.gap.listener.OnItemChooseListener;
import com.ixvodor.house_print.widget.base_widget.ui.history.model.BasePreviewViewModel;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class GapChooseViewModel extends BasePreviewViewModel {

    public ObservableList<GapChooseItemModel> observableList = new ObservableArrayList<>();
    /**
     * Each row binds its GapChooseItemModel to the gapItem variable of the parent content layout.
     */
    public ItemBinding<GapChooseItemModel> itemBinding = ItemBinding.of(BR.gapItem, R.layout.item_gap_content_parent);
    private GapChooseViewLeftItemModel gapChooseViewLeftItemModel;
    private OnItemChooseListener onItemChooseListener;
    private boolean isGapEditorPage = false;

    public GapChooseViewModel(@NonNull Application application, HttpRepository repository) {
        super(application, repository);
    }

    public SingleLiveEvent<List<GapChooseBean>> listSingleLiveEvent = new SingleLiveEvent<>();

    public OnItemChooseListener getOnItemChooseListener() {
        return onItemChooseListener;
    }

    public void setOnItemChooseListener(OnItemChooseListener onItemChooseListener) {
        this.onItemChooseListener = onItemChooseListener;
    }

    public boolean isGapEditorPage() {
        return isGapEditorPage;
    }

    public void setGapEditorPage(boolean gapEditorPage) {
        isGapEditorPage = gapEditorPage;
    }

    public void loadData() {
        HttpCallRequest.getInstance().callRequest(((HttpRepository) model).queryGapChoose(), new HttpCallBack<BaseResponse<List<GapChooseBean>>>() {
            @Override
            public void onSuccess(BaseResponse<List<GapChooseBean>> result) {
                // A null or empty result returns early, keeping the previous rows and emitting no
                // event.
                if (result.getResult() == null || result.getResult().isEmpty()) {
                    return;
                }
                // Cleared before adding, so a reload replaces the rows instead of appending to
                // them.
                observableList.clear();
                // Observers get the raw beans before the row models are built.
                listSingleLiveEvent.setValue(result.getResult());
                for (int i = 0; i < result.getResult().size(); i++) {
                    GapChooseBean gapChooseBean = result.getResult().get(i);
                    GapChooseItemModel gapChooseItemModel = new GapChooseItemModel(GapChooseViewModel.this, gapChooseBean);
                    observableList.add(gapChooseItemModel);
                }
            }

            // Errors and failures are ignored, so the list keeps whatever it showed before.
            @Override
            public void onError() {

            }

            @Override
            public void onFailed() {

            }
        }, this);
    }

    public SingleLiveEvent<Integer> onChooseIndex = new SingleLiveEvent<>();

    /**
     * Unchecks the stored entry, emits the new entry's index, then stores the new one. Passing the
     * entry already stored sets its own choose flag to false and emits its index again.
     */
    public void setGapChooseViewLeftItemModel(GapChooseViewLeftItemModel gapChooseViewLeftItemModel) {
        if (this.gapChooseViewLeftItemModel != null) {
            this.gapChooseViewLeftItemModel.choose.set(false);
        }
        onChooseIndex.setValue(gapChooseViewLeftItemModel.getIndex());
        this.gapChooseViewLeftItemModel = gapChooseViewLeftItemModel;
    }

}
