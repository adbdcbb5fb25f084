/*
 * Stand-in for the unserved JPush push SDK (cn.jpush.android.api): a notification message; the
 * app only logs it.
 */
package cn.jpush.android.api;

public class NotificationMessage {
}
