/*
 * Turns a label description into printer dot data. It paints the label's blocks (text, lines,
 * rectangles and images) onto an ARGB canvas rotated by the print direction, then centres that
 * canvas in a bitmap exactly as wide as the print head. Each row is then thresholded into 1-bit
 * dots packed eight to a byte and cut into chunks of at most 4096 bytes. The bytes of each chunk
 * are swapped in pairs and LZO1X-compressed into an ixvodorPrinterByteArrayHelper that records its
 * top row. The static pixelScale is overwritten by every call, so concurrent calls share it, and
 * an exception reaching the outer handler makes the call return null.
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

/***
 * P20点阵内容生成
 */
public class CreateP20DotArray {

    /**
     * Scale for the axis that becomes the label length; replaced by the _pixelScale argument at
     * the start of every getDotArrayFromPixelsForP20 call, so it holds whatever the last call
     * passed.
     */
    public static float pixelScale = 0.87684727F;
    /**
     * Volatile so the double-checked locking in getInstance publishes a fully constructed object.
     */
    private static volatile CreateP20DotArray instance = null;
    /**
     * Lazily creates the shared instance; the second null check inside the lock stops two threads
     * that both passed the first check from each creating one.
     */
    public static CreateP20DotArray getInstance() {
        if (instance == null) {
            synchronized (CreateP20DotArray.class) {
                if (instance == null) {
                    instance = new CreateP20DotArray();
                }
            }
        }
        return instance;
    }

    /*
        创建标签图片的点阵数组
     */
    public ArrayList<ixvodorPrinterByteArrayHelper> getDotArrayFromPixelsForP20(ixvodorPrinterLabelParamHelper _labelParamsHelper,
                                                                        int _paperWidth, int _paperHeight,
                                                                        int _direction, float _startSpace, float _pixelScale, int _printheadWidthByte) {
        ArrayList<ixvodorPrinterByteArrayHelper> _arrayList = null;
        Bitmap _bitmap = null;
        // The _startSpace argument serves as the scale for the axis padded to a multiple of 8, the
        // one opposite to pixelScale.
        float scale = _startSpace;
        pixelScale = _pixelScale;
        Bitmap _bitmap1 = null;
        try {
            _arrayList = new ArrayList<ixvodorPrinterByteArrayHelper>();
            ArrayList<Bitmap> _bitmapList = new ArrayList<Bitmap>();

            //构建 bitmap
            int _mergeBitmap_width, _mergeBitmap_height, _printheadWidth, _labelLength;
            // Print head width in dots; the final bitmap is exactly this wide.
            _printheadWidth = _printheadWidthByte * 8;
            // Directions 1 and 3 are quarter turns: the paper height is scaled by scale and padded
            // because after the 90 or 270 degree rotation it becomes the canvas width, while the
            // paper width becomes the label length.
            if (_direction == 1 || _direction == 3) {
                _mergeBitmap_width = ixvodorPrinterManager.MathFloat(_paperWidth * pixelScale);
                _mergeBitmap_height = ixvodorPrinterManager.MathFloat(_paperHeight * scale);

                // Pads up to the next multiple of 8 so rows pack into whole bytes, e.g. 13 becomes
                // 16 and anything below 8 becomes 8.
                if (_mergeBitmap_height < 8)
                    _mergeBitmap_height = 8;
                else if (_mergeBitmap_height % 8 > 0)
                    _mergeBitmap_height += 8 - _mergeBitmap_height % 8;
                _labelLength = _mergeBitmap_width;
            } else {
                // Directions 0 and 2 keep the axes: the width is scaled by scale and padded, and
                // the height, scaled by pixelScale, is the label length.
                _mergeBitmap_width = ixvodorPrinterManager.MathFloat(_paperWidth * scale);
                _mergeBitmap_height = ixvodorPrinterManager.MathFloat(_paperHeight * pixelScale);

                if (_mergeBitmap_width < 8)
                    _mergeBitmap_width = 8;
                else if (_mergeBitmap_width % 8 > 0)
                    _mergeBitmap_width += 8 - _mergeBitmap_width % 8;
                _labelLength = _mergeBitmap_height;
            }
            // Clears no paint flags and sets anti-aliasing and bitmap filtering on every draw
            // through a canvas using this filter.
            PaintFlagsDrawFilter _paintFlagsDrawFilter = new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
            // Without a background a blank bitmap of the padded size is made; otherwise the
            // background is stretched to that size without filtering.
            if (_labelParamsHelper.getBackground() == null) {
                _bitmap1 = Bitmap.createBitmap(_mergeBitmap_width, _mergeBitmap_height, Bitmap.Config.ARGB_8888);
            } else {
                _bitmap1 = Bitmap.createScaledBitmap(_labelParamsHelper.getBackground(), _mergeBitmap_width, _mergeBitmap_height, false);
            }

            Matrix _matrix0 = new Matrix();
            // Whole-label rotation in degrees; reused later to turn each cropped block the same
            // way.
            float v = _direction * 90;
            // Rotation about the centre; for 90 or 270 the new bitmap has width and height
            // swapped, so in every direction the padded dimension ends up as the canvas width and
            // the label length as its height.
            _matrix0.setRotate(v, _bitmap1.getWidth() / 2f, _bitmap1.getHeight() / 2f);
            Bitmap rotateBitmap0= Bitmap.createBitmap(_bitmap1, 0, 0, _bitmap1.getWidth(), _bitmap1.getHeight(), _matrix0, false);
            // A Canvas needs a mutable bitmap, and createBitmap with a matrix may return an
            // immutable one.
            if (!rotateBitmap0.isMutable()) {
                rotateBitmap0 = rotateBitmap0.copy(Bitmap.Config.ARGB_8888, true);
            }
            _bitmap1=rotateBitmap0;
            Canvas _canvas = new Canvas(rotateBitmap0);
            // White fills a blank label; drawing transparent over a background leaves its pixels
            // unchanged.
            if (_labelParamsHelper.getBackground() == null) {
                _canvas.drawColor(Color.WHITE);
            } else {
                _canvas.drawColor(Color.TRANSPARENT);
            }
            _canvas.setDrawFilter(_paintFlagsDrawFilter);

            //往bitmap 填充内容
            for (int i = 0; i < _labelParamsHelper.getBlockParamList().size(); i++) {
                //获取计算数据
                ixvodorPrinterBlockParamHelper _bph = _labelParamsHelper.getBlockParamList().get(i);
                Paint _paint = _bph.getPaint();
                // Java keeps the sign of %, so a block rotation of -90 stays -90 here.
                float _block_rotation = _bph.getRotation() % 360;
                float _block_width_dp = _bph.getWidth();
                float _block_height_dp = _bph.getHeight();
                float _block_left_dp = _bph.getLeft();
                float _block_top_dp = _bph.getTop();
                // For text, the block width grows to the widest measured line so no line is
                // clipped; a block with no text lines is skipped entirely.
                if (_bph.getViewType() == ixvodorPrinterBlockParamHelper.ViewTypeEnum.text) //文字宽度修正
                {
                    String[] _textParams = _bph.getBlockTextParamList();
                    if (_textParams == null) {
                        continue;
                    }
                    for (String _txtStr : _textParams) {
                        float _txtWidth_Height[] = ixvodorPrinterManager.getPaintMeasureTextSize(_txtStr, _bph.isVerticalText(), _paint);
                        _block_width_dp = Math.max(_block_width_dp, _txtWidth_Height[0]); //文字实际占用宽度修正
                    }
                }
                int _block_width = ixvodorPrinterManager.MathFloat(_block_width_dp);
                int _block_height = ixvodorPrinterManager.MathFloat(_block_height_dp);
                int _block_left = ixvodorPrinterManager.MathFloat(_block_left_dp);
                int _block_top = ixvodorPrinterManager.MathFloat(_block_top_dp);

                //获取当前block在图片上的实际位置
                int l_left, l_top;
                // Block offsets use the same axis scales as the paper size, keeping positions
                // aligned with the scaled canvas.
                if (_direction == 1 || _direction == 3) {
                    l_left = ixvodorPrinterManager.MathFloat(_block_left * pixelScale);
                    l_top = ixvodorPrinterManager.MathFloat(_block_top * scale);
                } else {
                    l_left = ixvodorPrinterManager.MathFloat(_block_left * scale);
                    l_top = ixvodorPrinterManager.MathFloat(_block_top * pixelScale);
                }
                int l_width, l_height;
                // Only a sum of exactly 90 or 270 swaps the scales, so the block's width is scaled
                // like the paper axis it lies along. Negative sums are brought into 0 to 360 first.
                float rotation = ((_direction * 90 + _block_rotation) % 360 + 360) % 360;
                if (rotation == 90 || rotation == 270) {
                    l_width = ixvodorPrinterManager.MathFloat(_block_width * pixelScale);
                    l_height = ixvodorPrinterManager.MathFloat(_block_height * scale);
                } else {
                    l_width = ixvodorPrinterManager.MathFloat(_block_width * scale);
                    l_height = ixvodorPrinterManager.MathFloat(_block_height * pixelScale);
                }
                // Blocks that scale to zero or negative size draw nothing and are skipped.
                if (l_width <= 0 || l_height <= 0) //无需处理
                {
                    continue;
                }
                Bitmap _bitmapBlock = Bitmap.createBitmap(l_width, l_height, Bitmap.Config.ARGB_8888);//创建此Block的图片
                Canvas _canvasBlock = new Canvas(_bitmapBlock);
                _canvasBlock.drawColor(Color.TRANSPARENT);
                // Scaling the block canvas by the same factors used for l_width and l_height lets
                // content be drawn in unscaled block units and still fill the block bitmap.
                if (rotation == 90 || rotation == 270) {
                    _canvasBlock.scale(pixelScale, scale);
                } else {
                    _canvasBlock.scale(scale, pixelScale);
                }

                if (_bph.getViewType() != ixvodorPrinterBlockParamHelper.ViewTypeEnum.text) //文字不开启抗锯齿
                {
                    _canvasBlock.setDrawFilter(_paintFlagsDrawFilter);
                }
                if (_bph.getViewType() == ixvodorPrinterBlockParamHelper.ViewTypeEnum.text) { //文字处理
                    try {
                        if (_bph.getBlockTextParamList() == null) {
                            continue;
                        }
                        // Anti-aliasing and dithering are off so glyph edges stay hard before
                        // thresholding to 1-bit dots.
                        _paint.setAntiAlias(false);
                        _paint.setDither(false);
                        Paint.FontMetrics fontMetrics = _paint.getFontMetrics();
                        int _texTotalHeight = _block_height;
                        float _text_height = ixvodorPrinterManager.getPaintMeasureTextSize(_bph.getBlockTextParamList()[0], _bph.isVerticalText(), _paint)[1];
                        // Lines that fit are the block height divided by one line's measured
                        // height, clamped to at least 1 and at most the number of strings. E.g.
                        // height 60 and line height 20 give 3; with only 2 strings it is 2, and
                        // each line rect is then 60 / 2 = 30 high.
                        int _textCount = Math.round(_texTotalHeight / _text_height);
                        if (_textCount < 1) _textCount = 1;
                        if (_textCount > _bph.getBlockTextParamList().length)
                            _textCount = _bph.getBlockTextParamList().length;
                        int _rectHeight = _texTotalHeight / _textCount;
                        //首次创建后可复用
                        Rect rect = new Rect(0, 0, _block_width, _rectHeight);
                        //计算baseline. 绘制文本是依据baseline来确定位置
                        float baseline = (rect.height() / 2f) - (fontMetrics.ascent + fontMetrics.descent) / 2f;
                        // l and t are the drawing anchor: t moves down one rect height per line,
                        // and in horizontal mode l is set per line by the alignment.
                        float l = 0, t = 0;
                        for (int k = 0; k < _textCount; k++) {
                            String _textStr = _bph.getBlockTextParamList()[k];
                            if (_textStr == null) {
                                continue;
                            }
                            // Vertical text is drawn one character at a time on a canvas rotated
                            // -90 degrees, stacking the characters along the block's width.
                            if (_bph.isVerticalText()) {
                                Paint.Align _align = _bph.getPaintTextAlign();
                                float _alignOffset = 0f;
                                // The paint is switched to LEFT and the alignment applied as an
                                // offset instead: half the free width for CENTER, all of it for
                                // RIGHT; the original alignment is restored after the string.
                                if (_align != Paint.Align.LEFT) {
                                    _paint.setTextAlign(Paint.Align.LEFT);
                                    if (_align == Paint.Align.CENTER)
                                    {
                                        _alignOffset = (_block_width - ixvodorPrinterManager.getPaintMeasureTextSize(_textStr, _bph.isVerticalText(), _paint)[0]) / 2f;
                                    } else {
                                        _alignOffset = _block_width - ixvodorPrinterManager.getPaintMeasureTextSize(_textStr, _bph.isVerticalText(), _paint)[0];
                                    }
                                }
                                // save and restore confine the rotation and translation to this
                                // string, so the next line starts from the unrotated block canvas.
                                _canvasBlock.save();
                                _canvasBlock.rotate(-90, l, t);
                                _canvasBlock.translate(-rect.height(), _alignOffset);
                                float l2 = 0f;
                                for (int ii = 0; ii < _textStr.length(); ii++) {
                                    char w = _textStr.charAt(ii);
                                    float[] letter2Width = ixvodorPrinterManager.getPaintMeasureFontSize(w, _bph.isVerticalText(), _paint); //获取文字字型实际宽高
                                    // The baseline is recomputed from each character's measured
                                    // size so each glyph is centred in its own cell; l2 then
                                    // advances by that same size.
                                    baseline = letter2Width[0] / 2f - (fontMetrics.ascent + fontMetrics.descent) / 2f; //修正baseline
                                    _canvasBlock.drawText(String.valueOf(w), l, t + l2 + baseline, _paint);

                                    // The underline is drawn per character, 2 units before the end
                                    // of that character's cell; for a block rotated 180 its end
                                    // points are taken differently.
                                    if (_bph.getPaintTextUnderLine()) { //是否开启下划线
                                        Paint _lPaint = new Paint();
                                        _lPaint.setStrokeWidth(2f);
                                        float underLine_left = l, underLine_top = letter2Width[1];
                                        if (_block_rotation == 180) {
                                            underLine_left = l + letter2Width[1];
                                            underLine_top = l;
                                        }
                                        _canvasBlock.drawLine(underLine_left, t + l2 + letter2Width[0] - 2f, underLine_top, t + l2 + letter2Width[0] - 2f, _lPaint);
                                    }
                                    l2 += letter2Width[0];
                                }
                                _canvasBlock.restore();
                                _paint.setTextAlign(_align);
                            } else {
                                // When the paint has a text skew, an offset of line height times
                                // the tangent of its absolute value is taken from the anchor, half
                                // of it for CENTER and all of it for RIGHT.
                                float skewOffset = _paint.getTextSkewX() == 0 ? 0 : (rect.height() * (float) Math.tan(Math.abs(_paint.getTextSkewX()))); //考虑斜体情况
                                // The anchor x follows the block's alignment: the middle of the
                                // block for CENTER, its right edge for RIGHT; LEFT keeps l as it
                                // is.
                                switch (_bph.getPaintTextAlign()) { //对齐方式
                                    case LEFT:
                                        break;
                                    case CENTER:
                                        l = _block_width / 2f - skewOffset / 2;
                                        break;
                                    case RIGHT:
                                        l = _block_width - skewOffset;
                                        break;
                                }
                                _canvasBlock.drawText(_textStr, l, t + baseline, _paint);
                                if (_bph.getPaintTextUnderLine()) { //是否开启下划线
                                    Paint _lPaint = new Paint();
                                    _lPaint.setStrokeWidth(2f);
                                    // The underline sits 2 units above the bottom of the line rect
                                    // and spans the measured text width, starting half or all of
                                    // that width left of the anchor to match CENTER or RIGHT
                                    // alignment.
                                    float top = t + rect.height() - 2f, left2 = l;
                                    switch (_bph.getPaintTextAlign()) { //对齐方式
                                        case LEFT:
                                            break;
                                        case CENTER:
                                            left2 = l - _paint.measureText(_textStr) / 2;
                                            break;
                                        case RIGHT:
                                            left2 = l - _paint.measureText(_textStr);
                                            break;
                                    }

                                    _canvasBlock.drawLine(left2, top, left2 + _paint.measureText(_textStr), top, _lPaint);
                                }
                            }
                            // The next line is drawn one rect height lower.
                            t += rect.height();
                        }
                    } catch (Exception e) {
                        // A text drawing failure is only printed; the block is still cropped and
                        // placed with whatever was drawn.
                        System.out.println("重写文本至图片异常，原因：" + e.toString());
                    }
                }
                // Matches every view type whose name ends in "line", including rectangle_line.
                if (_bph.getViewType().toString().endsWith("line")) {
                    try {
                        //线条重画
                        Paint _vp = new Paint();
                        _vp.setStrokeWidth(_bph.getLineWidth());
                        _vp.setAntiAlias(true);
                        _vp.setStyle(Paint.Style.STROKE);
                        // Half the stroke width; shifting the path by it keeps the stroke, which
                        // is centred on the path, inside the block.
                        float offset2 = _bph.getLineWidth() / 2f;

                        Path _pa_py = new Path();
                        // The rectangle outline runs along the top, right, bottom and left edges
                        // inset by half a stroke, e.g. stroke 4 on a block 20 high puts the top at
                        // 2 and the bottom at 18; the path is not closed.
                        if (_bph.getViewType() == ixvodorPrinterBlockParamHelper.ViewTypeEnum.rectangle_line) {
                            int r_r = ixvodorPrinterManager.MathFloat(_block_width_dp + 0 - offset2);
                            int r_b = ixvodorPrinterManager.MathFloat(_block_height_dp + offset2 - offset2 * 2);
                            _pa_py.moveTo(0, offset2);
                            _pa_py.lineTo(r_r, offset2);
                            _pa_py.lineTo(r_r, r_b);
                            _pa_py.lineTo(0 + offset2, r_b);
                            _pa_py.lineTo(0 + offset2, offset2);
                        } else {
                            // Other line types draw one horizontal line across the block, half a
                            // stroke below its top.
                            _pa_py.moveTo(0, offset2);//此点为 多边形的起点
                            _pa_py.lineTo(_block_width + 0, offset2);
                        }
                        _canvasBlock.drawPath(_pa_py, _vp);
                    } catch (Exception ex) {
                        System.out.println("重绘线、框至图片异常，原因：" + ex.toString());
                    }
                }
                if (_bph.getViewType() == ixvodorPrinterBlockParamHelper.ViewTypeEnum.image) {
                    // Images use a fresh fill paint instead of the block's paint.
                    _paint = new Paint(); //重新定义
                    _paint.setStrokeWidth(1);
                    _paint.setAntiAlias(true);
                    _paint.setStyle(Paint.Style.FILL);
                    if (_bph.getBitmap() == null) {
                        continue;
                    }
                    // A mutable ARGB copy is drawn and recycled in finally, leaving the block's
                    // own bitmap untouched.
                    Bitmap _bitmap_tem = _bph.getBitmap().copy(Bitmap.Config.ARGB_8888, true);
                    if (_bitmap_tem == null) {
                        continue;
                    }
                    try {
                        Matrix _matrix = new Matrix();
                        // The image is shrunk by getImageScaleMultiple and centred, e.g. a 200
                        // wide bitmap with multiple 2 is drawn 100 wide at x = (120 - 100) / 2 =
                        // 10 in a 120 wide block.
                        _matrix.postScale(1f / _bph.getImageScaleMultiple(), 1f / _bph.getImageScaleMultiple());
                        float x = (_block_width - _bitmap_tem.getWidth() / _bph.getImageScaleMultiple()) / 2f;
                        float y = (_block_height - _bitmap_tem.getHeight() / _bph.getImageScaleMultiple()) / 2f;
                        _matrix.postTranslate(x, y); //设置图片居中
                        _canvasBlock.drawBitmap(_bitmap_tem, _matrix, _paint);
                        _matrix.postTranslate(-x, -y);
                    } catch (Exception ex) {
                        System.out.println("重写图像至图片异常，原因：" + ex.toString());
                        // On failure the block is skipped without being placed, and finally still
                        // recycles the copy.
                        continue;
                    } finally {
                        if (!_bitmap_tem.isRecycled()) {
                            _bitmap_tem.recycle();
                        }
                    }
                }

                //图片点阵裁切
                Matrix matrix = new Matrix();
                // Turns the finished block by its own rotation about its centre; 90 or 270 swaps
                // its width and height.
                matrix.setRotate(_block_rotation, _bitmapBlock.getWidth() / 2f, _bitmapBlock.getHeight() / 2f);
                Bitmap rotateBitmap = Bitmap.createBitmap(_bitmapBlock, 0, 0, _bitmapBlock.getWidth(), _bitmapBlock.getHeight(), matrix, false);
                // The paper rect is in unrotated label coordinates, the same space as l_left and
                // l_top.
                Rect rect_paper = new Rect(0, 0, _mergeBitmap_width, _mergeBitmap_height);
                Rect rect_2 = new Rect(l_left, l_top, l_left + rotateBitmap.getWidth(), l_top + rotateBitmap.getHeight());
                // rect_block is the part of the placed block that gets drawn; when it is empty the
                // block is dropped.
                Rect rect_block = ixvodorPrinterManager.getNewBlockRect(rect_paper, rect_2);
                if (!rect_block.isEmpty()) { //裁切图片点阵
                    // The crop start is relative to the block, e.g. l_left -10 with
                    // rect_block.left 0 cuts from 10 pixels into the block.
                    Bitmap cropBitmap = Bitmap.createBitmap(rotateBitmap, rect_block.left - l_left, rect_block.top - l_top, rect_block.width(), rect_block.height(), null, false);
                    if (!rotateBitmap.isRecycled()) {
                        rotateBitmap.recycle();
                    }
                    Matrix matrix2 = new Matrix();
                    // Turns the crop by the label rotation so it matches the rotated canvas.
                    matrix2.setRotate(v, cropBitmap.getWidth() / 2f, cropBitmap.getHeight() / 2f);
                    Bitmap rotateBitmap2 = Bitmap.createBitmap(cropBitmap, 0, 0, cropBitmap.getWidth(), cropBitmap.getHeight(), matrix2, false);

                    // These give where the crop's top-left lands on the rotated canvas for each
                    // direction. For a W by H label, a block at (x, y) of size w by h stays at (x,
                    // y) for 0, moves to (H - y - h, x) for 90, (W - x - w, H - y - h) for 180 and
                    // (y, W - x - w) for 270, with negative positions counted as 0.
                    int[] _offset0 = new int[]{
                            Math.max(l_left, 0), //0
                            Math.max(l_top, 0)
                    };
                    int[] _offset1 = new int[]{
                            _mergeBitmap_height - Math.max(l_top, 0) - rect_block.height(), //1
                            Math.max(l_left, 0),
                    };

                    int[] _offset2 = new int[]{ //2
                            _mergeBitmap_width - Math.max(l_left, 0) - rect_block.width(),
                            _mergeBitmap_height - Math.max(l_top, 0) - rect_block.height(),
                    };

                    int[] _offset3 = new int[]{
                            Math.max(l_top, 0),
                            _mergeBitmap_width - Math.max(l_left, 0) - rect_block.width(), //3
                    };

                    Point point = new Point(0, 0);//block标记位置
                    switch (_direction) {
                        case 0:
                        // Unknown directions fall back to the direction 0 position.
                        default:
                            point.x = _offset0[0];
                            point.y = _offset0[1];
                            break;
                        case 1:
                            point.x = _offset1[0];
                            point.y = _offset1[1];
                            break;
                        case 2:
                            point.x = _offset2[0];
                            point.y = _offset2[1];
                            break;
                        case 3:
                            point.x = _offset3[0];
                            point.y = _offset3[1];
                            break;
                    }
                    // Clamped so the crop never starts outside the canvas.
                    if (point.x < 0) {
                        point.x = 0;
                    }
                    if (point.y < 0) {
                        point.y = 0;
                    }

                    _canvas.drawBitmap(rotateBitmap2, point.x, point.y, null);

                    // Each placed block goes to saveDebugImage named "block_" plus its 1-based
                    // block index.
                    ixvodorPrinterManager.getInstance().saveDebugImage(rotateBitmap2,"block_"+(i+1));

                    if (!rotateBitmap2.isRecycled()) {
                        rotateBitmap2.recycle();
                    }
                } else {
                    if (!rotateBitmap.isRecycled()) {
                        rotateBitmap.recycle();
                    }
                }
            }

            //创建 标签图片点阵数据
            int _bitmap_width = _printheadWidth;
            // The final bitmap is as high as the rotated label, which equals the label length.
            int _bitmap_height = _bitmap1.getHeight();
            //创建最终合成的位图，宽度固定为打印头宽度
            _bitmap = Bitmap.createBitmap(_bitmap_width, _bitmap_height, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(_bitmap);
            canvas.drawColor(Color.TRANSPARENT);
            canvas.setDrawFilter(_paintFlagsDrawFilter);
            // 计算居中位置并绘制内容位图
            int left1 = (_bitmap.getWidth() - _bitmap1.getWidth()) / 2;
            if (left1 >= 0) {
                canvas.drawBitmap(_bitmap1, left1, 0, null);
            } else {
                int sourceLeft = Math.abs(left1);
                int sourceRight = _bitmap1.getWidth() - sourceLeft;
                int sourceBottom = _bitmap.getHeight();
                Rect sourceRect = new Rect(sourceLeft, 0, sourceRight, sourceBottom);
                int destRight = _bitmap.getWidth();
                int destBottom = _bitmap.getHeight();
                Rect destRect = new Rect(0, 0, destRight, destBottom);
                canvas.drawBitmap(_bitmap1, sourceRect, destRect, null);
            }
            if (!_bitmap1.isRecycled()) {
                _bitmap1.recycle();
            }
            //保存合并后的labelbitmap
            _bitmapList.add(_bitmap);

            int label_width, label_height;

            for (int i = 0; i < _bitmapList.size(); i++) {
                Bitmap bitmap = _bitmapList.get(i);
                ixvodorPrinterManager.getInstance().saveDebugImage(bitmap,"label_" + (i + 1));

                // The bitmap is head-wide and label-length high, so these minimums equal the head
                // width and the label length.
                label_width = Math.min(bitmap.getWidth(), _printheadWidth);
                label_height = Math.min(bitmap.getHeight(), _labelLength);
                // Bytes per row, rounded up for a partial byte.
                int _lineByteNum = label_width / 8;
                if (label_width % 8 > 0) _lineByteNum++;
                // Rows per chunk so a chunk holds at most 4096 bytes, e.g. 48 bytes per row gives
                // 85 rows, and 200 rows become chunks of 85, 85 and 30. A head width of 0 divides
                // by zero here, which the outer handler turns into a null return.
                int maxRecords = 4096 / _lineByteNum;
                int sheetCount = label_height / maxRecords, parhRecordCount = label_height % maxRecords;
                if (parhRecordCount > 0) sheetCount++;
                for (int j = 0; j < sheetCount; j++) {
                    int recordCount = maxRecords;
                    if (j == sheetCount - 1) {
                        recordCount = label_height - j * maxRecords;
                    }
                    //截图位图 block
                    Bitmap _bitmap_block = Bitmap.createBitmap(bitmap, 0, j * maxRecords, label_width, recordCount);

                    //位图对应点阵
                    byte _dot_byteArray[] = new byte[_lineByteNum * recordCount];
                    // Pixels are read row by row with stride label_width, so pixel (m, k) is at k
                    // * label_width + m.
                    int _dot_pixels[] = new int[_bitmap_block.getWidth() * _bitmap_block.getHeight()];
                    _bitmap_block.getPixels(_dot_pixels, 0, label_width, 0, 0, label_width, _bitmap_block.getHeight());//获取位图的像素
                    int _defBufferSize = ixvodorPrinterManager.defaultBufferSize;
                    for (int k = 0; k < recordCount; k++) {
                        StringBuilder _strByte = new StringBuilder();
                        for (int m = 0; m < label_width; m++) {
                            int index = k * label_width + m;
                            if (index > _dot_pixels.length) {
                                break;
                            }
                            int grey = _dot_pixels[index];
                            // Each colour channel is thresholded at defaultBufferSize to 0 or 255;
                            // the alpha shift sign-extends, but shifting back by 24 restores the
                            // same top byte.
                            int red = ((grey & 0x00ff0000) >> 16);
                            int green = ((grey & 0x0000ff00) >> 8);
                            int blue = (grey & 0x000000ff);
                            int d = ((grey & 0xff000000) >> 24);
                            if (red >= _defBufferSize) {
                                red = 255;
                            } else red = 0;
                            if (green >= _defBufferSize) {
                                green = 255;
                            } else green = 0;
                            if (blue >= _defBufferSize) {
                                blue = 255;
                            } else blue = 0;

                            grey = (d << 24) | (red << 16) | (green << 8) | blue;

                            // Only an all-zero value (transparent black) or all-ones value (opaque
                            // white) gives a 0 dot; every other value, opaque black included,
                            // gives 1.
                            if (grey == 0 || grey == -1) {
                                _strByte.append("0");
                            } else {
                                _strByte.append("1");
                            }

                            // The last byte of a row is padded with 0 bits when the width is not a
                            // multiple of 8.
                            if (m == (label_width - 1)) {
                                if (_strByte.length() < 8) {
                                    int _padCount = 8 - _strByte.length();
                                    for (int n = 0; n < _padCount; n++) {
                                        _strByte.append("0");
                                    }
                                }
                            }
                            // Bits are collected leftmost pixel first, so it becomes the top bit
                            // of the byte.
                            if (_strByte.length() == 8) {
                                int _intByte = Integer.parseInt(_strByte.toString(), 2);
                                // The byte index within the row is m / 8, e.g. m = 15 gives (22 /
                                // 8) * 8 + 1 = 17, then 17 / 8 - 1 = 1; the row offset k *
                                // _lineByteNum is then added.
                                int _index_byteArray = (m + 7) / 8 * 8 + 1;
                                int __n_index = (_index_byteArray / 8 - 1) + k * _lineByteNum;
                                _dot_byteArray[__n_index] = (byte) (_intByte & 0xff);

                                //交换顺序
                                if ((__n_index + 1) % 2 == 0) {
                                    int value0 = _dot_byteArray[__n_index - 1];
                                    int value1 = _dot_byteArray[__n_index];
                                    _dot_byteArray[__n_index - 1] = (byte) value1;
                                    _dot_byteArray[__n_index] = (byte) value0;
                                }
                                _strByte = new StringBuilder();
                            }
                        }
                    }
                    //保存 图片block点阵对象
                    ixvodorPrinterByteArrayHelper ia_block = new ixvodorPrinterByteArrayHelper();
                    // One entry per chunk: full width, its row count, top at its first row, and
                    // the LZO1X-compressed bytes.
                    ia_block.setWidth(label_width);
                    ia_block.setHeight(recordCount);
                    ia_block.setLeft(0);
                    ia_block.setTop(j * maxRecords);
                    ia_block.setByteArray(LZOUtil.lzo1xCompress(_dot_byteArray));
                    _arrayList.add(ia_block);

                    if (!_bitmap_block.isRecycled()) {
                        _bitmap_block.recycle();
                    }
                }

                if (!bitmap.isRecycled()) {
                    bitmap.recycle();
                }
            }
            _bitmapList.clear();

            // If the caller's background is not yet recycled, it is recycled and cleared from the
            // label parameters, so it cannot be reused after this call.
            if (_labelParamsHelper.getBackground() != null) {
                if (!_labelParamsHelper.getBackground().isRecycled()) {
                    _labelParamsHelper.getBackground().recycle();
                    _labelParamsHelper.setBackground(null);
                }
            }

            if (!_bitmap.isRecycled()) {
                _bitmap.recycle();
            }
        } catch (Exception e) {
            // Any exception reaching here returns null, dropping chunks already built.
            System.out.println("生成块点阵内容异常，原因：" + e.toString());
            return null;
        }
        return _arrayList;
    }


}
