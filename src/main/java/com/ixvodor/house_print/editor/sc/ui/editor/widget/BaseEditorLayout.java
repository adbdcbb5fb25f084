/*
 * Hosts a label editor made of one free-text field plus movable, rotatable elements (text, date
 * text, bubble text, images, stickers, doodles, QR codes, barcodes and lines), kept as
 * RotationView children of a single RelativeLayout. readParamsFromEntity rebuilds the field and,
 * on a worker thread, turns each stored EditorElementBean into a view through beanToRotationView,
 * which posts each add to the main looper. getEditorParamsFromElement walks the children the other
 * way through rotationViewToBean. Stacking lives in each element's Z, and the Z helpers treat 1 as
 * the bottom and the child count minus one as the top. Element events arrive through the
 * IPropertyChangedListener callbacks and are forwarded to the IChildrenViewCallListener.
 */
package com.ixvodor.house_print.editor.sc.ui.editor.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.AlignmentSpan;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.util.Base64;
import android.util.TypedValue;
import android.view.ActionMode;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.caverock.androidsvg.SVG;
import com.caverock.androidsvg.SVGParseException;
import com.company.base_library.application.BaseApplication;
import com.company.base_library.utils.DensityUtils;
import com.company.base_library.utils.RxListener;
import com.company.base_library.utils.RxUtils;
import com.lcodecore.tkrefreshlayout.utils.DensityUtil;
import com.ixvodor.base_room.LocalDB;
import com.ixvodor.base_room.entity.PopoBorderEntity;
import com.ixvodor.base_room.entity.TypefaceEntity;
import com.ixvodor.connect_library.utils.DeviceUtils;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.editor.sc.ui.editor.base.BaseDrawLineLayout;
import com.ixvodor.house_print.editor.sc.ui.editor.base.RotationView;
import com.ixvodor.house_print.editor.sc.ui.editor.base.RotationViewBase;
import com.ixvodor.house_print.editor.sc.ui.editor.listener.IBorderUpdateListener;
import com.ixvodor.house_print.editor.sc.ui.editor.listener.IChildrenViewCallListener;
import com.ixvodor.house_print.editor.sc.ui.editor.listener.RotationViewChangeListener;
import com.ixvodor.house_print.editor.sc.ui.editor.widget.richText.span.AppTypefaceSpan;
import com.ixvodor.house_print.editor.sc.ui.editor.widget.richText.span.WMTextSizeSpan;
import com.ixvodor.house_print.editor.sc.ui.editor.widget.richText.span.WMUnderlineSpan;
import com.ixvodor.house_print.widget.base_widget.bean.BarCodeBean;
import com.ixvodor.house_print.widget.base_widget.bean.BaseLineBean;
import com.ixvodor.house_print.widget.base_widget.bean.DateBean;
import com.ixvodor.house_print.widget.base_widget.bean.GapChooseLabelNewBean;
import com.ixvodor.house_print.widget.base_widget.ui.manager.entity.EditTextSpanItem;
import com.ixvodor.house_print.widget.base_widget.ui.manager.entity.EditorElementBean;
import com.ixvodor.house_print.widget.base_widget.ui.manager.entity.EditorElementBorder;
import com.ixvodor.house_print.widget.base_widget.ui.manager.entity.EditorEntity;
import com.ixvodor.house_print.widget.base_widget.ui.manager.entity.InputEditor;
import com.ixvodor.house_print.widget.base_widget.utils.AnalyticsUtils;
import com.ixvodor.house_print.widget.base_widget.utils.CreateCodeHelper;
import com.ixvodor.house_print.widget.base_widget.utils.DateUtils;
import com.ixvodor.house_print.widget.base_widget.utils.ResLoadUtils;
import com.ixvodor.house_print.widget.base_widget.utils.TwoInchUtils;
import com.ixvodor.house_print.widget.base_widget.widget.HVScrollView;
import com.ixvodor.house_print.widget.base_widget.widget.line.LineWideType;
import com.ixvodor.popup_menu_view.OptionMenu;
import com.ixvodor.popup_menu_view.PopupMenuView;
import com.ixvodor.utils_lib.BitmapUtils;
import com.ixvodor.utils_lib.ConversionUtils;
import com.ixvodor.utils_lib.FileUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutionException;

import timber.log.Timber;

/**
 * Subclasses must provide getContentLayoutId, getScrollView and getEditorBaseType. The hooks
 * checkLayoutViewHeight, setLayoutViewHeight, afterLoadEntities and onItemClick are empty here and
 * only take effect when a subclass overrides them. Every element created in this class registers
 * this layout as its property listener.
 */
public abstract class BaseEditorLayout extends BaseDrawLineLayout implements RotationViewBase.IPropertyChangedListener {
    private static final int marginPageHorizontal = 70;
    private static final int marginPageVertical = 80;
    public Context mContext;
    private RelativeLayout mRelativeLayout;
    /**
     * Default font size for the free-text field. initEditText applies it to the field, and
     * getEditorParamsFromElement saves this value as the field's font size rather than reading a
     * size back from the field.
     */
    private float mTextSize = 20;
    private IBorderUpdateListener iBorderUpdateListener;
    /**
     * Window for a double tap, measured from singleTime. onSingleClickEvent delays its own work by
     * 450 ms, so a second tap at, say, 300 ms sets isDoubleClick before mClickRunnable runs and
     * switches the runnable to its double-tap branch.
     */
    private static final int DOUBLE_TIME = 500;
    private long singleTime = 0;
    /**
     * Read by mClickRunnable when it fires, not when it is posted. onSingleClickEvent resets it to
     * false and onDoubleClickEvent sets it to true.
     */
    private boolean isDoubleClick = false;
    /**
     * Preview scale for lines; zero means unset. beanToRotationView uses it only when its isChange
     * flag is true, multiplying a line's height by it and passing it as the line view's scale.
     */
    private float previewWidthScal;

    private EditorEditTextView mEditText;
    public IChildrenViewCallListener mIChildrenViewCallListener;
    private PopupMenuView popupMenuView;
    /**
     * Border of the label. readParamsFromEntity fills it from the entity, and
     * getEditorParamsFromElement writes it back unless it is null or its id is "-1".
     */
    private EditorElementBorder labelBorderBean;

    /**
     * Targets of the last single and double tap. They are kept in fields because mClickRunnable
     * reads them after the tap callbacks have already returned.
     */
    private RotationView mSingleView, mDoubleView;
    /**
     * Extra space added below the lowest content when changeRotationViewSize recomputes the layout
     * height.
     */
    public int mBottomHeight;

    public BaseEditorLayout(Context context) {
        this(context, null);
    }

    public BaseEditorLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }


    /**
     * initView runs from this constructor, so a subclass's getContentLayoutId override is called
     * before that subclass's own field initializers have run and must not rely on them.
     */
    public BaseEditorLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Set by subclasses through the setters below. After loading and after copying, the layout
     * height becomes the lowest content Y plus the difference of these two values plus the field's
     * bottom padding. Example: content bottom 500, layout 800, field 600 and padding 10 give 710.
     */
    private int initLayoutViewHeight = 0;
    private int initEditTextViewHeight = 0;


    @SuppressLint("ClickableViewAccessibility")
    public void initView(Context context) {
        mContext = context;
        View rootView = getContentLayoutId();
        addView(rootView);
        mRelativeLayout = rootView.findViewById(R.id.editLayout);
        mEditText = rootView.findViewById(R.id.textEdit);
        mEditText.setOnTouchListener(mOnTouchListener);
        mEditText.addTextChangedListener(mTextWatcher);
        mEditText.setHorizontallyScrolling(false);
        // initEditText runs in this same post, so its clearing of text, tag and typeface happens
        // after the first layout; any text put into the field before this post runs is reset by
        // it.
        post(() -> {
            //在控件绘制完成后调用
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mEditText.getLayoutParams();
            //设置宽度为当前布局的宽度
            layoutParams.width = getWidth();
            mEditText.setLayoutParams(layoutParams);

            initEditText();
        });
    }

    public void setBottomHeight(int bottomHeight) {
        this.mBottomHeight = bottomHeight;
    }

    public abstract View getContentLayoutId();

    /**
     * Resets the field to an empty, unstyled state with the layout's default size.
     * readParamsFromEntity also calls it before loading whenever it clears the existing children.
     */
    private void initEditText() {
        mEditText.setText("");
        mEditText.setTextSize(getTextSize());
        mEditText.setTag("");
        mEditText.setTypeface(null);
        // Copying a fresh Paint into the field's paint keeps only the text size and drops the fake
        // bold, skew and underline flags that readParamsFromEntity may have set directly on the
        // paint.
        Paint mEditPaint = new Paint();
        mEditPaint.setTextSize(mEditText.getTextSize());
        mEditText.getPaint().set(mEditPaint);
        RotationViewBase rotationViewBase = new RotationViewBase(mContext);

        // Extra line spacing is 30 percent of the spacing value RotationViewBase reports, with a
        // multiplier of 1.
        mEditText.setLineSpacing(rotationViewBase.getTextLineSpacingValue() * 0.3f, 1);
        mEditText.setGravity(Gravity.START);

        if (mEditText instanceof HintChangeEditText) {
            HintChangeEditText _hintChangeEditText = (HintChangeEditText) mEditText;
            // Replaces the selection menu with bold, underline and italic items; each click
            // toggles that style through HintChangeEditText with false as the argument.
            // onPrepareActionMode returns false, meaning the menu is left as it was created.
            _hintChangeEditText.setCustomSelectionActionModeCallback(new ActionMode.Callback() {
                @Override
                public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                    MenuInflater menuInflater = mode.getMenuInflater();
                    menuInflater.inflate(R.menu.edit_menu, menu);
                    return true;
                }

                @Override
                public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
                    return false;
                }

                @Override
                public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
                    if (item.getItemId() == R.id.menu_blod) {
                        _hintChangeEditText.changeBold(false);
                    }
                    if (item.getItemId() == R.id.menu_line) {
                        _hintChangeEditText.changeUnder(false);
                    }
                    if (item.getItemId() == R.id.menu_xie) {
                        _hintChangeEditText.changeItalic(false);
                    }
                    return false;
                }

                @Override
                public void onDestroyActionMode(ActionMode mode) {

                }
            });
        }

    }


    /**
     * Decides whether a touch on the free-text field is a tap or a drag. When a callback listener
     * is set and edit mode is off, a tap deselects every element. ACTION_DOWN returns true only
     * while the editor is in edit mode or an element is selected; every other case returns false
     * so the field still handles the touch.
     */
    View.OnTouchListener mOnTouchListener = new OnTouchListener() {
        // Raw screen coordinates are used, so scrolling of the enclosing scroll view does not
        // count as finger movement.
        private PointF pA = new PointF();
        private PointF pB = new PointF();
        private boolean hasScrolled = false;

        @Override
        public boolean onTouch(View view, MotionEvent event) {
            // A non-focusable field ignores touches here and leaves them to the default handling.
            if (!mEditText.isFocusable()) {
                return false;
            }

            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // Keeps the enclosing HVScrollView from intercepting the gesture while the
                    // finger is on the field; ACTION_UP lifts the block again.
                    if (getScrollView() != null)
                        getScrollView().requestDisallowInterceptTouchEvent(true);
                    // Lets the field take focus again; several element handlers set
                    // FOCUS_BLOCK_DESCENDANTS to stop it from grabbing focus.
                    getRelativeLayout().setDescendantFocusability(ViewGroup.FOCUS_AFTER_DESCENDANTS);
                    pA.set(event.getRawX(), event.getRawY());
                    if (mIChildrenViewCallListener != null) {
                        boolean isCanEdit = mIChildrenViewCallListener.onEditTextRequestFocus();
                        if (isCanEdit) {
                            return true; //是否可编辑模式,是则不允许操作点击下面的View
                        }
                    }
                    // With an element selected, the down event is consumed so the field's own
                    // handling never sees it; the matching ACTION_UP still reaches this listener
                    // and clears the selection.
                    if (getFocusView() != null) {
                        return true;
                    }

                    break;
                case MotionEvent.ACTION_UP:
                    if (getScrollView() != null)
                        getScrollView().requestDisallowInterceptTouchEvent(false);
                    // Only a tap clears the selection; a drag just resets hasScrolled for the next
                    // gesture.
                    if (!hasScrolled) {
                        if (mIChildrenViewCallListener != null) {
                            boolean isCanEdit = mIChildrenViewCallListener.onEditTextRequestFocus();
                            if (!isCanEdit) {
                                // Hides the border on every element and reports no focused element
                                // with the top stacking index, the child count minus one.
                                setAllViewNoFocus(null);
                                mIChildrenViewCallListener.onViewChangeZ(null, mRelativeLayout.getChildCount() - 1);
                            }
                        }
                    } else {
                        hasScrolled = false;
                    }
                    // performClick keeps accessibility click handling working, which is what the
                    // ClickableViewAccessibility suppression on initView relates to.
                    mEditText.performClick();
                    break;
                case MotionEvent.ACTION_MOVE:
                    pB.set(event.getRawX(), event.getRawY());
                    float dx = pB.x - pA.x;
                    float dy = pB.y - pA.y;
                    // The threshold applies to each move event's delta, because pA is advanced on
                    // every move. Example: three moves of 4 px each never set hasScrolled, while a
                    // single move of 6 px does.
                    if (Math.abs(dx) > 5 || Math.abs(dy) > 5) {
                        hasScrolled = true;
                    }
                    pA.x = pB.x;
                    pA.y = pB.y;
                    break;
            }
            return false;
        }
    };
    /**
     * Tracks the range of inserted text so HintChangeEditText can style it, then reports editing
     * and change state. oldString lets afterTextChanged tell a real text change from a span-only
     * change.
     */
    TextWatcher mTextWatcher = new TextWatcher() {
        int input_start, input_end;
        String oldString = "";

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            oldString = s.toString();
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Inserted characters occupy start to start+count; a pure deletion has a count of 0,
            // so input_start equals input_end.
            input_start = start;
            input_end = start + count;
        }

        @Override
        public void afterTextChanged(Editable s) {
            // 编辑框内容变化
            try {
                String newString = s.toString();
                // Only insertions reach stringChange and watchTextChange; deletions and the
                // clearing done by initEditText skip them.
                if (mEditText instanceof HintChangeEditText && input_start != input_end) {
                    HintChangeEditText hintChangeEditText = (HintChangeEditText) mEditText;
                    hintChangeEditText.stringChange(input_start, s, input_end);
                    hintChangeEditText.watchTextChange(input_start, input_end);
                }
                // Editors of type 1 skip the editing check here.
                if (getEditorBaseType() != 1) checkLabelIsEditing(); // 检测是否在编辑中
                // An unchanged string, such as after a style-only edit, stops here before the
                // change notification and the height check.
                if (newString.equals(oldString)) return;
                checkLabelIsChanged();
                checkLayoutViewHeight(null, false);
            } catch (Exception e) {
                e.printStackTrace();
                System.out.println("编辑内容异常，原因：" + e.getMessage());
            }
        }
    };

    /**
     * Runs 450 ms after a single tap, by which time onDoubleClickEvent may have set isDoubleClick.
     * Nothing here cancels it on a double tap, so its else branch is the double-tap handling for
     * QR codes, while onDoubleClickEvent itself handles the text and image types.
     */
    private Runnable mClickRunnable = new Runnable() {
        @Override
        public void run() {

            onItemClick();
            if (!isDoubleClick) {
                // Single tap: the element goes to the top of the stack, the height check runs, and
                // the dialog for its type is reopened, with barcode and line dialogs opened with
                // false.
                setViewToMaxZ(mSingleView);

                checkLayoutViewHeight(mSingleView, false);
                // Below Android P the height check repeats in a post, so it also runs against the
                // layout pass that follows the Z change.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                    mRelativeLayout.post(() -> {
                        checkLayoutViewHeight(mSingleView, false);

                    });

                }

                if (mSingleView.getViewType() == RotationViewBase.ViewTypeEnum.text || mSingleView.getViewType() == RotationViewBase.ViewTypeEnum.text_image || mSingleView.getViewType() == RotationViewBase.ViewTypeEnum.text_time) {
                    if (mIChildrenViewCallListener != null) {
                        mIChildrenViewCallListener.changeTextEditDialog(mSingleView);
                    }
                }

                if (mSingleView.getViewType() == RotationViewBase.ViewTypeEnum.image || mSingleView.getViewType() == RotationViewBase.ViewTypeEnum.doodle || mSingleView.getViewType() == RotationViewBase.ViewTypeEnum.paster_image || mSingleView.getViewType() == RotationViewBase.ViewTypeEnum.qrcode) {
                    if (mIChildrenViewCallListener != null) {
                        mIChildrenViewCallListener.reOpenImageAttributesDialog(mSingleView);
                    }
                }

                if (mSingleView.getViewType() == RotationViewBase.ViewTypeEnum.barcode) {
                    if (mIChildrenViewCallListener != null) {
                        mIChildrenViewCallListener.openBarCodeEditDialog(mSingleView, false);
                    }
                }

                if (mSingleView.getViewType() == RotationViewBase.ViewTypeEnum.line) {
                    if (mIChildrenViewCallListener != null) {
                        mIChildrenViewCallListener.openLineEditDialog(mSingleView, false);
                    }
                }
            } else {
                // QR codes are the only type handled here: the field loses focus and is blocked
                // from retaking it, the element goes on top, the height check runs with scrolling
                // requested, and the text edit dialog reopens.
                if (mDoubleView.getViewType() == RotationViewBase.ViewTypeEnum.qrcode) {
                    getRelativeLayout().setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
                    mEditText.clearFocus();
                    if (mIChildrenViewCallListener != null) {
                        mIChildrenViewCallListener.onEditTextLostFocus();
                    }
                    setViewToMaxZ(mDoubleView);
                    checkLayoutViewHeight(mDoubleView, true);
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                        mRelativeLayout.post(() -> {
                            checkLayoutViewHeight(mDoubleView, true);
                        });

                    }
                    if (mIChildrenViewCallListener != null) {
                        mIChildrenViewCallListener.reOpenTextEditDialog(mDoubleView);
                    }
                }
            }

        }
    };

    /**
     * Gives focus to the field only if it is focusable; otherwise, or when false is passed, it
     * blocks descendant focus, clears focus and reports the loss.
     */
    public void setEditTextFocus(boolean isFocus) {
        if (isFocus && mEditText.isFocusable()) {
            getRelativeLayout().setDescendantFocusability(ViewGroup.FOCUS_AFTER_DESCENDANTS);
            mEditText.requestFocus();
            if (mIChildrenViewCallListener != null) {
                mIChildrenViewCallListener.onEditTextRequestFocus();
            }
        } else {
            getRelativeLayout().setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
            mEditText.clearFocus();
            if (mIChildrenViewCallListener != null) {
                mIChildrenViewCallListener.onEditTextLostFocus();
            }
        }
    }

    /**
     * Returns null here. The non-type-1 sizing in createGraphicView and
     * createGraphicAndPopTextView divides the container width by this object's width, so a
     * subclass whose editor type is not 1 needs to return one.
     */
    public LabelBorderBg getLabelBorderBg() {
        return null;
    }

    public void updateBorderBg() {
    }

    /**
     * Returns null here, which makes createCopyPoint use a scale of 0 for editor types other than
     * 0.
     */
    public GapChooseLabelNewBean.GapLabelListEntityListDTO getGapChooseContentBean() {
        return null;
    }

    /**
     * Raises an element to the top. For an element already in the container, every other element
     * at or above its Z drops by one (never below 0) and it takes the child count minus one. A
     * view not yet added takes the current child count, which becomes count minus one once it is
     * added. Example: children field, A at 1, B at 2, C at 3; raising A makes B 1, C 2 and A 3.
     */
    public void setViewToMaxZ(RotationView onFocusView) {
        if (onFocusView == null) return;
        View findFocusView = mRelativeLayout.findViewById(onFocusView.getId());
        int index = 1;
        if (findFocusView != null) {
            for (int i = 0; i < mRelativeLayout.getChildCount(); i++) {
                View childView = mRelativeLayout.getChildAt(i);
                if (childView instanceof RotationView) {
                    RotationView rotationView = (RotationView) childView;
                    if (!rotationView.equals(onFocusView)) {
                        if (rotationView.getZ() < onFocusView.getZ()) continue;
                        rotationView.setZ(Math.max(0, rotationView.getZ() - 1));
                    }
                }
            }
            index = mRelativeLayout.getChildCount() - 1;
        } else {
            index = mRelativeLayout.getChildCount();
        }
        // Never below 1, so in a container with a single child a new element still gets Z 1.
        index = Math.max(index, 1);
        // Already at that height: returns before invalidation and before the onViewChangeZ
        // callback.
        if (((int) onFocusView.getZ()) == index) return;
        onFocusView.setZ(index);
        onFocusView.postInvalidate();
        mRelativeLayout.postInvalidate();

        if (mIChildrenViewCallListener != null) mIChildrenViewCallListener.onViewChangeZ(onFocusView, index);
    }

    /**
     * Swaps the element with the one exactly one level above it. Example: Z values 1, 2, 3 with
     * this element at 2: the element at 3 moves to 2 and this one to 3. At the top, the child
     * count minus one, nothing changes; otherwise onViewChangeZ is called even when no neighbour
     * was found.
     */
    public void setViewToUpZ(RotationView onFocusView) {
        if (onFocusView == null) return;
        float currentZ = onFocusView.getZ();
        if (currentZ >= mRelativeLayout.getChildCount() - 1) return;
        for (int i = 0; i < mRelativeLayout.getChildCount(); i++) {
            View childView = mRelativeLayout.getChildAt(i);
            if (childView instanceof RotationView) {
                RotationView rotationView = (RotationView) childView;
                if (rotationView.getZ() == currentZ + 1) {
                    rotationView.setZ(currentZ);
                    onFocusView.setZ(currentZ + 1);
                    onFocusView.postInvalidate();
                    getRelativeLayout().postInvalidate();
                    break;
                }
            }
        }
        if (mIChildrenViewCallListener != null) mIChildrenViewCallListener.onViewChangeZ(onFocusView, mRelativeLayout.getChildCount() - 1);
    }

    /**
     * Mirror of setViewToUpZ that swaps with the element one level below. At Z 1 or lower nothing
     * changes. Example: element at 3 with a neighbour at 2: the neighbour goes to 3 and this one
     * to 2.
     */
    public void setViewToDownZ(RotationView onFocusView) {
        if (onFocusView == null) return;
        float currentZ = onFocusView.getZ();
        if (currentZ <= 1) return;
        for (int i = 0; i < mRelativeLayout.getChildCount(); i++) {
            View childView = mRelativeLayout.getChildAt(i);
            if (childView instanceof RotationView) {
                RotationView rotationView = (RotationView) childView;
                if (rotationView.getZ() == currentZ - 1) {
                    rotationView.setZ(currentZ);
                    onFocusView.setZ(Math.max(0, rotationView.getZ() - 1));
                    onFocusView.postInvalidate();
                    getRelativeLayout().postInvalidate();
                    break;
                }
            }
        }
        if (mIChildrenViewCallListener != null) mIChildrenViewCallListener.onViewChangeZ(onFocusView, mRelativeLayout.getChildCount() - 1);
    }

    /**
     * Same as the full private createTextView, used when duplicating a text element together with
     * its date data, start size, font size and typeface.
     */
    public void copyTextView(String text, Point framePoint, DateBean dateBean, Point startWH, float size, String typefaceName, Typeface typeface, RotationViewBase.ViewTypeEnum viewTypeEnum) {
        createTextView(text, framePoint, dateBean, startWH, size, typefaceName, typeface, viewTypeEnum);
    }


    /**
     * Shorter forms: a size of 0 keeps the view's default text size and a null typeface leaves the
     * view's typeface unchanged.
     */
    public void createTextView(String text, Point framePoint, RotationViewBase.ViewTypeEnum viewTypeEnum) {
        createTextView(text, framePoint, null, null, 0, "", null, viewTypeEnum);
    }

    public void createTextView(String text, Point framePoint, String typefaceName, Typeface typeface, RotationViewBase.ViewTypeEnum viewTypeEnum) {
        createTextView(text, framePoint, null, null, 0, typefaceName, typeface, viewTypeEnum);
    }

    /**
     * Creates a line element synchronously. Z is set before addView, so setViewToMaxZ takes its
     * not-yet-added path. The start height is the view's minimum line stroke height, and the
     * borders of all other elements are hidden.
     */
    public void createLineView(Point centerPoint, BaseLineBean baseLineBean) {
        RotationView rotationView = new RotationView(mRelativeLayout, "main", RotationViewBase.ViewTypeEnum.line);
        rotationView.setLineBean(baseLineBean);
        rotationView.setPropertyChangedListener(this);
        rotationView.setId(TwoInchUtils.generateViewId());
        setViewToMaxZ(rotationView);
        mRelativeLayout.addView(rotationView);
        rotationView.moveViewByCenterPoint(centerPoint);
        rotationView.setViewStartHeight(rotationView.getMinLineStockHeight());
        rotationView.setVisibility(View.VISIBLE);
        setAllViewNoFocus(rotationView);
        checkLabelIsEditing();
        checkLabelIsChanged();
    }

    /**
     * Hides the selection border of every element except onFocusView; passing null hides them all.
     */
    public void setAllViewNoFocus(RotationView onFocusView) {
        for (int i = 0; i < mRelativeLayout.getChildCount(); i++) {
            View childView = mRelativeLayout.getChildAt(i);
            if (childView instanceof RotationView) {
                if (onFocusView != null && onFocusView.equals(childView)) continue;
                RotationView rotationView = (RotationView) childView;
                rotationView.setShowLine(false);
                rotationView.postInvalidate();
            }
        }
    }

    /**
     * Lowest point of content: the larger of the lowest element's bottom and the field's text
     * height, never below 0. An empty field and no elements give 0.
     */
    public int getMaxYFromLastView() {
        View lastView = getLastView();
        int maxHeight = 0;
        if ((lastView != null)) maxHeight = lastView.getTop() + lastView.getHeight();
        maxHeight = Math.max(getEditTextContentHeight(), maxHeight);
        return maxHeight <0 ? 0:maxHeight;
    }

    /**
     * First element in child order whose border is shown, or null; the touch listener and callers
     * treat it as the selected element.
     */
    public RotationView getFocusView() {
        for (int i = 0; i < mRelativeLayout.getChildCount(); i++) {
            if (mRelativeLayout.getChildAt(i) instanceof RotationView) {
                RotationView view = (RotationView) mRelativeLayout.getChildAt(i);
                if (view.isShowLine()) {
                    return view;
                }
            }
        }
        return null;
    }

    /**
     * Element with the largest bottom edge; on a tie the earlier child wins because the comparison
     * is strict. Returns null when there are no elements.
     */
    public RotationView getLastView() {
        int lastHeight = -Integer.MAX_VALUE;
        RotationView focusView = null;
        for (int i = 0; i < mRelativeLayout.getChildCount(); i++) {
            if (mRelativeLayout.getChildAt(i) instanceof RotationView) {
                RotationView rotationView = (RotationView) mRelativeLayout.getChildAt(i);
                int bottom = rotationView.getBottom();
                if (bottom > lastHeight) {
                    focusView = rotationView;
                    lastHeight = bottom;
                }
            }
        }
        return focusView;
    }

    /**
     * Sums the bounds height of every laid-out line and adds the vertical padding. Example: three
     * lines of 40 px with 10 px top and bottom padding give 140; an empty field gives 0 without
     * any padding.
     */
    public int getEditTextContentHeight() {
        int totalHeight = 0;
        if (TextUtils.isEmpty(mEditText.getText())) return totalHeight;
        for (int i = 0; i < mEditText.getLineCount(); i++) {
            Rect rect = new Rect();
            mEditText.getLineBounds(i, rect);
            totalHeight += rect.height();
        }
        totalHeight += mEditText.getPaddingTop() + mEditText.getPaddingBottom();
        return totalHeight;
    }


    /**
     * Empty here. It receives the element concerned, or null after deletions, and a flag that
     * callers set to true after double taps, long presses, copies and deletions.
     */
    public void checkLayoutViewHeight(RotationView focusView, boolean scrollToView) {

    }

    /**
     * Empty here, so the Runnable passed by callers is never run in this class; the element moves
     * that createTextView and the graphic creators put in that Runnable happen only when a
     * subclass runs it.
     */
    public void setLayoutViewHeight(int focusViewHeight, boolean isAdapter, Runnable runnable) {


    }

    /**
     * Empty here; called once loading or resizing has set the layout height.
     */
    public void afterLoadEntities() {
    }

    public int getInitLayoutViewHeight() {
        return initLayoutViewHeight;
    }

    public int getInitEditTextViewHeight() {
        return initEditTextViewHeight;
    }

    public void setInitLayoutViewHeight(int initLayoutViewHeight) {
        this.initLayoutViewHeight = initLayoutViewHeight;
    }

    public void setInitEditTextViewHeight(int initEditTextViewHeight) {
        this.initEditTextViewHeight = initEditTextViewHeight;
    }

    /**
     * Loads with no Y offset and not as a preview, clearing existing children first.
     */
    public void readParamsFromEntity(EditorEntity entity, boolean isStokeChange, Runnable readFinish) {
        readParamsFromEntity(entity, isStokeChange, 0, readFinish, false);
    }

    /**
     * Same as the full form with clearChildren set to true.
     */
    public void readParamsFromEntity(EditorEntity entity, boolean isStokeChange, int width, Runnable readFinish, boolean isChange) {
        readParamsFromEntity(entity, isStokeChange, width, true, readFinish, isChange);
    }

    public RelativeLayout getRelativeLayout() {
        return mRelativeLayout;
    }

    /**
     * 将 bean 转换成旋转缩放组件并添加到容器中
     *
     * @param bean                元素数据
     * @param isStokeChange       为 true 时标记文字未改变
     * @param relativeLayoutWidth 容器宽度
     * @param width               Y 方向偏移
     * @param addView             添加完成回调
     * @param isChange            是否为预览
     */
    private void beanToRotationView(EditorElementBean bean, boolean isStokeChange, int relativeLayoutWidth, int width, RotationViewChangeListener addView, boolean isChange) {
        // Converts one stored element into a view by type code: 3 date text, 4 text, 6 bubble
        // text, 0 image, 1 doodle, 2 sticker, 5 QR code, 9 barcode and 10 line; other codes create
        // nothing. It is called from worker threads and may block on file, network and Glide
        // loads; only addView is posted to the main looper. An exception drops the element without
        // a callback.
        try {
            int type = bean.getType();
            RotationViewBase rotationViewBase = new RotationViewBase(mContext);
            // Stored sizes are relative to the container width and are converted back to pixels
            // here; rotationViewToBean uses the matching getFloatFromInt.
            int with = TwoInchUtils.getIntFromFloat(relativeLayoutWidth, bean.getWidth());
            int height = TwoInchUtils.getIntFromFloat(relativeLayoutWidth, bean.getHeight());

            // A line's stored height is its stroke width, so the view gets 25 dp, or the stroke in
            // sp times the view scale multiple if that is larger; in a preview it is also
            // multiplied by previewWidthScal.
            if (type == 10) {
                RotationViewBase rotationViewBase1 = new RotationViewBase(getContext());
                height = DensityUtil.dp2px(getContext(), 25);
                float weight = ConversionUtils.getRawSize(getContext(), TypedValue.COMPLEX_UNIT_SP, bean.getHeight() * rotationViewBase1.getViewScaleMultiple());
                if (weight > height) {
                    height = (int) weight;
                }
                if (isChange && previewWidthScal != 0) {
                    height *= previewWidthScal;
                }
            }

            // The centre is computed for the size plus the default space on each side and for the
            // rotation angle, then moved down by the caller's Y offset, which arrives as the width
            // parameter.
            Point point = TwoInchUtils.getCenterPoint(relativeLayoutWidth, with + rotationViewBase.getDefaultSpace() * 2, height + rotationViewBase.getDefaultSpace() * 2, bean.getX(), bean.getY(), bean.getRotationAngle());
            point.y += width;
            Bitmap bitmap = null;
            if (type == 4 || type == 6 || type == 3) {
                RotationViewBase.ViewTypeEnum viewTypeEnum = RotationViewBase.ViewTypeEnum.text;
                if (type == 6) {
                    viewTypeEnum = RotationViewBase.ViewTypeEnum.text_image;
                }
                if (type == 3) {
                    viewTypeEnum = RotationViewBase.ViewTypeEnum.text_time;
                }

                RotationView rotationView = new RotationView(mRelativeLayout, point, bean.getRotationAngle(), with, height, 1f, "main", viewTypeEnum);
                // In a preview the text may shrink down to size 1.
                if (isChange) rotationView.setTextMinSize(1);
                rotationView.setFlipImage(bean.isFlip());

                InputEditor mInputEditor = bean.getTextAttribution();
                if (type == 3) {
                    DateBean dateBean = new DateBean();
                    dateBean.setTimeFormat(DateUtils.getTimeStringFromIndex(bean.getFormatterTime()));
                    dateBean.setDateFormat(DateUtils.getDateStringFromIndex(bean.getFormatter()));
                    dateBean.setDateIndex(bean.getFormatter());
                    dateBean.setTimeIndex(bean.getFormatterTime());
                    // Builds the display pattern from the stored date and time indexes, with a
                    // space only when both parts exist. Example: date pattern D and time pattern T
                    // give "D T"; an empty date part gives just "T".
                    StringBuilder dateTime = new StringBuilder("");
                    if (!TextUtils.isEmpty(DateUtils.getDateStringFromIndex(dateBean.getDateIndex())))
                        dateTime.append(DateUtils.getDateStringFromIndex(dateBean.getDateIndex()));
                    if (!TextUtils.isEmpty(dateTime) && !TextUtils.isEmpty(DateUtils.getTimeStringFromIndex(dateBean.getTimeIndex()))) {
                        dateTime.append(" ");
                    }
                    dateTime.append(DateUtils.getTimeStringFromIndex(dateBean.getTimeIndex()));

                    dateBean.setDate(DateUtils.stringToDate(bean.getData(), DateUtils.DEFAULT_FORMAT));
                    rotationView.setDateBean(dateBean);
                    String timeString = DateUtils.longToString(bean.getData(), dateTime.toString());
                    rotationView.setTextString(timeString);
                } else {
                    rotationView.setTextString(bean.getData());
                }
                // Plain text is split into lines on newline; a non-empty string list in the
                // attribution replaces this list further down.
                if (type == 4) {
                    rotationView.setTextStringList(bean.getData().split("\n"));
                }


                rotationView.setChangedText(false);
                if (mInputEditor != null) {
                    rotationView.setTextSize(mInputEditor.getFontSize());
                    rotationView.setTextSizeScale(1);
                    // The font is looked up in the local database for the current device theme and
                    // font id; without a match the view keeps its default typeface.
                    TypefaceEntity typefaceEntity = LocalDB.instance().getTypefaceEntityDao()
                            .queryEntity(DeviceUtils.getDeviceForTheme(BaseApplication.get()), mInputEditor.getFontId());
                    if (typefaceEntity != null) {
                        Typeface typeface = ResLoadUtils.getLoadTypeFace(mInputEditor.getFontUrl(), typefaceEntity);
                        rotationView.setTextTypeface(typeface);
                        rotationView.setTypefaceEntity(typefaceEntity);
                    }
                    rotationView.setTextBold(mInputEditor.isBold());
                    rotationView.setTextItalic(mInputEditor.isItalic());
                    rotationView.setTextUnderLine(mInputEditor.isUnderLine());
                    rotationView.setShowTextByVertical(mInputEditor.getDirect() == 1);
                    // Stored alignment 1 is centre and 2 is right; 0 and any other value are left.
                    switch (mInputEditor.getAlignment()) {
                        case 1: {
                            rotationView.setTextAlign(Paint.Align.CENTER);
                            break;
                        }
                        case 2: {
                            rotationView.setTextAlign(Paint.Align.RIGHT);
                            break;
                        }
                        case 0: {
                            rotationView.setTextAlign(Paint.Align.LEFT);
                            break;
                        }
                        default: {
                            rotationView.setTextAlign(Paint.Align.LEFT);
                            break;
                        }

                    }
                    rotationView.setLineSpace((int) mInputEditor.getLineSpacing(), false);
                    rotationView.setCharSpace(mInputEditor.getLetterSpaces(), false);
                    rotationView.setChangedText(false);

                    String[] stringList = mInputEditor.getStringList();
                    if (stringList != null && stringList.length != 0) {
                        rotationView.setTextStringList(stringList);
                    }
                    // Plain and date text are shrunk to fit the stored box through changLength;
                    // bubble text keeps its stored size.
                    if (type == 4 || type == 3) {
                        float changePxSize = changLength(rotationView, mInputEditor.getFontSize(), with, rotationView.getTextString(), stringList, height);
                        rotationView.setTextSize(changePxSize);
                    }
                }
                rotationView.setPropertyChangedListener(this);
                rotationView.setId(TwoInchUtils.generateViewId());
                rotationView.setShowLine(false);
                // Bubble background: an .svg path, in any letter case, is read from a local file
                // if one exists, otherwise from the path as a URL, and drawn into a bitmap of the
                // element's size; other paths are loaded through Glide.
                EditorElementBean.PopoSvgBean mPopoSvgBean = bean.getSvg();
                if (mPopoSvgBean != null) {
                    String netPath = mPopoSvgBean.getPath();
                    if (netPath.toLowerCase(Locale.US).endsWith(".svg")) {
                        SVG svg = null;
                        if (new File(netPath).exists()) {
                            try {
                                File file = new File(netPath);
                                svg = SVG.getFromInputStream(new FileInputStream(file));
                            } catch (IOException | SVGParseException e) {
                                e.printStackTrace();
                            }
                        } else {
                            try {
                                svg = SVG.getFromInputStream(new URL(netPath).openStream());
                            } catch (SVGParseException | IOException e) {
                                e.printStackTrace();
                            }

                        }
                        if (svg != null) {
                            bitmap = Bitmap.createBitmap(with, height, Bitmap.Config.ARGB_8888);
                            Canvas canvas = new Canvas(bitmap);
                            float w = bitmap.getWidth();
                            float h = bitmap.getHeight();
                            RectF rectF = new RectF(0, 0, w, h);
                            svg.renderToCanvas(canvas, rectF);
                        }
                    } else {
                        try {
                            // submit().get() blocks until Glide finishes, and Glide rejects this
                            // call on the main thread, so callers run this method on a worker
                            // thread.
                            bitmap = Glide.with(getContext()).asBitmap().load(netPath).submit().get();
                        } catch (ExecutionException e) {
                            e.printStackTrace();
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }

                    }

                    // A loaded bitmap is stored as a hex string with its size and source path,
                    // then recycled; without one only the path is kept for the view to load.
                    if (bitmap != null) {
                        int w = bitmap.getWidth();
                        int h = bitmap.getHeight();
                        rotationView.setBitmapWH(new int[]{w, h});
                        String bitmapHexStr = BitmapUtils.Bitmap2HexString(bitmap);
                        rotationView.setImageBitmapHexString(bitmapHexStr);
                        rotationView.setmSvgBitmapPath(netPath);
                        bitmap.recycle();
                    } else {
                        rotationView.setImageBitmapPathString(netPath);
                    }


                    rotationView.setPopBeanObject(bean.getSvg());
                    // Margins are stored as top, right, bottom, left and become the text padding
                    // rectangle; arrays of any other length are ignored.
                    float[] margin = mPopoSvgBean.getMargin();
                    if (margin != null && margin.length == 4) {
                        RectF rectF = new RectF(margin[3], margin[0], margin[1], margin[2]);
                        rotationView.setDrawTextPaddingRect(rectF);
                    }
                }

                if (isStokeChange) {
                    rotationView.setChangedText(false);
                }

                // A stored index of 0 or more is used as is; a negative one puts the element on
                // top.
                if (bean.getzIndex() >= 0) {
                    rotationView.setZ(bean.getzIndex());
                } else {
                    setViewToMaxZ(rotationView);
                }
                // Only addView runs on the main looper; the listener then receives the added view,
                // which is how the copy action repositions its duplicate.
                Handler handler = new Handler(getContext().getMainLooper());
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        mRelativeLayout.addView(rotationView);
                        if (addView != null) {
                            addView.verticalChange(rotationView);
                        }
                    }
                });
            }

            // Image, sticker, doodle and QR code share sizing, flip, filter, brightness and
            // contrast handling.
            if (type == 0 || type == 2 || type == 1 || type == 5) {

                RotationViewBase.ViewTypeEnum viewTypeEnum = RotationViewBase.ViewTypeEnum.image;
                if (type == 2) {
                    viewTypeEnum = RotationViewBase.ViewTypeEnum.paster_image;
                }
                if (type == 1) {
                    viewTypeEnum = RotationViewBase.ViewTypeEnum.doodle;
                }
                if (type == 5) {
                    viewTypeEnum = RotationViewBase.ViewTypeEnum.qrcode;
                }
                RotationView rotationView = new RotationView(mRelativeLayout, point, bean.getRotationAngle(), with, height, 1f, "main", viewTypeEnum);
                rotationView.setFlipImage(bean.isFlip());
                rotationView.setPropertyChangedListener(this);
                rotationView.setId(TwoInchUtils.generateViewId());

                rotationView.setImageFilter(bean.getImageFilter());
                // 二维码内容存在 data 字段中
                String path = bean.getData();
                if (type == 5 && TextUtils.isEmpty(path)) {
                    path = " ";
                }

                String qrTempPath = FileUtils.createTempPngPath();
                if (!TextUtils.isEmpty(path)) {
                    if (type == 5) {
                        // The QR bitmap is square at the element width and written as a PNG to a
                        // temp path; that path then serves as the image path, since bitmap stays
                        // null in this branch.
                        Bitmap qrBitmap = BitmapUtils.createQRCodeBitmap(path, with, with, "utf-8", "L", "0", Color.BLACK, Color.WHITE);
                        rotationView.setTextString(path);
                        if (!TextUtils.isEmpty(path)) rotationView.setChangedText(true);
                        if (FileUtils.writeImage(qrBitmap, qrTempPath, 100)) {
                            rotationView.setBitmapWH(new int[]{qrBitmap.getWidth(), qrBitmap.getHeight()});
                            qrBitmap.recycle();
                        }
                    } else if (path.toLowerCase(Locale.US).endsWith(".svg")) {
                        SVG svg = null;
                        if (new File(path).exists()) {
                            try {
                                File file = new File(path);
                                svg = SVG.getFromInputStream(new FileInputStream(file));
                            } catch (IOException | SVGParseException e) {
                                e.printStackTrace();
                            }
                        } else {
                            try {
                                svg = SVG.getFromInputStream(new URL(path).openStream());
                            } catch (SVGParseException | IOException e) {
                                e.printStackTrace();
                            }

                        }
                        // SVG images are rendered at least as wide as the display with the
                        // document's aspect ratio, using the view box when no document size is
                        // set. Example: a 200 by 100 document on a 1080 px display gives a 1080 by
                        // 540 bitmap.
                        if (svg != null) {
                            int displayWidth = DensityUtils.getDisplayWidth(BaseApplication.get());
                            int w = ConversionUtils.MathFloat(svg.getDocumentWidth() > 0 ? svg.getDocumentWidth() : svg.getDocumentViewBox().width());
                            float graphicOriginalProportion = ((float) w) / (ConversionUtils.MathFloat(svg.getDocumentHeight() > 0 ? svg.getDocumentHeight() : svg.getDocumentViewBox().height()));
                            w = Math.max(displayWidth, w);
                            bitmap = Bitmap.createBitmap(w, (int) (w / graphicOriginalProportion), Bitmap.Config.ARGB_8888);
                            Canvas canvas = new Canvas(bitmap);
                            float w1 = bitmap.getWidth();
                            float h1 = bitmap.getHeight();
                            RectF rectF = new RectF(0, 0, w1, h1);
                            svg.renderToCanvas(canvas, rectF);
                        }
                    }
                }

                // Non-SVG images and QR codes keep a path and load later; SVGs keep the rendered
                // bitmap plus the source path.
                if (bitmap != null) {
                    int w = bitmap.getWidth();
                    int h = bitmap.getHeight();
                    rotationView.setBitmapWH(new int[]{w, h});
                    rotationView.setImageBitmapHexString(BitmapUtils.Bitmap2HexString(bitmap));
                    rotationView.setmSvgBitmapPath(path);
                } else {
                    if (type != 5) {
                        rotationView.setImagePathStringOnCreate(path);
                    } else {
                        rotationView.setImagePathStringOnCreate(qrTempPath);
                    }
                }

                // 设置亮度，对比度
                ColorMatrixColorFilter colorFilter = getImageColorMatrixFilter(bean.getLight(), bean.getContrast());
                // The filter is built from the stored brightness and contrast through
                // getImageColorMatrixFilter, and the raw values are kept on the view as well.
                rotationView.setBitmapColorMatrixFilter(colorFilter, bean.getLight(), bean.getContrast());
                rotationView.setShowLine(false);
                if (bean.getzIndex() >= 0) {
                    rotationView.setZ(bean.getzIndex());
                } else {
                    setViewToMaxZ(rotationView);
                }

                Handler handler = new Handler(getContext().getMainLooper());
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        mRelativeLayout.addView(rotationView);
                        if (addView != null) {
                            addView.verticalChange(rotationView);
                        }
                        mRelativeLayout.post(rotationView::postInvalidate);
                    }
                });
            }

            // Barcodes are regenerated from the stored payload and format name at the element's
            // size, and the image is written to a temp PNG that becomes the image path.
            if (type == 9) {
                RotationViewBase.ViewTypeEnum viewTypeEnum = RotationViewBase.ViewTypeEnum.barcode;
                RotationView rotationView = new RotationView(mRelativeLayout, point, bean.getRotationAngle(), with, height, 1f, "main", viewTypeEnum);
                if (isChange) rotationView.setTextMinSize(1);
                BarCodeBean barCodeBean = new BarCodeBean();
                barCodeBean.setBarCode((bean.getData()));
                CreateCodeHelper.ShowBarCodeFormatType[] barCodeFormatTypes = CreateCodeHelper.ShowBarCodeFormatType.values();
                // The format name is compared against every type; the last match sets the type,
                // and no match leaves the bean's default.
                for (CreateCodeHelper.ShowBarCodeFormatType item : barCodeFormatTypes) {
                    if (item.getName().equals(bean.getCodes())) {
                        barCodeBean.setType(item.getValue());
                    }
                }
                InputEditor inputEditor = bean.getTextAttribution();
                // Tiled text maps to the left_right alignment; otherwise the stored alignment
                // number is used.
                if (inputEditor != null) {
                    if (inputEditor.isTile()) {
                        barCodeBean.setAlign(CreateCodeHelper.ShowBarCodeAlignType.left_right.getValue());
                    } else {
                        barCodeBean.setAlign(bean.getTextAttribution().getAlignment());
                    }
                }
                // "0" 表示显示字符，否则不显示
                barCodeBean.setShowText("0".equals(bean.getLayout()));
                rotationView.setBarCodeBean(barCodeBean);
                CreateCodeHelper codeHelper = new CreateCodeHelper();
                codeHelper.setType(barCodeBean.getType());
                codeHelper.setAlign(barCodeBean.getAlign());
                codeHelper.setShowText(barCodeBean.isShowText());
                codeHelper.setBarCode((barCodeBean.getBarCode()));
                // An image that fails to be written leaves the view without an image path.
                Bitmap barCodeBitmap = codeHelper.CreateBarCodeByPercent(getContext(), codeHelper.getBarCode(), with, height);
                String name = FileUtils.createTempPath();
                if (FileUtils.writeImagePng(barCodeBitmap, name, 100))
                    rotationView.setImagePathStringOnCreate(name);

                rotationView.setPropertyChangedListener(this);
                rotationView.setId(TwoInchUtils.generateViewId());

                rotationView.setShowLine(false);

                if (bean.getzIndex() >= 0) {
                    rotationView.setZ(bean.getzIndex());
                } else {
                    setViewToMaxZ(rotationView);
                }

                Handler handler = new Handler(getContext().getMainLooper());
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        mRelativeLayout.addView(rotationView);
                        if (addView != null) {
                            addView.verticalChange(rotationView);
                        }
                        mRelativeLayout.post(rotationView::postInvalidate);
                    }
                });
            }


            // Lines keep only pattern and stroke width; in a preview the view scale is
            // previewWidthScal when it is set.
            if (type == 10) {
                RotationViewBase.ViewTypeEnum viewTypeEnum = RotationViewBase.ViewTypeEnum.line;
                float scal = 1;
                if (isChange && previewWidthScal != 0) {
                    scal = previewWidthScal;
                }
                RotationView rotationView = new RotationView(mRelativeLayout, point, bean.getRotationAngle(), with, height, scal, "main", viewTypeEnum);

                BaseLineBean baseLineBean = new BaseLineBean();
                // Pattern "0" is a full line; any other value, including null, is dotted.
                baseLineBean.setWideType("0".equals(bean.getPattern()) ? LineWideType.Full : LineWideType.Dotted);


                // Stroke width has a floor of 2; a stored 1 becomes 2.
                baseLineBean.setStrokeWidth(bean.getHeight() <2 ? 2:bean.getHeight());

                rotationView.setLineBean(baseLineBean);

                rotationView.setPropertyChangedListener(this);
                rotationView.setId(TwoInchUtils.generateViewId());
                rotationView.setShowLine(false);

                if (bean.getzIndex() >= 0) {
                    rotationView.setZ(bean.getzIndex());
                } else {
                    setViewToMaxZ(rotationView);
                }

                Handler handler = new Handler(getContext().getMainLooper());
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        mRelativeLayout.addView(rotationView);
                        if (addView != null) {
                            addView.verticalChange(rotationView);
                        }
                    }
                });
            }

        } catch (Exception e) {
        }
    }

    /**
     * 文字超出宽度时按比例缩小字号，并保证总高度不超出
     *
     * @param rotationView 文字组件
     * @param oldSize      原字号
     * @param rightValue   可用宽度
     * @param data         文字内容
     * @param stringList   分行文字
     * @param height       可用高度
     * @return 调整后的字号
     */
    private float changLength(RotationView rotationView, float oldSize, int rightValue, String data, String[] stringList, int height) {
        // Lines come from stringList, or from splitting data on newlines when it is empty. If the
        // widest line exceeds rightValue, the size scales by rightValue over that width, then
        // again if line height times line count exceeds height. Example: size 30, width 200,
        // widest 300 gives 20; if the 4 lines then measure 30 px, 120 exceeds 100 and the size
        // becomes about 16.7. Fitting text keeps oldSize.
        String[] enterStringArr = data.split("\n");
        if (stringList == null || stringList.length == 0) stringList = enterStringArr;
        float[] widthMaxSpace = rotationView.getTextMaxSpace(stringList, rotationView.getTextPaint());
        if (rightValue < widthMaxSpace[0]) {
            float values = oldSize * rightValue / widthMaxSpace[0];
            // The first scaled size is set on the view so the height can be re-measured with it;
            // callers overwrite it with the returned value.
            rotationView.setTextSize(values);
            float currentHeight = rotationView.getTextMaxSpace(stringList, rotationView.getTextPaint())[1];
            if (currentHeight * stringList.length > height) {
                values = values * (float) height / (currentHeight * stringList.length);
            }
            return values;
        }
        return oldSize;
    }

    /**
     * 获取色彩转换filter
     *
     * @param brightness 亮度
     * @param contrast   对比度
     */
    private ColorMatrixColorFilter getImageColorMatrixFilter(float brightness, float contrast) {

        ColorMatrix colorMatrix = new ColorMatrix();
        // Each colour channel is multiplied by the contrast factor, and the brightness offset is
        // added to red, green and blue only; alpha is kept.
        float[] float_value = {
                progress2contrast(contrast), 0, 0, 0, progress2brightness(brightness),
                0, progress2contrast(contrast), 0, 0, progress2brightness(brightness),
                0, 0, progress2contrast(contrast), 0, progress2brightness(brightness),
                0, 0, 0, 1, 0
        };
        colorMatrix.set(float_value);
        return new ColorMatrixColorFilter(colorMatrix);
    }


    private float progress2contrast(float progress) {
        // Contrast progress maps to a channel factor: positive values add 4 percent per step and
        // negative ones 0.3 percent. Example: 50 gives 3.0, 0 gives 1 and -100 gives 0.7.
        progress = progress * ((progress >= 0 ? 4 : 0.3f) / 100) + 1;
        return progress;
    }

    //亮度调节值
    private float progress2brightness(float progress) {
        // Brightness progress is scaled so that 100 adds 128 to each colour channel and -100
        // subtracts 128.
        progress = progress * (128.0f / 100);
        return progress;
    }

    /**
     * Builds the saved form of the editor: the field's text and spans go into one InputEditor, and
     * every element becomes an EditorElementBean. The layer list follows the container's child
     * order, while each bean's zIndex carries the stacking.
     */
    public EditorEntity getEditorParamsFromElement() {
        EditorEntity editorEntity = new EditorEntity();
        InputEditor inputEditor = new InputEditor();
        List<EditorElementBean> list = new ArrayList<>();

        // 添加边框背景
        if (labelBorderBean != null && !labelBorderBean.getId().equals("-1"))
            editorEntity.setBorder(labelBorderBean);

        for (int i = 0; i < mRelativeLayout.getChildCount(); i++) {
            View view = mRelativeLayout.getChildAt(i);
            // Only a HintChangeEditText that is a direct child of the container and has text is
            // saved; an empty field produces no editor entry.
            if (view instanceof HintChangeEditText) {
                HintChangeEditText editText = (HintChangeEditText) view;
                Editable editable = editText.getText();
                if (TextUtils.isEmpty(editable)) continue;

                inputEditor.setData(editable.toString());
                inputEditor.setFontSize(getTextSize());
                // The font id is kept in a view tag set by readParamsFromEntity; it is resolved
                // through the local database so name and path are saved along with it.
                Object tag = editText.getTag(R.string.editor_tag_key);
                if (tag != null) {
                    int fontId = (int) tag;
                    TypefaceEntity typefaceEntity = LocalDB.instance().getTypefaceEntityDao()
                            .queryEntity(DeviceUtils.getDeviceForTheme(BaseApplication.get()), fontId);
                    if (typefaceEntity != null) {
                        inputEditor.setFontName(typefaceEntity.getName());
                        inputEditor.setFontUrl(typefaceEntity.getPath());
                        inputEditor.setFontId(typefaceEntity.getId());
                    }
                }
                inputEditor.setBold(editText.isBold());

                inputEditor.setItalic(editText.isItalic());
                inputEditor.setUnderLine(editText.isUnder());
                inputEditor.setDirect(editText.isVertical() ? 1 : 0);
                inputEditor.setLineSpacing(editText.getLineSpace());
                inputEditor.setLetterSpaces(editText.getLetterSpace());
                List<EditTextSpanItem> subData = new ArrayList<>();
                // Each span becomes its own EditTextSpanItem, so overlapping styles on one range
                // yield several items with the same start and end.
                StyleSpan[] boldSpan = editable.getSpans(0, editable.length(), StyleSpan.class);

                for (int j = 0; j < boldSpan.length; j++) {
                    StyleSpan span = boldSpan[j];
                    int ss = editable.getSpanStart(span);
                    int ee = editable.getSpanEnd(span);
                    EditTextSpanItem item = new EditTextSpanItem();
                    item.setStart(ss);
                    item.setEnd(ee);
                    // A StyleSpan with a combined bold-italic style sets neither flag.
                    if (span.getStyle() == Typeface.BOLD) {
                        item.setBold(true);
                    }
                    if (span.getStyle() == Typeface.ITALIC) {
                        item.setItalic(true);
                    }
                    subData.add(item);
                }

                WMUnderlineSpan[] underLineSpan = editable.getSpans(0, editable.length(), WMUnderlineSpan.class);

                for (int j = 0; j < underLineSpan.length; j++) {
                    WMUnderlineSpan span = underLineSpan[j];
                    int ss = editable.getSpanStart(span);
                    int ee = editable.getSpanEnd(span);
                    EditTextSpanItem item = new EditTextSpanItem();
                    item.setStart(ss);
                    item.setEnd(ee);
                    item.setUnderline(true);
                    subData.add(item);
                }
                WMTextSizeSpan[] textSizeSpans = editable.getSpans(0, editable.length(), WMTextSizeSpan.class);
                for (int j = 0; j < textSizeSpans.length; j++) {
                    WMTextSizeSpan span = textSizeSpans[j];
                    int ss = editable.getSpanStart(span);
                    int ee = editable.getSpanEnd(span);
                    EditTextSpanItem item = new EditTextSpanItem();
                    item.setStart(ss);
                    item.setEnd(ee);
                    item.setFontSize(span.getTextSize());
                    subData.add(item);
                }
                AppTypefaceSpan[] typefaceSpans = editable.getSpans(0, editable.length(), AppTypefaceSpan.class);
                for (int j = 0; j < typefaceSpans.length; j++) {
                    AppTypefaceSpan span = typefaceSpans[j];
                    int ss = editable.getSpanStart(span);
                    int ee = editable.getSpanEnd(span);
                    EditTextSpanItem item = new EditTextSpanItem();
                    item.setStart(ss);
                    item.setEnd(ee);
                    item.setFontName(span.getTextTypeBean().getName());
                    item.setFontUrl(span.getTextTypeBean().getPath());
                    subData.add(item);
                }

                // ALIGN_CENTER saves as 1, ALIGN_OPPOSITE as 2 and anything else as 0, matching
                // the reverse mapping in readParamsFromEntity.
                AlignmentSpan.Standard[] alignmentSpans = editable.getSpans(0, editable.length(), AlignmentSpan.Standard.class);
                for (int j = 0; j < alignmentSpans.length; j++) {
                    AlignmentSpan.Standard span = alignmentSpans[j];
                    int ss = editable.getSpanStart(span);
                    int ee = editable.getSpanEnd(span);
                    EditTextSpanItem item = new EditTextSpanItem();
                    item.setStart(ss);
                    item.setEnd(ee);
                    try {
                        int align = 0;
                        switch (span.getAlignment()) {
                            case ALIGN_CENTER:
                                align = 1;
                                break;
                            case ALIGN_OPPOSITE:
                                align = 2;
                                break;
                            default:
                                align = 0;
                                break;
                        }
                        item.setAlign(align);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    subData.add(item);
                }
                inputEditor.setSubData(subData);
                editorEntity.setEditor(inputEditor);
            }
            if (view instanceof RotationView) {
                RotationView rotationView = (RotationView) view;
                EditorElementBean bean = rotationViewToBean(rotationView);
                list.add(bean);
            }
        }
        editorEntity.setLayers(list);

        return editorEntity;
    }

    /**
     * @param rotationView 旋转缩放组件
     * @return 组件对应的元素数据
     */
    private EditorElementBean rotationViewToBean(RotationView rotationView) {
        boolean isShowClipView = rotationView.isShowLine();
        //先关闭边框，防止保存起来
        if (isShowClipView) {
            rotationView.setShowLine(false);
        }
        EditorElementBean bean = new EditorElementBean();
        bean.setFlip(rotationView.isFlipImage());
        bean.setzIndex((int) rotationView.getZ());
        // Width, height and position are stored relative to the container width, the inverse of
        // beanToRotationView's getIntFromFloat.
        bean.setWidth(TwoInchUtils.getFloatFromInt(mRelativeLayout.getWidth(), rotationView.getViewStartWidth()));
        bean.setHeight(TwoInchUtils.getFloatFromInt(mRelativeLayout.getWidth(), rotationView.getViewStartHeight()));
        // The bean stores the unrotated top-left corner. Example: centre (300, 200) with a start
        // size of 100 by 50 gives (250, 175).
        int[] centerPoint = rotationView.getViewCenterPoint();
        //==需要转换左上角坐标点==
        int x = centerPoint[0] - rotationView.getViewStartWidth() / 2;
        int y = centerPoint[1] - rotationView.getViewStartHeight() / 2;
        bean.setX(TwoInchUtils.getFloatFromInt(mRelativeLayout.getWidth(), x));
        bean.setY(TwoInchUtils.getFloatFromInt(mRelativeLayout.getWidth(), y));
        //==================
        bean.setRotationAngle(rotationView.getViewDegree());


        // All three text kinds start as type 4; bubble text then becomes 6 and date text 3.
        if (rotationView.getViewType() == RotationViewBase.ViewTypeEnum.text || rotationView.getViewType() == RotationViewBase.ViewTypeEnum.text_image || rotationView.getViewType() == RotationViewBase.ViewTypeEnum.text_time) {
            InputEditor inputEditor = new InputEditor();
            inputEditor.setLineSpacing(rotationView.getLineSpace());
            inputEditor.setLetterSpaces(rotationView.getCharSpace());
            inputEditor.setFontSize(rotationView.getTextSize());
            inputEditor.setBold(rotationView.getTextBold());
            inputEditor.setItalic(rotationView.getTextItalic());
            inputEditor.setUnderLine(rotationView.getTextUnderLine());
            inputEditor.setBlackWhite(rotationView.getBlackWhite());

            inputEditor.setStringList(rotationView.getTextStringList());

            if (rotationView.getTypefaceEntity() != null) {

                TypefaceEntity typefaceEntity = LocalDB.instance().getTypefaceEntityDao()
                        .queryEntity(DeviceUtils.getDeviceForTheme(BaseApplication.get()), rotationView.getTypefaceEntity().getId());
                if (typefaceEntity != null) {
                    inputEditor.setFontName(typefaceEntity.getName());
                    inputEditor.setFontUrl(typefaceEntity.getPath());
                    inputEditor.setFontId(typefaceEntity.getId());
                }
            }

            // LEFT saves as 0, CENTER as 1 and RIGHT as 2, mirroring beanToRotationView.
            switch (rotationView.getTextAlign()) {
                case LEFT: {
                    inputEditor.setAlignment(0);
                    break;
                }
                case CENTER: {
                    inputEditor.setAlignment(1);
                    break;
                }
                case RIGHT: {
                    inputEditor.setAlignment(2);
                    break;
                }
                default: {
                    inputEditor.setAlignment(0);
                    break;
                }
            }
            bean.setData(rotationView.getTextString());
            inputEditor.setDirect(rotationView.isShowTextByVertical() ? 1 : 0);

            bean.setTextAttribution(inputEditor);
            bean.setType(4);
            if (rotationView.getViewType() == RotationViewBase.ViewTypeEnum.text_image) {
                bean.setType(6);
                EditorElementBean.PopoSvgBean popoSvgBean = (EditorElementBean.PopoSvgBean) rotationView.getPopBeanObject();
                if (popoSvgBean != null) {
                    bean.setSvg(popoSvgBean);
                }
            }
            if (rotationView.getViewType() == RotationViewBase.ViewTypeEnum.text_time) {
                bean.setType(3);
                // Date text stores its date as a millisecond string; without a DateBean both
                // format indexes fall back to 1.
                if (rotationView.getDateBean() != null) {
                    bean.setFormatter(rotationView.getDateBean().getDateIndex());
                    bean.setFormatterTime(rotationView.getDateBean().getTimeIndex());
                    bean.setData(rotationView.getDateBean().getDate().getTime() + "");
                } else {
                    bean.setFormatter(1);
                    bean.setFormatterTime(1);
                }
            }
        }

        // Image kinds start as type 0 with brightness, contrast and filter; the contrast value is
        // also written as the filter value.
        if (rotationView.getViewType() == RotationViewBase.ViewTypeEnum.image || rotationView.getViewType() == RotationViewBase.ViewTypeEnum.paster_image || rotationView.getViewType() == RotationViewBase.ViewTypeEnum.doodle || rotationView.getViewType() == RotationViewBase.ViewTypeEnum.qrcode) {
            bean.setType(0);
            bean.setLight((int) rotationView.getImageBitmapBrightness());
            bean.setContrast((int) rotationView.getImageBitmapContrast());

            bean.setImageFilterValue((int) rotationView.getImageBitmapContrast());
            bean.setImageFilter(rotationView.getImageFilter());

            bean.setData(rotationView.getImageBitmapPathString());
            // An SVG source path, when set, replaces the image path.
            if (!TextUtils.isEmpty(rotationView.getmSvgBitmapPath())) {
                bean.setData(rotationView.getmSvgBitmapPath());
            }

            // Stickers store the local sticker path resolved by ResLoadUtils, from the SVG path
            // when there is one, and become type 2.
            if (rotationView.getViewType() == RotationViewBase.ViewTypeEnum.paster_image) {
                String localPath = ResLoadUtils.getStickerPathByLocal(rotationView.getImageBitmapPathString());
                bean.setData(localPath);
                if (!TextUtils.isEmpty(rotationView.getmSvgBitmapPath())) {
                    bean.setData(ResLoadUtils.getStickerPathByLocal(rotationView.getmSvgBitmapPath()));
                }


                bean.setType(2);
            }

            if (rotationView.getViewType() == RotationViewBase.ViewTypeEnum.doodle) {
                bean.setType(1);
            }
            // QR codes store their payload text instead of an image path, and beanToRotationView
            // regenerates the image from it.
            if (rotationView.getViewType() == RotationViewBase.ViewTypeEnum.qrcode) {
                bean.setType(5);
                bean.setData(rotationView.getTextString());
            }

        }
        // Barcodes store payload, format name, text visibility and alignment; the left_right
        // alignment is saved as tile.
        if (rotationView.getViewType() == RotationViewBase.ViewTypeEnum.barcode) {
            bean.setType(9);
            BarCodeBean barCodeBean = rotationView.getBarCodeBean();
            bean.setData(barCodeBean.getBarCode());

            CreateCodeHelper.ShowBarCodeFormatType[] barCodeFormatTypes = CreateCodeHelper.ShowBarCodeFormatType.values();
            for (CreateCodeHelper.ShowBarCodeFormatType item : barCodeFormatTypes) {
                if (barCodeBean.getType() == item.getValue()) {
                    bean.setCodes(item.getName());
                }
            }

            // "0" 表示显示字符，"2" 表示不显示
            bean.setLayout(barCodeBean.isShowText() ? "0" : "2");
            InputEditor inputEditor = new InputEditor();
            if (barCodeBean.getAlign() == CreateCodeHelper.ShowBarCodeAlignType.left_right.getValue()) {
                inputEditor.setTile(true);
            } else {
                inputEditor.setAlignment(barCodeBean.getAlign());
            }
            bean.setTextAttribution(inputEditor);

        }
        // For lines the height field holds the stroke width in raw units, replacing the relative
        // height set above; pattern "0" means full and "1" dotted.
        if (rotationView.getViewType() == RotationViewBase.ViewTypeEnum.line) {
            bean.setType(10);
            BaseLineBean baseLineBean = rotationView.getLineBean();
            bean.setHeight(baseLineBean.getStrokeWidth());
            bean.setPattern(baseLineBean.getWideType() == LineWideType.Full ? "0" : "1");
        }


        return bean;
    }

    public EditorEditTextView getEditText() {
        return mEditText;
    }

    public void setPreviewWidthScal(float previewWidthScal) {
        this.previewWidthScal = previewWidthScal;
    }

    /**
     * Forwards a scale to the field's spans; a field that is not a HintChangeEditText is left as
     * is.
     */
    public void changeHintTextSpanSize(float scal) {
        if (mEditText instanceof HintChangeEditText) {
            HintChangeEditText hintChangeEditText = (HintChangeEditText) mEditText;
            hintChangeEditText.updateScaleSize(scal);
        }
    }

    /**
     * Where a copy lands. Editor type 0 puts it one view height below the original's centre. Other
     * types move down by the layout height divided by the gap label's height, and keep the
     * original Y if that lands more than 30 px past the layout. Example: centre Y 100, layout 400,
     * gap height 2 gives 300; gap height 1 gives 500, which is 100 past, so Y stays 100.
     */
    public Point createCopyPoint(RotationView currentRotationView, int[] centerPoint) {
        int x = centerPoint[0];
        int y = centerPoint[1] + currentRotationView.getHeight();
        if (getEditorBaseType() != 0) {
            float scale = getGapChooseContentBean() == null ? 0 :  1.0f/getGapChooseContentBean().getHeight();
            y = (int)(centerPoint[1] + getRelativeLayout().getHeight()*scale);
            if(y - getRelativeLayout().getHeight() > 30){
                y = centerPoint[1];
            }
        }

        return new Point(x, y);

    }

    /**
     * 按比例调整已存在的旋转缩放组件
     *
     * @param scaleX   水平方向缩放比例
     * @param scaleY   垂直方向缩放比例
     * @param scale    图片缩放比例
     * @param popScale 气泡文字缩放比例
     * @param isChange 为 true 时标记文字未改变
     */
    public void changeRotationViewSize(float scaleX, float scaleY, float scale, float popScale, boolean isChange) {
        // Rescales every element after the container changes size: centres scale by scaleX and
        // scaleY, and each element's view scale multiple becomes scale.
        for (int i = 0; i < getRelativeLayout().getChildCount(); i++) {
            View childView = getRelativeLayout().getChildAt(i);
            if (childView instanceof RotationView) {
                RotationView childRotationView = (RotationView) childView;
                int[] centerPoint = childRotationView.getViewCenterPoint();
                centerPoint[0] = (int) (centerPoint[0] * scaleX);
                centerPoint[1] = (int) (centerPoint[1] * scaleY);
                childRotationView.setViewCenterPoint(centerPoint);
                childRotationView.setViewScaleMultiple(scale);

                // Plain and date text keep their height and text size but stretch their width by
                // scaleX; isChange true marks the text as unchanged.
                if (childRotationView.getViewType() == RotationViewBase.ViewTypeEnum.text || childRotationView.getViewType() == RotationViewBase.ViewTypeEnum.text_time) {
                    childRotationView.setTextSize(childRotationView.getTextSize());
                    childRotationView.setTextSizeScale(1);
                    int width = (int) (childRotationView.getViewStartWidth() * scaleX);
                    int height = childRotationView.getViewStartHeight();

                    childRotationView.setBitmapWH(new int[]{width, height});
                    childRotationView.setViewStartWidth(width);
                    childRotationView.setViewStartHeight(height);
                    childRotationView.setChangedText(!isChange);
                } else if (childRotationView.getViewType() == RotationViewBase.ViewTypeEnum.image || childRotationView.getViewType() == RotationViewBase.ViewTypeEnum.paster_image || childRotationView.getViewType() == RotationViewBase.ViewTypeEnum.doodle || childRotationView.getViewType() == RotationViewBase.ViewTypeEnum.qrcode) {
                    childRotationView.changeBitmap(scale);

                    int width = (int) (childRotationView.getViewStartWidth() * scale);
                    int height = (int) (childRotationView.getViewStartHeight() * scale);
                    childRotationView.setBitmapWH(new int[]{width, height});
                    childRotationView.setViewStartWidth((width));
                    childRotationView.setViewStartHeight((height));
                }
                // Bubble text reapplies its text size and scales its bubble by popScale.
                if (childRotationView.getViewType() == RotationViewBase.ViewTypeEnum.text_image) {
                    childRotationView.setTextSize(childRotationView.getTextSize());
                    childRotationView.setTextSizeScale(1);
                    childRotationView.setChangedText(!isChange);

                    childRotationView.changeBitmap(popScale);

                    int width = (int) (childRotationView.getViewStartWidth() * popScale);
                    int height = (int) (childRotationView.getViewStartHeight() * popScale);

                    childRotationView.setBitmapWH(new int[]{width, height});
                    childRotationView.setViewStartWidth((width));
                    childRotationView.setViewStartHeight((height));
                }
                childRotationView.postInvalidate();
            }

        }
        // After layout, sets the height to the lowest content plus mBottomHeight, clears the
        // field's focus and calls afterLoadEntities; below Android P the height is set once more
        // in a later post.
        getRelativeLayout().post(() -> {

            int _finalHeight = getMaxYFromLastView() + mBottomHeight;
            setLayoutViewHeight(_finalHeight, true, null);

            getEditText().clearFocus();
            afterLoadEntities();
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                getRelativeLayout().post(() -> {
                    int _finalHeight2 = getMaxYFromLastView() + mBottomHeight;
                    setLayoutViewHeight(_finalHeight2, true, null);

                });

            }
        });
    }

    /**
     * Only notifies; whether anything really changed is left to the listener.
     */
    public void checkLabelIsChanged() {
        if (mIChildrenViewCallListener == null) return;
        mIChildrenViewCallListener.onLabelIsChanged();
    }

    /**
     * Editing means the field has text or the container holds more than one child.
     */
    public void checkLabelIsEditing() {
        if (mIChildrenViewCallListener == null) return;
        boolean isEdit = mEditText.getText().length() > 0;
        if (mEditText.getText().length() == 1) {
            char s = mEditText.getText().charAt(0);
            // 仅含零宽空格时视为未编辑
            if ((int) s == 8203) isEdit = false;
        }
        // More than one child means at least one element exists beside the first child, the one
        // readParamsFromEntity keeps when it clears.
        isEdit = isEdit || mRelativeLayout.getChildCount() > 1;
        mIChildrenViewCallListener.onLabelIsEditing(isEdit);
    }

    /**
     * Passes rotation events straight through to the listener.
     */
    @Override
    public void onViewRotation(RotationView rotationView) {
        if (mIChildrenViewCallListener != null) {
            mIChildrenViewCallListener.onViewRotation(rotationView);
        }

    }

    /**
     * Long press: runs the height check, closes open dialogs and shows the delete, flip and
     * stacking menu.
     */
    @Override
    public void onLongPressEvent(RotationView rotationView) {
        if (rotationView == null) return;
        checkLayoutViewHeight(rotationView, true);

        if (mIChildrenViewCallListener != null) mIChildrenViewCallListener.dismissShowDialog();
        showPopMenuView(rotationView);
        onItemClick();
    }

    /**
     * Moving an element blocks descendant focus so the field cannot take focus after the move,
     * then reports a change.
     */
    @Override
    public void onLocationChangedEvent(RotationView rotationView) {
        getRelativeLayout().setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        checkLayoutViewHeight(rotationView, false);
        checkLabelIsChanged();
    }

    @Override
    public void onDragFailedEvent(RotationView rotationView) {
    }

    /**
     * Dragging counts as editing but is not reported as a change until the location event arrives.
     */
    @Override
    public void onDraggingEvent(RotationView rotationView) {
        if (mIChildrenViewCallListener != null) mIChildrenViewCallListener.onLabelIsEditing(true);
    }

    /**
     * Repeat tap on an element: after 300 ms the dialog for its type opens. Unlike a single tap,
     * QR codes open the text dialog here, and barcode and line dialogs get true.
     */
    @Override
    public void onReClickEvent(RotationView rotationView) {
        singleTime = System.currentTimeMillis();
        postDelayed(() -> {
            if (rotationView.getViewType() == RotationViewBase.ViewTypeEnum.text || rotationView.getViewType() == RotationViewBase.ViewTypeEnum.text_image || rotationView.getViewType() == RotationViewBase.ViewTypeEnum.text_time || rotationView.getViewType() == RotationViewBase.ViewTypeEnum.qrcode) {
                if (mIChildrenViewCallListener != null) {
                    mIChildrenViewCallListener.reOpenTextEditDialog(rotationView);
                }
            }
            if (rotationView.getViewType() == RotationViewBase.ViewTypeEnum.image || rotationView.getViewType() == RotationViewBase.ViewTypeEnum.paster_image || rotationView.getViewType() == RotationViewBase.ViewTypeEnum.doodle) {
                if (mIChildrenViewCallListener != null) {
                    mIChildrenViewCallListener.openImageAttributesDialog(rotationView);
                }
            }
            if (rotationView.getViewType() == RotationViewBase.ViewTypeEnum.barcode) {
                if (mIChildrenViewCallListener != null) {
                    mIChildrenViewCallListener.openBarCodeEditDialog(rotationView, true);
                }
            }
            if (rotationView.getViewType() == RotationViewBase.ViewTypeEnum.line) {
                if (mIChildrenViewCallListener != null) {
                    mIChildrenViewCallListener.openLineEditDialog(rotationView, true);
                }
            }
        }, 300);
    }

    /**
     * Stores the tap time and target, and delays handling by 450 ms so a following double tap can
     * change the branch mClickRunnable takes.
     */
    @Override
    public void onSingleClickEvent(RotationView rotationView) {
        singleTime = System.currentTimeMillis();
        isDoubleClick = false;
        mSingleView = rotationView;
        // 延迟处理单击，以便区分双击
        getHandler().postDelayed(mClickRunnable, 450);
    }


    /**
     * Counts as a double tap only within 500 ms of the last single or repeat tap. Text kinds
     * reopen the text dialog and image kinds other than QR open the attributes dialog; QR codes
     * are left to mClickRunnable.
     */
    @Override
    public void onDoubleClickEvent(RotationView rotationViewBase) {
        if ((System.currentTimeMillis() - singleTime) < DOUBLE_TIME) {
            mDoubleView = rotationViewBase;
            isDoubleClick = true;
            onItemClick();
            getRelativeLayout().setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
            mEditText.clearFocus();
            if (mIChildrenViewCallListener != null) {
                mIChildrenViewCallListener.onEditTextLostFocus();
            }
            setViewToMaxZ(mDoubleView);
            checkLayoutViewHeight(mDoubleView, true);
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                mRelativeLayout.post(() -> {
                    checkLayoutViewHeight(mSingleView, true);

                });

            }
            if (mDoubleView.getViewType() == RotationViewBase.ViewTypeEnum.text || mDoubleView.getViewType() == RotationViewBase.ViewTypeEnum.text_image || mDoubleView.getViewType() == RotationViewBase.ViewTypeEnum.text_time) {
                if (mIChildrenViewCallListener != null) {
                    mIChildrenViewCallListener.reOpenTextEditDialog(mDoubleView);
                }
            }

            if (mDoubleView.getViewType() == RotationViewBase.ViewTypeEnum.image || mDoubleView.getViewType() == RotationViewBase.ViewTypeEnum.paster_image || mDoubleView.getViewType() == RotationViewBase.ViewTypeEnum.doodle) {
                if (mIChildrenViewCallListener != null) {
                    mIChildrenViewCallListener.openImageAttributesDialog(mDoubleView);
                }
            }
        }
    }

    /**
     * Passes the lost-focus event straight through to the listener.
     */
    @Override
    public void onViewLoseFocusEvent(RotationView rotationView) {
        if (mIChildrenViewCallListener != null) {
            mIChildrenViewCallListener.onChildViewLostFocus(rotationView);
        }
    }

    /**
     * Handle moves are handled in a post, once the element's new size or position has been laid
     * out.
     */
    @Override
    public void onViewHandleMovedEvent(RotationView rotationView) {

        getRelativeLayout().post(() -> {
            checkLayoutViewHeight(rotationView, false);
            checkLabelIsChanged();
            if (mIChildrenViewCallListener != null)
                mIChildrenViewCallListener.onLabelIsEditing(true);
        });

    }

    /**
     * Hook called on long press and on single and double taps; empty here.
     */
    public void onItemClick() {
    }

    /**
     * leftTop deletes the element; leftBottom duplicates it through the same bean round trip used
     * for saving and loading.
     */
    @Override
    public void onViewButtonClickEvent(RotationView rotationView, RotationViewBase.ViewButtonLocation location) {
        if (location == RotationViewBase.ViewButtonLocation.leftTop) {
            if (mIChildrenViewCallListener != null) mIChildrenViewCallListener.dismissShowDialog();
            AnalyticsUtils.onEvent("2.0_SC1gapedit_function_click", "小删除");

            if (mIChildrenViewCallListener != null) {
                mIChildrenViewCallListener.closeRotationView();
            }
            // Removal is immediate; the height check, focus clearing, state reports and Z
            // notification wait for the next layout in a post.
            mRelativeLayout.removeView(rotationView);
            mRelativeLayout.post(() -> {
                checkLayoutViewHeight(null, true);
                mEditText.clearFocus();
                checkLabelIsEditing();
                checkLabelIsChanged();
                if (mIChildrenViewCallListener != null) {
                    mIChildrenViewCallListener.onViewChangeZ(null, mRelativeLayout.getChildCount() - 1);
                }
            });
        } else if (location == RotationViewBase.ViewButtonLocation.leftBottom) {
            AnalyticsUtils.onEvent("2.0_SC1gapedit_function_click", "复制");
            RxUtils.createUseTimeThread(new RxListener() {
                @Override
                public void doCallBack() {
                }

                @Override
                public void doInThread() {
                    // The duplicate is built off the main thread from the element's saved form,
                    // with no Y offset and not as a preview; beanToRotationView posts the add and
                    // then calls verticalChange with the new view.
                    EditorElementBean bean = rotationViewToBean(rotationView);
                    RotationViewChangeListener addRotationViewListener = new RotationViewChangeListener() {
                        @Override
                        public void verticalChange(RotationView newRotationView) {
                            // Runs after the copy is added. The copy first carries the original's
                            // Z from its bean; here it is placed via createCopyPoint, selected and
                            // raised, now through setViewToMaxZ's existing-child path.
                            int[] centerPoint = rotationView.getViewCenterPoint();
                            setAllViewNoFocus(newRotationView);
                            newRotationView.setShowLine(true);
                            Point point = createCopyPoint(rotationView, centerPoint);
                            newRotationView.moveViewByCenterPoint(point);
                            setViewToMaxZ(newRotationView);
                            if (mIChildrenViewCallListener != null) {
                                mIChildrenViewCallListener.onChildViewHasFocus(newRotationView);
                            }
                            mRelativeLayout.post(() -> {
                                // Same height formula as after loading, followed by a height check
                                // on the copy once it has been laid out.
                                int _finalHeight = getMaxYFromLastView() + getInitLayoutViewHeight() - getInitEditTextViewHeight() + mEditText.getPaddingBottom();
                                setLayoutViewHeight(_finalHeight, true, null);
                                newRotationView.post(() -> {
                                    checkLayoutViewHeight(newRotationView, true);
                                });
                            });
                        }
                    };
                    beanToRotationView(bean, false, getRelativeLayout().getWidth(), 0, addRotationViewListener, false);
                }
            });


        }
    }

    /**
     * @param rotationView 长按触发的组件
     */
    private void showPopMenuView(RotationView rotationView) {
        // One popup is reused across long presses; an open one is dismissed before its items are
        // rebuilt.
        if (popupMenuView == null) {
            popupMenuView = new PopupMenuView(getContext());
        } else if (popupMenuView.isShowing()) {
            popupMenuView.dismiss();
        }
        popupMenuView.setLeftMargin(0);
        popupMenuView.getPopLayout().setRadiusSize(getResources().getDimensionPixelSize(R.dimen.dp_4));
        popupMenuView.getPopLayout().setBulgeSize(getResources().getDimensionPixelSize(R.dimen.dp_4));
        popupMenuView.setOrientation(LinearLayout.HORIZONTAL);
        popupMenuView.setOutsideTouchable(true);

        List<OptionMenu> menuItems = new ArrayList<>();

        OptionMenu optionMenu = new OptionMenu();
        optionMenu.setMenuName(getContext().getString(R.string.stickers_delete));
        optionMenu.setColorResId(getContext().getColor(R.color.color_editor_pop_text));
        optionMenu.setTextSize(12);
        optionMenu.setId(1);
        menuItems.add(optionMenu);

        // Flip is offered only for bubble text and the image kinds; text, date text, barcodes and
        // lines don't get it.
        if (rotationView.getViewType() != RotationViewBase.ViewTypeEnum.text && rotationView.getViewType() != RotationViewBase.ViewTypeEnum.text_time && rotationView.getViewType() != RotationViewBase.ViewTypeEnum.barcode && rotationView.getViewType() != RotationViewBase.ViewTypeEnum.line) {
            OptionMenu optionFlip = new OptionMenu();
            optionFlip.setMenuName(getContext().getString(R.string.edit_flip));
            optionFlip.setTextSize(12);
            optionFlip.setId(2);
            optionFlip.setColorResId(getContext().getColor(R.color.color_editor_pop_text));
            menuItems.add(optionFlip);
        }

        OptionMenu optionFront = new OptionMenu();
        optionFront.setMenuName(getContext().getString(R.string.edit_bring_forward));
        optionFront.setColorResId(getContext().getColor(R.color.color_editor_pop_text));
        optionFront.setTextSize(12);
        optionFront.setId(3);

        // Bring-forward is recoloured when the element is already at the top, the child count
        // minus one, and send-backward when it is at 1, matching the early returns in setViewToUpZ
        // and setViewToDownZ.
        if (rotationView.getZ() == mRelativeLayout.getChildCount() - 1) {
            optionFront.setColorResId(Color.parseColor("#c5cad3"));
        }
        menuItems.add(optionFront);
        OptionMenu optionBack = new OptionMenu();
        optionBack.setMenuName(getContext().getString(R.string.edit_send_backward));
        optionBack.setColorResId(getContext().getColor(R.color.color_editor_pop_text));
        optionBack.setTextSize(12);
        optionBack.setId(4);
        if (rotationView.getZ() == 1) {
            optionBack.setColorResId(Color.parseColor("#c5cad3"));
        }
        menuItems.add(optionBack);
        popupMenuView.setMenuItems(menuItems);

        // Every menu click counts as editing and logs the same analytics event before the item is
        // handled.
        popupMenuView.setOnMenuClickListener((id, menuItem) -> {
            if (mIChildrenViewCallListener != null) {
                mIChildrenViewCallListener.onLabelIsEditing(true);
            }

            AnalyticsUtils.onEvent("2.0_SC1gapedit_function_click", "长按删除");
            // Delete removes the element as the leftTop button does, but reports editing state,
            // change and Z right away rather than in the post.
            if (menuItem.getId() == 1) {
                if (mIChildrenViewCallListener != null) {
                    mIChildrenViewCallListener.closeRotationView();
                }
                mRelativeLayout.removeView(rotationView);
                mRelativeLayout.post(() -> {
                    checkLayoutViewHeight(null, true);
                    mEditText.clearFocus();
                });
                checkLabelIsEditing();
                checkLabelIsChanged();
                if (mIChildrenViewCallListener != null) {
                    mIChildrenViewCallListener.onViewChangeZ(null, mRelativeLayout.getChildCount() - 1);
                }
            }
            if (menuItem.getId() == 2) {
                rotationView.flipBitmap();
                setEditTextFocus(false);
                checkLabelIsChanged();
            }
            // After moving up or down, the two stacking items are recoloured to match the new
            // position.
            if (menuItem.getId() == 3) {
                setEditTextFocus(false);
                setViewToUpZ(rotationView);
                checkLabelIsChanged();
                if (rotationView.getZ() >= mRelativeLayout.getChildCount() - 1) {
                    optionFront.setColorResId(Color.parseColor("#c5cad3"));
                }

                if (rotationView.getZ() > 1) {
                    optionBack.setColorResId(Color.parseColor("#ffffff"));
                }
            }
            if (menuItem.getId() == 4) {
                setEditTextFocus(false);
                setViewToDownZ(rotationView);
                checkLabelIsChanged();
                if (rotationView.getZ() == 1) {
                    optionBack.setColorResId(Color.parseColor("#c5cad3"));
                }
                if (rotationView.getZ() < mRelativeLayout.getChildCount() - 1) {
                    optionFront.setColorResId(Color.parseColor("#ffffff"));
                }
            }
            return true;
        });

        // Shown in a post so sizes are current: at the element's centre when its rotated height
        // fits in the container and its centre is not above the top, otherwise at the container's
        // centre.
        try {
            getRelativeLayout().post(() -> {
                int[] rPoint = rotationView.getViewCenterPoint();
                if (rotationView.getRotatedLineRectH() <= getRelativeLayout().getHeight() && rPoint[1] >= 0) {
                    popupMenuView.show(rotationView, null, new Point(rPoint[0], rPoint[1]), getRelativeLayout());
                } else {
                    popupMenuView.show(getRelativeLayout(), null, new Point(getRelativeLayout().getWidth() / 2, getRelativeLayout().getHeight() / 2), getRelativeLayout());
                }

            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public float getTextSize() {
        return mTextSize;
    }

    /**
     * Changes the size that the next initEditText applies and that getEditorParamsFromElement
     * saves.
     */
    public void setTextSize(float textSize) {
        this.mTextSize = textSize;
    }

    public void setiBorderUpdateListener(IBorderUpdateListener iBorderUpdateListener) {
        this.iBorderUpdateListener = iBorderUpdateListener;
    }

    public void setIChildrenViewCallListener(IChildrenViewCallListener iChildrenViewCallListener) {

        this.mIChildrenViewCallListener = iChildrenViewCallListener;
    }

    /**
     * Scroll view holding this layout; it may be null, which the touch listener allows for.
     */
    public abstract HVScrollView getScrollView();

    /**
     * Editor kind; this class branches on 0 for copy placement and on 1 for image sizing and for
     * the text watcher's editing check.
     */
    public abstract int getEditorBaseType();

    public EditorElementBorder getLabelBorderBean() {
        return labelBorderBean;
    }

    public void setLabelBorderBean(EditorElementBorder labelBorderBean) {
        this.labelBorderBean = labelBorderBean;
    }


    /**
     * Graphic element with no payload, bubble or preset font.
     */
    public void createGraphicView(String path, int initMaxSize, Point centerPoint, boolean isShowClip, RotationViewBase.ViewTypeEnum viewTypeEnum, Point startWH) {
        createGraphicAndPopTextView(path, "", initMaxSize, centerPoint, isShowClip, viewTypeEnum, startWH, null, "", 0, "", null);
    }

    /**
     * Bubble text: the image path comes from the bubble entity and clip stays off.
     */
    public void createPopTextView(PopoBorderEntity popoBorderEntity, int initMaxSize, Point centerPoint, String text, Point startWH) {
        createGraphicAndPopTextView("", "", initMaxSize, centerPoint, false, RotationViewBase.ViewTypeEnum.text_image, startWH, popoBorderEntity, text, 0, "", null);
    }

    /**
     * QR element carrying its payload text.
     */
    public void createQRCodeView(String path, String qrcode, int initMaxSize, Point centerPoint, boolean isShowClip, RotationViewBase.ViewTypeEnum viewTypeEnum, Point startWH) {
        createGraphicAndPopTextView(path, qrcode, initMaxSize, centerPoint, isShowClip, viewTypeEnum, startWH, null, "", 0, "", null);
    }


    /**
     * Adds a barcode element from a rendered image path. The image is loaded on a worker thread
     * and the view is added in doCallBack. An empty path, or one whose image can't be loaded, adds
     * nothing.
     */
    public void createGraphicView(String path, Point centerPoint, BarCodeBean barCodeBean) {
        if (TextUtils.isEmpty(path)) return;
        //容器可用宽高
        final int relativeLayoutWidth = mRelativeLayout.getWidth();
        final int relativeLayoutHeight = mRelativeLayout.getHeight();
        RotationViewBase rotationViewBaseTest = new RotationViewBase(mContext);
        RxUtils.createUseTimeThread(new RxListener() {

            Point current;
            float graphicOriginalProportion; // 图片原始比例
            boolean isResetCenterPoint = false;
            int initHeight;
            int initWidth;
            RotationView rotationView;
            Bitmap svgBitmap = null;
            // Initialised when the listener object is created, on the calling thread, so it
            // measures content before the new element exists.
            int lastViewHeight = getMaxYFromLastView();

            @Override
            public void doCallBack() {
                // No view was made when the image couldn't be loaded.
                if (rotationView == null) return;
                rotationView.setShowClip(true);
                rotationView.setVisibility(View.GONE);
                setViewToMaxZ(rotationView);
                mRelativeLayout.addView(rotationView);

                Point finalCenterPoint = current;
                // Only an element without a given centre is re-placed below existing content; a
                // given centre is used as is.
                int fisMaxY = (isResetCenterPoint) ? 1 : 0;
                boolean isNeedMove = fisMaxY != 0;
                // Gap below existing content: half the button height plus 20 px when there is
                // content, plus 80 px on an empty label.
                int middleLineHeight = (lastViewHeight > 0) ? (rotationView.getViewButtonHalfHeight() + 20) : (rotationView.getViewButtonHalfHeight() + 80); // 基准线高度偏移距离
                mRelativeLayout.post(() -> {
                    if (isNeedMove) {
                        // If the element's bottom would pass the container, the container is grown
                        // first and the move happens in setLayoutViewHeight's callback; otherwise
                        // the element is just shifted down by the gap.
                        int labelHeight = finalCenterPoint.y + middleLineHeight + rotationView.getHeight() / 2;
                        if (labelHeight > mRelativeLayout.getHeight()) {
                            int finalHeight = finalCenterPoint.y + middleLineHeight + rotationView.getHeight() / 2;
                            setLayoutViewHeight(finalHeight, true, () -> { // 使用锚点坐标进行高度计算
                                rotationView.moveViewByCenterPoint(finalCenterPoint);
                                rotationView.moveViewByCenterOffset(0, middleLineHeight);
                                rotationView.post(() -> checkLayoutViewHeight(rotationView, true));
                            });
                        } else {
                            rotationView.moveViewByCenterOffset(0, middleLineHeight);
                            rotationView.post(() -> checkLayoutViewHeight(rotationView, true));
                        }

                    } else {
                        rotationView.moveViewByCenterPoint(finalCenterPoint);
                    }

                    rotationView.setVisibility(View.VISIBLE);
                    setAllViewNoFocus(rotationView);
                    checkLabelIsEditing();
                    checkLabelIsChanged();
                });
            }

            @Override
            public void doInThread() {
                // Loads the image only to read its aspect ratio; if it can't be loaded, no view is
                // made.
                Bitmap bitmap = ResLoadUtils.loadNetOrLocaleBitmap(path);
                if (bitmap == null) return;
                int[] wh = {bitmap.getWidth(), bitmap.getHeight()};
                graphicOriginalProportion = ((float) wh[0]) / wh[1];
                // Type 1 fits the element inside the container minus four button half-heights on
                // each axis. Example: a 600 by 400 container with half-height 20 and an image
                // three times wider than tall: height 320 gives width 960, over the 520 limit, so
                // the result is 520 by about 173.
                if (getEditorBaseType() == 1) {
                    initHeight = relativeLayoutHeight - (rotationViewBaseTest.getViewButtonHalfHeight() * 4);
                    initWidth = ConversionUtils.MathFloat(initHeight * graphicOriginalProportion);
                    int maxWidth = relativeLayoutWidth - (rotationViewBaseTest.getViewButtonHalfHeight() * 4);
                    if (initWidth > maxWidth) {
                        initWidth = maxWidth;
                        initHeight = ConversionUtils.MathFloat(initWidth / graphicOriginalProportion);
                    }
                }else {
                    // Other types take half of the container width left after a margin of 140
                    // border units, scaled by container width over border width. Example:
                    // container 700 and border width 350 give a scale of 2 and a width of (700 -
                    // 280) / 2 = 210.
                    float floatFromInt = (float) relativeLayoutWidth / getLabelBorderBg().getWidth();
                    initWidth = (int) ((relativeLayoutWidth - (floatFromInt * 140))/2);
                    initHeight = ConversionUtils.MathFloat(initWidth / graphicOriginalProportion);
                }

                // Without a centre the element goes to the horizontal middle, half its height
                // below the lowest content.
                current = centerPoint;
                if (current == null) {
                    isResetCenterPoint = true;
                    current = new Point(relativeLayoutWidth / 2, initHeight / 2); // 如果未指定锚点坐标，则锚点默认为父布局中间，并且y坐标增加前面view高度
                    current.y += lastViewHeight;
                }
                rotationView = new RotationView(mRelativeLayout, current, 0, initWidth, initHeight, 1, "main", RotationViewBase.ViewTypeEnum.barcode);
                rotationView.setPropertyChangedListener(BaseEditorLayout.this);
                rotationView.setId(TwoInchUtils.generateViewId());
                rotationView.setBarCodeBean(barCodeBean);
                rotationView.setImageBitmapPathString(path);
                rotationView.setImageOriginalProportion(graphicOriginalProportion);
                rotationView.setTextSizeScale(1);
            }
        });
    }


    /**
     * Image element: like the barcode form, but it also accepts SVGs, which are rendered to a
     * bitmap here, and it stores filter, brightness and contrast on the view.
     */
    public void createGraphicView(String path, Point centerPoint, int filterType, float brightness, float contrast) {
        if (TextUtils.isEmpty(path)) return;
        //容器可用宽高
        final int relativeLayoutWidth = mRelativeLayout.getWidth();
        final int relativeLayoutHeight = mRelativeLayout.getHeight();
        RotationViewBase rotationViewBaseTest = new RotationViewBase(mContext);
        RxUtils.createUseTimeThread(new RxListener() {

            Point current;
            float graphicOriginalProportion; // 图片原始比例
            boolean isResetCenterPoint = false;
            int initHeight;
            int initWidth;
            RotationView rotationView;
            Bitmap svgBitmap = null;
            int lastViewHeight = getMaxYFromLastView();

            @Override
            public void doCallBack() {
                if (rotationView == null) return;
                rotationView.setShowClip(true);
                rotationView.setVisibility(View.GONE);
                setViewToMaxZ(rotationView);
                mRelativeLayout.addView(rotationView);

                Point finalCenterPoint = current;
                boolean isNeedMove = isResetCenterPoint;
                int middleLineHeight = (lastViewHeight > 0) ? (rotationView.getViewButtonHalfHeight() + 20) : (rotationView.getViewButtonHalfHeight() + 80); // 基准线高度偏移距离
                mRelativeLayout.post(() -> {
                    if (isNeedMove) {
                        int labelHeight = finalCenterPoint.y + middleLineHeight + rotationView.getHeight() / 2;
                        if (labelHeight > mRelativeLayout.getHeight()) {
                            setLayoutViewHeight(labelHeight, true, () -> { // 使用锚点坐标进行高度计算
                                rotationView.moveViewByCenterPoint(finalCenterPoint);
                                rotationView.moveViewByCenterOffset(0, middleLineHeight);
                                rotationView.post(() -> checkLayoutViewHeight(rotationView, true));
                            });
                        } else {
                            rotationView.moveViewByCenterOffset(0, middleLineHeight);
                            rotationView.post(() -> checkLayoutViewHeight(rotationView, true));
                        }

                    } else {
                        rotationView.moveViewByCenterPoint(finalCenterPoint);
                    }

                    rotationView.setVisibility(View.VISIBLE);
                    setAllViewNoFocus(rotationView);
                    checkLabelIsEditing();
                    checkLabelIsChanged();
                });
            }

            @Override
            public void doInThread() {
                // SVGs come from a local file when one exists at the path, otherwise from the path
                // as a URL; a parse or read failure leaves no view.
                if (path.toLowerCase(Locale.US).endsWith(".svg")) {
                    SVG svg = null;
                    if (new File(path).exists()) {
                        try {
                            svg = SVG.getFromInputStream(new FileInputStream(new File(path)));
                        } catch (IOException | SVGParseException e) {
                            e.printStackTrace();
                        }
                    } else {
                        try {
                            svg = SVG.getFromInputStream(new URL(path).openStream());
                        } catch (SVGParseException e) {
                            e.printStackTrace();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    if (svg == null) return;
                    // The SVG's own size only sets the aspect ratio and the bitmap; the sizing
                    // below replaces initWidth and initHeight.
                    initWidth = ConversionUtils.MathFloat(svg.getDocumentWidth() > 0 ? svg.getDocumentWidth() : svg.getDocumentViewBox().width());
                    initHeight = ConversionUtils.MathFloat(svg.getDocumentHeight() > 0 ? svg.getDocumentHeight() : svg.getDocumentViewBox().height());
                    int w = Math.max(DensityUtils.getDisplayWidth(BaseApplication.get()), initWidth);
                    graphicOriginalProportion = ((float) initWidth) / initHeight;
                    svgBitmap = Bitmap.createBitmap(w, (int) (w / graphicOriginalProportion), Bitmap.Config.ARGB_8888);
                    svg.renderToCanvas(new Canvas(svgBitmap), new RectF(0, 0, svgBitmap.getWidth(), svgBitmap.getHeight()));
                } else {
                    Bitmap bitmap = ResLoadUtils.loadNetOrLocaleBitmap(path);
                    if (bitmap == null) return;
                    int[] wh = {bitmap.getWidth(), bitmap.getHeight()};
                    graphicOriginalProportion = ((float) wh[0]) / wh[1];
                }

                if (getEditorBaseType() == 1) {
                    initHeight = relativeLayoutHeight - (rotationViewBaseTest.getViewButtonHalfHeight() * 4);
                    initWidth = ConversionUtils.MathFloat(initHeight * graphicOriginalProportion);
                    int maxWidth = relativeLayoutWidth - (rotationViewBaseTest.getViewButtonHalfHeight() * 4);
                    if (initWidth > maxWidth) {
                        initWidth = maxWidth;
                        initHeight = ConversionUtils.MathFloat(initWidth / graphicOriginalProportion);
                    }
                } else {
                    float floatFromInt = (float) relativeLayoutWidth / getLabelBorderBg().getWidth();
                    initWidth = (int) ((relativeLayoutWidth - (floatFromInt * 140)) / 2);
                    initHeight = ConversionUtils.MathFloat(initWidth / graphicOriginalProportion);
                }

                current = centerPoint;
                if (current == null) {
                    isResetCenterPoint = true;
                    current = new Point(relativeLayoutWidth / 2, initHeight / 2); // 如果未指定锚点坐标，则锚点默认为父布局中间，并且y坐标增加前面view高度
                    current.y += lastViewHeight;
                }
                rotationView = new RotationView(mRelativeLayout, current, 0, initWidth, initHeight, 1, "main", RotationViewBase.ViewTypeEnum.image);
                rotationView.setPropertyChangedListener(BaseEditorLayout.this);
                rotationView.setId(TwoInchUtils.generateViewId());
                rotationView.setImageFilter(filterType);
                if (svgBitmap != null) {
                    rotationView.setBitmapWH(new int[]{svgBitmap.getWidth(), svgBitmap.getHeight()});
                    rotationView.setImageBitmapHexString(BitmapUtils.Bitmap2HexString(svgBitmap));
                    rotationView.setmSvgBitmapPath(path);
                    svgBitmap.recycle();
                } else {
                    rotationView.setImageBitmapPathString(path);
                }
                rotationView.setImageOriginalProportion(graphicOriginalProportion);
                rotationView.setTextSizeScale(1);
                // Brightness and contrast are stored as values only; no colour filter is built
                // here, unlike in beanToRotationView.
                rotationView.setImageBitmapContrast(contrast);
                rotationView.setImageBitmapBrightness(brightness);
            }
        });
    }

    /**
     * @param path             图片路径
     * @param qrcode           二维码内容
     * @param maxSize          大于 0 时按此值计算初始尺寸
     * @param centerPoint      锚点坐标
     * @param viewTypeEnum     组件类型
     * @param initWH           指定的初始宽高
     * @param popoBorderEntity 文字气泡对应的边框信息
     * @param text             文字气泡的文字
     */
    private void createGraphicAndPopTextView(String path, String qrcode, int maxSize, Point centerPoint, boolean isShowClip, RotationViewBase.ViewTypeEnum viewTypeEnum,
                                             Point initWH, PopoBorderEntity popoBorderEntity, String text,
                                             float size, String typefaceName, Typeface typeface) {
        // Container size is captured on the calling thread; the view is built on a worker and
        // added in doCallBack.
        int relativeLayoutWidth = mRelativeLayout.getWidth();
        int relativeLayoutHeight = mRelativeLayout.getHeight();
        RotationViewBase rotationViewBaseTest = new RotationViewBase(mContext);
        try {

            // Bubble text uses the entity's local file when it exists, otherwise its remote path,
            // replacing any path argument.
            if (popoBorderEntity != null) {
                String localPath = popoBorderEntity.getLocalPath();
                if (TextUtils.isEmpty(localPath) || !new File(localPath).exists()) {
                    localPath = popoBorderEntity.getPath();
                }
                path = localPath;
            }

            // An empty path, including a bubble with neither path, creates nothing.
            if (TextUtils.isEmpty(path)) return;
            String finalPath = path;
            RxUtils.createUseTimeThread(new RxListener() {

                Point current;
                float graphicOriginalProportion; // 图片原始比例
                boolean isResetCenterPoint = false;
                int initHeight;
                int initWidth;
                RotationView rotationView;
                Bitmap svgBitmap = null;
                int lastViewHeight = getMaxYFromLastView();

                @Override
                public void doCallBack() {
                    if (rotationView == null) return;
                    rotationView.setShowClip(isShowClip);
                    rotationView.setVisibility(View.GONE);
                    setViewToMaxZ(rotationView);
                    mRelativeLayout.addView(rotationView);

                    Point finalCenterPoint = current;
                    int fisMaxY = (isResetCenterPoint) ? 1 : 0;
                    boolean isNeedMove = fisMaxY != 0;
                    int middleLineHeight = (lastViewHeight > 0) ? (rotationView.getViewButtonHalfHeight() + 20) : (rotationView.getViewButtonHalfHeight() + 80); // 基准线高度偏移距离
                    mRelativeLayout.post(() -> {
                        if (isNeedMove) {
                            int labelHeight = finalCenterPoint.y + middleLineHeight + rotationView.getHeight() / 2;
                            if (labelHeight > mRelativeLayout.getHeight()) {
                                int finalHeight = finalCenterPoint.y + middleLineHeight + rotationView.getHeight() / 2;
                                setLayoutViewHeight(finalHeight, true, () -> { // 使用锚点坐标进行高度计算
                                    rotationView.moveViewByCenterPoint(finalCenterPoint);
                                    rotationView.moveViewByCenterOffset(0, middleLineHeight);
                                    rotationView.post(() -> checkLayoutViewHeight(rotationView, true));
                                });
                            } else {
                                rotationView.moveViewByCenterOffset(0, middleLineHeight);
                                rotationView.post(() -> checkLayoutViewHeight(rotationView, true));
                            }

                        } else {
                            rotationView.moveViewByCenterPoint(finalCenterPoint);
                        }

                        // An explicit start size adds a height check once the view has been laid
                        // out.
                        if (initWH != null) {
                            rotationView.post(() -> checkLayoutViewHeight(rotationView, true));
                        }
                        rotationView.setVisibility(View.VISIBLE);
                        setAllViewNoFocus(rotationView);
                        checkLabelIsEditing();
                        checkLabelIsChanged();
                    });
                }

                @Override
                public void doInThread() {
                    if (finalPath.toLowerCase(Locale.US).endsWith(".svg")) {
                        SVG svg = null;
                        if (new File(finalPath).exists()) {
                            try {
                                File file = new File(finalPath);
                                svg = SVG.getFromInputStream(new FileInputStream(file));
                            } catch (IOException | SVGParseException e) {
                                e.printStackTrace();
                            }
                        } else {
                            try {
                                svg = SVG.getFromInputStream(new URL(finalPath).openStream());
                            } catch (SVGParseException e) {
                                e.printStackTrace();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }

                        if (svg == null) return;
                        int w = ConversionUtils.MathFloat(svg.getDocumentWidth() > 0 ? svg.getDocumentWidth() : svg.getDocumentViewBox().width());
                        int h = ConversionUtils.MathFloat(svg.getDocumentHeight() > 0 ? svg.getDocumentHeight() : svg.getDocumentViewBox().height());
                        graphicOriginalProportion = ((float) w) / h;

                        int displayWidth = DensityUtils.getDisplayWidth(BaseApplication.get());
                        w = Math.max(displayWidth, w);
                        svgBitmap = Bitmap.createBitmap(w, (int) (w / graphicOriginalProportion), Bitmap.Config.ARGB_8888);
                        svg.renderToCanvas(new Canvas(svgBitmap), new RectF(0, 0, svgBitmap.getWidth(), svgBitmap.getHeight()));

                        // With maxSize, a roughly square SVG (aspect 0.8 to 1.2) takes maxSize on
                        // its long side and others take half the container width. Example: maxSize
                        // 200 and aspect 1.0 give 200 by 200; aspect 2 in a 600 px container gives
                        // 300 by 150. Only stickers keep this, since the step after the branches
                        // overwrites it for other types.
                        if (maxSize > 0) {
                            int justWidth = maxSize;
                            if (graphicOriginalProportion < 0.8 || graphicOriginalProportion > 1.2) {
                                justWidth = relativeLayoutWidth / 2;
                            }
                            if (graphicOriginalProportion > 1) {
                                initWidth = justWidth;
                                initHeight = ConversionUtils.MathFloat(justWidth / graphicOriginalProportion);
                            } else {
                                initHeight = justWidth;
                                initWidth = ConversionUtils.MathFloat(justWidth * graphicOriginalProportion);
                            }


                            // Height is capped at the container height minus four button
                            // half-heights, keeping the aspect ratio.
                            int maxHeight = relativeLayoutHeight - (rotationViewBaseTest.getViewButtonHalfHeight() * 4);
                            if (initHeight > maxHeight) {
                                initHeight = maxHeight;
                                initWidth = ConversionUtils.MathFloat(initHeight * graphicOriginalProportion);
                            }
                        } else {
                            // Type 1 without maxSize: height is the smaller of half the container
                            // and the container minus four half-heights, then width follows the
                            // aspect ratio and is capped the same way. Example: 600 by 400
                            // container, half-height 20, square image: height min(200, 320) = 200
                            // and width 200.
                            if (getEditorBaseType() == 1) {
                                initHeight = relativeLayoutHeight - (rotationViewBaseTest.getViewButtonHalfHeight() * 4);
                                initHeight = Math.min(relativeLayoutHeight / 2, initHeight);
                                initWidth = ConversionUtils.MathFloat(initHeight * graphicOriginalProportion);
                                int maxWidth = relativeLayoutWidth - (rotationViewBaseTest.getViewButtonHalfHeight() * 4);
                                if (initWidth > maxWidth) {
                                    initWidth = maxWidth;
                                    initHeight = ConversionUtils.MathFloat(initWidth / graphicOriginalProportion);
                                }
                            }else {
                                // Other types take a share of the width left after the scaled
                                // 140-unit margin: two thirds for bubble text, half for images and
                                // doodles, all of it otherwise. Example: 700 px container and
                                // border width 350 leave 420, so 280 for bubble text and 210 for
                                // an image.
                                float floatFromInt = (float)relativeLayoutWidth/getLabelBorderBg().getWidth();
                                int maxWidth = 0;
                                if(viewTypeEnum == RotationViewBase.ViewTypeEnum.text_image) {
                                    maxWidth = (int) ((relativeLayoutWidth - (floatFromInt * 140)) * 2 / 3);

                                }else if(viewTypeEnum == RotationViewBase.ViewTypeEnum.image || viewTypeEnum == RotationViewBase.ViewTypeEnum.doodle){
                                    maxWidth = (int) ((relativeLayoutWidth - (floatFromInt * 140))/2);

                                }
                                else {
                                    maxWidth = (int) (relativeLayoutWidth - (floatFromInt * 140));
                                }
                                initWidth = maxWidth;
                                initHeight = ConversionUtils.MathFloat(initWidth / graphicOriginalProportion);
                            }
                        }

                    } else {
                        // Non-SVG images only supply their aspect ratio here; the view loads the
                        // path later.
                        Bitmap bitmap = ResLoadUtils.loadNetOrLocaleBitmap(finalPath);
                        if (bitmap == null) return;
                        int[] wh = {bitmap.getWidth(), bitmap.getHeight()};
                        graphicOriginalProportion = ((float) wh[0]) / wh[1];
                        if (getEditorBaseType() == 1) {
                            initHeight = relativeLayoutHeight - (rotationViewBaseTest.getViewButtonHalfHeight() * 4);
                            initHeight = Math.min(relativeLayoutHeight / 2, initHeight);
                            initWidth = ConversionUtils.MathFloat(initHeight * graphicOriginalProportion);
                            int maxWidth = relativeLayoutWidth - (rotationViewBaseTest.getViewButtonHalfHeight() * 4);
                            if (initWidth > maxWidth) {
                                initWidth = maxWidth;
                                initHeight = ConversionUtils.MathFloat(initWidth / graphicOriginalProportion);
                            }
                            // Stickers with maxSize are then resized the way SVGs are with
                            // maxSize, replacing the type 1 result.
                            if (maxSize > 0 && viewTypeEnum == RotationViewBase.ViewTypeEnum.paster_image) {
                                int justWidth = maxSize;
                                if (graphicOriginalProportion < 0.8 || graphicOriginalProportion > 1.2) {
                                    justWidth = relativeLayoutWidth / 2;
                                }
                                if (graphicOriginalProportion >= 1) {
                                    initWidth = justWidth;
                                    initHeight = ConversionUtils.MathFloat(justWidth / graphicOriginalProportion);
                                } else {
                                    initHeight = justWidth;
                                    initWidth = ConversionUtils.MathFloat(justWidth * graphicOriginalProportion);
                                }


                                int maxHeight = relativeLayoutHeight - (rotationViewBaseTest.getViewButtonHalfHeight() * 4);
                                if (initHeight > maxHeight) {
                                    initHeight = maxHeight;
                                    initWidth = ConversionUtils.MathFloat(initHeight * graphicOriginalProportion);
                                }

                            }
                        }else {
                            float floatFromInt = (float)relativeLayoutWidth/getLabelBorderBg().getWidth();
                            int maxWidth = 0;
                            if(viewTypeEnum == RotationViewBase.ViewTypeEnum.text_image) {
                                maxWidth = (int) ((relativeLayoutWidth - (floatFromInt * 140)) * 2 / 3);

                            }else if(viewTypeEnum == RotationViewBase.ViewTypeEnum.image || viewTypeEnum == RotationViewBase.ViewTypeEnum.doodle){
                                maxWidth = (int) ((relativeLayoutWidth - (floatFromInt * 140))/2);

                            }
                            else {
                                maxWidth = (int) (relativeLayoutWidth - (floatFromInt * 140));
                            }
                            initWidth = maxWidth;
                            initHeight = ConversionUtils.MathFloat(initWidth / graphicOriginalProportion);
                        }

                    }

                    // Any type other than sticker with maxSize becomes a square of maxSize with
                    // aspect 1, replacing every size computed above.
                    if (maxSize > 0 && viewTypeEnum != RotationViewBase.ViewTypeEnum.paster_image) {
                        graphicOriginalProportion = 1;
                        initWidth = maxSize;
                        initHeight = maxSize;
                    }

                    current = centerPoint;
                    if (current == null) {
                        isResetCenterPoint = true;
                        current = new Point(relativeLayoutWidth / 2, initHeight / 2); // 如果未指定锚点坐标，则锚点默认为父布局中间，并且y坐标增加前面view高度
                        current.y += lastViewHeight;
                    }
                    // An explicit start size wins over all computed sizes, but the default centre
                    // was already computed from the earlier height.
                    if (initWH != null) {
                        initWidth = initWH.x;
                        initHeight = initWH.y;
                    }
                    rotationView = new RotationView(mRelativeLayout, current, 0, initWidth, initHeight, 1, "main", viewTypeEnum);
                    rotationView.setPropertyChangedListener(BaseEditorLayout.this);
                    rotationView.setId(TwoInchUtils.generateViewId());

                    if (svgBitmap != null) {
                        rotationView.setBitmapWH(new int[]{svgBitmap.getWidth(), svgBitmap.getHeight()});
                        String bitmapHexStr = BitmapUtils.Bitmap2HexString(svgBitmap);
                        rotationView.setImageBitmapHexString(bitmapHexStr);
                        rotationView.setmSvgBitmapPath(finalPath);
                        svgBitmap.recycle();
                    } else {
                        rotationView.setImageBitmapPathString(finalPath);
                    }
                    rotationView.setImageOriginalProportion(graphicOriginalProportion);


                    rotationView.setTextSizeScale(1);

                    if (viewTypeEnum == RotationViewBase.ViewTypeEnum.qrcode) {
                        rotationView.setTextString(TextUtils.isEmpty(qrcode) ? " " : qrcode); // 二维码内容为空时赋值为" "
                    }

                    // Bubble text is centred and takes size when non-zero. Its text padding and
                    // bubble data come from the entity's Base64 JSON, decoded to bytes and parsed
                    // by fastjson into an EditorElementBean.
                    if (popoBorderEntity != null) {
                        rotationView.setTextAlign(Paint.Align.CENTER);
                        if (size != 0) rotationView.setTextSize(size);
                        if (!TextUtils.isEmpty(popoBorderEntity.getJson())) {
                            EditorElementBean elementBean = JSON.parseObject(Base64.decode(popoBorderEntity.getJson(), Base64.NO_WRAP), EditorElementBean.class);

                            EditorElementBean.PopoSvgBean popoSvgBean = elementBean.getSvg();
                            // Margins are read as top, right, bottom, left, the same order
                            // beanToRotationView uses.
                            RectF rectF = new RectF(popoSvgBean.getMargin()[3], popoSvgBean.getMargin()[0], popoSvgBean.getMargin()[1], popoSvgBean.getMargin()[2]);
                            rotationView.setDrawTextPaddingRect(rectF);
                            rotationView.setPopBeanObject(popoSvgBean);
                        }
                        rotationView.setTextString(text);
                    }
                }
            });
        } catch (Exception e) {
            System.out.println("创建图形和文本视图失败，原因：" + e.getMessage());
        }
    }


    /**
     * @param relativePoint 锚点坐标
     */
    private void createTextView(String text, Point relativePoint, DateBean dateBean, Point startWH, float size, String typefaceName, Typeface typeface, RotationViewBase.ViewTypeEnum viewTypeEnum) {
        // Builds a text element synchronously on the calling thread, unlike the graphic creators.
        // Empty or null text is logged and nothing is made.
        final int parentWidth = mRelativeLayout.getWidth();
        if (TextUtils.isEmpty(text)) {
            Timber.e("创建文本元素失败，字符为null");
            return;
        }
        try {
            // Without a point, the element starts at the horizontal middle, at the lowest content
            // Y.
            boolean isAddToRoot = (relativePoint == null); // 如果未指定锚点坐标，则锚点默认为父布局中间，并且y坐标增加前面view的下方位置
            boolean isResetCenterPoint = isAddToRoot; // 如果无指定锚点坐标，则需要修正，使其正好平分在已经扩充的基准线下
            if (isResetCenterPoint) {
                relativePoint = new Point(parentWidth / 2, 0);
            }
            int lastViewHeight = getMaxYFromLastView(); // 获取前一个view的底部Y坐标
            if (isAddToRoot)
                relativePoint.y += lastViewHeight;

            RotationView rotationView = new RotationView(mRelativeLayout, "main", viewTypeEnum); // 创建一个旋转缩放View
            rotationView.setViewScaleMultiple(1);
            rotationView.setTextSizeScale(1);
            rotationView.setPropertyChangedListener(this);
            rotationView.setId(TwoInchUtils.generateViewId());

            if (dateBean != null) rotationView.setDateBean(dateBean);
            if (typeface != null) rotationView.setTextTypeface(typeface);
            rotationView.setTextString(text);
            if (size != 0) rotationView.setTextSize(size);

            // Kept hidden until it is positioned, then shown at the end of the method.
            rotationView.setVisibility(View.GONE);
            if (startWH != null) {
                rotationView.setViewStartHeight(startWH.y);
                rotationView.setViewStartWidth(startWH.x);
            }

            // Raised before addView, so it takes the current child count as its Z.
            setViewToMaxZ(rotationView);
            mRelativeLayout.addView(rotationView);
            // 让其居中显示
            if (isAddToRoot) {
                boolean finalIsResetCenterPoint = isResetCenterPoint;
                Point finalRelativePoint = relativePoint;
                int middleLineHeight = lastViewHeight > 0 ? 20 : 80;
                // Bottom estimate: point Y plus the gap, the view height and two button
                // half-heights. If it exceeds the container, the container grows and the move
                // waits for setLayoutViewHeight's callback; otherwise the view is placed at once
                // with its centre half its height below the gap.
                if (relativePoint.y + middleLineHeight + rotationView.getHeight() + rotationView.getViewButtonHalfHeight() * 2 > mRelativeLayout.getHeight()) {
                    setLayoutViewHeight(relativePoint.y + middleLineHeight + rotationView.getHeight() + rotationView.getViewButtonHalfHeight() * 2, true, () -> {
                        if (finalIsResetCenterPoint) {
                            rotationView.moveViewByCenterPoint(finalRelativePoint);
                            rotationView.moveViewByCenterOffset(0, middleLineHeight + rotationView.getHeight() / 2);
                            rotationView.post(() -> checkLayoutViewHeight(rotationView, true));
                        } else rotationView.moveViewByCenterPoint(finalRelativePoint);
                    });
                } else {
                    rotationView.moveViewByCenterPoint(relativePoint);
                    rotationView.moveViewByCenterOffset(0, middleLineHeight + rotationView.getHeight() / 2); // 居中处于基准线上，偏移基准线上即可
                    rotationView.post(() -> checkLayoutViewHeight(rotationView, false));
                }
            } else {
                rotationView.moveViewByCenterPoint(relativePoint);
            }
            if (startWH != null) {
                rotationView.post(() -> checkLayoutViewHeight(rotationView, true));
            }
            rotationView.setVisibility(View.VISIBLE);
            setAllViewNoFocus(rotationView); // 除当前组件外，其他都不展示旋转缩放边框
            checkLabelIsEditing();
            checkLabelIsChanged();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * @param entity        编辑内容实体
     * @param relativeLeft  组件 Y 方向偏移，为 0 且 clearChildren 时先清空已有组件
     * @param clearChildren 是否清空已有组件
     * @param isChange      是否为预览
     */
    public void readParamsFromEntity(EditorEntity entity, boolean isStokeChange, int relativeLeft, boolean clearChildren, Runnable runnable, boolean isChange) {

        // Clearing applies only with no offset: the field is reset and every child after the first
        // is removed. A non-zero offset appends the entity's elements below the existing ones.
        if (relativeLeft == 0 && clearChildren) {
            initEditText();
            mRelativeLayout.removeViews(1, mRelativeLayout.getChildCount() - 1);
        }

        InputEditor inputEditor = entity.getEditor();
        Timber.e("------readParamsFromEntity-------");
        if (inputEditor != null) {
            mEditText.setTextSize(inputEditor.getFontSize());

            TypefaceEntity typefaceEntity = LocalDB.instance().getTypefaceEntityDao()
                    .queryEntity(DeviceUtils.getDeviceForTheme(BaseApplication.get()), inputEditor.getFontId());
            // Fonts missing from the local database are loaded by ResLoadUtils and applied on the
            // main thread when ready; the tag is what getEditorParamsFromElement reads back.
            if (typefaceEntity == null) {
                ResLoadUtils.loadTypeFace(inputEditor.getFontId(), (typeface, typefaceEntity2) ->
                        new Handler(Looper.getMainLooper()).post(() -> {
                            mEditText.setTypeface(typeface);
                            mEditText.setTag(R.string.editor_tag_key, inputEditor.getFontId());
                        })
                );
            } else {
                Typeface typeface = ResLoadUtils.getLoadTypeFace(inputEditor.getFontUrl(), typefaceEntity);
                if (typeface != null) {
                    mEditText.setTypeface(typeface);
                    mEditText.setTag(R.string.editor_tag_key, inputEditor.getFontId());
                }
            }
            // HintChangeEditText styles through its own methods and holds an init flag while text
            // is loaded; a plain field gets bold, an italic skew of -0.25 and underline on its
            // paint.
            if (mEditText instanceof HintChangeEditText) {
                HintChangeEditText hintChangeEditText = (HintChangeEditText) mEditText;
                hintChangeEditText.changeBold(inputEditor.isBold());
                hintChangeEditText.changeItalic(inputEditor.isItalic());
                hintChangeEditText.changeUnder(inputEditor.isUnderLine());
                hintChangeEditText.setVertical(inputEditor.getDirect() == 1);
                hintChangeEditText.setInit(true);
            } else {
                mEditText.getPaint().setFakeBoldText(inputEditor.isBold());
                float curve = inputEditor.isItalic() ? (float) -0.25 : 0;
                mEditText.getPaint().setTextSkewX(curve);
                mEditText.getPaint().setUnderlineText(inputEditor.isUnderLine());
            }
            // Alignment 1 centres and 2 aligns to the end; 0 or an unknown value stays at start.
            int gravity = Gravity.START;
            switch (inputEditor.getAlignment()) {
                case 1: {
                    gravity = Gravity.CENTER_HORIZONTAL;
                    break;
                }
                case 2: {
                    gravity = Gravity.END;
                    break;
                }
                case 0: {
                    gravity = Gravity.START;
                    break;
                }
            }
            mEditText.setGravity(gravity);
            mEditText.setLineSpace((int) inputEditor.getLineSpacing());
            mEditText.setLetterSpace((int) inputEditor.getLetterSpaces());
            mEditText.clearFocus();
            mEditText.getEditableText();
            List<EditTextSpanItem> subEditor = inputEditor.getSubData();
            // The stored text is rebuilt with spans; whole-text flags cover its full length, which
            // is 0 for empty data.
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(inputEditor.getData());

            int oldLength = 0;
            if (!TextUtils.isEmpty(inputEditor.getData())) {
                oldLength = inputEditor.getData().length();
            }
            boolean boldSpan = false;
            if (inputEditor.isBold()) {
                spannableStringBuilder.setSpan(new StyleSpan(Typeface.BOLD), 0, oldLength, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                boldSpan = true;
            }
            boolean italicSpan = false;
            if (inputEditor.isItalic()) {
                spannableStringBuilder.setSpan(new StyleSpan(Typeface.ITALIC), 0, oldLength, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                italicSpan = true;
            }
            boolean underLineSpan = false;
            if (inputEditor.isUnderLine()) {
                spannableStringBuilder.setSpan(new WMUnderlineSpan(), 0, oldLength, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                underLineSpan = true;
            }
            // Per-range items add bold, italic and underline only where the whole-text flag isn't
            // already set, so the same text does not get a second span of that style.
            if (subEditor != null && !subEditor.isEmpty()) {
                for (int i = 0; i < subEditor.size(); i++) {
                    EditTextSpanItem item = subEditor.get(i);
                    if (item.isBold() && !boldSpan) {
                        spannableStringBuilder.setSpan(new StyleSpan(Typeface.BOLD), item.getStart(), item.getEnd(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                    if (item.isItalic() && !italicSpan) {
                        spannableStringBuilder.setSpan(new StyleSpan(Typeface.ITALIC), item.getStart(), item.getEnd(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                    if (item.isUnderline() && !underLineSpan) {
                        spannableStringBuilder.setSpan(new WMUnderlineSpan(), item.getStart(), item.getEnd(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }

                    // Every item also gets an alignment span: 1 centre, 2 opposite, anything else
                    // normal.
                    try {
                        Layout.Alignment alignment = Layout.Alignment.ALIGN_NORMAL;
                        switch (item.getAlign()) {
                            case 1:
                                alignment = Layout.Alignment.ALIGN_CENTER;
                                break;
                            case 0:
                                alignment = Layout.Alignment.ALIGN_NORMAL;
                                break;
                            case 2:
                                alignment = Layout.Alignment.ALIGN_OPPOSITE;
                                break;
                        }
                        spannableStringBuilder.setSpan(new AlignmentSpan.Standard(alignment), item.getStart(), item.getEnd(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // A range font applies only if its id is found in the local database for the
                    // device theme.
                    TypefaceEntity loadTypeFace = LocalDB.instance().getTypefaceEntityDao()
                            .queryEntity(DeviceUtils.getDeviceForTheme(BaseApplication.get()), (int) item.getFontId());
                    if (loadTypeFace != null) {
                        spannableStringBuilder.setSpan(new AppTypefaceSpan(loadTypeFace), item.getStart(), item.getEnd(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                    Timber.e("-------size>>>>" + item.getFontSize() + "-----ss = " + item.getStart() + "---ee = " + item.getEnd());
                    // Size spans are added only for positive sizes.
                    if (item.getFontSize() > 0) {
                        spannableStringBuilder.setSpan(new WMTextSizeSpan((int) item.getFontSize(), false, item.getFontSize()), item.getStart(), item.getEnd(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                }


                // Only when range items exist, any text already in the field is inserted in front
                // of the loaded text.
                if (!TextUtils.isEmpty(mEditText.getEditableText())) {
                    spannableStringBuilder.insert(0, mEditText.getEditableText());
                }
            }

            mEditText.setText(spannableStringBuilder);

            mEditText.setVertical(inputEditor.getDirect() == 1);
            // The init flag drops in a post after the text is set, and only when the field has
            // text.
            if (mEditText instanceof HintChangeEditText) {
                HintChangeEditText hintChangeEditText = (HintChangeEditText) mEditText;
                if (!TextUtils.isEmpty(hintChangeEditText.getText()))
                    hintChangeEditText.post(() -> {
                        hintChangeEditText.setInit(false);
                    });
            }

        }
        // A border in the entity replaces the stored one; a missing border leaves the previous one
        // in place.
        if (entity.getBorder() != null) {
            EditorElementBorder editorElementBorder = entity.getBorder();
            setLabelBorderBean(editorElementBorder);
        }


        // Elements are built on a worker thread, each add queued on the main looper; doCallBack
        // then posts the height update, afterLoadEntities and the runnable. Width is read once
        // here, so every element uses the container width at call time.
        List<EditorElementBean> elementBeanList = entity.getLayers();
        final int relativeLayoutWidth = getRelativeLayout().getWidth();
        if (elementBeanList != null && !elementBeanList.isEmpty()) {
            RxUtils.createUseTimeThread(new RxListener() {
                @Override
                public void doCallBack() {
                    // Height is the lowest content plus the initial layout and field difference
                    // and the bottom padding, the same formula used after a copy.
                    mRelativeLayout.post(() -> {
                        int _finalHeight = getMaxYFromLastView() + getInitLayoutViewHeight() - getInitEditTextViewHeight() + mEditText.getPaddingBottom();
                        setLayoutViewHeight(_finalHeight, true, null);
                        afterLoadEntities();
                        if (runnable != null) runnable.run();
                    });

                }

                @Override
                public void doInThread() {

                    for (EditorElementBean bean : elementBeanList) {
                        beanToRotationView(bean, isStokeChange, relativeLayoutWidth, relativeLeft, null, isChange);
                    }
                }
            });

        } else {
            // With no elements the same height update and callbacks still run, after the next
            // layout.
            mRelativeLayout.post(() -> {
                int _finalHeight = getMaxYFromLastView() + getInitLayoutViewHeight() - getInitEditTextViewHeight() + mEditText.getPaddingBottom();
                setLayoutViewHeight(_finalHeight, true, null);
                afterLoadEntities();
                if (runnable != null) runnable.run();
            });


        }


    }

    /**
     * Deletes without asking, with the same post-removal steps as the leftTop button.
     */
    public void delChildViewNoConfirm(View focusView) {
        if (mIChildrenViewCallListener != null) {
            mIChildrenViewCallListener.closeRotationView();
        }
        mRelativeLayout.removeView(focusView);
        mRelativeLayout.post(() -> {
            checkLayoutViewHeight(null, true);
            mEditText.clearFocus();
            checkLabelIsEditing();
            checkLabelIsChanged();
            if (mIChildrenViewCallListener != null) {
                mIChildrenViewCallListener.onViewChangeZ(null, mRelativeLayout.getChildCount() - 1);
            }
        });
    }

}
