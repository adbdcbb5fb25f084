/*
 * Represents one template card in a grid and opens the matching editor screen when the card is
 * tapped. The constructor stores the bean, picks a card height from the template type and builds
 * the tap command. The command decodes the bean's Base64 JSON into the bean class for that type.
 * If that bean names a font missing from the local typeface table, it first calls loadTypface,
 * which queries the server, downloads each returned font file, stores the font and its category
 * locally, and only then runs the callback that starts the activity. Otherwise the activity starts
 * at once, with the decoded bean under the key "bean".
 */
package com.ixvodor.house_print.editor.sc.ui.templates.model;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.alibaba.fastjson.JSON;
import com.company.base_library.application.BaseApplication;
import com.company.base_library.base.viewmodel.ItemViewModel;
import com.company.base_library.binding.command.BindingCommand;
import com.company.base_library.http.BaseResponse;
import com.company.base_library.http.DownLoadManager;
import com.company.base_library.http.download.ProgressCallBack;
import com.company.base_library.utils.DensityUtils;
import com.ixvodor.base_http.HttpCallBack;
import com.ixvodor.base_http.HttpCallRequest;
import com.ixvodor.base_room.LocalDB;
import com.ixvodor.base_room.entity.TypefaceEntity;
import com.ixvodor.base_room.entity.TypefaceTypeEntity;
import com.ixvodor.connect_library.utils.DeviceUtils;
import com.ixvodor.house_print.editor.sc.ui.templates.TemplatesCourseActivity;
import com.ixvodor.house_print.editor.sc.ui.templates.TemplatesGoodsActivity;
import com.ixvodor.house_print.editor.sc.ui.templates.TemplatesListActivity;
import com.ixvodor.house_print.editor.sc.ui.templates.TemplatesStickerActivity;
import com.ixvodor.house_print.widget.base_widget.bean.ElementReqEntity;
import com.ixvodor.house_print.widget.base_widget.bean.TemplatesCourseBean;
import com.ixvodor.house_print.widget.base_widget.bean.TemplatesListBean;
import com.ixvodor.house_print.widget.base_widget.bean.TwoInchTemplatesBean;
import com.ixvodor.house_print.widget.base_widget.bean.TwoInchTemplatesStickerBean;
import com.ixvodor.house_print.widget.base_widget.bean.TwoTemplatesGoodsBean;
import com.ixvodor.house_print.widget.base_widget.constants.TemplatesType;
import com.ixvodor.house_print.widget.base_widget.http.repository.HttpRepository;
import com.ixvodor.house_print.widget.base_widget.http.request.FontListRequest;
import com.ixvodor.house_print.widget.base_widget.user.UserManager;
import com.ixvodor.utils_lib.FileUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Item view model whose parent TemplatesListShowViewModel is used to start activities and to show
 * or dismiss the progress dialog.
 */
public class TemplatesListShowItemModel extends ItemViewModel<TemplatesListShowViewModel> {

    /**
     * Holds the card's template; the tap command reads the JSON from here at tap time rather than
     * from the constructor argument.
     */
    public ObservableField<TwoInchTemplatesBean> observableField = new ObservableField<>();
    public BindingCommand onItem;
    /**
     * Card height in pixels, set once in the constructor from the template type; it stays null for
     * any type the switch does not name.
     */
    public ObservableField<Integer> height = new ObservableField<>();
    private TemplatesType templatesType = TemplatesType.TYPE_COURSE;

    public TemplatesListShowItemModel(@NonNull TemplatesListShowViewModel viewModel
            , TwoInchTemplatesBean bean, TemplatesType type) {
        super(viewModel);
        // The command captures the constructor's type argument, so each tap decodes against the
        // type given when the card was built.
        onItem = new BindingCommand(() -> {
            // observableField is set further down in this constructor, but the lambda only runs on
            // a tap, by which time the bean has been stored.
            String code = observableField.get().getJson();
            // An empty or null JSON string makes the tap do nothing.
            if (!TextUtils.isEmpty(code)) {
                switch (type){
                    case TYPE_LIST:
                        // The JSON is stored as Base64 without line wraps; it is decoded to bytes
                        // and parsed by fastjson straight into a TemplatesListBean.
                        byte[] data1 = Base64.decode(code, Base64.NO_WRAP);
                        TemplatesListBean bean1 = JSON.parseObject(data1, TemplatesListBean.class);
                        // A non-empty font URL means the template needs a custom font, so the
                        // local typeface table is looked up by the current device theme value and
                        // the font id.
                        if (!TextUtils.isEmpty(bean1.getFontUrl())){
                            TypefaceEntity typefaceEntity = LocalDB.instance().getTypefaceEntityDao()
                                    .queryEntity(DeviceUtils.getDeviceForTheme(BaseApplication.get()), bean1.getFontId());
                            // When the font is not stored locally, navigation moves into
                            // loadTypface's callback, and the return skips the immediate start
                            // below so the screen is not opened twice.
                            if (typefaceEntity == null){
                                loadTypface(bean1.getFontId(), () -> {
                                    Bundle bundle = new Bundle();
                                    bundle.putSerializable("bean", bean1);
                                    viewModel.startActivity(TemplatesListActivity.class, bundle);
                                });
                                return;
                            }
                        }
                        // Reached when the template uses no custom font or its font is already
                        // stored.
                        Bundle bundle1 = new Bundle();
                        bundle1.putSerializable("bean", bean1);
                        viewModel.startActivity(TemplatesListActivity.class, bundle1);
                        break;
                    // Uses the same decode, font check and launch steps as the list case, but with
                    // the sticker bean and TemplatesStickerActivity.
                    case TYPE_CONVENIENT:
                        byte[] data2 = Base64.decode(code, Base64.NO_WRAP);
                        TwoInchTemplatesStickerBean bean2 = JSON.parseObject(data2, TwoInchTemplatesStickerBean.class);
                        if (!TextUtils.isEmpty(bean2.getFontUrl())){
                            TypefaceEntity typefaceEntity = LocalDB.instance().getTypefaceEntityDao()
                                    .queryEntity(DeviceUtils.getDeviceForTheme(BaseApplication.get()), bean2.getFontId());
                            if (typefaceEntity == null){
                                loadTypface(bean2.getFontId(), () -> {
                                    Bundle bundle = new Bundle();
                                    bundle.putSerializable("bean", bean2);
                                    viewModel.startActivity(TemplatesStickerActivity.class, bundle);
                                });
                                return;
                            }
                        }
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("bean", bean2);
                        viewModel.startActivity(TemplatesStickerActivity.class, bundle);
                        break;
                    // Uses the same steps as the list case with the course bean and
                    // TemplatesCourseActivity.
                    case TYPE_COURSE:
                        byte[] data = Base64.decode(code, Base64.NO_WRAP);
                        TemplatesCourseBean bean3 = JSON.parseObject(data, TemplatesCourseBean.class);
                        if (!TextUtils.isEmpty(bean3.getFontUrl())){
                            TypefaceEntity typefaceEntity = LocalDB.instance().getTypefaceEntityDao()
                                    .queryEntity(DeviceUtils.getDeviceForTheme(BaseApplication.get()), bean3.getFontId());
                            if (typefaceEntity == null){
                                loadTypface(bean3.getFontId(), () -> {
                                    Bundle bundle3 = new Bundle();
                                    bundle3.putSerializable("bean", bean3);
                                    viewModel.startActivity(TemplatesCourseActivity.class, bundle3);
                                });
                                return;
                            }
                        }
                        Bundle bundle3 = new Bundle();
                        bundle3.putSerializable("bean", bean3);
                        viewModel.startActivity(TemplatesCourseActivity.class, bundle3);
                        break;
                    // Uses the same steps as the list case with the goods bean and
                    // TemplatesGoodsActivity.
                    case TYPE_GOODS:
                        byte[] data4 = Base64.decode(code, Base64.NO_WRAP);
                        TwoTemplatesGoodsBean bean4 = JSON.parseObject(data4, TwoTemplatesGoodsBean.class);
                        if (!TextUtils.isEmpty(bean4.getFontUrl())){
                            TypefaceEntity typefaceEntity = LocalDB.instance().getTypefaceEntityDao()
                                    .queryEntity(DeviceUtils.getDeviceForTheme(BaseApplication.get()), bean4.getFontId());
                            if (typefaceEntity == null){
                                loadTypface(bean4.getFontId(), () -> {
                                    Bundle bundle4 = new Bundle();
                                    bundle4.putSerializable("bean", bean4);
                                    viewModel.startActivity(TemplatesGoodsActivity.class, bundle4);
                                });
                                return;
                            }
                        }
                        Bundle bundle4 = new Bundle();
                        bundle4.putSerializable("bean", bean4);
                        viewModel.startActivity(TemplatesGoodsActivity.class, bundle4);
                        break;
                }

            }
        });
        observableField.set(bean);
        // Card heights in dp by type are 159 for list, 109 for convenient, and 178 for course and
        // goods; each is converted to pixels for the current screen density.
        switch (type){
            case TYPE_LIST:
                height.set((int) DensityUtils.dip2px(BaseApplication.get(), 159));
                break;
            case TYPE_CONVENIENT:
                height.set((int) DensityUtils.dip2px(BaseApplication.get(), 109));
                break;
            case TYPE_COURSE:
                height.set((int) DensityUtils.dip2px(BaseApplication.get(), 178));
                break;
            case TYPE_GOODS:
                height.set((int) DensityUtils.dip2px(BaseApplication.get(), 178));
                break;
        }
        templatesType = type;
    }

    /**
     * Fetches the font record for one id, downloads every returned font file, records each one
     * locally, and calls loadFinish once all downloads have ended. An empty result calls
     * loadFinish at once without showing the dialog. An unsuccessful response or a null result
     * calls nothing. An HTTP error or failure only dismisses the dialog. In those three cases no
     * screen is opened.
     */
    private void loadTypface(int id, LoadFinish loadFinish){
        List<Integer> list = new ArrayList<>();
        list.add(id);
        HttpCallRequest.getInstance().callRequest(HttpRepository.getInstance().queryFontListById(new FontListRequest(list,
                DeviceUtils.getDeviceForTheme(BaseApplication.get()))), new HttpCallBack<BaseResponse<List<ElementReqEntity>>>() {
            @Override
            public void onSuccess(BaseResponse<List<ElementReqEntity>> listBaseResponse) {
                if (listBaseResponse.isSuccess() && listBaseResponse.getResult() != null){
                    if (listBaseResponse.getResult().isEmpty()){
                        loadFinish.finish();
                        return;
                    }
                    // Collects one entry per finished download, success or failure; its size is
                    // the counter that tells when every download is done.
                    List<TypefaceEntity> cache = new ArrayList<>();
                    // A progress dialog with an empty message is shown while the downloads run.
                    viewModel.showDialog("");
                    for (ElementReqEntity entity : listBaseResponse.getResult()) {
                        TypefaceEntity entity1 = new TypefaceEntity();
                        entity1.setId(entity.getId());
                        // The device theme value is stored on the entity both as the device and as
                        // the editor type.
                        int editorType = DeviceUtils.getDeviceForTheme(BaseApplication.get());
                        entity1.setDevice(editorType);
                        entity1.setName(entity.getName());
                        entity1.setJson(entity.getJson());
                        entity1.setEditorType(DeviceUtils.getDeviceForTheme(BaseApplication.get()));
                        // Fonts stored through this path get type -1.
                        entity1.setType(-1);
                        entity1.setPath(entity.getResource());
                        entity1.setCoverPath(entity.getCoverUrl());
                        entity1.setUserId(UserManager.instance().getUserId());
                        entity1.setPath(entity.getResource());
                        // Font files go into a directory named two_font when the theme value is 2,
                        // and into font otherwise.
                        String cachePath = FileUtils.createSaveElementPath(editorType == 2 ? "two_font" : "font");
                        // The file name is the part of the resource URL after its last slash, so
                        // .../fonts/a.ttf gives a.ttf; with no slash, lastIndexOf returns -1 and
                        // the whole string is used.
                        String name = entity.getResource().substring(entity.getResource().lastIndexOf("/") + 1);
                        DownLoadManager.getInstance().load(entity.getResource(), new ProgressCallBack<TypefaceEntity>(cachePath
                                , name, entity1) {
                            @Override
                            public void onSuccess(TypefaceEntity typefaceEntity) {
                                // The insert time and the local path (directory, slash, file name)
                                // are set only after the download reports success, and the row is
                                // then inserted.
                                typefaceEntity.setInsertTime(System.currentTimeMillis());
                                typefaceEntity.setLocalPath(cachePath + "/" + name);
                                LocalDB.instance().getTypefaceEntityDao().insertTypeface(typefaceEntity);
                                // A font category is saved only when the record carries a non-zero
                                // type id and a non-empty type name. An existing category row
                                // keeps its fields except the keywords, which are refreshed and
                                // written back through addTypefaceType.
                                if (entity.getTypeId() != 0 && !TextUtils.isEmpty(entity.getTypeName())) {
                                    TypefaceTypeEntity typefaceTypeEntity = LocalDB.instance().getTypefaceTypeParamsDao()
                                            .queryTypefaceTypeByIdAndUser(entity.getTypeId(), DeviceUtils.getDeviceForTheme(BaseApplication.get()));
                                    if (typefaceTypeEntity == null){
                                        TypefaceTypeEntity typefaceType = new TypefaceTypeEntity();
                                        typefaceType.setName(entity.getTypeName());
                                        typefaceType.setId(entity.getTypeId());
                                        typefaceType.setIcon(entity.getCoverUrl());
                                        typefaceType.setVersion(entity.getVersion());
                                        typefaceType.setUserId(UserManager.instance().getUserId());
                                        typefaceType.setDevice(DeviceUtils.getDeviceForTheme(BaseApplication.get()));
                                        typefaceType.setBeanName(entity.getKeywords());
                                        typefaceType.setElementTags(entity.getAttr());
                                        LocalDB.instance().getTypefaceTypeParamsDao().addTypefaceType(typefaceType);
                                    }else {
                                        typefaceTypeEntity.setBeanName(entity.getKeywords());
                                        LocalDB.instance().getTypefaceTypeParamsDao().addTypefaceType(typefaceTypeEntity);
                                    }
                                }
                                cache.add(typefaceEntity);
                                // When this is the last outstanding download, for example the
                                // third of three results, the dialog is dismissed and navigation
                                // proceeds.
                                if (cache.size() == listBaseResponse.getResult().size()){
                                    viewModel.dismissDialog();
                                    loadFinish.finish();
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                // A failed download still adds a blank placeholder so that the
                                // count can reach the result size and navigation is not held back;
                                // the font is then absent from the local table.
                                cache.add(new TypefaceEntity());
                                if (cache.size() == listBaseResponse.getResult().size()){
                                    viewModel.dismissDialog();
                                    loadFinish.finish();
                                }
                            }

                            @Override
                            public void progress(long progress, long total) {

                            }
                        });
                    }
                }
            }

            // On a network error only the dialog is dismissed and loadFinish is not called.
            @Override
            public void onError() {
                viewModel.dismissDialog();
            }

            @Override
            public void onFailed() {
                viewModel.dismissDialog();
            }
        }, viewModel);
    }

    /**
     * Callback run after font loading completes; the tap command uses it to start the editor
     * activity.
     */
    public interface LoadFinish{
        void finish();
    }
}
