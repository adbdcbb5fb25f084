/*
 * Tests whether a longitude/latitude point lies inside a polygon given as parallel longitude and
 * latitude lists, with longitude acting as X. A horizontal ray is cast from the point to longitude
 * 180 and edge crossings are counted, an odd count meaning inside. isPointOnLine, built on the
 * Multiply cross product, catches points on an edge and rays passing through vertices.
 */
package com.ixvodor.house_print.editor.label.utils;

import java.util.ArrayList;

/**
 * 点线判工具
 */

public class PointHelper {

    /**
     * 判断 点是否在多边形内部
     *
     * @return boolean true 在 false 不在
     */
    public static boolean isPointInPolygon(double jingdu, double weidu, ArrayList<Float> jingdus, ArrayList<Float> weidus) {
        int iSum = 0, iCount;
        double dLon1, dLon2, dLat1, dLat2, dLon;
        iCount = jingdus.size();
        // Only neighbouring entries form edges, so the closing edge is tested only if the lists
        // repeat the first vertex at the end.
        for (int i = 0; i < iCount - 1; i++) {
            dLon1 = jingdus.get(i);
            dLat1 = weidus.get(i);
            dLon2 = jingdus.get(i + 1);
            dLat2 = weidus.get(i + 1);
            //点在边上，直接算在内部
            if (isPointOnLine(jingdu, weidu, dLon1, dLat1, dLon2, dLat2)) {
                return true;
            }
            //水平边不参与计数
            if (Math.abs(dLat2 - dLat1) < 0.000000001) {
                continue;
            }
            //从该点向经度180方向作水平射线，统计与各边的交点数
            //该示例中“经度”相当于“X”
            if (isPointOnLine(dLon1, dLat1, jingdu, weidu, 180, weidu)) {
                // A vertex on the ray counts only as an edge's upper end, so a vertex shared by
                // two edges is counted once.
                if (dLat1 > dLat2)
                    iSum++;
            } else if (isPointOnLine(dLon2, dLat2, jingdu, weidu, 180, weidu)) {
                if (dLat2 > dLat1)
                    iSum++;
            } else if (isIntersect(dLon1, dLat1, dLon2, dLat2, jingdu, weidu, 180, weidu)) {
                iSum++;
            }
        }
        return iSum % 2 == 1;
    }

    //判断点是否在直线上，也就是在线段上
    public static boolean isPointOnLine(double x, double y, double x1, double y1, double x2, double y2) {// current ,point1 , point2
        // Collinear within tolerance, and lying between the endpoints on both axes; for (1,1)
        // against (0,0) and (2,2), (1-0)*(1-2) = -1 ≤ 0 on each axis.
        return Math.abs(Multiply(x, y, x1, y1, x2, y2)) < 0.000000001 && (x - x1) * (x - x2) <= 0 && (y - y1) * (y - y2) <= 0;
    }

    public static double Multiply(double x, double y, double x1, double y1, double x2, double y2) {
        // Cross product of the vectors to both endpoints; for (1,1), (0,0), (2,2) it is -1+1 = 0,
        // meaning collinear.
        return (x1 - x) * (y2 - y) - (x2 - x) * (y1 - y);
    }

    //判断两线段是否相交
    public static boolean isIntersect(double x1, double y1, double x2, double y2, double x3, double y3, double x4, double y4) {
        boolean f = false;
        // d is the cross product of both directions, so parallel segments give zero and report no
        // intersection; r and s are positions along each segment, both within 0..1 when they
        // cross.
        double d = (x2 - x1) * (y4 - y3) - (y2 - y1) * (x4 - x3);
        if (d != 0) {
            double r = ((y1 - y3) * (x4 - x3) - (x1 - x3) * (y4 - y3)) / d;
            double s = ((y1 - y3) * (x2 - x1) - (x1 - x3) * (y2 - y1)) / d;
            if ((r >= 0) && (r <= 1) && (s >= 0) && (s <= 1)) {
                f = true;
            }
        }
        return f;
    }
}
