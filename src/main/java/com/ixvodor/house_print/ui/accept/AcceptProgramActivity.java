/*
 * Shows a refreshable list for one StoragesMetasBean.ListDTO passed in the intent under
 * "key_entity_content". initData uses that entity for the title, fills both view model fields,
 * adds a share button and starts the first refresh. Jump events from the view model open an in-app
 * web page or an external link, and login events show the login dialog. From initData to onDestroy
 * the activity is registered on EventBus, and any collect event reloads the list.
 */
package com.ixvodor.house_print.ui.accept;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.company.base_library.base.activity.BaseRefreshActivity;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.databinding.ActivityAcceptProgramBinding;
import com.ixvodor.house_print.event.UpdatecCollectEvent;
import com.ixvodor.house_print.http.factory.AppMainFactory;
import com.ixvodor.house_print.ui.accept.model.AcceptProgramViewModel;
import com.ixvodor.house_print.ui.web.WebActivity;
import com.ixvodor.house_print.widget.ShareImageView;
import com.ixvodor.house_print.widget.base_widget.bean.StoragesMetasBean;
import com.ixvodor.house_print.widget.base_widget.widget.dialog.DialogUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * <pre>
 *     desc   : 标准菜单
 * </pre>
 */
public class AcceptProgramActivity extends BaseRefreshActivity<ActivityAcceptProgramBinding, AcceptProgramViewModel> {

    @Override
    public int getTitleRes() {
        return R.string.custom_login_welcome;
    }
    @Override
    protected TwinklingRefreshLayout getTwinklingRefreshLayout() {
        return binding.layoutRefresh;
    }
    @Override
    public int initVariableId() {
        return 101;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_accept_program;
    }

    @Override
    public void initData() {
        super.initData();
        // Registering here, not in onCreate, means collect events are received only after initData
        // has run; the guard prevents a double registration.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        Intent intent = getIntent();
        if (intent != null) {
            // One entity feeds the title bar, both view model fields and every value the share
            // button supplies.
            StoragesMetasBean.ListDTO listDTO = (StoragesMetasBean.ListDTO) intent.getSerializableExtra("key_entity_content");
            getSimpleTitleBarBuilder().setTitleText(listDTO.getName());
            viewModel.titleName.set(listDTO);
            ShareImageView shareImageView = new ShareImageView(this);
            shareImageView.setImageResource(R.drawable.ic_share_323150);
            // Each share value is computed when the button asks for it: the image URL is the
            // entity's head URL, the bitmap is decoded from an app resource on each call, and the
            // title is the entity name.
            shareImageView.setOnShareContentListener(new ShareImageView.OnShareContentListener() {
                @Override
                public String getImageUrl() {
                    return listDTO.getHeadUrl();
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
                    return listDTO.getName();
                }

                @Override
                public String getShareUrl() {
                    // The share link adds the entity id as the id query parameter of a fixed page.
                    return "https://res.example/mark/cn/static/receive/list.html?id=" + listDTO.getId();
                }
            });
            getSimpleTitleBarBuilder().addRightView(shareImageView);
            viewModel.listDTOObservableField.set(listDTO);
            // The refresh runs after both view model fields are set, so the first request can see
            // the entity.
            viewModel.onRefresh();
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.onJump.observe(this, aBoolean -> {
            if (aBoolean.getJumpType() == 1) {
                WebActivity.startWebShareActivity(this, "", aBoolean.getJumpUrl(), aBoolean);
            }
            if (aBoolean.getJumpType() == 2) {
                Intent intent = new Intent();
                intent.setAction("android.intent.action.VIEW");
                Uri content_url = Uri.parse(aBoolean.getJumpUrl());
                intent.setData(content_url);
                // When no app can handle the link, the ActivityNotFoundException is logged and
                // nothing opens.
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
            }
        });
        viewModel.login.observe(this, aVoid -> DialogUtils.showLoginDialog(this));
    }


    @Override
    public AcceptProgramViewModel initViewModel() {
        return new ViewModelProvider(this, AppMainFactory.get()).get(AcceptProgramViewModel.class);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateCollectEvent(UpdatecCollectEvent event){
        // Any collect change posted elsewhere reloads this list without showing the refresh
        // header.
        viewModel.loadData(false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
