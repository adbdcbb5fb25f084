/*
 * Pushes label entries to a connected printer on a worker thread. For each entry it asks the
 * callback interface to fill a fresh entry object, converts the display bitmap (plus the preview
 * in modes 3 and 5) and the print bitmap into dot-matrix byte chunks, and sends each chunk as a 5D
 * frame through the operate helper. Index 0 of each package is preceded by a 5C frame, and its
 * reply may set protocolMode, which picks the 5D layout and the display split. Entries are walked
 * by recursion inside one synchronized block. Result events are posted to the callback on the main
 * looper.
 */
package com.ixvodor.wewinprinter_api.entry_configure;

import android.annotation.TargetApi;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Rect;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import com.ixvodor.wewinprinter_api.printer.ixvodorPrinterManager;
import com.ixvodor.wewinprinter_api.ixvodorPrinterByteArrayHelper;
import com.ixvodor.wewinprinter_api.ixvodorPrinterOperateHelper;
import com.ixvodor.wewinprinter_utils.ixvodorPrinterByteHelper;
import com.ixvodor.wewinprinter_utils.ixvodorPrinterCommonUtil;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import org.minilzo.common.LZOUtil;
import com.ixvodor.IxvodorPrinterLibrary.Interface.IPrinterEntryParamInterface;

/**
 * <h1>词条包通讯线程</h1>
 */
public class ixvodorPrinterUpdateEntryPackage extends  Thread {


    /**
     * Only stores its arguments; nothing is sent until the thread is started and run() begins the
     * walk at entry 0.
     */
    public ixvodorPrinterUpdateEntryPackage(ixvodorPrinterOperateHelper operateHelper,int packageCount,  IPrinterEntryParamInterface paramInterface){
       this.operateHelper = operateHelper;
       this.packageCount = packageCount;
        this.paramInterface = paramInterface;
    }
    private final ixvodorPrinterOperateHelper operateHelper;
    /**
     * Number of packages to walk: after the last entry of a package the walk restarts at entry 0
     * only while the package index the callback set, plus one, is below this count.
     */
    private final int packageCount;
    /**
     * Supplies entry parameters and receives the result events; when it is null the walk returns
     * false at once without posting any event.
     */
    private final IPrinterEntryParamInterface paramInterface;
    /**
     * Starts at 0 and is written only when a 5C reply is longer than 6 bytes, so a short reply
     * leaves the previous package's value in place; it is also passed as the mode that chooses the
     * display split, not the entry's own mode.
     */
    private int protocolMode;// 5C命令返回的词条模式，0 时使用旧版5D命令

    // region 1. 图片裁剪方式
    /**
     * 裁剪方式
     */
    enum SplitBitmapType{
        /**
         * 垂直分割（用于打印图）
         */
        Vertical(0),
        /**
         * 水平分割（用于 03、05、06、07 以外模式的显示图）
         */
        Horizontal(1),
        /**
         * 不分割（用于 03、05、06、07 模式的显示图）
         */
        None(2);
        /**
         * Numeric code of the split type; the splitting code compares the enum constants
         * themselves and never reads this number.
         */
        private final int value;
        SplitBitmapType(int value)
        {
            this.value=value;
        }
        public int getValue() {
            return value;
        }
    }
    // endregion

    // region 2. 词条显示方式
    enum EntryType{
        /**
         * 全屏效果图
         */
        Display(0),
        /**
         * 实际打印图像
         */
        Print(1);
        /**
         * Written as byte 6 of the old 5D frame, so Display sends 0 and Print sends 1; the
         * extended frame computes its own byte 6.
         */
        private final int value;
        EntryType(int value)
        {
            this.value=value;
        }
        public int getValue() {
            return value;
        }
    }
    // endregion

    // region 3. 词条参数转换成横向处理图片字节数组
    /**
     * 将位图文件按需处理后，转换成行缓存字节数组
     * @param splitBitmapType 分割类型
     * @param bitmap 位图对象
     * @param subBitmapHeight 分割后子图高度（水平分割时为子图宽度）
     * @param flag 是否高低位交换
     * @return 行点阵数据集合
     */
    private  ArrayList<ixvodorPrinterByteArrayHelper> getDotArrayFromBitmap(SplitBitmapType splitBitmapType, Bitmap bitmap, int subBitmapHeight, boolean flag){
        ArrayList<ixvodorPrinterByteArrayHelper> byteArrayHelpers = new ArrayList<>();
        // Unsplit path: the whole bitmap becomes one uncompressed helper at 0,0, and the input
        // bitmap is recycled here, so callers that recycle it again must check isRecycled first,
        // as the callers below do.
        if(splitBitmapType == SplitBitmapType.None){
            byte[] resultBuffer= ixvodorPrinterCommonUtil.getBitmapPixelsToByteArray(bitmap, ixvodorPrinterManager.defaultBufferSize,true, flag);
            //更新打印区域Bitmap大小
            ixvodorPrinterByteArrayHelper arrayHelper =new ixvodorPrinterByteArrayHelper();
            arrayHelper.setWidth(bitmap.getWidth());
            arrayHelper.setHeight(bitmap.getHeight());
            arrayHelper.setLeft(0);
            arrayHelper.setTop(0);
            arrayHelper.setByteArray(resultBuffer);
            byteArrayHelpers.add(arrayHelper);
            if(!bitmap.isRecycled()){
                bitmap.recycle();
            }
            return byteArrayHelpers;
        }

        int count;
        // Ceiling division, e.g. a 100-pixel-tall image with strips of 48 gives 2 full strips plus
        // 1 for the 4-pixel rest, so count is 3. A subBitmapHeight of 0 throws
        // ArithmeticException, which the caller's try block turns into null.
        switch (splitBitmapType){
            case Vertical:{//按高度求解数量
                count = bitmap.getHeight() / subBitmapHeight;
                if(bitmap.getHeight() % subBitmapHeight > 0){
                    count++;
                }
                break;
            }
            // Reached by Horizontal only, since None has already returned above.
            default: {//按宽度求解数量
                count = bitmap.getWidth() / subBitmapHeight;
                if(bitmap.getWidth() % subBitmapHeight > 0){
                    count++;
                }
                break;
            }
        }
        Bitmap subBitmap = null;
        for (int i = 0; i < count; i++) {
            int top,left, width, height;
            // Vertical strips run top to bottom at full width and only the last one is shorter,
            // e.g. tops 0, 48, 96 with heights 48, 48, 4 for the image above.
            if(splitBitmapType == SplitBitmapType.Vertical){
                top = i * subBitmapHeight;
                width = bitmap.getWidth();
                height = subBitmapHeight;
                if(i == count - 1){
                    height = bitmap.getHeight() - top;
                }
                left =0;
            }else {
                top = 0;
                // Columns are visited right to left. i = 0 starts at (count-1)*subBitmapHeight,
                // the last iteration starts at 0, and the remainder width is given to the first
                // iteration (the rightmost column).
                left = (count-1-i)*subBitmapHeight;
                height = bitmap.getHeight();
                width = subBitmapHeight;
                if(i == 0){
                    // Example: width 100 in columns of 8 gives count 13, so i = 0 covers x 96 to
                    // 99 with width 4 and i = 12 covers x 0 to 7.
                    width = bitmap.getWidth() - (count-1) *subBitmapHeight;
                }
            }
            /*
                分隔后,生成截图,并将截图转换为点阵字节数组
             */
           subBitmap = Bitmap.createBitmap(bitmap,left, top, width, height);
            // Each slice is converted on its own and freed right after; the source bitmap stays
            // alive for later slices and this method does not recycle it on the split paths.
            byte[] resultBuffer= ixvodorPrinterCommonUtil.getBitmapPixelsToByteArray(subBitmap, ixvodorPrinterManager.defaultBufferSize,true, flag);

            if(!subBitmap.isRecycled()){
                subBitmap.recycle();
            }
            ixvodorPrinterByteArrayHelper arrayHelper =new ixvodorPrinterByteArrayHelper();
            arrayHelper.setWidth(width);
            arrayHelper.setHeight(height);
            arrayHelper.setLeft(left);
            arrayHelper.setTop(top);
            // Horizontal columns stay uncompressed because they are joined and compressed once
            // below, while each vertical strip is LZO-compressed alone and later sent as its own
            // chunk.
            if(splitBitmapType == SplitBitmapType.Horizontal){
                arrayHelper.setByteArray(resultBuffer);
            }else{
                arrayHelper.setByteArray(LZOUtil.lzo1xCompress(resultBuffer));
            }
            byteArrayHelpers.add(arrayHelper);
        }
        if(splitBitmapType == SplitBitmapType.Horizontal){
            ixvodorPrinterByteArrayHelper arrayHelper =new ixvodorPrinterByteArrayHelper();
            // The reported width is the image width padded up to whole columns, so 100 becomes 104. The height
            // is the full image height.
            arrayHelper.setWidth(count * subBitmapHeight);
            arrayHelper.setHeight(bitmap.getHeight());
            arrayHelper.setLeft(0);
            arrayHelper.setTop(0);
            //新建的整体字节数组为 ：   (子图宽度/8+子图宽度%8) * 原图高度 * 子图数量
            int length = (subBitmapHeight/8 + subBitmapHeight%8) * bitmap.getHeight() * byteArrayHelpers.size();
            byte[] byteArray = new byte[length];
            int index = 0;
            // Column buffers are appended back to back in list order, which is rightmost column
            // first because the loop above walked right to left.
            for (ixvodorPrinterByteArrayHelper dotArrayHelper: byteArrayHelpers) {
                System.arraycopy(dotArrayHelper.getByteArray(), 0, byteArray, index, dotArrayHelper.getByteArray().length);
                index += dotArrayHelper.getByteArray().length;
            }
            arrayHelper.setByteArray(LZOUtil.lzo1xCompress(byteArray));
            // The per-column helpers are replaced by the merged one, so the Horizontal path
            // returns a single-element list whose left and top are 0.
            byteArrayHelpers.clear();
            byteArrayHelpers.add(arrayHelper);
        }
        return byteArrayHelpers;
    }
    // endregion

    // region 4. 根据图像对象，生成图像点阵字节数组集合
    /**
     * 根据图像对象，生成图像点阵字节数组集合
     * @param entryObject 词条对象
     * @param index 当前对象的索引
     * @param entryType 点阵Bitmap类型
     * @param mode 词条模式
     * @return 返回集合结构
     */
    private ArrayList<ixvodorPrinterByteArrayHelper> getDotArrayFromEntryObject(ixvodorPrinterEntryObject entryObject, int index, EntryType entryType, int mode){
        try{
            // Both printer settings are read from the shared manager on each call; the row limit
            // is used only as the strip height of the vertical split, and the unsplit path ignores
            // it.
            int printer_max_lines = ixvodorPrinterManager.getInstance().getMaxPrintRows();
            boolean enableHlExchange = ixvodorPrinterManager.getInstance().isExchangeHL();
            ArrayList<ixvodorPrinterByteArrayHelper> dotArray = null;
            // Only the Display branch changes this value; the print image is passed a literal
            // rotation of 1 below.
            int rotateNumber = 1;
            switch (entryType){

                case Display: {
                    // A missing display bitmap returns null, which the caller treats as a failed
                    // entry.
                    if (entryObject.getEntryDisplayBitmap() == null) {
                        System.out.println("未传入词条显示图");
                        return null;
                    }
                    //********************* 词条预处理 ****************
                    // 复制一份图像
                    Bitmap source_copy = entryObject.getEntryDisplayBitmap().copy(Bitmap.Config.ARGB_8888, true);
                    //region rotate   3\5\6\7模式，横屏排版词条不需要做旋转处理
                    rotateNumber = mode == 3 || mode == 5  || mode==6 || mode==7? 0 : 1;
                    //endregion
                    //重绘编辑bitmap
                    Bitmap editEntryBitmap = getProcessEntryBitmap(source_copy, entryType,rotateNumber);

                    //region 03、05模式，显示图与预览图不分割，合并后压缩
                    if(mode == 3 || mode == 5){
                        // Modes 3 and 5: the display image is converted whole and its bytes are
                        // later joined with the preview's and compressed as one block, while the
                        // helper keeps the display image's width and height.
                        ArrayList<ixvodorPrinterByteArrayHelper> displayByteArray;
                        displayByteArray = getDotArrayFromBitmap( SplitBitmapType.None, editEntryBitmap,printer_max_lines, enableHlExchange);

                        // The preview is checked only after the display image has been converted
                        // and recycled, and it is drawn with no rotation.
                        if (entryObject.getEntryPreviewBitmap() == null) {
                            System.out.println("未传入词条预览图");
                            return null;
                        }
                        // 处理预览图
                        Bitmap source_copy_preview = entryObject.getEntryPreviewBitmap().copy(Bitmap.Config.ARGB_8888, true);
                        Bitmap editPreviewBitmap = getProcessEntryBitmap(source_copy_preview,entryType,0);

                        //region 点阵数据
                        ArrayList<ixvodorPrinterByteArrayHelper> previewByteArray = getDotArrayFromBitmap( SplitBitmapType.None, editPreviewBitmap,printer_max_lines, enableHlExchange);
                        byte[] array01 = displayByteArray.get(0).getByteArray();
                        byte[] array02 = previewByteArray.get(0).getByteArray();
                        //合并点阵数组
                        byte[] buffer = new byte[array01.length + array02.length];
                        // Merged block layout: display bytes first, preview bytes directly after,
                        // with no separator or length field between them.
                        System.arraycopy(array01, 0, buffer, 0, array01.length);
                        System.arraycopy(array02, 0, buffer, array01.length, array02.length);
                        // Only the display helper is kept; the preview list is dropped once its
                        // bytes have been copied.
                        previewByteArray.clear();
                        buffer =  LZOUtil.lzo1xCompress(buffer);
                        displayByteArray.get(0).setByteArray(buffer);
                        //endregion

                        if (editPreviewBitmap != null && !editPreviewBitmap.isRecycled()) {
                            editPreviewBitmap.recycle();
                        }
                        if (source_copy_preview != null && !source_copy_preview.isRecycled()) {
                            source_copy_preview.recycle();
                        }
                        if (editEntryBitmap != null && !editEntryBitmap.isRecycled()) {
                            editEntryBitmap.recycle();
                        }
                        if (source_copy != null && !source_copy.isRecycled()) {
                            source_copy.recycle();
                        }
                        dotArray = displayByteArray;
                        break;
                    }
                    //endregion
                    //region 06、07模式，不分割，压缩后发送
                    if(mode == 6 || mode==7){
                        // Modes 6 and 7 send the display image whole, as one LZO-compressed chunk
                        // carrying the image's own width and height.
                        ArrayList<ixvodorPrinterByteArrayHelper> displayByteArray = getDotArrayFromBitmap( SplitBitmapType.None, editEntryBitmap,printer_max_lines, enableHlExchange);
                        byte[] array = displayByteArray.get(0).getByteArray();
                        array = LZOUtil.lzo1xCompress(array);
                        displayByteArray.get(0).setByteArray(array);
                        if (editEntryBitmap != null && !editEntryBitmap.isRecycled()) {
                            editEntryBitmap.recycle();
                        }
                        if (source_copy != null && !source_copy.isRecycled()) {
                            source_copy.recycle();
                        }
                        dotArray = displayByteArray;
                        break;
                    }
                    //endregion
                    //region 其余模式，水平分割
                    ArrayList<ixvodorPrinterByteArrayHelper> displayByteArray = getDotArrayFromBitmap( SplitBitmapType.Horizontal, editEntryBitmap,8, enableHlExchange);
                    if (editEntryBitmap != null && !editEntryBitmap.isRecycled()) {
                        editEntryBitmap.recycle();
                    }
                    if (source_copy != null && !source_copy.isRecycled()) {
                        source_copy.recycle();
                    }
                    dotArray = displayByteArray;
                    break;
                    //endregion
                }
                case Print:{
                    // Print path: the image is rotated once by 90 degrees, padded to a multiple of
                    // 8 and placed across the printer width before it is cut into strips of
                    // printer_max_lines rows.
                    if (entryObject.getEntryPrintBitmap() == null) {
                        System.out.println("未传入词条打印图");
                        return null;
                    }

                    // 复制一份图像
                    Bitmap source_copy = entryObject.getEntryPrintBitmap().copy(Bitmap.Config.ARGB_8888, true);
                    //重绘编辑bitmap
                    Bitmap editEntryBitmap = getProcessEntryBitmap(source_copy,entryType,1);

                    // The prepared bitmap is handed to saveDebugImage under a name built from
                    // package and entry index, e.g. entry_2_0 for entry 0 of package 2.
                    ixvodorPrinterManager.getInstance().saveDebugImage(editEntryBitmap,"entry_"+entryObject.getEntryPackageIndex()+"_"+index);


                    //点阵数据
                    ArrayList<ixvodorPrinterByteArrayHelper> printByteArray = getDotArrayFromBitmap(SplitBitmapType.Vertical, editEntryBitmap,printer_max_lines,  enableHlExchange);
                    if (editEntryBitmap != null && !editEntryBitmap.isRecycled()) {
                        editEntryBitmap.recycle();
                    }
                    if (source_copy != null && !source_copy.isRecycled()) {
                        source_copy.recycle();
                    }
                    dotArray = printByteArray;
                    break;
                }
            }
            //回收词条对象中已处理完的原图
            switch (entryType){
                // After conversion the entry's own source bitmaps for this type are recycled and
                // cleared, so each type can be converted once per entry object; a second call
                // would find a null bitmap and return null.
                case Print:{
                    if (entryObject.getEntryPrintBitmap() != null && !entryObject.getEntryPrintBitmap().isRecycled()) {
                        entryObject.getEntryPrintBitmap().recycle();
                        entryObject.setEntryPrintBitmap(null);
                    }
                    break;
                }
                default:{
                    if (entryObject.getEntryDisplayBitmap() != null && !entryObject.getEntryDisplayBitmap().isRecycled()) {
                        entryObject.getEntryDisplayBitmap().recycle();
                        entryObject.setEntryDisplayBitmap(null);
                    }
                    if (entryObject.getEntryPreviewBitmap() != null && !entryObject.getEntryPreviewBitmap().isRecycled()) {
                        entryObject.getEntryPreviewBitmap().recycle();
                        entryObject.setEntryPreviewBitmap(null);
                    }
                    break;
                }
            }
            return dotArray;
        } catch (Exception ex) {
            // Any exception in conversion or compression is logged and turned into null, the same
            // signal the caller gets for a missing bitmap.
            System.out.println("生成块点阵内容异常，原因：" + ex.getMessage());
            return null;
        }
    }

    //endregion

    // region 5. 词条图片处理，png图片，画布为透明色
    /**
     * @param bitmap 待处理的词条图片
     * @param entryType 词条类型：显示、打印
     * @param rotateNumber 旋转次数，每次90度
     */
    private Bitmap getProcessEntryBitmap(Bitmap bitmap, EntryType entryType, int rotateNumber){
        // Builds the bitmap that is turned into dots: the input is copied, padded for print
        // images, drawn centered on white, rotated by rotateNumber quarter turns, then placed on a
        // transparent bitmap that is printer-wide for print images. The caller's bitmap is never
        // recycled here; only the internal copies are.
        Bitmap resultBitmap = null,canvasBitmap;
        try{
            canvasBitmap = null;
            Bitmap sourceBitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);
            //计算画布的大小, 小于一行8个点，按一行8个点处理
            int newWidth =  sourceBitmap.getWidth();
            int newHeight = sourceBitmap.getHeight();
            // The print canvas is printer_width times 8 pixels wide, e.g. 48 gives 384.
            int printer_width = ixvodorPrinterManager.getInstance().getPrinterWidth();

            // Read up front but used only for print images when placing the rotated picture.
            ixvodorPrinterManager.MkdPrintPosition print_position = ixvodorPrinterManager.getInstance().getPrintPosition();

            switch (entryType){
                case Display:{
                    break;
                }
                default:{
                    //region  根据打印头确定画布的长宽
                    if(rotateNumber == 1 || rotateNumber == 3){
                        if(newHeight < 8){
                            newHeight = 8;
                        }else {
                            if(newHeight % 8 > 0){
                                newHeight =  newHeight + (8 - newHeight % 8);
                            }
                        }
                    }else{
                        // Without a quarter turn the width itself is padded the same way.
                        if(newWidth < 8){
                            newWidth =  8;
                        }else {
                            if(newWidth % 8 > 0){
                                newWidth =  newWidth + (8 - newWidth % 8);
                            }
                        }
                    }
                    break;
                    //endregion
                }
            }
            //添加抗锯齿
            PaintFlagsDrawFilter filter = new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG|Paint.FILTER_BITMAP_FLAG);
            //region  创建画布大小的bitmap，使用ARGB8888,图片更加清晰
            final Bitmap bm = Bitmap.createBitmap(newWidth, newHeight, Bitmap.Config.ARGB_8888);
            try {
                // 将bm作为画布
                Canvas canvas = new Canvas(bm);
                // 设置画布颜色
                canvas.drawColor(Color.WHITE);

                //新建画笔，并设置其属性
                Paint paint = new Paint();
                paint.setStrokeWidth(1);
                paint.setAntiAlias(true);
                paint.setStyle(Paint.Style.FILL);
                //设置画布的filter
                canvas.setDrawFilter(filter);
                //创建绘制矩阵，原图居中绘制
                Matrix matrix = new Matrix();
                // Centers the original on the padded canvas, e.g. height 30 padded to 32 gives dy
                // = 1, leaving a one-pixel white band at top and bottom.
                float dx = (newWidth - sourceBitmap.getWidth()) / 2f;
                float dy = (newHeight - sourceBitmap.getHeight()) / 2f;
                matrix.postTranslate(dx, dy);
                canvas.drawBitmap(sourceBitmap, matrix, paint);
                matrix.postTranslate(-dx, -dy);

                Matrix mMatrix = new Matrix();
                //按 rotateNumber*90 度绕图片中心点旋转
                mMatrix.setRotate(rotateNumber*90, bm.getWidth()/2f, bm.getHeight()/2f);
                // createBitmap with a rotation matrix sizes the result to the rotated bounds, so a
                // 100 by 32 canvas turned 90 degrees comes out 32 by 100, and rotateNumber 0 keeps
                // the size.
                canvasBitmap = Bitmap.createBitmap(bm, 0, 0, bm.getWidth(), bm.getHeight(), mMatrix, false);
                if (!sourceBitmap.isRecycled()) {
                    sourceBitmap.recycle();
                }
            } catch (Exception eb) {
                System.out.println("处理词条时，重绘图片异常，原因：" + eb.getMessage());
                if (!sourceBitmap.isRecycled()) {
                    sourceBitmap.recycle();
                }
                // Null goes back to the caller, whose conversion of that null then fails inside
                // its own try block.
                return null;
            }finally {
                //region 复制的原图需要回收
                if(!sourceBitmap.isRecycled()){
                    sourceBitmap.recycle();
                }
            }
            //endregion
            resultBitmap = Bitmap.createBitmap(entryType == EntryType.Display ? canvasBitmap.getWidth() : printer_width * 8, canvasBitmap.getHeight(), Bitmap.Config.ARGB_8888);

            //region 创建画布
            try {
                // Display images keep their own width; print images are placed on or cropped to
                // the printer width and keep the rotated height. Area not covered by the image
                // stays transparent, not white.
                Canvas canvasMain = new Canvas(resultBitmap);
                //设置画布默认为透明色
                canvasMain.drawColor(Color.TRANSPARENT);
                canvasMain.setDrawFilter(filter);

                //region 按打印位置绘制
                switch (entryType){
                    case Display:{
                        canvasMain.drawBitmap(canvasBitmap, 0, 0, null);
                        break;
                    }
                    default:{
                        switch(print_position) { // 打印头打印位置
                            case PrintPositionLeft:{
                                canvasMain.drawBitmap(canvasBitmap, 0,0, null);
                                break;
                            }
                            case PrintPositionRight:{
                                // Right alignment clamps at 0, so an image wider than the printer
                                // starts at x 0 and its right part falls outside the bitmap.
                                int  l = resultBitmap.getWidth() - canvasBitmap.getWidth();
                                canvasMain.drawBitmap(canvasBitmap, (l > 0 ? l : 0),0, null);
                                break;
                            }
                            default:{
                                // When the image is wider, the excess is cut equally from both
                                // sides, e.g. a 400-pixel image on a 384-pixel bitmap gives l = -8
                                // and the source range 8 to 392 is drawn onto 0 to 384.
                                int  l = (resultBitmap.getWidth() - canvasBitmap.getWidth()) / 2;

                                if(l >= 0){
                                    canvasMain.drawBitmap(canvasBitmap, l,0, null);
                                }else{
                                    l = Math.abs(l);
                                    canvasMain.drawBitmap(canvasBitmap, new Rect(l, 0, canvasBitmap.getWidth() - l, resultBitmap.getHeight()), new Rect(0, 0, resultBitmap.getWidth(), resultBitmap.getHeight()), null);
                                }
                                break;
                            }
                        }
                        break;
                    }
                }
                if (!canvasBitmap.isRecycled()) {
                    canvasBitmap.recycle();
                }
                //endregion
            } catch (Exception ex) {
                // Only logged: the method still returns the result bitmap allocated above, drawn
                // as far as it got.
                System.out.println("处理词条图片失败，原因：" + ex.getMessage());
            }
            //endregion
        } catch (Exception e) {
            System.out.println("处理词条图片失败，原因：" + e.getMessage());
            return null;
        }
        return resultBitmap;
    }
    //endregion

    // region 6. 点阵发送协议命令
    //region 6.1 词条包设置命令
    /**
     * <h2>词条包设置命令</h2>
     *
     * @param pkgIndex 当前词条包的索引
     * @param count 当前词条总数量
     * @param variousMode 模式
     * @param userId 用户ID
     * @return 返回数据内容
     * */
    private byte[] operate5CCommand(int pkgIndex,int count,int variousMode, int userId) {
        // Fixed 12-byte frame starting with 0x66, length 12 in bytes 1 and 2, command 0x5C in byte
        // 3, then fields and a check byte. Package index and count keep only their low byte, so
        // 256 entries go out as 0, and getCheckNum runs while byte 11 is still 0.
        byte[] buffer = new byte[12];
        buffer[0] = 0x66;
        buffer[1] = (byte) 12;
        buffer[2] = (byte) 0;
        buffer[3] = 0x5C;
        // 包头
        buffer[4] = (byte)(pkgIndex & 0xFF);
        // 参数内的数量
        buffer[5] = (byte)(count & 0xFF);

        // 用户ID
        buffer[6] = (byte)(userId & 0xFF);
        // userId goes out low byte first, e.g. 0x01020304 is sent as 04 03 02 01.
        buffer[7] = (byte)((userId >> 8) & 0xFF);
        buffer[8] = (byte)((userId >> 16) & 0xFF);
        buffer[9] = (byte)((userId >> 24) & 0xFF);

        // 模式
        buffer[10] = (byte)(variousMode & 0xFF);

        // 校验
        buffer[11] = operateHelper.getCheckNum(buffer);
        // 执行发送指令
        return operateHelper.sendMessage(buffer, 0,false,0);
    }
    //endregion

    //region 6.2 点阵图像数据协议
    /**
     * 旧版协议的点阵块传输
     * @param entryObject 词条参数
     * @param index 词包词条index
     * @param dotArrayHelper 点阵对象
     * @param entryType 词条类型
     * @param pkgCount 剩余包数
     */
    private byte[] operate5DCommand(ixvodorPrinterEntryObject entryObject, int index, ixvodorPrinterByteArrayHelper dotArrayHelper, EntryType entryType, int pkgCount){
        // Old 5D frame: 16 header bytes, the chunk bytes, then one check byte, hence plus 17; a
        // 200-byte chunk makes a 217-byte frame.
        int total_length = dotArrayHelper.getByteArray().length + 17;
        byte[] buffer = new byte[total_length];

        buffer[0] = 0x66;
        //根据传输的文件大小设置，超过255，使用2字节，否则使用1字节
        byte[] bytes = ixvodorPrinterByteHelper.HexString2Bytes(ixvodorPrinterByteHelper.Integer2HexString(total_length));
        // Above 255 the code takes bytes[1] as the low byte and bytes[0] as the high byte of the
        // converted length; otherwise it sends bytes[0] with a zero high byte.
        if(total_length > 0xff){
            buffer[1] = bytes[1];
            buffer[2] = bytes[0];
        }else{
            buffer[1] = bytes[0];
            buffer[2] = (byte) 0;
        }

        buffer[3] = 0x5D;

        // 包头
        buffer[4] = (byte)(entryObject.getEntryPackageIndex() & 0xFF);
        // 参数内的数量
        buffer[5] = (byte)(index & 0xFF);
        // 显示词条还是打印词条的点阵
        buffer[6] = (byte)(entryType.getValue() & 0xFF);
        // 词条模式
        buffer[7] =(byte)(entryObject.getEntryMode().getValue() & 0xFF);
        // 当前块的宽度
        buffer[8] = (byte)(dotArrayHelper.getWidth() & 0xFF);
        // 当前块的高度
        buffer[9] =(byte)(dotArrayHelper.getHeight() & 0xFF);
        // 当前剩余包数
        buffer[10] = (byte)(pkgCount & 0xFF);
        // Remaining-chunk count, low byte first; the last chunk of a list sends 0. Width and
        // height in bytes 8 and 9 keep only their low byte.
        buffer[11] = (byte)((pkgCount >> 8) & 0xFF);
        // byte12-byte15 置为 0
        buffer[12] = (byte)0;
        buffer[13] = (byte)0;
        buffer[14] = (byte)0;
        buffer[15] = (byte)0;

        // 所有点阵
        for (int i = 0; i < dotArrayHelper.getByteArray().length; i++){
            // Chunk bytes start at offset 16, right after the zeroed bytes 12 to 15, and the check
            // byte follows the last one.
            buffer[16 + i] =  dotArrayHelper.getByteArray()[i];
        }

        // 校验
        buffer[16+dotArrayHelper.getByteArray().length] = operateHelper.getCheckNum(buffer);
        // 执行发送指令
        return operateHelper.sendMessage(buffer,0, false, 10000);
    }
    //endregion

    // region 6.3 5D发送扩展词条命令
    @TargetApi(Build.VERSION_CODES.KITKAT)
    private byte[] operate5DNewCommand(ixvodorPrinterEntryObject entryObject, int index, ixvodorPrinterByteArrayHelper dotArrayHelper, EntryType entryType, int pkgCount) {
        // Extended frame: 55 header bytes (marker, length, command, indexes, counts, size, expiry,
        // language, 34-byte title, 4 zero bytes), the chunk, then the check byte, hence 56 plus
        // the chunk length. StandardCharsets needs API 19, which the KITKAT annotation marks.
        int totalLength = 56 + dotArrayHelper.getByteArray().length;
        byte[] buffer = new byte[totalLength];

        buffer[0] = 0x66;

        //根据传输的文件大小设置，超过255，使用2字节，否则使用1字节
        byte[] bytes = ixvodorPrinterByteHelper.HexString2Bytes(ixvodorPrinterByteHelper.Integer2HexString(totalLength));
        // Same low-byte-first length encoding as the old frame.
        if(totalLength > 0xff){
            buffer[1] = bytes[1];
            buffer[2] = bytes[0];
        }else{
            buffer[1] = bytes[0];
            buffer[2] = 0;
        }

        buffer[3] = 0x5D;
        // 词条包的索引
        buffer[4] = (byte) (entryObject.getEntryPackageIndex() & 0xFF);
        // 参数内的词条索引
        buffer[5] = (byte) (index & 0xFF);
        // 打印图为1；显示图在03、05模式下为2，其余为0
        buffer[6] = (byte) (entryType == EntryType.Display ? (protocolMode == 3 || protocolMode == 5 ? 2 : 0) : 1 );
        // 发送当前该词条包还剩下的数量（循环量值）
        buffer[7] = (byte) (pkgCount & 0xFF);
        // Remaining count, width and height are 16-bit, low byte first, here, unlike the one-byte
        // width and height of the old frame.
        buffer[8] = (byte) ((pkgCount >> 8) & 0xFF);
        // 模式
        buffer[9] = (byte) (entryObject.getEntryMode().getValue() & 0xFF);
        // 词条图像的宽度
        buffer[10] = (byte) (dotArrayHelper.getWidth() & 0xFF);
        buffer[11] = (byte) ((dotArrayHelper.getWidth() >> 8) & 0xFF);
        // 词条图像的高度
        buffer[12] = (byte) (dotArrayHelper.getHeight() & 0xFF);
        buffer[13] = (byte) ((dotArrayHelper.getHeight() >> 8) & 0xFF);
        // byte14-15：低13位为过期数量，高3位为过期方式
        buffer[14] = (byte) (entryObject.getExpireDateCount() & 0xFF);
        // Example: expire count 1000 (0x3E8) with mode value 2 gives byte 14 = 0xE8 and byte 15 =
        // 0x03 | 0x40 = 0x43; counts above 8191 lose their high bits.
        buffer[15] = (byte) (((entryObject.getExpireDateCount() >> 8) & 0x1F) | (entryObject.getExpireDateMode().getValue() << 5));
        //词条标题的语言代码
        buffer[16] = (byte) entryObject.getLanguageMode().getValue();
        //词条标题，UTF-16BE,最多34字节，不足补0
        byte[] textBytes = entryObject.getEntryContent().getBytes(StandardCharsets.UTF_16BE);
        // The title fills exactly 34 bytes, that is 17 UTF-16 code units; longer titles are cut
        // and shorter ones padded with zeros.
        for(int i =0; i < 34; i++){
            if(i < textBytes.length){
                buffer[17 + i] = textBytes[i];
            }else {
                buffer[17 + i] = 0;
            }
        }
        // Bytes 51 to 54 are sent as zero; the chunk starts at 55.
        buffer[51] = 0;
        buffer[52] = 0;
        buffer[53] = 0;
        buffer[54] = 0;
        // 所有点阵
        System.arraycopy(dotArrayHelper.getByteArray(), 0, buffer, 55, dotArrayHelper.getByteArray().length);
        // 校验
        buffer[55 + dotArrayHelper.getByteArray().length] = operateHelper.getCheckNum(buffer);
        // 执行发送指令
        return operateHelper.sendMessage(buffer,0, false, 10000);
    }
    //endregion
    //endregion

    // region 7. 设置并发送词条
    /**
     * 获取词条参数，生成并发送显示、打印点阵，再依次处理后续词条
     */
    private boolean operateEntryObjectDotArray (int entryIndex){
        // Holds this thread's monitor for the whole walk; the recursive calls re-enter the same
        // lock, which Java allows for the owning thread.
        synchronized (this) {
            if(paramInterface == null){
                System.out.println("未设置词条参数回调对象！======>setIPrinterEntryParamInterface");
                return false;
            }
            try {
               // 词条对象
               final ixvodorPrinterEntryObject entryObject = new ixvodorPrinterEntryObject();
                //词条配置回调
                paramInterface.OnSetEntryParamsEvent(entryObject, entryIndex);

                // The callback must set a positive entry count; that count also bounds the index
                // walk at the end of this method.
                if(entryObject.getEntryCount() <= 0) {
                    System.out.println("生成词条点阵异常，词条对象wewinPrinterEntryObject参数有误");
                    // Events are posted to the main looper, so callback methods run on the main
                    // thread, not on this worker thread.
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            paramInterface.OnUpdateEntryFailEvent();
                        }
                    });
                    return false;
                }

                byte[] receiveBytes ;
                //region 设置词条运行参数，仅在第一个词条时发送5C命令
                if(entryIndex == 0){
                    // 5C goes out only for index 0 of each package; a reply shorter than 6 bytes
                    // or with byte 4 not equal to 1 stops the walk.
                    receiveBytes = operate5CCommand(entryObject.getEntryPackageIndex(), entryObject.getEntryCount(), entryObject.getVariousMode(), entryObject.getUserID());
                    if(receiveBytes == null || receiveBytes.length < 6 || receiveBytes[4] !=0x01){
                        System.out.println("设置当前词条包数量失败，请尝试重新设置");
                        new Handler(Looper.getMainLooper()).post(new Runnable() {
                            @Override
                            public void run() {
                                paramInterface.OnUpdateEntryFailEvent();
                            }
                        });
                        return false;
                    }
                    // The mode byte is read only from replies longer than 6 bytes; otherwise
                    // protocolMode keeps its earlier value.
                    if(receiveBytes.length > 6){
                        protocolMode = receiveBytes[5];
                    }
                }
                //endregion

                // 生成显示点阵
                ArrayList<ixvodorPrinterByteArrayHelper> displayDotArray = getDotArrayFromEntryObject(entryObject,entryIndex, EntryType.Display,protocolMode);
                // Display chunks are built and sent before print chunks, so a print-side failure
                // happens after this entry's display data has already gone out.
                if(displayDotArray ==null){
                    System.out.println("创建显示词条图像点阵失败");
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            paramInterface.OnUpdateEntryFailEvent();
                        }
                    });
                    return false;
                }
                //region 点阵发送，需要获取发送回来的对应数据
                for (int i = 0; i < displayDotArray.size(); i++) {
                    // protocolMode 0 selects the old 16-byte-header frame and any other value the
                    // extended frame. The last argument counts down to 0 on the final chunk, e.g.
                    // 3 chunks send 2, 1, 0.
                    if(protocolMode == 0){
                        receiveBytes = operate5DCommand(entryObject,entryIndex,displayDotArray.get(i),EntryType.Display, displayDotArray.size() - i - 1);
                    }else{
                        receiveBytes = operate5DNewCommand(entryObject,entryIndex,displayDotArray.get(i),EntryType.Display, displayDotArray.size() - i - 1);
                    }
                    // A chunk counts as accepted only with a reply of at least 8 bytes whose byte
                    // 6 is 1; byte 6 of -1 or -2 changes only the log message.
                    if(receiveBytes == null || receiveBytes.length < 8 || receiveBytes[6] != 0x01){
                        if(receiveBytes != null && receiveBytes.length >= 7){
                            if(receiveBytes[6]==-1)
                                System.out.println("帧编号错误");
                            if(receiveBytes[6]==-2)
                                System.out.println("参数错误");
                        }

                        System.out.println("设置当前显示词条【" + entryObject.getEntryPackageIndex()+"_"+entryIndex + "】失败，请尝试重新设置");
                        new Handler(Looper.getMainLooper()).post(new Runnable() {
                            @Override
                            public void run() {
                                paramInterface.OnUpdateEntryFailEvent();
                            }
                        });
                        return false;
                    }
                }
                //endregion

                // 生成打印点阵
                ArrayList<ixvodorPrinterByteArrayHelper> printDotArray = getDotArrayFromEntryObject(entryObject,entryIndex, EntryType.Print, protocolMode);
                if(printDotArray ==null){
                    System.out.println("创建打印词条图像点阵失败");
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            paramInterface.OnUpdateEntryFailEvent();
                        }
                    });
                    return false;
                }

                //region 点阵发送，需要获取发送回来的对应数据
                for (int i = 0; i < printDotArray.size(); i++) {
                    if(protocolMode == 0) {
                        receiveBytes = operate5DCommand(entryObject, entryIndex, printDotArray.get(i), EntryType.Print, printDotArray.size() - i - 1);
                    } else{
                        receiveBytes = operate5DNewCommand(entryObject, entryIndex, printDotArray.get(i), EntryType.Print, printDotArray.size() - i - 1);
                    }
                    if(receiveBytes == null || receiveBytes.length < 8 || receiveBytes[6] != 0x01){
                        if(receiveBytes != null && receiveBytes.length >= 7){
                            if(receiveBytes[6]==-1)
                                System.out.println("帧编号错误");
                            if(receiveBytes[6]==-2)
                                System.out.println("参数错误");
                        }
                        System.out.println("设置当前打印词条【" + entryObject.getEntryPackageIndex()+"_"+entryIndex + "】失败，请尝试重新设置");
                        new Handler(Looper.getMainLooper()).post(new Runnable() {
                            @Override
                            public void run() {
                                paramInterface.OnUpdateEntryFailEvent();
                            }
                        });
                        return false;
                    }
                }
                //endregion

                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        //更新当前词条
                        paramInterface.OnUpdateEntrySuccessEvent(entryObject.getEntryPackageIndex(),entryIndex);
                    }
                });
                //region 剩余循环数
                int nextIndex = entryIndex + 1;
                // The success event was posted before this point, so the callback gets one success
                // per entry even if a later one fails. Otherwise the walk moves to entry 0 of the
                // next package, compared by the package index the callback set. Each entry adds
                // one level of recursion, and a deeper false is returned unchanged.
                if(nextIndex < entryObject.getEntryCount()){
                   return operateEntryObjectDotArray(nextIndex);
                }else if(entryObject.getEntryPackageIndex()+1 < packageCount){
                    return operateEntryObjectDotArray(0);
                }
                //endregion
                return true;
            } catch (Exception ex) {
                // Exceptions from any step, including the parameter callback itself, fail the walk
                // in the same way as the explicit checks above.
                System.out.println("生成词条点阵异常，原因：" + ex.getMessage());
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        paramInterface.OnUpdateEntryFailEvent();
                    }
                });
                return false;
            }
        }
    }
    // endregion

    // region Override Methods
    @Override
    public void run() {
        // Thread.run() with no Runnable target does nothing, so all the work follows below.
        super.run();

        //region 心跳检测暂停操作
        operateHelper.setPausedCheckConnection(true);
        //endregion

        //region 词条设置
        while (operateHelper.isCheckingConnection()){
            // After the pause request, polls every 10 ms until the helper reports no connection
            // check in progress; an interrupt is only printed and polling continues.
            try { // 等待连接检测结束
                TimeUnit.MILLISECONDS.sleep(10);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        // Starting at entry 0 also sends the first package's 5C frame.
        System.out.println("======>设置词条开始...");
        //region 从0开始时，只调用一次5C命令，其余按5D设置;

        boolean result = operateEntryObjectDotArray(0);
        // On failure the callback has already been sent a fail event, or none when paramInterface
        // is null, so no all-over event is posted.
        if(!result)
            return;

        //endregion

        //endregion
        //region 发送更新结束通知
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                // Reached only when the whole chain returned true, that is every chunk of every
                // entry in every walked package was accepted.
                if(paramInterface == null){
                    return;
                }
                paramInterface.OnUpdateAllEntryOverEvent();
            }
        });
        //endregion
    }
    // endregion
}
