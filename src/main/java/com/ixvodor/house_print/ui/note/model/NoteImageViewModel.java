/*
 * Backs the image-note screen. loadData fetches a note by id and fills the bound bean, the
 * favourite flag and the formatted edit time. onCollect toggles the favourite on the server, and
 * onFinish closes the screen. The collect command needs a logged-in user and a loaded bean. It
 * writes the server's returned flag back into the same bean and posts an UpdateMainNoteEvent so
 * other screens can update that note. Request errors and failures leave every field as it was.
 */
package com.ixvodor.house_print.ui.note.model;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.company.base_library.binding.command.BindingCommand;
import com.company.base_library.bus.event.SingleLiveEvent;
import com.company.base_library.http.BaseResponse;
import com.company.base_library.utils.StringResLoad;
import com.company.base_library.utils.ToastUtils;
import com.ixvodor.base_http.HttpCallBack;
import com.ixvodor.base_http.HttpCallRequest;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.bean.NoteDetailsBean;
import com.ixvodor.house_print.event.UpdateMainNoteEvent;
import com.ixvodor.house_print.http.repository.AppHttpRepository;
import com.ixvodor.house_print.http.request.StorageCollectRequest;
import com.ixvodor.house_print.ui.material.viewmodel.model.BaseMaterialModelDetailsViewModel;
import com.ixvodor.house_print.widget.base_widget.bean.StorageCollectResponseBean;
import com.ixvodor.house_print.widget.base_widget.user.UserManager;

import org.greenrobot.eventbus.EventBus;

public class NoteImageViewModel extends BaseMaterialModelDetailsViewModel {
    public ObservableField<NoteDetailsBean> observableField = new ObservableField<>();
    /**
     * Starts as false so the favourite control shows as off until loadData reports the real flag.
     */
    public ObservableField<Boolean> collect = new ObservableField<>(false);
    public SingleLiveEvent<NoteDetailsBean> listTag = new SingleLiveEvent<>();
    public ObservableField<String> time = new ObservableField<>();
    public SingleLiveEvent jumpLogin = new SingleLiveEvent();

    public BindingCommand onCollect;
    public BindingCommand onFinish;


    public NoteImageViewModel(@NonNull Application application, AppHttpRepository model) {
        super(application, model);

        onCollect = new BindingCommand(() -> {
            // The login check runs before the bean check, so a logged-out user is sent to login
            // even while the note is still loading.
            if (UserManager.instance().needLogin()) {
                jumpLogin.call();
                return;
            }
            if (observableField.get() == null) {
                return;
            }
            StorageCollectRequest collectRequest = new StorageCollectRequest(observableField.get().getId(), 1);

            HttpCallRequest.getInstance().callRequest(AppHttpRepository.getInstance().storageCollectOrUn(collectRequest), new HttpCallBack<BaseResponse<StorageCollectResponseBean>>() {
                @Override
                public void onSuccess(BaseResponse<StorageCollectResponseBean> response) {
                    if (response.isSuccess()) {
                        // Flag 1 means favourite. The bean is updated too, so the value sent on
                        // EventBus and any later read both match the server.
                        collect.set(response.getResult().getFavoriteFlag() == 1);
                        observableField.get().setFavoriteFlag(response.getResult().getFavoriteFlag());
                        EventBus.getDefault().post(new UpdateMainNoteEvent(observableField.get().getId(), observableField.get().getFavoriteFlag()));
                        ToastUtils.showShortSafe(collect.get() ?
                                R.string.material_collection_success : R.string.material_cancel_collection);
                    }
                }

                @Override
                public void onError() {

                }

                @Override
                public void onFailed() {

                }
            }, this);
        });
        onFinish = new BindingCommand(() -> {
            finish();
        });
    }

    /**
     * Refresh, paging and state updates do nothing on this screen; its data arrives only through
     * loadData.
     */
    @Override
    public void onRefresh() {

    }

    @Override
    public void onLoadMore() {

    }

    @Override
    public void updateState(int state) {

    }



    public void loadData(int id){
        HttpCallRequest.getInstance().callRequest(model.queryNoteDetails(id), new HttpCallBack<BaseResponse<NoteDetailsBean>>() {
            @Override
            public void onSuccess(BaseResponse<NoteDetailsBean> response) {
                if(response.isSuccess()){
                    // The bean must be stored before time is built, because that line reads the
                    // edit time back out of observableField.
                    observableField.set(response.getResult());
                    // listTag passes the same loaded bean on to its observers.
                    listTag.setValue(response.getResult());
                    collect.set(response.getResult().getFavoriteFlag() == 1);
                    // The time text is the text_note_edit_time string resource filled with the
                    // note's last edit time.
                    time.set(StringResLoad.load(R.string.text_note_edit_time,observableField.get().getLastEditTime()));
                }
            }

            @Override
            public void onError() {

            }

            @Override
            public void onFailed() {

            }
        },this);
    }
}
