/*
 * Backs a two-pane label picker: the left list holds label sizes and the right list holds the
 * labels of the chosen size. loadData fills the left list from a local source picked by the
 * connected device's theme and preselects the first size. chooseItem and
 * setGapChooseViewLeftItemModel switch the chosen size and rebuild the right list, marking the
 * entry whose id equals chooseLabelId. onEditorChangeLabel checks the printer state before storing
 * a new id and emitting editorChangeLabel. chooseLeftModel and chooseLabelId are shared by all of
 * these, and the selection methods act on what loadData put into leftList.
 */
package com.ixvodor.house_print.widget.base_widget.ui.gap.model;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.company.base_library.application.BaseApplication;
import com.company.base_library.base.viewmodel.BaseViewModel;
import com.company.base_library.bus.event.SingleLiveEvent;
import com.company.base_library.utils.ToastUtils;
import com.ixvodor.connect_library.PrintService;
import com.ixvodor.connect_library.base.ConnectionApplication;
import com.ixvodor.connect_library.utils.DeviceUtils;
import com.ixvodor.house_print.BR;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.widget.base_widget.bean.GapChooseContentBean;
import com.ixvodor.house_print.widget.base_widget.bean.GapULabelBean;
import com.ixvodor.house_print.widget.base_widget.http.repository.HttpRepository;
import com.ixvodor.house_print.widget.base_widget.utils.LabelSpecsUtils;
import com.ixvodor.house_print.widget.base_widget.utils.gap_label.LabelUtils;

import java.util.HashMap;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class GapChooseULabelViewModel extends BaseViewModel<HttpRepository> {

    //左侧标签集合
    public ObservableList<GapChooseULabelLeftItemModel> leftList = new ObservableArrayList<>();
    /**
     * Each left row binds its item model to the leftModel variable of the left row layout.
     */
    public ItemBinding<GapChooseULabelLeftItemModel> leftBinding = ItemBinding.of(BR.leftModel, R.layout.item_gap_choose_ulabel_left);
    //右侧本地标签集合
    public ObservableList<GapChooseULabelRightItemModel> rightList = new ObservableArrayList<>();
    public ItemBinding<GapChooseULabelRightItemModel> rightBinding = ItemBinding.of(BR.rightModel, R.layout.item_gap_choose_ulabel_right);

    /**
     * Only written and read inside loadData; it holds the size groups the current left list was
     * built from.
     */
    private List<GapULabelBean> dataList;
    public SingleLiveEvent<GapChooseContentBean> onChooseEvent = new SingleLiveEvent<>();

    public GapChooseULabelViewModel(@NonNull Application application, HttpRepository repository) {
        super(application, repository);
    }

    /**
     * Left item currently marked chosen, kept so the next switch can clear its flag and so callers
     * can read the active size group.
     */
    private GapChooseULabelLeftItemModel chooseLeftModel;

    private boolean isGapEditorPage = false;

    public GapChooseULabelLeftItemModel getChooseLeftModel() {
        return chooseLeftModel;
    }

    public void setGapEditorPage(boolean gapEditorPage) {
        isGapEditorPage = gapEditorPage;
    }

    public boolean isGapEditorPage() {
        return isGapEditorPage;
    }

    private String chooseLabelSize;
    /**
     * Id of the selected label; it survives size switches, so the right list re-marks that label
     * whenever its size group is shown again, and it stays 0 until set.
     */
    private int chooseLabelId;

    /**
     * Selects by size string: every left item whose labelSize equals the argument is checked and
     * the rest unchecked, and each label of a matching group becomes a right row. Example:
     * chooseItem(s, 5) checks the row with size s, and of its labels only the one with id 5 gets
     * rightChoose true. labelSize must be non-null because equals is called on it.
     */
    public void chooseItem(String labelSize, int id) {
        chooseLabelSize = labelSize;
        chooseLabelId = id;
        // Cleared once before the loop, so if two left items share a size the right list holds
        // both groups' labels and chooseLeftModel ends on the later one.
        rightList.clear();
        for (GapChooseULabelLeftItemModel item : leftList) {
            if (labelSize.equals(item.observableField.get().getLabelSize())) {
                item.choose.set(true);
                this.chooseLeftModel = item;
                if (item.observableField.get().getGapLabelListEntityList() != null) {
                    for (GapChooseContentBean dto : item.observableField.get().getGapLabelListEntityList()) {
                        GapChooseULabelRightItemModel model =
                                new GapChooseULabelRightItemModel(this, dto, dto.getName());
                        if (chooseLabelId == dto.getId()) {
                            model.rightChoose.set(true);
                        }
                        rightList.add(model);
                    }
                }
            } else {
                item.choose.set(false);
            }
        }
    }

    /**
     * Handles a tap on a right label. When the device needs a label check, no S1-series label is
     * detected, the printer is connected and a label type number is reported, the tap is undone, a
     * toast is shown and nothing is emitted. Otherwise every other row is unchecked, the tapped
     * row is left as it is, the id is stored and the bean is sent through editorChangeLabel.
     */
    public void onEditorChangeLabel(GapChooseContentBean bean) {
        ConnectionApplication ca = (ConnectionApplication) BaseApplication.get();
        HashMap<PrintService.AutoCheckStatus, Object> infoHashMap = ca.getCovertPrinterCheckInfo();
        GapChooseContentBean useBean = LabelSpecsUtils.get().getConnectDeviceS1SeriesLabel(ca);
        // The map value is cast to String, so any other type stored under labelTypeNumber throws
        // ClassCastException.
        String tsSource = (String) infoHashMap.get(PrintService.AutoCheckStatus.labelTypeNumber);
        boolean isConnect = ca.isDeviceIsConnect();
        if (DeviceUtils.needCheckLabelDevice(ca) && useBean == null && isConnect && !TextUtils.isEmpty(tsSource)) {
            // Restores the checks to the previously stored id, wiping the check the tap just set.
            for (GapChooseULabelRightItemModel itemModel : rightList) {
                itemModel.rightChoose.set(chooseLabelId == itemModel.observableField.get().getId());
            }
            ToastUtils.showShortSafe(R.string.edit_put_label_first_toast);
            return;
        }
        for (GapChooseULabelRightItemModel itemModel : rightList) {
            if (bean.getId() != itemModel.observableField.get().getId()) {
                itemModel.rightChoose.set(false);
            }
        }
        // Stored before emitting, so a later size switch re-marks this label.
        chooseLabelId = bean.getId();
        editorChangeLabel.setValue(bean);
    }

    public SingleLiveEvent gotoEditor = new SingleLiveEvent();
    public SingleLiveEvent<GapChooseContentBean> editorChangeLabel = new SingleLiveEvent<>();

    /**
     * Fetched once on first load and reused afterwards.
     */
    private LabelUtils labelUtils;

    /**
     * Source order: S1P theme, then S1S theme (which reads the U1 list), then S2 theme, and only
     * otherwise does isGapLabel choose between gap and continuous labels. Each left item gets its
     * list position as index. Only the first item is preselected, and its right rows are added
     * unchecked because chooseLabelId is not compared here.
     */
    public void loadData(boolean isGapLabel) {
        leftList.clear();
        rightList.clear();
        if (labelUtils == null) {
            labelUtils = LabelUtils.getInstance();
        }
        if (DeviceUtils.checkS1PThemeForDevice(getApplication())) {
            dataList = labelUtils.getLocalS1PGapLabels(getApplication().getBaseContext());
        } else if (DeviceUtils.checkS1SThemeForDevice(getApplication())) {
            dataList = labelUtils.getLocalU1GapLabels(getApplication().getBaseContext());
        } else if (DeviceUtils.checkS2ThemeForDevice(getApplication())) {
            dataList = labelUtils.getLocalS2GapLabels(getApplication().getBaseContext());
        } else {
            dataList = isGapLabel ? labelUtils.getGapLabel(getApplication().getBaseContext()) : labelUtils.getContinueLabel(getApplication().getBaseContext());
        }
        for (int i = 0; i < dataList.size(); i++) {
            GapULabelBean bean = dataList.get(i);
            GapChooseULabelLeftItemModel item = new GapChooseULabelLeftItemModel(this, bean, i);
            if (i == 0) {
                item.choose.set(true);
                this.chooseLeftModel = item;
                if (bean.getGapLabelListEntityList() != null) {
                    for (GapChooseContentBean dto : bean.getGapLabelListEntityList()) {
                        GapChooseULabelRightItemModel model = new GapChooseULabelRightItemModel(this, dto, dto.getName());
                        rightList.add(model);
                    }
                }
            }
            leftList.add(item);
        }
    }

    /**
     * Handles a tap on a left item. Tapping the size already shown returns early, so the right
     * list and flags stay as they are. Otherwise the previous item is unchecked and the right list
     * is rebuilt from the tapped group, re-marking the label whose id equals chooseLabelId.
     */
    public void setGapChooseViewLeftItemModel(GapChooseULabelLeftItemModel item) {
        if (chooseLeftModel != null && chooseLeftModel.observableField.get().getLabelSize().equals(item.observableField.get().getLabelSize())) {
            return;
        }
        chooseLeftModel.choose.set(false);
        this.chooseLeftModel = item;
        GapULabelBean bean = item.observableField.get();
        rightList.clear();
        if (bean.getGapLabelListEntityList() != null) {
            for (GapChooseContentBean dto : bean.getGapLabelListEntityList()) {
                GapChooseULabelRightItemModel model = new GapChooseULabelRightItemModel(this, dto, dto.getName());
                if (chooseLabelId == dto.getId()) {
                    model.rightChoose.set(true);
                }
                rightList.add(model);
            }
        }
    }

}
