/*
 * Hosts a bottom tab bar that swaps five fragments inside one content container. The fragments are
 * kept in mFragmentList, and each list index doubles as the fragment-manager tag. A tab click
 * gives a short vibration, and changeCheckBoxState maps the radio id to an index.
 * commitAllowingStateLoss then hides every tagged fragment and shows or adds the target, applies
 * the change at once and asks the shown fragment to recheck its first load. initData must fill the
 * list in index order before the first commit. The view model's icon list restyles the bottom
 * buttons, and onItemClick from the home screen jumps to the material tab with a page index.
 */
package com.ixvodor.house_print.ui;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.company.base_library.base.activity.BaseBindingActivity;
import com.company.base_library.utils.DensityUtils;
import com.company.base_library.utils.StatusBarColor;
import com.jaeger.library.StatusBarUtil;
import com.ixvodor.connect_library.utils.DeviceUtils;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.databinding.ActivityMainBinding;
import com.ixvodor.house_print.http.factory.AppMainFactory;
import com.ixvodor.house_print.ui.accept.AcceptFragment;
import com.ixvodor.house_print.ui.home.Home2InchFragment;
import com.ixvodor.house_print.ui.home.HomeMakeFragment;
import com.ixvodor.house_print.ui.home.listener.IHomeItemListener;
import com.ixvodor.house_print.ui.material.fragment.MaterialFragment;
import com.ixvodor.house_print.ui.mine.MineFragment;
import com.ixvodor.house_print.ui.mine.model.MainViewModel;
import com.ixvodor.house_print.widget.base_widget.bean.HomeIconBean;
import com.ixvodor.house_print.widget.base_widget.ui.history.TwoInchHistoryListFragment;
import com.ixvodor.utils_lib.SelectorUtil;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/app/main")
public class MainActivity extends BaseBindingActivity<ActivityMainBinding, MainViewModel> implements IHomeItemListener {

    /**
     * Index is the tab position and also the fragment tag: 0 home, 1 material, 2 history, 3 mine,
     * 4 accept.
     * The order must match changeCheckBoxState, hideAllFragment and the "1" lookup in onItemClick.
     */
    private final List<Fragment> mFragmentList = new ArrayList<>();
    /**
     * Same instance as list index 1, so onItemClick can set its arguments directly.
     */
    private MaterialFragment materialFragment;
    /**
     * Written on each commit and read right after to pick the animation direction.
     */
    private int currentIndex = 0;

    /**
     * Corner 0 hides the badge and clears its bitmap, 1 shows the hot badge and 2 the new badge.
     * Any other value leaves the badge as it was. Both state icons are then loaded from the
     * network, and the callback installs the resulting drawable as the button's top icon.
     */
    private void changeBottomIcon(HomeIconBean item, RadioButton stateButton, ImageView corner) {
        if (item.getCorner() == 0) {
            corner.setVisibility(View.GONE);
            corner.setImageBitmap(null);
        } else if (item.getCorner() == 1) {
            corner.setVisibility(View.VISIBLE);
            corner.setBackgroundResource(R.mipmap.ic_hot);
        } else if (item.getCorner() == 2) {
            corner.setVisibility(View.VISIBLE);
            corner.setBackgroundResource(R.mipmap.ic_new);
        }
        SelectorUtil.addSelectorFromNet(item.getUnselectedIcon(), item.getSelectedIcon(), new SelectorUtil.ILoadDrawable() {
            @Override
            public void load(Drawable drawable) {
                // setCompoundDrawables draws using the drawable's own bounds, so without this 22dp
                // by 20dp box the icon would have no size.
                drawable.setBounds(0, 0,
                        (int) DensityUtils.dip2px(getApplicationContext(), 22),
                        (int) DensityUtils.dip2px(getApplicationContext(), 20));
                stateButton.setCompoundDrawables(null, drawable, null, null);
            }
        });
    }

    /**
     * The radio buttons do not follow list order: source opens index 1, history index 2 and take
     * (the accept tab) index 4. An id with no branch switches no fragment and only moves the
     * checked button.
     */
    private void changeCheckBoxState(int currentId) {
        if (currentId == R.id.radio_home) {
            commitAllowingStateLoss(0);
        } else if (currentId == R.id.radio_history) {
            commitAllowingStateLoss(2);
        } else if (currentId == R.id.radio_source) {
            commitAllowingStateLoss(1);
        } else if (currentId == R.id.radio_mine) {
            commitAllowingStateLoss(3);
        } else if (currentId == R.id.radio_take) {
            commitAllowingStateLoss(4);
        }
        // Runs for every id, including ones with no branch above, so the radio group always
        // reflects the requested button.
        binding.layoutBottom.check(currentId);
    }

    /**
     * Index 0 uses the slide_left_in enter set and every other index the mirrored set, so going
     * back to home animates the opposite way.
     */
    private void commitAllowingStateLoss(int index) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        currentIndex = index;
        if (currentIndex == 0) {
            ft.setCustomAnimations(R.anim.slide_left_in, R.anim.slide_right_out, R.anim.slide_right_in, R.anim.slide_left_out);
        } else {
            ft.setCustomAnimations(R.anim.slide_right_in, R.anim.slide_left_out, R.anim.slide_left_in, R.anim.slide_right_out);
        }
        // Everything is hidden first so that, once the target is shown, it is the only visible
        // tab.
        hideAllFragment(ft);
        // A fragment the manager already holds under this tag is reused before falling back to the
        // list instance.
        Fragment currentFragment = getSupportFragmentManager().findFragmentByTag("" + index);
        if (currentFragment != null) {
            ft.show(currentFragment);
        } else {
            currentFragment = mFragmentList.get(index);
            // Adding an instance that is already added throws, so an added one is only shown.
            if (!currentFragment.isAdded()) {
                ft.add(R.id.layout_content, currentFragment, "" + index);
            } else {
                ft.show(currentFragment);
            }
        }
        ft.commitAllowingStateLoss();
        // Forces the commit to apply now, so the fragment is attached before its first-load check
        // below runs.
        getSupportFragmentManager().executePendingTransactions();
        // TwoInchHistoryListFragment has no branch here, so the history tab gets no recheck.
        if (currentFragment instanceof MaterialFragment) {
            ((MaterialFragment) currentFragment).checkFirstLoadErrorByNetwork();
        } else if (currentFragment instanceof HomeMakeFragment) {
            ((HomeMakeFragment) currentFragment).checkFirstLoadErrorByNetwork();
        } else if (currentFragment instanceof AcceptFragment) {
            ((AcceptFragment) currentFragment).checkFirstLoadErrorByNetwork();
        } else if (currentFragment instanceof MineFragment) {
            ((MineFragment) currentFragment).checkFirstLoadErrorByNetwork();
        } else if (currentFragment instanceof Home2InchFragment) {
            ((Home2InchFragment) currentFragment).checkFirstLoadErrorByNetwork();
        }
    }

    /**
     * Covers tags "0" to "4" for the five list entries; tags not yet added return null and are
     * skipped.
     */
    private void hideAllFragment(FragmentTransaction transaction) {
        for (int i = 0; i < mFragmentList.size(); i++) {
            Fragment f = getSupportFragmentManager().findFragmentByTag("" + i);
            if (f != null) {
                transaction.hide(f);
            }
        }
    }

    /**
     * Despite the name, this only vibrates for 15 ms on each tab tap.
     */
    private void initBeepSound() {
        Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        vibrator.vibrate(15);
    }

    @Override
    public void initData() {
        ARouter.init(getApplication());
        // Index 0 is HomeMakeFragment for the DEVICE_THEME_YUANQI theme and Home2InchFragment for
        // any other theme.
        mFragmentList.add(DeviceUtils.getDeviceForTheme(this) == DeviceUtils.DEVICE_THEME_YUANQI ? new HomeMakeFragment() : new Home2InchFragment());
        // True when the theme string is "THEME_ICE" or checkS2OrS1pThemeForDevice passes; it is
        // handed to the material fragment.
        boolean showNewIcon = DeviceUtils.getThemeForDevice(MainActivity.this).equals("THEME_ICE") || DeviceUtils.checkS2OrS1pThemeForDevice(this);
        materialFragment = MaterialFragment.getInstance(0, showNewIcon);
        mFragmentList.add(materialFragment);
        mFragmentList.add(TwoInchHistoryListFragment.newInstance(0, false));
        mFragmentList.add(new MineFragment());
        mFragmentList.add(new AcceptFragment());
        // The home button is checked before commit(0) adds the home fragment under tag "0".
        binding.layoutBottom.check(R.id.radio_home);
        commitAllowingStateLoss(0);
        StatusBarUtil.setTransparentForImageViewInFragment(this, null);
        StatusBarColor.setStatusTextColor(true, this);
        // Its result arrives through viewModel.icon, which initViewObservable observes.
        viewModel.loadHomeIcon();
    }

    @Override
    public void initViewObservable() {
        // The listeners sit on the surrounding layouts, not the radio buttons, and each one passes
        // its radio id to changeCheckBoxState.
        binding.layoutHome.setOnClickListener(view -> {
            initBeepSound();
            changeCheckBoxState(R.id.radio_home);
        });
        binding.layoutAccept.setOnClickListener(view -> {
            initBeepSound();
            changeCheckBoxState(R.id.radio_take);
        });
        binding.layoutHistory.setOnClickListener(view -> {
            initBeepSound();
            changeCheckBoxState(R.id.radio_history);
        });
        binding.layoutSource.setOnClickListener(view -> {
            initBeepSound();
            changeCheckBoxState(R.id.radio_source);
        });
        binding.layoutMine.setOnClickListener(view -> {
            initBeepSound();
            changeCheckBoxState(R.id.radio_mine);
        });
        // Func codes 15 to 19 map to home, history, take, source and mine; any other code is
        // ignored. If a code appears twice, the later item restyles the button last.
        viewModel.icon.observe(this, bean -> {
            for (HomeIconBean item : bean) {
                if (item.getFunc() == 15) {
                    changeBottomIcon(item, binding.radioHome, binding.imageHome);
                }
                if (item.getFunc() == 16) {
                    changeBottomIcon(item, binding.radioHistory, binding.imageHistory);
                }
                if (item.getFunc() == 17) {
                    changeBottomIcon(item, binding.radioTake, binding.imageTake);
                }
                if (item.getFunc() == 18) {
                    changeBottomIcon(item, binding.radioSource, binding.imageSource);
                }
                if (item.getFunc() == 19) {
                    changeBottomIcon(item, binding.radioMine, binding.imageMine);
                }
            }
        });
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_main;
    }

    @Override
    public int initVariableId() {
        return 65;
    }

    @Override
    public int getTitleRes() {
        return 0;
    }

    @Override
    public MainViewModel initViewModel() {
        return new ViewModelProvider(this, AppMainFactory.get()).get(MainViewModel.class);
    }

    @Override
    public void initParam() {

    }

    /**
     * Returns the view id, or 0 while the binding is not yet created; the same null guard applies
     * to the getters below.
     */
    public int getBottom() {
        return binding != null ? binding.layoutBottom.getId() : 0;
    }

    /**
     * true gives the history radio id and false the take radio id.
     */
    public int getId(boolean isHistory) {
        return binding != null ? isHistory ? binding.radioHistory.getId() : binding.radioTake.getId() : 0;
    }

    public int getHistoryView() {
        return binding != null ? binding.radioHistory.getId() : 0;
    }

    public int getAcceptView() {
        return binding != null ? binding.radioTake.getId() : 0;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onItemClick(int position) {
        // the material fragment is added under the tag of its list index
        Fragment f = getSupportFragmentManager().findFragmentByTag("1");
        // If the material tab has never been added, resetPage is skipped. The cast relies on tag
        // "1" always holding a MaterialFragment.
        if (f != null) {
            ((MaterialFragment) f).resetPage(position);
        }
        // The switch runs before the arguments are set below, so they reach the fragment after it
        // is shown.
        changeCheckBoxState(R.id.radio_source);
        // maps the home item position to the material page index
        int type = 0;
        // Position 1 gives 1, 2 gives 3 and 3 gives 2; any other position, 0 included, stays 0.
        // For example, tapping home item 2 opens material page 3.
        if (position == 1) {
            type = 1;
        } else if (position == 2) {
            type = 3;
        } else if (position == 3) {
            type = 2;
        }
        Bundle bundle = new Bundle();
        bundle.putInt("index", type);
        bundle.putBoolean("fromHome", true);
        // Arguments go to the stored instance at index 1, with the fromHome flag marking the jump
        // as coming from the home screen.
        materialFragment.setArguments(bundle);
    }
}
