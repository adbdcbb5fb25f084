/*
 * Shows a full-screen panel that lists either the rows of one batch label (loadLabelInfo) or every
 * saved gap template as preview cards (refreshBatchTemplate), reusing one container and title for
 * both modes. Each load clears the container, builds one child view per entry, wires per-item
 * delete and select or edit callbacks, and sets the "(count)" title. Deletions update the
 * container, the title and, in template mode, the selection held in currentItemIndex and
 * GapTemplateCustomManager. Closing hides this view; in template mode it first saves the clamped
 * selection and reports it through OnTemplateUpdateCallback.
 */
package com.ixvodor.house_print.editor.label.ui.gap;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.company.base_library.utils.ConvertUtils;
import com.company.base_library.utils.DensityUtils;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.databinding.LayoutBatchListPreviewBinding;
import com.ixvodor.house_print.ui.key.template.GapTemplateCustomManager;
import com.ixvodor.house_print.ui.key.template.ItemKeyTemplatePreviewCapture;
import com.ixvodor.house_print.widget.base_widget.bean.GapChooseContentBean;
import com.ixvodor.house_print.widget.base_widget.bean.GapTemplateInfo;
import com.ixvodor.house_print.widget.base_widget.bean.TemplateInfo;

import java.util.ArrayList;
import java.util.List;

public class BatchListPreviewLayout extends RelativeLayout {

    /**
     * Holds the inflated panel; its batchListPreviewLayout is the container whose child count
     * drives titles, empty checks and index clamping.
     */
    private final LayoutBatchListPreviewBinding binding;

    /**
     * Selected template position in template mode, kept in step with card deletions and written to
     * GapTemplateCustomManager on delete and on close.
     */
    private int currentItemIndex = 0;

    public BatchListPreviewLayout(Context context) {
        this(context, null);
    }

    public BatchListPreviewLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public BatchListPreviewLayout(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Inflated without a parent and then attached, so the root is added with this
        // RelativeLayout's default layout params.
        binding = LayoutBatchListPreviewBinding.inflate(LayoutInflater.from(context));
        addView(binding.getRoot());
    }

    /**
     * Rebuilds the list from the batch rows of gapTemplateInfo; an empty batch returns before
     * removeAllViews, so the rows shown before stay in place.
     */
    public void loadLabelInfo(int itemIndex, GapTemplateInfo gapTemplateInfo, OnListItemDeleteCallback onListItemDeleteCallback, OnListItemSelectCallback onListItemSelectCallback) {
        ArrayList<TemplateInfo> templateInfoList = gapTemplateInfo.createBatchList();
        GapChooseContentBean chooseContentBean = gapTemplateInfo.getBean();
        if(templateInfoList.isEmpty()) {
            return;
        }

        binding.batchListPreviewLayout.removeAllViews();
        for(int i = 0; i < templateInfoList.size(); i++) {
            TemplateInfo templateInfo = templateInfoList.get(i);
            ItemBatchListPreview itemBatchListPreview = new ItemBatchListPreview(getContext());
            // Row numbers are 1-based: the third row gets the custom_label text with "3" appended,
            // and itemIndex 3.
            itemBatchListPreview.loadLabelInfo(getContext().getString(R.string.custom_label) + (i + 1), itemIndex, i + 1, chooseContentBean, templateInfo);
            LinearLayout.LayoutParams itemLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            itemLayoutParams.bottomMargin = (int) DensityUtils.dip2px(getContext(), 15);
            // The row is removed before counting, so count excludes it: deleting the only row
            // gives count 0, isEmpty true, and the panel hides instead of showing "(0)".
            itemBatchListPreview.setOnItemDeleteCallback(((rowIndex, selIndex, batchText) -> {
                binding.batchListPreviewLayout.removeView(itemBatchListPreview);
                //向上移
                replaceItemIndex(rowIndex);
                // 更新UI
                int count = binding.batchListPreviewLayout.getChildCount();
                boolean isEmpty = count == 0;
                onListItemDeleteCallback.onItemDelete(rowIndex, batchText, isEmpty);
                if(isEmpty) {
                    setVisibility(GONE);
                } else {
                    updateTitle(count);
                }
            }));
            // Selecting a row hides the panel before the listener gets the row index and its batch
            // text.
            itemBatchListPreview.setOnItemSelectCallback((index, selIndex, batchText) -> {
                setVisibility(GONE);
                onListItemSelectCallback.onItemSelect(index, batchText);
            });

            binding.batchListPreviewLayout.addView(itemBatchListPreview, itemLayoutParams);
        }

        updateTitle(templateInfoList.size());
        // Set on every load, replacing the listeners a template-mode load installed, so closing
        // here only hides the panel.
        binding.batchListPreviewExit.setOnClickListener(v -> setVisibility(GONE));
        binding.layoutBatchListPreviewOut.setOnClickListener(v -> setVisibility(GONE));
    }

    /**
     * Goes through the children by position and skips any that are not ItemBatchListPreview rows.
     */
    private void replaceItemIndex(int itemIndex) {
        int itemCount = binding.batchListPreviewLayout.getChildCount();
        for(int i = 0; i < itemCount; i++) {
            View view = binding.batchListPreviewLayout.getChildAt(i);
            if(view instanceof ItemBatchListPreview) {
                ((ItemBatchListPreview) view).replaceItemIndex(itemIndex);
            }
        }
    }

    private void updateTitle(int count) {
        // Appends the count in parentheses to the localized title, for example count 3 gives the
        // title text followed by "(3)".
        String titleStr = getContext().getString(R.string.key_set_template_batch_title) + "(" + count + ")";
        binding.batchListPreviewTitle.setText(titleStr);
    }

    /**
     * Rebuilds one preview card per template held by GapTemplateCustomManager, marking the card at
     * selectedIndex as selected; with no templates it returns without clearing the container or
     * running onComplete.
     */
    public void refreshBatchTemplate(int selectedIndex, OnTemplateUpdateCallback onTemplateUpdateCallback,  Runnable onComplete) {
        List<GapTemplateInfo> list = GapTemplateCustomManager.get().getList();
        if(list.isEmpty()) {
            return;
        }
        binding.batchListPreviewLayout.removeAllViews();
        currentItemIndex = selectedIndex;
        for(int i = 0; i < list.size(); i++) {
            GapTemplateInfo item = list.get(i);
            ItemKeyTemplatePreviewCapture itemPreview = new ItemKeyTemplatePreviewCapture(getContext());
            itemPreview.hideFrameLayout();
            itemPreview.setUpdatePreview(false);
            itemPreview.loadTemplateInfo(i, i == selectedIndex, item);
            LinearLayout.LayoutParams itemLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ConvertUtils.dp2px(103));
            itemLayoutParams.bottomMargin = (int) DensityUtils.dip2px(getContext(), 12);
            itemPreview.setOnItemClickCallback(new ItemKeyTemplatePreviewCapture.OnItemClickCallback() {
                @Override
                public void onDelete(int index, GapTemplateInfo templateInfo) {
                    // Keeps the selection on the same template: with selection 2, deleting 2 gives
                    // 1 and deleting 0 gives 1; deleting 4 leaves 2; deleting 0 while 0 is
                    // selected stays 0 through Math.max.
                    if(currentItemIndex == index) {
                        currentItemIndex = Math.max(0, currentItemIndex - 1);
                    } else if(index < currentItemIndex) {
                        --currentItemIndex;
                    }
                    binding.batchListPreviewLayout.removeView(itemPreview);
                    GapTemplateCustomManager.get().updateSelectIndex(currentItemIndex);
                    int itemCount = binding.batchListPreviewLayout.getChildCount();
                    // When a single card remains, its delete icon is hidden.
                    if(itemCount == 1) {
                        View view = binding.batchListPreviewLayout.getChildAt(0);
                        if(view instanceof  ItemKeyTemplatePreviewCapture) {
                            ((ItemKeyTemplatePreviewCapture) view).hideDeleteIconByLast();
                        }
                    }
                    // The listener gets itemCount, the card count after this removal, while the
                    // title uses remainCount as reported by the manager.
                    GapTemplateCustomManager.get().remove(templateInfo, remainCount -> {
                        if(onTemplateUpdateCallback != null) {
                            onTemplateUpdateCallback.onDelete(currentItemIndex, itemCount);
                        }
                        updateTitle(remainCount);
                    });
                }

                @Override
                public void onEdit(GapTemplateInfo templateInfo) {
                    // Looks the template up in the list fetched when this refresh began, saves
                    // that position as the selection, then reads the selection and template back
                    // from the manager to report them.
                    int index = list.indexOf(templateInfo);
                    GapTemplateCustomManager.get().updateSelectIndex(index);
                    setVisibility(GONE);
                    if(onTemplateUpdateCallback != null) {
                        int currentIndex = GapTemplateCustomManager.get().getSelectedIndex();
                        int itemIndex = GapTemplateCustomManager.get().getItemCount();
                        GapTemplateInfo gapTemplateInfo = GapTemplateCustomManager.get().getList().get(currentIndex);
                        onTemplateUpdateCallback.onEdit(currentIndex, itemIndex, gapTemplateInfo);
                    }
                }
            });
            binding.batchListPreviewLayout.addView(itemPreview, itemLayoutParams);

            // Runs once, right after the last card is added and before the title and close
            // listeners are set.
            if(i == list.size() - 1 && onComplete != null) {
                onComplete.run();
            }
        }

        updateTitle(list.size());
        binding.batchListPreviewExit.setOnClickListener(v -> closeExit(onTemplateUpdateCallback));
        binding.layoutBatchListPreviewOut.setOnClickListener(v -> closeExit(onTemplateUpdateCallback));

    }

    /**
     * Clamps the selection to the last remaining card, for example index 3 with 3 cards becomes 2,
     * then saves it and reports that template as the one to edit.
     */
    private void closeExit(OnTemplateUpdateCallback onTemplateUpdateCallback) {
        int count = binding.batchListPreviewLayout.getChildCount();
        if(currentItemIndex >= count) {
            currentItemIndex = count - 1;
        }
        GapTemplateCustomManager.get().updateSelectIndex(currentItemIndex);
        GapTemplateInfo editInfo = GapTemplateCustomManager.get().getList().get(currentItemIndex);
        if(onTemplateUpdateCallback != null) {
            onTemplateUpdateCallback.onEdit(currentItemIndex, count, editInfo);
        }
        setVisibility(GONE);
    }

    public interface OnAllPreviewsReadyCallback {
        void onAllPreviewsReady(List<Bitmap> bitmaps, List<GapTemplateInfo> gapTemplateInfos);
    }

    public interface OnListItemDeleteCallback {
        /**
         * isNull is true when the deleted row was the last one in the panel.
         */
        void onItemDelete(int pos, String totalLabel, boolean isNull);
    }

    public interface OnListItemSelectCallback {
        void onItemSelect(int pos, String totalLabel);
    }

    public interface OnTemplateUpdateCallback {
        /**
         * selectedIndex is the adjusted selection after a deletion; itemCount is the number of
         * cards left on screen.
         */
        void onDelete(int selectedIndex, int itemCount);
        void onEdit(int selectedIndex, int itemCount,  GapTemplateInfo editInfo);
    }

}
