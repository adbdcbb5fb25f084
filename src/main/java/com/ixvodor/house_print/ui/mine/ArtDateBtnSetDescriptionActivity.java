/*
 * A settings screen where the user picks one of three date modes (ids 0, 1 and 2) and sends the
 * choice to the printer. onResume binds to PrintService and onPause unbinds. While the screen is
 * bound, the connection registers a status listener. showList holds the check flags: item clicks
 * write them, and the adapter and receiveCanPrint read them. Confirm checks the connection and the
 * firmware version, then asks the service for the printer status. The chosen mode is sent only
 * from the listener's receiveCanPrint callback, which also shows the success toast.
 */
package com.ixvodor.house_print.ui.mine;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;

import com.company.base_library.application.BaseApplication;
import com.company.base_library.base.viewmodel.BaseViewModel;
import com.company.base_library.dialog.AppDialogBuilder;
import com.company.base_library.utils.ToastUtils;
import com.ixvodor.connect_library.PrintService;
import com.ixvodor.connect_library.base.ConnectionApplication;
import com.ixvodor.connect_library.listener.PrintStatusListener;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.bean.ArtDateBean;
import com.ixvodor.house_print.databinding.ActivityArtDateBtnSetDescriptionBinding;
import com.ixvodor.house_print.databinding.ItemArtDateLayoutBinding;
import com.ixvodor.house_print.widget.base_widget.base.BasePrintActivity;
import com.ixvodor.utils_lib.CacheUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import timber.log.Timber;

public class ArtDateBtnSetDescriptionActivity extends
        BasePrintActivity<ActivityArtDateBtnSetDescriptionBinding, BaseViewModel> {

    private List<ArtDateBean> showList;
    private DateAdapter dateAdapter;
    private PrintService printService = null;
    private boolean isBind;

    /**
     * On connect, the binder supplies the service instance, and registering the listener routes
     * the service's status callbacks to this screen.
     */
    private final ServiceConnection connection = new ServiceConnection() {
        public void onServiceConnected(ComponentName className, IBinder service) {
            PrintService.PrintServiceBinder myBinder = (PrintService.PrintServiceBinder) service;
            printService = myBinder.getService();
            printService.addPrintStatusListener(printStatusListener);
        }

        public void onServiceDisconnected(ComponentName arg0) {
            printService.addPrintStatusListener(null);
        }

    };
    private final PrintStatusListener printStatusListener = new PrintStatusListener() {
        @Override
        public void receivePrinterError(String message, int iconResId, String buttonText, boolean canContinue, String errorType) {
            // Waits 200 ms on the main looper, then closes the printing dialog only for errors
            // that cannot continue; errors that can continue leave it open.
            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                if (!canContinue) {
                    dismissPrintingDialog();
                }
            }, 200);
        }

        @Override
        public void receivePrintOver(boolean success) {
            dismissPrintingDialog();
        }

        @Override
        public void receivePrintOverHot(int titleResId, int iconResId, int buttonTextResId, String errorType) {
            // Posts to the UI thread before showing the dialog. Both button handlers are empty, so
            // the dialog only informs and clicks trigger no action here.
            runOnUiThread(() ->
                    showPrintOverHotDialog(getString(titleResId),
                            0, "",
                            getString(buttonTextResId),
                            iconResId, new AppDialogBuilder.OnViewClickListener() {
                                @Override
                                public void onLeftClick() {

                                }

                                @Override
                                public void onRightClick() {

                                }
                            },
                            errorType));

        }

        @Override
        public void receiveCancelPrint() {
            dismissPrintingDialog();
        }

        @Override
        public void receiveCanPrint() {
            if (printService != null) {
                // Mode 2 is sent when nothing is checked; otherwise the id of the last checked
                // bean wins. Item clicks leave exactly one bean checked, so tapping the second row
                // sends 1.
                int mode = 2;
                for (ArtDateBean bean : showList) {
                    if (bean.isCheck()) {
                        mode = bean.getId();
                    }
                }
                printService.setAiyinArtDateMode(mode);
                ToastUtils.showShortSafe(R.string.mine_custom_date_success);
            }
        }
    };

    @Override
    public int getTitleRes() {
        return R.string.mine_q1_date_set;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_art_date_btn_set_description;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public BaseViewModel initViewModel() {
        return null;
    }

    /**
     * Builds the options in a fixed order whose ids 0, 1 and 2 match their list positions, all
     * unchecked at first.
     */
    private List<ArtDateBean> createDate() {
        List<ArtDateBean> dateList = new ArrayList<>();
        dateList.add(new ArtDateBean(
                0,
                getString(R.string.text_date_one),
                R.mipmap.ic_date_one,
                false)
        );
        dateList.add(new ArtDateBean(
                1,
                getString(R.string.text_date_two),
                R.mipmap.ic_date_two,
                false)
        );
        dateList.add(new ArtDateBean(
                2,
                getString(R.string.text_date_three),
                R.mipmap.ic_date_three,
                false)
        );
        return dateList;
    }

    @Override
    public void initData() {
        showList = createDate();
        binding.tvDesc.setText(Html.fromHtml(getString(R.string.mine_a1_date_notify)));
        binding.layoutList.setAdapter(dateAdapter = new DateAdapter());
        binding.layoutList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Enforces single selection by id: the tapped entry is checked and every other
                // entry is cleared. The list is then redrawn and confirm is enabled.
                ArtDateBean bean = showList.get(position);
                for (ArtDateBean date : showList) {
                    if (date.getId() == bean.getId()) {
                        date.setCheck(true);
                    } else {
                        date.setCheck(false);
                    }
                }
                dateAdapter.notifyDataSetChanged();
                binding.tvConfirm.setEnabled(true);
            }
        });
        binding.tvConfirm.setOnClickListener(view -> {
            // Guards run in order: device connection, then firmware, then the status query. If the
            // service is not bound yet (printService is null), the click does nothing.
            if (!isDeviceConnect()) {
                return;
            }
            if (!checkQ1Version()) {
                ToastUtils.showShortSafe(R.string.mine_custom_date_set_error);
                return;
            }
            if (printService != null) {
                printService.doQueryPrinterStatus();
            }
        });
    }

    /**
     * Returns true only when the theme flag equals "THEME_ART", the device is connected with a
     * Bluetooth device, and the first dotted number in the firmware string is at least 2.0. In
     * every other case it returns false.
     */
    public boolean checkQ1Version() {
        ConnectionApplication connectionApp = (ConnectionApplication) BaseApplication.get();
        String themeFlag = CacheUtils.FLAG_THEME.getValue(BaseApplication.get());
        if (themeFlag.equals("THEME_ART")) {
            String firmware = "";
            if (connectionApp.isDeviceIsConnect() && connectionApp.getBluetoothDevice() != null) {
                firmware = connectionApp.getFirmware();
            }
            if (!TextUtils.isEmpty(firmware)) {
                // Takes the first run of digits around a dot. For firmware "V2.13", find() yields
                // "2.13", which parses to 2.13f and passes; "1.9" parses to 1.9f and fails.
                String REGEX = "\\d*[.]\\d*"; // version number such as 2.0
                Pattern p = Pattern.compile(REGEX);
                Matcher matcher = p.matcher(firmware);
                if (matcher.find()) {
                    String versionStr = matcher.group();
                    float frameFloat = Float.parseFloat(versionStr);
                    Timber.e("---art------>>" + frameFloat);
                    if (frameFloat >= 2.0F) {
                        return true;
                    }
                }
            }
        }
        return false;
    }


    @Override
    public void onPause() {
        super.onPause();
        try {
            // Unbinds only if bindService reported success on resume. Any exception from unbinding
            // is caught and printed.
            if (isBind) {
                if (connection != null) {
                    unbindService(connection);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        Intent intentService = new Intent(this, PrintService.class);
        // Binding on every resume pairs with unbinding in onPause, so the connection lasts only
        // while the screen is in the foreground. BIND_AUTO_CREATE creates the service if it is not
        // running.
        isBind = bindService(intentService, connection, Context.BIND_AUTO_CREATE);
    }

    /**
     * Reads showList directly. getItem and getItemId return null and 0, so the click listener
     * indexes showList by position rather than asking the adapter.
     */
    private class DateAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return showList.size();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ArtDateBean bean = showList.get(position);
            ViewHolder viewHolder;
            // A new row is inflated only when there is no view to recycle; its holder is stored in
            // the view's tag for reuse.
            if (convertView == null) {
                ItemArtDateLayoutBinding binding =
                        ItemArtDateLayoutBinding.inflate(LayoutInflater.from(ArtDateBtnSetDescriptionActivity.this));
                viewHolder = new ViewHolder(binding);
                convertView = binding.getRoot();
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            // Both branches set the background and the check state, because a recycled view still
            // carries the previous row's look.
            if (bean.isCheck()) {
                viewHolder.binding.layoutBase.setBackgroundResource(R.drawable.shape_round_10dp_white_image);
                viewHolder.binding.check.setChecked(true);
            } else {
                viewHolder.binding.layoutBase.setBackgroundResource(R.drawable.shape_rd10_white_bg);
                viewHolder.binding.check.setChecked(false);
            }
            viewHolder.binding.textTitle.setText(bean.getTitle());
            viewHolder.binding.imageItem.setImageResource(bean.getImage());
            return convertView;
        }

        class ViewHolder {
            private ItemArtDateLayoutBinding binding;

            public ViewHolder(ItemArtDateLayoutBinding binding) {
                this.binding = binding;
            }
        }
    }
}
