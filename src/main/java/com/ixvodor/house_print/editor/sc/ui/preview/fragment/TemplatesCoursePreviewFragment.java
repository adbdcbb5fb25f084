/*
 * Builds the print preview for a class-schedule template. initData sizes the course layout to the
 * printer width and renders it after a 2-second delay. It produces a vertical bitmap and a
 * horizontal one derived from it, and scales both to the printer width. The rotation field picks
 * which one becomes mPreviewBitmap, and the radio group in the bottom panel sets it. The bottom
 * panel also sets the print count, shows the label length and starts printing. Before printing,
 * the print status is queried; canPrintStatus then writes both images and a thumbnail, and uploads
 * them together with the bean as JSON.
 */
package com.ixvodor.house_print.editor.sc.ui.preview.fragment;

import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioGroup;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.fastjson.JSON;
import com.company.base_library.utils.ToastUtils;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.databinding.DialogMoudlePrintSetLayoutBinding;
import com.ixvodor.house_print.editor.sc.ui.preview.BasePreviewFragment;
import com.ixvodor.house_print.widget.base_widget.bean.TemplatesCourseBean;
import com.ixvodor.house_print.widget.base_widget.utils.TwoInchUtils;
import com.ixvodor.house_print.widget.base_widget.widget.StepperView;
import com.ixvodor.utils_lib.FileUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 班次排课预览界面
 */
@Route(path = "/editor2inch/templatesCoursePreview")
public class TemplatesCoursePreviewFragment extends BasePreviewFragment {

    /**
     * Full-size vertical and horizontal renderings of the schedule, both scaled to the printer
     * width in initData; they stay null until the delayed render has run.
     */
    private Bitmap        horizontalBitmap;
    private Bitmap        verticalBitmap;
    /**
     * 0 selects verticalBitmap and 1 selects horizontalBitmap; the radio listener, getShowBitmap
     * and initData all read it.
     */
    private int           rotation      =0;
    private TemplatesCourseBean templatesCourseBean;
    /**
     * Starts false and is set true by needChangeBitmap and doBeforeChangeConnectDevice; nothing in
     * this class resets it, and changeBitmapSize reports it.
     */
    private boolean needChangeBitmapSize=false;


    @Override
    public View createBottomContentView() {
        DialogMoudlePrintSetLayoutBinding setLayoutBinding=DialogMoudlePrintSetLayoutBinding.inflate(LayoutInflater.from(getContext()));
        setLayoutBinding.layoutTop.setVisibility(View.VISIBLE);
        setLayoutBinding.layoutChangRotation.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The two ids are checked separately; any other id leaves rotation as it was, but
                // the preview is still reassigned and redrawn.
                if (checkedId==R.id.radio_shu){
                    rotation=0;
                }
                if (checkedId==R.id.radio_heng){
                    rotation=1;
                }
                if (rotation==0){
                    mPreviewBitmap=verticalBitmap;
                }else{
                    mPreviewBitmap=horizontalBitmap;
                }
                setImageBitmap(mPreviewBitmap);
            }
        });
        setLayoutBinding.textNum.setValue(mPrintCount);
        setLayoutBinding.textNum.setListener(new StepperView.StepperValueChangeListener() {
            @Override
            public void valueChange(int num) {
                mPrintCount=num;
                // The label length is recomputed from the current preview's width and height and
                // the new count, so mPreviewBitmap must already be set when the stepper changes.
                binding.textPaperNum.setText(getString(R.string.text_label_length_mm, TwoInchUtils.getLableLength(mPreviewBitmap.getWidth(), mPreviewBitmap.getHeight(), mPrintCount)));
            }
        });

        setLayoutBinding.buttonPrint.setOnClickListener(v -> {
            doPrintBitmap(setLayoutBinding.buttonPrint);
        });
        return setLayoutBinding.getRoot();
    }

    @Override
    public void initParam() {
        super.initParam();
        // The schedule bean comes from the "KEY_ENTITY_ID" argument, so this fragment must be
        // opened with arguments that hold it.
        templatesCourseBean=(TemplatesCourseBean) getArguments().getSerializable("KEY_ENTITY_ID");
    }

    @Override
    public int getUploadFileType() {
        // Fixed code 3, the same value the general template preview returns for course templates.
        return 3;
    }

    @Override
    public int getPrintType() {
        return 3;
    }

    @Override
    public void changePrintLength(Bitmap bitmap) {
        // Shows the label length for the given bitmap at the current print count.
        binding.textPaperNum.setText(getString(R.string.text_label_length_mm, TwoInchUtils.getLableLength(bitmap.getWidth(), bitmap.getHeight(), mPrintCount)));
    }

    @Override
    public void setPrintBeforeAction() {
        //打印之前先进行打印状态的查询
        doPrintStatusQuery();
    }

    @Override
    public void canPrintStatus() {
        super.canPrintStatus();
        // The PNG files are written on a new thread. If either full image fails to write, a toast
        // says so, the thread returns and nothing is uploaded.
        new Thread(()->{
            List<String>              list  = new ArrayList<>();
            String path            = FileUtils.createTempPngPath();
            if (!FileUtils.writeImage(verticalBitmap, path, 100)){
                ToastUtils.showShortSafe(R.string.custom_save_data_failed);
                return;
            }
            String hpath=FileUtils.createTempPngPath();
            if (!FileUtils.writeImage(horizontalBitmap,hpath,100)){
                ToastUtils.showShortSafe(R.string.custom_save_data_failed);
                return;
            }
            // The horizontal path goes first and the vertical path second, which matches the
            // general preview: it reads index 0 as horizontal and index 1 as vertical.
            list.add(hpath);
            list.add(path);
            // The local paths are stored in the bean before it is serialized, so the uploaded JSON
            // carries them.
            templatesCourseBean.setLocalImages(list);
            if (mPreviewBitmap != null) {
                //书写缩略图
                String thumbnailPath = FileUtils.createTempPngPath();
                // The upload happens only if the thumbnail is written; if that write fails, there
                // is no toast and no upload.
                if (FileUtils.writeImage(mPreviewBitmap, thumbnailPath, 100)) {
                    viewModel.uploadPrint(list, JSON.toJSONString(templatesCourseBean), getPrintType(), thumbnailPath, "", "");
                }
                List <Bitmap> bitmapList=new ArrayList<>();
                bitmapList.add(mPreviewBitmap);
            }
        }).start();
    }

    @Override
    public boolean shouldShowPrintInfo() {
        return true;
    }

    @Override
    public void setLeftClickAction() {

    }

    @Override
    public void setRightClickAction() {

    }

    @Override
    public void needChangeBitmap() {
        // Turns off the pending preview-and-print state and shows loading. It then flags that the
        // bitmap size must change before changeViewSize runs.
        isChangePreviewImageAndNeedPrint = false;
        showDialog("");
        needShowLoading=true;
        needChangeBitmapSize=true;
        changeViewSize();
    }

    @Override
    public boolean changeBitmapSize() {
        return needChangeBitmapSize;
    }

    @Override
    public void doBeforeChangeConnectDevice() {
        needChangeBitmapSize=true;
    }

    @Override
    public void changeBitmapStatus() {

    }

    @Override
    public Bitmap getShowBitmap() {
        // This also updates mPreviewBitmap as a side effect, so later length and print code see
        // the bitmap for the current rotation.
        if (rotation==0){
            mPreviewBitmap=verticalBitmap;
        }else{
            mPreviewBitmap=horizontalBitmap;
        }
        return mPreviewBitmap;
    }

    @Override
    public int getPrintCount() {
        return mPrintCount;
    }

    @Override
    public void initData() {
        super.initData();
        showDialog("");
        binding.layoutCourse.setVisibility(View.VISIBLE);
        // The layout width is set to the printer width, so the captured image matches the print
        // width before scaling.
        int width= TwoInchUtils.getPrinterWidth();
        FrameLayout.LayoutParams params =(FrameLayout.LayoutParams) binding.layoutCourse.getLayoutParams();
        params.width= width;
        binding.layoutCourse.setLayoutParams(params);
        // Posting waits until the new layout params have been applied before the course data is
        // filled in.
        binding.layoutCourse.post(() -> {
            binding.layoutCourse.initCourseData(templatesCourseBean, () -> {

            });
            // The capture runs 2000 ms later instead of in the initCourseData callback, which is
            // empty; this gives the layout time to render the data.
            binding.layoutCourse.postDelayed(() -> {
                Bitmap bp = binding.layoutCourse.createPreview();
                //创建竖直方向预览图
                verticalBitmap =bp;
                // The horizontal image is derived from the unscaled capture, not from the scaled
                // vertical one.
                horizontalBitmap=  binding.layoutCourse.createHBitmap(bp);

                int printerWidth =TwoInchUtils.getPrinterWidth();
                // Keeps the aspect ratio. For example, with a printer width of 384 and a 400×600
                // capture, the ratio is 0.667 and the height becomes (int)(384/0.667) = 576.
                float ratio = (float)  verticalBitmap.getWidth()/ verticalBitmap.getHeight();
                // A mutable ARGB_8888 copy is made, and the scaled bitmap is created from it.
                Bitmap copy =  verticalBitmap.copy(Bitmap.Config.ARGB_8888, true);
                verticalBitmap = Bitmap.createScaledBitmap(copy, printerWidth, (int) (printerWidth / ratio), true);
                ratio=(float) horizontalBitmap.getWidth()/horizontalBitmap.getHeight();
                copy=horizontalBitmap.copy(Bitmap.Config.ARGB_8888,true);
                horizontalBitmap=Bitmap.createScaledBitmap(copy,printerWidth, (int) (printerWidth / ratio),true);
                if (rotation==0){
                    mPreviewBitmap =verticalBitmap;
                }else{
                    mPreviewBitmap=horizontalBitmap;
                }
                // Marks the preview as built before it is displayed and the loading dialog is
                // dismissed.
                isFinishChangeView = true;
                setImageBitmap(mPreviewBitmap);
                dismissDialog();
            }, 2000);

        });

    }
}
