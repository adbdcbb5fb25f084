/*
 * Shows the notification list on a refreshable screen, with a "manage" toggle and a clear icon in
 * the title bar. Tapping the manager text shows or hides the bottom delete bar and switches the
 * view model's delete mode. The delete button confirms through a dialog and then calls
 * deleteNotifyList. The view model's deleteSuccess, checkAll, hasDeleteData and showRight events
 * feed their state back into the bar and the title controls.
 */
package com.ixvodor.house_print.ui.notification;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.company.base_library.base.activity.BaseRefreshActivity;
import com.company.base_library.dialog.AppDialogBuilder;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.ixvodor.house_print.BR;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.databinding.ActivityNotificationCenterBinding;
import com.ixvodor.house_print.http.factory.AppMainFactory;
import com.ixvodor.house_print.ui.notification.adapter.NotificationCenterAdapter;
import com.ixvodor.house_print.ui.notification.model.NotificationCenterViewModel;

public class NotificationCenterActivity extends BaseRefreshActivity<ActivityNotificationCenterBinding, NotificationCenterViewModel> {

    private TextView manager;

    private ImageView clear;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_notification_center;
    }

    @Override
    public int initVariableId() {
        return BR.notificationModel;
    }

    @Override
    public NotificationCenterViewModel initViewModel() {
        // The view model is built through AppMainFactory rather than the default factory.
        return new ViewModelProvider(this, AppMainFactory.get()).get(NotificationCenterViewModel.class);
    }

    @Override
    public int getTitleRes() {
        return R.string.mine_notify_center;
    }

    @Override
    protected TwinklingRefreshLayout getTwinklingRefreshLayout() {
        return binding.layoutRefresh;
    }

    @Override
    public void initData() {
        super.initData();
        // The manager text and the clear icon live in layout_notify_center_right. They are found
        // through the title bar builder after inflating it, not through binding.
        getSimpleTitleBarBuilder().inflateRightView(R.layout.layout_notify_center_right)
                .setRightVisible(true);
        manager = (TextView) getSimpleTitleBarBuilder().findViewById(R.id.text_manager);
        clear = (ImageView) getSimpleTitleBarBuilder().findViewById(R.id.image_clear);
        // The clear icon marks all notifications as read through readAllData.
        clear.setOnClickListener(v -> viewModel.readAllData());
        binding.layoutRecycler.setAdapter(new NotificationCenterAdapter());
        // The first page is requested directly when the screen opens.
        viewModel.onRefresh();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // After a deletion the screen returns to normal mode, with the same steps as tapping
        // manager while the bar is visible.
        viewModel.deleteSuccess.observe(this, unused -> {
            binding.bottomView.getRoot().setVisibility(View.GONE);
            manager.setText(R.string.feedback_manage);
            manager.setTextColor(getResources().getColor(R.color.color_323150));
            viewModel.showDelete(false);
        });

        manager.setOnClickListener(v -> {
            // The bar's visibility is the only record of whether delete mode is on, so each tap
            // flips it and the view model's showDelete together.
            if (binding.bottomView.getRoot().getVisibility() == View.VISIBLE) {
                binding.bottomView.getRoot().setVisibility(View.GONE);
                manager.setText(R.string.feedback_manage);
                manager.setTextColor(getResources().getColor(R.color.color_323150));
                viewModel.showDelete(false);
            } else {
                binding.bottomView.getRoot().setVisibility(View.VISIBLE);
                manager.setText(R.string.mine_info_cancel);
                manager.setTextColor(getResources().getColor(R.color.color_8e6be1));
                viewModel.showDelete(true);
            }
        });

        binding.bottomView.textDelete.setOnClickListener(v -> {
            // Only the right button deletes; the left button does nothing further. Both branches
            // of the content pick the same delete-all text.
            new AppDialogBuilder(this)
                    .setTitle(R.string.custom_dialog_tips)
                    .isShowTitle(true)
                    .setRightString(R.string.stickers_delete)
                    .setLeftString(R.string.mine_info_cancel)
                    .setContent(binding.bottomView.checkAll.isChecked() ? getString(R.string.custom_delete_all_notify) : getString(R.string.custom_delete_all_notify))
                    .onViewClickListener(new AppDialogBuilder.OnViewClickListener() {
                        @Override
                        public void onRightClick() {
                            viewModel.deleteNotifyList();
                        }

                        @Override
                        public void onLeftClick() {

                        }
                    })
                    .build()
                    .show();
        });

        // Tapping the row flips the checkbox and passes the new value to chooseAllOrRemoveAll. The
        // checkAll observer below can later overwrite the box from view model state.
        binding.bottomView.layoutCheck.setOnClickListener(v -> {
            boolean checked = binding.bottomView.checkAll.isChecked();
            viewModel.chooseAllOrRemoveAll(!checked);
            binding.bottomView.checkAll.setChecked(!checked);
        });

        viewModel.checkAll.observe(this, aBoolean -> binding.bottomView.checkAll.setChecked(aBoolean));

        // Delete is enabled only while hasDeleteData reports true.
        viewModel.hasDeleteData.observe(this, aBoolean -> binding.bottomView.textDelete.setEnabled(aBoolean));

        binding.textBack.setOnClickListener(v -> finish());

        // The manager text and the clear icon share one visibility driven by showRight.
        viewModel.showRight.observe(this, aBoolean -> {
            manager.setVisibility(aBoolean ? View.VISIBLE : View.GONE);
            clear.setVisibility(aBoolean ? View.VISIBLE : View.GONE);
        });
    }
}
