package com.ixvodor.connect_library.event;

/**
 * description: 取消打印
 */
public class CancelPrintEvent {
}
