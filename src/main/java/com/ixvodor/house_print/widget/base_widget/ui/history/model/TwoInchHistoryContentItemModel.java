/*
 * Backs one page of the saved-labels screen, either the draft box (history.getDataFrom() == 0) or
 * the print history (other values), by loading its rows page by page from HttpRepository and
 * wrapping each row in a TwoInchHistoryContentChildItemModel. Refresh replaces observableList and
 * load-more appends to it, while deleteChooseList tracks the rows ticked for deletion and the
 * allChoose and showChoose flags carry selection mode over to rows loaded later. Deletions go to
 * the server first, and the local lists and the parent view model's chooseAll, hasChoose and
 * showManager values change only after a successful reply, followed by an EventBus
 * UpdateHomeHistoryListEvent. For print-history rows that arrive without a height, the model
 * fetches each row's Base64 detail JSON, derives width and height from it, updates the row and
 * sends the sizes back in one batch. When UserManager reports that login is needed, no request is
 * made and a login prompt is shown instead.
 */
package com.ixvodor.house_print.widget.base_widget.ui.history.model;

import android.text.TextUtils;
import android.util.Base64;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.company.base_library.application.BaseApplication;
import com.company.base_library.base.viewmodel.ItemViewModel;
import com.company.base_library.binding.command.BindingCommand;
import com.company.base_library.http.BaseResponse;
import com.ixvodor.base_http.HttpCallBack;
import com.ixvodor.base_http.HttpCallRequest;
import com.ixvodor.connect_library.utils.DeviceUtils;
import com.ixvodor.house_print.BR;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.widget.base_widget.bean.DeleteHistoryRequest;
import com.ixvodor.house_print.widget.base_widget.bean.GapChooseLabelNewBean;
import com.ixvodor.house_print.widget.base_widget.bean.GapTemplateInfo;
import com.ixvodor.house_print.widget.base_widget.bean.HistoryAllBean;
import com.ixvodor.house_print.widget.base_widget.bean.HistoryDetailsJsonBean;
import com.ixvodor.house_print.widget.base_widget.bean.TemplateInfo;
import com.ixvodor.house_print.widget.base_widget.event.UpdateHomeHistoryListEvent;
import com.ixvodor.house_print.widget.base_widget.http.repository.HttpRepository;
import com.ixvodor.house_print.widget.base_widget.http.request.QueryHistoryJsonRequest;
import com.ixvodor.house_print.widget.base_widget.http.request.SyncHistoryParamsRequest;
import com.ixvodor.house_print.widget.base_widget.ui.history.entity.HistoryFromBean;
import com.ixvodor.house_print.widget.base_widget.ui.manager.entity.EditorEntity;
import com.ixvodor.house_print.widget.base_widget.user.UserManager;
import com.ixvodor.utils_lib.GsonUtils;

import java.util.ArrayList;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import org.greenrobot.eventbus.EventBus;

/**
 * Describe：历史和草稿箱子Item Model
 */
public class TwoInchHistoryContentItemModel extends ItemViewModel<TwoInchHistoryContentViewModel> {

    public ObservableField<Boolean> enableRefresh;
    public ObservableField<Boolean> enableLoadMore;
    /**
     * Empty-state message: draft wording when getDataFrom() is 0, print-history wording otherwise,
     * replaced by the matching not-logged-in text while UserManager.needLogin() is true.
     */
    public ObservableField<String> noDataText;
    /**
     * True only while login is needed; loadData sets it back to false before sending a request.
     */
    public ObservableField<Boolean> showLogin;
    /**
     * Rows currently shown, in the order the server returned them; refresh replaces them and
     * load-more appends to them.
     */
    public ObservableList<TwoInchHistoryContentChildItemModel> observableList;
    /**
     * Binds each child model to the childModel variable of the item_history_content_child layout.
     */
    public ItemBinding<TwoInchHistoryContentChildItemModel> itemBinding = ItemBinding.of(BR.childModel, R.layout.item_history_content_child);
    /**
     * Rows ticked for deletion; addOrRemoveAll fills it from observableList, and a non-empty
     * refresh clears it before rebuilding.
     */
    public ObservableList<TwoInchHistoryContentChildItemModel> deleteChooseList;
    /**
     * Set to false when a load starts and back to true in every result callback and in the login
     * branch.
     */
    public ObservableField<Boolean> loadFinish;
    /**
     * Starts true so the empty state shows until the first page arrives.
     */
    public ObservableField<Boolean> noDataShow;
    public ObservableField<Integer> verticalSpace;
    /**
     * getDataFrom() == 0 selects the draft-box endpoints and strings, and any other value selects
     * print history; only the value 1 enables the detail sync in loadData.
     */
    public HistoryFromBean history;
    /**
     * Position given to the constructor, passed on to viewModel.initShowManager with every
     * show/hide report.
     */
    public int showIndex = 0;
    /**
     * Page number of the last list request; reset to 1 on refresh.
     */
    public int index = 1;
    /**
     * While true, rows arriving through loadData are shown checked and added to deleteChooseList,
     * so select-all also covers pages loaded later.
     */
    public boolean allChoose = false;
    /**
     * While true, newly loaded rows show their check box, matching the rows already in selection
     * mode.
     */
    public boolean showChoose = false;

    /**
     * Builds all observable state and then either shows the login prompt or sends the first page
     * request, so a logged-in user's list starts loading during construction.
     */
    public TwoInchHistoryContentItemModel(@NonNull TwoInchHistoryContentViewModel viewModel, HistoryFromBean historyFromBean, int position) {
        super(viewModel);
        enableRefresh = new ObservableField<>(true);
        enableLoadMore = new ObservableField<>(true);
        noDataText = new ObservableField<>();
        showLogin = new ObservableField<>(false);
        observableList = new ObservableArrayList<>();
        deleteChooseList = new ObservableArrayList<>();
        loadFinish = new ObservableField<>();
        noDataShow = new ObservableField<>(true);
        verticalSpace = new ObservableField<>(15);
        history = historyFromBean;
        loadFinish.set(false);
        noDataShow.set(true);
        // The default empty text is set first; the branch below replaces it when login is needed.
        noDataText.set(history.getDataFrom() == 0 ? BaseApplication.getCurrentActivity().getString(R.string.history_draft_content_empty) : BaseApplication.getCurrentActivity().getString(R.string.history_content_empty));
        showIndex = position;
        if (UserManager.instance().needLogin()) {
            noDataText.set(history.getDataFrom() == 0 ? BaseApplication.getCurrentActivity().getString(R.string.history_no_login_draft) : BaseApplication.getCurrentActivity().getString(R.string.history_no_login_print));
            showLogin.set(true);
            // Reports false for this position, the same report loadData makes whenever the page
            // ends up with no rows.
            viewModel.initShowManager(false, showIndex);
        } else {
            loadData(false);
        }
    }

    /**
     * 隐藏或显示最后一项
     */
    private void changeLastOneShow() {
        // Only the final row can receive the flag, and only when the list holds at least 200 rows;
        // every other row is reset, so a row that was last before an append or delete loses it.
        // With 15-row pages, 13 pages give 195 rows and no row is flagged, while 14 pages give 210
        // rows and row 210 is flagged.
        if (observableList != null && !observableList.isEmpty()) {
            for (int i = 0; i < observableList.size(); i++) {
                TwoInchHistoryContentChildItemModel childItemModel = observableList.get(i);
                if (i == (observableList.size() - 1)) {
                    childItemModel.showLastOne(observableList.size() >= 200);
                } else {
                    childItemModel.showLastOne(false);
                }
            }
        }
    }

    /**
     * 同步历史json详情
     *
     * @param ids 需要同步的id
     */
    private void syncHistoryDetails(int[] ids) {
        // Holds one size request per row whose size was parsed; they are all sent together once
        // every result has been handled.
        List<SyncHistoryParamsRequest> mUpdateRequests = new ArrayList<>();
        HttpCallRequest.getInstance().callRequest(((HttpRepository) viewModel.model).requestHistoryJson(new QueryHistoryJsonRequest(ids)), new HttpCallBack<BaseResponse<List<HistoryDetailsJsonBean>>>() {

            @Override
            public void onSuccess(BaseResponse<List<HistoryDetailsJsonBean>> response) {
                // Every returned detail is matched by id against every loaded row, and the raw
                // JSON is stored on the row before parsing, so the row keeps it even if parsing
                // fails.
                if (null != response && null != response.getResult()) {
                    for (HistoryDetailsJsonBean detailsJsonBean : response.getResult()) {
                        for (TwoInchHistoryContentChildItemModel model : observableList) {
                            if (detailsJsonBean.getId() == model.observableField.get().getId()) {
                                model.observableField.get().setJson(detailsJsonBean.getJson());
                                // The parent's type chooses the parser: 1 reads an EditorEntity
                                // list and then also falls through to the TemplateInfo block, 11,
                                // 13 and 14 go straight to that block, 12 parses a GapTemplateInfo
                                // and skips the block, and any other type skips the row.
                                switch (viewModel.getNoChangeContentType()) {
                                    case 1: {
                                        // The detail JSON is Base64 text without line wraps; the
                                        // decoded bytes become a String in the default charset and
                                        // are parsed with fastjson.
                                        List<EditorEntity> editorEntities = JSON.parseArray(new String(Base64.decode(detailsJsonBean.getJson(), Base64.NO_WRAP)), EditorEntity.class);
                                        if (editorEntities != null) {
                                            // Only the first entity's gap content is read.
                                            GapChooseLabelNewBean.GapLabelListEntityListDTO gapContent = editorEntities.get(0).getGapContent();
                                            if (gapContent != null) {
                                                model.observableField.get().setHeight("" + gapContent.getHeight());
                                                model.observableField.get().setWidth("" + gapContent.getWidth());
                                                SyncHistoryParamsRequest gapParamsRequest = new SyncHistoryParamsRequest("" + gapContent.getHeight(), detailsJsonBean.getId(), "" + gapContent.getWidth());
                                                mUpdateRequests.add(gapParamsRequest);
                                                // Width comes before height here; with width 40 and
                                                // height 30 the text is the main_gap_label string
                                                // followed by ":40mm x 30mm".
                                                model.type.set(BaseApplication.getCurrentActivity().getString(R.string.main_gap_label) + ":" + gapContent.getWidth() + "mm x " + gapContent.getHeight() + "mm");
                                            }
                                        }
                                        // Break rather than continue, so this row also goes
                                        // through the TemplateInfo block below, which, when it
                                        // parses, overwrites the size and label and adds a second
                                        // request for the same id.
                                        break;
                                    }
                                    case 11:
                                        break;
                                    case 12:
                                        String json = new String(Base64.decode(detailsJsonBean.getJson(), Base64.NO_WRAP));
                                        // Parse errors are caught and printed, so one bad payload
                                        // does not stop the remaining rows.
                                        try {
                                            GapTemplateInfo gapTemplateInfo = GsonUtils.fromJson(json, GapTemplateInfo.class);
                                            if (gapTemplateInfo != null) {
                                                String width = "" + gapTemplateInfo.getBean().getWidth();
                                                String height = "" + gapTemplateInfo.getBean().getHeight();
                                                model.observableField.get().setHeight(height);
                                                model.observableField.get().setWidth(width);
                                                SyncHistoryParamsRequest syncHistoryParamsRequest = new SyncHistoryParamsRequest(height, detailsJsonBean.getId(), width);
                                                mUpdateRequests.add(syncHistoryParamsRequest);
                                                // Height comes before width here; height "30" and
                                                // width "50" give the history_item_gap string
                                                // followed by " 30mm ×50mm".
                                                model.type.set(BaseApplication.getCurrentActivity().getString(R.string.history_item_gap) + " " + height + "mm ×" + width + "mm");

                                            }
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                        // Continues the inner loop over rows, so the TemplateInfo
                                        // block is not reached for type 12.
                                        continue;
                                    case 13:
                                        break;
                                    case 14:
                                        break;
                                    default:
                                        // Unlisted types leave the row with only its JSON updated.
                                        continue;
                                }
                                // Shared block reached by types 1, 11, 13 and 14, reading a
                                // TemplateInfo with Gson.
                                String bottle = new String(Base64.decode(detailsJsonBean.getJson(), Base64.NO_WRAP));
                                try {
                                    TemplateInfo templateInfo = GsonUtils.fromJson(bottle, TemplateInfo.class);
                                    if (templateInfo != null) {
                                        float width = templateInfo.getTempleWidth();
                                        float height = templateInfo.getTempleHeight();
                                        // Heights above 24 are converted: both dimensions are
                                        // divided by DeviceUtils.dpiConvertPX(), while heights up
                                        // to 24 are used as stored. If dpiConvertPX() gave 8,
                                        // height 240 and width 400 would become 30.0 and 50.0.
                                        if (templateInfo.getTempleHeight() > 24f) {
                                            width = templateInfo.getTempleWidth() / DeviceUtils.dpiConvertPX();
                                            height = templateInfo.getTempleHeight() / DeviceUtils.dpiConvertPX();
                                        }
                                        // Float concatenation keeps the decimal part, so "30.0" is
                                        // what the row and the server receive.
                                        String widthStr = width + "";
                                        String heightStr = height + "";
                                        model.observableField.get().setHeight(heightStr);
                                        model.observableField.get().setWidth(widthStr);
                                        SyncHistoryParamsRequest syncHistoryParamsRequest = new SyncHistoryParamsRequest(heightStr, detailsJsonBean.getId(), widthStr);
                                        mUpdateRequests.add(syncHistoryParamsRequest);
                                        // The label drops everything from the last '.', so "30.0"
                                        // and "50.0" show as the history_item_continue string
                                        // followed by "30mm ×50mm"; a height of 30.5 would show as
                                        // 30.
                                        model.type.set(BaseApplication.getCurrentActivity().getString(R.string.history_item_continue) + heightStr.substring(0, heightStr.lastIndexOf(".")) + "mm ×" + widthStr.substring(0, widthStr.lastIndexOf(".")) + "mm");
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }
                    //同步服务器
                    updateHistoryParams(mUpdateRequests);
                }
            }

            // Failures change nothing; rows whose height is still empty in a later page response
            // are requested again.
            @Override
            public void onError() {

            }

            @Override
            public void onFailed() {

            }
        }, viewModel, false);
    }

    /**
     * 同步到服务器上
     */
    private void updateHistoryParams(List<SyncHistoryParamsRequest> requests) {
        // Nothing to send, so no request is made.
        if (requests.isEmpty()) {
            return;
        }
        // Every callback ignores the outcome; the local rows already show the new sizes.
        HttpCallRequest.getInstance().callRequest(((HttpRepository) viewModel.model).requestSyncHistoryParam(requests), new HttpCallBack<BaseResponse>() {

            @Override
            public void onSuccess(BaseResponse response) {

            }

            @Override
            public void onError() {

            }

            @Override
            public void onFailed() {

            }
        }, viewModel, false);
    }

    /**
     * With select true, the selection is rebuilt as a copy of every loaded row and each is ticked;
     * with false, only the rows in the selection are unticked before it is emptied. With 20 rows,
     * true gives 20 ticked rows and hasChoose true, and false gives none and hasChoose false. The
     * parent's chooseAll is not changed here.
     */
    public void addOrRemoveAll(boolean select) {
        allChoose = select;
        if (select) {
            deleteChooseList.clear();
            deleteChooseList.addAll(observableList);
        }
        for (TwoInchHistoryContentChildItemModel model : deleteChooseList) {
            model.isCheck.set(select);
        }
        if (!select) {
            deleteChooseList.clear();
        }
        viewModel.hasChoose.setValue(!deleteChooseList.isEmpty());
    }

    /**
     * Toggles one row and recomputes select-all by comparing sizes. With 15 rows and 14 chosen,
     * adding the 15th makes 15 == 15, so chooseAll and allChoose become true, and tapping it again
     * makes them false.
     */
    public void addOrRemoveDelete(TwoInchHistoryContentChildItemModel torRemove) {
        if (deleteChooseList.contains(torRemove)) {
            deleteChooseList.remove(torRemove);
        } else {
            deleteChooseList.add(torRemove);
        }
        viewModel.chooseAll.setValue(deleteChooseList.size() == observableList.size());
        viewModel.hasChoose.setValue(!deleteChooseList.isEmpty());
        allChoose = deleteChooseList.size() == observableList.size();
    }

    /**
     * Hides the bottom panel of every row whose id differs from the tapped row's; the tapped row's
     * own panel is left as it is.
     */
    public void changeItemClick(TwoInchHistoryContentChildItemModel model) {
        for (TwoInchHistoryContentChildItemModel childItemModel : observableList) {
            if (childItemModel.observableField.get().getId() == model.observableField.get().getId()) {
                continue;
            }
            childItemModel.showBottom.set(false);
        }
    }

    /**
     * 设置接下来是否是全选
     *
     * @param allChoose 是否是全选
     */
    public void setChooseAll(boolean allChoose) {
        // Updates the flag and the parent's LiveData only; rows are ticked or unticked by
        // addOrRemoveAll.
        this.allChoose = allChoose;
        viewModel.chooseAll.setValue(allChoose);
    }

    public void showOrHideChoose(boolean isShow) {
        // Stores the flag for rows loaded later and applies it to the current rows without
        // changing which are ticked.
        showChoose = isShow;
        for (TwoInchHistoryContentChildItemModel childItemModel : observableList) {
            childItemModel.showCheck(isShow);
        }
    }

    public void deleteData(int contentType) {
        // Does nothing when no row is ticked; otherwise sends every ticked id with the caller's
        // content type and the device's machine type, to the draft or history delete endpoint by
        // getDataFrom().
        if (null != deleteChooseList && !deleteChooseList.isEmpty()) {
            List<Integer> ids = new ArrayList<>();
            for (TwoInchHistoryContentChildItemModel childItemModel : deleteChooseList) {
                ids.add(childItemModel.observableField.get().getId());
            }
            DeleteHistoryRequest deleteLabelParams = new DeleteHistoryRequest();
            deleteLabelParams.setIds(ids);
            deleteLabelParams.setPrintType(contentType);
            deleteLabelParams.setMachineType(DeviceUtils.getDeviceForTheme(BaseApplication.get()));
            HttpCallRequest.getInstance().callRequest(history.getDataFrom() == 0 ? HttpRepository.getInstance().requestDeleteDraftBoxList(deleteLabelParams) : HttpRepository.getInstance().requestDeleteHistoryList(deleteLabelParams), new HttpCallBack<BaseResponse>() {
                @Override
                public void onSuccess(BaseResponse response) {
                    // Rows are removed locally only after the server reports success; the failure
                    // callbacks leave both lists unchanged.
                    if (response.isSuccess()) {
                        for (TwoInchHistoryContentChildItemModel childItemModel : deleteChooseList) {
                            if (observableList.contains(childItemModel)) {
                                observableList.remove(childItemModel);
                            }
                        }
                        deleteChooseList.clear();
                        if (!observableList.isEmpty()) {
                            // chooseAll is reset only when rows remain; when the list is now empty
                            // it keeps its previous value.
                            viewModel.chooseAll.setValue(false);
                        }
                        changeLastOneShow();
                        viewModel.hasChoose.setValue(false);
                        // showManager follows whether any rows remain, and hideAllView and the
                        // EventBus event follow every successful delete.
                        viewModel.showManager.setValue(!observableList.isEmpty());
                        noDataShow.set(observableList.isEmpty());
                        if (noDataShow.get()) {
                            noDataText.set(history.getDataFrom() == 0 ? BaseApplication.getCurrentActivity().getString(R.string.history_draft_content_empty) : BaseApplication.getCurrentActivity().getString(R.string.history_content_empty));
                        }
                        viewModel.hideAllView.call();
                        EventBus.getDefault().post(new UpdateHomeHistoryListEvent());
                    }
                }

                @Override
                public void onError() {

                }

                @Override
                public void onFailed() {

                }
            }, viewModel);
        }
    }

    /**
     * Deletes one row, taking the content type from the parent view model rather than from a
     * parameter.
     */
    public void deleteItem(TwoInchHistoryContentChildItemModel itemModel) {
        List<Integer> ids = new ArrayList<>();
        ids.add(itemModel.observableField.get().getId());
        DeleteHistoryRequest deleteLabelParams = new DeleteHistoryRequest();
        deleteLabelParams.setIds(ids);
        deleteLabelParams.setPrintType(viewModel.getContentType());
        deleteLabelParams.setMachineType(DeviceUtils.getDeviceForTheme(BaseApplication.get()));
        HttpCallRequest.getInstance().callRequest(history.getDataFrom() == 0 ? HttpRepository.getInstance().requestDeleteDraftBoxList(deleteLabelParams) : HttpRepository.getInstance().requestDeleteHistoryList(deleteLabelParams), new HttpCallBack<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
                if (response.isSuccess()) {
                    // The row leaves the selection as well as the list, so the size comparison
                    // below stays in step.
                    if (deleteChooseList.contains(itemModel)) {
                        deleteChooseList.remove(itemModel);
                    }
                    if (observableList.contains(itemModel)) {
                        observableList.remove(itemModel);
                    }
                    if (!observableList.isEmpty()) {
                        // With 5 rows of which 4 are ticked, deleting the unticked one leaves 4
                        // rows and 4 ticked, so chooseAll becomes true.
                        viewModel.chooseAll.setValue(deleteChooseList.size() == observableList.size());
                    }
                    changeLastOneShow();
                    viewModel.hasChoose.setValue(!deleteChooseList.isEmpty());
                    viewModel.showManager.setValue(!observableList.isEmpty());
                    noDataShow.set(observableList.isEmpty());
                    if (noDataShow.get()) {
                        noDataText.set(history.getDataFrom() == 0 ? BaseApplication.getCurrentActivity().getString(R.string.history_draft_content_empty) : BaseApplication.getCurrentActivity().getString(R.string.history_content_empty));
                    }
                    viewModel.hideAllView.call();
                    EventBus.getDefault().post(new UpdateHomeHistoryListEvent());
                }
            }

            @Override
            public void onError() {

            }

            @Override
            public void onFailed() {

            }
        }, viewModel);
    }

    public void showDeleteDialog(TwoInchHistoryContentChildItemModel childItemModel) {
        // Only hands the row to the parent's deleteDialog; no request is sent here.
        viewModel.deleteDialog.setValue(childItemModel);
    }

    /**
     * 刷新
     */
    public BindingCommand mRefreshCommand = new BindingCommand(() -> {
        // While logged out, a pull to refresh does nothing and the login prompt stays.
        if (!UserManager.instance().needLogin()) {
            loadData(false);
        }
    });

    /**
     * 加载更多
     */
    public BindingCommand mLoadMoreCommand = new BindingCommand(() -> {
        // Load-more is likewise ignored while logged out, so index does not change.
        if (!UserManager.instance().needLogin()) {
            loadData(true);
        }
    });

    /**
     * 登入
     */
    public BindingCommand loginCommand = new BindingCommand(() -> {
        // Opens the login route through ARouter only while login is still needed.
        if (UserManager.instance().needLogin()) {
            ARouter.getInstance().build("/app/login").navigation();
        }
    });

    /**
     * 请求列表数据
     *
     * @param isLoadMore 是否是加载更多
     */
    public void loadData(boolean isLoadMore) {
        // Every path below sets this back to true.
        loadFinish.set(false);
        //请求列表
        if (UserManager.instance().needLogin()) {
            // Logged-out branch: shows the prompt and reports no content without touching index or
            // the rows.
            noDataText.set(history.getDataFrom() == 0 ? BaseApplication.getCurrentActivity().getString(R.string.history_no_login_draft) : BaseApplication.getCurrentActivity().getString(R.string.history_no_login_print));
            showLogin.set(true);
            loadFinish.set(true);
            viewModel.initShowManager(false, showIndex);
            return;
        }
        showLogin.set(false);
        // Pages start at 1 and hold 15 rows each. Load-more moves the page forward before the
        // request is sent. If that request fails, the page is moved back so it is requested again.
        if (isLoadMore) {
            index += 1;
        } else {
            index = 1;
        }
        // Draft or history endpoint by getDataFrom(); both receive the device's machine type, the
        // parent's content type, the page index and a page size of 15.
        HttpCallRequest.getInstance().callRequest(history.getDataFrom() == 0 ? HttpRepository.getInstance().requestDraftBoxList(DeviceUtils.getDeviceForTheme(BaseApplication.get()), viewModel.getContentType(), index, 15) : HttpRepository.getInstance().requestHistoryList(DeviceUtils.getDeviceForTheme(BaseApplication.get()), viewModel.getContentType(), index, 15), new HttpCallBack<BaseResponse<HistoryAllBean>>() {
            @Override
            public void onError() {
                // A failed refresh keeps the rows already shown and only shows the empty state if
                // there were none.
                loadFinish.set(true);
                if (isLoadMore) {
                    index -= 1;
                }
                if (!isLoadMore) {
                    noDataShow.set(observableList.isEmpty());
                    if (noDataShow.get()) {
                        noDataText.set(history.getDataFrom() == 0 ? BaseApplication.getCurrentActivity().getString(R.string.history_draft_content_empty) : BaseApplication.getCurrentActivity().getString(R.string.history_content_empty));
                    }
                    viewModel.initShowManager(false, showIndex);
                }
            }

            @Override
            public void onFailed() {
                // Handled the same way as onError.
                loadFinish.set(true);
                if (isLoadMore) {
                    index -= 1;
                }
                if (!isLoadMore) {
                    noDataShow.set(observableList.isEmpty());
                    if (noDataShow.get()) {
                        noDataText.set(history.getDataFrom() == 0 ? BaseApplication.getCurrentActivity().getString(R.string.history_draft_content_empty) : BaseApplication.getCurrentActivity().getString(R.string.history_content_empty));
                    }
                    viewModel.initShowManager(false, showIndex);
                }
            }

            @Override
            public void onSuccess(BaseResponse<HistoryAllBean> response) {
                loadFinish.set(true);
                // Uses isOk, whereas the delete callbacks use isSuccess.
                if (response.isOk()) {
                    if (response.getResult() != null && response.getResult().getList() != null && !response.getResult().getList().isEmpty()) {
                        noDataShow.set(false);
                        viewModel.initShowManager(true, showIndex);
                        // Refresh replaces rows and selection; in select-all mode hasChoose keeps
                        // its previous value while the loop below re-adds each new row to the
                        // selection.
                        if (!isLoadMore) {
                            observableList.clear();
                            deleteChooseList.clear();
                            if (!allChoose) {
                                viewModel.hasChoose.setValue(false);
                            }
                        }
                        List<Integer> updateIds = new ArrayList<>();
                        for (HistoryAllBean.HistoryBean reportBean : response.getResult().getList()) {
                            // Each row gets a reference back to this model for its click and
                            // delete callbacks.
                            TwoInchHistoryContentChildItemModel model = new TwoInchHistoryContentChildItemModel(viewModel, TwoInchHistoryContentItemModel.this, reportBean);
                            // Select-all mode: each new row is shown checked and counted as
                            // chosen.
                            if (allChoose) {
                                model.showCheck(true);
                                model.isCheck.set(true);
                                deleteChooseList.add(model);
                            }
                            if (showChoose) {
                                model.showCheck(true);
                            }
                            observableList.add(model);
                            // Only print-history rows (getDataFrom() == 1) with an empty height
                            // are queued for the detail sync; draft rows never are.
                            if (history.getDataFrom() == 1 && TextUtils.isEmpty(reportBean.getHeight())) {
                                updateIds.add(reportBean.getId());
                            }
                        }
                        if (!updateIds.isEmpty()) {
                            // The ids are copied into an int[] for QueryHistoryJsonRequest; the
                            // sync runs after the rows are already listed, so they show the
                            // server's values until it returns.
                            int[] intArray = new int[updateIds.size()];
                            for (int i = 0; i < updateIds.size(); i++) {
                                intArray[i] = updateIds.get(i);
                            }
                            syncHistoryDetails(intArray);
                        }
                        if (isLoadMore) {
                            // After an append, hasChoose is recomputed from the selection.
                            viewModel.hasChoose.setValue(!deleteChooseList.isEmpty());
                        }
                        // Re-evaluated after every non-empty page, since the last row has changed.
                        changeLastOneShow();
                    } else {
                        // An empty load-more page changes nothing and the advanced index is kept.
                        if (!isLoadMore) {// 下拉刷新没有数据：无论什么状态都需要重置list
                            observableList.clear();
                            deleteChooseList.clear();
                            viewModel.chooseAll.setValue(false);
                            viewModel.hasChoose.setValue(false);
                            noDataShow.set(observableList.isEmpty());
                            if (noDataShow.get()) {
                                noDataText.set(history.getDataFrom() == 0 ? BaseApplication.getCurrentActivity().getString(R.string.history_draft_content_empty) : BaseApplication.getCurrentActivity().getString(R.string.history_content_empty));
                            }
                            viewModel.initShowManager(false, showIndex);
                        }
                    }
                } else {
                    if (isLoadMore) {
                        // A response that is not ok undoes the page step like a failure, but a
                        // refresh here also clears the rows and selection, which onError does not.
                        index -= 1;
                    }
                    if (!isLoadMore) {
                        observableList.clear();
                        deleteChooseList.clear();
                        viewModel.chooseAll.setValue(false);
                        viewModel.hasChoose.setValue(false);
                        noDataShow.set(observableList.isEmpty());
                        if (noDataShow.get()) {
                            noDataText.set(history.getDataFrom() == 0 ? BaseApplication.getCurrentActivity().getString(R.string.history_draft_content_empty) : BaseApplication.getCurrentActivity().getString(R.string.history_content_empty));
                        }
                        viewModel.initShowManager(false, showIndex);
                    }
                }
            }
        }, viewModel);
    }
}
