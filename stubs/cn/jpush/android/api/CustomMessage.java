/*
 * Stand-in for the unserved JPush push SDK (cn.jpush.android.api): a custom (in-app) message.
 */
package cn.jpush.android.api;

public class CustomMessage {
    public String message;
    public String extra;
    public String title;
}
