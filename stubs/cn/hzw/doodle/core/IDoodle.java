/*
 * Stand-in for the unserved Doodle library (cn.hzw.doodle.core, a modified fork): the drawing
 * surface handed back to listeners; DoodleView is one.
 */
package cn.hzw.doodle.core;

public interface IDoodle {
}
