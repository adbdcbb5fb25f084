/*
 * A marker type with no fields; it carries nothing but its type.
 */
package com.ixvodor.connect_library.event;

public class OnQueryFirmwareEvent {
}
