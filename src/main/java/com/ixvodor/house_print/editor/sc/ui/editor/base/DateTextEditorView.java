/*
 * Text editor view that carries a DateBean, built with default values on the first call to
 * getDateBean if none was set.
 */
package com.ixvodor.house_print.editor.sc.ui.editor.base;

import android.widget.RelativeLayout;

import com.ixvodor.house_print.widget.base_widget.bean.DateBean;
import com.ixvodor.house_print.widget.base_widget.utils.DateUtils;
import com.ixvodor.utils_lib.i18.MultiLanguageUtils;

import java.util.Date;

public class DateTextEditorView extends TextEditorView {
    private DateBean dateBean;
    public DateTextEditorView(RelativeLayout printArea, String stylePackage) {
        super(printArea, stylePackage);
    }

    public DateBean getDateBean() {
        // Lazy default: the current time, the default date format, an empty time format, and a
        // time index of 0.
        if(dateBean==null){
            dateBean = new DateBean();
            dateBean.setDate(DateUtils.stringToDate(new Date().getTime()+"", DateUtils.DEFAULT_FORMAT));
            dateBean.setDateFormat(DateUtils.getDefaultDate());
            dateBean.setTimeFormat("");
            // The date index is 1 when the current language code is 1, and 10 otherwise.
            dateBean.setDateIndex(MultiLanguageUtils.getInstance(getContext()).getCurrentLanguage()==1?1:10);
            dateBean.setTimeIndex(0);
        }
        return dateBean;
    }

    /**
     * Passing null makes the next getDateBean call build a fresh default bean.
     */
    public void setDateBean(DateBean dateBean) {
        this.dateBean = dateBean;
    }
}
