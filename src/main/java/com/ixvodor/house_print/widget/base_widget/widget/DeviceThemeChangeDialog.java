/*
 * Shows a device-theme picker, either as a bottom sheet or full screen, and saves the chosen
 * printer theme when the user confirms. It works as one shared instance, so its list, current
 * selection and full-screen flag carry over between calls. Call setFullScreen before
 * showThemeDialog, because the flag is read both when the window is laid out and later inside the
 * confirm handler. showThemeDialog rebuilds the device list and preselects the stored device.
 * ItemChooseAdapter draws rows from that same list and selection. Confirming either asks to switch
 * language and restarts MainActivity, or saves the theme, calls the listener's change and posts
 * ResetThemeEvent.
 */
package com.ixvodor.house_print.widget.base_widget.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.company.base_library.base.AppManager;
import com.company.base_library.dialog.AppDialogBuilder;
import com.company.base_library.dialog.BottomPopupDialog;
import com.jakewharton.rxbinding4.view.RxView;
import com.ixvodor.connect_library.event.ResetThemeEvent;
import com.ixvodor.connect_library.utils.DeviceUtils;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.databinding.DialogThemeItemLayoutBinding;
import com.ixvodor.house_print.ui.MainActivity;
import com.ixvodor.house_print.widget.base_widget.bean.ThemeDeviceBean;
import com.ixvodor.house_print.widget.base_widget.ui.devie.DeviceSearchActivity;
import com.ixvodor.house_print.widget.base_widget.utils.DataUtils;
import com.ixvodor.house_print.widget.base_widget.utils.PrintThemeChange;
import com.ixvodor.utils_lib.i18.I18NUtils;
import com.ixvodor.utils_lib.i18.MultiLanguageUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

import unnamed.CutoutModeHelper;

/**
 *  主题切换的Dialog
 *
 */
public class DeviceThemeChangeDialog {
    /**
     * Lazily created single instance returned by instance() and setFullScreen; it is not
     * synchronized, so it is meant to be used from one thread.
     */
    private static DeviceThemeChangeDialog deviceThemeChangeDialog;
    //打印机底部Dialog工具类
    private BottomPopupDialog bottomPopupDialog;
    //设备列表
    private List<ThemeDeviceBean> themeDeviceBeans = new ArrayList<>();
    //设备名称数组
    private static final int[] DEVICE_NAME = new int[]{R.string.dialog_theme_item_l1, R.string.dialog_theme_item_q1,
            R.string.dialog_theme_item_u1, R.string.dialog_theme_item_s2, R.string.dialog_theme_item_e1,
            R.string.dialog_theme_item_cs18, R.string.dialog_theme_item_s1p, R.string.dialog_theme_item_sc1,
            R.string.dialog_theme_item_m1, R.string.mine_course_l1max};
    //选中item设备
    private ThemeDeviceBean themeDeviceBean;

    /**
     * Read at click time by the confirm handler, not only when the dialog opens, so changing it
     * while a dialog is visible changes how the confirm button behaves.
     */
    private boolean fullScreen = false;

    private DeviceThemeChangeDialog() {
    }

    public static DeviceThemeChangeDialog instance() {
        if (deviceThemeChangeDialog == null) {
            deviceThemeChangeDialog = new DeviceThemeChangeDialog();
        }
        return deviceThemeChangeDialog;
    }

    /**
     * 设置沉浸式
     */
    private void setInit(Window window) {
        // Lets the dialog content draw behind a transparent status bar, fill the whole window and,
        // on Android P and later, extend into short-edge display cutouts.
        final int flags = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        window.getDecorView().setSystemUiVisibility(flags);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            CutoutModeHelper.setCutoutMode(layoutParams,
                    WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES);
        }
        window.setAttributes(layoutParams);
    }

    /**
     * Returns the shared instance so the call can be chained straight into showThemeDialog.
     */
    public DeviceThemeChangeDialog  setFullScreen(boolean fullScreen) {
        this.fullScreen = fullScreen;
        return deviceThemeChangeDialog;
    }

    /**
     * 显示打印机餐单Dialog
     *
     * @param context           上下文
     * @param themeChangeListener  监听器
     */
    @SuppressLint("CheckResult")
    public void showThemeDialog(Context context, ThemeChangeListener themeChangeListener) {
        // A second call while the dialog is visible does nothing; otherwise the field below would
        // be replaced and the visible dialog would lose its handlers' shared state.
        if (bottomPopupDialog != null && bottomPopupDialog.isShowing()) {
            return;
        }
        // The list lives on the shared instance, so without clearing it each opening would append
        // another ten entries.
        themeDeviceBeans.clear();
        // Defaults the selection to the L1 entry, which stays highlighted if the stored device
        // index matches no entry in the list.
        themeDeviceBean = new ThemeDeviceBean(context.getString(R.string.dialog_theme_item_l1),
                DeviceUtils.INDEX_L1, R.mipmap.ic_theme_l1);

        themeDeviceBeans.add(themeDeviceBean);
        themeDeviceBeans.add(new ThemeDeviceBean(context.getString(R.string.dialog_theme_item_q1),
                DeviceUtils.INDEX_Q1, R.mipmap.icon_theme_art));
        themeDeviceBeans.add(new ThemeDeviceBean(context.getString(R.string.dialog_theme_item_u1),
                DeviceUtils.INDEX_U1, R.mipmap.icon_theme_u1));
        themeDeviceBeans.add(new ThemeDeviceBean(context.getString(R.string.dialog_theme_item_s2),
                DeviceUtils.INDEX_S2, R.mipmap.ic_theme_s2));
        themeDeviceBeans.add(new ThemeDeviceBean(context.getString(R.string.dialog_theme_item_e1),
                DeviceUtils.INDEX_E1, R.mipmap.icon_theme_e1));
        themeDeviceBeans.add(new ThemeDeviceBean(context.getString(R.string.dialog_theme_item_cs18),
                DeviceUtils.INDEX_CS18, R.mipmap.ic_theme_cs18));
        themeDeviceBeans.add(new ThemeDeviceBean(context.getString(R.string.dialog_theme_item_s1p),
                DeviceUtils.INDEX_S1P, R.mipmap.ic_theme_s1p));

        themeDeviceBeans.add(new ThemeDeviceBean(context.getString(R.string.dialog_theme_item_sc1),
                DeviceUtils.INDEX_SC1, R.mipmap.ic_theme_sc1));

        themeDeviceBeans.add(new ThemeDeviceBean(context.getString(R.string.dialog_theme_item_m1),
                DeviceUtils.INDEX_M1, R.mipmap.ic_theme_m1));

        themeDeviceBeans.add(new ThemeDeviceBean(context.getString(R.string.mine_course_l1max), DeviceUtils.INDEX_C18,
                R.mipmap.ic_theme_c18));

        // Preselects the stored device: if getDeviceShowInt returns DeviceUtils.INDEX_S2, the loop
        // leaves themeDeviceBean pointing at the fourth entry.
        int position = DeviceUtils.getDeviceShowInt(context);
        for (int i = 0; i < themeDeviceBeans.size(); i++) {
            ThemeDeviceBean temp = themeDeviceBeans.get(i);
            if (position == temp.getThemeIndex()) {
                themeDeviceBean = temp;
            }
        }
        bottomPopupDialog = new BottomPopupDialog(context, R.layout.dialog_theme_change_layout, true);
        // throttleFirst passes only the first click in each one-second window, so a double tap
        // cannot call cancel twice.
        RxView.clicks(bottomPopupDialog.getmRootView().findViewById(R.id.image_close)).throttleFirst(1, TimeUnit.SECONDS).
                subscribe(unit -> {
                    bottomPopupDialog.dismiss();
                    themeChangeListener.cancel();
                });
        // Hides the search shortcut when the dialog is opened from the search screen itself.
        if (context instanceof DeviceSearchActivity) {
            bottomPopupDialog.setVisibility(R.id.text_search, View.GONE);
        }
        RxView.clicks(bottomPopupDialog.getmRootView().findViewById(R.id.text_search)).throttleFirst(1, TimeUnit.SECONDS).
                subscribe(unit -> {
                    bottomPopupDialog.dismiss();
                    themeChangeListener.search();
                });
        ListView listView = bottomPopupDialog.findViewById(R.id.layout_list);
        ItemChooseAdapter itemChooseAdapter = new ItemChooseAdapter(context);
        listView.setAdapter(itemChooseAdapter);
        // Tapping a row only moves the in-memory selection and redraws the highlight; nothing is
        // saved until choose_ok is pressed.
        listView.setOnItemClickListener((parent, view, position1, id) -> {
            themeDeviceBean = themeDeviceBeans.get(position1);
            itemChooseAdapter.notifyDataSetChanged();
        });

        RxView.clicks(bottomPopupDialog.getmRootView().findViewById(R.id.choose_ok)).throttleFirst(1, TimeUnit.SECONDS).
                subscribe(o -> {
                    // Example: the stored device is S2 and the user keeps S2 in bottom-sheet mode,
                    // so the dialog just closes; in full-screen mode the same choice still goes on
                    // to save and notify.
                    boolean isNeedChange = true;
                    //当前使用的设备
                    int themeExit = DeviceUtils.getDeviceShowInt(context);
                    //选中的设备就是当前使用的设备
                    for (int i = 0; i < themeDeviceBeans.size(); i++) {
                        if (themeExit == themeDeviceBeans.get(i).getThemeIndex()) {
                            if (!fullScreen && themeDeviceBean.getThemeIndex() == themeExit) {
                                bottomPopupDialog.dismiss();
                                isNeedChange = false;
                            }
                        }
                    }
                    if (isNeedChange) {
                        int themeIndex = themeDeviceBean.getThemeIndex();
                        // When PrintThemeChange asks for it for the current language and chosen
                        // index, a language prompt replaces the normal confirmation, and the
                        // return skips the save below.
                        if (PrintThemeChange.needShowChangeLanguageDialog(MultiLanguageUtils.getInstance(context).getCurrentLanguage(),
                                themeIndex)) {
                            new AppDialogBuilder(context)
                                    .setTitle(R.string.custom_tips)
                                    .setRightString(context.getString(R.string.device_chang_language))
                                    .setContent(context.getString(R.string.device_chang_language_content, DeviceUtils.getShowName(context, DeviceUtils.getThemeForDevice(themeDeviceBean.getThemeIndex()))))
                                    .onViewClickListener(new AppDialogBuilder.OnViewClickListener() {
                                        @Override
                                        public void onLeftClick() {
                                            bottomPopupDialog.dismiss();
                                        }

                                        @Override
                                        public void onRightClick() {
                                            bottomPopupDialog.dismiss();
                                            // Saves language setting 1 and applies it before all
                                            // activities are finished, so MainActivity starts
                                            // again under the new language.
                                            MultiLanguageUtils.getInstance(context).saveLanguage(1);
                                            I18NUtils.setApplicationLanguage(context);
                                            Intent intent = new Intent();
                                            intent.setClass(context, MainActivity.class);
                                            AppManager.getAppManager().finishAllActivity();
                                            DataUtils.clearData();
                                            // The theme is stored before ResetThemeEvent is
                                            // posted, so the new index is already saved when the
                                            // event goes out; this path does not call the
                                            // listener's change.
                                            DeviceUtils.saveTheme(themeDeviceBean.getThemeIndex());
                                            ResetThemeEvent resetThemeEvent = new ResetThemeEvent();
                                            EventBus.getDefault().post(resetThemeEvent);
                                            context.startActivity(intent);
                                        }
                                    })
                                    .build()
                                    .show();
                            return;
                        }

                        // Full-screen mode applies the choice at once, without a confirmation
                        // dialog.
                        if (fullScreen) {
                            DeviceUtils.saveTheme(themeDeviceBean.getThemeIndex());
                            bottomPopupDialog.dismiss();
                            themeChangeListener.change();
                            ResetThemeEvent resetThemeEvent = new ResetThemeEvent();
                            EventBus.getDefault().post(resetThemeEvent);
                            // For SC1 the whole activity stack is cleared and the /app/main route
                            // is opened again.
                            if (themeDeviceBean.getThemeIndex() == DeviceUtils.INDEX_SC1) {
                                AppManager.getAppManager().finishAllActivity();
                                ARouter.getInstance().build("/app/main").navigation();
                            }
                        } else {
                            new AppDialogBuilder(context)
                                    .setLeftString(R.string.mine_info_cancel)
                                    .setRightString(context.getString(R.string.custom_comfirme))
                                    .setTitle(R.string.custom_dialog_tips)
                                    .setContent(context.getString(R.string.device_chang_toast, DeviceUtils.getShowName(context, DeviceUtils.getThemeForDevice(themeDeviceBean.getThemeIndex()))))
                                    .onViewClickListener(new AppDialogBuilder.OnViewClickListener() {
                                        @Override
                                        public void onLeftClick() {

                                        }

                                        @Override
                                        public void onRightClick() {
                                            DeviceUtils.saveTheme(themeDeviceBean.getThemeIndex());
                                            bottomPopupDialog.dismiss();
                                            themeChangeListener.change();
                                            ResetThemeEvent resetThemeEvent = new ResetThemeEvent();
                                            EventBus.getDefault().post(resetThemeEvent);
                                            // When the chosen index equals 4, the activity stack
                                            // is cleared and /app/main is opened again, as in the
                                            // full-screen branch.
                                            if (themeDeviceBean.getThemeIndex() == 4) {
                                                AppManager.getAppManager().finishAllActivity();
                                                ARouter.getInstance().build("/app/main").navigation();
                                            }
                                        }
                                    })
                                    .build()
                                    .show();
                        }
                    }
                });
        // Back and outside taps are disabled, so a full-screen picker closes only through its own
        // buttons.
        if (fullScreen) {
            bottomPopupDialog.setCancelable(false);
            bottomPopupDialog.setCanceledOnTouchOutside(false);
            Window window = bottomPopupDialog.getWindow();
            window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
            setInit(window);
        } else {
            // Passes ratios 1 and 0.9 to BottomPopupDialog and pins the sheet to the bottom
            // centre.
            bottomPopupDialog.setWindowRatio(0, 0,
                    1F, 0.9f);
            bottomPopupDialog.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM);
        }
        bottomPopupDialog.show();
    }

    //适配器
    private class ItemChooseAdapter extends BaseAdapter {
        /**
         * Binds the ten rows; getView reads DEVICE_NAME and themeDeviceBeans by the same position,
         * so both must keep the same order and length.
         */
        private final Context c;

        public ItemChooseAdapter(Context c) {
            this.c = c;
        }

        @Override
        public int getCount() {
            return DEVICE_NAME.length;
        }

        @Override
        public Object getItem(int position) {
            return DEVICE_NAME[position];
        }

        @Override
        public long getItemId(int position) {
            // Ids are not used; the item click handler looks rows up by position.
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ThemeDeviceBean themeDeviceBean = themeDeviceBeans.get(position);
            ViewHolder viewHolder;
            if (convertView == null) {
                // Inflates with no parent and attachToParent false, because the ListView attaches
                // the row itself.
                DialogThemeItemLayoutBinding binding = DialogThemeItemLayoutBinding.inflate(LayoutInflater.from(c), null, false);
                convertView = binding.getRoot();
                viewHolder = new ViewHolder(binding);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            viewHolder.deviceImage.setImageResource(themeDeviceBean.getDeviceRes());
            // Compares against the outer selection field, which the local of the same name hides;
            // the matching row gets the bordered background, dark text and visible check image.
            if (themeDeviceBean.getThemeIndex() == DeviceThemeChangeDialog.this.themeDeviceBean.getThemeIndex()) {
                viewHolder.relativeLayout.setBackgroundResource(R.drawable.shape_rd10_white_border_da9a4e);
                viewHolder.textView.setTextColor(c.getColor(R.color.color_323150));
                viewHolder.imageView.setVisibility(View.VISIBLE);
            } else {
                viewHolder.relativeLayout.setBackgroundResource(R.drawable.shape_rd10_white_bg);
                viewHolder.textView.setTextColor(c.getColor(R.color.color_a4a9b6));
                viewHolder.imageView.setVisibility(View.GONE);
            }
            viewHolder.textView.setText(DEVICE_NAME[position]);
            return convertView;
        }
    }

    //ViewHolder
    private static class ViewHolder {
        /**
         * Holds the row's views so recycled rows skip another binding lookup.
         */
        RelativeLayout relativeLayout;
        ImageView imageView;
        TextView textView;
        ImageView deviceImage;

        public ViewHolder(DialogThemeItemLayoutBinding binding) {
            this.relativeLayout = binding.layoutL1;
            this.imageView = binding.imageRight;
            this.textView = binding.textOne;
            this.deviceImage = binding.ivLeft;
        }
    }

    //选项回调接口
    public interface ThemeChangeListener {
        /**
         * cancel follows the close button, change follows a saved theme outside the language path,
         * and search follows the search shortcut; each fires after the dialog is dismissed.
         */
        void cancel();

        void change();

        void search();
    }

}
