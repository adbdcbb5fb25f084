/*
 * Binds one card in a note list. It holds the note bean, its favourite and video flags and the
 * layout type key, and offers commands to toggle the favourite, open the note and run the parent's
 * own jump. Every command reads the bean from observableField and reports to the parent
 * NoteListViewModel, which supplies the login event, the jump event, startActivity, isCollect and
 * updateCollectRemove. The first constructor fills the bean and flags from list data. The other
 * two set only the type and flags, so their commands depend on a bean being placed in
 * observableField first. A successful toggle posts an UpdateMainNoteEvent so other lists can sync.
 */
package com.ixvodor.house_print.ui.note.model;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.company.base_library.application.BaseApplication;
import com.company.base_library.base.viewmodel.MultiItemViewModel;
import com.company.base_library.binding.command.BindingCommand;
import com.company.base_library.http.BaseResponse;
import com.company.base_library.utils.ToastUtils;
import com.ixvodor.base_http.HttpCallBack;
import com.ixvodor.base_http.HttpCallRequest;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.bean.NotesBean;
import com.ixvodor.house_print.event.UpdateMainNoteEvent;
import com.ixvodor.house_print.http.repository.AppHttpRepository;
import com.ixvodor.house_print.http.request.StorageCollectRequest;
import com.ixvodor.house_print.ui.note.NoteContentDetailsActivity;
import com.ixvodor.house_print.ui.note.NoteImageShowActivity;
import com.ixvodor.house_print.ui.note.NoteVideoActivity;
import com.ixvodor.house_print.widget.base_widget.bean.StorageCollectResponseBean;
import com.ixvodor.house_print.widget.base_widget.user.UserManager;
import com.ixvodor.house_print.widget.base_widget.utils.AnalyticsUtils;
import com.ixvodor.utils_lib.CacheUtils;

import org.greenrobot.eventbus.EventBus;

public class NoteListItemModel extends MultiItemViewModel<NoteListViewModel> {
    public ObservableField<NotesBean.ListDTO> observableField = new ObservableField<>();
    /**
     * True when the note is a favourite. It is seeded from the data's favoriteFlag and replaced
     * with the server's flag after each toggle.
     */
    public ObservableField<Boolean> collect = new ObservableField<>();

    /**
     * True when the note's type is 2, the same type that onJump opens in NoteVideoActivity.
     */
    public ObservableField<Boolean> video = new ObservableField<>();
    /**
     * Defaults to true; only the constructors taking isHome change it.
     */
    public ObservableField<Boolean> home = new ObservableField<>(true);

    public ObservableField<Boolean> isLast = new ObservableField<>(false);

    /**
     * Returned by getItemType, so it selects which layout the multi-item list uses for this card.
     * Every constructor overwrites the default.
     */
    private String type = "item";


    public BindingCommand onCollect;
    public BindingCommand onJump;
    public BindingCommand onDesJump;


    /**
     * data must be present, because its favoriteFlag and type are read straight away.
     */
    public NoteListItemModel(@NonNull NoteListViewModel viewModel, NotesBean.ListDTO data,String type) {
        super(viewModel);
        observableField.set(data);
        // Flag 1 counts as favourite; any other value, such as 0, shows as not favourite.
        collect.set(data.getFavoriteFlag() == 1);
        video.set(data.getType() == 2);
        this.type = type;

        onCollect = new BindingCommand(() -> {
            // A logged-out user triggers the parent's login event, and no request is sent.
            if (UserManager.instance().needLogin()) {
                viewModel.login.call();
                return;
            }
            // The request is built the same way whatever the current state, so the state after the
            // call is whatever flag the server returns.
            StorageCollectRequest collectRequest = new StorageCollectRequest(observableField.get().getId(), 1);

            HttpCallRequest.getInstance().callRequest(AppHttpRepository.getInstance().storageCollectOrUn(collectRequest), new HttpCallBack<BaseResponse<StorageCollectResponseBean>>() {
                @Override
                public void onSuccess(BaseResponse<StorageCollectResponseBean> response) {
                    if (response.isSuccess()) {
                        collect.set(response.getResult().getFavoriteFlag() == 1);
                        observableField.get().setFavoriteFlag(response.getResult().getFavoriteFlag());

                        // When the note is no longer a favourite, the card is handed to the
                        // parent's updateCollectRemove. Only a new favourite logs the collect
                        // analytics event.
                        if (response.getResult().getFavoriteFlag() != 1) {
                            viewModel.updateCollectRemove(NoteListItemModel.this);
                        } else {
                            AnalyticsUtils.onEvent("2.0_ALLhome_waterfall_collect_click", observableField.get().getTitle());
                        }
                        // The toast reads the collect value just set above, so it matches the
                        // server's flag.
                        ToastUtils.showShortSafe(collect.get() ? R.string.material_collection_success : R.string.material_cancel_collection);
                        // The bean already holds the new flag, so the event carries the server's
                        // value; for example, id 42 with flag 0 after an unfavourite.
                        EventBus.getDefault().post(new UpdateMainNoteEvent(observableField.get().getId(), observableField.get().getFavoriteFlag()));
                    }
                }

                // Errors and failed replies leave the card's state as it was.
                @Override
                public void onError() {

                }

                @Override
                public void onFailed() {

                }
            }, viewModel);
        });
        onJump = new BindingCommand(() -> {
            Bundle bundle = new Bundle();
            // Every target receives the bean itself and the parent's isCollect value, not this
            // card's collect field.
            bundle.putSerializable("key_entity_content", observableField.get());
            bundle.putBoolean("collect", viewModel.isCollect());
            // The note's type picks the target. Type 1 opens NoteImageShowActivity and type 2
            // opens NoteVideoActivity. Type 3 raises the parent's jump event when jumpFlag is 1,
            // and otherwise opens NoteContentDetailsActivity. Type 4 only raises the jump event
            // when jumpFlag is 1. A type 4 note with jumpFlag 0, or a note of any other type,
            // opens nothing.
            switch (observableField.get().getType()) {
                case 1:
                    viewModel.startActivity(NoteImageShowActivity.class, bundle);
                    break;
                case 2:
                    viewModel.startActivity(NoteVideoActivity.class, bundle);
                    break;
                case 3:
                    if (observableField.get().getJumpFlag() == 1) {
                        viewModel.jump.setValue(observableField.get());
                    } else {
                        viewModel.startActivity(NoteContentDetailsActivity.class, bundle);
                    }
                    break;
                case 4:
                    if (observableField.get().getJumpFlag() == 1) {
                        viewModel.jump.setValue(observableField.get());
                    }
                    break;
            }
            // This click event is logged whatever the type, even when nothing opened.
            AnalyticsUtils.onEvent("2.0_ALLhome_waterfall_click", observableField.get().getTitle());

            // The saved theme name is read from the cache at click time, so a theme change applies
            // from the next click.
            String theme = CacheUtils.FLAG_THEME.getValue(BaseApplication.get());

            // The theme name chooses one of six event names. THEME_ICE and THEME_S1P share one
            // name, and any other theme falls through to the last one.
            AnalyticsUtils.onEvent(theme.equals("THEME_BLACK_AND_WHITE")?"2.0_D7home_waterfall_click"
                    : theme.equals("THEME_YELLOW_CUTE")?"2.0_T7home_waterfall_click"
                    : theme.equals("THEME_MINI")?"2.0_M1home_waterfall_click"
                    : theme.equals("THEME_ART")?"2.0_Q1home_waterfall_click"
                    : theme.equals("THEME_ICE")||theme.equals("THEME_S1P")?"2.0_S1home_waterfall_click"

                    : "2.0_L1home_waterfall_click",observableField.get().getTitle());
        });
        // Calls the parent's jump method, which is separate from the jump event that onJump sets
        // with a bean.
        onDesJump = new BindingCommand(() -> {
            viewModel.jump();
        });
    }

    @Override
    public String getItemType() {
        return type;
    }

    /**
     * Builds a card with no bean: observableField, collect and video stay empty, and only the type
     * key and home flag are set. Its commands match the first constructor's, so observableField
     * must be given a bean before any of them is used.
     */
    public NoteListItemModel(@NonNull NoteListViewModel viewModel,String type,boolean isHome) {
        super(viewModel);
        this.type = type;

        home.set(isHome);

        // Same login check, request and reply handling as the first constructor's onCollect.
        onCollect = new BindingCommand(() -> {
            if (UserManager.instance().needLogin()) {
                viewModel.login.call();
                return;
            }
            StorageCollectRequest collectRequest = new StorageCollectRequest(observableField.get().getId(), 1);

            HttpCallRequest.getInstance().callRequest(AppHttpRepository.getInstance().storageCollectOrUn(collectRequest), new HttpCallBack<BaseResponse<StorageCollectResponseBean>>() {
                @Override
                public void onSuccess(BaseResponse<StorageCollectResponseBean> response) {
                    if (response.isSuccess()) {
                        collect.set(response.getResult().getFavoriteFlag() == 1);
                        observableField.get().setFavoriteFlag(response.getResult().getFavoriteFlag());

                        if (response.getResult().getFavoriteFlag() != 1) {
                            viewModel.updateCollectRemove(NoteListItemModel.this);
                        } else {
                            AnalyticsUtils.onEvent("2.0_ALLhome_waterfall_collect_click", observableField.get().getTitle());
                        }
                        ToastUtils.showShortSafe(collect.get() ? R.string.material_collection_success : R.string.material_cancel_collection);
                        EventBus.getDefault().post(new UpdateMainNoteEvent(observableField.get().getId(), observableField.get().getFavoriteFlag()));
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
        // Same type-based routing and analytics as the first constructor's onJump.
        onJump = new BindingCommand(() -> {
            Bundle bundle = new Bundle();
            bundle.putSerializable("key_entity_content", observableField.get());
            bundle.putBoolean("collect", viewModel.isCollect());
            switch (observableField.get().getType()) {
                case 1:
                    viewModel.startActivity(NoteImageShowActivity.class, bundle);
                    break;
                case 2:
                    viewModel.startActivity(NoteVideoActivity.class, bundle);
                    break;
                case 3:
                    if (observableField.get().getJumpFlag() == 1) {
                        viewModel.jump.setValue(observableField.get());
                    } else {
                        viewModel.startActivity(NoteContentDetailsActivity.class, bundle);
                    }
                    break;
                case 4:
                    if (observableField.get().getJumpFlag() == 1) {
                        viewModel.jump.setValue(observableField.get());
                    }
                    break;
            }
            AnalyticsUtils.onEvent("2.0_ALLhome_waterfall_click", observableField.get().getTitle());

            String theme = CacheUtils.FLAG_THEME.getValue(BaseApplication.get());

            AnalyticsUtils.onEvent(theme.equals("THEME_BLACK_AND_WHITE")?"2.0_D7home_waterfall_click"
                    : theme.equals("THEME_YELLOW_CUTE")?"2.0_T7home_waterfall_click"
                    : theme.equals("THEME_MINI")?"2.0_M1home_waterfall_click"
                    : theme.equals("THEME_ART")?"2.0_Q1home_waterfall_click"
                    : theme.equals("THEME_ICE")||theme.equals("THEME_S1P")?"2.0_S1home_waterfall_click"
                    : "2.0_L1home_waterfall_click",observableField.get().getTitle());
        });
        onDesJump = new BindingCommand(() -> {
            viewModel.jump();
        });
    }

    /**
     * Like the previous constructor, but it also sets isLast, which otherwise stays false. The
     * bean is again left for the caller to set.
     */
    public NoteListItemModel(@NonNull NoteListViewModel viewModel,String type,boolean isHome,boolean isLast) {
        super(viewModel);
        this.type = type;

        home.set(isHome);
        this.isLast.set(isLast);

        // The collect reply is handled as in the other constructors. The server flag is applied
        // first, then the parent's removal hook or the analytics event, then the toast and the
        // EventBus post.
        onCollect = new BindingCommand(() -> {
            if (UserManager.instance().needLogin()) {
                viewModel.login.call();
                return;
            }
            StorageCollectRequest collectRequest = new StorageCollectRequest(observableField.get().getId(), 1);

            HttpCallRequest.getInstance().callRequest(AppHttpRepository.getInstance().storageCollectOrUn(collectRequest), new HttpCallBack<BaseResponse<StorageCollectResponseBean>>() {
                @Override
                public void onSuccess(BaseResponse<StorageCollectResponseBean> response) {
                    if (response.isSuccess()) {
                        collect.set(response.getResult().getFavoriteFlag() == 1);
                        observableField.get().setFavoriteFlag(response.getResult().getFavoriteFlag());

                        if (response.getResult().getFavoriteFlag() != 1) {
                            viewModel.updateCollectRemove(NoteListItemModel.this);
                        } else {
                            AnalyticsUtils.onEvent("2.0_ALLhome_waterfall_collect_click", observableField.get().getTitle());
                        }
                        ToastUtils.showShortSafe(collect.get() ? R.string.material_collection_success : R.string.material_cancel_collection);
                        EventBus.getDefault().post(new UpdateMainNoteEvent(observableField.get().getId(), observableField.get().getFavoriteFlag()));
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
        // Routing and the two analytics events follow the same rules as in the first constructor.
        onJump = new BindingCommand(() -> {
            Bundle bundle = new Bundle();
            bundle.putSerializable("key_entity_content", observableField.get());
            bundle.putBoolean("collect", viewModel.isCollect());
            switch (observableField.get().getType()) {
                case 1:
                    viewModel.startActivity(NoteImageShowActivity.class, bundle);
                    break;
                case 2:
                    viewModel.startActivity(NoteVideoActivity.class, bundle);
                    break;
                case 3:
                    if (observableField.get().getJumpFlag() == 1) {
                        viewModel.jump.setValue(observableField.get());
                    } else {
                        viewModel.startActivity(NoteContentDetailsActivity.class, bundle);
                    }
                    break;
                case 4:
                    if (observableField.get().getJumpFlag() == 1) {
                        viewModel.jump.setValue(observableField.get());
                    }
                    break;
            }
            AnalyticsUtils.onEvent("2.0_ALLhome_waterfall_click", observableField.get().getTitle());

            String theme = CacheUtils.FLAG_THEME.getValue(BaseApplication.get());

            AnalyticsUtils.onEvent(theme.equals("THEME_BLACK_AND_WHITE")?"2.0_D7home_waterfall_click"
                    : theme.equals("THEME_YELLOW_CUTE")?"2.0_T7home_waterfall_click"
                    : theme.equals("THEME_MINI")?"2.0_M1home_waterfall_click"
                    : theme.equals("THEME_ART")?"2.0_Q1home_waterfall_click"
                    : theme.equals("THEME_ICE")||theme.equals("THEME_S1P")?"2.0_S1home_waterfall_click"
                    : "2.0_L1home_waterfall_click",observableField.get().getTitle());
        });
        // onDesJump again defers to the parent's jump method.
        onDesJump = new BindingCommand(() -> {
            viewModel.jump();
        });
    }


}
