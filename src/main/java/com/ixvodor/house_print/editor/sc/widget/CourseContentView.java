/*
 * Builds a printable timetable-style grid of course cells with optional image overlays and a
 * rounded outer frame, sizing everything as fractions of the scroll container's width, and renders
 * it to bitmaps for printing. initCourseData stores the template and defers layout until the
 * scroll view has been measured; changeGridView then derives cell, line and border sizes and
 * pushes them into the grid view and its enclosing containers, after which setImageViewContent
 * places the images. Cell taps come back through onItemClick, which edits the template's data list
 * in place and refreshes the grid. changeColumns and changeRows rebuild the layout, while
 * createPreview and createHBitmap composite the grid over the whole content.
 */
package com.ixvodor.house_print.editor.sc.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.company.base_library.application.BaseApplication;
import com.ixvodor.base_room.LocalDB;
import com.ixvodor.base_room.entity.TypefaceEntity;
import com.ixvodor.connect_library.utils.DeviceUtils;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.databinding.LayoutCourseContentBinding;
import com.ixvodor.house_print.widget.base_widget.bean.ImageContentBean;
import com.ixvodor.house_print.widget.base_widget.bean.StringContentBean;
import com.ixvodor.house_print.widget.base_widget.bean.TemplatesCourseBean;
import com.ixvodor.house_print.widget.base_widget.utils.ResLoadUtils;
import com.ixvodor.utils_lib.BitmapUtils;

import com.ixvodor.IxvodorPrinterLibrary.SelfSDK.Manage.BitmapJNIUtils;

import org.opencv.utils.ImageOpencvChangeUtils;

import timber.log.Timber;

/**
 * Registers itself as the grid's click listener in init; every method except the constructors and
 * setCurrentCourse reads templatesCourseBean, so they need initCourseData to have run first.
 */
public class CourseContentView extends FrameLayout implements CourseTextView.onItemClickListener {

    private LayoutCourseContentBinding binding;
    /**
     * Shared, mutable template: changeColumns/changeRows write the new size back into it, and
     * onItemClick edits its data list directly.
     */
    private TemplatesCourseBean templatesCourseBean;

    public interface OnViewChangeListener {
        void change();
    }

    /**
     * Text written into a tapped cell; with the default empty string a tap clears a filled cell
     * and adds nothing to an empty one.
     */
    private String currentCourse = "";

    private OnViewChangeListener onViewChangeListener;

    public CourseContentView(@NonNull Context context) {
        this(context, null);
    }

    public CourseContentView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CourseContentView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // init runs here, so binding is non-null for the object's whole life.
        init();
    }

    /**
     * 更改view大小及配置
     */
    private void changeGridView(int columns, int rows) {
        // All sizes scale with layoutScroll's width, so this only gives real sizes after layout;
        // an odd line width is bumped up by one, e.g. 1080 * 0.005 = 5.4 truncates to 5 and
        // becomes 6.
        int lineWidth = (int) (binding.layoutScroll.getWidth() * templatesCourseBean.getLineWidth());
        lineWidth = lineWidth % 2 == 1 ? lineWidth + 1 : lineWidth;
        int itemWidth = (int) (binding.layoutScroll.getWidth() * templatesCourseBean.getItemWidth());
        int itemHeight = (int) (binding.layoutScroll.getWidth() * templatesCourseBean.getItemHeight());
        // Cells plus the lines between them, e.g. 7 columns of 140 px with 6 px lines gives 980 +
        // 36 = 1016 px.
        int coordinatorWidth = columns * itemWidth + (columns - 1) * lineWidth;
        int coordinatorHeight = rows * itemHeight + (rows - 1) * lineWidth;
        Typeface typeface;
        // With a font URL the cached typeface record is looked up by device theme and font id and
        // loaded through ResLoadUtils; otherwise sans-serif is used.
        if (!TextUtils.isEmpty(templatesCourseBean.getFontUrl())) {
            TypefaceEntity entity = LocalDB.instance().getTypefaceEntityDao().queryEntity(DeviceUtils.getDeviceForTheme(BaseApplication.get()), templatesCourseBean.getFontId());
            typeface = ResLoadUtils.getLoadTypeFace(templatesCourseBean.getFontUrl(), entity);
        } else {
            typeface = Typeface.SANS_SERIF;
        }
        //增加横格 格子边框宽度幅
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) binding.coursePrintView.getLayoutParams();
        // An inner border adds one line on each side, so the 1016 px example grows to 1028 px.
        if (templatesCourseBean.getHasInnerBorder() == 1) {
            coordinatorWidth = coordinatorWidth + lineWidth * 2;
            coordinatorHeight = coordinatorHeight + lineWidth * 2;
        }
        layoutParams.width = coordinatorWidth;
        layoutParams.height = coordinatorHeight;
        if (templatesCourseBean.getMargin() != null) {
            // The margin array is read as [top, bottom, left, right], since setMargins takes left,
            // top, right, bottom and gets indices 2, 0, 3, 1.
            layoutParams.setMargins((int) (binding.layoutScroll.getWidth() * templatesCourseBean.getMargin()[2]), (int) (binding.layoutScroll.getWidth() * templatesCourseBean.getMargin()[0]), (int) (binding.layoutScroll.getWidth() * templatesCourseBean.getMargin()[3]), (int) (binding.layoutScroll.getWidth() * templatesCourseBean.getMargin()[1]));
        }
        binding.coursePrintView.setHvScrollView(binding.layoutScroll);
        binding.coursePrintView.setLayoutParams(layoutParams);
        // Font size is scaled by the same container width as the cells, and the template's data
        // list is handed over as the cell contents.
        binding.coursePrintView.addInitInfo(itemWidth, itemHeight, typeface, templatesCourseBean.getHasInnerBorder() == 1, lineWidth, binding.layoutScroll.getWidth() * templatesCourseBean.getFontSize(), templatesCourseBean.getIsBold() == 1, templatesCourseBean.getData());
        binding.coursePrintView.setColumnAndRow(columns, rows);
        //设置整体最外层容器大小
        ViewGroup.LayoutParams contentLayoutParams = binding.layoutPrintContent.getLayoutParams();
        if (templatesCourseBean.getMargin() != null) {
            // The outer content container is the grid plus the template margins on each side, so
            // the grid sits inside it at those margins.
            contentLayoutParams.width = (int) (coordinatorWidth + binding.layoutScroll.getWidth() * templatesCourseBean.getMargin()[2] + binding.layoutScroll.getWidth() * templatesCourseBean.getMargin()[3]);
            contentLayoutParams.height = (int) (coordinatorHeight + binding.layoutScroll.getWidth() * templatesCourseBean.getMargin()[0] + binding.layoutScroll.getWidth() * templatesCourseBean.getMargin()[1]);
        } else {
            contentLayoutParams.width = coordinatorWidth;
            contentLayoutParams.height = coordinatorHeight;
        }
        Timber.e("-------1111------->>>>>>>" + contentLayoutParams.height);
        binding.layoutPrintContent.setLayoutParams(contentLayoutParams);
        //设置格子外框
        FrameLayout.LayoutParams courseLayoutParams = (FrameLayout.LayoutParams) binding.layoutPrintCourse.getLayoutParams();
        // The frame is the content size minus the frame's own margins and is offset by them;
        // without an outer border the background is removed entirely.
        if (templatesCourseBean.getOutBorder() != null) {
            if (templatesCourseBean.getMargin() != null) {
                courseLayoutParams.width = (int) (coordinatorWidth + binding.layoutScroll.getWidth() * templatesCourseBean.getMargin()[2] + binding.layoutScroll.getWidth() * templatesCourseBean.getMargin()[3] - binding.layoutScroll.getWidth() * templatesCourseBean.getOutBorder().getMargin()[2] - binding.layoutScroll.getWidth() * templatesCourseBean.getOutBorder().getMargin()[3]);
                courseLayoutParams.height = (int) (coordinatorHeight + binding.layoutScroll.getWidth() * templatesCourseBean.getMargin()[0] + binding.layoutScroll.getWidth() * templatesCourseBean.getMargin()[1] - binding.layoutScroll.getWidth() * templatesCourseBean.getOutBorder().getMargin()[0] - binding.layoutScroll.getWidth() * templatesCourseBean.getOutBorder().getMargin()[1]);
            } else {
                //                边框视为格子大小 ，框子的大小等于格子大小
                courseLayoutParams.width = (int) (coordinatorWidth - binding.layoutScroll.getWidth() * templatesCourseBean.getOutBorder().getMargin()[2] - binding.layoutScroll.getWidth() * templatesCourseBean.getOutBorder().getMargin()[3]);
                courseLayoutParams.height = (int) (coordinatorHeight - binding.layoutScroll.getWidth() * templatesCourseBean.getOutBorder().getMargin()[0] - binding.layoutScroll.getWidth() * templatesCourseBean.getOutBorder().getMargin()[1]);
            }
            courseLayoutParams.setMargins((int) (binding.layoutScroll.getWidth() * templatesCourseBean.getOutBorder().getMargin()[2]), (int) (binding.layoutScroll.getWidth() * templatesCourseBean.getOutBorder().getMargin()[0]), (int) (binding.layoutScroll.getWidth() * templatesCourseBean.getOutBorder().getMargin()[3]), (int) (binding.layoutScroll.getWidth() * templatesCourseBean.getOutBorder().getMargin()[1]));
            binding.layoutPrintCourse.setLayoutParams(courseLayoutParams);
            // The background must be a GradientDrawable; mutate() keeps the radius and stroke
            // changes from reaching other views sharing the same drawable.
            GradientDrawable gradientDrawable = (GradientDrawable) binding.layoutPrintCourse.getBackground().mutate();
            gradientDrawable.setCornerRadius(binding.layoutScroll.getWidth() * templatesCourseBean.getOutBorder().getRadius());
            gradientDrawable.setStroke((int) (binding.layoutScroll.getWidth() * templatesCourseBean.getOutBorder().getWidth()), getResources().getColor(R.color.black));
            binding.layoutPrintCourse.setBackground(gradientDrawable);
        } else {
            binding.layoutPrintCourse.setBackground(null);
        }
    }

    private void init() {
        // Inflated without a parent and then added as the single child of this FrameLayout.
        binding = LayoutCourseContentBinding.inflate(LayoutInflater.from(getContext()));
        binding.coursePrintView.setOnItemClickListener(this);
        addView(binding.getRoot());
    }

    private void setImageViewContent() {
        int count = binding.layoutPrintContent.getChildCount();
        Timber.e("--------setImageView----------> count = %s", count);
        // The first two children are kept; anything after them is an image view added by an
        // earlier call, removed so repeated calls do not stack images.
        if (count > 2) {
            binding.layoutPrintContent.removeViews(2, count - 2);
        }
        if (templatesCourseBean.getImages() == null || templatesCourseBean.getImages().isEmpty()) {
            return;
        }
        // Each image is sized as a fraction of the scroll width; type picks the anchor, 1 top-left
        // via margins, 2 top-centre, 3 top-right, 4 centre-left, 5 centre-right, 6 bottom-left, 7
        // bottom-centre, 8 bottom-right, using the same [top, bottom, left, right] margin order;
        // any other type stays at the top-left with no margins.
        for (ImageContentBean bean : templatesCourseBean.getImages()) {
            ImageView imageView = new ImageView(getContext());
            int imageWidth = (int) (binding.layoutScroll.getWidth() * bean.getImageWidth());
            int imageHeight = (int) (binding.layoutScroll.getWidth() * bean.getImageHeight());
            FrameLayout.LayoutParams imageLayoutParams = new FrameLayout.LayoutParams(imageWidth, imageHeight);
            float[] margin = bean.getMargin();
            if (bean.getType() == 1) {
                imageLayoutParams.leftMargin = (int) (binding.layoutScroll.getWidth() * margin[2]);
                imageLayoutParams.topMargin = (int) (binding.layoutScroll.getWidth() * margin[0]);
            }
            //        上中  上左已设置
            if (bean.getType() == 2) {
                imageLayoutParams.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
                imageLayoutParams.topMargin = (int) (binding.layoutScroll.getWidth() * margin[0]);
            }
            if (bean.getType() == 3) {
//               上右  右已设置
                imageLayoutParams.gravity = Gravity.TOP | Gravity.RIGHT;
                imageLayoutParams.rightMargin = (int) (binding.layoutScroll.getWidth() * margin[3]);
                imageLayoutParams.topMargin = (int) (binding.layoutScroll.getWidth() * margin[0]);
            }
            if (bean.getType() == 4) {
//                中左
                imageLayoutParams.gravity = Gravity.CENTER_VERTICAL | Gravity.LEFT;
                imageLayoutParams.leftMargin = (int) (binding.layoutScroll.getWidth() * margin[2]);
            }
            if (bean.getType() == 5) {
//                中右
                imageLayoutParams.gravity = Gravity.CENTER_VERTICAL | Gravity.RIGHT;
                imageLayoutParams.rightMargin = (int) (binding.layoutScroll.getWidth() * margin[3]);
            }
            if (bean.getType() == 6) {
//                下左
                imageLayoutParams.gravity = Gravity.BOTTOM | Gravity.LEFT;
                imageLayoutParams.leftMargin = (int) (binding.layoutScroll.getWidth() * margin[2]);
                imageLayoutParams.bottomMargin = (int) (binding.layoutScroll.getWidth() * margin[1]);
            }
            if (bean.getType() == 7) {
//                下中
                imageLayoutParams.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
                imageLayoutParams.bottomMargin = (int) (binding.layoutScroll.getWidth() * margin[1]);
            }
            if (bean.getType() == 8) {
//                下右
                imageLayoutParams.gravity = Gravity.BOTTOM | Gravity.RIGHT;
                imageLayoutParams.rightMargin = (int) (binding.layoutScroll.getWidth() * margin[3]);
                imageLayoutParams.bottomMargin = (int) (binding.layoutScroll.getWidth() * margin[1]);
            }
            imageView.setLayoutParams(imageLayoutParams);
            // Glide loads the image asynchronously, so the view may appear empty until loading
            // finishes.
            Glide.with(getContext()).load(bean.getImagePath()).into(imageView);
            binding.layoutPrintContent.addView(imageView);
        }

    }

    public boolean changeColumns(int columns) {
        // Returns false and does nothing when the count is unchanged; otherwise the grid and
        // template are updated and the layout is rebuilt.
        if (columns == binding.coursePrintView.getColumns()) return false;
        binding.coursePrintView.setColumns(columns);
        templatesCourseBean.setInitColumns(columns);
        changeGridView(binding.coursePrintView.getColumns(), binding.coursePrintView.getRows());
        // Posted so the scroll runs after the new layout pass, bringing the right edge with the
        // added column into view.
        binding.layoutPrintContent.post(() -> {
            binding.layoutScroll.fullScrollHorizontally(View.FOCUS_RIGHT);
        });
        return true;
    }

    public boolean changeRows(int row) {
        // Same flow as changeColumns, but the post scrolls to the bottom so the newest row is
        // visible.
        if (row == binding.coursePrintView.getRows()) return false;
        binding.coursePrintView.setRows(row);
        templatesCourseBean.setInitRows(row);
        changeGridView(binding.coursePrintView.getColumns(), binding.coursePrintView.getRows());
        binding.layoutPrintContent.post(() -> {
            binding.layoutScroll.fullScrollVertically(View.FOCUS_DOWN);
        });
        return true;
    }


    /**
     * hBitmap only supplies the target size: the rotated content is scaled to its width keeping
     * aspect, and needBheight is its height/width ratio, used to convert grid margins into the
     * scaled space.
     */
    public Bitmap createHBitmap(Bitmap hBitmap) {
        float b;
        float needBheight = (float) hBitmap.getHeight() / hBitmap.getWidth();
        Bitmap pBitmap = BitmapUtils.rotateBitmap(BitmapUtils.viewConversionBitmap(binding.layoutPrintContent), 90f);
        b = (float) pBitmap.getWidth() / pBitmap.getHeight();
        pBitmap = Bitmap.createScaledBitmap(pBitmap, hBitmap.getWidth(), (int) (hBitmap.getWidth() / b), true);
//       表格
        FrameLayout.LayoutParams courseLayoutParams = (FrameLayout.LayoutParams) binding.coursePrintView.getLayoutParams();
        Rect margin = new Rect(courseLayoutParams.leftMargin, courseLayoutParams.topMargin, courseLayoutParams.rightMargin, courseLayoutParams.bottomMargin);
        Bitmap hbpb = BitmapUtils.rotateBitmap(BitmapUtils.viewConversionBitmap(binding.coursePrintView), 90f);
        // Grid width is the target width minus the top and bottom margins divided by the ratio,
        // e.g. a 400x800 target (ratio 2.0) with top 20 and bottom 30 gives 400 - 15 - 10 = 375.
        int wbpb = (int) (hBitmap.getWidth() - margin.bottom / needBheight - margin.top / needBheight);
        b = (float) hbpb.getWidth() / hbpb.getHeight();
        hbpb = Bitmap.createScaledBitmap(hbpb, wbpb, (int) (wbpb / b), true);
        // The grid goes through getThresholdWith127 on a mutable RGB_565 copy, while the whole
        // content goes through createPointBitmap, so the two layers are processed differently
        // before being combined.
        hbpb = ImageOpencvChangeUtils.getThresholdWith127(hbpb.copy(Bitmap.Config.RGB_565, true));
        pBitmap = BitmapJNIUtils.createPointBitmap(pBitmap);
        Bitmap bitmap = Bitmap.createBitmap(pBitmap.getWidth(), pBitmap.getHeight(), Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawBitmap(pBitmap, 0, 0, null);
        // The grid is drawn over the processed content, offset by the bottom and left margins
        // divided by the same ratio.
        canvas.drawBitmap(hbpb, margin.bottom / needBheight, margin.left / needBheight, null);
        canvas.save();
        canvas.restore();
        return bitmap;
    }

    /**
     * 横板预览图
     */
    public Bitmap createPreview() {
        // Same composition as createHBitmap but unrotated and unscaled, so the grid is drawn back
        // at its own left/top layout margins inside the content.
        Bitmap coursePrintView = BitmapUtils.viewConversionBitmap(binding.coursePrintView);
        FrameLayout.LayoutParams courseLayoutParams = (FrameLayout.LayoutParams) binding.coursePrintView.getLayoutParams();
        Rect margin = new Rect(courseLayoutParams.leftMargin, courseLayoutParams.topMargin, courseLayoutParams.rightMargin, courseLayoutParams.bottomMargin);
        Bitmap layoutPrintContent = BitmapUtils.viewConversionBitmap(binding.layoutPrintContent);
        coursePrintView = ImageOpencvChangeUtils.getThresholdWith127(coursePrintView);
        layoutPrintContent = BitmapJNIUtils.createPointBitmap(layoutPrintContent);
        Bitmap bitmap = Bitmap.createBitmap(layoutPrintContent.getWidth(), layoutPrintContent.getHeight(), Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawBitmap(layoutPrintContent, 0, 0, null);
        canvas.drawBitmap(coursePrintView, margin.left, margin.top, null);
        canvas.save();
        canvas.restore();
        return bitmap;
    }

    public TemplatesCourseBean getTemplatesCourseBean() {
        return templatesCourseBean;
    }

    /**
     * 初始化格子数据
     */
    public void initCourseData(TemplatesCourseBean templatesCourseBean, OnViewChangeListener onViewChangeListener) {
        // The listener is kept for onItemClick; layout is posted to layoutScroll so its width is
        // known, and images are posted again to layoutPrintContent so they are placed after the
        // container takes its new size.
        this.templatesCourseBean = templatesCourseBean;
        this.onViewChangeListener = onViewChangeListener;
        binding.layoutScroll.post(() -> {
            changeGridView(templatesCourseBean.getInitColumns(), templatesCourseBean.getInitRows());
            binding.layoutPrintContent.post(() -> {
                setImageViewContent();
            });
        });

    }


    @Override
    public void onItemClick(int position, int column, int row) {
        // A value of -1 disables the check; otherwise taps on that column or row are ignored.
        if (templatesCourseBean.getNoneClickColumn() != -1 && templatesCourseBean.getNoneClickColumn() == column)
            return;
        if (templatesCourseBean.getNoneClickRow() != -1 && templatesCourseBean.getNoneClickRow() == row) return;
        boolean isHas = false;
        // Every entry at the tapped cell is toggled: empty becomes the current course, the same
        // course becomes empty, a different course is replaced, e.g. "Math" tapped with "Math"
        // selected clears it.
        for (StringContentBean bean : templatesCourseBean.getData()) {
            if (bean.getX() == column && bean.getY() == row) {
                if (TextUtils.isEmpty(bean.getContent())) {
                    bean.setContent(currentCourse);
                } else if (currentCourse.equals(bean.getContent())) {
                    bean.setContent("");
                } else {
                    bean.setContent(currentCourse);
                }
                isHas = true;
            }
        }
        // A tap on a cell with no entry appends a new one only when a course is selected.
        if (!isHas && !TextUtils.isEmpty(currentCourse)) {
            StringContentBean bean = new StringContentBean(currentCourse, column, row);
            templatesCourseBean.getData().add(bean);
        }
        // The listener is notified on every accepted tap, even when nothing changed, and the grid
        // is then redrawn from the edited list.
        if (onViewChangeListener != null) {
            onViewChangeListener.change();
        }
        binding.coursePrintView.setmStringItems(templatesCourseBean.getData());
    }

    /**
     * Affects only later taps; cells already filled keep their text.
     */
    public void setCurrentCourse(String currentCourse) {
        this.currentCourse = currentCourse;
    }
}
