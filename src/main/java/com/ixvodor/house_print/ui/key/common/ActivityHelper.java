/*
 * Static helpers for a key-set screen. One part checks for a Bluetooth printer connection and,
 * when none is connected, offers a dialog that can launch a device search. The other part builds
 * and shows popup windows: a date-format list, tip bubbles, full-screen highlight guides and a
 * right-side action menu. Each popup method takes the caller's current PopupWindow or null, builds
 * and wires a new one only when it is null, returns it untouched if it is already showing, and
 * otherwise shows it and returns it. Callers are expected to keep the returned window and pass it
 * back, so each popup is inflated once. The two highlight guides also clear a CacheUtils flag
 * after showing.
 */
package com.ixvodor.house_print.ui.key.common;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.activity.result.ActivityResultLauncher;

import com.company.base_library.application.BaseApplication;
import com.company.base_library.utils.ConvertUtils;
import com.company.base_library.utils.ResUtils;
import com.ixvodor.connect_library.base.ConnectionApplication;
import com.ixvodor.connect_library.utils.DeviceUtils;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.databinding.LayoutDateFormatPopBinding;
import com.ixvodor.house_print.databinding.LayoutKeyS1pActionRightMenuBinding;
import com.ixvodor.house_print.databinding.LayoutKeySetAddTemplateTipsBinding;
import com.ixvodor.house_print.databinding.LayoutKeySetDateHighLightBinding;
import com.ixvodor.house_print.databinding.LayoutKeySetFormatUnUpdateTipsBinding;
import com.ixvodor.house_print.databinding.LayoutKeySetHomeHighLightBinding;
import com.ixvodor.house_print.databinding.LayoutKeySetTimeActionRightMenuBinding;
import com.ixvodor.house_print.databinding.LayoutKeySetUnUpdateTipsBinding;
import com.ixvodor.house_print.databinding.LayoutKeySetUpdateTemplateTipsBinding;
import com.ixvodor.house_print.editor.label.utils.ViewUtils;
import com.ixvodor.house_print.ui.key.bean.HighLightInfo;
import com.ixvodor.house_print.ui.key.date.DateFormatArrayAdapter;
import com.ixvodor.house_print.widget.base_widget.ui.devie.DeviceSearchActivity;
import com.ixvodor.house_print.widget.base_widget.widget.dialog.DialogUtils;
import com.ixvodor.utils_lib.CacheUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds no fields. All popup state lives in the PopupWindow instances that callers store and pass
 * back in.
 */
public class ActivityHelper {

    /**
     * Convenience overload that always passes resetS1S = true to the device search screen.
     */
    public static boolean isConnectAndSearch(Context context, ArrayList<String> preSearch, ActivityResultLauncher<Intent> resultLauncher) {
        return isConnectAndSearch(context, true, preSearch, resultLauncher);
    }

    /**
     * Chooses search settings from the device theme. With the S1P theme it passes an empty
     * pre-search list and resetS1S = false. Otherwise it passes ["S2"] and resetS1S = true.
     */
    public static boolean isConnectAndSearchKeySet(Context context, ActivityResultLauncher<Intent> resultLauncher) {
        boolean s1pTheme = DeviceUtils.checkS1PThemeForDevice(context);
        ArrayList<String> list = new ArrayList<>();
        if (!s1pTheme) {
            list.add("S2");
        }
        return isConnectAndSearch(context, !s1pTheme, list, resultLauncher);
    }

    /**
     * Returns true only when the application reports a connection and also holds a non-null
     * Bluetooth device. Otherwise it shows the dialog and returns false at once, without waiting
     * for the user to answer. The cast requires the running Application to be a
     * ConnectionApplication; any other type throws ClassCastException.
     */
    public static boolean isConnectAndSearch(Context context, boolean resetS1S, ArrayList<String> preSearchName, ActivityResultLauncher<Intent> resultLauncher) {
        ConnectionApplication application = (ConnectionApplication) BaseApplication.get();
        if (!application.isDeviceIsConnect()
                || application.getBluetoothDevice() == null) {
            DialogUtils.showTipsCommonDialog(context, ResUtils.getString(R.string.custom_tips)
                    , ResUtils.getString(R.string.printer_error_no_conenct)
                    , ResUtils.getString(R.string.mine_info_cancel)
                    , ResUtils.getString(R.string.main_go_connect), null, view -> {
                        // Runs only when the user taps the go-connect button. The search activity
                        // is started through the caller's launcher, so its result reaches the
                        // caller's registered callback rather than this helper.
                        Intent intent = new Intent(context, DeviceSearchActivity.class);
                        intent.putExtra("auto_search", false);
                        intent.putExtra("s1s_search", resetS1S);
                        intent.putStringArrayListExtra("pre_search", preSearchName);
                        resultLauncher.launch(intent);
                    }
            );
            return false;
        }
        return true;
    }

    /**
     * The adapter is attached only when the popup is first built. On later calls with an existing
     * window, the adapter argument has no effect.
     */
    public static PopupWindow showFormatPop(Activity activity,
                                            View parent,
                                            PopupWindow mPopupWindow,
                                            DateFormatArrayAdapter adapter) {
        if (mPopupWindow == null) {
            LayoutDateFormatPopBinding binding = LayoutDateFormatPopBinding.inflate(LayoutInflater.from(activity), null, false);
            mPopupWindow = new PopupWindow(binding.getRoot(), ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            mPopupWindow.setOutsideTouchable(true);
            binding.LayoutDateFormatPopList.setAdapter(adapter);
        }
        // Shown or not, the same instance goes back to the caller, so repeated taps never stack a
        // second popup.
        if (mPopupWindow.isShowing())
            return mPopupWindow;
        ViewUtils.screenWidth(activity);
        int[] location = new int[2];
        parent.getLocationOnScreen(location);
        ConvertUtils.dp2px(5);
        // Drops the list below the parent with its left edges aligned and a 20dp vertical gap.
        mPopupWindow.showAsDropDown(parent, 0, ConvertUtils.dp2px(20));
        return mPopupWindow;
    }

    /**
     * Full-screen tip overlay. The close button dismisses the overlay and then runs the callback.
     * A tap elsewhere on the overlay dismisses it without running the callback.
     */
    public static PopupWindow showKeySetFormatPop(Activity activity,
                                                  PopupWindow mPopupWindow,
                                                  Runnable runnable) {
        boolean postShow = false;
        View decorView = activity.getWindow().getDecorView();
        // postShow records that the window was created in this call, which decides below whether
        // showing is deferred.
        if (mPopupWindow == null) {
            postShow = true;
            LayoutKeySetFormatUnUpdateTipsBinding binding = LayoutKeySetFormatUnUpdateTipsBinding.inflate(LayoutInflater.from(activity), null, false);
            PopupWindow popupWindow = new PopupWindow(binding.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            popupWindow.setOutsideTouchable(true);
            binding.KeySetUnUpdateTipsClose.setOnClickListener(view -> {
                popupWindow.dismiss();
                if (runnable != null) {
                    runnable.run();
                }
            });
            // A tap on the close button is handled by that button's own listener, so the root
            // listener only catches taps on the rest of the overlay.
            binding.getRoot().setOnClickListener(view -> popupWindow.dismiss());
            mPopupWindow = popupWindow;
        }
        if (mPopupWindow.isShowing())
            return mPopupWindow;
        // A newly built window is shown 200 ms later through the decor view's message queue. A
        // reused window is shown immediately. In both cases the window is returned before it is on
        // screen, so isShowing() stays false until the delay runs out.
        if (postShow) {
            PopupWindow finalMPopupWindow = mPopupWindow;
            decorView.postDelayed(() -> {
                finalMPopupWindow.showAtLocation(decorView, Gravity.CENTER, 0, 0);
            }, 200);
        } else {
            mPopupWindow.showAtLocation(decorView, Gravity.CENTER, 0, 0);
        }
        return mPopupWindow;
    }

    /**
     * Guide that highlights the anchors in list. It reads entries 0, 2 and 3, so list needs at
     * least four items, or get() throws IndexOutOfBoundsException; entry 1 is read here only by
     * addHighLightView. The method does not check the KEY_SET_BTN_LIGHT flag itself, so the caller
     * decides whether to show the guide, and this method clears the flag afterwards.
     */
    public static PopupWindow showKeySetHomeDateHighPop(Activity activity, PopupWindow mPopupWindow, List<HighLightInfo> list, Runnable runnable) {
        // A window cannot be shown over a finishing or destroyed activity, so the caller's window
        // comes back unchanged, still null if none was built.
        if (activity.isFinishing() || activity.isDestroyed())
            return mPopupWindow;
        if (mPopupWindow == null) {
            LayoutKeySetDateHighLightBinding binding = LayoutKeySetDateHighLightBinding.inflate(LayoutInflater.from(activity));
            binding.KeySetHomeLight.addHighLightView(list);
            int[] location = new int[2];
            // The fourth argument makes the popup focusable, so it takes key and touch focus while
            // it is up.
            PopupWindow popupWindow = new PopupWindow(binding.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
            // Anchor positions are read now, when the guide is built. The label positions are set
            // in posted tasks, after the overlay has been laid out and its own screen position and
            // the labels' measured sizes are known.
            View anchorView = list.get(0).getAnchorView();
            if (anchorView != null) {
                int[] anchorLocation = new int[2];
                anchorView.getLocationOnScreen(anchorLocation);
                binding.KeySetHomeThree.post(() -> {
                    binding.KeySetHomeLight.getLocationOnScreen(location);
                    // Puts the label just under anchor 0 and pulls it up by 10dp. The anchor's
                    // screen y minus the overlay's screen y gives a y inside the overlay. Example:
                    // anchor at y 300, overlay at y 0, anchor height 40, 10dp = 30px at density 3,
                    // so y = 300 + 40 - 30 = 310.
                    float y = anchorLocation[1] - location[1] + anchorView.getMeasuredHeight() - ConvertUtils.dp2px(10);
                    binding.KeySetHomeThree.setY(y);
                });
            }
            View secondAnchorView = list.get(2).getAnchorView();
            if (secondAnchorView != null) {
                int[] anchorLocation = new int[2];
                secondAnchorView.getLocationOnScreen(anchorLocation);
                binding.KeySetHomeTwo.post(() -> {
                    binding.KeySetHomeLight.getLocationOnScreen(location);
                    // Same scheme for anchor 2, with an 18dp pull-up instead of 10dp.
                    float y = anchorLocation[1] - location[1] + secondAnchorView.getMeasuredHeight() - ConvertUtils.dp2px(18);
                    binding.KeySetHomeTwo.setY(y);
                });
            }
            View thirdAnchorView = list.get(3).getAnchorView();
            if (thirdAnchorView != null) {
                int[] anchorLocation = new int[2];
                thirdAnchorView.getLocationOnScreen(anchorLocation);
                binding.KeySetHomeOne.post(() -> {
                    binding.KeySetHomeLight.getLocationOnScreen(location);
                    // Places the label above anchor 3 by subtracting its own measured height, then
                    // moves it down 24dp so it overlaps the anchor's top edge.
                    float y = anchorLocation[1] - location[1] - binding.KeySetHomeOne.getMeasuredHeight() + ConvertUtils.dp2px(24);
                    binding.KeySetHomeOne.setY(y);
                });
                // KeySetHomeFour uses the same anchor 3 and the same formula, so its y differs
                // from KeySetHomeOne's only by their heights.
                binding.KeySetHomeFour.post(() -> {
                    binding.KeySetHomeLight.getLocationOnScreen(location);
                    float y = anchorLocation[1] - location[1] - binding.KeySetHomeFour.getMeasuredHeight() + ConvertUtils.dp2px(24);
                    binding.KeySetHomeFour.setY(y);
                });
            }
            // The callback runs before dismiss() here. The other tip popups in this class dismiss
            // first and run the callback afterwards.
            binding.KeySetHomeKnow.setOnClickListener(view -> {
                if (runnable != null) {
                    runnable.run();
                }
                popupWindow.dismiss();
            });
            // Outside touches do not dismiss the guide. The transparent drawable keeps the window
            // free of any visible background frame.
            popupWindow.setOutsideTouchable(false);
            popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            mPopupWindow = popupWindow;
        }
        if (mPopupWindow.isShowing())
            return mPopupWindow;
        mPopupWindow.showAtLocation(activity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        // Written only after showAtLocation, so the flag stays unchanged when the activity is
        // finishing or the popup is already showing.
        CacheUtils.KEY_SET_BTN_LIGHT.putValue(false, activity);
        return mPopupWindow;
    }

    /**
     * One-time home guide. It is skipped while KEY_SET_HOME_LIGHT reads false and sets the flag to
     * false once shown, so after the first show every later call returns the caller's window
     * unshown. It reads list entries 0, 1 and 4, so list needs at least five items.
     */
    public static PopupWindow showKeySetHomeHighPop(Activity activity, PopupWindow mPopupWindow, List<HighLightInfo> list) {
        if (!CacheUtils.KEY_SET_HOME_LIGHT.getValue(activity))
            return mPopupWindow;
        if (activity.isFinishing() || activity.isDestroyed())
            return mPopupWindow;
        if (mPopupWindow == null) {
            LayoutKeySetHomeHighLightBinding binding = LayoutKeySetHomeHighLightBinding.inflate(LayoutInflater.from(activity));
            binding.KeySetHomeLight.addHighLightView(list);
            int[] location = new int[2];
            PopupWindow popupWindow = new PopupWindow(binding.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
            View anchorView = list.get(0).getAnchorView();
            if (anchorView != null) {
                int[] anchorLocation = new int[2];
                anchorView.getLocationOnScreen(anchorLocation);
                binding.KeySetHomeHelp.post(() -> {
                    binding.KeySetHomeLight.getLocationOnScreen(location);
                    // Help label sits under anchor 0 and is pulled up by 10dp, in overlay-relative
                    // coordinates.
                    float y = anchorLocation[1] - location[1] + anchorView.getMeasuredHeight() - ConvertUtils.dp2px(10);
                    binding.KeySetHomeHelp.setY(y);
                });
            }
            View secondAnchorView = list.get(1).getAnchorView();
            if (secondAnchorView != null) {
                int[] anchorLocation = new int[2];
                secondAnchorView.getLocationOnScreen(anchorLocation);
                binding.KeySetHomeTime.post(() -> {
                    binding.KeySetHomeLight.getLocationOnScreen(location);
                    // Time label sits fully above anchor 1, with a 2dp gap between its bottom and
                    // the anchor's top.
                    float y = anchorLocation[1] - location[1] - binding.KeySetHomeTime.getMeasuredHeight() - ConvertUtils.dp2px(2);
                    binding.KeySetHomeTime.setY(y);
                });
            }

            View fifthAnchorView = list.get(4).getAnchorView();
            if (fifthAnchorView != null) {
                int[] anchorLocation = new int[2];
                fifthAnchorView.getLocationOnScreen(anchorLocation);
                binding.KeySetHomeGo.post(() -> {
                    binding.KeySetHomeLight.getLocationOnScreen(location);
                    // Centres the Go label horizontally on anchor 4. Example: anchor at x 100 and
                    // 200px wide, label 80px wide, so x = 100 + 100 - 40 = 160. x uses the
                    // anchor's screen x directly, while y is made relative to the overlay's screen
                    // y.
                    float x = anchorLocation[0] + fifthAnchorView.getMeasuredWidth() / 2f - binding.KeySetHomeGo.getMeasuredWidth() / 2f;
                    float y = anchorLocation[1] - location[1] - binding.KeySetHomeGo.getMeasuredHeight() - ConvertUtils.dp2px(4);
                    binding.KeySetHomeGo.setX(x);
                    binding.KeySetHomeGo.setY(y);
                    // The Know button is placed 79dp below the bottom of anchor 4, in the same
                    // posted task, so it moves together with the Go label.
                    binding.KeySetHomeKnow.setY(anchorLocation[1] - location[1] + fifthAnchorView.getMeasuredHeight() + ConvertUtils.dp2px(79));
                });
            }

            // In this guide the Know button only dismisses the window; there is no callback.
            binding.KeySetHomeKnow.setOnClickListener(view -> popupWindow.dismiss());
            popupWindow.setOutsideTouchable(false);
            popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            mPopupWindow = popupWindow;
        }
        if (mPopupWindow.isShowing())
            return mPopupWindow;
        mPopupWindow.showAtLocation(activity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        CacheUtils.KEY_SET_HOME_LIGHT.putValue(false, activity);
        return mPopupWindow;
    }

    /**
     * Small bubble under parent, raised 10dp so it overlaps the parent's bottom. The close button
     * dismisses it and then runs runnable. An outside tap dismisses it without running runnable.
     */
    public static PopupWindow showNewTemplatePop(Activity activity,
                                                 View parent,
                                                 PopupWindow mPopupWindow,
                                                 Runnable runnable) {
        if (mPopupWindow == null) {
            LayoutKeySetAddTemplateTipsBinding binding = LayoutKeySetAddTemplateTipsBinding.inflate(LayoutInflater.from(activity), null, false);
            PopupWindow popupWindow = new PopupWindow(binding.getRoot(), ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            popupWindow.setOutsideTouchable(true);
            binding.KeySetAddTemplateTipsClose.setOnClickListener(view -> {
                popupWindow.dismiss();
                if (runnable != null) {
                    runnable.run();
                }
            });
            mPopupWindow = popupWindow;
        }
        if (mPopupWindow.isShowing())
            return mPopupWindow;
        mPopupWindow.showAsDropDown(parent, 0, -ConvertUtils.dp2px(10));
        return mPopupWindow;
    }

    /**
     * The three flags are applied only when the menu is first built. limitContent hides the A-sort
     * row, kitchenTime hides the Z-sort row, and defaultLimitContent hides the reset row. Later
     * calls with different flags reuse the menu as it was first built.
     */
    public static PopupWindow showRightMenuPop(Activity activity, View moreBtn, View root,
                                               PopupWindow mPopupWindow,
                                               boolean limitContent, boolean kitchenTime, boolean defaultLimitContent,
                                               Runnable customSort,
                                               Runnable aSortRunnable,
                                               Runnable zSortRunnable,
                                               Runnable customReSet) {
        if (mPopupWindow == null) {
            LayoutKeySetTimeActionRightMenuBinding binding = LayoutKeySetTimeActionRightMenuBinding.inflate(LayoutInflater.from(activity), null, false);
            PopupWindow popupWindow = new PopupWindow(binding.getRoot(), ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            popupWindow.setOutsideTouchable(true);
            if (limitContent) {
                binding.keySetTimeMenuCustomASort.setVisibility(View.GONE);
                binding.keySetTimeMenuCustomASortLine.setVisibility(View.GONE);
            }
            if (kitchenTime) {
                binding.keySetTimeMenuCustomZSort.setVisibility(View.GONE);
                binding.keySetTimeMenuCustomZSortLine.setVisibility(View.GONE);
            }
            if (defaultLimitContent) {
                binding.keySetTimeMenuCustomReset.setVisibility(View.GONE);
            }
            binding.keySetTimeMenuCustomSort.setOnClickListener(view -> {
                popupWindow.dismiss();
                // root must contain both ids, or findViewById returns null and the call throws.
                // The swap hides keySetTimeRightLayout and shows keySetTimeRightComplete before
                // customSort runs.
                root.findViewById(R.id.keySetTimeRightLayout).setVisibility(View.GONE);
                root.findViewById(R.id.keySetTimeRightComplete).setVisibility(View.VISIBLE);
                if (customSort != null)
                    customSort.run();
            });
            binding.keySetTimeMenuCustomASort.setOnClickListener(view -> {
                popupWindow.dismiss();
                if (aSortRunnable != null)
                    aSortRunnable.run();
            });
            binding.keySetTimeMenuCustomZSort.setOnClickListener(view -> {
                popupWindow.dismiss();
                if (zSortRunnable != null)
                    zSortRunnable.run();
            });
            binding.keySetTimeMenuCustomReset.setOnClickListener(view -> {
                popupWindow.dismiss();
                // The menu closes first, then a confirm dialog opens. customReSet runs only from
                // the confirm button; the cancel button is given no action.
                DialogUtils.showTipsCommonDialog(activity, ResUtils.getString(R.string.custom_tips)
                        , ResUtils.getString(R.string.tips_key_re_set)
                        , ResUtils.getString(R.string.mine_info_cancel)
                        , ResUtils.getString(R.string.mine_info_sure)
                        , null
                        , v -> {
                            if (customReSet != null) {
                                customReSet.run();
                            }
                        });
            });
            mPopupWindow = popupWindow;
        }
        if (mPopupWindow.isShowing())
            return mPopupWindow;
        float screenWidth = ViewUtils.screenWidth(activity);
        int[] location = new int[2];
        moreBtn.getLocationOnScreen(location);
        // Horizontal offset for the drop-down. Example: screen 1080px wide, button at x 960, 25dp
        // = 75px at density 3, so left = 1080 - 960 + 75 = 195. The menu is then shifted 195px to
        // the left of the button's left edge and raised 10dp.
        float left = screenWidth - location[0] + ConvertUtils.dp2px(25);
        mPopupWindow.showAsDropDown(moreBtn, (int) -left, -ConvertUtils.dp2px(10));
        return mPopupWindow;
    }

    /**
     * Same behaviour and positioning as showRightMenuPop, but it inflates the S1P menu layout,
     * which exposes the same view ids.
     */
    public static PopupWindow showS1pRightMenuPop(Activity activity, View moreBtn, View root,
                                                  PopupWindow mPopupWindow,
                                                  boolean limitContent, boolean kitchenTime, boolean defaultLimitContent,
                                                  Runnable customSort,
                                                  Runnable aSortRunnable,
                                                  Runnable zSortRunnable,
                                                  Runnable customReSet) {
        if (mPopupWindow == null) {
            LayoutKeyS1pActionRightMenuBinding binding = LayoutKeyS1pActionRightMenuBinding.inflate(LayoutInflater.from(activity), null, false);
            PopupWindow popupWindow = new PopupWindow(binding.getRoot(), ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            popupWindow.setOutsideTouchable(true);
            if (limitContent) {
                binding.keySetTimeMenuCustomASort.setVisibility(View.GONE);
                binding.keySetTimeMenuCustomASortLine.setVisibility(View.GONE);
            }
            if (kitchenTime) {
                binding.keySetTimeMenuCustomZSort.setVisibility(View.GONE);
                binding.keySetTimeMenuCustomZSortLine.setVisibility(View.GONE);
            }
            if (defaultLimitContent) {
                binding.keySetTimeMenuCustomReset.setVisibility(View.GONE);
            }
            binding.keySetTimeMenuCustomSort.setOnClickListener(view -> {
                popupWindow.dismiss();
                root.findViewById(R.id.keySetTimeRightLayout).setVisibility(View.GONE);
                root.findViewById(R.id.keySetTimeRightComplete).setVisibility(View.VISIBLE);
                if (customSort != null)
                    customSort.run();
            });
            binding.keySetTimeMenuCustomASort.setOnClickListener(view -> {
                popupWindow.dismiss();
                if (aSortRunnable != null)
                    aSortRunnable.run();
            });
            binding.keySetTimeMenuCustomZSort.setOnClickListener(view -> {
                popupWindow.dismiss();
                if (zSortRunnable != null)
                    zSortRunnable.run();
            });
            binding.keySetTimeMenuCustomReset.setOnClickListener(view -> {
                popupWindow.dismiss();
                DialogUtils.showTipsCommonDialog(activity, ResUtils.getString(R.string.custom_tips)
                        , ResUtils.getString(R.string.tips_key_re_set)
                        , ResUtils.getString(R.string.mine_info_cancel)
                        , ResUtils.getString(R.string.mine_info_sure)
                        , null
                        , v -> {
                            if (customReSet != null) {
                                customReSet.run();
                            }
                        });
            });
            mPopupWindow = popupWindow;
        }
        if (mPopupWindow.isShowing())
            return mPopupWindow;
        float screenWidth = ViewUtils.screenWidth(activity);
        int[] location = new int[2];
        moreBtn.getLocationOnScreen(location);
        float left = screenWidth - location[0] + ConvertUtils.dp2px(25);
        mPopupWindow.showAsDropDown(moreBtn, (int) -left, -ConvertUtils.dp2px(10));
        return mPopupWindow;
    }

    /**
     * Full-screen tip with three choices. Each button dismisses the tip and then runs its own
     * callback: keySetTimeMenuCustomSort runs customReSet, ASort runs aSortRunnable and ZSort runs
     * zSortRunnable. Outside touches do not dismiss it.
     */
    public static PopupWindow showTemplateGapTipsPop(Activity activity, View parent, PopupWindow mPopupWindow,
                                                     Runnable customReSet,
                                                     Runnable aSortRunnable,
                                                     Runnable zSortRunnable) {
        if (mPopupWindow == null) {
            LayoutKeySetUpdateTemplateTipsBinding binding = LayoutKeySetUpdateTemplateTipsBinding.inflate(LayoutInflater.from(activity), null, false);
            PopupWindow popupWindow = new PopupWindow(binding.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            popupWindow.setOutsideTouchable(false);
            binding.keySetTimeMenuCustomSort.setOnClickListener(view -> {
                popupWindow.dismiss();
                if (customReSet != null) {
                    customReSet.run();
                }
            });
            binding.keySetTimeMenuCustomASort.setOnClickListener(view -> {
                popupWindow.dismiss();
                if (aSortRunnable != null)
                    aSortRunnable.run();
            });
            binding.keySetTimeMenuCustomZSort.setOnClickListener(view -> {
                popupWindow.dismiss();
                if (zSortRunnable != null)
                    zSortRunnable.run();
            });
            mPopupWindow = popupWindow;
        }
        // The activity window is dimmed to 30% alpha on every call, before the isShowing check, so
        // a call made while the tip is showing still re-applies the dim.
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        params.alpha = 0.3f;
        activity.getWindow().setAttributes(params);
        // Each call replaces the dismiss listener. Whichever listener is current restores full
        // alpha on the same LayoutParams object when the tip closes.
        mPopupWindow.setOnDismissListener(() -> {
            params.alpha = 1f;
            activity.getWindow().setAttributes(params);
        });
        if (mPopupWindow.isShowing())
            return mPopupWindow;
        mPopupWindow.showAtLocation(parent, Gravity.CENTER, 0, 0);
        return mPopupWindow;
    }


    /**
     * Small tip placed near root. Only the close button or an outside tap dismisses it.
     */
    @SuppressLint("ClickableViewAccessibility")
    public static PopupWindow showUnUpdateTipsPop(Activity activity, View root, PopupWindow mPopupWindow) {
        // Returns without building or showing anything when the activity is finishing or
        // destroyed, so the result may still be null.
        if (activity.isFinishing() || activity.isDestroyed())
            return mPopupWindow;
        if (mPopupWindow == null) {
            LayoutKeySetUnUpdateTipsBinding binding = LayoutKeySetUnUpdateTipsBinding.inflate(LayoutInflater.from(activity), null, false);
            PopupWindow popupWindow = new PopupWindow(binding.getRoot(), ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            popupWindow.setOutsideTouchable(true);
            binding.KeySetUnUpdateTipsClose.setOnClickListener(view -> popupWindow.dismiss());
            mPopupWindow = popupWindow;
        }
        if (mPopupWindow.isShowing())
            return mPopupWindow;
        View contentView = mPopupWindow.getContentView();
        // The window is not attached yet, so its size is unknown. Measuring with UNSPECIFIED specs
        // gives the content's natural width and height for the placement maths below.
        contentView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int popupWidth = contentView.getMeasuredWidth();
        int popupHeight = contentView.getMeasuredHeight();

        // Get the location of the anchor view
        int[] location = new int[2];
        root.getLocationOnScreen(location);
        int anchorLeft = location[0];
        int anchorTop = location[1];
        // Calculate the x and y position of the popup window
        int x = anchorLeft + (root.getWidth() - popupWidth);
        // By default the tip's right edge lines up with root's right edge and its bottom edge
        // touches root's top.
        int y = anchorTop - popupHeight;
        // When the tip would start above the screen top, it moves below root instead. Example:
        // root at (40, 100), 600px wide and 80px tall, tip 300x150. Then x = 40 + 300 = 340, y =
        // 100 - 150 = -50, which is below 0, so y becomes 100 + 80 = 180.
        if (y < 0) {
            y = anchorTop + root.getHeight();
        }

        // Show the popup window
        mPopupWindow.showAtLocation(root, Gravity.NO_GRAVITY, x, y);
        return mPopupWindow;
    }
}
