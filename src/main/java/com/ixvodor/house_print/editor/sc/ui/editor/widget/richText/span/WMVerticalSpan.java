/*
 * Replacement span that draws its characters one at a time, rotated by -90 degrees and in black,
 * and reserves a width equal to the font's full height. For each character it looks for a
 * WMUnderlineSpan at the same index in the editor's text and, when one is found, draws a line
 * beside the rotated glyph with a stroke scaled by the stored factor. The editor's letter spacing
 * shifts each glyph down.
 */
package com.ixvodor.house_print.editor.sc.ui.editor.widget.richText.span;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.Spanned;
import android.text.style.ReplacementSpan;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixvodor.house_print.editor.sc.ui.editor.widget.EditorEditTextView;

public class WMVerticalSpan extends ReplacementSpan {
    private EditorEditTextView editorEditTextView;
    private float scale;

    public WMVerticalSpan(EditorEditTextView editorEditTextView, float scale) {
        this.editorEditTextView = editorEditTextView;
        this.scale = scale;
    }

    /**
     * Multiplies by the scale; e.g. scale 1.5 turns the 4-pixel stroke into 6.
     */
    private float intScale(float value) {
        return value * scale;
    }

    @Override
    public int getSize(@NonNull Paint paint, CharSequence charSequence, int start, int end, @Nullable Paint.FontMetricsInt fm) {
        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
        charSequence.subSequence(start, end);
        // Using bottom minus top as the width leaves room for the rotated glyph, whose height
        // becomes its horizontal extent.
        float height = fontMetrics.bottom - fontMetrics.top;
        return (int) height;
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence charSequence, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
        for (int i = start; i < end; i++) {
            Spanned text = editorEditTextView.getEditableText();
            // The lookup uses the editor's own text, not the passed charSequence, at the same
            // index.
            WMUnderlineSpan[] spans = text.getSpans(i, i + 1, WMUnderlineSpan.class);

            Paint.FontMetrics fontMetrics = paint.getFontMetrics();
            CharSequence charSequenceItem = charSequence.subSequence(i, i + 1);
            float charSequenceHeight = fontMetrics.bottom - fontMetrics.top;
            float charSequenceWidth = paint.measureText(charSequenceItem.toString());
            canvas.save();
            // Draw the character rotated by -90 degrees below the baseline
            canvas.translate(x, y + charSequenceHeight + editorEditTextView.getLetterSpace());
            canvas.rotate(-90);
            paint.setColor(Color.BLACK);
            // In the rotated frame x points up the screen and y points right, so x = height
            // cancels the downward translate, leaving the baseline at y plus letter spacing, and y
            // = width moves the glyph right.
            canvas.drawText(charSequenceItem.toString(), charSequenceHeight, charSequenceWidth, paint);
            if (spans != null && spans.length > 0) {
                paint.setStrokeWidth(intScale(4));
                // The line sits 20 percent of the width past the glyph, e.g. width 10 gives lineY
                // 12, and it runs along rotated x from height to height plus width.
                double lineY = charSequenceWidth + charSequenceWidth * 0.2;
                canvas.drawLine(charSequenceHeight, (float) lineY, charSequenceHeight + charSequenceWidth, (float) lineY, paint);
            }
            // Undoes the translate and rotate so the next character starts from the unrotated
            // canvas.
            canvas.restore();
        }
    }
}
