/*
 * Shows template covers in a BaseAdapter and decides, on each click, whether the template may be
 * opened on the current device. A user who still needs to log in gets the login dialog first. For
 * a supported template, the adapter passes the template and type ids to the callback supplied by
 * its owner; otherwise it shows a one-button notice.
 */
package com.ixvodor.house_print.ui.accept.adapter;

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
import com.ixvodor.house_print.databinding.ItemAcceptShowTempBinding;
import com.ixvodor.house_print.ui.material.viewmodel.model.BaseMaterialModelDetailsViewModel;
import com.ixvodor.house_print.widget.base_widget.bean.AcceptContentShowBean;
import com.ixvodor.house_print.widget.base_widget.user.UserManager;
import com.ixvodor.house_print.widget.base_widget.widget.dialog.DialogUtils;

import java.util.List;

public class AcceptContentTempAdapter extends BaseAdapter {
    private final Context context;
    /**
     * May be null, which getCount turns into zero rows. getView then never reads from it.
     */
    private final List<AcceptContentShowBean.TemplatesListDTO> list;
    /**
     * Receives the template id and type id whenever a template passes the device checks.
     */
    private final BaseMaterialModelDetailsViewModel.OnBaseModelItemCallBack onModelItemCallBack;

    public AcceptContentTempAdapter(Context context, List<AcceptContentShowBean.TemplatesListDTO> list, BaseMaterialModelDetailsViewModel.OnBaseModelItemCallBack onModelItemCallBack) {
        this.context = context;
        this.list = list;
        this.onModelItemCallBack = onModelItemCallBack;
    }


    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        // Every position returns a null item and id 0, so the adapter is used only through its
        // list.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        AcceptContentShowBean.TemplatesListDTO dto = list.get(position);
        // Inflates a row only when no recycled view is given. Otherwise it reuses the holder
        // stored in the view tag.
        if (null == convertView) {
            ItemAcceptShowTempBinding binding = ItemAcceptShowTempBinding.inflate(LayoutInflater.from(context));
            holder = new ViewHolder(binding);
            convertView = binding.getRoot();
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Loads the cover from coverUrl with the plain network loader, without a crop radius or a
        // placeholder.
        LoaderFactory.getLoader().loadNet(holder.binding.imageShow, dto.getCoverUrl());
        holder.binding.getRoot().setOnClickListener(v -> {
            // The login check comes before the device checks, so a user who must log in never
            // reaches the callback or the notice.
            if (UserManager.instance().needLogin()) {
                DialogUtils.showLoginDialog(context);
                return;
            }

            // Machine type 1 is refused when the gap editor is unavailable for an editorType 2
            // template, or when the device theme is the two-inch one. Example: machineType 1 with
            // editorType 2 and canUseGapEditor false shows the notice. Every other machine type is
            // allowed only on the two-inch theme.
            if (dto.getMachineType() == 1) {
                if ((!DeviceUtils.canUseGapEditor(context) && dto.getEditorType() == 2)||
                        DeviceUtils.getDeviceForTheme(BaseApplication.get())==DeviceUtils.DEVICE_THEME_TWO_INCH) {
                    showNoUseDialog();
                } else {
                    onModelItemCallBack.onModel(dto.getTemplateId(), dto.getTypeId());
                }
            } else {
                if (DeviceUtils.getDeviceForTheme(BaseApplication.get())==DeviceUtils.DEVICE_THEME_TWO_INCH) {
                    onModelItemCallBack.onModel(dto.getTemplateId(), dto.getTypeId());
                }else {
                    showNoUseDialog();
                }
            }
        });
        return convertView;
    }

    /**
     * Builds a dialog with no title, the not-supported message and a single right button. Both
     * button callbacks are empty, so the dialog only informs the user.
     */
    private void showNoUseDialog(){
        new AppDialogBuilder(context)
                .isShowTitle(false)
                .setContent(R.string.custom_not_support_template)
                .setRightString(R.string.custom_get_it)
                .onViewClickListener(new AppDialogBuilder.OnViewClickListener() {
                    @Override
                    public void onLeftClick() {

                    }

                    @Override
                    public void onRightClick() {

                    }
                })
                .build()
                .show();

    }

    static  class ViewHolder {
        ItemAcceptShowTempBinding binding;

        public ViewHolder(ItemAcceptShowTempBinding binding) {
            this.binding = binding;
        }
    }
}
