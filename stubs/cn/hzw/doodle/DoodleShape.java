/*
 * Stand-in for the unserved Doodle library (cn.hzw.doodle): the stroke shapes; the app draws by
 * hand only.
 */
package cn.hzw.doodle;

public enum DoodleShape {
    HAND_WRITE
}
