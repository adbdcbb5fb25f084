/*
 * Fills a list widget with rows for Bluetooth devices held in DeviceListBean objects. getView
 * reuses row views through a ViewHolder stored in the view tag. It picks a display name: the
 * device name, else a DeviceUtils fallback, else the MAC address. It strips "_ble", then chooses a
 * label format and an icon from the name's prefix. A nickname saved for the address overrides the
 * label. setDeviceListBeanList swaps the backing list and redraws.
 */
package com.ixvodor.house_print.widget.base_widget.ui.devie.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixvodor.connect_library.utils.DeviceUtils;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.databinding.ItemDeviceListLayoutBinding;
import com.ixvodor.house_print.widget.base_widget.bean.DeviceListBean;
import com.ixvodor.house_print.widget.base_widget.widget.CircleProgress;

import java.util.ArrayList;
import java.util.List;

public class DeviceListAdapter extends BaseAdapter {

    private Context context;

    /**
     * Holds whatever list reference the setter was given, so the rows reflect that list's contents
     * at draw time.
     */
    private List<DeviceListBean> deviceListBeanList = new ArrayList<>();

    public DeviceListAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return deviceListBeanList.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @SuppressLint("MissingPermission")
    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;

        DeviceListBean deviceListBean = deviceListBeanList.get(i);

        // A null view means no row can be recycled, so a new binding is inflated and its holder
        // stored in the root's tag for later reuse.
        if (view == null) {
            ItemDeviceListLayoutBinding binding = ItemDeviceListLayoutBinding.inflate(LayoutInflater.from(context), null, false);
            View root = binding.getRoot();
            holder = new ViewHolder(binding);
            root.setTag(holder);

            view = root;
        } else {
            holder = (ViewHolder) view.getTag();
        }

        // Rows with no bean or no Bluetooth device are returned without their views being updated.
        if (deviceListBean != null && deviceListBean.getBluetoothDevice() != null) {
            String name = deviceListBean.getBluetoothDevice().getName();

            if (TextUtils.isEmpty(name)) {
                name = DeviceUtils.getDeviceShowName(context);
            }

            //仍无名称时显示mac地址
            if (TextUtils.isEmpty(name)) {
                name = deviceListBean.getBluetoothDevice().getAddress();
            }
            // Keeps the name as it was before "_ble" removal and prefix formatting, for the second
            // line shown under a nickname.
            String fallbackName = name;

            //名称最后包含_ble去掉
            if (name.toLowerCase().endsWith("_ble")) {
                name = name.toLowerCase().replace("_ble", "").toUpperCase();
            }

            // Status 1 highlights the row and shows the progress widget in place of the status
            // text. Every other status clears both, which also resets a recycled row.
            if (deviceListBean.getStatus() == 1) {
                holder.layoutParent.setBackgroundResource(R.drawable.shape_8e6be1_rd15_rec_solid);
                holder.textStatus.setVisibility(View.GONE);
                holder.searchProgress.setVisibility(View.VISIBLE);
            } else {
                holder.layoutParent.setBackground(null);
                holder.textStatus.setVisibility(View.VISIBLE);
                holder.searchProgress.setVisibility(View.GONE);
            }

            // Order matters. "s1s", "s1d" and "s1p" are tested before the general "s1" branch, and
            // "s1pk" is tested inside the "s1p" branch. Example: "S1PK01" gets a fixed model line
            // above it instead of the text_device_s1p format.
            if (name.toLowerCase().startsWith("s1s") || name.toLowerCase().startsWith("s1d")) {

                name = context.getString(R.string.text_device_u1, name);

                holder.imageView.setImageResource(R.mipmap.ic_device_u1_list);

            } else if (name.toLowerCase().startsWith("s1p")) {
                if (name.toLowerCase().startsWith("s1pk")) {
                    name = "LP-1231I\n" + name;

                } else {
                    name = context.getString(R.string.text_device_s1p, name);
                }

                holder.imageView.setImageResource(R.mipmap.ic_device_s1p_list);

            } else if (name.toLowerCase().startsWith("s2")) {

                name = context.getString(R.string.text_device_s2, name);

                holder.imageView.setImageResource(R.mipmap.ic_device_s1p_list);

            } else if (name.toLowerCase().startsWith("e1")) {

                name = context.getString(R.string.text_device_e1, name);

                holder.imageView.setImageResource(R.mipmap.ic_device_e1_list);

            } else if (name.toLowerCase().startsWith("s1")) {

                holder.imageView.setImageResource(R.mipmap.ic_item_six);

                name = context.getString(R.string.text_device_list_study_six, name);

            } else if (name.toLowerCase().startsWith("jingjing")) {

                name = context.getString(R.string.text_device_list_label_two, name);

                //两方形热敏
                holder.imageView.setImageResource(R.mipmap.ic_item_two_fang);

            } else if (name.toLowerCase().startsWith("c18")) {

                name = context.getString(R.string.text_device_c18, name);

                holder.imageView.setImageResource(R.mipmap.ic_item_c18);

            } else if (name.toLowerCase().startsWith("cs18")) {

                name = context.getString(R.string.text_device_cs18, name);

                holder.imageView.setImageResource(R.mipmap.ic_item_cs18);

            } else if (name.toLowerCase().startsWith("m1")) {

                name = context.getString(R.string.text_device_m1, name);

                holder.imageView.setImageResource(R.mipmap.ic_item_m1);

            } else if (name.toLowerCase().startsWith("l1") || name.toLowerCase().startsWith("l1a")) {

                name = context.getString(R.string.text_device_l1, name);

                holder.imageView.setImageResource(R.mipmap.ic_item_l1);

            } else if (name.toLowerCase().startsWith("q1")) {

                name = context.getString(R.string.text_device_q1, name);

                holder.imageView.setImageResource(R.mipmap.ic_device_art_list);

            } else {
                // Names with no known prefix keep the stripped name unformatted and show the
                // placeholder image.
                holder.imageView.setImageResource(R.drawable.image_placeholder);
            }





            // When a nickname is saved for this address, it replaces the formatted label. The raw
            // Bluetooth name (or the fallback above when it has none) is shown on a second line.
            String nickByAddress = DeviceUtils.getDeviceNickByAddress(deviceListBean.getBluetoothDevice().getAddress());

            // Example: a device named "S2X" with nickname "Desk" shows "Desk" on one line and
            // "S2X" on the next, instead of the text_device_s2 label.
            String showName = name;
            if (!TextUtils.isEmpty(nickByAddress)) {
                showName = nickByAddress + "\n" + fallbackName;
            }


            holder.textDeviceName.setText(showName);
        }
        return view;
    }

    /**
     * 设置列表
     */
    public void setDeviceListBeanList(List<DeviceListBean> deviceListBeanList) {
        // notifyDataSetChanged makes the list call getCount and getView again, so the new list
        // shows at once.
        this.deviceListBeanList = deviceListBeanList;

        notifyDataSetChanged();
    }


    /**
     * Caches the row's bound views, so recycled rows skip the lookups.
     */
    class ViewHolder {

        TextView textDeviceName, textStatus;

        CircleProgress searchProgress;

        ImageView imageView;

        LinearLayout layoutItem;
        RelativeLayout layoutParent;

        ViewHolder(ItemDeviceListLayoutBinding binding) {
            textDeviceName = binding.textDeviceName;
            textStatus = binding.textStatus;
            searchProgress = binding.searchProgress;
            imageView = binding.imageLeft;
            layoutItem = binding.layoutItem;
            layoutParent = binding.layoutParent;
        }

    }


}
