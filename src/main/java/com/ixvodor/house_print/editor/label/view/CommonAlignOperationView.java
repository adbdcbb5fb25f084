/*
 * A panel of alignment and nudge controls that forwards button presses to whichever
 * OnAlignMoveListener is currently stored in an activity-scoped CommonAlignViewModel. The
 * constructor wires four press-and-hold buttons to that listener. Each bind method then installs a
 * listener that moves one element through a free layout, a gap layout or the element's own gap
 * layout, and calls the element's modify callback. In the undo flow, onDown stores an undo
 * snapshot of the element's template layer. moveStop then serializes that snapshot and the current
 * layer to JSON, and records a redo point and sends an ActionEvent only when the two differ. Until
 * a bind method has run, the listener is null and every button event is dropped.
 */
package com.ixvodor.house_print.editor.label.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.databinding.ViewOperationAlignCommonBinding;
import com.ixvodor.house_print.editor.label.element.FreeBaseElement;
import com.ixvodor.house_print.editor.label.revoke.ActionBean;
import com.ixvodor.house_print.editor.label.revoke.ActionEvent;
import com.ixvodor.house_print.editor.label.revoke.ActionRecord;
import com.ixvodor.house_print.editor.label.revoke.ActionSend;
import com.ixvodor.house_print.editor.label.revoke.ENUM_ACTION_TYPE;
import com.ixvodor.house_print.editor.label.ui.free.FreeElementLayout;
import com.ixvodor.house_print.editor.label.ui.gap.GapElementLayout;
import com.ixvodor.house_print.widget.base_widget.bean.TemplateInfo;
import com.ixvodor.house_print.widget.base_widget.utils.AnalyticsUtils;
import com.ixvodor.house_print.widget.base_widget.widget.EventPointView;

public class CommonAlignOperationView extends RelativeLayout {
    /**
     * Obtained from the activity's ViewModelProvider, so any other view in the same activity that
     * asks for CommonAlignViewModel shares this instance and the listener installed by the bind
     * methods below.
     */
    private CommonAlignViewModel mViewModel;

    public CommonAlignOperationView(Context context) {
        this(context, null);
    }

    public CommonAlignOperationView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public CommonAlignOperationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // All three constructors funnel into this call, so inflation and button wiring happen
        // exactly once per instance.
        init(context);
    }

    /**
     * The lint suppression covers the touch listener at the end of init, which consumes events
     * without calling performClick.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void init(Context context) {
        // The cast needs the view to be inflated with a FragmentActivity context; any other
        // context type throws ClassCastException here.
        FragmentActivity activity = (FragmentActivity) context;
        // attachToRoot is true, so the inflated layout becomes a child of this RelativeLayout
        // rather than a separate root.
        ViewOperationAlignCommonBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_operation_align_common, this, true);
        mViewModel = ViewModelProviders.of(activity).get(CommonAlignViewModel.class);
        // Without a lifecycle owner, the LiveData flags bound in the layout would not push updates
        // into the views.
        binding.setLifecycleOwner(activity);
        binding.setAlignViewModel(mViewModel);

        // The listener is looked up from the view model on every event instead of being captured
        // here, so a later bind call retargets the buttons immediately. onStart maps to the
        // direction move, onStop to moveStop, and press and release go to onDown and onUp.
        binding.moveLeft.setPointListener(new EventPointView.EventPointListener() {
            @Override
            public void onStart() {
                if (mViewModel.getOnAlignMoveListener() != null) {
                    mViewModel.getOnAlignMoveListener().moveLeft();
                }
            }

            @Override
            public void onStop() {
                if (mViewModel.getOnAlignMoveListener() != null) {
                    mViewModel.getOnAlignMoveListener().moveStop();
                }
            }

            @Override
            public void onDown() {
                if (mViewModel.getOnAlignMoveListener() != null) {
                    mViewModel.getOnAlignMoveListener().onDown();
                }
            }

            @Override
            public void onUp() {
                if (mViewModel.getOnAlignMoveListener() != null) {
                    mViewModel.getOnAlignMoveListener().onUp();
                }
            }
        });
        // The same mapping as the left button, but onStart calls moveTop.
        binding.moveTop.setPointListener(new EventPointView.EventPointListener() {
            @Override
            public void onStart() {
                if (mViewModel.getOnAlignMoveListener() != null) {
                    mViewModel.getOnAlignMoveListener().moveTop();
                }
            }

            @Override
            public void onStop() {
                if (mViewModel.getOnAlignMoveListener() != null) {
                    mViewModel.getOnAlignMoveListener().moveStop();
                }
            }

            @Override
            public void onDown() {
                if (mViewModel.getOnAlignMoveListener() != null) {
                    mViewModel.getOnAlignMoveListener().onDown();
                }
            }

            @Override
            public void onUp() {
                if (mViewModel.getOnAlignMoveListener() != null) {
                    mViewModel.getOnAlignMoveListener().onUp();
                }
            }
        });
        // The same mapping as the left button, but onStart calls moveRight.
        binding.moveRight.setPointListener(new EventPointView.EventPointListener() {
            @Override
            public void onStart() {
                if (mViewModel.getOnAlignMoveListener() != null) {
                    mViewModel.getOnAlignMoveListener().moveRight();
                }
            }

            @Override
            public void onStop() {
                if (mViewModel.getOnAlignMoveListener() != null) {
                    mViewModel.getOnAlignMoveListener().moveStop();
                }
            }

            @Override
            public void onDown() {
                if (mViewModel.getOnAlignMoveListener() != null) {
                    mViewModel.getOnAlignMoveListener().onDown();
                }
            }

            @Override
            public void onUp() {
                if (mViewModel.getOnAlignMoveListener() != null) {
                    mViewModel.getOnAlignMoveListener().onUp();
                }
            }
        });
        // The same mapping as the left button, but onStart calls moveBottom.
        binding.moveBottom.setPointListener(new EventPointView.EventPointListener() {
            @Override
            public void onStart() {
                if (mViewModel.getOnAlignMoveListener() != null) {
                    mViewModel.getOnAlignMoveListener().moveBottom();
                }
            }

            @Override
            public void onStop() {
                if (mViewModel.getOnAlignMoveListener() != null) {
                    mViewModel.getOnAlignMoveListener().moveStop();
                }
            }

            @Override
            public void onDown() {
                if (mViewModel.getOnAlignMoveListener() != null) {
                    mViewModel.getOnAlignMoveListener().onDown();
                }
            }

            @Override
            public void onUp() {
                if (mViewModel.getOnAlignMoveListener() != null) {
                    mViewModel.getOnAlignMoveListener().onUp();
                }
            }
        });
        // Returning true consumes every touch that reaches this panel, so taps on its empty area
        // do not fall through to the views behind it.
        setOnTouchListener((v, event) -> true);
    }


    /**
     * Replaces any listener set by an earlier bind call. isTextContinuity only decides whether
     * analytics events are logged; it has no effect on the move itself.
     */
    public void bindAlignMove(FreeElementLayout layout, FreeBaseElement element, boolean isTextContinuity) {
        mViewModel.setOnAlignMoveListener(new CommonAlignViewModel.OnAlignMoveListener() {
            @Override
            public void alignLeft() {
                // setAlignLeft takes a completion callback, so the area recalculation and onModify
                // run only when the layout invokes it. The analytics event below is logged right
                // after the call, whether or not the callback has run yet.
                layout.setAlignLeft(element, () -> {
                    element.calcArea();
                    if (element.getElementCallBack() != null) {
                        element.getElementCallBack().onModify();
                    }
                });
                if (isTextContinuity) {
                    AnalyticsUtils.onEvent("2.0_continuityedit_tex_align_click", "左对齐");
                }
            }

            @Override
            public void alignTop() {
                // Unlike alignLeft, the analytics event sits inside the callback here, so it is
                // logged only if the layout invokes the callback.
                layout.setAlignTop(element, () -> {
                    element.calcArea();
                    if (element.getElementCallBack() != null) {
                        element.getElementCallBack().onModify();
                    }
                    if (isTextContinuity) {
                        AnalyticsUtils.onEvent("2.0_continuityedit_tex_align_click", "上对齐");
                    }
                });
            }

            @Override
            public void alignRight() {
                // This align call takes no callback, so calcArea and onModify run synchronously
                // right after it.
                layout.setAlignRight(element);
                element.calcArea();
                if (element.getElementCallBack() != null) {
                    element.getElementCallBack().onModify();
                }
                if (isTextContinuity) {
                    AnalyticsUtils.onEvent("2.0_continuityedit_tex_align_click", "右对齐");
                }

            }

            @Override
            public void alignBottom() {
                layout.setAlignBottom(element);
                element.calcArea();
                if (element.getElementCallBack() != null) {
                    element.getElementCallBack().onModify();
                }
                if (isTextContinuity) {
                    AnalyticsUtils.onEvent("2.0_continuityedit_tex_align_click", "下对齐");
                }
            }

            @Override
            public void alignLeftRight() {
                layout.setAlignLeftRight(element);
                element.calcArea();
                if (element.getElementCallBack() != null) {
                    element.getElementCallBack().onModify();
                }
                if (isTextContinuity) {
                    AnalyticsUtils.onEvent("2.0_continuityedit_tex_align_click", "左右居中");
                }

            }

            @Override
            public void alignTopBottom() {
                layout.setAlignTopBottom(element);
                element.calcArea();
                if (element.getElementCallBack() != null) {
                    element.getElementCallBack().onModify();
                }
                if (isTextContinuity) {
                    AnalyticsUtils.onEvent("2.0_continuityedit_tex_align_click", "上下居中");
                }

            }

            @Override
            public void moveLeft() {
                // Nudges skip calcArea; in this binding the area is recalculated once, when
                // moveStop runs at the end of the press.
                element.setMoveLeft();
                if (element.getElementCallBack() != null) {
                    element.getElementCallBack().onModify();
                }
                if (isTextContinuity) {
                    AnalyticsUtils.onEvent("2.0_continuityedit_tex_align_click", "左微调");
                }
            }

            @Override
            public void moveTop() {
                element.setMoveTop();
                if (element.getElementCallBack() != null) {
                    element.getElementCallBack().onModify();
                }
                if (isTextContinuity) {
                    AnalyticsUtils.onEvent("2.0_continuityedit_tex_align_click", "上微调");
                }
            }

            @Override
            public void moveRight() {
                element.setMoveRight();
                if (element.getElementCallBack() != null) {
                    element.getElementCallBack().onModify();
                }
                if (isTextContinuity) {
                    AnalyticsUtils.onEvent("2.0_continuityedit_tex_align_click", "右微调");
                }

            }

            @Override
            public void moveBottom() {
                element.setMoveBottom();
                if (element.getElementCallBack() != null) {
                    element.getElementCallBack().onModify();
                }
                if (isTextContinuity) {
                    AnalyticsUtils.onEvent("2.0_continuityedit_tex_align_click", "下微调");
                }

            }

            @Override
            public void moveStop() {
                // Recomputes the element's area before the snapshot comparison and the final
                // modify callback.
                element.calcArea();
                /*微调结束后模板信息如果有改变 则记录*/
                TemplateInfo undoInfo = ActionRecord.get().getUndoPoint().getInfo();
                if (undoInfo != null) {
                    /*比较已记录的模板信息和当前模板信息 有变化再保存*/
                    Gson gsonStart = new GsonBuilder().serializeSpecialFloatingPointValues().create();
                    String startJson = gsonStart.toJson(undoInfo);
                    Gson gsonEnd = new GsonBuilder().serializeSpecialFloatingPointValues().create();
                    String endJson = gsonEnd.toJson(element.getTemplateLayer());
                    // Comparing JSON text skips no-op edits. For example, one nudge left followed
                    // by one nudge right gives identical JSON, so no redo point is stored and no
                    // event is sent.
                    if (!startJson.equals(endJson)) {
                        System.out.println("微调操作不一致才能记录撤销恢复点");
                        // The redo point captures the layer after the move, pairing with the
                        // pre-move undo point from onDown. The event passes the element as both of
                        // its element arguments.
                        ActionRecord.get().saveRedoPoint(ActionBean.createSingle(ENUM_ACTION_TYPE.UPDATE, element.getTemplateLayer()));
                        ActionSend.get().sendMessage(new ActionEvent(ActionRecord.get(), element, element));/*记录撤销恢复点*/
                    }

                }
                // This sits outside the change check, so the callback fires even when no undo
                // entry was recorded.
                if (element.getElementCallBack() != null) {
                    element.getElementCallBack().onModify();
                }
            }

            @Override
            public void onDown() {
                // Snapshots the layer at press start, before any nudge runs, so moveStop has a
                // baseline to compare against.
                ActionRecord.get().saveUndoPoint(ActionBean.createSingle(ENUM_ACTION_TYPE.UPDATE, element.getTemplateLayer()));
            }

            // Release does nothing here; recording is handled by moveStop.
            @Override
            public void onUp() {

            }
        });
    }

    /**
     * Aligns through the element's own GapElementLayout. It logs no analytics and never calls
     * calcArea.
     */
    public void bindGapAlignMove(FreeBaseElement element) {
        mViewModel.setOnAlignMoveListener(new CommonAlignViewModel.OnAlignMoveListener() {
            @Override
            public void alignLeft() {
                element.getGapElementLayout().setAlignLeft(element);
                if (element.getElementCallBack() != null) {
                    element.getElementCallBack().onModify();
                }

            }

            @Override
            public void alignTop() {
                element.getGapElementLayout().setAlignTop(element);
                if (element.getElementCallBack() != null) {
                    element.getElementCallBack().onModify();
                }
            }

            @Override
            public void alignRight() {
                element.getGapElementLayout().setAlignRight(element);
                if (element.getElementCallBack() != null) {
                    element.getElementCallBack().onModify();
                }
            }

            @Override
            public void alignBottom() {
                element.getGapElementLayout().setAlignBottom(element);
                if (element.getElementCallBack() != null) {
                    element.getElementCallBack().onModify();
                }
            }

            @Override
            public void alignLeftRight() {
                element.getGapElementLayout().setAlignLeftRight(element);
                if (element.getElementCallBack() != null) {
                    element.getElementCallBack().onModify();
                }

            }

            @Override
            public void alignTopBottom() {
                element.getGapElementLayout().setAlignTopBottom(element);
                if (element.getElementCallBack() != null) {
                    element.getElementCallBack().onModify();
                }
            }

            @Override
            public void moveLeft() {
                element.setMoveLeft();
                if (element.getElementCallBack() != null) {
                    element.getElementCallBack().onModify();
                }
            }

            @Override
            public void moveTop() {
                element.setMoveTop();
                if (element.getElementCallBack() != null) {
                    element.getElementCallBack().onModify();
                }
            }

            @Override
            public void moveRight() {
                element.setMoveRight();
                if (element.getElementCallBack() != null) {
                    element.getElementCallBack().onModify();
                }
            }

            @Override
            public void moveBottom() {
                element.setMoveBottom();
                if (element.getElementCallBack() != null) {
                    element.getElementCallBack().onModify();
                }
            }

            // Same recording logic as the free-layout version, but with no calcArea beforehand and
            // no onModify afterwards.
            @Override
            public void moveStop() {
                /*微调结束后模板信息如果有改变 则记录*/
                TemplateInfo undoInfo = ActionRecord.get().getUndoPoint().getInfo();
                if (undoInfo != null) {
                    /*比较已记录的模板信息和当前模板信息 有变化再保存*/
                    Gson gsonStart = new GsonBuilder().serializeSpecialFloatingPointValues().create();
                    String startJson = gsonStart.toJson(undoInfo);
                    Gson gsonEnd = new GsonBuilder().serializeSpecialFloatingPointValues().create();
                    String endJson = gsonEnd.toJson(element.getTemplateLayer());
                    if (!startJson.equals(endJson)) {
                        System.out.println("微调操作不一致才能记录撤销恢复点");
                        ActionRecord.get().saveRedoPoint(ActionBean.createSingle(ENUM_ACTION_TYPE.UPDATE, element.getTemplateLayer()));
                        ActionSend.get().sendMessage(new ActionEvent(ActionRecord.get(), element, element));/*记录撤销恢复点*/
                    }

                }
            }

            @Override
            public void onDown() {
                ActionRecord.get().saveUndoPoint(ActionBean.createSingle(ENUM_ACTION_TYPE.UPDATE, element.getTemplateLayer()));
            }

            @Override
            public void onUp() {

            }
        });
    }

    /**
     * The left, left-right and right flags are set from the layout only when the element
     * intersects it, and are cleared otherwise. The left-right flag takes the isRightView result,
     * so it always equals the right flag. The top and bottom flags are not touched here.
     */
    public void showStateFormElement(FreeElementLayout layout, FreeBaseElement element) {
        if (layout.intersect(element)) {
            mViewModel.setAlignLeftData(layout.isLeftView(element));
            mViewModel.setAlignRightData(layout.isRightView(element));
            mViewModel.setAlignLeftRightData(layout.isRightView(element));
        } else {
            mViewModel.setAlignLeftData(false);
            mViewModel.setAlignLeftRightData(false);
            mViewModel.setAlignRightData(false);
        }
    }

    /**
     * This overload is picked when the caller's layout has the static type GapElementLayout. All
     * align calls here are synchronous, no calcArea is run, and analytics use the gap event key
     * and are gated by isTextGap.
     */
    public void bindAlignMove(GapElementLayout layout, FreeBaseElement element, boolean isTextGap) {
        mViewModel.setOnAlignMoveListener(new CommonAlignViewModel.OnAlignMoveListener() {
            @Override
            public void alignLeft() {
                layout.setAlignLeft(element);
                if (element.getElementCallBack() != null) {
                    element.getElementCallBack().onModify();
                }
                if (isTextGap) {
                    AnalyticsUtils.onEvent("2.0_gapedit_tex_align_click", "左对齐");
                }
            }

            @Override
            public void alignTop() {
                layout.setAlignTop(element);
                if (element.getElementCallBack() != null) {
                    element.getElementCallBack().onModify();
                }
                if (isTextGap) {
                    AnalyticsUtils.onEvent("2.0_gapedit_tex_align_click", "上对齐");
                }
            }

            @Override
            public void alignRight() {
                layout.setAlignRight(element);
                if (element.getElementCallBack() != null) {
                    element.getElementCallBack().onModify();
                }
                if (isTextGap) {
                    AnalyticsUtils.onEvent("2.0_gapedit_tex_align_click", "右对齐");
                }
            }

            @Override
            public void alignBottom() {
                layout.setAlignBottom(element);
                if (element.getElementCallBack() != null) {
                    element.getElementCallBack().onModify();
                }
                if (isTextGap) {
                    AnalyticsUtils.onEvent("2.0_gapedit_tex_align_click", "下对齐");
                }
            }

            @Override
            public void alignLeftRight() {
                layout.setAlignLeftRight(element);
                if (element.getElementCallBack() != null) {
                    element.getElementCallBack().onModify();
                }
                if (isTextGap) {
                    AnalyticsUtils.onEvent("2.0_gapedit_tex_align_click", "左右居中");
                }
            }

            @Override
            public void alignTopBottom() {
                layout.setAlignTopBottom(element);
                if (element.getElementCallBack() != null) {
                    element.getElementCallBack().onModify();
                }
                if (isTextGap) {
                    AnalyticsUtils.onEvent("2.0_gapedit_tex_align_click", "上下居中");
                }
            }

            @Override
            public void moveLeft() {
                element.setMoveLeft();
                if (element.getElementCallBack() != null) {
                    element.getElementCallBack().onModify();
                }
                if (isTextGap) {
                    AnalyticsUtils.onEvent("2.0_gapedit_tex_align_click", "左微调");
                }
            }

            @Override
            public void moveTop() {
                element.setMoveTop();
                if (element.getElementCallBack() != null) {
                    element.getElementCallBack().onModify();
                }
                if (isTextGap) {
                    AnalyticsUtils.onEvent("2.0_gapedit_tex_align_click", "上微调");
                }
            }

            @Override
            public void moveRight() {
                element.setMoveRight();
                if (element.getElementCallBack() != null) {
                    element.getElementCallBack().onModify();
                }
                if (isTextGap) {
                    AnalyticsUtils.onEvent("2.0_gapedit_tex_align_click", "右微调");
                }
            }

            @Override
            public void moveBottom() {
                element.setMoveBottom();
                if (element.getElementCallBack() != null) {
                    element.getElementCallBack().onModify();
                }
                if (isTextGap) {
                    AnalyticsUtils.onEvent("2.0_gapedit_tex_align_click", "下微调");
                }
            }

            // As in bindGapAlignMove, there is no calcArea before the comparison and no onModify
            // after recording.
            @Override
            public void moveStop() {
                /*微调结束后模板信息如果有改变 则记录*/
                TemplateInfo undoInfo = ActionRecord.get().getUndoPoint().getInfo();
                if (undoInfo != null) {
                    /*比较已记录的模板信息和当前模板信息 有变化再保存*/
                    Gson gsonStart = new GsonBuilder().serializeSpecialFloatingPointValues().create();
                    String startJson = gsonStart.toJson(undoInfo);
                    Gson gsonEnd = new GsonBuilder().serializeSpecialFloatingPointValues().create();
                    String endJson = gsonEnd.toJson(element.getTemplateLayer());
                    if (!startJson.equals(endJson)) {
                        System.out.println("微调操作不一致才能记录撤销恢复点");
                        ActionRecord.get().saveRedoPoint(ActionBean.createSingle(ENUM_ACTION_TYPE.UPDATE, element.getTemplateLayer()));
                        ActionSend.get().sendMessage(new ActionEvent(ActionRecord.get(), element, element));/*记录撤销恢复点*/
                    }

                }

            }

            @Override
            public void onDown() {
                // Snapshot taken at press start; it becomes the baseline for this binding's
                // moveStop comparison.
                ActionRecord.get().saveUndoPoint(ActionBean.createSingle(ENUM_ACTION_TYPE.UPDATE, element.getTemplateLayer()));
            }

            @Override
            public void onUp() {

            }
        });
    }


}
