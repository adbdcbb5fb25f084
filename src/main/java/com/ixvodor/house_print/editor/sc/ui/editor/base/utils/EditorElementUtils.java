/*
 * Static helpers that wrap text into lines fitting a width and measure those lines for horizontal
 * or vertical layout, where vertical means one character per row. autoSplit measures each
 * candidate piece through getPaintMeasureTextSize, and uses isEmojiCharacter and string2Unicode to
 * keep emoji made of several UTF-16 units, including units joined by U+200D, together on one line.
 * The array measurers then size a block of lines, adding a spacing between them. The measuring
 * methods return two-element arrays whose index 0 is the extent along the text and index 1 the
 * extent across it. No state is kept between calls, and a null Paint is replaced by a default one
 * before measuring.
 */
package com.ixvodor.house_print.editor.sc.ui.editor.base.utils;

import android.graphics.Paint;

import java.util.ArrayList;
import java.util.List;

public final class EditorElementUtils {
    /**
     * Total gap taken by the spacing between len items, one gap fewer than items: len 4 with space
     * 2 gives 6, len 1 gives 0, and len 0 or below also gives 0.
     */
    public static float getSpaceSize(int len, float space) {
        if (len <= 0) return 0;
        return (len - 1) * space;
    }

    /**
     * 自动换行
     *
     * @param originText 内容
     * @param paint      画笔
     * @param maxWidth   最大宽度
     * @param rotation   是否竖排
     * @return 换行文本集合
     */
    public static List<String> autoSplit(String originText, Paint paint, float maxWidth, boolean rotation) {
        // A piece that fits is added whole; otherwise it is broken greedily, filling each line
        // until the next character or emoji group would exceed maxWidth. originText must not be
        // null, since split is called on it directly.
        List<String> lines = new ArrayList<>();
        // Runs of newlines count as one break, so blank lines are dropped: "a\n\nb" splits into
        // "a" and "b", and an empty string yields one empty line.
        for (String s : originText.split("\\n+")) {
            // Index 0 is the extent along the text, so in vertical mode maxWidth limits the column
            // length, that is, character count times font spacing.
            float textMaxWidth = getPaintMeasureTextSize(s, paint, rotation)[0];
            if (textMaxWidth <= maxWidth) {
                lines.add(s);
            } else {
                // lineBuilder collects the current line and lineWidth its measured width; both
                // restart whenever a line is pushed to lines.
                StringBuilder lineBuilder = new StringBuilder();
                final char[] chars = s.toCharArray();
                float lineWidth = 0;
                for (int i = 0; i < chars.length; i++) {
                    char c = chars[i];
                    // An emoji unit starts a group; the inner loop advances i over the units that
                    // belong to it, and endPosition ends on the group's last unit.
                    if (isEmojiCharacter(c)) {
                        //连续的表情字符（含零宽连接符）按组合表情整体截取
                        StringBuilder wordBuilder = new StringBuilder();
                        // endPosition runs one ahead of the last appended unit and is stepped back
                        // on each break that rejects a unit: starting at index 5 and taking units
                        // 5 and 6 before a plain letter at 7 leaves it at 6, when no width check
                        // stops the group earlier.
                        int endPosition = i;
                        // Widths of the group after its first, second and third units; later
                        // checks compare new widths against them, taking an unchanged width as a
                        // unit that added no separate glyph.
                        float wordWidth1 = -1f, wordWidth2 = -1f, wordWidth3 = -1f;
                        for (; i < chars.length; i++) {
                            c = chars[i];
                            // A unit that is neither emoji nor the zero-width joiner U+200D ends
                            // the group and is left for the outer loop.
                            if (!isEmojiCharacter(c) && !string2Unicode(String.valueOf(c)).equals("\\u200d")) {
                                endPosition--;
                                break;
                            }
                            wordBuilder.append(c);
                            float wordMaxWidth = getPaintMeasureTextSize(wordBuilder.toString(), paint, rotation)[0];
                            if (wordWidth1 == -1f) {
                                wordWidth1 = wordMaxWidth;
                            } else if (wordWidth2 == -1f) {
                                wordWidth2 = wordMaxWidth;
                            } else if (wordWidth3 == -1f) {
                                wordWidth3 = wordMaxWidth;
                            }
                            // With one unit in the group, the next emoji unit is appended on
                            // trial; when that raises the width to at least 1.5 times the first
                            // unit's width (first 20, pair 30 or more), the unit after it decides:
                            // another emoji that also measures at least that wide, any other
                            // non-joiner unit, or the end of the text stops the group at one unit.
                            if (wordBuilder.toString().length() == 1) {
                                if (i + 1 < chars.length) {
                                    char nextC = chars[i + 1];
                                    if (isEmojiCharacter(nextC)) {
                                        wordBuilder.append(nextC);
                                        float expectedWidth = getPaintMeasureTextSize(wordBuilder.toString(), paint, rotation)[0];
                                        if (expectedWidth >= wordWidth1 * 1.5f) {
                                            if (i + 2 < chars.length) {
                                                char nextNextC = chars[i + 2];
                                                if (isEmojiCharacter(nextNextC)) {
                                                    wordBuilder.append(nextNextC);
                                                    expectedWidth = getPaintMeasureTextSize(wordBuilder.toString(), paint, rotation)[0];
                                                    wordBuilder.deleteCharAt(wordBuilder.length() - 1);
                                                    if (expectedWidth >= wordWidth1 * 1.5f) {
                                                        wordBuilder.deleteCharAt(wordBuilder.length() - 1);
                                                        break;
                                                    }
                                                } else if (!string2Unicode(String.valueOf(nextNextC)).equals("\\u200d")) {
                                                    wordBuilder.deleteCharAt(wordBuilder.length() - 1);
                                                    break;
                                                }
                                            } else {
                                                wordBuilder.deleteCharAt(wordBuilder.length() - 1);
                                                break;
                                            }
                                        }
                                        // The trial unit is removed again before continuing, so
                                        // the group grows only through the regular append at the
                                        // top of the loop.
                                        wordBuilder.deleteCharAt(wordBuilder.length() - 1);
                                    }
                                }
                            }
                            // With two units, the next emoji unit is kept and ends the group when
                            // the width stays equal to the two-unit width or stays below 1.5 times
                            // the first unit's width; endPosition is moved onto it because the
                            // break skips the usual increment.
                            if (wordBuilder.toString().length() == 2) {
                                if (i + 1 < chars.length) {
                                    char nextC = chars[i + 1];
                                    if (isEmojiCharacter(nextC)) {
                                        wordBuilder.append(nextC);
                                        float expectedWidth = getPaintMeasureTextSize(wordBuilder.toString(), paint, rotation)[0];
                                        if (expectedWidth != wordWidth2 && expectedWidth >= wordWidth1 * 1.5f) {
                                            wordBuilder.deleteCharAt(wordBuilder.length() - 1);
                                        } else {
                                            endPosition++;
                                            break;
                                        }
                                    }
                                }
                            }
                            // A three-unit group is kept only when more emoji or joiner units
                            // follow; at the end of the text, or before any other unit, the third
                            // unit is dropped and endPosition steps back so the outer loop
                            // reprocesses it.
                            if (wordBuilder.toString().length() == 3) {
                                if (i == chars.length - 1) {
                                    wordBuilder.deleteCharAt(wordBuilder.length() - 1);
                                    endPosition--;
                                    break;
                                } else {
                                    if (i + 1 < chars.length) {
                                        char nextC = chars[i + 1];
                                        if (!isEmojiCharacter(nextC) && !string2Unicode(String.valueOf(nextC)).equals("\\u200d")) {
                                            wordBuilder.deleteCharAt(wordBuilder.length() - 1);
                                            endPosition--;
                                            break;
                                        }
                                    }
                                }
                            }
                            // At four units the group is kept whole only if its width still equals
                            // the two-unit width or it contains a joiner; otherwise the last two
                            // units are dropped and endPosition steps back two, so they start a
                            // new group.
                            if (wordBuilder.toString().length() == 4) {
                                if (wordMaxWidth == wordWidth2 || string2Unicode(wordBuilder.toString()).contains("\\u200d")) {
                                    if (i + 1 < chars.length) {
                                        char nextC = chars[i + 1];
                                        if (isEmojiCharacter(nextC)) {
                                            wordBuilder.append(nextC);
                                            float expectedWidth = getPaintMeasureTextSize(wordBuilder.toString(), paint, rotation)[0];
                                            wordBuilder.deleteCharAt(wordBuilder.length() - 1);
                                            // The group stops at four units when the next emoji
                                            // unit would change the width from the three-unit
                                            // width and no joiner is present.
                                            if (expectedWidth != wordWidth3 && !string2Unicode(wordBuilder.toString()).contains("\\u200d")) {
                                                break;
                                            }
                                        }
                                    }

                                } else {
                                    wordBuilder.delete(wordBuilder.length() - 2, wordBuilder.length());
                                    endPosition -= 2;
                                    break;
                                }
                            }
                            // Past four units, each odd-length step decides whether the newest
                            // unit stays: an unchanged two-unit width ends the group with it kept,
                            // unless it is a joiner; it is dropped and handed back to the outer
                            // loop at the end of the text when the width differs from the two-unit
                            // width, before a unit that is neither emoji nor joiner, or when the
                            // next emoji would change the width from the two-unit width.
                            if (wordBuilder.toString().length() > 4 && wordBuilder.toString().length() % 2 != 0) {
                                if (wordMaxWidth != wordWidth2 && i == chars.length - 1) {
                                    wordBuilder.deleteCharAt(wordBuilder.length() - 1);
                                    endPosition--;
                                    break;
                                }
                                if (wordMaxWidth == wordWidth2 && !string2Unicode(String.valueOf(c)).equals("\\u200d")) {
                                    break;
                                }
                                if (i + 1 < chars.length) {
                                    char nextC = chars[i + 1];
                                    if (isEmojiCharacter(nextC)) {
                                        wordBuilder.append(nextC);
                                        float expectedWidth = getPaintMeasureTextSize(wordBuilder.toString(), paint, rotation)[0];
                                        wordBuilder.deleteCharAt(wordBuilder.length() - 1);
                                        if (expectedWidth != wordWidth2 && !string2Unicode(String.valueOf(c)).equals("\\u200d")) {
                                            wordBuilder.deleteCharAt(wordBuilder.length() - 1);
                                            endPosition--;
                                            break;
                                        }
                                    } else if (!string2Unicode(String.valueOf(nextC)).equals("\\u200d")) {
                                        wordBuilder.deleteCharAt(wordBuilder.length() - 1);
                                        endPosition--;
                                        break;
                                    }
                                }
                            }
                            // Keeps endPosition one ahead of i, capped at the last index so a
                            // group running to the end of the text leaves i on the last unit.
                            if (endPosition < chars.length - 1) {
                                endPosition++;
                            }
                        }
                        // The outer loop's i++ then moves to the first unit after the group.
                        i = endPosition;
                        float itemWidth = getPaintMeasureTextSize(wordBuilder.toString(), paint, rotation)[0];
                        // Emoji groups are placed like single characters: appended if they fit,
                        // otherwise the current line is pushed and the group starts the next one
                        // with lineWidth set to its width.
                        lineWidth += itemWidth;
                        if (lineWidth <= maxWidth) {
                            lineBuilder.append(wordBuilder.toString());
                        } else if (lineBuilder.length() < 1) {
                            lines.add(wordBuilder.toString());
                            maxWidth = lineWidth;
                            continue;
                        } else {
                            lineWidth = itemWidth;
                            lines.add(lineBuilder.toString());
                            lineBuilder = new StringBuilder();
                            lineBuilder.append(wordBuilder.toString());
                        }
                        // The group that ends the text pushes the line it sits on, since no later
                        // step would.
                        if (i == chars.length - 1) {
                            lines.add(lineBuilder.toString());
                        }
                    } else {
                        // Ordinary characters are measured one at a time and summed into
                        // lineWidth.
                        float itemWidth = getPaintMeasureTextSize(String.valueOf(c), paint, rotation)[0];
                        lineWidth += itemWidth;
                        // With maxWidth 25 and characters 10 wide, "abc" (30) is split: a and b
                        // fit at 10 and 20, c reaches 30, so "ab" is pushed and c is retried on a
                        // new line, giving "ab" and "c".
                        if (lineWidth <= maxWidth) {
                            lineBuilder.append(c);
                            if (i == chars.length - 1) {
                                lines.add(lineBuilder.toString());
                            }
                        } else {
                            // A single character wider than maxWidth goes on its own line and
                            // maxWidth is raised: a 10-wide character with maxWidth 8 makes 10 the
                            // limit for the rest of this piece and for the pieces after it.
                            if (lineBuilder.length() < 1) {
                                lines.add(String.valueOf(c));
                                maxWidth = lineWidth;
                                lineWidth = 0;
                            } else {
                                lineWidth = 0;
                                lines.add(lineBuilder.toString());
                                lineBuilder = new StringBuilder();
                                // Stepping i back makes the overflowing character the first one
                                // measured on the new line.
                                i--;
                            }
                        }
                    }
                }
            }
        }
        return lines;
    }

    /**
     * Tests one UTF-16 unit, so each half of a surrogate pair counts; the joiner U+200D is not
     * matched, which is why autoSplit tests for it separately.
     */
    public static boolean isEmojiCharacter(char codePoint) {
        int typeValue = Character.getType(codePoint);
        //28为其他符号，19为代理字符
        return typeValue == 28 || typeValue == 19;
    }

    public static String string2Unicode(String string) {

        StringBuilder unicode = new StringBuilder();

        for (int i = 0; i < string.length(); i++) {

            // 取出每一个字符
            char c = string.charAt(i);

            // 转换为unicode
            unicode.append("\\u").append(Integer.toHexString(c));
        }

        return unicode.toString();
    }

    /**
     * 测量单行文字尺寸
     * 横排时【0为文本宽度，1为行高】；竖排时【0为字数乘以行距，1为最大字宽】
     *
     * @param text     文本
     * @param paint    画笔
     * @param rotation 是否竖排
     * @return 尺寸数组
     */
    public static float[] getPaintMeasureTextSize(String text, Paint paint, boolean rotation) {
        float width = 0;
        float height = 0;
        float[] result = new float[2];
        // Null or empty text returns [0, 0] without touching the paint.
        if (text == null || text.isEmpty()) {
            return result;
        }
        if (paint == null) {
            paint = new Paint();
        }

        boolean skewed = paint.getTextSkewX() != 0;
        // Vertical layout stacks characters in one column: the length is font spacing times UTF-16
        // unit count and the width is the widest single character, so spacing 20 and "abc" give a
        // length of 60.
        if (rotation) {
            char[] cs = text.toCharArray();
            for (char c : cs) {
                width = Math.max(paint.measureText(String.valueOf(c)), width);
            }
            height = paint.getFontSpacing() * (text.toCharArray().length);

            result[0] = height;
            result[1] = width;

            // Skew is passed to Math.tan as an angle and widens the column: width 10 with skew
            // -0.25 becomes about 10 + 10 × 0.255 = 12.55.
            if (skewed) {
                //如果斜体字，则竖向排列要重新计算宽度
                result[1] = (float) (width + (width * Math.tan(Math.abs(paint.getTextSkewX()))));
            }
        } else {
            //测量字符串宽 == 粗略测量内容宽
            width = paint.measureText(text);
            //测量行高 == 获取推荐的行距。
            height = paint.getFontSpacing();
            // Horizontal results leave skew out.
            result[0] = width;
            result[1] = height;
        }
        return result;
    }

    /**
     * Sizes a block of lines: index 0 is the longest line, and index 1 stacks the largest cross
     * extent once per line plus text_pheight_int between neighbours, so 3 lines with a maximum of
     * 20 and spacing 5 give 3 × 20 + 2 × 5 = 70. Empty strings still count as lines; a null or
     * empty array gives [0, 0].
     */
    public static float[] getPaintMeasureTextSize(String[] mText, Paint mPaint, float text_pheight_int, boolean rotation) {
        float height = 0;
        float[] result = new float[2];
        if (mText == null || mText.length <= 0) {
            return result;
        }
        if (mPaint == null) {
            mPaint = new Paint();
        }

        for (String text : mText) {
            float[] item = getPaintMeasureTextSize(text, mPaint, rotation);
            //作为最大的宽度
            result[0] = Math.max(result[0], item[0]);
            //竖排框高取最大的字
            height = Math.max(item[1], height);
        }
        //表示文本分数组后的总体行高
        result[1] = height * mText.length;
        result[1] = result[1] + text_pheight_int * (mText.length - 1);

        return result;
    }

    /**
     * 取字符串数组中最宽的一行，逐字累加得到其宽度（竖排时累加行距与间距），并返回最后一个字对应的高度
     *
     * @param mText            最终显示的字符串集合
     * @param mPaint           字符串所用画笔
     * @param rotation         是否竖排
     * @param text_pheight_int 字间距
     * @return 【0为宽度，1为高度】
     */
    public static float[] getTextMaxSpace(String[] mText, Paint mPaint, boolean rotation, float text_pheight_int) {
        float width = 0, height = 0, charHeight = 0;
        float[] result = new float[2];
        if (mText == null || mText.length <= 0) {
            return result;
        }
        if (mPaint == null) {
            mPaint = new Paint();
        }
        // The longest line is found first; the strict comparison keeps the earliest of equally
        // long lines, and if every line measures 0 this stays empty and the result is [0, 0].
        String item_maxstr = "";

        for (int i = 0; i < mText.length; i++) {
            float[] item = getPaintMeasureTextSize(mText[i], mPaint, rotation);
            if (item[0] > result[0]) {
                item_maxstr = mText[i];
            }
            //作为最大的行距
            result[0] = Math.max(result[0], item[0]);
            //竖排框高取最大的字
            height = Math.max(item[1], height);
        }
        boolean skewed = mPaint.getTextSkewX() != 0;

        // The chosen line is re-measured unit by unit. Vertically each unit adds font spacing plus
        // text_pheight_int, so 3 units with spacing 20 and 4 give 72, and index 1 ends as the last
        // unit's width, widened for skew; horizontally the unit widths are summed and index 1 is
        // the font spacing.
        for (int i = 0; i < item_maxstr.length(); i++) {
            char item = item_maxstr.charAt(i);
            if (rotation) {
                width += mPaint.getFontSpacing() + text_pheight_int;
                charHeight = mPaint.measureText(String.valueOf(item));
                if (skewed) {
                    //如果斜体字，则竖向排列要重新计算宽度
                    charHeight = (float) (charHeight + (charHeight * Math.tan(Math.abs(mPaint.getTextSkewX()))));
                }
            } else {
                width += mPaint.measureText(String.valueOf(item));
                charHeight = mPaint.getFontSpacing();
            }
        }
        result[0] = width;
        result[1] = charHeight;
        return result;
    }

    /**
     * 根据换行后的字符串数组计算显示尺寸，宽度不超过默认宽度
     *
     * @param originText       原始文本
     * @param mPaint           字符串所用画笔
     * @param defaultW         默认宽度
     * @param mText            最终显示的字符串集合
     * @param rotation         是否竖排
     * @param text_pheight_int 行间距
     * @return 【0为宽度，1为高度】
     */
    public static int[] getPaintMeasureTextSizeByAutoSplit(String originText, Paint mPaint, float defaultW, String[] mText, boolean rotation, float text_pheight_int) {
        float width = 0, height = 0;
        int[] result = new int[]{0, 0};
        // originText only guards the empty case; the sizes come from mText, which must not be
        // null.
        if (originText == null || originText.isEmpty()) {
            return result;
        }
        int lineCount = 0;
        for (String item : mText) {
            // Empty lines are skipped entirely, adding neither height nor spacing; spacing is
            // added only between counted lines.
            if (!item.isEmpty()) {
                float[] mItemReWH = getPaintMeasureTextSize(item, mPaint, rotation);

                //取最大行宽
                width = Math.max(mItemReWH[0], width);
                height = height + mItemReWH[1];
                if (lineCount > 0)
                    height = height + text_pheight_int;
                lineCount++;
            }
        }
        width = width > defaultW && defaultW > 0 ? defaultW : width;
        result[0] = Math.round(width);
        result[1] = Math.round(height);
        return result;
    }

}
