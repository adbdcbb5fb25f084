/*
 * Declares the EditorConvert class, which holds no fields or methods.
 */
package com.ixvodor.base_room.convert;

public class EditorConvert {

}
