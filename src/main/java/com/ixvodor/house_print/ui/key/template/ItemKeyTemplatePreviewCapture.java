/*
 * Shows one key-set template as a list item with two template previews, a delete icon and a
 * thumbnail frame, and reports taps on it. A host fills both preview containers through
 * loadTemplateInfo or loadTemplatePreview, then may call getPreviewBitmap to capture both
 * containers as bitmaps. The isUpdatePreview flag starts true and is set by setUpdatePreview or
 * loadTemplatePreview. All three click handlers share it: while it is true, taps are ignored, so
 * OnItemClickCallback only hears taps after the host clears the flag.
 */
package com.ixvodor.house_print.ui.key.template;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.ixvodor.base_room.entity.KeySetEntity;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.databinding.ItemKeyTemplatePreviewCaputreBinding;
import com.ixvodor.house_print.widget.base_widget.bean.GapTemplateInfo;

import java.io.File;

public class ItemKeyTemplatePreviewCapture extends RelativeLayout {

    private final ItemKeyTemplatePreviewCaputreBinding binding;
    /**
     * Position passed back through onDelete; only loadTemplateInfo sets it, so after
     * loadTemplatePreview alone it keeps its earlier value, 0 by default.
     */
    private int itemIndex;
    private GapTemplateInfo templateInfo;

    public GapTemplateInfo getTemplateInfo() {
        return templateInfo;
    }

    /**
     * Receives both captures in one call: previewBitmap from the preview container and showBitmap
     * from the show container.
     */
    public interface OnItemBitmapCallback {
        void onBitmap(Bitmap previewBitmap,Bitmap showBitmap);
    }

    //是否更新截图
    private boolean isUpdatePreview = true;

    public ItemKeyTemplatePreviewCapture(Context context) {
        this(context, null);
    }

    public ItemKeyTemplatePreviewCapture(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    @SuppressLint("ClickableViewAccessibility")
    public ItemKeyTemplatePreviewCapture(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = ItemKeyTemplatePreviewCaputreBinding.inflate(LayoutInflater.from(context));
        addView(binding.getRoot());
        binding.vItemKeyTemplatePreview.setOnClickListener(view -> {
            if (isUpdatePreview) return;
            if (onItemClickCallback != null)
                onItemClickCallback.onEdit(templateInfo);
        });
        binding.itemKeyTemplatePreviewContainer.setOnClickListener(view -> {
            if (isUpdatePreview) return;
            if (onItemClickCallback != null)
                onItemClickCallback.onEdit(templateInfo);
        });
        // Delete passes the stored index along with the template so the host can remove the
        // matching entry.
        binding.keyTemplatePreviewDelete.setOnClickListener(view -> {
            if (isUpdatePreview) return;
            if (onItemClickCallback != null)
                onItemClickCallback.onDelete(itemIndex,templateInfo);

        });
    }

    /**
     * The second capture starts only inside the first one's callback, so the two run in order and
     * the caller gets a single onBitmap with both results; if either capture never calls back,
     * itemBitmapCallback is never called.
     */
    public void getPreviewBitmap(OnItemBitmapCallback itemBitmapCallback) {
        binding.itemKeyTemplatePreviewContainer.getPreviewBitmap(previewBitmap -> {
            binding.itemKeyTemplateShowContainer.getPreviewBitmap(showBitmap -> {
                itemBitmapCallback.onBitmap(previewBitmap,showBitmap);
            });
        });
    }


    public void hideDeleteIconByLast() {
        binding.keyTemplatePreviewDelete.setVisibility(View.GONE);
    }

    public void hideFrameLayout() {
        binding.itemKeyTemplatePreviewFl.setVisibility(View.GONE);
    }

    /**
     * itemEdit picks one of two border drawables; the preview container loads with its default
     * arguments and the show container with 4.
     */
    public void loadTemplateInfo(int index, boolean itemEdit, GapTemplateInfo itemTemplateInfo) {
        this.itemIndex = index;
        this.templateInfo = itemTemplateInfo;
        if (itemEdit) {
            binding.rlKeyTemplatePreview.setBackgroundResource(R.drawable.shape_rd10_white_border_da9a4e);
        } else {
            binding.rlKeyTemplatePreview.setBackgroundResource(R.drawable.shape_rd10_white_border_d5dbe6);
        }
        binding.itemKeyTemplatePreviewContainer.loadTemplateInfo(itemTemplateInfo);
        binding.itemKeyTemplateShowContainer.loadTemplateInfo(itemTemplateInfo,4);
    }

    public void setUpdatePreview(boolean updatePreview) {
        isUpdatePreview = updatePreview;
    }


    private OnItemClickCallback onItemClickCallback;

    public void setOnItemClickCallback(OnItemClickCallback onItemClickCallback) {
        this.onItemClickCallback = onItemClickCallback;
    }

    public void loadTemplatePreview(GapTemplateInfo templateInfo, KeySetEntity keySetEntity, boolean updatePreview) {
        // The delete icon is hidden while updatePreview is true, in step with the click guard that
        // ignores taps.
        isUpdatePreview = updatePreview;
        this.templateInfo = templateInfo;
        //是否隐藏删除图标
        binding.keyTemplatePreviewDelete.setVisibility(updatePreview ? View.GONE : VISIBLE);

        //预览显示内容
        binding.itemKeyTemplatePreviewContainer.loadTemplatePreview(templateInfo,1);
        binding.itemKeyTemplateShowContainer.loadTemplatePreview(templateInfo,4);

        //区域缩略图显示
        String updateUUid = GapTemplateCustomManager.get().getUpdateUUid();
        // The template being edited matches the manager's update UUID, so its thumbnail frame is
        // hidden; an empty UUID never matches, so such items go to the thumbnail branch.
        if (!TextUtils.isEmpty(updateUUid) && updateUUid.equals(keySetEntity.getUuid())) {
            //当前编辑中的模板,则隐藏其缩略图显示
            binding.itemKeyTemplatePreviewFl.setVisibility(GONE);
        } else {
            // The template URL is preferred and the print URL is the fallback when it is empty; if
            // both are empty the frame is hidden.
            String pathUrl = keySetEntity.getTemplateUrl();
            if (TextUtils.isEmpty(pathUrl)) {
                pathUrl = keySetEntity.getPrintUrl();
            }
            if (!TextUtils.isEmpty(pathUrl)) {
                if (pathUrl.toLowerCase().startsWith("http")) {
                    Glide.with(getContext())
                            .load(pathUrl)
                            .into(binding.itemKeyTemplatePreviewIv);
                } else {
                    Glide.with(getContext())
                            .load(new File(pathUrl))
                            .into(binding.itemKeyTemplatePreviewIv);
                }
                binding.itemKeyTemplatePreviewFl.setVisibility(VISIBLE);
            } else {
                binding.itemKeyTemplatePreviewFl.setVisibility(GONE);
            }

        }

    }

    public interface OnItemClickCallback {
        void onEdit(GapTemplateInfo itemTemplateInfo);

        void onDelete(int index,GapTemplateInfo itemTemplateInfo);
    }
}
