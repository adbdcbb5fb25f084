/*
 * Lets the user pick several words of one type at once (the type comes from the EXTRA_INDEX
 * extra), add their own entries through a bottom input dialog, and see their choices in a cart
 * list. initData reads the intent extras and the previous page's selection (stored as JSON under a
 * shared key), passes them to the view model, sets the type-specific title, hint and labels, and
 * then loads the data. initViewObservable sets up the input dialog for pageType, so it relies on
 * initData having set that first. It also connects view-model events to keyboard, scrolling, tip
 * and date-format dialog actions. Scrolling the right list moves the left tab selection to match.
 */
package com.ixvodor.house_print.widget.base_widget.ui.words.add;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.company.base_library.base.activity.BaseBindingActivity;
import com.company.base_library.dialog.AppDialogBuilder;
import com.company.base_library.dialog.PopupDialog;
import com.company.base_library.utils.ToastUtils;
import com.google.common.reflect.TypeToken;
import com.ixvodor.base_room.entity.ItemWordsListSetBean;
import com.ixvodor.house_print.BR;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.databinding.ActivityWordsBatchAddBinding;
import com.ixvodor.house_print.widget.base_widget.http.factory.WidgetFactory;
import com.ixvodor.house_print.widget.base_widget.ui.words.BTN_INDEX;
import com.ixvodor.house_print.widget.base_widget.widget.dialog.WordsDateChangeDialog;
import com.ixvodor.utils_lib.GsonUtils;
import com.ixvodor.utils_lib.data.IntentDataUtils;

import java.lang.reflect.Type;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class WordsBatchAddActivity extends BaseBindingActivity<ActivityWordsBatchAddBinding, WordsBatchAddViewModel> {

    /**
     * Keys of the intent extras read in initData; the index value selects which word type this
     * page works on.
     */
    public static final String EXTRA_INDEX = "EXTRA_INDEX";
    public static final String EXTRA_MODEL_ID = "EXTRA_MODEL_ID";
    public static final String EXTRA_CAN_CHANGE_FORMAT = "EXTRA_CAN_CHANGE_FORMAT";

    private BottomInputDialog bottomInputDialog;
    private String pageType = "";//字类型 BTN_INDEX 食字、辅字、日期、筛选、自定义
    private String pageTitle = "";
    private String btnName = "";
    /**
     * Stays null when EXTRA_MODEL_ID is absent, and is then passed to the view model as null.
     */
    private Integer modelId;
    private boolean enabledChangeFormat;
    private PopupDialog tipMaxDialog;
    /**
     * Items already chosen on the previous page; either parsed from JSON or a new empty observable
     * list, so the view model never receives null from the else branch.
     */
    private List<ItemWordsListSetBean> list;
    private WordsDateChangeDialog wordsDateChangeDialog;

    /**
     * 隐藏键盘
     */
    private void hideKeyboard() {
        // Only acts when some view has focus, because the window token is taken from that view.
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        if (getCurrentFocus() != null) {
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * 唤起键盘
     */
    private void openKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // toggleSoftInput flips the keyboard state instead of setting it, so this is only reached
        // from the show branch after the dialog is opened.
        if (imm.isActive()) {
            imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_words_batch_add;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public int getTitleRes() {
        // Default title; initData replaces it with the type-specific title for any non-empty page
        // type.
        return R.string.word_add_food;
    }

    @Override
    public void initData() {
        if (getIntent() != null) {
            // Can be null if the extra is missing; the equals checks below are called on the
            // constants and TextUtils.isEmpty accepts null, so null only skips the type setup.
            pageType = getIntent().getStringExtra(EXTRA_INDEX);
            if (getIntent().hasExtra(EXTRA_MODEL_ID)) {
                modelId = getIntent().getIntExtra(EXTRA_MODEL_ID, 0);
            }
            enabledChangeFormat = getIntent().getBooleanExtra(EXTRA_CAN_CHANGE_FORMAT, false);
        }
        viewModel.setButtonType(pageType);
        //获取上一页已选择数据
        if (IntentDataUtils.getInstance().hasKey("KEY_WORDS_SET_LIST_JSON")) {
            String json = (String) IntentDataUtils.getInstance().getData("KEY_WORDS_SET_LIST_JSON");
            Type type = new TypeToken<List<ItemWordsListSetBean>>() {
            }.getType();
            list = GsonUtils.create().fromJson(json, type);
        } else {
            list = new ObservableArrayList<>();
        }
        viewModel.setPrePageList(list);
        //获取page页面标识，不同展示不同文字
        if (!TextUtils.isEmpty(pageType)) {
            if (BTN_INDEX.BTN_1.getValue().equals(pageType)) {
                pageTitle = getString(R.string.word_add_food);
                binding.inputSearch.setHint(R.string.word_search_food);
                viewModel.setShopCartTitle(getString(R.string.word_already_choose_food));
                btnName = getString(R.string.word_food_classification);
            } else if (BTN_INDEX.BTN_2.getValue().equals(pageType)) {
                pageTitle = getString(R.string.word_title_auxiliary);
                binding.inputSearch.setHint(R.string.word_search_auxiliary);
                viewModel.setShopCartTitle(getString(R.string.word_already_choose_auxiliary));
                btnName = getString(R.string.word_auxiliary_classification);
            } else if (BTN_INDEX.DATE.getValue().equals(pageType)) {
                pageTitle = getString(R.string.word_title_add_date);
                binding.inputSearch.setHint(R.string.word_search_day);
                viewModel.setShopCartTitle(getString(R.string.word_already_choose_exp));
                btnName = getString(R.string.word_date_classification);
            } else if (BTN_INDEX.WINNOW.getValue().equals(pageType)) {
                pageTitle = getString(R.string.text_add);
                binding.inputSearch.setHint(R.string.word_search_words);
                viewModel.setShopCartTitle(getString(R.string.word_selected_words));
                btnName = getString(R.string.word_filter_choose);
            } else if (BTN_INDEX.CUSTOM.getValue().equals(pageType)) {
                pageTitle = getString(R.string.text_add);
                binding.inputSearch.setHint(R.string.word_search_words);
                viewModel.setShopCartTitle(getString(R.string.word_selected_words));
                btnName = getString(R.string.custom_free_modify);
            }
            getSimpleTitleBarBuilder().setTitleText(pageTitle);
        }
        viewModel.setModelId(modelId);
        viewModel.setEnabledChangeFormat(enabledChangeFormat);
        // Called last, so the load already sees the page type, model id and format flag set above.
        viewModel.loadData(pageType);
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Created before any observer below can show it; the dismiss listener and the onCustomEdit
        // observer both depend on this instance.
        bottomInputDialog = new BottomInputDialog(this, R.style.BottomSheetStyle, false, pageType);
        if (BTN_INDEX.BTN_1.getValue().equals(pageType)) {
            bottomInputDialog.setTitle(getString(R.string.word_modify_food));
            // Word types use input type 1 limited to 10 characters, and the date type uses input
            // type 2 limited to 3. WINNOW and CUSTOM keep the dialog's own defaults.
            bottomInputDialog.setEditTextInputType(1);
            bottomInputDialog.setEditTextMaxLength(10);
        } else if (BTN_INDEX.BTN_2.getValue().equals(pageType)) {
            bottomInputDialog.setTitle(getString(R.string.dialog_word_accessory));
            bottomInputDialog.setEditTextInputType(1);
            bottomInputDialog.setEditTextMaxLength(10);
        } else if (BTN_INDEX.DATE.getValue().equals(pageType)) {
            bottomInputDialog.setTitle(getString(R.string.dialog_word_expiry));
            bottomInputDialog.setEditTextInputType(2);
            bottomInputDialog.setEditTextMaxLength(3);
        }

        // Every entry is committed here when the dialog closes. Trimmed text with edit mode edits
        // the item, and trimmed text without it adds a new one; the date type also passes the
        // unit. Empty text in edit mode deletes the edited item, and empty text for a new entry
        // does nothing.
        bottomInputDialog.setOnDismissListener(dialog -> {
            bottomInputDialog.changeBehaviorCollapsed();
            String inputContent = bottomInputDialog.getInputContent().trim();
            String unit = bottomInputDialog.getUnit();
            if (!TextUtils.isEmpty(inputContent)) {//内容非空
                if (bottomInputDialog.isEdit()) {
                    if (BTN_INDEX.DATE.getValue().equals(pageType)) {
                        viewModel.editCustomDate(bottomInputDialog.getEditModel(), inputContent, unit);
                    } else {
                        viewModel.editCustomWord(bottomInputDialog.getEditModel(), inputContent);
                    }
                } else {
                    if (BTN_INDEX.DATE.getValue().equals(pageType)) {
                        viewModel.addCustomDate(inputContent, unit);
                    } else {
                        viewModel.addCustomWord(inputContent);
                    }
                }
            } else {
                if (bottomInputDialog.isEdit()) {//编辑模式 清空删除
                    viewModel.deleteCustomWord(bottomInputDialog.getEditModel());
                }
            }
            // Resetting here makes the next opening start blank in add mode. Setting the keyboard
            // event to false reaches the observer after the dialog has closed, so it only hides
            // the keyboard.
            bottomInputDialog.clearInputContent();
            bottomInputDialog.resetDateParams();
            viewModel.showOrHideKeyboardEvent.setValue(false);
            bottomInputDialog.setEdit(false);
        });

        //控制软键盘显示隐藏
        viewModel.showOrHideKeyboardEvent.observe(this, show -> {
            // True shows the dialog if it is not already open and toggles the keyboard 200 ms
            // later through a post on recyclerRight. False closes the dialog if it is open and
            // hides the keyboard.
            if (show) {
                if (!bottomInputDialog.isShowing()) {
                    bottomInputDialog.show();
                }
                binding.recyclerRight.postDelayed(() -> openKeyboard(), 200);
            } else {
                if (bottomInputDialog.isShowing()) {
                    bottomInputDialog.dismiss();
                }
                hideKeyboard();
            }
        });
        // The right list puts the target item at the top with offset 0, while the left list below
        // only scrolls until the item is visible.
        viewModel.smoothRightRecyclerToPos.observe(this, index -> {
            ((LinearLayoutManager) binding.recyclerRight.getLayoutManager()).scrollToPositionWithOffset(index, 0);
        });
        viewModel.smoothLeftRecyclerToPos.observe(this, index -> {
            binding.recyclerLeft.scrollToPosition(index);
        });
        // The first visible right-list position is also used as the left index, so the code
        // expects right-list positions to line up one to one with left tabs.
        binding.recyclerRight.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int udx) {
                super.onScrollStateChanged(recyclerView, udx);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) binding.recyclerRight.getLayoutManager();
                int position = linearLayoutManager.findFirstVisibleItemPosition();
                // dy != 0 skips callbacks without vertical movement, such as the one RecyclerView
                // sends after a layout pass, so only real scrolling changes the tab.
                if (position != RecyclerView.NO_POSITION && dy != 0) {
                    binding.recyclerLeft.smoothScrollToPosition(position);
                    viewModel.swichSelect(position);
                }
            }

        });

        //搜索输入框监听
        binding.inputSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs on every edit: empty text removes the search tab, and any other text passes
                // the current key to addSearchTab.
                String searchKey = s.toString();
                if (TextUtils.isEmpty(searchKey)) {
                    viewModel.removeSearchTab();
                } else {
                    viewModel.addSearchTab(searchKey);
                }
            }
        });
        // Only prepares the dialog for editing by filling in the item's name and unit and keeping
        // the item view model. It does not open the dialog itself.
        viewModel.onCustomEdit.observe(this, editModel -> {
            if (bottomInputDialog != null) {
                bottomInputDialog.setEdit(true);
                bottomInputDialog.setEditText(editModel.dataField.get().getName());
                bottomInputDialog.setUnit(editModel.dataField.get().getUnit());
                bottomInputDialog.setEditModel(editModel);
            }
        });
        viewModel.smoothCartRecyclerToPos.observe(this, index -> {
            binding.deleteBottomList.scrollToPosition(index);
        });
        //自定义类型超过最大数量
        viewModel.onOverMaxCountEvent.observe(this, o -> {
            // Built once and reused; the isShowing check stops repeated over-limit events from
            // opening a second copy.
            if (tipMaxDialog == null) {
                tipMaxDialog = new AppDialogBuilder(this)
                        .isShowTitle(true)
                        .setShowRightClose(false)
                        .setTitle(R.string.custom_tips)
                        .setContent(getString(R.string.word_key_max_data))
                        .setCancelOutOutSide(true)
                        .setRightString(R.string.custom_get_it)
                        .build();
            }
            if (!tipMaxDialog.isShowing()) {
                tipMaxDialog.show();
            }
        });
        //添加重复提示
        viewModel.onRepeatWordTipEvent.observe(this, o -> {
            // btnName fills the message placeholder, so the text depends on the page type set in
            // initData, and it is empty for an unmatched type.
            ToastUtils.showShortSafe(getString(R.string.word_key_has_data, btnName));
        });


        viewModel.onShowChangeDateFormatEvent.observe(this, model -> {
            showChangeDateDialog(model);
        });
    }


    /**
     * The parameter hides the activity's viewModel field and refers to the tapped right-list item.
     * The dialog fragment is created once and then reused with the new word. The listener is
     * replaced on every call, so a confirmation always writes back to the item passed in last.
     */
    private void showChangeDateDialog(WordsBatchAddRightItemViewModel viewModel) {
        ItemWordsListSetBean item = viewModel.dataField.get();
        if (wordsDateChangeDialog == null) {
            wordsDateChangeDialog = WordsDateChangeDialog.newInstance(item);
        } else {
            wordsDateChangeDialog.setWord(item);
        }
        wordsDateChangeDialog.setListener(new WordsDateChangeDialog.OnDateChangeListener() {
            @Override
            public void onConfirmChange(ItemWordsListSetBean itemWordsListSetBean) {
                viewModel.dataField.set(itemWordsListSetBean);
                if ("1".equals(itemWordsListSetBean.getDateFlag())) {
                    viewModel.openTime();
                } else {
                    viewModel.closeTime();
                }
                // Any dateFormat other than 1 counts as 0. For example, 2 gives 0 and the
                // word_open_day label, while 1 gives the word_open_date label.
                int format = itemWordsListSetBean.getDateFormat() != 1 ? 0 : 1;
                String timeName = getString(format != 0 ? R.string.word_open_date : R.string.word_open_day);
                viewModel.timeNameField.set(timeName);
            }
        });
        // Skips showing the fragment again while its dialog is already on screen, because the same
        // fragment instance cannot be added twice.
        if (wordsDateChangeDialog.getDialog() != null && wordsDateChangeDialog.getDialog().isShowing()) {
            return;
        }
        wordsDateChangeDialog.show(getSupportFragmentManager(), "words_date_change_dialog");
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters only when registered, so destroying the activity does not fail when no
        // subscription exists.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public WordsBatchAddViewModel initViewModel() {
        // WidgetFactory supplies how the view model is built; the provider keeps the same instance
        // for this activity across configuration changes.
        WordsBatchAddViewModel viewModel = new ViewModelProvider(this, WidgetFactory.get()).get(WordsBatchAddViewModel.class);
        return viewModel;
    }
}
