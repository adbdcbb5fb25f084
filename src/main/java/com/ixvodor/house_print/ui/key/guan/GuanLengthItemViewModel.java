/*
 * Holds the state of one row in a list of key-set entries: its text, its unit (internal or
 * external) and the label, colour and background shown for that unit. A JSON copy of the starting
 * entity is kept so hasSame can tell whether the word or unit has been edited. Every user action
 * (action, click, delete, swipe, text change) is passed on to the callback given at construction,
 * which does the list-level work. The constructor sets beanField before calling
 * initItemLengthType, because setGuanLengthType does nothing while beanField is null.
 */
package com.ixvodor.house_print.ui.key.guan;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.ixvodor.base_room.entity.KeySetEntity;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.ui.key.bean.GuanLengthType;
import com.ixvodor.house_print.ui.key.bean.ObservableKeySetEntity;
import com.ixvodor.house_print.ui.key.common.KeySetBaseItemViewModel;
import com.ixvodor.house_print.ui.key.common.OnKeySetBaseItemCallback;
import com.ixvodor.utils_lib.GsonUtils;

import java.util.Objects;

public class GuanLengthItemViewModel extends KeySetBaseItemViewModel<GuanLengthViewModel> {

    private final OnKeySetBaseItemCallback<GuanLengthItemViewModel> onGuanLengthItemCallback;
    /**
     * Snapshot of the entity as it was when the row was built; hasSame compares against it.
     */
    private final KeySetEntity srcBean;

    public ObservableField<String> typeNameField = new ObservableField<>();
    public ObservableField<String> showTextField = new ObservableField<>();
    public ObservableField<Integer> unitLimitField = new ObservableField<>(2);

    public ObservableField<Integer> unitTypeColor = new ObservableField<>(R.color.color_da9a4e);
    public ObservableField<Integer> unitTypeBackground = new ObservableField<>(R.drawable.shape_1ada9a4e_r5);

    public ObservableField<ObservableKeySetEntity> beanField = new ObservableField<>();

    public ObservableField<Boolean> updateSelectionField = new ObservableField<>(false);

    public GuanLengthItemViewModel(@NonNull GuanLengthViewModel viewModel, KeySetEntity bean, OnKeySetBaseItemCallback<GuanLengthItemViewModel> onGuanLengthItemCallback) {
        super(viewModel);
        // Gson serialises and parses bean into a new KeySetEntity, so this snapshot keeps the
        // starting word and unit even if bean is modified later.
        srcBean = GsonUtils.fromJson(GsonUtils.toJson(bean), KeySetEntity.class);
        beanField.set(new ObservableKeySetEntity(bean));
        showTextField.set(bean.getWord());
        this.onGuanLengthItemCallback = onGuanLengthItemCallback;
        initItemLengthType(bean);
    }

    @Override
    public boolean checkItemEmpty() {
        // A row with no bean counts as empty, and so does one whose bean reports an empty time
        // item.
        if (beanField.get() == null) return true;
        return beanField.get() != null && beanField.get().checkTimeItemEmpty();
    }

    /**
     * True only when both word and unit still equal the snapshot. Throws NullPointerException if
     * beanField has been cleared.
     */
    public boolean hasSame() {
        return Objects.equals(srcBean.getWord(), Objects.requireNonNull(beanField.get()).getWord())
                && (srcBean.getUnit() == Objects.requireNonNull(beanField.get()).getUnit());
    }

    /**
     * Any unit other than EXTERNAL's value becomes INTERNAL and is written back to the bean. For
     * example, a unit of 0 is rewritten to INTERNAL's value.
     */
    public void initItemLengthType(KeySetEntity entity) {
        GuanLengthType type = GuanLengthType.INTERNAL;
        if (entity.getUnit() == GuanLengthType.EXTERNAL.getValue()) {
            type = GuanLengthType.EXTERNAL;
        }

        setGuanLengthType(type);
    }

    @Override
    public void onActionCommand() {
        if (onGuanLengthItemCallback != null) {
            onGuanLengthItemCallback.onActionCommand(this);
        }
    }

    @Override
    public void onClickCommand() {
        if (onGuanLengthItemCallback != null) {
            onGuanLengthItemCallback.onClickCommand(this);
        }
    }

    @Override
    public void onDeleteCommand() {
        if (onGuanLengthItemCallback != null) {
            onGuanLengthItemCallback.onDeleteCommand(this);
        }
    }

    @Override
    public void onSwipeCommand() {
        if (onGuanLengthItemCallback != null) {
            onGuanLengthItemCallback.onSwipeCommand(this);
        }
    }

    @Override
    public void onTextChanged(String text) {
        // The text is stored before the callback fires, so the listener runs after the field
        // already holds the new value.
        showTextField.set(text);
        if (onGuanLengthItemCallback != null) {
            onGuanLengthItemCallback.onTextChanged(this);
        }
    }

    /**
     * Writes the unit into the bean and then refreshes the label, colour and background to match
     * it.
     */
    public void setGuanLengthType(GuanLengthType type) {
        ObservableKeySetEntity bean = beanField.get();
        if (bean == null) {
            return;
        }
        bean.setUnit(type.getValue());
        updateUnitName(type.getValue());
    }

    /**
     * A value that matches neither type leaves the label, colour and background as they were.
     */
    public void updateUnitName(int unitType) {
        if (unitType == GuanLengthType.INTERNAL.getValue()) {
            typeNameField.set("内置");
            unitTypeColor.set(R.color.color_da9a4e);
            unitTypeBackground.set(R.drawable.shape_1ada9a4e_r5);
        }
        if (unitType == GuanLengthType.EXTERNAL.getValue()) {
            typeNameField.set("外置");
            unitTypeColor.set(R.color.color_e06a35);
            unitTypeBackground.set(R.drawable.shape_1ae06a35_r5);
        }
    }

    /**
     * Rebuilds the label from the unit already stored in the bean. It does nothing when there is
     * no bean.
     */
    public void updateUnitNameByTextChange() {
        ObservableKeySetEntity bean = beanField.get();
        if (bean == null) {
            return;
        }
        int unitType = bean.getUnit();
        updateUnitName(unitType);
    }

}
