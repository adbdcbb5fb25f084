/*
 * Shows an image-based note: a photo carousel sized to its tallest photo, plus linked templates,
 * rich text and tag chips, with a share button and a template download dialog. initData takes the
 * note from the intent, requests it by id and makes the status bar translucent over the top
 * layout. initViewObservable builds the views each time listTag emits and wires sharing, which
 * reads the title and id from the view model's observableField when sharing happens. onModel
 * creates the dialog and requests template details, onDetails then shows it, and download and use
 * actions also log analytics events chosen by the stored theme.
 */
package com.ixvodor.house_print.ui.note;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.company.base_library.application.BaseApplication;
import com.company.base_library.base.activity.BaseBindingActivity;
import com.company.base_library.utils.StatusBarColor;
import com.jaeger.library.StatusBarUtil;
import com.ixvodor.connect_library.utils.DeviceUtils;
import com.ixvodor.house_print.BR;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.bean.NoteImageBean;
import com.ixvodor.house_print.bean.NotesBean;
import com.ixvodor.house_print.databinding.ActivityNoteImageShowBinding;
import com.ixvodor.house_print.http.factory.AppMainFactory;
import com.ixvodor.house_print.ui.material.dialog.MaterialDownDialog;
import com.ixvodor.house_print.ui.material.viewmodel.model.BaseMaterialModelDetailsViewModel;
import com.ixvodor.house_print.ui.note.adapter.NoteContentTempAdapter;
import com.ixvodor.house_print.ui.note.model.NoteImageViewModel;
import com.ixvodor.house_print.widget.ShareImageView;
import com.ixvodor.house_print.widget.base_widget.bean.ElementReqEntity;
import com.ixvodor.house_print.widget.base_widget.bean.ElementReqTypeEntity;
import com.ixvodor.house_print.widget.base_widget.utils.AnalyticsUtils;
import com.ixvodor.house_print.widget.base_widget.widget.dialog.DialogUtils;
import com.ixvodor.house_print.widget.base_widget.widget.flowlayoutlibrary.FlowLayoutAdapter;
import com.ixvodor.utils_lib.CacheUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class NoteImageShowActivity extends BaseBindingActivity<ActivityNoteImageShowBinding, NoteImageViewModel> implements BaseMaterialModelDetailsViewModel.OnBaseModelItemCallBack {
    /**
     * Read from the intent's "collect" extra; it selects the source values passed to the dialog
     * and the download.
     */
    private boolean fromCollect = false;
    /**
     * Head image URL from the loaded note; null until listTag emits.
     */
    private String imagePath;
    /**
     * Created lazily in onModel; onDetails depends on it existing.
     */
    private MaterialDownDialog borderDialog;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_note_image_show;
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            // The extra must be a NotesBean.ListDTO; only its id is used here, to request the full
            // note.
            NotesBean.ListDTO data = (NotesBean.ListDTO) intent.getSerializableExtra("key_entity_content");
            fromCollect = intent.getBooleanExtra("collect", false);
            //加载数据
            viewModel.loadData(data.getId());
            // Draws the layout under a translucent status bar, with layoutTop offset below it, and
            // sets the status bar text color.
            StatusBarUtil.setTranslucentForImageView(this, 0, binding.layoutTop);
            StatusBarColor.setStatusTextColor(true, this);
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.listTag.observe(this, data -> {
            // listTag carries the loaded note that all views below are built from.
            imagePath = data.getHeadUrl();
            //先获取到width之后再处理
            binding.layoutBanner.post(() -> {
                // photoUrl is a JSON array string; backslashes are removed before parsing, so
                // escaped quotes such as \" become plain quotes.
                List<NoteImageBean> urls = JSON.parseArray(data.getPhotoUrl().replace("\\", ""), NoteImageBean.class);
                List<String> listImages = new ArrayList<>();
                //计算width, 获取比例
                int width = binding.layoutBanner.getWidth();
                int height = 0;
                for (NoteImageBean url : urls) {
                    // Height = width / (imgWidth / imgHeight); with a 1080 px banner and an
                    // 800x1200 photo the ratio is 0.667, giving 1620.
                    int tempHeight = (int) (width / ((float) url.getImgWidth() / url.getImgHeight()));
                    //取所有图片中的最大高度
                    if (tempHeight > height) {
                        height = tempHeight;
                    }
                    // Filled in the same order as urls, so a banner position also indexes the
                    // full-screen image list.
                    listImages.add(url.getUrl());
                }
                //高度最多为页面高度的70%
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.layoutBanner.getLayoutParams();
                // Capped at 70% of the root view's height: with a 2000 px root the cap is 1400, so
                // 1620 becomes 1400.
                layoutParams.height = (int) Math.min(height, binding.getRoot().getHeight() * 0.7);
                //设置轮播数据
                binding.layoutBanner.setBannerData(R.layout.layout_image_show, urls);
                int finalWidth = width;
                // Each page downloads its bitmap with Glide and scales it to the banner width
                // while keeping its aspect ratio.
                binding.layoutBanner.loadImage((banner, model, view, position) -> {
                    //下载图片, 获取到大小, 之后根据不同的大小进行不同的设置
                    final ImageView imageView = (ImageView) view;
                    Glide.with(NoteImageShowActivity.this)
                            .asBitmap()
                            .load(urls.get(position).getUrl())
                            .into(new CustomTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                    float originalRatio = (float) resource.getWidth() / resource.getHeight();
                                    // For example, an 800x1200 bitmap at width 1080 becomes
                                    // 1080x1620.
                                    Bitmap scaledBitmap = Bitmap.createScaledBitmap(resource, finalWidth, (int) (finalWidth / originalRatio), true);
                                    imageView.setImageBitmap(scaledBitmap);
                                }

                                @Override
                                public void onLoadCleared(@Nullable Drawable placeholder) {

                                }
                            });
                });
                // A tap opens the full-image viewer route with every photo URL and the tapped
                // position.
                binding.layoutBanner.setOnItemClickListener((banner, model, view, position) -> {
                    //查看大图
                    Bundle bundle = new Bundle();
                    // The list is an ArrayList, which is Serializable, so the cast holds.
                    bundle.putSerializable("KEY_IMAGE_LIST", (Serializable) listImages);
                    bundle.putInt("KEY_IMAGE_INDEX", position);
                    ARouter.getInstance().build("/base_widget/showBitImage")
                            .with(bundle)
                            .navigation();
                });
            });
            //显示模板
            if (data.getTemplatesList() != null && !data.getTemplatesList().isEmpty()) {
                // Unlike the content details screen, this section is both shown and hidden here
                // depending on the data.
                binding.layoutTemplate.setVisibility(View.VISIBLE);
                //关联模板
                binding.layoutTemplatesList.setAdapter(new NoteContentTempAdapter(this, data.getTemplatesList(), this));
                // Registered only when templates exist, so template callbacks reach this activity
                // just in that case.
                viewModel.setOnModelItemCallBack(this);
            } else {
                binding.layoutTemplate.setVisibility(View.GONE);
            }
            // 富文本内容
            if (!TextUtils.isEmpty(data.getContent())) {
                binding.layoutWeb.setData(data.getContent(), url -> {
                    //TODO can load over
                });
            }
            //标签
            if (!TextUtils.isEmpty(data.getTagName())) {
                //标签
                binding.layoutFlow.setVisibility(View.VISIBLE);
                // The comma-separated tag string becomes one "#"-prefixed chip per entry.
                List<String> strings = Arrays.asList(data.getTagName().split(","));
                binding.layoutFlow.setAdapter(new FlowLayoutAdapter<String>(strings) {
                    @Override
                    public void onItemClick(int position, String s) {

                    }

                    @Override
                    public void bindDataToView(ViewHolder holder, int position, String s) {
                        holder.setText(R.id.text_tag, "#" + s);
                    }

                    @Override
                    public int getItemLayoutID(int position, String s) {
                        return R.layout.item_accept_show_tags;
                    }
                });
            }
        });
        //分享
        binding.imageShare.setOnShareContentListener(new ShareImageView.OnShareContentListener() {
            @Override
            public String getImageUrl() {
                return imagePath;
            }

            @Override
            public Bitmap getShareBitmap() {
                return BitmapFactory.decodeResource(getResources(), R.mipmap.ic_share_app);
            }

            @Override
            public String getShareContent() {
                return getString(R.string.custom_share_title);
            }

            @Override
            public String getShareTitle() {
                // observableField must already hold the note when sharing happens, because get()
                // is read directly.
                return viewModel.observableField.get().getTitle();
            }

            @Override
            public String getShareUrl() {
                // The share link is a fixed page address with the note id appended.
                return "https://res.notes-share.example/app/cn/static/note/detail.html?id=" + viewModel.observableField.get().getId();
            }
        });
        //跳转登录
        viewModel.jumpLogin.observe(this, data -> {
            DialogUtils.showLoginDialog(this);
        });
    }

    @Override
    public void onDetails(ElementReqTypeEntity parent, ElementReqEntity child) {
        // Computed once and captured by the onDown closure.
        int machine = DeviceUtils.getDeviceForTheme(getApplicationContext());
        // borderDialog is assigned only in onModel, so this needs onModel to have run first.
        borderDialog.showMessage(child, 1, fromCollect ? 81 : 7);
        borderDialog.setOnDownCallBack(new MaterialDownDialog.OnDownCallBack() {
            @Override
            public void onDown(ElementReqTypeEntity entity) {
                // Downloads using the entity picked in the dialog together with the captured
                // parent and machine.
                viewModel.loadFontFile(true, parent, machine, 1, borderDialog, entity, fromCollect ? 8 : 7, null);
                // Logs a general download event first, then a theme-specific one.
                AnalyticsUtils.onEvent("2.0_ALLhome_waterfall_template_download", child.getName());
                // The stored theme value is compared in turn and the first match picks the event
                // name; THEME_ICE and THEME_S1P share a name, and any other value falls to the
                // last one.
                AnalyticsUtils.onEvent(CacheUtils.FLAG_THEME.getValue(BaseApplication.get()).equals("THEME_BLACK_AND_WHITE") ? "2.0_D7home_waterfall_template_download" :
                        (CacheUtils.FLAG_THEME.getValue(BaseApplication.get()).equals("THEME_YELLOW_CUTE") ? "2.0_T7home_waterfall_template_download" :
                                (CacheUtils.FLAG_THEME.getValue(BaseApplication.get()).equals("THEME_MINI") ? "2.0_M1home_waterfall_template_download" :
                                        (CacheUtils.FLAG_THEME.getValue(BaseApplication.get()).equals("THEME_ART") ? "2.0_Q1home_waterfall_template_download" :
                                                (CacheUtils.FLAG_THEME.getValue(BaseApplication.get()).equals("THEME_ICE") || CacheUtils.FLAG_THEME.getValue(BaseApplication.get()).equals("THEME_S1P") ? "2.0_S1home_waterfall_template_download" : "2.0_L1home_waterfall_template_download")))), child.getName());
            }

            @Override
            public void onCollect(ElementReqTypeEntity entity) {

            }

            @Override
            public void onUse() {
                // Same pattern as download: one general use event, then a theme-specific one
                // chosen by the same comparison chain.
                AnalyticsUtils.onEvent("2.0_ALLhome_waterfall_template_use", child.getName());
                AnalyticsUtils.onEvent(CacheUtils.FLAG_THEME.getValue(BaseApplication.get()).equals("THEME_BLACK_AND_WHITE") ? "2.0_D7home_waterfall_template_use" :
                        (CacheUtils.FLAG_THEME.getValue(BaseApplication.get()).equals("THEME_YELLOW_CUTE") ? "2.0_T7home_waterfall_template_use" :
                                (CacheUtils.FLAG_THEME.getValue(BaseApplication.get()).equals("THEME_MINI") ? "2.0_M1home_waterfall_template_use" :
                                        (CacheUtils.FLAG_THEME.getValue(BaseApplication.get()).equals("THEME_ART") ? "2.0_Q1home_waterfall_template_use" :
                                                (CacheUtils.FLAG_THEME.getValue(BaseApplication.get()).equals("THEME_ICE") || CacheUtils.FLAG_THEME.getValue(BaseApplication.get()).equals("THEME_S1P") ? "2.0_S1home_waterfall_template_use" : "2.0_L1home_waterfall_template_use")))), child.getName());

            }

            @Override
            public void tipsUnavailableByGap() {

            }

            @Override
            public void tipsUnavailableByContinuous() {
                // Only the continuous-unavailability case shows a dialog; the gap tip and collect
                // do nothing.
                DialogUtils.showTipsUnavailableContinuousDialog(NoteImageShowActivity.this);
            }

        });
        borderDialog.show();
    }

    @Override
    public void onModel(int modelType, int modelId) {
        //加载模版详情
        int machine = DeviceUtils.getDeviceForTheme(getApplicationContext());
        // Built on the first template tap and reused afterwards.
        if (borderDialog == null) borderDialog = new MaterialDownDialog(this);
        viewModel.requestDetail(machine, modelType, modelId);
    }

    @Override
    public NoteImageViewModel initViewModel() {
        // Going through ViewModelProvider with the shared factory scopes the view model to this
        // activity.
        return new ViewModelProvider(this, AppMainFactory.get()).get(NoteImageViewModel.class);
    }

    @Override
    public int getTitleRes() {
        // No title string resource is supplied for this screen.
        return 0;
    }

    @Override
    public int initVariableId() {
        // Binding variable that the layout uses for the view model.
        return BR.noteModel;
    }

}
