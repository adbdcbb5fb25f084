package com.ixvodor.house_print.editor.sc.ui.editor.other;

/**
 * Actions of the editors' bottom bars: the picture editor's (crop, rotation, grow, text, filter,
 * eraser, paster) and the label editors' (text, templates, paster, picture, doodle, time, line,
 * QR code, barcode, border, bubble).
 */
public enum ImageBottomType {
    TYPE_CROP,
    TYPE_ROTATION,
    TYPE_CHANGE,
    TYPE_TEXT,
    TYPE_FILTER,
    TYPE_CLEAR,
    TYPE_PASTER,
    TYPE_CHAR,
    TYPE_TEMPLATES,
    TYPE_IMAGE,
    TYPE_DOODLE,
    TYPE_TIME,
    TYPE_LINE,
    TYPE_QRCODE,
    TYPE_BARCODE,
    TYPE_BORDER,
    TYPE_POPO
}
