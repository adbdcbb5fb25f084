/*
 * Hosts an editable list of custom hot words bound to HotWordsCustomViewModel. It turns the view
 * model's one-shot events into keyboard, login-screen, limit-dialog and scroll actions. Data comes
 * in through loadData in initData, and through EventBus subscribers that pass selection counts,
 * cancellations, search selections and login to the view model. Selection and edit changes go out
 * through the OnItemCallback the host sets. As the soft keyboard shows or hides, the list's bottom
 * margin changes and the add-row and edit states toggle. manager and smoothScroller are assigned
 * only in initData, and the observers and keyboard callbacks dereference them.
 */
package com.ixvodor.house_print.ui.hot.custom;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import com.company.base_library.base.fragment.BaseBindingFragment;
import com.company.base_library.utils.DensityUtils;
import com.ixvodor.base_http.interceptor.UserInfoBean;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.bean.HotTypeBean;
import com.ixvodor.house_print.databinding.FragmentHotWordsCustomListBinding;
import com.ixvodor.house_print.ui.key.common.CompleteSmoothScroller;
import com.ixvodor.house_print.ui.login.LoginActivity;
import com.ixvodor.house_print.widget.base_widget.bean.HotListBean;
import com.ixvodor.house_print.widget.base_widget.event.HotWordsCancelEvent;
import com.ixvodor.house_print.widget.base_widget.event.HotWordsCountEvent;
import com.ixvodor.house_print.widget.base_widget.event.HotWordsRefreshEvent;
import com.ixvodor.house_print.widget.base_widget.event.UserLoginEvent;
import com.ixvodor.house_print.widget.base_widget.http.factory.WidgetFactory;
import com.ixvodor.house_print.widget.base_widget.user.UserManager;
import com.ixvodor.house_print.widget.base_widget.widget.dialog.DialogUtils;
import com.ixvodor.utils_lib.keyboard.KeyboardListener;
import com.ixvodor.utils_lib.keyboard.KeyboardManager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HotWordsCustomListFragment extends BaseBindingFragment<FragmentHotWordsCustomListBinding, HotWordsCustomViewModel> implements KeyboardListener {
    private KeyboardManager manager;
    private OnItemCallback onItemCallback;
    private LinearSmoothScroller smoothScroller;

    /**
     * Puts the tab's HotTypeBean into the arguments under "key_entity_content" as a Serializable,
     * so it travels with the fragment when the system recreates it.
     */
    public static HotWordsCustomListFragment instanceByTab(HotTypeBean data) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("key_entity_content", data);
        HotWordsCustomListFragment fragment = new HotWordsCustomListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_hot_words_custom_list;
    }

    @Override
    public int initVariableId() {
        return 83;
    }

    @Override
    public HotWordsCustomViewModel initViewModel() {
        // A factory is required because HotWordsCustomViewModel has no no-argument constructor; it
        // takes an Application and an HttpRepository.
        WidgetFactory factory = WidgetFactory.get();
        return new ViewModelProvider(this, factory).get(HotWordsCustomViewModel.class);
    }

    @Override
    public int getTitleRes() {
        return 0;
    }

    @Override
    public void initData() {
        // Returning here leaves manager and smoothScroller null and skips the first load.
        if (getActivity() == null) {
            return;
        }
        UserInfoBean userInfoBean = UserManager.instance().getUserInfoBean();
        // Passes true exactly when no user info is stored, so showLoginState is true for a
        // signed-out user.
        viewModel.setLoginState(userInfoBean == null);
        manager = new KeyboardManager();
        // When the smooth scroll to a newly added row finishes, it waits 100 ms and then has the
        // view model run that row's input command, which marks it as editing and asks for the
        // keyboard.
        smoothScroller = new CompleteSmoothScroller(getActivity(), () -> {
            binding.layoutView.postDelayed(() -> viewModel.scrollCompleteAndClickItem(), 100);
        });
        // Registers this fragment for onShowKeyboard and onHideKeyboard.
        manager.onlyOneResetInsetAndKeyboardCallback(getActivity(), this);
        viewModel.loadData();
    }

    @Override
    public void initParam() {
        // The guard keeps a repeated initParam from registering twice, which EventBus rejects with
        // an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void initViewObservable() {
        viewModel.hideKeyboardEvent.observe(this, o -> {
            // Both keyboard observers check manager's current state, so the keyboard is only
            // toggled when it is in the opposite state.
            if (manager.isShowKeyboard()) {
                KeyboardManager.hideSoftKeyBoard(getActivity());
            }
        });
        viewModel.showKeyboardEvent.observe(this, o -> {
            if (!manager.isShowKeyboard()) {
                KeyboardManager.showSoftKeyBoard(getActivity());
            }
        });
        viewModel.onItemEvent.observe(this, itemModel -> {
            if (getOnItemCallback() != null) {
                // Sends the row's bean and its selection flag; a null selectField counts as not
                // selected.
                getOnItemCallback().onSelectState(itemModel.beanField.get(), Boolean.TRUE.equals(itemModel.selectField.get()));
            }
        });
        viewModel.onDeleteEmptyEvent.observe(this, itemModel -> {
            // An emptied row is removed if its name is still blank, and the keyboard is closed.
            viewModel.closeCheckEmptyItemModel(itemModel);
            viewModel.hideKeyboardEvent.call();
        });
        viewModel.loginEvent.observe(this, o -> startActivity(LoginActivity.class));
        viewModel.limitMaxEvent.observe(this, o -> DialogUtils.showTipsLimitMaxKeSetDialog(getActivity(), HotWordsCustomViewModel.INPUT_COUNT_MAX, null));
        viewModel.scrollPositionEvent.observe(this, position -> {
            // Posting runs the scroll after the RecyclerView has handled the row just appended.
            // The one scroller is reused, so its target is reset on every call.
            binding.layoutView.post(() -> {
                RecyclerView.LayoutManager layoutManager = binding.layoutView.getLayoutManager();
                if (layoutManager != null) {
                    smoothScroller.setTargetPosition(position);
                    layoutManager.startSmoothScroll(smoothScroller);
                }
            });
        });
    }

    /**
     * All subscribers run on the main thread because they change bound UI state, and they skip the
     * work while viewModel is still null.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void notifySelectCountEvent(HotWordsCountEvent countEvent) {
        if (viewModel != null) {
            viewModel.setSelectCount(countEvent.getCount());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void notifyCancelItemEvent(HotWordsCancelEvent cancelEvent) {
        if (viewModel != null && cancelEvent.getBean() != null) {
            viewModel.cancelSelectItem(cancelEvent.getBean());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void notifySelectItemEvent(HotWordsRefreshEvent refreshEvent) {
        if (viewModel != null && refreshEvent.getMaps() != null) {
            viewModel.refreshSelectFromSearch(refreshEvent.getMaps());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateAfterUserLogin(UserLoginEvent loginEvent) {
        if (viewModel != null) {
            // After login the signed-out state is cleared and the list is fetched again; loadData
            // appends the result to the rows already held.
            viewModel.setLoginState(false);
            viewModel.loadData();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initParam, so the bus holds no reference after
        // destruction.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onShowKeyboard() {
        // A height of -1 means the keyboard height is not known, and the margin is left as it is.
        // Example: keyboard 800 px at density 3 gives 800 + 90 = 890 px below API 35, and 800 px
        // on API 35 and later, where the extra is 0 dp.
        if (manager.getKeyboardHeight() != -1) {
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.layoutView.getLayoutParams();
            int bottomMargin = (int) (manager.getKeyboardHeight() + DensityUtils.dip2px(binding.layoutView.getContext(), Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM ? 0f : 30f));
            layoutParams.setMargins(0, 0, 0, bottomMargin);
            binding.layoutView.setLayoutParams(layoutParams);
        }
        // While typing, the add row is hidden and the host is told editing has started.
        viewModel.showAddItemState(false);
        if (getOnItemCallback() != null) {
            getOnItemCallback().onEditState(true);
        }
    }

    @Override
    public void onHideKeyboard() {
        // Restores the full-height list, shows the add row again, and ends editing of the last
        // row, which removes it if its name is blank.
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.layoutView.getLayoutParams();
        layoutParams.setMargins(0, 0, 0, 0);
        binding.layoutView.setLayoutParams(layoutParams);
        viewModel.showAddItemState(true);
        viewModel.closeEditState();
        if (getOnItemCallback() != null) {
            getOnItemCallback().onEditState(false);
        }
    }

    public List<HotListBean> getCustomList() {
        // Gives an empty list rather than null before the view model exists.
        return viewModel == null ? new ArrayList<>() : viewModel.getCustomList();
    }

    public OnItemCallback getOnItemCallback() {
        return onItemCallback;
    }

    public void setOnItemCallback(OnItemCallback onItemCallback) {
        this.onItemCallback = onItemCallback;
    }

    public void closeEditState() {
        // Unlike getCustomList, this needs viewModel to be set already.
        viewModel.closeEditState();
    }

    /**
     * Set by the host through setOnItemCallback; every call site checks it for null first.
     */
    public interface OnItemCallback {
        void onSelectState(HotListBean bean, boolean isSelect);

        void onEditState(boolean isEdit);
    }
}
