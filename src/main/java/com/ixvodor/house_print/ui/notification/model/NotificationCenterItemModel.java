/*
 * Holds the state of one notification row, wrapping a NotifyBean.ListDTO from which the unread
 * flag and display text are derived at construction. The click command has two modes, switched by
 * the parent view model through isShowChoose. In choose mode it toggles the row in the parent's
 * delete list; otherwise it opens a detail screen picked from the bean and, if the row is unread,
 * marks it read on the server. A successful read posts UpdateNotifyEvent and updates both isUnread
 * and the bean.
 */
package com.ixvodor.house_print.ui.notification.model;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.company.base_library.base.viewmodel.ItemViewModel;
import com.company.base_library.binding.command.BindingCommand;
import com.company.base_library.http.BaseResponse;
import com.company.base_library.utils.StringResLoad;
import com.ixvodor.base_http.HttpCallBack;
import com.ixvodor.base_http.HttpCallRequest;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.bean.NotifyBean;
import com.ixvodor.house_print.event.UpdateNotifyEvent;
import com.ixvodor.house_print.http.repository.AppHttpRepository;
import com.ixvodor.house_print.http.request.ReadNotifyOneRequest;
import com.ixvodor.house_print.ui.notification.NotificationDetailsActivity;
import com.ixvodor.house_print.ui.problem.FeedBackDetailsActivity;
import com.ixvodor.house_print.ui.web.WebActivity;

import org.greenrobot.eventbus.EventBus;

public class NotificationCenterItemModel extends ItemViewModel<NotificationCenterViewModel> {
    public ObservableField<Boolean> isUnread = new ObservableField<>(true);
    public ObservableField<Boolean> isShowChoose = new ObservableField<>(false);
    public ObservableField<Boolean> isCheck = new ObservableField<>(false);

    public ObservableField<NotifyBean.ListDTO> observableField = new ObservableField<>();
    public ObservableField<String> content = new ObservableField<>();
    public ObservableField<Integer> connerField = new ObservableField<>(5); //圆角

    /**
     * Feedback (msgType 2) is checked before messageOption, so a feedback message always opens the
     * feedback screen by msgId, even if its option is 1. Option 1 opens the url in a web page, and
     * anything else passes the whole bean to the details screen.
     */
    public BindingCommand onItem = new BindingCommand(() -> {
        if (isShowChoose.get()) {
            viewModel.addOrRemoveChooseItem(NotificationCenterItemModel.this);
        } else {
            if (observableField.get().getMsgType() == 2) {
                Bundle bundle = new Bundle();
                bundle.putInt("id", observableField.get().getMsgId());
                viewModel.startActivity(FeedBackDetailsActivity.class, bundle);
            } else if (observableField.get().getMessageOption() == 1) {  //跳转外链
                Bundle bundle = new Bundle();
                bundle.putString("url", observableField.get().getUrl());
                bundle.putString("title", StringResLoad.load(R.string.mine_notify_details));
                viewModel.startActivity(WebActivity.class, bundle);
            } else {
                Bundle bundle = new Bundle();
                bundle.putSerializable("bean", observableField.get());
                viewModel.startActivity(NotificationDetailsActivity.class, bundle);
            }
            // The read request starts after navigation and does not delay it. Rows that are
            // already read skip it, so repeated taps send no more requests.
            if (isUnread.get()) {
                readOne();
            }
        }
    });

    public NotificationCenterItemModel(@NonNull NotificationCenterViewModel viewModel, NotifyBean.ListDTO bean) {
        super(viewModel);
        observableField.set(bean);
        // Any isRead value other than 1 counts as unread. Any msgType other than 1 shows the
        // feedback content rather than the push title.
        isUnread.set(observableField.get().getIsRead() != 1);
        //1 表示通知， 2 表示反馈
        content.set(observableField.get().getMsgType() == 1 ? bean.getPushTitle() : bean.getFeedbackContent());
    }

    /**
     * The request sends the bean's id, not its msgId. On error or failure nothing changes, so the
     * row stays unread and the next tap tries again.
     */
    private void readOne() {
        HttpCallRequest.getInstance().callRequest(AppHttpRepository.getInstance().readNotifyOne(new ReadNotifyOneRequest(observableField.get().getId())), new HttpCallBack<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
                if (response.isSuccess()) {
                    EventBus.getDefault().post(new UpdateNotifyEvent());
                    isUnread.set(false);
                    observableField.get().setIsRead(1);
                }
            }

            @Override
            public void onError() {

            }

            @Override
            public void onFailed() {

            }
        }, viewModel, false);
    }

}
