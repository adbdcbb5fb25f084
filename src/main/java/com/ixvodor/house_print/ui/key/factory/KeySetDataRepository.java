/*
 * Loads, builds and caches the preset key entries for one language, machine type and button type,
 * and hands them to the UI through OnRequestTemplateCallback. requestData first queries the local
 * Room table and the file cache on an io thread. It then either returns the local rows or, on the
 * main thread, calls the key-set endpoint (or the PAC endpoint on S2C devices). Network entries
 * are normalized before use: identity fields are set, each gets a fresh 8-character uuid, units
 * are converted, and template JSON is rewrapped. The isSendRequest flag carries the io-thread
 * decision to the main-thread subscriber, and guide factories record hasNeedDeleteGuideItem.
 * Preference names and the storage location are derived once in the constructor from the builder's
 * values.
 */
package com.ixvodor.house_print.ui.key.factory;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Base64;

import com.company.base_library.R;
import com.company.base_library.base.viewmodel.BaseViewModel;
import com.company.base_library.http.BaseResponse;
import com.ixvodor.base_http.HttpCallBack;
import com.ixvodor.base_http.HttpCallRequest;
import com.ixvodor.base_room.LocalDB;
import com.ixvodor.base_room.entity.KeySetEntity;
import com.ixvodor.connect_library.utils.DeviceUtils;
import com.ixvodor.house_print.bean.DefaultLocalLabel;
import com.ixvodor.house_print.ui.key.bean.ExpirationTimeType;
import com.ixvodor.house_print.ui.key.bean.GuanLengthType;
import com.ixvodor.house_print.utils.AppFontDownHelper;
import com.ixvodor.house_print.widget.base_widget.bean.GapTemplateInfo;
import com.ixvodor.house_print.widget.base_widget.bean.KeySetPacData;
import com.ixvodor.house_print.widget.base_widget.bean.TemplateInfo;
import com.ixvodor.house_print.widget.base_widget.http.repository.HttpRepository;
import com.ixvodor.house_print.widget.base_widget.widget.expandabletextviewlibrary.model.UUIDUtils;
import com.ixvodor.utils_lib.BitmapUtils;
import com.ixvodor.utils_lib.CacheUtils;
import com.ixvodor.utils_lib.FileUtils;
import com.ixvodor.utils_lib.GsonUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Instances are created only through Builder, because the constructor is private; one instance is
 * bound to a single language/machine/button-type triple for its whole life.
 */
public class KeySetDataRepository {


    /**
     * Button type codes are compared against buttonType and sent as-is in the queries;
     * BUTTON_TYPE_TEMPLATE switches on template validation and rewrapping, and
     * BUTTON_TYPE_GUAN_LENGTH switches on the GuanLengthType unit conversion.
     */
    public static final String BUTTON_TYPE_TIME = "1";

    public static final String BUTTON_TYPE_DATE = "9";

    public static final String BUTTON_TYPE_EXP = "10";

    public static final String BUTTON_TYPE_GENERAL = "4";

    public static final String BUTTON_TYPE_TEMPLATE = "3";

    public static final String BUTTON_TYPE_GUAN_LENGTH = "5";

    public static final String BUTTON_TYPE_KITCHEN = "6";

    public static final String BUTTON_TYPE_QIAN = "6";

    /**
     * requestData compares buttonType against the literal "1001", which equals this value, so
     * custom keys on an S2C device still go through the local-database path.
     */
    public static final String BUTTON_TYPE_CUSTOM = "1001";

    private final String language;

    private final String machineType;

    private final String buttonType;

    /**
     * Written on the io thread inside requestData and read later by the main-thread subscriber. It
     * starts true and the non-S2C branch only ever sets it to false, so a false value carries over
     * to later requestData calls on the same instance.
     */
    private boolean isSendRequest = true;

    /**
     * Set to true by each createGuide* method and never cleared here; callers read it through
     * isHasNeedDeleteGuideItem.
     */
    private boolean hasNeedDeleteGuideItem = false;

    private final Context context;

    /**
     * Holds the requestData subscriptions so dispose can cancel any still running.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    private final BaseViewModel<HttpRepository> viewModel;

    /**
     * File cache for the last key-set list fetched with queryKeySetList; it is written by
     * refreshRemoteData and requestRemoteData and read as a fallback.
     */
    private final DataStorage<KeySetEntity> storage;


    /**
     * Name of the SharedPreferences file that holds the "not updated" tip flag; computed once from
     * buttonType and language.
     */
    private final String prefsName;

    private final String prefsKey;

    /**
     * SharedPreferences 的prefs名称
     */
    private String createPrefsName(){
        // Example: buttonType "3" with language "en" gives "key_set_name_3_en". A null field is
        // concatenated as the text "null".
        return "key_set_name_" +KeySetDataRepository.this.buttonType +"_"+KeySetDataRepository.this.language;
    }

    /**
     * SharedPreferences 的数据名称
     */
    private String createPrefsKey(){
        // Example: buttonType "3" with language "en" gives "key_set_key_3_en", so each button type
        // and language keeps its own tip flag.
        return "key_set_key_" +KeySetDataRepository.this.buttonType +"_"+KeySetDataRepository.this.language;
    }

    /**
     * 构建缓存数据管理器
     */
    private DataStorage<KeySetEntity> createStorage(){
        // The cache is partitioned by directory "key_set" plus language, button type and machine
        // code, so repositories with different triples never read each other's lists.
        return new DataStorage.Builder<KeySetEntity>(KeySetDataRepository.this.context, KeySetEntity.class)
                .setDirName("key_set")
                .setLanguage(KeySetDataRepository.this.language)
                .setButtonType(KeySetDataRepository.this.buttonType)
                .setMachineCode(KeySetDataRepository.this.machineType)
                .build();
    }

    /**
     * Returns null when the entity has no template JSON. Otherwise it Base64-decodes the raw
     * TemplateInfo JSON, wraps it as the single element of a GapTemplateInfo whose bean comes from
     * DefaultLocalLabel, then serializes and Base64-encodes the result. The input must be Base64
     * of a TemplateInfo; the output is Base64 of the wrapper.
     */
    private String handleKeySetEntityJson(KeySetEntity keySetEntity) {
        if (TextUtils.isEmpty(keySetEntity.getTemplateJson())) {
            return null;
        }
        GapTemplateInfo gapTemplateInfo = new GapTemplateInfo();
        gapTemplateInfo.setBean(DefaultLocalLabel.convertCustomTemplateGapLabel());
        // NO_WRAP matches the encoding used on output; new String uses the platform default
        // charset.
        byte[] templateJson = Base64.decode(keySetEntity.getTemplateJson(), Base64.NO_WRAP);
        TemplateInfo templateInfo = GsonUtils.fromJson(new String(templateJson), TemplateInfo.class);
        ArrayList<TemplateInfo> templateInfos = new ArrayList<>();
        templateInfos.add(templateInfo);
        gapTemplateInfo.setList(templateInfos);

        // The result replaces the entity's templateJson at every call site, so the stored form is
        // always the wrapped GapTemplateInfo.
        return  Base64.encodeToString(GsonUtils.toJson(gapTemplateInfo).getBytes(), Base64.NO_WRAP);
    }

    /**
     * 获取是否需要显示指引效果
     */
    public boolean checkNeedShowGuide(){
        // The guide shows only when the cached KEY_SET_BTN_LIGHT flag is true and the device is
        // not on the S1P theme; every callback in this class passes this value along.
        return CacheUtils.KEY_SET_BTN_LIGHT.getValue(context) && !DeviceUtils.checkS1PThemeForDevice(context);
    }

    /**
     * 创建指引用的按键实体
     */
    public KeySetEntity createGuideTimeKeySet() {
        // Marks that a temporary guide entry now exists, so the caller can remove it later.
        hasNeedDeleteGuideItem = true;
        // A time key preset to one day: the unit is DAYS and the word is "1".
        KeySetEntity keySetEntity = KeySetEntity.createTimeKeySet(language, machineType, buttonType);
        keySetEntity.setUnit(ExpirationTimeType.DAYS.getValue());
        keySetEntity.setUuid(UUIDUtils.getUuid(8));
        keySetEntity.setWord("1");
        return keySetEntity;
    }

    /**
     * Reuses the time-key factory but replaces the unit with the given GuanLengthType value.
     * Unlike the guide factories, it leaves hasNeedDeleteGuideItem untouched.
     */
    public KeySetEntity createGuanLength(GuanLengthType guanLengthType) {

        KeySetEntity keySetEntity = KeySetEntity.createTimeKeySet(language, machineType, buttonType);

        keySetEntity.setUnit(guanLengthType.getValue());

        keySetEntity.setUuid(UUIDUtils.getUuid(8));

        return keySetEntity;
    }

    /**
     * 创建指引用的按键实体
     */
    public KeySetEntity createGuideTemplateKeySet(){
        hasNeedDeleteGuideItem = true;
        // The guide image is rendered from a drawable resource and written as a PNG at quality 100
        // to a newly created path.
        Bitmap bitmap = BitmapUtils.drawableToBitmap(context.getDrawable(R.mipmap.key_set_template_item_guide));
        String path = FileUtils.createTemplePngPath();
        // The embedded Base64 template is stored as it is and is not passed through
        // handleKeySetEntityJson.
        KeySetEntity keySetEntity =   KeySetEntity.createTemplateKeySet(
                "ewoJImJlYW4iOiB7CgkJImJhY2tncm91bmRVcmwiOiAiaHR0cDovL3Jlc3Rlc3QuamluZ2ppbmdmdW4uY29tL2pqbWFyay9jbi9yZXNvdXJjZXMvYWRtaW4vMjAyNDEyMjMvMWRjODc5N2FmZDc1NGI5NjhjNGM5ZDQ0OGEyNTc3ODkucG5nIiwKCQkiaGVpZ2h0IjogMTUsCgkJImlkIjogNTQsCgkJImpzb24iOiAiZXlKMGIzQWlPakFzSW14bFpuUWlPakVzSW1KdmRIUnZiU0k2TUN3aWNISnBiblJNWlc1bmRHZ2lPak16TENKMGIzUmhiRXhsYm1kMGFDSTZNelVzSW5KcFoyaDBJam94TENKb1pXbG5hSFFpT2pFeWZRXHUwMDNkXHUwMDNkIiwKCQkibGFiZWxTcGVjIjogIkxDLTE1MzVXIiwKCQkibGFiZWxUeXBlIjogMSwKCQkibGFuZ3VhZ2VNb2RlbCI6IHsKCQkJImRlIjogIldoaXRlIiwKCQkJImVuIjogIldoaXRlIiwKCQkJImVzIjogIldoaXRlIiwKCQkJImZyIjogIldoaXRlIiwKCQkJIml0IjogIldoaXRlIiwKCQkJImphIjogIueZvSIsCgkJCSJrbyI6ICJXaGl0ZSIsCgkJCSJydSI6ICJXaGl0ZSIsCgkJCSJ0dyI6ICLlsI/nmb3mop0iLAoJCQkiemgiOiAi6Ieq5a6a5LmJ5qih5p2/5qCH562+IgoJCX0sCgkJIm5hbWUiOiAi6Ieq5a6a5LmJ5qih5p2/5qCH562+IiwKCQkib3JkZXJObyI6IDAsCgkJInBhdGgiOiAiaHR0cDovL3Jlc3Rlc3QuamluZ2ppbmdmdW4uY29tL2pqbWFyay9jbi9yZXNvdXJjZXMvYWRtaW4vMjAyNDEyMjMvMWRjODc5N2FmZDc1NGI5NjhjNGM5ZDQ0OGEyNTc3ODkucG5nIiwKCQkicHJpbnRQcmV2aWV3IjogImh0dHA6Ly9yZXN0ZXN0LmppbmdqaW5nZnVuLmNvbS9qam1hcmsvY24vcmVzb3VyY2VzL2FkbWluLzIwMjQxMjIzL2FjOTg1OTBlMTVmNjQxNGI4YWE3ZWRlZjdiYzM5OTk0LnBuZyIsCgkJInNpemUiOiAiMTJtbcOXMzVtbSIsCgkJInN0YXR1cyI6IGZhbHNlLAoJCSJ0eXBlSWQiOiA1NCwKCQkid2lkdGgiOiAzNQoJfSwKCSJiZWdpbkZyb20yNDAiOiB0cnVlLAoJImlzU2luZ2xlTGFiZWwiOiB0cnVlLAoJImxpc3QiOiBbewoJCSJNaW5pTGFiZWxUeXBlIjogMCwKCQkiZWRpdG9yVHlwZSI6ICIyIiwKCQkiZ2FwTGFiZWxQYXRoIjogImh0dHA6Ly9yZXN0ZXN0LmppbmdqaW5nZnVuLmNvbS9qam1hcmsvY24vcmVzb3VyY2VzL2FkbWluLzIwMjQxMjIzLzFkYzg3OTdhZmQ3NTRiOTY4YzRjOWQ0NDhhMjU3Nzg5LnBuZyIsCgkJImhlaWdodCI6IDAuMCwKCQkiaWZMb2NrIjogZmFsc2UsCgkJImlzQmF0Y2hJbnB1dCI6IGZhbHNlLAoJCSJsYXllcnMiOiBbewoJCQkiYnJpZ2h0VmFsdWUiOiAwLjAsCgkJCSJjb250cmFzdFZhbHVlIjogMC4wLAoJCQkiY3VycmVudElucHV0SW5kZXgiOiAwLAoJCQkiZGF0YSI6ICJoZWxsbyIsCgkJCSJkcmFnZ2FibGUiOiBmYWxzZSwKCQkJImZpbHRlclR5cGUiOiAwLAoJCQkiZm9ybWF0dGVyIjogIiIsCgkJCSJmb3JtYXR0ZXJUaW1lIjogIiIsCgkJCSJoZWlnaHQiOiA1My4wLAoJCQkiaWQiOiAiIiwKCQkJImludGVybmV0IjogZmFsc2UsCgkJCSJpc0JhdGNoSW5wdXQiOiBmYWxzZSwKCQkJImlzRmxpcCI6IGZhbHNlLAoJCQkiaXNMZWZ0UmlnaHQiOiB0cnVlLAoJCQkiaXNMb2NrVGV4dCI6IGZhbHNlLAoJCQkibGF5ZXJBbmdsZSI6IDAuMCwKCQkJImxlZnRSaWdodFRleHQiOiAiIiwKCQkJInBhdHRlcm4iOiAwLAoJCQkicXJDb2RlQml0bWFwSGVpZ2h0IjogMC4wLAoJCQkicXJDb2RlQml0bWFwV2lkdGgiOiAwLjAsCgkJCSJyb3RhdGlvbkFuZ2xlIjogMC4wLAoJCQkic2NhbGUiOiAxLjAsCgkJCSJzZWxlY3RMb2NhdGlvbiI6IC0xLAoJCQkidGV4dEF0dHJpYnV0aW9uIjogewoJCQkJImFsaWdubWVudCI6IDEsCgkJCQkiZGlyZWN0IjogMC4wLAoJCQkJImZvbnRJZCI6IC0xLAoJCQkJImZvbnROYW1lIjogIum7mOiupOWtl+S9kyIsCgkJCQkiZm9udFNpemUiOiA0MC4wLAoJCQkJImZvbnRVcmwiOiAiIiwKCQkJCSJpc0JvbGQiOiBmYWxzZSwKCQkJCSJpc0l0YWxpYyI6IGZhbHNlLAoJCQkJImlzVGlsZSI6IGZhbHNlLAoJCQkJImlzVW5kZXJMaW5lIjogZmFsc2UsCgkJCQkibGV0dGVyU3BhY2VzIjogMC4wLAoJCQkJImxpbmVTcGFjaW5nIjogMC4wCgkJCX0sCgkJCSJ0eXBlIjogNCwKCQkJIndpZHRoIjogMjQwLjAsCgkJCSJ4IjogMTIuMCwKCQkJInkiOiAyMC41LAoJCQkiekluZGV4IjogMAoJCX1dLAoJCSJ0ZW1wbGVIZWlnaHQiOiAwLjAsCgkJInRlbXBsZVdpZHRoIjogMC4wLAoJCSJ0eXBlIjogMSwKCQkid2lkdGgiOiAwLjAKCX1dCn0=",
                language,machineType, buttonType);
        keySetEntity.setUuid(UUIDUtils.getUuid(8));

        // templateUrl is set only when the image write succeeds; on failure the entity keeps
        // whatever the factory gave it.
        if(FileUtils.writeImage(bitmap,path,100)){
            keySetEntity.setTemplateUrl(path);
        }

        return keySetEntity;
    }

    /**
     * 创建指引用的按键实体
     */
    public KeySetEntity createGuideGenerateKeySet(){
        // Same guide bookkeeping as the other guide factories; the word "hello" gives the general
        // key some visible preview text.
        hasNeedDeleteGuideItem = true;
        KeySetEntity keySetEntity =   KeySetEntity.createGeneralKeySet(language, machineType, buttonType);
        keySetEntity.setUuid(UUIDUtils.getUuid(8));
        keySetEntity.setWord("hello");

        return keySetEntity;
    }

    /**
     * The non-guide counterpart of createGuideTimeKeySet: it has no preset word and does not set
     * the guide flag.
     */
    public KeySetEntity createTimeKeySet() {
        KeySetEntity keySetEntity = KeySetEntity.createTimeKeySet(language, machineType, buttonType);
        keySetEntity.setUnit(ExpirationTimeType.DAYS.getValue());
        keySetEntity.setUuid(UUIDUtils.getUuid(8));

        return keySetEntity;
    }

    /**
     * A general key with a fresh uuid; it does not set the guide flag.
     */
    public KeySetEntity createGenerateKeySet(){
        KeySetEntity keySetEntity =   KeySetEntity.createGeneralKeySet(language, machineType, buttonType);
        keySetEntity.setUuid(UUIDUtils.getUuid(8));

        return keySetEntity;
    }

    /**
     * 获取从internet中保存的数据
     * @return List<KeySetEntity>
     */
    public List<KeySetEntity> getCacheNetworkData(){

        // Returns the storage contents as they are, which callers here treat as possibly null or
        // empty.
        return KeySetDataRepository.this.storage.loadData();
    }


    /**
     * 网络返回的时间单位转换为固件使用的单位
     */
    private int network2firmware(int unit){
        // Maps server units to firmware units: 1 to HOURS, 2 to DAYS, 3 to MONTHS, 4 to YEARS. Any
        // other value, such as 0 or 5, falls back to DAYS.
        if(unit == 1){
            return ExpirationTimeType.HOURS.getValue();
        }else if(unit == 2){
            return ExpirationTimeType.DAYS.getValue();
        }else if(unit == 3){
            return ExpirationTimeType.MONTHS.getValue();
        }else if(unit == 4){
            return ExpirationTimeType.YEARS.getValue();
        }

        return ExpirationTimeType.DAYS.getValue();
    }
    /**
     * Background refresh that updates only the file cache, not the database. The optional run
     * callback fires after success, failure and error alike. An unsuccessful or empty response
     * leaves the cache untouched.
     */
    private void refreshRemoteData(Runnable run){
        HttpCallRequest.getInstance().callRequest(
                KeySetDataRepository.this.viewModel.model.queryKeySetList(KeySetDataRepository.this.machineType, KeySetDataRepository.this.buttonType),
                new HttpCallBack<BaseResponse<List<KeySetEntity>>>() {
                    @Override
                    public void onError() {
                        if(run != null){
                            run.run();
                        }
                    }
                    @Override
                    public void onFailed() {
                        if(run != null){
                            run.run();
                        }
                    }
                    @Override
                    public void onSuccess(BaseResponse<List<KeySetEntity>> o) {
                        if(o.isSuccess()){
                            if(o.getResult() != null && !o.getResult().isEmpty()){
                                List<KeySetEntity> result = o.getResult();
                                List<KeySetEntity> newList = new ArrayList<>();
                                for (KeySetEntity keySetEntity : result) {
                                    // For template keys, an entry is dropped when checkDecodeJson
                                    // yields empty text or when the parsed template is null or has
                                    // no layers.
                                    if(KeySetDataRepository.this.buttonType.equals(BUTTON_TYPE_TEMPLATE)){
                                        String json = AppFontDownHelper.get().checkDecodeJson(keySetEntity.getTemplateJson());
                                        if (TextUtils.isEmpty(json)) {
                                            continue;
                                        }
                                        TemplateInfo bean = GsonUtils.fromJson(json, TemplateInfo.class);
                                        if (bean == null || bean.getLayers() == null || bean.getLayers().isEmpty()) continue;
                                        keySetEntity.setTemplateJson(handleKeySetEntityJson(keySetEntity));
                                    }
                                    // The server copy is restamped with this repository's machine,
                                    // language and button type, so the partitioned storage matches
                                    // what requestLocalData would query.
                                    keySetEntity.setMachineCode(KeySetDataRepository.this.machineType);
                                    keySetEntity.setLanguages(KeySetDataRepository.this.language);
                                    keySetEntity.setButtonType(KeySetDataRepository.this.buttonType);
                                    // A new uuid is generated on every refresh, so the same server
                                    // entry gets a different uuid each time.
                                    keySetEntity.setUuid(UUIDUtils.getUuid(8));
                                    if (Objects.equals(KeySetDataRepository.this.buttonType, BUTTON_TYPE_GUAN_LENGTH)) {
                                        keySetEntity.setUnit(GuanLengthType.covertUnitFromNetwork(keySetEntity.getUnit()));
                                    } else {
                                        keySetEntity.setUnit(network2firmware(keySetEntity.getUnit()));
                                    }
                                    newList.add(keySetEntity);
                                }

                                // Only entries that passed the filter are cached; when every entry
                                // is skipped, an empty list is saved.
                                KeySetDataRepository.this.storage.saveData(newList);
                            }
                        }
                        if(run != null){
                            run.run();
                        }
                    }
                }, KeySetDataRepository.this.viewModel);
    }

    /**
     * 从本地数据库中查询
     * @return List<KeySetEntity>
     */
    private List<KeySetEntity> requestLocalData(){

        // Rows are filtered by all three identity fields, so the table can hold several
        // repositories' data side by side.
        return LocalDB.instance().getKeySetEntityDao().queryAll(KeySetDataRepository.this.language, KeySetDataRepository.this.machineType, KeySetDataRepository.this.buttonType);
    }

    /**
     * Builds entities from the PAC endpoint for S2C devices. These entities are not saved to
     * storage or the database; they are only handed to the callback. onFailure fires for an
     * unsuccessful response, an empty result, an error or a failure.
     */
    private void requestPacData(OnRequestTemplateCallback callback){
        String deviceName = DeviceUtils.getDeviceShowName(KeySetDataRepository.this.context);
        HttpCallRequest.getInstance().callRequest(
                KeySetDataRepository.this.viewModel.model.queryKeySetPacList(KeySetDataRepository.this.buttonType, deviceName, "13"),
                new HttpCallBack<BaseResponse<List<KeySetPacData>>>() {

                    @Override
                    public void onSuccess(BaseResponse<List<KeySetPacData>> o) {
                        List<KeySetEntity> newList = new ArrayList<>();

                        if(o.isSuccess()){
                            if(o.getResult() != null && !o.getResult().isEmpty()){
                                // orderNo counts down from the list size. Example: 3 results get
                                // orderNo 3, 2 and 1 in response order.
                                int initLen = o.getResult().size();
                                for(int i =0;i < o.getResult().size(); i++){
                                    KeySetPacData bean = o.getResult().get(i);
                                    KeySetEntity entity = new KeySetEntity();
                                    entity.setUuid(UUIDUtils.getUuid(8));
                                    entity.setButtonType(KeySetDataRepository.this.buttonType);
                                    entity.setMachineCode(KeySetDataRepository.this.machineType);
                                    entity.setLanguages(KeySetDataRepository.this.language);
                                    entity.setName(bean.getName());
                                    entity.setWord(bean.getName());
                                    entity.setTemplateJson(bean.getExpands2());
                                    // handleKeySetEntityJson reads the templateJson set on the
                                    // line above, so that assignment must come first.
                                    if(!TextUtils.isEmpty(bean.getExpands2())) {
                                        entity.setTemplateJson(handleKeySetEntityJson(entity));
                                    }
                                    // The PAC name is reused as name, word and templateUrl, while
                                    // expands1 becomes the print URL.
                                    entity.setTemplateUrl(bean.getName());
                                    entity.setPrintUrl(bean.getExpands1());
                                    entity.setTemplateName("");
                                    entity.setPrintDateFlag(bean.getDateFlag());
                                    if (Objects.equals(KeySetDataRepository.this.buttonType, BUTTON_TYPE_GUAN_LENGTH)) {
                                        entity.setUnit(GuanLengthType.covertUnitFromNetwork(bean.getUnit()));
                                    } else {
                                        // Non-guan units are taken unconverted here, unlike the
                                        // queryKeySetList paths, which use network2firmware.
                                        entity.setUnit(bean.getUnit());
                                    }
                                    entity.setOrderNo(initLen--);
                                    entity.setStatus(1);
                                    newList.add(entity);
                                }

                                if(callback != null) {
                                    callback.onSuccess(newList,checkNeedShowGuide());
                                }
                            }else if(callback != null){
                                callback.onFailure(checkNeedShowGuide());
                            }
                        }else if(callback != null){
                            callback.onFailure(checkNeedShowGuide());
                        }
                    }
                    @Override
                    public void onError() {
                        if (callback != null) {
                            callback.onFailure(checkNeedShowGuide());
                        }
                    }
                    @Override
                    public void onFailed() {
                        if (callback != null) {
                            callback.onFailure(checkNeedShowGuide());
                        }
                    }
                }, KeySetDataRepository.this.viewModel);

    }
    /**
     * 从网络中请求
     */
    private void requestRemoteData(OnRequestTemplateCallback callback){
        // On a successful, non-empty response the entries are normalized and written to the
        // database by resetAndCacheSql, then saved to storage, then delivered. Every other outcome
        // reports onFailure.
        HttpCallRequest.getInstance().callRequest(
                KeySetDataRepository.this.viewModel.model.queryKeySetList(KeySetDataRepository.this.machineType, KeySetDataRepository.this.buttonType),
                new HttpCallBack<BaseResponse<List<KeySetEntity>>>() {

                    @Override
                    public void onSuccess(BaseResponse<List<KeySetEntity>> o) {
                        if(o.isSuccess()){
                            if(o.getResult() != null && !o.getResult().isEmpty()){
                                List<KeySetEntity> result = o.getResult();

                                // 重置网络数据
                                List<KeySetEntity> newList = resetAndCacheSql(result);

                                //保存数据到储存器
                                KeySetDataRepository.this.storage.saveData(newList);


                                if(callback != null){
                                    callback.onSuccess(newList,checkNeedShowGuide());
                                }
                            }else if(callback != null){
                                callback.onFailure(checkNeedShowGuide());
                            }
                        }else if(callback != null){
                            callback.onFailure(checkNeedShowGuide());
                        }
                    }
                    @Override
                    public void onError() {
                        if(callback != null){
                            callback.onFailure(checkNeedShowGuide());
                        }
                    }
                    @Override
                    public void onFailed() {
                        if(callback != null){
                            callback.onFailure(checkNeedShowGuide());
                        }
                    }
                }, KeySetDataRepository.this.viewModel);
    }

    /**
     * 重置网络数据，缓存到数据库
     * @return 需要显示的数据
     */
    private List<KeySetEntity> resetAndCacheSql(List<KeySetEntity> result) {

        // 重置网络数据
        List<KeySetEntity> newList = new ArrayList<>();

        // The order numbers continue above the existing rows. initLen starts at count plus the
        // result size and is decremented before each entry. Example: 2 rows in the database and 3
        // results give orderNo 4, 3 and 2.
        int sql = LocalDB.instance().getKeySetEntityDao().countKeySetTemplate(KeySetDataRepository.this.language, KeySetDataRepository.this.machineType, KeySetDataRepository.this.buttonType);
        int initLen = sql + result.size();
        for (KeySetEntity keySetEntity : result) {
            // The decrement happens before the template checks, so a skipped entry still uses up
            // its order number.
            initLen--;
            if(KeySetDataRepository.this.buttonType.equals(BUTTON_TYPE_TEMPLATE)){
                String templateJson = keySetEntity.getTemplateJson();
                if (TextUtils.isEmpty(templateJson)) continue;
                TemplateInfo bean = GsonUtils.fromJson(new String(Base64.decode(templateJson, Base64.NO_WRAP)), TemplateInfo.class);
                if (bean == null || bean.getLayers() == null || bean.getLayers().isEmpty()) continue;
                keySetEntity.setTemplateJson(handleKeySetEntityJson(keySetEntity));
            }
            keySetEntity.setMachineCode(KeySetDataRepository.this.machineType);
            keySetEntity.setLanguages(KeySetDataRepository.this.language);
            keySetEntity.setButtonType(KeySetDataRepository.this.buttonType);
            keySetEntity.setOrderNo(initLen);
            // A fresh uuid is assigned, so cacheSqlData looks up and inserts by this new id.
            keySetEntity.setUuid(UUIDUtils.getUuid(8));
            // The guan length type uses its own unit conversion. Every other type goes through
            // network2firmware.
            if (Objects.equals(KeySetDataRepository.this.buttonType, BUTTON_TYPE_GUAN_LENGTH)) {
                keySetEntity.setUnit(GuanLengthType.covertUnitFromNetwork(keySetEntity.getUnit()));
            } else {
                keySetEntity.setUnit(network2firmware(keySetEntity.getUnit()));
            }

            newList.add(keySetEntity);
        }

        /** 缓存到数据库中 **/
        cacheSqlData(newList);

        // The returned list holds only entries that passed the template checks, in server order.
        return newList;
    }


    /**
     * 请求数据
     * @param callback 请求结果回调
     */
    public void requestData(OnRequestTemplateCallback callback){
        // The callable runs on the io thread. An S2C device with a non-custom type skips the
        // database and forces a network request. Otherwise non-empty local rows are returned
        // immediately while the cache refreshes. When there are no local rows, the request is
        // suppressed if the device is not S1P-themed with the kitchen type, or if the file cache
        // is non-empty.
        Disposable disposable = Observable.fromCallable(
                () ->{
                    // 如果是S2设备且不是自定义模板
                    if (DeviceUtils.isS2CDevice(KeySetDataRepository.this.context) && !Objects.equals(KeySetDataRepository.this.buttonType, "1001")) {
                        KeySetDataRepository.this.isSendRequest = true;
                    } else {
                        // 查询本地数据库
                        List<KeySetEntity> localData = requestLocalData();
                        if(localData == null || localData.isEmpty()){
                            // 查询以前缓存
                            List<KeySetEntity> cacheNetworkData = KeySetDataRepository.this.storage.loadData();
                            if ((!DeviceUtils.checkS1PThemeForDevice(context) && Objects.equals(KeySetDataRepository.this.buttonType, BUTTON_TYPE_KITCHEN)) || (cacheNetworkData != null && !cacheNetworkData.isEmpty())) {
                                // With the request suppressed, the subscriber reports onSuccess
                                // with the empty list returned below, not with the cache contents.
                                KeySetDataRepository.this.isSendRequest = false;
                            }
                        }else{
                            // 本地存在数据
                            // 刷新网络缓存
                            refreshRemoteData(null);
                            return localData;
                        }
                    }
                    return new ArrayList<KeySetEntity>();
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    (localDataList) ->{

                        // Runs on the main thread. An empty result with isSendRequest true
                        // triggers a network request; every other case reports success with the
                        // list as it is.
                        if(localDataList == null || localDataList.isEmpty()){
                            if(KeySetDataRepository.this.isSendRequest) {
                                if(!DeviceUtils.isS2CDevice(context)) {
                                    requestRemoteData(callback);
                                }else{
                                    // On failure, this falls back to whatever the storage cache
                                    // holds. If that is empty too, the outer callback gets
                                    // onFailure.
                                    requestPacData(new OnRequestTemplateCallback() {
                                        // Falls back to the file cache when the PAC request fails,
                                        // and reports onFailure only if that cache is also empty.
                                        @Override
                                        public void onFailure(boolean needShowGuide) {
                                            if (callback == null) {
                                                return;
                                            }
                                            List<KeySetEntity> newList = storage.loadData();
                                            if (newList != null && !newList.isEmpty()) {
                                                callback.onSuccess(newList, needShowGuide);
                                            } else {
                                                callback.onFailure(needShowGuide);
                                            }
                                        }

                                        @Override
                                        public void onSuccess(List<KeySetEntity> keySetEntities, boolean needShowGuide) {
                                            if (callback != null) {
                                                callback.onSuccess(keySetEntities, needShowGuide);
                                            }
                                        }
                                    });
                                    // Runs alongside the PAC request, so whether the fallback
                                    // above sees refreshed cache data depends on which request
                                    // finishes first.
                                    refreshRemoteData(null);
                                }
                            }else{
                                if(callback != null){
                                    callback.onSuccess(localDataList,checkNeedShowGuide());
                                }
                            }
                        }else{
                            if(callback != null){
                                callback.onSuccess(localDataList,checkNeedShowGuide());
                            }
                        }
                    },
                (e)->{
                    if(callback != null){
                        callback.onFailure(checkNeedShowGuide());
                    }
                });

        // Once the composite has been disposed, a disposable added here is disposed at once, so a
        // requestData call made after dispose never reaches its callback.
        KeySetDataRepository.this.disposables.add(disposable);
    }



    /**
     * 删除数据库中的数据
     */
    public void deleteSqlData(KeySetEntity keySetEntity) {
        // Deletes by uuid alone; language, machine and button type play no part in the match.
        LocalDB.instance().getKeySetEntityDao().deleteByUuid(keySetEntity.getUuid());
    }

    /**
     * 删除数据库中的数据
     */
    public void deleteSqlData(List<KeySetEntity> deleteKeySetList) {
        // Issues one DAO delete per entity; an empty list does nothing.
        for (KeySetEntity keySetEntity : deleteKeySetList) {
            LocalDB.instance().getKeySetEntityDao().deleteByUuid(keySetEntity.getUuid());
        }
    }
    /**
     * 缓存数据库
     */
    public void cacheSqlData(List<KeySetEntity> list) {
        // Entities with an empty uuid are skipped. A new uuid is inserted as is. For an existing
        // uuid, only orderNo, word, unit, printDateFlag and templateJson are copied onto the
        // stored row, which is then passed to insert again; its other fields keep their stored
        // values.
        for (KeySetEntity keySetEntity : list) {
            if(TextUtils.isEmpty(keySetEntity.getUuid())){
                continue;
            }
            KeySetEntity query = LocalDB.instance().getKeySetEntityDao().query(keySetEntity.getUuid());
            if(query == null){
                LocalDB.instance().getKeySetEntityDao().insert(keySetEntity);
            }else{
                query.setOrderNo(keySetEntity.getOrderNo());
                query.setWord(keySetEntity.getWord());
                query.setUnit(keySetEntity.getUnit());
                query.setPrintDateFlag(keySetEntity.getPrintDateFlag());
                query.setTemplateJson(keySetEntity.getTemplateJson());
                LocalDB.instance().getKeySetEntityDao().insert(query);
            }
        }
    }

    /**
     * 缓存未更新提示的状态
     */
    public void cacheUnUpdateTips(boolean value) {
        // apply writes asynchronously, so the value may not be on disk yet when this returns.
        SharedPreferences sharedPref = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putBoolean(prefsKey, value);
        editor.apply();
    }

    /**
     * 获取未更新效果的提示值
     */
    public boolean checkUnUpdateTips() {
        SharedPreferences sharedPref = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        // Returns false when the flag has never been written.
        return  sharedPref.getBoolean(prefsKey, false);
    }

    public int countSql(){
        // Counts rows for this repository's language, machine and button type; resetAndCacheSql
        // uses the same count as its order base.
        return LocalDB.instance().getKeySetEntityDao().countKeySetTemplate(KeySetDataRepository.this.language, KeySetDataRepository.this.machineType, KeySetDataRepository.this.buttonType);
    }

    /**
     * Storage and the preference names are derived from the builder fields here. buttonType,
     * language and machineType must therefore be set before build, because later setter calls have
     * no effect on this instance.
     */
    private KeySetDataRepository(KeySetDataRepository.Builder builder) {
        this.viewModel = builder.viewModel;
        this.language = builder.language;
        this.machineType = builder.machineType;
        this.context = builder.context;
        this.buttonType = builder.buttonType;
        this.storage = createStorage();
        this.prefsName = createPrefsName();
        this.prefsKey = createPrefsKey();

    }

    public boolean isHasNeedDeleteGuideItem() {
        return hasNeedDeleteGuideItem;
    }

    /**
     * Cancels every requestData subscription added so far.
     */
    public void dispose(){
        KeySetDataRepository.this.disposables.dispose();
        createStorage().dispose();
    }

    /**
     * Collects the constructor inputs without any validation. Each setter returns the builder for
     * chaining.
     */
    public static class Builder{

        private String language;

        private String machineType;

        private String buttonType;

        private Context context;

        /**
         * Must be set before any request, because every network call reads viewModel.model and
         * passes the view model to HttpCallRequest.
         */
        BaseViewModel<HttpRepository> viewModel;

        public KeySetDataRepository build(){
            return new KeySetDataRepository(this);
        }

        public Builder setButtonType(String buttonType) {
            this.buttonType = buttonType;
            return this;
        }
        public Builder setContext(Context context) {
            this.context = context;
            return this;
        }

        public Builder setLanguage(String language) {
            this.language = language;
            return this;
        }


        public Builder setMachineType(String machineType) {
            this.machineType = machineType;
            return this;
        }

        public Builder setViewModel(BaseViewModel<HttpRepository> viewModel) {
            this.viewModel = viewModel;
            return this;
        }

    }
}
