package com.ixvodor.house_print.editor.sc.ui.editor.polygon;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A closed polygon given by its corners in order, with a point-in-polygon test (ray casting).
 * Built with Polygon.Builder().addVertex(..)...build().
 */
public class Polygon {
    private final List<Point> vertexes;

    private Polygon(List<Point> vertexes) {
        this.vertexes = Collections.unmodifiableList(new ArrayList<>(vertexes));
    }

    public static Builder Builder() {
        return new Builder();
    }

    /**
     * True when the point lies inside: a ray to the right crosses the edges an odd number of
     * times. A polygon with fewer than three corners contains nothing.
     */
    public boolean contains(Point point) {
        int count = vertexes.size();
        if (count < 3) {
            return false;
        }
        boolean inside = false;
        for (int i = 0, j = count - 1; i < count; j = i++) {
            Point a = vertexes.get(i);
            Point b = vertexes.get(j);
            if ((a.y > point.y) != (b.y > point.y)
                    && point.x < (b.x - a.x) * (point.y - a.y) / (b.y - a.y) + a.x) {
                inside = !inside;
            }
        }
        return inside;
    }

    public static class Builder {
        private final List<Point> vertexes = new ArrayList<>();

        public Builder addVertex(Point point) {
            vertexes.add(point);
            return this;
        }

        public Polygon build() {
            return new Polygon(vertexes);
        }
    }
}
