/*
 * Returns a taller copy of a label bitmap: the original is drawn at the top, and a dashed black
 * cut line is drawn across the white area added below it.
 */
package com.ixvodor.connect_library.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.util.DisplayMetrics;

import com.company.base_library.application.BaseApplication;
import com.ixvodor.connect_library.base.ConnectionApplication;
import com.ixvodor.connect_library.event.PrintThemeChangeEvent;

public class PrintBitmapUtils {
    public static Bitmap addCutFlagBitmap(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // 为了让刀口看起来有一些端差，需要给他的高度有一些附加
        int flagHeight = 56;

        // Strip height is 56 by default and 7 for non-AiYin devices on THEME_YELLOW_CUTE, then
        // multiplied by 1.5 on Mini 300 dpi; for example, 56 becomes 84, and 7 becomes 10 after
        // int truncation.
        if (!((ConnectionApplication)BaseApplication.get()).isAiYinDevice()){
            if ("THEME_YELLOW_CUTE".equals(PrintThemeChangeEvent.CURRENT_DEFAULT_THEME)){
                flagHeight = 7;
            }
        }
        if(((ConnectionApplication)BaseApplication.get()).isMini300Dpi()) flagHeight = (int) (flagHeight*1.5);
        int addFlagHeight = flagHeight;

        // Ten more rows are added beyond the strip, so a 100-row bitmap with the default strip
        // gives a 166-row canvas.
        int canvasHeight = height + addFlagHeight + 10;
        DisplayMetrics dm = new DisplayMetrics();
        dm.densityDpi = bitmap.getDensity();
        Bitmap newBitmap = Bitmap.createBitmap(dm, width, canvasHeight, Bitmap.Config.ARGB_8888); // 建立一个空的Bitmap
        // Dashes and gaps are each width/9 pixels by integer division, with a phase of half the
        // remainder; for example, width 384 gives 42-pixel dashes and a phase of 3.
        int newBitMapWidth = newBitmap.getWidth();

        // 分段数
        int interval = 9;
        // 剩余长度
        float iResidue = newBitMapWidth % interval;
        //创建一个DashPathEffect对象
        DashPathEffect effects = new DashPathEffect(new float[]{(float) (newBitMapWidth / interval), (float) (newBitMapWidth / interval)}, iResidue / 2);
        Paint paintLine = new Paint();//创建画笔
        paintLine.setPathEffect(effects);
        paintLine.setStrokeWidth(2);
        paintLine.setStyle(Paint.Style.STROKE);
        paintLine.setColor(Color.BLACK);
        paintLine.setStrokeWidth(2);
        Paint paint = new Paint();//创建画笔
        paint.setColor(Color.WHITE);
        Canvas canvas = new Canvas(newBitmap); // 在 newBitmap上画图
        canvas.drawColor(Color.WHITE); // 设置背景颜色
        canvas.drawBitmap(bitmap, 0, 0, null); // 把原来的bitmap画到newBitmap上
        canvas.drawRect(width, 0, canvasHeight, height, paint);
        // The line sits half the added height above the bottom, or 8 rows lower on AiYin devices;
        // for example, 166 - 66/2 = 133.
        float yPosition = (canvasHeight - (addFlagHeight + 10) / 2.0F + (((ConnectionApplication) BaseApplication.get()).isAiYinDevice() ? 8 : 0));
        canvas.drawLine(0, yPosition, width, yPosition, paintLine);
        canvas.save();
        canvas.restore();
        return newBitmap;
    }
}
