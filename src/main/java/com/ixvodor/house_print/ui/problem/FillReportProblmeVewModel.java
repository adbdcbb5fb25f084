/*
 * Collects a problem report (required text, an optional contact field and attached images) and
 * submits it. The image grid is an observable list of item models whose tail is a shared "add"
 * placeholder, lastItem, built from the add-image drawable. setImageBean inserts photos before the
 * placeholder and replaces it once the grid reaches three slots, removeImageBean brings it back,
 * and both refresh the counter text. On submit, real image paths are uploaded first and their URLs
 * joined with commas. Only after every upload has reported back does addReport send the request,
 * and an ok response fires showEndDialog.
 */
package com.ixvodor.house_print.ui.problem;

import android.app.Application;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.company.base_library.base.viewmodel.BaseViewModel;
import com.company.base_library.binding.command.BindingCommand;
import com.company.base_library.bus.event.SingleLiveEvent;
import com.company.base_library.http.BaseResponse;
import com.company.base_library.utils.StringResLoad;
import com.company.base_library.utils.ToastUtils;
import com.ixvodor.base_http.HttpCallBack;
import com.ixvodor.base_http.HttpCallRequest;
import com.ixvodor.base_http.interceptor.UserInfoBean;
import com.ixvodor.connect_library.utils.DeviceUtils;
import com.ixvodor.house_print.BR;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.bean.FillImageBean;
import com.ixvodor.house_print.bean.ImageBigBean;
import com.ixvodor.house_print.http.repository.AppHttpRepository;
import com.ixvodor.house_print.http.request.AddReportRequest;
import com.ixvodor.house_print.widget.base_widget.upFile.UpLoadFile;
import com.ixvodor.house_print.widget.base_widget.user.UserManager;
import com.ixvodor.utils_lib.i18.MultiLanguageUtils;

import java.util.ArrayList;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import timber.log.Timber;

public class FillReportProblmeVewModel extends BaseViewModel<AppHttpRepository> {
    public SingleLiveEvent showDelete = new SingleLiveEvent();
    public SingleLiveEvent<ImageBigBean> showFullImage = new SingleLiveEvent<ImageBigBean>();
    public SingleLiveEvent showEndDialog = new SingleLiveEvent();
    /**
     * Counter text built from text_fill_image_num and getImageSize(); it is refreshed after every
     * add or remove.
     */
    public ObservableField<String> mImageNum = new ObservableField<>();
    /**
     * The "add image" placeholder tile. getImageSize, setImageBean and removeImageBean find it
     * with contains/remove, so the same instance must stay in use.
     */
    private FillReportProblmeItemModel lastItem;
    public SingleLiveEvent showLogin = new SingleLiveEvent();
    public ObservableList<FillReportProblmeItemModel> observableList = new ObservableArrayList<>();
    /**
     * Each grid item binds to the fillItemModel variable of item_fill_image.
     */
    public ItemBinding<FillReportProblmeItemModel> itemBinding = ItemBinding.of(BR.fillItemModel, R.layout.item_fill_image);
    public ObservableField<String> inputText = new ObservableField<>();
    public ObservableField<String> inputPhoneEmailText = new ObservableField<>();
    public BindingCommand onSubmit = new BindingCommand(() -> {
        // An empty report text stops submission with a toast before anything is uploaded.
        if(TextUtils.isEmpty(inputText.get())){
            ToastUtils.showShortSafe(R.string.custom_up_content_empty);
            return;
        }
        // Items with a non-zero getLastRes() are skipped, such as the placeholder made from the
        // add-image drawable; only items with 0 contribute their local path.
        List<String> paths = new ArrayList<>();
        for (FillReportProblmeItemModel model:observableList){
            if(model.mImageBean.get().getLastRes() !=0){
                continue;
            }
            paths.add(model.mImageBean.get().getPath());
        }
        //收拾電話號碼
        String finalPhoneEmail;
        if(!TextUtils.isEmpty(inputPhoneEmailText.get())){
            finalPhoneEmail = inputPhoneEmailText.get();
        }else {
            UserInfoBean userInfoBean = UserManager.instance().getUserInfoBean();
            if(userInfoBean != null) {
                if(TextUtils.isEmpty(userInfoBean.getPhone())){
                    finalPhoneEmail = userInfoBean.getEmail();
                }else {
                    finalPhoneEmail = userInfoBean.getPhone();
                }
            } else {
                finalPhoneEmail = "";
            }
        }
        if(!paths.isEmpty()){
            // Loading dialog shown while the uploads run.
            showDialog("");
            UpLoadFile.uploadElementToOss(paths, "gallery", new UpLoadFile.UploadElementListener() {
                // Per-submit state shared by both callbacks: count tallies finished uploads,
                // successful or not, and stringBuilder collects URLs, each followed by a comma.
                private StringBuilder stringBuilder = new StringBuilder();
                private int count = 0;
                @Override
                public void success(String url, String localPath) {
                    count++;
                    stringBuilder.append(url).append(",");
                    // The report is sent only when count reaches the number of paths, so it goes
                    // out once, after the last callback. Example: with three paths and one
                    // failure, the successes append "a," and "b,", the failure only counts, and at
                    // count 3 the trailing comma is cut to give "a,b".
                    if(count == paths.size()){
                        if (!TextUtils.isEmpty(stringBuilder)){
                            String images = stringBuilder.substring(0,stringBuilder.length() - 1);
                            addReport(images, finalPhoneEmail);
                        }else {
                            addReport("", finalPhoneEmail);
                        }
                    }

                }

                @Override
                public void failed() {
                    // A failed upload still counts, so the report is not held back. If every
                    // upload failed, the builder is empty and images go out as an empty string.
                    count++;
                    if(count == paths.size()){
                        if(!TextUtils.isEmpty(stringBuilder)){
                            String images = stringBuilder.substring(0,stringBuilder.length() - 1);
                            addReport(images, finalPhoneEmail);
                        }else {
                            addReport("", finalPhoneEmail);
                        }
                    }

                }
            });
        }else {
            // No photos attached, so the report is sent at once without an upload step.
            addReport("", finalPhoneEmail);
        }

    });

    /**
     * Builds the request from the current inputText plus the image list and contact passed in. It
     * fills device details (OS release, model, current language, device type and name) and posts
     * the request through the shared HTTP caller with this view model. Only an ok response raises
     * showEndDialog; errors and failures leave the screen as it is.
     */
    private void addReport(String images, String phoneEmail){
        AddReportRequest request = new AddReportRequest();
        request.setContent(inputText.get());
        request.setImages(images);
        request.setPhoneType(1);
        request.setAppVersionNum("3.4.2");
        request.setSysVersionNum(Build.VERSION.RELEASE);
        request.setPhoneModel(Build.MODEL);
        request.setLanguageType(String.valueOf(MultiLanguageUtils.getInstance(getApplication()).getCurrentLanguage()));
        request.setMachineType(DeviceUtils.getDeviceUploadType());
        request.setSn(DeviceUtils.getDeviceShowName(getApplication()));
        request.setPhone(phoneEmail);
        HttpCallRequest.getInstance().callRequest(model.addReport(request), new HttpCallBack<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
                if(response.isOk()){
                    showEndDialog.call();
                }
            }

            @Override
            public void onError() {

            }

            @Override
            public void onFailed() {

            }
        },FillReportProblmeVewModel.this);
    }

    /**
     * Creates the placeholder but, unlike the repository constructor, neither adds it to the list
     * nor sets the counter.
     */
    public FillReportProblmeVewModel(@NonNull Application application) {
        super(application);
        lastItem = new FillReportProblmeItemModel(this, new FillImageBean(R.mipmap.ic_add_image));
    }

    public FillReportProblmeVewModel(@NonNull Application application, AppHttpRepository model) {
        super(application, model);
        lastItem = new FillReportProblmeItemModel(this, new FillImageBean(R.mipmap.ic_add_image));
        observableList.add(lastItem);
        // The grid starts with only the placeholder, so the counter reads 0 images.
        mImageNum.set(StringResLoad.load(R.string.text_fill_image_num, getImageSize()));
    }
    /**
     * A true state means the placeholder was tapped, so the picker dialog event from ChooseImage
     * is fired. Otherwise all real image paths are shown full screen, starting at index. Because
     * the placeholder always sits last, a tapped photo's position in observableList matches its
     * position in that path list. The size > 1 check skips the viewer when the grid holds a single
     * slot.
     */
    public void addImage(boolean state, int index){
        //如果是添加图片
        if(state){
            getChooseImage().callDialog().call();
        }else {
            if(observableList.size() > 1){
                //打开全屏图片
                List<String> list = new ArrayList<>();
                for (FillReportProblmeItemModel model:observableList){
                    if(model.mImageBean.get().getLastRes() == 0){
                        list.add(model.mImageBean.get().getPath());
                    }
                }
                showFullImage.setValue(new ImageBigBean(index, list));
            }
        }
    }
    private ChooseImage chooseImage;
    /**
     * Created lazily on first use and then reused, so the view always observes the same events.
     */
    public ChooseImage getChooseImage(){
        if(chooseImage == null){
            chooseImage = new ChooseImage();
        }
        return chooseImage;
    }
    /**
     * Counts photos by leaving out the placeholder when present: [a, b, add] gives 2, while [a, b,
     * c] with no placeholder gives 3.
     */
    public int getImageSize(){
        if(observableList.contains(lastItem)){
            return observableList.size() - 1;
        }else {
            return observableList.size();
        }
    }

    /**
     * 删除图片
     * @param data
     */
    public void removeImageBean(FillReportProblmeItemModel data){
        Timber.i("before size = "+observableList.size());
        observableList.remove(data);
        Timber.i("size = "+observableList.size());
        // Removing a photo from a full grid ([a, b, c]) leaves two slots, so the placeholder is
        // appended again to allow another pick. The contains check keeps it from being added
        // twice.
        if(observableList.size()<3 && !observableList.contains(lastItem)){
            observableList.add(lastItem);
        }
        mImageNum.set(StringResLoad.load(R.string.text_fill_image_num, getImageSize()));
    }

    public void setImageBean(FillImageBean bean){
        // With three slots ([a, b, add]) the placeholder is swapped for the new photo, giving [a,
        // b, c]. Otherwise the photo goes just before the last slot, so [a, add] becomes [a, b,
        // add] and the placeholder stays at the tail.
        if(observableList.size() == 3){
            observableList.remove(lastItem);
            observableList.add(new FillReportProblmeItemModel(this, bean));
        }else {
            observableList.add(observableList.size() - 1, new FillReportProblmeItemModel(this, bean));
        }
        mImageNum.set(StringResLoad.load(R.string.text_fill_image_num, getImageSize()));


    }

    /**
     * Holds single-shot events that the view observes, each created through the base view model's
     * createLiveData on first request. callDialog() only returns the event, so callers must call()
     * it to open the picker.
     */
    public final class ChooseImage {
        /**
         * 显示选择图片的dialog
         */
        private SingleLiveEvent<Void> showChooseDialog;
        //show full picture
        private SingleLiveEvent<List<String>> showFullImage;

        public SingleLiveEvent<Void> callDialog() {
            if (showChooseDialog == null) {
                showChooseDialog = createLiveData(showChooseDialog);
            }
            return showChooseDialog;
        }

        public SingleLiveEvent<List<String>> callFullImage() {
            if (showFullImage == null) {
                showFullImage = createLiveData(showFullImage);
            }
            return showFullImage;
        }
    }

}
