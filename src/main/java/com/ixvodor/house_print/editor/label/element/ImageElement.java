/*
 * Places, filters and draws one picture inside a padded box on a label editor, and turns it to and
 * from a TemplateLayer. A path is routed to Glide in loadBitmap(String, callback), and the decoded
 * bitmap comes back through OnLoadBitmapCallback, usually into loadBitmap(Bitmap). That method
 * stores the source, builds the filtered copy and the brightness paint, then schedules a redraw
 * that onDrawBeforeParent carries out. Saved layers hold content coordinates without padding,
 * relative to the parent's line origin; every load method adds the padding back. onZoom depends on
 * the size that onZoomStart records, so onZoomStart must run first.
 */
package com.ixvodor.house_print.editor.label.element;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.PictureDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.ixvodor.base_room.LocalDB;
import com.ixvodor.base_room.entity.StickerRecentEntity;
import com.ixvodor.connect_library.utils.DeviceUtils;
import com.ixvodor.house_print.editor.label.ui.free.EditElementHelper;
import com.ixvodor.house_print.editor.label.ui.free.FreeEditorActivity;
import com.ixvodor.house_print.editor.label.ui.free.FreeElementLayout;
import com.ixvodor.house_print.editor.label.ui.gap.GapElementLayout;
import com.ixvodor.house_print.editor.label.utils.BitmapUtils;
import com.ixvodor.house_print.widget.base_widget.bean.TemplateLayer;
import com.ixvodor.house_print.widget.base_widget.event.MaterialRecentEvent;
import com.ixvodor.house_print.widget.base_widget.user.UserManager;
import com.ixvodor.house_print.widget.base_widget.utils.PrintThemeChange;
import com.ixvodor.utils_lib.ImageFilterUtils;

import org.greenrobot.eventbus.EventBus;

public class ImageElement extends FreeBaseElement implements LoadElementCallback {
    /**
     * Created lazily on the first coverToFilterType call and then reused.
     */
    private ImageFilterUtils utils;
    /**
     * Set by loadBitmap(String, callback) before decoding starts, and written to the layer data by
     * getTemplate.
     */
    private String imagePath;
    /** 源位图 */
    private Bitmap srcBitmap;
    private Bitmap showBitmap;
    /** 颜色过滤之后的位图 */
    private Bitmap bitmap;
    /** 对比度参数 */
    private float contrastValue = -1;
    /** 亮度参数 */
    private float brightnessValue = -1;
    /**
     * Together with bitmapHeight, gives the source rectangle for the unrotated draw; both must
     * match the bitmap in the bitmap field or the wrong region is drawn.
     */
    private float bitmapWidth = 0;
    private float bitmapHeight = 0;
    /**
     * -1 means no filter chosen; coverToFilterType(-1) falls to its default branch and returns the
     * unwhitened source.
     */
    private int filterType = -1;
    /**左右翻转*/
    private boolean isReverse;
    /**
     * Carries the brightness/contrast color filter applied to every drawBitmap call; with a null
     * filter the pixels are drawn unchanged.
     */
    private Paint brightPaint;
    private PointF mViewCenterPoint = new PointF();
    /** 默认尺寸 */
    private float defaultHeight = 12 * PrintThemeChange.dpiConvertPx();
    private float defaultWidth = defaultHeight;
    /**
     * Box size captured by onZoomStart; every onZoom step scales from this snapshot, not from the
     * current size, so steps do not compound.
     */
    private float zoomStartWidth;
    private float zoomStartHeight;

    public ImageElement(Context context) {
        this(context, null);
    }

    public ImageElement(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public ImageElement(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        brightPaint = new Paint();
    }

    /**
     * A brightness of -1 or 0 clears the color filter, even if a contrast value is set. Filter
     * type 0 uses the source as is, without whitening. Any other type goes through
     * coverToFilterType. Null input leaves all state untouched.
     */
    public void loadBitmap(Bitmap srcBitmap) {
        if (srcBitmap == null) {
            return;
        }
        if (brightnessValue != -1 && brightnessValue != 0) {
            ColorMatrixColorFilter colorFilter = com.ixvodor.utils_lib.BitmapUtils.getImageColorMatrixFilter(brightnessValue, contrastValue);
            brightPaint.setColorFilter(colorFilter);
        } else {
            brightPaint.setColorFilter(null);
        }
        this.srcBitmap = srcBitmap;
        if (filterType != 0) {
            this.bitmap = coverToFilterType(filterType);
        } else {
            this.bitmap = srcBitmap;
        }
        // Taken from the source, so the filtered bitmap must keep the source's dimensions for the
        // draw rectangle to match.
        bitmapWidth = srcBitmap.getWidth();
        bitmapHeight = srcBitmap.getHeight();
        // postInvalidate is used rather than invalidate, so this can be called off the UI thread.
        postInvalidate();
    }

    /**
     * 直接导入图片
     * @param srcBitmap bitmap
     */
    public void loadBitmapByMenuItem(Bitmap srcBitmap, boolean isNoPadding){
        if (srcBitmap == null) {
            return;
        }
        if (brightnessValue != -1 && brightnessValue != 0) {
            ColorMatrixColorFilter colorFilter = getImageColorMatrixFilter(brightnessValue, contrastValue);
            brightPaint.setColorFilter(colorFilter);
        }
        this.srcBitmap = srcBitmap;
        // Whitening is the result for filter type 0; any other type overwrites it with
        // coverToFilterType, which whitens the source again itself.
        this.bitmap = BitmapUtils.coverToWhite(srcBitmap, false);
        if (filterType != 0) {
            this.bitmap = coverToFilterType(filterType);
        }
        bitmapWidth = bitmap.getWidth();
        bitmapHeight = bitmap.getHeight();
        /*按照默认高度计算bitmap缩放值*/
        float defaultMax = defaultHeight;
        if (isNoPadding)
        {
            defaultMax = defaultHeight - getBitmapPadding();
        }
        // Example with defaultHeight 96 and padding 10 on a 200x100 bitmap: without isNoPadding
        // the scale is 0.96, giving a 212x116 box. With isNoPadding, defaultMax is 86 and the box
        // is 192x106, so the whole box height equals defaultHeight plus one padding.
        float scale = defaultMax/bitmapHeight;
        setMaxWidth(bitmapWidth * scale + getBitmapPadding() * 2);
        setMaxHeight(bitmapHeight * scale + getBitmapPadding() * 2);
        if (getType() == 2)
        {
            EventBus.getDefault().post(new MaterialRecentEvent(3));
        }
    }

    /**
     * 从最近 导入图片
     * @param srcBitmap bitmap
     */
    public void loadBitmapByRecentModel(Bitmap srcBitmap, int initWidth, int initHeight){
        if (srcBitmap == null) {
            return;
        }
        if (brightnessValue != -1 && brightnessValue != 0) {
            ColorMatrixColorFilter colorFilter = getImageColorMatrixFilter(brightnessValue, contrastValue);
            brightPaint.setColorFilter(colorFilter);
        }
        this.srcBitmap = srcBitmap;
        this.bitmap = BitmapUtils.coverToWhite(srcBitmap, false);
        if (filterType != 0) {
            this.bitmap = coverToFilterType(filterType);
        }
        bitmapWidth = bitmap.getWidth();
        bitmapHeight = bitmap.getHeight();
        setMaxWidth(initWidth + getBitmapPadding() * 2);
        setMaxHeight(initHeight + getBitmapPadding() * 2);
    }


    /**
     * Replaces the paint filter directly without updating brightnessValue or contrastValue, so
     * getTemplate still saves the stored values.
     */
    public void setLightForBitmap(ColorMatrixColorFilter colorMatrixColorFilter) {
        if (brightPaint == null)
        {
            brightPaint = new Paint();
        }
        brightPaint.setColorFilter(colorMatrixColorFilter);
        postInvalidate();
    }

    /**
     * Only stores the values; they take effect when a loadBitmap method next builds the color
     * filter, and no redraw is requested.
     */
    public void setBrightAndContrast(float brightValue, float contrastValue) {
        this.brightnessValue = brightValue;
        this.contrastValue = contrastValue;
    }

    public float getContrastValue() {
        return contrastValue;
    }

    public float getBrightnessValue() {
        return brightnessValue;
    }

    /**
     * Maps a progress value to a contrast gain; positive values step 0.04 per unit and negative
     * values 0.003. For example, 100 gives 5, 50 gives 3 and -100 gives 0.7.
     */
    private float progress2contrast(float progress) {
        float threshold = 4f;
        float progressProportion = 100;
        if (progress < 0) {
            threshold = 0.3f;
        }
        return 1 + ((progress * (threshold / progressProportion)));
    }

    /**
     * Maps progress to an additive channel offset of 1.28 per unit, so 100 gives 128 and -50 gives
     * -64.
     */
    private float progress2brightness(float progress) {
        return progress * (128f / 100);
    }

    /**
     * Builds a 4x5 color matrix that multiplies R, G and B by the contrast gain and adds the
     * brightness offset.
     */
    private ColorMatrixColorFilter getImageColorMatrixFilter(float brightness, float contrast) {
        ColorMatrix cm = new ColorMatrix();
        // The contrast gain and the brightness offset apply to the RGB rows only; alpha is kept.
        float[] myBrightnessArray = new float[]{
                progress2contrast(contrast), 0, 0, 0, progress2brightness(brightness),
                0, progress2contrast(contrast), 0, 0, progress2brightness(brightness),
                0, 0, progress2contrast(contrast), 0, progress2brightness(brightness),
                0, 0, 0, 1, 0};
        cm.set(myBrightnessArray);
        return new ColorMatrixColorFilter(cm);
    }

    /**
     * x and y are final view coordinates that already include the padding shift. The filter type
     * is only stored here; a bitmap load must follow for it to be drawn.
     */
    private void loadLayer(TemplateLayer layer, float x, float y) {
        setData(layer.getData());
        setBitmapAngle(layer.getLayerAngle());
        setRotation(layer.getRotationAngle());
        setReverse(layer.isFlip());
        setFilterType(layer.getFilterType());
        setMaxWidth(layer.getWidth() + getBitmapPadding() * 2);
        setMaxHeight(layer.getHeight() + getBitmapPadding() * 2);
        setZ(layer.getzIndex());
        setBrightAndContrast(layer.getBrightValue(), layer.getContrastValue());
        setX(x);
        setY(y);
    }


    @Override
    public void copy(TemplateLayer layer) {
        // Uses the layer's x and y directly as view positions, with no parent offset and no
        // padding correction.
        loadLayer(layer, layer.getX(), layer.getY());
    }

    public void loadBitmap(String path, OnLoadBitmapCallback callback) {
        if (TextUtils.isEmpty(path)) {
            return;
        }
        imagePath = path;
        if (path.startsWith("http")) {
            if (path.toUpperCase().endsWith(".SVG")) {
                loadSvgBitmap(path, callback);
            } else {
                glideLoadBitmap(path, callback);
            }
        } else {
            if (path.toUpperCase().endsWith(".SVG")) {
                loadSvgBitmap("file://" + path, callback);
            } else {
                glideLoadBitmap("file://" + path, callback);
            }
        }
    }

    /**
     * Glide 加载图片
     *
     * @param path 图片地址
     */

    public void glideLoadBitmap(String path, OnLoadBitmapCallback callback) {
        // Only onResourceReady is overridden, so the callback is invoked only on success; on a
        // failed load nothing happens.
        Glide.with(getContext())
                .asBitmap()
                .load(path)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        callback.onLoad(resource);
                    }
                });
    }


    /**
     * Glide 加载 svg 图片
     *
     * @param path 图片地址
     */
    public void loadSvgBitmap(String path, OnLoadBitmapCallback callback) {
        // The SVG is rasterized at its intrinsic size into an ARGB_8888 bitmap, so the result has
        // exactly the drawable's own pixel dimensions.
        Glide.with(getContext())
                .as(PictureDrawable.class)
                .load(path)
                .into(new SimpleTarget<PictureDrawable>() {
                    @Override
                    public void onResourceReady(@NonNull PictureDrawable resource, @Nullable Transition<? super PictureDrawable> transition) {
                        int width = resource.getIntrinsicWidth();
                        int height = resource.getIntrinsicHeight();
                        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                        Canvas canvas = new Canvas(bitmap);
                        resource.setBounds(0, 0, width, height);
                        resource.draw(canvas);
                        callback.onLoad(bitmap);
                    }
                });
    }


    /**
     * The stored filter type changes only when a bitmap was produced, so a null result leaves both
     * the picture and the type as they were.
     */
    public void replaceBitmap(int filterType) {
        Bitmap filteredBitmap = coverToFilterType(filterType);
        if (filteredBitmap != null) {
            this.bitmap = filteredBitmap;
            this.filterType = filterType;
            postInvalidate();
        }
    }

    /**
     * Maps the editor's filter index (0 to 6) onto ImageFilterUtils indexes, or onto a black/white
     * conversion at threshold 127 for type 1. Each call starts again from the whitened source, so
     * filters never stack. Unknown indexes return the raw source without whitening.
     */
    public Bitmap coverToFilterType(int filterType) {
        if (utils == null) {
            utils = new ImageFilterUtils(getContext());
        }
       Bitmap srcBitmap = BitmapUtils.coverToWhite(this.srcBitmap, false);

        Bitmap bitmap;
        switch (filterType) {
            case 0:
                bitmap = utils.getFilterBitmap(srcBitmap, 0);
                break;
            case 1:
                bitmap = BitmapUtils.convertToBMW(srcBitmap, 127);
                break;
            case 2:
                bitmap = utils.getFilterBitmap(srcBitmap, 4);
                break;
            case 3:
                bitmap = utils.getFilterBitmap(srcBitmap, 11);
                break;
            case 4:
                bitmap = utils.getFilterBitmap(srcBitmap, 2);
                break;
            case 5:
                bitmap = utils.getFilterBitmap(srcBitmap, 8);
                break;
            case 6:
                bitmap = utils.getFilterBitmap(srcBitmap, 10);
                break;
            default:
                bitmap = this.srcBitmap;
                break;
        }

        return bitmap;
    }

    @Override
    void onDrawBeforeParent(Canvas canvas) {
        // Works on a local reference so flipping and rotating never replace the stored bitmap;
        // both are redone on every draw.
        Bitmap bitmap = this.bitmap;
        if (bitmap != null) {
            if (isReverse()) {
                try {
                    // If flipping throws, the exception is printed and the unflipped bitmap is
                    // drawn.
                    bitmap = BitmapUtils.adjustBitmapRotation(bitmap);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (getBitmapAngle() != 0) {
                Matrix matrix = new Matrix();
                matrix.setRotate(getBitmapAngle());
                // Rotated pixels are scaled into the box minus padding on both sides and drawn at
                // the padding offset.
                Bitmap rotatedBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                Bitmap resizeBitmap = Bitmap.createScaledBitmap(rotatedBitmap, (int) (getMaxWidth() - getBitmapPadding() * 2), (int) (getMaxHeight() - getBitmapPadding() * 2), true);
                canvas.drawBitmap(resizeBitmap, getBitmapPadding(), getBitmapPadding(), brightPaint);
            } else {
                // The destination is the box inset by padding. For example, with a 212x116 box and
                // padding 10, the picture fills 10,10 to 202,106 and stretches to that size.
                RectF rectF = new RectF(getBitmapPadding(),getBitmapPadding(), (int)(getMaxWidth() - getBitmapPadding()), (int)(getMaxHeight() - getBitmapPadding()));
                canvas.drawBitmap(bitmap,new Rect(0,0,(int)bitmapWidth,(int)bitmapHeight),rectF, brightPaint);
            }
        }
    }

    public Bitmap getSrcBitmap() {
        return srcBitmap;
    }

    public Bitmap getShowBitmap() {
        return showBitmap;
    }

    public boolean isReverse() {
        return isReverse;
    }

    public void setReverse(boolean reverse) {
        isReverse = reverse;
        invalidate();
    }

    /**
     * Exact float comparison, so values from separate arithmetic may not match.
     */
    public boolean isSameBrightness(float alpha) {
        if (brightnessValue == alpha) {
            return true;
        }
        return false;
    }

    public boolean isSameFilterType(int filterType) {
        return this.filterType == filterType;
    }

    public int getFilterType() {
        return filterType;
    }

    public void setFilterType(int filterType) {
        this.filterType = filterType;
    }

    public String getImagePath() {
        return imagePath;
    }

    /**
     * minus is a scale factor applied to the content size recorded at zoom start, excluding
     * padding. Example: start width 212 with padding 10 and minus 1.5 gives 192 × 1.5 + 20 = 308.
     * A step is ignored only when both sides fall below four paddings, or when either side exceeds
     * 20 times the default.
     */
    public void onZoom(float minus) {
        // The center is taken from the box before resizing, so the element grows or shrinks around
        // that fixed point.
        float centerX = getX() + getMaxWidth() / 2;
        float centerY = getY() + getMaxHeight() / 2;

        float newZoomWidth = (zoomStartWidth - getBitmapPadding() * 2) * minus + getBitmapPadding() * 2;
        float newZoomHeight = (zoomStartHeight - getBitmapPadding() * 2) * minus + getBitmapPadding() * 2;
        float minWidth = getBitmapPadding() * 4;
        float minHeight = minWidth;
        float maxWidth = defaultWidth * 20;
        float maxHeight = defaultHeight * 20;
        if (newZoomWidth < minWidth && newZoomHeight < minHeight) {
            return;
        }

        if (newZoomWidth > maxWidth || newZoomHeight > maxHeight) {
            return;
        }

        setMaxWidth(newZoomWidth);
        setMaxHeight(newZoomHeight);

        // 保持中心点不变
        float newX = centerX -  getMaxWidth() / 2;
        float newY = centerY - getMaxHeight() / 2;
        setX(newX);
        setY(newY);
        requestLayout();
    }


    /**
     * Must be called before onZoom; otherwise the start size is 0 and every step collapses to
     * padding only.
     */
    public void onZoomStart() {
        zoomStartWidth = getMaxWidth();
        zoomStartHeight = getMaxHeight();
        mViewCenterPoint.x = (getX() + getMeasuredWidth() / 2f);
        mViewCenterPoint.y = (getY() + getMeasuredHeight() / 2f);
        if (getContext() instanceof FreeEditorActivity) {
            // The editor helper is told which element is zooming only when the host is
            // FreeEditorActivity; onZoomEnd clears it with null.
            EditElementHelper.get().notificationElementLayoutDispatchView(this);
        }
    }

    public void onZoomEnd()
    {
        if (getContext() instanceof FreeEditorActivity) {
            EditElementHelper.get().notificationElementLayoutDispatchView(null);
        }
    }

    /**
     * Position is stored relative to the parent's line origin and shifted by the padding, so x and
     * y mark the content's top-left. For a parent of any other type, x and y are not set. Width
     * and height also exclude the padding: a 212x116 box is saved as 192x96.
     */
    @Override
    public TemplateLayer getTemplate(View parent) {
        TemplateLayer layer = new TemplateLayer();
        layer.setId("");
        layer.setType(getType());
        if (parent instanceof FreeElementLayout)
        {
            FreeElementLayout elementLayout = ((FreeElementLayout) parent);
            layer.setX(getX() + getBitmapPadding() - elementLayout.getLineRectF().left);
            layer.setY(getY() + getBitmapPadding() - elementLayout.getLineRectF().top);
        }
        else if (parent instanceof GapElementLayout)
        {
            GapElementLayout elementLayout = (GapElementLayout)parent;
            layer.setX(getX() + getBitmapPadding() - elementLayout.getLineLeft());
            layer.setY(getY() + getBitmapPadding() - elementLayout.getLineTop());
        }
        layer.setScale(1f);
        layer.setWidth(getMaxWidth() - getBitmapPadding() * 2);
        layer.setHeight(getMaxHeight() - getBitmapPadding() * 2);
        layer.setFlip(isReverse());
        layer.setRotationAngle(getRotation());
        layer.setLayerAngle(getBitmapAngle());
        layer.setBrightValue(getBrightnessValue());
        layer.setContrastValue(getContrastValue());
        layer.setData(imagePath);
        layer.setFilterType(getFilterType());
        layer.setInternet(false);
        layer.setDraggable(true);
        layer.setZIndex((int)getZ());
        return layer;
    }

    @Override
    public TemplateLayer getTemplateLayer() {
        View parent = (View) getParent();
        return getTemplate(parent);
    }

    /**
     * Reverses getTemplate's conversion: the line origin is added back and the padding subtracted.
     * A parent of neither type gives offset 0. The bitmap is reloaded from the data that loadLayer
     * has just set.
     */
    @Override
    public void refreshSelf(TemplateLayer layer) {
        float parentX = 0;
        float parentY = 0;
        if (getParent() instanceof FreeElementLayout)
        {
            parentX = ((FreeElementLayout)getParent()).getLineRectF().left;
            parentY = ((FreeElementLayout)getParent()).getLineRectF().top;
        }
        if (getParent() instanceof GapElementLayout)
        {
            parentX = ((GapElementLayout)getParent()).getLineLeft();
            parentY = ((GapElementLayout)getParent()).getLineTop();
        }
        loadLayer(layer, parentX + layer.getX() - getBitmapPadding(), parentY + layer.getY() - getBitmapPadding());
        loadBitmap(getData(), this::loadBitmap);
    }

    /**
     * Receives the decoded bitmap; Glide calls it only after a successful load.
     */
    public interface OnLoadBitmapCallback {
        void onLoad(Bitmap bitmap);
    }

    @Override
    public void loadHistory(TemplateLayer layer, FreeElementLayout parent) {
        loadLayer(layer, parent.getLineRectF().left + layer.getX() - getBitmapPadding(), parent.getLineRectF().top + layer.getY() - getBitmapPadding());
        parent.addView(this);
        loadBitmap(layer.getData(), this::loadBitmap);
    }

    @Override
    public void loadModel(TemplateLayer layer, FreeElementLayout parent, float modelWidth, float modelHeight) {
        parent.addView(this);
        float containerOffset = modelWidth;
        float tempX =  containerOffset + layer.getX() * parent.getBorderScale() - getBitmapPadding();
        float tempY = parent.getBorderY() + layer.getY() * parent.getBorderScale() - getBitmapPadding();
        setX(tempX);
        setY(tempY);
        setMaxWidth(layer.getWidth() * parent.getBorderScale() + getBitmapPadding() * 2);
        setMaxHeight(layer.getHeight() * parent.getBorderScale() + getBitmapPadding() * 2);
        setZ(layer.getzIndex());
        setBitmapAngle(layer.getLayerAngle());
        setRotation(layer.getRotationAngle());
        setReverse(layer.isFlip());
        setBrightAndContrast(layer.getBrightValue(), layer.getContrastValue());
        setFilterType(layer.getFilterType());
        // The element is drawn first. Then, for layer type 2 only, the sticker is recorded in the
        // local recent-sticker table and a MaterialRecentEvent is posted.
        loadBitmap(layer.getData(), bitmap -> {
            loadBitmap(bitmap);
            if (layer.getType() == 2)
            {
                try{
                    // A layer id that is not an integer throws here; the catch below prints it,
                    // and nothing is recorded or posted.
                    int materialId = Integer.parseInt(layer.getId());
                    int deviceForTheme = DeviceUtils.getDeviceForTheme(parent.getContext());
                    StickerRecentEntity stickerRecentEntity = new StickerRecentEntity();
                    stickerRecentEntity.setPath(layer.getData());
                    stickerRecentEntity.setLocalPath(layer.getData());
                    stickerRecentEntity.setId(materialId);
                    stickerRecentEntity.setDevice(deviceForTheme);
                    stickerRecentEntity.setUserId(UserManager.instance().getUserId());
                    stickerRecentEntity.setWidthByModel((int)layer.getWidth());
                    stickerRecentEntity.setHeightByModel((int)layer.getHeight());
                    stickerRecentEntity.setInsertTime(System.currentTimeMillis());
                    // The lookup is by device theme and path. An existing row keeps its id and
                    // model size but gets a fresh insert time before being inserted again.
                    StickerRecentEntity sticker = LocalDB.instance().getStickerRecentEntityDao().queryStickerRecentEntity(deviceForTheme, layer.getData());
                    if (sticker == null)
                    {
                        LocalDB.instance().getStickerRecentEntityDao().insertSticker(stickerRecentEntity);
                    }
                    else
                    {
                        sticker.setPath(layer.getData());
                        sticker.setLocalPath(layer.getData());
                        sticker.setInsertTime(System.currentTimeMillis());
                        LocalDB.instance().getStickerRecentEntityDao().insertSticker(sticker);
                    }
                    EventBus.getDefault().post(new MaterialRecentEvent(3));
                }catch (Exception e)
                {
                    e.printStackTrace();
                }

            }
        });
    }

    @Override
    public void loadPreview(TemplateLayer layer, FreeElementLayout parent, float scale) {
        // Example: layer x 20 at scale 2 with padding 10, line padding 1 and dpiConvertPx 8 gives
        // 40 − 10 + 8 = 38. The content size is scaled, and one padding is added on each side.
        parent.addView(this);
        float containerOffset = getBitmapPadding();
        float tempX = layer.getX() * (scale) - containerOffset + parent.getLinePadding() * PrintThemeChange.dpiConvertPx();
        float tempY = layer.getY() * (scale) - containerOffset + parent.getLinePadding() * PrintThemeChange.dpiConvertPx();
        float maxWidth = layer.getWidth() * (scale)  + getBitmapPadding() * 2;
        float maxHeight = layer.getHeight() * (scale)  + getBitmapPadding() * 2;
        setX(tempX);
        setY(tempY);
        setZ(layer.getzIndex());
        setMaxWidth(maxWidth);
        setMaxHeight(maxHeight);
        setBitmapAngle(layer.getLayerAngle());
        setRotation(layer.getRotationAngle());
        setBrightAndContrast(layer.getBrightValue(), layer.getContrastValue());
        setReverse(layer.isFlip());
        setFilterType(layer.getFilterType());
        loadBitmap(layer.getData(), this::loadBitmap);
    }
}
