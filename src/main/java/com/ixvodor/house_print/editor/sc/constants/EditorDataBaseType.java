/*
 * Constants that pick which editor database table a record belongs to: plain paper or label paper.
 */
package com.ixvodor.house_print.editor.sc.constants;

public class EditorDataBaseType {

    //编辑器数据库表类型：纸类型
    public static final int EDITOR_TYPE_PAPER =0;

    //编辑器数据库表类型：标签纸类型
    public static final int EDITOR_TYPE_LABEL =1;
}
