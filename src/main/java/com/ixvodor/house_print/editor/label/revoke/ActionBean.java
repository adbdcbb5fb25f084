/*
 * Immutable undo/redo record that can only be built through its static factories, each of which
 * routes to one private constructor. A factory fills the subset of fields its kind of change needs
 * and leaves the rest null. Single element or border edits wrap their data in a fresh
 * TemplateInfo, level moves carry only the level, and multi-element records hold before and after
 * element lists. Readers must check getType and getUpdateType before trusting any nullable getter.
 */
package com.ixvodor.house_print.editor.label.revoke;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixvodor.house_print.editor.label.element.FreeBaseElement;
import com.ixvodor.house_print.widget.base_widget.bean.TemplateBorder;
import com.ixvodor.house_print.widget.base_widget.bean.TemplateInfo;
import com.ixvodor.house_print.widget.base_widget.bean.TemplateLayer;

import java.util.ArrayList;
import java.util.List;

/**
 * 撤回重做的数据bean
 */
public class ActionBean {

    private final RECORD_TYPE type; //这个记录对象的类型 单独 or 复合
    private final ENUM_UPDATE_TYPE updateType; //执行更新的对象类型，templateInfo 下的 个个字段
    private final ENUM_ACTION_TYPE actionType; //执行的行为：添加、修改、删除

    private final TemplateInfo info; //执行更新的TemplateInfo对象
    private final ENUM_UPDATE_LEVEL levelType; //更新层级的类型 上移 下移
    private final List<FreeBaseElement> nextElements; //要记录的下一次的元素集合
    private final List<FreeBaseElement> preElements; //之前的元素集合

    /**
     * Wraps the layer in a new TemplateInfo holding a one-item layer list, so the layer is reached
     * through getInfo().getLayers(). The element lists and the level stay null.
     */
    public static ActionBean createSingle(@NonNull ENUM_ACTION_TYPE actionType, @NonNull TemplateLayer layer) {
        TemplateInfo templateInfo = new TemplateInfo();
        ArrayList<TemplateLayer> layers = new ArrayList<>();
        layers.add(layer);
        templateInfo.setLayers(layers);
        return new ActionBean(RECORD_TYPE.SINGLE, actionType, ENUM_UPDATE_TYPE.UPDATE_ELEMENT, templateInfo);
    }

    /**
     * The action is fixed to UPDATE, and info and both element lists are null; only getLevelType
     * carries the change.
     */
    public static ActionBean createSingleLevel(@NonNull ENUM_UPDATE_LEVEL level) {
        return new ActionBean(RECORD_TYPE.SINGLE, ENUM_ACTION_TYPE.UPDATE, ENUM_UPDATE_TYPE.UPDATE_LEVEL, level);
    }

    /**
     * 复合多个元素的 增加 修改 删除
     * @param elements 添加、修改、删除的元素集合
     * @return Bean
     */
    public static ActionBean createFreeMulti(ENUM_ACTION_TYPE actionType, @NonNull List<FreeBaseElement> elements) {
        // The update type and preElements stay null. That null preElements is the only field
        // difference from a createGapMulti record, which also has a null update type.
        return new ActionBean(RECORD_TYPE.MULTI, actionType, elements);
    }

    /**
     * 创建间隙的Bean
     * @param actionType 间隙的行为类型
     * @param preElements 之前保存的数据
     * @param nextElements 当前要保存的数据
     * @return Bean
     */
    public static ActionBean createGapMulti(@NonNull ENUM_ACTION_TYPE actionType, @NonNull List<FreeBaseElement> preElements, @NonNull List<FreeBaseElement> nextElements) {
        // Both lists are stored by reference, and info and the update type stay null.
        return new ActionBean(RECORD_TYPE.MULTI, actionType, preElements, nextElements);
    }

    /**
     * 创建边框的处理实例
     * @param border 边框
     * @return Bean
     */
    public static ActionBean createBorder(@NonNull TemplateBorder border) {
        // The action is always UPDATE and the update type UPDATE_BORDER. The TemplateInfo carries
        // only the border, with no layers.
        TemplateInfo templateInfo = new TemplateInfo();
        templateInfo.setBorder(border);
        return new ActionBean(RECORD_TYPE.SINGLE, ENUM_ACTION_TYPE.UPDATE, ENUM_UPDATE_TYPE.UPDATE_BORDER, templateInfo);
    }

    /**
     * 创建一个批量数据录入的bean
     * @param actionType 批量录入的行为类型
     * @param batchInputData 录入的批量数据（序列化后的Json）
     * @param layer 对比保存的临时图层
     * @return Bean
     */
    public static ActionBean createBatchMulti(@NonNull ENUM_ACTION_TYPE actionType, @Nullable String batchInputData, @Nullable TemplateLayer layer, List<FreeBaseElement> preElements, List<FreeBaseElement> nextElements) {
        // Batch data is set only when non-empty, so a null or "" argument leaves TemplateInfo's
        // batch field at whatever its constructor gives it. A null layer leaves the layer list
        // unset. The pre and next lists are not annotated and may be null.
        TemplateInfo templateInfo = new TemplateInfo();
        if(!TextUtils.isEmpty(batchInputData))
            templateInfo.setBatchInputData(batchInputData);
        if(layer != null) {
            ArrayList<TemplateLayer> layers = new ArrayList<>();
            layers.add(layer);
            templateInfo.setLayers(layers);
        }
        return new ActionBean(RECORD_TYPE.MULTI, actionType, ENUM_UPDATE_TYPE.UPDATE_BATCH, templateInfo, preElements, nextElements);
    }

    /**
     * Each private constructor assigns all seven final fields, setting the ones its factory does
     * not supply to null.
     */
    private ActionBean(RECORD_TYPE type, ENUM_ACTION_TYPE actionType, @NonNull List<FreeBaseElement> nextElements) {
        this.type = type;
        this.info = null;
        this.levelType = null;
        this.updateType = null;
        this.preElements = null;
        this.nextElements = nextElements;
        this.actionType = actionType;
    }

    private ActionBean(RECORD_TYPE type, ENUM_ACTION_TYPE actionType, @NonNull List<FreeBaseElement> preElements, @NonNull List<FreeBaseElement> nextElements) {
        this.type = type;
        this.info = null;
        this.levelType = null;
        this.updateType = null;
        this.nextElements = nextElements;
        this.actionType = actionType;
        this.preElements = preElements;
    }

    private ActionBean(RECORD_TYPE type, ENUM_ACTION_TYPE actionType, ENUM_UPDATE_TYPE updateType, @NonNull TemplateInfo info) {
        this.type = type;
        this.info = info;
        this.nextElements = null;
        this.levelType = null;
        this.preElements = null;
        this.actionType = actionType;
        this.updateType = updateType;
    }

    /**
     * The only constructor that sets both a TemplateInfo and element lists; only createBatchMulti
     * uses it.
     */
    private ActionBean(RECORD_TYPE type, ENUM_ACTION_TYPE actionType, ENUM_UPDATE_TYPE updateType, @NonNull TemplateInfo info, List<FreeBaseElement> preElements, List<FreeBaseElement> nextElements) {
        this.type = type;
        this.info = info;
        this.levelType = null;
        this.updateType = updateType;
        this.nextElements = nextElements;
        this.actionType = actionType;
        this.preElements = preElements;
    }

    private ActionBean(RECORD_TYPE type, ENUM_ACTION_TYPE actionType, @NonNull ENUM_UPDATE_TYPE updateType, @NonNull ENUM_UPDATE_LEVEL levelType) {
        this.type = type;
        this.info = null;
        this.nextElements = null;
        this.preElements = null;
        this.levelType = levelType;
        this.updateType = updateType;
        this.actionType = actionType;
    }

    /**
     * Every factory passes a constant RECORD_TYPE, so exactly one of isMulti and isSingle is true.
     */
    public boolean isMulti() {
        return getType() == RECORD_TYPE.MULTI;
    }

    public boolean isSingle() {
        return getType() == RECORD_TYPE.SINGLE;
    }

    public ENUM_ACTION_TYPE getActionType() {
        return actionType;
    }

    /**
     * Returns null for records from createFreeMulti and createGapMulti.
     */
    public ENUM_UPDATE_TYPE getUpdateType() {
        return updateType;
    }

    public List<FreeBaseElement> getNextElements() {
        return nextElements;
    }

    public List<FreeBaseElement> getPreElements() {
        return preElements;
    }

    public RECORD_TYPE getType() {
        return type;
    }

    public ENUM_UPDATE_LEVEL getLevelType() {
        return levelType;
    }

    public TemplateInfo getInfo() {
        return info;
    }

    /**
     * getValue gives a fixed int code, 0 for SINGLE and 1 for MULTI, declared explicitly rather
     * than taken from ordinal().
     */
    public enum RECORD_TYPE {
        SINGLE(0),  //记录类型：单独
        MULTI(1); //记录类型：复合

        private final int value;
        RECORD_TYPE(int value) {
            this.value = value;
        }
        public int getValue() {
            return value;
        }
    }
}
