/*
 * Replaces the paint's typeface with one loaded from the font file path held by a TypefaceEntity,
 * for both drawing and measuring the text under the span. If the entity is null, its path is empty
 * or the file does not exist, the paint is left as it was. Style bits the old typeface had but the
 * loaded font lacks are imitated with fake bold and a skew.
 */
package com.ixvodor.house_print.editor.sc.ui.editor.widget.richText.span;

import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.MetricAffectingSpan;

import androidx.annotation.NonNull;

import com.ixvodor.base_room.entity.TypefaceEntity;

import java.io.File;

/**
 * 字体样式
 */
public class AppTypefaceSpan extends MetricAffectingSpan {
    private TypefaceEntity textTypeBean;

    public AppTypefaceSpan(TypefaceEntity textTypeBean) {
        this.textTypeBean = textTypeBean;
    }

    private void apply(TextPaint paint) {
        if (textTypeBean == null) return;
        if (TextUtils.isEmpty(textTypeBean.getLocalPath())) return;
        File file = new File(textTypeBean.getLocalPath());
        if (!file.exists()) return;
        Typeface oldTypeface = paint.getTypeface();
        int oldStyle = 0;
        if (oldTypeface != null) {
            oldStyle = oldTypeface.getStyle();
        }
        Typeface newTf = Typeface.createFromFile(textTypeBean.getLocalPath());
        // Keeps only the styles the old typeface had and the new one lacks. For example, old
        // BOLD_ITALIC (3) with a NORMAL font (0) gives 3, so both fake bold and the skew are
        // applied; with a BOLD font (1) it gives 2, so only the skew is applied.
        int need = oldStyle & ~newTf.getStyle();
        if ((need & Typeface.BOLD) != 0) {
            paint.setFakeBoldText(true);
        }
        if ((need & Typeface.ITALIC) != 0) {
            paint.setTextSkewX(-0.25f);
        }

        paint.setTypeface(newTf);
    }

    public TypefaceEntity getTextTypeBean() {
        return textTypeBean;
    }

    @Override
    public void updateDrawState(TextPaint textPaint) {
        apply(textPaint);
    }

    /**
     * Measuring goes through the same apply as drawing, so the measured width matches the drawn
     * glyphs.
     */
    @Override
    public void updateMeasureState(@NonNull TextPaint textPaint) {
        apply(textPaint);
    }
}
