/*
 * Home screen for a label-printer app: it shapes the layout by the current device theme, asks the
 * view model for banners, history, hot words and note tags, and sends taps on to the label
 * editors, history, hot-word and key-setting screens. For S1S devices it also runs a batch
 * word-package update. An S1BatchUpdateWordsEvent sets isNeedBatchUpdateS1Words, and the next
 * PrintEvent of type 23 starts downloadWordsList, which moves through currentCompleteStep 0, 1 and
 * 2, fetching each package (cached in dataMap) and pushing it to the printer through printService.
 * EventBus is registered in initParam and unregistered in onDestroy; PrintService is bound in
 * onResume and unbound in onPause, so printService is set only after onServiceConnected. Device
 * data events upload key-press statistics and print records.
 */
package com.ixvodor.house_print.ui.home;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.company.base_library.application.BaseApplication;
import com.company.base_library.base.AppManager;
import com.company.base_library.base.fragment.BaseRefreshFragment;
import com.company.base_library.binding.viewadapter.recyclerview.DividerLine;
import com.company.base_library.binding.viewadapter.recyclerview.LineManagers;
import com.company.base_library.dialog.AppDialogBuilder;
import com.company.base_library.dialog.BottomPopupDialog;
import com.company.base_library.dialog.PopupDialog;
import com.company.base_library.http.BaseResponse;
import com.company.base_library.http.RetrofitClient;
import com.company.base_library.http.NetworkUtil;
import com.company.base_library.utils.DensityUtils;
import com.company.base_library.utils.ToastUtils;
import com.jakewharton.rxbinding4.view.RxView;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.utils.ScrollingUtil;
import com.ixvodor.wewinprinter_api.entry_configure.ixvodorKeyRecordsObject;
import com.ixvodor.base_http.HttpCallBack;
import com.ixvodor.base_http.HttpCallRequest;
import com.ixvodor.base_room.entity.ItemWordsListSetBean;
import com.ixvodor.connect_library.PrintService;
import com.ixvodor.connect_library.base.ConnectionApplication;
import com.ixvodor.connect_library.bean.WordsPrintBean;
import com.ixvodor.connect_library.bean.WordsPrintDateBean;
import com.ixvodor.connect_library.event.PrintEvent;
import com.ixvodor.connect_library.event.S1DeviceDataEvent;
import com.ixvodor.connect_library.event.S1RefreshHomeEvent;
import com.ixvodor.connect_library.event.S2DeviceDataEvent;
import com.ixvodor.connect_library.listener.IPrinterDaysParamInterface;
import com.ixvodor.connect_library.listener.IPrinterWordsParamInterface;
import com.ixvodor.connect_library.utils.DeviceUtils;
import com.ixvodor.house_print.BR;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.bean.AppFirmUploadData;
import com.ixvodor.house_print.databinding.FragmentHomeMakeBinding;
import com.ixvodor.house_print.editor.label.ui.free.FreeEditorActivity;
import com.ixvodor.house_print.editor.label.ui.gap.GapEditorActivity;
import com.ixvodor.house_print.http.factory.AppMainFactory;
import com.ixvodor.house_print.ui.home.adapter.HomeHistoryAdapter;
import com.ixvodor.house_print.ui.home.adapter.HomeHotWordAdapter;
import com.ixvodor.house_print.ui.home.model.HomeHistoryListItemModel;
import com.ixvodor.house_print.ui.home.model.HomeMakeViewModel;
import com.ixvodor.house_print.ui.hot.HotWordsListActivity;
import com.ixvodor.house_print.ui.hot.HotWordsListS2Activity;
import com.ixvodor.house_print.ui.hot.HotWordsSearchActivity;
import com.ixvodor.house_print.ui.html.HitAndShakeActivity;
import com.ixvodor.house_print.ui.key.common.ActivityHelper;
import com.ixvodor.house_print.ui.key.home.KeySetHomeCActivity;
import com.ixvodor.house_print.ui.key.home.KeySettingsActivity;
import com.ixvodor.house_print.ui.key.template.GapTemplateCustomManager;
import com.ixvodor.house_print.ui.material.bean.MaterialItemBannerBean;
import com.ixvodor.house_print.ui.note.NoteListFragment;
import com.ixvodor.house_print.ui.note.NoteListMoreActivity;
import com.ixvodor.house_print.ui.web.WebActivity;
import com.ixvodor.house_print.widget.HomeTypeFlowLayout;
import com.ixvodor.house_print.widget.base_widget.GapTipsByOldFirmDialog;
import com.ixvodor.house_print.widget.base_widget.bean.FreeLabelBean;
import com.ixvodor.house_print.widget.base_widget.bean.GapChooseContentBean;
import com.ixvodor.house_print.widget.base_widget.event.S1BatchUpdateWordsEvent;
import com.ixvodor.house_print.widget.base_widget.event.UpdateHomeHistoryListEvent;
import com.ixvodor.house_print.widget.base_widget.event.UserLoginEvent;
import com.ixvodor.house_print.widget.base_widget.http.repository.HttpRepository;
import com.ixvodor.house_print.widget.base_widget.listener.WordsDispatchCallBack;
import com.ixvodor.house_print.widget.base_widget.ui.devie.DeviceSearchActivity;
import com.ixvodor.house_print.widget.base_widget.ui.gap.GapChooseBackActivity;
import com.ixvodor.house_print.widget.base_widget.ui.history.TwoInchHistoryListFragment;
import com.ixvodor.house_print.widget.base_widget.ui.words.BTN_INDEX;
import com.ixvodor.house_print.widget.base_widget.ui.words.CreateWordsBitmapHelper;
import com.ixvodor.house_print.widget.base_widget.ui.words.DATE_UNIT;
import com.ixvodor.house_print.widget.base_widget.ui.words.WordsListBean;
import com.ixvodor.house_print.widget.base_widget.ui.words.WordsListSetActivity;
import com.ixvodor.house_print.widget.base_widget.ui.words.exp_set.ExpSetActivity;
import com.ixvodor.house_print.widget.base_widget.user.UserManager;
import com.ixvodor.house_print.widget.base_widget.utils.AnalyticsUtils;
import com.ixvodor.house_print.widget.base_widget.utils.LabelSpecsUtils;
import com.ixvodor.house_print.widget.base_widget.utils.gap_label.LabelUtils;
import com.ixvodor.house_print.widget.base_widget.widget.dialog.DialogUtils;
import com.ixvodor.house_print.widget.base_widget.widget.dialog.WordsUpdateDialog;
import com.ixvodor.utils_lib.CacheUtils;
import com.ixvodor.utils_lib.StringKeyConstants;
import com.ixvodor.utils_lib.cache.SharedPrefsUtils;
import com.ixvodor.utils_lib.data.IntentDataUtils;
import com.ixvodor.utils_lib.i18.MultiLanguageUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 首页fragment
 */
public class HomeMakeFragment extends BaseRefreshFragment<FragmentHomeMakeBinding, HomeMakeViewModel> {
    /**
     * Keys under which newInstance stores its two string arguments; nothing in this class reads
     * them back.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    /**
     * Created in initData only when the note area is shown (Chinese UI and none of the cute, S2,
     * S1P or E1 themes); it stays null otherwise, so every use below checks for null first.
     */
    private NoteListFragment noteListFragment;
    /**
     * Progress dialog for the batch word update, created lazily in onDeviceConnectStatusChange
     * before downloadWordsList first runs; dispatchWords and dispatchExpData use it without a null
     * check.
     */
    private WordsUpdateDialog updateDialog;
    /**
     * Retry dialog built on first use in showContinueUpdateDialog and reused afterwards; its
     * isShowing state also keeps a second update run from starting.
     */
    private PopupDialog continueUpdateDialog;

    /**
     * True when initData ran with no network; checkFirstLoadErrorByNetwork clears it once a
     * network is available and reloads the data.
     */
    private boolean isFirstLoadErrorByNetwork = false;
    /**
     * Registered in initData and unregistered and set to null in onDestroyView, so it is live only
     * while the view exists.
     */
    private ConnectivityManager.NetworkCallback networkCallback;
    /**
     * Set by onS1UpdateWordsEvent on the S1S theme and cleared when the expiry step succeeds or
     * the user cancels the retry dialog; after any other failure it stays true, so the next
     * connect event starts the update again.
     */
    private boolean isNeedBatchUpdateS1Words;
    /**
     * Step of the batch update: 0 sends the BTN_1 package, 1 the BTN_2 package, 2 the DATE expiry
     * data. It returns to 0 on success, on any failure path and when no device is connected.
     */
    private int currentCompleteStep = 0;

    /**
     * Downloaded word lists keyed by BTN_INDEX value, so a retry after a printer failure reuses
     * lists that were already fetched. It is created with capacity 3 (one per step) and cleared
     * after the expiry step or when no device is connected.
     */
    private Map<String, List<ItemWordsListSetBean>> dataMap;

    /**
     * Result of bindService in onResume; onPause unbinds only when it is true.
     */
    private boolean isBind = false;
    /**
     * Assigned in onServiceConnected, so it stays null until the first binding completes.
     */
    private PrintService printService;
    private PopupDialog connectDeviceDialog;
    /**
     * Prefix for analytics labels. It starts as "S1|"; initParam switches it to "S1P|", and
     * requestData sets "S2|" or "S1P|" for S1-series themes.
     */
    String machinePre = "S1|";
    /**
     * Opens device search from showConnectDevice; its result handler in onCreate re-posts the
     * pending history item so the print continues after connecting.
     */
    private ActivityResultLauncher<Intent> activityResultLauncher;
    /**
     * Handed to ActivityHelper when the S2 key-settings button is tapped; a RESULT_OK result opens
     * the key-settings screen.
     */
    private ActivityResultLauncher<Intent> keySettingResultLauncher;

    /**
     * Set in initParam from the current language; it gates loading of note tags in requestData and
     * showing of the note area in initData.
     */
    private boolean isChinese = false;

    public HomeMakeFragment() {
        // Required empty public constructor
    }

    /**
     * Last step of the batch update: sends one expiration-day entry to the printer. The count
     * comes from the bean name, and an empty name counts as "1"; for example name "3" with the DAY
     * unit gives WordsPrintDateBean(3, 0). A name that is not a number makes Integer.parseInt
     * throw NumberFormatException.
     */
    private void dispatchExpData(ItemWordsListSetBean data) {
        ArrayList<WordsPrintDateBean> list = new ArrayList<>();

        boolean isDay = DATE_UNIT.DAY.getKey().equals(data.getUnit());
        String dataStr = TextUtils.isEmpty(data.getName()) ? "1" : data.getName();
        int dataItemCount = Integer.parseInt(dataStr);
        // The unit argument is 0 for DAY and 1 for every other unit.
        list.add(new WordsPrintDateBean(dataItemCount, isDay ? 0 : 1));
        // Connection is checked at call time; the call below also needs printService to have been
        // bound through onResume.
        boolean isConnectDevice = ((ConnectionApplication) BaseApplication.get()).isDeviceIsConnect();
        if (isConnectDevice) {
            printService.doOperatePrinterSetExpirationDays(list, new IPrinterDaysParamInterface() {
                @Override
                public void OnPrinterSetExpirationDaysFailedEvent() {
                    // On failure the progress dialog closes only if the activity is still alive.
                    // The retry dialog is posted to the UI thread, and it resets
                    // currentCompleteStep to 0.
                    if (getActivity() != null && !getActivity().isFinishing())
                        updateDialog.dismiss();
                    getActivity().runOnUiThread(() -> showContinueUpdateDialog());
                }

                @Override
                public void OnPrinterSetExpirationDaysSuccessEvent() {
                    // Resets every piece of update state, so the next type 23 event does not rerun
                    // the update and a later run fetches fresh lists. Dismissal and the toast wait
                    // 700 ms; the keep-screen-on flag added in onDeviceConnectStatusChange is
                    // cleared here.
                    currentCompleteStep = 0;
                    isNeedBatchUpdateS1Words = false;
                    dataMap.clear();
                    new Handler(Looper.getMainLooper())
                            .postDelayed(() -> {
                                if (getActivity() != null && !getActivity().isFinishing()) {
                                    updateDialog.dismiss();
                                    getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                                }
                                ToastUtils.showShortSafe(R.string.word_upate_success);
                            }, 700);
                }
            });
        } else {
            // No connected printer: the run is abandoned, device search opens with the S1S search
            // extras, the retry dialog is shown behind it, and the cache is cleared so a retry
            // downloads again.
            updateDialog.dismiss();
            currentCompleteStep = 0;
            Intent intent = new Intent(getContext(), DeviceSearchActivity.class);
            intent.putExtra("auto_search", true);
            intent.putExtra("s1s_search", true);
            intent.putStringArrayListExtra("pre_search", new ArrayList<String>() {{
                add("S1S");
            }});
            startActivity(intent);
            showContinueUpdateDialog();
            dataMap.clear();
        }
    }

    /**
     * Pushes one word package to the printer and reports the outcome through callBack: true after
     * all entries are sent, false on a printer failure. Progress is reset to 0 and the dialog
     * shown before the connection check, so the no-device branch has to dismiss it again. On that
     * branch callBack is not called.
     */
    private void dispatchWords(String btnIndex, List<ItemWordsListSetBean> data, WordsDispatchCallBack callBack) {
        updateDialog.setUpdateProgress(0);
        updateDialog.show();
        boolean isConnectDevice = ((ConnectionApplication) BaseApplication.get()).isDeviceIsConnect();
        if (isConnectDevice) {
            // Held as a float so the progress division below keeps its fraction.
            float dataCount = data.size();
            // The one-second pause happens only before the first package of a run. Later packages
            // in the same chain start immediately. The pause is a delayed post on the main looper,
            // so the calling thread is not blocked.
            long delay = currentCompleteStep == 0 ? 1000 : 0;
            // The service pulls entries one at a time through OnSetEntryParamsEvent(index);
            // getWordsCount bounds the index range to the size of data.
            new Handler(Looper.getMainLooper()).postDelayed(() -> printService.doUpdateEntryToPrinter(1, new IPrinterWordsParamInterface() {
                @Override
                public WordsPrintBean OnSetEntryParamsEvent(int index) {
                    // Each entry produces two bitmaps, one for the printer and one for display; a
                    // dateFlag of "1" becomes true and any other value becomes false.
                    ItemWordsListSetBean wordsBean = data.get(index);
                    Bitmap printBitmap = CreateWordsBitmapHelper.createSingleWordPrintBitmap(getContext(), wordsBean);
                    Bitmap showBitmap = CreateWordsBitmapHelper.createSingleWordShowBitmap(getContext(), wordsBean);
                    boolean dateFlag = "1".equals(wordsBean.getDateFlag());

                    return new WordsPrintBean(wordsBean.getName(), dateFlag, printBitmap, showBitmap);
                }

                @Override
                public void OnUpdateEntrySuccessEvent(int packageIndex, int entryIndex) {
                    // dataCount is a float, so this is not integer division. For example,
                    // entryIndex 2 of 8 entries gives 3 / 8 * 100 = 37.5, which is cut to 37. The
                    // last entry gives exactly 100.
                    int progress = (int) ((entryIndex + 1) / dataCount * 100);
                    updateDialog.setUpdateProgress(progress);
                }

                @Override
                public void OnUpdateAllEntryOverEvent() {
                    // In downloadWordsList this callback raises currentCompleteStep and calls
                    // downloadWordsList again, which chains the next step.
                    callBack.dispatchOver(true);
                }

                @Override
                public void OnUpdateEntryFailEvent() {
                    // The dialog closes only if the activity is alive; callBack(false) makes
                    // downloadWordsList show the retry dialog.
                    if (getActivity() != null && !getActivity().isFinishing()) {
                        updateDialog.dismiss();
                    }
                    callBack.dispatchOver(false);
                }

                @Override
                public int getWordsCount() {
                    return data.size();
                }

                @Override
                public int getWordsPackageIndex() {
                    // BTN_1 maps to package index 0, and any other button index, such as BTN_2,
                    // maps to 1.
                    return !BTN_INDEX.BTN_1.getValue().equals(btnIndex) ? 1 : 0;
                }
            }), delay);

        } else {
            updateDialog.dismiss();
            currentCompleteStep = 0;
            Intent intent = new Intent(getContext(), DeviceSearchActivity.class);
            intent.putExtra("auto_search", true);
            intent.putExtra("s1s_search", true);
            intent.putStringArrayListExtra("pre_search", new ArrayList<String>() {{
                add("S1S");
            }});
            startActivity(intent);
            showContinueUpdateDialog();
            dataMap.clear();
        }

    }

    /**
     * Runs the update step chosen by currentCompleteStep. It uses the cached list in dataMap when
     * that list is non-empty and otherwise queries the server with the device upload type. A
     * successful word step raises the step and recurses, so the chain runs 0, 1, 2, and step 2
     * hands off to dispatchExpData, which ends it. Every failure goes to showContinueUpdateDialog,
     * whose retry starts again at step 0.
     */
    private void downloadWordsList() {
        int uploadType = DeviceUtils.getDeviceUploadType();
        // BTN_1 is the default, so a step value other than 0, 1 or 2 also sends BTN_1, and the
        // dialog text is left unchanged.
        String btnIndex = BTN_INDEX.BTN_1.getValue();
        if (currentCompleteStep == 0) {
            btnIndex = BTN_INDEX.BTN_1.getValue();
            updateDialog.setContent(getString(R.string.dialog_word_updating_food));
        } else if (currentCompleteStep == 1) {
            btnIndex = BTN_INDEX.BTN_2.getValue();
            updateDialog.setContent(getString(R.string.dialog_word_updating_accessory));
        } else if (currentCompleteStep == 2) {
            btnIndex = BTN_INDEX.DATE.getValue();
            // The expiry step sets no progress, so the progress dialog is closed before it starts.
            updateDialog.dismiss();
        }
        // Final copy for the anonymous HTTP callback, since btnIndex is reassigned above.
        String currentIndex = btnIndex;
        // The cache counts as a hit only when the key exists and its list is neither null nor
        // empty.
        if (dataMap.containsKey(btnIndex) && !(dataMap.get(btnIndex) == null || dataMap.get(btnIndex).isEmpty())) {
            if (BTN_INDEX.DATE.getValue().equals(btnIndex)) {
                // Only the first item of the DATE list is used.
                dispatchExpData(dataMap.get(btnIndex).get(0));
            } else {
                dispatchWords(btnIndex, dataMap.get(btnIndex), isSuccess -> {
                    if (isSuccess) {
                        currentCompleteStep++;
                        downloadWordsList();
                    } else {
                        showContinueUpdateDialog();
                    }
                });
            }

        } else {
            // Server path: the result is cached under currentIndex before dispatch, so a retry
            // after a printer failure skips this request.
            HttpCallRequest.getInstance().callRequest(HttpRepository.getInstance().queryWordsPackage(btnIndex, uploadType), new HttpCallBack<BaseResponse<WordsListBean>>() {
                @Override
                public void onSuccess(BaseResponse<WordsListBean> bean) {
                    // An unsuccessful response, a null result and an empty list all count as
                    // failures and lead to the retry dialog.
                    if (bean.isSuccess() && bean.getResult() != null && !bean.getResult().getList().isEmpty()) {
                        dataMap.put(currentIndex, bean.getResult().getList());
                        if (BTN_INDEX.DATE.getValue().equals(currentIndex)) {
                            ItemWordsListSetBean itemBean = bean.getResult().getList().get(0);
                            dispatchExpData(itemBean);
                        } else {
                            dispatchWords(currentIndex, bean.getResult().getList(), isSuccess -> {
                                if (isSuccess) {
                                    currentCompleteStep++;
                                    downloadWordsList();
                                } else {
                                    showContinueUpdateDialog();
                                }
                            });
                        }
                    } else {
                        showContinueUpdateDialog();
                    }
                }

                @Override
                public void onError() {
                    // Network errors and failed calls also go to the retry dialog, which resets
                    // the step to 0.
                    showContinueUpdateDialog();
                }

                @Override
                public void onFailed() {
                    showContinueUpdateDialog();
                }
            }, viewModel, false);
        }
    }

    /**
     * Resets currentCompleteStep to 0 first, so any retry begins again with the BTN_1 package
     * (cached lists in dataMap are reused). The dialog is built once; the isShowing check keeps it
     * from being shown twice when several failure paths fire.
     */
    private void showContinueUpdateDialog() {
        currentCompleteStep = 0;
        if (continueUpdateDialog == null) {
            continueUpdateDialog = new AppDialogBuilder(getContext())
                    .isShowTitle(true).setTitle(getString(R.string.dialog_word_update_failed))
                    .setContent(getString(R.string.dialog_word_update_check))
                    .setCancelOutOutSide(false)
                    .setLeftString(R.string.mine_info_cancel).setRightString(getString(R.string.device_update_again))
                    .setShowRightCloseImage(false)
                    .setAllDismission(false)
                    .onViewClickListener(new AppDialogBuilder.OnViewClickListener() {
                        @Override
                        public void onLeftClick() {
                            // Cancelling gives up the update until another S1BatchUpdateWordsEvent
                            // arrives, and lets the screen turn off again.
                            isNeedBatchUpdateS1Words = false;
                            getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                        }

                        @Override
                        public void onRightClick() {
                            // Retry dismisses the dialog before rerunning, so a new failure can
                            // show it again.
                            continueUpdateDialog.dismiss();
                            downloadWordsList();
                        }
                    }).build();
        }
        if (!continueUpdateDialog.isShowing()) {
            continueUpdateDialog.show();
        }
    }

    /**
     * initialization data,Pass in corresponding parameters
     *
     * @return HomeMakeFragment
     */
    public static HomeMakeFragment newInstance(String param1, String param2) {
        // Standard fragment factory; the arguments travel in the Bundle and survive re-creation of
        // the fragment.
        HomeMakeFragment fragment = new HomeMakeFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * 获取布局文件
     *
     * @return
     */
    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_home_make;
    }

    /**
     * 获取ViewModel的ID
     *
     * @return
     */
    @Override
    public int initVariableId() {
        return BR.homeMakeModel;
    }

    /**
     * 初始化viewModel
     *
     * @return
     */
    @Override
    public HomeMakeViewModel initViewModel() {
        // Scoped to this fragment and built by AppMainFactory, so the same view model instance
        // survives configuration changes.
        return new ViewModelProvider(this, AppMainFactory.get()).get(HomeMakeViewModel.class);
    }

    @Override
    protected TwinklingRefreshLayout getTwinklingRefreshLayout() {
        // The base refresh fragment drives pull-to-refresh and load-more through this layout.
        return binding.layoutParent;
    }

    @Override
    public void initParam() {
        // The isRegistered guard matters because EventBus throws if the same subscriber registers
        // twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // S1P theme devices use the "S1P|" analytics prefix from the start.
        if (DeviceUtils.checkS1PThemeForDevice(BaseApplication.get()))
            machinePre = "S1P|";
        isChinese = MultiLanguageUtils.getInstance(BaseApplication.get()).getCurrentLanguage() == MultiLanguageUtils.LANGUAGE_CODE_ZH;
    }

    @Override
    public void initData() {
        // Records whether the first load ran with no network; the network callback registered
        // below uses this flag to retry once a network is available.
        isFirstLoadErrorByNetwork = !NetworkUtil.isNetworkAvailable(BaseApplication.get());
        binding.layoutContentU1.setAdapter(new HomeHotWordAdapter());
        // A type change on the device card shows that type's home.
        binding.layoutChange.reopenMainOnTypeChange();
        // The history list gets its layout manager and adapter before requestData starts loading
        // items into it.
        resetHistoryListToS2Theme();
        requestData();
        boolean isCuteTheme = DeviceUtils.checkCuteOrBlackThemeForDevice(BaseApplication.get());
        boolean isS1STheme = DeviceUtils.checkS1SThemeForDevice(BaseApplication.get());
        boolean isL1Q1Theme = DeviceUtils.checkL1AndQ1ThemeForDevice(BaseApplication.get());
        boolean isM1Theme = DeviceUtils.checkM1ThemeForDevice(BaseApplication.get());
        boolean isE1Theme = DeviceUtils.checkE1ThemeForDevice(BaseApplication.get());
        boolean isS2Theme = DeviceUtils.checkS2ThemeForDevice(BaseApplication.get());
        boolean isS1PTheme = DeviceUtils.checkS1PThemeForDevice(BaseApplication.get());
        // isU1Theme tracks the S1S theme; the scroll listener and the history "more" handler read
        // it.
        viewModel.isU1Theme.set(isS1STheme);
        changeS1HomeIcon();
        binding.layoutHomeContent.layoutContentT7.setVisibility(View.GONE);
        binding.layoutHomeContent.layoutHasGapContent.setVisibility(View.GONE);
        // Only the card matching the theme is shown: L1/Q1 and M1 share one layout, and E1 and
        // cute share another.
        binding.layoutHomeContent.layoutL1Q1.setVisibility(isL1Q1Theme || isM1Theme ? View.VISIBLE : View.GONE);
        binding.layoutHomeContent.layoutRlE1.setVisibility(isE1Theme || isCuteTheme ? View.VISIBLE : View.GONE);
        binding.layoutHomeS2.s2KeyHotSetLayout.setVisibility(isS1PTheme || isS2Theme ? View.VISIBLE : View.GONE);
        viewModel.isShowU1.set(isS1STheme);
        if (isCuteTheme) {
            binding.layoutCreate.setVisibility(View.GONE);
        }
        // Notes appear only in Chinese and outside the cute, S2, S1P and E1 themes. Load-more is
        // enabled only then, because load-more is handed to noteListFragment.
        if (isChinese && !isCuteTheme && !isS2Theme && !isS1PTheme && !isE1Theme) {
            binding.layoutNote.setVisibility(View.VISIBLE);
            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            noteListFragment = NoteListFragment.newInstance(1, false);
            transaction.replace(R.id.layout_mark, noteListFragment);
            // commitAllowingStateLoss lets the transaction commit even after the fragment state
            // has been saved.
            transaction.commitAllowingStateLoss();
            binding.layoutParent.setEnableLoadmore(true);
        } else {
            binding.layoutNote.setVisibility(View.GONE);
            binding.layoutParent.setEnableLoadmore(false);
        }
        viewModel.loadVersion();
        // Asks for internet-capable Wi-Fi or cellular networks; every onAvailable call goes
        // through checkFirstLoadErrorByNetwork, which does nothing once the flag is cleared.
        if (getContext() != null) {
            // 网络恢复后重新加载首次因无网络失败的数据
            NetworkRequest request = new NetworkRequest.Builder()
                    .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                    .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                    .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
                    .build();
            // The callback stays registered until the view is destroyed. It does work only while
            // the first load is still marked as failed for lack of network.
            networkCallback = new ConnectivityManager.NetworkCallback() {
                @Override
                public void onAvailable(@NonNull Network network) {
                    super.onAvailable(network);
                    checkFirstLoadErrorByNetwork();
                }
            };
            getContext().getSystemService(ConnectivityManager.class).registerNetworkCallback(request, networkCallback);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering stops callbacks into a fragment whose view is gone; setting the field to
        // null keeps a second onDestroyView from unregistering twice, which ConnectivityManager
        // rejects with IllegalArgumentException.
        if (networkCallback != null) {
            BaseApplication.get().getSystemService(ConnectivityManager.class).unregisterNetworkCallback(networkCallback);
            networkCallback = null;
        }
    }

    /**
     * Called from the network callback. It reloads only while the first load is still marked as
     * failed, and it recomputes the flag before reloading, so once a network is available later
     * callbacks do nothing.
     */
    public void checkFirstLoadErrorByNetwork() {
        if (isFirstLoadErrorByNetwork) {
            isFirstLoadErrorByNetwork = !NetworkUtil.isNetworkAvailable(BaseApplication.get());
            requestData();
            if (noteListFragment != null) {
                noteListFragment.initData();
            }
        }
    }

    @SuppressLint("CheckResult")
    @Override
    public void initViewObservable() {
        // Pull-to-refresh is turned off on the layout itself; the view model flags below also turn
        // refresh and load-more off for the cute, S2/S1P and E1 themes.
        binding.layoutParent.setEnableRefresh(false);
        boolean isCuteTheme = DeviceUtils.checkCuteOrBlackThemeForDevice(BaseApplication.get());
        boolean isS2Theme = DeviceUtils.checkS2OrS1pThemeForDevice(binding.layoutHisRecyclerView.getContext());
        boolean isE1Theme = DeviceUtils.checkE1ThemeForDevice(binding.layoutHisRecyclerView.getContext());
        viewModel.enableRefresh.set(!isCuteTheme && !isS2Theme && !isE1Theme);
        viewModel.enableLoadMore.set(!isCuteTheme && !isS2Theme && !isE1Theme);

        // Load-more is handed to the note list, which finishes both the load-more and refresh
        // animations when it is done.
        viewModel.loadMore.observe(this, v -> {
            if (noteListFragment != null) {
                noteListFragment.loadMore(() -> {
                    binding.layoutParent.finishLoadmore();
                    binding.layoutParent.finishRefreshing();
                });
            }

        });
        // Head height is set to a full screen height, measured in pixels.
        binding.layoutScroll.setHeadHeight(ScrollingUtil.getScreenHeight(getContext()));
        // Shows the "go top" button once the tracked block has scrolled out above the viewport,
        // which the code takes to mean a negative bottom in its local visible rect. The home
        // content block is tracked by default, and the hot-word block on the S1S theme.
        binding.layoutScroll.getViewTreeObserver().addOnScrollChangedListener(() -> {
            Rect scrollBounds = new Rect();
            binding.layoutHomeContent.getRoot().getLocalVisibleRect(scrollBounds);
            if (Boolean.TRUE.equals(viewModel.isU1Theme.get())) {
                binding.llHotWord.getLocalVisibleRect(scrollBounds);
            }
            if (scrollBounds.bottom >= 0) {
                binding.textGoTop.setVisibility(View.GONE);
            } else {
                binding.textGoTop.setVisibility(View.VISIBLE);
            }
        });
        binding.textGoTop.setOnClickListener(v -> {
            binding.layoutScroll.smoothScrollTo(0, 0);
        });
        viewModel.headerBanner.observe(this, list -> {
            // banner
            if (list.isEmpty()) {
                return;
            }
            binding.imageBanner.setBannerData(R.layout.layout_home_banner, list);
            // Each page loads its image with Glide, using 8 dp rounded corners and a placeholder
            // while loading.
            binding.imageBanner.loadImage((banner, model, view, position) -> {
                String path = list.get(position).getImage();
                ImageView imageView = view.findViewById(R.id.image_banner);
                RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners((int) DensityUtils.dip2px(BaseApplication.get(), 8)));
                options.placeholder(R.mipmap.ic_home_banner_placeholder);
                Glide.with(getContext()).load(path).apply(options).into(imageView);
            });
            binding.imageBanner.setOnItemClickListener((banner, model, view, position) -> {
                MaterialItemBannerBean bean = list.get(position);
                // jumpFlag 1 turns on navigation: jumpType 1 opens the in-app web page and 2 opens
                // the URL with ACTION_VIEW. Other values do not navigate, but both analytics
                // events below are still sent.
                if (bean.getJumpFlag() == 1) {
                    if (bean.getJumpType() == 1) {
                        // 跳内部 链接
                        Intent intent = new Intent(getContext(), WebActivity.class);
                        intent.putExtra("title", bean.getName());
                        intent.putExtra("url", bean.getUrl());
                        startActivity(intent);
                    }
                    if (bean.getJumpType() == 2) {
                        // 跳外部 链接
                        Intent intent = new Intent();
                        intent.setAction("android.intent.action.VIEW");    //action为页面跳转的属性
                        Uri content_url = Uri.parse(bean.getUrl());
                        intent.setData(content_url);
                        startActivity(intent);
                    }

                }
                AnalyticsUtils.onEvent("2.0_ALLhome_banner_click", bean.getName());
                String theme = CacheUtils.FLAG_THEME.getValue(BaseApplication.get());
                String eventName;
                // Maps the stored theme to a per-model event name; THEME_ICE and THEME_S1P share
                // the S1 name, and any unlisted theme falls back to the L1 name.
                switch (theme) {
                    case "THEME_YELLOW_CUTE":
                        eventName = "2.0_T7_banner_click";
                        break;
                    case "THEME_ART": {
                        eventName = "2.0_Q1_banner_click";
                        break;
                    }
                    case "THEME_ICE":
                    case "THEME_S1P": {
                        eventName = "2.0_S1_banner_click";
                        break;
                    }
                    case "THEME_MINI": {
                        eventName = "2.0_M1_banner_click";
                        break;
                    }
                    case "THEME_BLACK_AND_WHITE": {
                        eventName = "2.0_D7_banner_click";
                        break;
                    }
                    default:
                        eventName = "2.0_L1_banner_click";
                }
                AnalyticsUtils.onEvent(eventName, bean.getName());

            });
        });
        // 历史记录跳转
        binding.layoutHomeContent.layoutHistory.setOnClickListener(v -> {
            jumpHistory();
        });
        binding.layoutHomeContent.layoutT7History.setOnClickListener(v -> {
            jumpHistory();
        });
        // throttleFirst drops further taps within one second, so a double tap does not open the
        // editor twice.
        RxView.clicks(binding.layoutHomeContent.layoutBaseT7Create)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe((k) -> viewModel.showChooseDialog.call());
        // Both continuous-label cards call showMiniNotifyDialog(false) and both gap cards call it
        // with true.
        RxView.clicks(binding.layoutHomeContent.layoutBaseCreate)
                .throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
                    showMiniNotifyDialog(false);
                });
        RxView.clicks(binding.layoutHomeContent.layoutLabelGap)
                .throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
                    showMiniNotifyDialog(true);
                });
        RxView.clicks(binding.layoutHomeContent.layoutLqCon)
                .throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
                    showMiniNotifyDialog(false);
                });
        RxView.clicks(binding.layoutHomeContent.layoutLqGap)
                .throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
                    showMiniNotifyDialog(true);
                });
        // The E1 card closes any open free editor and goes straight to the continuous editor with
        // the label currently in use.
        RxView.clicks(binding.layoutHomeContent.layoutRlE1)
                .throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
                    AppManager.getAppManager().finishActivity(FreeEditorActivity.class);
                    GapChooseContentBean bean = LabelSpecsUtils.get().getNeedUseLabelInfo(getContext(), false);
                    handleLabelChoice(bean);
                });
        // Decides where "new label" goes, in this order: E1 opens the continuous editor;
        // black-and-white and cute open the free editor with no label; the S1 family opens the
        // device-driven editor if connected and the gap editor otherwise; every other theme uses
        // the device's or the remembered label, and falls back to the choice dialog.
        viewModel.showChooseDialog.observe(this, o -> {
            String theme = CacheUtils.FLAG_THEME.getValue(BaseApplication.get());
            String eventName;
            switch (theme) {
                case "THEME_YELLOW_CUTE":
                    eventName = "2.0_T7home_jingang_click";
                    break;
                case "THEME_ART": {
                    eventName = "2.0_Q1home_jingang_click";
                    break;
                }
                case "THEME_ICE": {
                    eventName = "2.0_S1home_jingang_click";
                    break;
                }
                case "THEME_MINI": {
                    eventName = "2.0_M1home_jingang_click";
                    break;
                }
                case "THEME_BLACK_AND_WHITE": {
                    eventName = "2.0_D7home_jingang_click";
                    break;
                }
                default:
                    eventName = "2.0_L1home_jingang_click";
            }
            AnalyticsUtils.onEvent(eventName, "悬浮新建标签");
            if (theme.equals("THEME_E1")) {
                AppManager.getAppManager().finishActivity(FreeEditorActivity.class);
                GapChooseContentBean bean = LabelSpecsUtils.get().getNeedUseLabelInfo(getContext(), false);
                handleLabelChoice(bean);
                return;
            }
            if (theme.equals("THEME_BLACK_AND_WHITE") || theme.equals("THEME_YELLOW_CUTE")) {
                AppManager.getAppManager().finishActivity(FreeEditorActivity.class);
                // 加载EDIT
                IntentDataUtils.getInstance().clearDataByKey("key_entity_content");
                startActivity(FreeEditorActivity.class);
                IntentDataUtils.getInstance().clearData();
                return;
            }
            if (theme.equals("THEME_ICE") || theme.equals("THEME_S1P") || theme.equals("THEME_S2")) {
                IntentDataUtils.getInstance().clearData();
                ConnectionApplication application = (ConnectionApplication) BaseApplication.get();
                // The S1-series editor is used only when a device is connected and a Bluetooth
                // device object exists; without one the gap editor opens with the stored gap
                // label.
                boolean isS2Series = (application.isDeviceIsConnect()) && application.getBluetoothDevice() != null;
                if (isS2Series)
                    LabelSpecsUtils.get().gotoEditorAutoS1Series(getContext(), 2, -1, true);
                else {
                    GapChooseContentBean bean = LabelSpecsUtils.get().getNeedUseLabelInfo(getContext(), true);
                    handleGapChoice(bean);
                }
                return;
            }

            // 其他机器跳创建标签
            if (!CacheUtils.FLAG_HOME_NOTIFY_DIALOG.getValue(getContext()) || DeviceUtils.needCheckLabelDevice(getContext())) {
                // The label reported by the connected device wins. Without it, the editor recorded
                // last time (2 means gap, -1 means none) is used, and the device's own label
                // report overrides it: 0 forces continuous and 1 forces gap. For example,
                // currentEditor 2 with judgeLabelInDevice 0 yields continuous label info.
                GapChooseContentBean backBean = LabelSpecsUtils.get().getConnectDeviceS1SeriesLabel(getContext());

                int currentEditor = CacheUtils.FLAG_RECORD_CURRENT_EDITOR.getValue(getContext());
                if (backBean == null && currentEditor != -1) {
                    // 设备内标签类型优先，未知时沿用上次的编辑器
                    boolean record = currentEditor == 2;
                    if (LabelUtils.getInstance().judgeLabelInDevice() == 0) {
                        record = false;
                    } else if (LabelUtils.getInstance().judgeLabelInDevice() == 1) {
                        record = true;
                    }
                    backBean = LabelSpecsUtils.get().getNeedUseLabelInfo(getContext(), record);
                }
                // labelType 0 opens the continuous editor and any other type opens the gap editor;
                // a null backBean falls through to the choice dialog.
                if (backBean != null) {
                    if (backBean.getLabelType() == 0) {
                        handleLabelChoice(backBean);
                    } else {
                        handleGapChoice(backBean);
                    }
                    return;
                }
            }
            // Choice dialog: the two rows act as radio buttons, and the confirm text is enabled
            // once either row has been picked.
            BottomPopupDialog dialog = new BottomPopupDialog(getContext(), R.layout.dialog_make_label_choose, true);
            dialog.setViewClickListener(R.id.image_close, v -> {
                dialog.dismiss();
            });
            dialog.setViewClickListener(R.id.text_des, v -> {
                Intent intent = new Intent(getContext(), WebActivity.class);
                intent.putExtra("title", getString(R.string.edit_label_state));
                intent.putExtra("url", RetrofitClient.serverBaseUrl("https://res.labelapp.example/app/cn/static/labelDescription/index.html"));
                startActivity(intent);
            });
            TextView textView = dialog.findViewById(R.id.choose_ok);
            // 连续
            RadioButton radioLabel = dialog.findViewById(R.id.radio_label);
            //间隔
            RadioButton radioGap = dialog.findViewById(R.id.radio_gap);
            CheckBox checkRemember = dialog.findViewById(R.id.radio_notify);
            // Tapping the notify row toggles the remember box, which is saved only after the
            // chosen path passes its label check.
            dialog.setViewClickListener(R.id.layout_notify, v -> {
                checkRemember.setChecked(!checkRemember.isChecked());
            });
            dialog.<LinearLayout>findViewById(R.id.layout_label).setOnClickListener(view -> {
                radioLabel.setChecked(true);
                radioGap.setChecked(false);
                textView.setEnabled(true);
            });
            dialog.<LinearLayout>findViewById(R.id.layout_gap).setOnClickListener(view -> {
                radioLabel.setChecked(false);
                radioGap.setChecked(true);
                textView.setEnabled(true);
            });
            dialog.setViewClickListener(R.id.choose_ok, v -> {
                dialog.dismiss();
                // Continuous is refused with a toast when the label in use is a gap label (type 1)
                // or the device reports a gap label (1).
                if (radioLabel.isChecked()) {
                    // 连续
                    AppManager.getAppManager().finishActivity(FreeEditorActivity.class);
                    GapChooseContentBean bean = LabelSpecsUtils.get().getNeedUseLabelInfo(getContext(), false);
                    if (bean.getLabelType() == 1 || LabelUtils.getInstance().judgeLabelInDevice() == 1) {
                        ToastUtils.showShort(R.string.edit_put_label_first_toast);
                        return;
                    }
                    if (checkRemember.isChecked()) {
                        CacheUtils.FLAG_HOME_NOTIFY_DIALOG.putValue(false, getContext());
                    }
                    handleLabelChoice(bean);
                }
                if (radioGap.isChecked()) {
                    // 间隔
                    GapTipsByOldFirmDialog.OldFirmVersionDialogHelper.showOldFirmVersionDialog(getContext(), () -> {
                        AppManager.getAppManager().finishActivity(GapChooseBackActivity.class);
                        AppManager.getAppManager().finishActivity(GapEditorActivity.class);
                        GapChooseContentBean bean = LabelSpecsUtils.get().getNeedUseLabelInfo(getContext(), true);
                        if (bean.getLabelType() == 0 || LabelUtils.getInstance().judgeLabelInDevice() == 0) {
                            ToastUtils.showShort(R.string.edit_put_label_first_toast);
                            return;
                        }
                        if (checkRemember.isChecked()) {
                            CacheUtils.FLAG_HOME_NOTIFY_DIALOG.putValue(false, getContext());
                        }
                        handleGapChoice(bean);
                    });

                }
            });
            dialog.show();
        });
        // Shows the tag flow; tapping a tag filters the note list by that tag's id. "More" passes
        // the whole list as a Serializable extra, so the list object must be serializable or the
        // cast throws ClassCastException.
        viewModel.noteTag.observe(this, list -> {
            binding.layoutHomeFlow.setVisibility(View.VISIBLE);
            if (noteListFragment != null) noteListFragment.setTags(list);
            HomeTypeFlowLayout.HomeTypeFlowAdapter adapter = new HomeTypeFlowLayout.HomeTypeFlowAdapter(getContext(), list);
            adapter.setOnItemClickListener((view, position) -> {
                if (noteListFragment != null)
                    noteListFragment.updateTag(list.get(position).getId());
            });
            binding.layoutHomeFlow.setAdapter(adapter);
            binding.textNoteMore.setOnClickListener(v -> {
                Intent intent = new Intent(getContext(), NoteListMoreActivity.class);
                intent.putExtra("key_entity_content", (Serializable) list);
                startActivity(intent);
            });
        });
        // 打印日常签文
        binding.layoutHomeContent.layoutYyy.setOnClickListener(v -> {
            jumpYYY();
        });
        binding.layoutHomeContent.layoutT7Yyy.setOnClickListener(v -> {
            jumpYYY();
        });
        // 更新
        viewModel.update.observe(this, info -> {
            PopupDialog popupDialog = new PopupDialog(getContext(), R.layout.dialog_app_update, true);
            TextView version = popupDialog.findViewById(R.id.text_version);
            version.setText("V" + info.getVersion());
            // des
            TextView des = popupDialog.findViewById(R.id.text_des);
            des.setText(info.getNote());
            popupDialog.setViewClickListener(R.id.text_jump, v -> {
                Intent intent = new Intent();
                intent.setAction("android.intent.action.VIEW");    //action为页面跳转的属性
                Uri content_url = Uri.parse(info.getResource());
                intent.setData(content_url);
                startActivity(intent);
                popupDialog.dismiss();
            });
            if (info.getForceFlag() == 1) {
                // 强更 不能取消
                popupDialog.setCanceledOnTouchOutside(false);
                popupDialog.setCancelable(false);
                popupDialog.setVisibility(R.id.image_close, View.GONE);
            }
            popupDialog.setViewClickListener(R.id.image_close, v -> {
                popupDialog.dismiss();
            });
            popupDialog.setOnDismissListener(dialog -> {
            });
            popupDialog.show();
        });
        // Loads the fonts the label needs, then prints the label from its cached JSON.
        viewModel.showLoadingFontDialog.observe(this, model -> viewModel.loadFontDetails(model.fontIdList.get(), () -> {
            model.print((model.cacheJson.get()));
        }));
        // Print requests go through judgeDeviceConnect, so the connection gate below runs first;
        // the device-search result handler in onCreate re-posts the same value to resume the
        // print.
        viewModel.jumpPrint.observe(this, model -> viewModel.judgeDeviceConnect.setValue(model));
        viewModel.judgeDeviceConnect.observe(this, model -> {
            if (model == null) {
                return;
            }
            ConnectionApplication application = (ConnectionApplication) BaseApplication.get();
            // Connected here means a live connection and a non-null Bluetooth device; otherwise
            // the connect dialog opens.
            if (!((application.isDeviceIsConnect()) && application.getBluetoothDevice() != null)) {
                showConnectDevice();
            } else {
                // The first print for each device theme shows a one-time tip, stored in shared
                // preferences under the theme string. The flag is written before the tip is shown,
                // so dismissing the tip still counts. In both branches a label-error dialog (check
                // returns true) stops the print.
                if (!SharedPrefsUtils.getSharedPrefs(getContext()).getBoolean(DeviceUtils.getThemeForDevice(application), false)) {
                    SharedPrefsUtils.getEditor(getContext()).putBoolean(DeviceUtils.getThemeForDevice(application), true).apply();
                    PopupDialog tips = new AppDialogBuilder(getContext())
                            .setContent(getString(R.string.dialog_editor_label_consistent_des))
                            .setRightString(R.string.printer_error_ok)
                            .onViewClickListener(new AppDialogBuilder.OnViewClickListener() {
                                @Override
                                public void onLeftClick() {

                                }

                                @Override
                                public void onRightClick() {
                                    if (LabelSpecsUtils.get().checkS1SeriesLabelErrorWithDialog(getContext(), false))
                                        return;
                                    model.jumpPrint();
                                }
                            }).build();
                    tips.setTextColor(com.company.base_library.R.id.text_right, Color.BLACK);
                    tips.setViewClickListener(com.company.base_library.R.id.image_right_close, v -> {
                        tips.dismiss();
                    });
                    tips.show();
                } else {
                    if (LabelSpecsUtils.get().checkS1SeriesLabelErrorWithDialog(getContext(), false))
                        return;
                    model.jumpPrint();

                }

            }
        });
        // =====================================S1 CLICK ===============================
        viewModel.onItemEvent.observe(this, model -> {
            AnalyticsUtils.onEvent("2.0_S1_home_hotclassify_click", model.getName());
            Intent intent = new Intent(getActivity(), HotWordsListActivity.class);
            intent.putExtra("EXTRA_SELECT_ID", model.getId());
            startActivity(intent);
            // 跳转热词
            AnalyticsUtils.onEvent("2.0_S1home_jingang_click", "热词");

        });
        // Ignored when history is empty outside the S1S theme; otherwise users who are not logged
        // in get the login dialog.
        viewModel.hostroyMoreEvent.observe(this, v -> {
            // 历史记录跳转
            if (Boolean.TRUE.equals(viewModel.emptyHistoryData.get()) && Boolean.FALSE.equals(viewModel.isU1Theme.get())) {
                return;
            }
            if (UserManager.instance().needLogin()) {
                DialogUtils.showLoginDialog(getActivity());
            } else {
                jumpHistory();
            }
        });
        // With no hot-word categories loaded, the search guide opens instead of the list.
        viewModel.hotMoreEvent.observe(this, o -> {
            // 跳转热词
            AnalyticsUtils.onEvent("2.0_S1home_jingang_click", "热词");
            if (viewModel.observableList == null || viewModel.observableList.isEmpty()) {
                // 引导页
                Intent intent = new Intent(getActivity(), HotWordsSearchActivity.class);
                startActivity(intent);
            } else {
                startActivity(HotWordsListActivity.class);
            }

        });
        // 设置常用词
        viewModel.wordsSetEvent.observe(this, index -> {
            // 跳转EditList
            Intent intent = new Intent(getActivity(), WordsListSetActivity.class);
            boolean isKL1S = DeviceUtils.isS1DDevice(BaseApplication.get());
            boolean s1paperMachine = DeviceUtils.checkS1PThemeForDevice(BaseApplication.get());
            int position = index;
            if (position == 1) {
                if (isKL1S || s1paperMachine) {
                    intent.putExtra("EXTRA_INDEX", BTN_INDEX.WINNOW.getValue());
                    intent.putExtra("EXTRA_TITLE", getString(R.string.word_filter_choose));
                    intent.putExtra("EXTRA_IS_MULTI_SCENE", true);
                } else {
                    intent.putExtra("EXTRA_INDEX", BTN_INDEX.BTN_1.getValue());
                    intent.putExtra("EXTRA_TITLE", getString(R.string.word_food_classification));
                }
                AnalyticsUtils.onEvent("2.0_S1_home_setWord_click", isKL1S || s1paperMachine ? machinePre + getString(R.string.word_filter_choose) : getString(R.string.word_food_classification));
            } else if (position == 2) {
                if (isKL1S || s1paperMachine) {
                    intent.putExtra("EXTRA_INDEX", BTN_INDEX.CUSTOM.getValue());
                    intent.putExtra("EXTRA_TITLE", getString(R.string.custom_free_modify));
                    intent.putExtra("EXTRA_IS_MULTI_SCENE", true);
                } else {
                    intent.putExtra("EXTRA_INDEX", BTN_INDEX.BTN_2.getValue());
                    intent.putExtra("EXTRA_TITLE", getString(R.string.word_auxiliary_classification));
                }
                AnalyticsUtils.onEvent("2.0_S1_home_setWord_click", isKL1S || s1paperMachine ? machinePre + getString(R.string.custom_free_modify) : getString(R.string.word_auxiliary_classification));
            } else if (position == 3) {
                // The expiry setup returns early so it skips the shared analytics call and the
                // word-list intent below.
                Intent intent2 = new Intent(getActivity(), ExpSetActivity.class);
                intent2.putExtra("EXTRA_INDEX", isKL1S || s1paperMachine ? BTN_INDEX.EXP.getValue() : BTN_INDEX.DATE.getValue());
                startActivity(intent2);
                AnalyticsUtils.onEvent("2.0_S1_home_setWord_click", isKL1S || s1paperMachine ? machinePre + getString(R.string.word_title_date) : getString(R.string.word_date_classification));
                AnalyticsUtils.onEvent("2.0_S1home_jingang_click", "设置按键内容");
                return;
            }
            AnalyticsUtils.onEvent("2.0_S1home_jingang_click", "设置按键内容");
            startActivity(intent);

        });
        // S2热词部分
        binding.layoutHomeS2.s2HotSetBtn.setOnClickListener(v -> {
            startActivity(HotWordsListS2Activity.class);
        });
        // S2按键设置部分 打开前 去查询
        binding.layoutHomeS2.s2KeySetBtn.setOnClickListener(v -> {
            // When the helper returns false, this handler stops here; the helper gets
            // keySettingResultLauncher, whose RESULT_OK opens the key settings later from
            // onCreate's handler.
            boolean key = ActivityHelper.isConnectAndSearchKeySet(getActivity(), keySettingResultLauncher);
            if (!key)
                return;
            jumpToKeySet();
        });
    }

    /**
     * S2C devices (name compared ignoring case) and the S1P theme use KeySetHomeCActivity; all
     * other devices use KeySettingsActivity.
     */
    private void jumpToKeySet() {
        String machine = DeviceUtils.getS2ShortDeviceName(getActivity());
        boolean isSS1PTheme = DeviceUtils.checkS1PThemeForDevice(getActivity());
        if (machine.equalsIgnoreCase("S2C") || isSS1PTheme)
            startActivity(KeySetHomeCActivity.class);
        else
            startActivity(KeySettingsActivity.class);
    }

    /**
     * Builds the history list for the theme. E1, S2/S1P and cute get a two-column grid with 8
     * horizontal and 12 vertical spacing and no first/last margin; the rest get a horizontal list
     * with 8 dp spacing. Item decorations add up on repeated calls; initData calls it once.
     */
    private void resetHistoryListToS2Theme() {
        HomeHistoryAdapter adapter = new HomeHistoryAdapter();
        boolean isS2Theme = DeviceUtils.checkS2OrS1pThemeForDevice(binding.layoutHisRecyclerView.getContext());
        boolean isE1Theme = DeviceUtils.checkE1ThemeForDevice(binding.layoutHisRecyclerView.getContext());
        boolean isCuteTheme = DeviceUtils.checkCuteOrBlackThemeForDevice(BaseApplication.get());

        RecyclerView.LayoutManager manager;
        if (isE1Theme || isS2Theme || isCuteTheme) {
            // e1 图片减8 上下减12
            adapter.setHasMarginFirstEnd(false);
            DividerLine itemDecoration = new DividerLine(binding.layoutHisRecyclerView.getContext(), DividerLine.LineDrawMode.BOTH);
            itemDecoration.setHorizontalSpace(8);
            itemDecoration.setVerticalSpace(12);
            manager = new GridLayoutManager(binding.layoutHisRecyclerView.getContext(), 2);
            binding.layoutHisRecyclerView.addItemDecoration(itemDecoration);
        } else {
            manager = new LinearLayoutManager(binding.layoutHisRecyclerView.getContext(), LinearLayoutManager.HORIZONTAL, false);
            RecyclerView.ItemDecoration itemDecoration = LineManagers.horizontal().create(binding.layoutHisRecyclerView);
            // Only DividerLine exposes setHorizontalSpace, so other decoration types keep their
            // default spacing.
            if (itemDecoration instanceof DividerLine) {
                ((DividerLine) itemDecoration).setHorizontalSpace((int) DensityUtils.dip2px(binding.layoutHisRecyclerView.getContext(), 8));
            }
            binding.layoutHisRecyclerView.addItemDecoration(itemDecoration);
        }
        binding.layoutHisRecyclerView.setLayoutManager(manager);
        binding.layoutHisRecyclerView.setAdapter(adapter);
    }

    /**
     * The connect action uses activityResultLauncher so that a successful connection resumes the
     * pending print.
     */
    private void showConnectDevice() {
        new AppDialogBuilder(getContext())
                .setContent(R.string.printer_error_no_conenct)
                .setTitle(R.string.custom_tips)
                .setLeftString(getString(R.string.mine_info_cancel)).setRightString(getString(R.string.main_go_connect))
                .onViewClickListener(new AppDialogBuilder.OnViewClickListener() {
                    @Override
                    public void onLeftClick() {

                    }

                    @Override
                    public void onRightClick() {
                        Intent intent = new Intent(getContext(), DeviceSearchActivity.class);
                        intent.putExtra("auto_search", true);
                        activityResultLauncher.launch(intent);

                    }
                }).build().show();
    }

    /**
     * Does nothing without an attached context. The view-model loads run in parallel, and the
     * S1-series and L1/Q1/M1/E1 branches each request label styles.
     */
    private void requestData() {
        if (getContext() == null)
            return;
        viewModel.loadHistoryList();
        // 首页用 轮播图
        viewModel.loadHeadBanner();
        // 获取功能入口
        viewModel.loadHomeIcon();
        // note tag
        if (isChinese) {
            viewModel.loadNoteTag();
        }
        viewModel.loadOpenAdBanner();
        // 获取模板
        viewModel.getTempLabelDes();

        // 是否为S1三个 系列机器
        if (DeviceUtils.checkS1SeriesThemeForDevice(BaseApplication.get())) {
            // 热词 热搜
            viewModel.getHomeHot();
            // 标签样式
            viewModel.queryLabels();
            // 前缀
            if (DeviceUtils.checkS2ThemeForDevice(BaseApplication.get())) {
                // The S1P check runs after the S2 check, so if both match the prefix ends as
                // "S1P|".
                machinePre = "S2|";
            }
            if (DeviceUtils.checkS1PThemeForDevice(BaseApplication.get()))
                machinePre = "S1P|";
        }
        // 连续标签模式需要请求标签
        if (DeviceUtils.checkL1ThemeForDevice(BaseApplication.get()) || DeviceUtils.checkQ1ThemeForDevice(BaseApplication.get()) || DeviceUtils.checkM1ThemeForDevice(BaseApplication.get()) || DeviceUtils.checkE1ThemeForDevice(BaseApplication.get())) {
            // 标签样式
            viewModel.queryLabels();
        }
    }

    /**
     * S1-series only. S1D or S1P devices show the multi-scene icons. isCustomNoSet is true when
     * such a device has no custom key content: for example, an S1P whose FLAG_S1P_KEY_SET_CUSTOM
     * is 0 gives true, and any non-multi-scene device gives false.
     */
    public void changeS1HomeIcon() {
        if (!DeviceUtils.checkS1SeriesThemeForDevice(BaseApplication.get()))
            return;
        boolean isKL1S = DeviceUtils.isS1DDevice(BaseApplication.get());
        boolean s1paperMachine = DeviceUtils.checkS1PThemeForDevice(BaseApplication.get());
        binding.ivWordsOne.setImageResource(isKL1S || s1paperMachine ? R.mipmap.home_winnow_icon : R.mipmap.home_shicai_icon);
        binding.ivCustom.setImageResource(isKL1S || s1paperMachine ? R.mipmap.home_custom_icon : R.mipmap.home_fuliao_icon);
        binding.ivWordsExp.setImageResource(isKL1S || s1paperMachine ? R.mipmap.home_date_multi_scene_icon : R.mipmap.home_date_icon);
        int customKLS = CacheUtils.FLAG_S1_KEY_SET_CUSTOM.getValue(BaseApplication.get());

        int custom = s1paperMachine ? CacheUtils.FLAG_S1P_KEY_SET_CUSTOM.getValue(BaseApplication.get()) : customKLS;
        viewModel.isCustomNoSet.set((isKL1S || s1paperMachine) && custom <= 0);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onS1HomeRefreshEvent(S1RefreshHomeEvent event) {
        changeS1HomeIcon();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeviceConnectStatusChange(PrintEvent event) {
        // Event type 23 refreshes the S1S/S1P icons, and on S1S it starts the pending batch word
        // update.
        boolean isS1S = DeviceUtils.checkS1SThemeForDevice(BaseApplication.get());
        boolean isS1P = DeviceUtils.checkS1PThemeForDevice(BaseApplication.get());
        boolean isKL1S = DeviceUtils.isS1DDevice(BaseApplication.get());
        if (event.getEventType() == 23) {
            if (isS1S || isS1P) {
                changeS1HomeIcon();
            }
        }
        if (event.getEventType() == 23 && isS1S) {
            // 连接成功可去判断更新词库
            if (isNeedBatchUpdateS1Words) {
                // The dialog and cache are created here because the download and dispatch methods
                // use them without null checks.
                if (updateDialog == null)
                    updateDialog = new WordsUpdateDialog(getContext());
                if (dataMap == null)
                    dataMap = new HashMap<>(3);
                // 当前已经弹起 过滤(本身是有多个eventBus监听的)
                if (continueUpdateDialog != null && continueUpdateDialog.isShowing()) return;
                // The screen is kept on during the update; the flag is cleared on success or when
                // the user cancels the retry dialog.
                getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

                downloadWordsList();
            }

        }

        Activity activity = AppManager.getAppManager().currentActivity();
        if (event.getEventType() == 23 && isKL1S) {
            boolean inDeviceSearch = activity instanceof DeviceSearchActivity;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onS1UpdateWordsEvent(S1BatchUpdateWordsEvent event) {
        // Only records that an update is needed; the update itself starts on the next type 23
        // connection event.
        if (DeviceUtils.checkS1SThemeForDevice(BaseApplication.get())) {
            isNeedBatchUpdateS1Words = true;
        }
    }

    /**
     * 上报按键统计与打印历史
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeviceDataUpload(S1DeviceDataEvent event) {
        // S1-series only. newVersion means the serial starts with "S1D". Each positive key count
        // is logged with a Chinese label on older non-S1P devices and an English label otherwise.
        // For example, S1D serial SN with 3 kitchen presses logs machinePre + "SN | Kitchen | 3".
        if (!DeviceUtils.checkS1SeriesThemeForDevice(BaseApplication.get()))
            return;
        ConnectionApplication application = ((ConnectionApplication) BaseApplication.get());
        boolean newVersion = !TextUtils.isEmpty(application.getDeviceSN()) && application.getDeviceSN().startsWith("S1D");
        boolean currentS1PMachine = DeviceUtils.checkS1PThemeForDevice(BaseApplication.get());

        if (event.getKeyRecordsObject() != null) {
            String modelInfo = machinePre + application.getDeviceSN() + " | ";
            ixvodorKeyRecordsObject object = event.getKeyRecordsObject();
            if (object.getKitchenCount() > 0) {
                AnalyticsUtils.onEvent("2.0_S1_button_click", modelInfo + (!newVersion && !currentS1PMachine ? "食材分类 | " : "Kitchen | ") + object.getKitchenCount());
            }
            if (object.getCustomCount() > 0) {
                AnalyticsUtils.onEvent("2.0_S1_button_click", modelInfo + (!newVersion && !currentS1PMachine ? "辅料分类 | " : "Custom | ") + object.getCustomCount());
            }
            if (object.getDateCount() > 0) {
                AnalyticsUtils.onEvent("2.0_S1_button_click", modelInfo + (!newVersion && !currentS1PMachine ? "开封日期 | " : "Date | ") + object.getDateCount());
            }
            if (object.getExpCount() > 0) {
                AnalyticsUtils.onEvent("2.0_S1_button_click", modelInfo + (!newVersion && !currentS1PMachine ? "保质日期 | " : "Exp | ") + object.getExpCount());
            }
        }
        // 连接成功 可上报历史 打印成功的历史上报
        if ((event.getPrintRecordsList() == null) || event.getPrintRecordsList().isEmpty())
            return;
        // Print records are uploaded only when the event carries some; a successful response is
        // just logged and failures are ignored.
        AppFirmUploadData uploadData = AppFirmUploadData.createData(getContext(), event.getPrintRecordsList(), newVersion || currentS1PMachine, false);
        HttpCallRequest.getInstance().callRequest(HttpRepository.getInstance().uploadFirmPrintRecordMulti(uploadData), new HttpCallBack<BaseResponse>() {
            @Override
            public void onError() {

            }

            @Override
            public void onSuccess(BaseResponse response) {
                if (response.isSuccess()) {
                    System.out.println("上传成功");
                }
            }

            @Override
            public void onFailed() {

            }
        }, viewModel, false);
    }

    /**
     * Requires login. Themes without a per-model name log only the general event, then the history
     * list opens in a container activity at tab 0 with its title bar.
     */
    private void jumpHistory() {
        if (UserManager.instance().needLogin()) {
            DialogUtils.showLoginDialog(getActivity());
        } else {
            String theme = CacheUtils.FLAG_THEME.getValue(getContext());
            String eventName = null;
            switch (theme) {
                case "THEME_YELLOW_CUTE":
                    eventName = "2.0_T7home_jingang_click";
                    break;
                case "THEME_SMALL_MINI": {
                    eventName = "2.0_L1home_jingang_click";
                    break;
                }
                case "THEME_ART": {
                    eventName = "2.0_Q1home_jingang_click";
                    break;
                }
                case "THEME_ICE":
                case "THEME_S1P":
                case "THEME_S2": {
                    eventName = "2.0_S1home_jingang_click";
                    break;
                }
                case "THEME_MINI": {
                    eventName = "2.0_M1home_jingang_click";
                    break;
                }
                case "THEME_BLACK_AND_WHITE":
                    eventName = "2.0_D7home_jingang_click";
                    break;
                default:
                    break;
            }
            if (eventName != null) {
                AnalyticsUtils.onEvent(eventName, "历史记录");
            }
            AnalyticsUtils.onEvent("2.0_ALLhome_jingang_click", "历史记录");
            Bundle bundle = new Bundle();
            bundle.putInt("initIndex", 0);
            bundle.putBoolean("showTitle", true);
            startContainerActivity(TwoInchHistoryListFragment.class.getCanonicalName(), bundle);
        }
    }

    /**
     * Logs per-model and general analytics; S1-family themes have no per-model name here. It then
     * opens the shake page with its title and URL.
     */
    private void jumpYYY() {
        String theme = CacheUtils.FLAG_THEME.getValue(getContext());
        String eventName = null;
        switch (theme) {
            case "THEME_YELLOW_CUTE":
                eventName = "2.0_T7home_jingang_click";
                break;
            case "THEME_SMALL_MINI":
                eventName = "2.0_L1home_jingang_click";
                break;
            case "THEME_ART":
                eventName = "2.0_Q1home_jingang_click";
                break;
            case "THEME_MINI":
                eventName = "2.0_M1home_jingang_click";
                break;
            case "THEME_BLACK_AND_WHITE":
                eventName = "2.0_D7home_jingang_click";
                break;
            default:
                break;
        }
        if (eventName != null) {
            AnalyticsUtils.onEvent(eventName, "每日签文");
        }
        AnalyticsUtils.onEvent("2.0_ALLhome_jingang_click", "每日签文");
        Bundle bundle = new Bundle();
        bundle.putString("title", getString(R.string.main_shake));
        bundle.putString("url", RetrofitClient.serverBaseUrl("https://res.labelapp.example/app/cn/static/shake/index.html#/"));
        startActivity(HitAndShakeActivity.class, bundle);
        AnalyticsUtils.onEvent("2.0_home_shake_click");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeviceS2DataUpload(S2DeviceDataEvent event) {
        if (!DeviceUtils.checkS2ThemeForDevice(BaseApplication.get()))
            return;
        ConnectionApplication application = ((ConnectionApplication) BaseApplication.get());
        if (event.getKeyRecordsObject() != null) {
            trackClick(application, event.getKeyRecordsObject());
        }
        // 连接成功 可上报历史 打印成功的历史上报
        if ((event.getPrintRecordsList() == null) || event.getPrintRecordsList().isEmpty())
            return;
        AppFirmUploadData uploadData = AppFirmUploadData.createData(getContext(), event.getPrintRecordsList(), false, true);
        if (uploadData.getFirmUploadPrintDataRoList() == null || uploadData.getFirmUploadPrintDataRoList().isEmpty())
            return;
        HttpCallRequest.getInstance().callRequest(HttpRepository.getInstance().uploadFirmPrintRecordMulti(uploadData), new HttpCallBack<BaseResponse>() {
            @Override
            public void onError() {

            }

            @Override
            public void onSuccess(BaseResponse response) {
                if (response.isSuccess()) {
                    System.out.println("上传成功");
                }
            }

            @Override
            public void onFailed() {

            }
        }, viewModel, false);
    }

    /**
     * Labels are chosen by device kind and paired with the counts by index (kitchen 0, custom 1,
     * date 2, exp 3); only positive counts are logged. Example: an S2B with custom count 4 logs
     * machine + "|" + serial + " | Presets|4".
     */
    private void trackClick(ConnectionApplication application, ixvodorKeyRecordsObject object) {
        String machine = DeviceUtils.getS2ShortDeviceName(application);
        String modelId = application.getDeviceSN();
        String[] des = new String[4];
        if (DeviceUtils.isS2ADevice(application)) {
            des[0] = "时间";
            des[1] = "常用词";
            des[2] = "模板";
        } else if (DeviceUtils.isS2BDevice(application)) {
            des[0] = "Date";
            des[1] = "Presets";
            des[2] = "DIY";
        } else if (DeviceUtils.isS2CDevice(application)) {
            des[0] = "效期";
            des[1] = "管道";
            des[2] = "6S管理";
        } else if (DeviceUtils.checkS1PThemeForDevice(application)) {
            des[0] = "Kitchen";
            des[1] = "Custom";
            des[2] = "Date";
        }
        int[] status = new int[]{object.getKitchenCount(), object.getCustomCount(), object.getDateCount(), object.getExpCount()};
        for (int i = 0; i < status.length; i++) {
            if (status[i] > 0) {
                AnalyticsUtils.onEvent("2.0_S1_button_click", machine + "|" + modelId + " | " + des[i] + "|" + status[i]);
            }
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshHomeHistoryByLoginEvent(UserLoginEvent event) {
        // A login changes whose history is shown, so the list is reloaded.
        if (viewModel != null) {
            viewModel.loadHistoryList();
        }
    }

    /**
     * 更新首页历史，
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshHomeHistoryEvent(UpdateHomeHistoryListEvent event) {
        // 更新首页
        if (viewModel != null)
            viewModel.loadHistoryList();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Both launchers must be registered in onCreate, because registerForActivityResult has to
        // be called before the fragment starts.
        super.onCreate(savedInstanceState);
        // 打印标签返回逻辑
        activityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            // 前提是 viewModel和之前有值
            if (viewModel == null || viewModel.judgeDeviceConnect.getValue() == null)
                return;
            // After a successful connection, the label check runs and then the same pending item
            // is posted again, so the judgeDeviceConnect observer re-runs its connection check and
            // prints.
            if (result.getResultCode() == Activity.RESULT_OK) {
                if (LabelSpecsUtils.get().checkS1SeriesLabelErrorWithDialog(getContext(), false))
                    return;

                HomeHistoryListItemModel backData = viewModel.judgeDeviceConnect.getValue();
                viewModel.judgeDeviceConnect.setValue(backData);
            }
        });
        keySettingResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == Activity.RESULT_OK) {
               jumpToKeySet();
            }

        });

    }

    /**
     * 拿到content之后
     *
     * @param content
     */
    private void handleLabelChoice(GapChooseContentBean content) {
        // Stale entity data is cleared and the label is saved as the continuous label in use
        // before the free editor opens with its content, height and id.
        IntentDataUtils.getInstance().clearDataByKey("key_entity_content");
        LabelUtils.getInstance().saveUsedLabel(getContext(), content, false);
        // 加载EDIT
        Intent intent = new Intent(getContext(), FreeEditorActivity.class);
        // 加载模板
        intent.putExtra("content", content);
        intent.putExtra("EXTRA_SELECT_LABEL", content.getHeight());
        intent.putExtra("EXTRA_SELECT_LABEL_ID", content.getId());
        startActivity(intent);
    }

    /**
     * Replaces any open gap editor, clears custom template state and saves the label as the gap
     * label in use. The editor path is the stored path if present, otherwise the first
     * comma-separated background URL, which is also written back. Example: background
     * "a.png,b.png" with an empty path gives "a.png".
     */
    private void handleGapChoice(GapChooseContentBean content) {
        IntentDataUtils.getInstance().clearDataByKey("key_entity_content");
        AppManager.getAppManager().finishActivity(GapEditorActivity.class);
        // 加载EDIT
        GapTemplateCustomManager.get().clear();
        LabelUtils.getInstance().saveUsedLabel(getContext(), content, true);
        String[] path = content.getBackgroundUrl().split(",");
        if (!TextUtils.isEmpty(content.getPath()))
            path[0] = content.getPath();
        else
            content.setPath(path[0]);
        Intent intent = new Intent(getContext(), GapEditorActivity.class);
        // 加载模板
        intent.putExtra("content", content);
        intent.putExtra("path", path[0]);
        intent.putExtra("EXTRA_SINGLE_LABEL", true);
        intent.putExtra(StringKeyConstants.EXTRA_FROM_SOURCE, 2);
        startActivity(intent);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaches the status listener from the service and unregisters EventBus, so no more
        // events reach this fragment after destruction.
        if (printService != null)
            printService.addPrintStatusListener(null);
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
    }

    @Override
    public int getTitleRes() {
        return 0;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Binds on every resume; BIND_AUTO_CREATE starts the service if needed, and printService
        // arrives later in onServiceConnected.
        Intent intent = new Intent(getContext(), PrintService.class);
        isBind = getActivity().bindService(intent, connection, Service.BIND_AUTO_CREATE);
    }

    //匿名类 创建出服务的连接对象
    private final ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            // The binder cast works only for the in-process PrintServiceBinder.
            PrintService.PrintServiceBinder binder = (PrintService.PrintServiceBinder) iBinder;
            printService = binder.getService();
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
            printService.addPrintStatusListener(null);
        }
    };

    @Override
    public void onPause() {
        super.onPause();
        // Unbinds only when the matching bindService call succeeded.
        if (isBind && connection != null) {
            getActivity().unbindService(connection);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChooseFreeLabelEvent(FreeLabelBean event) {
        IntentDataUtils.getInstance().clearDataByKey("key_entity_content");
        Intent intent = new Intent(getContext(), FreeEditorActivity.class);
        // 加载模板
        if (event != null) {
            intent.putExtra("EXTRA_SELECT_LABEL", (int) event.getHeight());
            intent.putExtra("EXTRA_SELECT_LABEL_ID", event.getId());

        }
        startActivity(intent);
    }

    /**
     * When FLAG_APP_OPEN_HOME_NOTIFY is false, a notice for the chosen label type is shown first.
     * radioGap is the box toggled by the notify row, and ticking it stores true so later taps skip
     * the notice. In both paths the editor opens only after the same label-type check as the
     * choice dialog.
     */
    private void showMiniNotifyDialog(boolean isGap) {
        if (!CacheUtils.FLAG_APP_OPEN_HOME_NOTIFY.getValue(getContext())) {
            BottomPopupDialog dialog = new BottomPopupDialog(getContext(), R.layout.dialog_make_label_notify, true);
            if (isGap) {
                dialog.setText(R.id.dialog_title, getString(R.string.main_gap_label));
                dialog.setVisibility(R.id.layout_label, View.GONE);
                dialog.setVisibility(R.id.layout_gap, View.VISIBLE);
            } else {
                dialog.setText(R.id.dialog_title, getString(R.string.main_continuous_label));
                dialog.setVisibility(R.id.layout_label, View.VISIBLE);
                dialog.setVisibility(R.id.layout_gap, View.GONE);
            }
            dialog.setViewClickListener(R.id.text_des, v -> {
                Intent intent = new Intent(getContext(), WebActivity.class);
                intent.putExtra("title", getString(R.string.edit_label_state));
                intent.putExtra("url", RetrofitClient.serverBaseUrl("https://res.labelapp.example/app/cn/static/labelDescription/index.html"));
                startActivity(intent);
            });
            dialog.setViewClickListener(R.id.image_close, v -> dialog.dismiss());
            //间隔
            CheckBox radioGap = dialog.findViewById(R.id.radio_gap);
            dialog.setViewClickListener(R.id.layout_notify, v -> {
                radioGap.setChecked(!radioGap.isChecked());
            });
            dialog.setViewClickListener(R.id.choose_ok, v -> {
                // The "don't show again" choice is saved before the label check, so it sticks even
                // if the check then shows the toast.
                if (radioGap.isChecked()) {
                    CacheUtils.FLAG_APP_OPEN_HOME_NOTIFY.putValue(true, getContext());
                }
                if (!isGap) {
                    AppManager.getAppManager().finishActivity(FreeEditorActivity.class);
                    GapChooseContentBean bean = LabelSpecsUtils.get().getNeedUseLabelInfo(getContext(), false);
                    if (bean.getLabelType() == 1 || LabelUtils.getInstance().judgeLabelInDevice() == 1) {
                        ToastUtils.showShort(R.string.edit_put_label_first_toast);
                        return;
                    }
                    handleLabelChoice(bean);
                } else {
                    // 间隔
                    GapTipsByOldFirmDialog.OldFirmVersionDialogHelper.showOldFirmVersionDialog(getContext(), () -> {
                        IntentDataUtils.getInstance().clearDataByKey("key_entity_content");

                        AppManager.getAppManager().finishActivity(GapChooseBackActivity.class);
                        AppManager.getAppManager().finishActivity(GapEditorActivity.class);
                        // 加载EDIT
                        GapTemplateCustomManager.get().clear();
                        GapChooseContentBean bean = LabelSpecsUtils.get().getNeedUseLabelInfo(getContext(), true);
                        if ((bean.getLabelType() == 0 || LabelUtils.getInstance().judgeLabelInDevice() == 0)) {
                            ToastUtils.showShort(R.string.edit_put_label_first_toast);
                            return;
                        }
                        handleGapChoice(bean);
                    });
                }
                // The dialog closes after confirm even when a label check failed; on the gap path
                // the work finishes later in the firmware-tip callback.
                dialog.dismiss();
            });
            dialog.show();

        } else {
            if (isGap) {
                // 间隔
                GapTipsByOldFirmDialog.OldFirmVersionDialogHelper.showOldFirmVersionDialog(getContext(), () -> {
                    IntentDataUtils.getInstance().clearDataByKey("key_entity_content");

                    AppManager.getAppManager().finishActivity(GapChooseBackActivity.class);
                    AppManager.getAppManager().finishActivity(GapEditorActivity.class);
                    // 加载EDIT
                    GapTemplateCustomManager.get().clear();
                    GapChooseContentBean bean = LabelSpecsUtils.get().getNeedUseLabelInfo(getContext(), true);

                    if ((bean.getLabelType() == 0 || LabelUtils.getInstance().judgeLabelInDevice() == 0)) {
                        ToastUtils.showShort(R.string.edit_put_label_first_toast);
                        return;
                    }
                    handleGapChoice(bean);
                });
            } else {
                AppManager.getAppManager().finishActivity(FreeEditorActivity.class);
                GapChooseContentBean bean = LabelSpecsUtils.get().getNeedUseLabelInfo(getContext(), false);
                if (bean.getLabelType() == 1 || LabelUtils.getInstance().judgeLabelInDevice() == 1) {
                    ToastUtils.showShort(R.string.edit_put_label_first_toast);
                    return;
                }
                handleLabelChoice(bean);
            }
        }


    }


}
