/*
 * Carries one print job: a copy count, gap, cut and self-check flags, a list of page-numbered
 * bitmaps and two conversion flags. changeBitmap prepares a source image for the printer: it
 * scales the image to DeviceUtils.getPrinterWidth() while keeping the aspect ratio, then the
 * isBlack flag picks between ImageOpencvChangeUtils.getThreshold and
 * BitmapJNIUtils.createPointBitmap. Only the no-argument constructor creates an empty list; the
 * others keep the list reference they are given.
 */
package com.ixvodor.connect_library.bean;

import android.graphics.Bitmap;

import com.ixvodor.connect_library.utils.DeviceUtils;

import java.util.ArrayList;
import java.util.List;

import com.ixvodor.IxvodorPrinterLibrary.SelfSDK.Manage.BitmapJNIUtils;

import org.opencv.utils.ImageOpencvChangeUtils;

 /**
  * <p>Description : 打印信息</p>
  */
public class PrintInfo {
    /**
     * 打印次数
     */
    private int printCount;
    /**
     * 是否Gap label
     */
    private boolean isGap;

    private boolean cutFlag;

    /**
     * 是否检测标签
     */
    private boolean checkSelf;

    /**
     * 打印的bitmap
     */
    private List<BitmapInfo> printBitmap ;

    /**
     * 是否需要转换定式
     */
    private boolean needChangeFix = false;

    /**
     * Defaults to false, so changeBitmap takes the createPointBitmap branch unless setBlack(true)
     * or the four-argument constructor sets it.
     */
    private boolean isBlack = false;

     /**
      * 按打印机宽度缩放图片，再转为黑白或点阵图
      * @return 转换后的图片，失败时为null
      */
    public Bitmap changeBitmap(Bitmap codeImg){

        try {
            int width = DeviceUtils.getPrinterWidth();

            // Height is derived as width divided by the aspect ratio. For an 800x400 image and a
            // printer width of 384, the ratio is 2.0 and the height is 192; the int cast truncates
            // any fraction.
            float ratio = (float) codeImg.getWidth() / codeImg.getHeight();

            int height = (int) (width / ratio);

            // When the ratio exceeds the printer width, as with a zero-height source, the height
            // truncates to 0 and createScaledBitmap throws IllegalArgumentException. The catch
            // turns that into a null return, as it does for a null codeImg.
            Bitmap targetBitmap = Bitmap.createScaledBitmap(codeImg, width, height, true);

            // isBlack chooses the conversion: true sends the scaled bitmap to getThreshold with
            // 200, and false sends it to createPointBitmap. Either result is returned directly.
            if (isBlack) {

                float codeRatio = (float) targetBitmap.getWidth() / targetBitmap.getHeight();

                if (codeRatio < 0.3f){
                    int ratioCompare = codeRatio > 0.1f ? 1 : codeRatio == 0.1f ? 0 : -1;
                }

                return ImageOpencvChangeUtils.getThreshold(targetBitmap, 200);

            } else {
                return BitmapJNIUtils.createPointBitmap(targetBitmap);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }

    }

     public List<BitmapInfo> getPrintBitmap() {
         return printBitmap;
     }

     public int getPrintCount() {
         return printCount;
     }

     public boolean isBlack() {
         return isBlack;
     }

     public boolean isCheckSelf() {
         return checkSelf;
     }

     public boolean isCutFlag() {
         return cutFlag;
     }

     public boolean isGap() {
         return isGap;
     }

     public boolean isNeedChangeFix() {
         return needChangeFix;
     }

     public void setBlack(boolean black) {
         isBlack = black;
     }

     public void setCheckSelf(boolean checkSelf) {
         this.checkSelf = checkSelf;
     }

     public void setCutFlag(boolean cutFlag) {
         this.cutFlag = cutFlag;
     }

     public void setGap(boolean gap) {
         isGap = gap;
     }

     public void setNeedChangeFix(boolean needChangeFix) {
         this.needChangeFix = needChangeFix;
     }

     public void setPrintBitmap(List<BitmapInfo> printBitmap) {
         this.printBitmap = printBitmap;
     }

     public void setPrintCount(int printCount) {
         this.printCount = printCount;
     }

     /**
      * 构造函数
      */
    public PrintInfo(){
        // Only this constructor allocates the list; the others store the caller's reference, which
        // may be null.
        printBitmap = new ArrayList<>();
    }

    /**
     * 构造函数
     * @param printCount 打印数量
     * @param printBitmap Bitmap
     */
    public PrintInfo(int printCount, List<BitmapInfo> printBitmap) {
        this.printCount = printCount;
        this.printBitmap = printBitmap;
    }

    /**
     * 构造函数
     * @param printCount 打印数量
     * @param isGap 是否Gap label
     * @param printBitmap 图片
     */
    public PrintInfo(int printCount, boolean isGap, List<BitmapInfo> printBitmap) {
        this.printCount = printCount;
        this.isGap = isGap;
        this.printBitmap = printBitmap;
    }

    /**
     * 构造函数
     * @param printCount 打印数量
     * @param printBitmap Bitmap
     * @param needChangeFix 是否为定式
     * @param isBlack 是否为黑白
     */
    public PrintInfo(int printCount, List<BitmapInfo> printBitmap, boolean needChangeFix, boolean isBlack) {
        this.printCount = printCount;
        this.printBitmap = printBitmap;
        this.needChangeFix = needChangeFix;
        this.isBlack = isBlack;
    }

    /**
     * Pairs a bitmap with its page number; nothing here orders or checks the pages.
     */
    public static class BitmapInfo{
        /**
         * map
         */
        private Bitmap map;

        /**
         * 页码
         */
        private int page;

        public BitmapInfo(int page, Bitmap map) {
            this.page = page;
            this.map = map;
        }

        public Bitmap getMap() {
            return map;
        }

        public int getPage() {
            return page;
        }

        public void setMap(Bitmap map) {
            this.map = map;
        }

        public void setPage(int page) {
            this.page = page;
        }
    }
}
