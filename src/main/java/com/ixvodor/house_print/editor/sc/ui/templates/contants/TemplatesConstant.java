/*
 * Holds string keys shared by the template screens for navigation and passing data.
 */
package com.ixvodor.house_print.editor.sc.ui.templates.contants;

public final class TemplatesConstant {

    /**
     * 跳转标识标识
     */
    public static final String KEY_JUMP = "templates";

    /**
     * 模板活动传递消息的作用标识
     */
    public static final String KEY_TEMPLATES_ENTITY = "entity";

}
