/*
 * Stand-in for the unserved Doodle library (cn.hzw.doodle.core): an item that can be selected
 * in edit mode. This stand-in has no selectable items; the type is in the listener's signature.
 */
package cn.hzw.doodle.core;

public interface IDoodleSelectableItem {
}
