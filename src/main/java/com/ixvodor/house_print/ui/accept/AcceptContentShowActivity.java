/*
 * A detail screen for one received content entry, passed in through the intent. initData fills the
 * title bar with a collect toggle and a share button, then asks the view model to load the full
 * content. The loadOver observer renders that content as a web view, a tag flow and four list
 * sections. Each list section is shown only when its list has items. Tapping a template item calls
 * onModel, which creates the download dialog and requests details. onDetails then shows that
 * dialog, whose download action calls loadFontFile.
 */
package com.ixvodor.house_print.ui.accept;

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
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.databinding.ActivityAcceptContentShowBinding;
import com.ixvodor.house_print.event.UpdatecCollectEvent;
import com.ixvodor.house_print.http.factory.AppMainFactory;
import com.ixvodor.house_print.ui.accept.adapter.AcceptContentLabelAdapter;
import com.ixvodor.house_print.ui.accept.adapter.AcceptContentReadAdapter;
import com.ixvodor.house_print.ui.accept.adapter.AcceptContentTempAdapter;
import com.ixvodor.house_print.ui.accept.adapter.AcceptContentThingAdapter;
import com.ixvodor.house_print.ui.accept.model.AcceptContentsShowViewModel;
import com.ixvodor.house_print.ui.material.dialog.MaterialDownDialog;
import com.ixvodor.house_print.ui.material.viewmodel.model.BaseMaterialModelDetailsViewModel;
import com.ixvodor.house_print.widget.ShareImageView;
import com.ixvodor.house_print.widget.base_widget.bean.AcceptContentShowBean;
import com.ixvodor.house_print.widget.base_widget.bean.ElementReqEntity;
import com.ixvodor.house_print.widget.base_widget.bean.ElementReqTypeEntity;
import com.ixvodor.house_print.widget.base_widget.bean.StoragesIndexContentsBean;
import com.ixvodor.house_print.widget.base_widget.user.UserManager;
import com.ixvodor.house_print.widget.base_widget.widget.dialog.DialogUtils;
import com.ixvodor.house_print.widget.base_widget.widget.flowlayoutlibrary.FlowLayoutAdapter;

import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class AcceptContentShowActivity extends BaseBindingActivity<ActivityAcceptContentShowBinding, AcceptContentsShowViewModel> implements BaseMaterialModelDetailsViewModel.OnBaseModelItemCallBack {

    private ImageView imageView;
    /**
     * Read from the "collect" extra. It chooses the codes passed to the dialog (81 or 9) and to
     * loadFontFile (8 or 9).
     */
    private boolean fromCollect = false;

    @Override
    public int initContentView(final Bundle savedInstanceState) {
        return R.layout.activity_accept_content_show;
    }

    @Override
    public AcceptContentsShowViewModel initViewModel() {
        return new ViewModelProvider(this, AppMainFactory.get()).get(AcceptContentsShowViewModel.class);
    }

    @Override
    public int initVariableId() {
        return 109;
    }

    @Override
    public int getTitleRes() {
        return R.string.custom_login_welcome;
    }

    @Override
    public int resetBackgroundColor() {
        return getColor(R.color.color_f6f7f9);
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            // entity is dereferenced straight away, so any intent that starts this screen must
            // carry a non-null ListDTO under "key_entity_content".
            StoragesIndexContentsBean.ListDTO entity = (StoragesIndexContentsBean.ListDTO) intent.getSerializableExtra("key_entity_content");
            fromCollect = intent.getBooleanExtra("collect", false);
            // The view model's loadContent and collect work from the id held in this field.
            viewModel.observableField.set(entity.getId());
            getSimpleTitleBarBuilder().setTitleText("")
                    .inflateLeftView(R.layout.layout_left_colelct_back).inflateRightView(R.layout.layout_right_collect_new);
            // image_collect only exists after inflateRightView, so this lookup must follow the
            // builder call above.
            imageView = (ImageView) getSimpleTitleBarBuilder().findViewById(R.id.image_collect);
            // A favoriteFlag of 1 shows the collected icon. Any other value shows the uncollected
            // icon. This is only the initial state from the intent; loadOver resets it from server
            // data.
            imageView.setImageResource(entity.getFavoriteFlag() == 1 ? R.mipmap.ic_note_details_collect : R.mipmap.ic_note_details_uncollect);
            imageView.setOnClickListener(v -> {
                // Logged-out users get the login dialog instead of a collect request.
                if (UserManager.instance().needLogin()) {
                    DialogUtils.showLoginDialog(this);
                } else {
                    viewModel.collect();
                }
            });
            // The result of this call arrives through the loadOver observer registered in
            // initViewObservable.
            viewModel.loadContent();
            ShareImageView shareImageView = (ShareImageView) getSimpleTitleBarBuilder().findViewById(R.id.image_share);
            shareImageView.setContext(this);
            // The share callbacks read the entity when sharing happens. The title comes from the
            // entry's name, the image from its head URL, and the link from its id.
            shareImageView.setOnShareContentListener(new ShareImageView.OnShareContentListener() {
                @Override
                public String getShareTitle() {
                    return entity.getName();
                }

                @Override
                public String getShareContent() {
                    return getString(R.string.custom_share_title);
                }

                @Override
                public String getImageUrl() {
                    return entity.getHeadUrl();
                }

                @Override
                public Bitmap getShareBitmap() {
                    return BitmapFactory.decodeResource(getResources(), R.mipmap.ic_share_app);
                }

                @Override
                public String getShareUrl() {
                    // The entry's id is appended as the id query parameter.
                    return "https://share.example/label/cn/static/receive/detail.html?id=" + entity.getId();
                }
            });
        }
    }


    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // The new collect state updates the icon. The posted UpdatecCollectEvent lets any EventBus
        // subscribers refresh their lists.
        viewModel.collect.observe(this, aBoolean -> {
            imageView.setImageResource(aBoolean ? R.mipmap.ic_note_details_collect : R.mipmap.ic_note_details_uncollect);
            EventBus.getDefault().post(new UpdatecCollectEvent());
        });
        viewModel.loadOver.observe(this, contentShowBean -> {
            // An empty content string leaves the web view untouched.
            if (!TextUtils.isEmpty(contentShowBean.getContent())) {
                binding.layoutWeb.setData(contentShowBean.getContent(), progress -> {
                });
            }
            imageView.setImageResource(contentShowBean.getFavoriteFlag() == 1 ? R.mipmap.ic_note_details_collect : R.mipmap.ic_note_details_uncollect);
            if (!TextUtils.isEmpty(contentShowBean.getTagName())) {
                binding.layoutFlow.setVisibility(View.VISIBLE);
                // The tag name string is split on commas, so "a,b" becomes two chips shown as "#a"
                // and "#b". A string with no comma yields a single chip.
                final List<String> tagNames = Arrays.asList(contentShowBean.getTagName().split(","));
                binding.layoutFlow.setAdapter(new FlowLayoutAdapter<String>(tagNames) {
                    @Override
                    public void onItemClick(final int pos, final String s) {

                    }

                    @Override
                    public void bindDataToView(final FlowLayoutAdapter.ViewHolder holder, final int pos, final String s) {
                        holder.setText(R.id.text_tag, "#" + s);
                    }

                    @Override
                    public int getItemLayoutID(final int pos, final String s) {
                        return R.layout.item_accept_show_tags;
                    }
                });
            }
            // Each section below becomes visible only when its list is non-null and non-empty.
            // Otherwise it keeps the visibility set in the layout.
            if (contentShowBean.getTagsList() != null && !contentShowBean.getTagsList().isEmpty()) {
                binding.layoutTags.setVisibility(View.VISIBLE);
                binding.layoutTagGrid.setAdapter(new AcceptContentLabelAdapter(this, contentShowBean.getTagsList()));
            }
            if (contentShowBean.getTemplatesList() != null && !contentShowBean.getTemplatesList().isEmpty()) {
                binding.layoutTemplates.setVisibility(View.VISIBLE);
                binding.layoutTemplatesList.setAdapter(new AcceptContentTempAdapter(this, contentShowBean.getTemplatesList(), this));
                // Only the templates section registers this activity as the view model's item
                // callback, so onDetails can be reached only when templates exist.
                viewModel.setOnModelItemCallBack(this);
            }
            if (contentShowBean.getThingsList() != null && !contentShowBean.getThingsList().isEmpty()) {
                binding.layoutThings.setVisibility(View.VISIBLE);
                binding.layoutThingsGrid.setAdapter(new AcceptContentThingAdapter(this, contentShowBean.getThingsList()));
            }
            if (contentShowBean.getReadsList() != null && !contentShowBean.getReadsList().isEmpty()) {
                binding.layoutRead.setVisibility(View.VISIBLE);
                binding.layoutReadList.setAdapter(new AcceptContentReadAdapter(this, contentShowBean.getReadsList()));
            }
        });
    }

    /**
     * Created lazily in onModel and reused after that. onDetails uses it without a null check, so
     * onModel must run before any onDetails call.
     */
    private MaterialDownDialog borderDialog;

    @Override
    public void onDetails(final ElementReqTypeEntity parent, final ElementReqEntity entity) {
        // Read here, before the dialog opens, so the download started from the dialog uses the
        // same device-for-theme value.
        final int machine = DeviceUtils.getDeviceForTheme(getApplicationContext());
        // The third argument is 81 when the screen was opened from the collect list, and 9
        // otherwise.
        borderDialog.showMessage(entity, 1, fromCollect ? 81 : 9);
        borderDialog.setOnDownCallBack(new MaterialDownDialog.OnDownCallBack() {
            @Override
            public void tipsUnavailableByContinuous() {
                DialogUtils.showTipsUnavailableContinuousDialog(AcceptContentShowActivity.this);
            }

            @Override
            public void tipsUnavailableByGap() {

            }

            @Override
            public void onUse() {

            }

            @Override
            public void onDown(ElementReqTypeEntity elementReqTypeEntity) {
                // Passes the parent type and the machine value captured in onDetails, plus 8 when
                // opened from the collect list and 9 otherwise. The dialog is passed along as
                // well.
                viewModel.loadFontFile(true, parent, machine, 1, borderDialog, elementReqTypeEntity, fromCollect ? 8 : 9, null);
            }

            @Override
            public void onCollect(ElementReqTypeEntity elementReqTypeEntity) {

            }
        });
        borderDialog.show();
    }

    @Override
    public void onModel(final int index, final int position) {
        final int machine = DeviceUtils.getDeviceForTheme(getApplicationContext());
        // The dialog is built once on the first template tap and then shared by every later
        // onDetails call.
        if (borderDialog == null) {
            borderDialog = new MaterialDownDialog(this);
        }
        // The tapped index and position go to the view model together with the current machine
        // value. onDetails, from the same callback interface, is where the dialog is filled and
        // shown.
        viewModel.requestDetail(machine, index, position);
    }
}
