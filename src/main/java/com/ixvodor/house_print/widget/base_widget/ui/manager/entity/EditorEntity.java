/*
 * Holds one editor template as a whole: its type, editor type, size, border, shared text settings,
 * name and the list of layer elements, plus a GapLabelListEntityListDTO entry. Callers build it
 * through setters and read it back through getters. None of these accessors checks or copies what
 * is passed.
 */
package com.ixvodor.house_print.widget.base_widget.ui.manager.entity;

import com.ixvodor.house_print.widget.base_widget.bean.GapChooseLabelNewBean;

import java.io.Serializable;
import java.util.List;

/**
 * 自制编辑器基本实体
 */
public class EditorEntity implements Serializable {

    /**
     * 模板类型
     */
    private int type;
    /**
     * 当前编辑主题
     */
    private int editorType;

    /**
     * 指定使用空隙贴
     */
    private GapChooseLabelNewBean.GapLabelListEntityListDTO gapContent;

    /**
     * 宽
     */
    private int width;

    /**
     * 高
     */
    private int height;

    /**
     * 区域边界属性
     */
    private EditorElementBorder border;

    /**
     * 文本编辑属性
     */
    private InputEditor editor;




    /**
     *
     * 模板名称
     */
    private String name;

    /**
     *
     * 每一层属性
     */
    private List<EditorElementBean> layers;

    public int getEditorType() {
        return editorType;
    }

    public int getType() {
        return type;
    }

    /**
     * Null until setBorder is called; nothing creates a default border.
     */
    public EditorElementBorder getBorder() {
        return border;
    }

    public GapChooseLabelNewBean.GapLabelListEntityListDTO getGapContent() {
        return gapContent;
    }

    /**
     * Returns the same InputEditor object that was set, so edits made through it change this
     * template.
     */
    public InputEditor getEditor() {
        return editor;
    }

    public int getHeight() {
        return height;
    }

    /**
     * A whole-number size, unlike the float width and height of each EditorElementBean layer.
     */
    public int getWidth() {
        return width;
    }

    public String getName() {
        return name;
    }

    /**
     * Returns the stored list itself, or null if setLayers was never called, so adding to it
     * changes this template's layers.
     */
    public List<EditorElementBean> getLayers() {
        return layers;
    }

    public void setBorder(EditorElementBorder border) {
        this.border = border;
    }

    public void setEditor(InputEditor editor) {
        this.editor = editor;
    }

    public void setEditorType(int editorType) {
        this.editorType = editorType;
    }

    public void setGapContent(GapChooseLabelNewBean.GapLabelListEntityListDTO gapContent) {
        this.gapContent = gapContent;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    /**
     * The list is kept by reference; its order is whatever the caller built, and no sort by zIndex
     * happens here.
     */
    public void setLayers(List<EditorElementBean> layers) {
        this.layers = layers;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setWidth(int width) {
        this.width = width;
    }
}
