/*
 * Supplies list rows for a note's templates on a details screen, each showing a cover image. A tap
 * first checks the login state through UserManager and offers the login dialog to a user who is
 * not logged in. For a logged-in user it tests the template's machineType and editorType against
 * the device theme and gap-editor support, then either passes the template id and type id to the
 * callback or shows a not-supported dialog. The device theme is read on each click, not when the
 * row is bound. Rows are recycled through a ViewHolder held in the root view's tag.
 */
package com.ixvodor.house_print.ui.note.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.company.base_library.application.BaseApplication;
import com.company.base_library.dialog.AppDialogBuilder;
import com.company.base_library.utils.loader.LoaderFactory;
import com.ixvodor.connect_library.utils.DeviceUtils;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.bean.NoteDetailsBean;
import com.ixvodor.house_print.databinding.ItemAcceptShowTempBinding;
import com.ixvodor.house_print.ui.material.viewmodel.model.BaseMaterialModelDetailsViewModel;
import com.ixvodor.house_print.widget.base_widget.user.UserManager;
import com.ixvodor.house_print.widget.base_widget.widget.dialog.DialogUtils;

import java.util.ArrayList;
import java.util.List;

public class NoteDetailsContentTempAdapter extends BaseAdapter {

    private Context context;
    private List<NoteDetailsBean.TemplatesListDTO> list = new ArrayList<>();
    /**
     * Called with the template id and type id once every check passes; a click calls it directly,
     * so it must be supplied non-null.
     */
    private BaseMaterialModelDetailsViewModel.OnBaseModelItemCallBack onModelItemCallBack;

    public NoteDetailsContentTempAdapter(Context context, List<NoteDetailsBean.TemplatesListDTO> list, BaseMaterialModelDetailsViewModel.OnBaseModelItemCallBack onModelItemCallBack) {
        this.context = context;
        this.list = list;
        this.onModelItemCallBack = onModelItemCallBack;
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder mViewHolder = null;
        NoteDetailsBean.TemplatesListDTO bean = list.get(i);

        // A new binding is inflated only when there is no recycled view, and its holder is stored
        // in the tag so later binds reuse it.
        if (view == null) {
            ItemAcceptShowTempBinding binding = ItemAcceptShowTempBinding.inflate(LayoutInflater.from(context));
            mViewHolder = new ViewHolder(binding);
            view = binding.getRoot();
            binding.getRoot().setTag(mViewHolder);
        } else {
            mViewHolder = (ViewHolder) view.getTag();
        }

        LoaderFactory.getLoader().loadNet(mViewHolder.binding.imageShow, bean.getCoverUrl());

        // A new listener is set on every bind so a recycled row always acts on the entry now at
        // its position.
        mViewHolder.binding.getRoot().setOnClickListener(v -> {
            //未登录无法使用模板
            if (UserManager.instance().needLogin()) {
                DialogUtils.showLoginDialog(context);
            } else {
                if (bean.getMachineType() == 1) {//只能在无标机使用
                    // Rejected when gap editing is unavailable and editorType is 2, or when the
                    // theme is two-inch; for example, machineType 1 on a two-inch device always
                    // gets the dialog, whatever its editorType.
                    if ((!DeviceUtils.canUseGapEditor(context) && bean.getEditorType() == 2) || DeviceUtils.getDeviceForTheme(BaseApplication.get()) == DeviceUtils.DEVICE_THEME_TWO_INCH) {
                        //无标签纸不能使用gap编辑器模板
                        showNoUseDialog();
                        return;
                    }
                    onModelItemCallBack.onModel(bean.getTemplateId(), bean.getTypeId());
                } else {//只在有标签纸使用
                    // Any machineType other than 1 is accepted only when the theme is two-inch, so
                    // the device theme decides the result on its own.
                    if (DeviceUtils.getDeviceForTheme(BaseApplication.get()) == DeviceUtils.DEVICE_THEME_TWO_INCH) {
                        onModelItemCallBack.onModel(bean.getTemplateId(), bean.getTypeId());
                    } else {
                        showNoUseDialog();
                    }
                }
            }

        });
        return view;
    }

    static class ViewHolder {
        ItemAcceptShowTempBinding binding;

        public ViewHolder(ItemAcceptShowTempBinding binding) {
            this.binding = binding;
        }
    }

    //显示不支持使用此模板弹窗
    private void showNoUseDialog() {
        // Shows a notice without a title that has only a right-hand button; both handlers are
        // empty, so a press runs no code of this adapter.
        new AppDialogBuilder(context).isShowTitle(false)
                .setContent(R.string.custom_not_support_template)
                .setRightString(R.string.custom_get_it)
                .onViewClickListener(new AppDialogBuilder.OnViewClickListener() {
                    @Override
                    public void onLeftClick() {

                    }

                    @Override
                    public void onRightClick() {

                    }
                }).build().show();
    }

    public interface IItemClickListener {
        void showDialog(int machine_type);
    }
}
