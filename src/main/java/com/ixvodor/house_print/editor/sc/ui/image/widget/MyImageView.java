/*
 * Shows one photo from a file path, rotated by the angle FileUtils reads from that file, in a
 * single child ImageView and sizes its own height to the photo's aspect ratio. On attach it finds
 * the enclosing ImageMultipleEditor and adds the ImageView, and it takes all touches inside its
 * visible area. A tap with little movement selects or deselects this view in the editor, which is
 * then redrawn and the listener notified. setImage decodes the bitmap; when an image is replaced
 * after the child exists, it also recomputes the height and pushes the bitmap into the child.
 */
package com.ixvodor.house_print.editor.sc.ui.image.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PointF;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.ixvodor.house_print.widget.base_widget.ui.takePhoto.models.Image;
import com.ixvodor.utils_lib.ConversionUtils;
import com.ixvodor.utils_lib.FileUtils;

import timber.log.Timber;

public class MyImageView extends LinearLayout {
    private Image image;
    private Context mContext;
    private Bitmap mBitmap;
    /**
     * Only flipped by setUpDown and read through isUpDown; nothing here draws differently because
     * of it.
     */
    private boolean isUpDown = false;
    //初始化View的高
    private int initViewHeight = 0;

    /**
     * Overwritten on attach by the nearest ImageMultipleEditor ancestor, if one exists.
     */
    private ImageMultipleEditor mImageMultipleEditor;
    public MyImageView(Context context) {
        // Passes a null editor, so the editor comes only from the parent walk in
        // onAttachedToWindow.
        this(context, null);
    }

    public MyImageView(Context context, ImageMultipleEditor imageMultipleEditor) {
        super(context);
        this.mContext = context;
        this.mImageMultipleEditor = imageMultipleEditor;
        initAttributes();
    }

    private void initAttributes() {
        setClickable(true);
        setFocusable(true);
    }

    public int getFilterIndex() {
        return filterIndex;
    }

    public Image getImage() {
        return image;
    }

    public int getInitViewHeight() {
        return initViewHeight;
    }

    /**
     * Decodes the file again on each call with default decode options, independent of mBitmap,
     * which setImage decodes as RGB_565; image must already be set.
     */
    public Bitmap getOriginalBitmap() {
        //计算图片旋转角度
        int angle = FileUtils.readPictureDegree(image.path);
        //根据路径生成bitmap
        Bitmap bitmap = BitmapFactory.decodeFile(image.path);
        //根据角度进行旋转
        return FileUtils.rotatingImageView(angle, bitmap);
    }

    public Bitmap getShowBitmap() {
        return mBitmap;
    }

    public boolean isUpDown() {
        return isUpDown;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Walks up the parent chain and keeps the first ImageMultipleEditor found, or the previous
        // value if none is found.
        ViewParent parentView = this.getParent();
        while (parentView != null) {
            if (parentView instanceof ImageMultipleEditor) {
                mImageMultipleEditor = (ImageMultipleEditor) parentView;
                break;
            }
            else {
                parentView = parentView.getParent();
            }
        }
        // This ImageView becomes child 0, which setImage and setShowBitmap later reach through
        // getChildAt(0); with FIT_XY and MATCH_PARENT width the bitmap is stretched to the view
        // width.
        ImageView imageView = new ImageView(mContext);
        imageView.setAdjustViewBounds(true);
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        LayoutParams ll = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        addView(imageView, ll);
        imageView.setImageBitmap(mBitmap);
    }

    /**
     * Global visible rect and raw event coordinates are both in screen space, so any touch inside
     * this view is taken from the children and handled by onTouchEvent.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        Rect mainEditorFrame = new Rect();
        //获取本View的可见区域
        getGlobalVisibleRect(mainEditorFrame);
        if (mainEditorFrame.contains(ConversionUtils.MathFloat(ev.getRawX()), ConversionUtils.MathFloat(ev.getRawY()))) {
            return true;
        }
        return false;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // A zero size would make the view ratio divide by zero.
        if (w == 0 || h == 0) {
            return;
        }
        else if (mBitmap != null) {

            int bW = mBitmap.getWidth();
            int bH = mBitmap.getHeight();
            // Both ratios pass through MathFloat with argument 1 before comparing. Example: bitmap
            // 4000x3000 in a 1080x1920 view differs, so the height becomes 1080*3000/4000 = 810.
            if (ConversionUtils.MathFloat((float) bW / (float) bH, 1) == ConversionUtils.MathFloat((float) w / (float) h, 1)) {
                // initViewHeight keeps only the first height seen; later size changes do not
                // update it.
                if (initViewHeight == 0) {
                    initViewHeight = h;
                }
            }
            else {
                int height = ConversionUtils.MathFloat((float) w * (float) bH / (float) bW);
                //设置本View的高度
                getLayoutParams().height = height;
                if (initViewHeight == 0) {
                    initViewHeight = height;
                }
            }
           
        }
    }

    private PointF startMovePoint = new PointF();

    private PointF endMovePoint = new PointF();

    private boolean hasMovedTouch = false;// 是否移动过了

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Stops the scroll view from taking the gesture on press; the move branch allows
                // it again.
                if (mImageMultipleEditor.getScrollView() != null) {
                    mImageMultipleEditor.getScrollView().requestDisallowInterceptTouchEvent(true);
                }
                startMovePoint.set(event.getRawX(), event.getRawY() );
                break;

            case MotionEvent.ACTION_MOVE:
                endMovePoint.set(event.getRawX(), event.getRawY());

                final float movedX = endMovePoint .x - startMovePoint.x;
                final float movedY = endMovePoint.y - startMovePoint.y ;
                // The delta is measured between consecutive move events, because the start point
                // is reset to the end point below, not from the press. A drag of 10 px per event
                // is never counted as movement and ends as a tap.
                if (Math.abs(movedX) > 30 || Math.abs(movedY) > 30) {//滑动超过30认为是移动了
                    hasMovedTouch = true;
                }

                startMovePoint.set(endMovePoint.x, endMovePoint.y);
                if (mImageMultipleEditor.getScrollView() != null) {
                    mImageMultipleEditor.getScrollView().requestDisallowInterceptTouchEvent(false);
                }
                break;

            case MotionEvent.ACTION_UP:
                // Fresh points so the next gesture starts clean.
                startMovePoint = new PointF();;
                endMovePoint = new PointF();
                if (hasMovedTouch) {
                    hasMovedTouch = false;
                }
                else {
                    // Tapping the selected view deselects it; tapping any other view selects this
                    // one, hiding the clip button when the selection changes.
                    if (mImageMultipleEditor.getMyImageView() != null && mImageMultipleEditor.getMyImageView() == this) {
                        mImageMultipleEditor.setMyImageView(null);
                        mImageMultipleEditor.setShowClipButton(false);
                    }
                    else {
                        if (mImageMultipleEditor.getMyImageView() != this) {
                            mImageMultipleEditor.setShowClipButton(false);
                        }
                        mImageMultipleEditor.setMyImageView(this);
                    }

                    // Redraws the editor so its selection display follows the new selected view.
                    mImageMultipleEditor.invalidate();
                    if (mIMyImageViewInterface != null) {
                        mIMyImageViewInterface.SingleTag();
                    }

                }
                if (mImageMultipleEditor.getScrollView() != null) {
                    mImageMultipleEditor.getScrollView().requestDisallowInterceptTouchEvent(false);
                }
                // Reports the click so accessibility and click listeners see the tap.
                performClick();
                break;
        }
        return super.onTouchEvent(event);
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    /**
     * Receives SingleTag after each tap that changes selection; may be null.
     */
    private  IMyImageViewInterface mIMyImageViewInterface;


    public void setFilterIndex(int filterIndex) {
        this.filterIndex = filterIndex;
    }

    /**
     * 滤镜模式
     */
    public int filterIndex = 0;

    public void setIMyImageViewInterface(IMyImageViewInterface IMyImageViewInterface) {
        mIMyImageViewInterface = IMyImageViewInterface;
    }

    public  interface IMyImageViewInterface{
        void SingleTag();
    }

    public void setImage(Image image) {
        // Null images and images with the same path as the current one are ignored.
        if (image != null && (this.image == null || !this.image.path.equals(image.path) )) {
            boolean isChangeImage = false;
            // Only replacing an image while the child already exists updates the display here; a
            // first image is shown when onAttachedToWindow adds the child.
            if (this.image != null && getChildCount() > 0) {
                //替换图片
                isChangeImage = true;
            }
            this.image = image;
            //计算图片旋转角度
            int angle = FileUtils.readPictureDegree(image.path);
            BitmapFactory.Options options = new BitmapFactory.Options();
            // RGB_565 keeps no alpha and uses two bytes per pixel.
            options.inPreferredConfig = Bitmap.Config.RGB_565;
            //根据路径生成bitmap
            mBitmap = BitmapFactory.decodeFile( image.path , options);
            //根据角度进行旋转
            mBitmap = FileUtils.rotatingImageView(angle, mBitmap);
            if (isChangeImage) {
                int bW = mBitmap.getWidth();
                int bH = mBitmap.getHeight();
                // Height follows the bitmap ratio at the current width, for example 1080 * 4000 /
                // 3000 = 1440; a view not yet laid out has width 0 and gives 0.
                int height = ConversionUtils.MathFloat((float) this.getWidth() * (float) bH / (float) bW);
                initViewHeight = height;
                Timber.e("----------isChangeImage----------->" + getHeight() + "-------------->initViewHeight = " + initViewHeight);
                //设置本View的高度
                ViewGroup.LayoutParams params = this.getLayoutParams();
                params.height = initViewHeight;
                this.setLayoutParams(params);

                ImageView imageView = (ImageView) this.getChildAt(0);
                LayoutParams ll = (LayoutParams) imageView.getLayoutParams();
                ll.height = initViewHeight;
                // Resets the child's margin so the new image starts at the top of this view.
                ll.topMargin = 0;
                imageView.setLayoutParams(ll);

                //设置生成的bitmap
                setShowBitmap(mBitmap);
            }

        }
     
    }
   

    //设置显示的Bitmap
    public void setShowBitmap(Bitmap bitmap) {
        // Needs child 0 to exist, so it only works after onAttachedToWindow has added the
        // ImageView.
        this.mBitmap = bitmap;
        ((ImageView) getChildAt(0)).setImageBitmap(mBitmap);
    }

    public void setUpDown() {
        isUpDown = !isUpDown;
    }
}
