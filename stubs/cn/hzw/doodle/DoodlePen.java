/*
 * Stand-in for the unserved Doodle library (cn.hzw.doodle): the pens; the app draws with the
 * brush only.
 */
package cn.hzw.doodle;

public enum DoodlePen {
    BRUSH
}
