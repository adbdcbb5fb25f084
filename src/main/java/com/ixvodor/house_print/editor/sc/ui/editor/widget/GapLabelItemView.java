/*
 * Hosts one editable gap-label card: a canvas (GapLabelEditorLayout) over a scaled background
 * image, with copy and delete buttons, and turns menu and dialog callbacks into operations on that
 * canvas. Almost every operation targets whichever RotationView the canvas reports as focused. New
 * elements go at a point derived from that focused element's center, or at the center of the
 * canvas's EditText when nothing is focused. Barcode edits go through one shared CreateCodeHelper,
 * which is reloaded from the focused view's BarCodeBean before each bitmap is regenerated. setData
 * or setPrintData must run first, because they size the canvas from the label's height and margins
 * once the base layout has a measured width.
 */
package com.ixvodor.house_print.editor.sc.ui.editor.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.util.AttributeSet;
import android.util.Base64;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.company.base_library.application.BaseApplication;
import com.company.base_library.utils.ToastUtils;
import com.ixvodor.base_room.LocalDB;
import com.ixvodor.base_room.entity.BaseElementEntity;
import com.ixvodor.base_room.entity.BaseEntity;
import com.ixvodor.base_room.entity.EditorTemplateEntity;
import com.ixvodor.base_room.entity.EditorTemplateRecentEntity;
import com.ixvodor.base_room.entity.PopoBorderEntity;
import com.ixvodor.base_room.entity.PopoBorderRecentEntity;
import com.ixvodor.base_room.entity.StickerEntity;
import com.ixvodor.base_room.entity.StickerRecentEntity;
import com.ixvodor.base_room.entity.TypefaceEntity;
import com.ixvodor.connect_library.utils.DeviceUtils;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.databinding.ItemGapLabelViewBinding;
import com.ixvodor.house_print.editor.sc.ui.editor.base.RotationView;
import com.ixvodor.house_print.editor.sc.ui.editor.base.RotationViewBase;
import com.ixvodor.house_print.editor.sc.ui.editor.dialog.TextSettingDialog;
import com.ixvodor.house_print.editor.sc.ui.editor.listener.IAlignOperationListener;
import com.ixvodor.house_print.editor.sc.ui.editor.listener.IChildrenViewCallListener;
import com.ixvodor.house_print.editor.sc.ui.editor.listener.IEdittextFocusChangeListener;
import com.ixvodor.house_print.event.OnOpenTextOperateEvent;
import com.ixvodor.house_print.widget.base_widget.bean.BarCodeBean;
import com.ixvodor.house_print.widget.base_widget.bean.BaseLineBean;
import com.ixvodor.house_print.widget.base_widget.bean.DateBean;
import com.ixvodor.house_print.widget.base_widget.bean.GapChooseLabelNewBean;
import com.ixvodor.house_print.widget.base_widget.ui.manager.entity.EditorElementBean;
import com.ixvodor.house_print.widget.base_widget.ui.manager.entity.EditorEntity;
import com.ixvodor.house_print.widget.base_widget.ui.manager.entity.InputEditor;
import com.ixvodor.house_print.widget.base_widget.ui.takePhoto.models.Image;
import com.ixvodor.house_print.widget.base_widget.user.UserManager;
import com.ixvodor.house_print.widget.base_widget.utils.CreateCodeHelper;
import com.ixvodor.house_print.widget.base_widget.utils.DateUtils;
import com.ixvodor.house_print.widget.base_widget.utils.ResLoadUtils;
import com.ixvodor.house_print.widget.base_widget.utils.TwoInchUtils;
import com.ixvodor.house_print.widget.base_widget.widget.HVScrollView;
import com.ixvodor.house_print.widget.base_widget.widget.line.LineWideType;
import com.ixvodor.utils_lib.BitmapUtils;
import com.ixvodor.utils_lib.ConversionUtils;
import com.ixvodor.utils_lib.FileUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import timber.log.Timber;

/**
 * Acts as both the text-setting dialog's change listener and the align/move listener, so one card
 * receives style, font, date and nudge commands. Most text handlers accept either a RotationView
 * element or the canvas EditText as the target and branch on instanceof; each branch applies its
 * own form of the change, and most handlers then mark the label as changed.
 */
public class GapLabelItemView extends RelativeLayout implements TextSettingDialog.ITextChangeListener, IAlignOperationListener {
    /**
     * Generated binding for item_gap_label_view; its layoutEdittext is the canvas that every
     * element operation goes through.
     */
    private ItemGapLabelViewBinding itemGapLabelBinding;
    private Context mContext;
    /**
     * Path last handed to Glide by changeBackgroundImage; used to skip reloading an unchanged
     * background. It starts empty, so the first non-empty path always loads.
     */
    private String mCurrentImagePath = "";
    /**
     * Label id kept for callers; only its getter and setter touch it.
     */
    private int mLabelDBId = 0;
    private OnBarCodeCreateListener onBarCodeCreateListener;
    /**
     * Shared barcode generator: created lazily by beanToCodeHelper and replaced by
     * createDefaultBarCode. It holds the settings of whichever barcode was touched last, so it is
     * refreshed from the focused bean before every regeneration.
     */
    private CreateCodeHelper codeHelper;
    /**
     * Told when this card gains focus, and asked to clear focus when the outer layout is tapped,
     * so a parent can track one active card; while null, these notifications are skipped.
     */
    private IEdittextFocusChangeListener iEdittextFocusChangeListener;
    /**
     * Receives the copy and delete button taps; while null, both buttons do nothing.
     */
    private OnCopyAndDeleteListener onCopyAndDeleteListener;

    public GapLabelItemView(Context context) {
        this(context, null);
    }

    public GapLabelItemView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * All constructors funnel here, so initView runs exactly once whichever constructor the
     * inflater or caller uses.
     */
    public GapLabelItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Copies align, code text, type and show-text flag from the bean into the shared helper,
     * creating the helper on first use. A null bean leaves the helper's previous values in place.
     * Font size is not copied; resetBarCodeBitmap sets it from the view height.
     */
    private void beanToCodeHelper(BarCodeBean barCodeBean) {
        if (codeHelper == null) {
            codeHelper = new CreateCodeHelper();
        }
        if (barCodeBean != null) {
            codeHelper.setAlign(barCodeBean.getAlign());
            codeHelper.setBarCode(barCodeBean.getBarCode());
            codeHelper.setType(barCodeBean.getType());
            codeHelper.setShowText(barCodeBean.isShowText());
        }
    }

    private void initView(Context context) {
        mContext = context;
        // Inflated with attachToRoot true, so the binding's root becomes a child of this
        // RelativeLayout and every binding reference below is live.
        itemGapLabelBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_gap_label_view, this, true);
        // Tapping the text field draws the stroked border, reports focus to the parent, then
        // focuses the EditText and hides the focused element's editing frame, so the text field
        // and an element never look selected at the same time.
        itemGapLabelBinding.layoutEdittext.getEditText().setOnClickListener(v -> {
            itemGapLabelBinding.layoutBaseAll.setBackgroundResource(R.drawable.shape_stoke_8e6be1_rec);
            if (iEdittextFocusChangeListener != null) {
                iEdittextFocusChangeListener.hasFocus(this);
            }
            changeEditFocus(true);
            setRotationViewEdit(false);
        });
        itemGapLabelBinding.layoutEdittext.getEditText().setOnKeyListener(null);
        // Taps on the base area outside the canvas are forwarded as a focus request to the canvas.
        itemGapLabelBinding.layoutBase.setOnClickListener(v -> {
            itemGapLabelBinding.layoutEdittext.requestFocus();
        });
        // Any click or touch inside the canvas lets the parent switch its focused card to this
        // one.
        itemGapLabelBinding.layoutEdittext.setOnClickOrToucheListener(() -> {
            if (iEdittextFocusChangeListener != null) {
                iEdittextFocusChangeListener.changeFocusView(this);
            }
        });
        itemGapLabelBinding.imageCopy.setOnClickListener(v -> {
            if (onCopyAndDeleteListener != null) {
                // The focused element's editing frame is hidden before the copy listener runs.
                setRotationViewEdit(false);
                onCopyAndDeleteListener.onCopy(this);
            }
        });
        itemGapLabelBinding.imageDelete.setOnClickListener(v -> {
            if (onCopyAndDeleteListener != null) {
                onCopyAndDeleteListener.onDelete(this);
            }
        });

        // A tap on the outermost layout asks the parent to clear whatever element or card is
        // currently chosen.
        itemGapLabelBinding.layoutParent.setOnClickListener(v -> {
            if (iEdittextFocusChangeListener != null) {
                iEdittextFocusChangeListener.clearChooseFocus();
            }
        });
    }

    @Override
    public void onCreateText() {
        // Adds a default-text element with the default typeface and an empty font name, then lets
        // the canvas check whether the label now differs from its saved state.
        createInitText(null, "");
        RotationView rotationView = itemGapLabelBinding.layoutEdittext.getFocusView();
        itemGapLabelBinding.layoutEdittext.checkLabelIsChanged();
    }

    /**
     * Placement rule shared by most creators: start at the EditText center; if an element is
     * focused, replace that with createCopyPoint's result for the focused element's center, so the
     * new element is positioned relative to the selected one.
     */
    private void createInitText(Typeface tp, String fontName) {
        RotationView rotationView = itemGapLabelBinding.layoutEdittext.getFocusView();
        Point point = getCenterPoint();
        if (rotationView != null) {
            int[] points = rotationView.getViewCenterPoint();
            point = itemGapLabelBinding.layoutEdittext.createCopyPoint(rotationView, points);
        }
        itemGapLabelBinding.layoutEdittext.createTextView(mContext.getString(R.string.edit_text_default), point, fontName, tp, RotationViewBase.ViewTypeEnum.text);
    }

    @Override
    public void onOpenTextSettingDialog(Object o, boolean isEdit) {
    }

    /**
     * Creates a text element framed by the given bubble border, with border index 0 and the
     * default text, placed next to the focused element or at the canvas center when none is
     * focused.
     */
    @Override
    public void createPopText(PopoBorderEntity popoBorderEntity) {
        RotationView rotationView = itemGapLabelBinding.layoutEdittext.getFocusView();
        if (rotationView != null) {
            int[] points = rotationView.getViewCenterPoint();
            itemGapLabelBinding.layoutEdittext.createPopTextView(popoBorderEntity, 0, itemGapLabelBinding.layoutEdittext.createCopyPoint(rotationView, points),
                    mContext.getString(R.string.edit_text_default), null);
        } else {
            itemGapLabelBinding.layoutEdittext.createPopTextView(popoBorderEntity, 0, getCenterPoint(),
                    mContext.getString(R.string.edit_text_default), null);
        }
        itemGapLabelBinding.layoutEdittext.getFocusView();
        itemGapLabelBinding.layoutEdittext.checkLabelIsChanged();
    }


    /**
     * true draws the stroked highlight around the whole card; false replaces it with a plain white
     * background.
     */
    public void changeBackGroundBorder(boolean isShow) {
        if (isShow) {
            itemGapLabelBinding.layoutBaseAll.setBackgroundResource(R.drawable.shape_stoke_8e6be1_rec);
        } else {
            itemGapLabelBinding.layoutBaseAll.setBackgroundResource(R.color.white);
        }
    }

    /**
     * Loads a background picture into textImage. Empty paths are ignored, and a path equal to the
     * current one skips reloading. The path is recorded when the posted task runs, not when the
     * request is made.
     */
    public void changeBackgroundImage(String imagePath) {
        if (TextUtils.isEmpty(imagePath)) {
            return;
        }
        if (TextUtils.isEmpty(mCurrentImagePath) || !mCurrentImagePath.equals(imagePath)) {
            itemGapLabelBinding.textImage.post(() -> {
                mCurrentImagePath = imagePath;
                Glide.with(getContext()).asBitmap().load(imagePath).into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                        // Scales the bitmap to the view's height while keeping its aspect ratio: a
                        // 400x200 bitmap in a view 120 px high gives ratio 2.0 and a 240x120
                        // result.
                        float ratio = (1f * bitmap.getWidth() / bitmap.getHeight());
                        Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, (int) (itemGapLabelBinding.textImage.getHeight() * ratio), itemGapLabelBinding.textImage.getHeight(), true);
                        itemGapLabelBinding.textImage.setImageBitmap(scaledBitmap);
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {

                    }
                });
            });
        }
    }

    @Override
    public void onInputTextSave() {

    }

    /**
     * 创建条形码
     */
    public void createDefaultBarCode(OnBarCodeCreateListener onBarCodeCreateListener) {
        // A fresh helper is created so settings left from earlier barcode edits do not carry over;
        // the defaults are text shown, align 1 and an eight-digit placeholder code.
        codeHelper = new CreateCodeHelper();
        codeHelper.setShowText(true);
        codeHelper.setAlign(1);
        codeHelper.setBarCode("12345678");
        RotationView rotationView = itemGapLabelBinding.layoutEdittext.getFocusView();
        Point point = getCenterPoint();
        if (rotationView != null) {
            int[] points = rotationView.getViewCenterPoint();
            point = itemGapLabelBinding.layoutEdittext.createCopyPoint(rotationView, points);
        }
        // The temporary RotationViewBase exists only to read the handle half-width; four
        // half-widths (two full handles) are subtracted from each side of the canvas.
        RotationViewBase rotationViewBase = new RotationViewBase(getContext());

        int width = itemGapLabelBinding.layoutEdittext.getRelativeLayout().getWidth() - rotationViewBase.getViewButtonHalfWidth() * 4;
        int height = itemGapLabelBinding.layoutEdittext.getRelativeLayout().getHeight() - rotationViewBase.getViewButtonHalfWidth() * 4;
        // Forces a 2:1 box inside the available area. Example: a 600x300 canvas with half-width 20
        // gives 520x220, so width becomes 440. A 200x500 canvas gives 120x420, so height becomes
        // 60.
        if (width >= height) {
            width = height * 2;
        } else {
            height = width / 2;
        }
        Bitmap bitmap = codeHelper.CreateBarCodeByPercent(getContext(), codeHelper.getBarCode(), width, height);
        String savePath = FileUtils.createTempPath();
        // The element is created and the listener notified only if the PNG write succeeds; on
        // failure the method returns with no element and no callback.
        boolean success = FileUtils.writeImagePng(bitmap, savePath, 100);
        if (success) {
            BarCodeBean barCodeBean = new BarCodeBean(codeHelper);
            // The minimum drawable width for this code is stored on the bean so later resizes can
            // respect it.
            barCodeBean.setMiniCodeWidth(codeHelper.GetBarCodeMapMinWidth(barCodeBean.getBarCode()));
            itemGapLabelBinding.layoutEdittext.createGraphicView(savePath, point, barCodeBean);
            if (onBarCodeCreateListener != null) {
                onBarCodeCreateListener.onCreateSuccess(codeHelper.getBarCode(), codeHelper.getType(), codeHelper.isShowText(), codeHelper.getAlign());
            }
        }
    }

    /**
     * Center of the EditText in its parent's coordinates (left plus half the width, top plus half
     * the height); before layout all four values are 0, giving (0,0).
     */
    private Point getCenterPoint() {
        return new Point(itemGapLabelBinding.layoutEdittext.getEditText().getLeft() + itemGapLabelBinding.layoutEdittext.getEditText().getWidth() / 2,
                itemGapLabelBinding.layoutEdittext.getEditText().getTop() + itemGapLabelBinding.layoutEdittext.getEditText().getHeight() / 2);
    }

    public void createDefaultLine(BaseLineBean baseLineBean) {
        RotationView rotationView = itemGapLabelBinding.layoutEdittext.getFocusView();
        Point point = getCenterPoint();
        if (rotationView != null) {
            int[] points = rotationView.getViewCenterPoint();
            point = itemGapLabelBinding.layoutEdittext.createCopyPoint(rotationView, points);
        }
        itemGapLabelBinding.layoutEdittext.createLineView(point, baseLineBean);
    }

    /**
     * 修改使用中的文本的字体
     *
     * @param typefaceId
     */
    public void clearTextModelTypeface(int typefaceId) {
        for (int i = 0; i < getGapLabelLayout().getRelativeLayout().getChildCount(); i++) {

            if (getGapLabelLayout().getRelativeLayout().getChildAt(i) instanceof RotationView) {
                RotationView childView = (RotationView) getGapLabelLayout().getRelativeLayout().getChildAt(i);
                BaseEntity entity = childView.getTypefaceEntity();

                if (entity != null && entity.getId() == typefaceId) {
                    childView.setTypefaceEntity(null);
                    childView.setTextTypeface(Typeface.DEFAULT);
                    childView.postInvalidate();
                }
            }
        }
    }

/**
 * 修改条码数据
 */
public void changeBarCode(String barCode) {
    RotationView rotationView = itemGapLabelBinding.layoutEdittext.getFocusView();
    if (rotationView != null && rotationView.getViewType() == RotationViewBase.ViewTypeEnum.barcode) {
        BarCodeBean barCodeBean = rotationView.getBarCodeBean();
        if (barCode.equals(barCodeBean.getBarCode())) {
            return;
        }
        // The previous code text is captured before it is overwritten; resetBarCodeBitmap compares
        // its length with the new code to compute the width change.
        String oldPath = barCodeBean.getBarCode();
        barCodeBean.setBarCode(barCode);
        beanToCodeHelper(barCodeBean);
        barCodeBean.setMiniCodeWidth(codeHelper.GetBarCodeMapMinWidth(barCodeBean.getBarCode()));
        resetBarCodeBitmap(rotationView, oldPath);
    }
}

    /**
     * Regenerates the focused barcode's bitmap from the shared helper, which must already hold
     * this bean's settings through beanToCodeHelper. The code is first normalised for its type by
     * getCodeInputByType; if that changes it, both the bean and the helper receive the normalised
     * text so they stay equal.
     */
    private void resetBarCodeBitmap(RotationView rotationView, String oldPath) {
        String newCode = codeHelper.getCodeInputByType(codeHelper.getType(), codeHelper.getBarCode());
        if (!newCode.equals(rotationView.getBarCodeBean().getBarCode())) {
            rotationView.getBarCodeBean().setBarCode(newCode);
            codeHelper.setBarCode(newCode);
        }
        int minWidth = codeHelper.GetBarCodeMapMinWidth(newCode);
        rotationView.getBarCodeBean().setMiniCodeWidth(minWidth);
        int startHeight = rotationView.getViewStartHeight();
        float height = startHeight;
        // Label font is 20% of the element's starting height; the default width is twice that
        // height, e.g. start height 100 gives font 20 and width 200.
        codeHelper.setFontSize(0.2f * height);
        int width = startHeight * 2;
        int startWidth = rotationView.getViewStartWidth();
        // longer codes grow the view by 16 per added character
        if (newCode.length() > 8) {
            // Example: start width 200, old code of 8 characters, new code of 10 characters gives
            // 200 + 2 * 16 = 232. A shorter new code above 8 characters gives a negative delta and
            // narrows the view.
            width = startWidth + (newCode.length() - oldPath.length()) * 16;
        }
        int type = rotationView.getBarCodeBean().getType();
        // For Code39 and Code93 the width is raised to at least 1.5 times the minimum bar width; a
        // minimum of 180 forces a width of at least 270.
        if (type == CreateCodeHelper.ShowBarCodeFormatType.Code39.getValue()
                || type == CreateCodeHelper.ShowBarCodeFormatType.Code93.getValue()) {
            double minCodeWidth = minWidth * 1.5;
            if (width < minCodeWidth) {
                width = (int) minCodeWidth;
            }
        }
        Bitmap bitmap = codeHelper.CreateBarCodeByPercent(getContext(), codeHelper.getBarCode(), width, height);
        // A null bitmap is passed to the view as is and the method stops. A non-null bitmap is
        // applied only after it is written to a temp PNG.
        if (bitmap == null) {
            rotationView.updateBarCodeBitmap(bitmap);
            return;
        }
        if (FileUtils.writeImagePng(bitmap, FileUtils.createTempPath(), 100)) {
            rotationView.updateBarCodeBitmap(bitmap);
        }
    }

    /**
     * 修改条码的字符编码
     *
     * @param barCodeType
     */
    public void changeBarCodeType(int barCodeType) {
        // Same flow as changeBarCode, but changing the type can also change how getCodeInputByType
        // normalises the code and the minimum width it needs.
        RotationView rotationView = itemGapLabelBinding.layoutEdittext.getFocusView();
        if (rotationView != null && rotationView.getViewType() == RotationViewBase.ViewTypeEnum.barcode) {
            BarCodeBean barCodeBean = rotationView.getBarCodeBean();
            String oldPath = barCodeBean.getBarCode();
            barCodeBean.setType(barCodeType);
            beanToCodeHelper(barCodeBean);
            barCodeBean.setMiniCodeWidth(codeHelper.GetBarCodeMapMinWidth(barCodeBean.getBarCode()));
            resetBarCodeBitmap(rotationView, oldPath);
        }
    }

    /**
     * 是否隐藏条码下面文字
     *
     * @param barCodeShowText
     */
    public void changeBarCodeText(boolean barCodeShowText) {
        // Toggles the human-readable text under the bars, then regenerates the bitmap at a size
        // from the same width rules.
        RotationView rotationView = itemGapLabelBinding.layoutEdittext.getFocusView();
        if (rotationView != null && rotationView.getViewType() == RotationViewBase.ViewTypeEnum.barcode) {
            BarCodeBean barCodeBean = rotationView.getBarCodeBean();
            String oldPath = barCodeBean.getBarCode();
            barCodeBean.setShowText(barCodeShowText);
            beanToCodeHelper(barCodeBean);
            barCodeBean.setMiniCodeWidth(codeHelper.GetBarCodeMapMinWidth(barCodeBean.getBarCode()));
            resetBarCodeBitmap(rotationView, oldPath);
        }
    }

    /**
     * 修改条码库靠的方式
     *
     * @param barCodeAlign
     */
    public void changeBarCodeAlign(int barCodeAlign) {
        // The minimum width is not recomputed here, but resetBarCodeBitmap recomputes it from the
        // normalised code anyway.
        RotationView rotationView = itemGapLabelBinding.layoutEdittext.getFocusView();
        if (rotationView != null && rotationView.getViewType() == RotationViewBase.ViewTypeEnum.barcode) {
            BarCodeBean barCodeBean = rotationView.getBarCodeBean();
            String oldPath = barCodeBean.getBarCode();
            rotationView.getBarCodeBean().setAlign(barCodeAlign);
            beanToCodeHelper(barCodeBean);
            resetBarCodeBitmap(rotationView, oldPath);
        }
    }

    /**
     * Adds a text_time element showing the current date in the default pattern; that type is what
     * onLoadTypefaceSuccess accepts besides plain text.
     */
    public void createTime() {
        RotationView rotationView = itemGapLabelBinding.layoutEdittext.getFocusView();
        Point point = getCenterPoint();
        if (rotationView != null) {
            int[] points = rotationView.getViewCenterPoint();
            point = itemGapLabelBinding.layoutEdittext.createCopyPoint(rotationView, points);
        }
        itemGapLabelBinding.layoutEdittext.createTextView(DateUtils.getDate(new Date(), DateUtils.getDefaultDate()), point, RotationViewBase.ViewTypeEnum.text_time);
    }

    @Override
    public void onDateChange(DateBean dateBean) {
        RotationView rotationView = itemGapLabelBinding.layoutEdittext.getFocusView();
        if (rotationView != null) {
            StringBuilder builder = new StringBuilder("");
            if (!TextUtils.isEmpty(DateUtils.getDateStringFromIndex(dateBean.getDateIndex()))) {
                builder.append(DateUtils.getDateStringFromIndex(dateBean.getDateIndex()));
            }

            if (!TextUtils.isEmpty(builder) && !TextUtils.isEmpty(DateUtils.getTimeStringFromIndex(dateBean.getTimeIndex()))) {
                builder.append(" ");
            }
            builder.append(DateUtils.getTimeStringFromIndex(dateBean.getTimeIndex()));
            rotationView.setDateBean(dateBean);
            rotationView.setTextString(DateUtils.getDate(dateBean.getDate(), builder.toString()));
            rotationView.setChangedText(true);
            rotationView.invalidate();
        }
    }

    /**
     * Renders the whole canvas to a bitmap and crops it to the printer width at full height. The
     * crop is written as a PNG, and its path is reported with the caller's index so pages can be
     * matched. A null render, a null listener or a failed write ends without a callback.
     */
    public void createPrintImage(OnPrintBitmapListener listener, int index) {
        Timber.e("-------------index = " + index);
        Bitmap bitmap = BitmapUtils.viewConversionBitmap(itemGapLabelBinding.layoutEdittext);
        if (bitmap == null) {
            return;
        }

        Bitmap resultBitmap = BitmapUtils.cropBitmap(bitmap, TwoInchUtils.getPrinterWidth(), bitmap.getHeight());

        if (listener != null) {
            String filePath = FileUtils.createTempPngPath();
            boolean success = FileUtils.writeImage(resultBitmap, filePath, 100);
            if (success) {
                listener.onBitmap(filePath, index);
            }
        }

    }

    /**
     * Passes the listener straight to the canvas, which reports events from its child elements.
     */
    public void setOnChildLister(IChildrenViewCallListener iChildClickListener) {
        itemGapLabelBinding.layoutEdittext.setIChildrenViewCallListener(iChildClickListener);
    }


    public GapLabelEditorLayout getGapLabelLayout() {
        return itemGapLabelBinding.layoutEdittext;
    }

    /**
     * 条形码的回调
     */
    public interface OnBarCodeCreateListener {
        void onCreateSuccess(String code, int codeType, boolean showText, int align);
    }


    /**
     * Receives the PNG path of one rendered card together with the index passed to
     * createPrintImage.
     */
    public interface OnPrintBitmapListener {
        void onBitmap(String bitmapPath, int index);
    }

    /**
     * getLineBean is used without a type check, so this must only be called while a line element
     * is focused. The stroke width times the view's scale is treated as sp and converted to px.
     * The element height is that value, but never below getMinLineStockHeight. Example: size 2 at
     * scale 1.5 is 3 sp, which is 6 px at density 2; with a minimum of 10 the height becomes 10.
     */
    public void changeLineSize(int size) {
        RotationView rotationView = itemGapLabelBinding.layoutEdittext.getFocusView();
        if (rotationView == null) {
            return;
        }
        BaseLineBean baseLineBean = rotationView.getLineBean();
        baseLineBean.setStrokeWidth(size);
        float height = ConversionUtils.getRawSize(getContext(), TypedValue.COMPLEX_UNIT_SP, baseLineBean.getStrokeWidth() * rotationView.getViewScaleMultiple());
        if (height > rotationView.getMinLineStockHeight()) {
            rotationView.setViewStartHeight((int) height);
        } else {
            rotationView.setViewStartHeight(rotationView.getMinLineStockHeight());
        }
        rotationView.postInvalidate();
    }

    /**
     * Same precondition as changeLineSize: the focused element must carry a line bean. Only the
     * dash style changes, so no resize is needed.
     */
    public void changeLineType(LineWideType lineWideType) {
        RotationView rotationView = itemGapLabelBinding.layoutEdittext.getFocusView();
        if (rotationView == null) {
            return;
        }
        BaseLineBean baseLineBean = rotationView.getLineBean();
        baseLineBean.setWideType(lineWideType);
        rotationView.postInvalidate();
    }

    /**
     * Shows or hides the top bar of the card.
     */
    public void visibleMore(boolean isShow) {
        if (isShow) {
            itemGapLabelBinding.layoutTop.setVisibility(VISIBLE);
        } else {
            itemGapLabelBinding.layoutTop.setVisibility(GONE);
        }
        int childCount = itemGapLabelBinding.layoutEdittext.getRelativeLayout().getChildCount();
        for (int i = 0; i < childCount; i++) {
            boolean isInstance = itemGapLabelBinding.layoutEdittext.getRelativeLayout().getChildAt(i) instanceof RotationView;
        }
    }

    /**
     * Always forwards the state to the canvas. Only on gaining focus does it report to the parent,
     * move the caret to the end of any existing text and hide the focused element's editing frame.
     */
    public void changeEditFocus(boolean hasFocus) {
        itemGapLabelBinding.layoutEdittext.setEditTextFocus(hasFocus);
        if (hasFocus) {
            if (iEdittextFocusChangeListener != null) {
                iEdittextFocusChangeListener.hasFocus(this);
            }
            if (!TextUtils.isEmpty(itemGapLabelBinding.layoutEdittext.getEditText().getText())) {
                itemGapLabelBinding.layoutEdittext.getEditText().setSelection(itemGapLabelBinding.layoutEdittext.getEditText().getText().length());
            }
            setRotationViewEdit(false);
        }
    }

    @Override
    public void inputChange(String editorText) {
        RotationView rotationView = itemGapLabelBinding.layoutEdittext.getFocusView();
        if (rotationView == null) {
            return;
        }
        rotationView.setTextString(editorText);
        rotationView.changeViewLength(editorText);
        if (!TextUtils.isEmpty(editorText)) {
            rotationView.setChangedTextFromInput(true);
        }
        // QR elements also regenerate their image: empty text becomes a single space so the
        // encoder gets content. Text longer than 100 characters is cut to 100 with a toast. The
        // element's own text string already holds the full input from above.
        if (rotationView.getViewType() == RotationViewBase.ViewTypeEnum.qrcode) {
            if (TextUtils.isEmpty(editorText)) {
                editorText = " ";
            }

            if (editorText.length() > 100) {
                ToastUtils.showShortSafe(R.string.edit_qr_max_length);
                editorText = editorText.substring(0, 100);
            }

            // The QR bitmap is square, half the canvas width on a side.
            int masterWidth = itemGapLabelBinding.layoutEdittext.getRelativeLayout().getWidth() / 2;
            Bitmap bitmap = BitmapUtils.createQRCodeBitmap(editorText, masterWidth, masterWidth, "utf-8", "L", "0", Color.BLACK, Color.WHITE);
            String changePath = FileUtils.createTempPath();
            if (FileUtils.writeImage(bitmap, changePath, 100)) {
                rotationView.setQrCodeChangeBitmap(changePath);
                rotationView.postInvalidate();
                itemGapLabelBinding.layoutEdittext.checkLabelIsEditing();
                itemGapLabelBinding.layoutEdittext.checkLabelIsChanged();
                // The height check is posted, so it runs after the pending redraw and layout of
                // the changed element.
                itemGapLabelBinding.layoutEdittext.getRelativeLayout().post(() -> {
                    itemGapLabelBinding.layoutEdittext.checkLayoutViewHeight(rotationView, true);
                });
            }
        } else {
            rotationView.postInvalidate();
            itemGapLabelBinding.layoutEdittext.checkLabelIsEditing();
            itemGapLabelBinding.layoutEdittext.checkLabelIsChanged();
            itemGapLabelBinding.layoutEdittext.getRelativeLayout().post(() -> {
                itemGapLabelBinding.layoutEdittext.checkLayoutViewHeight(rotationView, true);
            });
        }
    }

    @Override
    public void onTextSizeChanged(Object o, int textSize) {
        if (o instanceof RotationView) {
            RotationView rotationView = ((RotationView) o);
            rotationView.setTextSize(textSize);
            rotationView.setChangedText(true);
            rotationView.changeViewLength(rotationView.getTextString());
            rotationView.postInvalidate();
            itemGapLabelBinding.layoutEdittext.checkLayoutViewHeight(rotationView, false);
        }

        if (o instanceof EditText) {
            EditText mEditText = ((EditText) o);
            itemGapLabelBinding.layoutEdittext.setTextSize(textSize);
            mEditText.setTextSize(itemGapLabelBinding.layoutEdittext.getTextSize());
        }
        itemGapLabelBinding.layoutEdittext.checkLabelIsChanged();
    }

    @Override
    public void onTextFontStyleChanged(Object o, boolean isBold, boolean isSkew, boolean isUnderline) {
        if (o instanceof RotationView) {
            RotationView rotationView = ((RotationView) o);
            rotationView.setTextBold(isBold);
            rotationView.setTextItalic(isSkew);
            rotationView.setTextUnderLine(isUnderline);
            rotationView.changeViewLength(rotationView.getTextString());
            rotationView.postInvalidate();
        }

        if (o instanceof EditText) {
            EditText mEditText = ((EditText) o);
            mEditText.getPaint().setFakeBoldText(isBold);
            // A horizontal skew of -0.25 gives a synthetic italic slant; 0 removes it.
            mEditText.getPaint().setTextSkewX(isSkew ? -0.25f : 0f);
            mEditText.getPaint().setUnderlineText(isUnderline);
            String editorText = mEditText.getText().toString();
            SpannableString spannableString = new SpannableString(editorText);
            if (isBold) {
                spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, editorText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            if (isSkew) {
                spannableString.setSpan(new StyleSpan(Typeface.ITALIC), 0, editorText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            if (isUnderline) {
                spannableString.setSpan(new UnderlineSpan(), 0, editorText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            mEditText.setText(spannableString);

        }
        itemGapLabelBinding.layoutEdittext.checkLabelIsChanged();
    }

    @Override
    public void onTextAlignChanged(Object o, Paint.Align align) {
        if (o == null) {
            return;
        }

        if (o instanceof RotationView) {
            RotationView rotationView = ((RotationView) o);
            rotationView.setTextAlign(align);
            rotationView.postInvalidate();
        }

        if (o instanceof EditText) {
            EditText mEditText = ((EditText) o);
            switch (align) {
                case LEFT:
                    mEditText.setGravity(Gravity.START);
                    break;
                case CENTER:
                    mEditText.setGravity(Gravity.CENTER_HORIZONTAL);
                    break;
                case RIGHT:
                    mEditText.setGravity(Gravity.END);
                    break;
                default:
                    break;
            }
        }
        itemGapLabelBinding.layoutEdittext.checkLabelIsChanged();
    }

    @Override
    public void onTextFontNameChanged(Object o, TypefaceEntity typefaceEntity) {
        if (o == null) {
            return;
        }

        Typeface tp;
        TypefaceEntity mTypefaceEntity;
        if (typefaceEntity == null) {
            tp = Typeface.DEFAULT;
            mTypefaceEntity = null;
        } else {
            TypefaceEntity entity = LocalDB.instance().getTypefaceEntityDao().queryEntity(DeviceUtils.getDeviceForTheme(BaseApplication.get()), typefaceEntity.getId());
            typefaceEntity = entity == null ? typefaceEntity : entity;
            tp = ResLoadUtils.getLoadTypeFace(typefaceEntity.getPath(), typefaceEntity);
            mTypefaceEntity = typefaceEntity;
        }

        if (o instanceof RotationView) {
            RotationView rotationView = ((RotationView) o);
            rotationView.setTypefaceEntity(mTypefaceEntity);
            if (tp != null) {
                rotationView.setTextTypeface(tp);
            }
            rotationView.setChangedText(true);
            rotationView.changeViewLength(rotationView.getTextString());
            rotationView.postInvalidate();
        }
        if (o instanceof EditText) {
            EditText mEditText = ((EditText) o);
            if (tp != null) {
                mEditText.setTypeface(tp);
            }
            // The EditText records the chosen font id under editor_tag_key, or -1 for the default
            // font.
            mEditText.setTag(R.string.editor_tag_key, mTypefaceEntity == null ? -1 : mTypefaceEntity.getId());
        }
        itemGapLabelBinding.layoutEdittext.checkLabelIsChanged();
    }


    @Override
    public void onTextModelChange() {
    }

    @Override
    public void jumpResource() {

    }

    @Override
    public void changeKeyBord(boolean isOpen, Runnable runnable) {

    }

    @Override
    public void onEdittextSizeChange(Object o) {

    }

    /**
     * Shows or hides the delete button only; the copy button is unaffected.
     */
    public void showDeleteIcon(boolean isShow) {
        itemGapLabelBinding.imageDelete.setVisibility(isShow ? VISIBLE : GONE);
    }

    /**
     * Acts only when the focused element's image path differs from newPath. The element is first
     * moved to the canvas center, then given the new image and redrawn. Any exception is caught
     * and printed, leaving the steps already done in place.
     */
    public void changeCropImage(String newPath) {
        try {
            RotationView rotationView = itemGapLabelBinding.layoutEdittext.getFocusView();
            if (rotationView != null && !rotationView.getImageBitmapPathString().equals(newPath)) {
                rotationView.moveViewByCenterPoint(getCenterPoint());
                rotationView.setImageBitmapPathString(newPath);
                rotationView.postInvalidate();
                itemGapLabelBinding.layoutEdittext.checkLabelIsChanged();
            }
        } catch (Exception e) {
            System.out.println("裁剪图片失败，原因：" + e.getMessage());
        }
    }

    /**
     * Adds a doodle element next to the focused one, or at the center when none is focused. Errors
     * are caught and printed instead of propagating.
     */
    public void insertDoodleImage(String path) {
        try {
            RotationView rotationView = itemGapLabelBinding.layoutEdittext.getFocusView();
            RotationViewBase.ViewTypeEnum viewType = RotationViewBase.ViewTypeEnum.doodle;

            Point point = getCenterPoint();
            if (rotationView != null) {
                int[] points = rotationView.getViewCenterPoint();
                point = itemGapLabelBinding.layoutEdittext.createCopyPoint(rotationView, points);
            }

            itemGapLabelBinding.layoutEdittext.createGraphicView(path, 0, point, true, viewType, null);
            itemGapLabelBinding.layoutEdittext.checkLabelIsChanged();
        } catch (Exception e) {
            System.out.println("插入涂鸦图片失败，原因：" + e.getMessage());
        }
    }

    /**
     * The QR side is the canvas height minus two handle widths. The runnable is posted to the
     * canvas after the element is created, so it runs on a later pass of the queue. If the PNG
     * write fails, neither the element nor the runnable runs.
     */
    public void createQRCode(String text, Runnable runnable) {
        RotationView rotationView = itemGapLabelBinding.layoutEdittext.getFocusView();
        Point point = getCenterPoint();
        if (rotationView != null) {
            int[] points = rotationView.getViewCenterPoint();
            point = itemGapLabelBinding.layoutEdittext.createCopyPoint(rotationView, points);
        }
        RotationViewBase rotationViewBase = new RotationViewBase(getContext());
        int masterWidth = itemGapLabelBinding.layoutEdittext.getRelativeLayout().getHeight() - rotationViewBase.getViewButtonHalfWidth() * 4;
        Bitmap bitmap = BitmapUtils.createQRCodeBitmap(text, masterWidth, masterWidth, "utf-8", "L", "0", Color.BLACK, Color.WHITE);
        String filePath = FileUtils.createTempPath();
        if (FileUtils.writeImage(bitmap, filePath, 100)) {
            itemGapLabelBinding.layoutEdittext.createGraphicView(filePath, masterWidth, point, false,
                    RotationViewBase.ViewTypeEnum.qrcode, null);
            itemGapLabelBinding.layoutEdittext.getRelativeLayout().post(() -> {
                if (runnable != null) {
                    runnable.run();
                }
            });
        }
    }

    /**
     * The sticker is created one fifth of the canvas width wide, placed next to the focused
     * element or at the canvas center.
     */
    public void insertPasterImage(String imagePath) {
        RotationView rotationView = itemGapLabelBinding.layoutEdittext.getFocusView();
        RotationViewBase.ViewTypeEnum viewType = RotationViewBase.ViewTypeEnum.paster_image;
        Point point = getCenterPoint();
        if (rotationView != null) {
            int[] points = rotationView.getViewCenterPoint();
            point = itemGapLabelBinding.layoutEdittext.createCopyPoint(rotationView, points);
        }

        itemGapLabelBinding.layoutEdittext.createGraphicView(imagePath, itemGapLabelBinding.layoutEdittext.getRelativeLayout().getWidth() / 5, point, false, viewType, null);
    }

    /**
     * Places an image element with the given delay and range values passed straight to the canvas,
     * then marks the label changed.
     */
    public void insertImage(String path, int insertTimeOut, float preZero, float preMax) {
        RotationView rotationView = itemGapLabelBinding.layoutEdittext.getFocusView();
        Point point = getCenterPoint();
        if (rotationView != null) {
            int[] points = rotationView.getViewCenterPoint();
            point = itemGapLabelBinding.layoutEdittext.createCopyPoint(rotationView, points);
        }
        itemGapLabelBinding.layoutEdittext.createGraphicView(path, point, insertTimeOut, preZero, preMax);
        itemGapLabelBinding.layoutEdittext.checkLabelIsChanged();
    }

    /**
     * 插入图片
     */
    public void insertImage(ArrayList<Image> images) {
        try {
            new Thread(() -> {
                int insertTimeOut = 0;
                for (Image image : images) {
                    Bitmap bitmap = BitmapFactory.decodeFile(image.path);
                    int orientation = FileUtils.readPictureDegree(image.path);
                    bitmap = FileUtils.rotatingImageView(orientation, bitmap);
                    String filePath = FileUtils.createTempPath();
                    if (FileUtils.writeImage(bitmap, filePath, 100)) {
                        new Handler(Looper.getMainLooper()).postDelayed(() -> {
                            RotationView rotationView = itemGapLabelBinding.layoutEdittext.getFocusView();
                            Point point = getCenterPoint();
                            if (rotationView != null) {
                                int[] points = rotationView.getViewCenterPoint();
                                point = itemGapLabelBinding.layoutEdittext.createCopyPoint(rotationView, points);
                            }

                            itemGapLabelBinding.layoutEdittext.createGraphicView(filePath, 0, point, true,
                                    RotationViewBase.ViewTypeEnum.image, null);
                        }, insertTimeOut);

                        // The delay grows only after a successful write, so skipped images leave
                        // no gap. Three images on Android O or later are placed at 0, 500 and 1000
                        // ms.
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                            insertTimeOut += 1000;
                        } else {
                            insertTimeOut += 500;
                        }
                    }
                }
                final int lastDelay = insertTimeOut;
                // The change check is posted at the total delay, one step after the last placement
                // (1500 ms in the three-image example), so it runs after every image is added.
                new Handler(Looper.getMainLooper()).postDelayed(() -> itemGapLabelBinding.layoutEdittext.checkLabelIsChanged(), lastDelay);
            }).start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void insertElement(BaseEntity entity) {
        // The type checks are independent ifs. A sticker uses its local path when one is set and
        // its remote path otherwise.
        if (entity instanceof StickerEntity) {
            StickerEntity stickerEntity = (StickerEntity) entity;
            insertPasterImage(!TextUtils.isEmpty(stickerEntity.getLocalPath()) ? stickerEntity.getLocalPath() : stickerEntity.getPath());
        }

        if (entity instanceof PopoBorderEntity) {
            PopoBorderEntity popEntity = (PopoBorderEntity) entity;
            // A border entity with id -998 creates plain default text instead of a bordered text
            // element.
            if (popEntity.getId() == -998) {
                onCreateText();
            } else {
                createPopText(popEntity);
            }
        }

        if (entity instanceof TypefaceEntity) {
            // If a text element is focused, the font is applied to it. Otherwise a new text
            // element is created with the font, and the entity is set on whatever is focused
            // afterwards.
            RotationView rotationView = itemGapLabelBinding.layoutEdittext.getFocusView();
            if (rotationView != null && rotationView.getViewType() == RotationViewBase.ViewTypeEnum.text) {
                onTextFontNameChanged(rotationView, (TypefaceEntity) entity);
            } else {
                TypefaceEntity typefaceEntity = (TypefaceEntity) entity;
                Typeface tp = ResLoadUtils.getLoadTypeFace(typefaceEntity.getPath(), typefaceEntity);
                createInitText(tp, typefaceEntity.getName());
                RotationView rotationView1 = itemGapLabelBinding.layoutEdittext.getFocusView();
                if (rotationView1 != null) {
                    rotationView1.setTypefaceEntity(typefaceEntity);
                    rotationView1.changeViewLength(rotationView1.getTextString());
                }
                itemGapLabelBinding.layoutEdittext.checkLabelIsChanged();
            }
        }

        if (entity instanceof EditorTemplateEntity) {
            EditorTemplateEntity templateEntity = (EditorTemplateEntity) entity;
            // The template JSON is Base64 text that decodes to a list of element layers.
            List<EditorElementBean> beans = JSON.parseArray(new String(Base64.decode(templateEntity.getJson(), Base64.NO_WRAP)), EditorElementBean.class);

            for (EditorElementBean bean : beans) {
                InputEditor textAttribution = bean.getTextAttribution();
                if (textAttribution != null) {
                    // Font sizes are rescaled from a 375-wide reference to this canvas width, then
                    // converted from px to sp. Example: size 20 on a 750 px canvas gives 40 px,
                    // which is 20 sp at density 2.
                    float scale = textAttribution.getFontSize() * itemGapLabelBinding.layoutEdittext.getRelativeLayout().getWidth() / 375;
                    textAttribution.setFontSize(ConversionUtils.px2sp(getContext(), scale));
                }

                // Layers of type 2 are logged as recent stickers. An existing row for this device
                // and path is updated; otherwise a new row is made with local id 0 and the current
                // user id, so it is inserted as a new record.
                if (bean.getType() == 2) {
                    int device = DeviceUtils.getDeviceForTheme(BaseApplication.get());
                    StickerRecentEntity stickerRecentEntity = LocalDB.instance().getStickerRecentEntityDao().queryStickerRecentEntityByPath(device, bean.getData());
                    if (stickerRecentEntity == null) {
                        stickerRecentEntity = new StickerRecentEntity();
                        stickerRecentEntity.setLocalId(0L);
                        stickerRecentEntity.setUserId(UserManager.instance().getUserId());
                    }
                    stickerRecentEntity.setPath(bean.getData());
                    stickerRecentEntity.setLocalPath("");
                    stickerRecentEntity.setId(bean.getImgId());
                    stickerRecentEntity.setParentId(bean.getBagId());
                    stickerRecentEntity.setDevice(device);
                    stickerRecentEntity.setEditorType(1);
                    stickerRecentEntity.setInsertTime(System.currentTimeMillis());
                    LocalDB.instance().getStickerRecentEntityDao().insertSticker(stickerRecentEntity);
                }
            }

            EditorEntity editorEntity = new EditorEntity();
            editorEntity.setLayers(beans);
            itemGapLabelBinding.layoutEdittext.readParamsFromEntity(editorEntity, true, 0, true, null, false);
        }
    }

    /**
     * Records the element in its recent-use table before inserting it. Stickers are looked up by
     * path, borders by id, and templates by id plus the literal 2. A missing row is built by a
     * JSON round trip of the entity with local id 0.
     */
    public void loadElementData(BaseElementEntity entity, Runnable runnable) {
        int device = DeviceUtils.getDeviceForTheme(BaseApplication.get());
        String entityJson = JSON.toJSONString(entity);
        if (entity instanceof StickerEntity) {
            StickerRecentEntity stickerRecentEntity = LocalDB.instance().getStickerRecentEntityDao().queryStickerRecentEntityByPath(device, entity.getPath());
            if (stickerRecentEntity == null) {
                stickerRecentEntity = JSON.parseObject(entityJson, StickerRecentEntity.class);
                stickerRecentEntity.setLocalId(0L);
            }
            stickerRecentEntity.setLocalPath(entity.getLocalPath());
            stickerRecentEntity.setInsertTime(System.currentTimeMillis());
            LocalDB.instance().getStickerRecentEntityDao().insertSticker(stickerRecentEntity);
        }

        if (entity instanceof PopoBorderEntity) {
            PopoBorderRecentEntity popoBorderRecentEntity = LocalDB.instance().getPopoBorderRecentEntityDao().queryPopoBorderRecentEntity(device, entity.getId());
            if (popoBorderRecentEntity == null) {
                popoBorderRecentEntity = JSON.parseObject(entityJson, PopoBorderRecentEntity.class);
                popoBorderRecentEntity.setLocalId(0L);
            }
            popoBorderRecentEntity.setLocalPath(entity.getLocalPath());
            popoBorderRecentEntity.setInsertTime(System.currentTimeMillis());
            LocalDB.instance().getPopoBorderRecentEntityDao().insertPopoBorder(popoBorderRecentEntity);
        }

        boolean isTemplate = entity instanceof EditorTemplateEntity;
        if (isTemplate) {
            EditorTemplateRecentEntity templateRecentEntity = LocalDB.instance().getEditorTemplatesRecentEntityDao().queryEditorTemplateRecentEntity(device, entity.getId(), 2);
            if (templateRecentEntity == null) {
                templateRecentEntity = JSON.parseObject(entityJson, EditorTemplateRecentEntity.class);
                templateRecentEntity.setLocalId(0L);
            }
            templateRecentEntity.setLocalPath(entity.getLocalPath());
            templateRecentEntity.setInsertTime(System.currentTimeMillis());
            LocalDB.instance().getEditorTemplatesRecentEntityDao().insertEditorTemplate(templateRecentEntity);
        }

        if (isTemplate) {
            EditorTemplateEntity templateEntity = (EditorTemplateEntity) entity;
            List<EditorElementBean> beans = JSON.parseArray(new String(Base64.decode(templateEntity.getJson(), Base64.NO_WRAP)), EditorElementBean.class);

            for (EditorElementBean bean : beans) {
                InputEditor textAttribution = bean.getTextAttribution();
                if (textAttribution != null) {
                    float scale = textAttribution.getFontSize() * itemGapLabelBinding.layoutEdittext.getRelativeLayout().getWidth() / 375;
                    textAttribution.setFontSize(ConversionUtils.px2sp(getContext(), scale));
                }

                if (bean.getType() == 2) {
                    StickerRecentEntity stickerRecentEntity = LocalDB.instance().getStickerRecentEntityDao().queryStickerRecentEntityByPath(device, bean.getData());
                    if (stickerRecentEntity == null) {
                        stickerRecentEntity = new StickerRecentEntity();
                        stickerRecentEntity.setLocalId(0L);
                        stickerRecentEntity.setUserId(UserManager.instance().getUserId());
                    }
                    stickerRecentEntity.setPath(bean.getData());
                    stickerRecentEntity.setLocalPath("");
                    stickerRecentEntity.setId(bean.getImgId());
                    stickerRecentEntity.setParentId(bean.getBagId());
                    stickerRecentEntity.setDevice(device);
                    stickerRecentEntity.setEditorType(1);
                    stickerRecentEntity.setInsertTime(System.currentTimeMillis());
                    LocalDB.instance().getStickerRecentEntityDao().insertSticker(stickerRecentEntity);
                }
            }

            EditorEntity editorEntity = new EditorEntity();
            editorEntity.setLayers(beans);
            // Templates hand the runnable to the canvas's entity load. Other types run it before
            // insertElement, so the runnable must be non-null on that path.
            itemGapLabelBinding.layoutEdittext.readParamsFromEntity(editorEntity, true, 0, true, runnable, false);
        } else {
            runnable.run();
            insertElement(entity);
        }
    }

    public void setData(GapChooseLabelNewBean.GapLabelListEntityListDTO entityBean, EditorEntity editorEntity, boolean createText, String imagePath) {
        // Same as the full overload, with no completion runnable.
        setData(entityBean, editorEntity, createText, null, imagePath);
    }

    public void setData(GapChooseLabelNewBean.GapLabelListEntityListDTO entityBean, EditorEntity editorEntity, boolean createText, Runnable runnable, String imagePath) {
        itemGapLabelBinding.layoutTop.setVisibility(VISIBLE);
        // All sizing is posted to layoutBase so its measured width is available.
        itemGapLabelBinding.layoutBase.post(() -> {
            itemGapLabelBinding.layoutEdittext.setLabelEditorBean(entityBean);
            int editorMaxWidth = itemGapLabelBinding.layoutBase.getWidth();
            // Canvas height equals width times label height over 53. Example: width 1060 and label
            // height 30 give scale 1.7667 and height 600.
            float scale = 53f / entityBean.getHeight();
            int editorMaxHeight = (int) (editorMaxWidth / scale);
            RelativeLayout.LayoutParams params = (LayoutParams) itemGapLabelBinding.layoutEdittext.getLayoutParams();
            params.width = editorMaxWidth;
            params.height = editorMaxHeight;
            itemGapLabelBinding.layoutEdittext.setLayoutParams(params);

            params = (LayoutParams) itemGapLabelBinding.textImage.getLayoutParams();
            params.width = itemGapLabelBinding.layoutBase.getWidth();
            params.height = editorMaxHeight;
            itemGapLabelBinding.textImage.setLayoutParams(params);

            changeBackgroundImage(imagePath);

            // Margins are fractions: indices 0 and 1 are taken from the height at top and bottom,
            // 2 and 3 from the width at left and right. Example: 0.1, 0.1, 0.05, 0.05 on 1060x600
            // gives an inner area of 954x480 at left 53, top 60.
            float[] margin = entityBean.getMargin();
            int masterHeight = (int) (editorMaxHeight * (1 - margin[0] - margin[1]));
            LinearLayout.LayoutParams layout = (LinearLayout.LayoutParams) itemGapLabelBinding.layoutEdittext.getRelativeLayout().getLayoutParams();
            layout.width = (int) ((1 - margin[2] - margin[3]) * editorMaxWidth);
            layout.height = masterHeight;
            layout.leftMargin = (int) (editorMaxWidth * margin[2]);
            layout.topMargin = (int) (editorMaxHeight * margin[0]);
            itemGapLabelBinding.layoutEdittext.getRelativeLayout().setLayoutParams(layout);
            itemGapLabelBinding.layoutEdittext.setMargin(margin);
            itemGapLabelBinding.layoutEdittext.setInitEditTextViewHeight(masterHeight);
            itemGapLabelBinding.layoutEdittext.setEditTextHeight(masterHeight, false);
            if (editorEntity != null) {
                // Loading saved elements is posted again so it runs after the new layout params
                // are applied.
                itemGapLabelBinding.layoutEdittext.post(() -> {
                    itemGapLabelBinding.layoutEdittext.postInvalidate();
                    itemGapLabelBinding.layoutEdittext.readParamsFromEntity(editorEntity, false, runnable);
                });
            }

            if (createText) {
                // Initial text creation is also posted after the resize. The event then asks the
                // screen to open the text tools.
                itemGapLabelBinding.layoutEdittext.post(() -> {
                    createInitText(null, "");
                    itemGapLabelBinding.layoutEdittext.checkLabelIsChanged();
                    EventBus.getDefault().post(new OnOpenTextOperateEvent());
                });
            }
        });
    }

    public void setPrintData(GapChooseLabelNewBean.GapLabelListEntityListDTO entityBean, EditorEntity editorEntity, Runnable runnable, String imagePath) {
        itemGapLabelBinding.layoutTop.setVisibility(VISIBLE);
        itemGapLabelBinding.layoutBase.post(() -> {
            itemGapLabelBinding.layoutEdittext.setLabelEditorBean(entityBean);
            // Same sizing as setData, but the width comes from the printer width instead of the
            // measured layout. The preview scale is that width over the canvas's current width,
            // e.g. 384 / 768 = 0.5.
            int editorMaxWidth = TwoInchUtils.getPrinterWidthInGap();
            itemGapLabelBinding.layoutEdittext.setPreviewWidthScal((float) editorMaxWidth / itemGapLabelBinding.layoutEdittext.getWidth());
            float scale = 53f / entityBean.getHeight();
            int editorMaxHeight = (int) (editorMaxWidth / scale);
            RelativeLayout.LayoutParams params = (LayoutParams) itemGapLabelBinding.layoutEdittext.getLayoutParams();
            params.width = editorMaxWidth;
            params.height = editorMaxHeight;
            itemGapLabelBinding.layoutEdittext.setLayoutParams(params);

            params = (LayoutParams) itemGapLabelBinding.textImage.getLayoutParams();
            params.width = TwoInchUtils.getPrinterWidthInGap();
            params.height = editorMaxHeight;
            itemGapLabelBinding.textImage.setLayoutParams(params);

            changeBackgroundImage(imagePath);
            float[] margin = entityBean.getMargin();
            int masterHeight = (int) (editorMaxHeight * (1 - margin[0] - margin[1]));
            LinearLayout.LayoutParams layout = (LinearLayout.LayoutParams) itemGapLabelBinding.layoutEdittext.getRelativeLayout().getLayoutParams();
            layout.width = (int) ((1 - margin[2] - margin[3]) * editorMaxWidth);
            layout.height = masterHeight;
            layout.leftMargin = (int) (editorMaxWidth * margin[2]);
            layout.topMargin = (int) (editorMaxHeight * margin[0]);
            itemGapLabelBinding.layoutEdittext.getRelativeLayout().setLayoutParams(layout);
            itemGapLabelBinding.layoutEdittext.setMargin(margin);
            itemGapLabelBinding.layoutEdittext.setInitEditTextViewHeight(masterHeight);
            itemGapLabelBinding.layoutEdittext.setEditTextHeight(masterHeight, false);
            if (editorEntity != null) {
                itemGapLabelBinding.layoutEdittext.post(() -> {
                    // Print layout loads saved elements through a different overload, with offset
                    // 0 and a trailing true, and without the invalidate that setData performs.
                    itemGapLabelBinding.layoutEdittext.readParamsFromEntity(editorEntity, false, 0, runnable, true);
                });
            }
        });
    }

    /**
     * Applies the filtered bitmap at the given index to the focused element; with nothing focused,
     * the call is ignored.
     */
    public void updateImageFilter(Bitmap bitmap, int index) {
        RotationView rotationView = itemGapLabelBinding.layoutEdittext.getFocusView();
        if (rotationView != null) {
            rotationView.updateImageFilter(bitmap, index);
        }
    }

    /**
     * Shows or hides the focused element's frame lines and editing state together, then requests a
     * redraw.
     */
    public void setRotationViewEdit(boolean isEdit) {
        RotationView rotationView = itemGapLabelBinding.layoutEdittext.getFocusView();
        if (rotationView != null) {
            rotationView.setShowLine(isEdit);
            rotationView.setEditing(isEdit);
            rotationView.postInvalidate();
        }
    }

    public void setBarCodeCreateListener(OnBarCodeCreateListener barCodeCreateListener) {
        this.onBarCodeCreateListener = barCodeCreateListener;
    }

    public String getmCurrentImagePath() {
        return mCurrentImagePath;
    }

    public int getmLabelDBId() {
        return mLabelDBId;
    }

    public void setmLabelDBId(int mLabelDBId) {
        this.mLabelDBId = mLabelDBId;
    }

    public void setiEdittextFocusChangeListener(IEdittextFocusChangeListener iEdittextFocusChangeListener) {
        this.iEdittextFocusChangeListener = iEdittextFocusChangeListener;
    }

    public void clearEditFocus() {
        // Takes focus away from the canvas EditText without notifying the parent.
        changeEditFocus(false);
    }

    public interface OnClickOrToucheListener {
        void onClick();
    }

    public void setOnCopyAndDeleteListener(OnCopyAndDeleteListener onCopyAndDeleteListener) {
        this.onCopyAndDeleteListener = onCopyAndDeleteListener;
    }

    public void setScrollViewToEdit(HVScrollView scrollView) {
        itemGapLabelBinding.layoutEdittext.setScrollView(scrollView);
    }

    public interface OnCopyAndDeleteListener {
        void onCopy(GapLabelItemView gapLabelItemView);

        void onDelete(GapLabelItemView gapLabelItemView);
    }

    @Override
    public void onCharVertical(Object o) {
        if (o instanceof RotationView) {
            ((RotationView) o).setShowTextByVertical(true);
        }
    }

    @Override
    public void onCharHorizontal(Object o) {
        if (o instanceof RotationView) {
            ((RotationView) o).setShowTextByVertical(false);
        }
    }

    @Override
    public void onTextLineSpacingChanged(Object o, int textSpace) {
        if (o == null) {
            return;
        }

        if (o instanceof RotationView) {
            RotationView rotationView = ((RotationView) o);
            rotationView.setLineSpace(textSpace, true);
            rotationView.setChangedText(true);
            rotationView.postInvalidate();
        }
        itemGapLabelBinding.layoutEdittext.checkLabelIsChanged();
    }

    @Override
    public void alignTop() {
        RotationView rotationView = itemGapLabelBinding.layoutEdittext.getFocusView();
        if (rotationView != null) {
            rotationView.alignTop();
        }
    }

    @Override
    public void alignTopBottom() {
        RotationView rotationView = itemGapLabelBinding.layoutEdittext.getFocusView();
        if (rotationView != null) {
            rotationView.alignTopBottom();
        }
    }

    @Override
    public void alignRight() {
        RotationView rotationView = itemGapLabelBinding.layoutEdittext.getFocusView();
        if (rotationView != null) {
            rotationView.alignRight();
        }
    }

    @Override
    public void alignLeftRight() {
        RotationView rotationView = itemGapLabelBinding.layoutEdittext.getFocusView();
        if (rotationView != null) {
            rotationView.alignLeftRight();
        }
    }

    @Override
    public void alignLeft() {
        RotationView rotationView = itemGapLabelBinding.layoutEdittext.getFocusView();
        if (rotationView != null) {
            rotationView.alignLeft();
        }
    }

    @Override
    public void alignBottom() {
        RotationView rotationView = itemGapLabelBinding.layoutEdittext.getFocusView();
        if (rotationView != null) {
            rotationView.alignBottom();
        }
    }

    @Override
    public void moveTop() {
        RotationView rotationView = itemGapLabelBinding.layoutEdittext.getFocusView();
        if (rotationView != null) {
            rotationView.moveTop();
        }
    }

    @Override
    public void moveRight() {
        RotationView rotationView = itemGapLabelBinding.layoutEdittext.getFocusView();
        if (rotationView != null) {
            rotationView.moveRight();
        }
    }

    @Override
    public void moveLeft() {
        RotationView rotationView = itemGapLabelBinding.layoutEdittext.getFocusView();
        if (rotationView != null) {
            rotationView.moveLeft();
        }
    }

    @Override
    public void moveBottom() {
        RotationView rotationView = itemGapLabelBinding.layoutEdittext.getFocusView();
        if (rotationView != null) {
            rotationView.moveBottom();
        }
    }

    @Override
    public void moveStop() {
        RotationView rotationView = itemGapLabelBinding.layoutEdittext.getFocusView();
        if (rotationView != null) {
            rotationView.moveStop();
        }
    }

    @Override
    public void onCloseTextSettingDialog() {
        itemGapLabelBinding.layoutEdittext.checkLayoutViewHeight(null, true);
    }

    @Override
    public void onLoadTypefaceSuccess(Object o, TypefaceEntity typefaceEntity) {
        if (o == null) {
            return;
        }
        Typeface tp;
        TypefaceEntity mTypefaceEntity;
        if (typefaceEntity == null) {
            tp = Typeface.DEFAULT;
            mTypefaceEntity = null;
        } else {
            TypefaceEntity entity = LocalDB.instance().getTypefaceEntityDao().queryEntity(DeviceUtils.getDeviceForTheme(BaseApplication.get()), typefaceEntity.getId());
            typefaceEntity = entity == null ? typefaceEntity : entity;
            tp = ResLoadUtils.getLoadTypeFace(typefaceEntity.getPath(), typefaceEntity);
            mTypefaceEntity = typefaceEntity;
        }
        RotationView rotationView = getGapLabelLayout().getFocusView();
        if (rotationView != null && (rotationView.getViewType() == RotationViewBase.ViewTypeEnum.text ||
                rotationView.getViewType() == RotationViewBase.ViewTypeEnum.text_time)) {
            rotationView.setTypefaceEntity(mTypefaceEntity);
            if (tp != null) {
                rotationView.setTextTypeface(tp);
            }
            rotationView.setChangedText(true);
            rotationView.changeViewLength(rotationView.getTextString());
            rotationView.postInvalidate();
        }
        itemGapLabelBinding.layoutEdittext.checkLabelIsChanged();
    }
}
