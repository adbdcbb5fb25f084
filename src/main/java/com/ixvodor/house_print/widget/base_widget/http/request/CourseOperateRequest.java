/*
 * Request body holding one code string, fixed in the constructor.
 */
package com.ixvodor.house_print.widget.base_widget.http.request;

public class CourseOperateRequest {

    private String code;

    public CourseOperateRequest(String code) {
        this.code = code;
    }
}
