/*
 * Backs the two-inch home screen with icon URLs and click commands, where each command opens a
 * tool, template or device screen. It also runs independent network loads whose results go to
 * different places. The template dictionary goes to MaterialTemplatesHelper, banners and version
 * info go to SingleLiveEvents, and icon URLs go to observable fields. Open-ad images are
 * downloaded and their list is cached as JSON. The count field is shared with the download
 * callbacks of loadOpenAdBanner.
 */
package com.ixvodor.house_print.ui.home.model;

import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.alibaba.fastjson.JSON;
import com.company.base_library.application.BaseApplication;
import com.company.base_library.binding.command.BindingCommand;
import com.company.base_library.bus.event.SingleLiveEvent;
import com.company.base_library.http.BaseResponse;
import com.company.base_library.http.DownLoadManager;
import com.company.base_library.http.download.ProgressCallBack;
import com.ixvodor.base_http.HttpCallBack;
import com.ixvodor.base_http.HttpCallRequest;
import com.ixvodor.connect_library.base.ConnectionApplication;
import com.ixvodor.house_print.bean.AppVersionBean;
import com.ixvodor.house_print.editor.label.ui.free.FreeEditorActivity;
import com.ixvodor.house_print.editor.sc.ui.docment.FileListActivity;
import com.ixvodor.house_print.editor.sc.ui.editor.TwoInchEditorActivity;
import com.ixvodor.house_print.editor.sc.ui.image.fragment.ImagePrintChooseFragment;
import com.ixvodor.house_print.editor.sc.ui.templates.TemplatesActivity;
import com.ixvodor.house_print.editor.sc.ui.webPrint.WebBrowseManagerActivity;
import com.ixvodor.house_print.http.repository.AppHttpRepository;
import com.ixvodor.house_print.ui.material.bean.MaterialDictBean;
import com.ixvodor.house_print.ui.material.bean.MaterialItemBannerBean;
import com.ixvodor.house_print.ui.material.viewmodel.MaterialTemplatesHelper;
import com.ixvodor.house_print.widget.base_widget.bean.HomeIconBean;
import com.ixvodor.house_print.widget.base_widget.constants.TemplatesType;
import com.ixvodor.house_print.widget.base_widget.http.repository.HttpRepository;
import com.ixvodor.house_print.widget.base_widget.ui.devie.DeviceInfoActivity;
import com.ixvodor.house_print.widget.base_widget.ui.devie.DeviceSearchActivity;
import com.ixvodor.house_print.widget.base_widget.ui.gap.GapChooseBackActivity;
import com.ixvodor.house_print.widget.base_widget.ui.photo.GetPhotoActivity;
import com.ixvodor.utils_lib.CacheUtils;
import com.ixvodor.utils_lib.FileUtils;

import java.util.ArrayList;
import java.util.List;

public class Home2InchViewModel extends HomeHistoryListViewModel {

    /**
     * Icon URLs for the ten home tiles, filled by loadHomeIcon from func codes 5 to 14; each stays
     * null until a response sets it.
     */
    public ObservableField<String> urlGap = new ObservableField<>();
    public ObservableField<String> urlLabel = new ObservableField<>();
    public ObservableField<String> urlImage = new ObservableField<>();
    public ObservableField<String> urlOCR = new ObservableField<>();
    public ObservableField<String> urlFile = new ObservableField<>();
    public ObservableField<String> urlWEB = new ObservableField<>();

    public ObservableField<String> urlCourse = new ObservableField<>();
    public ObservableField<String> urlList = new ObservableField<>();
    public ObservableField<String> urlSticker = new ObservableField<>();
    public ObservableField<String> urlGoods = new ObservableField<>();
    /**
     * Each command opens one screen; only the OCR and template commands add a Bundle.
     */
    public BindingCommand onGap = new BindingCommand<>(() -> startActivity(GapChooseBackActivity.class));
    public BindingCommand onLabel = new BindingCommand<>(() -> startActivity(TwoInchEditorActivity.class));
    public BindingCommand onImage = new BindingCommand<>(() ->
                startContainerActivity(ImagePrintChooseFragment.class.getCanonicalName()));
    /**
     * Opens GetPhotoActivity with "key_from_ocr" set to true in its extras.
     */
    public BindingCommand onOCR = new BindingCommand<>(() -> {
        Bundle bundle = new Bundle();
        bundle.putBoolean("key_from_ocr", true);
        startActivity(GetPhotoActivity.class, bundle);
    });
    public BindingCommand onFile = new BindingCommand<>(() -> startActivity(FileListActivity.class));
    public BindingCommand onWeb = new BindingCommand<>(() -> startActivity(WebBrowseManagerActivity.class));

    /**
     * The four template commands all open TemplatesActivity and differ only in the TemplatesType
     * stored under the "templates" key.
     */
    public BindingCommand onCourse = new BindingCommand<>(() -> {
        Bundle bundle = new Bundle();
        bundle.putSerializable("templates", TemplatesType.TYPE_COURSE);
        startActivity(TemplatesActivity.class, bundle);
    });
    public BindingCommand onList = new BindingCommand<>(() -> {
        Bundle bundle = new Bundle();
        bundle.putSerializable("templates", TemplatesType.TYPE_LIST);
        startActivity(TemplatesActivity.class, bundle);
    });
    public BindingCommand onSticker = new BindingCommand<>(() -> {
        Bundle bundle = new Bundle();
        bundle.putSerializable("templates", TemplatesType.TYPE_CONVENIENT);
        startActivity(TemplatesActivity.class, bundle);
    });
    public BindingCommand onGoods = new BindingCommand<>(() -> {
        Bundle bundle = new Bundle();
        bundle.putSerializable("templates", TemplatesType.TYPE_GOODS);
        startActivity(TemplatesActivity.class, bundle);
    });
    /**
     * Opens device info if any sign of a printer exists: a live connection, a held Bluetooth
     * device, or a non-empty cached two-inch printer value. Otherwise it opens device search.
     */
    public BindingCommand onSearch = new BindingCommand<>(() -> {
        ConnectionApplication application = (ConnectionApplication) BaseApplication.get();
                if (application.isDeviceIsConnect() || application.getBluetoothDevice() != null
                        || !TextUtils.isEmpty(CacheUtils.FLAG_CONNECT_PRINTER_TWO_INCH.getValue(application))) {
                    startActivity(DeviceInfoActivity.class);
                } else {
                    startActivity(DeviceSearchActivity.class);
                }
    });
    public BindingCommand onMake = new BindingCommand<>(() -> startActivity(FreeEditorActivity.class));
    /**
     * Number of open-ad downloads still waiting for a callback; every success or error callback
     * lowers it by one.
     */
    private int count = 0;

    /**
     * Passes the repository on to HomeHistoryListViewModel; the requests below use the inherited
     * model field.
     */
    public Home2InchViewModel(@NonNull Application application, AppHttpRepository model) {
        super(application, model);

    }

    /**
     * headerBanner receives the list from loadHeadBanner; update receives the server version info
     * when loadVersion judges it newer.
     */
    public SingleLiveEvent<ArrayList<MaterialItemBannerBean>> headerBanner = new SingleLiveEvent<>();
    public SingleLiveEvent<AppVersionBean> update = new SingleLiveEvent<>();

    /**
     * Returns true when appNew is a higher dotted version than local.
     * Segments that are empty or not numeric count as equal.
     */
    private boolean compareVersion(String local, String appNew) {
        // An empty remote version never counts as newer, while an empty local version makes any
        // remote version newer.
        if (appNew == null || appNew.length() == 0) {
            return false;
        }
        if (local == null || local.length() == 0) {
            return true;
        }
        // Segments are compared as integers, e.g. "3.10" against "3.9" returns false at the second
        // segment because 10 > 9. By contrast, "3.4.2" against "3.5" returns true because 4 < 5.
        String[] local_arr = local.split("\\.");
        String[] app_arr = appNew.split("\\.");
        int minLen = Math.min(local_arr.length, app_arr.length);
        int diff = 0;
        for (int i = 0; i < minLen; i++) {
            if (local_arr[i] == null || local_arr[i].length() <= 0 || app_arr[i] == null || app_arr[i].length() <= 0) {
                continue;
            }
            try {
                diff = Integer.compare(Integer.parseInt(local_arr[i]), Integer.parseInt(app_arr[i]));
            } catch (Exception e) {
                diff = 0;
            }
            if (diff > 0) {
                return false;
            } else if (diff < 0) {
                return true;
            }
        }
        // When every shared segment ties, the result is true only if the remote version has more
        // segments. So "3.4" against "3.4.1" gives true, while equal strings or "3.4.1" against
        // "3.4" give false.
        return (app_arr.length > minLen);
    }

    /**
     * Serialises the whole list to JSON, including any localPath set by finished downloads, and
     * stores it under FLAG_APP_OPEN_AD.
     */
    private void saveAd(ArrayList<MaterialItemBannerBean> list) {
        String str = JSON.toJSONString(list);
        CacheUtils.FLAG_APP_OPEN_AD.putValue(str, BaseApplication.get());
    }

    /**
     * Stores the dictionary in the shared MaterialTemplatesHelper instance only when the result is
     * non-empty. A null or empty result, or a failed call, leaves the earlier dictionary in place.
     */
    public void getTempTwoInchDes() {
        HttpCallRequest.getInstance().callRequest(model.queryTemplatesLabelOrTwoInchDes(), new HttpCallBack<BaseResponse<List<MaterialDictBean>>>() {
            @Override
            public void onSuccess(BaseResponse<List<MaterialDictBean>> baseResponse) {
                if (baseResponse.isSuccess() && baseResponse.getResult() != null && !baseResponse.getResult().isEmpty()) {
                    MaterialTemplatesHelper.get().setDictBean(baseResponse.getResult());
                }
            }

            @Override
            public void onError() {

            }

            @Override
            public void onFailed() {

            }
        }, this, false);
    }

    /**
     * Only a null result is filtered, so an empty list is still posted to headerBanner; failed
     * calls post nothing.
     */
    public void loadHeadBanner() {
        HttpCallRequest.getInstance().callRequest(model.queryMaterialAd(2), new HttpCallBack<BaseResponse<ArrayList<MaterialItemBannerBean>>>() {
            @Override
            public void onSuccess(BaseResponse<ArrayList<MaterialItemBannerBean>> baseResponse) {
                if (baseResponse.isSuccess() && baseResponse.getResult() != null) {
                    headerBanner.setValue(baseResponse.getResult());
                }
            }

            @Override
            public void onError() {

            }

            @Override
            public void onFailed() {

            }
        }, this, false);
    }

    /**
     * Maps each icon entry to a URL field by its func code.
     */
    public void loadHomeIcon() {
        HttpCallRequest.getInstance().callRequest(HttpRepository.getInstance()
                .requestHomeIcon(1), new HttpCallBack<BaseResponse<List<HomeIconBean>>>() {
            @Override
            public void onSuccess(BaseResponse<List<HomeIconBean>> baseResponse) {
                if (baseResponse.isSuccess() && baseResponse.getResult() != null && !baseResponse.getResult().isEmpty()) {
                    for (HomeIconBean item : baseResponse.getResult()) {
                        // Entries with an empty icon are skipped, so the field keeps its earlier
                        // URL. Codes outside 5 to 14 match no branch, and a later entry with the
                        // same code overwrites an earlier one.
                        if (TextUtils.isEmpty(item.getIcon())) continue;
                        if (item.getFunc() == 5) {
                            urlGap.set(item.getIcon());
                        }
                        if (item.getFunc() == 6) {
                            urlLabel.set(item.getIcon());
                        }
                        if (item.getFunc() == 7) {
                            urlImage.set(item.getIcon());
                        }
                        if (item.getFunc() == 8) {
                            urlOCR.set(item.getIcon());
                        }
                        if (item.getFunc() == 9) {
                            urlFile.set(item.getIcon());
                        }
                        if (item.getFunc() == 10) {
                            urlWEB.set(item.getIcon());
                        }
                        if (item.getFunc() == 11) {
                            urlCourse.set(item.getIcon());
                        }
                        if (item.getFunc() == 12) {
                            urlList.set(item.getIcon());
                        }
                        if (item.getFunc() == 13) {
                            urlSticker.set(item.getIcon());
                        }
                        if (item.getFunc() == 14) {
                            urlGoods.set(item.getIcon());
                        }
                    }
                }
            }

            @Override
            public void onError() {

            }

            @Override
            public void onFailed() {

            }
        }, this, false);
    }

    /**
     * Downloads each open-ad image into the "ad" save path, then caches the list once every
     * download has reported back.
     */
    public void loadOpenAdBanner() {
        HttpCallRequest.getInstance().callRequest(model.queryMaterialAd(1), new HttpCallBack<BaseResponse<ArrayList<MaterialItemBannerBean>>>() {
            @Override
            public void onSuccess(BaseResponse<ArrayList<MaterialItemBannerBean>> baseResponse) {
                if (baseResponse.isSuccess() && baseResponse.getResult() != null && !baseResponse.getResult().isEmpty()) {
                    // count is set to the full size before any download starts. For example, with
                    // three images the list is saved on the third callback, whichever callbacks
                    // fail.
                    count = baseResponse.getResult().size();
                    for (MaterialItemBannerBean bean : baseResponse.getResult()) {
                        String filePath = FileUtils.createSaveElementPath("ad");
                        // The file name is the part of the image URL after its last slash. If
                        // there is no slash, lastIndexOf gives -1 and the whole string is used.
                        String fileName = bean.getImage().substring(bean.getImage().lastIndexOf("/") + 1);

                        DownLoadManager.getInstance().load(bean.getImage(), new ProgressCallBack<MaterialItemBannerBean>(filePath, fileName, bean) {
                            @Override
                            public void progress(long progress, long total) {

                            }

                            @Override
                            public void onSuccess(MaterialItemBannerBean bean1) {
                                // Only successful downloads get a localPath, so failed images are
                                // saved in the list without one.
                                bean.setLocalPath(filePath + "/" + fileName);
                                count--;
                                if (count <= 0) {
                                    saveAd(baseResponse.getResult());
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                count--;
                                if (count <= 0) {
                                    saveAd(baseResponse.getResult());
                                }
                            }
                        });
                    }
                } else {
                    // An unsuccessful or empty response replaces the cached ad list, so the
                    // previous list does not remain.
                    CacheUtils.FLAG_APP_OPEN_AD.putValue("", BaseApplication.get());
                }
            }

            // Network errors and failures change nothing, and the earlier cached ad list stays as
            // it was.
            @Override
            public void onError() {

            }

            @Override
            public void onFailed() {

            }
        }, this, false);
    }

    /**
     * Posts the server version to update when it is newer than the version last seen from the
     * server. On the first check, with nothing cached, the comparison is against the fixed "3.4.2"
     * instead.
     */
    public void loadVersion() {
        HttpCallRequest.getInstance().callRequest(model.queryAppVersion(), new HttpCallBack<BaseResponse<AppVersionBean>>() {
            @Override
            public void onSuccess(BaseResponse<AppVersionBean> baseResponse) {
                if (baseResponse.isSuccess() && baseResponse.getResult() != null) {
                    String last = CacheUtils.FLAG_APP_VERSION_FROM_NET.getValue(BaseApplication.get());
                    if (TextUtils.isEmpty(last)) {
                        if (compareVersion("3.4.2", baseResponse.getResult().getVersion())) {
                            update.setValue(baseResponse.getResult());
                        }
                    } else {
                        if (compareVersion(last, baseResponse.getResult().getVersion())) {
                            update.setValue(baseResponse.getResult());
                        }
                    }
                    // Cached even when no update is posted, so a later check compares against this
                    // server version and the same version is not posted twice.
                    CacheUtils.FLAG_APP_VERSION_FROM_NET.putValue(baseResponse.getResult().getVersion(), BaseApplication.get());
                }
            }

            @Override
            public void onError() {

            }

            @Override
            public void onFailed() {

            }
        }, this, false);
    }
}
