/*
 * A serializable type with no fields or methods.
 */
package com.ixvodor.house_print.ui.key.bean;

import java.io.Serializable;

public class CustomTemplateBean implements Serializable {
}
