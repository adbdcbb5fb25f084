package com.ixvodor.house_print.editor.sc.ui.editor.listener;

/**
 * Align and nudge commands of the align panel ({@code AlignLayoutView}) for the focused element.
 * A move button calls its move method repeatedly while held and moveStop on release.
 */
public interface IAlignOperationListener {
    void alignLeft();

    void alignLeftRight();

    void alignRight();

    void alignTop();

    void alignTopBottom();

    void alignBottom();

    void moveLeft();

    void moveTop();

    void moveRight();

    void moveBottom();

    void moveStop();
}
