/*
 * Edits a list-style print template and renders it into print images. initData reads the
 * TemplatesListBean from the intent, sorts its images into header, footer and centre slots, and
 * waits for the content layout before it builds the adapter and wraps the list in a header and a
 * footer view. LiveData from TemplatesListViewModel drive the keyboard, the delete dialog,
 * scrolling, editing and button states. Print and save both go through createPrintImage, which
 * writes an upright PNG and a rotated PNG. It then either opens the print preview or uploads a
 * draft. The scroll observer and onShowKeyboard share needScroll and position, so a scroll
 * requested while the keyboard is hidden runs once the keyboard appears.
 */
package com.ixvodor.house_print.editor.sc.ui.templates;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.company.base_library.dialog.AppDialogBuilder;
import com.company.base_library.utils.DensityUtils;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.databinding.ActivityTemplatesListBinding;
import com.ixvodor.house_print.editor.sc.factory.TwoInchViewFactory;
import com.ixvodor.house_print.editor.sc.ui.preview.fragment.TemplatesPrintPreviewFragment;
import com.ixvodor.house_print.editor.sc.ui.templates.adapter.TemplatesListAdapter;
import com.ixvodor.house_print.editor.sc.ui.templates.model.TemplatesListViewModel;
import com.ixvodor.house_print.widget.base_widget.base.BasePrintActivity;
import com.ixvodor.house_print.widget.base_widget.bean.ImageContentBean;
import com.ixvodor.house_print.widget.base_widget.bean.TemplatesListBean;
import com.ixvodor.house_print.widget.base_widget.constants.TemplatesType;
import com.ixvodor.house_print.widget.base_widget.utils.TwoInchUtils;
import com.ixvodor.utils_lib.BitmapUtils;
import com.ixvodor.utils_lib.FileUtils;
import com.ixvodor.utils_lib.keyboard.KeyboardListener;
import com.ixvodor.utils_lib.keyboard.KeyboardManager;

import java.util.ArrayList;
import java.util.List;

import com.ixvodor.IxvodorPrinterLibrary.SelfSDK.Manage.BitmapJNIUtils;

import org.opencv.utils.ImageOpencvChangeUtils;

import timber.log.Timber;

/**
 * Registered with ARouter under this path. As a KeyboardListener, it receives onShowKeyboard and
 * onHideKeyboard from the KeyboardManager registered in initData.
 */
@Route(path = "/editor2inch/templatesList")
public class TemplatesListActivity extends BasePrintActivity<ActivityTemplatesListBinding, TemplatesListViewModel> implements KeyboardListener {

    /**
     * Stays null until the post in initData runs, and the mNotifyAdapter observer dereferences it,
     * so data notifications must not arrive before that first layout pass.
     */
    private TemplatesListAdapter adapter;
    /**
     * Set by the mScrollPosition observer when a scroll is requested while the keyboard is hidden;
     * onShowKeyboard performs the scroll using the stored position and then clears this flag.
     */
    private boolean needScroll = false;
    private int position;
    private KeyboardManager keyboardManager;
    /**
     * Filled from the bean's images by type: 1 goes to top, 2 to bottom and 3 to center. Any slot
     * may stay null, and if several images share a type the last one wins.
     */
    private ImageContentBean top, bottom, center;
    /**
     * headerBg and headerCenter come from mHeader, and bottomBg comes from mFooter, so they are
     * only valid after the post in initData has inflated those views.
     */
    private ImageView headerBg, bottomBg, headerCenter;
    /**
     * Both are null until the layout post in initData runs. Their heights feed the scroll distance
     * and the print image's total height.
     */
    private View mHeader, mFooter;

    /**
     * Also mutated in createPrintImage, which stores the current texts and the written image paths
     * before passing it to the preview or the draft upload.
     */
    private TemplatesListBean templatesListBean;
    @Override
    public int initVariableId() {
        //布局中数据绑定变量的 id
        return 61;
    }

    @Override
    public int getTitleRes() {
        return 0;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_templates_list;
    }

    @Override
    public void initData() {
        // Saving stays disabled until the isListVisible observer reports a visible list.
        binding.textSave.setEnabled(false);
        //接收传递过来的对象，创建视图
        templatesListBean = (TemplatesListBean) getIntent().getSerializableExtra("bean");
        // Without a bean the activity finishes and returns before registering the keyboard
        // listener, filters or the layout post, so the other fields stay null.
        if (templatesListBean == null) {
            finish();
            Timber.e("entity is null ");
            return;
        }
        List<ImageContentBean> images = templatesListBean.getImages();
        if (images != null && !images.isEmpty()) {
            for (ImageContentBean imageContentBean : images) {
                if (imageContentBean.getType() == 1) {
                    top = imageContentBean;
                }
                if (imageContentBean.getType() == 2) {
                    bottom = imageContentBean;
                }
                if (imageContentBean.getType() == 3) {
                    center = imageContentBean;
                }
            }
        }

        // The activity serves as both the host and the listener, so keyboard show events reach
        // onShowKeyboard.
        keyboardManager = new KeyboardManager();
        keyboardManager.addKeyboardHeightListener(this, this);
        // The counter starts at zero to match the empty input field.
        binding.textInputNum.setText("0/20");

        // The length filter caps typed input at 20 characters, the same limit the counter and
        // TwoInchUtils.editTextNum use.
        InputFilter[] filters = {new InputFilter.LengthFilter(20)};
        binding.editItem.setFilters(filters);

        binding.editItem.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Both the counter and the add button use TwoInchUtils.editTextNum rather than
                // s.length(), so the button is enabled exactly when that count is positive.
                int editTextNum = TwoInchUtils.editTextNum(binding.editItem, 20);
                binding.textInputNum.setText( editTextNum + "/20");
                if (editTextNum > 0) {
                    binding.textAdd.setEnabled(true);
                } else {
                    binding.textAdd.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // Posted so that it runs after layout, when layoutContent has a real width. The adapter
        // margins and all header and footer image scaling depend on that width.
        binding.layoutContent.post(() -> {
            adapter = new TemplatesListAdapter();
            // The bean's margin is resolved against the measured content width, and an isBold
            // value of exactly 1 turns bold on.
            adapter.setMargin(templatesListBean.getMargin(),binding.layoutContent.getWidth(), templatesListBean.getIsBold() == 1);
            binding.layoutList.setAdapter(adapter);
            // Data loads only after the adapter is attached, so the resulting adapter
            // notifications have a target.
            viewModel.loadContentData(templatesListBean);
            Timber.e("---------------->layoutList = %s", binding.layoutContent.getWidth());
            // Inflated with no parent, so the final size comes from the layout params that
            // changeHeaderBgSize sets once the image has loaded.
            mHeader = LayoutInflater.from(this).inflate(R.layout.layout_list_header_bottom, null);
            headerBg = mHeader.findViewById(R.id.layout_image);
            headerCenter = mHeader.findViewById(R.id.image_center);
            changeHeaderBgSize(mHeader);
            // Tapping outside the list, on the header or the footer, dismisses the soft keyboard.
            mHeader.setOnClickListener(view -> KeyboardManager.hideSoftKeyBoard(TemplatesListActivity.this));

            mFooter = LayoutInflater.from(this).inflate(R.layout.layout_list_bottom, null);

            bottomBg = mFooter.findViewById(R.id.layout_image);
            changeBottomBg(mFooter);
            mFooter.setOnClickListener(view -> KeyboardManager.hideSoftKeyBoard(TemplatesListActivity.this));

            // The header goes at index 0, above the list, and the footer is appended after it,
            // giving the stacked order that createPrintImage later captures.
            binding.layoutListContent.addView(mHeader, 0);
            binding.layoutListContent.addView(mFooter);
            // A second post defers focus and the IME request until the newly added header and
            // footer have been laid out.
            binding.layoutList.post(() -> {
                binding.editItem.requestFocus();
                InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                inputMethodManager.showSoftInput(binding.editItem, 0);
            });
        });
    }


    /**
     * The footer image is scaled to the content width with its aspect ratio kept, and the footer
     * is made at least 100dp tall. For example, with a content width of 1080 a 540x100 image
     * becomes 1080x200; at a density where 100dp is 300px the footer is 300px and the 100px
     * shortfall becomes bottomBg's bottom margin.
     */
    private void changeBottomBg(View view) {
        if (bottom == null) {
            return;
        }
        //判断是否有底图
        if (!TextUtils.isEmpty(bottom.getImagePath())) {
            try {
                // Glide loads asynchronously and delivers onResourceReady later, so the try block
                // only covers starting the request, not the sizing code in the callback.
                Glide.with(this).asBitmap().load(bottom.getImagePath()).into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        // The width-to-height ratio keeps the image's proportions when its width
                        // is forced to the content width.
                        float ratio = ((float) resource.getWidth()) / ((float) resource.getHeight());
                        resource = Bitmap.createScaledBitmap(resource,
                                binding.layoutContent.getWidth(), (int) (binding.layoutContent.getWidth() / ratio), true);
                        int minH = (int) DensityUtils.dip2px(baseApplication, 100);
                        int thisH = resource.getHeight();
                        LinearLayout.LayoutParams listParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, thisH);
                        listParams.height = Math.max(minH, thisH);
                        view.setLayoutParams(listParams);
                        int addH = 0;
                        if (thisH < minH) {
                            addH = minH - thisH;
                        }
                        // The cast requires bottomBg's parent in the footer layout to be a
                        // RelativeLayout.
                        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) bottomBg.getLayoutParams();
                        params.height = thisH;
                        params.bottomMargin = addH;
                        bottomBg.setLayoutParams(params);
                        bottomBg.setImageBitmap(resource);
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 修改头部图片尺寸
     */
    private void changeHeaderBgSize(View view) {
        // The top image is sized like the footer image, scaled to the content width with the same
        // ratio, but with no minimum height: the header becomes exactly as tall as the scaled
        // image.
        if (top != null) {
            if (!TextUtils.isEmpty(top.getImagePath())) {
                try {
                    Glide.with(this).asBitmap().load(top.getImagePath()).into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            if (resource != null) {
                                float ratio = ((float) resource.getWidth()) / ((float) resource.getHeight());
                                resource = Bitmap.createScaledBitmap(resource,
                                        binding.layoutContent.getWidth(), (int) (binding.layoutContent.getWidth() / ratio), true);
                                int thisH = resource.getHeight();
                                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, thisH);
                                params.height = thisH;
                                view.setLayoutParams(params);
                                RelativeLayout.LayoutParams params2 = (RelativeLayout.LayoutParams) headerBg.getLayoutParams();
                                params2.height = thisH;
                                headerBg.setLayoutParams(params2);
                                headerBg.setImageBitmap(resource);
                            }
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        // The centre image is sized synchronously as a square whose side is the content width
        // times getImageHeight. getMargin index 0 gives the top margin and index 2 the left
        // margin, both as fractions of the width. For example, width 1000, height factor 0.3 and
        // margins 0.1 and 0.05 give a 300x300 view 100px from the top and 50px from the left.
        if (center != null) {
            if (!TextUtils.isEmpty(center.getImagePath())) {
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) headerCenter.getLayoutParams();
                params.height = (int) (binding.layoutContent.getWidth() * center.getImageHeight());
                params.width = (int) (binding.layoutContent.getWidth() * center.getImageHeight());
                params.topMargin = (int) (binding.layoutContent.getWidth() * center.getMargin()[0]);
                params.leftMargin = (int) (binding.layoutContent.getWidth() * center.getMargin()[2]);
                headerCenter.setLayoutParams(params);
                try {
                    // Only the bitmap arrives asynchronously; the view's size and position were
                    // already fixed above.
                    Glide.with(this).asBitmap().load(center.getImagePath()).into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            if (resource != null) {
                                headerCenter.setImageBitmap(resource);
                            }
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Wires the toolbar clicks and subscribes to every ViewModel event the screen reacts to.
     */
    @Override
    public void initViewObservable() {
        super.initViewObservable();
        binding.imageLeft.setOnClickListener(view -> onBackPressed());
        // Saving requires a login; without one the user is routed to the login page and nothing is
        // rendered.
        binding.textSave.setOnClickListener(view -> {
            if (needLogin()){
                ARouter.getInstance().build("/app/login").navigation();
                return;
            }
            // A null listener means nothing runs after the draft images are written.
            saveList(null);
        });
        // The keyboard is toggled only when its current state differs from the requested one.
        viewModel.showKey.observe(this, aBoolean -> {
            if (aBoolean) {
                if (!keyboardManager.isShowKeyboard()) {
                    //弹出键盘
                    KeyboardManager.showSoftKeyBoard(TemplatesListActivity.this);
                }
            } else {
                if (keyboardManager.isShowKeyboard()) {
                    //关闭键盘
                    KeyboardManager.hideSoftKeyBoard(TemplatesListActivity.this);
                }
            }
        });

        // The emitted integer is kept by the dialog callback and is passed to deleteItem only if
        // the right button is pressed; the left button does nothing beyond closing the dialog.
        viewModel.showDeleteDialog.observe(this, integer -> {
            AppDialogBuilder builder = new AppDialogBuilder(TemplatesListActivity.this);
            builder.setContent(R.string.dialog_delete_list_content)
                    .setCancelOutOutSide(false)
                    .setRightString(R.string.mine_info_sure)
                    .setLeftString(R.string.mine_info_cancel)
                    .isShowTitle(false)
                    .onViewClickListener(new AppDialogBuilder.OnViewClickListener() {
                        @Override
                        public void onLeftClick() {

                        }

                        @Override
                        public void onRightClick() {
                            viewModel.deleteItem(integer);
                        }
                    });
            builder.build().show();
        });

        // Posted so the list has been laid out for the new position. The distance is how far the
        // item's bottom lies below the top of layoutBottom plus that bar's height. For example,
        // list top 200 and child bottom 900 give 1100; a bar at 1000 with height 150 gives 250,
        // and a 300px header makes the scroll 550.
        viewModel.mScrollPosition.observe(this, position -> binding.layoutList.post(() -> {
            // getChildAt counts attached child views, so a position with no child view yields null
            // and the request is dropped.
            View child = binding.layoutList.getChildAt(position);
            if (child == null) return;
            Timber.e("---------mScrollPosition-------->%s", child.getBottom());
            Timber.e("------------mScrollPosition----->%s", keyboardManager.isShowKeyboard());
            int[] location = new int[2];
            binding.layoutListContent.getLocationOnScreen(location);
            int listTop = location[1];
            int childBottom = Math.abs(listTop + child.getBottom());
            binding.layoutBottom.getLocationOnScreen(location);
            int bottomTop = location[1];
            int bottomHeight = binding.layoutBottom.getHeight();
            int distance = childBottom - bottomTop + bottomHeight;
            // Stored so that onShowKeyboard can repeat the same calculation for this item if the
            // scroll has to wait for the keyboard.
            TemplatesListActivity.this.position = position;
            if (keyboardManager.isShowKeyboard()) {
                needScroll = false;
                // With the keyboard already up, the scroll happens at once and any pending
                // deferred scroll is cancelled.
                binding.layoutContent.smoothScrollBy(0, distance + mHeader.getHeight());
            } else {
                needScroll = true;
            }
        }));

        // Setting the text also fires the TextWatcher, which refreshes the counter and the add
        // button. The caret moves to the end after a post, once the new text is in place.
        viewModel.mSetIndex.observe(this, s -> {
            binding.editItem.setText(s);
            binding.editItem.post(() -> {
                if (!TextUtils.isEmpty(binding.editItem.getText())) {
                    binding.editItem.setSelection(binding.editItem.getText().length());
                }
            });
        });
        // Save and print are enabled or disabled together, following whether the list is visible.
        viewModel.isListVisible.observe(this, aBoolean -> {
            binding.textSave.setEnabled(aBoolean);
            binding.textPrint.setEnabled(aBoolean);

        });
        // This relies on the adapter created in the initData post already existing when the event
        // arrives.
        viewModel.mNotifyAdapter.observe(this, o -> adapter.notifyDataSetChanged());

        binding.imageClose.setOnClickListener(view -> {
            if (keyboardManager.isShowKeyboard()) {
                KeyboardManager.hideSoftKeyBoard(TemplatesListActivity.this);
            }
        });

        // Printing checks the login first, then the printer connection, and renders only when both
        // pass.
        binding.textPrint.setOnClickListener(view -> {
            if (needLogin()){
                ARouter.getInstance().build("/app/login").navigation();
                return;
            }
            if (!isDeviceConnect()) {
                return;
            }
            createPrintImage(true, null);
        });

    }

    /**
     * 创建待打印图片
     */
    private void createPrintImage(boolean isPrint, ISaveListener listener) {
        // Two images are produced. The upright one stacks header, thresholded list and footer at
        // printer width; the second is a 90-degree rotated copy composed separately. When isPrint
        // is true the bean goes to the print preview; otherwise a draft is uploaded.
        showDialog("");
        // The views are captured on the main thread; image processing and file writing run off
        // the main thread. The loading dialog is shown before the thread starts and dismissed at
        // the end.
        int listWidth = binding.layoutListContent.getWidth();
        // The on-screen height of header, list and footer together sets the aspect ratio that the
        // printed canvas keeps.
        int listHeight = mHeader.getHeight() + mFooter.getHeight() +  binding.layoutList.getHeight();
        // Header, footer and list are captured separately so the list can be scaled and
        // thresholded on its own.
        Bitmap headerView = BitmapUtils.viewConversionBitmap(mHeader);
        Bitmap footerView = BitmapUtils.viewConversionBitmap(mFooter);
        Bitmap listViewBitmap = BitmapUtils.viewConversionBitmap(binding.layoutList);
        new Thread(() -> {
            int printerWidth = TwoInchUtils.getPrinterWidth();
            // printerHeight = printerWidth × listHeight / listWidth. For example, listWidth 1000
            // and listHeight 2500 with a printer width of 400 give 1000.
            int printerHeight = (int) (printerWidth / ((float) listWidth / (float) listHeight));
            // Header and footer share one factor, so with the example above every dimension is
            // multiplied by 0.4.
            float headerFooterScale = ((float) printerWidth) / ((float) listWidth);
            Bitmap header = headerView;
            int headerHeight = 0;
            if (header != null) {
                // headerHeight ends up holding the scaled header plus the scaled footer height.
                // For example, 300 and 250 become 120 and 100, so the list gets 1000 − 220 = 780
                // rows.
                header = Bitmap.createScaledBitmap(header, (int) (header.getWidth() * headerFooterScale), (int) (header.getHeight() * headerFooterScale), true);
                headerHeight = header.getHeight();
            }

            Bitmap footer = footerView;
            if (footer != null) {
                footer = Bitmap.createScaledBitmap(footer, (int) (footer.getWidth() * headerFooterScale), (int) (footer.getHeight() * headerFooterScale), true);
                headerHeight = headerHeight + footer.getHeight();
            }
            Bitmap listBitmap = listViewBitmap;
            // The base canvas is white, with the header drawn at the top and the footer flush with
            // the bottom edge.
            Bitmap bitmap = Bitmap.createBitmap(printerWidth, printerHeight, Bitmap.Config.RGB_565);
            Canvas canvas = new Canvas(bitmap);
            canvas.drawColor(Color.WHITE);
            if (header != null) {
                canvas.drawBitmap(header, 0, 0, null);
            }
            if (footer != null) {
                canvas.drawBitmap(footer, 0, printerHeight - footer.getHeight(), null);
            }
            //画布高度与打印宽度之比
            float scale = ((float) bitmap.getHeight()) / ((float) printerWidth);
            Bitmap bitmapTest = bitmap.copy(Bitmap.Config.RGB_565, true);
            Bitmap rotateBt2 = BitmapUtils.rotateBitmap(bitmapTest, 90);
            int width2 = rotateBt2.getWidth();
            int height2 = rotateBt2.getHeight();
            // The rotated canvas is scaled back to printer width with its proportions kept:
            // 1000x400 becomes 400x160 in the example.
            Bitmap rotateBt2Sm = Bitmap.createScaledBitmap(rotateBt2, printerWidth, (int) (printerWidth / ((float) width2 / (float) height2)), true);
            canvas.save();
            canvas.restore();

            //是否需要灰度处理
            if (header != null || footer != null) {
                bitmap = BitmapJNIUtils.createPointBitmap(bitmap);
                rotateBt2Sm = BitmapJNIUtils.createPointBitmap(rotateBt2Sm);
            }

            Bitmap threshold = null;
            Bitmap vertical = null;
            if (listBitmap != null) {
                // The list fills the rows left between header and footer. An unthresholded copy is
                // kept for the rotated path, and the upright copy is thresholded at 127.
                listBitmap = Bitmap.createScaledBitmap(listBitmap, printerWidth, printerHeight - headerHeight, true);
                threshold = listBitmap.copy(Bitmap.Config.RGB_565, true);
                listBitmap = ImageOpencvChangeUtils.getThreshold(listBitmap, 127);
                // The upright result is the processed canvas with the list drawn directly below
                // the header, or at the top when there is no header.
                vertical = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.RGB_565);
                Canvas canvasList = new Canvas(vertical);
                canvasList.drawBitmap(bitmap, 0, 0, null);
                canvasList.drawBitmap(listBitmap, 0, header == null ? 0 : header.getHeight(), null);
                canvasList.save();
                canvasList.restore();
            }

            Bitmap listThreshold = null;
            // For the rotated image the list's length is printerWidth minus the header and footer
            // heights divided by scale: 400 − 48 − 40 = 312 in the example. Its thickness is its
            // rotated height over scale, 400 / 2.5 = 160. The list is offset by the footer's
            // share, so it sits between the two bands.
            if (threshold != null) {
                float addWidth = printerWidth;
                if (header != null) {
                    addWidth -= (header.getHeight() / scale);
                }
                if (footer != null) {
                    addWidth -= (footer.getHeight() / scale);
                }
                Bitmap rotateList = BitmapUtils.rotateBitmap(threshold, 90);
                int height3 = rotateList.getHeight();
                Bitmap smList = Bitmap.createScaledBitmap(rotateList, (int) Math.ceil(addWidth), (int) (height3 / scale), true);
                smList = ImageOpencvChangeUtils.getThreshold(smList, 127);
                listThreshold = Bitmap.createBitmap(rotateBt2Sm.getWidth(), rotateBt2Sm.getHeight(), Bitmap.Config.RGB_565);
                Canvas canvasListV = new Canvas(listThreshold);
                canvasListV.drawBitmap(rotateBt2Sm, 0, 0, null);
                canvasListV.drawBitmap(smList, footer == null ? 0 : footer.getHeight() / scale, 0, null);
                canvasListV.save();
                canvasListV.restore();
            }
            // Without a list bitmap, both outputs fall back to plain copies of the processed
            // canvases.
            if (vertical == null) {
                vertical = bitmap.copy(Bitmap.Config.RGB_565, true);
            }
            if (listThreshold == null) {
                listThreshold = rotateBt2Sm.copy(Bitmap.Config.RGB_565, true);
            }
            // written turns true only when both PNGs have been written at quality 100. The bean is
            // updated, and the preview or upload is started, only in that case.
            boolean written = false;
            String imageVPath = FileUtils.createTempPngPath();
            if (FileUtils.writeImage(vertical, imageVPath, 100)) {
                String imageHPath = FileUtils.createTempPngPath();
                if (FileUtils.writeImage(listThreshold, imageHPath, 100)) {
                    written = true;
                    // The stored path list puts the rotated image first and the upright image
                    // second, alongside the ViewModel's current texts.
                    templatesListBean.setData(viewModel.getStringContentList());
                    List<String> imageList = new ArrayList<>();
                    imageList.add(imageHPath);
                    imageList.add(imageVPath);
                    templatesListBean.setLocalImages(imageList);
                    // Both the preview launch and the draft upload are started from this worker
                    // thread.
                    if (isPrint){
                        //跳转打印预览页面打印
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("templatesType", TemplatesType.TYPE_LIST);
                        bundle.putSerializable("KEY_ENTITY_ID", templatesListBean);
                        startContainerActivity(TemplatesPrintPreviewFragment.class.getCanonicalName(), bundle);
                    }else {
                        //上传草稿
                        viewModel.uploadDraft(imageList, JSON.toJSONString(templatesListBean), 4 ,imageVPath);
                    }
                }
            }

            // Header, footer and list bitmaps are recycled only when they exist.
            if (header != null) {
                header.recycle();
            }
            if (footer != null) {
                footer.recycle();
            }
            rotateBt2Sm.recycle();
            listThreshold.recycle();
            bitmap.recycle();
            if (listBitmap != null) {
                listBitmap.recycle();
            }
            dismissDialog();
            // This runs on the worker thread after the dialog is dismissed, only when the images
            // were written.
            if (written && listener != null) {
                listener.saveOk();
            }
        }).start();

    }

    /**
     * 保存
     */
    private void saveList(ISaveListener listener) {
        // The content is marked unchanged and Save is disabled as soon as rendering starts, before
        // the images are written, so a later back press does not prompt again.
        KeyboardManager.hideSoftKeyBoard(this);
        createPrintImage(false, listener);
        viewModel.setChangeContent(false);
        binding.textSave.setEnabled(false);
    }

    /**
     * Called from the render thread, only after both images were written.
     */
    public interface ISaveListener {
        void saveOk();
    }


    /**
     * A prompt appears only when content has changed and Save is still enabled. Cancel finishes
     * without saving. Confirm saves and finishes through saveOk, so if writing fails the activity
     * stays open.
     */
    @Override
    public void onBackPressed() {
        if (viewModel.isChangeContent() && binding.textSave.isEnabled()) {
            AppDialogBuilder builder = new AppDialogBuilder(TemplatesListActivity.this);
            builder.setContent(R.string.dialog_save_list_content)
                    .setCancelOutOutSide(false)
                    .setShowCloseImage(true)
                    .setRightString(R.string.mine_info_sure)
                    .setLeftString(R.string.mine_info_cancel)
                    .isShowTitle(false)
                    .onViewClickListener(new AppDialogBuilder.OnViewClickListener() {
                        @Override
                        public void onLeftClick() {
                            finish();
                        }

                        @Override
                        public void onRightClick() {
                            saveList(() -> finish());
                        }
                    });
            builder.build().show();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onPause() {
        // The keyboard is hidden whenever the screen leaves the foreground.
        super.onPause();
        KeyboardManager.hideSoftKeyBoard(this);
    }

    /**
     * Runs the scroll that the mScrollPosition observer deferred, using the same distance formula.
     * needScroll is cleared even when the stored position has no child view.
     */
    @Override
    public void onShowKeyboard() {
        if (needScroll) {
            View child = binding.layoutList.getChildAt(position);
            if (child == null) {
                needScroll = false;
                return;
            }
            Timber.e("------>onShowKeyboard = %s", child.getBottom());
            int[] location = new int[2];
            binding.layoutListContent.getLocationOnScreen(location);
            int listTop = location[1];
            int childBottom = Math.abs(listTop + child.getBottom());
            binding.layoutBottom.getLocationOnScreen(location);
            int bottomTop = location[1];
            int bottomHeight = binding.layoutBottom.getHeight();
            int distance = childBottom - bottomTop + bottomHeight;
            Timber.e("------>onShowKeyboard2222 = %s", distance);
            binding.layoutContent.smoothScrollBy(0, distance + mHeader.getHeight());
            needScroll = false;
        }
    }

    @Override
    public void onHideKeyboard() {
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
    }

    /**
     * The shared TwoInchViewFactory creates the ViewModel, which is scoped to this activity.
     */
    @Override
    public TemplatesListViewModel initViewModel() {
        TwoInchViewFactory factory = TwoInchViewFactory.get();
        return new ViewModelProvider(this, factory).get(TemplatesListViewModel.class);
    }
}
