/*
 * Drives a print-preview screen: a subclass supplies the preview bitmap, and a background task
 * scales it to the printer width and lets the subclass convert it. The result is then scaled again
 * to the on-screen container and shown. The fragment binds to PrintService in onResume and unbinds
 * in onPause, and registers itself as status and next-bitmap listener whenever the binding
 * connects. A print starts in doPrintBitmap, which disables the button and runs the subclass's
 * pre-print step; when the service reports it can print, the current preview bitmap goes out as a
 * one-page job with the subclass's copy count. Device connections from the title bar rebuild the
 * preview, and print results re-enable the button, close the page on success or show dialogs.
 */
package com.ixvodor.house_print.editor.sc.ui.preview;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.bluetooth.BluetoothDevice;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.company.base_library.application.BaseApplication;
import com.company.base_library.base.activity.ContainerActivity;
import com.company.base_library.dialog.AppDialogBuilder;
import com.company.base_library.utils.DensityUtils;
import com.ixvodor.connect_library.PrintService;
import com.ixvodor.connect_library.base.ConnectionApplication;
import com.ixvodor.connect_library.bean.PrintInfo;
import com.ixvodor.connect_library.listener.PrintNextBitmapListener;
import com.ixvodor.connect_library.listener.PrintStatusListener;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.databinding.BasePreviewBinding;
import com.ixvodor.house_print.widget.base_widget.base.BasePrintFragment;
import com.ixvodor.house_print.widget.base_widget.http.factory.WidgetFactory;
import com.ixvodor.house_print.widget.base_widget.ui.devie.DeviceInfoActivity;
import com.ixvodor.house_print.widget.base_widget.ui.devie.DeviceSearchActivity;
import com.ixvodor.house_print.widget.base_widget.ui.history.model.BasePreviewViewModel;
import com.ixvodor.house_print.widget.base_widget.utils.TwoInchUtils;
import com.ixvodor.house_print.widget.base_widget.widget.DeviceConnectInfoTextView;
import com.ixvodor.house_print.widget.base_widget.widget.bigImage.ImageSource;
import com.ixvodor.utils_lib.CacheUtils;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

/**
 * @Description 内置编辑器 打印预览页面
 */
public abstract class BasePreviewFragment extends BasePrintFragment<BasePreviewBinding, BasePreviewViewModel>
    implements DeviceConnectInfoTextView.IConnectListener, PrintStatusListener, PrintNextBitmapListener {
  /**
   * Set in onAttach; used to finish the page, set window flags, bind the service and reach the UI
   * thread.
   */
  protected ContainerActivity containerActivity;
  public ConnectionApplication connectionApplication;
  /**
   * Stays null until the service binding connects; receiveCanPrint and doPrintStatusQuery call it
   * directly.
   */
  public PrintService printService;

  //是否执行过切割预览图
  public boolean isFinishChangeView = false;

  //是否需要显示加载框
  protected boolean needShowLoading = false;

  //是否需要切换图片打印
  protected boolean isChangePreviewImageAndNeedPrint = false;

  //打印份数
  public int mPrintCount = 1;

  /**
   * Holds the result of bindService so onPause only unbinds a binding that was actually made.
   */
  private boolean isBindService = false;

  /**
   * Holds the printer-width version after ChangeImageTask runs; that is the bitmap sent to the
   * printer, while the screen-scaled copy is only displayed.
   */
  public Bitmap mPreviewBitmap;

  /**
   * Whether the printer was 300 dpi when the preview was last built; seeded in initParam and
   * compared in connected.
   */
  private boolean is300 = false;

  private ServiceConnection serviceConnection = new ServiceConnection() {
    @Override
    public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
      PrintService.PrintServiceBinder printServiceBinder = (PrintService.PrintServiceBinder) iBinder;
      printService = printServiceBinder.getService();
      printService.addPrintStatusListener(BasePreviewFragment.this);
      printService.addPrintNextBitmapListener(BasePreviewFragment.this);
    }

    @Override
    public void onServiceDisconnected(ComponentName componentName) {
      printService.addPrintStatusListener(null);
      printService.addPrintNextBitmapListener(null);
    }
  };

  private View printView;

  @Override
  public int initContentView(LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
    return R.layout.base_preview_fragment;
  }

  @Override
  public int initVariableId() {
    return 9;
  }

  @Override
  public int getTitleRes() {
    return R.string.preview_print;
  }

  @Override
  public void initData() {
    // The subclass's left action runs before the host activity is finished.
    getSimpleTitleBarBuilder().setLeftClickListener(v -> {
      setLeftClickAction();
      containerActivity.finish();
    });
    getSimpleTitleBarBuilder().inflateRightView(R.layout.layout_device_status_right).setRightVisible(true)
        .setRightClickListener(v -> {
          // With no connected device, no known Bluetooth device and no cached two-inch printer,
          // the button opens device search; otherwise it runs the subclass hook and opens device
          // info.
          if (!connectionApplication.isDeviceIsConnect() && connectionApplication.getBluetoothDevice() == null
              && TextUtils.isEmpty(CacheUtils.FLAG_CONNECT_PRINTER_TWO_INCH.getValue(connectionApplication))) {
            startActivity(DeviceSearchActivity.class);
          } else {
            setRightClickAction();
            startActivity(DeviceInfoActivity.class);
          }
        });
    DeviceConnectInfoTextView connectInfoTextView =
        (DeviceConnectInfoTextView) getSimpleTitleBarBuilder().findViewById(R.id.text_connect_info);
    connectInfoTextView.setiConnectListener(this);
    // The preview is only built at startup when the subclass already has a bitmap; otherwise it
    // waits for changeViewSize.
    mPreviewBitmap = getShowBitmap();
    if (mPreviewBitmap != null) {
      new ChangeImageTask().execute();
    }
    // Posting to the bottom layout delays adding the subclass's bottom view until layout has run.
    binding.layoutBottom.post(() -> {
      binding.layoutContent.addView(createBottomContentView());
    });
  }

  /**
   * 是否需要切换Bitmap
   */
  public abstract void needChangeBitmap();

  /**
   * 将Bitmap数据切换成矢量数组信息
   */
  public abstract void changeBitmapStatus();

  /**
   * 切换预览Bitmap
   *
   * @return
   */
  public boolean changeBitmapSize() {
    // Default hook; a subclass returns false to skip the printer-width scaling in ChangeImageTask.
    return true;
  }

  /**
   * 获取预览Bitmap
   *
   * @return
   */
  public abstract Bitmap getShowBitmap();

  /**
   * 设置点击事件的前置操作
   */
  public abstract void setPrintBeforeAction();

  /**
   * 获取当前打印的份数
   *
   * @return
   */
  public abstract int getPrintCount();

  /**
   * 上传文件的类型
   *
   * @return
   */
  public abstract int getUploadFileType();

  /**
   * 获取打印类型
   *
   * @return
   */
  public abstract int getPrintType();

  /**
   * 创建底部布局
   *
   * @return 底部布局
   */
  public abstract View createBottomContentView();

  /**
   * 左上角点击事件
   */
  public abstract void setLeftClickAction();

  /**
   * 右上方设备连接点击事件
   */
  public abstract void setRightClickAction();

  /**
   * 是否显示打印数据
   *
   * @return
   */
  public abstract boolean shouldShowPrintInfo();

  /**
   * The preview is rebuilt unless both the previous and the new printer are 300 dpi: false to true
   * rebuilds, true to false rebuilds and clears is300, and true to true keeps the current preview.
   * needChangeBitmap runs in every case.
   */
  @Override
  public void connected(BluetoothDevice device) {
    boolean isMini300Dpi = connectionApplication.isMini300Dpi();
    if (!is300 || !isMini300Dpi) {
      is300 = connectionApplication.isMini300Dpi();
      // Cleared so the rebuild that follows a new connection does not start a print on its own.
      isChangePreviewImageAndNeedPrint = false;
      needShowLoading = true;
      showDialog("");
      doBeforeChangeConnectDevice();
      changeViewSize();
    }
    // 需要调用此方法切换Bitmap
    needChangeBitmap();
  }

  @Override
  public void connecting() {

  }

  @Override
  public void disConnect() {
    // The printing dialog is dismissed on the main thread, while the button reset is delayed by
    // changeButtonStatus itself.
    new Handler(Looper.getMainLooper()).post(() -> {
      dismissPrintingDialog();
    });
    changeButtonStatus();
  }

  @Override
  public void clearDevice() {
    changeButtonStatus();
  }

  /**
   * 禁用打印按钮并执行打印前置操作
   * @param view
   */
  public void doPrintBitmap(View view) {
    // Stored before the checks, so changeButtonStatus can later re-enable this button even when
    // the print is refused here.
    printView = view;
    // Taps are ignored until the preview conversion has finished and while no device is connected.
    if (!isFinishChangeView) {
      return;
    }
    if (!isDeviceConnect()) {
      return;
    }
    view.setClickable(false);
    view.setEnabled(false);
    setPrintBeforeAction();
  }

  /**
   * 修改Bitmap尺寸
   */
  protected void changeViewSize() {
    // A null bitmap leaves the current preview as it is. A zero width or height closes the page,
    // since the aspect ratio used for scaling would be zero or infinite. Any exception is logged
    // and also closes the page.
    try {
      mPreviewBitmap = getShowBitmap();
      if (mPreviewBitmap == null) {
        return;
      }
      if (mPreviewBitmap.getWidth() == 0 || mPreviewBitmap.getHeight() == 0) {
        containerActivity.finish();
        return;
      }
      new ChangeImageTask().execute();
    } catch (Exception e) {
      Timber.e("preview---->bitmap null");
      e.printStackTrace();
      containerActivity.finish();
    }
  }

  protected void doPrintStatusQuery() {
    // Without a connection there is nothing to query, so the print button is simply re-enabled.
    if (isDeviceConnect()) {
      printService.doQueryPrinterStatus();
    } else {
      changeButtonStatus();
    }
  }

  @SuppressLint("StaticFieldLeak")
  private class ChangeImageTask extends AsyncTask<Void, Void, Void> {

    @Override
    protected void onPreExecute() {
      super.onPreExecute();
      isFinishChangeView = false;
      showDialog("");
    }

    @Override
    protected Void doInBackground(Void... voids) {
      // Keeps the aspect ratio: an 800x400 bitmap with a 384 printer width has ratio 2.0 and
      // becomes 384x192.
      if (changeBitmapSize()) {
        int printerWidth = TwoInchUtils.getPrinterWidth();
        mPreviewBitmap =
            Bitmap.createScaledBitmap(mPreviewBitmap, printerWidth,
                (int) (printerWidth / ((float) mPreviewBitmap.getWidth() / mPreviewBitmap.getHeight())), true);
      }
      // The subclass conversion also runs on the background thread, after the scaling.
      changeBitmapStatus();
      return null;
    }

    @Override
    protected void onPostExecute(Void unused) {
      super.onPostExecute(unused);
      needShowLoading = false;
      // Posting to layoutImage lets its width be measured before setImageBitmap scales to it.
      binding.layoutImage.post(() -> {
        dismissDialog();
        setImageBitmap(mPreviewBitmap);
        isFinishChangeView = true;
        // If a print is pending, its pre-print step runs again on the rebuilt bitmap.
        if (isChangePreviewImageAndNeedPrint) {
          setPrintBeforeAction();
        }
      });
    }
  }

  /**
   * 计算图片高度
   *
   * @param srcBitmap
   */
  public void setImageBitmap(Bitmap srcBitmap) {
    // Scales to the container width with the same aspect ratio; a 384x192 bitmap in a 1000 px
    // container becomes 1000x500, and that screen-scaled copy is what changePrintLength receives.
    Bitmap scaledBitmap =
        Bitmap.createScaledBitmap(srcBitmap, binding.layoutImage.getWidth(),
            (int) (binding.layoutImage.getWidth() / ((float) srcBitmap.getWidth() / srcBitmap.getHeight())), true);
    changePrintLength(scaledBitmap);
    if (scaledBitmap != null) {
      srcBitmap = scaledBitmap;
    }
    // The height is read before the post, so the container is sized from the scaled bitmap: 500 px
    // plus 12 dp in the example above.
    int height = srcBitmap.getHeight();
    binding.imagePreview.setImage(ImageSource.bitmap(srcBitmap));
    binding.imagePreview.post(() -> {
      RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(binding.imagePreview.getWidth(),
          (int) (height + DensityUtils.dip2px(connectionApplication, 12.0F)));
      layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
      binding.layoutImage.setLayoutParams(layoutParams);
    });
  }

  /**
   * 切换打印长度
   */
  public abstract void changePrintLength(Bitmap bitmap);

  /**
   * 连接新的设备后，后置操作
   */
  public void doBeforeChangeConnectDevice() {
  }

  @Override
  public void receiveCanPrint() {
    // Runs the canPrintStatus hook first. The whole job is one page at index 0 holding
    // mPreviewBitmap, with copies from getPrintCount, and the button is re-enabled 500 ms later.
    // The error dialog also calls this method to continue a print.
    canPrintStatus();
    showPrintingDialog();
    List<PrintInfo.BitmapInfo> bitmapInfos = new ArrayList<>();
    bitmapInfos.add(new PrintInfo.BitmapInfo(0, mPreviewBitmap));
    int printCount = getPrintCount();
    PrintInfo printInfo = new PrintInfo(printCount, bitmapInfos);
    printService.doPrintBitmap(printInfo);
    changeButtonStatus();
  }

  @Override
  public void receiveCancelPrint() {
    changeButtonStatus();
  }

  @Override
  public void receivePrintOver(boolean success) {
    dismissPrintingDialog();
    changeButtonStatus();
    // The host activity is closed only when the print succeeded and the activity is still alive.
    if (getActivity() != null && !getActivity().isFinishing() && success) {
      getActivity().finish();
    }
  }

  @Override
  public void receivePrintOverHot(int titleResId, int iconResId, int buttonTextResId, String errorType) {
    // The dialog work runs on the UI thread; both buttons of this dialog do nothing.
    containerActivity.runOnUiThread(() -> {
      showPrintOverHotDialog(getString(titleResId), 0, "", getString(buttonTextResId), "", iconResId,
          new AppDialogBuilder.OnViewClickListener() {
            @Override
            public void onLeftClick() {
            }

            @Override
            public void onRightClick() {
            }
          }, errorType);
      changeButtonStatus();
    });
  }

  @Override
  public void receivePrinterError(String message, int iconResId, String buttonText, boolean canContinue, String errorType) {
    containerActivity.runOnUiThread(() -> {
      // The printing dialog is removed before the status dialog is shown.
      dismissPrintingDialog();
      showPrinterStatusDialog(message, 0, buttonText, "", "", iconResId, new AppDialogBuilder.OnViewClickListener() {
        @Override
        public void onLeftClick() {
          // Both buttons retry the print when canContinue is set; otherwise the dialog just
          // closes.
          if (canContinue) {
            //继续打印操作
            receiveCanPrint();
          }
        }

        @Override
        public void onRightClick() {
          if (canContinue) {
            //继续打印操作
            receiveCanPrint();
          }
        }
      }, errorType);
      changeButtonStatus();
    });
  }

  @Override
  public Bitmap getNextBitmap(int length) {
    return null;
  }

  /**
   * Empty hook that receiveCanPrint calls before starting the print.
   */
  public void canPrintStatus() {
  }

  @Override
  public void initParam() {
    // Keeps the screen on while this page is shown, and records the printer dpi that connected
    // compares against.
    containerActivity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    connectionApplication = (ConnectionApplication) BaseApplication.get();
    is300 = connectionApplication.isMini300Dpi();
  }

  @Override
  public void initViewObservable() {

  }

  @Override
  public void onAttach(@NonNull Activity activity) {
    super.onAttach(activity);
    // The host must be a ContainerActivity, or this cast throws.
    containerActivity = (ContainerActivity) activity;
  }

  @Override
  public void onPause() {
    super.onPause();
    try {
      if (isBindService && serviceConnection != null) {
        // Exceptions from unbinding are only printed, so pausing still completes.
        containerActivity.unbindService(serviceConnection);
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  @Override
  public void onResume() {
    super.onResume();
    Intent intent = new Intent(getContext(), PrintService.class);
    // Binding again on every resume leads to a new onServiceConnected, which registers the
    // listeners again.
    isBindService = containerActivity.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
  }

  @Override
  public int resetBackgroundColor() {
    return getContext().getColor(R.color.color_ebeef4);
  }

  @Override
  public BasePreviewViewModel initViewModel() {
    return new ViewModelProvider(this, WidgetFactory.get()).get(BasePreviewViewModel.class);
  }

  public void changeButtonStatus() {
    // Re-enables the print button 500 ms later on the main thread; nothing happens if
    // doPrintBitmap has never been called.
    new Handler(Looper.getMainLooper()).postDelayed(() -> {
      if (printView != null) {
        printView.setEnabled(true);
        printView.setClickable(true);
      }
    }, 500);
  }
}
