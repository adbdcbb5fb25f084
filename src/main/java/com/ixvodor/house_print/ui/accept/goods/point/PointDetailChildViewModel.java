/*
 * Turns one PointBean into the observable fields a point row binds to: title, formatted reminder
 * time, combined note text, colour icon and time-display flags. The three commands post this item
 * to the parent list ViewModel's events, so observers learn which row was deleted, edited or
 * tapped. A type of 3 marks the reminder-time list, which moves the time from an icon to text.
 * updateItemData can be called again to rebind an edited bean, and updateSelect flips the selected
 * look.
 */
package com.ixvodor.house_print.ui.accept.goods.point;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.company.base_library.base.viewmodel.ItemViewModel;
import com.company.base_library.binding.command.BindingCommand;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.bean.PointBean;
import com.ixvodor.house_print.ui.accept.goods.ColorTypeUtils;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 物品指标点列表子项的数据加载
 */
public class PointDetailChildViewModel extends ItemViewModel<PointDetailListViewModel> {

    /**
     * 删除事件
     */
    public BindingCommand<Object> deleteCommand;
    /**
     * 修改事件
     */
    public BindingCommand<Object> modifyCommand;
    /**
     * 整个item的点击
     */
    public BindingCommand<Object> clickCommand;

    /**
     * 是否处于选中状态
     */
    public ObservableField<Boolean> isShow = new ObservableField<>(false);

    /**
     * 文本提示是否显示
     */
    public ObservableField<Boolean> isDescShow = new ObservableField<>(false);

    /**
     * 是否展示提醒时间
     */
    public ObservableField<Boolean> isShowTimeIcon = new ObservableField<>(false);
    /**
     * 是否展示提醒时间文本在右侧
     */
    public ObservableField<Boolean> isShowTimeText = new ObservableField<>(false);

    /**
     * 标题
     */
    public ObservableField<String> titleField = new ObservableField<>("");
    /**
     * 时间文本参考
     */
    public ObservableField<String> timeField = new ObservableField<>("");

    /**
     * 说明文本
     */
    public ObservableField<String> descField = new ObservableField<>("");

    /**
     * Holds the icon drawable chosen from the bean's colour type.
     */
    public ObservableField<Integer> resField = new ObservableField<>();
    /**
     * Starts with the unselected background; updateSelect swaps between the two drawables.
     */
    public ObservableField<Integer> selectItemBgField = new ObservableField<>(R.drawable.shape_ffffff_rect_r10_bg);

    /**
     * The bean this row currently shows; the activity reads it to delete or edit the matching
     * point.
     */
    public ObservableField<PointBean> beanField = new ObservableField<>();
    /**
     * 是否为提醒时间列表
     */
    private boolean isTimeType;

    public PointDetailChildViewModel(@NonNull PointDetailListViewModel viewModel,
                                     PointBean pointBean, int type) {
        super(viewModel);
        // Only type 3 counts as the time list; any other type shows reminders as an icon.
        this.isTimeType = type == 3;
        // Each command hands this item to the parent's LiveData, so the observer receives the row
        // itself rather than an index.
        deleteCommand = new BindingCommand<>(() -> viewModel.deleteEvent.setValue(this));
        modifyCommand = new BindingCommand<>(() -> viewModel.modifyEvent.setValue(this));
        clickCommand = new BindingCommand<>(() -> viewModel.clickEvent.setValue(this));
        updateItemData(pointBean);
    }

    /**
     * Parses the text as a number. A 10-digit value is taken as seconds and multiplied by 1000, so
     * "1000000000" becomes 1000000000000 ms; other lengths are used as milliseconds. A null or
     * non-numeric value yields "".
     */
    private String coverLongToDateString(String strTime) {
        String res = "";
        try {
            DateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
            long time = Long.parseLong(strTime);
            //10位为秒级时间戳
            if (strTime.length() == 10) {
                time *= 1000;
            }
            res = format.format(new Date(time));
        } catch (Exception e) {
            res = "";
        }
        return res;
    }

    public void updateItemData(PointBean pointBean) {
        beanField.set(pointBean);
        titleField.set(pointBean.getItemName());
        isShowTimeIcon.set(pointBean.isTime());

        String remindTime = coverLongToDateString(pointBean.getRemindTime());
        timeField.set(remindTime);

        String desc = pointBean.getItemDesc();
        String tip = "";
        // Builds the note as reminder time, a newline, then description. With only a time the text
        // ends in a newline; with neither, the note is hidden.
        if (!TextUtils.isEmpty(remindTime)) {
            tip += remindTime;
            tip += "\n";
        }
        if (!TextUtils.isEmpty(desc)) {
            tip += desc;
        }
        System.out.println("列表备注数据：" + tip);
        if (!TextUtils.isEmpty(tip)) {
            descField.set(tip);
            isDescShow.set(true);
        } else {
            // When hidden, descField keeps its previous text.
            isDescShow.set(false);
        }
        resField.set(ColorTypeUtils.getDrawableByColorType(pointBean.getColorType()));
        // For reminder points, the time list shows the time as text with no icon, and other lists
        // show only the icon; non-reminder points hide the text, and the icon was already set
        // false above.
        if (pointBean.isTime()) {
            if (isTimeType) {
                isShowTimeText.set(true);
                isShowTimeIcon.set(false);

            } else {
                isShowTimeText.set(false);
                isShowTimeIcon.set(true);
            }
        } else {
            isShowTimeText.set(false);
        }
    }

    public void updateSelect() {
        // Each call flips selection, so two calls return the row to its original state and
        // background.
        isShow.set(!isShow.get());
        if (isShow.get()) {
            selectItemBgField.set(R.drawable.shape_faf2ec_r10_bg);
        } else {
            selectItemBgField.set(R.drawable.shape_ffffff_rect_r10_bg);
        }
    }

}
