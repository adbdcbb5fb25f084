/*
 * Stand-in for the unserved Doodle library (cn.hzw.doodle): the colour strokes are drawn in.
 */
package cn.hzw.doodle;

public class DoodleColor {

    private final int color;

    public DoodleColor(int color) {
        this.color = color;
    }

    public int getColor() {
        return color;
    }
}
