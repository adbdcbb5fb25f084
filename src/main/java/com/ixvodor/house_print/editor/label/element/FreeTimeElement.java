/*
 * A date/time label element for the label editor. It keeps a Date together with date and time
 * patterns and their indexes, formats them into mContent, measures that text with the shared
 * mFontPaint to set its box through setMaxWidth/setMaxHeight, and draws it either as horizontal
 * lines or as rotated columns. Template layers come in through the covertTemplateLayer variants
 * and refreshSelf, which parse the formatter indexes, rebuild the text through
 * loadDateBeanByHistory and then apply size, position and text attributes; getTemplate writes the
 * same state back out. The FromTextOperation setters change one style and then re-measure, either
 * re-wrapping to the current width (reCalcByLeftRight) or recomputing the whole box (resetArea). A
 * non-empty leftRightText is the wrapped form of the content and is used instead of mContent for
 * measuring and drawing.
 */
package com.ixvodor.house_print.editor.label.element;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.company.base_library.application.BaseApplication;
import com.ixvodor.base_room.LocalDB;
import com.ixvodor.base_room.entity.TypefaceEntity;
import com.ixvodor.connect_library.bean.DateFormatBean;
import com.ixvodor.connect_library.utils.DeviceUtils;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.editor.label.revoke.ActionBean;
import com.ixvodor.house_print.editor.label.revoke.ActionEvent;
import com.ixvodor.house_print.editor.label.revoke.ActionRecord;
import com.ixvodor.house_print.editor.label.revoke.ActionSend;
import com.ixvodor.house_print.editor.label.revoke.ENUM_ACTION_TYPE;
import com.ixvodor.house_print.editor.label.ui.free.DoubleClickHelper;
import com.ixvodor.house_print.editor.label.ui.free.EditElementHelper;
import com.ixvodor.house_print.editor.label.ui.free.FreeEditorActivity;
import com.ixvodor.house_print.editor.label.ui.free.FreeElementLayout;
import com.ixvodor.house_print.editor.label.ui.gap.GapEditorActivity;
import com.ixvodor.house_print.editor.label.ui.gap.GapElementLayout;
import com.ixvodor.house_print.editor.label.utils.CommonEditHelper;
import com.ixvodor.house_print.editor.label.utils.StringUtils;
import com.ixvodor.house_print.editor.label.utils.TypeFaceUtils;
import com.ixvodor.house_print.editor.label.utils.ViewUtils;
import com.ixvodor.house_print.ui.key.factory.DateFormatRepository;
import com.ixvodor.house_print.widget.base_widget.bean.DateBean;
import com.ixvodor.house_print.widget.base_widget.bean.TemplateAttribution;
import com.ixvodor.house_print.widget.base_widget.bean.TemplateLayer;
import com.ixvodor.house_print.widget.base_widget.utils.DateUtils;
import com.ixvodor.house_print.widget.base_widget.utils.PrintThemeChange;
import com.ixvodor.utils_lib.i18.MultiLanguageUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 时间要素
 */
public class FreeTimeElement extends FreeBaseElement {

    /**
     * Alignment codes kept in mFontAlign. Drawing compares them with ==, and getTemplate casts
     * them to int, so they are written out as 0, 1 and 2.
     */
    public static final float ALIGN_LEFT = 0F;
    public static final float ALIGN_CENTER = 1F;
    public static final float ALIGN_RIGHT = 2F;

    // 最大字号: 300
    private static final float MAX_FONT = 300F;
    // 最小字号: 10
    private static final float MIN_FONT = 10F;


    /**
     * Fractions of the italic slant offset. Index 0 is used when measuring and drawing vertical
     * text, and index 1 is added to the width of horizontal text.
     */
    public static final float[] DEFAULT_SKEW_X_COEFFICIENT = {0.25f, 0.75f};

    /**
     * 字间距倍数
     */
    public static final float LETTER_SPACE_MULTIPLE = 10F;
    /**
     * 默认倾斜弧度
     */
    private static final float DEFAULT_TILTED_RADIAN = -0.2f;

    /**
     * 默认时间
     */
    private long defaultDateTime;

    /**
     * These patterns are joined with a single space when both are non-empty, and the result
     * formats date into mContent. onInit leaves timeFormat empty, so only the date pattern is used
     * at first.
     */
    private String dateFormat = "";
    private String timeFormat = "";

    /**
     * The typeface applied to mFontPaint. intPaint reapplies it after a reset.
     * setTemplateAttribution and setTypefaceByTextOperation replace it, and updateFontByDelete
     * puts back the default.
     */
    private Typeface mFontType = Typeface.DEFAULT;
    /**
     * One paint does all measuring and drawing. Every measuring and drawing path sets its letter
     * spacing first: 0 for vertical text and mLetterSpace / 10 * 5 for horizontal text. The value
     * left by the previous call is therefore never relied on.
     */
    private Paint mFontPaint;
    /**
     * The stored size can differ from the paint's text size. setFontSize only changes this field,
     * and getFontSize reads the paint, so modifyFontSize and setFontSizeFromTextOperation set
     * both.
     */
    private float mFontSize = 40F;
    /**
     * When true, each character is drawn after a 270° canvas rotation. The measuring methods then
     * swap the roles of width and height.
     */
    private boolean mVertical;
    /**
     * In horizontal mode this becomes the paint letterSpacing in em as mLetterSpace / 10 * 5, so 2
     * gives 1.0 em. In vertical mode it adds mLetterSpace * LETTER_SPACE_MULTIPLE pixels between
     * columns, so 2 gives 20 px.
     */
    private float mLetterSpace = 0F;
    /**
     * Extra pixels between horizontal lines. In vertical mode it is the gap between characters
     * within a column.
     */
    private float mLineSpace = 0F;
    private float mFontAlign = ALIGN_LEFT;

    /**
     * Read only by refreshFontStyle, which runs from intPaint. setFontStyle stores it without
     * touching the paint.
     */
    private FreeTextElement.FontStyle mFontStyle = FreeTextElement.FontStyle.NONE;
    /**
     * isBold, isTilt and isUnderLine are the flags getTemplate writes to the template attribution.
     * The paint's fake-bold and skew settings are set alongside them by the setters.
     */
    private boolean isBold;
    private boolean isUnderLine = false;
    private boolean isTilt;

    /**
     * Underline paint, created lazily in intPaint. Its stroke width is mLineWidth +
     * mLineBoldWidth: 2 normally, and 2 + 2 = 4 for any bold style.
     */
    private Paint mLinePaint;
    private float mLineBoldWidth = 0F;
    private float mLineWidth = 2F;

    /**
     * mContent is the formatted date text. leftRightText is that text re-wrapped with '\n' to a
     * chosen width, or empty when no wrapping applies; an empty value makes the code fall back to
     * mContent.
     */
    private String mContent = "";
    private String leftRightText="";

    /**
     * Centre captured in onZoomStart inside the free editor, so every onZoom step re-centres the
     * box on the same point.
     */
    private final PointF mViewCenterPoint = new PointF();

    /**
     * Narrowest width leftRight allows when the user shrinks the box.
     */
    private float minWidth = 0;

    /**
     * The instant being shown. getTemplate saves date.getTime() as the layer data, and dateIndex
     * and timeIndex as the formatter and formatterTime strings.
     */
    private Date date;
    private int dateIndex = 0;
    private int timeIndex = 3;

    /**
     * Set by leftRight or read from a template. While true, style changes keep the current width
     * instead of growing the box to fit the text.
     */
    private boolean isLeftRight;

    /**
     * Set for elements created in the gap editor. Font, spacing and typeface changes then re-wrap
     * the text to the existing width.
     */
    private boolean isFixWidth;

    /**
     * Width added on top of the natural text width by leftRight, clamped to 0 or more.
     * resetCalcTextWidthAndHeightForContent adds it back, so a widened box survives a re-measure.
     */
    private float leftRightWidthOffset = 0;

    /**
     * Local font record. When it is null, getTemplate writes the default font name, an empty URL
     * and id -1.
     */
    private TypefaceEntity templateAttribution;


    /**
     * Static helpers that build a time element, position it in a layout and attach it.
     */
    public static class ElementHelper {
        /**
         * Builds a centred, fixed-width element sized to the gap layout's line. Each existing
         * child shifts the new one 5 px right and down and raises its z, so repeated adds do not
         * stack exactly on top of each other. The element is selected before addView.
         */
        public static FreeTimeElement addGapTimeMatrixViewByMenuItem(Context context, GapElementLayout gapElementLayout, DoubleClickHelper.OnDoubleClickListener onDoubleClickListener, EventElementCallBack eventElementCallBack) {
            final FreeTimeElement timeView = new FreeTimeElement(context);
            timeView.setAlign(ALIGN_CENTER);
            timeView.setFixWidth(true);
            // Font size is one eighth of the line width minus padding. For example, line width 400
            // and padding 16 give (400 - 16) / 8 = 48.
            timeView.modifyFontSize((gapElementLayout.getLineWidth() - timeView.getBitmapPadding()) / 8f);
            // Measuring must come before positioning, because setX and setY below read getMaxWidth
            // and getMaxHeight.
            timeView.resetCalcTextWidthAndHeightForContent();
            timeView.setX(gapElementLayout.getLineCenterX() - (timeView.getMaxWidth() / 2));
            // Centres the content height (the box minus both paddings) inside the line height,
            // then moves up by one padding. For example, top 100, line height 60, max height 56
            // and padding 8 give content 40 and y = 100 - 8 + (60 - 40) / 2 = 102.
            timeView.setY(gapElementLayout.getLineTop() - timeView.getBitmapPadding() + (gapElementLayout.getLineHeight() - (timeView.getMaxHeight() - timeView.getBitmapPadding() * 2)) / 2);
            timeView.setZ(gapElementLayout.getChildCount());
            timeView.setX(timeView.getX() + gapElementLayout.getChildCount() * 5);
            timeView.setY(timeView.getY() + gapElementLayout.getChildCount() * 5);
            timeView.setOnDoubleClickListener(onDoubleClickListener);
            timeView.setElementCallBack(eventElementCallBack);
            gapElementLayout.unSelectLastAndSelectCurrent(timeView);
            gapElementLayout.addView(timeView);
            return timeView;
        }

        /**
         * Copies an element by round-tripping it through a TemplateLayer. getTemplate gives
         * coordinates relative to the line rect plus padding, so they are turned back into
         * absolute view coordinates here and offset 20 px down and right.
         */
        public static FreeTimeElement copyTime(FreeTimeElement timeElement, FreeElementLayout freeElementLayout, DoubleClickHelper.OnDoubleClickListener onDoubleClickListener, View.OnClickListener onClickListener, EventElementCallBack eventElementCallBack) {
            final FreeTimeElement copyElement = new FreeTimeElement(freeElementLayout.getContext());
            TemplateLayer templateLayer = timeElement.getTemplate(freeElementLayout);
            // Puts the copy above every existing child.
            templateLayer.setZIndex(freeElementLayout.getChildCount());
            templateLayer.setX(templateLayer.getX() - copyElement.getBitmapPadding() + freeElementLayout.getLineRectF().left + 20);
            templateLayer.setY(templateLayer.getY() - copyElement.getBitmapPadding() + freeElementLayout.getLineRectF().top + 20);
            copyElement.covertTemplateLayer(false, templateLayer, 0);
            // Area length is read before adding, so the posted block can tell whether the copy
            // made the area longer.
            final float areaLengthOld = EditElementHelper.get().getElementLayout().getAreaLength();
            copyElement.setOnDoubleClickListener(onDoubleClickListener);
            copyElement.setElementCallBack(eventElementCallBack);
            copyElement.setOnClickListener(onClickListener);
            freeElementLayout.addView(copyElement);
            freeElementLayout.requestLayout();
            // Posted so that selection, the scroll check and performClick happen on a later pass,
            // after the copy has been added and a layout requested. The view only auto-scrolls
            // right when the area grew and is now wider than the screen.
            freeElementLayout.post(() -> {
                if (freeElementLayout.getLastSelectView() != null) {
                    freeElementLayout.getLastSelectView().setFocus(false);
                }
                copyElement.setFocus(true);
                freeElementLayout.setLastSelectView(copyElement);
                final float areaLengthNew = EditElementHelper.get().getElementLayout().getAreaLength();
                if (areaLengthNew > ViewUtils.screenWidth(freeElementLayout.getContext()) && areaLengthNew - areaLengthOld > 0) EditElementHelper.get().getGestureLayout().autoScrollRight();
                copyElement.performClick();
                if (freeElementLayout.isRightView(copyElement)) freeElementLayout.recalculateAreaLengthForCopy(copyElement);
            });

            return copyElement;
        }
    }

    public FreeTimeElement(Context context) {
        super(context);
        onInit();
    }

    public FreeTimeElement(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        onInit();
    }

    public FreeTimeElement(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        onInit();
    }

    /**
     * Resets mFontPaint completely and reapplies the typeface, size and black fill;
     * refreshFontStyle then restores the styles. mFontPaint must already exist, which onInit
     * ensures. Fake bold and skew set by setBold or setTilt are cleared here; only mFontStyle
     * brings them back.
     */
    private void intPaint() {
        if (mLinePaint == null) {
            mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        }
        mFontPaint.reset();
        mFontPaint.setStyle(Paint.Style.FILL);
        mFontPaint.setStrokeWidth(1F);
        mFontPaint.setAntiAlias(false);
        mFontPaint.setTypeface(mFontType);
        mFontPaint.setTextSize(mFontSize);
        mFontPaint.setFakeBoldText(false);
        mFontPaint.setTextSkewX(0f);
        mFontPaint.setUnderlineText(false);
        mFontPaint.setStrikeThruText(false);
        mFontPaint.setColor(Color.BLACK);
        // Cleared so that after a reset the underline flag comes only from mFontStyle.
        isUnderLine = false;
        mLineBoldWidth = 0f;
        refreshFontStyle();
    }

    /**
     * 根据字体样式刷新画笔
     */
    private void refreshFontStyle() {
        // Each style turns on a subset of fake bold, skew and underline. Every bold variant also
        // widens the underline stroke by 2. NONE keeps the reset values.
        FreeTextElement.FontStyle fontStyle = mFontStyle;
        if (fontStyle == FreeTextElement.FontStyle.BOLD) {
            mFontPaint.setFakeBoldText(true);
            mLineBoldWidth = 2F;
        } else if (fontStyle == FreeTextElement.FontStyle.ITALIC) {
            mFontPaint.setTextSkewX(DEFAULT_TILTED_RADIAN);
        } else if (fontStyle == FreeTextElement.FontStyle.UNDER_LINE) {
            isUnderLine = true;
        } else if (fontStyle == FreeTextElement.FontStyle.BOLD_ITALIC) {
            mFontPaint.setFakeBoldText(true);
            mLineBoldWidth = 2F;
            mFontPaint.setTextSkewX(DEFAULT_TILTED_RADIAN);
        } else if (fontStyle == FreeTextElement.FontStyle.BOLD_UNDER_LINE) {
            mFontPaint.setFakeBoldText(true);
            isUnderLine = true;
            mLineBoldWidth = 2F;
        } else if (fontStyle == FreeTextElement.FontStyle.ITALIC_UNDER_LINE) {
            mFontPaint.setTextSkewX(DEFAULT_TILTED_RADIAN);
            isUnderLine = true;
        } else if (fontStyle == FreeTextElement.FontStyle.BOLD_ITALIC_UNDER_LINE) {
            mFontPaint.setFakeBoldText(true);
            mFontPaint.setTextSkewX(DEFAULT_TILTED_RADIAN);
            isUnderLine = true;
            mLineBoldWidth = 2F;
        }
        mLinePaint.setStrokeWidth(mLineWidth + mLineBoldWidth);
    }

    /**
     * Starts from the current time formatted with the default date pattern. It then fits the font
     * to a label height, and sizes the box to the text width and font spacing plus padding on both
     * sides.
     */
    private void onInit() {
        Date date = new Date();
        defaultDateTime = date.getTime();
        mContent = DateUtils.getDate(date, DateUtils.getDefaultDate());
        this.date = DateUtils.stringToDate(defaultDateTime + "", DateUtils.DEFAULT_FORMAT);
        dateFormat = DateUtils.getDefaultDate();
        timeFormat = "";
        // Picks the initial date index from the current language, 1 when the language code is 1
        // and 10 otherwise. The time index starts at 0.
        dateIndex = MultiLanguageUtils.getInstance(getContext()).getCurrentLanguage() == 1 ? 1 : 10;
        timeIndex = 0;
        // The paint must exist before calcFontSizeByLabelHeight, which sets its text size while
        // searching.
        if (mFontPaint == null) {
            mFontPaint = new Paint();
        }
        // calcFontSizeByLabelHeight counts lines from mContent, so the content has to be assigned
        // first, as it is above.
        mFontSize = calcFontSizeByLabelHeight(PrintThemeChange.dpiConvertPx() * 12 - getBitmapPadding());
        intPaint();
        // For example, text 180 px wide and padding 8 give a box width of 196.
        float width = getBitmapPadding() * 2 + mFontPaint.measureText(mContent);
        float height = getBitmapPadding() * 2 + mFontPaint.getFontSpacing();
        setMaxWidth(width);
        setMaxHeight(height);

    }


    /**
     * 自适应纸带输出多行
     */
    private void reCalcByLeftRight(){
        // Re-wraps the content to the inner width (max width minus both paddings) and joins the
        // pieces with '\n', with none after the last piece. Only the height is recomputed, so the
        // width stays fixed.
        StringBuilder builder = new StringBuilder();
        List<String> list = CommonEditHelper.autoSplit(getContent(), isVertical(), mFontPaint, getMaxWidth() - getBitmapPadding() * 2, getBitmapPadding());

        for (int i = 0; i < list.size(); i++) {
            builder.append(list.get(i));
            builder.append((i == list.size() - 1) ? "" : "\n");
        }
        leftRightText =builder.toString();
        setMaxHeight(calcTextHeightForContent(leftRightText));
        requestLayout();
    }

    /**
     * 重新计算宽高并通知区域变化
     */
    private void resetArea() {
        // Re-measures the whole box. When leftRight has widened the element, a box that would
        // shrink keeps its old width instead.
        float oldMaxWidth = getMaxWidth();
        resetCalcTextWidthAndHeightForContent();
        if (leftRightWidthOffset > 0 && getMaxWidth() < oldMaxWidth) {
            setMaxWidth(oldMaxWidth);
        }
        requestLayout();
        // The area callback is deferred with post rather than called inline, so it runs after this
        // call has returned and the layout has been requested.
        post(() -> {
            if (getElementCallBack() != null) getElementCallBack().onArea();
        });
    }


    /**
     * 测文字在指定高度下的字号
     *
     * @param labelHeight 给定高度的containerViewHeight
     * @return 字号
     */
    public float calcFontSizeByLabelHeight(float labelHeight) {
        // Splits the height across the lines after removing line spacing. It then lowers the size
        // in 0.5 steps until the font spacing exceeds the starting size by at most 20% of that
        // starting size. It returns the last size tried and leaves the paint set to it.
        float textSize;
        final float lineSize = getTextLines();
        // For example, height 100, 3 lines and line space 4 give (100 - 8) / 3 ≈ 30.67 per line.
        // If the paint's spacing at that size were 38, the excess of 7.33 would exceed 6.13, so
        // the size drops to 30.17 and the check repeats.
        float consumeHeight = labelHeight - ((lineSize - 1.0F) * mLineSpace);
        textSize = consumeHeight / lineSize;
        mFontPaint.setTextSize(textSize);
        // 调整margin
        float spacing = mFontPaint.getFontSpacing() - textSize;
        final float maxSpacing = textSize * 0.2F;
        float fontSize = textSize;
        while (spacing > maxSpacing) {
            fontSize -= 0.5F;
            mFontPaint.setTextSize(fontSize);
            spacing = mFontPaint.getFontSpacing() - textSize;
        }
        return fontSize;
    }

    /**
     * 计算文本的高度
     */
    public float calcTextHeightForContent(String content) {
        // Height of the given text for the current style, with the padding included. Vertical text
        // adds up the widest character of each column plus the column gaps, a quarter of the
        // italic offset, both paddings and 10. Horizontal text uses lines × font spacing + both
        // paddings + line space × (lines - 1), rounded. This also leaves the paint's letter
        // spacing set for the mode.
        float height = 0F;
        String[] textDrawLines = StringUtils.getTextDrawLine(content);
        float mTiltedOffsetX = 0f;
        // The slant offset is tan(|skewX|) × font spacing. For example, skew 0.2 and spacing 50
        // give about 10.1 px.
        float mTiltedRadian = Math.abs(mFontPaint.getTextSkewX());
        if (mTiltedRadian > 0) {
            // 斜边长度 = 高度 * tan(倾斜角度)
            mTiltedOffsetX = (float) (Math.tan(mTiltedRadian) * mFontPaint.getFontSpacing());
        }
        if (isVertical()) {
            float offsetX;
            offsetX = mTiltedOffsetX * DEFAULT_SKEW_X_COEFFICIENT[0];
            mFontPaint.setLetterSpacing(0F);

            Paint.FontMetrics metrics = mFontPaint.getFontMetrics();
            for (int i = 0; i < textDrawLines.length; i++) {
                String fixLineText = textDrawLines[i];
                float maxWidthForString = 0f;
                for (int j = 0; j < fixLineText.length(); j++) {
                    String originText = String.valueOf(fixLineText.charAt(j));
                    float originTextWidth = mFontPaint.measureText(originText);
                    if (maxWidthForString < originTextWidth) {
                        maxWidthForString = originTextWidth;
                    }
                }
                height += maxWidthForString + (i == 0 ? 0 : mLetterSpace * LETTER_SPACE_MULTIPLE);
            }
            height += offsetX + getBitmapPadding() * 2;
            height += 10F;
        } else {
            mFontPaint.setLetterSpacing(mLetterSpace / 10 * 5);
            float width = 0f;
            for (String textDrawLine : textDrawLines) {
                float w = mFontPaint.measureText(textDrawLine);
                if (width < w) {
                    width = w;
                }
            }
            // For example, 2 lines, spacing 47, padding 8 and line space 4 give 94 + 16 + 4 = 114.
            height = Math.round(mFontPaint.getFontSpacing() * textDrawLines.length + getBitmapPadding() * 2 + mLineSpace * (textDrawLines.length - 1));
        }
        return height;
    }

    /**
     * 从Template属性中恢复字体的参数
     *
     * @param attribution Template属性
     */
    public void coverToAttribution(TemplateAttribution attribution, float scale) {
        // Applies template text attributes. Letter space is divided by 10, the reverse of
        // getTemplate's × 10, and the font size is multiplied by scale. Direction 1 means
        // vertical.
        setAlign(attribution.getAlignment());
        setBold(attribution.isBold());
        setTilt(attribution.isItalic());
        setUnderLine(attribution.isUnderLine());
        setVertical(attribution.getDirect() == 1F);
        setLetterSpace(attribution.getLetterSpaces() / 10F);
        setLineSpace(attribution.getLineSpacing());
        modifyFontSize(attribution.getFontSize() * scale);
        // Runs last because setTemplateAttribution re-measures with every value set above. The
        // font is looked up by name and device theme in the local database, and a null result
        // falls back to the default typeface.
        setTemplateAttribution(LocalDB.instance().getTypefaceEntityDao().queryEntity(attribution.getFontName(), DeviceUtils.getDeviceForTheme(BaseApplication.get())));
    }

    /**
     * Restores an element from a layer whose coordinates are used as given, with startX added to
     * x. Both formatter strings must parse as ints, and the data must parse as a long.
     * coverToAttribution ends in a re-measure, so the box set from the layer's size is replaced by
     * the measured one. The exception is when leftRightWidthOffset keeps a wider width.
     */
    public void covertTemplateLayer(boolean isPrePrint, final TemplateLayer templateLayer, float startX) {
        DateBean dateBean = new DateBean();
        int timeFormat = Integer.parseInt(templateLayer.getFormatterTime());
        int dateFormat = Integer.parseInt(templateLayer.getFormatter());
        dateBean.setTimeFormat(DateUtils.getTimeStringFromIndex(timeFormat));
        dateBean.setDateFormat(DateUtils.getDateStringFromIndex(dateFormat));
        dateBean.setTimeIndex(timeFormat);
        dateBean.setDateIndex(dateFormat);
        // This pattern always has a space between the date and time parts, even when the time part
        // is empty. It is used only to parse the stored data.
        String format = DateUtils.getDateStringFromIndex(Integer.parseInt(templateLayer.getFormatter())) + " " + DateUtils.getTimeStringFromIndex(Integer.parseInt(templateLayer.getFormatterTime()));
        // Before printing, when the device check passes, the device's own date pattern replaces
        // the date pattern, if the repository has one for this index.
        if (isPrePrint && DeviceUtils.checkS2OrS1pThemeForDevice(getContext())) {
            // 从设备获得
            DateFormatBean dateFormatBean = DateFormatRepository.getDateFormat(getContext(), dateFormat);
            if(dateFormatBean!=null){
                format = dateFormatBean.getFormat();
                dateBean.setDateFormat(format);
            }
        }
        dateBean.setDate(DateUtils.stringToDate(templateLayer.getData() + "", format));
        // Overwrites the parsed time with the stored millisecond value, so the numeric data
        // decides the instant.
        dateBean.getDate().setTime(Long.parseLong(templateLayer.getData()));
        float width = templateLayer.getWidth() + getBitmapPadding() * 2;
        float height = templateLayer.getHeight() + getBitmapPadding() * 2;
        String left="";
        // A null or empty wrapped text is stored as "", so the unwrapped content is used.
        if(templateLayer.getLeftRightText()!=null && !TextUtils.isEmpty(templateLayer.getLeftRightText())){
            left=templateLayer.getLeftRightText();
        }
        loadDateBeanByHistory(dateBean, left);
        setMaxHeight(height);
        setMaxWidth(width);
        isLeftRight=templateLayer.isLeftRight();
        setX(templateLayer.getX() + startX);
        setY(templateLayer.getY());
        setRotation(templateLayer.getLayerAngle());
        setZ(templateLayer.getzIndex());
        if (templateLayer.getTextAttribution() != null) {
            coverToAttribution(templateLayer.getTextAttribution(), 1F);
        }
    }

    /**
     * Converts line-relative layer coordinates back to absolute ones as line rect origin + layer
     * offset - padding, the reverse of getTemplate. For example, left 30, x 50 and padding 8 give
     * 72. The date comes from parsing alone, without overwriting the millisecond value.
     */
    public void covertTemplateLayerByHistory(final TemplateLayer templateLayer, final FreeElementLayout freeElementLayout) {
        float startX = freeElementLayout.getLineRectF().left + templateLayer.getX() - getBitmapPadding();
        float startY = freeElementLayout.getLineRectF().top + templateLayer.getY() - getBitmapPadding();
        setX(startX);
        setY(startY);
        setZ(templateLayer.getzIndex());
        setRotation(templateLayer.getLayerAngle());
        DateBean dateBean = new DateBean();
        dateBean.setTimeFormat(DateUtils.getTimeStringFromIndex(Integer.parseInt(templateLayer.getFormatterTime())));
        dateBean.setDateFormat(DateUtils.getDateStringFromIndex(Integer.parseInt(templateLayer.getFormatter())));
        dateBean.setTimeIndex(Integer.parseInt(templateLayer.getFormatterTime()));
        dateBean.setDateIndex(Integer.parseInt(templateLayer.getFormatter()));
        String format = DateUtils.getDateStringFromIndex(Integer.parseInt(templateLayer.getFormatter())) + " " + DateUtils.getTimeStringFromIndex(Integer.parseInt(templateLayer.getFormatterTime()));
        dateBean.setDate(DateUtils.stringToDate(templateLayer.getData() + "", format));
        String left="";
        if(templateLayer.getLeftRightText()!=null){
            left=templateLayer.getLeftRightText();
        }
        loadDateBeanByHistory(dateBean, left);
        float height = templateLayer.getHeight() + getBitmapPadding() * 2;
        float width = templateLayer.getWidth() + getBitmapPadding() * 2;
        setMaxHeight(height);
        setMaxWidth(width);
        if (templateLayer.getTextAttribution() != null) {
            coverToAttribution(templateLayer.getTextAttribution(), 1);
        }
    }

    /**
     * Like covertTemplateLayerByHistory, but position, size and font size are multiplied by the
     * layout's border scale. x starts from startX, y starts from the border's y, and the rotation
     * comes from getRotationAngle.
     */
    public void covertTemplateLayerByModel(final TemplateLayer templateLayer, final FreeElementLayout freeElementLayout, float startX) {
        float paddingLeft = startX + templateLayer.getX() * freeElementLayout.getBorderScale() - getBitmapPadding();
        float paddingTop = freeElementLayout.getBorderY() + templateLayer.getY() * freeElementLayout.getBorderScale() - getBitmapPadding();
        setX(paddingLeft);
        setY(paddingTop);
        setZ(templateLayer.getzIndex());
        setRotation(templateLayer.getRotationAngle());
        DateBean dateBean = new DateBean();
        dateBean.setTimeFormat(DateUtils.getTimeStringFromIndex(Integer.parseInt(templateLayer.getFormatterTime())));
        dateBean.setDateFormat(DateUtils.getDateStringFromIndex(Integer.parseInt(templateLayer.getFormatter())));
        dateBean.setTimeIndex(Integer.parseInt(templateLayer.getFormatterTime()));
        dateBean.setDateIndex(Integer.parseInt(templateLayer.getFormatter()));
        String format = DateUtils.getDateStringFromIndex(Integer.parseInt(templateLayer.getFormatter())) + " " + DateUtils.getTimeStringFromIndex(Integer.parseInt(templateLayer.getFormatterTime()));
        dateBean.setDate(DateUtils.stringToDate(templateLayer.getData() + "", format));
        String left="";
        if(templateLayer.getLeftRightText()!=null){
            left=templateLayer.getLeftRightText();
        }
        loadDateBeanByHistory(dateBean, left);
        float height = templateLayer.getHeight() * freeElementLayout.getBorderScale() + getBitmapPadding() * 2;
        float width = templateLayer.getWidth() * freeElementLayout.getBorderScale() + getBitmapPadding() * 2;
        setMaxHeight(height);
        setMaxWidth(width);
        if (templateLayer.getTextAttribution() != null) {
            coverToAttribution(templateLayer.getTextAttribution(), freeElementLayout.getBorderScale());
        }
    }

    /**
     * Places the element for a preview. Layer values are multiplied by labelRealScale and offset
     * by the line padding in pixels on both axes. For example, x 10, scale 2, padding 8, line
     * padding 5 and factor 3 give 20 - 8 + 15 = 27.
     */
    public void covertTemplateLayerByPreview(FreeElementLayout freeElementLayout, TemplateLayer layer, float labelRealScale) {
        float paddingX = getBitmapPadding();
        float x = layer.getX() * labelRealScale - paddingX + freeElementLayout.getLinePadding() * PrintThemeChange.dpiConvertPx();
        float y = layer.getY() * labelRealScale - paddingX + freeElementLayout.getLinePadding() * PrintThemeChange.dpiConvertPx();
        float w = layer.getWidth() * labelRealScale + paddingX * 2;
        float h = layer.getHeight() * labelRealScale + paddingX * 2;
        setX(x);
        setY(y);
        setMaxWidth(w);
        setMaxHeight(h);
        setZ(layer.getzIndex());
        setRotation(layer.getRotationAngle());
        DateBean dateBean = new DateBean();
        dateBean.setTimeFormat(DateUtils.getTimeStringFromIndex(Integer.parseInt(layer.getFormatterTime())));
        dateBean.setDateFormat(DateUtils.getDateStringFromIndex(Integer.parseInt(layer.getFormatter())));
        dateBean.setTimeIndex(Integer.parseInt(layer.getFormatterTime()));
        dateBean.setDateIndex(Integer.parseInt(layer.getFormatter()));
        String format = DateUtils.getDateStringFromIndex(Integer.parseInt(layer.getFormatter())) + " " + DateUtils.getTimeStringFromIndex(Integer.parseInt(layer.getFormatterTime()));
        dateBean.setDate(DateUtils.stringToDate(layer.getData() + "", format));
        String left="";
        if(layer.getLeftRightText() !=null){
            left=layer.getLeftRightText();
        }
        loadDateBeanByHistory(dateBean, left);
        if (layer.getTextAttribution() != null) {
            coverToAttribution(layer.getTextAttribution(), labelRealScale);
        }
    }

    public String getContent() {
        return mContent;
    }

    @Override
    public String getData() {
        return getContent();
    }

    /**
     * Snapshot of the current date settings. The Date field is passed as the same instance, not a
     * copy.
     */
    public DateBean getDateBean(){
        DateBean dateBean = new DateBean();
        dateBean.setDate(date);
        dateBean.setTimeIndex(timeIndex);
        dateBean.setDateIndex(dateIndex);
        dateBean.setDateFormat(dateFormat);
        dateBean.setTimeFormat(timeFormat);
        return dateBean;
    }

    /**
     * Joins the patterns: both give "date time", only one gives that one alone, and neither gives
     * "". loadDateBeanByHistory and setDateBean build the same string inline.
     */
    public String getDateFormat(DateBean dateBean){
        StringBuilder dateBuilder = new StringBuilder();
        // 是否有date格式
        if (!TextUtils.isEmpty(dateBean.getDateFormat())) dateBuilder.append(dateBean.getDateFormat());
        if (!TextUtils.isEmpty(dateBean.getTimeFormat())) {
            // dateBuilder有dateFormat,加入空格
            if (!TextUtils.isEmpty(dateBuilder)) dateBuilder.append(" ");
            dateBuilder.append(dateBean.getTimeFormat());
        }
        return dateBuilder.toString();
    }

    public float getFontAlign() {
        return mFontAlign;
    }

    /**
     * Reads the paint, which modifyFontSize and the zoom path keep in step with mFontSize.
     */
    public float getFontSize() {
        return mFontPaint.getTextSize();
    }

    public float getLetterSpace() {
        return mLetterSpace;
    }

    public float getLineSpace() {
        return mLineSpace;
    }

    /**
     * Serialises the element. Padding is removed from the size, and the position is made relative
     * to the parent's line origin for a free or gap layout; for any other parent x and y are left
     * unset. Type 3 matches getType. The font size comes from the paint, and letter space is
     * multiplied by 10.
     */
    public TemplateLayer getTemplate(View parent) {
        TemplateLayer templateLayer = new TemplateLayer();
        templateLayer.setDraggable(false);
        templateLayer.setFlip(false);
        templateLayer.setData(date.getTime() + "");
        templateLayer.setFormatter(dateIndex + "");
        templateLayer.setFormatterTime(timeIndex + "");
        templateLayer.setLeftRightText(leftRightText);
        templateLayer.setLeftRight(isLeftRight);
        templateLayer.setHeight(getMaxHeight() - getBitmapPadding()*2);
        templateLayer.setWidth(getMaxWidth() - getBitmapPadding()*2);
        if (parent instanceof FreeElementLayout) {
            templateLayer.setX(getX() + getBitmapPadding() - ((FreeElementLayout) parent).getLineRectF().left);
            templateLayer.setY(getY() + getBitmapPadding() - ((FreeElementLayout) parent).getLineRectF().top);
        } else if (parent instanceof GapElementLayout) {
            templateLayer.setX(getX() + getBitmapPadding() - ((GapElementLayout) parent).getLineLeft());
            templateLayer.setY(getY() + getBitmapPadding() - ((GapElementLayout) parent).getLineTop());
        }
        templateLayer.setId("");
        templateLayer.setRotationAngle(0);
        templateLayer.setLayerAngle(getRotation());
        templateLayer.setInternet(false);
        templateLayer.setScale(1f);
        templateLayer.setZIndex((int) getZ());
        templateLayer.setType(3);

        TemplateAttribution templateAttribution = new TemplateAttribution();
        templateAttribution.setAlignment((int)getFontAlign());
        templateAttribution.setBold(isBold);
        templateAttribution.setDirect(isVertical() ? 1F : 0F);
        // With no font record, the localized default font name, an empty URL and id -1 are
        // written.
        templateAttribution.setFontName(this.templateAttribution == null ? getContext().getString(R.string.edit_font_default_name) : this.templateAttribution.getName());
        templateAttribution.setFontSize(mFontPaint.getTextSize());
        templateAttribution.setFontUrl(this.templateAttribution == null ? "" : this.templateAttribution.getPath());
        templateAttribution.setFontId(this.templateAttribution == null ? -1 : this.templateAttribution.getId());
        templateAttribution.setItalic(isTilt);
        templateAttribution.setUnderLine(isUnderLine);
        templateAttribution.setLetterSpaces(getLetterSpace() * LETTER_SPACE_MULTIPLE);
        templateAttribution.setLineSpacing(getLineSpace());
        templateLayer.setTextAttribution(templateAttribution);
        return templateLayer;
    }

    public TypefaceEntity getTemplateAttribution() {
        return templateAttribution;
    }

    /**
     * Prefers the wrapped text when it exists, matching what onDrawBeforeParent renders.
     */
    public String getTemplateContent() {
        if(!"".equals(leftRightText)){
            return leftRightText;
        }
        return getContent();
    }

    @Override
    public TemplateLayer getTemplateLayer() {
        return getTemplate((View) getParent());
    }

    /**
     * Counts lines of mContent only, not the wrapped text, and treats a null split as one line.
     */
    public float getTextLines() {
        String[] lines = StringUtils.getTextDrawLine(getContent());
        return lines != null ? lines.length : 1;
    }

    public boolean isBold() {
        return isBold;
    }

    public boolean isFixWidth() {
        return isFixWidth;
    }

    public boolean isSameAlign(float align) {
        return mFontAlign == align;
    }

    public boolean isSameBold(boolean bold) {
        return isBold == bold;
    }

    public boolean isSameLetter(float letterSpace) {
        return mLetterSpace == letterSpace;
    }

    public boolean isSameLineSpace(float lineSpace) {
        return mLineSpace == lineSpace;
    }

    public boolean isSameTilt(boolean tilt) {
        return isTilt == tilt;
    }

    /**
     * Compares font records by path. Either side being null gives false, so two default-font
     * elements never count as the same typeface.
     */
    public boolean isSameTypeface(TypefaceEntity typeface) {
        if (typeface == null) return false;
        if (templateAttribution == null) return false;
        return templateAttribution.getPath().equals(typeface.getPath());
    }

    public boolean isSameUnderLine(boolean underLine) {
        return isUnderLine == underLine;
    }

    public boolean isTilt() {
        return isTilt;
    }

    public boolean isUnderLine() {
        return isUnderLine;
    }

    public boolean isVertical() {
        return mVertical;
    }


    /**
     * Resizes the width by widthOffset around the current centre, and never goes below one
     * character plus padding. In vertical mode the lower limit is the font's line height plus
     * padding; otherwise the italic offset is added. The natural width is measured from the
     * current leftRightText before it is rebuilt.
     */
    public void leftRight(float widthOffset){
        isLeftRight = true;
        minWidth =mFontPaint.measureText("国")+ getBitmapPadding() * 2;
        if(isVertical()){
            Paint.FontMetrics metrics = mFontPaint.getFontMetrics();
            minWidth=(metrics.bottom - metrics.top) + getBitmapPadding() * 2;
        }else{
            float mTiltedOffsetX = 0f;
            float mTiltedRadian = Math.abs(mFontPaint.getTextSkewX());
            if (mTiltedRadian > 0) {
                // 斜边长度 = 高度 * tan(倾斜角度)
                mTiltedOffsetX = (float) (Math.tan(mTiltedRadian) * mFontPaint.getFontSpacing());
            }
            minWidth+=mTiltedOffsetX;
        }

        //计算中点位置
        float centerX=(getX()+(getMaxWidth()/2));
        float centerY=(getY()+(getMaxHeight()/2));
        // For example, width 200 and offset -50 give 150. If the natural text width is 180, then
        // 150 - 180 is clamped to an offset of 0.
        float w=getMaxWidth()+widthOffset;
        if(w<minWidth){
            w=minWidth;
        }
        setMaxWidth(w);

        //标签宽度减去计算宽度
        leftRightWidthOffset=w-resetCalcTextWidth();
        if(leftRightWidthOffset<0){
            leftRightWidthOffset=0F;
        }

        StringBuilder builder = new StringBuilder();
        List<String> list = CommonEditHelper.autoSplit(getContent(), isVertical(), mFontPaint, getMaxWidth() - getBitmapPadding() * 2, getBitmapPadding());

        for (int i = 0; i < list.size(); i++) {
            builder.append(list.get(i));
            builder.append((i == list.size() - 1) ? "" : "\n");
        }
        leftRightText =builder.toString();
        setMaxHeight( calcTextHeightForContent(leftRightText));

        // The new height from re-wrapping changes the box, so x and y are recomputed to keep the
        // centre captured above.
        float x=centerX-getMaxWidth()/2;
        float y=centerY-getMaxHeight()/2;
        setX(x);
        setY(y);
        requestLayout();
    }

    /**
     * Replaces both texts without measuring, layout or undo records.
     */
    public void loadDataByHistory(String content,String left) {
        mContent = content;
        leftRightText=left;
    }

    /**
     * Formats the date with the joined patterns, stores the date fields, then sets the text
     * through loadDataByHistory without measuring.
     */
    public void loadDateBeanByHistory(DateBean dateBean,String leftRightText){
        StringBuilder dateBuilder = new StringBuilder();
        // 是否有date格式
        if (!TextUtils.isEmpty(dateBean.getDateFormat())) dateBuilder.append(dateBean.getDateFormat());
        if (!TextUtils.isEmpty(dateBean.getTimeFormat())) {
            // dateBuilder有dateFormat,加入空格
            if (!TextUtils.isEmpty(dateBuilder)) dateBuilder.append(" ");
            dateBuilder.append(dateBean.getTimeFormat());
        }
        recoverDate(dateBean);
        loadDataByHistory(DateUtils.getDate(dateBean.getDate(), dateBuilder.toString()),leftRightText);
    }

    /**
     * User edit of the date. Identical formatted text does nothing. The undo snapshot is taken
     * before mContent and the date fields change, so it holds the old state. The redo snapshot and
     * the action event follow all updates.
     */
    public void modifyDataBeanByOperation(DateBean dateBean){
        String dateFormat = getDateFormat(dateBean);
        String text = DateUtils.getDate(dateBean.getDate(), dateFormat);
        if (mContent.equals(text)) return;
        TemplateLayer templateLayerOld = getTemplateLayer();
        ActionRecord.get().saveUndoPoint(ActionBean.createSingle(ENUM_ACTION_TYPE.UPDATE, templateLayerOld));
        mContent = text;

        recoverDate(dateBean);


        // Wrapped mode re-wraps to the current width and changes only the height.
        if(isLeftRight){
            StringBuilder builder = new StringBuilder();
            List<String> list = CommonEditHelper.autoSplit(getContent(), isVertical(), mFontPaint, getMaxWidth() - getBitmapPadding() * 2, getBitmapPadding());

            for (int i = 0; i < list.size(); i++) {
                builder.append(list.get(i));
                builder.append((i == list.size() - 1) ? "" : "\n");
            }
            leftRightText =builder.toString();

            setMaxHeight( calcTextHeightForContent(leftRightText));

            requestLayout();

        }else{
            resetCalcTextWidthAndHeightForContent();
            requestLayout();
            // In the free editor, after the element's layout pass and then the layout's, it
            // scrolls right if the area grew. rollBack runs in every case.
            if (getContext() instanceof FreeEditorActivity) {
                final float areaLengthOld = EditElementHelper.get().getElementLayout().getAreaLength();
                post(() -> {
                    calcArea();
                    EditElementHelper.get().getElementLayout().post(() -> {
                        if (EditElementHelper.get().getElementLayout().getAreaLength() - areaLengthOld > 0) {
                            EditElementHelper.get().getGestureLayout().autoScrollRight();
                        }
                        EditElementHelper.get().getGestureLayout().rollBack();
                    });
                });
            }
        }
        ActionRecord.get().saveRedoPoint(ActionBean.createSingle(ENUM_ACTION_TYPE.UPDATE, getTemplateLayer()));
        ActionSend.get().sendMessage(new ActionEvent(ActionRecord.get(), this, this));
    }

    /**
     * Sets both the stored size and the paint, without re-measuring the box.
     */
    public void modifyFontSize(float size) {
        setFontSize(size);
        mFontPaint.setTextSize(mFontSize);
    }

    @Override
    void onDrawBeforeParent(Canvas canvas) {
        // Clips to the inner rect, so padding is never painted, and draws the wrapped text when it
        // exists.
        canvas.save();
        canvas.clipRect(new RectF(getBitmapPadding(), getBitmapPadding(), getMaxWidth() - getBitmapPadding(), getMaxHeight() - getBitmapPadding()));
        String[] textDrawLines;
        if(!leftRightText.equals("")){
            textDrawLines =  StringUtils.getTextDrawLine(leftRightText);
        }else{
            textDrawLines = StringUtils.getTextDrawLine(getContent());
        }
        if (isVertical()) {
            mFontPaint.setLetterSpacing(0F);
            float mTiltedOffsetX = 0f;
            float mTiltedRadian = Math.abs(mFontPaint.getTextSkewX());
            if (mTiltedRadian > 0) {
                // 斜边长度 = 高度 * tan(倾斜角度)
                mTiltedOffsetX = (float) (Math.tan(mTiltedRadian) * mFontPaint.getFontSpacing());
            }
            // 斜体偏移量
            float offsetX = mTiltedOffsetX * DEFAULT_SKEW_X_COEFFICIENT[0];
            List<Float> widths = new ArrayList<>();
            float height = 0;
            for (int i = 0; i < textDrawLines.length; i++) {
                String fixLineText = textDrawLines[i];
                float maxWidthForString = 0f;
                for (int j = 0; j < fixLineText.length(); j++) {
                    String originText = String.valueOf(fixLineText.charAt(j));
                    float originTextWidth = mFontPaint.measureText(originText);
                    if (maxWidthForString < originTextWidth) {
                        maxWidthForString = originTextWidth;
                    }
                }
                widths.add(maxWidthForString);
                height += maxWidthForString + (i == 0 ? 0 : mLetterSpace * LETTER_SPACE_MULTIPLE);
            }
            // After canvas.rotate(270), canvas x maps to minus screen y and canvas y to screen x.
            // This offset centres the summed column widths within the box height.
            float offsetY = (getMaxHeight() - height) / 2;

            float totalWidth = 0;
            for (int i = 0; i < textDrawLines.length; i++) {
                String fixLineText = textDrawLines[i];
                Rect rect = new Rect();
                mFontPaint.getTextBounds(fixLineText, 0, fixLineText.length(), rect);
                Paint.FontMetrics metrics = mFontPaint.getFontMetrics();
                float perHeight = metrics.bottom - metrics.top;

                // 上端空余的位置
                float spaceTop = getBitmapPadding() * 2 + (rect.top + (rect.bottom - rect.top) / 2.0F);
                if (mFontAlign == ALIGN_CENTER) {
                    // Math.abs(metrics.bottom) -> 斜体先取正后计算
                    spaceTop = (float) ((getMaxWidth() - (Math.ceil(fixLineText.length() * perHeight + mLineSpace * (fixLineText.length() - 1)))) / 2 - Math.abs(metrics.bottom));
                } else if (mFontAlign == ALIGN_RIGHT) {
                    spaceTop = (float) (getMaxWidth() - (Math.ceil(fixLineText.length() * perHeight + mLineSpace * (fixLineText.length() - 1))) - (getBitmapPadding() + Math.abs(metrics.bottom)));
                }
                float maxWidth = widths.get(i);
                totalWidth += maxWidth;
                for (int j = 0; j < fixLineText.length(); j++) {
                    String originText = String.valueOf(fixLineText.charAt(j));
                    int originWidth = (int) mFontPaint.measureText(originText);
                    //计算横向偏移
                    float x = totalWidth + (i == 0 ? 0 : mLetterSpace * LETTER_SPACE_MULTIPLE) + offsetX;
                    //计算纵向偏移
                    float y = (j + 1) * perHeight + mLineSpace * j;
                    canvas.save();
                    // 画布整体逆时针旋转90° (旋转中心就是view自身左上的坐标)
                    canvas.rotate(270);
                    // Y坐标是原先的spaceTop
                    float originY = y + spaceTop;
                    // X坐标是旋转之后的横向偏移
                    float originX = -x - offsetY;
                    // originText 需要居中,所以X+(真实宽度-measureText)/2
                    canvas.drawText(originText, originX + ((maxWidth - originWidth) / 2F), originY, mFontPaint);
                    if (isUnderLine) {
                        float width = mFontPaint.measureText(originText);
                        float underLineHeightOffset = mFontPaint.getTextSize() * 0.17F;
                        // The underline runs 0.17 × text size below the baseline, for example 6.8
                        // px at size 40.
                        canvas.drawLine(originX, originY + underLineHeightOffset, originX + width, originY + underLineHeightOffset, mLinePaint);
                    }
                    canvas.restore();
                }
            }
        } else {
            mFontPaint.setLetterSpacing((mLetterSpace / 10) * 5);
            // Each line gets an equal slot of (max height - line gaps - both paddings) / lines.
            // For example, height 116, 2 lines, gap 4 and padding 8 give (116 - 4 - 16) / 2 = 48.
            float mTextLineHeight = (getMaxHeight() - mLineSpace * Math.max((float) textDrawLines.length - 1, 0) - getBitmapPadding() * 2) / Math.max(textDrawLines.length, 1);
            float textSizeOffset = mFontPaint.getFontMetrics().bottom - mFontPaint.getFontMetrics().top;
            for (int i = 0; i < textDrawLines.length; i++) {
                String text = textDrawLines[i];
                Rect rect = new Rect();
                mFontPaint.getTextBounds(text, 0, text.length(), rect);
                // 基线偏移量
                float baseLineOffset = -rect.top + (mTextLineHeight - (rect.bottom - rect.top)) / 2;
                float x = getBitmapPadding();
                float textWidth = mFontPaint.measureText(text);
                // Centre alignment uses half of the full box width. Right alignment subtracts the
                // padding from the right edge.
                if (mFontAlign == ALIGN_CENTER) {
                    x = (getMaxWidth() / 2) - (textWidth / 2);
                } else if (mFontAlign == ALIGN_RIGHT) {
                    x = getMaxWidth() - textWidth - getBitmapPadding();
                }
                float y = (i * (mLineSpace + mTextLineHeight)) + baseLineOffset + getBitmapPadding();
                canvas.drawText(text, x, y, mFontPaint);
                if (isUnderLine) {
                    float underLineHeightOffset = mFontPaint.getTextSize() * 0.17F;
                    canvas.drawLine(x, y + underLineHeightOffset, x + textWidth, y + underLineHeightOffset, mLinePaint);
                }
            }
        }
        canvas.restore();
    }

    @Override
    public int getType() {
        // Element type code, matching the value getTemplate writes.
        return 3;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The parent's measure is overridden by the stored box, truncated to int.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = (int) getMaxWidth();
        setMeasuredDimension(width, (int) getMaxHeight());
    }

    /**
     * Scales the stored font size and the inner box by zoom while the padding stays fixed. For
     * example, size 40 and zoom 1.5 give 60, and an inner width of 100 becomes 150 plus padding. A
     * change of less than 0.5, or a result above 300 or below 10, leaves everything unchanged and
     * skips the callback.
     */
    public void onZoom(float zoom, OnZoomCalcFontSizeCallback callback) {

        float xCenter = (getX() + getMaxWidth() / 2); // 计算原始中心点
        float yCenter = (getY() + getMaxHeight() / 2);  // 计算原始中心点
        float oldFontSize = mFontSize;
        float newFontSize = oldFontSize * zoom;
        if (Math.abs(newFontSize - oldFontSize) < 0.5) return;  // 变化过小,不缩放
        if (newFontSize > MAX_FONT) return; // 不能超过预设的最大阈值
        if (newFontSize < MIN_FONT) return; // 不能小于预置的最小阈值
        mFontSize = newFontSize;
        mFontPaint.setTextSize(mFontSize);
        float newMaxWidth = (getMaxWidth() - (getBitmapPadding()*2))*zoom + getBitmapPadding() * 2;
        float newMaxHeight =(getMaxHeight() - getBitmapPadding() * 2) * zoom + getBitmapPadding() * 2;
        setMaxWidth(newMaxWidth);
        setMaxHeight(newMaxHeight);
        // The free editor re-centres on the point from onZoomStart. The gap editor re-centres on
        // the centre as it was on entry. In other contexts the top-left corner stays put.
        if (getContext() instanceof FreeEditorActivity) {
            float x = (mViewCenterPoint.x - getMaxWidth() / 2);
            float y = (mViewCenterPoint.y - getMaxHeight() / 2);
            setX(x);
            setY(y);
        } else if (getContext() instanceof GapEditorActivity) {
            float x = (xCenter - getMaxWidth() / 2);
            float y = (yCenter - getMaxHeight() / 2);
            setX(x);
            setY(y);
        }
        requestLayout();
        callback.calcFontSize(mFontSize);
    }

    public void onZoomEnd() {
        if (getContext() instanceof FreeEditorActivity) {
            EditElementHelper.get().notificationElementLayoutDispatchView(null);
        }
    }

    /**
     * Captures the measured centre before any zoom step and tells the layout which view is
     * zooming. onZoomEnd clears it with null.
     */
    public void onZoomStart() {
        if (getContext() instanceof FreeEditorActivity) {
            mViewCenterPoint.x = getX() + (getMeasuredWidth() / 2F);
            mViewCenterPoint.y = getY() + (getMeasuredHeight() / 2F);
            EditElementHelper.get().notificationElementLayoutDispatchView(this);
        }
    }

    @Override
    public void refreshSelf(TemplateLayer templateLayer) {
        // Re-applies a layer to the existing element, parsing the data with the joined pattern
        // only. The position comes from the parent's line origin, or 0 for other parents. The box
        // is set from the layer size last, after coverToAttribution, so here the layer's size wins
        // over the measured one.
        DateBean dateBean = new DateBean();
        dateBean.setTimeFormat(DateUtils.getTimeStringFromIndex(Integer.parseInt(templateLayer.getFormatterTime())));
        dateBean.setDateFormat(DateUtils.getDateStringFromIndex(Integer.parseInt(templateLayer.getFormatter())));
        dateBean.setTimeIndex(Integer.parseInt(templateLayer.getFormatterTime()));
        dateBean.setDateIndex(Integer.parseInt(templateLayer.getFormatter()));
        String format = DateUtils.getDateStringFromIndex(Integer.parseInt(templateLayer.getFormatter())) + " " + DateUtils.getTimeStringFromIndex(Integer.parseInt(templateLayer.getFormatterTime()));
        dateBean.setDate(DateUtils.stringToDate(templateLayer.getData(), format));
        String left="";
        if(templateLayer.getLeftRightText()!=null){
            left=templateLayer.getLeftRightText();
        }
        loadDateBeanByHistory(dateBean, left);

        float left_x = getParent() instanceof FreeElementLayout ? ((FreeElementLayout) getParent()).getLineRectF().left : 0F;
        float top_y = getParent() instanceof FreeElementLayout ? ((FreeElementLayout) getParent()).getLineRectF().top : 0F;
        left_x = getParent() instanceof GapElementLayout ? ((GapElementLayout) getParent()).getLineLeft() : left_x;
        top_y = getParent() instanceof GapElementLayout ? ((GapElementLayout) getParent()).getLineTop() : top_y;
        float x = left_x + templateLayer.getX() - getBitmapPadding();
        float y = top_y + templateLayer.getY() - getBitmapPadding();
        setX(x);
        setY(y);
        setZ(templateLayer.getzIndex());
        setRotation(templateLayer.getLayerAngle());
        if (templateLayer.getTextAttribution() != null) {
            coverToAttribution(templateLayer.getTextAttribution(), 1);
        }
        setMaxHeight(templateLayer.getHeight() + getBitmapPadding() * 2);
        setMaxWidth(templateLayer.getWidth() + getBitmapPadding() * 2);

    }

    /**
     * 重新计算文本宽度
     */
    public float resetCalcTextWidth() {
        // Natural width without leftRightWidthOffset; it does not set the box. Vertical width is
        // the longest column, characters × line height + gaps, plus both paddings and 2. For
        // example, 5 characters at 47 with gap 3 give 247 + 16 + 2 = 265. Horizontal width is the
        // widest line plus three quarters of the italic offset, both paddings and 2.
        String[] textDrawLines;
        if(!"".equals(leftRightText)){
            textDrawLines =  StringUtils.getTextDrawLine(leftRightText);
        }else{
            textDrawLines = StringUtils.getTextDrawLine(getContent());
        }
        float width = 0f;
        float mTiltedOffsetX = 0f;
        float mTiltedRadian = Math.abs(mFontPaint.getTextSkewX());
        if (mTiltedRadian > 0) {
            mTiltedOffsetX = (float) (Math.tan(mTiltedRadian) * mFontPaint.getFontSpacing());
        }
        if (isVertical()) {
            float height = 0f;
            mFontPaint.setLetterSpacing(0F);
            Paint.FontMetrics metrics = mFontPaint.getFontMetrics();
            float perHeight = metrics.bottom - metrics.top;
            for (int i = 0; i < textDrawLines.length; i++) {
                String fixLineText = textDrawLines[i];
                //计算竖向长度
                float mVerticalHeight = 0f;
                //计算横向长度
                float mVerticalWidth = 0f;
                for (int j = 0; j < fixLineText.length(); j++) {
                    String originText = String.valueOf(fixLineText.charAt(j));
                    float originTextWidth = mFontPaint.measureText(originText);
                    if (mVerticalWidth < originTextWidth) {
                        mVerticalWidth = originTextWidth;
                    }
                    mVerticalHeight += perHeight + (j == 0 ? 0 : mLineSpace);
                }
                if (height < mVerticalHeight) {
                    height = mVerticalHeight;
                }
            }
            width = height + (getBitmapPadding() * 2) + 2;
        } else {
            float offsetX = mTiltedOffsetX * DEFAULT_SKEW_X_COEFFICIENT[1];
            mFontPaint.setLetterSpacing((mLetterSpace / 10) * 5);
            for (String textDrawLine : textDrawLines) {
                float w = mFontPaint.measureText(textDrawLine);
                if (width < w) {
                    width = w;
                }
            }
            width += offsetX;
            width += getBitmapPadding() * 2;
            width += 2;
        }
        return width;
    }

    /**
     * 重新计算文本宽度高度
     */
    public void resetCalcTextWidthAndHeightForContent() {
        // Sets the full box from the current text. Width follows resetCalcTextWidth plus
        // leftRightWidthOffset. Vertical height adds up the column widths and letter gaps, a
        // quarter of the italic offset, both paddings and 10. Horizontal height is lines ×
        // (spacing + line space) + both paddings, rounded. For example, one line at spacing 47
        // with padding 8 gives 63.
        String[] textDrawLines;
        if(!"".equals(leftRightText)){
            textDrawLines =  StringUtils.getTextDrawLine(leftRightText);
        }else{
            textDrawLines = StringUtils.getTextDrawLine(getContent());
        }
        float width = 0F;
        float height;
        float mTiltedOffsetX = 0f;
        float mTiltedRadian = Math.abs(mFontPaint.getTextSkewX());
        if (mTiltedRadian > 0) {
            mTiltedOffsetX = (float) (Math.tan(mTiltedRadian) * mFontPaint.getFontSpacing());
        }
        if (isVertical()) {
            height = 0f;
            float offsetX = mTiltedOffsetX * DEFAULT_SKEW_X_COEFFICIENT[0];
            mFontPaint.setLetterSpacing(0F);
            Paint.FontMetrics metrics = mFontPaint.getFontMetrics();
            // 计算各行宽度的总和
            float widthSum = 0F;
            float perHeight = metrics.bottom - metrics.top;
            for (int i = 0; i < textDrawLines.length; i++) {
                String fixLineText = textDrawLines[i];
                float mVerticalHeight = 0f;
                //计算横向长度
                float mVerticalWidth = 0f;
                for (int j = 0; j < fixLineText.length(); j++) {
                    String originText = String.valueOf(fixLineText.charAt(j));
                    float originTextWidth = mFontPaint.measureText(originText);
                    if (mVerticalWidth < originTextWidth) {
                        mVerticalWidth = originTextWidth;
                    }
                    mVerticalHeight += perHeight + (j == 0 ? 0 : mLineSpace);
                }
                if (height < mVerticalHeight) {
                    height = mVerticalHeight;
                }
                //累加计算横向长度
                widthSum = widthSum + mVerticalWidth + (i == 0 ? 0 : mLetterSpace * LETTER_SPACE_MULTIPLE);
            }

            width = (height + (getBitmapPadding() * 2)) + 2 + leftRightWidthOffset;
            height = widthSum + (getBitmapPadding() * 2) + offsetX + 10F;
        } else {
            float offsetX = mTiltedOffsetX * DEFAULT_SKEW_X_COEFFICIENT[1];
            mFontPaint.setLetterSpacing((mLetterSpace / 10) * 5);
            for (String textDrawLine : textDrawLines) {
                float w = mFontPaint.measureText(textDrawLine);
                if (width < w) {
                    width = w;
                }
            }
            width = (width + offsetX + getBitmapPadding() * 2) + 2 + leftRightWidthOffset;
            height = Math.round(mFontPaint.getFontSpacing() * textDrawLines.length + getBitmapPadding() * 2 + mLineSpace * textDrawLines.length);
        }

        setMaxWidth(width);
        setMaxHeight(height);
    }

    /**
     * Used while loading: there is no redraw, unlike setAlignFromTextOperation.
     */
    public void setAlign(float align) {
        if (mFontAlign == align) return;
        mFontAlign = align;
    }

    public void setAlignFromTextOperation(float align) {
        if (mFontAlign == align) return;
        mFontAlign = align;
        invalidate();
    }

    /**
     * Changes only the paint and the flag; the box is not re-measured.
     */
    public void setBold(boolean fakeBold) {
        mFontPaint.setFakeBoldText(fakeBold);
        isBold = fakeBold;
    }

    /**
     * Clears the wrapped text, so the next measure and draw use the plain content.
     */
    public void setContent(String content) {
        leftRightText="";
        mContent = content;
    }

    public void setContentModify(String content,String left) {
        // For an empty string, clearing mContent first makes the equality check below return
        // early.
        if (TextUtils.isEmpty(content)) {
            mContent = "";
        }
        if (mContent.equals(content)) {
            return;
        }
        leftRightText=left;
        mContent = content;
        // 记录旧宽度
        float oldMaxWidth = getMaxWidth();
        // 重新计算宽高
        resetCalcTextWidthAndHeightForContent();
        // 旧宽度大于新的宽度
        if (oldMaxWidth > resetCalcTextWidth()) {
            if(Math.abs(leftRightWidthOffset)>5){
                // 把旧宽度设置给当前的宽度
                setMaxWidth(oldMaxWidth);
            }
        }
        requestLayout();
        if (getContext() instanceof FreeEditorActivity) {
            final float areaLengthOld = EditElementHelper.get().getElementLayout().getAreaLength();
            post(() -> {
                calcArea();
                EditElementHelper.get().getElementLayout().post(() -> {
                    if (EditElementHelper.get().getElementLayout().getAreaLength() - areaLengthOld > 0) {
                        EditElementHelper.get().getGestureLayout().autoScrollRight();
                    }
                    EditElementHelper.get().getGestureLayout().rollBack();
                });

            });
        }
    }

    /**
     * Same flow as modifyDataBeanByOperation, but with no undo or redo records. The text goes
     * through setContentModify, which also applies the wrapped text.
     */
    public void setDateBean(DateBean dateBean,String leftRightText) {
        StringBuilder dateBuilder = new StringBuilder();
        // 是否有date格式
        if (!TextUtils.isEmpty(dateBean.getDateFormat())) dateBuilder.append(dateBean.getDateFormat());
        if (!TextUtils.isEmpty(dateBean.getTimeFormat())) {
            // dateBuilder有dateFormat,加入空格
            if (!TextUtils.isEmpty(dateBuilder)) dateBuilder.append(" ");
            dateBuilder.append(dateBean.getTimeFormat());
        }
        recoverDate(dateBean);
        setContentModify(DateUtils.getDate(dateBean.getDate(), dateBuilder.toString()),leftRightText);
    }

    /**
     * Copies all five date fields. The Date is shared with the bean.
     */
    private void recoverDate(DateBean dateBean){
        // 恢复date
        date = dateBean.getDate();
        dateFormat = dateBean.getDateFormat();
        timeFormat = dateBean.getTimeFormat();
        dateIndex = dateBean.getDateIndex();
        timeIndex = dateBean.getTimeIndex();
    }

    public void setFixWidth(boolean fixWidth) {
        isFixWidth=fixWidth;
    }

    /**
     * Re-measures unless in wrapped mode, where the box keeps its size. The area callback is
     * posted in both cases.
     */
    public void setFontBoldFromTextOperation(boolean bold) {
        isBold=bold;
        mFontPaint.setFakeBoldText(bold);
        if (!isLeftRight) {
            resetCalcTextWidthAndHeightForContent();
        }
        requestLayout();
        post(() -> {
            if (getElementCallBack() != null) getElementCallBack().onArea();
        });
    }

    public void setFontSize(float fontSize) {
        if (mFontSize == fontSize) return;
        mFontSize = fontSize;
    }

    /**
     * Fixed-width or wrapped elements re-wrap and change height only. Other elements re-measure
     * fully.
     */
    public void setFontSizeFromTextOperation(float fontSize) {
        setFontSize(fontSize);
        mFontPaint.setTextSize(fontSize);
        if(isLeftRight || isFixWidth()){
            reCalcByLeftRight();
        }else{
            resetArea();
        }
    }

    /**
     * 设置字体样式
     */
    public void setFontStyle(FreeTextElement.FontStyle fontStyle) {
        mFontStyle = fontStyle;
    }

    public void setFontTiltFromTextOperation(boolean tilt) {
        isTilt = tilt;
        mFontPaint.setTextSkewX(tilt ? DEFAULT_TILTED_RADIAN : 0F);
        if (!isLeftRight) {
            resetCalcTextWidthAndHeightForContent();
        }
        requestLayout();
        post(() -> {
            if (getElementCallBack() != null) getElementCallBack().onArea();
        });
    }

    public void setFontUnderLineFromTextOperation(boolean underLine) {
        isUnderLine=underLine;
        if (!isLeftRight) {
            resetCalcTextWidthAndHeightForContent();
        }
        requestLayout();
        post(() -> {
            if (getElementCallBack() != null) getElementCallBack().onArea();
        });
    }

    public void setLetterFromTextOperation(float spaces) {
        if (mLetterSpace == spaces) return;
        mLetterSpace = spaces;
        // Wrapped mode re-measures but puts back the old width, so only the height follows the new
        // spacing. The text is not re-wrapped here.
        if(isLeftRight){
            float oldMaxWidth = getMaxWidth();
            resetCalcTextWidthAndHeightForContent();
            setMaxWidth(oldMaxWidth);
            requestLayout();
        }else{
            if(isFixWidth()){
                reCalcByLeftRight();
            }else{
                resetArea();
            }
        }
    }

    public void setLetterSpace(float spaces) {
        mLetterSpace = spaces;
    }

    public void setLineFromTextOperation(float lineSpace) {
        if (mLineSpace == lineSpace) return;
        mLineSpace = lineSpace;
        // Same branching as setLetterFromTextOperation, applied to line spacing.
        if(isLeftRight){
            float oldMaxWidth = getMaxWidth();
            resetCalcTextWidthAndHeightForContent();
            setMaxWidth(oldMaxWidth);
            requestLayout();
        }else {
            if(isFixWidth()){
                reCalcByLeftRight();
            }else{
                resetArea();
            }
        }
    }

    public void setLineSpace(float lineSpace) {
        mLineSpace = lineSpace;
    }

    /**
     * Loads the typeface for the record, or the default for null, then re-measures. While
     * leftRight has widened the element, a shrunk width is replaced by the old width.
     */
    public void setTemplateAttribution(TypefaceEntity attribution) {
        templateAttribution = attribution;
        Typeface typeface = Typeface.DEFAULT;
        if (attribution != null) {
            typeface = TypeFaceUtils.getLoadTypeFace(attribution.getPath(), attribution);
        }
        mFontType = typeface;
        mFontPaint.setTypeface(mFontType);
        //记录旧宽度
        float oldMaxWidth = getMaxWidth();
        // 重新计算宽高
        resetCalcTextWidthAndHeightForContent();
        // 新的宽度小于旧宽度时保留旧宽度
        if (leftRightWidthOffset>0) {
            if( getMaxWidth()<oldMaxWidth){
                setMaxWidth(oldMaxWidth);
            }
        }
        requestLayout();
    }

    public void setTilt(boolean tilt) {
        mFontPaint.setTextSkewX(tilt ? DEFAULT_TILTED_RADIAN : 0F);
        isTilt = tilt;
    }

    public void setTypefaceByTextOperation(TypefaceEntity attribution) {
        this.templateAttribution = attribution;
        Typeface typeface = Typeface.DEFAULT;
        if (attribution != null) {
            typeface = TypeFaceUtils.getLoadTypeFace(attribution.getPath(), attribution);
        }
        mFontType = typeface;
        mFontPaint.setTypeface(mFontType);

        // Fixed width re-wraps. Otherwise the box is re-measured, the width is kept in leftRight
        // mode, and y moves up by half the height growth to keep the vertical centre. For example,
        // 60 to 80 moves the element up 10.
        if(isFixWidth()){
            reCalcByLeftRight();
        }else{
            float oldMaxHeight = getMaxHeight();
            float oldMaxWidth = getMaxWidth();
            // 重新计算宽高
            resetCalcTextWidthAndHeightForContent();
            if(isLeftRight){
                setMaxWidth(oldMaxWidth);
            }
            requestLayout();
            float offsetY = (getMaxHeight() - oldMaxHeight) / 2;
            setY(getY() - offsetY);
        }
        post(() -> {
            if (getElementCallBack() != null) getElementCallBack().onArea();
        });
        // onModify is called immediately, while onArea waits for the posted block.
        if (getElementCallBack() != null) getElementCallBack().onModify();
    }

    public void setUnderLine(boolean isLineDraw) {
        isUnderLine = isLineDraw;
    }

    public void setVertical(boolean vertical) {
        mVertical = vertical;
    }

    public void setVerticalFromTextOperation(boolean state) {
        mVertical = state;
        // Fixed-width or wrapped elements re-measure for the new direction but keep their width.
        if(isLeftRight || isFixWidth()){
            float resetMaxWidth = getMaxWidth();
            resetCalcTextWidthAndHeightForContent();
            setMaxWidth(resetMaxWidth);
            requestLayout();
        }else{
            resetArea();
        }
    }

    public void updateFontByDelete() {
        // Switches the paint back to the default typeface and redraws, without re-measuring the
        // box.
        mFontType = Typeface.DEFAULT;
        mFontPaint.setTypeface(mFontType);
        invalidate();
    }


    /**
     * 有关缩放的接口
     */
    public interface OnZoomCalcFontSizeCallback {

        /**
         * 缩放之后实际的字体大小
         *
         * @param fontSize 字体大小
         */
        void calcFontSize(float fontSize);

    }


    /**
     * Each constant pairs a numeric style code from 0 to 7 with a display name that combines bold,
     * italic and underline.
     */
    public enum FontStyle {

        /**
         * 标准
         */
        NONE(0, "标准"),

        /**
         * 加粗
         */
        BOLD(1, "加粗"),

        /**
         * 倾斜
         */
        ITALIC(2, "倾斜"),

        /**
         * 下划线
         */
        UNDER_LINE(3, "下划线"),
        /**
         * 加粗&倾斜
         */
        BOLD_ITALIC(4, "加粗&倾斜"),
        /**
         * 加粗&下划线
         */
        BOLD_UNDER_LINE(5, "加粗&下划线"),
        /**
         * 倾斜&下划线
         */
        ITALIC_UNDER_LINE(6, "倾斜&下划线"),
        /**
         * 加粗&倾斜&下划线
         */
        BOLD_ITALIC_UNDER_LINE(7, "加粗&倾斜&下划线");

        private final int mStyleType;

        private final String mStyleName;

        FontStyle(int type, String name) {
            mStyleType = type;
            mStyleName = name;
        }

        public String getStyleName() {
            return mStyleName;
        }

        public int getStyleType() {
            return mStyleType;
        }

    }

}
