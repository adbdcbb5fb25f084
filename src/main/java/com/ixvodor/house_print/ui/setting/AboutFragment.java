/*
 * Shows the About screen: it strips 《》 marks from two agreement labels and wires each row to an
 * in-app web page, an external browser, a clipboard copy or an update check. The agreement rows go
 * through onAboutClick, which may read cached app settings from the local Room database, builds
 * url and title extras and starts WebActivity. The version row asks the repository for the latest
 * version through HttpCallRequest. It compares the answer with the fixed local version string
 * using compareVersion, then either opens the update dialog built by update or shows a toast.
 */
package com.ixvodor.house_print.ui.setting;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.fastjson.JSON;
import com.company.base_library.base.fragment.BaseBindingFragment;
import com.company.base_library.dialog.PopupDialog;
import com.company.base_library.http.BaseResponse;
import com.company.base_library.http.RetrofitClient;
import com.company.base_library.utils.ToastUtils;
import com.ixvodor.base_http.HttpCallBack;
import com.ixvodor.base_http.HttpCallRequest;
import com.ixvodor.base_room.LocalDB;
import com.ixvodor.base_room.entity.AppStateEntity;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.bean.AppVersionBean;
import com.ixvodor.house_print.bean.BaseAppSetBean;
import com.ixvodor.house_print.databinding.FragmentAboutBinding;
import com.ixvodor.house_print.http.factory.AppMainFactory;
import com.ixvodor.house_print.http.repository.AppHttpRepository;
import com.ixvodor.house_print.ui.setting.model.AboutViewModel;
import com.ixvodor.house_print.ui.web.WebActivity;
import com.ixvodor.utils_lib.CacheUtils;
import com.ixvodor.utils_lib.i18.MultiLanguageUtils;

public class AboutFragment extends BaseBindingFragment<FragmentAboutBinding, AboutViewModel> {

    /**
     * 判断版本号
     *
     * @param srcVersion 当前版本号
     * @param desVersion 最新版本号
     */
    private boolean compareVersion(String srcVersion, String desVersion) {
        // A missing remote version never counts as newer. For example, compareVersion("3.4.2",
        // null) returns false, so the "no new version" toast is shown.
        if (desVersion == null || desVersion.length() == 0) {
            return false;
        }
        // When the remote version is present but the local one is empty, the remote one always
        // wins.
        if (srcVersion == null || srcVersion.length() == 0) {
            return true;
        }
        // The strings are split on literal dots, and segments are compared numerically from left
        // to right. For example, "3.4.2" against "3.5" gives 3 = 3 and then 5 > 4, so the result
        // is true.
        String[] arr1 = srcVersion.split("\\.");
        String[] arr2 = desVersion.split("\\.");
        int minLen = Math.min(arr1.length, arr2.length);
        for (int i = 0; i < minLen; i++) {
            // Empty segments, as in "3..4", are skipped on either side rather than treated as
            // zero.
            if (arr1[i] == null || arr1[i].length() == 0) {
                continue;
            }
            if (arr2[i] == null || arr2[i].length() == 0) {
                continue;
            }
            // If either segment fails to parse, a is reset to -1 while b is still -1 or was never
            // assigned a parsed value. The two compare equal, so a non-numeric segment such as
            // "2b" never decides the result.
            int a = -1;
            int b = -1;
            try {
                a = Integer.parseInt(arr1[i]);
                b = Integer.parseInt(arr2[i]);
            } catch (Exception e) {
                a = -1;
            }
            if (b > a) {
                return true;
            } else if (b < a) {
                return false;
            }
        }
        return arr2.length > arr1.length;
    }

    @Override
    public int getTitleRes() {
        return R.string.mine_jj_about;
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_about;
    }

    @Override
    public void initParam() {

    }

    @Override
    public AboutViewModel initViewModel() {
        // The view model comes from the app-wide factory, which supplies the model that the
        // version check casts to AppHttpRepository.
        return new ViewModelProvider(this, AppMainFactory.get()).get(AboutViewModel.class);
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initViewObservable() {

    }


    @Override
    public void initData() {
        // The layout text for the labels may contain 《》 marks. They are removed once here at
        // setup, and only when the label is not empty.
        String xyText = binding.aboutXyText.getText().toString();
        if (!TextUtils.isEmpty(xyText)) {
            String replace = xyText.replace("《", "").replace("》", "");
            binding.aboutXyText.setText(replace);
        }
        String privacyTxt = binding.aboutPolicyText.getText().toString();
        if (!TextUtils.isEmpty(privacyTxt)) {
            String replace = privacyTxt.replace("《", "").replace("》", "");
            binding.aboutPolicyText.setText(replace);
        }

        // 用户协议
        binding.aboutXy.setOnClickListener(v -> {
            // The type codes 1 to 4 select the page in onAboutClick: user agreement, privacy
            // policy, third-party SDK list and permissions.
            onAboutClick(v.getContext(), 1);
        });
        // 隐私政策
        binding.aboutPolicy.setOnClickListener(v -> {
            onAboutClick(v.getContext(), 2);
        });
        // 《三方SDK信息共享清单》
        binding.aboutSdk.setOnClickListener(v -> {
            onAboutClick(v.getContext(), 3);
        });
        // 权限
        binding.aboutPermission.setOnClickListener(v -> {
            onAboutClick(v.getContext(), 4);
        });
        // icp
        binding.aboutIcp.setOnClickListener(v -> {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://beian.miit.gov.cn/#/home"));
            startActivity(intent);
        });
        binding.layoutWebo.setOnClickListener(v -> {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW); //动作方法
            intent.setData(Uri.parse("https://www.vendor-home.example/"));
            startActivity(intent);
        });

        // This same literal is passed to compareVersion below, so the displayed version and the
        // compared version must be changed together.
        binding.textVersion.setText("3.4.2");
        
        binding.aboutVersion.setOnClickListener(v -> {
            // The request is tied to viewModel. Only the success callback reacts, and error and
            // failure are silently ignored.
            HttpCallRequest.getInstance().callRequest(((AppHttpRepository) viewModel.model).queryAppVersion(), new HttpCallBack<BaseResponse<AppVersionBean>>() {
                @Override
                public void onSuccess(BaseResponse<AppVersionBean> baseResponse) {
                    // A response that is unsuccessful or has no result shows nothing at all, not
                    // even the "latest version" toast.
                    if (baseResponse.isSuccess() && baseResponse.getResult() != null) {
                        if (compareVersion("3.4.2", baseResponse.getResult().getVersion())) {
                            update(baseResponse.getResult());
                        } else {
                            //已经是最新版本了
                            ToastUtils.showShortSafe(R.string.mine_no_new_version_des);
                        }
                    }
                }

                @Override
                public void onError() {
                }

                @Override
                public void onFailed() {
                }
            }, viewModel);
        });


        binding.layoutWechat.setOnClickListener(v -> {
            //从API11开始android推荐使用android.content.ClipboardManager
            ClipboardManager cm = (ClipboardManager) requireContext().getSystemService(Context.CLIPBOARD_SERVICE);
            //将文本内容放到系统剪贴板里。
            ClipData textCd = ClipData.newPlainText("mail", binding.textWechat.getText());
            // The label "mail" is only the clip description. What is copied is the text currently
            // shown in textWechat.
            cm.setPrimaryClip(textCd);
            ToastUtils.showShortSafe(R.string.mine_copy_mail);
        });
    }

    private void onAboutClick(Context context, int type) {
        BaseAppSetBean baseBean = null;
        // The cached base settings are looked up under a key derived from the context. A missing
        // row or empty content leaves baseBean null.
        AppStateEntity appSetStateEntity = LocalDB.instance().getAppStateDao().queryStateByKey(CacheUtils.FLAG_APP_BASE_SET.getKey(context));
        if (appSetStateEntity != null && !TextUtils.isEmpty(appSetStateEntity.getContent())) {
            baseBean = JSON.parseObject(appSetStateEntity.getContent(), BaseAppSetBean.class);
        }
        Bundle bundle = new Bundle();
        // Types 1 to 3 build a URL that includes the current language string and pass it through
        // RetrofitClient.serverBaseUrl. An unknown type still starts WebActivity, but with an
        // empty bundle.
        if (type == 1) {
            bundle.putString("url", RetrofitClient.serverBaseUrl(String.format("https://api.app-vendor.example:50443/api/agreement/%s/user/view.html", MultiLanguageUtils.getInstance(context).getCurrentLanguageString())));
            bundle.putString("title", context.getString(R.string.title_activity_web_fuwu));
        } else if (type == 2) {
            bundle.putString("url", RetrofitClient.serverBaseUrl(String.format("https://api.app-vendor.example:50443/api/agreement/%s/privacy/view.html", MultiLanguageUtils.getInstance(context).getCurrentLanguageString())));
            bundle.putString("title", context.getString(R.string.title_activity_web_private));
        } else if (type == 3) {
            bundle.putString("url", RetrofitClient.serverBaseUrl(String.format("https://api.app-vendor.example:50443/api/agreement/%s/sdk/view.html", MultiLanguageUtils.getInstance(context).getCurrentLanguageString())));
            bundle.putString("title", context.getString(R.string.custom_login_other_sdk));
        } else if (type == 4) {
            // The permissions page prefers the URL from the cached settings and falls back to the
            // built-in address only when no cached settings were parsed.
            bundle.putString("url", baseBean != null ? baseBean.getAndroidPermi() : RetrofitClient.serverBaseUrl("https://res.app-vendor.example/mark/cn/static/print-agreement/jurisdiction.html"));
            bundle.putString("title", context.getString(R.string.custom_login_details));
        }
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * 发现新版本
     *
     * @param bean
     */
    @SuppressLint("SetTextI18n")
    private void update(AppVersionBean bean) {
        // The dialog shows "V" plus the remote version and the release note, which scrolls when
        // long. The jump button opens the resource URI in an external viewer and then dismisses
        // the dialog.
        PopupDialog dialog = new PopupDialog(getContext(), R.layout.dialog_app_update, true);
        TextView versionView = dialog.findViewById(R.id.text_version);
        versionView.setText("V" + bean.getVersion());
        TextView contentView = dialog.findViewById(R.id.text_des);
        contentView.setMovementMethod(new ScrollingMovementMethod());
        contentView.setText(bean.getNote());
        dialog.setViewClickListener(R.id.text_jump, view -> {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(bean.getResource()));
            startActivity(intent);
            dialog.dismiss();
        });
        // A force flag of 1 makes the dialog impossible to dismiss by back or outside touch and
        // hides the close icon. The only way out is the jump button.
        if (bean.getForceFlag() == 1) {
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);
            dialog.setVisibility(R.id.image_close, View.GONE);
        }
        // The close listener is set even when the icon is hidden, and in that case it has no
        // effect.
        dialog.setViewClickListener(R.id.image_close, view -> {
            dialog.dismiss();
        });
        dialog.show();
    }
}
