package com.ixvodor.house_print.widget.base_widget.utils.crop;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.ixvodor.house_print.databinding.CropImageViewBinding;

/**
 * Image with a crop window over it (layout crop_image_view). The image is fitted inside the view;
 * getActualCropRect gives the window in the bitmap's own pixels and getCroppedImage cuts that part
 * out. The aspect ratio applies only while it is fixed.
 */
public class CropImageView extends FrameLayout {

    private final ImageView imageView;
    private final CropOverlayView overlayView;
    private Bitmap bitmap;
    /** where the bitmap is drawn in this view */
    private final RectF bitmapRect = new RectF();

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        CropImageViewBinding binding = CropImageViewBinding.inflate(LayoutInflater.from(context), this);
        imageView = binding.ImageViewImage;
        overlayView = binding.CropOverlayView;
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
    }

    public void setImageBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        imageView.setImageBitmap(bitmap);
        updateBitmapRect();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (changed) {
            updateBitmapRect();
        }
    }

    private void updateBitmapRect() {
        int width = getWidth();
        int height = getHeight();
        if (bitmap == null || width == 0 || height == 0) {
            bitmapRect.setEmpty();
        } else {
            float scale = Math.min((float) width / bitmap.getWidth(), (float) height / bitmap.getHeight());
            float drawnWidth = bitmap.getWidth() * scale;
            float drawnHeight = bitmap.getHeight() * scale;
            float left = (width - drawnWidth) / 2;
            float top = (height - drawnHeight) / 2;
            bitmapRect.set(left, top, left + drawnWidth, top + drawnHeight);
        }
        overlayView.setBitmapRect(bitmapRect);
    }

    public void setFixedAspectRatio(boolean fixedAspectRatio) {
        overlayView.setFixedAspectRatio(fixedAspectRatio);
    }

    public void setAspectRatio(int aspectRatioX, int aspectRatioY) {
        overlayView.setAspectRatio(aspectRatioX, aspectRatioY);
    }

    public int getBitmapWidth() {
        return bitmap == null ? 0 : bitmap.getWidth();
    }

    /**
     * @return the crop window in bitmap pixels, inside the bitmap; empty without an image
     */
    public RectF getActualCropRect() {
        if (bitmap == null || bitmapRect.isEmpty()) {
            return new RectF();
        }
        RectF window = overlayView.getCropWindowRect();
        float scale = bitmapRect.width() / bitmap.getWidth();
        float left = Math.max(0, (window.left - bitmapRect.left) / scale);
        float top = Math.max(0, (window.top - bitmapRect.top) / scale);
        float right = Math.min(bitmap.getWidth(), (window.right - bitmapRect.left) / scale);
        float bottom = Math.min(bitmap.getHeight(), (window.bottom - bitmapRect.top) / scale);
        return new RectF(left, top, right, bottom);
    }

    /**
     * @return the part of the bitmap under the crop window, or null without an image
     */
    public Bitmap getCroppedImage() {
        RectF rect = getActualCropRect();
        if (bitmap == null || rect.width() < 1 || rect.height() < 1) {
            return null;
        }
        return Bitmap.createBitmap(bitmap, (int) rect.left, (int) rect.top, (int) rect.width(), (int) rect.height());
    }

    /**
     * Turns the image by degrees (clockwise); the view shows the turn, then the turned bitmap.
     */
    public void rotateImageWithAnimation(int degrees) {
        if (bitmap == null) {
            return;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        Bitmap rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        ValueAnimator animator = ValueAnimator.ofFloat(0, degrees);
        animator.setDuration(200);
        animator.addUpdateListener(animation -> imageView.setRotation((float) animation.getAnimatedValue()));
        animator.addListener(new android.animation.AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(android.animation.Animator animation) {
                imageView.setRotation(0);
                imageView.setImageBitmap(bitmap);
            }
        });
        // the turned bitmap is in place at once, so a crop taken during the animation is right
        bitmap = rotated;
        updateBitmapRect();
        animator.start();
    }
}
