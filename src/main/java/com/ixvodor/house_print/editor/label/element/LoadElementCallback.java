package com.ixvodor.house_print.editor.label.element;

import android.view.View;

import com.ixvodor.house_print.editor.label.ui.free.FreeElementLayout;
import com.ixvodor.house_print.widget.base_widget.bean.TemplateLayer;

/**
 * Lets editor elements be saved to and restored from TemplateLayer data in the different editor
 * contexts.
 */
public interface LoadElementCallback {

    void copy(TemplateLayer layer);

    /**
     * The parent decides which origin stored coordinates are relative to.
     */
    TemplateLayer getTemplate(View parent);

    void loadHistory(TemplateLayer layer, FreeElementLayout parent);

    /**
     * 加载模板数据
     * @param layer 图层数据
     * @param parent FreeElementLayout
     * @param x 内边距 间距
     * @param y 内边距 间距
     * */
    void loadModel(TemplateLayer layer, FreeElementLayout parent, float x, float y);

    void loadPreview(TemplateLayer layer, FreeElementLayout parent, float scale);
}
