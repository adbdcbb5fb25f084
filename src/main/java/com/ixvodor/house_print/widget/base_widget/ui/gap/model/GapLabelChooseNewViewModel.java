/*
 * Builds a two-column label chooser from a server response: a left list of categories and a
 * parallel right list holding each category's labels. loadData rebuilds both lists on success.
 * When idsList is non-null and non-empty, only labels whose id it contains are kept, and
 * categories left with none are dropped. The first left item is marked chosen and cached, and
 * setGapChooseViewLeftItemModel later swaps that selection and emits its index through
 * onChooseIndex. After each load the listener receives the full result and the stored chooseUrl is
 * pushed into the new right items, so a URL set with setChooseUrl before loading still takes
 * effect.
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
import com.ixvodor.house_print.widget.base_widget.bean.GapChooseLabelNewBean;
import com.ixvodor.house_print.widget.base_widget.http.repository.HttpRepository;
import com.ixvodor.house_print.widget.base_widget.ui.gap.GapLabelChooseNewFragment;
import com.ixvodor.house_print.widget.base_widget.ui.gap.listener.OnGapLabelChooseListener;
import com.ixvodor.house_print.widget.base_widget.ui.history.model.BasePreviewViewModel;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class GapLabelChooseNewViewModel extends BasePreviewViewModel {

    // 59 and 105 are generated BR variable ids
    public ObservableList<GapChooseViewLeftItemModel> leftList = new ObservableArrayList<>();
    public ItemBinding<GapChooseViewLeftItemModel> leftBinding = ItemBinding.of(BR.leftModel, R.layout.item_gap_choose_left);
    public ObservableList<GapChooseViewRightItemModel> rightList = new ObservableArrayList<>();
    public ItemBinding<GapChooseViewRightItemModel> rightBinding = ItemBinding.of(BR.rightModel, R.layout.item_gap_choose_right);
    /**
     * Carries the left-list position of a newly chosen category; being a SingleLiveEvent, each
     * value is delivered once rather than replayed.
     */
    public SingleLiveEvent<Integer> onChooseIndex = new SingleLiveEvent<>();
    /**
     * Kept across reloads because the right items are recreated by loadData and must be given the
     * URL again.
     */
    private String chooseUrl = "";
    private boolean isGapEditorPage = false;
    private List<GapChooseLabelNewBean> contentList = new ArrayList<>();
    /**
     * Acts as a filter; a null or empty set means every label of every category is shown.
     */
    private Set<Integer> idsList = new HashSet<>();
    private OnGapLabelChooseListener onGapLabelChooseListener;
    private GapLabelChooseNewFragment.IJumpEditorListener iJumpEditorListener;

    /**
     * Currently chosen left item; it stays null until a load produces at least one category.
     */
    private GapChooseViewLeftItemModel gapChooseViewLeftItemModel;

    public GapLabelChooseNewViewModel(@NonNull Application application, HttpRepository model) {
        super(application, model);
    }

    public List<GapChooseLabelNewBean> getContentList() {
        return contentList;
    }

    public OnGapLabelChooseListener getOnGapLabelChooseListener() {
        return onGapLabelChooseListener;
    }

    public GapLabelChooseNewFragment.IJumpEditorListener getiJumpEditorListener() {
        return iJumpEditorListener;
    }

    public boolean isGapEditorPage() {
        return isGapEditorPage;
    }

    /**
     * Error and failure callbacks do nothing, so the lists keep their previous contents; only a
     * successful response with a non-null result rebuilds them.
     */
    public void loadData() {
        HttpCallRequest.getInstance().callRequest(((HttpRepository) model).queryGapChooseNewContent(), new HttpCallBack<BaseResponse<List<GapChooseLabelNewBean>>>() {
            @Override
            public void onError() {

            }

            @Override
            public void onFailed() {

            }

            @Override
            public void onSuccess(BaseResponse<List<GapChooseLabelNewBean>> response) {
                if (response.isSuccess() && response.getResult() != null) {
                    // All three lists are cleared first so that a repeated load replaces the rows
                    // instead of appending duplicates.
                    leftList.clear();
                    rightList.clear();
                    contentList.clear();
                    // Stores the unfiltered result, in the shape GapLocalSearchViewModel.loadData
                    // takes, even when the lists below are filtered.
                    contentList.addAll(response.getResult());
                    if (idsList != null && !idsList.isEmpty()) {
                        for (int i = 0; i < response.getResult().size(); i++) {
                            GapChooseLabelNewBean gapChooseLabelNewBean = response.getResult().get(i);
                            GapChooseViewLeftItemModel leftItemModel = new GapChooseViewLeftItemModel(GapLabelChooseNewViewModel.this, gapChooseLabelNewBean, i);
                            List<GapChooseLabelNewBean.GapLabelListEntityListDTO> gapLabelListEntityListDTOList = new ArrayList<>();
                            for (GapChooseLabelNewBean.GapLabelListEntityListDTO gapLabelListEntityListDTO : gapChooseLabelNewBean.getGapLabelListEntityList()) {
                                if (idsList.contains(gapLabelListEntityListDTO.getId())) {
                                    gapLabelListEntityListDTOList.add(gapLabelListEntityListDTO);
                                }
                            }
                            if (!gapLabelListEntityListDTOList.isEmpty()) {
                                // Skipped categories would leave gaps, so the index is the item's
                                // position in leftList: if category 1 has no matching ids,
                                // category 2 gets index 1, keeping it aligned with its rightList
                                // entry.
                                leftItemModel.setIndex(leftList.size());
                                leftList.add(leftItemModel);
                                // rightList stays parallel to leftList, with each right item added
                                // at the same position as its left item.
                                rightList.add(new GapChooseViewRightItemModel(GapLabelChooseNewViewModel.this, leftItemModel, gapLabelListEntityListDTOList));
                            }
                        }
                        // When no category contains a matching id, both lists stay empty and
                        // nothing is marked chosen.
                        if (!leftList.isEmpty()) {
                            gapChooseViewLeftItemModel = leftList.get(0);
                            gapChooseViewLeftItemModel.choose.set(true);
                        }
                    } else {
                        // Without a filter every category is kept, so the response index i already
                        // equals the list position.
                        for (int i = 0; i < response.getResult().size(); i++) {
                            GapChooseLabelNewBean gapChooseLabelNewBean = response.getResult().get(i);
                            GapChooseViewLeftItemModel leftItemModel = new GapChooseViewLeftItemModel(GapLabelChooseNewViewModel.this, gapChooseLabelNewBean, i);
                            if (i == 0) {
                                gapChooseViewLeftItemModel = leftItemModel;
                                gapChooseViewLeftItemModel.choose.set(true);
                            }
                            leftList.add(leftItemModel);
                            rightList.add(new GapChooseViewRightItemModel(GapLabelChooseNewViewModel.this, leftItemModel, gapChooseLabelNewBean.getGapLabelListEntityList()));
                        }
                    }
                    // The listener gets the full response result, not the filtered lists.
                    if (onGapLabelChooseListener != null) {
                        onGapLabelChooseListener.loadFinish(response.getResult());
                    }
                    updateChooseUrl(chooseUrl);
                }
            }
        }, this);

    }

    public void setChooseUrl(String chooseUrl) {
        this.chooseUrl = chooseUrl;
    }

    /**
     * Two left items count as the same selection when their label sizes are equal, so choosing one
     * with the current size returns without clearing any flag or emitting an event.
     */
    public void setGapChooseViewLeftItemModel(GapChooseViewLeftItemModel itemModel) {
        if (gapChooseViewLeftItemModel != null && gapChooseViewLeftItemModel.observableField.get().getLabelSize().equals(itemModel.observableField.get().getLabelSize())) {
            return;
        }
        if (gapChooseViewLeftItemModel != null) {
            // The old item's flag is cleared before the field is replaced, so only one left item
            // stays marked.
            gapChooseViewLeftItemModel.choose.set(false);
        }
        //通知新选中项的位置
        onChooseIndex.setValue(itemModel.getIndex());
        gapChooseViewLeftItemModel = itemModel;
    }

    public void setGapEditorPage(boolean gapEditorPage) {
        isGapEditorPage = gapEditorPage;
    }

    public void setIdsList(Set<Integer> idsList) {
        this.idsList = idsList;
    }

    public void setOnGapLabelChooseListener(OnGapLabelChooseListener onGapLabelChooseListener) {
        this.onGapLabelChooseListener = onGapLabelChooseListener;
    }

    public void setiJumpEditorListener(GapLabelChooseNewFragment.IJumpEditorListener iJumpEditorListener) {
        this.iJumpEditorListener = iJumpEditorListener;
    }

    /**
     * Stores the URL for later reloads and passes it to each right item that exists now.
     */
    public void updateChooseUrl(String url) {
        chooseUrl = url;
        for (GapChooseViewRightItemModel gapChooseViewRightItemModel : rightList) {
            gapChooseViewRightItemModel.setChooseUrl(url);
        }
    }
}
