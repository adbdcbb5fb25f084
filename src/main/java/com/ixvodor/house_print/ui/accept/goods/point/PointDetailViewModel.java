/*
 * Backs the screen that hosts the point lists: it turns taps on the tab, add and modify controls
 * into one-shot events, styles the three tabs, and runs the server calls for querying, saving and
 * deleting. Each BindingCommand forwards its tap to call on the matching SingleLiveEvent, which
 * the screen observes. queryPointList reports through netData, while addOrEditPoint and
 * deleteSpaceById report through the Runnables the caller passes in.
 */
package com.ixvodor.house_print.ui.accept.goods.point;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.company.base_library.base.viewmodel.BaseViewModel;
import com.company.base_library.binding.command.BindingCommand;
import com.company.base_library.bus.event.SingleLiveEvent;
import com.company.base_library.http.BaseResponse;
import com.company.base_library.utils.ToastUtils;
import com.ixvodor.base_http.HttpCallBack;
import com.ixvodor.base_http.HttpCallRequest;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.bean.AreaBean;
import com.ixvodor.house_print.bean.PointBean;
import com.ixvodor.house_print.bean.UpPointBean;
import com.ixvodor.house_print.http.repository.AppHttpRepository;

import java.util.List;

public class PointDetailViewModel extends BaseViewModel<AppHttpRepository> {

    public final SingleLiveEvent<Object> addEvent = new SingleLiveEvent<>();
    public final SingleLiveEvent<Object> modifyEvent = new SingleLiveEvent<>();
    public final SingleLiveEvent<Object> allEvent = new SingleLiveEvent<>();
    public final SingleLiveEvent<Object> noteEvent = new SingleLiveEvent<>();
    public final SingleLiveEvent<Object> timeEvent = new SingleLiveEvent<>();
    /**
     * Receives the query response, or null on error or failure, so its observer must handle null.
     */
    public final SingleLiveEvent<BaseResponse<List<PointBean>>> netData = new SingleLiveEvent<>();

    /**
     * Drawable ids for the three tab backgrounds and color ints for their text, all set by
     * selectTabByIndex. They hold 0 until it is first called.
     */
    public ObservableField<Integer> allSelectField = new ObservableField<>(0);
    public ObservableField<Integer> noteSelectField = new ObservableField<>(0);
    public ObservableField<Integer> timeSelectField = new ObservableField<>(0);
    public ObservableField<Integer> allColorField = new ObservableField<>(0);
    public ObservableField<Integer> noteColorField = new ObservableField<>(0);
    public ObservableField<Integer> timeColorField = new ObservableField<>(0);
    public ObservableField<Boolean> isShowDetail = new ObservableField<>(false);

    public BindingCommand<Object> allCommand = new BindingCommand<>(allEvent::call);
    public BindingCommand<Object> noteCommand = new BindingCommand<>(noteEvent::call);
    public BindingCommand<Object> timeCommand = new BindingCommand<>(timeEvent::call);
    public BindingCommand<Object> modifyCommand = new BindingCommand<>(modifyEvent::call);
    public BindingCommand<Object> addCommand = new BindingCommand<>(addEvent::call);

    public PointDetailViewModel(@NonNull Application application, AppHttpRepository repository) {
        super(application, repository);
    }

    /**
     * The keyword is passed straight to the repository query, and every outcome ends in one
     * setValue on netData.
     */
    public void queryPointList(String keyword) {
        HttpCallRequest.getInstance().callRequest(
                model.queryPointList(keyword),
                new HttpCallBack<BaseResponse<List<PointBean>>>() {
                    @Override
                    public void onError() {
                        netData.setValue(null);
                    }

                    @Override
                    public void onFailed() {
                        netData.setValue(null);
                    }

                    @Override
                    public void onSuccess(BaseResponse<List<PointBean>> response) {
                        netData.setValue(response);
                    }
                },
                this);
    }

    /**
     * Copies the fields the server takes from childViewModel into an UpPointBean, including its
     * id, and sends it. Exactly one of the two Runnables runs per callback: successRunnable for a
     * non-null successful response, errorRunnable for error, failure or any other response.
     */
    public void addOrEditPoint(PointBean childViewModel, Runnable errorRunnable, Runnable successRunnable) {
        UpPointBean pointBean = new UpPointBean();
        pointBean.setId(childViewModel.getId());
        pointBean.setColorType(childViewModel.getColorType());
        pointBean.setXaxis(childViewModel.getXaxis());
        pointBean.setYaxis(childViewModel.getYaxis());
        pointBean.setItemDesc(childViewModel.getItemDesc());
        pointBean.setItemName(childViewModel.getItemName());
        pointBean.setSpaceId(childViewModel.getSpaceId());
        pointBean.setRemindTime(childViewModel.getRemindTime());
        HttpCallRequest.getInstance().callRequest(
                model.addOrEditPoint(pointBean),
                new HttpCallBack<BaseResponse<String>>() {
                    @Override
                    public void onError() {
                        errorRunnable.run();
                    }

                    @Override
                    public void onFailed() {
                        errorRunnable.run();
                    }

                    @Override
                    public void onSuccess(BaseResponse<String> response) {
                        if (response != null && response.isSuccess()) {
                            successRunnable.run();
                        } else {
                            errorRunnable.run();
                        }
                    }
                },
                this);
    }

    /**
     * Success needs both isSuccess and a non-null result. Only then is successRunnable run. A
     * response that fails either check shows no toast and runs nothing.
     */
    public void deleteSpaceById(int id, Runnable successRunnable) {
        // Only the id is set on the AreaBean sent to deleteArea. Error and failure each show the
        // failure toast.
        AreaBean bean = new AreaBean();
        bean.setId(id);
        HttpCallRequest.getInstance().callRequest(
                model.deleteArea(bean),
                new HttpCallBack<BaseResponse>() {

                    @Override
                    public void onError() {
                        ToastUtils.showShortSafe("删除失败");
                    }

                    @Override
                    public void onFailed() {
                        ToastUtils.showShortSafe("删除失败");
                    }

                    @Override
                    public void onSuccess(BaseResponse response) {
                        if (response.isSuccess() && response.getResult() != null) {
                            ToastUtils.showShortSafe("删除成功");
                            successRunnable.run();
                        }
                    }
                }, this);
    }

    /**
     * Highlights one of three tabs: position 0 sets the all fields, 1 the note fields and 2 the
     * time fields. The chosen tab gets the shape_da9a4e_rd360 background and white text, and the
     * others get the white background and the normal color. For example, position 1 gives
     * noteSelectField the filled shape and noteColorField white, while all and time get the normal
     * pair. A position outside 0 to 2 leaves every tab normal.
     */
    public void selectTabByIndex(int position) {
        // Colors are resolved from resources on each call and stored as color ints, while the
        // backgrounds are stored as drawable ids for the layout to resolve.
        int selectColor = getApplication().getResources().getColor(R.color.white);
        int normalColor = getApplication().getResources().getColor(R.color.color_a4a9b6);
        allSelectField.set(position == 0 ? R.drawable.shape_da9a4e_rd360 : R.drawable.shape_white_r360_bg);
        noteSelectField.set(position == 1 ? R.drawable.shape_da9a4e_rd360 : R.drawable.shape_white_r360_bg);
        timeSelectField.set(position == 2 ? R.drawable.shape_da9a4e_rd360 : R.drawable.shape_white_r360_bg);
        allColorField.set(position == 0 ? selectColor : normalColor);
        noteColorField.set(position == 1 ? selectColor : normalColor);
        timeColorField.set(position == 2 ? selectColor : normalColor);
    }


}
