/*
 * Fragment that shows one tab's list of key-set time items, bound to KeySetTimeUnitViewModel, and
 * reports its state to a host through OnStateChangeListener. initData reads the tab index,
 * registers for keyboard callbacks, wires smooth scrolling and drag reordering to the view model's
 * list, then loads data. initViewObservable turns view-model events into keyboard toggles,
 * dialogs, scrolls, a tips popup and host callbacks. Keyboard show and hide swap the bottom bar
 * for the time-unit selector and move the content above the keyboard. Public methods let the host
 * forward sorting, batch delete and update commands to the view model.
 */
package com.ixvodor.house_print.ui.key.time.unit;

import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.company.base_library.base.fragment.BaseBindingFragment;
import com.company.base_library.utils.DensityUtils;
import com.ixvodor.base_room.entity.KeySetEntity;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.databinding.FragmentKeySetTimeUnitBinding;
import com.ixvodor.house_print.databinding.LayoutKeySetUnUpdateTipsBinding;
import com.ixvodor.house_print.ui.key.bean.ExpirationTimeType;
import com.ixvodor.house_print.ui.key.common.CompleteSmoothScroller;
import com.ixvodor.house_print.ui.key.common.KeySetMoveTouchCallback;
import com.ixvodor.house_print.ui.key.common.ListSortHelper;
import com.ixvodor.house_print.widget.base_widget.http.factory.WidgetFactory;
import com.ixvodor.house_print.widget.base_widget.widget.dialog.DialogUtils;
import com.ixvodor.utils_lib.keyboard.KeyboardListener;
import com.ixvodor.utils_lib.keyboard.KeyboardManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class KeySetTimeUnitFragment extends BaseBindingFragment<FragmentKeySetTimeUnitBinding, KeySetTimeUnitViewModel> implements KeyboardListener {
    private static final String EXTRA_TAB_INDEX = "tabIndex";
    /**
     * Stays -1 when the fragment has no arguments; it is passed back to the host in onTabCount.
     */
    private int tabIndex = -1;
    /**
     * Created in initData; the keyboard visibility checks and the keyboard height used for the
     * content margin come from it.
     */
    private KeyboardManager manager;
    /**
     * Built on the first tips request and reused after that; dismissed in onDestroy if still
     * showing.
     */
    private PopupWindow updateTipsPop;
    /**
     * One scroller instance serves every scrollPositionEvent; only its target position changes
     * between scrolls.
     */
    private CompleteSmoothScroller smoothScroller;
    /**
     * Shared with the drag callback and used by sortCustomCancel to put the list back in its saved
     * order.
     */
    private final ListSortHelper<KeySetTimeUnitItemViewModel> sortHelper = new ListSortHelper<>();
    private OnStateChangeListener onStateChangeListener;

    public OnStateChangeListener getOnStateChangeListener() {
        return onStateChangeListener;
    }

    public void setOnStateChangeListener(OnStateChangeListener onStateChangeListener) {
        this.onStateChangeListener = onStateChangeListener;
    }

    /**
     * Host callbacks: onStateChange gets true when the keyboard layout is applied and false when
     * it is removed or a delete completes. onTabCount gets this tab's item count and the maximum.
     * initHighLight gets the first row and the update button after loading. updateEntry gets
     * entity lists from the view model.
     */
    public interface OnStateChangeListener {
        void onStateChange(boolean show);

        void onTabCount(int index, int count, int max);

        void initHighLight(View view, View updateBtn);

        void updateEntry(List<KeySetEntity> entityList);
    }

    /**
     * The tab index travels in the arguments bundle, so initData reads it back, including after
     * the system recreates the fragment.
     */
    public static KeySetTimeUnitFragment newInstance(int tabIndex) {
        KeySetTimeUnitFragment keySetTimeUnitFragment = new KeySetTimeUnitFragment();
        Bundle argument = new Bundle();
        argument.putInt(EXTRA_TAB_INDEX, tabIndex);
        keySetTimeUnitFragment.setArguments(argument);
        return keySetTimeUnitFragment;
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_key_set_time_unit;
    }

    @Override
    public int initVariableId() {
        return 127;
    }

    @Override
    public KeySetTimeUnitViewModel initViewModel() {
        return new ViewModelProvider(this, WidgetFactory.get()).get(KeySetTimeUnitViewModel.class);
    }

    @Override
    public int getTitleRes() {
        return 0;
    }

    @Override
    public void initParam() {

    }

    @Override
    public void initData() {
        if (getArguments() != null) {
            tabIndex = getArguments().getInt(EXTRA_TAB_INDEX);
        }
        manager = new KeyboardManager();
        if (getActivity() != null) {
            // Registers this fragment for onShowKeyboard/onHideKeyboard; when no activity is
            // attached, the registration is skipped.
            manager.onlyOneResetInsetAndKeyboardCallback(getActivity(), this);
        }
        // When a smooth scroll finishes, the view model's scrollCompleteAndClickItem runs 100 ms
        // later through the RecyclerView's handler.
        smoothScroller = new CompleteSmoothScroller(getActivity(), () -> binding.layoutView.postDelayed(() -> viewModel.scrollCompleteAndClickItem(), 100));
        // Drag reordering works on viewModel.observableList through this callback, and sharing
        // sortHelper lets a custom sort be undone; the callback calls updateSwipeState back.
        ItemTouchHelper.Callback callback = new KeySetMoveTouchCallback<>(viewModel, viewModel.observableList, sortHelper, () -> viewModel.updateSwipeState());
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(callback);
        itemTouchHelper.attachToRecyclerView(binding.layoutView);
        // The lookup is posted so it runs after the RecyclerView has had a chance to lay out;
        // findViewByPosition(0) returns null if row 0 is not laid out, and the host then receives
        // null.
        viewModel.loadData(() -> binding.layoutView.post(() -> {
            LinearLayoutManager layoutManager = (LinearLayoutManager) binding.layoutView.getLayoutManager();
            View headerView = null;
            if (layoutManager != null) {
                headerView = layoutManager.findViewByPosition(0);
                if (getOnStateChangeListener() != null) {
                    getOnStateChangeListener().initHighLight(headerView, binding.KeySetTimeUnitBottomUpdate);
                }
            }
        }));
    }

    @Override
    public void initViewObservable() {
        // Both keyboard observers check the current state first, so a hide or show request is sent
        // only when it changes something.
        viewModel.hideKeyboardEvent.observe(this, unused -> {
            if (manager.isShowKeyboard()) {
                KeyboardManager.hideSoftKeyBoard(getActivity());
            }
        });
        viewModel.showKeyboardEvent.observe(this, unused -> {
            if (!manager.isShowKeyboard()) {
                KeyboardManager.showSoftKeyBoard(getActivity());
            }
        });
        viewModel.showUnitStateEvent.observe(this, unused -> showKeySetUnitView());
        // The maximum is read from the view model on each event, so the host gets count and limit
        // together with this tab's index.
        viewModel.totalItemCountEvent.observe(this, count -> {
            if (getOnStateChangeListener() != null) {
                getOnStateChangeListener().onTabCount(tabIndex, count, viewModel.getKeySetMaxCount());
            }
        });
        viewModel.limitMaxEvent.observe(this, unused -> {
            DialogUtils.showTipsLimitMaxKeSetDialog(getActivity(), viewModel.getKeySetMaxCount(), null);
        });
        // Posted so the layout manager is in place; the shared scroller is retargeted and
        // restarted, and its completion callback from initData then clicks the item.
        viewModel.scrollPositionEvent.observe(this, position -> {
            binding.layoutView.post(() -> {
                RecyclerView.LayoutManager layoutManager = binding.layoutView.getLayoutManager();
                if (layoutManager != null) {
                    smoothScroller.setTargetPosition(position);
                    layoutManager.startSmoothScroll(smoothScroller);
                }
            });
        });
        // The list is held by the confirm lambda and deleted only when the user confirms;
        // cancelling does nothing.
        viewModel.batchDeleteDialogEvent.observe(this, list -> {
            DialogUtils.showTipsCommonDialog(getActivity(), getString(R.string.custom_tips), getString(R.string.word_batch_delete_confirm_tip), null, view -> {
                viewModel.batchDeleteCommand(list);
            });
        });
        viewModel.deleteCompleteEvent.observe(this, removeCount -> {
            if (getOnStateChangeListener() != null) {
                getOnStateChangeListener().onStateChange(false);
            }
        });
        viewModel.showUnUpdateTipsEvent.observe(this, unused -> {
            showKeySetUnUpdateTipsPop();
        });
        viewModel.updateEntryEvent.observe(this, entityList -> {
            if (getOnStateChangeListener() != null) {
                getOnStateChangeListener().updateEntry(entityList);
            }
        });
    }

    /**
     * 显示未生效提示
     */
    private void showKeySetUnUpdateTipsPop() {
        // No popup is created or shown once the activity is missing, finishing or destroyed, since
        // a window can't attach to it.
        if (getActivity() == null || getActivity().isFinishing() || getActivity().isDestroyed()) {
            return;
        }
        if (updateTipsPop == null) {
            LayoutKeySetUnUpdateTipsBinding popBinding = LayoutKeySetUnUpdateTipsBinding.inflate(LayoutInflater.from(getActivity()), null, false);
            updateTipsPop = new PopupWindow(popBinding.getRoot(), ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Touches outside dismiss the popup, and the close button dismisses it too.
            updateTipsPop.setOutsideTouchable(true);
            popBinding.KeySetUnUpdateTipsClose.setOnClickListener(v -> updateTipsPop.dismiss());
        }
        // A request while the popup is visible is ignored rather than repositioned.
        if (updateTipsPop.isShowing()) {
            return;
        }
        View anchorView = binding.KeySetTimeUnitUpdateBtn;
        View contentView = updateTipsPop.getContentView();
        // The unattached content view is measured without constraints to get its natural size
        // before placement.
        contentView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int popupWidth = contentView.getMeasuredWidth();
        int popupHeight = contentView.getMeasuredHeight();
        // 获取锚点在屏幕中的位置
        int[] location = new int[2];
        anchorView.getLocationOnScreen(location);
        int anchorX = location[0];
        int anchorY = location[1];
        // 计算 PopupWindow 的位置
        int x = anchorX + (anchorView.getWidth() - popupWidth); // 右对齐
        // The popup's right edge lines up with the anchor's right edge, and the popup sits
        // directly above the anchor, or below it if it would cross the screen top. Example: anchor
        // at (800, 100) sized 200x60 with a 300x150 popup gives x = 800 + (200 - 300) = 700 and y
        // = 100 - 150 = -50, so y becomes 100 + 60 = 160.
        int y = anchorY - popupHeight;
        if (y < 0) {
            y = anchorY + anchorView.getHeight();
        }
        // 显示 PopupWindow
        updateTipsPop.showAtLocation(anchorView, Gravity.NO_GRAVITY, x, y);
    }

    @Override
    public void onShowKeyboard() {
        // A height of -1 means the keyboard height is not known, and the layout is left unchanged.
        if (manager.getKeyboardHeight() != -1) {
            showKeySetUnitView();
            binding.KeySetTimeUnitBottom.setVisibility(View.GONE);
            // The cast requires the content view's parent to be a RelativeLayout.
            ViewGroup.MarginLayoutParams contentParams = (RelativeLayout.LayoutParams) binding.KeySetTimeUnitContent.getLayoutParams();
            // Bottom margin is the keyboard height plus 30 dp below API 35, or plus 0 from API 35
            // on. For example, an 800 px keyboard with 30 dp converting to 90 px gives 890 px, and
            // the float sum is truncated to int.
            float padding = DensityUtils.dip2px(binding.layoutView.getContext(), Build.VERSION.SDK_INT < Build.VERSION_CODES.VANILLA_ICE_CREAM ? 30.0F : 0.0F);
            contentParams.setMargins(0, 0, 0, (int) (manager.getKeyboardHeight() + padding));
            binding.KeySetTimeUnitContent.setLayoutParams(contentParams);
            if (getOnStateChangeListener() != null) {
                getOnStateChangeListener().onStateChange(true);
            }
        }
    }

    @Override
    public void onHideKeyboard() {
        // Undoes onShowKeyboard: margin back to 0, selector hidden, bottom bar shown, and any item
        // edit state closed before the host is told the state is off.
        ViewGroup.MarginLayoutParams contentParams = (RelativeLayout.LayoutParams) binding.KeySetTimeUnitContent.getLayoutParams();
        contentParams.setMargins(0, 0, 0, 0);
        binding.KeySetTimeUnitContent.setLayoutParams(contentParams);
        binding.KeySetTimeUnitLayout.setVisibility(View.GONE);
        binding.KeySetTimeUnitBottom.setVisibility(View.VISIBLE);
        viewModel.closeItemEditState();
        if (getOnStateChangeListener() != null) {
            getOnStateChangeListener().onStateChange(false);
        }
    }

    @Override
    public void onDestroy() {
        // The popup is dismissed before the fragment is torn down; the view model is disposed
        // after super.onDestroy.
        if (updateTipsPop != null && updateTipsPop.isShowing()) {
            updateTipsPop.dismiss();
        }
        super.onDestroy();
        viewModel.dispose();
    }

    //获取列表数据
    public List<KeySetEntity> getObservableList() {
        // A new list is built on each call, and items whose bean is null are skipped, so it can be
        // shorter than the view-model list.
        List<KeySetEntity> list = new ArrayList<>();
        for (KeySetTimeUnitItemViewModel itemViewModel : viewModel.observableList) {
            if (itemViewModel.beanField.get() != null) {
                list.add(Objects.requireNonNull(itemViewModel.beanField.get()).getEntity());
            }
        }
        return list;
    }

    public void completeCommand() {
        viewModel.completeCommand();
    }

    public void onUpdateEntryCommand() {
        viewModel.onUpdateEntryCommand.execute();
    }

    public void removeGuideItem() {
        viewModel.removeGuideItem();
    }

    //标记为未生效
    public void saveUnUpdateData(boolean state) {
        viewModel.saveUnUpdateData(state);
    }

    public void reset() {
        viewModel.reset();
    }

    //生效
    public void updateComplete() {
        // The not-yet-applied flag is cleared before the view model completes the update.
        saveUnUpdateData(false);
        viewModel.updateComplete();
    }

    public boolean updateTipsCheck() {
        return viewModel.updateTipsCheck();
    }

    public void hideKeyboardByBack() {
        // Does nothing when the keyboard is already hidden.
        if (manager.isShowKeyboard()) {
            KeyboardManager.hideSoftKeyBoard(getActivity());
        }
    }

    //显示批量删除状态
    public void showBatchDeleteState() {
        viewModel.batchDeleteItemStateShow();
    }

    //显示单位控制
    public void showKeySetUnitView() {
        // The current expiration unit gets R.color.white text and the shape_da9a4e_r5 background;
        // the other three get color_767B89 and shape_f6f7f9_r5_bg. Runs from both
        // showUnitStateEvent and onShowKeyboard.
        ExpirationTimeType type = viewModel.getExpirationTimeType();
        int blackColor = getResources().getColor(R.color.white);
        int grayColor = getResources().getColor(R.color.color_767B89);
        binding.KeySetTimeUnitHour.setTextColor(type == ExpirationTimeType.HOURS ? blackColor : grayColor);
        binding.KeySetTimeUnitDay.setTextColor(type == ExpirationTimeType.DAYS ? blackColor : grayColor);
        binding.KeySetTimeUnitMonth.setTextColor(type == ExpirationTimeType.MONTHS ? blackColor : grayColor);
        binding.KeySetTimeUnitYear.setTextColor(type == ExpirationTimeType.YEARS ? blackColor : grayColor);
        binding.KeySetTimeUnitHour.setBackgroundResource(type == ExpirationTimeType.HOURS ? R.drawable.shape_da9a4e_r5 : R.drawable.shape_f6f7f9_r5_bg);
        binding.KeySetTimeUnitDay.setBackgroundResource(type == ExpirationTimeType.DAYS ? R.drawable.shape_da9a4e_r5 : R.drawable.shape_f6f7f9_r5_bg);
        binding.KeySetTimeUnitMonth.setBackgroundResource(type == ExpirationTimeType.MONTHS ? R.drawable.shape_da9a4e_r5 : R.drawable.shape_f6f7f9_r5_bg);
        binding.KeySetTimeUnitYear.setBackgroundResource(type == ExpirationTimeType.YEARS ? R.drawable.shape_da9a4e_r5 : R.drawable.shape_f6f7f9_r5_bg);
        binding.KeySetTimeUnitLayout.setVisibility(View.VISIBLE);
    }

    //是否有自定义排序
    public boolean hasCustomSort() {
        return viewModel.hasCustomSort();
    }

    //自定义排序
    public void sortCustom() {
        viewModel.sortCustom();
    }

    //取消自定义排序
    public void sortCustomCancel() {
        // Restores the order sortHelper saved, then runs completeCommand.
        sortHelper.restoreOriginalOrder(viewModel.observableList);
        completeCommand();
    }

    //排序控制 升序
    public void sortAscend() {
        // After the view model sorts, every row from 0 to the list size is rebound in place with
        // notifyItemRangeChanged, so rows change content without move animations.
        viewModel.sortAscend(() -> {
            if (binding.layoutView.getAdapter() != null) {
                binding.layoutView.getAdapter().notifyItemRangeChanged(0, viewModel.observableList.size());
            }
        });
    }

    //排序控制 降序
    public void sortDescend() {
        // Same refresh as sortAscend, after the view model's descending sort.
        viewModel.sortDescend(() -> {
            if (binding.layoutView.getAdapter() != null) {
                binding.layoutView.getAdapter().notifyItemRangeChanged(0, viewModel.observableList.size());
            }
        });
    }
}
