/*
 * Shows the full details of one note. initData takes the note passed in the launching intent, asks
 * the view model to load it by id, and builds the title bar with a favorite toggle and a share
 * button. initViewObservable waits for the view model's loaded content and fills the rich-text
 * view, the tag chips and the lists of linked tags, templates, things and reads, showing each
 * section only when it has data. onModel creates the download dialog and requests a template's
 * details; onDetails, reached through the callback handed to the view model and the template
 * adapter, shows that dialog, so it relies on onModel having run first.
 */
package com.ixvodor.house_print.ui.note;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.ViewModelProvider;

import com.company.base_library.base.activity.BaseBindingActivity;
import com.ixvodor.connect_library.utils.DeviceUtils;
import com.ixvodor.house_print.BR;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.bean.NotesBean;
import com.ixvodor.house_print.databinding.ActivityNoteContentDetailsBinding;
import com.ixvodor.house_print.http.factory.AppMainFactory;
import com.ixvodor.house_print.ui.material.dialog.MaterialDownDialog;
import com.ixvodor.house_print.ui.material.viewmodel.model.BaseMaterialModelDetailsViewModel;
import com.ixvodor.house_print.ui.note.adapter.NoteContentLabelAdapter;
import com.ixvodor.house_print.ui.note.adapter.NoteContentReadAdapter;
import com.ixvodor.house_print.ui.note.adapter.NoteContentThingAdapter;
import com.ixvodor.house_print.ui.note.adapter.NoteDetailsContentTempAdapter;
import com.ixvodor.house_print.ui.note.model.NoteContentDetailsViewModel;
import com.ixvodor.house_print.widget.ShareImageView;
import com.ixvodor.house_print.widget.base_widget.bean.ElementReqEntity;
import com.ixvodor.house_print.widget.base_widget.bean.ElementReqTypeEntity;
import com.ixvodor.house_print.widget.base_widget.user.UserManager;
import com.ixvodor.house_print.widget.base_widget.widget.dialog.DialogUtils;
import com.ixvodor.house_print.widget.base_widget.widget.flowlayoutlibrary.FlowLayoutAdapter;

import java.util.Arrays;
import java.util.List;

public class NoteContentDetailsActivity extends BaseBindingActivity<ActivityNoteContentDetailsBinding, NoteContentDetailsViewModel> implements BaseMaterialModelDetailsViewModel.OnBaseModelItemCallBack {
    /**
     * Read from the intent's "collect" extra; it chooses between 8 and 7 for both the dialog and
     * the download request.
     */
    private boolean fromCollect = false;
    /**
     * Kept as a field so the collect observer can swap the icon after initData has found the view.
     */
    private ImageView imageView;
    /**
     * Head image URL of the loaded note; it stays null until loadOver fires, and sharing reads it
     * then.
     */
    private String imagePath;
    /**
     * Created only in onModel and reused for every later template.
     */
    private MaterialDownDialog borderDialog;

    @Override
    public int getTitleRes() {
        return R.string.custom_login_welcome;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_note_content_details;
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            // The extra must be a serialized NotesBean.ListDTO; its id drives loading, and its
            // favorite flag and title are used below.
            NotesBean.ListDTO data = (NotesBean.ListDTO) intent.getSerializableExtra("key_entity_content");
            fromCollect = intent.getBooleanExtra("collect", false);
            //加载数据
            viewModel.loadContent(data.getId());
            // The right-hand layout must contain image_collect and image_share, because both are
            // looked up right after it is inflated.
            getSimpleTitleBarBuilder()
                    .setTitleText("")
                    .inflateLeftView(R.layout.layout_left_colelct_back)
                    .inflateRightView(R.layout.layout_right_collect_new);

            imageView = (ImageView) getSimpleTitleBarBuilder().findViewById(R.id.image_collect);
            // The starting icon comes from the intent's favorite flag, where 1 means favorited;
            // after that the collect observer keeps it in sync.
            imageView.setImageResource(data.getFavoriteFlag() == 1 ?
                    R.mipmap.ic_note_details_collect : R.mipmap.ic_note_details_uncollect);
            // Users who must log in get the login dialog instead of a collect request.
            imageView.setOnClickListener(v -> {
                if (UserManager.instance().needLogin()) {
                    DialogUtils.showLoginDialog(this);
                } else {
                    viewModel.collect();
                }
            });
            //分享
            ShareImageView shareImageView = (ShareImageView) getSimpleTitleBarBuilder().findViewById(R.id.image_share);
            shareImageView.setContext(this);
            // The share view calls these getters when sharing, so the image URL is whatever
            // imagePath holds at that moment.
            shareImageView.setOnShareContentListener(new ShareImageView.OnShareContentListener() {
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
                    // The title comes from the note in the intent, not from the loaded content.
                    return data.getTitle();
                }

                @Override
                public String getShareUrl() {
                    // The share link is a fixed page address with the note id appended.
                    return "https://res.notes-share.example/app/cn/static/note/detail.html?id=" + data.getId();
                }
            });
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.collect.observe(this, it -> imageView.setImageResource(it ?
                R.mipmap.ic_note_details_collect : R.mipmap.ic_note_details_uncollect));
        // loadOver carries the loaded note detail, and every section below is built from it.
        viewModel.loadOver.observe(this, data -> {
            imagePath = data.getHeadUrl();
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
                // Tag names arrive comma-separated, so "a,b" becomes two chips shown as "#a" and
                // "#b".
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
            //标签 recycle
            if (data.getTagsList() != null && !data.getTagsList().isEmpty()) {
                //标签 recycle
                binding.layoutTagGrid.setAdapter(new NoteContentLabelAdapter(this, data.getTagsList()));
            } else {
                // This is the only section hidden here; the template, thing and read sections are
                // only ever made visible.
                binding.layoutTags.setVisibility(View.GONE);
            }
            //关联模板
            if (data.getTemplatesList() != null && !data.getTemplatesList().isEmpty()) {
                binding.layoutTemplates.setVisibility(View.VISIBLE);
                //关联模板
                binding.layoutTemplatesList.setAdapter(new NoteDetailsContentTempAdapter(this, data.getTemplatesList(), this));
                // Registered only when templates exist, so the view model's item callback reaches
                // this activity just for notes that have linked templates.
                viewModel.setOnModelItemCallBack(this);
            }
            //关联物品
            if (data.getThingsList() != null && !data.getThingsList().isEmpty()) {
                binding.layoutThings.setVisibility(View.VISIBLE);
                binding.layoutThingsGrid.setAdapter(new NoteContentThingAdapter(this, data.getThingsList()));
            }
            //关联阅读
            if (data.getReadsList() != null && !data.getReadsList().isEmpty()) {
                binding.layoutRead.setVisibility(View.VISIBLE);
                binding.layoutReadList.setAdapter(new NoteContentReadAdapter(this, data.getReadsList()));
            }
        });
    }

    @Override
    public void onDetails(ElementReqTypeEntity parent, ElementReqEntity child) {
        // Worked out before the dialog opens so the onDown closure below uses the same device
        // theme value.
        int machine = DeviceUtils.getDeviceForTheme(getApplicationContext());
        // borderDialog is assigned only in onModel, so this call needs onModel to have run first.
        borderDialog.showMessage(child, 1, fromCollect ? 8 : 7);
        // The listener is replaced on every call, so onDown always works on the current parent.
        borderDialog.setOnDownCallBack(new MaterialDownDialog.OnDownCallBack() {
            @Override
            public void onDown(ElementReqTypeEntity child) {
                // The download goes through the view model, with the captured parent, the entity
                // chosen in the dialog and the dialog itself.
                viewModel.loadFontFile(true, parent, machine, 1, borderDialog, child, fromCollect ? 8 : 7, null);
            }

            @Override
            public void onCollect(ElementReqTypeEntity child) {

            }

            @Override
            public void onUse() {

            }

            @Override
            public void tipsUnavailableByGap() {

            }

            @Override
            public void tipsUnavailableByContinuous() {
                // Only the continuous-unavailability case shows a dialog; the gap tip, collect and
                // use callbacks do nothing.
                DialogUtils.showTipsUnavailableContinuousDialog(NoteContentDetailsActivity.this);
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
    public int resetBackgroundColor() {
        return getColor(R.color.color_f6f7f9);
    }

    @Override
    public NoteContentDetailsViewModel initViewModel() {
        // Going through ViewModelProvider with the shared factory scopes the view model to this
        // activity.
        return new ViewModelProvider(this, AppMainFactory.get()).get(NoteContentDetailsViewModel.class);
    }

    @Override
    public int initVariableId() {
        // Binding variable that the layout uses for the view model.
        return BR.showModel;
    }

}
