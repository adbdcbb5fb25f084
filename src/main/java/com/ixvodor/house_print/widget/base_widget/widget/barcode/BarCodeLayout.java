/*
 * Hosts a three-tab editing panel for one barcode element on a label: tab 0 takes the barcode
 * text, tab 1 sets the code type, caption visibility and caption alignment, and tab 2 aligns or
 * nudges the element. The constructor registers callbacks on the child views, and each one
 * forwards its user action to a single OnBarCodeCallback. bindingBarCode installs that callback,
 * so each action changes the bound FreeBarCodeElement and then calls its onModify. Style changes
 * save an undo point and a redo point together. Text edits save the undo point when the input is
 * shown and the redo point when it is hidden, so showing and hiding this view also drives that
 * recording.
 */
package com.ixvodor.house_print.widget.base_widget.widget.barcode;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.company.base_library.utils.DensityUtils;
import com.ixvodor.connect_library.utils.DeviceUtils;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.databinding.LayoutCodeBarBinding;
import com.ixvodor.house_print.editor.label.element.FreeBarCodeElement;
import com.ixvodor.house_print.editor.label.revoke.ActionBean;
import com.ixvodor.house_print.editor.label.revoke.ActionEvent;
import com.ixvodor.house_print.editor.label.revoke.ActionRecord;
import com.ixvodor.house_print.editor.label.revoke.ActionSend;
import com.ixvodor.house_print.editor.label.revoke.ENUM_ACTION_TYPE;
import com.ixvodor.house_print.editor.label.ui.free.FreeElementLayout;
import com.ixvodor.house_print.editor.label.ui.gap.GapElementLayout;
import com.ixvodor.house_print.editor.label.utils.MoveAlignElementUtils;
import com.ixvodor.house_print.widget.base_widget.bean.TemplateLayer;
import com.ixvodor.house_print.widget.base_widget.utils.AnalyticsUtils;
import com.ixvodor.house_print.widget.base_widget.utils.CreateCodeHelper;
import com.ixvodor.house_print.widget.base_widget.widget.common.AlignType;
import com.ixvodor.house_print.widget.base_widget.widget.common.CommonAlignLayout;
import com.ixvodor.house_print.widget.base_widget.widget.common.MoveType;

public class BarCodeLayout extends RelativeLayout {
    public BarCodeLayout(Context context) {
        this(context, null);
    }

    /**
     * Inflated with attachToParent true, so the tab titles, the three panels and the type picker
     * are all children of this layout.
     */
    private final LayoutCodeBarBinding binding;
    private OnCloseOperationLayout onCloseOperationLayout;
    private OnBarCodeCallback onBarCodeCallback;
    private FreeBarCodeElement element;
    /**
     * Last text reported by the input panel or set through resetInput(String); it starts empty, so
     * the OK button refuses to close the panel until some text arrives.
     */
    private String inputText = "";
    /**
     * Written only by the bound callback's keyboard show and hide handlers and read only through
     * isShowKeyBoard().
     */
    private boolean isShowKeyBoard;

    public BarCodeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public BarCodeLayout(final Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = LayoutCodeBarBinding.inflate(LayoutInflater.from(context), this, true);
        //确定弹框
        binding.barCodeOperationOk.setOnClickListener(view -> {
            // The OK button closes only with non-empty text; otherwise it shows a toast and the
            // panel stays open. Closing goes through the overridden setVisibility(GONE), which
            // records the text redo point first, and onVisibilityChanged can then report
            // onDialogHide again after the explicit call below.
            if (inputText.isEmpty()) {
                Toast.makeText(context, R.string.barcode_content_empty, Toast.LENGTH_SHORT).show();
                return;
            }
            setVisibility(View.GONE);
            hideKeyboardByInput();
            if (onBarCodeCallback != null) {
                onBarCodeCallback.onDialogHide();
            }
        });

        //默认显示条码输入
        showTab(0);

        //关闭弹框
        binding.barCodeOperationExit.setOnClickListener(view -> {
            // The exit button closes without checking the text, and it hides the keyboard before
            // changing visibility, while OK hides it afterwards.
            hideKeyboardByInput();
            setVisibility(View.GONE);
            if (onBarCodeCallback != null) {
                onBarCodeCallback.onDialogHide();
            }
        });
        // 判断屏幕类型并根据不同类型调整高度
        int deviceForTheme = DeviceUtils.getDeviceForTheme(getContext());
        // When the device theme query returns 2, the input panel gets a fixed height of 69 dp
        // converted to pixels; any other result keeps the height from the layout file.
        if (deviceForTheme == 2) {
            binding.layoutCodeBarInput.getLayoutParams().height = (int) DensityUtils.dip2px(getContext(), 69);
        }
        //输入条码界面
        binding.barCodeLayoutInput.setOnClickListener(view -> showTab(0));
        //条码样式界面
        binding.barCodeLayoutStyle.setOnClickListener(view -> showTab(1));
        //条码对齐界面
        binding.barCodeLayoutAlign.setOnClickListener(view -> showTab(2));
        //默认使用第0种格式校验
        binding.layoutCodeBarInput.resetInputFormat(BarCodeFormat.BarCodeFormatHelper.getFormatByIndex(0));
        //键盘弹出和提交反馈
        binding.layoutCodeBarInput.setOnBarCodeInputCallback(new BarCodeInput.OnBarCodeInputCallback() {

            // Keeps the reported text for the OK check and passes it on to onInputCommit, where
            // the bound callback writes it into the element.
            @Override
            public void onBarCodeInput(String inputText) {
                BarCodeLayout.this.inputText = inputText;
                if (onBarCodeCallback != null) {
                    onBarCodeCallback.onInputCommit(BarCodeLayout.this.inputText);
                }
            }

            // Completes the pair begun in onShowInput, where the undo point is saved, by saving
            // the redo point here. The change event is sent only when the text differs from the
            // snapshot in showKeyboardInput, so opening with "123" and closing with "123" saves a
            // redo point but sends nothing. If the snapshot is still null, equals returns false
            // and the event is sent. On SC1-theme devices nothing is recorded.
            @Override
            public void onHideInput() {
                //隐藏布局时一定会执行此方法，记录输入框的重做状态，还需要过滤下
                String inputText = binding.layoutCodeBarInput.getInputText();
                //sc1不进入此逻辑撤销
                if (!DeviceUtils.checkSC1ThemeForDevice(getContext())) {
                    if (element != null) {
                        ActionRecord.get().saveRedoPoint(ActionBean.createSingle(ENUM_ACTION_TYPE.UPDATE, element.getTemplateLayer()));

                        //输入内容没有变化时不发送撤销消息
                        if (!inputText.equals(showKeyboardInput)) {
                            ActionSend.get().sendMessage(new ActionEvent(ActionRecord.get(), element, element));
                        }
                    }
                }
            }

            // Both keyboard handlers only forward the event; the bound callback uses them to
            // update isShowKeyBoard and, when the keyboard is shown, to take snapshots.
            @Override
            public void onHideKeyboard() {
                if (onBarCodeCallback != null) {
                    onBarCodeCallback.onHideKeyboard();
                }
            }

            // Snapshots the text before editing, so onHideInput can tell whether anything changed;
            // the undo point is saved only once an element is bound.
            @Override
            public void onShowInput() {
                showKeyboardInput = binding.layoutCodeBarInput.getInputText();
                if (element != null) {
                    //在这里逻辑处理输入框弹起的记录
                    ActionRecord.get().saveUndoPoint(ActionBean.createSingle(ENUM_ACTION_TYPE.UPDATE, element.getTemplateLayer()));
                }
            }

            @Override
            public void onShowKeyboard() {
                if (onBarCodeCallback != null) {
                    onBarCodeCallback.onShowKeyboard();
                }
            }
        });

        // Forwards the style choices. The type picker is a separate overlay that opens only when
        // the style panel asks for it.
        binding.layoutCodeBarStyle.setBarCodeStyleCallback(new BarCodeStyleCallback() {
            @Override
            public void onAlign(BarCodeChartAlignType align) {
                if (onBarCodeCallback != null) {
                    onBarCodeCallback.onChartAlign(align);
                }
            }

            @Override
            public void onCodeType(int type) {
                if (onBarCodeCallback != null) {
                    onBarCodeCallback.onCodeType(type);
                }
            }

            @Override
            public void onShowChart(boolean isShow) {
                if (onBarCodeCallback != null) {
                    onBarCodeCallback.onShowChart(isShow);
                }
            }

            @Override
            public void showBarCodeTypeLayout(BarCodeStyleLayout styleLayout) {
                binding.layoutCodeBarCodeType.setVisibility(VISIBLE);
                // A picked type is accepted only if the current text passes the new type's format
                // check. On acceptance, the style label, the element's type and the input
                // validator are updated in that order. On rejection, nothing changes apart from
                // the toast.
                binding.layoutCodeBarCodeType.setOnBarCodeTypeCallBack((type, name, format) -> {
                    if (binding.layoutCodeBarInput.checkInputFormat(format)) {
                        binding.layoutCodeBarStyle.resetBarCodeType(name);
                        if (onBarCodeCallback != null) {
                            onBarCodeCallback.onCodeType(type);
                        }
                        binding.layoutCodeBarInput.resetInputFormat(format);
                        Toast.makeText(getContext(), R.string.edit_bar_code_coose, Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(getContext(), R.string.edit_bar_code_diff, Toast.LENGTH_SHORT).show();
                    }
                });
            }
        });

        // Each of the six align actions and four move actions maps to one AlignType or MoveType
        // value; the move start and stop notifications do nothing.
        binding.layoutCodeBarAlign.setAlignCallBack(new CommonAlignLayout.OnAlignCallBack() {
            @Override
            public void onTextAlignBottom() {
                if (onBarCodeCallback != null) {
                    onBarCodeCallback.onElementAlign(AlignType.bottom);
                }
            }

            @Override
            public void onTextAlignLeft() {
                if (onBarCodeCallback != null) {
                    onBarCodeCallback.onElementAlign(AlignType.left);
                }
            }

            @Override
            public void onTextAlignLeftRight() {
                if (onBarCodeCallback != null) {
                    onBarCodeCallback.onElementAlign(AlignType.leftRight);
                }
            }

            @Override
            public void onTextAlignRight() {
                if (onBarCodeCallback != null) {
                    onBarCodeCallback.onElementAlign(AlignType.right);
                }
            }

            @Override
            public void onTextAlignTop() {
                if (onBarCodeCallback != null) {
                    onBarCodeCallback.onElementAlign(AlignType.top);
                }
            }

            @Override
            public void onTextAlignTopBottom() {
                if (onBarCodeCallback != null) {
                    onBarCodeCallback.onElementAlign(AlignType.topBottom);
                }
            }

            @Override
            public void onViewMoveBottom() {
                if (onBarCodeCallback != null) {
                    onBarCodeCallback.onMove(MoveType.bottom);
                }
            }

            @Override
            public void onViewMoveLeft() {
                if (onBarCodeCallback != null) {
                    onBarCodeCallback.onMove(MoveType.left);
                }
            }

            @Override
            public void onViewMoveRight() {
                if (onBarCodeCallback != null) {
                    onBarCodeCallback.onMove(MoveType.right);
                }
            }

            @Override
            public void onViewMoveStart() {

            }

            @Override
            public void onViewMoveStop() {

            }

            @Override
            public void onViewMoveTop() {
                if (onBarCodeCallback != null) {
                    onBarCodeCallback.onMove(MoveType.top);
                }
            }
        });
    }

    /**
     * Text snapshot taken by onShowInput and by the bound onShowKeyboard, and compared in
     * onHideInput and sendUndoRedoMessage; it is null until one of them runs.
     */
    private String showKeyboardInput;
    /**
     * Element layer taken by the bound onShowKeyboard; sendUndoRedoMessage uses it as the undo
     * side.
     */
    private TemplateLayer showKeyboardLayer;

    /**
     * 手动调用 记录条码的键盘输入
     */
    public void sendUndoRedoMessage() {
        // Records a text edit on demand. It dereferences showKeyboardInput first, so a keyboard
        // snapshot must already exist. It acts only when the text has changed, an element is bound
        // and the input tab is showing. The undo point comes from the stored layer and the redo
        // point from the current one, and the event is sent only when their data strings differ,
        // for example "4006" against "40061".
        String inputText = binding.layoutCodeBarInput.getInputText();
        if (!showKeyboardInput.equals(inputText) && element != null
                && binding.layoutCodeBarInput.getVisibility() == View.VISIBLE) {

            // The local copy keeps the string comparison below on the same layer that the undo
            // point was built from.
            TemplateLayer showKeyboardLayer = this.showKeyboardLayer;
            ActionRecord.get().saveUndoPoint(ActionBean.createSingle(ENUM_ACTION_TYPE.UPDATE, this.showKeyboardLayer));
            TemplateLayer nowLayer = element.getTemplateLayer();

            ActionRecord.get().saveRedoPoint(ActionBean.createSingle(ENUM_ACTION_TYPE.UPDATE, element.getTemplateLayer()));
            //用字符串比较
            if (!showKeyboardLayer.getData().equals(nowLayer.getData())) {
                ActionSend.get().sendMessage(new ActionEvent(ActionRecord.get(), element, element));
            }
        }
    }


    /**
     * This also runs when an ancestor's visibility changes. Both INVISIBLE and GONE report
     * onDialogHide, which can add to the explicit calls made by the OK and exit buttons.
     */
    @Override
    protected void onVisibilityChanged(@NonNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        if (visibility == INVISIBLE || visibility == GONE) {
            if (onBarCodeCallback != null) {
                onBarCodeCallback.onDialogHide();
            }
        }
    }

    /**
     * GONE closes the type picker and, while the input tab is showing, hides the keyboard and runs
     * onHideInput to save the redo point. Any other value, INVISIBLE included, shows the keyboard
     * and runs onShowInput while the input tab is showing. All of this, and onClose, runs before
     * super.setVisibility, so listeners still see the old visibility; onClose receives true only
     * for VISIBLE.
     */
    @Override
    public void setVisibility(int visibility) {
        if (visibility == View.GONE) {
            binding.layoutCodeBarCodeType.setVisibility(View.GONE);
            if (binding.layoutCodeBarInput.getVisibility() == VISIBLE) {
                binding.layoutCodeBarInput.hideKeyboard();
                if (binding.layoutCodeBarInput.getOnBarCodeInputCallback() != null) {
                    binding.layoutCodeBarInput.getOnBarCodeInputCallback().onHideInput();
                }
            }
        } else {
            if (binding.layoutCodeBarInput.getVisibility() == VISIBLE) {
                binding.layoutCodeBarInput.showKeyboard();
                if (binding.layoutCodeBarInput.getOnBarCodeInputCallback() != null) {
                    binding.layoutCodeBarInput.getOnBarCodeInputCallback().onShowInput();
                }
            }
        }
        if (onCloseOperationLayout != null) {
            onCloseOperationLayout.onClose(visibility == VISIBLE);
        }
        super.setVisibility(visibility);
    }

    public void setShowKeyBoard(boolean showKeyBoard1) {
        isShowKeyBoard = showKeyBoard1;
    }

    public boolean isShowKeyBoard() {
        return isShowKeyBoard;
    }

    public void hideKeyboardByInput() {
        binding.layoutCodeBarInput.hideKeyboard();
    }

    /**
     * Unlike hideKeyboardByInput, this acts only while the input tab is the visible panel.
     */
    public void showKeyboardByInput() {
        if (binding.layoutCodeBarInput.getVisibility() == VISIBLE) {
            binding.layoutCodeBarInput.showKeyboard();
        }
    }

    /**
     * Tabs are numbered 0 to 2. Any other value greys every title and hides every panel.
     */
    public void showTab(int tab) {
        //更新tab标题状态
        showTabState(tab);
        //更新tab项状态
        showTabItem(tab);
    }

    public void showTabState(int tab) {
        int grayColor = getContext().getResources().getColor(R.color.color_c1c6cc);
        int darkColor = getContext().getResources().getColor(R.color.color_323150);
        binding.barCodeLayoutInput.setTextColor(tab == 0 ? darkColor : grayColor);
        binding.barCodeLayoutStyle.setTextColor(tab == 1 ? darkColor : grayColor);
        binding.barCodeLayoutAlign.setTextColor(tab == 2 ? darkColor : grayColor);
    }

    /**
     * Leaving tab 0 hides the keyboard. Entering it shows the keyboard only while this layout is
     * visible, so selecting the tab while the panel is hidden does not pop the keyboard up.
     */
    public void showTabItem(int tab) {
        binding.layoutCodeBarInput.setVisibility(tab == 0 ? VISIBLE : GONE);
        binding.layoutCodeBarStyle.setVisibility(tab == 1 ? VISIBLE : GONE);
        binding.layoutCodeBarAlign.setVisibility(tab == 2 ? VISIBLE : GONE);
        if (tab != 0) {
            binding.layoutCodeBarInput.hideKeyboard();
        } else {
            if (getVisibility() == VISIBLE) {
                binding.layoutCodeBarInput.showKeyboard();
            }
        }
    }

    /**
     * Cuts the text to 12 characters for Ean13 and 7 for Ean8. For example, "1234567890123" with
     * Ean13 becomes "123456789012". Empty text and other types are left alone. Only the input view
     * is updated, not the inputText field.
     */
    public void resetInput(int type) {
        String inputText = binding.layoutCodeBarInput.getInputText();
        if (TextUtils.isEmpty(inputText)) {
            return;
        }
        if (type == CreateCodeHelper.ShowBarCodeFormatType.Ean13.getValue() && inputText.length() > 12) {

            inputText = inputText.substring(0, 12);

            binding.layoutCodeBarInput.resetInput(inputText);
        }
        if (type == CreateCodeHelper.ShowBarCodeFormatType.Ean8.getValue() && inputText.length() > 7) {
            inputText = inputText.substring(0, 7);
            binding.layoutCodeBarInput.resetInput(inputText);
        }
    }

    public interface OnCloseOperationLayout {
        void onClose(boolean isShow);
    }

    public void setOnCloseOperationLayout(OnCloseOperationLayout onCloseOperationLayout) {
        this.onCloseOperationLayout = onCloseOperationLayout;
    }

    public void setOnBarCodeCallBack(OnBarCodeCallback onBarCodeCallBack) {
        this.onBarCodeCallback = onBarCodeCallBack;
    }

    public String getCodeTypeChart() {
        return binding.layoutCodeBarCodeType.getCodeTypeChart();
    }

    public String getShowChart() {
        return binding.layoutCodeBarStyle.isShowChart() ? getContext().getString(R.string.barcode_show_chart_yes) : getContext().getString(R.string.barcode_show_chart_no);
    }

    public String getTextAlign() {
        return binding.layoutCodeBarStyle.getTextAlign();
    }

    /**
     * Builds the analytics summary type|caption|alignment. Spaces and underscores are removed from
     * the type name, so a name such as "Code 128" becomes "Code128".
     */
    public String getTotalInfo() {
        return getCodeTypeChart().replace(" ", "").replace("_", "") + "|" + getShowChart() + "|" + getTextAlign();
    }

    /**
     * Updates both the field and the input view, so the OK check agrees with the restored text.
     */
    public void resetInput(String inputText) {
        this.inputText = inputText;
        binding.layoutCodeBarInput.resetInput(inputText);
    }

    /**
     * The same codeType integer selects the picker entry and the format index, so both must use
     * the same numbering. The picker is reset first because the style label reads its name from
     * the picker. align is converted through checkChartAlignType.
     */
    public void resetBarCodeLayoutState(String inputText, int codeType, boolean isShowText, int align) {
        resetInput(inputText);
        binding.layoutCodeBarCodeType.resetBarCodeType(codeType);
        binding.layoutCodeBarStyle.resetBarCodeType(binding.layoutCodeBarCodeType.getCodeTypeChart(codeType));
        binding.layoutCodeBarStyle.resetShowChart(isShowText);
        binding.layoutCodeBarStyle.showAlignStyleState(BarCodeChartAlignType.checkChartAlignType(align));
        binding.layoutCodeBarInput.resetInputFormat(BarCodeFormat.BarCodeFormatHelper.getFormatByIndex(codeType));
    }

    /**
     * 绑定条码元素，还原条码布局状态并设置条码操作回调
     */
    public void bindingBarCode(FreeElementLayout freeElementLayout, GapElementLayout GapElementLayout,
                               BarCodeLayout barCodeLayout, FreeBarCodeElement element) {
        // The element is stored on this instance, and the handlers read this instance's element,
        // binding and snapshots, while the state restore and the callback go to the barCodeLayout
        // argument. Analytics events use the continuity names when freeElementLayout is given and
        // the gap names when GapElementLayout is given; both fire when both are given.
        this.element = element;
        barCodeLayout.resetBarCodeLayoutState(element.getData(), element.getBarCodeType(), element.isShowText(), element.getBarCodeAlign());
        barCodeLayout.setOnBarCodeCallBack(new OnBarCodeCallback() {
            @Override
            public void onChartAlign(BarCodeChartAlignType align) {
                String info = barCodeLayout.getTotalInfo();
                if (freeElementLayout != null) {
                    AnalyticsUtils.onEvent("2.0_continuityedit_barCode_style_click", info);
                }

                if (GapElementLayout != null) {
                    AnalyticsUtils.onEvent("2.0_gapedit_barCode_style_click", info);
                }
                // The event is logged before the same-value check, so unchanged clicks are still
                // counted. The early return avoids an undo entry with no change.
                if (BarCodeLayout.this.element.isSameChartAlign(align.getValue())) return;

                // Order matters: undo snapshot, modify, redo snapshot, send, onModify. Taking the
                // undo snapshot after modifying would record the new state on both sides.
                ActionRecord.get().saveUndoPoint(ActionBean.createSingle(ENUM_ACTION_TYPE.UPDATE, BarCodeLayout.this.element.getTemplateLayer()));

                BarCodeLayout.this.element.modifyChartAlign(align.getValue());

                ActionRecord.get().saveRedoPoint(ActionBean.createSingle(ENUM_ACTION_TYPE.UPDATE, BarCodeLayout.this.element.getTemplateLayer()));
                ActionSend.get().sendMessage(new ActionEvent(ActionRecord.get(), BarCodeLayout.this.element, BarCodeLayout.this.element));
                BarCodeLayout.this.element.getElementCallBack().onModify();
            }

            @Override
            public void onCodeType(int codeType) {
                String info = barCodeLayout.getTotalInfo();
                if (freeElementLayout != null) {
                    AnalyticsUtils.onEvent("2.0_continuityedit_barCode_style_click", info);
                }

                if (GapElementLayout != null) {
                    AnalyticsUtils.onEvent("2.0_gapedit_barCode_style_click", info);
                }
                if (BarCodeLayout.this.element.isSameCodeType(codeType)) return;

                ActionRecord.get().saveUndoPoint(ActionBean.createSingle(ENUM_ACTION_TYPE.UPDATE, BarCodeLayout.this.element.getTemplateLayer()));
                // The current text from the input view is handed over with the new type.
                String inputText = binding.layoutCodeBarInput.getInputText();
                BarCodeLayout.this.element.modifyCodeType(codeType, inputText);

                ActionRecord.get().saveRedoPoint(ActionBean.createSingle(ENUM_ACTION_TYPE.UPDATE, BarCodeLayout.this.element.getTemplateLayer()));
                ActionSend.get().sendMessage(new ActionEvent(ActionRecord.get(), BarCodeLayout.this.element, BarCodeLayout.this.element));
                BarCodeLayout.this.element.getElementCallBack().onModify();
            }

            @Override
            public void onDialogHide() {
                // An element still holding empty data when the panel closes is deleted without a
                // prompt.
                if (TextUtils.isEmpty(BarCodeLayout.this.element.getData())) {
                    BarCodeLayout.this.element.getElementCallBack().deleteElementNoTip(BarCodeLayout.this.element);
                }
            }

            // Alignment runs against whichever container is given, and no undo point is saved for
            // it.
            @Override
            public void onElementAlign(AlignType type) {
                String info = MoveAlignElementUtils.getValueByAlign(type);
                if (freeElementLayout != null) {
                    AnalyticsUtils.onEvent("2.0_continuityedit_barCode_align_click", info);
                }

                if (GapElementLayout != null) {
                    AnalyticsUtils.onEvent("2.0_gapedit_barCode_align_click", info);
                }
                if (freeElementLayout != null) {
                    MoveAlignElementUtils.alignElement(freeElementLayout, BarCodeLayout.this.element, type);
                }
                if (GapElementLayout != null) {
                    MoveAlignElementUtils.alignElement(GapElementLayout, BarCodeLayout.this.element, type);
                }
                BarCodeLayout.this.element.getElementCallBack().onModify();
            }

            @Override
            public void onHideKeyboard() {
                barCodeLayout.setShowKeyBoard(false);
            }

            // Identical text is ignored, and empty text goes through createEmptyBarcode. No undo
            // point is saved here, because the show and hide handlers record text edits.
            @Override
            public void onInputCommit(String inputText) {
                if (inputText.equals(BarCodeLayout.this.element.getData())) return;

                if (!TextUtils.isEmpty(inputText)) {
                    BarCodeLayout.this.element.modifyBarCodeInput(inputText);
                } else {
                    BarCodeLayout.this.element.createEmptyBarcode(inputText);
                }
                BarCodeLayout.this.element.getElementCallBack().onModify();
            }

            @Override
            public void onMove(MoveType type) {
                String info = MoveAlignElementUtils.getValueByMove(type);
                if (freeElementLayout != null) {
                    AnalyticsUtils.onEvent("2.0_continuityedit_barCode_align_click", info);
                }

                if (GapElementLayout != null) {
                    AnalyticsUtils.onEvent("2.0_gapedit_barCode_align_click", info);
                }
                // Moves are not recorded for undo either; only onModify follows.
                MoveAlignElementUtils.moveElement(type, BarCodeLayout.this.element);
                BarCodeLayout.this.element.getElementCallBack().onModify();
            }

            @Override
            public void onShowChart(boolean isShowChart) {
                String info = barCodeLayout.getTotalInfo();
                if (freeElementLayout != null) {
                    AnalyticsUtils.onEvent("2.0_continuityedit_barCode_style_click", info);
                }

                if (GapElementLayout != null) {
                    AnalyticsUtils.onEvent("2.0_gapedit_barCode_style_click", info);
                }
                if (!BarCodeLayout.this.element.isSameShowChart(isShowChart)) {

                    // The layers taken before and after the change are compared, and the event is
                    // sent only when they are not equal. onModify runs even when the caption
                    // setting was already the same.
                    TemplateLayer layerBefore = element.getTemplateLayer();

                    ActionRecord.get().saveUndoPoint(ActionBean.createSingle(ENUM_ACTION_TYPE.UPDATE, layerBefore));
                    BarCodeLayout.this.element.modifyShowChart(isShowChart);
                    TemplateLayer layerAfter = element.getTemplateLayer();

                    ActionRecord.get().saveRedoPoint(ActionBean.createSingle(ENUM_ACTION_TYPE.UPDATE, layerAfter));
                    if (!layerBefore.equals(layerAfter)) {
                        ActionSend.get().sendMessage(new ActionEvent(ActionRecord.get(), BarCodeLayout.this.element, BarCodeLayout.this.element));
                    }
                }
                BarCodeLayout.this.element.getElementCallBack().onModify();
            }

            // Snapshots the text and the element layer that sendUndoRedoMessage later compares
            // against. The captured element parameter is the same object stored in this.element
            // when binding began.
            @Override
            public void onShowKeyboard() {
                barCodeLayout.setShowKeyBoard(true);
                showKeyboardInput = binding.layoutCodeBarInput.getInputText();

                showKeyboardLayer = element.getTemplateLayer();
            }
        });
    }
}
