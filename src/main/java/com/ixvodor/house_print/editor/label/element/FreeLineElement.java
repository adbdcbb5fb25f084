/*
 * Renders a horizontal line element inside a label layout and keeps it in sync with a
 * TemplateLayer record. getTemplate writes the view's size, position, pattern and stroke into a
 * layer, while loadHistory, loadPreview and refreshSelf read a layer back into view bounds and
 * paint. Layer coordinates are relative to the parent's line area and exclude the bitmap padding,
 * so each conversion adds or removes that padding and the parent's line origin. bindingLine
 * connects a LineEditLayout whose callbacks restyle, align or move this view, record undo and redo
 * snapshots in ActionRecord and broadcast them through ActionSend. The nested ElementHelper builds
 * new lines for default placement, copying and history restore.
 */
package com.ixvodor.house_print.editor.label.element;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.google.gson.GsonBuilder;
import com.lcodecore.tkrefreshlayout.utils.DensityUtil;
import com.ixvodor.house_print.editor.label.revoke.ActionBean;
import com.ixvodor.house_print.editor.label.revoke.ActionEvent;
import com.ixvodor.house_print.editor.label.revoke.ActionRecord;
import com.ixvodor.house_print.editor.label.revoke.ActionSend;
import com.ixvodor.house_print.editor.label.revoke.ENUM_ACTION_TYPE;
import com.ixvodor.house_print.editor.label.ui.free.DoubleClickHelper;
import com.ixvodor.house_print.editor.label.ui.free.EditElementHelper;
import com.ixvodor.house_print.editor.label.ui.free.FreeEditorActivity;
import com.ixvodor.house_print.editor.label.ui.free.FreeElementLayout;
import com.ixvodor.house_print.editor.label.ui.free.FreeGestureLayout;
import com.ixvodor.house_print.editor.label.ui.free.FreeLengthLayout;
import com.ixvodor.house_print.editor.label.ui.gap.GapEditorActivity;
import com.ixvodor.house_print.editor.label.ui.gap.GapElementLayout;
import com.ixvodor.house_print.editor.label.utils.MoveAlignElementUtils;
import com.ixvodor.house_print.editor.label.utils.PaintUtils;
import com.ixvodor.house_print.editor.label.utils.ViewUtils;
import com.ixvodor.house_print.widget.base_widget.bean.TemplateInfo;
import com.ixvodor.house_print.widget.base_widget.bean.TemplateLayer;
import com.ixvodor.house_print.widget.base_widget.utils.AnalyticsUtils;
import com.ixvodor.house_print.widget.base_widget.utils.PrintThemeChange;
import com.ixvodor.house_print.widget.base_widget.widget.common.AlignType;
import com.ixvodor.house_print.widget.base_widget.widget.common.MoveType;
import com.ixvodor.house_print.widget.base_widget.widget.line.LineEditLayout;
import com.ixvodor.house_print.widget.base_widget.widget.line.LineWideType;
import com.ixvodor.house_print.widget.base_widget.widget.line.OnLineEditCallBack;

public class FreeLineElement extends FreeBaseElement implements LoadElementCallback {

    /**
     * Stroke thickness in pixels. getTemplate also writes it out as the layer height, and it is
     * pushed into linePaint whenever the paint object is replaced.
     */
    private float strokeWidth = 4;
    /**
     * Swapped for a new PaintUtils paint when the pattern changes rather than mutated, so the
     * current strokeWidth must be reapplied after every swap.
     */
    private Paint linePaint;
    private LineWideType wideType = LineWideType.Full;
    /**
     * View center captured when a length drag starts in FreeEditorActivity, so onChangeLine can
     * keep that center fixed while the width changes.
     */
    private final PointF mViewCenterPoint = new PointF();
    /**
     * Lower bound, 10 dp converted to pixels, for the height of the band the line is drawn in. A
     * stroke thinner than this still gets a view of this height plus padding above and below.
     */
    private int minLineStockHeight = DensityUtil.dp2px(getContext(),10);

    public FreeLineElement(Context context) {
        this(context, null);
    }

    public FreeLineElement(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, -1);
    }

    /**
     * Both shorter constructors end here; the line starts with the solid paint at the default 4 px
     * stroke.
     */
    public FreeLineElement(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        linePaint = PaintUtils.getLinePaint();
        linePaint.setStrokeWidth(strokeWidth);
    }

    @Override
    public int getType() {
        // Type code written into every layer produced by getTemplate.
        return 10;
    }

    //加载模板对象坐标处理
    private void coverXYToLayer(TemplateLayer layer) {
        if (getParent() instanceof FreeElementLayout) {
            FreeElementLayout elementLayout = ((FreeElementLayout) getParent());
            layer.setX(getX() + getBitmapPadding() - elementLayout.getLineRectF().left);
            layer.setY(getY() + getBitmapPadding() - elementLayout.getLineRectF().top);
        } else if (getParent() instanceof GapElementLayout) {
            GapElementLayout elementLayout = ((GapElementLayout) getParent());
            layer.setX(getX() + getBitmapPadding() - elementLayout.getLineLeft());
            layer.setY(getY() + getBitmapPadding() - elementLayout.getLineTop());
        }
    }

    /**
     * Wires a line editing panel to this element. Either layout may be null; the non-null ones
     * decide which analytics events fire and which layout alignment is computed against.
     */
    public void bindingLine(
            FreeElementLayout freeLayout,
            GapElementLayout gapLayout,
            LineEditLayout lineEdit) {

        // Shows this line's current pattern and width in the panel before any callback fires.
        lineEdit.resetLineEditStyle(wideType, (int) strokeWidth);

        lineEdit.setLineEditCallBack(new OnLineEditCallBack() {
            @Override
            public void onStartTrackingTouch() {
                // Snapshots the layer before a width drag, so onStopTrackingTouch has a before
                // state to compare against.
                ActionRecord.get().saveUndoPoint(
                        ActionBean.createSingle(
                                ENUM_ACTION_TYPE.UPDATE,
                                getTemplateLayer()
                        )
                );
            }

            @Override
            public void onStopTrackingTouch() {
                // Reads back the first layer of the snapshot taken at touch start. If it equals
                // the current layer, nothing changed, and no redo entry or event is produced.
                TemplateLayer undo =
                        ActionRecord.get().getUndoPoint().getInfo().getLayers().get(0);
                TemplateLayer change = getTemplateLayer();
                if (undo == null || undo.equals(change)) {
                    return;
                }
                ActionRecord.get().saveRedoPoint(
                        ActionBean.createSingle(
                                ENUM_ACTION_TYPE.UPDATE,
                                change
                        )
                );
                // Tells listeners that the undo and redo records changed, with this element in
                // both element slots of the event.
                ActionSend.get().sendMessage(new ActionEvent(
                        ActionRecord.get(), FreeLineElement.this, FreeLineElement.this));
            }

            @Override
            public void onMoveStart() {
                // Same before snapshot as a width drag, taken when a move starts so onMoveStop can
                // detect a real change.
                ActionRecord.get().saveUndoPoint(
                        ActionBean.createSingle(
                                ENUM_ACTION_TYPE.UPDATE,
                                getTemplateLayer()
                        )
                );
            }

            @Override
            public void onMoveStop() {
                TemplateInfo undo = ActionRecord.get().getUndoPoint().getInfo();
                if (undo == null) {
                    return;
                }
                // Compares by JSON text rather than equals. serializeSpecialFloatingPointValues
                // lets Gson write NaN or infinite floats instead of throwing, so such a layer can
                // still be compared.
                String undoJson =
                        new GsonBuilder().serializeSpecialFloatingPointValues().create().toJson(undo.getLayers().get(0));
                String newJson =
                        new GsonBuilder().serializeSpecialFloatingPointValues().create().toJson(getTemplateLayer());
                if (undoJson.equals(newJson)) {
                    return;
                }
                ActionRecord.get().saveRedoPoint(
                        ActionBean.createSingle(
                                ENUM_ACTION_TYPE.UPDATE,
                                getTemplateLayer()
                        )
                );
                ActionSend.get().sendMessage(new ActionEvent(
                        ActionRecord.get(), FreeLineElement.this, FreeLineElement.this));
            }

            @Override
            public void onDialogHide() {

            }

            @Override
            public void onWideSize(int size) {
                // Applies the width live while the control changes. This callback records no undo
                // or redo entry itself, and setStrokeWidth may also resize the view height.
                setStrokeWidth(size);
                invalidate();
                getElementCallBack().onModify();
            }

            @Override
            public void onWideType(LineWideType type) {
                // Picking the current pattern again records nothing and sends no event.
                if (type == wideType) {
                    return;
                }

                // Order matters: the undo snapshot is taken before setStrokeType and the redo
                // snapshot after, so the pair brackets exactly this pattern change.
                ActionRecord.get().saveUndoPoint(
                        ActionBean.createSingle(
                                ENUM_ACTION_TYPE.UPDATE,
                                getTemplateLayer()
                        )
                );

                setStrokeType(type);
                postInvalidate();

                ActionRecord.get().saveRedoPoint(
                        ActionBean.createSingle(
                                ENUM_ACTION_TYPE.UPDATE,
                                getTemplateLayer()
                        )
                );
                ActionSend.get().sendMessage(new ActionEvent(
                        ActionRecord.get(), FreeLineElement.this, FreeLineElement.this));

                int progress = lineEdit.getLineWideProgress();
                // Pattern value 0 is labeled as solid and any other value as dashed. The label
                // joins that name with the panel's current width progress.
                String lineStyle = type.getValue() == 0 ? "实线" : "虚线";
                String label = lineStyle + "|" + progress;// 例如 实线|50
                // The event name depends on the hosting activity; under any other context no event
                // is sent.
                if (getContext() instanceof FreeEditorActivity) {
                    AnalyticsUtils.onEvent("2.0_continuityedit_line_style_click", label);
                } else if (getContext() instanceof GapEditorActivity) {
                    AnalyticsUtils.onEvent("2.0_gapedit_line_style_click", label);
                }

                getElementCallBack().onModify();
            }

            @Override
            public void onElementAlign(AlignType type) {
                // The two checks are independent, so if both layouts are given, both events fire
                // and both alignments run in this order.
                if (freeLayout != null) {
                    AnalyticsUtils.onEvent("2.0_continuityedit_line_align_click",
                            MoveAlignElementUtils.getValueByAlign(type));
                    MoveAlignElementUtils.alignElement(freeLayout, FreeLineElement.this, type);
                }
                if (gapLayout != null) {
                    AnalyticsUtils.onEvent("2.0_gapedit_line_align_click",
                            MoveAlignElementUtils.getValueByAlign(type));
                    MoveAlignElementUtils.alignElement(gapLayout, FreeLineElement.this, type);
                }
                getElementCallBack().onModify();
            }

            @Override
            public void onMove(MoveType type) {
                // Move actions report under the same event names as alignment, using move values.
                // moveElement runs whichever layouts are present.
                if (freeLayout != null) {
                    AnalyticsUtils.onEvent("2.0_continuityedit_line_align_click",
                            MoveAlignElementUtils.getValueByMove(type));
                }
                if (gapLayout != null) {
                    AnalyticsUtils.onEvent("2.0_gapedit_line_align_click",
                            MoveAlignElementUtils.getValueByMove(type));
                }
                MoveAlignElementUtils.moveElement(type, FreeLineElement.this);
                getElementCallBack().onModify();
            }
        });
    }

    public int getMinLineStockHeight() {
        return minLineStockHeight;
    }

    @Override
    public TemplateLayer getTemplate(View lineLayout) {
        // Builds a fresh layer from the current view state. The layer height is the stroke width,
        // not the view height, and rotation and z come straight from the View properties, with z
        // truncated to an int.
        TemplateLayer infoBean = new TemplateLayer();

        // Reverses the 3 × padding added when loading. For example, with padding 8, a maxWidth of
        // 124 gives a layer width of 100, and loadHistory turns 100 back into 124.
        float layerWidth = getMaxWidth() - getBitmapPadding() * 3;
        float layerHeight = strokeWidth;
        infoBean.setWidth(layerWidth);
        infoBean.setHeight(layerHeight);
        coverXYToLayer(infoBean);

        infoBean.setPattern(wideType.getValue());
        infoBean.setId("");
        infoBean.setRotationAngle(getRotation());
        infoBean.setInternet(false);
        infoBean.setScale(1);
        infoBean.setZIndex((int) getZ());
        infoBean.setType(getType());
        return infoBean;
    }

    @Override
    public TemplateLayer getTemplateLayer() {
        // Builds the layer against the current parent, so the result depends on where this view is
        // attached.
        return getTemplate((View) getParent());
    }

    @Override
    public void copy(TemplateLayer layer) {

    }

    @Override
    public void loadHistory(TemplateLayer layer, FreeElementLayout lineLayout) {
        // Clamps the incoming layer itself to a height of at least 2, so the caller's object is
        // changed too.
        if (layer.getHeight() < 2) {
            layer.setHeight(2);
        }

        float height;
        // The view height is max(stroke, minimum band) plus padding on both sides. For example,
        // with a minimum of 30 and padding 8, a height of 4 gives 46 and a height of 40 gives 56.
        if (layer.getHeight() > minLineStockHeight) {
            height = layer.getHeight() +getBitmapPadding()* 2;
        } else {
            height = minLineStockHeight +getBitmapPadding()* 2;
        }
        float width = layer.getWidth() +getBitmapPadding()* 3;
        int type = layer.getPattern();
        float x = layer.getX();
        float y = layer.getY();
        float rotation = layer.getRotationAngle();
        int z = layer.getzIndex();

        setMaxHeight(height);
        setMaxWidth(width);
        // setStrokeType runs before setStrokeWidth because it replaces the paint using the old
        // stroke. setStrokeWidth then applies the layer height, and with the maxHeight set above
        // it keeps the same height.
        setStrokeType(
                LineWideType.coverType(type)
        );
        setStrokeWidth(layer.getHeight());
        setRotation(rotation);
        setZ(z);
        // Layer coordinates become view coordinates. For example, a line area left of 20, a layer
        // x of 50 and padding 8 give a view x of 62.
        x = lineLayout.getLineRectF().left + x - getBitmapPadding();
        y = lineLayout.getLineRectF().top + y - getBitmapPadding();
        setX(x);
        setY(y);

        // Attaches this view, so the element must not already have a parent; Android's addView
        // throws if it does.
        lineLayout.addView(this);
    }

    @Override
    public void loadModel(
            TemplateLayer layer, FreeElementLayout layout, float cropW, float cropH) {

    }

    @Override
    public void loadPreview(TemplateLayer layer, FreeElementLayout layout, float scale) {
        if (layer.getHeight() < 2) {
            layer.setHeight(2);
        }
        // Scales the layer geometry for preview but keeps the bitmap padding unscaled.
        float pd = getBitmapPadding();
        // *** X
        float x = (layer.getX() * scale) - pd;
        // *** Y
        float y = (layer.getY() * scale) - pd;

        float width = (layer.getWidth() * scale) + (3 * pd);
        float height;

        // For a positive scale this equals comparing unscaled heights. Unlike loadHistory, the
        // minimum band is scaled too.
        if (layer.getHeight() * scale > minLineStockHeight * scale) {
            height = (layer.getHeight() * scale) + getBitmapPadding() * 2;
        } else {
            height = (minLineStockHeight * scale) + pd * 2;
        }
        setMaxWidth(width);
        setMaxHeight(height);
        // Shifts by the layout's line padding converted through the theme's dpi factor, where
        // loadHistory uses the line area corner instead.
        setX(x + (layout.getLinePadding() * PrintThemeChange.dpiConvertPx()));
        setY(y + (layout.getLinePadding() * PrintThemeChange.dpiConvertPx()));
        setStrokeType(
                LineWideType.coverType(layer.getPattern())
        );
        // Sets the stroke directly instead of calling setStrokeWidth, which would replace the
        // scaled height above with the unscaled minimum band.
        strokeWidth = layer.getHeight() * scale;
        linePaint.setStrokeWidth(strokeWidth);
        setRotation(layer.getRotationAngle());
        setZ(layer.getzIndex());
        layout.addView(this);
    }


    @Override
    void onDrawBeforeParent(Canvas canvas) {

        // Draws from padding to maxWidth minus padding along the vertical center. For example, a
        // maxWidth of 124, a maxHeight of 46 and padding 8 give a line from x 8 to 116 at y 23.
        float left = getBitmapPadding();
        float stopX = getMaxWidth() - getBitmapPadding();
        float y = getMaxHeight() / 2;

        canvas.drawLine(left, y, stopX, y, linePaint);
    }

    /**
     * Only in FreeEditorActivity, records the current center and hands this view to
     * EditElementHelper. onChangeLineEnd clears it with null, so the two calls are expected as a
     * pair around onChangeLine.
     */
    public void onChangeLineStart() {
        if (getContext() instanceof FreeEditorActivity) {
            mViewCenterPoint.x = getX() + getMeasuredWidth() / 2f;
            mViewCenterPoint.y = getY() + getMeasuredHeight() / 2f;
            EditElementHelper.get().notificationElementLayoutDispatchView(this);
        }
    }

    /**
     * Grows or shrinks the line by offset, clamped to at least 5 × padding. For example, a
     * maxWidth of 100 at x 50 with an offset of 20 becomes 120 wide, and in the gap editor x moves
     * to 100 − 60 = 40.
     */
    public void onChangeLine(float offset) {
        float minWidth = getBitmapPadding() * 5;
        float width = getMaxWidth() + offset;
        width = width < minWidth ? minWidth : width;

        // left holds the current horizontal center, read before setMaxWidth changes getMaxWidth.
        float left = getX() + getMaxWidth() / 2;
        setMaxWidth(width);
        if (getContext() instanceof FreeEditorActivity) {
            // Uses the center captured by onChangeLineStart, so that call must come first,
            // otherwise mViewCenterPoint is still at its default 0,0.
            setX(mViewCenterPoint.x - getMaxWidth() / 2);
        } else if (getContext() instanceof GapEditorActivity) {
            setX(left - getMaxWidth() / 2);
        }
        // Size changed, so measurement must run again for the new width to take effect.
        requestLayout();
    }

    public void onChangeLineEnd() {
        if (getContext() instanceof FreeEditorActivity) {
            EditElementHelper.get().notificationElementLayoutDispatchView(null);
        }
    }

    @Override
    public void refreshSelf(TemplateLayer layer) {
        // Reapplies a layer to a view that is already attached. Unlike loadHistory, it does not
        // clamp tiny heights or call addView, and it reads the line origin from whichever parent
        // type it has.
        float width;
        float height;
        if (layer.getHeight() > minLineStockHeight) {
            height = layer.getHeight() +getBitmapPadding()* 2;
        } else {
            height = minLineStockHeight +getBitmapPadding() * 2;
        }
        width = layer.getWidth() + getBitmapPadding() * 3;

        int type = layer.getPattern();
        float x , y;
        // Stays at 0 when the parent is neither layout type, so layer coordinates are then used as
        // absolute positions minus padding.
        float lineLeft = 0, lineTop = 0;
        if (getParent() instanceof FreeElementLayout) {
            lineLeft = ((FreeElementLayout) getParent()).getLineRectF().left;
            lineTop = ((FreeElementLayout) getParent()).getLineRectF().top;
        } else if (getParent() instanceof GapElementLayout) {
            lineLeft = ((GapElementLayout) getParent()).getLineLeft();
            lineTop = ((GapElementLayout) getParent()).getLineTop();
        }
        x = lineLeft + layer.getX() - getBitmapPadding();
        y = lineTop + layer.getY() - getBitmapPadding();
        float rotation = layer.getRotationAngle();
        int z = layer.getzIndex();

        setMaxHeight(height);
        setMaxWidth(width);
        setStrokeType(
                LineWideType.coverType(type)
        );
        setStrokeWidth(layer.getHeight());
        setRotation(rotation);
        setZ(z);
        setX(x);
        setY(y);

        // Redraws at once, since width, pattern and stroke may all have changed.
        invalidate();
    }

    /**
     * 设置线条类型
     */
    public void setStrokeType(LineWideType type) {
        // A type other than Full or Dotted keeps the existing paint but still records the type.
        if (type == LineWideType.Full) {
            linePaint = PaintUtils.getLinePaint();
        } else if (type == LineWideType.Dotted) {
            linePaint = PaintUtils.getDottedPaint();
        }
        this.wideType = type;
        // Paints from PaintUtils are reset to the stored stroke, so a pattern change never alters
        // the thickness.
        linePaint.setStrokeWidth(strokeWidth);
    }

    /**
     * Same as the one-argument version, but the dashed paint is built from the given total length.
     */
    public void setStrokeType(LineWideType type, float TotalLength) {
        if (type == LineWideType.Full) {
            linePaint = PaintUtils.getLinePaint();
        } else if (type == LineWideType.Dotted) {
            linePaint = PaintUtils.getDottedPaint(TotalLength);
        }
        this.wideType = type;
        linePaint.setStrokeWidth(strokeWidth);
    }

    /**
     * 设置线条宽度
     */
    public void setStrokeWidth(float strokeWidth) {
        // Grows the view height when the stroke no longer fits, and otherwise falls back to the
        // minimum band. For example, with a minimum of 30 and padding 8, stroke 40 with maxHeight
        // 46 gives 56, and stroke 4 gives 46.
        this.strokeWidth = strokeWidth;
        linePaint.setStrokeWidth(strokeWidth);
        if (strokeWidth >= getMaxHeight() - getBitmapPadding() * 2) {
            setMaxHeight(strokeWidth + getBitmapPadding() * 2);
        } else {
            setMaxHeight(minLineStockHeight + getBitmapPadding() * 2);
        }
    }

    /**
     * Static factories that create, size, place and attach new line elements for each editor.
     */
    public static class ElementHelper {

        /**
         * 在间隔标签中复制线条
         */
        public static FreeLineElement copyLineByGap(
                TemplateLayer layer, GapElementLayout gapLayout,
                DoubleClickHelper.OnDoubleClickListener doubleClickListener,
                EventElementCallBack callBack) {

            // Copies a stored line into the gap layout, using the same size and position rules as
            // loadHistory.
            FreeLineElement line = new FreeLineElement(gapLayout.getContext());

            float width = layer.getWidth() + line.getBitmapPadding() * 3;
            line.setMaxWidth(width);

            if (layer.getHeight() > line.getMinLineStockHeight()) {
                line.setMaxHeight(layer.getHeight() + line.getBitmapPadding() * 2);
            } else {
                line.setMaxHeight(line.getMinLineStockHeight() + line.getBitmapPadding() * 2);
            }

            line.setStrokeType(LineWideType.coverType(layer.getPattern()));
            line.setStrokeWidth(layer.getHeight());
            line.setRotation(layer.getRotationAngle());


            line.setX(layer.getX() + gapLayout.getLineLeft() - line.getBitmapPadding());
            line.setY(layer.getY() + gapLayout.getLineTop() - line.getBitmapPadding());
            // 设置线条事件监听
            line.setOnDoubleClickListener(doubleClickListener);
            line.setElementCallBack(callBack);
            // z is the child count taken before addView, so the copy sits above every existing
            // child.
            line.setZ(gapLayout.getChildCount());

            gapLayout.addView(line);
            // The previous selection is cleared before the copy gets focus, leaving a single
            // selected element.
            gapLayout.unSelectLastElement();
            line.setFocus(true);
            gapLayout.setSelectItem(line);
            return line;
        }

        public static FreeLineElement createDefaultFreeLine(
                FreeGestureLayout gestureLayout,
                FreeLengthLayout lengthLayout,
                FreeElementLayout elementLayout,
                DoubleClickHelper.OnDoubleClickListener doubleClickListener,
                View.OnClickListener clickListener, EventElementCallBack callBack) {
            // Creates a new default line in the continuous editor and may extend the label length
            // to fit it.
            final FreeLineElement line = new FreeLineElement(elementLayout.getContext());

            //默认宽度为预留边距的12倍
            float width = line.getBitmapPadding() * 12;
            // Default height is the minimum band plus padding, and the width is 12 × padding.
            float height = line.getMinLineStockHeight() +line.getBitmapPadding()* 2;
            line.setMaxWidth(width);
            line.setMaxHeight(height);

            float x = elementLayout.addElementLocalForX();
            line.setX(x);
            // Centers the view vertically on the bordered line area.
            float y = elementLayout.getBorderY() +
                    (elementLayout.getLineHeightByBorder() /2)
                    - (line.getMaxHeight() / 2);
            line.setY(y);

            // Area length before the add, compared after layout to decide whether to scroll.
            float previous = EditElementHelper.get().getElementLayout().getAreaLength();
            // Length needed to contain the new element, measured from the line area's left edge,
            // plus 4 units converted by the dpi factor. It is pushed to both the layout and the
            // length ruler.
            float calcLength = com.ixvodor.house_print.editor.label.element.ElementHelper.calcAddElementMaxLength(
                    x, line, elementLayout) -
                    elementLayout.getLineRectF().left + (4 * PrintThemeChange.dpiConvertPx());

            elementLayout.setLabelLength(calcLength);
            lengthLayout.setLength(calcLength);

            line.setElementCallBack(callBack);
            // 设置线条事件监听
            line.setOnDoubleClickListener(doubleClickListener);
            line.setOnClickListener(clickListener);
            line.setZ(elementLayout.getChildCount());

            elementLayout.addView(line);
            elementLayout.requestLayout();
            // Deferred until after the layout pass requested above, so focus changes and the area
            // length reflect the new child.
            elementLayout.post(() -> {
                if (elementLayout.getLastSelectView() != null) {
                    elementLayout.getLastSelectView()
                            .setFocus(false);
                }
                line.setFocus(true);
                elementLayout.setLastSelectView(line);


                float current = EditElementHelper.get().getElementLayout().getAreaLength();
                // Scrolls right only when the area is now wider than the screen and grew because
                // of this add.
                if (current > ViewUtils.screenWidth(elementLayout.getContext()) &&
                        (current - previous) > 0) {
                    EditElementHelper.get().getGestureLayout().autoScrollRight();
                }
                line.calcArea();
            });
            return line;
        }

        public static FreeLineElement createDefaultGapLine(
                GapElementLayout layout,
                DoubleClickHelper.OnDoubleClickListener doubleClickListener,
                EventElementCallBack callBack) {

            FreeLineElement line = new FreeLineElement(layout.getContext());

            // Width is 40 px less than the gap line area.
            float width = layout.getLineWidth() - 40;

            float height = line.getMinLineStockHeight() +line.getBitmapPadding()* 2;
            line.setMaxWidth(width);
            line.setMaxHeight(height);

            // Centers the drawn band within the line area. For example, with lineLeft 0, lineWidth
            // 200, maxWidth 160 and padding 8, x = −8 + (200 − 144) / 2 = 20.
            float x = layout.getLineLeft() - line.getBitmapPadding() +
                    ((layout.getLineWidth() - (line.getMaxWidth() -line.getBitmapPadding()* 2)) / 2);
            float y = layout.getLineTop() - line.getBitmapPadding() +
                    ((layout.getLineHeight() - (line.getMaxHeight() -line.getBitmapPadding()* 2)) / 2);

            // *** 水平居中线条
            line.setX(x);
            // *** 垂直居中线条
            line.setY(y);

            line.setZ(layout.getChildCount());
            // Offsets each new line by 5 px per existing child on both axes. For example, with 3
            // children it shifts by 15, so repeated adds do not land exactly on top of each other.
            line.setX(line.getX() + layout.getChildCount() * 5);
            line.setY(line.getY() + layout.getChildCount() * 5);

            line.setOnDoubleClickListener(doubleClickListener);
            line.setElementCallBack(callBack);
            // Selection happens before addView; the layout's own logic handles the earlier
            // selected element.
            layout.unSelectLastAndSelectCurrent(line);
            layout.addView(line);
            return line;
        }
        public static void createFreeLineByHistory(
                TemplateLayer layer,
                FreeElementLayout layout,
                DoubleClickHelper.OnDoubleClickListener doubleClickListener,
                View.OnClickListener clickListener,
                EventElementCallBack callBack) {

            // Listeners are set before loadHistory because loadHistory attaches the view to the
            // layout.
            FreeLineElement line = new FreeLineElement(layout.getContext());
            // *** 设置点击监听
            line.setOnClickListener(clickListener);
            // *** 设置线条事件监听
            line.setOnDoubleClickListener(doubleClickListener);
            line.setElementCallBack(callBack);
            line.loadHistory(layer, layout);
        }
    }

}
