/*
 * Backs the personal-info screen. It copies the cached user profile into observable strings, turns
 * each row tap into a one-shot event, and on save uploads a local avatar first when needed and
 * then sends the profile to the server. The UserInfoBean in observableField is the shared state:
 * saveUserInfo builds its request from it, and after a successful response it is written back
 * through UserManager and the screen closes. If there is no cached user, all activities are
 * finished and the login screen opens.
 */
package com.ixvodor.house_print.ui.personal.model;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.company.base_library.application.BaseApplication;
import com.company.base_library.base.AppManager;
import com.company.base_library.base.viewmodel.BaseViewModel;
import com.company.base_library.binding.command.BindingCommand;
import com.company.base_library.bus.event.SingleLiveEvent;
import com.company.base_library.http.BaseResponse;
import com.ixvodor.base_http.HttpCallBack;
import com.ixvodor.base_http.HttpCallRequest;
import com.ixvodor.base_http.interceptor.UserInfoBean;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.http.repository.AppHttpRepository;
import com.ixvodor.house_print.http.request.ModifyUserRequest;
import com.ixvodor.house_print.ui.login.LoginActivity;
import com.ixvodor.house_print.widget.base_widget.upFile.UpLoadFile;
import com.ixvodor.house_print.widget.base_widget.user.UserManager;

import java.util.ArrayList;
import java.util.List;

public class PersonalModel extends BaseViewModel<AppHttpRepository> {

    /**
     * Gender codes as returned by UserInfoBean.getGender; the constructor maps each one to a
     * display string, and any other value leaves strSex unset.
     */
    public static final int GENDER_MAN=0;
    public static final int GENDER_WOMAN=1;
    public static final int GENDER_UNKNOWN=2;

    /**
     * The profile being edited, holding the object returned by UserManager.getUserInfoBean;
     * saveUserInfo reads its fields, and a finished upload replaces its avatar.
     */
    public ObservableField<UserInfoBean> observableField = new ObservableField<>();
    public ObservableField<String> strSex = new ObservableField<>();//性别
    public ObservableField<String> strNick = new ObservableField<>();//昵称
    public ObservableField<String> strBirth = new ObservableField<>();//生日
    public ObservableField<String> strPlace = new ObservableField<>();//城市
    public ObservableField<String> strSign = new ObservableField<>();//个性签名
    /**
     * Each event is fired by the matching BindingCommand below.
     */
    public SingleLiveEvent eventNick = new SingleLiveEvent();
    public SingleLiveEvent eventSex = new SingleLiveEvent();
    public SingleLiveEvent eventBirth = new SingleLiveEvent();
    public SingleLiveEvent eventPlace = new SingleLiveEvent();
    public SingleLiveEvent eventPhoto = new SingleLiveEvent();
    public SingleLiveEvent eventSign = new SingleLiveEvent();
    /**
     * Save gate: onSave does nothing while this is false, and it starts false.
     */
    public ObservableField<Boolean> dataChange = new ObservableField<>(false);
    /**
     * Avatar location: a remote URL, or a local path (anything not starting with "http") that
     * onSave uploads before saving.
     */
    public ObservableField<String> strPhoto = new ObservableField<>();


    public PersonalModel(@NonNull Application application, AppHttpRepository repository) {
        super(application, repository);
        // Errors during setup are caught and printed, so the view model is still created, possibly
        // with some fields unset.
        try {


        UserInfoBean cacheUserinfo = UserManager.instance().getUserInfoBean();
        if(cacheUserinfo==null){
            // With no cached user there is no profile to show, so all activities are closed and
            // login is opened; every field stays null.
            AppManager.getAppManager().finishAllActivity();
            startActivity(LoginActivity.class);
        }else{
            observableField.set(cacheUserinfo);
            // The three checks are separate, so at most one matches; the text comes from the
            // current activity's string resources.
            if(cacheUserinfo.getGender()==GENDER_UNKNOWN){
                strSex.set(BaseApplication.getCurrentActivity().getString(R.string.mine_info_unknown));
            }
            if(cacheUserinfo.getGender()== GENDER_MAN){
                strSex.set(BaseApplication.getCurrentActivity().getString(R.string.mine_info_male));
            }
            if(cacheUserinfo.getGender()== GENDER_WOMAN){
                strSex.set(BaseApplication.getCurrentActivity().getString(R.string.mine_info_female));
            }
            strPhoto.set(cacheUserinfo.getAvatar());
            strNick.set(cacheUserinfo.getNickname());
            strBirth.set(cacheUserinfo.getBirthday());
            strPlace.set(cacheUserinfo.getCity());
            strSign.set(cacheUserinfo.getPersonalizedSignature());
        }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public BindingCommand onPhoto = new BindingCommand<>(() -> {
        eventPhoto.call();
    });

    public BindingCommand onNick = new BindingCommand<>(() -> {
        eventNick.call();
    });

    public BindingCommand onSex = new BindingCommand<>(() -> {
        eventSex.call();
    });

    public BindingCommand onBirth = new BindingCommand<>(()->{
        eventBirth.call();
    });

    public BindingCommand onPlace = new BindingCommand<>(() -> {
        eventPlace.call();
    });

    public BindingCommand onSign = new BindingCommand<>(() -> {
        eventSign.call();
    });

    public BindingCommand onSave = new BindingCommand<>(() -> {
        // Boolean.FALSE.equals treats a null dataChange as changed, so only an explicit false
        // skips the save.
        if(Boolean.FALSE.equals(dataChange.get())){
            return;
        }
        showDialog("");
        //如果图像不为空且本地地址上传
        if(!TextUtils.isEmpty(strPhoto.get())&&!strPhoto.get().startsWith("http")&&!strPhoto.get().startsWith("https")){
            List<String> list = new ArrayList<>();
            list.add(strPhoto.get());
            // On success, the returned URL replaces the avatar in the profile before saving, so
            // the server gets the remote URL and not the local path. On failure, only the loading
            // dialog closes and nothing is saved.
            UpLoadFile.uploadElementToOss(list, "gallery", new UpLoadFile.UploadElementListener() {
                @Override
                public void failed() {
                    PersonalModel.this.dismissDialog();
                }

                @Override
                public void success(String url, String localPath) {
                    observableField.get().setAvatar(url);
                    saveUserInfo();
                }
            });
        }else{
            saveUserInfo();
        }
    });

    private void saveUserInfo(){
        // The request takes all six editable fields from observableField as they are at call time.
        ModifyUserRequest userRequest = new ModifyUserRequest(observableField.get().getAvatar(),observableField.get().getBirthday(),observableField.get().getCity(),observableField.get().getGender(),observableField.get().getNickname(),observableField.get().getPersonalizedSignature());
        HttpCallRequest.getInstance().callRequest(model.modifyUserInfo(userRequest), new HttpCallBack<BaseResponse<UserInfoBean>>() {
            @Override
            public void onError() {
                PersonalModel.this.dismissDialog();
            }

            @Override
            public void onFailed() {
                PersonalModel.this.dismissDialog();
            }

            @Override
            public void onSuccess(BaseResponse<UserInfoBean> baseResponse) {
                // The loading dialog closes on every outcome. Only a response marked successful
                // stores the profile locally and closes the screen; otherwise the screen stays
                // open with the edits kept.
                PersonalModel.this.dismissDialog();
                if(baseResponse.isSuccess()){
                    UserManager.instance().saveUserinfo(observableField.get());
                    PersonalModel.this.finish();
                }
            }
        },this);
    }
}
