/*
 * Loads one note's details by id and toggles its favourite state on the server, and exposes the
 * result to the screen as the bound bean plus two events. loadContent has to succeed first. It
 * fills beanObservableField, which collect() reads for the note id and then updates in place with
 * the flag the server returns. After a toggle, an UpdateMainNoteEvent on EventBus carries the id
 * and the new flag so other screens showing the same note can match it. Error and failure
 * callbacks change nothing.
 */
package com.ixvodor.house_print.ui.note.model;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.company.base_library.bus.event.SingleLiveEvent;
import com.company.base_library.http.BaseResponse;
import com.company.base_library.utils.ToastUtils;
import com.ixvodor.base_http.HttpCallBack;
import com.ixvodor.base_http.HttpCallRequest;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.bean.NoteDetailsBean;
import com.ixvodor.house_print.event.UpdateMainNoteEvent;
import com.ixvodor.house_print.http.repository.AppHttpRepository;
import com.ixvodor.house_print.http.request.StorageCollectRequest;
import com.ixvodor.house_print.ui.material.viewmodel.model.MaterialModelChildModel;
import com.ixvodor.house_print.widget.base_widget.bean.StorageCollectResponseBean;

import org.greenrobot.eventbus.EventBus;

public class NoteContentDetailsViewModel extends MaterialModelChildModel {

    /**
     * True when the note is a favourite. It is set after loading and again after each toggle, from
     * the server's favoriteFlag being 1.
     */
    public SingleLiveEvent<Boolean> collect = new SingleLiveEvent<>();
    public SingleLiveEvent<NoteDetailsBean> loadOver = new SingleLiveEvent<>();
    public ObservableField<NoteDetailsBean> beanObservableField = new ObservableField<>();



    public NoteContentDetailsViewModel(@NonNull Application application, AppHttpRepository model) {
        super(application, model);
    }



    public void collect(){

        // There is no note id to send until loadContent has filled the bean, so a tap before then
        // is ignored.
        if(beanObservableField.get() == null){
            return;
        }

        StorageCollectRequest collectRequest = new StorageCollectRequest(beanObservableField.get().getId(),1);

        HttpCallRequest.getInstance().callRequest(AppHttpRepository.getInstance().storageCollectOrUn(collectRequest), new HttpCallBack<BaseResponse<StorageCollectResponseBean>>() {
            @Override
            public void onSuccess(BaseResponse<StorageCollectResponseBean> response) {
                if(response.isSuccess()){
                    // The new state comes from the server's reply, not from flipping the local
                    // value: flag 1 gives true and any other value gives false. The toast below
                    // reads this value just after it is set.
                    collect.setValue(response.getResult().getFavoriteFlag() == 1);
                    beanObservableField.get().setFavoriteFlag(response.getResult().getFavoriteFlag());
                    ToastUtils.showShortSafe(collect.getValue() ?
                            R.string.material_collection_success : R.string.material_cancel_collection);
                    EventBus.getDefault().post(new UpdateMainNoteEvent(beanObservableField.get().getId(),beanObservableField.get().getFavoriteFlag()));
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




    public void loadContent(int id){
        HttpCallRequest.getInstance().callRequest(model.queryNoteDetails(id), new HttpCallBack<BaseResponse<NoteDetailsBean>>() {
            @Override
            public void onSuccess(BaseResponse<NoteDetailsBean> response) {
                if(response.isSuccess()){
                    // Observers of loadOver get the bean as the event value, so they do not need
                    // to read beanObservableField.
                    loadOver.setValue(response.getResult());
                    beanObservableField.set(response.getResult());
                    collect.setValue(response.getResult().getFavoriteFlag() == 1);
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
