/*
 * Adds nothing to ElementReqTypeEntity; it inherits every field, every accessor and Serializable.
 */
package com.ixvodor.house_print.widget.base_widget.bean;

public class ElementReqEntity extends ElementReqTypeEntity {

}
