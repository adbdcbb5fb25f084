/*
 * A list row that shows a label preview inside a nested element view, with a name line and edit
 * and delete buttons. The load methods fill the preview from a bean plus a TemplateInfo and record
 * the row's indexes and batch text. The click handlers later pass those values back through the
 * three callback interfaces. Deleting asks for confirmation in a dialog first, and tapping the row
 * prefers the edit callback over the select callback. When rows are removed, replaceItemIndex
 * keeps each remaining row's index in step.
 */
package com.ixvodor.house_print.editor.label.ui.gap;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.ixvodor.house_print.R;
import com.ixvodor.house_print.databinding.ItemLayoutBatchListPreviewBinding;
import com.ixvodor.house_print.widget.base_widget.bean.GapChooseContentBean;
import com.ixvodor.house_print.widget.base_widget.bean.GapTemplateInfo;
import com.ixvodor.house_print.widget.base_widget.bean.TemplateInfo;
import com.ixvodor.house_print.widget.base_widget.widget.dialog.DialogUtils;

public class ItemBatchListPreview extends RelativeLayout {

    private final ItemLayoutBatchListPreviewBinding binding;

    private OnItemEditCallback onItemEditCallback;
    private OnItemDeleteCallback onItemDeleteCallback;
    private OnItemSelectCallback onItemSelectCallback;

    /**
     * selIndex, itemIndex and batchText are stored by the load methods only and are echoed back to
     * the callbacks. loadLabelInfo sets all three, loadTemplateInfo sets only itemIndex, and
     * loadTemplatePreview sets none.
     */
    private int selIndex;
    private int itemIndex;
    private String batchText;

    public ItemBatchListPreview(Context context) {
        this(context, null);
    }

    public void loadLabelInfo(String name, int sel, int index, GapChooseContentBean bean, TemplateInfo info) {
        this.selIndex = sel;
        this.itemIndex = index;
        this.batchText = info.getBatchText();
        binding.itemBatchListPreviewLabelName.setText(name);
        // The element loads the bean, and the callback given to it restores the TemplateInfo into
        // that same element with both flags false.
        binding.itemBatchListPreviewElement.loadLabelBean(bean,
                false, () -> binding.itemBatchListPreviewElement.recoverBatchTemplateInfo(getContext(), false, info,
                        null, null));
    }

    public void loadTemplateInfo(int sel,
                                 GapTemplateInfo info
    ) {
        // A sel of -1 marks a row without edit and delete buttons; in that case itemIndex keeps
        // whatever value it had before.
        if (sel != -1) {
            this.itemIndex = sel;
            binding.itemBatchListPreviewEdit.setVisibility(VISIBLE);
            binding.itemBatchListPreviewDelete.setVisibility(VISIBLE);
        } else {
            binding.itemBatchListPreviewEdit.setVisibility(GONE);
            binding.itemBatchListPreviewDelete.setVisibility(GONE);
        }
        binding.itemBatchListPreviewLabelName.setText("");
        GapChooseContentBean bean = info.getBean();
        // Only the first TemplateInfo in the list is previewed, so the list must hold at least one
        // entry or get(0) throws.
        TemplateInfo template = info.getList().get(0);
        // Clears views left from an earlier load before the new bean is loaded into the element.
        binding.itemBatchListPreviewElement.removeAllViews();
        binding.itemBatchListPreviewElement.loadLabelBean(bean,
                false, () -> binding.itemBatchListPreviewElement.recoverBatchTemplateInfo(getContext(), false, template,
                        null, null));
    }

    /**
     * Behaves the same as loadTemplateInfo with sel set to -1: it gives a read-only preview and
     * records no indexes.
     */
    public void loadTemplatePreview(GapTemplateInfo info) {
        binding.itemBatchListPreviewEdit.setVisibility(GONE);
        binding.itemBatchListPreviewDelete.setVisibility(GONE);
        binding.itemBatchListPreviewLabelName.setText("");
        GapChooseContentBean bean = info.getBean();
        TemplateInfo template = info.getList().get(0);
        binding.itemBatchListPreviewElement.removeAllViews();
        binding.itemBatchListPreviewElement.loadLabelBean(bean,
                false, () -> binding.itemBatchListPreviewElement.recoverBatchTemplateInfo(getContext(), false, template,
                        null, null));
    }

    public void replaceItemIndex(int dIndex) {
        // Called after the item at dIndex is removed, so later rows shift down by one. For
        // example, itemIndex 5 with dIndex 2 becomes 4, while itemIndex 2 or 1 stays unchanged.
        if (itemIndex > dIndex) {
            itemIndex -= 1;
        }
    }

    public void setOnItemDeleteCallback(OnItemDeleteCallback onItemDeleteCallback) {
        this.onItemDeleteCallback = onItemDeleteCallback;
    }

    public void setOnItemEditCallback(OnItemEditCallback onItemEditCallback) {
        this.onItemEditCallback = onItemEditCallback;
    }

    public void setOnItemSelectCallback(OnItemSelectCallback onItemSelectCallback) {
        this.onItemSelectCallback = onItemSelectCallback;
    }

    public ItemBatchListPreview(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public ItemBatchListPreview(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Inflated without a parent, then added as this layout's child at the end of the
        // constructor.
        binding = ItemLayoutBatchListPreviewBinding.inflate(LayoutInflater.from(context));
        // The nested element is switched to preview-only content with touch interception and line
        // clearing.
        binding.itemBatchListPreviewElement.setOnlyShowPreviewContent(true);
        binding.itemBatchListPreviewElement.setInterceptByPreview(true);
        binding.itemBatchListPreviewElement.setClearLine(true);

        // The delete callback fires only from the dialog's confirm listener, which is the only
        // listener given. It receives the row's stored indexes and batch text.
        binding.itemBatchListPreviewDelete.setOnClickListener(v -> {
            DialogUtils.showTipsCommonDialog(
                    context,
                    context.getString(R.string.custom_dialog_tips),
                    getContext().getString(R.string.custom_delete_label),
                    context.getString(R.string.mine_info_cancel),
                    context.getString(R.string.mine_info_sure),
                    null,
                    v1 -> {
                        if (onItemDeleteCallback != null) {
                            onItemDeleteCallback.onDelete(itemIndex, selIndex, batchText);
                        }
                    }
            );
        });

        // On a row tap, the select callback is never called while an edit callback is set.
        binding.itemBatchListPreviewLayout.setOnClickListener(v -> {
            if (onItemEditCallback != null) {
                onItemEditCallback.onEdit(itemIndex);
            } else if (onItemSelectCallback != null) {
                onItemSelectCallback.onSelect(itemIndex, selIndex, batchText);
            }
        });

        // The edit button calls only the edit callback and ignores the select callback.
        binding.itemBatchListPreviewEdit.setOnClickListener(v -> {
            if (onItemEditCallback != null) {
                onItemEditCallback.onEdit(itemIndex);
            }
        });

        addView(binding.getRoot());
    }

    public interface OnItemSelectCallback {
        void onSelect(int itemIndex, int selIndex, String batchText);
    }

    public interface OnItemDeleteCallback {
        void onDelete(int itemIndex, int selIndex, String batchText);
    }

    public interface OnItemEditCallback {
        void onEdit(int itemIndex);
    }

}
