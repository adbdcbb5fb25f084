/*
 * Drives the personal ("mine") screen: it loads user info, unread notification count and app
 * settings through MineViewModel, and turns the view model's live events into navigation, dialing,
 * update dialogs and art-modify actions. PrintService is bound in onResume and unbound in onPause,
 * and each connection re-registers the two print listeners. The art-modify reset runs in a fixed
 * order: a confirm dialog, a wait dialog, a worker that builds a rotated default bitmap, a
 * callback that stores printInfo and queries printer status, then receiveCanPrint sending
 * printInfo, and finally modifyState showing the result. EventBus events refresh the version
 * check, theme visibility, user data and notification count.
 */
package com.ixvodor.house_print.ui.mine;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.company.base_library.application.BaseApplication;
import com.company.base_library.dialog.AppDialogBuilder;
import com.company.base_library.dialog.PopupDialog;
import com.company.base_library.http.NetworkUtil;
import com.company.base_library.utils.RxListener;
import com.company.base_library.utils.RxUtils;
import com.ixvodor.connect_library.PrintService;
import com.ixvodor.connect_library.bean.PrintInfo;
import com.ixvodor.connect_library.event.OnQueryFirmwareEvent;
import com.ixvodor.connect_library.event.PrintEvent;
import com.ixvodor.connect_library.event.ResetThemeEvent;
import com.ixvodor.connect_library.listener.PrintArtModifyListener;
import com.ixvodor.connect_library.listener.PrintStatusListener;
import com.ixvodor.house_print.BR;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.bean.AppVersionBean;
import com.ixvodor.house_print.bean.DefaultLocalLabel;
import com.ixvodor.house_print.databinding.FragmentMineBinding;
import com.ixvodor.house_print.event.UpdateNotifyEvent;
import com.ixvodor.house_print.http.factory.AppMainFactory;
import com.ixvodor.house_print.ui.mine.model.MineViewModel;
import com.ixvodor.house_print.ui.personal.PersonalActivity;
import com.ixvodor.house_print.ui.web.WebActivity;
import com.ixvodor.house_print.widget.base_widget.base.BasePrintFragment;
import com.ixvodor.house_print.widget.base_widget.bean.GapChooseContentBean;
import com.ixvodor.house_print.widget.base_widget.event.UserLoginEvent;
import com.ixvodor.house_print.widget.base_widget.user.UserManager;
import com.ixvodor.house_print.widget.base_widget.utils.AnalyticsUtils;
import com.ixvodor.house_print.widget.base_widget.widget.dialog.ArtInsertWaitDialog;
import com.ixvodor.utils_lib.BitmapUtils;
import com.ixvodor.utils_lib.CacheUtils;
import com.ixvodor.utils_lib.data.IntentDataUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import timber.log.Timber;

public class MineFragment extends BasePrintFragment<FragmentMineBinding,MineViewModel> {

    /**
     * Built only in the reset flow's doCallBack and read in receiveCanPrint, so it stays null
     * until a reset has reached that callback.
     */
    private PrintInfo printInfo;
    /**
     * Null until the first onServiceConnected, so each use outside the connection callbacks checks
     * it first.
     */
    private PrintService printService = null;
    /**
     * True when initData ran without network; checkFirstLoadErrorByNetwork uses it to decide
     * whether the first loads need repeating.
     */
    private boolean isFirstLoadErrorByNetwork;

    /**
     * 连接服务端
     */
    private boolean isBind;
    //Activity与service连接
    private final ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // The cast assumes the binder comes from PrintService in the same process; any other
            // IBinder type throws ClassCastException here.
            PrintService.PrintServiceBinder binder = (PrintService.PrintServiceBinder) service;
            //print service
            printService = binder.getService();
            // Registering both listeners lets print status and art-modify results reach this
            // fragment's dialogs; it happens again on every rebind from onResume.
            printService.addPrintStatusListener(printStatusListener);
            printService.addArtModifyListener(printArtModifyListener);
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            printService.addPrintStatusListener(null);
            printService.addArtModifyListener(null);
        }
    };

    /**
     * Acts only after an offline first load, and refreshes the flag from the current network state
     * before reloading. Offline at start sets the flag true; a call while still offline keeps it
     * true and reloads again; a call once online sets it false and reloads, so later calls do
     * nothing. checkShowSignature is not repeated here.
     */
    public void checkFirstLoadErrorByNetwork() {
        if (isFirstLoadErrorByNetwork){
            isFirstLoadErrorByNetwork = !NetworkUtil.isNetworkAvailable(getActivity());
            viewModel.loadUserInfo();
            viewModel.loadUnreadNotifyCount();
            viewModel.loadBaseAppSetData();
        }
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_mine;
    }

    @Override
    public int initVariableId() {
        return BR.mineModel;
    }

    @Override
    public void initParam() {

    }

    @Override
    public MineViewModel initViewModel() {
        // The view model is scoped to this fragment, and AppMainFactory supplies its constructor
        // arguments.
        return new ViewModelProvider(this, AppMainFactory.get()).get(MineViewModel.class);
    }

    @Override
    public void initData() {
        // The network state is captured before the loads below, so the flag reflects the
        // conditions of this first attempt.
        isFirstLoadErrorByNetwork = !NetworkUtil.isNetworkAvailable(getActivity());
        viewModel.checkShowSignature();
        viewModel.loadUserInfo();
        viewModel.loadUnreadNotifyCount();
        viewModel.loadBaseAppSetData();

        // EventBus throws if the same subscriber registers twice, so the check keeps a repeated
        // initData from failing; onDestroy undoes the registration.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        binding.textVersion.setText("V 3.4.2");
        // The same check runs again on firmware-query events and on PrintEvent types 24 and 26.
        viewModel.checkQ1Version();
    }

    @Override
    public void initViewObservable() {
        // Logged-out users are routed to the login screen; otherwise PersonalActivity opens with
        // request code 1, and onActivityResult reloads user info when it returns.
        viewModel.jumpPersonal.observe(this, aVoid -> {
            if (UserManager.instance().needLogin()) {
                ARouter.getInstance().build("/app/login").navigation();
            } else {
                startActivityForResult(new Intent(getContext(), PersonalActivity.class), 1);
            }

        });

        viewModel.onUpdateApp.observe(this, s -> {
            new AppDialogBuilder(getContext()).setContent(getString(R.string.mine_update_tips))
                    .isShowTitle(true)
                    .setTitle(getString(R.string.mine_fount_new_version))
                    .setLeftString(getString(R.string.mine_donot_update))
                    .setRightString(getString(R.string.custom_ok))
                    .onViewClickListener(new AppDialogBuilder.OnViewClickListener() {
                        @Override
                        public void onLeftClick() {

                        }

                        @Override
                        public void onRightClick() {

                        }
                    }).build().show();
        });

        // The URL comes from the view model event and is shown in WebActivity under the shop
        // title, passed through the "title" and "url" extras.
        viewModel.jumpMail.observe(this, s -> {
            Bundle bundle = new Bundle();
            bundle.putString("title", getString(R.string.mine_shop));
            bundle.putString("url", s);
            startActivity(WebActivity.class, bundle);
        });

        viewModel.jumpPhone.observe(this, s -> {
            // ACTION_DIAL only opens the dialer with the number filled in, so no call permission
            // is involved.
            startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + s)));
        });

        viewModel.artModifyReset.observe(this,s->{
            AnalyticsUtils.onEvent("2.0_Q1me_customreset_click");
            // Connection is checked before the confirm dialog and again inside its callback, so a
            // disconnect while the dialog is open still stops the flow before the wait dialog
            // appears.
            if (!isDeviceConnectByArtModify()) return ;
            showCustomDialog(getString(R.string.mine_custom_restore_des),()->{
                if (!isDeviceConnectByArtModify()) return ;
                artInsertWaitDialog = new ArtInsertWaitDialog(getActivity());
                artInsertWaitDialog.show();
                // bitmapList belongs to this listener and carries the bitmap from doInThread to
                // doCallBack. doCallBack relies on doInThread having filled it, and it sets
                // printInfo before querying status because receiveCanPrint reads printInfo once
                // the printer answers.
                RxUtils.createUseTimeThread(new RxListener() {
                    final List<PrintInfo.BitmapInfo> bitmapList = new ArrayList<>();
                    @Override
                    public void doCallBack() {
                        printInfo = new PrintInfo(1, bitmapList);
                        if (printService != null){
                            // The status reply comes back through printStatusListener, which
                            // either sends printInfo, in receiveCanPrint, or closes the wait
                            // dialog on cancel or a blocking error.
                            printService.doQueryPrinterStatus();
                        }
                    }
                    @Override
                    public void doInThread() {
                        //get local bitmap data , rotate 90
                        Bitmap defaultBitmap =
                                BitmapUtils.rotateBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.ic_modify_default), 90.0F);
                        // The rotated resource bitmap is the only entry, so the PrintInfo built in
                        // doCallBack always holds exactly one BitmapInfo.
                        PrintInfo.BitmapInfo bitmapInfo = new PrintInfo.BitmapInfo(1, defaultBitmap);
                        bitmapList.add(bitmapInfo);
                    }
                });
            });
        });


        viewModel.update.observe(this,appVersionBean -> {
            // Builds the update dialog from the bean: the version prefixed with "V", and
            // scrollable notes.
            PopupDialog dialog = new PopupDialog(getContext(), R.layout.dialog_app_update,true);
            TextView textVersion = (TextView) dialog.findViewById(R.id.text_version);
            textVersion.setText("V"+appVersionBean.getVersion());
            TextView textNote = (TextView) dialog.findViewById(R.id.text_des);
            // ScrollingMovementMethod lets long release notes scroll inside the TextView instead
            // of being cut off.
            textNote.setMovementMethod(new ScrollingMovementMethod());
            textNote.setText(appVersionBean.getNote());
            // Opens the bean's resource URL with ACTION_VIEW in whatever app handles it, then
            // closes the dialog.
            dialog.setViewClickListener(R.id.text_jump,v->{
                final Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                Uri content_url = Uri.parse(appVersionBean.getResource());
                intent.setData(content_url);
                startActivity(intent);
                dialog.dismiss();
            });
            // With forceFlag 1 the dialog cannot be cancelled by back or an outside tap, and the
            // close icon is hidden, so text_jump is the only way out. Any other value keeps the
            // close icon and normal cancelling.
            if (appVersionBean.getForceFlag() == 1){
                dialog.setCanceledOnTouchOutside(false);
                dialog.setCancelable(false);
                dialog.setVisibility(R.id.image_close, View.GONE);
            }
            dialog.setViewClickListener(R.id.image_close,v -> {
                dialog.dismiss();
            });
            dialog.setOnDismissListener(v -> {

            });
            dialog.show();

        });

        /**
         * 编辑个性
         */
        viewModel.artModifySet.observe(this,v -> {
            // Unlike the reset flow, the connection check runs before the analytics event, so this
            // click is only recorded when a device is connected.
            if (!isDeviceConnectByArtModify()) return ;
            AnalyticsUtils.onEvent("2.0_Q1me_customset_click");
            IntentDataUtils.getInstance().clearDataByKey("key_entity_content");
            // The default continuous label is sent both as the serialized bean and as separate
            // height and id extras, with modifyArt set so the editor opens in art-modify mode.
            GapChooseContentBean data = DefaultLocalLabel.convertContinueLabel();
            Bundle bundle = new Bundle();
            bundle.putBoolean("modifyArt",true);
            bundle.putString("title", getContext().getString(R.string.custom_modify_key));
            bundle.putSerializable("content", data);
            bundle.putInt("EXTRA_SELECT_LABEL", data.getHeight());
            bundle.putInt("EXTRA_SELECT_LABEL_ID", data.getId());
            ARouter.getInstance().build("/markeditor/editor").with(bundle).navigation();
        });

        viewModel.artModifyDateSet.observe(this,v->{
            // The same connection guard as the other art-modify actions comes before the
            // date-button description screen opens.
            if (!isDeviceConnectByArtModify()) return ;
            startActivity(ArtDateBtnSetDescriptionActivity.class);
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // User info reloads for every request and result code, including a cancelled return from
        // PersonalActivity.
        viewModel.loadUserInfo();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Types 24 and 26 are handled the same way: if the art-modify wait dialog is showing, the
     * modify is reported as failed through modifyState(false), which closes it and shows the
     * check-device message; the version is then re-checked. Other types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainThread(PrintEvent event) {
        switch (event.getEventType()) {
            case 24:{
                if (artInsertWaitDialog != null && artInsertWaitDialog.isShowing()) {
                    printArtModifyListener.modifyState(false);
                }
                viewModel.checkQ1Version();
            }
            break;
            case 26:{
                if (artInsertWaitDialog != null && artInsertWaitDialog.isShowing()) {
                    printArtModifyListener.modifyState(false);
                }
                viewModel.checkQ1Version();
            }
            break;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // unbindService throws IllegalArgumentException for a connection that is not registered,
        // so the call is wrapped and the exception is only printed.
        try {
            if (isBind && connection != null) {
                getActivity().unbindService(connection);
            }
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onQueryFirmware(OnQueryFirmwareEvent event){
        viewModel.checkQ1Version();
    }

    @Override
    public void onResume() {
        super.onResume();
        // BIND_AUTO_CREATE starts PrintService if it is not running; isBind records whether the
        // bind succeeded, and onPause reads it before unbinding.
        isBind = getActivity().bindService(new Intent(getActivity(), PrintService.class), connection, Context.BIND_AUTO_CREATE);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void resetThemeEvent(ResetThemeEvent event) {
        Timber.i("-----resetThemeEvent----Mine");
        // The event can arrive before the view model exists, so it returns early rather than
        // dereferencing null.
        if (viewModel == null) {
            return;
        }

        String theme = CacheUtils.FLAG_THEME.getValue(BaseApplication.get());
        // The art-modify section is shown only when the cached theme flag equals "THEME_ART"; any
        // other stored value hides it.
        if (theme.equals("THEME_ART")) {
            viewModel.showArtModify.set(true);
        } else {
            viewModel.showArtModify.set(false);
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateAfterUserLogin(UserLoginEvent event) {
        // After login, user info and the unread count are refreshed, guarded against events that
        // arrive before the view model is created.
        if (viewModel != null) {
            viewModel.updateUserInfo();
            viewModel.loadUnreadNotifyCount();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateNotify(UpdateNotifyEvent event) {
        if (viewModel != null) {
            viewModel.loadUnreadNotifyCount();
        }
    }

    @Override
    public int getTitleRes() {
        return 0;
    }

    //dialog for waiting
    private ArtInsertWaitDialog artInsertWaitDialog;
    // print status callback
    private final PrintStatusListener printStatusListener = new PrintStatusListener() {
        @Override
        public void receiveCancelPrint() {
            // Besides the base class's printing dialog, a cancel also closes the art-modify wait
            // dialog, so the reset flow does not stay stuck showing it.
            dismissPrintingDialog();
            if (artInsertWaitDialog != null) {
                artInsertWaitDialog.dismiss();
            }
        }

        @Override
        public void receivePrintOver(boolean success) {
            dismissPrintingDialog();
        }

        @Override
        public void receiveCanPrint() {
            // Reached after doQueryPrinterStatus in the reset flow; it sends the printInfo that
            // doCallBack stored.
            if (printService !=null){
                printService.doSetAiYinArtModify(printInfo);
            }
        }

        @Override
        public void receivePrinterError(String message, int iconResId, String buttonText, boolean canContinue, String errorType) {
            // This runs on the main looper 200 ms later. When canContinue is true, neither dialog
            // is dismissed here.
            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                if (!canContinue) {
                    dismissPrintingDialog();
                    if (artInsertWaitDialog != null) {
                        artInsertWaitDialog.dismiss();
                    }
                }
            }, 200);
        }

        @Override
        public void receivePrintOverHot(int titleResId, int iconResId,int buttonTextResId, String errorType) {
            // Posted to the UI thread because it dismisses and shows dialogs; the title and button
            // resource ids are resolved to strings before showPrintOverHotDialog is called.
            getActivity().runOnUiThread(()->{
                if (artInsertWaitDialog != null) {
                    artInsertWaitDialog.dismiss();
                }
                showPrintOverHotDialog(getString(titleResId),0,"",getString(buttonTextResId),"",iconResId,new AppDialogBuilder.OnViewClickListener(){

                    @Override
                    public void onLeftClick() {

                    }

                    @Override
                    public void onRightClick() {

                    }
                },errorType);
            });
        }
    };

    /**
     * Called by PrintService and by onMainThread with false. It closes the wait dialog first and
     * then shows a result dialog whose text depends on success.
     */
    private final PrintArtModifyListener printArtModifyListener = new PrintArtModifyListener() {
        @Override
        public void modifyState(boolean success) {

            if (artInsertWaitDialog != null) {
                artInsertWaitDialog.dismiss();
            }

                getActivity().runOnUiThread(()->{
                    new AppDialogBuilder(getActivity())
                            .setTitle(R.string.custom_dialog_tips)
                            .setContent(success ? R.string.dialog_editor_modify_success : R.string.dialog_editor_modify_check_device)
                            .setRightString(R.string.printer_error_ok)
                            .onViewClickListener(new AppDialogBuilder.OnViewClickListener(){

                                @Override
                                public void onLeftClick() {

                                }

                                @Override
                                public void onRightClick() {
                                    // Only a successful modify, once the user confirms, writes an
                                    // empty string to FLAG_LAST_ART_MODIFY; a failure leaves the
                                    // stored value unchanged.
                                    if (success){
                                        CacheUtils.FLAG_LAST_ART_MODIFY.putValue("",getActivity());
                                    }
                                }
                            })
                            .build().show();
                });

        }
    };

}
