/*
 * Renders a label's text, line, rectangle and image blocks onto one bitmap, then turns it into
 * LZO-compressed 1-bit dot data cut into horizontal bands for a print head.
 * getDotArrayFromPixelsForM1 sizes a label canvas from the template size and scales, and rotates
 * that canvas by the print orientation. Each block is drawn on its own scaled bitmap, then
 * rotated, clipped and placed on the canvas. The finished label is centred or cropped to the head
 * width, thresholded pixel by pixel into packed bytes, and split into bands of 85 rows, or 56 at
 * 300 DPI. The helper's background bitmap is recycled and cleared at the end.
 */
package com.ixvodor.wewinprinter_api.printer;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.Rect;

import com.ixvodor.wewinprinter_api.ixvodorPrinterBlockParamHelper;
import com.ixvodor.wewinprinter_api.ixvodorPrinterByteArrayHelper;
import com.ixvodor.wewinprinter_api.ixvodorPrinterLabelParamHelper;

import java.util.ArrayList;

import org.minilzo.common.LZOUtil;
import com.ixvodor.IxvodorPrinterLibrary.Enum.EnumManageUtils;

/**
 * Holds no per-instance state; all the work is in the one method, reached through getInstance.
 */
public class CreateM1DotArray {
    /**
     * Public and static, so it is shared by every caller; each call of getDotArrayFromPixelsForM1
     * overwrites it with bit_heightScale, and nothing in this class reads it back.
     */
    public static float scaleFactor = 1;
    /**
     * volatile lets the double-checked lock in getInstance hand a fully built object to other
     * threads.
     */
    private volatile static CreateM1DotArray instance; //当前类的静态实例对象

    /**
     * Creates the single instance lazily; the outer null test avoids locking once it exists, and
     * the second test inside the lock stops two threads that both saw null from each making an
     * object.
     */
    public static CreateM1DotArray getInstance(){
        //双重检查加锁
        if(instance == null){
            synchronized(CreateM1DotArray.class){
                if(instance == null){
                    instance = new CreateM1DotArray();
                }
            }
        }
        return instance;
    }

    /**
     * 生成点阵水平参数
     * @param LabelParamHelper 模板辅助类
     * @param mTemplate_width 模板宽度
     * @param mTemplate_height 模板高度
     * @param orientation 打印方向
     * @param bit_widthScale 位图宽度缩放比例
     * @param bit_heightScale 位图高度缩放比例
     * @param printHeadBytesWidth 打印头的点阵字节宽度
     * @return 生成点阵数组
     * */
    public ArrayList<ixvodorPrinterByteArrayHelper> getDotArrayFromPixelsForM1(ixvodorPrinterLabelParamHelper LabelParamHelper, int mTemplate_width, int mTemplate_height, int orientation, float bit_widthScale , float bit_heightScale, int printHeadBytesWidth){
        // Any exception anywhere in the pipeline is caught at the end, printed, and turned into a
        // null result, so callers must treat null as failure; on success the list holds one entry
        // per band, top to bottom.
        try{
            scaleFactor = bit_heightScale;
            //待打印点阵分块结果存储列表
            ArrayList<ixvodorPrinterByteArrayHelper> resultDotArray = new ArrayList<>();
            //待转为点阵数据的位图集合
            ArrayList<Bitmap> uploadBitmap = new ArrayList<>();
            int limitPrinterWidth;  //打印点阵最大的像素宽度
            int printerWidth;  //打印分辨率标准宽度象素
            int printableHeight;  //打印分辨率标准高度象素
            int limitPrinterHeight;  //生成点阵时使用的最大高度
            // The head's byte width times 8 gives its dot width, e.g. 48 bytes give 384 dots,
            // which becomes the width of the final print bitmap.
            limitPrinterWidth=printHeadBytesWidth*8;  //打印点阵最大点阵宽度
            // Orientation counts clockwise quarter turns. For 1 and 3 the label is turned
            // sideways, so the template width takes the height scale and the height takes the
            // width scale, and the height is rounded up to a multiple of 8 because after rotation
            // it runs across the head; e.g. template 100x50 with both scales 2 gives 200x100,
            // rounded to 200x104.
            if (orientation==1 || orientation==3){
                printerWidth = ixvodorPrinterManager.MathFloat(mTemplate_width * bit_heightScale);
                printableHeight = ixvodorPrinterManager.MathFloat(mTemplate_height * bit_widthScale);
                if (printableHeight<8){
                    printableHeight=8;
                }else{
                    //高度如果不是8的倍数，向上取整
                    if(printableHeight%8>0){
                        printableHeight = printableHeight + (8-(printableHeight%8));
                    }
                }
                // After a 90 or 270 degree turn the label bitmap's height is printerWidth, so this
                // caps the rows later converted to dots at that height.
                limitPrinterHeight = printerWidth;
            }else{
                // For 0 and 2 the axes stay put, and the width, which lies across the head, is
                // rounded up to a multiple of 8; e.g. 203 becomes 208, and anything under 8
                // becomes 8.
                printerWidth = ixvodorPrinterManager.MathFloat(mTemplate_width * bit_widthScale);
                printableHeight = ixvodorPrinterManager.MathFloat(mTemplate_height * bit_heightScale);
                if (printerWidth < 8) {  //宽度最小为8
                    printerWidth = 8;
                } else {
                    //宽度如果不是8的倍数，向上取整
                    if (printerWidth % 8 > 0) {
                        printerWidth = printerWidth + (8 - (printerWidth % 8));
                    }
                }
                // A 0 or 180 degree turn leaves the height unchanged.
                limitPrinterHeight = printableHeight;
            }
            //画笔使用抗锯齿并进行位图过滤
            PaintFlagsDrawFilter paintFlagsDrawFilter = new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
            //生成打印用的位图内容画布
            Bitmap mBitmap = (LabelParamHelper.getBackground() != null) ? Bitmap.createScaledBitmap(LabelParamHelper.getBackground(), printerWidth, printableHeight, false) : Bitmap.createBitmap(printerWidth, printableHeight, Bitmap.Config.ARGB_8888);
            //进行图形旋转，以将打印内容按打印方向呈现到标签画布上
            Matrix matrix = new Matrix();
            // Rotating about the centre through createBitmap with a matrix gives a bitmap sized to
            // the rotated bounds, so for orientation 1 or 3 a 200x104 label becomes 104x200.
            matrix.setRotate(90 * orientation, (float) mBitmap.getWidth() / 2, (float) mBitmap.getHeight() / 2);
            mBitmap = Bitmap.createBitmap(mBitmap, 0, 0, mBitmap.getWidth(), mBitmap.getHeight(), matrix, false);
            // A Canvas can only wrap a mutable bitmap, and the scaled or rotated result may not be
            // one, hence the mutable copy.
            if (!mBitmap.isMutable()) {
                mBitmap = mBitmap.copy(Bitmap.Config.ARGB_8888, true);
            }
            Bitmap labelBitmap = mBitmap; //将位图内容画布赋值给标签位图画布
            Canvas mCanvas = new Canvas(labelBitmap);  //位图标签画布
            //无背景时白色填充，有背景时透明填充
            if (LabelParamHelper.getBackground() == null) {
                mCanvas.drawColor(Color.WHITE);
            } else {
                // drawColor blends with source-over, so a transparent fill leaves the background
                // pixels unchanged.
                mCanvas.drawColor(Color.TRANSPARENT);
            }
            mCanvas.setDrawFilter(paintFlagsDrawFilter);
            //块内容绘制
            for (int i = 0; i < LabelParamHelper.getBlockParamList().size(); i++) {
                //取块参数
                ixvodorPrinterBlockParamHelper blockParamHelper = LabelParamHelper.getBlockParamList().get(i);
                // The block's own Paint object is used directly; for text blocks, anti-aliasing
                // and dithering are switched off on it further down.
                Paint paint = blockParamHelper.getPaint();
                //块的角度对360取余
                float blockRotation = blockParamHelper.getRotation();
                // Java's % keeps the sign, so -90 stays -90 here; the full normalisation into
                // 0..359 is done for the canvas rotation below.
                blockRotation = blockRotation % 360;
                //取对应的宽度和高度，确定当前块的最小尺寸
                float blockWidth = blockParamHelper.getWidth();
                float blockHeight = blockParamHelper.getHeight();
                //当前块的标签位置
                float blockLeft = blockParamHelper.getLeft();
                float blockTop = blockParamHelper.getTop();
                //取块的实际宽度和高度来进行宽度兼容处理，避免空白
                if(blockParamHelper.getViewType() == ixvodorPrinterBlockParamHelper.ViewTypeEnum.text){     //如果是文字内容则要考虑使用文字自身长度做自适应显示
                    String[] blockTextParamList = blockParamHelper.getBlockTextParamList(); //块参数中的文本内容消息存储
                    if(blockTextParamList == null){     //文本内容为空则不用对画布内容进行填充
                        continue;
                    }else{  //取最大的文本长度作为块的宽度兼容方案
                        // Each line is measured with the block's paint, with element 0 as the
                        // width; the block widens to the widest line but never shrinks below its
                        // set width.
                        for (String s : blockTextParamList) {
                            blockWidth = Math.max(blockWidth, ixvodorPrinterManager.getPaintMeasureTextSize(s, blockParamHelper.isVerticalText(), paint)[0]);
                        }
                    }
                }
                //绘图尺寸
                int new_width = ixvodorPrinterManager.MathFloat(blockWidth);
                int new_height = ixvodorPrinterManager.MathFloat(blockHeight);
                int new_left = ixvodorPrinterManager.MathFloat(blockLeft);
                int new_top = ixvodorPrinterManager.MathFloat(blockTop);
                // Only the position is scaled here, with the same axis swap as the label size for
                // orientation 1 and 3; new_width and new_height stay in template units.
                if (orientation==1 || orientation==3){
                    new_left = ixvodorPrinterManager.MathFloat(new_left*bit_heightScale);
                    new_top = ixvodorPrinterManager.MathFloat(new_top*bit_widthScale);
                }else{
                    new_left = ixvodorPrinterManager.MathFloat(new_left * bit_widthScale);
                    new_top = ixvodorPrinterManager.MathFloat(new_top * bit_heightScale);
                }
                //计算最终画布的旋转角
                float targetCanvasRotation = (((90*orientation) + blockRotation) % 360 + 360) % 360;
                //如果画布最终的的旋转角度是由交换后的宽高绘制成后再旋转所得，则需要考虑宽启用扁平比例
                int scaledWidth;
                int scaledHeight;
                // Adding 360 before the second % brings negative sums into 0..359, e.g.
                // orientation 1 with a block at -180 gives -90, then 270. At 90 or 270 the block
                // ends up turned a quarter on the page, so its width takes the height scale and
                // its height the width scale; e.g. a 50x20 block with width scale 2 and height
                // scale 3 becomes 150x40 instead of 100x60.
                if(targetCanvasRotation == 90.0f || targetCanvasRotation == 270.0f){
                    scaledWidth = ixvodorPrinterManager.MathFloat(new_width * bit_heightScale);
                    scaledHeight = ixvodorPrinterManager.MathFloat(new_height * bit_widthScale);
                }else{
                    scaledWidth = ixvodorPrinterManager.MathFloat(new_width* bit_widthScale);
                    scaledHeight = ixvodorPrinterManager.MathFloat(new_height * bit_heightScale);
                }
                // Blocks that scale to nothing are skipped before any bitmap is made, since
                // createBitmap rejects a zero or negative size.
                if (scaledWidth <= 0 || scaledHeight <= 0){ //宽度或者高度为0则跳过改内容
                    continue;
                }
                //图形缩放
                Bitmap tempBitmap = Bitmap.createBitmap(scaledWidth, scaledHeight, Bitmap.Config.ARGB_8888);
                Canvas tempCanvas = new Canvas(tempBitmap);
                tempCanvas.drawColor(Color.TRANSPARENT);
                // 根据实际宽高与开始绘图时宽高比设置当前画布的缩放比例
                if(targetCanvasRotation == 90.0f || targetCanvasRotation == 270.0f){
                    // With the matching scale set on the canvas, the drawing below uses unscaled
                    // block coordinates and exactly fills the scaled bitmap.
                    tempCanvas.scale(bit_heightScale, bit_widthScale);
                }else{
                    tempCanvas.scale(bit_widthScale, bit_heightScale);
                }
                //设置每个块对象的画布内容是否抗锯齿
                if(blockParamHelper.getViewType() != ixvodorPrinterBlockParamHelper.ViewTypeEnum.text){
                    tempCanvas.setDrawFilter(paintFlagsDrawFilter);
                }
                //块对象绘制
                if(blockParamHelper.getViewType() == ixvodorPrinterBlockParamHelper.ViewTypeEnum.text){  //文本绘制
                    try {
                        if(blockParamHelper.getBlockTextParamList() == null) {
                            continue;
                        }
                        // 关闭抗锯齿和抖动
                        paint.setAntiAlias(false); // 确保关闭抗锯齿以获得更清晰的文本
                        paint.setDither(false); // 关闭抖动
                        // 根据首行文字高度计算可容纳的行数
                        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
                        float defaultTextHeight = ixvodorPrinterManager.getPaintMeasureTextSize(blockParamHelper.getBlockTextParamList()[0], blockParamHelper.isVerticalText(), paint)[1];
                        // The row count is the block height divided by the first line's measured
                        // height (element 1), rounded and clamped to 1..number of lines; e.g.
                        // height 60 with 18-high text gives 3, cut to 2 when there are only two
                        // lines.
                        int textHeightLength = Math.round(new_height/defaultTextHeight);
                        if(textHeightLength < 1){
                            textHeightLength = 1;
                        }
                        if(textHeightLength > blockParamHelper.getBlockTextParamList().length){
                            textHeightLength = blockParamHelper.getBlockTextParamList().length;
                        }
                        // Integer division, so leftover pixels stay empty at the bottom; e.g. 60/2
                        // gives rows of 30, and 61/3 gives rows of 20.
                        int perRowHeight = new_height/textHeightLength; //每行高度
                        // The baseline centres glyphs vertically within a row; with a row of 30,
                        // ascent -22 and descent 6, it is 15 + 8 = 23.
                        Rect rect = new Rect(0, 0, new_width, perRowHeight);   //矩形
                        // 计算基线，使文字在行内垂直居中
                        float baseline = rect.height() / 2f - (fontMetrics.ascent + fontMetrics.descent) / 2f;
                        //基础坐标
                        float draw_top = 0;
                        float draw_left = 0;
                        // Only the first textHeightLength lines are drawn, and any further lines
                        // are dropped. A null line is skipped without moving draw_top, so the next
                        // line takes its row.
                        for (int j = 0;j<textHeightLength;j++){
                            String text = blockParamHelper.getBlockTextParamList()[j];
                            if(text == null){
                                continue;
                            }
                            //负责从矩形上面开始绘制
                            if (blockParamHelper.isVerticalText()) {
                                // For vertical text the paint is forced to left alignment while
                                // drawing. The requested alignment becomes an offset along the
                                // column instead: centre uses half the leftover width and right
                                // uses all of it. The original alignment is restored after the
                                // column.
                                Paint.Align originalAlign = blockParamHelper.getPaintTextAlign(); // 保存原始对齐方式
                                //进行原始文字坐标系的对齐，逆时针旋转90度后原坐标系的Left位置对应新坐标系的Top位置，原始坐标系的Right位置对应新坐标系的Bottom位置，因此如果是右对齐则需要优先移动到右边
                                float XTextAlign = 0; //默认左对齐
                                if (originalAlign != Paint.Align.LEFT) {
                                    paint.setTextAlign(Paint.Align.LEFT); // 绘制时使用左对齐
                                    if (originalAlign == Paint.Align.CENTER) { //中心对齐移动到中心位
                                        XTextAlign = (rect.width() - ixvodorPrinterManager.getPaintMeasureTextSize(text, blockParamHelper.isVerticalText(),paint)[0])/2;
                                    } else {    //原始是右对齐则移动到右边
                                        XTextAlign = rect.width() - ixvodorPrinterManager.getPaintMeasureTextSize(text, blockParamHelper.isVerticalText(), paint)[0];
                                    }
                                }
                                tempCanvas.save();
                                // The canvas is turned a quarter anticlockwise about the row
                                // origin and shifted by one row height, so characters stack one
                                // after another down the column, each advancing by its measured
                                // size in element 0.
                                tempCanvas.rotate(-90, draw_left, draw_top);
                                tempCanvas.translate(-rect.height(), XTextAlign); //即逆时针旋转90度，顶部透明区域为一个矩形高度的大小
                                float lastLengthCharWidth = 0;   //默认首个坐标为0
                                for (int k = 0; k < text.length(); k++) {
                                    char ch = text.charAt(k);
                                    float[] fontWidth;
                                    float baseline2;
                                    fontWidth = ixvodorPrinterManager.getPaintMeasureFontSize(ch, blockParamHelper.isVerticalText(), paint);
                                    // Each character gets its own baseline, centred in a cell as
                                    // tall as its measured advance, using the same centring
                                    // formula as the horizontal rows.
                                    baseline2 = (fontWidth[0])/2 - (fontMetrics.ascent + fontMetrics.descent) / 2f;
                                    tempCanvas.drawText(String.valueOf(ch), draw_left, draw_top+lastLengthCharWidth+baseline2, paint);
                                    //文字绘制下面加线
                                    if(blockParamHelper.getPaintTextUnderLine()){
                                        Paint CharUnderLinePaint = new Paint();
                                        CharUnderLinePaint.setStrokeWidth(2.0f);
                                        float underlineStartX = draw_left;
                                        // The underline runs under each character for its measured
                                        // element 1; when the block rotation is exactly 180, the
                                        // start and end points are swapped.
                                        float underlineEndX = fontWidth[1];
                                        if(blockRotation == 180.0f){
                                            underlineStartX = draw_left + fontWidth[1];
                                            underlineEndX = draw_left;
                                        }
                                        tempCanvas.drawLine(underlineStartX,draw_top+lastLengthCharWidth+fontWidth[0]-2, underlineEndX, draw_top+lastLengthCharWidth+fontWidth[0]-2, CharUnderLinePaint);
                                    }
                                    lastLengthCharWidth = lastLengthCharWidth + fontWidth[0];
                                }
                                tempCanvas.restore();
                                paint.setTextAlign(originalAlign);
                            }else{
                                float TextWidth = 0;  //文字倾斜产生的宽度偏移
                                if(paint.getTextSkewX() != 0){
                                    // A skewed paint slants the glyphs, so the row height times
                                    // the tan of the absolute skew gives the horizontal overhang.
                                    // The alignment anchor is reduced by half of it for CENTER and
                                    // by all of it for RIGHT.
                                    TextWidth = rect.height() * (float) Math.tan(Math.abs(paint.getTextSkewX()));
                                }
                                float XTextAlign = 0; //默认左对齐
                                switch(blockParamHelper.getPaintTextAlign()){
                                    case LEFT:
                                        break;
                                    case CENTER:
                                        // The x anchor is the block's middle or right edge, for a
                                        // Paint whose own alignment places text about that point;
                                        // e.g. width 100, no skew and CENTER give x = 50.
                                        XTextAlign = new_width/2f-(TextWidth/2);
                                        break;
                                    case RIGHT:
                                        XTextAlign = new_width-TextWidth;
                                        break;
                                }
                                tempCanvas.drawText(text, draw_left + XTextAlign, draw_top+baseline, paint); //x偏移，使字符不会超出block区域前面y坐标不变，x加上偏移
                                //文字绘制下面加线
                                if(blockParamHelper.getPaintTextUnderLine()){
                                    Paint TextUnderLinePaint = new Paint();
                                    TextUnderLinePaint.setStrokeWidth(2.0f);
                                    // The underline sits 2 px above the bottom of the row, drawn
                                    // with a 2 px stroke.
                                    float underlineStartY = draw_top + rect.height() -2; //默认靠下 rect.height()
                                    float underlineStartX = draw_left + XTextAlign;
                                    // The start moves back by half or all of measureText, so the
                                    // line covers the text where a centre- or right-aligned Paint
                                    // draws it.
                                    switch(blockParamHelper.getPaintTextAlign()){
                                        case CENTER:
                                            underlineStartX = underlineStartX - paint.measureText(text)/2;
                                            break;
                                        case RIGHT:
                                            underlineStartX = underlineStartX - paint.measureText(text);
                                            break;
                                    }
                                    float underlineEndX =  underlineStartX + paint.measureText(text);
                                    tempCanvas.drawLine(underlineStartX, underlineStartY, underlineEndX, underlineStartY, TextUnderLinePaint);
                                }
                            }
                            //下移一行的高度
                            draw_top = draw_top + rect.height();
                        }
                    }catch(Exception e){
                        // A failure here stops only this block's text; the partly drawn block is
                        // still rotated and placed below.
                        System.out.println("重写文本至图片异常，原因："+e.toString());
                    }
                }
                //线条重绘 = 块内容类型是否以"line"结尾
                if(blockParamHelper.getViewType().toString().endsWith("line")){
                    try {
                        Paint LinePaint = new Paint();
                        LinePaint.setStrokeWidth(blockParamHelper.getLineWidth());
                        LinePaint.setAntiAlias(true);
                        LinePaint.setStyle(Paint.Style.STROKE);
                        // The stroke is centred on the path, so moving each edge in by half the
                        // line width keeps the stroke inside the block.
                        float halfLineWidth = blockParamHelper.getLineWidth() / 2.0f;
                        Path path = new Path();
                        if(blockParamHelper.getViewType() == ixvodorPrinterBlockParamHelper.ViewTypeEnum.rectangle_line){ //矩形线框
                            int right = ixvodorPrinterManager.MathFloat(0 + blockWidth - halfLineWidth);
                            int bottom = ixvodorPrinterManager.MathFloat(halfLineWidth + blockHeight - halfLineWidth * 2);
                            path.moveTo(0, halfLineWidth);
                            path.lineTo(right, halfLineWidth);
                            path.lineTo(right, bottom);
                            path.lineTo(0 + halfLineWidth, bottom);
                            path.lineTo(0 + halfLineWidth, halfLineWidth);
                        }else{ //直线
                            path.moveTo(0, halfLineWidth);
                            // The straight line runs along the top of the block for its full
                            // unscaled width.
                            path.lineTo((0 + new_width), halfLineWidth);
                        }
                        tempCanvas.drawPath(path, LinePaint);
                    }catch (Exception e){
                        System.out.println("重绘线、线框至图片异常，原因："+e.toString());
                    }
                }
                //图片块重绘
                if(blockParamHelper.getViewType() == ixvodorPrinterBlockParamHelper.ViewTypeEnum.image){  //图片重绘
                    Paint imagePaint = new Paint();
                    imagePaint.setStrokeWidth(1.0f);
                    imagePaint.setAntiAlias(true);
                    imagePaint.setStyle(Paint.Style.FILL);
                    if(blockParamHelper.getBitmap() == null){
                        continue;
                    }
                    // The block's bitmap is copied so the original is not changed; the finally
                    // below recycles the copy on every path, including the skip after a draw
                    // failure.
                    Bitmap imageItem = blockParamHelper.getBitmap().copy(Bitmap.Config.ARGB_8888, true);
                    if(imageItem == null){
                        continue;
                    }
                    try{
                        Matrix matrix1 = new Matrix();
                        // The image is shrunk by imageScaleMultiple and centred in the block; e.g.
                        // a 240x90 image with multiple 3 becomes 80x30 and, in a 100x50 block, is
                        // offset by 10 and 10.
                        matrix1.postScale(1.0f/blockParamHelper.getImageScaleMultiple(), 1.0f/blockParamHelper.getImageScaleMultiple());
                        float offsetX = (new_width - imageItem.getWidth()/blockParamHelper.getImageScaleMultiple()) / 2.0f;
                        float offsetY = (new_height - imageItem.getHeight()/blockParamHelper.getImageScaleMultiple()) / 2.0f;
                        matrix1.postTranslate(offsetX, offsetY);
                        tempCanvas.drawBitmap(imageItem, matrix1, imagePaint);
                        matrix1.postTranslate(-offsetX, -offsetY);
                    }catch (Exception e){
                        System.out.println("重写图像至图片异常，原因："+e.toString());
                        //绘制失败则跳过该块
                        continue;
                    }finally {
                        if(!imageItem.isRecycled()){
                            //回收图片副本
                            imageItem.recycle();
                        }
                    }
                }
                //按块的旋转角旋转块位图
                Matrix tempMatrix = new Matrix();
                // Rotating by blockRotation about the centre through createBitmap grows the bitmap
                // to the rotated bounds, so a 90 degree turn swaps its width and height.
                tempMatrix.setRotate(blockRotation, (float) tempBitmap.getWidth() / 2, (float) tempBitmap.getHeight() / 2);
                Bitmap rotatedBlockBitmap = Bitmap.createBitmap(tempBitmap, 0, 0, tempBitmap.getWidth(), tempBitmap.getHeight(), tempMatrix, false);
                //获取当前保存画布对象的位置，以及宽度和高度
                Rect restToSettingRect = new Rect(0,0,printerWidth,printableHeight);  //标签画布区域
                Rect restDrawToRect   = new Rect(new_left,new_top,(new_left+rotatedBlockBitmap.getWidth()),(new_top+rotatedBlockBitmap.getHeight()));   //块在标签画布上的区域
                // getNewBlockRect reduces the block's rectangle against the label area in the
                // unrotated frame; an empty result means no part of the block is visible, and the
                // block is dropped.
                Rect fillRect = ixvodorPrinterManager.getNewBlockRect(restToSettingRect, restDrawToRect); //获取画布的目标矩形区域
                //裁切临时画布
                if(fillRect.isEmpty()){
                    if(!rotatedBlockBitmap.isRecycled()){
                        rotatedBlockBitmap.recycle();
                    }
                    continue;
                }
                // The crop origin is taken relative to new_left and new_top, so a block that
                // starts left of or above the label loses its off-canvas part.
                tempBitmap = Bitmap.createBitmap(rotatedBlockBitmap,  fillRect.left - new_left, fillRect.top - new_top, fillRect.width(), fillRect.height(), null, false);
                if(!rotatedBlockBitmap.isRecycled()){
                    rotatedBlockBitmap.recycle();
                }
                // 按打印方向旋转裁切后的块位图
                Matrix matrix2 = new Matrix();
                // The visible piece is then turned by the print orientation so it matches the
                // label canvas, which was already rotated.
                matrix2.setRotate(90 * orientation, (float) tempBitmap.getWidth() / 2, (float) tempBitmap.getHeight() / 2);
                Bitmap rotatedTempBitmap = Bitmap.createBitmap(tempBitmap, 0, 0, tempBitmap.getWidth(), tempBitmap.getHeight(), matrix2, false);
                //计算各打印方向下块位图的绘制坐标
                int[] TopLeftPosition = new int[2];
                // Each array maps the piece's unrotated top-left corner onto the rotated canvas.
                // For a label W wide and H high and a piece w by h at (l, t): a 90 degree turn
                // gives (H - t - h, l), 180 gives (W - l - w, H - t - h), and 270 gives (t, W - l
                // - w). Negative l and t count as 0, matching the crop.
                TopLeftPosition[0] =   Math.max(new_left,0); //左上角坐标
                TopLeftPosition[1] =  Math .max(new_top,0);  //左上角坐标
                int[] RightTopPosition = new int[2];
                RightTopPosition[0] = Math.max(new_top,0);   //右上角的x坐标
                RightTopPosition[1] = printerWidth -  Math.max(new_left,0) - fillRect.width();  //右上角的y坐标，横向距离
                int[] RightBottomPosition = new int[2];
                RightBottomPosition[0] = printerWidth -  Math.max(new_left,0) - fillRect.width();  //右下角的x坐标，横向距离
                RightBottomPosition[1] = printableHeight - Math.max(new_top,0) - fillRect.height();  //右下角的y坐标，纵向距离
                int[] BottomLeftPosition = new int[2];
                BottomLeftPosition[0] = printableHeight - Math.max(new_top,0) - fillRect.height();   //左下角的x坐标，纵向距离
                BottomLeftPosition[1] = Math.max(new_left,0);   //左下角的y坐标，自身位置
                //最终位置存储
                Point FinalDrawRectPoint = new Point(0,0);
                // e.g. label 200x104, orientation 1, piece 50x30 at (20, 10) gives x = 104 - 10 -
                // 30 = 64 and y = 20. Orientations other than 1 to 3 use the top-left position.
                switch (orientation){
                    case 1:
                        FinalDrawRectPoint.x = BottomLeftPosition[0];
                        FinalDrawRectPoint.y = BottomLeftPosition[1];
                        break;
                    case 2:
                        FinalDrawRectPoint.x = RightBottomPosition[0];
                        FinalDrawRectPoint.y = RightBottomPosition[1];
                        break;
                    case 3:
                        FinalDrawRectPoint.x = RightTopPosition[0];
                        FinalDrawRectPoint.y = RightTopPosition[1];
                        break;
                    default:
                        FinalDrawRectPoint.x = TopLeftPosition[0];
                        FinalDrawRectPoint.y = TopLeftPosition[1];
                        break;
                }
                //确保画布上的位置不小于0
                if(FinalDrawRectPoint.x < 0){   //最终偏离位置可能是负数
                    FinalDrawRectPoint.x = 0;
                }
                if (FinalDrawRectPoint.y < 0) {
                    FinalDrawRectPoint.y = 0;
                }
                // Drawn with a null paint, so the piece is composited onto the label as it is.
                mCanvas.drawBitmap(rotatedTempBitmap, FinalDrawRectPoint.x, FinalDrawRectPoint.y, null);
                // 保存块图片
                ixvodorPrinterManager.getInstance().saveDebugImage(rotatedTempBitmap, "block_" + (i + 1));
                //回收块位图
                if(!rotatedTempBitmap.isRecycled()){
                    rotatedTempBitmap.recycle();
                }
            }
            //按打印头宽度生成最终标签位图，标签内容水平居中
            Bitmap printBitmap = Bitmap.createBitmap(limitPrinterWidth, mBitmap.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas printCanvas = new Canvas(printBitmap);
            printCanvas.drawColor(Color.TRANSPARENT);
            printCanvas.setDrawFilter(paintFlagsDrawFilter);
            int offsetLeft = (printBitmap.getWidth() - mBitmap.getWidth()) / 2;
            if (offsetLeft >= 0) {
                printCanvas.drawBitmap(mBitmap, offsetLeft, 0, null);
            } else {
                //标签宽度超出打印头宽度时裁掉两侧
                int cropLeft = Math.abs(offsetLeft);
                Rect srcRect = new Rect(cropLeft, 0, mBitmap.getWidth() - cropLeft, printBitmap.getHeight());
                printCanvas.drawBitmap(mBitmap, srcRect, new Rect(0, 0, printBitmap.getWidth(), printBitmap.getHeight()), null);
            }
            // labelBitmap and mBitmap are the same object, so this frees the composed label; only
            // printBitmap is used from here on.
            if(!mBitmap.isRecycled()){
                mBitmap.recycle();
            }
            // The list holds only this one bitmap, so the conversion loop below runs once.
            uploadBitmap.add(printBitmap);
            //逐个位图转换为点阵数据
            for (int bitmapIndex = 0; bitmapIndex < uploadBitmap.size(); bitmapIndex++) {
                Bitmap bitmap = uploadBitmap.get(bitmapIndex);
                //保存调试图像
                ixvodorPrinterManager.getInstance().saveDebugImage(bitmap, "label_" + (bitmapIndex + 1));
                //生成点阵数组待后期使用
                byte[] printImageDotArray;
                ixvodorPrinterByteArrayHelper wewinprinterByteArrayHelper;
                // 获取图像的宽度和高度
                int width =Math.min(bitmap.getWidth(), limitPrinterWidth);
                int height = Math.min(bitmap.getHeight(), limitPrinterHeight);
                int Width = width / 8;
                if (width % 8 > 0) {
                    Width++;
                }
                int x = 0;
                int y = 0;
                //共几个高度段打印
                int printMaxHeight= 85;
                if (LabelParamHelper.getHorizontalDPI() == EnumManageUtils.PrinterDPI.DPI_300 || LabelParamHelper.getHorizontalDPI() == EnumManageUtils.PrinterDPI.DPI_300_FontArea) { //300DPI时每段高度为56
                    printMaxHeight =56;
                }
                // e.g. 200 rows give bands of 85, 85 and 30, starting at rows 0, 85 and 170; the
                // last band takes whatever rows remain.
                int test = height/printMaxHeight;
                if (height % printMaxHeight > 0) {    //如果有多余的高度需要再多包含一段超出段
                    test++;
                }
                // 循环处理每个点阵段
                for (int yy = 0; yy < test; yy++) {
                    // 设置段的实际高度
                    int sectionHeight;
                    sectionHeight = (yy == test - 1) ? (height - (yy * printMaxHeight)) : printMaxHeight;
                    y = yy * printMaxHeight;
                    Bitmap croppedBitmap = Bitmap.createBitmap(bitmap, x, y, width, sectionHeight);
                    byte[] dataImagePrint = new byte[Width * sectionHeight]; //已有临时高度*单段宽度的点阵宽度
                    int[] pixels = new int[width * sectionHeight]; // 存储裁剪后的图像像素
                    // getPixels uses width as the stride, so pixels holds the band row by row.
                    croppedBitmap.getPixels(pixels, 0, width, 0, 0, width, croppedBitmap.getHeight());
                    // Any channel at or above grayThreshold becomes 255, and any channel below it
                    // becomes 0.
                    int sz;
                    // 设置单色分界阈值
                    sz = ixvodorPrinterManager.grayThreshold;
                    // 转换为单色点阵
                    StringBuilder erjinzhi = new StringBuilder();
                    for (int i = 0; i < sectionHeight; i++) {
                        for (int j = 0; j < width; j++) {
                            int index = i * width + j;
                            if (index > pixels.length) {
                                break;
                            }
                            int r, g, b, a;
                            int grey = pixels[index];
                            // 获取RGBA值
                            a = (grey & 0xFF000000) >> 24;
                            r = (grey & 0x00FF0000) >> 16;
                            g = (grey & 0x0000FF00) >> 8;
                            b = (grey & 0x000000FF);
                            // 各通道按阈值二值化
                            if (r >= sz) {
                                r = 255;
                            } else {
                                r = 0;
                            }
                            if (g >= sz) {
                                g = 255;
                            } else {
                                g = 0;
                            }
                            if (b >= sz) {
                                b = 255;
                            } else {
                                b = 0;
                            }
                            int greyValue = a << 24 | r << 16 | g << 8 | b; // 重新组合像素值
                            // Only two recombined values give a blank dot: 0, a transparent pixel
                            // with all channels below the threshold, and -1, an opaque pixel with
                            // all channels at or above it. Every other pixel prints as a dot,
                            // including a transparent one with light channels and a partly
                            // transparent one.
                            if (greyValue == 0 || greyValue == -1) { //全透明或白色记为0，其余记为1
                                erjinzhi.append("0");   //接0
                            } else {
                                erjinzhi.append("1");//接1
                            }
                            //一个字节，凑齐的不足的右补0
                            if (j == width-1 && erjinzhi.length() < 8) {
                                // Bits are collected per byte, most significant first. At the
                                // row's last column a short byte is padded with zeros, so every
                                // row starts a fresh byte; e.g. width 10 fills byte 0 from columns
                                // 0 to 7 and byte 1 from columns 8 and 9 plus six zero bits.
                                int x1 = 8 - erjinzhi.length();
                                for (int i1 = 0; i1 < x1; i1++) {
                                    erjinzhi.append("0");
                                }
                            }
                            // 满8位转换为字节
                            if (erjinzhi.length() == 8) {
                                String st = erjinzhi.toString();
                                int a1 = Integer.parseInt(st, 2);   //是把输入字符串转化输出为整数
                                //赋值点阵数据
                                int byteIndex = ((j + 7) / 8 * 8 + 1) / 8 - 1 + Width * i;
                                dataImagePrint[byteIndex] = (byte) (a1 & 0xFF);
                                // Whenever a byte lands on an odd index in the band buffer, it is
                                // swapped with the one before, so bytes go out in pairs with the
                                // second first. Parity is counted over the whole buffer, so with
                                // an odd Width the pairs straddle row ends.
                                if ((byteIndex + 1) % 2 == 0) {
                                    // 每两个字节交换位置
                                    byte buf3 = dataImagePrint[byteIndex - 1];
                                    dataImagePrint[byteIndex - 1] = dataImagePrint[byteIndex];
                                    dataImagePrint[byteIndex] = buf3;
                                }
                                erjinzhi = new StringBuilder();//清空
                            }
                        }
                    }
                    //点阵数据
                    printImageDotArray = dataImagePrint;
                    //封装当前分段的点阵数据
                    wewinprinterByteArrayHelper = new ixvodorPrinterByteArrayHelper();
                    // Each band records the full width, its own height and its position; left is
                    // always 0 and top is the band's first row.
                    wewinprinterByteArrayHelper.setWidth(width);
                    wewinprinterByteArrayHelper.setHeight(sectionHeight);
                    wewinprinterByteArrayHelper.setLeft(x);
                    wewinprinterByteArrayHelper.setTop(y);
                    //压缩后的点阵数组
                    wewinprinterByteArrayHelper.setByteArray(LZOUtil.lzo1xCompress(printImageDotArray));
                    resultDotArray.add(wewinprinterByteArrayHelper);
                    if(!croppedBitmap.isRecycled()){
                        croppedBitmap.recycle();
                    }
                }
                if(!bitmap.isRecycled()){
                    //取得内容后，回收掉该图片内容
                    bitmap.recycle();
                }
            }
            uploadBitmap.clear();   //清空待转换的bitmap数据
            //释放背景位图
            if (LabelParamHelper.getBackground() != null && !LabelParamHelper.getBackground().isRecycled()) {
                // The template's background is recycled and set to null, so a later call with the
                // same helper draws on a plain white canvas unless a new background is supplied.
                LabelParamHelper.getBackground().recycle();
                LabelParamHelper.setBackground(null);
            }
            // printBitmap was the list's only entry and was recycled in the loop, so the
            // isRecycled test makes this step do nothing then.
            if(!printBitmap.isRecycled()){
                //取得内容后，回收掉该图片内容
                printBitmap.recycle();
            }
            //返回点阵设置
            return resultDotArray;
        }catch (Exception e){
            System.out.println("生成块点阵内容异常，原因："+e.toString());
        }
        return null;
    }
}
