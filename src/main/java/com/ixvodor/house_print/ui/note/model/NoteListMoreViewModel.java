/*
 * Fetches a list of note tags through queryNoteCollectTag and reports the outcome as one of two
 * events the screen observes.
 */
package com.ixvodor.house_print.ui.note.model;

import android.app.Application;

import androidx.annotation.NonNull;

import com.company.base_library.base.viewmodel.BaseViewModel;
import com.company.base_library.bus.event.SingleLiveEvent;
import com.company.base_library.http.BaseResponse;
import com.ixvodor.base_http.HttpCallBack;
import com.ixvodor.base_http.HttpCallRequest;
import com.ixvodor.house_print.bean.NoteTagBean;
import com.ixvodor.house_print.http.repository.AppHttpRepository;

import java.util.List;

public class NoteListMoreViewModel extends BaseViewModel<AppHttpRepository> {

    public SingleLiveEvent<List<NoteTagBean>> noteCollectTag = new SingleLiveEvent<>();
    /**
     * Raised with no value; observers only need to know there is nothing to show.
     */
    public SingleLiveEvent empty = new SingleLiveEvent();

    public NoteListMoreViewModel(@NonNull Application application, AppHttpRepository model) {
        super(application, model);
    }



    public void loadCollect(){
        HttpCallRequest.getInstance().callRequest(model.queryNoteCollectTag(), new HttpCallBack<BaseResponse<List<NoteTagBean>>>() {
            @Override
            public void onSuccess(BaseResponse<List<NoteTagBean>> response) {
                // A reply counts as content only when it succeeded and holds at least one tag. An
                // unsuccessful reply, a null result and an empty list all fire empty instead.
                // Network errors and failures fire neither event, so the screen keeps whatever it
                // already showed.
                if(response.isSuccess() && response.getResult() != null && !response.getResult().isEmpty()){
                    noteCollectTag.setValue(response.getResult());
                }else {
                    empty.call();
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
