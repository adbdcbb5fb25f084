/*
 * Draws and sizes one editable text element for label editors, in both the free editor and the gap
 * editor, laid out either horizontally or as rotated vertical columns. Content arrives through
 * setContent, updateContent, inputContent or one of the covertTemplateLayer* loaders. Style
 * setters come in two kinds: plain ones that only store a value, and *FromTextOperation ones, most
 * of which also recompute the box and request layout, several also posting an area callback. The
 * size methods build a box from mFontPaint and the padding and push it through
 * setMaxWidth/setMaxHeight, which onMeasure reports, while onDrawBeforeParent paints the wrapped
 * copy when present and the raw content otherwise. mFontPaint is shared state whose letter spacing
 * several measuring methods change as a side effect, and getTemplate and the loaders convert the
 * element to and from a TemplateLayer, with the nested ElementHelper creating, copying and
 * attaching instances.
 */
package com.ixvodor.house_print.editor.label.element;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.company.base_library.application.BaseApplication;
import com.ixvodor.base_room.LocalDB;
import com.ixvodor.base_room.entity.TypefaceEntity;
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
import com.ixvodor.house_print.editor.label.ui.free.FreeLengthLayout;
import com.ixvodor.house_print.editor.label.ui.gap.GapEditorActivity;
import com.ixvodor.house_print.editor.label.ui.gap.GapElementLayout;
import com.ixvodor.house_print.editor.label.utils.CommonEditHelper;
import com.ixvodor.house_print.editor.label.utils.StringUtils;
import com.ixvodor.house_print.editor.label.utils.TypeFaceUtils;
import com.ixvodor.house_print.editor.label.utils.ViewUtils;
import com.ixvodor.house_print.widget.base_widget.bean.TemplateAttribution;
import com.ixvodor.house_print.widget.base_widget.bean.TemplateLayer;
import com.ixvodor.house_print.widget.base_widget.utils.PrintThemeChange;

import java.util.ArrayList;
import java.util.List;

/**
 * leftRightText holds a wrapped copy of mContent with inserted line breaks; an empty string means
 * not wrapped, and the draw pass, resetCalcTextWidth, resetCalcTextWidthAndHeightForContent and
 * getTemplate all check it before falling back to mContent. mFontSize is the requested size while
 * the paint's text size is what is drawn and what getFontSize returns; some paths set only the
 * paint, so the two can differ.
 */
public class FreeTextElement extends FreeBaseElement {

    /**
     * Passed to Paint.setTextSkewX for italic; the size methods also take its absolute value
     * through Math.tan to reserve room for the slant, for example tan(0.25) ≈ 0.255 times a
     * spacing value.
     */
    private static final float DEFAULT_TILTED_RADIAN = -0.25f;

    /**
     * Index 0 scales the slant allowance in every vertical layout calculation and index 1 in the
     * horizontal width calculations; with a 0.25 skew and 50px font spacing the raw allowance is
     * about 12.8px, of which index 0 keeps about 3.2px.
     */
    public static final float[] DEFAULT_SKEW_X_COEFFICIENT = new float[]{0.25f, 0.75f};

    //最小/最大字体级别(像素)
    private static final float MIN_FONT = 10;
    /**
     * Pixel text sizes: the fitting loops in calculateTextSize and calculateFreeTextSize stop at
     * MIN_FONT, onZoom rejects steps outside the range, and autoCalcFontSizeByFixModel clamps to
     * it.
     */
    private static final float MAX_FONT = 300;

    //对齐方式
    public static final float ALIGN_LEFT = 0.0f;
    /**
     * Alignment is kept as a float and compared with ==, while getTemplate writes it out as an
     * int, so only the exact values 0, 1 and 2 round-trip; any other value draws left-aligned
     * because neither the centre nor the right branch matches.
     */
    public static final float ALIGN_CENTER = 1.0f;
    public static final float ALIGN_RIGHT = 2.0f;

    //字间距倍数
    public static final float LETTER_SPACE_MULTIPLE = 10.0f;

    //是否是由底部创建的
    private boolean isCreateByMenu;
    //字体类型
    private Typeface mFontType = Typeface.DEFAULT;
    //字体大小
    private float mFontSize = 40.0f;
    //字之间的间距
    private float mLetterSpace = 0.0f;
    //行之间的间距
    private float mLineSpace = 0.0f;
    //字体对齐方式
    private float mFontAlign = ALIGN_LEFT;
    //字体样式
    private FontStyle mFontStyle = FontStyle.NONE;
    //下划线
    private boolean isUnderLine = false;
    //加粗宽度
    private float mLineBoldWidth = 0.0f;
    //倾斜标识
    private boolean isTilt;
    //加粗标识
    private boolean isBold;
    //是否是平铺
    private boolean isTile;
    //排版方向标识
    private boolean mVertical;
    //输入内容
    private String mContent = "";
    //是否换行
    private boolean isLeftRight;
    // 换行内容
    private String leftRightText = "";
    //画笔
    private Paint mFontPaint, mLinePaint;
    //字体
    private TypefaceEntity templateAttribution;
    //缩放中心点
    private final PointF mViewCenterPoint = new PointF();
    /**
     * Told about every size that calculateFreeTextSize settles on and about the final size in
     * autoCalcFontSizeByFixModel; when it is null those results are not reported.
     */
    private OnLockCalcFontSizeCallback lockCalcFontSizeCallback;
    //换行时宽度相对文字宽度的余量
    private float leftRightWidthOffset = 0f;
    //标签高度(mm)
    private float labelHeightInMM = 16f;
    //锁定字号
    private float mLockFontSize = -1;
    //批量输入-选中项索引
    private int batchSelIndex = -1;
    //批量输入-拼接内容
    private String batchInputData;
    //批量输入-当前项索引
    private int currentInputIndex;
    //批量输入-当前项内容
    private String currentInputData;
    //编辑框,单内容(非批量状态内容)
    private String singleInputData;
    //单行高度
    private float lineRealHeight;
    //是否是固定宽度
    private boolean isFixWidth;
    //是否有批量输入
    private boolean isTextBatchInput;

    /**
     * Plain constructor used by the ElementHelper factories other than the menu one; it leaves
     * labelHeightInMM at its 16mm default and batchInputData null before onInit sizes the element.
     */
    public FreeTextElement(Context context) {
        super(context);
        onInit(context);
    }

    /**
     * labelHeightInMM must be assigned before onInit because onInit turns it into the initial font
     * size; the default string resource also seeds batchInputData here, which the other
     * constructors leave null.
     */
    public FreeTextElement(Context context, float labelHeight) {
        super(context);
        batchInputData = getResources().getString(R.string.edit_text_default);
        labelHeightInMM = labelHeight;
        onInit(context);
    }

    public FreeTextElement(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        onInit(context);
    }

    public FreeTextElement(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        onInit(context);
    }

    /**
     * Element kind code; getTemplate writes the same 4 into the exported layer's type.
     */
    @Override
    public int getType() {
        return 4;
    }

    //按宽高计算能容纳文字的最大字号
    static float calculateTextSize(String text, float maxWidth, float maxHeight, Typeface typeface) {
        // Uses a fresh Paint carrying only the typeface, so bold, skew and letter spacing play no
        // part. Sizes are tried from 150 down in steps of 1 and the first whose advance width fits
        // maxWidth and whose descent-minus-ascent height fits maxHeight wins; a box that could
        // hold more than 150 still gets 150, and one too small even for MIN_FONT gets MIN_FONT
        // anyway.
        Paint paint = new Paint();
        paint.setTypeface(typeface);
        for (float size = 150.0f; size >= MIN_FONT; size -= 1.0f) {
            paint.setTextSize(size);
            float textWidth = paint.measureText(text);
            Paint.FontMetrics fontMetrics = paint.getFontMetrics();
            float textHeight = fontMetrics.descent - fontMetrics.ascent;
            if (textWidth <= maxWidth && textHeight <= maxHeight) {
                return size;
            }
        }
        return MIN_FONT;
    }

    @Override
    void onDrawBeforeParent(Canvas canvas) {
        // The outer save/restore keeps canvas changes made during this pass from reaching later
        // drawing on the same canvas.
        canvas.save();

        // Wrapped text wins whenever present, so after a width change the drawn lines are the ones
        // autoSplit produced rather than only the user's own breaks.
        String[] textDrawLine = !leftRightText.equals("") ? StringUtils.getTextDrawLine(leftRightText) : StringUtils.getTextDrawLine(getContent());

        // Vertical mode turns each text line into a column: glyphs are drawn one by one on a
        // rotated canvas, columns stack along the view's height and glyphs in a column advance
        // across its width, matching how resetCalcTextWidthAndHeightForContent swaps the axes.
        // Letter spacing is set to 0 first since the shared paint may still hold the em value left
        // by a horizontal measuring call, which would widen every measured glyph.
        if (isVertical()) {
            //竖向排版绘制
            mFontPaint.setLetterSpacing(0.0f);
            float extraY = 0;
            float textSkewX = Math.abs(mFontPaint.getTextSkewX());
            if (textSkewX > 0.0f) {
                // Slant allowance from the font spacing: with skew 0.25 and 50px spacing tan gives
                // about 12.8px, and tiltExtra below keeps a quarter of it, about 3.2px, added to
                // every column offset.
                extraY = (float) (Math.tan(textSkewX) * mFontPaint.getFontSpacing());
            }

            float currentLocationForX = 0.0f;
            float tiltExtra = (extraY * FreeTextElement.DEFAULT_SKEW_X_COEFFICIENT[0]);

            List<Float> widthList = new ArrayList<>();
            // First pass: each column is as thick as its widest single glyph, and columns after
            // the first add mLetterSpace × LETTER_SPACE_MULTIPLE of gap unless the text is locked,
            // so columns of 40px and 36px with mLetterSpace 0.5 total 81px.
            for (int i = 0; i < textDrawLine.length; i++) {

                String rowText = textDrawLine[i];

                float maxWidth = 0.0f;
                for (int j = 0; j < rowText.length(); j++) {
                    String singleWord = String.valueOf(rowText.charAt(j));
                    float currWidth = mFontPaint.measureText(singleWord);
                    if (maxWidth < currWidth) {
                        maxWidth = currWidth;
                    }
                }
                widthList.add(maxWidth);

                float rowLenght = 0;
                if (!isLockText()) {
                    rowLenght = maxWidth + (i == 0 ? 0.0f : ((mLetterSpace * LETTER_SPACE_MULTIPLE)));
                } else {
                    rowLenght = maxWidth;
                }

                currentLocationForX += rowLenght;
            }

            //计算初始绘制Top点
            float offsetForX = (getMaxHeight() - currentLocationForX) / 2.0f;
            // offsetForX centres the block of columns along the view height: a 200px tall view
            // holding 81px of columns starts them 59.5px down.
            float top = 0f;

            for (int i = 0; i < textDrawLine.length; i++) {

                String rowText = textDrawLine[i];

                Rect rect = new Rect();
                mFontPaint.getTextBounds(rowText, 0, rowText.length(), rect);

                // Each glyph occupies a cell of metrics bottom minus top along the column,
                // whatever its own shape.
                float singleHeight = mFontPaint.getFontMetrics().bottom - mFontPaint.getFontMetrics().top;

                // Left alignment starts glyphs just inside the padding; centre and right replace
                // this with a start derived from the column length, glyphs × cell + (glyphs − 1) ×
                // mLineSpace rounded up. For 3 glyphs, a 50px cell and 5px line space that length
                // is 160, so in a 300px wide view centring starts at 70 minus the metrics bottom.
                float unitOffsetY = 0 + (getBitmapPadding() - Math.abs(mFontPaint.getFontMetrics().bottom));

                if (mFontAlign == ALIGN_CENTER) {
                    unitOffsetY = (float) ((getMaxWidth() - (Math.ceil((rowText.length() * singleHeight) + ((rowText.length() - 1) * mLineSpace)))) / 2 - Math.abs(mFontPaint.getFontMetrics().bottom));
                } else if (mFontAlign == ALIGN_RIGHT) {
                    unitOffsetY = (float) (getMaxWidth() - (Math.ceil((rowText.length() * singleHeight) + ((rowText.length() - 1) * mLineSpace))) - (getBitmapPadding() + Math.abs(mFontPaint.getFontMetrics().bottom)));
                }

                // top grows by the column thickness before its glyphs are drawn, so each column is
                // started from its lower edge; a rotated glyph extends from its start toward the
                // top of the view, which keeps it inside its column.
                float unitWidth = widthList.get(i);

                //偏移为字的宽度
                top += unitWidth;

                // Per-column gap offset, i × mLetterSpace × LETTER_SPACE_MULTIPLE: with
                // mLetterSpace 0.5 the second column is pushed 5px further and the third 10px.
                float startValueOfCurrentRow = mLetterSpace * LETTER_SPACE_MULTIPLE * i;

                for (int j = 0; j < rowText.length(); j++) {
                    String singleWord = String.valueOf(rowText.charAt(j));
                    // Glyph advance truncated to whole pixels, used to centre a narrow glyph in
                    // its column: a 30px glyph in a 40px column is shifted by 5px.
                    int currChineseWidth = (int) mFontPaint.measureText(singleWord);
                    float offsetXForCurrentWord = top + startValueOfCurrentRow + tiltExtra;
                    // Distance across the view to glyph j's baseline: j + 1 cells plus j line
                    // spaces, so with a 50px cell and 5px spacing the third glyph sits at 160.
                    float offsetYForCurrentWord = (singleHeight * (j + 1)) + (mLineSpace * j);
                    canvas.save();
                    // rotate(270) turns the canvas x axis to point up the view and its y axis to
                    // point right, which is why the x argument is negated to move a glyph down and
                    // the y argument moves it across.
                    canvas.rotate(270);
                    canvas.drawText(singleWord, -offsetXForCurrentWord - offsetForX + (unitWidth - currChineseWidth) / 2.0f, offsetYForCurrentWord + unitOffsetY, mFontPaint);

                    //下划线绘制
                    if (isUnderLine) {
                        // Underline in the rotated frame: a segment as long as the glyph's
                        // advance, 0.17 of the text size past the baseline, starting at the column
                        // edge rather than at the centred glyph start.
                        float singleUnderWidth = mFontPaint.measureText(singleWord);
                        float lineY = offsetYForCurrentWord + (unitOffsetY) + (mFontPaint.getTextSize() * 0.17f);
                        float startUnderX = -offsetXForCurrentWord - offsetForX;
                        float stopUnderX = -offsetXForCurrentWord - offsetForX + singleUnderWidth;
                        canvas.drawLine(startUnderX, lineY, stopUnderX, lineY, mLinePaint);
                    }

                    // Undoes this glyph's rotation so the next save/rotate starts from the
                    // unrotated canvas.
                    canvas.restore();
                }
            }

        } else {
            //普通绘制
            float spaceValue = (mLetterSpace / LETTER_SPACE_MULTIPLE) * 5f;
            // Letter spacing in ems is mLetterSpace × 0.5: a stored 0.2 (a template value of 2
            // divided by LETTER_SPACE_MULTIPLE) draws at 0.1 em. Because ems follow the text size,
            // this spacing scales with the font without adjustment.
            mFontPaint.setLetterSpacing(spaceValue);
            //算出字体单行占用高度
            float rowWidth = Math.max(textDrawLine.length, 1);
            // Row slot height: the view height left after padding and the gaps between rows,
            // shared equally; a 120px view with 10px padding, 2 rows and 4px line space gives (120
            // − 4 − 20) / 2 = 48. Counting at least one row keeps an empty split from dividing by
            // zero.
            float singleHeight = (getMaxHeight() - (mLineSpace * (rowWidth - 1)) - getBitmapPadding() * 2) / rowWidth;

            //锁定文字，不允许换行情况下，此高度改为：有效绘制高度 / 行数
            if (isLockText()) {
                singleHeight = (getMaxHeight() - (getBitmapPadding() * 2)) / rowWidth;
            }

            for (int i = 0; i < textDrawLine.length; i++) {

                String rowText = textDrawLine[i];

                //判断字高度和偏移量
                Rect rect = new Rect();
                // The baseline inside the slot is chosen so the line's ink bounds sit centred:
                // offset = slot − bounds.bottom − (slot − ink height) / 2. With a 48px slot and
                // bounds from −35 to 8 the baseline lands at 37.5, putting ink from 2.5 to 45.5.
                mFontPaint.getTextBounds(rowText, 0, rowText.length(), rect);
                float textHeight = rect.bottom - rect.top;
                float offsetY = (singleHeight - rect.bottom);
                //计算垂直居中偏移
                float centerBaseOffset = (singleHeight - textHeight) / 2.0f;
                offsetY += (-centerBaseOffset);

                if (isLockText()) {
                    offsetY += mLineSpace * i;
                }

                // Rows step by slot plus line space from the top padding: the second row of the
                // example above draws at 10 + 52 + 37.5 = 99.5.
                float realDrawY = getBitmapPadding() + (singleHeight + mLineSpace) * i + offsetY;

                //相邻元素拉开间隙
                float realDrawX = getBitmapPadding();
                // Measured with the letter spacing set above; it drives alignment and the
                // underline length.
                float currentLineLenght = mFontPaint.measureText(rowText);

                //平铺绘制
                if (isTile()) {
                    // Tiled text splits the inner width into equal cells, one per character, and
                    // centres each glyph's ink in its cell by subtracting its bounds' left edge;
                    // 200px of inner width and 4 characters give 50px cells. A negative width
                    // counts as 0, and an empty row skips the loop, so the infinite quotient from
                    // dividing by a zero length is never used.
                    float averageXLen = (getMaxWidth() - getBitmapPadding() * 2) / rowText.length();
                    if (averageXLen < 0) {
                        averageXLen = 0;
                    }
                    for (char c : rowText.toCharArray()) {
                        String drawText = String.valueOf(c);
                        final Rect rect1 = new Rect();
                        mFontPaint.getTextBounds(drawText, 0, drawText.length(), rect1);
                        canvas.drawText(drawText, realDrawX + (averageXLen - rect1.width()) / 2f - rect1.left, realDrawY, mFontPaint);
                        realDrawX += averageXLen;
                    }
                    // After tiling, the underline spans every cell walked, starting back at the
                    // left padding.
                    currentLineLenght = realDrawX - getBitmapPadding();
                    realDrawX = getBitmapPadding();
                } else {
                    //计算宽度指定方向偏移量
                    if (mFontAlign == ALIGN_CENTER) {
                        // Centring ignores padding since it is the same on both sides; right
                        // alignment keeps one padding from the right edge.
                        realDrawX = getMaxWidth() / 2f - (currentLineLenght / 2f);
                    } else if (mFontAlign == ALIGN_RIGHT) {
                        realDrawX = getMaxWidth() - currentLineLenght - getBitmapPadding();
                    }
                    canvas.drawText(rowText, realDrawX, realDrawY, mFontPaint);
                }

                //下划线绘制
                if (isUnderLine) {
                    // The underline sits 0.17 of the text size below the baseline (6.8px at size
                    // 40) but is pulled up to stay at least 2px inside the bottom padding.
                    float lineY = realDrawY + (mFontPaint.getTextSize() * 0.17f);
                    if (lineY > getMaxHeight() - getBitmapPadding() - 2) {
                        lineY = getMaxHeight() - getBitmapPadding() - 2;
                    }
                    float stopUnderX = realDrawX + currentLineLenght;
                    canvas.drawLine(realDrawX, lineY, stopUnderX, lineY, mLinePaint);
                }
            }
        }

        canvas.restore();

    }

    /**
     * Reports the element's stored box instead of what the parent measured, truncated to whole
     * pixels, so every size method here only takes effect after setMaxWidth/setMaxHeight plus
     * requestLayout.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        this.setMeasuredDimension((int) getMaxWidth(), (int) getMaxHeight());
    }

    /**
     * Returns the raw content, never the wrapped copy, so lengths taken from getData ignore
     * automatic wrapping.
     */
    @Override
    public String getData() {
        return getContent();
    }


    /**
     * Sizes a new element: the line height comes from the free editor's border when hosted there,
     * the font size from the label height passed through calcFreeRealHeightInMm and dpiConvertPx
     * minus one padding, and the box from the default text. The content is set before
     * calcFontSizeByLabelHeight because that method counts its lines. Outside the free editor
     * lineRealHeight stays 0.
     */
    private void onInit(Context context) {
        if (getContext() instanceof FreeEditorActivity) {
            lineRealHeight = ((FreeEditorActivity) getContext()).getElementLayout().getLineHeightByBorder();
        }


        this.mContent = context.getResources().getString(R.string.edit_text_default);

        if (mFontPaint == null) {
            mFontPaint = new Paint();
        }

        //字体大小
        mFontSize = calcFontSizeByLabelHeight(DeviceUtils.calcFreeRealHeightInMm(labelHeightInMM) * PrintThemeChange.dpiConvertPx() - getBitmapPadding());
        // calcFontSizeByLabelHeight leaves its trial size on the paint and intPaint resets the
        // paint entirely, so the result has to be in mFontSize before this call for it to be
        // reapplied.
        intPaint();
        //重新计算宽高
        setMaxWidth(getBitmapPadding() * 2 + mFontPaint.measureText(mContent));
        // Single-line box: text advance plus padding on both sides wide, font spacing plus padding
        // on both sides tall.
        setMaxHeight(getBitmapPadding() * 2 + mFontPaint.getFontSpacing());
    }

    /**
     * Rebuilds mFontPaint from scratch: black, fill, anti-aliasing off, current typeface and size,
     * no style flags. It then clears isUnderLine and the extra line width and lets
     * refreshFontStyle reapply only what mFontStyle asks for, so an underline set through
     * setUnderLine does not survive a call here.
     */
    private void intPaint() {
        if (mLinePaint == null) {
            mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        }
        mFontPaint.reset();
        mFontPaint.setStyle(Paint.Style.FILL);
        mFontPaint.setStrokeWidth(1);
        mFontPaint.setAntiAlias(false);
        mFontPaint.setTypeface(mFontType);
        mFontPaint.setTextSize(mFontSize);
        mFontPaint.setFakeBoldText(false);
        mFontPaint.setTextSkewX(0.0f);
        mFontPaint.setUnderlineText(false);
        mFontPaint.setStrikeThruText(false);
        mFontPaint.setColor(Color.BLACK);

        isUnderLine = false;
        mLineBoldWidth = 0f;
        refreshFontStyle();
    }


    /**
     * Maps the preset onto the paint: bold turns on fake bold and adds 2px to the underline
     * stroke, italic applies the default skew, underline sets isUnderLine. It only turns things
     * on, relying on intPaint having reset them, and it leaves the isBold and isTilt fields
     * untouched. The underline stroke ends up 2px normally and 4px with any bold preset.
     */
    private void refreshFontStyle() {

        if (mFontStyle == FontStyle.BOLD) {
            mFontPaint.setFakeBoldText(true);
            mLineBoldWidth = 2.0f;
        } else if (mFontStyle == FontStyle.ITALIC) {
            mFontPaint.setTextSkewX(DEFAULT_TILTED_RADIAN);
        } else if (mFontStyle == FontStyle.UNDER_LINE) {
            isUnderLine = true;
        } else if (mFontStyle == FontStyle.BOLD_ITALIC) {
            mFontPaint.setFakeBoldText(true);
            mLineBoldWidth = 2.0f;
            mFontPaint.setTextSkewX(DEFAULT_TILTED_RADIAN);
        } else if (mFontStyle == FontStyle.BOLD_UNDER_LINE) {
            mFontPaint.setFakeBoldText(true);
            isUnderLine = true;
            mLineBoldWidth = 2.0f;
        } else if (mFontStyle == FontStyle.ITALIC_UNDER_LINE) {
            mFontPaint.setTextSkewX(DEFAULT_TILTED_RADIAN);
            isUnderLine = true;
        } else if (mFontStyle == FontStyle.BOLD_ITALIC_UNDER_LINE) {
            mFontPaint.setFakeBoldText(true);
            mFontPaint.setTextSkewX(DEFAULT_TILTED_RADIAN);
            isUnderLine = true;
            mLineBoldWidth = 2.0f;
        }
        mLinePaint.setStrokeWidth(mLineBoldWidth + 2.0f);
    }

    //按换行内容重算高度
    private void reCalcByLeftRight() {
        // Re-wraps the content to the current inner width, keeps the width as it is and sets the
        // height from the wrapped lines; used when the font size changes on a wrapped element.
        StringBuilder sb = new StringBuilder();
        List<String> strings = CommonEditHelper.autoSplit(getContent(), isVertical(), mFontPaint, getMaxWidth() - getBitmapPadding() * 2, getBitmapPadding());
        for (int i = 0; i < strings.size(); i++) {
            sb.append(strings.get(i));
            sb.append(i == strings.size() - 1 ? "" : "\n");
        }
        String s = sb.toString();
        leftRightText = s;
        setMaxHeight(calcTextHeightForContent(s));
        requestLayout();
    }

    //宽高变化后刷新区域
    private void resetArea() {
        // Wrapped and locked elements keep their box here; other elements are re-wrapped at their
        // width when fixed-width in the gap editor, or resized around the content otherwise.
        if (!isLeftRight && !isLockText()) {
            if (isFixWidth() && getContext() instanceof GapEditorActivity) {
                resetSpecByFixWidth();
            } else {
                resetCalcTextWidthAndHeightForContent();
            }
        }
        requestLayout();

        // The area callback is posted rather than called inline, and skipped when no callback is
        // attached.
        post(() -> {
            if (getElementCallBack() != null) {
                getElementCallBack().onArea();
            }
        });
    }

    //固定宽度下重算换行内容和高度
    private void resetSpecByFixWidth() {
        // Keeps the width and derives the wrapped lines, then the height, from it; this is the
        // path for fixed-width elements in the gap editor.
        calcLeftRightTextByWidth();
        setMaxHeight(calcTextHeightForContent(leftRightText));
    }

    /**
     * Combined style presets: the int is a code from 0 to 7 and the string a display label.
     * setFontStyle only stores a preset; it is turned into paint settings when intPaint next runs
     * refreshFontStyle.
     */
    public enum FontStyle {
        NONE(0, "标准"),
        BOLD(1, "加粗"),
        ITALIC(2, "倾斜"),
        UNDER_LINE(3, "下划线"),
        BOLD_ITALIC(4, "加粗&倾斜"),
        BOLD_UNDER_LINE(5, "加粗&下划线"),
        ITALIC_UNDER_LINE(6, "倾斜&下划线"),
        BOLD_ITALIC_UNDER_LINE(7, "加粗&倾斜&下划线");

        private final int mStyleType;
        private final String mStyleName;

        FontStyle(int styleType, String styleName) {
            mStyleType = styleType;
            mStyleName = styleName;
        }

        public String getStyleName() {
            return mStyleName;
        }

        public int getStyleType() {
            return mStyleType;
        }
    }

    //根据图层属性构造自由文本(历史模块)
    public void covertTemplateLayerByHistory(TemplateLayer templateLayer, FreeElementLayout element) {

        //位置
        float realX = (element.getLineRectF().left + templateLayer.getX()) - getBitmapPadding();
        // Layer coordinates are relative to the editor frame; adding the frame's top-left and
        // subtracting the padding places the view so that its text area, not its padded edge,
        // lands on the stored point.
        float realY = (element.getLineRectF().top + templateLayer.getY()) - getBitmapPadding();
        setX(realX);
        setY(realY);
        setRotation(templateLayer.getRotationAngle());
        setZ(templateLayer.getzIndex());

        //属性
        TemplateAttribution templateAttribution = templateLayer.getTextAttribution();
        if (templateAttribution != null) {
            setAlign(templateAttribution.getAlignment());
            setBold(templateAttribution.isBold());
            setTilt(templateAttribution.isItalic());
            setUnderLine(templateAttribution.isUnderLine());
            setVertical(templateAttribution.getDirect() == 1.0f ? true : false);
            // Templates store letter spacing multiplied by LETTER_SPACE_MULTIPLE (see
            // getTemplate), so it is divided back here.
            setLetterSpace(templateAttribution.getLetterSpaces() / LETTER_SPACE_MULTIPLE);
            setLineSpace(templateAttribution.getLineSpacing());
            setTile(templateAttribution.isTile());
            modifyFontSize(templateAttribution.getFontSize());

            //字体查询(系统/自定义/本地)
            TypefaceEntity cacheElementBean = LocalDB.instance().getTypefaceEntityDao().queryEntity(templateLayer.getTextAttribution().getFontName(), DeviceUtils.getDeviceForTheme(BaseApplication.get()));
            if (cacheElementBean != null) {
                this.templateAttribution = cacheElementBean;

                Typeface loadTypeFace = Typeface.DEFAULT;
                if (cacheElementBean.getPath() != null) {
                    loadTypeFace = TypeFaceUtils.getLoadTypeFace(cacheElementBean.getPath(), cacheElementBean);
                }
                mFontType = loadTypeFace;
                mFontPaint.setTypeface(mFontType);
            }
        }

        //数据内容
        mContent = templateLayer.getData();

        //换行内容
        float targetWidth = templateLayer.getWidth() + getBitmapPadding() * 2;
        // Target box in view terms: the stored size plus padding on both sides, applied at the end
        // whatever the wrapping below decides.
        float targetHeight = templateLayer.getHeight() + getBitmapPadding() * 2;

        // Unlocked text is refitted: the font shrinks so the content fits the target width, then
        // the content is wrapped to the layer width. If the unwrapped height overflows the layer,
        // the wrapped copy is kept whenever it differs from the content; otherwise it is kept only
        // when it also fits the target height.
        if (!isLockText()) {
            //计算等宽下文字大小
            calcFontSizeByWidth(targetWidth);
            //计算高度
            int allHeight = (int) (resetCalcHeightForContent(getContent()) - getBitmapPadding() * 2);

            List<String> strings = CommonEditHelper.autoSplit(getContent(), isVertical(), mFontPaint, templateLayer.getWidth(), getBitmapPadding());

            StringBuilder sb = new StringBuilder();
            String s = null;
            //如果内容超出高度 取差异化内容重新计算
            if (allHeight > templateLayer.getHeight()) {
                for (int i = 0; i < strings.size(); i++) {
                    sb.append(strings.get(i));
                    sb.append(i == strings.size() - 1 ? "" : "\n");
                }
                s = sb.toString();
                if (!s.equals(getContent())) {
                    leftRightText = s;
                }
            } else {
                for (int i = 0; i < strings.size(); i++) {
                    sb.append(strings.get(i));
                    sb.append(i == strings.size() - 1 ? "" : "\n");
                }
                s = sb.toString();

                if (targetHeight > resetCalcHeightForContent(s) && !s.equals(getContent())) {
                    leftRightText = s;
                }
            }

        }

        //大小
        setMaxWidth(targetWidth);
        setMaxHeight(targetHeight);
    }

    /**
     * Restores an element from a layer at its stored size, as the copy helpers do. Size is set
     * before coverToAttribution because its fixed-width step shrinks the font until the measured
     * width fits the current max width.
     */
    public void covertTemplateLayerByPreview(TemplateLayer templateLayer) {
        //数据内容
        setContent(templateLayer.getData());
        setBatchInputData(templateLayer.getBatchInputData());
        setSingleInputData(templateLayer.getData());

        //大小
        setMaxHeight(templateLayer.getHeight() + getBitmapPadding() * 2);
        setMaxWidth(templateLayer.getWidth() + getBitmapPadding() * 2);
        // Taken from the layer, but overridden to true below whenever the data has no line breaks.
        isLeftRight = templateLayer.isLeftRight();
        //位置
        setX(templateLayer.getX());
        setY(templateLayer.getY());
        setRotation(templateLayer.getRotationAngle());
        setZ(templateLayer.getzIndex());

        //批量输入
        if (templateLayer.getCurrentInputData() != null) {
            // Batch selection is restored only when the layer carries a current item; the batch
            // flag is set separately, so a batch layer without one still switches to the batch
            // paint style.
            updateBatchInputState(templateLayer.getSelectLocation(), templateLayer.getCurrentInputIndex(), templateLayer.getCurrentInputData());
        }
        if (templateLayer.isBatchInput()) {
            setTextBatchInputValid();
        }

        //属性
        if (templateLayer.getTextAttribution() != null) {
            coverToAttribution(templateLayer.getTextAttribution(), true, 1.0f);
        }

        //换行内容  -
        if (!templateLayer.getData().contains("\n")) {
            // Data without line breaks is wrapped again at the inner width and the height follows
            // the wrapped lines; data that already holds breaks keeps its stored height and no
            // wrapped copy, since setContent cleared it above.
            StringBuilder sb = new StringBuilder();
            List<String> strings = CommonEditHelper.autoSplit(getContent(), isVertical(), mFontPaint, getMaxWidth() - getBitmapPadding() * 2, getBitmapPadding());
            for (int i = 0; i < strings.size(); i++) {
                sb.append(strings.get(i));
                sb.append(i == strings.size() - 1 ? "" : "\n");
            }
            String s = sb.toString();
            isLeftRight = true;
            float allHeight = calcTextHeightForContent(s);

            leftRightText = s;
            setMaxHeight(allHeight);
        }

    }

    //根据图层属性构造自由文本(按缩放比例预览)
    public void covertTemplateLayerByPreview(FreeElementLayout containerForView, TemplateLayer templateLayer, float scale) {
        // Scaled preview: the position scales and shifts by the container's line padding converted
        // to pixels, so x 30 at scale 2 with 10px padding and 8px of line padding becomes 60 − 10
        // + 8 = 58; width and height scale on the inner area before the padding is added back.
        setContent(templateLayer.getData());

        //位置
        float bitmapPadding = getBitmapPadding();
        float realX = templateLayer.getX() * scale - bitmapPadding + containerForView.getLinePadding() * PrintThemeChange.dpiConvertPx();
        float realY = templateLayer.getY() * scale - bitmapPadding + containerForView.getLinePadding() * PrintThemeChange.dpiConvertPx();
        setX(realX);
        setY(realY);

        //大小
        setMaxWidth(templateLayer.getWidth() * scale + getBitmapPadding() * 2);
        setMaxHeight(templateLayer.getHeight() * scale + getBitmapPadding() * 2);
        setLockText(templateLayer.isLockText());
        setRotation(templateLayer.getRotationAngle());
        setZ(templateLayer.getzIndex());

        //属性
        if (templateLayer.getTextAttribution() != null) {
            // Attributes run after the scaled box is set, so the fixed-width shrink inside
            // coverToAttribution targets the scaled width.
            coverToAttribution(templateLayer.getTextAttribution(), scale, true);
        }
    }

    //根据图层属性构造自由文本(批量预览)
    public void covertTemplateLayerByBatchPreview(TemplateLayer templateLayer, float offsetX, float offsetY, float scale) {
        //数据内容
        setContent(templateLayer.getData());
        // Batch layers keep their joined batch data, others keep the single text. The element is
        // marked fixed-width and its current font size scaled, though coverToAttribution replaces
        // that size whenever the layer has attributes.
        if (templateLayer.isBatchInput()) {
            setBatchInputData(templateLayer.getBatchInputData());
        } else {
            setSingleInputData(templateLayer.getData());
        }
        setFixWidth(true);
        setRotation(templateLayer.getRotationAngle());
        setZ(templateLayer.getzIndex());
        modifyFontSize(getFontSize() * scale);
        setMaxWidth(templateLayer.getWidth() * scale + getBitmapPadding() * 2);

        //属性
        if (templateLayer.getTextAttribution() != null) {
            coverToAttribution(templateLayer.getTextAttribution(), true, scale);
        }

        //换行内容
        StringBuilder sb = new StringBuilder();
        // Always re-wrapped at the scaled inner width, even for data that already holds breaks,
        // and the height follows the wrapped lines.
        List<String> strings = CommonEditHelper.autoSplit(getContent(), isVertical(), mFontPaint, getMaxWidth() - getBitmapPadding() * 2, getBitmapPadding());
        for (int i = 0; i < strings.size(); i++) {
            sb.append(strings.get(i));
            sb.append(i == strings.size() - 1 ? "" : "\n");
        }
        String s = sb.toString();
        isLeftRight = true;
        leftRightText = s;
        setMaxHeight(calcTextHeightForContent(s));

        //位置
        setX(templateLayer.getX() * scale + offsetX - getBitmapPadding());
        setY(templateLayer.getY() * scale + offsetY - getBitmapPadding());

        //批量输入
        if (templateLayer.getCurrentInputData() != null) {
            updateBatchInputState(templateLayer.getSelectLocation(), templateLayer.getCurrentInputIndex(), templateLayer.getCurrentInputData());
        }
        if (templateLayer.isBatchInput()) {
            setTextBatchInputValid();
        }
    }

    //根据图层属性构造自由文本(模板)
    public void covertTemplateLayerByModel(TemplateLayer templateLayer, FreeElementLayout containerForView, float currentViewWidth) {
        //数据内容
        this.mContent = templateLayer.getData();

        //位置
        float realX = currentViewWidth + (templateLayer.getX() * containerForView.getBorderScale()) - getBitmapPadding();
        // Model templates are placed after currentViewWidth along x and below the container's
        // border top, with layer coordinates multiplied by the border scale.
        float realY = (containerForView.getBorderY() + (templateLayer.getY() * containerForView.getBorderScale())) - getBitmapPadding();
        setX(realX);
        setY(realY);
        setRotation(templateLayer.getRotationAngle());
        setZ(templateLayer.getzIndex());

        //属性
        TemplateAttribution templateAttribution = templateLayer.getTextAttribution();
        if (templateAttribution != null) {
            coverToAttribution(templateAttribution, true, 1.0f);
            // The attribute size is reapplied multiplied by the border scale, replacing the
            // unscaled size and any fixed-width shrink coverToAttribution just made against the
            // width held before this method resizes the view.
            modifyFontSize(templateAttribution.getFontSize() * containerForView.getBorderScale());
        }
        //大小
        setMaxWidth((templateLayer.getWidth() * containerForView.getBorderScale()) + getBitmapPadding() * 2);
        setMaxHeight((templateLayer.getHeight() * containerForView.getBorderScale()) + getBitmapPadding() * 2);
    }

    //根据模板图层加载属性
    public void loadAttrByTemplateModel(float offsetX, float offsetY, float scale, TemplateLayer templateLayer) {
        // targetWidth excludes the padding while targetHeight already includes it, so only the
        // width gets doublePadding added below. For a 100 × 40 layer at scale 1.5 with 10px
        // padding the box is 170 × 80 and x is offsetX + 1.5·x − 10.
        float bitmapPadding = getBitmapPadding();
        float targetWidth = templateLayer.getWidth() * scale;
        float doublePadding = bitmapPadding * 2;
        float targetHeight = templateLayer.getHeight() * scale + doublePadding;
        float realX = offsetX + templateLayer.getX() * scale - bitmapPadding;
        float realY = offsetY + templateLayer.getY() * scale - bitmapPadding;

        // Starts fixed-width and wrapped; the wrap flag is then replaced by the layer's value and
        // forced back to true when the data has no breaks.
        setFixWidth(true);
        setLeftRight(true);

        //数据内容
        setContent(templateLayer.getData());
        setBatchInputData(templateLayer.getBatchInputData());
        setSingleInputData(templateLayer.getData());

        //大小和位置
        setMaxWidth(targetWidth + doublePadding);
        setMaxHeight(targetHeight);
        setX(realX);
        setY(realY);
        isLeftRight = templateLayer.isLeftRight();
        setRotation(templateLayer.getRotationAngle());
        setZ(templateLayer.getzIndex());

        //批量输入
        if (templateLayer.getCurrentInputData() != null) {
            updateBatchInputState(templateLayer.getSelectLocation(), templateLayer.getCurrentInputIndex(), templateLayer.getCurrentInputData());
        }
        if (templateLayer.isBatchInput()) {
            setTextBatchInputValid();
        }

        //属性
        if (templateLayer.getTextAttribution() != null) {
            // Attributes run after the box is set so the fixed-width shrink fits the font to the
            // scaled width.
            coverToAttribution(templateLayer.getTextAttribution(), true, scale);
        }

        //换行内容
        if (!templateLayer.getData().contains("\n")) {
            StringBuilder sb = new StringBuilder();
            List<String> strings = CommonEditHelper.autoSplit(getContent(), isVertical(), mFontPaint, getMaxWidth() - getBitmapPadding() * 2, getBitmapPadding());
            for (int i = 0; i < strings.size(); i++) {
                sb.append(strings.get(i));
                sb.append(i == strings.size() - 1 ? "" : "\n");
            }
            String s = sb.toString();
            isLeftRight = true;
            leftRightText = s;
            setMaxHeight(calcTextHeightForContent(s));
        }
    }

    /**
     * Same as the other overload with its last two arguments swapped.
     */
    public void coverToAttribution(TemplateAttribution attribution, boolean calcFixWidth, float scale) {
        coverToAttribution(attribution, scale, calcFixWidth);
    }

    //根据图层属性设置文字样式
    public void coverToAttribution(TemplateAttribution attribution, float scale, boolean calcFixWidth) {
        // Applies an attribution through the plain setters only, so nothing is re-measured, laid
        // out or reported here. Line spacing and font size are multiplied by scale but letter
        // spacing is not: in horizontal layout it becomes Paint letter spacing in ems, which
        // already follows the text size.
        setAlign(attribution.getAlignment());
        setBold(attribution.isBold());
        setTilt(attribution.isItalic());
        setTile(attribution.isTile());
        setUnderLine(attribution.isUnderLine());
        setVertical(attribution.getDirect() == 1.0f);
        setLetterSpace(attribution.getLetterSpaces() / LETTER_SPACE_MULTIPLE);
        setLineSpace(attribution.getLineSpacing() * scale);
        modifyFontSize(attribution.getFontSize() * scale);

        //字体查询(系统/自定义/本地)
        Typeface loadTypeFace = Typeface.DEFAULT;
        // A font name with no match resets to the default typeface and drops the stored font
        // entity, so getTemplate then exports the default font name and id −1.
        TypefaceEntity cacheElementBean = LocalDB.instance().getTypefaceEntityDao().queryEntity(attribution.getFontName(), DeviceUtils.getDeviceForTheme(BaseApplication.get()));
        if (cacheElementBean != null) {
            templateAttribution = cacheElementBean;
            if (cacheElementBean.getPath() != null) {
                loadTypeFace = TypeFaceUtils.getLoadTypeFace(cacheElementBean.getPath(), cacheElementBean);
            }
        } else {
            templateAttribution = null;
        }
        mFontType = loadTypeFace;
        mFontPaint.setTypeface(mFontType);

        // Optional shrink in 1px steps until the measured width is no wider than the current max
        // width; callers set the box first when they want this.
        if (calcFixWidth) {
            calcFontSizeByFixWidth(getMaxWidth());
        }
    }

    //Template
    @Override
    public TemplateLayer getTemplateLayer() {
        // Uses the parent as the coordinate frame; only FreeElementLayout and GapElementLayout
        // parents produce x and y, any other parent leaves them at the layer's defaults.
        return getTemplate((View) getParent());
    }

    /**
     * Snapshot of this element as a TemplateLayer, the counterpart of the covertTemplateLayer*
     * loaders and refreshSelf. Sizes drop the padding, coordinates become relative to the given
     * layout's frame, and letter spacing is multiplied back by LETTER_SPACE_MULTIPLE.
     */
    public TemplateLayer getTemplate(View layout) {
        TemplateLayer templateLayer = new TemplateLayer();

        //源数据
        if (!TextUtils.isEmpty(singleInputData)) {
            // When single input text exists the stored data is the wrapped copy if there is one,
            // otherwise that single text, so the first setData is always replaced. Without single
            // text, getTemplateContent supplies the wrapped copy or the content.
            templateLayer.setData(singleInputData);
            if (!"".equals(leftRightText)) {
                templateLayer.setData(leftRightText);
            } else {
                templateLayer.setData(singleInputData);
            }
        } else {
            templateLayer.setData(getTemplateContent());
        }

        //换行处理
        if (!"".equals(leftRightText)) {
            // Both branches store the current wrapped copy, an empty string when the element is
            // not wrapped.
            templateLayer.setLeftRightText(leftRightText);
        } else {
            templateLayer.setLeftRightText(getLeftRightText());
        }
        templateLayer.setLeftRight(isLeftRight);

        templateLayer.setDraggable(false);
        templateLayer.setFlip(false);
        templateLayer.setFormatter("");
        templateLayer.setFormatterTime("");
        // Width and height are saved without padding; the loaders add 2 × padding back.
        templateLayer.setHeight(getMaxHeight() - getBitmapPadding() * 2);
        templateLayer.setLockText(isLockText());
        templateLayer.setWidth(getMaxWidth() - getBitmapPadding() * 2);

        //批量输入
        templateLayer.setBatchInput(hasBatchInput());
        templateLayer.setBatchInputData(getBatchInputData());
        templateLayer.setSelectLocation(getBatchSelIndex());
        templateLayer.setCurrentInputIndex(getCurrentInputIndex());
        templateLayer.setCurrentInputData(getCurrentInputData());

        // Coordinates are stored relative to the layout's frame with the padding removed, the
        // inverse of the placement refreshSelf performs.
        if (layout instanceof FreeElementLayout) {
            templateLayer.setX(getX() + getBitmapPadding() - ((FreeElementLayout) layout).getLineRectF().left);
            templateLayer.setY(getY() + getBitmapPadding() - ((FreeElementLayout) layout).getLineRectF().top);
        } else if (layout instanceof GapElementLayout) {
            templateLayer.setX(getX() + getBitmapPadding() - ((GapElementLayout) layout).getLineLeft());
            templateLayer.setY(getY() + getBitmapPadding() - ((GapElementLayout) layout).getLineTop());
        }
        templateLayer.setId("");
        templateLayer.setRotationAngle(getRotation());
        templateLayer.setLayerAngle(0f);
        templateLayer.setInternet(false);
        templateLayer.setScale(1);
        templateLayer.setZIndex((int) getZ());

        templateLayer.setType(4);

        TemplateAttribution attribution = new TemplateAttribution();
        // Alignment is truncated to an int here, so only whole values survive the round trip.
        attribution.setAlignment((int) getFontAlign());
        attribution.setBold(isBold());
        attribution.setDirect(isVertical() ? 1.0f : 0.0f);

        String fontName = getContext().getString(R.string.edit_font_default_name);
        String fontUrl = "";
        // The default font name resource is exported unless the paint holds a non-default typeface
        // and the font entity has a name. URL and id still come from the entity whenever one is
        // stored, even after updateFontByDelete has reset the paint to the default typeface.
        if (mFontPaint.getTypeface() != Typeface.DEFAULT && templateAttribution != null) {
            if (!TextUtils.isEmpty(templateAttribution.getName())) {
                fontName = templateAttribution.getName();
            }
        }
        attribution.setFontName(fontName);
        attribution.setFontSize(mFontPaint.getTextSize());
        attribution.setFontUrl(templateAttribution != null ? templateAttribution.getPath() : fontUrl);
        attribution.setFontId(templateAttribution == null ? -1 : templateAttribution.getId());

        attribution.setItalic(isTilt());
        attribution.setUnderLine(isUnderLine());
        attribution.setLetterSpaces(getLetterSpace() * LETTER_SPACE_MULTIPLE);
        attribution.setLineSpacing(getLineSpace());
        attribution.setTile(isTile());

        templateLayer.setTextAttribution(attribution);

        return templateLayer;
    }

    public TypefaceEntity getTemplateAttribution() {
        return templateAttribution;
    }

    //有换行内容时取换行内容
    public String getTemplateContent() {
        // Wrapped copy first, raw content otherwise; a template stores this when there is no
        // single input text.
        if (!"".equals(leftRightText)) {
            return leftRightText;
        }
        return getContent();
    }


    //数据加载
    public void updateContent(String content) {

        // The wrapped copy is dropped even when the new content equals the old and the method
        // returns early, so a repeated call still unwraps the element.
        leftRightText = "";

        if (mContent.equals(content)) {
            return;
        }
        this.mContent = content;

        //修改内容 只占1行标识
        if (getContext() instanceof FreeEditorActivity) {
            // In the free editor the area length is sampled before resizing so the posted step can
            // tell whether the label grew. The box is fitted to the new content, then the paint
            // size is refitted to the resulting height by calculateFreeTextSize, which also
            // reports it to the lock callback; mFontSize itself is left unchanged.
            float addTime = EditElementHelper.get().getElementLayout().getAreaLength();
            //宽高变化
            resetCalcTextWidthAndHeightForContent();

            //按最大高度 - 两边边距重新计算字体大小
            mFontPaint.setTextSize(calculateFreeTextSize(content, getMaxHeight() - getBitmapPadding() * 2, mLineSpace));

            requestLayout();
            // Two nested posts: first the element's calcArea runs, then, on the element layout's
            // queue, the gesture layout scrolls right if the area length grew by more than 10px
            // and rolls back in every case.
            post(() -> {
                calcArea();

                //固定位置
                EditElementHelper.get().getElementLayout().post(() -> {
                    if (EditElementHelper.get().getElementLayout().getAreaLength() - addTime > 10) {
                        EditElementHelper.get().getGestureLayout().autoScrollRight();
                    }
                    EditElementHelper.get().getGestureLayout().rollBack();
                });
            });

        } else if (getContext() instanceof GapEditorActivity) {
            //宽高变化
            //宽固定
            if (isFixWidth()) {
                //字号重算
                //宽高重算
                resetSpecByFixWidth();
            } else {
                // In the gap editor the font size is left alone: fixed-width elements, in the
                // branch above, re-wrap at their width, others resize to the content.
                resetCalcTextWidthAndHeightForContent();
            }
            requestLayout();
        }

    }

    @Override
    public void refreshSelf(TemplateLayer templateLayer) {
        // Applies a layer to an element already in a layout. The parent's frame origin is added
        // back to the stored relative position and the padding removed, inverting getTemplate's
        // coordinate conversion.
        float currentParentX = 0;
        float currentParentY = 0;

        if (getParent() instanceof FreeElementLayout) {
            currentParentX = ((FreeElementLayout) getParent()).getLineRectF().left;
            currentParentY = ((FreeElementLayout) getParent()).getLineRectF().top;
        }

        if (getParent() instanceof GapElementLayout) {
            currentParentX = ((GapElementLayout) getParent()).getLineLeft();
            currentParentY = ((GapElementLayout) getParent()).getLineTop();
        }

        float targetX = currentParentX + templateLayer.getX() - getBitmapPadding();
        float targetY = currentParentY + templateLayer.getY() - getBitmapPadding();
        setX(targetX);
        setY(targetY);
        setMaxWidth(templateLayer.getWidth() + getBitmapPadding() * 2);
        setMaxHeight(templateLayer.getHeight() + getBitmapPadding() * 2);
        // Lock state is set before the content is pushed because inputContent picks its sizing
        // path from isLockText.
        setLockText(templateLayer.isLockText());
        setRotation(templateLayer.getRotationAngle());
        setZ(templateLayer.getzIndex());

        //属性
        if (templateLayer.getTextAttribution() != null) {
            // Attributes are applied without the fixed-width shrink, so the stored font size is
            // kept as it is.
            coverToAttribution(templateLayer.getTextAttribution(), false, 1.0f);
        }

        //批量输入
        if (templateLayer.isBatchInput()) {
            // Batch layers turn on batch mode and push the selected item through
            // batchInputContent; other layers turn it off and push the plain data. Both go through
            // inputContent, so an empty non-batch data string leaves the previous content in
            // place.
            setTextBatchInputValid();
            batchInputContent(templateLayer.getSelectLocation(), templateLayer.getCurrentInputIndex(), templateLayer.getBatchInputData(), templateLayer.getData());
        } else {
            setTextBatchInputInvalid();
            inputSingleContent(templateLayer.getData());
        }

    }

    public String getContent() {
        return mContent;
    }

    /**
     * Replaces the content and clears the wrapped copy without re-measuring; callers size the box
     * afterwards.
     */
    public void setContent(String content) {
        leftRightText = "";
        this.mContent = content;
    }

    //开始缩放
    public void onZoomStart() {
        // Only in the free editor is the zoom centre remembered, from the measured size, and the
        // element layout told this view is being zoomed; onZoomEnd clears that with null.
        if (getContext() instanceof FreeEditorActivity) {
            mViewCenterPoint.x = getX() + getMeasuredWidth() / 2.0f;
            mViewCenterPoint.y = getY() + getMeasuredHeight() / 2.0f;

            EditElementHelper.get().notificationElementLayoutDispatchView(this);
        }
    }

    public void onZoom(float multiple, OnZoomCalcFontSizeCallback callback) {
        //没有调整宽度
        float currentViewCenterX = getX() + getMaxWidth() / 2.0f;
        float currentViewCenterY = getY() + getMaxHeight() / 2.0f;
        float beforeZoomFontSize = mFontSize;
        float targetFontSize = beforeZoomFontSize * multiple;
        // A step is ignored when it changes the size by less than 0.5px or would leave the 10–300
        // range, with no clamping: from 40, a factor of 1.01 gives 40.4 and is dropped, while 1.02
        // gives 40.8 and is applied. The factor always applies to the current mFontSize.
        if (Math.abs(targetFontSize - beforeZoomFontSize) < 0.5) {
            return;
        }
        if (targetFontSize > MAX_FONT) {
            return;
        }
        if (targetFontSize < MIN_FONT) {
            return;
        }

        mFontSize = targetFontSize;
        mFontPaint.setTextSize(targetFontSize);

        float targetNoPaddingWidth = getMaxWidth() - getBitmapPadding() * 2;
        float targetNoPaddingHeight = getMaxHeight() - getBitmapPadding() * 2;

        // The inner box scales by the same factor and the padding is kept: a 120px wide box with
        // 10px padding at factor 1.5 becomes 100 × 1.5 + 20 = 170.
        float targetContainerWidth = targetNoPaddingWidth * multiple + getBitmapPadding() * 2;
        float targetContainerHeight = targetNoPaddingHeight * multiple + getBitmapPadding() * 2;
        setMaxWidth(targetContainerWidth);
        setMaxHeight(targetContainerHeight);

        // The box is re-centred on the point saved by onZoomStart in the free editor and on the
        // centre measured at the start of this call in the gap editor; in any other host the
        // top-left stays where it was.
        if (getContext() instanceof FreeEditorActivity) {
            float targetX = mViewCenterPoint.x - getMaxWidth() / 2;
            float targetY = mViewCenterPoint.y - getMaxHeight() / 2;
            setX(targetX);
            setY(targetY);
        } else if (getContext() instanceof GapEditorActivity) {
            float targetX = currentViewCenterX - getMaxWidth() / 2;
            float targetY = currentViewCenterY - getMaxHeight() / 2;
            setX(targetX);
            setY(targetY);
        }
        requestLayout();

        // The callback is invoked without a null check, so callers must supply one; it is not
        // reached when the step was ignored.
        callback.calcFontSize(mFontSize);

    }

    public void onZoomEnd() {
        if (getContext() instanceof FreeEditorActivity) {
            EditElementHelper.get().notificationElementLayoutDispatchView(null);
        }
    }

    public boolean isCreateByMenu() {
        return isCreateByMenu;
    }

    public void setCreateByMenu(boolean createByMenu) {
        isCreateByMenu = createByMenu;
    }

    public boolean isFixWidth() {
        return isFixWidth;
    }

    public void setFixWidth(boolean fixWidth) {
        isFixWidth = fixWidth;
    }

    /**
     * A null entity selects the default typeface and forgets the stored font entity. Locked text
     * is refitted to the free editor's line height; otherwise the box is re-wrapped for
     * fixed-width gap elements or fitted to the content, with the width restored for wrapped
     * elements so only their height follows the new font.
     */
    public void setTypeface(TypefaceEntity typefaceEntity) {
        this.templateAttribution = typefaceEntity;
        Typeface loadTypeFace = Typeface.DEFAULT;
        if (typefaceEntity != null) {
            loadTypeFace = TypeFaceUtils.getLoadTypeFace(typefaceEntity.getPath(), typefaceEntity);
        }
        mFontType = loadTypeFace;
        mFontPaint.setTypeface(mFontType);

        if (isLockText()) {
            resetWidthAndHeightByLockText();
        } else {
            //宽高变化
            if (isFixWidth() && getContext() instanceof GapEditorActivity) {
                resetSpecByFixWidth();
            } else {
                float targetWidth = getMaxWidth();
                resetCalcTextWidthAndHeightForContent();
                if (isLeftRight) {
                    setMaxWidth(targetWidth);
                }
            }
            requestLayout();

        }

    }

    //是否与当前字体不同
    public boolean isDifferentTypeface(TypefaceEntity typefaceEntity) {
        // Null counts as different, and so does any entity when the current one is missing or has
        // no path; otherwise the two font file paths are compared.
        if (typefaceEntity == null) {
            return true;
        }
        if (templateAttribution != null && templateAttribution.getPath() != null) {
            return !templateAttribution.getPath().equals(typefaceEntity.getPath());
        }
        return true;
    }

    //锁定状态下按单行高度重算字号和宽高
    public void resetWidthAndHeightByLockText() {
        // Casts the context to FreeEditorActivity, so it can only run in the free editor. The box
        // height is one border line plus padding, the paint size is the largest up to 150 that
        // fits that line (also reported to the lock callback), and the width follows the measured
        // text; mFontSize is not updated.
        float targetHeight = ((FreeEditorActivity) getContext()).getElementLayout().getLineHeightByBorder() + getBitmapPadding() * 2;
        mFontPaint.setTextSize(calculateFreeTextSize(getContent(), targetHeight - getBitmapPadding() * 2, mLineSpace));
        setMaxWidth(resetCalcTextWidth());
        setMaxHeight(targetHeight);
        requestLayout();
    }

    public void updateFontByDelete() {
        //恢复默认字体
        mFontType = Typeface.DEFAULT;
        // Only the paint goes back to the default typeface: the font entity stays stored and
        // nothing is re-measured, so the box keeps the old font's size until another path resizes
        // it.
        mFontPaint.setTypeface(mFontType);
        invalidate();
    }

    /**
     * Applies a typeface and posts the area callback, without the modification callback the
     * text-operation variant sends.
     */
    public void setTypefaceByMaterial(TypefaceEntity typefaceEntity) {

        setTypeface(typefaceEntity);

        post(() -> {
            if (getElementCallBack() != null) {
                getElementCallBack().onArea();
            }
        });
    }

    public void setTypefaceByTextOperation(TypefaceEntity typefaceEntity) {

        setTypeface(typefaceEntity);

        post(() -> {
            if (getElementCallBack() != null) {
                getElementCallBack().onArea();
            }
        });

        //发生数据变更
        if (getElementCallBack() != null) {
            // The modification callback fires immediately, before the posted area callback runs.
            getElementCallBack().onModify();
        }
    }


    //设置对齐方式
    public void setAlignFromTextOperation(float align) {
        // Alignment never changes the box, so a redraw is enough; the plain setAlign below does
        // not even redraw.
        if (mFontAlign == align) {
            return;
        }
        mFontAlign = align;
        invalidate();
    }

    public void setAlign(float align) {
        if (mFontAlign == align) {
            return;
        }
        mFontAlign = align;
    }

    //设置字粗
    public void setFontBoldFromTextOperation(boolean bold) {
        // Bold widens glyphs, so the box is refreshed: locked text only recomputes its width,
        // wrapped text keeps both its size and its line breaks, and other text is re-wrapped at a
        // fixed gap width or fitted to the content. setFontUnderLineFromTextOperation and
        // setFontTiltFromTextOperation below follow the same steps.
        this.isBold = bold;
        mFontPaint.setFakeBoldText(bold);

        if (isLockText()) {
            setMaxWidth(resetCalcTextWidth());
        } else {
            //宽高变化
            if (!isLeftRight) {
                if (isFixWidth() && getContext() instanceof GapEditorActivity) {
                    resetSpecByFixWidth();
                } else {
                    resetCalcTextWidthAndHeightForContent();
                }
            }
        }
        requestLayout();

        //发生数据变更
        post(() -> {
            if (getElementCallBack() != null) {
                getElementCallBack().onArea();
            }
        });
    }

    /**
     * Plain setter used by the loaders: paint flag and field only, no re-measuring.
     */
    public void setBold(boolean bold) {
        mFontPaint.setFakeBoldText(bold);
        this.isBold = bold;
    }

    //设置下划线
    public void setFontUnderLineFromTextOperation(boolean underLine) {
        this.isUnderLine = underLine;
        if (isLockText()) {
            setMaxWidth(resetCalcTextWidth());
        } else {
            //宽高变化
            if (!isLeftRight) {
                if (isFixWidth() && getContext() instanceof GapEditorActivity) {
                    resetSpecByFixWidth();
                } else {
                    resetCalcTextWidthAndHeightForContent();
                }
            }
        }
        requestLayout();

        //发生数据变更
        post(() -> {
            if (getElementCallBack() != null) {
                getElementCallBack().onArea();
            }
        });
    }

    public void setUnderLine(boolean underLine) {
        isUnderLine = underLine;
    }

    public void setFontTiltFromTextOperation(boolean tilt) {
        // Italic applies the default skew, which the width and height methods turn into extra
        // slant room.
        this.isTilt = tilt;
        mFontPaint.setTextSkewX(tilt ? DEFAULT_TILTED_RADIAN : 0);

        if (isLockText()) {
            setMaxWidth(resetCalcTextWidth());
        } else {
            //宽高变化
            if (!isLeftRight) {
                if (isFixWidth() && getContext() instanceof GapEditorActivity) {
                    resetSpecByFixWidth();
                } else {
                    resetCalcTextWidthAndHeightForContent();
                }
            }
        }
        requestLayout();

        //发生数据变更
        post(() -> {
            if (getElementCallBack() != null) {
                getElementCallBack().onArea();
            }
        });
    }

    public void setTilt(boolean tilt) {
        mFontPaint.setTextSkewX(tilt ? DEFAULT_TILTED_RADIAN : 0);
        isTilt = tilt;
    }

    public void setTile(boolean isTile) {
        // Only the flag changes; the tiled layout shows on the next draw, and no redraw is
        // requested here.
        this.isTile = isTile;
    }

    //设置字体大小
    public void setFontSize(float fontSize) {
        // Stores the requested size only; the paint keeps drawing at its old size until
        // modifyFontSize or another path sets it, and getFontSize reads the paint.
        if (mFontSize == fontSize) {
            return;
        }
        mFontSize = fontSize;
    }

    //文字面板修改字号
    public void setFontSizeFromTextOperation(float fontSize) {
        // Locked text cannot exceed the size that fits one line: a request of 60 when the line
        // only holds 45 becomes 45, and that value is remembered in mLockFontSize as the cap later
        // automatic refits respect. Unlocked text takes the requested size and is re-wrapped when
        // wrapped, resized otherwise.
        if (isLockText()) {
            //锁定时不超过单行可容纳的字号
            mFontSize = Math.min(fontSize, reCalcFontSizeByLineHeight(getLineRealHeight(), getContent()));
            mFontPaint.setTextSize(mFontSize);
            mLockFontSize = mFontSize;
            setMaxWidth(resetCalcTextWidth());
            resetArea();
        } else {
            mFontSize = fontSize;
            mFontPaint.setTextSize(fontSize);
            if (isLeftRight) {
                reCalcByLeftRight();
            } else {
                resetArea();
            }
        }
    }

    //修改字号
    public void modifyFontSize(float fontSize) {
        // Keeps mFontSize and the paint in step; setFontSize's early return on an equal value does
        // not matter because the paint is set from the field either way.
        setFontSize(fontSize);
        mFontPaint.setTextSize(mFontSize);
    }

    //逐步缩小字号直到不超过指定宽度
    public void calcFontSizeByFixWidth(float fixWidth) {
        // Shrinks from mFontSize in 1px steps, measuring after each, until the text is no wider
        // than fixWidth; the loop ends only through that test, and the last size is applied once
        // more. A 230px line at size 40 against 200px keeps stepping down until resetCalcTextWidth
        // reports 200 or less.
        float localFontSize = mFontSize;
        for (float currentWidth = resetCalcTextWidth(); currentWidth - fixWidth > 0; currentWidth = resetCalcTextWidth()) {
            localFontSize -= 1.0f;
            modifyFontSize(localFontSize);
        }
        modifyFontSize(localFontSize);
    }

    //按标签高度计算字号
    public float calcFontSizeByLabelHeight(float labelHeight) {
        // The first estimate divides the label height, less the gaps between lines, by the line
        // count; the size then drops in 0.5px steps while the font spacing exceeds that estimate
        // by more than 20% of it. For 100px and one line the estimate is 100 and sizes drop until
        // the spacing is at most 120. The paint is left at the returned size.
        float lines = getTextLines();
        float initFontSize = (labelHeight - (lines - 1) * mLineSpace) / lines;
        mFontPaint.setTextSize(initFontSize);
        float extraSpace = mFontPaint.getFontSpacing() - initFontSize;
        float maxExtraSpace = 0.2f * initFontSize;
        float fontSize = initFontSize;
        //行距超出字号的部分不超过字号的20%
        while (extraSpace > maxExtraSpace) {
            fontSize -= 0.5f;
            mFontPaint.setTextSize(fontSize);
            extraSpace = mFontPaint.getFontSpacing() - initFontSize;
        }
        return fontSize;
    }

    //锁定状态下计算宽高
    public void calcWidthAndHeightByLock(String dataText, boolean isVertical) {
        // Free editor only. A wrapped element has its wrapped copy split again to count lines and
        // the wrap cleared, since locked text does not wrap. A different line count, or a null
        // split, refits the font ignoring the lock cap; the same count replaces the content and
        // either refits (isVertical argument true, or box taller than one line plus padding) or
        // just remeasures the width and scrolls.
        if (getContext() instanceof FreeEditorActivity) {
            float stime = EditElementHelper.get().getElementLayout().getAreaLength();
            String orginText = null;

            //发生换行 特殊处理
            if (!TextUtils.isEmpty(leftRightText)) {
                StringBuilder sb = new StringBuilder();
                List<String> strings = null;

                strings = CommonEditHelper.autoSplit(leftRightText, isVertical(), mFontPaint, getMaxWidth() - getBitmapPadding() * 2, getBitmapPadding());


                for (int i = 0; i < strings.size(); i++) {
                    sb.append(strings.get(i));
                    sb.append(i == strings.size() - 1 ? "" : "\n");
                }
                orginText = sb.toString();

                leftRightText = "";
                isLeftRight = false;
            } else {
                orginText = mContent;
            }

            String[] oldLineText = StringUtils.getTextDrawLine(orginText);
            String[] newLineText = StringUtils.getTextDrawLine(dataText);
            // For example, one line edited into two gives counts 1 and 2 and goes to
            // autoCalcFontSizeByFixModel with ignoreLockSize true.
            if (oldLineText == null || newLineText == null || oldLineText.length != newLineText.length) {
                //若不一致 先不按字数多少去判断(可能存在换字)
                autoCalcFontSizeByFixModel(dataText, true);
            } else {
                //行数一致
                mContent = dataText;
                if (isVertical) {
                    //如果由单行变Vertical，则直接全局处理
                    autoCalcFontSizeByFixModel(dataText, false);
                } else {
                    if (getMaxHeight() > lineRealHeight + getBitmapPadding() * 2) {
                        //高度超过单行时重新计算字号
                        autoCalcFontSizeByFixModel(dataText, false);
                        // autoCalcFontSizeByFixModel posts its own area update and scroll, so this
                        // path returns before the one below.
                        return;
                    }
                    //单行时只重算宽度
                    setMaxWidth(resetCalcTextWidth());
                }
                requestLayout();
                post(() -> {
                    calcArea();
                    //混合处理
                    EditElementHelper.get().getElementLayout().post(() -> {
                        //固定位置
                        if ((int) (EditElementHelper.get().getElementLayout().getAreaLength() - stime) > 0) {
                            EditElementHelper.get().getGestureLayout().autoScrollRight();
                        }
                        EditElementHelper.get().getGestureLayout().rollBack();
                    });
                });

            }
        }
    }


    public void setContentModify(String content) {
        // Null content becomes empty without any resize. Otherwise one trailing line break is
        // removed before the normal update, so "ab\n" is stored as "ab".
        if (content == null) {
            this.mContent = "";
            return;
        }

        //去掉末尾换行
        if (content.endsWith("\n")) {
            content = content.substring(0, content.lastIndexOf("\n"));
        }

        updateContent(content);
    }

    public void setFontStyle(FontStyle fontStyle) {
        mFontStyle = fontStyle;
    }

    //设置文字之间的间隔
    public void setLetterSpace(float space) {
        this.mLetterSpace = space;
    }

    public void setLetterFromTextOperation(float space) {
        // Letter spacing changes the width of horizontal text: locked horizontal text recomputes
        // its width, and locked text in either layout then goes through resetArea. Wrapped text is
        // refitted but keeps its width, so only its height changes; other text goes through
        // resetArea.
        if (mLetterSpace == space) {
            return;
        }
        mLetterSpace = space;
        if (isLockText()) {
            if (!isVertical()) {
                //修改宽度 (竖向宽度不会变化)
                setMaxWidth(resetCalcTextWidth());
            }
            resetArea();
            return;
        }

        if (isLeftRight) {
            float targetWidth = getMaxWidth();
            resetCalcTextWidthAndHeightForContent();
            setMaxWidth(targetWidth);
            requestLayout();
        } else {
            resetArea();
        }

    }

    public boolean isDifferentAlign(float align) {
        return mFontAlign != align;
    }

    public boolean isSameTilt(boolean tilt) {
        return isTilt == tilt;
    }

    public boolean isSameBold(boolean isBold) {
        return this.isBold == isBold;
    }

    public boolean isSameUnderLine(boolean underLine) {
        return isUnderLine == underLine;
    }

    public boolean isSameLetter(float mLetterSpace) {
        return this.mLetterSpace == mLetterSpace;
    }

    public boolean isSameLineSpace(float newLineSpace) {
        return mLineSpace == newLineSpace;
    }

    public void setLineFromTextOperation(float space) {
        // In vertical layout line spacing separates glyphs along a column, which runs across the
        // view's width, so locked vertical text recomputes its width while locked horizontal text
        // keeps its box. Unlocked text follows the same steps as letter spacing.
        if (mLineSpace == space) {
            return;
        }
        mLineSpace = space;
        if (isLockText()) {
            if (isVertical()) {
                setMaxWidth(resetCalcTextWidth());
            }
            resetArea();
            return;
        }

        if (isLeftRight) {
            float targetWidth = getMaxWidth();
            resetCalcTextWidthAndHeightForContent();
            setMaxWidth(targetWidth);
            requestLayout();
        } else {
            resetArea();
        }

    }

    //设置行之间的间隔
    public void setLineSpace(float space) {
        this.mLineSpace = space;
    }

    public void setLockCalcFontSizeCallback(OnLockCalcFontSizeCallback lockCalcFontSizeCallback) {
        this.lockCalcFontSizeCallback = lockCalcFontSizeCallback;
    }

    //设置编辑模式
    public void setVerticalFromTextOperation(boolean vertical) {
        // becameVertical is true only for a switch from horizontal to vertical and is handed to
        // the lock sizing, where a true value refits the font. Wrapped text is re-wrapped at its
        // width when fixed-width, in any host, or keeps its width and recomputes its height;
        // unwrapped text gets the usual refit plus a posted area callback.
        boolean becameVertical = false;
        if (!isVertical() && vertical) {
            becameVertical = true;
        }
        this.mVertical = vertical;

        if (isLockText()) {
            //修改内容 只占1行标识
            modifyInputByLock(getContent(), becameVertical);
        } else {
            if (isLeftRight) {

                if (isFixWidth()) {
                    resetSpecByFixWidth();
                } else {
                    //宽高变化
                    setMaxWidth(getMaxWidth());
                    setMaxHeight(resetCalcHeightForContent());
                }

                requestLayout();
            } else {
                //宽高变化
                if (isFixWidth() && getContext() instanceof GapEditorActivity) {
                    resetSpecByFixWidth();
                } else {
                    resetCalcTextWidthAndHeightForContent();
                }
                requestLayout();

                //发生数据变更
                post(() -> {
                    if (getElementCallBack() != null) {
                        getElementCallBack().onArea();
                    }
                });
            }
        }

    }

    //设置编辑模式
    public void setVertical(boolean vertical) {
        this.mVertical = vertical;
    }

    /**
     * Entry point for locked text; all work happens in calcWidthAndHeightByLock.
     */
    public void modifyInputByLock(String dataText, boolean isVertical) {
        calcWidthAndHeightByLock(dataText, isVertical);
    }

    /**
     * Reads the paint, not mFontSize, so it reports what is drawn and what getTemplate exports.
     */
    public float getFontSize() {
        return mFontPaint.getTextSize();
    }

    public boolean isUnderLine() {
        return isUnderLine;
    }

    public boolean isTile() {
        return isTile;
    }

    public boolean isTilt() {
        return isTilt;
    }

    public float getFontAlign() {
        return mFontAlign;
    }

    public boolean isBold() {
        return isBold;
    }

    public boolean isVertical() {
        return mVertical;
    }

    public float getLetterSpace() {
        return mLetterSpace;
    }

    public float getLineSpace() {
        return mLineSpace;
    }

    //重计算宽度
    public float resetCalcTextWidth() {

        // Returns the box width for the current text without setting it. Vertical: the longest
        // column's glyph cells plus line spaces, plus padding, so 3 glyphs of 50px with 5px
        // spacing and 10px padding give 180. Horizontal: the widest line by bounds or advance,
        // plus padding, slant allowance and 2px. As a side effect it sets the paint's letter
        // spacing for the chosen layout.
        String[] textDrawLine = null;

        if (!"".equals(leftRightText)) {
            textDrawLine = StringUtils.getTextDrawLine(leftRightText);
        } else {
            textDrawLine = StringUtils.getTextDrawLine(getContent());
        }

        float tiltX = 0;
        float textSkewX = Math.abs(mFontPaint.getTextSkewX());
        if (textSkewX > 0.0f) {
            // The slant allowance uses the letter spacing the paint holds on entry, whatever the
            // previous measuring or drawing step left there.
            tiltX = (float) (Math.tan(textSkewX) * mFontPaint.getLetterSpacing());
        }

        if (isVertical()) {
            //竖排文字 累计行高
            mFontPaint.setLetterSpacing(0.0f);

            float total = 0.0f;

            Paint.FontMetrics fontMetrics = mFontPaint.getFontMetrics();
            //单字高度
            float singleWidth = fontMetrics.bottom - fontMetrics.top;

            for (int i = 0; i < textDrawLine.length; i++) {
                String rowText = textDrawLine[i];
                float currentLocationForX = 0.0f;
                float maxWidth = 0.0f;
                for (int j = 0; j < rowText.length(); j++) {
                    String singleWord = String.valueOf(rowText.charAt(j));
                    float currWidth = mFontPaint.measureText(singleWord);

                    if (maxWidth < currWidth) {
                        maxWidth = currWidth;
                    }

                    currentLocationForX = currentLocationForX + (j == 0 ? 0.0f : mLineSpace) + singleWidth;
                }
                if (total < currentLocationForX) {
                    total = currentLocationForX;
                }
            }

            return total + getBitmapPadding() * 2;
        } else {

            //横排 累计列宽
            float tiltY = tiltX * FreeTextElement.DEFAULT_SKEW_X_COEFFICIENT[1];
            float spaceValue = (mLetterSpace / LETTER_SPACE_MULTIPLE) * 5f;
            mFontPaint.setLetterSpacing(spaceValue);

            Rect rect = new Rect();
            float totalWidth = 0;
            for (int i = 0; i < textDrawLine.length; i++) {
                String rowText = textDrawLine[i];
                mFontPaint.getTextBounds(rowText, 0, rowText.length(), rect);

                // Bounds can exceed the advance for slanted or overhanging glyphs, so the larger
                // of the two is used.
                float currentRowWidth = Math.max(rect.width(), mFontPaint.measureText(rowText));

                if (totalWidth < currentRowWidth) {
                    totalWidth = currentRowWidth;
                }

            }

            return totalWidth + getBitmapPadding() * 2 + tiltY + 2;
        }
    }

    public float resetCalcHeightForContent() {
        // Height of the wrapped copy when present, else of the content.
        String t = "".equals(leftRightText) ? getContent() : leftRightText;
        return resetCalcHeightForContent(t);
    }

    //重新计算宽高
    public void resetCalcTextWidthAndHeightForContent() {

        // Sets both box sides from the current text. Vertical: width is the longest column plus
        // padding, 2px and the drag margin leftRightWidthOffset; height is the column thicknesses,
        // gaps, padding, slant allowance and 10px. Horizontal: width is the widest line plus
        // padding, slant and drag margin; height counts font spacing and line space once per line
        // plus padding, rounded, plus 2, so 2 lines at 47px spacing, 4px line space and 10px
        // padding give 122 + 2 = 124.
        String[] textDrawLine = null;
        if (!"".equals(leftRightText)) {
            textDrawLine = StringUtils.getTextDrawLine(leftRightText);
        } else {
            textDrawLine = StringUtils.getTextDrawLine(getContent());
        }

        float tiltX = 0;
        float textSkewX = Math.abs(mFontPaint.getTextSkewX());
        if (textSkewX > 0.0f) {
            tiltX = (float) (Math.tan(textSkewX) * mFontPaint.getLetterSpacing());
        }

        if (isVertical()) {
            //竖排文字 累计行高
            float tiltY = (tiltX * FreeTextElement.DEFAULT_SKEW_X_COEFFICIENT[0]);
            mFontPaint.setLetterSpacing(0.0f);
            //单字高度
            Paint.FontMetrics fontMetrics = mFontPaint.getFontMetrics();
            float singleHeight = fontMetrics.bottom - fontMetrics.top;

            float maxHeight = 0.0f;
            float totalWidth = 0.0f;

            for (int i = 0; i < textDrawLine.length; i++) {
                String rowText = textDrawLine[i];
                float currentLocationForY = 0.0f;
                float maxWidth = 0.0f;
                for (int j = 0; j < rowText.length(); j++) {
                    String singleWord = String.valueOf(rowText.charAt(j));
                    float currWidth = mFontPaint.measureText(singleWord);

                    if (maxWidth < currWidth) {
                        maxWidth = currWidth;
                    }

                    currentLocationForY = currentLocationForY + (j == 0 ? 0.0f : mLineSpace) + singleHeight;
                }
                if (maxHeight < currentLocationForY) {
                    maxHeight = currentLocationForY;
                }

                totalWidth += maxWidth + (i == 0 ? 0.0f : (mLetterSpace * LETTER_SPACE_MULTIPLE));
            }

            setMaxWidth(maxHeight + getBitmapPadding() * 2 + 2 + leftRightWidthOffset);
            //上下边距/斜体底部偏移/+10px偏移
            setMaxHeight(totalWidth + getBitmapPadding() * 2 + tiltY + 10);

        } else {
            //横排 累计列宽
            float tiltY = tiltX * FreeTextElement.DEFAULT_SKEW_X_COEFFICIENT[1];
            float spaceValue = (mLetterSpace / LETTER_SPACE_MULTIPLE) * 5f;
            mFontPaint.setLetterSpacing(spaceValue);

            float totalWidth = 0;
            for (int i = 0; i < textDrawLine.length; i++) {
                String rowText = textDrawLine[i];
                float currentRowWidth = mFontPaint.measureText(rowText);

                if (totalWidth < currentRowWidth) {
                    totalWidth = currentRowWidth;
                }

            }

            setMaxWidth(totalWidth + getBitmapPadding() * 2 + tiltY + leftRightWidthOffset);

            //单行字间距
            float lineSpace = textDrawLine.length * mFontPaint.getFontSpacing() + (getBitmapPadding() * 2) + (mLineSpace * textDrawLine.length);
            //上下边距+2px
            setMaxHeight(Math.round(lineSpace) + 2);
        }
    }

    public float resetCalcHeightForContent(String content) {
        // Returns a height for the given text without setting it. Vertical uses the same column
        // sum as calcTextHeightForContent; horizontal counts line space once per line and neither
        // rounds nor adds 2.
        String[] textDrawLine = StringUtils.getTextDrawLine(content);

        float tiltY = 0;
        float textSkewX = Math.abs(mFontPaint.getTextSkewX());
        if (textSkewX > 0.0f) {
            tiltY = (float) (Math.tan(textSkewX) * mFontPaint.getLetterSpacing());
        }

        if (isVertical()) {

            float tiltX = (tiltY * FreeTextElement.DEFAULT_SKEW_X_COEFFICIENT[0]);
            mFontPaint.setLetterSpacing(0.0f);

            float totalWidth = 0;
            for (int i = 0; i < textDrawLine.length; i++) {
                String rowText = textDrawLine[i];
                float currentRowWidth = 0;
                for (int j = 0; j < rowText.length(); j++) {
                    String singleWord = String.valueOf(rowText.charAt(j));
                    currentRowWidth = Math.max(currentRowWidth, mFontPaint.measureText(singleWord));
                }
                //获得X偏移量
                totalWidth = totalWidth + currentRowWidth;
            }
            totalWidth = totalWidth + (textDrawLine.length - 1) * (mLetterSpace * LETTER_SPACE_MULTIPLE);
            //上下边距/斜体底部偏移/+10px偏移
            float allHeight = totalWidth + getBitmapPadding() * 2 + tiltX + 10;
            return allHeight;
        } else {
            //单行字间距
            float lineSpace = textDrawLine.length * mFontPaint.getFontSpacing() + (getBitmapPadding() * 2) + (mLineSpace * textDrawLine.length);
            return lineSpace;
        }
    }

    //计算内容占用高度(含边距)
    public float calcTextHeightForContent(String content) {
        // The height used for wrapped text. Horizontal: font spacing per line plus padding plus
        // line space only between lines, rounded; 2 lines at 47px, 4px spacing and 10px padding
        // give 118, where resetCalcTextWidthAndHeightForContent gives 124. The horizontal path
        // also sets the paint's letter spacing.
        String[] textDrawLine = StringUtils.getTextDrawLine(content);

        float tiltX = 0;
        float textSkewX = Math.abs(mFontPaint.getTextSkewX());
        if (textSkewX > 0.0f) {
            tiltX = (float) (Math.tan(textSkewX) * mFontPaint.getFontSpacing());
        }

        if (isVertical()) {
            float tiltY = tiltX * FreeTextElement.DEFAULT_SKEW_X_COEFFICIENT[0];
            mFontPaint.setLetterSpacing(0.0f);

            float totalWidth = 0.0f;
            for (int i = 0; i < textDrawLine.length; i++) {
                String rowText = textDrawLine[i];
                float maxWidth = 0.0f;
                for (int j = 0; j < rowText.length(); j++) {
                    String singleWord = String.valueOf(rowText.charAt(j));
                    float currWidth = mFontPaint.measureText(singleWord);
                    if (maxWidth < currWidth) {
                        maxWidth = currWidth;
                    }
                }
                // Columns add their thickness plus a gap after the first; 40px and 36px columns
                // with mLetterSpace 0.5, 10px padding and no slant give 81 + 20 + 10 = 111.
                totalWidth += maxWidth + (i == 0 ? 0.0f : mLetterSpace * LETTER_SPACE_MULTIPLE);
            }
            //上下边距/斜体底部偏移/+10px偏移
            return totalWidth + getBitmapPadding() * 2 + tiltY + 10;
        }

        float spaceValue = (mLetterSpace / LETTER_SPACE_MULTIPLE) * 5f;
        mFontPaint.setLetterSpacing(spaceValue);
        float maxRowWidth = 0.0f;
        for (String rowText : textDrawLine) {
            float currentRowWidth = mFontPaint.measureText(rowText);
            if (maxRowWidth < currentRowWidth) {
                maxRowWidth = currentRowWidth;
            }
        }
        int lines = textDrawLine.length;
        return Math.round(mFontPaint.getFontSpacing() * lines + getBitmapPadding() * 2 + mLineSpace * (lines - 1));
    }

    //按宽度计算换行内容的高度
    public float calcLeftRightHeightByWidth() {
        // Re-wraps at the current width and returns the wrapped height without padding.
        calcLeftRightTextByWidth();
        float allHeight = calcTextHeightForContent(leftRightText) - getBitmapPadding() * 2;
        return allHeight;
    }

    public void calcLeftRightTextByWidth() {
        StringBuilder sb = new StringBuilder();
        float mLetterSpaceT = mLetterSpace;
        float spaceValue = (mLetterSpaceT / LETTER_SPACE_MULTIPLE) * 5f;
        // The paint gets the drawing letter spacing before autoSplit measures, so line breaks are
        // chosen with the glyph widths the horizontal draw uses.
        mFontPaint.setLetterSpacing(spaceValue);
        List<String> strings = CommonEditHelper.autoSplit(getContent(), isVertical(), mFontPaint, getMaxWidth() - getBitmapPadding() * 2, getBitmapPadding());
        for (int i = 0; i < strings.size(); i++) {
            sb.append(strings.get(i));
            sb.append(i == strings.size() - 1 ? "" : "\n");
        }
        leftRightText = sb.toString();
    }

    public float getLineRealHeight() {
        return lineRealHeight;
    }

    public void leftRight(float changeWidth) {
        // Handles a width drag by changeWidth pixels. The width never drops below one wide glyph
        // plus padding and slant room (horizontal) or one glyph cell plus padding (vertical); the
        // surplus over the text's natural width is kept in leftRightWidthOffset so later fits
        // preserve it. The content is re-wrapped, the height follows, and the box is re-centred.
        isLeftRight = true;
        float minWidth = 0;
        if (!isVertical()) {
            float tilty = 0;
            float textSkewX = Math.abs(mFontPaint.getTextSkewX());
            if (textSkewX > 0.0f) {
                tilty = (float) (Math.tan(textSkewX) * mFontPaint.getFontSpacing());
            }
            minWidth = mFontPaint.measureText("国") + (getBitmapPadding() * 2) + tilty;
        } else {
            Paint.FontMetrics fontMetrics = mFontPaint.getFontMetrics();
            minWidth = (fontMetrics.bottom - fontMetrics.top) + (getBitmapPadding() * 2);
        }

        float centerX = getX() + getMaxWidth() / 2;
        float centerY = getY() + getMaxHeight() / 2;

        float currentWidth = getMaxWidth() + changeWidth;
        if (currentWidth < minWidth) {
            currentWidth = minWidth;
        }

        setMaxWidth(currentWidth);

        //发生换行,重新计算宽度
        leftRightWidthOffset = currentWidth - resetCalcTextWidth();

        // For example, a 200px box over 150px of text keeps a 50px margin; a box narrower than its
        // text keeps 0.
        if (leftRightWidthOffset < 0) {
            leftRightWidthOffset = 0;
        }

        //换行更新
        StringBuilder sb = new StringBuilder();
        List<String> strings = CommonEditHelper.autoSplit(getContent(), isVertical(), mFontPaint, getMaxWidth() - getBitmapPadding() * 2, getBitmapPadding());
        for (int i = 0; i < strings.size(); i++) {
            sb.append(strings.get(i));
            sb.append(i == strings.size() - 1 ? "" : "\n");
        }
        String s = sb.toString();
        leftRightText = s;
        float allHeight = calcTextHeightForContent(s);

        setMaxHeight(allHeight);


        // Re-centring uses the centre captured before the resize, so the box grows or shrinks
        // evenly on both sides.
        float x = centerX - (getMaxWidth() / 2f);
        float y = centerY - (getMaxHeight() / 2f);

        setX(x);
        setY(y);
        requestLayout();

    }

    public void calcFontSizeByWidth(float width) {
        // Single-character or empty content keeps its size. Otherwise the overflow is spread over
        // the gaps between characters in one step: 5 characters measuring 260px against 220px lose
        // 40 / 4 = 10, so size 40 becomes 30.
        if (getData().length() <= 1) {
            return;
        }

        float currentWidth = resetCalcTextWidth();
        float localFontSize = mFontSize;
        float changeWidth = currentWidth - width;

        if (changeWidth > 0 && getData().length() > 1) {
            modifyFontSize(localFontSize - changeWidth / (getData().length() - 1));
        } else {
            modifyFontSize(localFontSize);
        }

    }

    /**
     * Receives each font size chosen by the lock fitting.
     */
    public interface OnLockCalcFontSizeCallback {
        void lockFontSize(float fontSize);
    }

    public interface OnZoomCalcFontSizeCallback {
        void calcFontSize(float fontSize);
    }

    public String getLeftRightText() {
        return leftRightText;
    }

    public boolean isLeftRight() {
        return isLeftRight;
    }

    public void setLeftRight(boolean leftRight) {
        isLeftRight = leftRight;
    }

    /**
     * Counts lines of the raw content; a null split counts as one line.
     */
    public float getTextLines() {
        String[] strings = StringUtils.getTextDrawLine(getContent());
        float line = 1.0f;
        if (strings != null) {
            line = strings.length;
        }
        return line;
    }

    public void autoCalcFontSizeByFixModel(String dataText, boolean ignoreLockSize) {
        // Fits locked text to one line, taking the line height from the border in the free editor:
        // the size from reCalcFontSizeByLineHeight is clamped to 10–300 and, unless
        // ignoreLockSize, capped at mLockFontSize, so 60 computed with a 45 lock gives 45. The box
        // becomes the measured width by one line plus padding, the callback is told, and the
        // posted scroll step of updateContent follows with a threshold of 0.
        float currentAreaLength = EditElementHelper.get().getElementLayout().getAreaLength();

        //自动计算字号
        float lineRealHeight = getLineRealHeight();
        if (getContext() instanceof FreeEditorActivity) {
            //根据边框宽度不会让文字超出边框
            lineRealHeight = ((FreeEditorActivity) getContext()).getElementLayout().getLineHeightByBorder();
        }
        //计算字号
        float newFontSize = reCalcFontSizeByLineHeight(lineRealHeight, dataText);

        if (newFontSize < MIN_FONT) {
            newFontSize = MIN_FONT;
        }

        if (newFontSize > MAX_FONT) {
            newFontSize = MAX_FONT;
        }

        mFontSize = newFontSize;

        //添加时无需限制
        if (!ignoreLockSize && mLockFontSize != -1 && newFontSize > mLockFontSize) {
            mFontSize = mLockFontSize;
        }

        mFontPaint.setTextSize(mFontSize);

        String showText = dataText;

        //字号最小时，取满格字
        if (mFontSize == MIN_FONT) {
            showText = calcShowTextByMinFontSize(lineRealHeight, dataText);
        }

        // The possibly trimmed text replaces the content, so lines cut at the minimum size are
        // gone from mContent.
        mContent = showText;
        float contentWidth = resetCalcTextWidth();
        float contentHeight = lineRealHeight + getBitmapPadding() * 2;

        setMaxWidth(contentWidth);
        setMaxHeight(contentHeight);

        //文字锁控制以此为上限
        if (lockCalcFontSizeCallback != null) {
            lockCalcFontSizeCallback.lockFontSize(mFontSize);
        }
        //宽高变化
        requestLayout();
        //发生数据变更
        post(() -> {
            calcArea();
            //混合处理
            EditElementHelper.get().getElementLayout().post(() -> {
                //固定位置
                if (EditElementHelper.get().getElementLayout().getAreaLength() - currentAreaLength > 0) {
                    EditElementHelper.get().getGestureLayout().autoScrollRight();
                }

                EditElementHelper.get().getGestureLayout().rollBack();
            });
        });
    }

    //最小字号时按可容纳的行数截取内容
    public String calcShowTextByMinFontSize(float lineHeight, String content) {
        // One line's extent is font spacing plus line space for horizontal text and the widest
        // glyph plus letter gap for vertical text. The count that fits is lineHeight divided by
        // that, or 1 when one line is already too tall; content with fewer lines returns
        // unchanged, else the first lines are kept, each followed by a line break.
        float singleLineSize;
        if (!isVertical()) {
            singleLineSize = mFontPaint.getFontSpacing() + mLineSpace;
        } else {
            String[] lines = StringUtils.getTextDrawLine(content);
            singleLineSize = 0.0f;
            mFontPaint.setLetterSpacing(0.0f);
            for (String rowText : lines) {
                for (int j = 0; j < rowText.length(); j++) {
                    String singleWord = String.valueOf(rowText.charAt(j));
                    singleLineSize = Math.max(singleLineSize, mFontPaint.measureText(singleWord) + mLetterSpace * LETTER_SPACE_MULTIPLE);
                }
            }
        }

        float showLines;
        if (singleLineSize > lineHeight) {
            showLines = 1.0f;
        } else {
            showLines = lineHeight / singleLineSize;
        }

        String[] textDrawLine = StringUtils.getTextDrawLine(content);
        if (showLines > textDrawLine.length) {
            return content;
        }
        StringBuilder sb = new StringBuilder();
        // The float bound rounds the count up: 100 / 30 ≈ 3.33 keeps 4 lines, which exist because
        // the content had more than 3.33.
        for (int i = 0; i < showLines; i++) {
            sb.append(textDrawLine[i]);
            sb.append("\n");
        }
        return sb.toString();
    }

    //从150开始逐级递减，取能放入指定高度的字号
    float calculateFreeTextSize(String text, float maxHeight, float lineSpace) {
        // Searches from 150 down in 1px steps with a fresh paint carrying only the typeface, so
        // bold, skew and letter spacing do not affect the fit. Every outcome, including the
        // MIN_FONT fallback, is reported to lockCalcFontSizeCallback when one is set.
        float fontSize = 150.0f;
        if (isVertical()) {
            float textSkewX = Math.abs(mFontPaint.getTextSkewX());
            float tiltY = (textSkewX > 0.0f ? (float) (Math.tan(textSkewX) * mFontPaint.getLetterSpacing()) : 0.0f) * DEFAULT_SKEW_X_COEFFICIENT[0];
            Paint paint = new Paint();
            paint.setTypeface(mFontType);
            // String.split drops trailing empty strings, so a trailing break does not add a line.
            int lines = text.split("\n").length;
            // Vertical: usable space loses the gaps, a 10px margin and the slant allowance, and a
            // size fits when the widest single character is no wider than one line's share. Every
            // character of text is measured, line breaks included.
            float usableHeight = Math.round(maxHeight - lineSpace * (lines - 1) - 10.0f - tiltY);
            for (; fontSize >= MIN_FONT; fontSize -= 1.0f) {
                paint.setTextSize(fontSize);
                paint.getFontMetrics();
                paint.getFontSpacing();
                float maxWidth = 0.0f;
                for (int i = 0; i < text.length(); i++) {
                    float currWidth = paint.measureText(String.valueOf(text.charAt(i)));
                    if (maxWidth < currWidth) {
                        maxWidth = currWidth;
                    }
                }
                if (maxWidth <= usableHeight / lines) {
                    if (lockCalcFontSizeCallback != null) {
                        lockCalcFontSizeCallback.lockFontSize(fontSize);
                    }
                    return fontSize;
                }
            }
            if (lockCalcFontSizeCallback != null) {
                lockCalcFontSizeCallback.lockFontSize(MIN_FONT);
            }
            return MIN_FONT;
        }

        Paint paint = new Paint();
        paint.setTypeface(mFontType);
        int lines = text.split("\n").length;
        // Horizontal: usable space is the height minus the gaps, rounded, minus 2, and a size fits
        // when its font spacing is within one line's share; a 100px single line leaves 98px.
        float usableHeight = Math.round(maxHeight - lineSpace * (lines - 1)) - 2;
        for (; fontSize >= MIN_FONT; fontSize -= 1.0f) {
            paint.setTextSize(fontSize);
            paint.getFontMetrics();
            if (paint.getFontSpacing() <= usableHeight / lines) {
                if (lockCalcFontSizeCallback != null) {
                    lockCalcFontSizeCallback.lockFontSize(fontSize);
                }
                return fontSize;
            }
        }
        if (lockCalcFontSizeCallback != null) {
            lockCalcFontSizeCallback.lockFontSize(MIN_FONT);
        }
        return MIN_FONT;
    }

    //当前单行高度下的最大字号
    public int maxFontSize() {
        // Largest size the current content takes in the stored line height, truncated to an int;
        // lineRealHeight is 0 outside the free editor.
        return (int) reCalcFontSizeByLineHeight(getLineRealHeight(), getContent());
    }

    //根据文本独占高度尺寸 重新计算字号
    public float reCalcFontSizeByLineHeight(float lineHeight, String contnet) {
        return reCalcFontSizeByLineHeight(lineHeight, contnet, isVertical());
    }

    /**
     * The line height is shared equally between lines and, for horizontal underlined text, reduced
     * by the underline depth of 0.17 × the current text size: 100px over 2 lines is 50, minus 6.8
     * at size 40 gives 43.2. Only the first line is then fitted. An empty split returns mFontSize
     * unchanged.
     */
    public float reCalcFontSizeByLineHeight(float lineHeight, String contnet, boolean isVertical) {
        //最优字号
        String[] strings = StringUtils.getTextDrawLine(contnet);
        if (strings.length <= 0) {
            return mFontSize;
        }
        lineHeight = lineHeight / strings.length;
        float calcLineHeight = lineHeight;

        if (!isVertical) {
            float underLineHeight = 0;
            if (isUnderLine()) {
                underLineHeight = mFontPaint.getTextSize() * 0.17f;
            }
            calcLineHeight = lineHeight - underLineHeight;
        }

        float newFontSize = calculateFreeTextSize(strings[0], calcLineHeight, mLineSpace);
        return newFontSize;
    }

    //是否批量输入
    public boolean hasBatchInput() {
        return isTextBatchInput;
    }

    public String getBatchInputData() {
        return batchInputData;
    }

    public void setBatchInputData(String batchInputData) {
        this.batchInputData = batchInputData;
    }

    public int getBatchSelIndex() {
        return batchSelIndex;
    }

    public void setBatchSelIndex(int batchSelIndex) {
        this.batchSelIndex = batchSelIndex;
    }

    /**
     * Stores the selection offset, the current item number and its text together; nothing is
     * redrawn or resized here.
     */
    public void updateBatchInputState(int batchSelIndex, int currentInputIndex, String currentInputData) {
        setBatchSelIndex(batchSelIndex);
        this.currentInputIndex = currentInputIndex;
        this.currentInputData = currentInputData;
    }

    public int getCurrentInputIndex() {
        return currentInputIndex;
    }

    public String getCurrentInputData() {
        return currentInputData;
    }

    /**
     * Sets the batch flag and switches the paint style through replaceBatchPaintStyle; the invalid
     * variant below clears it and uses replaceSinglePaintStyle.
     */
    public void setTextBatchInputValid() {
        isTextBatchInput = true;
        replaceBatchPaintStyle();
    }

    public void setTextBatchInputInvalid() {
        isTextBatchInput = false;
        replaceSinglePaintStyle();
    }

    public String getSingleInputData() {
        // In the free editor the single text is always the current content; elsewhere the stored
        // single input text is returned.
        if (getContext() instanceof FreeEditorActivity) {
            return getData();
        }
        return singleInputData;
    }

    public void setSingleInputData(String singleInputData) {
        this.singleInputData = singleInputData;
    }

    public void updateBySelectItem(int needUpdateIndex, String calcCurrentInputData) {
        // Choosing the item already shown does nothing; otherwise the selection offset is derived
        // from the batch data and the item text is pushed through inputContent.
        if (needUpdateIndex != getCurrentInputIndex()) {

            int calcSelIndex = calcSelIndexBySelectItemIndex(needUpdateIndex);
            //更新选中状态
            updateBatchInputState(calcSelIndex, needUpdateIndex, calcCurrentInputData);
            inputContent(this.currentInputData);
        }

    }

    public int calcSelIndexBySelectItemIndex(int selectIndex) {
        return StringUtils.calcIndexByBreak(getBatchInputData(), selectIndex);
    }

    private void inputContent(String inputData) {
        // Empty input is ignored unless batch mode is on. Locked text goes through the lock
        // sizing; wrapped or fixed-width text takes the text directly and is re-wrapped at its
        // current width with the height following; other text goes through setContentModify, which
        // also strips one trailing break.
        if (hasBatchInput() || !TextUtils.isEmpty(inputData)) {
            if (isLockText()) {
                modifyInputByLock(inputData, false);
            } else {
                if (isLeftRight || isFixWidth()) {
                    this.mContent = inputData;
                    StringBuilder sb = new StringBuilder();
                    List<String> strings = CommonEditHelper.autoSplit(getContent(), isVertical(), mFontPaint, getMaxWidth() - getBitmapPadding() * 2, getBitmapPadding());

                    for (int i = 0; i < strings.size(); i++) {
                        sb.append(strings.get(i));
                        sb.append(i == strings.size() - 1 ? "" : "\n");
                    }
                    String s = sb.toString();
                    leftRightText = s;
                    float allHeight = calcTextHeightForContent(s);
                    setMaxHeight(allHeight);

                    requestLayout();
                } else {
                    setContentModify(inputData);
                }

            }

        }
    }

    public void inputSingleContent(String inputData) {
        // Records the text as the single input value before applying it, so getTemplate exports
        // it.
        setSingleInputData(inputData);
        inputContent(inputData);
    }

    public void batchInputContent(int batchSelIndex, int currentInputIndex, String batchInputData, String currentInputData) {
        // State is stored first because inputContent is called with the stored current item.
        updateBatchInputState(batchSelIndex, currentInputIndex, currentInputData);
        setBatchInputData(batchInputData);
        inputContent(this.currentInputData);
    }

    //删除当前批量输入选项
    public void replaceBatchInput(boolean isSingleVaild, int deletePosition, String newContent, OnBatchDeleteCallback deleteCallback, Runnable deleteUndo) {
        //单项输入时直接清空
        if (isSingleVaild) {
            // Removing the only entry: inputContent("") runs while batch mode is still on, which
            // lets the empty text past its guard, then the batch data is cleared, batch mode
            // turned off, the callback shown 0 of 0 and deleteUndo run.
            inputContent("");
            setBatchInputData("");
            setTextBatchInputInvalid();
            //先更新 对应的批量输出
            deleteCallback.showBatchTips(0, 0);
            //刷新撤销/重做
            deleteUndo.run();
            return;
        }

        //撤销记录
        ActionRecord.get().saveUndoPoint(ActionBean.createSingle(ENUM_ACTION_TYPE.UPDATE, getTemplateLayer()));

        // The undo snapshot above is taken before any field changes and the redo snapshot at the
        // end after all of them, followed by the action broadcast.
        String batchInputData = this.batchInputData;
        // A limit of −1 keeps trailing empty entries, so positions still line up with the listed
        // entries.
        String[] arr = batchInputData.split("\n", -1);
        // deletePosition arrives 1-based. selectContent becomes the entry shown after the delete:
        // the next one when the first is removed, otherwise the previous one. With entries a, b,
        // c, deleting position 1 shows b (index 0 → 2 → 1), deleting position 3 shows b (2 → 1),
        // and deleting position 2 shows a.
        String selectContent = "";
        int currentInputIndex = getCurrentInputIndex();
        StringBuilder sb = new StringBuilder();

        //替换批量描述内容
        deletePosition = deletePosition - 1;

        //删除首项时选中下一项，否则选中上一项
        int displayIndex = (deletePosition == 0 && arr.length != 1) ? (deletePosition + 2) : deletePosition;

        //收缩到正确位置
        displayIndex = displayIndex - 1 < 0 ? 0 : displayIndex - 1;

        if (arr.length == 1) {
            selectContent = "";
            batchInputData = "";
        } else {
            selectContent = arr[displayIndex];

            for (int i = 0; i < arr.length; i++) {
                String arrContent = arr[i];
                if (deletePosition == i) {
                    continue;
                }
                sb.append(arrContent);
                sb.append("\n");
            }
            String item = sb.toString();
            // Every kept entry was followed by a break, so the last one is cut off.
            item = item.substring(0, item.lastIndexOf("\n"));

            batchInputData = item;
        }

        //更新数据
        setBatchInputData(batchInputData);

        //重新计算索引
        if (currentInputIndex >= (deletePosition + 1)) {
            // currentInputIndex is 1-based: an item at or after the removed one moves up by one,
            // so 3 becomes 2 when position 2 is deleted, and nothing goes below 1.
            currentInputIndex = currentInputIndex - 1;
        }

        if (currentInputIndex <= 0) {
            currentInputIndex = 1;
        }

        //获取索引和内容
        int calcSelIndex = StringUtils.calcIndexByBreak(getBatchInputData(), currentInputIndex);

        //更新批量输入面板
        int batchArrLen = StringUtils.totalCount(getBatchInputData(), "\n");
        // Entry count is the number of breaks plus one; the current number is clamped to it before
        // the callback is shown.
        int targetLen = batchArrLen + 1;
        if (currentInputIndex > targetLen) {
            currentInputIndex = targetLen;

        }
        //更新下选中标识
        deleteCallback.showBatchTips(currentInputIndex, targetLen);

        // When the shown text is not the deleted entry, the selection offset is taken from where
        // that text last occurs in the new batch data, pointing just past it.
        if (!newContent.equals(getContent()) && !TextUtils.isEmpty(getContent())) {
            calcSelIndex = getBatchInputData().lastIndexOf(getContent());
            calcSelIndex += getContent().length();
        }

        updateBatchInputState(calcSelIndex, currentInputIndex, selectContent);
        //删除的是当前显示内容时替换为新选中项
        if (getData().equals(newContent)) {
            // Only when the shown text was the deleted entry is the newly selected entry pushed
            // into the element.
            inputContent(selectContent);
        }

        //重做
        ActionRecord.get().saveRedoPoint(ActionBean.createSingle(ENUM_ACTION_TYPE.UPDATE, getTemplateLayer()));
        //发送广播
        ActionSend.get().sendMessage(new ActionEvent(ActionRecord.get(), this, this));
    }

    /**
     * Receives the 1-based current entry and the total count after an entry is removed, 0 and 0
     * when the last one goes.
     */
    public interface OnBatchDeleteCallback {
        void showBatchTips(int currentCount, int allCount);
    }

    /**
     * Static factories: each creates an element, sizes and places it for its host layout, attaches
     * listeners and the element callback, and adds it to the layout with a z value equal to the
     * child count at that moment.
     */
    public static class ElementHelper {
        //创建自由文本
        public static FreeTextElement createFreeTextByMenuItem(FreeLengthLayout freeLengthLayout, FreeElementLayout controlView, DoubleClickHelper.OnDoubleClickListener clickListener, View.OnClickListener onClickListener, EventElementCallBack callBack) {
            // Menu-created text starts locked at the label height and is sized by the lock path,
            // which only does anything in the free editor; it is placed at the x from
            // addElementLocalForX and at the border top minus padding.
            FreeTextElement textElement = new FreeTextElement(controlView.getContext(), controlView.getLabelHeightInMm());
            textElement.setLockText(true);
            //宽高变化
            textElement.calcWidthAndHeightByLock(textElement.getContent(), false);
            float orginX = controlView.addElementLocalForX();

            //设置坐标
            textElement.setX(orginX);
            textElement.setY(controlView.getBorderY() - textElement.getBitmapPadding());

            //重新修改大小和宽高
            float templateW = textElement.getMaxWidth();
            float templateH = textElement.getMaxHeight();
            float scale = controlView.getBorderScale();
            // With a border scale other than 1 the inner box and the font scale, and y moves up by
            // half the height gain to stay centred: a 60px box with 10px padding at 1.5 becomes
            // 80px and moves up 10px.
            if (scale != 1) {
                float newTemplateW = (templateW - textElement.getBitmapPadding() * 2) * scale + textElement.getBitmapPadding() * 2;
                float newTemplateH = (templateH - textElement.getBitmapPadding() * 2) * scale + textElement.getBitmapPadding() * 2;
                textElement.modifyFontSize(textElement.getFontSize() * scale);
                textElement.setMaxWidth(newTemplateW);
                textElement.setMaxHeight(newTemplateH);

                //居中对齐offset
                textElement.setY(textElement.getY() - ((newTemplateH / 2) - (templateH / 2)));
            }

            //更新标签长度
            float originAreaLength = EditElementHelper.get().getElementLayout().getAreaLength();
            // Label length becomes the value from calcAddElementMaxLength measured from the
            // frame's left edge plus 4 × dpiConvertPx, applied to both the editor frame and the
            // length layout.
            float maxLength = com.ixvodor.house_print.editor.label.element.ElementHelper.calcAddElementMaxLength(orginX, textElement, controlView) - controlView.getLineRectF().left + PrintThemeChange.dpiConvertPx() * 4.0f;
            controlView.setLabelLength(maxLength);
            freeLengthLayout.setLength(maxLength);


            // Add
            textElement.setElementCallBack(callBack);
            textElement.setOnDoubleClickListener(clickListener);
            textElement.setOnClickListener(onClickListener);
            textElement.setZ(controlView.getChildCount());
            controlView.addView(textElement);
            controlView.requestLayout();

            //偏移布局相关联 需要重新计算
            controlView.post(() -> {
                //重新选中
                if (controlView.getLastSelectView() != null) {
                    controlView.getLastSelectView().setFocus(false);
                }
                textElement.setFocus(true);
                controlView.setLastSelectView(textElement);

                // Scrolls right only when the area length now exceeds the screen width and grew
                // during this add.
                float afterAreaLength = EditElementHelper.get().getElementLayout().getAreaLength();
                if ((afterAreaLength > ViewUtils.screenWidth(controlView.getContext())) && afterAreaLength - originAreaLength > 0) {
                    EditElementHelper.get().getGestureLayout().autoScrollRight();
                }
                textElement.calcArea();
            });

            return textElement;
        }

        //创建自由文本(历史模块用)
        public static FreeTextElement createFreeTextByHistory(DoubleClickHelper.OnDoubleClickListener clickListener, View.OnClickListener onClickListener, EventElementCallBack callBack) {
            //根据添加元素方式，创建出来
            EditElementHelper.get().getLengthLayout();
            // History elements are created with the plain constructor and added without sizing or
            // placement; the caller sets those afterwards.
            FreeElementLayout controlView = EditElementHelper.get().getElementLayout();

            FreeTextElement freeTextElement = new FreeTextElement(controlView.getContext());

            // Add
            freeTextElement.setElementCallBack(callBack);
            freeTextElement.setOnDoubleClickListener(clickListener);
            freeTextElement.setOnClickListener(onClickListener);
            freeTextElement.setZ(controlView.getChildCount());
            controlView.addView(freeTextElement);

            return freeTextElement;
        }

        //创建自由文本到槽孔移动
        public static FreeTextElement addGapTextViewByMenuItem(Context context, GapElementLayout controlView, DoubleClickHelper.OnDoubleClickListener clickListener, EventElementCallBack callBack) {
            // The default text's size is fitted to the gap line's inner width and full height,
            // then the element is made fixed-width, wrapped and centred, and its box is fitted to
            // the content.
            FreeTextElement freeTextElement = new FreeTextElement(context);

            //重新计算字体大小和当前view的宽高
            float calculateTextSize = calculateTextSize(context.getString(R.string.edit_text_default), controlView.getLineWidth() - freeTextElement.getBitmapPadding() * 2, controlView.getLineHeight(), Typeface.DEFAULT);
            //重新设置字体大小
            freeTextElement.modifyFontSize(calculateTextSize);
            //是固定宽度的
            freeTextElement.setFixWidth(true);
            //是换行的
            freeTextElement.isLeftRight = true;
            //对齐方式居中
            freeTextElement.setAlign(ALIGN_CENTER);
            freeTextElement.resetCalcTextWidthAndHeightForContent();

            //调整x and y
            float x = (controlView.getLineWidth() - (freeTextElement.getMaxWidth() - freeTextElement.getBitmapPadding() * 2)) / 2;
            // The box is centred horizontally in the line; when it is wider than the line the
            // negative offset is made positive.
            x = x >= 0 ? x : 0 - x;
            x = controlView.getLineLeft() - freeTextElement.getBitmapPadding() + x;
            float y = controlView.getLineTop() - freeTextElement.getBitmapPadding() + (controlView.getLineHeight() - (freeTextElement.getMaxHeight() - freeTextElement.getBitmapPadding() * 2)) / 2;

            freeTextElement.setX(x);
            freeTextElement.setY(y);
            // Add
            freeTextElement.setZ(controlView.getChildCount());

            //位置偏移，避免全部叠加
            freeTextElement.setX(freeTextElement.getX() + controlView.getChildCount() * 5);
            // Each new element is offset by 5px per existing child on both axes, so the third
            // addition lands 10px from the first.
            freeTextElement.setY(freeTextElement.getY() + controlView.getChildCount() * 5);

            //绑定图层点击事件
            freeTextElement.setOnDoubleClickListener(clickListener);
            freeTextElement.setElementCallBack(callBack);
            //设置选中状态
            controlView.unSelectLastAndSelectCurrent(freeTextElement);
            controlView.addView(freeTextElement);

            return freeTextElement;
        }

        //复制自由文本到槽孔移动
        public static FreeTextElement copyGapTextView(Context context, FreeTextElement sourceTextView, GapElementLayout controlView, DoubleClickHelper.OnDoubleClickListener clickListener, EventElementCallBack callBack) {
            FreeTextElement freeTextElement = new FreeTextElement(context);
            // The source is exported relative to the gap line, converted back to layout
            // coordinates minus padding and moved 20px right and down so the copy does not cover
            // the original.
            TemplateLayer template = sourceTextView.getTemplate(controlView);
            template.setX(template.getX() - freeTextElement.getBitmapPadding() + controlView.getLineLeft() + 20.0f);
            template.setY(template.getY() - freeTextElement.getBitmapPadding() + controlView.getLineTop() + 20.0f);
            freeTextElement.covertTemplateLayerByPreview(template);

            // The exported font size is reapplied because covertTemplateLayerByPreview may have
            // shrunk it to the width; getTemplate always attaches an attribution, so it is never
            // null here.
            freeTextElement.modifyFontSize(template.getTextAttribution().getFontSize());
            //绑定图层点击事件
            freeTextElement.setElementCallBack(callBack);
            //设置选中状态
            controlView.unSelectLastElement();
            freeTextElement.setFocus(true);
            controlView.setSelectItem(freeTextElement);

            freeTextElement.setOnDoubleClickListener(clickListener);
            // Add
            freeTextElement.setZ(controlView.getChildCount());
            controlView.addView(freeTextElement);

            return freeTextElement;
        }

        //复制自由文本并自动添加到编辑区
        public static FreeTextElement copyFreeText(FreeTextElement source, FreeElementLayout addView, DoubleClickHelper.OnDoubleClickListener clickListener, View.OnClickListener onClickListener, EventElementCallBack callBack) {
            FreeTextElement freeTextElement = new FreeTextElement(addView.getContext());
            freeTextElement.setCreateByMenu(source.isCreateByMenu());
            // Lock and menu-origin flags are copied first; the copy then goes through the same
            // layer round trip as copyGapTextView, with its z index set to the current child
            // count.
            freeTextElement.setLockText(source.isLockText());

            //图层布局内属性
            TemplateLayer templateLayer = source.getTemplate(addView);
            templateLayer.setZIndex(addView.getChildCount());
            templateLayer.setX(templateLayer.getX() - freeTextElement.getBitmapPadding() + addView.getLineRectF().left + 20.0f);
            templateLayer.setY(templateLayer.getY() - freeTextElement.getBitmapPadding() + addView.getLineRectF().top + 20.0f);

            freeTextElement.covertTemplateLayerByPreview(templateLayer);

            // Add
            float originAreaLength = EditElementHelper.get().getElementLayout().getAreaLength();

            freeTextElement.setElementCallBack(callBack);
            freeTextElement.setOnDoubleClickListener(clickListener);
            freeTextElement.setOnClickListener(onClickListener);
            addView.addView(freeTextElement);
            addView.requestLayout();
            //偏移布局相关联 需要重新计算
            addView.post(() -> {
                //重新选中
                if (addView.getLastSelectView() != null) {
                    addView.getLastSelectView().setFocus(false);
                }
                freeTextElement.setFocus(true);
                addView.setLastSelectView(freeTextElement);

                float afterAreaLength = EditElementHelper.get().getElementLayout().getAreaLength();
                if ((afterAreaLength > ViewUtils.screenWidth(addView.getContext())) && afterAreaLength - originAreaLength > 0) {
                    EditElementHelper.get().getGestureLayout().autoScrollRight();
                }
                // When addView.isRightView accepts the copy, the area length is recalculated for
                // it.
                if (addView.isRightView(freeTextElement)) {
                    addView.recalculateAreaLengthForCopy(freeTextElement);
                }
            });

            return freeTextElement;
        }
    }
}
