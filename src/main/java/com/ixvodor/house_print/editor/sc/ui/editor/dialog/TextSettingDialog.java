package com.ixvodor.house_print.editor.sc.ui.editor.dialog;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.os.Build;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.ixvodor.base_room.entity.PopoBorderEntity;
import com.ixvodor.base_room.entity.TypefaceEntity;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.databinding.DialogSettingTextBinding;
import com.ixvodor.house_print.editor.sc.ui.editor.base.RotationView;
import com.ixvodor.house_print.editor.sc.ui.editor.base.RotationViewBase;
import com.ixvodor.house_print.editor.sc.ui.editor.listener.IAlignOperationListener;
import com.ixvodor.house_print.editor.sc.ui.editor.widget.EditorEditTextView;
import com.ixvodor.house_print.editor.sc.ui.editor.widget.HintChangeEditText;
import com.ixvodor.house_print.editor.sc.ui.editor.widget.richText.span.WMVerticalItem;
import com.ixvodor.house_print.editor.sc.ui.editor.widget.richText.toolitem.WMToolAlignment;
import com.ixvodor.house_print.editor.sc.ui.editor.widget.richText.toolitem.WMToolBold;
import com.ixvodor.house_print.editor.sc.ui.editor.widget.richText.toolitem.WMToolItalic;
import com.ixvodor.house_print.editor.sc.ui.editor.widget.richText.toolitem.WMToolItem;
import com.ixvodor.house_print.editor.sc.ui.editor.widget.richText.toolitem.WMToolTextSize;
import com.ixvodor.house_print.editor.sc.ui.editor.widget.richText.toolitem.WMToolUnderline;
import com.ixvodor.house_print.widget.base_widget.bean.DateBean;
import com.ixvodor.house_print.widget.base_widget.ui.manager.base.scFont.FontSCEditorFragment;
import com.ixvodor.house_print.widget.base_widget.widget.ShowTipsSeekBar;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Text settings panel of the two-inch editors (layout dialog_setting_text). Like the other panels
 * in this package it is shown and hidden by visibility, not as a window. It edits one target: a
 * RotationView element or the editor's own text box, and reports every change through
 * ITextChangeListener (whole-box bold, italic and underline of a HintChangeEditText go through
 * FontStyleChangeByHintEditListener). Tabs: input, font, style, align and time; which of them
 * show depends on the target.
 */
public class TextSettingDialog extends LinearLayout {
    /**
     * Text size range of the size bars, the same as an element's own size limits.
     */
    private static final int MIN_TEXT_SIZE = 10;
    private static final int MAX_TEXT_SIZE = 200;
    /**
     * Largest line and character spacing the steppers offer.
     */
    private static final int MAX_SPACE = 20;

    private DialogSettingTextBinding binding;
    private FontSCEditorFragment fontSCEditorFragment;
    /**
     * Style tools handed to the editor's text box; the text size tool also serves size changes of
     * a selected range.
     */
    private final List<WMToolItem> wmToolItems = new ArrayList<>();
    private WMToolTextSize wmToolTextSize;
    /**
     * Element or text box being edited. It is set on open and cleared on close, and a RotationView
     * has its editing flag turned off on close.
     */
    private Object mObject;
    /**
     * Set while the views are filled from the target, so the listeners they fire report nothing.
     */
    private boolean isSetting = false;
    /**
     * Set by the host just before a delayed open. A close that arrives in between hides the panel
     * without reporting it, so the host does not restore its bottom bar only to hide it again.
     */
    private boolean opening = false;
    private ITextChangeListener mITextChangeListener;
    private FontStyleChangeByHintEditListener mFontStyleChangeByHintEditListener;

    public TextSettingDialog(Context context) {
        this(context, null);
    }

    public TextSettingDialog(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TextSettingDialog(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(attrs);
    }

    private void initView(AttributeSet attrs) {
        boolean isGap = true;
        if (attrs != null) {
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.DialogFrom);
            isGap = typedArray.getBoolean(R.styleable.DialogFrom_isGap, true);
            typedArray.recycle();
        }
        binding = DialogSettingTextBinding.inflate(LayoutInflater.from(getContext()), this, true);
        initToolItems();

        binding.groupChoose.setOnCheckedChangeListener((group, checkedId) -> onTabChecked(checkedId));
        binding.imageClose.setOnClickListener(v -> closeDialogView());
        binding.imageOk.setOnClickListener(v -> saveInput());

        //输入
        binding.viewTextEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (isSetting || mITextChangeListener == null) {
                    return;
                }
                mITextChangeListener.inputChange(s.toString());
            }
        });
        binding.viewTextEdit.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                saveInput();
                return true;
            }
            return false;
        });

        //字号：两组调节条，任一改变都同步另一组
        initTextSizeBar(binding.fontSeekBar);
        initTextSizeBar(binding.layoutSet.textFontSize);
        binding.fontAdd.setOnIncreaseListener(() -> changeTextSize(binding.fontSeekBar.getProgress() + 1));
        binding.fontReduce.setOnIncreaseListener(() -> changeTextSize(binding.fontSeekBar.getProgress() - 1));
        binding.layoutSet.textParamsFontMax.setOnClickListener(v -> changeTextSize(binding.layoutSet.textFontSize.getProgress() + 1));
        binding.layoutSet.textParamsFontMin.setOnClickListener(v -> changeTextSize(binding.layoutSet.textFontSize.getProgress() - 1));

        //粗体、斜体、下划线
        binding.layoutSet.layoutBold.setOnClickListener(v -> binding.layoutSet.checkFontBold.toggle());
        binding.layoutSet.layoutItalic.setOnClickListener(v -> binding.layoutSet.checkFontItalic.toggle());
        binding.layoutSet.layoutUnder.setOnClickListener(v -> binding.layoutSet.checkFontUnderline.toggle());
        binding.layoutSet.checkFontBold.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isSetting) {
                return;
            }
            if (mObject instanceof HintChangeEditText && mFontStyleChangeByHintEditListener != null) {
                mFontStyleChangeByHintEditListener.bold(mObject, isChecked);
            } else {
                notifyFontStyle();
            }
        });
        binding.layoutSet.checkFontItalic.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isSetting) {
                return;
            }
            if (mObject instanceof HintChangeEditText && mFontStyleChangeByHintEditListener != null) {
                mFontStyleChangeByHintEditListener.italic(mObject, isChecked);
            } else {
                notifyFontStyle();
            }
        });
        binding.layoutSet.checkFontUnderline.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isSetting) {
                return;
            }
            if (mObject instanceof HintChangeEditText && mFontStyleChangeByHintEditListener != null) {
                mFontStyleChangeByHintEditListener.under(mObject, isChecked);
            } else {
                notifyFontStyle();
            }
        });

        // Alignment and direction listen per button, so they work whichever group holds them.
        binding.layoutSet.radioAlignLeft.setOnClickListener(v -> changeAlign(Paint.Align.LEFT));
        binding.layoutSet.radioAlignCenter.setOnClickListener(v -> changeAlign(Paint.Align.CENTER));
        binding.layoutSet.radioAlignRight.setOnClickListener(v -> changeAlign(Paint.Align.RIGHT));
        binding.layoutSet.radioHeng.setOnClickListener(v -> changeVertical(false));
        binding.layoutSet.radioVertical.setOnClickListener(v -> changeVertical(true));

        //行距、字距
        binding.layoutSet.textLineSpace.setMinValue(0);
        binding.layoutSet.textLineSpace.setMaxValue(MAX_SPACE);
        binding.layoutSet.textLineSpace.setListener(value -> {
            if (mITextChangeListener != null) {
                mITextChangeListener.onTextLineSpacingChanged(mObject, value);
            }
        });
        binding.layoutSet.textCharSpace.setMinValue(0);
        binding.layoutSet.textCharSpace.setMaxValue(MAX_SPACE);
        binding.layoutSet.textCharSpace.setListener(this::changeCharSpace);

        //日期
        binding.layoutTextTime.setDateChangeListener(dateBean -> {
            if (mITextChangeListener != null) {
                mITextChangeListener.onDateChange(dateBean);
            }
        });

        //字体
        fontSCEditorFragment = new FontSCEditorFragment();
        fontSCEditorFragment.setGapLabel(isGap);
        fontSCEditorFragment.setOnItemClickListener(new FontSCEditorFragment.OnItemClickListener() {
            @Override
            public void onItemClick(TypefaceEntity entity) {
                if (mITextChangeListener != null) {
                    mITextChangeListener.onTextFontNameChanged(mObject, entity);
                }
            }

            @Override
            public void onLoadSuccess(TypefaceEntity entity) {
                if (mITextChangeListener != null) {
                    mITextChangeListener.onLoadTypefaceSuccess(mObject, entity);
                }
            }
        });
        // The commit is asynchronous; R.id.layout_font is in the host's hierarchy by the time it
        // runs.
        if (getContext() instanceof FragmentActivity) {
            ((FragmentActivity) getContext()).getSupportFragmentManager()
                    .beginTransaction()
                    .add(R.id.layout_font, fontSCEditorFragment)
                    .commitAllowingStateLoss();
        }
    }

    /**
     * Builds the style tools for the editor's text box, each bound to the panel views showing its
     * style.
     */
    private void initToolItems() {
        wmToolItems.add(new WMToolAlignment(Arrays.asList(binding.layoutSet.radioAlignLeft, binding.layoutSet.radioAlignCenter, binding.layoutSet.radioAlignRight)));
        wmToolItems.add(new WMToolBold(Arrays.asList(binding.layoutSet.layoutBold, binding.layoutSet.checkFontBold)));
        wmToolItems.add(new WMToolItalic(Arrays.asList(binding.layoutSet.layoutItalic, binding.layoutSet.checkFontItalic)));
        wmToolItems.add(new WMToolUnderline(Arrays.asList(binding.layoutSet.layoutUnder, binding.layoutSet.checkFontUnderline)));
        wmToolTextSize = new WMToolTextSize(Arrays.asList(binding.fontSeekBar, binding.layoutSet.textFontSize));
        wmToolItems.add(wmToolTextSize);
        wmToolItems.add(new WMVerticalItem(Arrays.asList(binding.layoutSet.radioHeng, binding.layoutSet.radioVertical)));
    }

    private void initTextSizeBar(ShowTipsSeekBar seekBar) {
        seekBar.setMinProgress(MIN_TEXT_SIZE);
        seekBar.setMaxProgress(MAX_TEXT_SIZE);
        seekBar.setMax(MAX_TEXT_SIZE);
        // Below P the bar clamps to its min progress itself.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            seekBar.setMin(MIN_TEXT_SIZE);
        }
        seekBar.setOnSeekBarChangeListener(new ShowTipsSeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(ShowTipsSeekBar seekBar, int progress, boolean fromUser) {
                // Programmatic setProgress calls from open and from the other bar arrive here too.
                if (!fromUser) {
                    return;
                }
                changeTextSize(progress);
            }

            @Override
            public void onStartTrackingTouch(ShowTipsSeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(ShowTipsSeekBar seekBar) {

            }
        });
    }

    /**
     * Shows the size on both bars and its label without reporting it.
     */
    private void showTextSize(int size) {
        size = Math.max(MIN_TEXT_SIZE, Math.min(MAX_TEXT_SIZE, size));
        binding.fontSeekBar.setProgress(size);
        binding.layoutSet.textFontSize.setProgress(size);
        binding.layoutSet.textSize.setText(String.valueOf(size));
    }

    /**
     * A selected range of the editor's rich text box takes the size through its size tool; any
     * other target, or the box without a selection, takes it as a whole.
     */
    private void changeTextSize(int size) {
        size = Math.max(MIN_TEXT_SIZE, Math.min(MAX_TEXT_SIZE, size));
        showTextSize(size);
        if (mITextChangeListener == null) {
            return;
        }
        if (mObject instanceof HintChangeEditText && wmToolTextSize.getEditText() == mObject && !wmToolTextSize.changeAllSize()) {
            wmToolTextSize.setTextSize(size);
            mITextChangeListener.onEdittextSizeChange(mObject);
        } else {
            mITextChangeListener.onTextSizeChanged(mObject, size);
        }
    }

    private void notifyFontStyle() {
        if (mITextChangeListener != null) {
            mITextChangeListener.onTextFontStyleChanged(mObject, binding.layoutSet.checkFontBold.isChecked(),
                    binding.layoutSet.checkFontItalic.isChecked(), binding.layoutSet.checkFontUnderline.isChecked());
        }
    }

    private void changeAlign(Paint.Align align) {
        if (mITextChangeListener != null) {
            mITextChangeListener.onTextAlignChanged(mObject, align);
        }
    }

    private void changeVertical(boolean isVertical) {
        if (mITextChangeListener == null) {
            return;
        }
        if (isVertical) {
            mITextChangeListener.onCharVertical(mObject);
        } else {
            mITextChangeListener.onCharHorizontal(mObject);
        }
        // The text box changes its height with the direction.
        if (mObject instanceof EditText) {
            mITextChangeListener.onEdittextSizeChange(mObject);
        }
    }

    /**
     * Character spacing has no callback of its own: it is set on the target here and reported as
     * a model change.
     */
    private void changeCharSpace(int space) {
        if (mObject instanceof RotationView) {
            RotationView rotationView = (RotationView) mObject;
            rotationView.setCharSpace(space, true);
            rotationView.setChangedText(true);
            rotationView.postInvalidate();
        }
        if (mObject instanceof EditorEditTextView) {
            ((EditorEditTextView) mObject).setLetterSpace(space);
        }
        if (mITextChangeListener != null) {
            if (mObject instanceof EditText) {
                mITextChangeListener.onEdittextSizeChange(mObject);
            }
            mITextChangeListener.onTextModelChange();
        }
    }

    /**
     * A tab picked by the user: the input tab raises the keyboard, and leaving it lowers the
     * keyboard first and shows the new tab once it is down.
     */
    private void onTabChecked(int checkedId) {
        if (isSetting || mITextChangeListener == null) {
            showTab(checkedId);
            return;
        }
        if (checkedId == R.id.radio_input) {
            showTab(checkedId);
            binding.viewTextEdit.requestFocus();
            mITextChangeListener.changeKeyBord(true, null);
        } else if (binding.llInput.getVisibility() == VISIBLE) {
            binding.viewTextEdit.clearFocus();
            mITextChangeListener.changeKeyBord(false, () -> showTab(checkedId));
        } else {
            showTab(checkedId);
        }
    }

    private void showTab(int checkedId) {
        boolean isQrCode = mObject instanceof RotationView && ((RotationView) mObject).getViewType() == RotationViewBase.ViewTypeEnum.qrcode;
        binding.llInput.setVisibility(checkedId == R.id.radio_input ? VISIBLE : GONE);
        binding.layoutFont.setVisibility(checkedId == R.id.radio_font ? VISIBLE : GONE);
        binding.layoutSet.getRoot().setVisibility(checkedId == R.id.radio_style ? VISIBLE : GONE);
        binding.layoutAlign.setVisibility(checkedId == R.id.radio_align ? VISIBLE : GONE);
        binding.layoutTextTime.setVisibility(checkedId == R.id.radio_time ? VISIBLE : GONE);
        // The quick size row goes with the input and time tabs; a QR code has no text size.
        boolean showSize = !isQrCode && (checkedId == R.id.radio_input || checkedId == R.id.radio_time);
        binding.llFontsizeJust.setVisibility(showSize ? VISIBLE : GONE);
    }

    /**
     * 打开文字属性设置
     */
    public void openDialogView(Object object) {
        openDialogView(object, false);
    }

    /**
     * Shows the panel for object, filled from its current text settings. With showFont the font
     * tab is selected; otherwise the input tab for text and QR elements, the time tab for a time
     * element and the style tab for the editor's text box.
     */
    public void openDialogView(Object object, boolean showFont) {
        opening = false;
        this.mObject = object;
        RotationViewBase.ViewTypeEnum type = object instanceof RotationView ? ((RotationView) object).getViewType() : null;
        boolean hasInput = type == RotationViewBase.ViewTypeEnum.text || type == RotationViewBase.ViewTypeEnum.text_image || type == RotationViewBase.ViewTypeEnum.qrcode;
        boolean hasTime = type == RotationViewBase.ViewTypeEnum.text_time;
        boolean hasStyle = object instanceof EditText || (type != null && type != RotationViewBase.ViewTypeEnum.qrcode);
        boolean hasAlign = type != null;
        binding.radioInput.setVisibility(hasInput ? VISIBLE : GONE);
        binding.radioTime.setVisibility(hasTime ? VISIBLE : GONE);
        binding.radioFont.setVisibility(hasStyle ? VISIBLE : GONE);
        binding.radioStyle.setVisibility(hasStyle ? VISIBLE : GONE);
        binding.radioAlign.setVisibility(hasAlign ? VISIBLE : GONE);

        isSetting = true;
        if (object instanceof RotationView) {
            readFromRotationView((RotationView) object, hasInput);
        } else if (object instanceof EditText) {
            readFromEditText((EditText) object);
        }
        int tabId;
        if (showFont && hasStyle) {
            tabId = R.id.radio_font;
        } else if (hasInput) {
            tabId = R.id.radio_input;
        } else if (hasTime) {
            tabId = R.id.radio_time;
        } else if (hasStyle) {
            tabId = R.id.radio_style;
        } else {
            tabId = R.id.radio_align;
        }
        binding.groupChoose.check(tabId);
        showTab(tabId);
        isSetting = false;
        boolean isInput = tabId == R.id.radio_input;
        if (isInput) {
            binding.viewTextEdit.requestFocus();
        }
        setVisibility(VISIBLE);
        // Posted, so the listener runs after the panel has been laid out with its new tabs.
        post(() -> {
            if (mITextChangeListener != null) {
                mITextChangeListener.onOpenTextSettingDialog(mObject, isInput);
            }
        });
    }

    private void readFromRotationView(RotationView rotationView, boolean hasInput) {
        if (hasInput) {
            String text = rotationView.getTextString() == null ? "" : rotationView.getTextString();
            binding.viewTextEdit.setText(text);
            binding.viewTextEdit.setSelection(text.length());
        }
        showTextSize((int) rotationView.getTextSize());
        binding.layoutSet.checkFontBold.setChecked(rotationView.getTextBold());
        binding.layoutSet.checkFontItalic.setChecked(rotationView.getTextItalic());
        binding.layoutSet.checkFontUnderline.setChecked(rotationView.getTextUnderLine());
        showAlign(rotationView.getTextAlign());
        showVertical(rotationView.isShowTextByVertical());
        binding.layoutSet.textLineSpace.setValue(rotationView.getLineSpace());
        binding.layoutSet.textCharSpace.setValue((int) rotationView.getCharSpace());
        if (rotationView.getViewType() == RotationViewBase.ViewTypeEnum.text_time && rotationView.getDateBean() != null) {
            binding.layoutTextTime.setDateBean(rotationView.getDateBean());
        }
        fontSCEditorFragment.chooseItem(rotationView.getTypefaceEntity());
    }

    private void readFromEditText(EditText editText) {
        // The rich text box's own size tool knows the size at its selection.
        if (wmToolTextSize.getEditText() == editText) {
            showTextSize((int) wmToolTextSize.getTextSize());
        } else {
            showTextSize(Math.round(editText.getTextSize() / getResources().getDisplayMetrics().scaledDensity));
        }
        if (editText instanceof HintChangeEditText) {
            HintChangeEditText hintChangeEditText = (HintChangeEditText) editText;
            binding.layoutSet.checkFontBold.setChecked(hintChangeEditText.isBold());
            binding.layoutSet.checkFontItalic.setChecked(hintChangeEditText.isItalic());
            binding.layoutSet.checkFontUnderline.setChecked(hintChangeEditText.isUnder());
        } else {
            binding.layoutSet.checkFontBold.setChecked(editText.getPaint().isFakeBoldText());
            binding.layoutSet.checkFontItalic.setChecked(editText.getPaint().getTextSkewX() != 0);
            binding.layoutSet.checkFontUnderline.setChecked(editText.getPaint().isUnderlineText());
        }
        int gravity = editText.getGravity() & Gravity.RELATIVE_HORIZONTAL_GRAVITY_MASK;
        if (gravity == Gravity.CENTER_HORIZONTAL) {
            showAlign(Paint.Align.CENTER);
        } else if (gravity == Gravity.END || gravity == Gravity.RIGHT) {
            showAlign(Paint.Align.RIGHT);
        } else {
            showAlign(Paint.Align.LEFT);
        }
        if (editText instanceof EditorEditTextView) {
            EditorEditTextView editorEditTextView = (EditorEditTextView) editText;
            showVertical(editorEditTextView.isVertical());
            binding.layoutSet.textLineSpace.setValue(editorEditTextView.getLineSpace());
            binding.layoutSet.textCharSpace.setValue(editorEditTextView.getLetterSpace());
        }
    }

    private void showAlign(Paint.Align align) {
        binding.layoutSet.radioAlignLeft.setChecked(align == Paint.Align.LEFT);
        binding.layoutSet.radioAlignCenter.setChecked(align == Paint.Align.CENTER);
        binding.layoutSet.radioAlignRight.setChecked(align == Paint.Align.RIGHT);
    }

    private void showVertical(boolean isVertical) {
        binding.layoutSet.radioHeng.setChecked(!isVertical);
        binding.layoutSet.radioVertical.setChecked(isVertical);
    }

    /**
     * The size of an element changed outside the panel (scaled on the canvas); only the bars
     * follow, nothing is reported.
     */
    public void updateTextsize(RotationView rotationView) {
        if (rotationView == null || rotationView != mObject) {
            return;
        }
        showTextSize((int) rotationView.getTextSize());
    }

    /**
     * Input finished: reported, then the panel closes.
     */
    private void saveInput() {
        if (mITextChangeListener != null) {
            mITextChangeListener.onInputTextSave();
        }
        closeDialogView();
    }

    /**
     * 隐藏弹窗
     */
    public void closeDialogView() {
        // Already hidden: return, so the close callback is not sent twice.
        if (getVisibility() == GONE) {
            return;
        }
        boolean isNotify = !opening;
        opening = false;
        if (binding.viewTextEdit.hasFocus()) {
            binding.viewTextEdit.clearFocus();
        }
        if (mObject instanceof RotationView) {
            ((RotationView) mObject).setEditing(false);
        }
        mObject = null;
        setVisibility(GONE);
        if (!isNotify) {
            return;
        }
        // Posted, so the listener runs after the view is already GONE.
        post(() -> {
            if (mITextChangeListener != null) {
                mITextChangeListener.onCloseTextSettingDialog();
            }
        });
    }

    /**
     * Marks that an open follows shortly; see the opening field.
     */
    public void setOpening(boolean opening) {
        this.opening = opening;
    }

    /**
     * Reloads the font list and selects typefaceEntity, e.g. after a font was fetched from the
     * resource screen. Ignored until the font page has been attached.
     */
    public void refreshTextTypeface(TypefaceEntity typefaceEntity) {
        if (fontSCEditorFragment != null && fontSCEditorFragment.isAdded()) {
            fontSCEditorFragment.refreshFont(typefaceEntity);
        }
    }

    public List<WMToolItem> getWmToolItems() {
        return wmToolItems;
    }

    /**
     * 设置文字改变监听
     */
    public void setITextChangeListener(ITextChangeListener iTextChangeListener) {
        this.mITextChangeListener = iTextChangeListener;
    }

    public void setFontStyleChangeByHintEditListener(FontStyleChangeByHintEditListener listener) {
        this.mFontStyleChangeByHintEditListener = listener;
    }

    /**
     * 设置对齐操作监听
     */
    public void setiAlignOperationListener(IAlignOperationListener listener) {
        binding.layoutAlign.setiAlignOperationListener(listener);
    }

    /**
     * Whole-box bold, italic and underline of the editor's rich text box.
     */
    public interface FontStyleChangeByHintEditListener {
        void bold(Object o, boolean isBold);

        void italic(Object o, boolean isItalic);

        void under(Object o, boolean isUnder);
    }

    /**
     * Changes made in the panel, each for the target it was opened on (a RotationView or an
     * EditText). Some entries are also used by the other panels of the editors and by the hosts
     * themselves (closing, creating text or bordered text, opening the resource screen).
     */
    public interface ITextChangeListener {
        void onOpenTextSettingDialog(Object o, boolean isInput);

        void onCloseTextSettingDialog();

        void onCreateText();

        void createPopText(PopoBorderEntity popoBorderEntity);

        void jumpResource();

        void inputChange(String content);

        void onInputTextSave();

        void onDateChange(DateBean dateBean);

        void onTextSizeChanged(Object o, int textSize);

        void onEdittextSizeChange(Object o);

        void onTextFontStyleChanged(Object o, boolean isBold, boolean isItalic, boolean isUnderline);

        void onTextAlignChanged(Object o, Paint.Align align);

        void onTextFontNameChanged(Object o, TypefaceEntity typefaceEntity);

        void onLoadTypefaceSuccess(Object o, TypefaceEntity typefaceEntity);

        void onTextLineSpacingChanged(Object o, int lineSpace);

        void onCharVertical(Object o);

        void onCharHorizontal(Object o);

        void onTextModelChange();

        void changeKeyBord(boolean isOpen, Runnable runnable);
    }
}
