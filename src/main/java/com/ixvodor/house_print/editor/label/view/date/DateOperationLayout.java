/*
 * Edits a date or time element through a four-tab panel: time format, text style, font and
 * alignment. selectText shows one tab's sub-view and highlights its label, and the constructor
 * starts on the format tab. The public methods mostly forward to those sub-views, binding a
 * FreeTimeElement either inside a FreeElementLayout or through its gap layout. Format picks from
 * the chooser are logged as analytics events chosen by the host activity, then passed to the
 * listener set through setDateChangeListener. Exit and OK both only hide the panel.
 */
package com.ixvodor.house_print.editor.label.view.date;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixvodor.base_room.entity.TypefaceEntity;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.databinding.DateOperationLayoutBinding;
import com.ixvodor.house_print.editor.label.element.FreeTimeElement;
import com.ixvodor.house_print.editor.label.ui.free.FreeEditorActivity;
import com.ixvodor.house_print.editor.label.ui.free.FreeElementLayout;
import com.ixvodor.house_print.editor.label.ui.gap.GapEditorActivity;
import com.ixvodor.house_print.editor.label.view.text.DateFontOperationView;
import com.ixvodor.house_print.widget.base_widget.bean.DateBean;
import com.ixvodor.house_print.widget.base_widget.utils.AnalyticsUtils;
import com.ixvodor.house_print.widget.base_widget.widget.DateTimeChooseView;

public class DateOperationLayout extends FrameLayout {

    /**
     * Inflated first thing in the constructor; every other method dereferences it.
     */
    private DateOperationLayoutBinding binding;
    /**
     * Optional; format changes are still logged when no listener is set.
     */
    private DateTimeChooseView.DateChangeListener dateChangeListener;

    /**
     * Free-editor path: aligns the element within the given layout, then preselects its font in
     * the font list.
     */
    public void bindAlignMove(FreeElementLayout timeLayout, FreeTimeElement freeTimeElement) {
        binding.dateOperationTimeAlign.bindAlignMove(timeLayout, freeTimeElement, false);

        TypefaceEntity templateAttribution = freeTimeElement.getTemplateAttribution();
        // With no font on the element, a new TypefaceEntity with id -100 is passed, so chooseItem
        // always gets a non-null entity.
        if (templateAttribution == null) {
            templateAttribution = new TypefaceEntity();
            templateAttribution.setId(-100);
        }
        binding.dateOperationTimeFont.chooseItem(templateAttribution);
    }

    /**
     * Gap-editor variant of bindAlignMove: the layout comes from the element itself, and the font
     * fallback is the same.
     */
    public void bindGapAlignMove(FreeTimeElement freeTimeElement) {
        binding.dateOperationTimeAlign.bindAlignMove(freeTimeElement.getGapElementLayout(), freeTimeElement, false);
        TypefaceEntity templateAttribution = freeTimeElement.getTemplateAttribution();
        if (templateAttribution == null) {
            templateAttribution = new TypefaceEntity();
            templateAttribution.setId(-100);
        }
        binding.dateOperationTimeFont.chooseItem(templateAttribution);
    }

    public void bindTextStyle(FreeTimeElement freeTimeElement) {
        binding.dateOperationTimeStyle.bindTextStyle(freeTimeElement);
        // A missing font shows as empty text rather than dereferencing null.
        binding.dateOperationTimeFont.bindingText(freeTimeElement.getTemplateAttribution() == null ? "" : freeTimeElement.getTemplateAttribution().getName());
    }

    public void refreshFont(TypefaceEntity typefaceEntity) {
        binding.dateOperationTimeFont.refreshFont(typefaceEntity);
    }

    public void refreshSelect(int position, boolean isCheck) {
        binding.dateOperationTimeFont.refreshData(position, isCheck);
    }

    public void resetManagerSate() {
        binding.dateOperationTimeFont.resetManagerSate();
    }

    /**
     * Returns to the format tab and clears the font list's selection, e.g. before another element
     * is bound.
     */
    public void resetSelect() {
        selectText(0);
        binding.dateOperationTimeFont.resetSelect();
    }

    public void setDateBean(DateBean dateBean) {
        binding.dateOperationTimeFormat.setDateBean(dateBean);
    }

    public void setDateChangeListener(DateTimeChooseView.DateChangeListener dateChangeListener) {
        this.dateChangeListener = dateChangeListener;
    }

    public void setFontSizeProgress(int progress) {
        binding.dateOperationTimeStyle.setFontSizeProgress(progress);
    }

    public void setOnItemClickCallback(DateFontOperationView.OnItemClickListener onItemClickListener) {
        binding.dateOperationTimeFont.setOnItemClickListener(onItemClickListener);
    }

    public void setTimeStyleStatus(FreeTimeElement textElement) {
        binding.dateOperationTimeStyle.setTimeStyleStatus(textElement);
    }

    public DateOperationLayout(@NonNull Context context) {
        this(context, null);
    }

    public DateOperationLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public void updateStateFromMaterial() {
        binding.dateOperationTimeFont.updateStateFromMaterial();
    }

    public DateOperationLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = DateOperationLayoutBinding.inflate(LayoutInflater.from(context), this, true);

        // Starts on tab 0, so exactly one sub-view is visible before any tap.
        selectText(0);
        binding.dateOperationTime.setOnClickListener(v -> {
            selectText(0);
        });

        binding.dateOperationStyle.setOnClickListener(v -> {
            selectText(1);
        });

        binding.dateOperationFont.setOnClickListener(v -> {
            selectText(2);
        });

        binding.dateOperationAlign.setOnClickListener(v -> {
            selectText(3);
        });

        binding.dateOperationExit.setOnClickListener(v -> {
            setVisibility(View.GONE);
        });
        binding.dateOperationOk.setOnClickListener(v -> {
            setVisibility(View.GONE);
        });


        binding.dateOperationTimeFormat.setDateChangeListener(new DateTimeChooseView.DateChangeListener() {
            @Override
            public void changeDate(DateBean dateBean) {

                // The host activity picks the event names. An empty format is logged as a fixed
                // placeholder string instead of an empty value. Example: in GapEditorActivity, a
                // date format with an empty time format logs the date format and then the
                // placeholder.
                if (getContext() instanceof GapEditorActivity) {
                    AnalyticsUtils.onEvent("2.0_gapedit_date_use", TextUtils.isEmpty(dateBean.getDateFormat()) ? "空" : dateBean.getDateFormat());
                    AnalyticsUtils.onEvent("2.0_gapedit_time_use", TextUtils.isEmpty(dateBean.getTimeFormat()) ? "空" : dateBean.getTimeFormat());
                }

                if (getContext() instanceof FreeEditorActivity) {
                    AnalyticsUtils.onEvent("2.0_continuityedit_date_use", TextUtils.isEmpty(dateBean.getDateFormat()) ? "空" : dateBean.getDateFormat());
                    AnalyticsUtils.onEvent("2.0_continuityedit_time_use", TextUtils.isEmpty(dateBean.getTimeFormat()) ? "空" : dateBean.getTimeFormat());
                }

                // The listener runs only after the analytics calls, once per change.
                if (dateChangeListener != null) {
                    dateChangeListener.changeDate(dateBean);
                }
            }
        });
    }

    public void setFontResourceCallback(){

    }

    /**
     * Positions 0 to 3 map to format, style, font and align; any other value greys all four labels
     * and hides all four sub-views. Example: selectText(2) darkens only the font label and shows
     * only the font view.
     */
    private void selectText(int position) {
        binding.dateOperationTime.setTextColor(getResources().getColor(position == 0 ? R.color.color_323150 : R.color.color_c1c6cc));
        binding.dateOperationStyle.setTextColor(getResources().getColor(position == 1 ? R.color.color_323150 : R.color.color_c1c6cc));
        binding.dateOperationFont.setTextColor(getResources().getColor(position == 2 ? R.color.color_323150 : R.color.color_c1c6cc));
        binding.dateOperationAlign.setTextColor(getResources().getColor(position == 3 ? R.color.color_323150 : R.color.color_c1c6cc));

        binding.dateOperationTimeFormat.setVisibility(position == 0 ? VISIBLE : GONE);
        binding.dateOperationTimeStyle.setVisibility(position == 1 ? VISIBLE : GONE);
        binding.dateOperationTimeFont.setVisibility(position == 2 ? VISIBLE : GONE);
        binding.dateOperationTimeAlign.setVisibility(position == 3 ? VISIBLE : GONE);
    }
}
