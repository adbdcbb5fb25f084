/*
 * A bottom panel for editing a date hot area in the preview. It shows the formatted date, a switch
 * that turns the date on or off, and an embedded HotPreviewModifyDateStyleLayout for picking the
 * format and day. setData builds a DateBean from the HotListBean, renders it and seeds the style
 * layout. Later picks come back through OnDateStyleListener and are passed on to
 * OnModifyDateCallback. The apply-to-all button opens a confirm dialog that reports the current
 * isSwitch and dateBean.
 */
package com.ixvodor.house_print.ui.hot.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.company.base_library.dialog.AppDialogBuilder;
import com.company.base_library.dialog.PopupDialog;
import com.company.base_library.utils.ResUtils;
import com.ixvodor.connect_library.bean.DateFormatBean;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.databinding.LayoutPreviewHotModifyDateBinding;
import com.ixvodor.house_print.ui.key.factory.DateFormatRepository;
import com.ixvodor.house_print.widget.base_widget.bean.DateBean;
import com.ixvodor.house_print.widget.base_widget.bean.HotListBean;
import com.ixvodor.house_print.widget.base_widget.utils.DateUtils;
import com.ixvodor.house_print.widget.base_widget.utils.gap_label.LabelUtils;

import java.util.List;

public class HotPreviewModifyDateLayout extends RelativeLayout {
    private LayoutPreviewHotModifyDateBinding binding;
    /**
     * Set by setData and replaced on each format pick; the apply-all dialog sends whatever value
     * it holds at click time.
     */
    private DateBean dateBean;
    //是否应用全部
    private boolean isSwitch;
    private OnModifyDateCallback onModifyDateCallback;
    private PopupDialog switchAllDialog;

    public HotPreviewModifyDateLayout(Context context) {
        super(context);
        init(context);
    }

    public HotPreviewModifyDateLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public HotPreviewModifyDateLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context)
                , R.layout.layout_preview_hot_modify_date, this, true);
        // Exit and confirm both only close the panel, because switch and format changes are
        // already reported as they happen.
        binding.printEditBottomExit.setOnClickListener(view -> {
            if (onModifyDateCallback != null) {
                onModifyDateCallback.onClose();
            }
        });
        binding.printEditBottomConfirm.setOnClickListener(view -> {
            if (onModifyDateCallback != null) {
                onModifyDateCallback.onClose();
            }
        });
        binding.previewHotModifyDateAll.setOnClickListener(view -> {
            // The dialog is built at the end of init, before any click can arrive, so it exists
            // here.
            switchAllDialog.show();
        });

        // Swaps the apply-all button for the style picker; the picker's onComplete shows the
        // button again.
        binding.previewHotModifyDateStyle.setOnClickListener(view -> {
            binding.previewHotModifyDateAll.setVisibility(View.GONE);
            binding.previewHotModifyDateStyleLayout.setVisibility(View.VISIBLE);
        });
        binding.printEditBottomDateSwitch.setOnClickListener(view -> {
            //置反一下即可
            resetPrintDateAllStyle(!isSwitch, true);
        });
        switchAllDialog = new AppDialogBuilder(context).setTitle(ResUtils.getString(R.string.custom_tips))
                .setContent(ResUtils.getString(R.string.host_words_switch_all_tips))
                .setShowRightCloseImage(false)
                .setTopMarginLeft(false)
                .setLeftString(ResUtils.getString(R.string.mine_info_cancel))
                .setRightString(ResUtils.getString(R.string.mine_info_sure))
                .onViewClickListener(new AppDialogBuilder.OnViewClickListener() {
                    @Override
                    public void onLeftClick() {
                    }

                    @Override
                    public void onRightClick() {
                        if (onModifyDateCallback != null) {
                            onModifyDateCallback.onChangeAll(isSwitch, dateBean);
                            onModifyDateCallback.onClose();
                        }
                    }
                }).build();
    }

    /**
     * 通过热区创建生成默认dateBean
     */
    public DateBean createDateBean(HotListBean bean) {
        String formatIndex = bean.getFormatter();
        DateBean result = new DateBean();
        // The bean's formatter string is taken as a format index, for example "2" gives dateIndex
        // 2. A non-numeric value throws NumberFormatException.
        int pos = Integer.parseInt(formatIndex);
        result.setDateIndex(pos);
        DateFormatBean dateFormat = DateFormatRepository.getDateFormat(getContext(), pos);
        if (dateFormat != null) {
            result.setDateFormat(dateFormat.getFormat());
        } else {
            result.setDateFormat("");
        }
        // Only the date part is used; the time index and format are cleared.
        result.setTimeIndex(0);
        result.setTimeFormat("");
        //设置日期Date
        result.setDate(bean.getDate());
        return result;
    }


    /**
     * 重置
     *
     * @param isSwitch 是否开启
     */
    public void resetPrintDateAllStyle(boolean isSwitch, boolean isShowState) {
        // isShowState false lets setData restore the saved state without firing onSwitchDate back
        // to the caller.
        binding.printEditBottomDateSwitch.setImageResource(isSwitch ? R.mipmap.print_cut_select : R.mipmap.print_cut_un);
        this.isSwitch = isSwitch;
        // The style button is visible only while the date is switched on.
        binding.previewHotModifyDateStyle.setVisibility(isSwitch ? VISIBLE : GONE);
        if (onModifyDateCallback != null && isShowState) {
            onModifyDateCallback.onSwitchDate(isSwitch);
        }

    }


    public void setOnModifyDateCallback(OnModifyDateCallback onModifyDateCallback) {
        this.onModifyDateCallback = onModifyDateCallback;
    }

    public void setData(HotListBean bean) {
        this.dateBean = createDateBean(bean);
        // The first text comes from LabelUtils.covertDate; later picks are rendered with
        // DateUtils.getDate and the chosen format.
        String renderContent = LabelUtils.covertDate(dateBean);
        binding.previewHotModifyDateText.setText(renderContent);

        //更新一下选择模式
        this.isSwitch = bean.isDate();
        resetPrintDateAllStyle(isSwitch, false);

        //重置日期选择样式
        List<DateFormatBean> dateFormatList = DateFormatRepository.getDateFormatList(getContext());
        // The format wheel is loaded before replaceDateBean, so the stored dateIndex points into
        // this list.
        binding.previewHotModifyDateStyleLayout.initDateFormatBean(dateFormatList);
        //每次给个默认选中,回显
        binding.previewHotModifyDateStyleLayout.replaceDateBean(dateBean);
        // Each setData call replaces the previous listener.
        binding.previewHotModifyDateStyleLayout.setOnDateStyleListener(new HotPreviewModifyDateStyleLayout.OnDateStyleListener() {
            @Override
            public void onComplete() {
                binding.previewHotModifyDateAll.setVisibility(View.VISIBLE);
            }

            @Override
            public void onFormat(DateBean bean) {
                // The picker passes back the same DateBean it got through replaceDateBean, already
                // edited in place.
                dateBean = bean;
                String date = DateUtils.getDate(dateBean.getDate(), bean.getDateFormat());
                binding.previewHotModifyDateText.setText(date);
                //日期发生变化
                if (onModifyDateCallback != null) {
                    onModifyDateCallback.onFormatterTime(dateBean);
                }
            }
        });

    }


    /**
     * Events the panel reports to its host.
     */
    public interface OnModifyDateCallback {

        //日期一键应用到全部
        void onChangeAll(boolean isSwitch, DateBean bean);


        /**
         * 是否应用、不应用日期
         *
         * @param isSwitch 是否应用
         */

        void onSwitchDate(boolean isSwitch);

        /**
         * 设置日期样式
         */
        void onFormatterTime(DateBean bean);

        /**
         * 关闭
         */
        void onClose();
    }
}
