/*
 * Item model for one storage content entry in the list held by AcceptProgramViewModel. It keeps
 * the entry and a `select` flag that mirrors the entry's favorite state. Tapping an item either
 * opens the content screen directly or passes the entry to the parent's `onJump` event. The
 * favorite command requires a logged-in user. It sends a toggle request, then updates `select` and
 * the entry from the server's answer, shows a toast and posts UpdateMainAcceptEvent so other
 * screens can sync.
 */
package com.ixvodor.house_print.ui.accept.model;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.company.base_library.base.viewmodel.ItemViewModel;
import com.company.base_library.binding.command.BindingCommand;
import com.company.base_library.http.BaseResponse;
import com.company.base_library.utils.ToastUtils;
import com.ixvodor.base_http.HttpCallBack;
import com.ixvodor.base_http.HttpCallRequest;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.event.UpdateMainAcceptEvent;
import com.ixvodor.house_print.http.repository.AppHttpRepository;
import com.ixvodor.house_print.http.request.StorageCollectRequest;
import com.ixvodor.house_print.ui.accept.AcceptContentShowActivity;
import com.ixvodor.house_print.widget.base_widget.bean.StorageCollectResponseBean;
import com.ixvodor.house_print.widget.base_widget.bean.StoragesIndexContentsBean;
import com.ixvodor.house_print.widget.base_widget.user.UserManager;
import com.ixvodor.house_print.widget.base_widget.utils.AnalyticsUtils;

import org.greenrobot.eventbus.EventBus;

public class AcceptProgramItemModel extends ItemViewModel<AcceptProgramViewModel> {
    public ObservableField<StoragesIndexContentsBean.ListDTO> observableField = new ObservableField<>();
    public ObservableField<Boolean> select = new ObservableField<>();
    public ObservableField<Float> widthAndHeightRatio = new ObservableField<>(0.59166664f);
    /**
     * The analytics label joins the parent's `titleName` and the entry name with "#", so the
     * parent must have `titleName` set before any tap.
     */
    public BindingCommand onJump = new BindingCommand<>(() -> {
        AnalyticsUtils.onEvent("2.0_storage_typearticle_click",
                viewModel.titleName.get().getName() + "#" + observableField.get().getName());
        // A jumpFlag of 0 opens AcceptContentShowActivity here, with the entry under
        // "key_entity_content". Any other value goes to the parent's `onJump` event, so whichever
        // screen observes it decides where to go.
        if (observableField.get().getJumpFlag() == 0) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("key_entity_content", observableField.get());
            viewModel.startActivity(AcceptContentShowActivity.class, bundle);
        } else {
            viewModel.onJump.setValue(observableField.get());
        }
    });
    public BindingCommand onSelect = new BindingCommand<>(() -> {
        // A guest only fires the parent's login event, and no request is sent.
        if (UserManager.instance().needLogin()) {
            viewModel.login.call();
            return;
        }

        // The same request serves both collect and uncollect. The new state comes from the
        // server's favoriteFlag, not from the current `select` value.
        StorageCollectRequest request = new StorageCollectRequest(observableField.get().getId(), 2);
        HttpCallRequest.getInstance().callRequest(AppHttpRepository.getInstance().storageCollectOrUn(request), new HttpCallBack<BaseResponse<StorageCollectResponseBean>>() {
            @Override
            public void onSuccess(BaseResponse<StorageCollectResponseBean> response) {
                if (response.isSuccess()) {
                    // A favoriteFlag of 1 means collected. The entry's own flag is updated too, so
                    // a later rebind or a second toggle reads the same state the server returned.
                    select.set(response.getResult().getFavoriteFlag() == 1);
                    observableField.get().setFavoriteFlag(response.getResult().getFavoriteFlag());
                    ToastUtils.showShortSafe(select.get() ? R.string.material_collection_success : R.string.material_cancel_collection);
                    EventBus.getDefault().post(new UpdateMainAcceptEvent(observableField.get().getId(), observableField.get().getFavoriteFlag()));
                    // Analytics fires only when the entry becomes collected, and this label uses
                    // "|" as the separator instead of "#".
                    if (1 == response.getResult().getFavoriteFlag()) {
                        AnalyticsUtils.onEvent("2.0_storage_collect_click",
                                viewModel.titleName.get().getName() + "|"+
                                        observableField.get().getName());
                    }
                }
            }

            @Override
            public void onError() {

            }

            @Override
            public void onFailed() {

            }
        }, viewModel);
    });

    /**
     * `select` starts true only when the entry's favoriteFlag is exactly 1.
     */
    public AcceptProgramItemModel(@NonNull AcceptProgramViewModel viewModel, StoragesIndexContentsBean.ListDTO bean) {
        super(viewModel);
        observableField.set(bean);
        select.set(1 == bean.getFavoriteFlag());
    }
}
