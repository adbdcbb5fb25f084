/*
 * Shows a scrollable column of label rows (GapItemLayout) inside contentLayout; all rows share one
 * GapChooseContentBean and background path. Rows are appended by addItem or onAdd, which stop at
 * 30 rows, and by loadFirstItem, createTemplateItem and recoverToHtml. recoverToHistory and
 * recoverToPreview rebuild the column from saved template data. itemList and the children of
 * contentLayout are kept in the same order. One row at a time is held in selectItemLayout; the
 * menu-item adders forward to that row and do nothing, or return null, when none is held. Preview
 * bitmaps are gathered row by row through a callback chain, while getSavePreviewBitmap captures
 * the whole column as one bitmap.
 */
package com.ixvodor.house_print.editor.label.ui.gap;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Toast;

import com.ixvodor.connect_library.utils.DeviceUtils;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.editor.label.element.EventElementCallBack;
import com.ixvodor.house_print.editor.label.element.FreeBarCodeElement;
import com.ixvodor.house_print.editor.label.element.FreeBaseElement;
import com.ixvodor.house_print.editor.label.element.FreeLineElement;
import com.ixvodor.house_print.editor.label.element.FreeQrCodeElement;
import com.ixvodor.house_print.editor.label.element.FreeStickerElement;
import com.ixvodor.house_print.editor.label.element.FreeTextElement;
import com.ixvodor.house_print.editor.label.ui.free.DoubleClickHelper;
import com.ixvodor.house_print.editor.label.utils.ViewUtils;
import com.ixvodor.house_print.widget.base_widget.bean.GapChooseContentBean;
import com.ixvodor.house_print.widget.base_widget.bean.GapTemplateInfo;
import com.ixvodor.house_print.widget.base_widget.bean.TemplateInfo;
import com.ixvodor.house_print.widget.base_widget.ui.manager.base.mode.ABaseEditorChildItemViewModel;

import java.util.ArrayList;
import java.util.List;

public class GapScrollLayout extends ScrollView {

    /**
     * Shared bean and background path, set by the load, recover and replace methods. addItem and
     * onAdd reuse the stored bean for new rows.
     */
    private GapChooseContentBean bean;
    private String path;

    /**
     * Stored by loadFirstItem and createTemplateItem so that addItem can wire its new rows with
     * the same handlers. They stay null until one of those methods runs.
     */
    private GapItemLayout.OnAddCallback onAddCallback;
    private GapItemLayout.OnDeleteCallback onDeleteCallback;

    /**
     * Container found in the inflated layout. Its children are the rows, and child counts and
     * indexes below are taken from it.
     */
    private LinearLayout contentLayout;
    private OnScrollAddCallback onScrollAddCallback;
    private OnUnSelectItemCallback onUnSelectItemCallback;
    /**
     * Set by the public getPreviewBitmap and called once the bitmap chain has passed the last row.
     */
    private OnPreviewCompleteCallback onPreviewCompleteCallback;

    public GapScrollLayout(Context context) {
        this(context, null);
    }

    public GapScrollLayout(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public GapScrollLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Inflating with this as the root attaches the layout's root as the ScrollView's child,
        // and a ScrollView accepts only one direct child.
        View.inflate(context, R.layout.layout_gap_scroll_content, this);
        setEnabled(false);
        contentLayout = findViewById(R.id.gap_scroll_layout);

        // A click on the container's own background, outside any row, drops the selected row's
        // highlight.
        contentLayout.setOnClickListener(v -> {
            unSelectItem();
        });
    }

    /**
     * Appends one empty row built from the stored bean and callbacks, selects it, scrolls to the
     * bottom and tells onScrollAddCallback. The cap counts children before adding: with 30 rows,
     * 30 + 1 > 30, so a toast is shown and nothing is added. With 29 rows the 30th is allowed.
     */
    public void addItem(GapItemLayout.OnGapItemTouchCallback onGapItemTouchCallback) {
        if (contentLayout.getChildCount() + 1 > 30) {
            Toast.makeText(getContext(), R.string.edit_max_gap_print, Toast.LENGTH_SHORT).show();
            return;
        }

        // Drops the element selection in the currently selected row before the new row takes the
        // selection.
        unSelectLastElement();

        GapItemLayout gapElementLayout = new GapItemLayout(getContext());

        gapElementLayout.showDeleteImage();
        gapElementLayout.setOnAddCallback(onAddCallback);
        gapElementLayout.setOnDeleteCallback(onDeleteCallback);
        gapElementLayout.setBean(bean, false, null);
        gapElementLayout.setOnTouchSelectCallback(onGapItemTouchCallback);
        // In rows made here, a tap on empty area both reports onClickEmptyArea and clears the
        // element selection. Rows made by loadFirstItem and createTemplateItem only clear it.
        gapElementLayout.setOnEmptyAreaCallback(() -> {
            if (onUnSelectItemCallback != null) {
                onUnSelectItemCallback.onClickEmptyArea();
            }
            unSelectLastElement();
        });
        // List and container are appended together so that index i means the same row in both.
        // getGapItemLayout reads the list, while the preview and save code read the children.
        itemList.add(gapElementLayout);
        contentLayout.addView(gapElementLayout);

        selectItem(gapElementLayout);

        // Scrolling is delayed 100 ms so the new child has been laid out and the bottom includes
        // it.
        contentLayout.postDelayed(() -> {
            fullScroll(ScrollView.FOCUS_DOWN);
        }, 100);

        if (onScrollAddCallback != null) {
            onScrollAddCallback.onAddByScroll();
        }
    }

    /**
     * Reapplies a bean to every row with an empty completion, then relayouts the container. The
     * bean field is not updated here, so rows added later by addItem or onAdd use the stored bean.
     */
    public void changeGapBean(GapChooseContentBean bean, boolean refresh) {
        for (GapItemLayout layout : itemList) {
            layout.setBean(bean, refresh, () -> {

            });
        }
        contentLayout.requestLayout();
    }

    /**
     * Empties both the list and the container, keeping them in step. The null check guards the
     * list.
     */
    public void clearChild() {
        if (itemList != null) {
            itemList.clear();
        }
        contentLayout.removeAllViews();
    }

    /**
     * Forwards to the selected row and returns null when no row is selected. createDefaultGapLine
     * below follows the same rule.
     */
    public FreeBarCodeElement createDefaultGapBarCode(DoubleClickHelper.OnDoubleClickListener onDoubleClickListener,
                                                      EventElementCallBack callBack) {
        if (selectItemLayout == null) {
            return null;
        }
        return selectItemLayout.createDefaultGapBarCode(onDoubleClickListener, callBack);
    }

    public FreeLineElement createDefaultGapLine(DoubleClickHelper.OnDoubleClickListener onDoubleClickListener,
                                                EventElementCallBack callBack) {
        if (selectItemLayout == null) {
            return null;
        }
        return selectItemLayout.createDefaultGapLine(onDoubleClickListener, callBack);
    }

    /**
     * Appends one row like loadFirstItem, but without a cap check or clearing. After 200 ms it
     * places the given template into whichever row is selected at that moment through
     * addGapTemplateMatrixViewByMenuItem. If the selection changes within those 200 ms, the
     * template goes to the other row.
     */
    public void createTemplateItem(Context context, GapChooseContentBean bean,
                                   String backPath, TemplateInfo info,
                                   DoubleClickHelper.OnDoubleClickListener onDoubleClickListener,
                                   EventElementCallBack callBack,
                                   GapItemLayout.OnAddCallback addCallback,
                                   GapItemLayout.OnDeleteCallback deleteCallback,

                                   GapItemLayout.OnGapItemTouchCallback onGapItemTouchCallback) {
        this.onAddCallback = addCallback;
        this.onDeleteCallback = deleteCallback;

        GapItemLayout gapElementLayout = new GapItemLayout(context);
        itemList.add(gapElementLayout);
        contentLayout.addView(gapElementLayout);
        // Once the bean is applied, the container and the ScrollView both request layout, so the
        // scroll range follows the row's new height.
        gapElementLayout.setBean(bean, false, () -> {
            contentLayout.requestLayout();
            requestLayout();
        });
        // Stored for later addItem calls, which build rows from the bean field.
        this.path = backPath;
        this.bean = bean;
        gapElementLayout.setOnAddCallback(addCallback);
        gapElementLayout.setOnDeleteCallback(deleteCallback);
        gapElementLayout.setOnTouchSelectCallback(onGapItemTouchCallback);
        gapElementLayout.setOnEmptyAreaCallback(() -> {
            unSelectLastElement();
        });
        selectItem(gapElementLayout);
        postDelayed(() -> {
            addGapTemplateMatrixViewByMenuItem(context, info, onDoubleClickListener, callBack);
        }, 200);
    }

    /**
     * Scrolls just enough to bring targetView fully into view, then runs action. The work is
     * posted so the view has been laid out. top and bottom are compared with the scroll offset, so
     * targetView's parent must share the scrolled content's coordinates. Example: scrollY 300 and
     * height 800 give visibleBottom 1100. A view with top 1000 and bottom 1250 is below view, so
     * it scrolls to 1250 − 800 + paddingBottom + 10dp. With no padding and density 3, that is 450
     * + 30 = 480.
     */
    public void ensureViewVisibleWithHeight(final View targetView, final Runnable action) {
        targetView.post(() -> {
            Rect childRect = new Rect();
            getHitRect(childRect); // 获取 scrollView 内部可见区域

            int top = targetView.getTop(); // 相对于父容器的顶部位置
            int bottom = targetView.getBottom();
            int scrollViewHeight = getHeight(); // 可视区高度

            // 计算当前滚动位置
            int currentScrollY = getScrollY();
            int visibleBottom = currentScrollY + scrollViewHeight;

            // 判断 targetView 是否完全可见
            boolean isAboveVisible = top < currentScrollY; // targetView 顶部在可视区上方
            boolean isBelowVisible = bottom > visibleBottom; // targetView 底部在可视区下方

            if (isAboveVisible || isBelowVisible) {
                // 如果 targetView 上方不可见，则滚动到可视区域
                if (isAboveVisible) {
                    // The view's top is cut off, so scrolling puts its top at the top padding
                    // edge.
                    smoothScrollTo(0, top - getPaddingTop());
                } else {
                    // 如果 targetView 下方不可见，则滚动到使其完全可见的位置
                    int scrollY = bottom - scrollViewHeight + getPaddingBottom() + ViewUtils.dip2px(getContext(), 10);
                    smoothScrollTo(0, scrollY);
                }
                // 延迟200ms执行回调
                postDelayed(action, 200);
            } else {
                // 如果已经完全可见，立即执行回调
                post(action);
            }
        });
    }

    /**
     * Counts container children, not itemList. The preview chain uses this count.
     */
    public int getGapCount() {
        return contentLayout.getChildCount();
    }

    /**
     * Receives the collected preview bitmaps, or null when the column has no rows.
     */
    public interface OnPreviewCompleteCallback {
        void onComplete(List<Bitmap> bitmapList);
    }

    public interface OnSavePreviewCompleteCallback {
        void onSave(Bitmap bitmap);
    }

    /**
     * Index of the next row in the preview chain. It is reset to 0 after the chain finishes.
     */
    private int gapIndex = 0;
    private GapItemLayout selectItemLayout = null;
    private ArrayList<GapItemLayout> itemList = new ArrayList<>();
    /**
     * Bitmaps gathered by the chain. The same list is handed to onComplete and cleared right after
     * it returns, so a listener must copy it to keep it.
     */
    private List<Bitmap> printBitmapList = new ArrayList<>();
    /**
     * Called by each row with its bitmap. A null bitmap is skipped, so the list can be shorter
     * than the row count. With 3 rows: row 0 answers, gapIndex becomes 1 and row 1 is asked; then
     * 2 and row 2 is asked; then 3 is not less than 3, so onComplete fires. The chain moves on
     * only when a row calls back.
     */
    private GapElementLayout.OnPreviewBitmapCallback callback = bitmap -> {
        if (bitmap != null) {
            printBitmapList.add(bitmap);
        }
        gapIndex++;
        if (gapIndex < getGapCount()) {
            getPreviewBitmap(gapIndex, this.callback);
        } else {
            if (onPreviewCompleteCallback != null) {
                onPreviewCompleteCallback.onComplete(printBitmapList);
            }
            gapIndex = 0;
            printBitmapList.clear();
        }
    };

    /**
     * Returns null for an empty list. Otherwise the ArrayList throws for a position outside
     * 0..size−1.
     */
    public GapItemLayout getGapItemLayout(int position) {
        if (itemList == null || itemList.isEmpty()) {
            return null;
        }
        return itemList.get(position);
    }

    /**
     * Casts the last child. With no children, getChildAt(-1) returns null, and so does this
     * method.
     */
    public GapItemLayout getLastItemLayout() {
        return (GapItemLayout) contentLayout.getChildAt(contentLayout.getChildCount() - 1);
    }


    public OnUnSelectItemCallback getOnUnSelectItemCallback() {
        return onUnSelectItemCallback;
    }

    /**
     * With no rows, callback receives null at once. Otherwise the callback is stored and the chain
     * starts at gapIndex, which is 0 unless a chain is still running.
     */
    public void getPreviewBitmap(OnPreviewCompleteCallback callback) {
        if (contentLayout.getChildCount() <= 0) {
            callback.onComplete(null);
            return;
        }
        this.onPreviewCompleteCallback = callback;
        getPreviewBitmap(gapIndex, this.callback);
    }

    /**
     * A child that is not a GapItemLayout is ignored, and then no callback arrives for that index.
     */
    private void getPreviewBitmap(int index, GapElementLayout.OnPreviewBitmapCallback bitmapCallback) {
        View childView = contentLayout.getChildAt(index);
        if (childView instanceof GapItemLayout) {
            ((GapItemLayout) childView).getPreviewBitmap(bitmapCallback);
        }
    }

    /**
     * Renders the whole container into one bitmap. Each row first gets the unselected background,
     * no outline lines and hidden add/delete buttons, and when all is true it shows only preview
     * content. Capture is posted so these changes are drawn first. When all is false, only the
     * lines and buttons are restored after capture. The background and preview-only state are not
     * restored here.
     */
    public void getSavePreviewBitmap(boolean all, OnSavePreviewCompleteCallback callback) {

        // 保存的时候 不显示 按钮和 边框
        for (int i = 0; i < contentLayout.getChildCount(); i++) {
            View childView = contentLayout.getChildAt(i);
            if (childView instanceof GapItemLayout) {
                GapItemLayout layout = (GapItemLayout) childView;
                layout.setBackgroundResource(R.drawable.shape_gap_item_layout_un_select);
                layout.getElementLayout().setClearLine(true);
                if (all) {
                    layout.getElementLayout().setOnlyShowPreviewContent(true);
                }
                layout.getElementLayout().postInvalidate();
                layout.hideAddAndDeleteButton();
            }
        }
        contentLayout.post(() -> {
            Bitmap bitmap = ViewUtils.convertViewToBitmapSmooth(contentLayout);
            callback.onSave(bitmap);
            // When all is true the rows keep their stripped look after saving.
            if (!all) {
                for (int i = 0; i < contentLayout.getChildCount(); i++) {
                    View childView = contentLayout.getChildAt(i);
                    if (childView instanceof GapItemLayout) {
                        GapItemLayout layout = (GapItemLayout) childView;
                        layout.getElementLayout().setClearLine(false);
                        layout.getElementLayout().postInvalidate();
                        layout.showAddAndDeleteButton();
                    }
                }
            }
        });
    }

    public GapItemLayout getSelectItemLayout() {
        return selectItemLayout;
    }

    /**
     * Packs the shared bean and each row's template, in itemList order. With no rows the list is
     * left null rather than empty.
     */
    public GapTemplateInfo getTemplateInfo() {
        GapTemplateInfo info = new GapTemplateInfo();
        info.setBean(bean);
        info.setBeginFrom240(true);
        ArrayList<TemplateInfo> list = null;
        for (GapItemLayout layout : itemList) {
            if (list == null) {
                list = new ArrayList<>();
            }
            list.add(layout.getTemplateInfo());
        }
        info.setList(list);

        return info;
    }

    /**
     * True as soon as one row reports content. False when there are no rows.
     */
    public boolean hasChildContent() {
        for (GapItemLayout item : itemList) {
            if (item.hasChildContent()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true when any row reports empty content, and also when there are no rows. Example:
     * rows reporting false, true, false give true. With |= every row is still asked, not just up
     * to the first match.
     */
    public boolean hasEmptyItemAll() {
        if (itemList == null || itemList.isEmpty()) {
            return true;
        }
        boolean empty = false;
        for (GapItemLayout item : itemList) {
            empty |= item.hashEmptyContent();
        }
        return empty;
    }

    /**
     * Appends one row without clearing or a cap check. It stores the callbacks, bean and path,
     * selects the row, and runs runnable after 200 ms.
     */
    public void loadFirstItem(Context context, GapChooseContentBean bean, String backPath, Runnable runnable,
                              GapItemLayout.OnAddCallback addCallback,
                              GapItemLayout.OnDeleteCallback deleteCallback,
                              GapItemLayout.OnGapItemTouchCallback onGapItemTouchCallback) {
        this.onAddCallback = addCallback;
        this.onDeleteCallback = deleteCallback;

        GapItemLayout gapElementLayout = new GapItemLayout(context);
        itemList.add(gapElementLayout);
        contentLayout.addView(gapElementLayout);
        // When the bean is applied, both views relayout so the scroll range covers the row's
        // height.
        gapElementLayout.setBean(bean, false, () -> {
            contentLayout.requestLayout();
            requestLayout();
        });

        this.path = backPath;
        this.bean = bean;
        gapElementLayout.setOnAddCallback(addCallback);
        gapElementLayout.setOnDeleteCallback(deleteCallback);
        gapElementLayout.setOnTouchSelectCallback(onGapItemTouchCallback);
        // Rows made here only clear the element selection on an empty-area tap. Nothing is
        // reported to onUnSelectItemCallback.
        gapElementLayout.setOnEmptyAreaCallback(() -> {
            unSelectLastElement();
        });
        selectItem(gapElementLayout);
        postDelayed(runnable, 200);
    }

    /**
     * Like addItem, this has the 30-row cap, shows the delete icon and selects the new row. It
     * uses the passed callbacks without storing them, and sets no empty-area callback. It does not
     * notify onScrollAddCallback. The row is filled from info only after its bean is applied.
     */
    public void onAdd(Context context, TemplateInfo info,
                      DoubleClickHelper.OnDoubleClickListener onDoubleClickListener,
                      EventElementCallBack callBack,
                      GapItemLayout.OnAddCallback addCallback,
                      GapItemLayout.OnDeleteCallback deleteCallback,
                      GapItemLayout.OnGapItemTouchCallback onGapItemTouchCallback) {

        if (contentLayout.getChildCount() + 1 > 30) {
            Toast.makeText(getContext(), R.string.edit_max_gap_print, Toast.LENGTH_SHORT).show();
            return;
        }

        unSelectLastElement();

        GapItemLayout gapElementLayout = new GapItemLayout(getContext());

        itemList.add(gapElementLayout);
        contentLayout.addView(gapElementLayout);
        gapElementLayout.showDeleteImage();
        gapElementLayout.setBean(bean, false, () -> {
            // The template is restored inside the completion because the row's bean must be
            // applied first. The scroll to the bottom is done here, once the content exists.
            gapElementLayout.recoverTemplateInfo(context, false, false, info, onDoubleClickListener, callBack);
            contentLayout.requestLayout();
            fullScroll(ScrollView.FOCUS_DOWN);
        });

        gapElementLayout.setOnAddCallback(addCallback);
        gapElementLayout.setOnDeleteCallback(deleteCallback);
        gapElementLayout.setOnTouchSelectCallback(onGapItemTouchCallback);

        selectItem(gapElementLayout);
    }

    /**
     * Removes the row from both the list and the container. The selection is cleared whenever a
     * row was held, even when a different row was deleted, so menu adders do nothing until
     * selectItem runs again.
     */
    public void onDelete(GapItemLayout itemLayout) {
        itemList.remove(itemLayout);
        contentLayout.removeView(itemLayout);

        if (selectItemLayout != null) {
            selectItemLayout = null;
        }
    }

    /**
     * A down event that reaches the ScrollView itself, meaning no child consumed it, counts as a
     * tap on empty space. It is reported and the selected row is unhighlighted. The result of
     * super is returned so scrolling still works.
     */
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            if (onUnSelectItemCallback != null) {
                onUnSelectItemCallback.onClickEmptyArea();
            }
            unSelectItem();
        }
        return super.onTouchEvent(ev);
    }

    public interface OnScrollAddCallback {
        void onAddByScroll();
    }

    /**
     * Replaces all rows with those in gapTemplateInfo, whose list must be non-empty because
     * element 0 is read. The path comes from the first template. If that is empty, the first
     * comma-separated background URL is used, unless the bean already has a path. Example:
     * backgroundUrl "a,b" and an empty bean path give path "a", and the bean's path is set to "a".
     */
    public void recoverToHistory(Context context, GapTemplateInfo gapTemplateInfo,
                                 DoubleClickHelper.OnDoubleClickListener onDoubleClickListener, EventElementCallBack callBack,
                                 GapItemLayout.OnAddCallback addCallback,
                                 GapItemLayout.OnDeleteCallback deleteCallback,
                                 GapItemLayout.OnGapItemTouchCallback onGapItemTouchCallback) {
        bean = gapTemplateInfo.getBean();
        path = gapTemplateInfo.getList().get(0).getGapLabelPath();

        if (TextUtils.isEmpty(path)) {
            String[] split = bean.getBackgroundUrl().split(",");
            if (!TextUtils.isEmpty(bean.getPath())) {
                split[0] = bean.getPath();
            } else {
                bean.setPath(split[0]);
            }
            path = split[0];
        }


        // Old rows are dropped only after the path is resolved.
        itemList.clear();
        contentLayout.removeAllViews();

        int size = gapTemplateInfo.getList().size();
        for (int i = 0; i < size; i++) {
            TemplateInfo templateInfo = gapTemplateInfo.getList().get(i);
            GapItemLayout gapElementLayout = new GapItemLayout(getContext());
            // The delete icon is shown only when more than one row is restored.
            if (size > 1) {
                gapElementLayout.showDeleteImage();
            }
            gapElementLayout.setOnAddCallback(addCallback);
            gapElementLayout.setOnDeleteCallback(deleteCallback);
            // Only the delete callback is stored in the field here. onAddCallback keeps its
            // earlier value.
            this.onDeleteCallback = deleteCallback;
            gapElementLayout.setOnTouchSelectCallback(onGapItemTouchCallback);
            gapElementLayout.setBean(bean, false, () -> {
                gapElementLayout.recoverTemplateInfo(context, false,
                        false, templateInfo, onDoubleClickListener, callBack);
                // Each row selects itself once its content is restored, so the row whose
                // completion runs last ends up selected.
                selectItem(gapElementLayout);
            });
            itemList.add(gapElementLayout);
            contentLayout.addView(gapElementLayout);
        }
    }

    /**
     * Appends one row without clearing, stores bean and path, and fills the row from templateInfo
     * after its bean is applied. The row is selected at once, before its content is restored.
     */
    public void recoverToHtml(Context context, GapChooseContentBean bean, String backgroundUrl,
                              TemplateInfo templateInfo, DoubleClickHelper.OnDoubleClickListener onDoubleClickListener,
                              EventElementCallBack callBack, GapItemLayout.OnAddCallback addCallback,
                              GapItemLayout.OnDeleteCallback deleteCallback,
                              GapItemLayout.OnGapItemTouchCallback onGapItemTouchCallback) {
        this.bean = bean;
        this.path = backgroundUrl;

        GapItemLayout gapElementLayout = new GapItemLayout(getContext());
        gapElementLayout.setOnAddCallback(addCallback);
        gapElementLayout.setOnDeleteCallback(deleteCallback);
        gapElementLayout.setOnTouchSelectCallback(onGapItemTouchCallback);
        gapElementLayout.setBean(bean, false, () -> {
            gapElementLayout.recoverTemplateInfo(context, false, false, templateInfo, onDoubleClickListener, callBack);
            contentLayout.requestLayout();
        });
        itemList.add(gapElementLayout);
        contentLayout.addView(gapElementLayout);
        selectItem(gapElementLayout);
    }

    /**
     * Clears the column and rebuilds it as read-only preview rows. A single label whose first
     * template is batch input is expanded by createBatchList into several templates. In that case
     * no editor callback is passed, so editor taps are not forwarded.
     */
    public void recoverToPreview(Context context, boolean isPlatePreLabel, boolean isFromEdit,
                                 GapTemplateInfo gapTemplateInfo,
                                 DoubleClickHelper.OnDoubleClickListener onDoubleClickListener,
                                 EventElementCallBack callBack, GapItemLayout.OnAddCallback addCallback,
                                 GapItemLayout.OnDeleteCallback deleteCallback,
                                 GapItemLayout.OnGapItemTouchCallback onGapItemTouchCallback,
                                 GapItemLayout.OnEditorCallback onEditorCallback) {
        bean = gapTemplateInfo.getBean();
        itemList.clear();
        contentLayout.removeAllViews();

        if (gapTemplateInfo.isSingleLabel() && gapTemplateInfo.getList().get(0).isBatchInput()) {
            ArrayList<TemplateInfo> poiList = gapTemplateInfo.createBatchList();
            recoverToPreview(context, isPlatePreLabel, isFromEdit, bean, poiList, onDoubleClickListener, callBack,
                    addCallback, deleteCallback, onGapItemTouchCallback, null);
        } else {
            recoverToPreview(context, isPlatePreLabel, isFromEdit, bean, gapTemplateInfo.getList(),
                    onDoubleClickListener, callBack, addCallback, deleteCallback, onGapItemTouchCallback,
                    onEditorCallback);
        }
    }

    /**
     * Each template becomes a row showing only preview content, with its index as position, no
     * outline lines and hidden buttons. setBean's refresh flag follows isFromEdit. An editor tap
     * first scrolls the row into full view, then forwards to onEditorCallback. Row interception
     * depends on the device theme check, while the inner container always intercepts.
     */
    private void recoverToPreview(Context context, boolean isPlatePreLabel, boolean isFromEdit,
                                  GapChooseContentBean bean,
                                  ArrayList<TemplateInfo> templateInfoList,
                                  DoubleClickHelper.OnDoubleClickListener onDoubleClickListener,
                                  EventElementCallBack callBack, GapItemLayout.OnAddCallback addCallback,
                                  GapItemLayout.OnDeleteCallback deleteCallback,
                                  GapItemLayout.OnGapItemTouchCallback onGapItemTouchCallback,
                                  GapItemLayout.OnEditorCallback onEditorCallback) {

        for (int i = 0; i < templateInfoList.size(); i++) {
            TemplateInfo info = templateInfoList.get(i);
            GapItemLayout gapElementLayout = new GapItemLayout(getContext());
            gapElementLayout.setOnlyShowPreviewContent();
            gapElementLayout.setPosition(i);
            gapElementLayout.getElementLayout().setClearLine(true);
            gapElementLayout.setBean(bean, isFromEdit, () -> {
                gapElementLayout.recoverTemplateInfo(context, isPlatePreLabel,
                        isFromEdit, info, onDoubleClickListener, callBack);
                contentLayout.requestLayout();
            });
            gapElementLayout.setOnAddCallback(addCallback);
            gapElementLayout.setOnDeleteCallback(deleteCallback);
            gapElementLayout.setOnTouchSelectCallback(onGapItemTouchCallback);
            gapElementLayout.hideAddAndDeleteButton();
            gapElementLayout.setOnEditorCallback((view, gapText, position, freeBaseElement) -> {
                ensureViewVisibleWithHeight(view, () -> {
                    if (onEditorCallback != null) {
                        onEditorCallback.onEditor(view, gapText, position, freeBaseElement);
                    }
                });
            });
            gapElementLayout.setIntercept(!DeviceUtils.checkS2OrS1pThemeForDevice(context));
            gapElementLayout.getContainer().setIntercept(true);

            itemList.add(gapElementLayout);
            contentLayout.addView(gapElementLayout);

        }
        // No row is selected by this method. These calls clear whatever selection and element
        // highlight were already held.
        unSelectState();
        unSelectLastElement();

    }

    /**
     * Stores the new bean and path and pushes them to every row. Afterwards the last row is
     * unhighlighted, whichever row is selected. getLastItemLayout returns null when there are no
     * rows.
     */
    public void replaceGapLabel(GapChooseContentBean bean, String backPath,
                                DoubleClickHelper.OnDoubleClickListener onDoubleClickListener, EventElementCallBack callBack) {
        this.bean = bean;
        this.path = backPath;

        for (GapItemLayout layout : itemList) {
            layout.replaceGapLabel(bean, backPath, onDoubleClickListener, callBack);
        }
        if (getLastItemLayout() != null) {
            getLastItemLayout().unSelectItem();
        }
    }

    /**
     * A null row is ignored. A different row that was selected loses both its highlight and its
     * element selections. Selecting the same row again only reapplies its highlight.
     */
    public void selectItem(GapItemLayout itemLayout) {
        if (itemLayout == null) {
            return;
        }
        if (selectItemLayout != null && itemLayout != selectItemLayout) {
            selectItemLayout.unSelectItem();
            selectItemLayout.unSelectAllElement();
        }
        itemLayout.selectItem();
        this.selectItemLayout = itemLayout;
    }

    /**
     * Reapplies the highlight to the held row without changing which row is held.
     */
    public void selectState() {
        if (selectItemLayout != null) {
            selectItemLayout.selectItem();
        }
    }

    public void setOnScrollAddCallback(OnScrollAddCallback callback) {
        this.onScrollAddCallback = callback;
    }

    public void setOnUnSelectItemCallback(OnUnSelectItemCallback onUnSelectItemCallback) {
        this.onUnSelectItemCallback = onUnSelectItemCallback;
    }

    /**
     * Does nothing when there are no rows, because getGapItemLayout returns null for an empty
     * list.
     */
    public void showDeleteImageInFirstGapItemLayout() {
        GapItemLayout gapItemLayout = getGapItemLayout(0);
        if (gapItemLayout != null) {
            gapItemLayout.showDeleteImage();
        }
    }

    /**
     * Removes the row's highlight but keeps it held, so menu adders still target it. If an element
     * in that row is still selected, it is reported through onUnSelectItem.
     */
    public void unSelectItem() {
        if (selectItemLayout != null) {
            selectItemLayout.unSelectItem();
            if (onUnSelectItemCallback != null && selectItemLayout.getElementLayout() != null && selectItemLayout.getElementLayout().getSelectItem() != null) {
                FreeBaseElement freeBaseElement = selectItemLayout.getElementLayout().getSelectItem();
                onUnSelectItemCallback.onUnSelectItem(freeBaseElement);
            }
        }
    }

    /**
     * Same unhighlighting as unSelectItem, but nothing is reported to the listener.
     */
    public void unSelectItemByElement() {
        GapItemLayout itemLayout = getSelectItemLayout();
        if (itemLayout != null) {
            itemLayout.unSelectItem();
        }
    }

    /**
     * 取消选中元素
     */
    public void unSelectLastElement() {
        // After asking the row to drop its element selection, the row is checked again. An element
        // still reported as selected goes to onUnSelectItem, and no selected element counts as
        // onClickEmptyArea. Nothing is reported when the row has no element layout.
        if (selectItemLayout != null) {
            selectItemLayout.unSelectLastElement();
            if (onUnSelectItemCallback != null) {
                if (selectItemLayout.getElementLayout() != null && selectItemLayout.getElementLayout().getSelectItem() != null) {
                    FreeBaseElement freeBaseElement = selectItemLayout.getElementLayout().getSelectItem();
                    onUnSelectItemCallback.onUnSelectItem(freeBaseElement);
                } else {
                    if (selectItemLayout.getElementLayout() != null && selectItemLayout.getElementLayout().getSelectItem() == null) {
                        onUnSelectItemCallback.onClickEmptyArea();
                    }
                }
            }
        }

    }

    /**
     * Removes the row highlight and then the element selection, reporting as unSelectLastElement
     * does.
     */
    public void unSelectState() {
        if (selectItemLayout != null) {
            selectItemLayout.unSelectItem();
        }
        unSelectLastElement();
    }

    /**
     * Passes the deleted id to every row in the container.
     */
    public void updateFontByDeleteId(int deleteId) {
        int childCount = contentLayout.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childView = contentLayout.getChildAt(i);
            if (childView instanceof GapItemLayout) {
                GapItemLayout layout = (GapItemLayout) childView;
                layout.updateFontByDeleteId(deleteId);
            }
        }
    }

    /**
     * Like every menu-item adder below, this forwards to the selected row and does nothing, or
     * returns null, when no row is selected.
     */
    public void addGapDoodleMatrixViewByMenuItem(Context context, String path,
                                                 DoubleClickHelper.OnDoubleClickListener onDoubleClickListener,
                                                 EventElementCallBack callBack) {
        if (selectItemLayout == null) {
            return;
        }
        selectItemLayout.addGapDoodleMatrixViewByMenuItem(context, path, onDoubleClickListener, callBack);
    }

    public void addGapImageMatrixViewByMenuItem(Context context, int type, float width, float height, String imagePath,
                                                DoubleClickHelper.OnDoubleClickListener onDoubleClickListener,
                                                EventElementCallBack callBack) {
        if (selectItemLayout == null) {
            return;
        }
        selectItemLayout.addGapImageMatrixViewByMenuItem(context, type, width, height, imagePath, onDoubleClickListener, callBack);
    }

    public FreeQrCodeElement addGapQrcodeMatrixViewByMenuItem(Context context,
                                                              DoubleClickHelper.OnDoubleClickListener onDoubleClickListener,
                                                              EventElementCallBack callBack) {
        if (selectItemLayout == null) {
            return null;
        }
        return selectItemLayout.addQrcodeMatrixViewByMenuItem(context, onDoubleClickListener, callBack);
    }

    public FreeStickerElement addGapStickerViewByMenuItem(ABaseEditorChildItemViewModel selectViewModel, Context context, String path,
                                                          DoubleClickHelper.OnDoubleClickListener onDoubleClickListener,
                                                          EventElementCallBack callBack) {
        if (selectItemLayout == null) {
            return null;
        }
        return selectItemLayout.addGapStickerViewByMenuItem(selectViewModel, context, path, onDoubleClickListener, callBack);
    }

    /**
     * Used by createTemplateItem after its 200 ms delay, so the row selected at that moment
     * receives the template.
     */
    public void addGapTemplateMatrixViewByMenuItem(Context context, TemplateInfo bean,
                                                   DoubleClickHelper.OnDoubleClickListener onDoubleClickListener,
                                                   EventElementCallBack callBack) {
        if (selectItemLayout == null) {
            return;
        }
        selectItemLayout.addTemplateMatrixViewByMenuItem(context, bean, onDoubleClickListener, callBack);
    }

    public FreeTextElement addGapTextMatrixByMenuItem(Context context,
                                                      DoubleClickHelper.OnDoubleClickListener onDoubleClickListener,
                                                      EventElementCallBack callBack) {
        if (selectItemLayout == null) {
            return null;
        }
        return selectItemLayout.addGapTextMatrixByMenuItem(context, onDoubleClickListener, callBack);
    }

    public void addGapTimeMatrixViewByMenuItem(Context context,
                                               DoubleClickHelper.OnDoubleClickListener onDoubleClickListener,
                                               EventElementCallBack callBack) {
        if (selectItemLayout == null) {
            return;
        }
        selectItemLayout.addGapTimeMatrixViewByMenuItem(context, onDoubleClickListener, callBack);
    }

    /**
     * onUnSelectItem receives the element still selected in the row being cleared.
     * onClickEmptyArea is called for taps on empty space, or when clearing finds no selected
     * element.
     */
    public interface OnUnSelectItemCallback {
        void onUnSelectItem(FreeBaseElement freeBaseElement);

        void onClickEmptyArea();
    }
}
