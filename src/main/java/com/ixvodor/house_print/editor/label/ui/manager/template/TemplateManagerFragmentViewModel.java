/*
 * Holds one page's template items. loadData starts a three-second timer, fills itemBeans with nine
 * sample entries, and then wraps each entry in an item view model in the observable itemList that
 * the layout binds through itemBinding. showBar drives the progress indicator during loading and
 * deleting. Selection queries and deletion walk itemList, so they only see items already
 * displayed.
 */
package com.ixvodor.house_print.editor.label.ui.manager.template;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.company.base_library.base.model.BaseModel;
import com.company.base_library.base.viewmodel.BaseViewModel;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.widget.base_widget.bean.TemplateItemBean;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class TemplateManagerFragmentViewModel extends BaseViewModel<BaseModel> {
    private TemplateManagerItemViewModel.OnItemClickListener onClickListener;
    public TemplateManagerFragmentViewModel(@NonNull Application application) {
        super(application);

    }
    public void setOnItemClickListener(TemplateManagerItemViewModel.OnItemClickListener listener){

        onClickListener = listener;
    }
    private ArrayList<TemplateItemBean> itemBeans = new ArrayList<>();

    /**
     * item的绑定
     */
    public ObservableList<TemplateManagerItemViewModel> itemList = new ObservableArrayList<>();
    public final ItemBinding<TemplateManagerItemViewModel> itemBinding = ItemBinding.of(52, R.layout.item_template_mananger);
    /**
     * 数据加载进度条控制
     */
    public ObservableField<Boolean> showBar = new ObservableField<>(true);
    /**
     * Appends nine entries with the same sample drawable on each call.
     */
    private void createData(){
        for(int i=0;i<9;i++){
            itemBeans.add(new TemplateItemBean(R.drawable.test_template_item));
        }
    }
    /**
     * Each item starts hidden and unselected, and takes the listener held at this moment. Setting
     * a listener later does not reach items already created.
     */
    public void displayData(){
        for(TemplateItemBean bean:itemBeans){
            itemList.add(new TemplateManagerItemViewModel(
                    this,
                    bean,
                    false,
                    false,
                    onClickListener));
        }
    }
    /**
     * A non-empty itemBeans means loading has already started or finished, so later calls return
     * without starting another timer.
     */
    public void loadData(){
        if(!itemBeans.isEmpty()){
            return;
        }
        Observable.timer(3, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        // createData runs at subscription time, so itemBeans is non-empty right
                        // away and repeat calls during the three-second wait also return early.
                        showBar.set(true);
                        createData();
                    }

                    @Override
                    public void onNext(@NonNull Long aLong) {

                    }

                    @Override
                    public void onError(@NonNull Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                        showBar.set(false);
                        displayData();
                    }
                });
    }
    /**
     * True only when at least one item exists and every item is selected. An empty list gives
     * false, so check-all is not ticked on an empty page.
     */
    public boolean isSelectAll(){
        if(itemList!=null&&!itemList.isEmpty()){
            for(TemplateManagerItemViewModel viewModel:itemList){
                if(!viewModel.selectField.get()){
                    return false;
                }
            }
            return true;
        }
        return false;
    }
    public void delete(){
        showBar.set(true);
        // Iterates a copy because removing from itemList while looping over it would throw
        // ConcurrentModificationException. itemBeans keeps the deleted entries.
        List<TemplateManagerItemViewModel> temp = new ArrayList<>(itemList);
        for(TemplateManagerItemViewModel viewModel:temp){
            if(viewModel.selectField.get()){
                itemList.remove(viewModel);
            }
        }
        showBar.set(false);
    }
}
