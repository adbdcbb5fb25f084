/*
 * Holds the state of one editable element (text, font style, spacing, rotation, scale, position
 * and image settings) in plain fields with accessors, and measures text against that state.
 * getTextPaint turns the stored style into one lazily built Paint that is reused; the measuring
 * helpers and autoSplit take such a Paint and most of them switch between horizontal and vertical
 * layout on isShowTextByVertical. The spacing setters may call changeViewLength, whose body is
 * empty here, so any resizing comes from an overriding subclass. Nested types declare the event
 * callbacks, handle positions, element kinds and line-spacing codes.
 */
package com.ixvodor.house_print.editor.sc.ui.editor.base;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.ixvodor.base_room.entity.TypefaceEntity;
import com.ixvodor.house_print.R;
import com.ixvodor.utils_lib.ConversionUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Extends View so that it has a Context, resources and display metrics for sizing. All of its
 * state is read and written through the accessors and measuring helpers below.
 */
public class RotationViewBase extends View {
    //默认提示文本
    public final String mHintString;
    //初始宽高
    private int ViewStartWidth = 1, ViewStartHeight = 1;
    //旋转角度
    private float ViewDegree = 0;
    //元素类型
    private ViewTypeEnum ViewType = ViewTypeEnum.text;
    //视图中点
    private int[] ViewCenterPoint = new int[]{0, 0};
    //视图缩放倍数
    private float ViewScaleMultiple = 1;
    //视图左上角坐标
    private float ViewContentLeft = 0;
    private float ViewContentTop = 0;
    //是否显示蓝色边框线
    private boolean isShowLine = false;
    //是否需要锁定，锁定后不可拖动
    private boolean isLocked = false;
    /**
     * Raw character-spacing setting. In horizontal layout it becomes Paint letter spacing through
     * getLetterSpaceSize. In vertical layout it drives getTextLineSpacingValue and is added per
     * character in getTextMaxSpace.
     */
    private float charSpace;
    /**
     * Raw line-spacing setting. In vertical layout it is added to the font spacing for every
     * character when a column is measured. In horizontal layout it drives getTextLineSpacingValue.
     */
    private int lineSpace;
    /**
     * When true, setCharSpace and setLineSpace store the new value but skip the changeViewLength
     * call.
     */
    public boolean elongation = false;//控件变长或者变短


    //String类型变量用于存储字符串
    protected String TextString = "";
    //文本行数组
    private String[] TextStringList = new String[0];
    //画笔Paint，我们绘制任何视图都必须使用画笔
    private Paint TextPaint = null;
    //文本字体大小
    private float TextSize = 25;
    /**
     * Font size used in place of TextSize while the view type is text_time; getTextSize and
     * setTextSize route between the two fields.
     */
    private float mTextTimeSize = 22;
    //文本最小字体大小
    private float TextMinSize = 10;
    //文本最大字体大小
    private float TextMaxSize = 200;
    //文本字体是否加粗
    private boolean TextBold = false;
    //文本字体是否斜体
    private boolean TextItalic = false;
    //文本是否需要下划线
    private boolean TextUnderLine = false;
    //文本是否需要删除线
    private boolean TextDeleteLine = false;
    //排版方法
    private Paint.Align TextAlign = Paint.Align.CENTER;
    //是否是竖排
    private boolean isShowTextByVertical = false;
    //字体类型
    private Typeface TextTypeface = Typeface.DEFAULT;

    //默认距离元素边框线的距离
    protected int defaultSpace = 0;

    //初始文本元素宽度
    private int initTextElementWidth = -1;


    //图片十六进制字符串数据
    private String ImageBitmapHexString = "";
    //图片在init后的原始比例
    private float ImageOriginalProportion = 1;
    //图片本地保存路径
    private String ImageBitmapPathString = "";
    //图片亮度
    private float ImageBitmapBrightness = 0.0f;
    //图片对比度
    private float ImageBitmapContrast = 0.0f;
    //文字大小默认缩放的大小
    private float mTextSizeScale = 1f;

    /**
     * mHintString is final, so each of the three standard View constructors has to load it from
     * the string resource itself.
     */
    public RotationViewBase(Context context) {
        super(context);
        mHintString = getContext().getString(R.string.edit_text_default);
    }

    public RotationViewBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        mHintString = getContext().getString(R.string.edit_text_default);
    }

    public RotationViewBase(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mHintString = getContext().getString(R.string.edit_text_default);
    }

    private String string2Unicode(String emoji) {
        StringBuilder builder = new StringBuilder();
        String curUnicode;
        for (int i = 0; i < emoji.length(); i++) {
            curUnicode = Integer.toHexString(emoji.charAt(i));
            builder.append("\\u").append(curUnicode);
        }
        return builder.toString();
    }

    /**
     * text 逐字自动换行方法
     *
     * @return
     */

    protected List<String> autoSplit(String content, Paint p, float width) {

        // Wraps content into lines whose width, as measured by getPaintMeasureTextSize with p,
        // stays within width. Runs of newlines split the hard lines, so blank lines disappear:
        // "a\n\nb" gives "a" and "b", and empty content gives a single empty line. A hard line
        // that fits is kept whole. Any other line is filled one char at a time, and emoji chars
        // are first gathered into clusters so that a surrogate pair or a joined sequence is placed
        // on one line as a unit.
        List<String> lines = new ArrayList<>();

        //原文本按行分割
        String[] hardLines = content.split("\\n+");
        // Shared by both branches. In the emoji branch it carries the cluster width into curLength
        // at the end of each pass.
        float textWidth;
        for (String hardLine : hardLines) {
            //原文本中的行宽小于等于设定宽度
            if (getPaintMeasureTextSize(hardLine, p)[0] <= width) {
                lines.add(hardLine);
            } else {
                // stringBuilder is the output line being filled, and curLength is its measured
                // width so far.
                StringBuilder stringBuilder = new StringBuilder();
                float curLength = 0f;
                for (int i = 0; i < hardLine.length(); i++) {
                    char c = hardLine.charAt(i);
                    if (isEmojiCharacter(c)) {
                        // builder collects one emoji cluster. index follows the position of the
                        // last char accepted into it. emojiWidth1..3 are the widths of the first
                        // one, two and three collected chars, with -1 meaning not measured yet.
                        StringBuilder builder = new StringBuilder();
                        int index = i;
                        float emojiWidth1 = -1, emojiWidth2 = -1, emojiWidth3 = -1;
                        // Each pass either takes one more char through the continue near the end
                        // of the check block, or leaves scan and ends with a break. One entry
                        // therefore yields exactly one cluster.
                        while (true) {
                            // 逐字符收集组成一个表情的字符
                            scan:
                            {
                                // When i has run past the end, scan is left with the cluster as it
                                // is. The cap on index keeps it on the last char in that case.
                                if (i < hardLine.length()) {
                                    char curChar = hardLine.charAt(i);
                                    // A char that is neither emoji-like nor a joiner ends the
                                    // cluster. --index steps back from this char to the last
                                    // accepted one, so the for loop's i++ resumes on this char.
                                    if (!isEmojiCharacter(curChar) && !string2Unicode(String.valueOf(curChar)).equals("\\u200d")) {
                                        --index;
                                    } else {
                                        builder.append(curChar);
                                        float curEmojiWidth = getPaintMeasureTextSize(builder.toString(), p)[0];
                                        // The first three measurements are kept as references.
                                        // Later steps compare against emojiWidth2 and treat an
                                        // unchanged width as added chars merging into the glyph
                                        // already measured.
                                        if (emojiWidth1 == -1) {
                                            emojiWidth1 = curEmojiWidth;
                                        } else if (emojiWidth2 == -1) {
                                            emojiWidth2 = curEmojiWidth;
                                        } else if (emojiWidth3 == -1) {
                                            emojiWidth3 = curEmojiWidth;
                                        }
                                        // With one char collected, the code peeks ahead without
                                        // keeping anything, because every peeked char is removed
                                        // again. The char is closed off alone when the first two
                                        // chars together reach 1.5 times its width and the third
                                        // char is absent, is not emoji or a joiner, or also
                                        // reaches that limit. Example: a single width of 30 gives
                                        // a limit of 45, and a pair measuring 60 counts as two
                                        // glyphs.
                                        if (builder.toString().length() == 1) {
                                            int next = i + 1;
                                            if (next < hardLine.length()) {
                                                char nextChar = hardLine.charAt(next);
                                                if (isEmojiCharacter(nextChar)) {
                                                    builder.append(nextChar);
                                                    float emojiWidth = getPaintMeasureTextSize(builder.toString(), p)[0];
                                                    float limitWidth = emojiWidth1 * 1.5f;
                                                    if (emojiWidth >= limitWidth) {
                                                        int afterNext = i + 2;
                                                        if (afterNext >= hardLine.length()) {
                                                            builder.deleteCharAt(builder.length() - 1);
                                                            break scan;
                                                        }
                                                        char c1 = hardLine.charAt(afterNext);
                                                        if (isEmojiCharacter(c1)) {
                                                            builder.append(c1);
                                                            float width2 = getPaintMeasureTextSize(builder.toString(), p)[0];
                                                            builder.deleteCharAt(builder.length() - 1);
                                                            if (width2 >= limitWidth) {
                                                                builder.deleteCharAt(builder.length() - 1);
                                                                break scan;
                                                            }
                                                        } else if (!string2Unicode(String.valueOf(c1)).equals("\\u200d")) {
                                                            builder.deleteCharAt(builder.length() - 1);
                                                            break scan;
                                                        }
                                                    }
                                                    builder.deleteCharAt(builder.length() - 1);
                                                }
                                            }
                                        }
                                        // With two chars collected, a following emoji char whose
                                        // addition leaves the width equal to the pair width, or
                                        // under 1.5 times the first width, is kept and the cluster
                                        // ends. ++index moves index onto that kept char. Example:
                                        // widths of 30, 30 and 30 join all three.
                                        if (builder.toString().length() == 2) {
                                            int next = i + 1;
                                            if (next < hardLine.length()) {
                                                char nextChar = hardLine.charAt(next);
                                                if (isEmojiCharacter(nextChar)) {
                                                    builder.append(nextChar);
                                                    float emojiWidth = getPaintMeasureTextSize(builder.toString(), p)[0];
                                                    if (emojiWidth == emojiWidth2 || emojiWidth < 1.5f * emojiWidth1) {
                                                        ++index;
                                                        break scan;
                                                    }
                                                    builder.deleteCharAt(builder.length() - 1);
                                                }
                                            }
                                        }
                                        // A break out of check drops the current char and reaches
                                        // the --index below it, so that char starts the next
                                        // cluster. Falling through check instead accepts the char
                                        // and continues collecting.
                                        check:
                                        {
                                            // A third char is dropped again when it is the last
                                            // char of the line, or when the char after it is
                                            // neither emoji nor a joiner.
                                            if (builder.toString().length() == 3) {
                                                if (i == hardLine.length() - 1) {
                                                    builder.deleteCharAt(builder.length() - 1);
                                                    break check;
                                                }
                                                int next = i + 1;
                                                if (next < hardLine.length()) {
                                                    char nextChar = hardLine.charAt(next);
                                                    if (!isEmojiCharacter(nextChar) && !string2Unicode(String.valueOf(nextChar)).equals("\\u200d")) {
                                                        builder.deleteCharAt(builder.length() - 1);
                                                        break check;
                                                    }
                                                }
                                            }
                                            if (builder.toString().length() == 4) {
                                                // Four chars with no joiner and a width that differs
                                                // from the pair width are treated as two separate
                                                // pairs. The first two are kept, and index -= 2
                                                // points at the second char, so the third char is
                                                // processed again.
                                                if (curEmojiWidth != emojiWidth2 && !string2Unicode(builder.toString()).contains("\\u200d")) {
                                                    builder.delete(builder.length() - 2, builder.length());
                                                    index -= 2;
                                                    break scan;
                                                }
                                                int next = i + 1;
                                                if (next < hardLine.length()) {
                                                    char nextChar = hardLine.charAt(next);
                                                    // With four chars and an emoji char next, the
                                                    // cluster ends at four when adding that char changes
                                                    // the width from the three-char width and no joiner
                                                    // is present.
                                                    if (isEmojiCharacter(nextChar)) {
                                                        builder.append(nextChar);
                                                        float emojiWidth4 = getPaintMeasureTextSize(builder.toString(), p)[0];
                                                        builder.deleteCharAt(builder.length() - 1);
                                                        if (emojiWidth4 != emojiWidth3 && !string2Unicode(builder.toString()).contains("\\u200d")) {
                                                            break scan;
                                                        }
                                                    }
                                                }
                                            }
                                            // Odd lengths above four are checked in the same way:
                                            // an unchanged pair width closes the cluster on a
                                            // non-joiner, and a changed width or a non-joining
                                            // next char sends the current char back for the next
                                            // cluster.
                                            if (builder.toString().length() > 4 && builder.toString().length() % 2 != 0) {
                                                if (curEmojiWidth != emojiWidth2 && i == hardLine.length() - 1) {
                                                    builder.deleteCharAt(builder.length() - 1);
                                                    break check;
                                                }
                                                if (curEmojiWidth == emojiWidth2 && !string2Unicode(String.valueOf(curChar)).equals("\\u200d")) {
                                                    break scan;
                                                }
                                                int next = i + 1;
                                                if (next < hardLine.length()) {
                                                    char nextChar = hardLine.charAt(next);
                                                    if (isEmojiCharacter(nextChar)) {
                                                        builder.append(nextChar);
                                                        float emojiWidth = getPaintMeasureTextSize(builder.toString(), p)[0];
                                                        builder.deleteCharAt(builder.length() - 1);
                                                        if (emojiWidth != emojiWidth2 && !string2Unicode(String.valueOf(curChar)).equals("\\u200d")) {
                                                            builder.deleteCharAt(builder.length() - 1);
                                                            break check;
                                                        }
                                                    } else if (!string2Unicode(String.valueOf(nextChar)).equals("\\u200d")) {
                                                        builder.deleteCharAt(builder.length() - 1);
                                                        break check;
                                                    }
                                                }
                                            }
                                            // The cap keeps index inside the line, so that at the
                                            // line's end the i = index below lands on the last
                                            // char.
                                            if (index < hardLine.length() - 1) {
                                                ++index;
                                            }
                                            ++i;
                                            continue;
                                        }
                                        --index;
                                    }
                                }
                            }
                            // The for loop's i++ then moves on to the first char after the
                            // cluster.
                            i = index;
                            textWidth = getPaintMeasureTextSize(builder.toString(), p)[0];
                            curLength += textWidth;
                            //添加一个字符之后仍旧小于设置宽度
                            if (curLength <= width) {
                                stringBuilder.append(builder.toString());
                                // Setting textWidth to curLength means the assignment after this
                                // block leaves the running width unchanged when the cluster fits.
                                textWidth = curLength;
                                //一行已经满了，换行
                            } else {
                                // A cluster wider than the limit with nothing before it on the
                                // line becomes a line of its own.
                                if (stringBuilder.length() < 1) {
                                    lines.add(builder.toString());
                                    width = curLength;
                                    break;
                                }
                                // The filled line is flushed and the cluster opens the next line.
                                lines.add(stringBuilder.toString());
                                stringBuilder = new StringBuilder();
                                stringBuilder.append(builder.toString());

                            }
                            //一行的最后换行
                            if (i == hardLine.length() - 1) {
                                lines.add(stringBuilder.toString());
                            }
                            // After an overflow, textWidth still holds the cluster width, so the
                            // new line starts measured at that width. Example: a line at 90 with a
                            // 20-wide cluster and width 100 reaches 110, the line is flushed, and
                            // curLength becomes 20.
                            curLength = textWidth;
                            break;
                        }
                    } else {
                        // Index 0 of getPaintMeasureFontSize is the char width in horizontal
                        // layout but the font spacing in vertical layout.
                        textWidth = getPaintMeasureFontSize(c, p)[0];
                        // Example with width 100 and chars 40 wide each, for "abc": a gives 40 and
                        // b gives 80, both fit. c gives 120, so "ab" is flushed and c is retried
                        // at 40, and as the last char it is added as "c".
                        curLength += textWidth;
                        //添加一个字符之后仍旧小于设置宽度
                        if (curLength <= width) {
                            stringBuilder.append(c);
                            //一行的最后换行
                            if (i == hardLine.length() - 1) {
                                lines.add(stringBuilder.toString());
                            }
                            //一行已经满了，换行
                        } else {
                            // A single character wider than width with nothing before it on the
                            // line is emitted alone. The running length then starts again from zero.
                            if (stringBuilder.length() < 1) {
                                lines.add(String.valueOf(c));
                                curLength = 0f;
                            } else {
                                // The running width restarts at zero, because the char that did
                                // not fit is measured again on the new line.
                                lines.add(stringBuilder.toString());
                                curLength = 0f;
                                //因为当前的char需要放到下一行，故 i--
                                i--;
                                stringBuilder = new StringBuilder();
                            }
                        }
                    }
                }
            }
        }
        return lines;
    }

    /**
     * Any surrogate half counts, so every char outside the Basic Multilingual Plane is treated as
     * emoji. Every char in the OTHER_SYMBOL category counts as well.
     */
    protected boolean isEmojiCharacter(char codePoint) {
        if (Character.getType(codePoint) == Character.SURROGATE || Character.getType(codePoint) == Character.OTHER_SYMBOL) {
            return true;
        }
        return false;
    }

    /**
     * Callbacks registered through setPropertyChangedListener; each method receives the
     * RotationView the event concerns.
     */
    public interface IPropertyChangedListener {
        /**
         * 移动之后
         *
         * @param view
         */
        void onLocationChangedEvent(RotationView view);

        /**
         * 拖动之前
         *
         * @param view
         */
        void onDraggingEvent(RotationView view);

        /**
         * 拖动未成功
         *
         * @param view
         */
        void onDragFailedEvent(RotationView view);

        /**
         * 点击控制点之后
         *
         * @param view
         * @param buttonLocation
         */
        void onViewButtonClickEvent(RotationView view, ViewButtonLocation buttonLocation);


        /**
         * 单击的时候获取焦点
         *
         * @param view
         */
        void onSingleClickEvent(RotationView view);

        /**
         * 单击时，显示焦点之后
         *
         * @param view
         */
        void onReClickEvent(RotationView view);

        void onViewHandleMovedEvent(RotationView view);

        void onViewLoseFocusEvent(RotationView view);

        void onViewRotation(RotationView view);

        /**
         * 长按
         *
         * @param rotationView
         */
        void onLongPressEvent(RotationView rotationView);

        /**
         * 双击
         *
         * @param view
         */
        void onDoubleClickEvent(RotationView view);
    }

    //是否显示竖版文本
    public boolean isShowTextByVertical() {
        return isShowTextByVertical;
    }

    public void setShowTextByVertical(boolean showTextByVertical) {
        isShowTextByVertical = showTextByVertical;
    }

    //排版方式
    public Paint.Align getTextAlign() {
        return TextAlign;
    }

    public void setTextAlign(Paint.Align textAlign) {
        TextAlign = textAlign;
    }

    //文本是否加粗
    public boolean getTextBold() {
        return TextBold;
    }

    public void setTextBold(boolean textBold) {
        TextBold = textBold;
    }

    //文本是否斜体
    public boolean getTextItalic() {
        return TextItalic;
    }

    public void setTextItalic(boolean textItalic) {
        TextItalic = textItalic;
    }

    //文本是否需要下划线
    public boolean getTextUnderLine() {
        return TextUnderLine;
    }

    public void setTextUnderLine(boolean textUnderLine) {
        TextUnderLine = textUnderLine;
    }

    //文本是否需要删除线
    public boolean getTextDeleteLine() {
        return TextDeleteLine;
    }

    public void setTextDeleteLine(boolean textDeleteLine) {
        TextDeleteLine = textDeleteLine;
    }

    //文本字体大小
    public float getTextSize() {
        // text_time elements keep their own size, so switching the view type switches which stored
        // size is reported.
        if (getViewType() == ViewTypeEnum.text_time) {
            return mTextTimeSize;
        }
        return TextSize;
    }

    //文本最小字体大小
    protected float getTextMinSize() {
        return TextMinSize;
    }

    //文本最大字体大小
    protected float getTextMaxSize() {
        return TextMaxSize;
    }

    public void setTextMinSize(float textMinSize) {
        TextMinSize = textMinSize;
    }

    public void setTextMaxSize(float textMaxSize) {
        TextMaxSize = textMaxSize;
    }

    public void setTextSize(float textSize) {
        // Writes to the same field that getTextSize reads for the current view type.
        if (getViewType() == ViewTypeEnum.text_time) {
            mTextTimeSize = textSize;
        } else {
            TextSize = textSize;
        }
    }


    //String类型变量用于存储字符串
    public String getTextString() {
        return TextString;
    }

    /**
     * Synchronized on this view instance, while the getter is not.
     */
    public synchronized void setTextString(String textString) {
        TextString = textString;
    }

    //初始化时宽度/高度
    public int getViewStartWidth() {
        return ViewStartWidth;
    }

    public void setViewStartWidth(int viewStartWidth) {
        ViewStartWidth = viewStartWidth;
    }

    public int getViewStartHeight() {
        return ViewStartHeight;
    }

    public void setViewStartHeight(int viewStartHeight) {
        ViewStartHeight = viewStartHeight;
    }

    //元素角度
    public float getViewDegree() {
        // Normalises the stored angle into 0 up to but not including 360 and writes it back,
        // because Java's % keeps the sign. Example: -90 stays -90 after % and becomes 270, and 450
        // becomes 90.
        ViewDegree %= 360;
        if (ViewDegree < 0) {
            ViewDegree += 360;
        }
        return ViewDegree;
    }

    public void setViewDegree(float viewDegree) {
        ViewDegree = viewDegree;
    }


    //获取元素缩放比例
    public float getViewScaleMultiple() {
        return ViewScaleMultiple;
    }

    //设置元素缩放比例
    public void setViewScaleMultiple(float viewScaleMultiple) {
        ViewScaleMultiple = viewScaleMultiple;
    }

    //获取元素类型
    public ViewTypeEnum getViewType() {
        return ViewType;
    }

    //设置元素类型
    public void setViewType(ViewTypeEnum viewType) {
        ViewType = viewType;
    }

    //获取元素中点
    public int[] getViewCenterPoint() {
        // Returns the stored array itself, so writes by a caller change this view's centre point.
        return ViewCenterPoint;
    }

    //设置元素中点
    public void setViewCenterPoint(int[] viewCenterPoint) {
        // Stores the caller's array reference rather than a copy of its contents.
        ViewCenterPoint = viewCenterPoint;
    }

    //是否显示蓝色边框线
    public boolean isShowLine() {
        return isShowLine;
    }

    public void setShowLine(boolean showLine) {
        isShowLine = showLine;
    }

    //是否需要锁定，锁定后不可拖动
    public boolean isLocked() {
        return isLocked;
    }

    public void setLocked(boolean locked) {
        isLocked = locked;
    }

    //获取视图左上角坐标
    public float getViewContentLeft() {
        return ViewContentLeft;
    }

    //设置视图左上角坐标
    public void setViewContentLeft(float viewContentLeft) {
        ViewContentLeft = viewContentLeft;
    }

    //获取视图顶部坐标
    public float getViewContentTop() {
        return ViewContentTop;
    }

    //设置视图顶部坐标
    public void setViewContentTop(float viewContentTop) {
        ViewContentTop = viewContentTop;
    }

    //获取控制按钮的半宽/半高
    public int getViewButtonHalfWidth() {
        // Integer division of the screen density: 480 dpi gives 24 px, and 100 dpi gives 5 px. The
        // half height uses the same value, so the handles are square.
        return getResources().getDisplayMetrics().densityDpi / 20;
    }

    public int getViewButtonHalfHeight() {
        return getResources().getDisplayMetrics().densityDpi / 20;
    }

    //字体类型
    public Typeface getTextTypeface() {
        // A null typeface is replaced by Typeface.DEFAULT and that replacement is kept.
        if (TextTypeface == null) {
            TextTypeface = Typeface.DEFAULT;
        }
        return TextTypeface;
    }

    public void setTextTypeface(Typeface textTypeface) {
        TextTypeface = textTypeface;
    }

    //文本数组
    public String[] getTextStringList() {
        // Returns the stored array, the same one getPaintMeasureTextSizeByAutoSplit measures.
        return TextStringList;
    }

    public void setTextStringList(String[] textStringList) {
        TextStringList = textStringList;
    }

    //图片16进制字符串
    public String getImageBitmapHexString() {
        return ImageBitmapHexString;
    }

    public void setImageBitmapHexString(String imageBitmapHexString) {
        this.ImageBitmapHexString = imageBitmapHexString;
    }

    //图片初始比例
    public float getImageOriginalProportion() {
        return ImageOriginalProportion;
    }

    public void setImageOriginalProportion(float imageOriginalProportion) {
        this.ImageOriginalProportion = imageOriginalProportion;
    }

    //图片保存地址
    public String getImageBitmapPathString() {
        return ImageBitmapPathString;
    }

    public void setImageBitmapPathString(String imageBitmapPathString) {
        this.ImageBitmapPathString = imageBitmapPathString;
    }

    //亮度
    public float getImageBitmapBrightness() {
        return ImageBitmapBrightness;
    }

    public void setImageBitmapBrightness(float imageBitmapBrightness) {
        this.ImageBitmapBrightness = imageBitmapBrightness;
    }

    //对比度
    public float getImageBitmapContrast() {
        return ImageBitmapContrast;
    }

    public void setImageBitmapContrast(float imageBitmapContrast) {
        this.ImageBitmapContrast = imageBitmapContrast;
    }

    //画笔Paint，我们绘制任何视图都必须使用画笔
    public Paint getTextPaint() {
        // One Paint is created on first use and reused afterwards, so every caller shares the same
        // object and its settings.
        if (TextPaint == null) {
            TextPaint = new Paint();
            TextPaint.setColor(Color.BLACK);
            TextPaint.setStrokeWidth(2);
        }

        // Every call reapplies the stored style, so the Paint follows changes made through the
        // setters since the previous call.
        TextPaint.setTypeface(getTextTypeface());

        // The size in sp is multiplied by the view scale before conversion. Example: size 25 at
        // scale 2 is converted as 50 sp.
        TextPaint.setTextSize(ConversionUtils.getRawSize(getContext(), TypedValue.COMPLEX_UNIT_SP, getTextSize() * getViewScaleMultiple()));
        TextPaint.setFakeBoldText(getTextBold());
        if (getTextItalic()) {
            TextPaint.setTextSkewX(-0.25f);//斜体为左斜
        } else {
            TextPaint.setTextSkewX(0.0f);
        }
        TextPaint.setUnderlineText(getTextUnderLine());
        TextPaint.setStrikeThruText(getTextDeleteLine());
        // Vertical text gets no letter spacing; there the spacing settings enter through the
        // measuring helpers instead.
        if (isShowTextByVertical) {
            TextPaint.setLetterSpacing(0);
        } else {
            TextPaint.setLetterSpacing(getLetterSpaceSize());
        }
        return TextPaint;
    }

    /**
     * 动态测量计算文本的长宽
     *
     * @param textLongString
     * @param p
     * @return
     */
    protected float[] getPaintMeasureTextSize(String textLongString, Paint p) {
        // Returns [width, height]. Null or empty text gives [0, 0], and a null Paint is replaced
        // by a new default one.
        float[] ws = new float[]{0f, 0f};

        if (textLongString != null && !textLongString.isEmpty()) {
            if (p == null) {
                p = new Paint();
            }

            // Skew is nonzero only when getTextPaint has applied italic, or when the caller set it
            // on its own Paint.
            boolean hasRotate = p.getTextSkewX() != 0 ? true : false;

            if (isShowTextByVertical()) {
                float h = 0;
                for (char c : textLongString.toCharArray()) {
                    h = Math.max(p.measureText(String.valueOf(c)), h);
                }
                // Vertical layout: index 0 is the column length, with font spacing plus lineSpace
                // for every char. Index 1 is the widest single char. Example: 4 chars, spacing 40
                // and lineSpace 5 give 180.
                ws[0] = (p.getFontSpacing() + getLineSpace()) * textLongString.toCharArray().length;
                ws[1] = h;
                if (hasRotate) {
                    ws[1] += h * Math.tan(Math.abs(p.getTextSkewX()));
                }
            } else {
                ws[0] = p.measureText(textLongString);
                ws[1] = p.getFontSpacing();
                if (hasRotate) {
                    // The skew widens the text by the height times tan(|skew|). With skew -0.25
                    // and height 40 that adds about 10.2.
                    ws[0] += ws[1] * Math.tan(Math.abs(p.getTextSkewX()));
                }
            }
        }
        return ws;
    }

    /**
     * 动态测量计算单个字符的长宽
     *
     * @param paint
     * @return
     */
    protected float[] getPaintMeasureFontSize(char charString, Paint paint) {

        // Returns [w, h] for one char, with a null Paint replaced by a default one. In horizontal
        // layout the skew is not added.
        if (paint == null) {
            paint = new Paint();
        }

        boolean hasRotate = paint.getTextSkewX() != 0 ? true : false;

        float w;
        float h;
        if (isShowTextByVertical()) {
            w = paint.getFontSpacing();
            h = paint.measureText(String.valueOf(charString));
            if (hasRotate) {
                h += w * Math.tan(Math.abs(paint.getTextSkewX()));
            }
        } else {
            w = paint.measureText(String.valueOf(charString));
            h = paint.getFontSpacing();
        }

        return new float[]{w, h};
    }

    /**
     * 动态测量计算文本的长宽 二维数组
     *
     * @param textStringList
     * @param p
     * @return
     */
    protected float[] getPaintMeasureTextSize(String[] textStringList, Paint p) {
        float[] ws = new float[]{0f, 0f};

        if (textStringList != null && textStringList.length > 0) {
            if (p == null) {
                p = new Paint();
            }

            float ph = 0;

            for (String lineString : textStringList) {
                float[] fs = getPaintMeasureTextSize(lineString, p);
                ws[0] = Math.max(ws[0], fs[0]);
                ph = Math.max(fs[1], ph);
            }

            ws[1] = ph * textStringList.length;

            ws[1] += getTextLineSpacingValue() * (textStringList.length - 1);
        }
        return ws;
    }

    /**
     * 测量需要文字需要的最大宽度
     *
     * @param textStringList
     * @param p
     * @return
     */
    public float getMaxTextSizeWidth(String[] textStringList, Paint p) {
        // Widest single char across all lines, widened by tan(|skew|) when skewed. Both the Paint
        // and the array must be non-null, since both are dereferenced at once.
        float ph = 0;
        boolean hasRotate = p.getTextSkewX() != 0 ? true : false;
        for (String lineString : textStringList) {
            char[] ch = lineString.toCharArray();
            for (char c : ch) {
                String s = String.valueOf(c);
                ph = Math.max(p.measureText(s), ph);
            }
        }
        // 有倾斜角度就处理倾斜角度带来的影响
        if (hasRotate) {
            // 这里使用对边/倾斜角的正切值计算出邻边
            ph = (float) (ph + ph * Math.tan(Math.abs(p.getTextSkewX())));
        }
        return ph;
    }

    /**
     * 获取无限制空间的文本需要的宽度和高度
     *
     * @param textStringList
     * @param p
     * @return [w , h]   w = 文本长度 h = 文字高度
     */
    public float[] getTextMaxSpace(String[] textStringList, Paint p) {
        // Width and height of the single longest line, laid out char by char, rather than of the
        // whole block. An empty or null array, or lines that all measure 0 wide, give [0, 0].
        float[] ws = new float[]{0f, 0f};

        if (textStringList != null && textStringList.length > 0) {
            if (p == null) {
                p = new Paint();
            }

            float ph = 0;
            String longString = "";

            for (String lineString : textStringList) {
                float[] fs = getPaintMeasureTextSize(lineString, p);
                // Strictly greater means the earliest of equally wide lines is kept.
                if (fs[0] > ws[0]) {
                    longString = lineString;
                }
                ws[0] = Math.max(ws[0], fs[0]);
                ph = Math.max(fs[1], ph);
            }
            //增加倾斜角度带来的影响
            boolean hasRotate = p.getTextSkewX() != 0 ? true : false;

            //增加字间距和字号带来的影响
            char[] chars = longString.toCharArray();
            float h = 0f;
            float w = 0f;
            for (int i = 0; i < chars.length; i++) {
                char c = chars[i];
                //竖版状态下沿排列方向累加行高和间距
                if (isShowTextByVertical()) {
                    // Vertical layout adds font spacing, charSpace and lineSpace for each char. h
                    // ends as the last char's width, with a skew term based on the length
                    // accumulated so far.
                    w += p.getFontSpacing() + getCharSpace() + getLineSpace();
                    h = p.measureText(String.valueOf(c));
                    if (hasRotate) {
                        h += w * Math.tan(Math.abs(p.getTextSkewX()));
                    }
                } else {
                    // Horizontal layout sums single char widths, and h is one line height plus
                    // lineSpace.
                    w += p.measureText(String.valueOf(c));
                    //用行高来计算
                    h = p.getFontSpacing() + getLineSpace();
                }
            }
            ws[0] = w;
            ws[1] = h;
            // Both branches widen the result by the same skew term, h times tan(|skew|).
            if (isShowTextByVertical()) {
                if (hasRotate) {
                    ws[0] += h * Math.tan(Math.abs(p.getTextSkewX()));
                }
            } else {
                if (hasRotate) {
                    ws[0] += h * Math.tan(Math.abs(p.getTextSkewX()));
                }
            }
        }
        return ws;
    }

    /**
     * 计算文本行数组的最大行宽和总高度
     *
     * @param textLongString
     * @param p
     * @param maxWidth
     * @return
     */
    protected int[] getPaintMeasureTextSizeByAutoSplit(String textLongString, Paint p, float maxWidth) {
        // textLongString is only checked for emptiness; the lines measured are those stored
        // through setTextStringList. Empty lines are skipped and add no line spacing.
        int[] ws = new int[]{0, 0};

        if (textLongString != null && !textLongString.isEmpty()) {
            String[] textStringList = getTextStringList();
            float w = 0f;
            float ph = 0;
            int l = 0;
            for (String lineString : textStringList) {
                if (!lineString.isEmpty()) {
                    float[] fs = getPaintMeasureTextSize(lineString, p);
                    w = Math.max(fs[0], w);
                    ph += fs[1];
                    if (l > 0) {
                        ph += getTextLineSpacingValue();
                    }
                    l++;
                }
            }

            ws[0] = Math.round(w > maxWidth && maxWidth > 0 ? maxWidth : w);
            ws[1] = Math.round(ph);
        }
        return ws;
    }

    /**
     * 获取每个字符之间的间隔
     *
     * @return
     */
    public float getLetterSpaceSize() {
        // Converts the setting to Paint letter spacing in ems: 20 gives 1.0, and 10 gives 0.5.
        return charSpace / 100 * 5;
    }

    public float getCharSpace() {
        return charSpace;
    }

    /**
     * The value is stored in every case. changeViewLength runs only for non-empty text, with
     * forceToChange set and elongation off.
     */
    public void setCharSpace(float charSpace, boolean forceToChange) {
        this.charSpace = charSpace;
        if (!TextUtils.isEmpty(getTextString())) {
            if (forceToChange) {
                if (!elongation) {
                    changeViewLength(getTextString());
                }
            }
        }
    }

    public int getLineSpace() {
        return lineSpace;
    }

    public void setLineSpace(int lineSpace, boolean forceToChange) {
        this.lineSpace = lineSpace;
        if (!TextUtils.isEmpty(getTextString())) {
            if (forceToChange) {
                if (!elongation) {
                    changeViewLength(getTextString());
                }
            }
        }
    }

    /**
     * 获取行距
     *
     * @return
     */
    public float getTextLineSpacingValue() {
        // Vertical layout scales the gap with charSpace and horizontal layout with lineSpace.
        // Example: lineSpace 10 gives 0.3 + 0.34 = 0.64, and if dp2px(8) returns 24 at scale 1 and
        // text scale 1, the gap is 15.36.
        float standard = 0.3f + (isShowTextByVertical ? getCharSpace() : getLineSpace()) * 0.034f;
        float lineSpacing = ConversionUtils.dp2px(getContext(), 8f) * getViewScaleMultiple() * getTextSizeScale() * standard;
        return lineSpacing;
    }


    /**
     * Empty here, so the spacing setters change nothing beyond their fields unless a subclass
     * overrides this.
     */
    public void changeViewLength(String text) {

    }

    /**
     * 获取默认距离边框的大小
     *
     * @return
     */
    public int getDefaultSpace() {
        // Scaled and truncated toward zero: a space of 10 at scale 1.5 gives 15, and 3 at scale
        // 1.5 gives 4.
        return (int) (defaultSpace * getViewScaleMultiple());
    }

    //用于监听事件，通知外部更新操作界面
    protected RotationViewBase.IPropertyChangedListener mIPropertyChangedListener;

    /**
     * Stores one listener, and each call replaces the previous one.
     */
    public void setPropertyChangedListener(RotationViewBase.IPropertyChangedListener listener) {
        this.mIPropertyChangedListener = listener;
    }

    public TypefaceEntity getTypefaceEntity() {
        return typefaceEntity;
    }

    public void setTypefaceEntity(TypefaceEntity typefaceEntity) {
        this.typefaceEntity = typefaceEntity;
    }

    private TypefaceEntity typefaceEntity;

    public int getInitTextElementWidth() {
        return initTextElementWidth;
    }

    public void setInitTextElementWidth(int initTextElementWidth) {
        this.initTextElementWidth = initTextElementWidth;
    }

    /**
     * 图片button按钮位置
     */
    public enum ViewButtonLocation {
        /**
         * Eight positions around the element's border, plus center, plus none for no handle.
         */
        leftTop, centerTop, rightTop, centerRight, rightBottom, centerBottom, leftBottom, centerLeft, center, none
    }


    //元素类型
    public enum ViewTypeEnum {
        /**
         * Each element kind has a fixed int code from 0 to 8, read through getValue.
         */
        text(0), image(1), text_image(2), paster_image(3), doodle(4), qrcode(5), text_time(6),
        barcode(7), // 一维码
        line(8),;
        private final int value;

        ViewTypeEnum(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }


    //行距类型
    public enum TextLineSpacingEnum {
        /**
         * Five spacing presets with codes 0 to 4, read through getValue.
         */
        LineSpacing30_Percent(0), LineSpacing50_Percent(1), LineSpacing100_Percent(2), LineSpacing150_Percent(3), LineSpacing200_Percent(4);
        private final int value;

        TextLineSpacingEnum(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Multiplies the current sizes and both bounds in place, so calls compound while the stored
     * factor holds only the last one. Example: TextSize 25 scaled by 2 and then 2 again becomes
     * 100, yet getTextSizeScale returns 2.
     */
    public void setTextSizeScale(float textSizeScale) {
        this.mTextSizeScale = textSizeScale;
        this.TextSize *= textSizeScale;
        this.mTextTimeSize *= textSizeScale;
        this.TextMaxSize *= textSizeScale;
        this.TextMinSize *= textSizeScale;
    }

    public float getTextSizeScale() {
        return mTextSizeScale;
    }

    //快速编辑svg缓存文件路径
    private String mSvgBitmapPath = "";

    public String getmSvgBitmapPath() {
        return mSvgBitmapPath;
    }

    public void setmSvgBitmapPath(String mSvgBitmapPath) {
        this.mSvgBitmapPath = mSvgBitmapPath;
    }

    //是否预留空隙
    private boolean mGapText = false;

    public boolean ismGapText() {
        return mGapText;
    }

    /**
     * Plain flag accessor; nothing else in this class reads the flag.
     */
    public void setmGapText(boolean mGapText) {
        this.mGapText = mGapText;
    }
}
