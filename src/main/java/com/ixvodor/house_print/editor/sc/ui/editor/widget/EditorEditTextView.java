package com.ixvodor.house_print.editor.sc.ui.editor.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Text box of the two-inch editors. Line and letter spacing are set in pixels; a vertical text
 * box keeps its letter spacing for the vertical spans to use (they draw each character turned),
 * a horizontal one applies it to the text.
 */
public class EditorEditTextView extends AppCompatEditText {

    private int lineSpace;
    private int letterSpace;
    private boolean vertical;

    public EditorEditTextView(Context context) {
        super(context);
    }

    public EditorEditTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EditorEditTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * @param lineSpace extra pixels between lines
     */
    public void setLineSpace(int lineSpace) {
        this.lineSpace = lineSpace;
        setLineSpacing(lineSpace, 1f);
    }

    public int getLineSpace() {
        return lineSpace;
    }

    /**
     * @param letterSpace extra pixels between characters
     */
    public void setLetterSpace(int letterSpace) {
        this.letterSpace = letterSpace;
        applyLetterSpacing();
    }

    public int getLetterSpace() {
        return letterSpace;
    }

    public void setVertical(boolean vertical) {
        this.vertical = vertical;
        applyLetterSpacing();
    }

    public boolean isVertical() {
        return vertical;
    }

    @Override
    public void setTextSize(float size) {
        super.setTextSize(size);
        applyLetterSpacing();
    }

    private void applyLetterSpacing() {
        // letter spacing is in ems of the text size
        float textSize = getTextSize();
        setLetterSpacing(vertical || textSize <= 0 ? 0f : letterSpace / textSize);
    }
}
