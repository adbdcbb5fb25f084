/*
 * Builds upload payloads for a device's key settings and sends them to the server through the view
 * model's HttpRepository. Each plain key list becomes one UploadPacData or WordsUpdateBean with
 * one entry per key, stamped with the device's display name and the current time in seconds, and
 * is posted with callbacks that do nothing. The template path is staged. Bitmaps and
 * template-embedded local images are uploaded to OSS first, and their returned URLs are patched
 * into one shared UploadPacData. Only then is the packet posted, with each stage starting the next
 * from its success callback. A failure report from any stage runs the caller's error runnable.
 */
package com.ixvodor.house_print.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Base64;

import com.company.base_library.base.viewmodel.BaseViewModel;
import com.company.base_library.http.BaseResponse;
import com.ixvodor.base_http.HttpCallBack;
import com.ixvodor.base_http.HttpCallRequest;
import com.ixvodor.base_room.entity.ItemWordsListSetBean;
import com.ixvodor.base_room.entity.KeySetEntity;
import com.ixvodor.connect_library.utils.DeviceUtils;
import com.ixvodor.house_print.ui.key.bean.GuanLengthType;
import com.ixvodor.house_print.widget.base_widget.bean.GapTemplateInfo;
import com.ixvodor.house_print.widget.base_widget.bean.TemplateInfo;
import com.ixvodor.house_print.widget.base_widget.bean.TemplateLayer;
import com.ixvodor.house_print.widget.base_widget.http.repository.HttpRepository;
import com.ixvodor.house_print.widget.base_widget.ui.words.WordsUpdateBean;
import com.ixvodor.house_print.widget.base_widget.upFile.UpLoadFile;
import com.ixvodor.utils_lib.FileUtils;
import com.ixvodor.utils_lib.GsonUtils;
import com.ixvodor.utils_lib.RotatedBitmapCombiner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every method is static and each call builds its own payload, so separate calls share no data.
 */
public class KeySetUploadUtils {

    /**
     * Sends every given key as one entry of a packet whose top level and entries all carry button
     * type "5". Each entry's name is the key's word, and its unit is converted by
     * GuanLengthType.covertUnitUpload. Date fields are fixed at "0", the expand fields are empty,
     * and the callbacks are empty, so the caller never learns the result. An empty list still
     * posts a packet with an empty pacList.
     */
    public static void updateGuanLengthDataToS2C(List<KeySetEntity> keySetEntities, BaseViewModel<HttpRepository> viewModel) {
        // The device's display name serves as the machine serial for the whole packet.
        String machineSn = DeviceUtils.getDeviceShowName(viewModel.getApplication());
        UploadPacData uploadPacData = new UploadPacData();
        uploadPacData.setButtonType("5");
        uploadPacData.setMachineSn(machineSn);
        uploadPacData.setMachineType("13");
        // Request time in whole seconds; integer division turns 12345678 ms into "12345".
        uploadPacData.setQtime(String.valueOf(System.currentTimeMillis() / 1000));
        List<UploadPacList> uploadPacLists = new ArrayList<>();
        for (KeySetEntity keyEntity : keySetEntities) {
            UploadPacList uploadPac = new UploadPacList();
            uploadPac.setButtonType("5");
            uploadPac.setDateFlag("0");
            uploadPac.setDateFormat("0");
            uploadPac.setExpands1("");
            uploadPac.setExpands2("");
            uploadPac.setName(keyEntity.getWord());
            uploadPac.setUnit(GuanLengthType.covertUnitUpload(keyEntity.getUnit()));
            uploadPacLists.add(uploadPac);
        }
        uploadPacData.setPacList(uploadPacLists);
        HttpCallRequest.getInstance().callRequest(viewModel.model.uploadPacData(uploadPacData), new HttpCallBack<BaseResponse<Object>>() {
            @Override
            public void onSuccess(BaseResponse<Object> data) {
            }

            @Override
            public void onError() {
            }

            @Override
            public void onFailed() {
            }
        }, viewModel);
    }

    /**
     * Same packet shape as updateGuanLengthDataToS2C, but with button type "4" and a fixed unit of
     * "0", so only the words are carried. Keys are not filtered, so an empty word is sent as is.
     */
    public static void updateGuanNameDataToS2C(List<KeySetEntity> keySetEntities, BaseViewModel<HttpRepository> viewModel) {
        String machineSn = DeviceUtils.getDeviceShowName(viewModel.getApplication());
        UploadPacData uploadPacData = new UploadPacData();
        uploadPacData.setButtonType("4");
        uploadPacData.setMachineSn(machineSn);
        uploadPacData.setMachineType("13");
        uploadPacData.setQtime(String.valueOf(System.currentTimeMillis() / 1000));
        List<UploadPacList> uploadPacLists = new ArrayList<>();
        for (KeySetEntity keyEntity : keySetEntities) {
            UploadPacList uploadPac = new UploadPacList();
            uploadPac.setButtonType("4");
            uploadPac.setDateFlag("0");
            uploadPac.setDateFormat("0");
            uploadPac.setExpands1("");
            uploadPac.setExpands2("");
            uploadPac.setName(keyEntity.getWord());
            uploadPac.setUnit("0");
            uploadPacLists.add(uploadPac);
        }
        uploadPacData.setPacList(uploadPacLists);
        HttpCallRequest.getInstance().callRequest(viewModel.model.uploadPacData(uploadPacData), new HttpCallBack<BaseResponse<Object>>() {
            @Override
            public void onSuccess(BaseResponse<Object> data) {
            }

            @Override
            public void onError() {
            }

            @Override
            public void onFailed() {
            }
        }, viewModel);
    }

    /**
     * Like updateGuanNameDataToS2C with button type "6", except that keys whose word is null or
     * empty are skipped. The packet can therefore hold fewer entries than the input: three keys
     * with words "a", "" and "b" yield two entries.
     */
    public static void updateQianDataToS2C(List<KeySetEntity> keySetEntities, BaseViewModel<HttpRepository> viewModel) {
        String machineSn = DeviceUtils.getDeviceShowName(viewModel.getApplication());
        UploadPacData uploadPacData = new UploadPacData();
        uploadPacData.setButtonType("6");
        uploadPacData.setMachineSn(machineSn);
        uploadPacData.setMachineType("13");
        uploadPacData.setQtime(String.valueOf(System.currentTimeMillis() / 1000));
        List<UploadPacList> uploadPacLists = new ArrayList<>();
        for (KeySetEntity keyEntity : keySetEntities) {
            if (TextUtils.isEmpty(keyEntity.getWord())) {
                continue;
            }
            UploadPacList uploadPac = new UploadPacList();
            uploadPac.setButtonType("6");
            uploadPac.setDateFlag("0");
            uploadPac.setDateFormat("0");
            uploadPac.setExpands1("");
            uploadPac.setExpands2("");
            uploadPac.setName(keyEntity.getWord());
            uploadPac.setUnit("0");
            uploadPacLists.add(uploadPac);
        }
        uploadPacData.setPacList(uploadPacLists);
        HttpCallRequest.getInstance().callRequest(viewModel.model.uploadPacData(uploadPacData), new HttpCallBack<BaseResponse<Object>>() {
            @Override
            public void onSuccess(BaseResponse<Object> data) {
            }

            @Override
            public void onError() {
            }

            @Override
            public void onFailed() {
            }
        }, viewModel);
    }

    /**
     * Uploads custom template keys as one entry per key with entry-level button type "3", while
     * the top-level button type, serial and machine type come from the caller. For each key, the
     * print bitmap and name bitmap at the same position replace any URL that is not yet an http
     * address. The decoded template JSON is re-encoded into expands2. successCallBack runs only
     * after the server accepts the post; errorCallBack runs on any reported failure or on a size
     * mismatch.
     */
    public static void updateTemplateDataToS2C(String buttonType, String machineSn, String machineType, List<KeySetEntity> keySetEntities,
                                               List<Bitmap> printBitmaps, List<Bitmap> nameBitmaps, BaseViewModel<HttpRepository> viewModel, Runnable successCallBack, Runnable errorCallBack) {
        int keySetSize = keySetEntities.size();
        int printBitmapSize = printBitmaps.size();
        int nameBitmapSize = nameBitmaps.size();
        // This returns early when the key count differs from either bitmap list. Both printBitmaps
        // and nameBitmaps must match to carry on.
        if (keySetSize != printBitmapSize || keySetSize != nameBitmapSize) {
            // Logs all three sizes before failing, so the mismatch can be seen in the output.
            System.out.println("bbd-->keySize=" + keySetSize + "--->printSize=" + printBitmapSize + "---->previewSize=" + nameBitmapSize);
            if (errorCallBack != null) {
                errorCallBack.run();
            }
            return;
        }
        UploadPacData uploadPacData = new UploadPacData();
        uploadPacData.setButtonType(buttonType);
        uploadPacData.setMachineSn(machineSn);
        uploadPacData.setMachineType(machineType);
        uploadPacData.setQtime(String.valueOf(System.currentTimeMillis() / 1000));
        List<UploadPacList> uploadPacLists = new ArrayList<>();
        List<UploadLocalPathData> uploadLocalPathDatas = new ArrayList<>();
        // Both maps key a temp image path to a row index in uploadPacLists; after upload, the
        // returned URL is written into the row found by that index.
        HashMap<String, Integer> tempExpandsMap = new HashMap<>();
        HashMap<String, Integer> tempNameMap = new HashMap<>();
        // Each pass adds exactly one row, so row i of pacList belongs to key i and to bitmaps i,
        // which the stored indices rely on.
        for (int i = 0; i < keySetEntities.size(); i++) {
            KeySetEntity keyEntity = keySetEntities.get(i);
            UploadPacList uploadPac = new UploadPacList();
            uploadPac.setButtonType("3");
            uploadPac.setDateFlag("0");
            uploadPac.setDateFormat("0");
            uploadPac.setExpands1(keyEntity.getPrintUrl());
            uploadPac.setName(keyEntity.getTemplateUrl());
            // Any print URL that does not start with "http", including an empty string, has its
            // bitmap saved to a new temp file at quality 100. The else branch is reached only for
            // null, because an empty string already matched here. If writeImage fails, no map
            // entry is made and the row keeps its original value.
            if (uploadPac.getExpands1() != null && !uploadPac.getExpands1().startsWith("http")) {
                Bitmap bitmap = printBitmaps.get(i);
                String savePathExpands = FileUtils.createTempPath();
                if (FileUtils.writeImage(bitmap, savePathExpands, 100)) {
                    tempExpandsMap.put(savePathExpands, i);
                }
            } else if (uploadPac.getExpands1() == null || TextUtils.isEmpty(uploadPac.getExpands1())) {
                Bitmap bitmap = printBitmaps.get(i);
                String savePathExpands = FileUtils.createTempPath();
                if (FileUtils.writeImage(bitmap, savePathExpands, 100)) {
                    tempExpandsMap.put(savePathExpands, i);
                }
            }
            // Same rule for the name: a non-http or null template URL is later replaced by the
            // upload of the name bitmap at index i.
            if (uploadPac.getName() != null && !uploadPac.getName().startsWith("http")) {
                Bitmap bitmap = nameBitmaps.get(i);
                String savePathName = FileUtils.createTempPath();
                if (FileUtils.writeImage(bitmap, savePathName, 100)) {
                    tempNameMap.put(savePathName, i);
                }
            } else if (uploadPac.getName() == null || TextUtils.isEmpty(uploadPac.getName())) {
                Bitmap bitmap = nameBitmaps.get(i);
                String savePathName = FileUtils.createTempPath();
                if (FileUtils.writeImage(bitmap, savePathName, 100)) {
                    tempNameMap.put(savePathName, i);
                }
            }
            // templateJson holds Base64 text, without line wraps, of a GapTemplateInfo; only the
            // first TemplateInfo in its list is used and sent.
            GapTemplateInfo info = GsonUtils.fromJson(new String(Base64.decode(keyEntity.getTemplateJson(), Base64.NO_WRAP)), GapTemplateInfo.class);
            TemplateInfo realTempInfo = info.getList().get(0);
            // A zero width or height falls back to the outer bean's size; for example, width 0
            // with bean width 40 becomes 40.
            if (realTempInfo.getWidth() == 0f) {
                realTempInfo.setWidth(info.getBean().getWidth());
            }
            if (realTempInfo.getHeight() == 0f) {
                realTempInfo.setHeight(info.getBean().getHeight());
            }
            List<String> localPath = new ArrayList<>();
            // Layers of type 0, 1 or 2 whose data does not begin with "http" are treated as local
            // file paths that must be uploaded before the JSON is final.
            for (TemplateLayer layer : realTempInfo.getLayers()) {
                if (layer.getType() == 2 || layer.getType() == 0 ||
                        layer.getType() == 1) {
                    if (!(layer.getData().startsWith("http") || layer.getData().startsWith("https"))) {
                        // 本地路径
                        localPath.add(layer.getData());
                    }
                }
            }
            // Serialized after the size fallback, so both the local-path entry and expands2 carry
            // the filled-in size.
            String json = GsonUtils.toJson(realTempInfo);
            // Only templates with local images get an entry. Its json is kept as plain text so
            // paths can be swapped for URLs later, at which point expands2 is overwritten.
            if (!localPath.isEmpty()) {
                UploadLocalPathData uploadLocalPathData = new UploadLocalPathData();
                uploadLocalPathData.setIndex(i);
                uploadLocalPathData.setJson(json);
                uploadLocalPathData.setPaths(localPath);
                uploadLocalPathDatas.add(uploadLocalPathData);
            }
            // Written now so that rows without local images are already final; rows that have them
            // get this value replaced in uploadLocalPath.
            uploadPac.setExpands2(Base64.encodeToString(json.getBytes(), Base64.NO_WRAP));
            uploadPac.setUnit("0");
            uploadPacLists.add(uploadPac);
        }
        uploadPacData.setPacList(uploadPacLists);
        System.out.println("bbd--->自定义模板上传开始");
        // Stage order is print images into expands1, name images into name, local images inside
        // the template JSON, then the post. Each stage changes the shared uploadPacData and starts
        // the next stage only from its own success path.
        uploadExpands(uploadPacData, tempExpandsMap, errorCallBack, () -> {
            uploadName(uploadPacData, tempNameMap, errorCallBack, () -> {
                uploadJsonLocalPath(uploadPacData, uploadLocalPathDatas, errorCallBack, () -> {
                    uploadPackData(uploadPacData, viewModel, errorCallBack, successCallBack);
                });
            });
        });
    }

    /**
     * Sends time keys with button type "1". Unlike the length variant, the unit is the key's raw
     * unit turned into a string, so unit 3 becomes "3".
     */
    public static void updateTimeDataToS2C(List<KeySetEntity> keySetEntities, BaseViewModel<HttpRepository> viewModel) {
        String machineSn = DeviceUtils.getDeviceShowName(viewModel.getApplication());
        UploadPacData uploadPacData = new UploadPacData();
        uploadPacData.setButtonType("1");
        uploadPacData.setMachineSn(machineSn);
        uploadPacData.setMachineType("13");
        uploadPacData.setQtime(String.valueOf(System.currentTimeMillis() / 1000));
        List<UploadPacList> uploadPacLists = new ArrayList<>();
        // 时间打印
        for (KeySetEntity keyEntity : keySetEntities) {
            UploadPacList uploadPac = new UploadPacList();
            uploadPac.setButtonType("1");
            uploadPac.setDateFlag("0");
            uploadPac.setDateFormat("0");
            uploadPac.setExpands1("");
            uploadPac.setExpands2("");
            uploadPac.setName(keyEntity.getWord());
            uploadPac.setUnit(String.valueOf(keyEntity.getUnit()));
            uploadPacLists.add(uploadPac);
        }
        uploadPacData.setPacList(uploadPacLists);
        HttpCallRequest.getInstance().callRequest(viewModel.model.uploadPacData(uploadPacData), new HttpCallBack<BaseResponse<Object>>() {
            @Override
            public void onSuccess(BaseResponse<Object> data) {
            }

            @Override
            public void onError() {
            }

            @Override
            public void onFailed() {
            }
        }, viewModel);
    }

    /**
     * Uploads the saved print images to "previews" and puts each returned URL into expands1 of the
     * row mapped to that local path. A null or empty map moves straight to the next stage.
     */
    private static void uploadExpands(UploadPacData uploadPacData, HashMap<String, Integer> tempExpandsMap, Runnable failedCallBack, Runnable successCallBack) {
        System.out.println("bbd--->1.开始上传模板列表打印图");
        if (tempExpandsMap == null || tempExpandsMap.isEmpty()) {
            System.out.println("bbd--->1.1.没有模板列表打印图需要上传，直接执行下一步");
            // 直接上传下一项
            if (successCallBack != null) {
                successCallBack.run();
            }
            return;
        }
        // Copying the keys fixes the file count that completion is measured against before any
        // upload starts.
        List<String> keyList = new ArrayList<>(tempExpandsMap.keySet());
        UpLoadFile.uploadElementToOss(keyList, "previews", new UpLoadFile.UploadElementListener() {
            // Counts success reports only, so a failed report never brings the count closer to the
            // total that triggers the next stage.
            int count = 0;

            @Override
            public void success(String url, String localPath) {
                count++;
                // The bounds check keeps an out-of-range index from touching pacList, and a path
                // missing from the map still counts toward completion.
                if (tempExpandsMap.containsKey(localPath)) {
                    Integer index = tempExpandsMap.get(localPath);
                    if (index != null && uploadPacData.getPacList().size() > index && index >= 0) {
                        // 存在合法数据，替换对应项的url
                        uploadPacData.getPacList().get(index).setExpands1(url);
                    }
                }
                if (count == keyList.size()) {
                    System.out.println("bbd--->1.1.模板列表打印图上传完毕，直接执行下一步");
                    // 直接上传下一项
                    if (successCallBack != null) {
                        successCallBack.run();
                    }
                }
            }

            @Override
            public void failed() {
                System.out.println("bbd--->1.1.模板列表打印图上传失败，直接执行失败操作");
                if (failedCallBack != null) {
                    failedCallBack.run();
                }
            }
        });
    }

    /**
     * Mirror of uploadExpands for the name images: same folder and counting rule, but each URL
     * goes into its row's name field.
     */
    private static void uploadName(UploadPacData uploadPacData, HashMap<String, Integer> tempNameMap, Runnable failedCallBack, Runnable successCallBack) {
        System.out.println("bbd--->2.开始上传模板列表封面图");
        if (tempNameMap == null || tempNameMap.isEmpty()) {
            System.out.println("bbd--->2.1.没有模板列表封面图需要上传，直接执行下一步");
            // 直接上传下一项
            if (successCallBack != null) {
                successCallBack.run();
            }
            return;
        }
        List<String> keyList = new ArrayList<>(tempNameMap.keySet());
        UpLoadFile.uploadElementToOss(keyList, "previews", new UpLoadFile.UploadElementListener() {
            int count = 0;

            @Override
            public void success(String url, String localPath) {
                count++;
                if (tempNameMap.containsKey(localPath)) {
                    Integer index = tempNameMap.get(localPath);
                    if (index != null && uploadPacData.getPacList().size() > index && index >= 0) {
                        // 存在合法数据，替换对应项的url
                        uploadPacData.getPacList().get(index).setName(url);
                    }
                }
                if (count == keyList.size()) {
                    System.out.println("bbd--->2.1.模板列表封面图上传完毕，直接执行下一步");
                    // 直接上传下一项
                    if (successCallBack != null) {
                        successCallBack.run();
                    }
                }
            }

            @Override
            public void failed() {
                System.out.println("bbd--->2.1.模板列表封面图上传失败，直接执行失败操作");
                if (failedCallBack != null) {
                    failedCallBack.run();
                }
            }
        });
    }

    /**
     * Goes straight to the next stage when no template has local images; otherwise it starts a
     * sequential walk from the first entry.
     */
    private static void uploadJsonLocalPath(UploadPacData uploadPacData, List<UploadLocalPathData> localPathDatas, Runnable errorCallBack, Runnable successCallBack) {
        System.out.println("bbd--->3.开始上传模板列表JSON本地图片");
        if (localPathDatas == null || localPathDatas.isEmpty()) {
            System.out.println("bbd--->3.1.没有模板列表JSON本地图片需要上传，直接执行下一步");
            // 直接上传下一项
            if (successCallBack != null) {
                successCallBack.run();
            }
            return;
        }
        uploadLocalPath(uploadPacData, localPathDatas, 0, errorCallBack, successCallBack);
    }

    /**
     * Handles one entry at a time. It uploads the entry's paths, writes the rewritten JSON as
     * Base64 into expands2 of the row at the entry's stored index, then recurses with curIndex +
     * 1. With three entries it runs for 0, 1 and 2 and calls successCallBack after 2. curIndex
     * must lie within the list.
     */
    private static void uploadLocalPath(UploadPacData uploadPacData, List<UploadLocalPathData> localPathDatas, int curIndex, Runnable errorCallBack, Runnable successCallBack) {
        UploadLocalPathData localPathData = localPathDatas.get(curIndex);
        uploadLocalPath(localPathData.getPaths(), localPathData.getJson(), errorCallBack, json -> {
            System.out.println("bbd--->3.1.模板列表JSON本地图片上传成功，替换JSON中的图片字符串和base64,赋值给需要上传的对应JSON字段");
            uploadPacData.getPacList().get(localPathData.getIndex()).setExpands2(Base64.encodeToString(json.getBytes(), Base64.NO_WRAP));
            int index = curIndex + 1;
            if (index >= localPathDatas.size()) {
                // 最后一项上传完成
                System.out.println("bbd--->3.1.模板列表JSON本地图片上传完毕，直接执行下一步");
                if (successCallBack != null) {
                    successCallBack.run();
                }
                return;
            }
            uploadLocalPath(uploadPacData, localPathDatas, index, errorCallBack, successCallBack);
        });
    }

    /**
     * Final stage: posts the fully patched packet. onSuccess runs successCallBack, while both
     * onError and onFailed run errorCallBack.
     */
    private static void uploadPackData(UploadPacData uploadPacData, BaseViewModel<HttpRepository> viewModel, Runnable errorCallBack, Runnable successCallBack) {
        System.out.println("bbd--->4.提交给服务端");
        HttpCallRequest.getInstance().callRequest(viewModel.model.uploadPacData(uploadPacData), new HttpCallBack<BaseResponse<Object>>() {
            @Override
            public void onSuccess(BaseResponse<Object> data) {
                System.out.println("bbd--->4.1.提交给服务端,成功！！！");
                if (successCallBack != null) {
                    successCallBack.run();
                }
            }

            @Override
            public void onError() {
                System.out.println("bbd--->4.1.提交给服务端,失败！！！");
                if (errorCallBack != null) {
                    errorCallBack.run();
                }
            }

            @Override
            public void onFailed() {
                System.out.println("bbd--->4.1.提交给服务端,失败！！！");
                if (errorCallBack != null) {
                    errorCallBack.run();
                }
            }
        }, viewModel);
    }

    // 上传在线模板预览图
    public static void uploadTemplatePreview(Context context, BaseViewModel<HttpRepository> viewModel, List<Bitmap> previewList) {
        // Merges all preview bitmaps into one image file through RotatedBitmapCombiner and uploads
        // that single file to "print_images".
        String path = RotatedBitmapCombiner.combineBitmapsWithRotation(context, previewList,false);
        List<String> list = new ArrayList<>();
        list.add(path);
        UpLoadFile.uploadElementToOss(list, "print_images", new UpLoadFile.UploadElementListener() {
            @Override
            public void success(String url, String localPath) {
                // The uploaded URL becomes the name of a single item with button type "3" and unit
                // "1", sent with the device's upload type and display name.
                WordsUpdateBean wordsUpdateBean = new WordsUpdateBean();
                wordsUpdateBean.setButtonType("3");
                wordsUpdateBean.setMachineType(DeviceUtils.getDeviceUploadType());
                wordsUpdateBean.setMachineSn(DeviceUtils.getDeviceShowName(context));
                wordsUpdateBean.setQtime(String.valueOf(System.currentTimeMillis() / 1000));
                ItemWordsListSetBean itemWordsListSetBean = new ItemWordsListSetBean();
                itemWordsListSetBean.setButtonType("3");
                itemWordsListSetBean.setDateFlag("0");
                itemWordsListSetBean.setDateFormat(0);
                itemWordsListSetBean.setUnit("1");
                itemWordsListSetBean.setName(url);
                List<ItemWordsListSetBean> list = new ArrayList<>();
                list.add(itemWordsListSetBean);
                wordsUpdateBean.setPacList(list);
                HttpCallRequest.getInstance().callRequest(viewModel.model.uploadTemplatePreview(wordsUpdateBean), new HttpCallBack<BaseResponse<Object>>() {
                    @Override
                    public void onSuccess(BaseResponse<Object> response) {
                        // The combiner's cleanup runs only after the server accepts the item; it
                        // is not called on error, on failure, or when the file upload fails.
                        RotatedBitmapCombiner.cleanup(context);
                    }

                    @Override
                    public void onError() {

                    }

                    @Override
                    public void onFailed() {

                    }
                }, viewModel);
            }

            @Override
            public void failed() {
            }
        });
    }

    /**
     * Sends one word as a single item under the given button type, with date flag "0", date format
     * 0 and unit "0".
     */
    public static void uploadKeySetDate(BaseViewModel<HttpRepository> viewModel, String buttonType, String word) {
        WordsUpdateBean wordsUpdateBean = new WordsUpdateBean();
        wordsUpdateBean.setButtonType(buttonType);
        wordsUpdateBean.setMachineType(DeviceUtils.getDeviceUploadType());
        wordsUpdateBean.setMachineSn(DeviceUtils.getDeviceShowName(viewModel.getApplication()));
        wordsUpdateBean.setQtime(String.valueOf(System.currentTimeMillis() / 1000));
        List<ItemWordsListSetBean> list = new ArrayList<>();
        ItemWordsListSetBean itemWordsListSetBean = new ItemWordsListSetBean();
        itemWordsListSetBean.setButtonType(buttonType);
        itemWordsListSetBean.setDateFlag("0");
        itemWordsListSetBean.setDateFormat(0);
        itemWordsListSetBean.setUnit("0");
        itemWordsListSetBean.setName(word);
        list.add(itemWordsListSetBean);
        wordsUpdateBean.setPacList(list);
        uploadKeySetList(viewModel, wordsUpdateBean);
    }

    // 上报到期键，名称前加 "1"
    public static void uploadKeySetEXP(BaseViewModel<HttpRepository> viewModel, String buttonType, String word) {
        WordsUpdateBean wordsUpdateBean = new WordsUpdateBean();
        wordsUpdateBean.setButtonType(buttonType);
        wordsUpdateBean.setMachineType(DeviceUtils.getDeviceUploadType());
        wordsUpdateBean.setMachineSn(DeviceUtils.getDeviceShowName(viewModel.getApplication()));
        wordsUpdateBean.setQtime(String.valueOf(System.currentTimeMillis() / 1000));
        List<ItemWordsListSetBean> list = new ArrayList<>();
        ItemWordsListSetBean itemWordsListSetBean = new ItemWordsListSetBean();
        itemWordsListSetBean.setButtonType(buttonType);
        itemWordsListSetBean.setDateFlag("0");
        itemWordsListSetBean.setDateFormat(0);
        itemWordsListSetBean.setUnit("0");
        // With string concatenation, word "30" is sent as "130" and a null word as "1null".
        itemWordsListSetBean.setName("1" + word);
        list.add(itemWordsListSetBean);
        wordsUpdateBean.setPacList(list);
        uploadKeySetList(viewModel, wordsUpdateBean);
    }

    // 更新关键字
    public static void uploadKeySetList(BaseViewModel<HttpRepository> viewModel, String buttonType, List<KeySetEntity> keyEntities) {
        WordsUpdateBean wordsUpdateBean = new WordsUpdateBean();
        wordsUpdateBean.setButtonType(buttonType);
        wordsUpdateBean.setMachineType(DeviceUtils.getDeviceUploadType());
        wordsUpdateBean.setMachineSn(DeviceUtils.getDeviceShowName(viewModel.getApplication()));
        wordsUpdateBean.setQtime(String.valueOf(System.currentTimeMillis() / 1000));
        List<ItemWordsListSetBean> list = new ArrayList<>();
        for (KeySetEntity keyEntity : keyEntities) {
            ItemWordsListSetBean itemWordsListSetBean = new ItemWordsListSetBean();
            itemWordsListSetBean.setButtonType(buttonType);
            itemWordsListSetBean.setDateFlag(String.valueOf(keyEntity.getPrintDateFlag()));
            itemWordsListSetBean.setDateFormat(0);
            itemWordsListSetBean.setUnit(String.valueOf(keyEntity.getUnit()));
            itemWordsListSetBean.setName(keyEntity.getWord());
            list.add(itemWordsListSetBean);
        }
        wordsUpdateBean.setPacList(list);
        uploadKeySetList(viewModel, wordsUpdateBean);
    }

    /**
     * Shared sender for the WordsUpdateBean builders. It posts through the same
     * uploadTemplatePreview call as the preview upload and does nothing with the response.
     */
    public static void uploadKeySetList(BaseViewModel<HttpRepository> viewModel, WordsUpdateBean wordsUpdateBean) {
        HttpCallRequest.getInstance().callRequest(viewModel.model.uploadTemplatePreview(wordsUpdateBean), new HttpCallBack<BaseResponse<Object>>() {
            @Override
            public void onSuccess(BaseResponse<Object> response) {
            }

            @Override
            public void onError() {
            }

            @Override
            public void onFailed() {
            }
        }, viewModel);
    }

    /**
     * Uploads one template's local images to "gallery" and swaps each local path in the JSON text
     * for its URL. String.replace changes every occurrence, so two layers sharing one path both
     * get the URL. callback receives the final JSON only when the report count reaches the path
     * count and no failure has been seen.
     */
    private static void uploadLocalPath(List<String> localPaths, String json, Runnable failedCallback, UploadJsonLocalPathCallback callback) {
        UpLoadFile.uploadElementToOss(localPaths, "gallery", new UpLoadFile.UploadElementListener() {
            private int count = 0;
            private boolean isFailed = false;
            // Starts from the entry's plain JSON and accumulates replacements across success
            // calls.
            private String temp = json;

            @Override
            public void success(String url, String localPath) {
                // 用上传后的地址替换 JSON 中的本地路径
                if (!TextUtils.isEmpty(temp)) {
                    // A null or empty JSON is left as is, yet each success still counts toward
                    // completion.
                    temp = temp.replace(localPath, url);
                }
                count++;
                // isFailed blocks the callback once any failure has been reported. failed() also
                // counts, so the total can be reached after a failure without the chain
                // continuing.
                if (count == localPaths.size() && !isFailed) {
                    System.out.println("bbd--->3.1.模板列表JSON本地图片上传完毕，执行下一批本地JSON图片上传");
                    if (callback != null) {
                        callback.onSuccess(temp);
                    }
                }
            }

            @Override
            public void failed() {
                count++;
                isFailed = true;
                System.out.println("bbd--->3.1.模板列表JSON本地图片上传失败，直接执行失败操作");
                if (failedCallback != null) {
                    failedCallback.run();
                }
            }
        });
    }

    /**
     * Receives the template JSON after every local path has been swapped for its uploaded URL.
     */
    public interface UploadJsonLocalPathCallback {
        void onSuccess(String json);
    }


    /**
     * Packet posted through uploadPacData: top-level button type, serial, machine type and time,
     * plus one UploadPacList row per key.
     */
    public static class UploadPacData {

        private String buttonType;
        private String machineSn;
        private String machineType;
        /**
         * In the template flow, the upload stages patch rows in this list by index, so its order
         * must stay fixed until the post.
         */
        private List<UploadPacList> pacList;
        private String qtime;

        public String getButtonType() {
            return buttonType;
        }

        public String getMachineSn() {
            return machineSn;
        }

        public String getMachineType() {
            return machineType;
        }

        public List<UploadPacList> getPacList() {
            return pacList;
        }

        public String getQtime() {
            return qtime;
        }

        public void setButtonType(String buttonType) {
            this.buttonType = buttonType;
        }

        public void setMachineSn(String machineSn) {
            this.machineSn = machineSn;
        }

        public void setMachineType(String machineType) {
            this.machineType = machineType;
        }

        public void setPacList(List<UploadPacList> pacList) {
            this.pacList = pacList;
        }

        public void setQtime(String qtime) {
            this.qtime = qtime;
        }

    }

    /**
     * Links one template's plain JSON and its local image paths to the row index whose expands2
     * receives the rewritten JSON.
     */
    public static class UploadLocalPathData {
        private int index;
        private String json;
        private List<String> paths;

        public int getIndex() {
            return index;
        }

        public String getJson() {
            return json;
        }

        public List<String> getPaths() {
            return paths;
        }

        public void setIndex(int index) {
            this.index = index;
        }

        public void setJson(String json) {
            this.json = json;
        }

        public void setPaths(List<String> paths) {
            this.paths = paths;
        }
    }

    /**
     * One key row. In the template flow, expands1 holds the print image URL, name holds the name
     * image URL and expands2 the Base64 template JSON. The other packet flows put the word in name
     * and leave both expands empty.
     */
    public static class UploadPacList {

        private String buttonType;
        private String dateFlag;
        private String dateFormat;
        private String expands1;
        private String expands2;
        private String name;
        private String unit;

        public String getButtonType() {
            return buttonType;
        }

        public String getDateFlag() {
            return dateFlag;
        }

        public String getDateFormat() {
            return dateFormat;
        }

        public String getExpands1() {
            return expands1;
        }

        public String getExpands2() {
            return expands2;
        }

        public String getName() {
            return name;
        }

        public String getUnit() {
            return unit;
        }

        public void setButtonType(String buttonType) {
            this.buttonType = buttonType;
        }

        public void setDateFlag(String dateFlag) {
            this.dateFlag = dateFlag;
        }

        public void setDateFormat(String dateFormat) {
            this.dateFormat = dateFormat;
        }

        public void setExpands1(String expands1) {
            this.expands1 = expands1;
        }

        public void setExpands2(String expands2) {
            this.expands2 = expands2;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

    }
}
