/*
 * Represents one row of the storage content list held by AcceptLittleViewModel. The constructor
 * copies the bean's favorite flag into select and picks the secondary text from the parent's
 * isHome, so both reflect the state at creation time. onSelect sends a collect request for the
 * row's id and applies the flag the server returns to this row, to the parent and to an
 * UpdateMainAcceptEvent. onItem either opens the detail screen or hands the bean to the parent's
 * onJump event.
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

public class AcceptLittleItemModel extends ItemViewModel<AcceptLittleViewModel> {
    public ObservableField<StoragesIndexContentsBean.ListDTO> dtoObservableField=new ObservableField<>();
    /**
     * Whether the row is collected; it is true only when the favorite flag equals 1.
     */
    public ObservableField<Boolean> select=new ObservableField<>(false);

    public ObservableField<Boolean> showAuthor = new ObservableField<>(true);
    public ObservableField<String> showText = new ObservableField<>();

    public AcceptLittleItemModel(@NonNull AcceptLittleViewModel viewModel, StoragesIndexContentsBean.ListDTO dto) {
        super(viewModel);
        dtoObservableField.set(dto);
        select.set(dto.getFavoriteFlag()==1);
        showAuthor.set(viewModel.isHome.get());
        // Home rows show the author name, and rows in any other list show the last edit time
        // instead.
        showText.set(showAuthor.get() ? dtoObservableField.get().getAuthorName(): dtoObservableField.get().getLastEditTime());
    }

    public BindingCommand onSelect=new BindingCommand(() -> {
        // A user who must log in gets the parent's login event, and no request is sent.
        if (UserManager.instance().needLogin()){
            viewModel.login.call();
            return;
        }
        StorageCollectRequest request=new StorageCollectRequest(dtoObservableField.get().getId(),2);
        HttpCallRequest.getInstance().callRequest(AppHttpRepository.getInstance().storageCollectOrUn(request), new HttpCallBack<BaseResponse<StorageCollectResponseBean>>() {
            @Override
            public void onSuccess(BaseResponse<StorageCollectResponseBean> httpResult) {
                if(httpResult.isSuccess()){
                    // The server's flag decides the new state, not the tap. The bean is updated as
                    // well, so a later onItem or a matching event sees the same value.
                    select.set(httpResult.getResult().getFavoriteFlag()==1);
                    dtoObservableField.get().setFavoriteFlag(httpResult.getResult().getFavoriteFlag());
                    // An uncollected row is passed to the parent, which removes it only in collect
                    // mode; a collected row logs an analytics event with its name instead.
                    if(httpResult.getResult().getFavoriteFlag()!=1){
                        viewModel.updateCollect(AcceptLittleItemModel.this);
                    }else{
                        AnalyticsUtils.onEvent("2.0_storage_collect_click",dtoObservableField.get().getName());
                    }
                    ToastUtils.showShortSafe(select.get()?R.string.material_collection_success: R.string.material_cancel_collection);
                    // Posted on the default EventBus with the id and new flag, so any listener
                    // holding the same item can match it by id.
                    EventBus.getDefault().post(new UpdateMainAcceptEvent(dtoObservableField.get().getId(),dtoObservableField.get().getFavoriteFlag()));
                }
            }

            @Override
            public void onError() {

            }

            @Override
            public void onFailed() {

            }
        },viewModel);
    });

    public BindingCommand onItem=new BindingCommand(() -> {
        AnalyticsUtils.onEvent("2.0_storagehome_article_click",dtoObservableField.get().getName());
        // A jump flag of 0 opens AcceptContentShowActivity with the bean and whether the parent is
        // in collect mode; any other value leaves navigation to whoever observes onJump.
        if(dtoObservableField.get().getJumpFlag()==0){
            Bundle bundle=new Bundle();
            bundle.putSerializable("key_entity_content",dtoObservableField.get());
            bundle.putBoolean("collect",viewModel.isCollect());
            viewModel.startActivity(AcceptContentShowActivity.class,bundle);
        }else{
            viewModel.onJump.setValue(dtoObservableField.get());
        }
    });
}
