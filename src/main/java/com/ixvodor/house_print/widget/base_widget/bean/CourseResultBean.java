/*
 * Mutable holder of one course name. If it is never set, the getter returns null.
 */
package com.ixvodor.house_print.widget.base_widget.bean;

public class CourseResultBean {

    private String courseName;

    public String getCourseName() {
        return courseName;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }
}
