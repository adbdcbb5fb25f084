/*
 * Renders a label description into 1-bit dot rows for the C18 printer and returns them as
 * LZO-compressed slices. getDotArrayFromPixelsForC18 sizes a label canvas from the dot-matrix size
 * and two per-axis resolution factors, then turns it by the label's quarter-turn. Each block
 * (text, line or frame, image) is drawn on its own scaled bitmap, which is turned, clipped and
 * placed on that canvas. The finished label is centred in a bitmap as wide as the print head. It
 * is thresholded into bits packed eight per byte, with byte pairs swapped, and cut into slices of
 * up to 2048 uncompressed bytes. Bitmaps are recycled along the way, including the label
 * background, which the call consumes.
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

/// 处理C18打印机的
public class CreateC18DotArray {

  /**
   * Lazily created singleton; volatile is what makes the double-checked locking in getInstance
   * publish a fully built object.
   */
  private static volatile CreateC18DotArray sharedInstance;

  /**
   * Public and static, so all callers share it; each render call overwrites it with its
   * graphResPixels argument.
   */
  public static float dotScaleFactor = 0.87684727F;//绘图缩放系数

  /**
   * Double-checked locking: the unsynchronized first test skips the lock once the instance exists,
   * and the second test inside the lock stops two threads that both saw null from each creating
   * one.
   */
  public static CreateC18DotArray getInstance() {
    if (sharedInstance == null) {
      synchronized (CreateC18DotArray.class) {
        if (sharedInstance == null) {
          sharedInstance = new CreateC18DotArray();
        }
      }
    }
    return sharedInstance;
  }

  /**
   * printWidth is scaled by 8, so it is taken as the head width in bytes. rotate is a quarter-turn
   * count from 0 to 3, and originRes and graphResPixels are the scale factors for the two label
   * axes. Returns the compressed slices in top-to-bottom order, or null if any block or later step
   * throws.
   */
  public ArrayList<ixvodorPrinterByteArrayHelper> getDotArrayFromPixelsForC18(ixvodorPrinterLabelParamHelper labelParam, int dotMatrixWidth, int dotMatrixHeight, int rotate, float originRes, float graphResPixels, int printWidth) {
    try {
      dotScaleFactor = graphResPixels;//保存缩放系数
      ArrayList<ixvodorPrinterByteArrayHelper> dotList = new ArrayList<>();
      ArrayList<Bitmap> tempBitmaps = new ArrayList<>();
      // Head width in dots; for example, a printWidth of 48 gives 384 dots, which becomes the
      // width of the output bitmap.
      int realPrintWidthInt = printWidth * 8;
      int canvasWidth = 0;
      int canvasHeight = 0;
      int labelPrintHeight = 0;//切片时使用的标签高度
      //处理打印标签尺寸、坐标等参数按照分辨率、旋转进行处理计算
      if (rotate == 1 || rotate == 3) {
        // For quarter-turns 1 and 3, the label height ends up across the head once the canvas is
        // turned, so that axis gets originRes and the 8-dot rounding.
        canvasWidth = ixvodorPrinterManager.MathFloat((float) dotMatrixWidth * graphResPixels);
        canvasHeight = ixvodorPrinterManager.MathFloat((float) dotMatrixHeight * originRes);
        //向上取整8位
        if (canvasHeight < 8) {
          canvasHeight = 8;
        } else if (canvasHeight % 8 > 0) {
          // Rounds up to whole bytes, e.g. 203 becomes 203 + (8 - 3) = 208.
          canvasHeight += (8 - (canvasHeight % 8));
        }
        // canvasWidth is the side that becomes the feed direction after the 90-degree turn, so it
        // caps the rows cut into slices later.
        labelPrintHeight = canvasWidth;
      } else {
        // Unrotated or half-turned labels keep width across the head, so width takes originRes and
        // is rounded up to a multiple of 8.
        canvasWidth = ixvodorPrinterManager.MathFloat((float) dotMatrixWidth * originRes);
        canvasHeight = ixvodorPrinterManager.MathFloat((float) dotMatrixHeight * graphResPixels);
        //向上取整8位
        if (canvasWidth < 8) {
          canvasWidth = 8;
        } else if (canvasWidth % 8 > 0) {
          canvasWidth += (8 - (canvasWidth % 8));
        }
        labelPrintHeight = canvasHeight;
      }
      //创建画板,将图形叠加到新的画板中
      PaintFlagsDrawFilter printerFilter = new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
      Bitmap canvasBitmap;
      Bitmap originBitmap;
      // The background is stretched to the canvas size with no filtering; with no background, a
      // fresh ARGB canvas is made and later filled white.
      if (labelParam.getBackground() != null) {
        canvasBitmap = Bitmap.createScaledBitmap(labelParam.getBackground(), canvasWidth, canvasHeight, false);
      } else {
        canvasBitmap = Bitmap.createBitmap(canvasWidth, canvasHeight, Bitmap.Config.ARGB_8888);
      }
      android.graphics.Matrix labelMatrix = new android.graphics.Matrix();
      // Turning around the centre with createBitmap yields a bitmap sized to the turned bounds, so
      // for rotate 1 or 3 width and height swap and originBitmap is in print orientation.
      labelMatrix.setRotate((float) (90 * rotate), canvasBitmap.getWidth() / (float) 2, canvasBitmap.getHeight() / (float) 2);
      originBitmap = Bitmap.createBitmap(canvasBitmap, 0, 0, canvasBitmap.getWidth(), canvasBitmap.getHeight(), labelMatrix, false);
      // Drawing needs a mutable bitmap, and createBitmap from a source with a matrix may not
      // return one, so an editable copy is taken.
      if (!originBitmap.isMutable()) {
        originBitmap = originBitmap.copy(Bitmap.Config.ARGB_8888, true);
      }
      Canvas canvas = new Canvas(originBitmap);
      if (labelParam.getBackground() == null) {
        canvas.drawColor(Color.WHITE);//设置画板背景色
      } else {
        // Painting TRANSPARENT in the default source-over mode leaves the background pixels
        // unchanged, while the no-background case is filled white, which thresholding reads as no
        // dot.
        canvas.drawColor(Color.TRANSPARENT);
      }
      canvas.setDrawFilter(printerFilter);//为Canvas设置绘制过滤器
      //处理所有标签块元素的绘图,绘制到标签画板
      int blockI = 0;
      // Every continue must advance blockI first, or the same block is visited again forever.
      blockWhileLoop:
      while (true) {
        try {
          if (blockI >= labelParam.getBlockParamList().size()) {
            break blockWhileLoop;
          }
          ixvodorPrinterBlockParamHelper blockParam = labelParam.getBlockParamList().get(blockI);
          Paint blockPaint = blockParam.getPaint();//获取块paint文本画笔
          // Keeps the block angle within -360 to 360; the sign is kept, e.g. -450 gives -90.
          float rotation = blockParam.getRotation() % 360.0f;//块旋转角度取360以内
          float blockLeft = blockParam.getLeft();
          float blockTop = blockParam.getTop();
          float blockWidth = blockParam.getWidth();
          float blockHeight = blockParam.getHeight();
          //如果块内容为文本,先进行文本尺寸测试；若文本宽度比块宽度大,则将块宽度放大
          if (blockParam.getViewType() == ixvodorPrinterBlockParamHelper.ViewTypeEnum.text) {
            String[] blockTextParamList = blockParam.getBlockTextParamList();
            if (blockTextParamList == null) {
              blockI++;
              continue blockWhileLoop;//保证while循环执行时来到下一块,否则陷入死循环
            }
            // Text blocks widen to the widest line; index 0 of the measure result is used as a
            // width.
            for (String updateItemText : blockTextParamList) {
              blockWidth = Math.max(blockWidth, ixvodorPrinterManager.getPaintMeasureTextSize(updateItemText, blockParam.isVerticalText(), blockPaint)[0]);
            }
          }
          //存储块的坐标与尺寸
          int paramBlockX = ixvodorPrinterManager.MathFloat(blockLeft);
          // Block coordinates are scaled with the same axis factors as the canvas, so they stay in
          // unrotated label space.
          int paramBlockY = ixvodorPrinterManager.MathFloat(blockTop);
          int paramBlockW = ixvodorPrinterManager.MathFloat(blockWidth);
          int paramBlockH = ixvodorPrinterManager.MathFloat(blockHeight);
          int drawBlockW;
          int drawBlockH;
          if (rotate == 1 || rotate == 3) {
            paramBlockX = ixvodorPrinterManager.MathFloat((float) paramBlockX * graphResPixels);
            paramBlockY = ixvodorPrinterManager.MathFloat((float) paramBlockY * originRes);
          } else {
            paramBlockX = ixvodorPrinterManager.MathFloat((float) paramBlockX * originRes);
            paramBlockY = ixvodorPrinterManager.MathFloat((float) paramBlockY * graphResPixels);
          }
          // The combined label and block rotation picks which scale goes to the block's width.
          // Only exactly 90 and 270 swap them. The sum is brought into 0 to 359, so a block
          // rotation of -90 counts as 270.
          float dstRotate = ((rotate * 90 + rotation) % 360 + 360) % 360;
          // The block bitmap is drawn in the block's own frame, so after a combined quarter-turn
          // its width lies along the other label axis and takes the other factor. Example: rotate
          // 1 with rotation 0 gives 90, so width uses graphResPixels.
          if (dstRotate == 90 || dstRotate == 270) {
            drawBlockW = ixvodorPrinterManager.MathFloat((float) paramBlockW * graphResPixels);
            drawBlockH = ixvodorPrinterManager.MathFloat((float) paramBlockH * originRes);
          } else {
            drawBlockW = ixvodorPrinterManager.MathFloat((float) paramBlockW * originRes);
            drawBlockH = ixvodorPrinterManager.MathFloat((float) paramBlockH * graphResPixels);
          }
          // Blocks that scale to zero or negative size are skipped before a bitmap is made,
          // because createBitmap would fail on them.
          if (drawBlockW <= 0 || drawBlockH <= 0) {
            blockI++;
            continue blockWhileLoop;
          }
          //创建块画板,将各项内容绘制在此
          Bitmap blockBitmap = Bitmap.createBitmap(drawBlockW, drawBlockH, Bitmap.Config.ARGB_8888);
          Canvas blockCanvas = new Canvas(blockBitmap);
          blockCanvas.drawColor(Color.TRANSPARENT);
          //按分辨率缩放块画板,非文本块设置绘制过滤器
          if (dstRotate == 90 || dstRotate == 270) {
            // The canvas is scaled rather than the content coordinates, so all later drawing uses
            // unscaled block units such as paramBlockW and paramBlockH.
            blockCanvas.scale(graphResPixels, originRes);
          } else {
            blockCanvas.scale(originRes, graphResPixels);
          }
          if (blockParam.getViewType() != ixvodorPrinterBlockParamHelper.ViewTypeEnum.text) {
            blockCanvas.setDrawFilter(printerFilter);//为Canvas设置绘制过滤器
          }
          if (blockParam.getViewType() == ixvodorPrinterBlockParamHelper.ViewTypeEnum.text) {
            if (blockParam.getBlockTextParamList() == null) {
              blockI++;
              continue blockWhileLoop;
            }
            try {
              // Text is drawn without anti-aliasing or dithering, and no draw filter is set for
              // text, so glyph edges stay hard after thresholding.
              blockPaint.setAntiAlias(false);
              blockPaint.setDither(false);
              Paint.FontMetrics fontMetrics = blockPaint.getFontMetrics();
              String itemText;
              //按首行文本高度计算可绘制的行数,最少1行,最多为文本行数
              int itemTextCount = Math.round((float) paramBlockH / ixvodorPrinterManager.getPaintMeasureTextSize(blockParam.getBlockTextParamList()[0], blockParam.isVerticalText(), blockPaint)[1]);
              if (itemTextCount < 1) {
                itemTextCount = 1;
              }
              if (itemTextCount > blockParam.getBlockTextParamList().length) {
                itemTextCount = blockParam.getBlockTextParamList().length;
              }
              int itemWidth = paramBlockW;
              // Integer division, so with 3 rows in a height of 61 each row is 20 units and the
              // leftover unit is unused.
              int itemHeight = paramBlockH / itemTextCount;
              // Centres the baseline in a row: ascent is negative, so with ascent -16, descent 4
              // and a row of 20, the offset is 10 - (-12 / 2) = 16.
              float scrollHeight = itemHeight / 2.0f - ((fontMetrics.ascent + fontMetrics.descent) / 2);
              float itemDrawX = 0;
              float itemDrawY = 0;
              for (int i = 0; i < itemTextCount; i++) {
                itemText = blockParam.getBlockTextParamList()[i];
                if (itemText == null) {
                  continue;
                }
                float tempWidth = 0;
                if (blockParam.isVerticalText()) {
                  //竖向文本:画布逆旋转后逐个字符绘制
                  Paint.Align textAlign = blockParam.getPaintTextAlign();
                  // For vertical text the paint is forced to LEFT and the alignment becomes a
                  // manual offset: half the spare width for CENTER, all of it otherwise. The
                  // original alignment is put back after the row.
                  float WidthSet = 0;
                  if (textAlign != Paint.Align.LEFT) {
                    blockPaint.setTextAlign(Paint.Align.LEFT);
                    if (textAlign == Paint.Align.CENTER) {
                      WidthSet = ((float) paramBlockW - ixvodorPrinterManager.getPaintMeasureTextSize(itemText, blockParam.isVerticalText(), blockPaint)[0]) / 2;
                    } else {
                      WidthSet = (float) paramBlockW - ixvodorPrinterManager.getPaintMeasureTextSize(itemText, blockParam.isVerticalText(), blockPaint)[0];
                    }
                  }
                  //画布逆旋转
                  blockCanvas.save();
                  // Turning by -90 around the row origin lays characters along the block's height;
                  // the translate below then shifts by one row height and by the alignment offset.
                  blockCanvas.rotate(-90, itemDrawX, itemDrawY);
                  blockCanvas.translate((float) -itemHeight, WidthSet);
                  tempWidth = 0;
                  for (int j = 0; j < itemText.length(); j++) {
                    char c = itemText.charAt(j);
                    float[] sizeF = ixvodorPrinterManager.getPaintMeasureFontSize(c, blockParam.isVerticalText(), blockPaint);
                    float centerX = sizeF[0] / (float) 2;
                    // scrollHeight is recomputed per character from its own measured size, so each
                    // glyph is centred on its own cell rather than on the row.
                    scrollHeight = centerX - (fontMetrics.ascent + fontMetrics.descent) / (float) 2;
                    float charDrawY = itemDrawY + tempWidth;

                    blockCanvas.drawText("" + c, itemDrawX, charDrawY + scrollHeight, blockPaint);
                    if (blockParam.getPaintTextUnderLine()) {
                      //下划线
                      Paint underLinePaint = new Paint();
                      underLinePaint.setStrokeWidth(2);//下划线厚度
                      float column1 = itemDrawX;
                      float column2 = sizeF[1];
                      if (rotation == 180) {
                        column1 = itemDrawX + sizeF[1];
                        column2 = itemDrawX;
                      }
                      blockCanvas.drawLine(column1, charDrawY + sizeF[0] - 2, column2, charDrawY + sizeF[0] - 2, underLinePaint);
                    }
                    // Characters advance by index 0 of their measured size, stacking them along
                    // the turned axis.
                    tempWidth += sizeF[0];//逐个字符向Y轴递进
                  }
                  //逆旋转后恢复
                  blockCanvas.restore();
                  blockPaint.setTextAlign(textAlign);
                } else {
                  if (blockPaint.getTextSkewX() != 0) {
                    // The slant width over one row height is taken as the text extent, and the
                    // CENTER and RIGHT anchors below subtract it.
                    tempWidth = itemHeight * (float) Math.tan(Math.abs(blockPaint.getTextSkewX()));
                  }
                  // The x anchor relies on the paint's own alignment to place the text around it.
                  // For RIGHT with a row width of 100 and no skew, the anchor is 100.
                  switch (blockParam.getPaintTextAlign()) {
                    case CENTER: {
                      itemDrawX = (float) itemWidth / (float) 2 - tempWidth / (float) 2;
                      break;
                    }
                    case RIGHT: {
                      itemDrawX = (float) itemWidth - tempWidth;
                      break;
                    }
                    default:
                      break;
                  }
                  blockCanvas.drawText(itemText, itemDrawX, itemDrawY + scrollHeight, blockPaint);
                  if (blockParam.getPaintTextUnderLine()) {
                    //下划线
                    Paint underLinePaint = new Paint();
                    underLinePaint.setStrokeWidth(2);//下划线厚度
                    tempWidth = itemDrawX;
                    switch (blockParam.getPaintTextAlign()) {
                      case CENTER:
                        // The underline starts back from the anchor by the measured width; for
                        // RIGHT with anchor 100 and text 40 wide, it runs from 60 to 100.
                        tempWidth = tempWidth - (blockPaint.measureText(itemText)) / (float) 2;
                        break;
                      case RIGHT:
                        tempWidth = tempWidth - blockPaint.measureText(itemText);
                        break;
                      default:
                        break;
                    }
                    // Drawn 2 units above the row bottom with a fresh default paint, so its colour
                    // does not follow the text paint.
                    blockCanvas.drawLine(tempWidth, itemHeight + itemDrawY - 2, tempWidth + blockPaint.measureText(itemText), itemHeight + itemDrawY - 2, underLinePaint);
                  }
                }
                // itemDrawY moves one row down even when a line is null, so lines keep their
                // slots.
                itemDrawY += itemHeight;//逐行递进绘制位置
              }
            } catch (Exception e) {
              System.out.println("重写文本至图片异常，原因：" + e.toString());
            }
          }
          // Matches any view type whose name ends in "line": rectangle_line gets a closed frame,
          // and every other such type gets one stroke along the top edge.
          if (blockParam.getViewType().toString().endsWith("line")) {
            try {
              Paint linePaint = new Paint();//线画笔
              linePaint.setStrokeWidth(blockParam.getLineWidth());
              linePaint.setAntiAlias(true);
              linePaint.setStyle(Paint.Style.STROKE);//描边
              // The path is inset by half the stroke width, so the stroke, which is centred on the
              // path, stays inside the block.
              float lineDiff = blockParam.getLineWidth() / (float) 2;
              Path path = new Path();
              path.moveTo(0, lineDiff);
              if (blockParam.getViewType() == ixvodorPrinterBlockParamHelper.ViewTypeEnum.rectangle_line) {
                // Example: stroke 2 gives lineDiff 1, and a 50 by 30 block gives corners at x 1 to
                // 49 and y 1 to 29.
                int pathW = ixvodorPrinterManager.MathFloat((float) 0 + blockWidth - lineDiff);
                int pathH = ixvodorPrinterManager.MathFloat(lineDiff + blockHeight - lineDiff * 2);
                path.lineTo((float) pathW, lineDiff);
                path.lineTo((float) pathW, (float) pathH);
                path.lineTo(0 + lineDiff, (float) pathH);
                path.lineTo(0 + lineDiff, lineDiff);
              } else {
                path.lineTo(0 + paramBlockW, lineDiff);
              }
              blockCanvas.drawPath(path, linePaint);
            } catch (Exception e) {
              System.out.println("重绘线、线框至图片异常，原因：" + e.toString());
            }
          }
          if (blockParam.getViewType() == ixvodorPrinterBlockParamHelper.ViewTypeEnum.image) {
            Paint photoPaint = new Paint();
            photoPaint.setStrokeWidth(1);//线宽
            photoPaint.setAntiAlias(true);
            photoPaint.setStyle(Paint.Style.FILL);
            Bitmap newBitmap = null;
            // A copy is drawn so the block's own bitmap is never recycled here; the copy is
            // recycled in the finally block.
            if (blockParam.getBitmap() != null) {
              newBitmap = blockParam.getBitmap().copy(Bitmap.Config.ARGB_8888, true);
            }
            if (newBitmap == null) {
              blockI++;
              continue blockWhileLoop;
            }
            try {
              //创建矩阵
              Matrix matrix = new Matrix();
              // The image is shrunk by imageScaleMultiple and then centred, e.g. a 120 by 80 image
              // at multiple 2 in a 100 by 100 block becomes 60 by 40 drawn at (20, 30).
              matrix.postScale(1 / blockParam.getImageScaleMultiple(), 1 / blockParam.getImageScaleMultiple());
              float imgDrawX = (paramBlockW - newBitmap.getWidth() / blockParam.getImageScaleMultiple()) / 2;
              float imgDrawY = (paramBlockH - newBitmap.getHeight() / blockParam.getImageScaleMultiple()) / 2;
              matrix.postTranslate(imgDrawX, imgDrawY);//移动平移
              blockCanvas.drawBitmap(newBitmap, matrix, photoPaint);
              matrix.postTranslate(-imgDrawX, -imgDrawY);//移回
            } catch (Exception e) {
              System.out.println("重写图像至图片异常，原因：" + e.toString());
              blockI++;
              continue blockWhileLoop;
            } finally {
              if (!newBitmap.isRecycled()) {
                newBitmap.recycle();
              }
            }
          }
          //旋转块Bitmap
          android.graphics.Matrix matrix = new android.graphics.Matrix();
          // The block's own angle turns the block bitmap about its centre; the label quarter-turn
          // is applied later, after clipping.
          matrix.setRotate(rotation, blockBitmap.getWidth() / (float) 2, blockBitmap.getHeight() / (float) 2);
          Bitmap finalBlockBitmap = Bitmap.createBitmap(blockBitmap, 0, 0, blockBitmap.getWidth(), blockBitmap.getHeight(), matrix, false);
          Rect labelRect = new Rect(0, 0, canvasWidth, canvasHeight);//标签
          Rect blockRect = new Rect(paramBlockX, paramBlockY, paramBlockX + finalBlockBitmap.getWidth(), paramBlockY + finalBlockBitmap.getHeight());
          // The returned rect is taken as the part of the block to keep, in label coordinates;
          // when it is empty, nothing of the block is drawn.
          Rect finalBlockRect = ixvodorPrinterManager.getNewBlockRect(labelRect, blockRect);
          if (finalBlockRect.isEmpty()) {
            if (!finalBlockBitmap.isRecycled()) {
              finalBlockBitmap.recycle();
            }
            blockI++;
            continue blockWhileLoop;
          }
          // Offsets from the block origin turn the kept label-space rect into a crop of the turned
          // block bitmap.
          Bitmap newLabelBlockBitmap = Bitmap.createBitmap(finalBlockBitmap, finalBlockRect.left - paramBlockX, finalBlockRect.top - paramBlockY, finalBlockRect.width(), finalBlockRect.height(), null, false);
          if (!finalBlockBitmap.isRecycled()) {
            finalBlockBitmap.recycle();
          }
          finalBlockBitmap = newLabelBlockBitmap;

          //新图按标签旋转角度进行二次旋转
          matrix = new android.graphics.Matrix();
          // The crop is now turned by the label quarter-turn so it matches originBitmap, which was
          // turned the same way.
          matrix.setRotate((float) (rotate * 90), finalBlockBitmap.getWidth() / (float) 2, finalBlockBitmap.getHeight() / (float) 2);
          Bitmap finalBitmap = Bitmap.createBitmap(finalBlockBitmap, 0, 0, finalBlockBitmap.getWidth(), finalBlockBitmap.getHeight(), matrix, false);
          //将块图片绘制到标签画板内
          Point drawPoint = new Point(0, 0);
          // Maps the block's clipped unrotated position into the turned canvas; canvasWidth and
          // canvasHeight are still the unrotated sizes.
          switch (rotate) {
            case 1: {
              // Under a quarter-turn, unrotated y becomes distance from the right edge, e.g. a
              // height of 208, y 10 and a crop height of 50 give x = 148.
              drawPoint.x = canvasHeight - Math.max(paramBlockY, 0) - finalBlockRect.height();
              drawPoint.y = Math.max(paramBlockX, 0);
              break;
            }
            case 2: {
              // A half-turn mirrors both axes, measuring from the far edges.
              drawPoint.x = canvasWidth - Math.max(paramBlockX, 0) - finalBlockRect.width();
              drawPoint.y = canvasHeight - Math.max(paramBlockY, 0) - finalBlockRect.height();
              break;
            }
            case 3: {
              // Under three quarter-turns, unrotated x becomes distance from the bottom edge.
              drawPoint.x = Math.max(paramBlockY, 0);
              drawPoint.y = canvasWidth - Math.max(paramBlockX, 0) - finalBlockRect.width();
              break;
            }
            default: {
              //默认0度旋转
              drawPoint.x = Math.max(paramBlockX, 0);
              drawPoint.y = Math.max(paramBlockY, 0);
              break;
            }
          }
          if (drawPoint.x < 0) {
            drawPoint.x = 0;
          }
          if (drawPoint.y < 0) {
            drawPoint.y = 0;
          }
          // A null paint draws the pixels as they are, with no filtering.
          canvas.drawBitmap(finalBitmap, (float) drawPoint.x, (float) drawPoint.y, null);
          ixvodorPrinterManager.getInstance().saveDebugImage(finalBitmap, "block_" + (blockI + 1));
          if (!finalBitmap.isRecycled()) {
            finalBitmap.recycle();
          }
        } catch (Exception exc) {
          System.out.println("生成块点阵内容异常，原因：" + exc.toString());
          // Any unexpected failure in one block ends the whole call with null, unlike the text and
          // line failures above, which are only logged.
          return null;
        }
        blockI++;
      }
      //标签拼接处理
      Bitmap outBitMap = Bitmap.createBitmap(realPrintWidthInt, originBitmap.getHeight(), Bitmap.Config.ARGB_8888);
      Canvas outCanvas = new Canvas(outBitMap);
      outCanvas.drawColor(Color.TRANSPARENT);//设置画板背景色
      outCanvas.setDrawFilter(printerFilter);//为Canvas设置绘制过滤器
      //标签居中处理
      int centerX = (outBitMap.getWidth() - originBitmap.getWidth()) / 2;
      if (centerX >= 0) {
        outCanvas.drawBitmap(originBitmap, centerX, 0, null);
      } else {
        // A label wider than the head loses the same amount on both sides. Example: a 400-wide
        // label on a 384 head keeps columns 8 to 392, drawn 1:1 into the output.
        centerX = Math.abs(centerX);
        Rect centerRect = new Rect(centerX, 0, originBitmap.getWidth() - centerX, outBitMap.getHeight());
        outCanvas.drawBitmap(originBitmap, centerRect, new Rect(0, 0, outBitMap.getWidth(), outBitMap.getHeight()), null);
      }
      if (!originBitmap.isRecycled()) {
        originBitmap.recycle();
      }
      // The list holds exactly this one bitmap, so the slicing loop below runs once.
      tempBitmaps.add(outBitMap);
      //分块处理标签并生成点阵内容列表
      for (int bi = 0; bi < tempBitmaps.size(); bi++) {
        Bitmap tempBitmap = tempBitmaps.get(bi);
        ixvodorPrinterManager.getInstance().saveDebugImage(tempBitmap, "label_" + (bi + 1));
        // Both clamps keep the cut within the bitmap and the head width, and rows within the
        // label's feed length.
        int lineWidth = Math.min(tempBitmap.getWidth(), realPrintWidthInt);

        int lineHeight = Math.min(tempBitmap.getHeight(), labelPrintHeight);
        // Bytes per row, rounded up; a width of 384 gives 48.
        int bitWidth = lineWidth / 8;
        if (lineWidth % 8 > 0) {
          bitWidth++;
        }
        // Rows per slice so a slice holds up to 2048 bytes, e.g. 2048 / 48 = 42 rows.
        int preSendBufferSize = 2048 / bitWidth;//单块最多2048字节时的行数
        int preSendBufferTimes = lineHeight / preSendBufferSize;//标签图片按点阵缓冲区大小进行分块
        if (lineHeight % preSendBufferSize > 0) {
          preSendBufferTimes++;
        }
        //构建点阵列表
        Bitmap lineBitmap = null;
        for (int r = 0; r < preSendBufferTimes; r++) {
          int realBufferSize = preSendBufferSize;
          // The last slice takes the rows left over, e.g. a height of 100 in 42-row slices gives
          // 42, 42 and 16.
          if (r == preSendBufferTimes - 1) {
            //最后一块为剩余的行数
            realBufferSize = lineHeight - (r * preSendBufferSize);
          }
          // Slices are cut straight down the label, so each slice's top is r times the full slice
          // height.
          lineBitmap = Bitmap.createBitmap(tempBitmap, 0, r * preSendBufferSize, lineWidth, realBufferSize);
          byte[] dots = new byte[bitWidth * realBufferSize];

          int[] wordDotLine = new int[lineWidth * realBufferSize];
          // Pixels are read row by row with a stride of lineWidth, so pixel (x, y) sits at y *
          // lineWidth + x.
          lineBitmap.getPixels(wordDotLine, 0, lineWidth, 0, 0, lineWidth, lineBitmap.getHeight());
          //像素二值化阈值
          int sw = ixvodorPrinterManager.defaultBufferSize;
          for (int y = 0; y < realBufferSize; y++) {

            // Collects up to eight bit characters at a time, most significant bit first, and is
            // reset after each byte is written.
            StringBuilder serialNumber = new StringBuilder();
            for (int x = 0; x < lineWidth; x++) {

              //获取图Bitmap数据源像素点
              int p = y * lineWidth + x;
              if (p > wordDotLine.length) {
                break;
              }
              int pixel = wordDotLine[p];
              // Each colour channel is snapped to 0 or 255 against the threshold, and alpha is
              // kept.
              int r2 = (wordDotLine[p] & 0xff0000) >> 16 >= sw ? 0xff : 0;
              int g2 = (wordDotLine[p] & 0xff00) >> 8 >= sw ? 0xff : 0;
              int b2 = (wordDotLine[p] & 0xff) >= sw ? 0xff : 0;
              // The arithmetic shift sign-extends high alpha values, but the shift back by 24
              // below restores the original byte.
              int a2 = (wordDotLine[p] & 0xff000000) >> 24;
              pixel = a2 << 24 | r2 << 16 | g2 << 8 | b2;
              // Only fully transparent black or opaque white count as blank; any other snapped
              // colour, including light grey above the threshold with partial alpha, prints a dot.
              if (pixel != Color.TRANSPARENT && pixel != Color.WHITE) {
                serialNumber.append("1");
              } else {
                serialNumber.append("0");
              }
              //行末不足8位时补零
              if (x == lineWidth - 1) {
                // Pads a short final byte with zero bits, e.g. a width of 10 leaves 2 bits after
                // the first byte, which become "xx000000".
                if (serialNumber.length() < 8) {
                  int zero = 8 - serialNumber.length();
                  for (int i = 0; i < zero; i++) {
                    serialNumber.append("0");
                  }
                }
              }
              //每8个像素组成一个字节
              if (serialNumber.length() == 8) {
                // The string is read as base 2, and values over 127 wrap to negative through the
                // byte cast.
                byte point = (byte) Integer.parseInt(serialNumber.toString(), 2);
                // Gives the byte index within the row for the last pixel of the group. Example: x
                // 7 gives 0, x 15 gives 1, and x 9 at width 10 gives 1, all offset by y *
                // bitWidth.
                int posiA = ((x + 7) / 8 * 8 + 1) / 8 - 1 + y * bitWidth;
                dots[posiA] = (byte) (point & 0xff);
                //每两个字节交换顺序
                if ((posiA + 1) % 2 == 0) {
                  // When the odd index of a pair has just been written, it swaps with the even one
                  // before it, so each byte pair goes out high and low reversed. Parity is taken
                  // on the whole buffer index, so with an odd bitWidth pairs cross row boundaries.
                  byte temp = dots[posiA - 1];
                  dots[posiA - 1] = dots[posiA];
                  dots[posiA] = temp;
                }
                serialNumber = new StringBuilder();
              }
            }
          }
          // Each slice records its width in dots, its row count and its top row within the label.
          // Left is always 0.
          ixvodorPrinterByteArrayHelper helper = new ixvodorPrinterByteArrayHelper();
          helper.setWidth(lineWidth);
          helper.setHeight(realBufferSize);
          helper.setLeft(0);
          helper.setTop(r * preSendBufferSize);
          // Only the compressed bytes are stored; the uncompressed size can still be derived as
          // bytes per row times height.
          helper.setByteArray(LZOUtil.lzo1xCompress(dots));
          dotList.add(helper);
          //回收本次打印内容，避免OOM
          if (!lineBitmap.isRecycled()) {
            lineBitmap.recycle();
          }
        }
        if (!tempBitmap.isRecycled()) {
          tempBitmap.recycle();
        }
      }
      tempBitmaps.clear();
      // The caller's background is recycled and cleared from labelParam, so it cannot be reused
      // after this call.
      if (labelParam.getBackground() != null) {
        if (!labelParam.getBackground().isRecycled()) {
          labelParam.getBackground().recycle();
          labelParam.setBackground(null);
        }
      }
      if (!outBitMap.isRecycled()) {
        outBitMap.recycle();
      }
      // The list is empty only if the label has no rows to slice.
      return dotList;
    } catch (Exception e) {
      System.out.println("生成块点阵内容异常，原因：" + e.toString());
      // Failures outside the block loop also return null; callers must treat null as a failed
      // render.
      return null;
    }
  }
}
