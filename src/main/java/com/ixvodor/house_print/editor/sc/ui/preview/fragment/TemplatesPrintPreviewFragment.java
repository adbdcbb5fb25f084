/*
 * Previews and prints a saved two-inch template that is passed in as a serialized bean. initParam
 * takes the template type, the details flag and the image paths from the fragment arguments. When
 * there are two images, index 0 is the horizontal image and index 1 the vertical one. initData
 * loads both images on a worker, scales them to the printer width, and shows the one for the
 * current rotation. The template type maps to the upload and print type codes. canPrintStatus
 * uploads the local image paths, a thumbnail of the preview and the bean as JSON.
 */
package com.ixvodor.house_print.editor.sc.ui.preview.fragment;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioGroup;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.fastjson.JSON;
import com.company.base_library.utils.RxListener;
import com.company.base_library.utils.RxUtils;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.databinding.DialogMoudlePrintSetLayoutBinding;
import com.ixvodor.house_print.editor.sc.ui.preview.BasePreviewFragment;
import com.ixvodor.house_print.widget.base_widget.bean.BaseTwoInchTemplatesBean;
import com.ixvodor.house_print.widget.base_widget.bean.TwoInchTemplatesStickerBean;
import com.ixvodor.house_print.widget.base_widget.constants.TemplatesType;
import com.ixvodor.house_print.widget.base_widget.utils.ResLoadUtils;
import com.ixvodor.house_print.widget.base_widget.utils.TwoInchUtils;
import com.ixvodor.house_print.widget.base_widget.widget.StepperView;
import com.ixvodor.utils_lib.FileUtils;

import java.util.ArrayList;
import java.util.List;

//通用打印预览界面
@Route(path = "/editor2inch/templatesPreview")
public class TemplatesPrintPreviewFragment extends BasePreviewFragment {

    /**
     * path is the vertical image and hpath the horizontal one. hpath stays null when the bean has
     * only one image, which keeps the preview vertical.
     */
    private String        path;
    private String        hpath;
    private Bitmap        vBitmap;
    private Bitmap        hBitmap;
    private int           rotation      =0;
    private boolean       isDetails;
    /**
     * This default is kept only when the fragment has no arguments; otherwise initParam replaces
     * it with the argument value.
     */
    private TemplatesType templatesType = TemplatesType.TYPE_COURSE;
    private BaseTwoInchTemplatesBean templatesListBean;
    /**
     * Set true from the start for details views, and later by needChangeBitmap and
     * doBeforeChangeConnectDevice; changeBitmapSize reports it.
     */
    private boolean needChangeBitmapSize=false;

    @Override
    public View createBottomContentView() {
        DialogMoudlePrintSetLayoutBinding setLayoutBinding=DialogMoudlePrintSetLayoutBinding.inflate(LayoutInflater.from(getContext()));
        // Sticker templates hide the top part of the panel; every other bean type shows it.
        setLayoutBinding.layoutTop.setVisibility(templatesListBean instanceof TwoInchTemplatesStickerBean? View.GONE:View.VISIBLE);
        setLayoutBinding.layoutChangRotation.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId==R.id.radio_shu){
                    rotation=0;
                }
                // Horizontal is accepted only when a horizontal image path exists; otherwise the
                // click leaves rotation at 0 and the vertical image stays shown.
                if (checkedId==R.id.radio_heng && !TextUtils.isEmpty(hpath)){
                    rotation=1;
                }
                if (rotation==0){
                    mPreviewBitmap=vBitmap;
                }else{
                    mPreviewBitmap=hBitmap;
                }
                setImageBitmap(mPreviewBitmap);
            }
        });
        setLayoutBinding.textNum.setValue(mPrintCount);
        setLayoutBinding.textNum.setListener(new StepperView.StepperValueChangeListener() {
            @Override
            public void valueChange(int num) {
                mPrintCount=num;
                // The length comes from the current preview bitmap's size and the new count, so
                // the preview must be loaded before the stepper is used.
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
        Bundle arguments = getArguments();
        if (null != arguments) {
            templatesType = (TemplatesType) arguments.getSerializable("templatesType");
            isDetails = arguments.getBoolean("isDetails");
            templatesListBean = (BaseTwoInchTemplatesBean) arguments.getSerializable("KEY_ENTITY_ID");
            // With two or more images, index 1 is the vertical image and index 0 the horizontal
            // one, the order the course preview writes them in. With exactly one image, it is used
            // as the vertical image; at least one image is required.
            if (templatesListBean.getLocalImages().size() > 1) {
                path = templatesListBean.getLocalImages().get(1);
                hpath = templatesListBean.getLocalImages().get(0);
            } else {
                path = templatesListBean.getLocalImages().get(0);
            }
            // Details views start out needing a bitmap size change.
            if (isDetails){
                needChangeBitmapSize=true;
            }
        }
    }

    @Override
    public int getUploadFileType() {
        // TYPE_LIST maps to 4, TYPE_CONVENIENT to 5 and TYPE_GOODS to 6; TYPE_COURSE and any other
        // type keep 3.
        int type = 3;
        switch (templatesType) {
            case TYPE_LIST:
                type = 4;
                break;
            case TYPE_GOODS:
                type = 6;
                break;
            case TYPE_CONVENIENT:
                type = 5;
                break;
        }
        return type;
    }

    @Override
    public int getPrintType() {
        // Uses the same mapping as getUploadFileType, so the print and upload codes always agree
        // for a given type.
        int type = 3;
        switch (templatesType) {
            case TYPE_LIST:
                type = 4;
                break;
            case TYPE_GOODS:
                type = 6;
                break;
            case TYPE_CONVENIENT:
                type = 5;
                break;
        }
        return type;
    }

    @Override
    public void changePrintLength(Bitmap bitmap) {
        binding.textPaperNum.setText(getString(R.string.text_label_length_mm, TwoInchUtils.getLableLength(bitmap.getWidth(), bitmap.getHeight(), mPrintCount)));
    }

    @Override
    public void setPrintBeforeAction() {
        // Printing starts with a print-status query only; the upload runs later in canPrintStatus.
        printTemplates();
    }

    private void printTemplates() {
        //打印之前先进行打印状态的查询
        doPrintStatusQuery();
    }

    @Override
    public void canPrintStatus() {
        super.canPrintStatus();
        List<String>              list  = new ArrayList<>();
        // Entries that start with "http" (which covers "https") are remote and are skipped; only
        // local files are added to the upload list.
        for (String s : templatesListBean.getLocalImages()) {
            if (!s.startsWith("http") && !s.startsWith("https")) {
                list.add(s);
            }
        }
        // Unlike the course preview, the thumbnail is written on the calling thread. The upload
        // happens only if that write succeeds.
        if (mPreviewBitmap != null) {
            //书写缩略图
            String thumbnailPath = FileUtils.createTempPngPath();
            if (FileUtils.writeImage(mPreviewBitmap, thumbnailPath, 100)) {
                viewModel.uploadPrint(list, JSON.toJSONString(templatesListBean), getPrintType(), thumbnailPath, "", "");
            }
            List <Bitmap> bitmapList=new ArrayList<>();
            bitmapList.add(mPreviewBitmap);
        }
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
        // Leaves the preview-and-print state, shows loading and flags the size change before
        // changeViewSize runs.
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
        // Also reassigns mPreviewBitmap, so the print and length code use the bitmap for the
        // current rotation.
        if (rotation==0){
            mPreviewBitmap=vBitmap;
        }else{
            mPreviewBitmap=hBitmap;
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
        // doInThread builds vBitmap and hBitmap. doCallBack then picks the one for the current
        // rotation, marks the preview ready and displays it.
        RxUtils.createUseTimeThread(new RxListener() {
            @Override
            public void doCallBack() {
                if (rotation==0){
                    mPreviewBitmap =vBitmap;
                }else{
                    mPreviewBitmap=hBitmap;
                }
                isFinishChangeView=true;
                setImageBitmap(mPreviewBitmap);
            }

            @Override
            public void doInThread() {
                int width= TwoInchUtils.getPrinterWidth();
                // The horizontal image is loaded only when a second path exists; otherwise hBitmap
                // stays null.
                if (!TextUtils.isEmpty(hpath)){
                    Bitmap bitmap=ResLoadUtils.loadNetOrLocaleBitmap(hpath);
                    // The height is scaled by the aspect ratio. For example, with a width of 384
                    // and an 800×400 image, the ratio is 2.0 and the result is 384×192.
                    float ratio = (float)  bitmap.getWidth()/ bitmap.getHeight();
                    Bitmap copy =  bitmap.copy(Bitmap.Config.ARGB_8888, true);
                    bitmap = Bitmap.createScaledBitmap(copy, width, (int) (width / ratio), true);
                    hBitmap=bitmap;
                }
                // The vertical image is always loaded and scaled the same way, from a mutable
                // ARGB_8888 copy.
                Bitmap bitmap =ResLoadUtils.loadNetOrLocaleBitmap(path);
                float ratio = (float)  bitmap.getWidth()/ bitmap.getHeight();
                Bitmap copy =  bitmap.copy(Bitmap.Config.ARGB_8888, true);
                bitmap  = Bitmap.createScaledBitmap(copy, width, (int) (width / ratio), true);
                vBitmap=bitmap;
            }
        });

    }
}
