/*
 * Marker event without fields; receivers act on its type alone.
 */
package com.ixvodor.house_print.event;

public class UpdateNotifyEvent {
}
