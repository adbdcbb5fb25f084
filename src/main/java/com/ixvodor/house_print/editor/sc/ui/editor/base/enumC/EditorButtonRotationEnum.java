package com.ixvodor.house_print.editor.sc.ui.editor.base.enumC;

/**
 * Which transform a handle drag applies: rotate, scale, or both.
 */
public enum EditorButtonRotationEnum {
    Rotation,//旋转
    Zoom,//缩放
    Rotation_Zoom//既旋转又缩放
}
