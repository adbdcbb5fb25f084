/*
 * Builds the list of machines that have tutorials. loadTutorial first fetches machine pictures
 * into teachBeanMap, keyed by machine name. Only after that request settles does it fetch the
 * tutorial list, so each row can choose between a server picture and a bundled icon. Rows with a
 * machine name become TutorialMachineItemModel entries in observableList, bound with
 * item_tutorial_machine_layout.
 */
package com.ixvodor.house_print.ui.tutorial.model;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.company.base_library.base.viewmodel.BaseViewModel;
import com.company.base_library.http.BaseResponse;
import com.ixvodor.base_http.HttpCallBack;
import com.ixvodor.base_http.HttpCallRequest;
import com.ixvodor.house_print.BR;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.bean.MachineTeachBean;
import com.ixvodor.house_print.bean.TutorialMachineBean;
import com.ixvodor.house_print.http.repository.AppHttpRepository;

import java.util.HashMap;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * 教程
 */
public class TutorialMachineViewModel extends BaseViewModel<AppHttpRepository> {
    public ObservableList<TutorialMachineItemModel> observableList = new ObservableArrayList<>();
    public ItemBinding<TutorialMachineItemModel> itemBinding = ItemBinding.of(BR.itemModel, R.layout.item_tutorial_machine_layout);

    public ObservableField<Integer> mVertical = new ObservableField<>(9);
    /**
     * Filled by loadMachines and read while tutorial rows are built; entries persist across calls,
     * and a later entry with the same name replaces the earlier one.
     */
    private HashMap<String, MachineTeachBean> teachBeanMap = new HashMap<>();

    public TutorialMachineViewModel(@NonNull Application application, AppHttpRepository model) {
        super(application, model);
    }

    /**
     * A non-empty server picture for the machine name wins and sets the URL. Otherwise the machine
     * type picks a bundled icon; for example, a name with no map entry and type "3" gets
     * ic_video_cs18. Types outside "1" to "10" get neither a URL nor an icon.
     */
    private void handleMachineRes(HashMap<String, MachineTeachBean> teachBeanMap, TutorialMachineBean bean) {
        String name = bean.getMachineName();
        if (teachBeanMap != null && teachBeanMap.containsKey(name)) {
            MachineTeachBean machineTeachBean = teachBeanMap.get(name);
            if (machineTeachBean != null && !TextUtils.isEmpty(machineTeachBean.getPicture())) {
                bean.setUrl(machineTeachBean.getPicture());
                return;
            }
        }
        String machineType = bean.getMachineType();
        // A switch on a String throws NullPointerException when the value is null, so machineType
        // must be set here.
        switch (machineType) {
            case "1":
                bean.setResId(R.mipmap.ic_video_m1);
                break;
            case "2":
                bean.setResId(R.mipmap.ic_video_l1);
                break;
            case "3":
                bean.setResId(R.mipmap.ic_video_cs18);
                break;
            case "4":
                bean.setResId(R.mipmap.ic_video_c18);
                break;
            case "5":
                bean.setResId(R.mipmap.ic_video_sc1);
                break;
            case "6":
                bean.setResId(R.mipmap.ic_video_q1);
                break;
            case "7":
                bean.setResId(R.mipmap.ic_video_s1s);
                break;
            case "8":
                bean.setResId(R.mipmap.ic_video_s1p);
                break;
            case "9":
                bean.setResId(R.mipmap.ic_video_e1);
                break;
            case "10":
                bean.setResId(R.mipmap.ic_video_s2);
                break;
        }
    }

    /**
     * runnable runs once after success, error or failure alike, so the tutorial list always loads
     * even when the picture request fails.
     */
    private void loadMachines(Runnable runnable) {
        HttpCallRequest.getInstance().callRequest(model.queryMachineTeach(), new HttpCallBack<BaseResponse<List<MachineTeachBean>>>() {
            @Override
            public void onSuccess(BaseResponse<List<MachineTeachBean>> result) {
                // The map is filled only from an OK response with a result list. The callback
                // runs in every case, so the tutorial list falls back to bundled icons.
                if (result.isOk() && result.getResult() != null) {
                    for (MachineTeachBean teachBean : result.getResult()) {
                        teachBeanMap.put(teachBean.getName(), teachBean);
                    }
                }
                runnable.run();
            }

            @Override
            public void onError() {
                runnable.run();
            }

            @Override
            public void onFailed() {
                runnable.run();
            }
        }, this);
    }

    private void loadTutorialList(HashMap<String, MachineTeachBean> teachBeanHashMap) {
        // Dots are stripped, so "3.4.2" is sent as "342".
        String version = "3.4.2".replace(".", "");
        HttpCallRequest.getInstance().callRequest(model.queryTutorialList(version), new HttpCallBack<BaseResponse<List<TutorialMachineBean>>>() {
            @Override
            public void onSuccess(BaseResponse<List<TutorialMachineBean>> result) {
                if (result.isSuccess() && result.getResult() != null) {
                    // Old rows are cleared only once a successful result arrives, so failed
                    // reloads keep the previous list.
                    observableList.clear();
                    for (TutorialMachineBean bean : result.getResult()) {
                        //排除机子空的数据
                        if (TextUtils.isEmpty(bean.getMachineName())) {
                            continue;
                        }
                        // Sets the bean's URL or icon before it is wrapped, so the row binds with
                        // its image already chosen.
                        handleMachineRes(teachBeanHashMap, bean);
                        TutorialMachineItemModel itemModel = new TutorialMachineItemModel(TutorialMachineViewModel.this, bean);
                        observableList.add(itemModel);
                    }
                }
            }

            @Override
            public void onError() {

            }

            @Override
            public void onFailed() {

            }
        }, this);
    }

    public void loadTutorial() {
        // Chains the calls so that teachBeanMap is already filled by the time loadTutorialList
        // reads it.
        loadMachines(() -> loadTutorialList(teachBeanMap));
    }
}
