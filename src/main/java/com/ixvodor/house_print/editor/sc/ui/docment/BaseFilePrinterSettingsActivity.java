/*
 * Abstract base screen for printing a multi-page document: subclasses render pages and supply
 * bitmaps, and this class holds the print settings and keeps the summary labels in sync with them.
 * The settings cover scope type, a 1-based begin/end page range, copy count, a font-size step,
 * insert mode and a divider-line flag. Once storage permission is granted, the subclass layout is
 * inflated and the title bar device status is wired up. The settings dialog reports each choice
 * through filePrintSetListener, which updates the fields and recomputes the estimated paper
 * length. A print runs as: print button, then printService.doQueryPrinterStatus, then
 * receiveCanPrint, then the subclass printImage. The service is bound in onResume and unbound in
 * onPause.
 */
package com.ixvodor.house_print.editor.sc.ui.docment;

import android.bluetooth.BluetoothDevice;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.Bundle;
import android.os.IBinder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.company.base_library.application.BaseApplication;
import com.company.base_library.base.activity.BaseBindingActivity;
import com.company.base_library.dialog.AppDialogBuilder;
import com.company.base_library.utils.DensityUtils;
import com.shockwave.pdfium.util.SizeF;
import com.ixvodor.connect_library.PrintService;
import com.ixvodor.connect_library.base.ConnectionApplication;
import com.ixvodor.connect_library.listener.PrintNextBitmapListener;
import com.ixvodor.connect_library.listener.PrintStatusListener;
import com.ixvodor.connect_library.utils.DeviceUtils;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.databinding.ActivityBaseFilePrinterSettingsBinding;
import com.ixvodor.house_print.editor.sc.constants.FilePrintPageType;
import com.ixvodor.house_print.editor.sc.ui.docment.widget.FileSettingDialog;
import com.ixvodor.house_print.editor.sc.ui.editor.TwoInchEditorActivity;
import com.ixvodor.house_print.widget.base_widget.base.BasePrintActivity;
import com.ixvodor.house_print.widget.base_widget.http.factory.WidgetFactory;
import com.ixvodor.house_print.widget.base_widget.ui.devie.DeviceInfoActivity;
import com.ixvodor.house_print.widget.base_widget.ui.devie.DeviceSearchActivity;
import com.ixvodor.house_print.widget.base_widget.ui.history.model.BasePreviewViewModel;
import com.ixvodor.house_print.widget.base_widget.utils.TwoInchUtils;
import com.ixvodor.house_print.widget.base_widget.widget.DeviceConnectInfoTextView;
import com.ixvodor.utils_lib.FileUtils;

import timber.log.Timber;

/**
 * Receives printer callbacks by implementing both listener interfaces, and registers itself with
 * the service in serviceConnection.
 */
public abstract class BaseFilePrinterSettingsActivity extends BasePrintActivity<ActivityBaseFilePrinterSettingsBinding, BasePreviewViewModel>
                                                      implements PrintNextBitmapListener, PrintStatusListener {
    /*弹窗加载*/
    private FileSettingDialog fileSettingDialog;

    /*打印的纸张类型*/
    private FilePrintPageType pageType = FilePrintPageType.TYPE_CURRENT;

    /**
     * Container with id layout_parent that receives the subclass content view in permissionOk. It
     * is null until then, and its width sets the document margin in changePrintPaperSize.
     */
    public RelativeLayout relativeLayout;

    /*总纸张页数*/
    private int mAllPageSize;
    /*打印份数*/
    private int mPrintCount = 1;
    /*打印起始*/
    private int mPrintBeginPage = 1;
    /*打印结束*/
    public int mPrintEndPage = 1;

    /**
     * Mutable copy made by createDashLineBitmap; stays null until a subclass calls that method.
     */
    private Bitmap mDashLineBitmap;

    /*页码字体大小*/
    private int mPageCharSize = 4;

    /*是否初始化了权限*/
    private boolean isInitPermission = true;

    /**
     * Insert print mode chosen in the dialog. It is passed back to the dialog each time the dialog
     * opens.
     */
    public boolean mPrintModel = false;
    /**
     * Divider-line choice from the dialog; like mPrintModel, it is fed back into the dialog when
     * it reopens.
     */
    public boolean showDividerLine = false;

    /**
     * Set in initParam; createDashLineBitmap uses it as the context for dp-to-pixel conversion.
     */
    public ConnectionApplication ixvodorApplication;

    /**
     * Null until onServiceConnected runs; the print button calls doQueryPrinterStatus on it.
     */
    public PrintService printService;

    /*服务绑定*/
    private boolean isBindService = false;
    /**
     * Binding happens again on every onResume, so the activity re-registers as both listeners each
     * time the service connects.
     */
    public ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // The cast requires the binder to be PrintService's own binder, which holds when the
            // service runs in this process.
            PrintService.PrintServiceBinder binder = (PrintService.PrintServiceBinder) service;
            printService = binder.getService();

            printService.addPrintNextBitmapListener(BaseFilePrinterSettingsActivity.this);
            printService.addPrintStatusListener(BaseFilePrinterSettingsActivity.this);
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // Passes null to the same add methods used on connect; what the service does with null
            // is decided by the service.
            printService.addPrintNextBitmapListener(null);
            printService.addPrintStatusListener(null);
        }
    };

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_base_file_printer_settings;
    }

    @Override
    public int initVariableId() {
        return 9;
    }

    @Override
    public int getTitleRes() {
        return R.string.edit_file_print_set;
    }

    @Override
    public void initParam() {
        // Throws ClassCastException unless the application object is a ConnectionApplication.
        ixvodorApplication = (ConnectionApplication) BaseApplication.get();
    }

    @Override
    public void initData() {
        // The whole screen depends on storage access: agreeing builds the UI, while refusing or a
        // rationale request closes the activity.
        requestStoragePermission(new BaseBindingActivity.PermissionCallBack() {
            @Override
            public void agreePermission(String permissionName) {
                // The flag makes permissionOk run only once, so the content view is not added a
                // second time if agreement is reported again.
                if (isInitPermission) {
                    permissionOk();
                    isInitPermission = false;
                }
            }

            @Override
            public void refusePermission(String permissionName) {
                finish();
            }

            @Override
            public void shouldShowRequestPermission(String permissionName) {
                finish();
            }
        });
    }

    private void permissionOk() {
        Timber.e("--------permissionOk------->");
        fileSettingDialog = new FileSettingDialog();
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Inflated with a null parent so it can be attached under layout_parent on the next line.
        View contentView = LayoutInflater.from(this).inflate(getContentView(), null);
        relativeLayout = findViewById(R.id.layout_parent);
        relativeLayout.addView(contentView);
        // Deferred with post so initChildData and the spinner listener run after the inflated
        // content is attached to the window.
        relativeLayout.post(() -> {
            initChildData();
            binding.textPageSelect.setonSpinnerChangeListener(BaseFilePrinterSettingsActivity.this::goToPage);
            // When font-size setting is unsupported, the font-size button is replaced by the
            // insert button.
            if(!isCharSetEnable()){
                binding.layoutChar.setVisibility(View.GONE);
                binding.layoutInsert.setVisibility(View.VISIBLE);
            }
            // The previous-page control starts disabled; subclasses toggle it through
            // changeLeftEnable.
            binding.checkLeft.setEnabled(false);
        });

        getSimpleTitleBarBuilder().inflateRightView(R.layout.layout_device_status_right);
        DeviceConnectInfoTextView textView = (DeviceConnectInfoTextView) getSimpleTitleBarBuilder().findViewById(R.id.text_connect_info);
        textView.setiConnectListener(iConnectListener);
        getSimpleTitleBarBuilder().setLeftClickAsBack();
        getSimpleTitleBarBuilder().setRightVisible(true);
        getSimpleTitleBarBuilder().setRightClickListener(view -> {
            // Opens device search only when all three checks find no connection; otherwise it
            // opens the connected device's info screen.
            if (!connectionApplication.isDeviceIsConnect() && connectionApplication.getBluetoothDevice() == null
                    && DeviceUtils.getConnectDevice(connectionApplication) == null) {
                startActivity(new Intent(BaseFilePrinterSettingsActivity.this, DeviceSearchActivity.class));
            } else {
                startActivity(new Intent(BaseFilePrinterSettingsActivity.this, DeviceInfoActivity.class));
            }
        });
    }

    /**
     * Both connected and disConnect first call the subclass hook and then recompute the
     * paper-length label for the current scope.
     */
    private DeviceConnectInfoTextView.IConnectListener iConnectListener = new DeviceConnectInfoTextView.IConnectListener() {
        @Override
        public void connecting() {
        }

        @Override
        public void connected(BluetoothDevice connectDevice) {
            connectDevice();

            switch (pageType) {
                case TYPE_ALL:
                    mPrintEndPage = mAllPageSize;
                    changePrintPaperSize(mAllPageSize);
                    break;
                case TYPE_CURRENT:
                    changePrintPaperSize(1);

                    break;
                case TYPE_MODIFY:
                    // Counts an inclusive range, so pages 3 to 7 give 7 - 3 + 1 = 5 pages.
                    changePrintPaperSize(mPrintEndPage - mPrintBeginPage + 1);
                    break;
            }
        }


        @Override
        public void clearDevice() {

        }

        @Override
        public void disConnect() {
            BaseFilePrinterSettingsActivity.this.disConnect();

            switch (pageType) {
                case TYPE_ALL:
                    mPrintEndPage = mAllPageSize;
                    changePrintPaperSize(mAllPageSize);
                    break;
                case TYPE_CURRENT:
                    changePrintPaperSize(1);

                    break;
                case TYPE_MODIFY:
                    changePrintPaperSize(mPrintEndPage - mPrintBeginPage + 1);
                    break;
            }
        }
    };

    /*页码设置监听*/
    public FileSettingDialog.FilePrintSetListener filePrintSetListener = new FileSettingDialog.FilePrintSetListener() {
        @Override
        public void changPrintModel(boolean insertPrintModel) {
            // Only stored here and passed back to the dialog; this class does not read it anywhere
            // else.
            mPrintModel = insertPrintModel;
        }

        // For TYPE_ALL and TYPE_CURRENT the range is reset here. TYPE_MODIFY keeps the stored
        // range until printPage supplies one, and only the scope label is refreshed.
        @Override
        public void printType(FilePrintPageType printPageType) {
            pageType = printPageType;

            switch (pageType) {
                case TYPE_ALL:
                    mPrintEndPage = mAllPageSize;
                    mPrintBeginPage = 1;
                    changePrintPaperSize(mAllPageSize);
                    break;
                case TYPE_CURRENT:
                    // Current-page scope collapses the range to a single page, so begin and end
                    // are equal.
                    mPrintBeginPage = getCurrentPage();
                    mPrintEndPage = getCurrentPage();
                    changePrintPaperSize(1);
                    break;
            }

            changePrintScope();
        }

        @Override
        public void printNum(int i) {
            mPrintCount = i;
            changeCount();
            switch (pageType) {
                case TYPE_ALL:
                    mPrintEndPage = mAllPageSize;
                    changePrintPaperSize(mAllPageSize);
                    break;
                case TYPE_CURRENT:
                    changePrintPaperSize(1);
                    break;
                case TYPE_MODIFY:
                    changePrintPaperSize(mPrintEndPage - mPrintBeginPage + 1);
                    break;
            }
        }

        @Override
        public void charSetProgress(int code) {
            // Maps the dialog's zero-based step to a size: code 0 gives 18, code 4 gives 22, code
            // 5 gives 24 and code 9 gives 34. Any other code falls through with the default of 22.
            int size = 22;
            switch (code + 1) {
                case 1:
                    size = 18;
                    break;
                case 2:
                    size = 19;
                    break;
                case 3:
                    size = 20;
                    break;
                case 4:
                    size = 21;
                    break;
                case 5:
                    size = 22;
                    break;
                case 6:
                    size = 24;
                    break;
                case 7:
                    size = 26;
                    break;
                case 8:
                    size = 28;
                    break;
                case 9:
                    size = 30;
                    break;
                case 10:
                    size = 34;
                    break;
            }
            changeCharSize(size);
            // Stores the step, not the mapped size, so the dialog reopens at the same position.
            mPageCharSize = code;
        }

        @Override
        public void printPage(int beginPage, int endPage) {
            Timber.e("printPage-->startPage = " + beginPage + "----->endPage = " + endPage);
            switch (pageType) {
                case TYPE_ALL:
                    mPrintEndPage = mAllPageSize;
                    mPrintBeginPage = 1;
                    break;
                case TYPE_CURRENT:
                    mPrintBeginPage = getCurrentPage();
                    mPrintEndPage = getCurrentPage();
                    break;
                case TYPE_MODIFY:
                    mPrintBeginPage = beginPage;
                    mPrintEndPage = endPage;
                    break;
            }
            // Only a custom range changes the page count; the other scopes were already measured
            // in printType.
            if (pageType == FilePrintPageType.TYPE_MODIFY) {
                changePrintPaperSize(mPrintEndPage - mPrintBeginPage + 1);
            }
            changePrintScope();
        }

        @Override
        public void setDividerLine(boolean divider) {
            showDividerLine = divider;
        }
    };

    /**
     * Builds the estimated length label for a page count. The page size comes from getPageSize, so
     * a subclass must return a non-null size.
     */
    private void changePrintPaperSize(int size) {
        int sapce = 0;
        if (isDOC()) {
            // For documents, margin = textScale × 0.09 × container width. With scale 1 and width
            // 1000 this gives 90, which is removed from both sides of the width (180 in total) and
            // once from the height.
            sapce = (int) (getTextScale() * (0.09 * relativeLayout.getWidth()));
        }
        SizeF pageSize = getPageSize();
        // The length is computed for copies × pages, so 2 copies of 3 pages are measured as 6.
        binding.textPaperNum.setText(getString(R.string.text_print_file_length, TwoInchUtils.getLableLength((int) (pageSize.getWidth() - sapce * 2), (int) (pageSize.getHeight() - sapce), mPrintCount * size)));
    }

    private void changePrintScope() {
        switch (pageType) {
            case TYPE_ALL:
                binding.textPaperPage.setText(R.string.edit_file_all_pages);
                break;
            case TYPE_CURRENT:
                binding.textPaperPage.setText(R.string.edit_file_current_page);
                break;
            case TYPE_MODIFY:
                // Shows the 1-based begin and end page of a custom range.
                binding.textPaperPage.setText(getString(R.string.text_file_begin_end, mPrintBeginPage, mPrintEndPage));
                break;
        }
    }

    private void changeCount() {
        binding.textPaperCount.setText(getString(R.string.edit_file_print_num, mPrintCount));
    }

    /**
     * Both dialog buttons pass the current settings so the dialog opens showing them; they differ
     * only in the third argument.
     */
    @Override
    public void initViewObservable() {
        binding.layoutChar.setOnClickListener(view -> {
            // fileSettingDialog is created in permissionOk, so this relies on permission having
            // been granted first.
            fileSettingDialog.createFileSetDialog(BaseFilePrinterSettingsActivity.this, mPageCharSize, true, pageType, mAllPageSize, mPrintBeginPage, mPrintEndPage, getCurrentPage(), mPrintCount, isCharSetEnable(), mPrintModel, filePrintSetListener,showDividerLine);
        });
        binding.layoutSet.setOnClickListener(view -> {
            fileSettingDialog.createFileSetDialog(BaseFilePrinterSettingsActivity.this, mPageCharSize, false, pageType, mAllPageSize, mPrintBeginPage, mPrintEndPage, getCurrentPage(), mPrintCount, isCharSetEnable(), mPrintModel, filePrintSetListener,showDividerLine);
        });
        binding.buttonPrint.setOnClickListener(view -> {
            // A print attempt needing login goes to the login route and stops here.
            if (needLogin()) {
                ARouter.getInstance().build("/app/login").navigation();
                return;
            }
            if (!isDeviceConnect()) {
                return;
            }
            // Nothing prints here: the status query answers through receiveCanPrint, or through
            // receivePrinterError when the printer reports a problem.
            printService.doQueryPrinterStatus();
        });
        binding.layoutLeft.setOnClickListener(view -> {
            lastPage();
        });
        binding.layoutRight.setOnClickListener(view -> {
            nextPage();
        });
        binding.textPageSelect.setOnClickListener(view -> {
            // Offers pages 1 to mAllPageSize with the current page preselected. The choice reaches
            // goToPage through the listener set in permissionOk.
            binding.textPageSelect.setIndex(1, mAllPageSize, binding.textPageSelect, getCurrentPage());
        });
        // Confirming the dialog exports the current page into the editor through insertPaper.
        binding.layoutInsert.setOnClickListener(view -> {
            new AppDialogBuilder(this).setTitle(R.string.custom_dialog_tips)
                    .setContent(getString(R.string.text_file_insert_content))
                    .setLeftString(R.string.mine_info_cancel)
                    .setRightString(getString(R.string.text_insert_ok))
                    .onViewClickListener(new AppDialogBuilder.OnViewClickListener() {
                        @Override
                        public void onRightClick() {
                            insertPaper();
                        }

                        @Override
                        public void onLeftClick() {

                        }
                    }).build().show();
        });
    }

    /**
     * Renders the current page at full quality (isQuick false), using index current page minus 1.
     * The image is written to a temp file at quality 100, and the editor opens with the path under
     * key_image_path.
     */
    private void insertPaper() {
        Bitmap bitmap = getBitmap(getCurrentPage() - 1, false);
        String outFile = FileUtils.createTempPath();
        boolean ret = FileUtils.writeImage(bitmap, outFile, 100);
        if (ret) {
            Intent intent = new Intent(this, TwoInchEditorActivity.class);
            intent.putExtra("key_image_path", outFile);
            startActivity(intent);
        }
        // The editor reads the image from the file, so the bitmap is recycled here whether or not
        // the write succeeded.
        if (bitmap != null) {
            bitmap.recycle();
        }
    }

    /**
     * Called by subclasses once the page count is known. A custom range is widened to the whole
     * document, so with 12 pages and TYPE_MODIFY the range becomes 1 to 12.
     */
    public void setmAllPageSize(int size) {
        mAllPageSize = size;
        switch (pageType) {
            case TYPE_ALL:
                mPrintEndPage = size;
                changePrintPaperSize(size);
                break;
            case TYPE_CURRENT:
                changePrintPaperSize(1);

                break;
            case TYPE_MODIFY:
                mPrintBeginPage = 1;
                mPrintEndPage = size;
                changePrintPaperSize(size);
                break;
        }
        // Requires fileSettingDialog to exist already, which permissionOk ensures.
        fileSettingDialog.setEndPage(size);
        changeCount();
        changePrintScope();
    }


    @Override
    public BasePreviewViewModel initViewModel() {
        return new ViewModelProvider(this, WidgetFactory.get()).get(BasePreviewViewModel.class);
    }


    /**
     * Decides in permissionOk whether the font-size button or the insert button is shown.
     */
    abstract boolean isCharSetEnable();

    /**
     * Empty hook for subclasses.
     */
    public void reset() {


    }

    /**
     * Receives the mapped size from charSetProgress, such as 24 for code 5; the base does nothing
     * with it.
     */
    public void changeCharSize(int size) {
    }

    public void createDashLineBitmap(int width) {
        Paint paint = new Paint();
        paint.setColor(getColor(R.color.black));
        // 设置画笔的模式为 Paint.Style.STROKE (描边)
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(4.0f);

        // 设置虚线样式 (PathEffect)
        // new DashPathEffect(intervals, phase)
        // intervals: 一个 float 数组，定义虚线段和间隔段的长度 [线段1, 间隔1, 线段2, 间隔2, ...]
        // phase: 虚线样式的偏移量

        // 示例：线长 10，间隔 5
        paint.setPathEffect(new DashPathEffect(new float[]{10, 5}, 1));

        // 创建路径
        Path path = new Path();
        // At a density of 2 the height is 40 px, so the line runs along y = 20.
        int height = (int) DensityUtils.dip2px(ixvodorApplication, 20);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        path.moveTo(0, height / 2);

        canvas.drawColor(Color.WHITE);

        // 使用 lineTo 绘制直线
        path.lineTo(width, height / 2);
        canvas.drawPath(path, paint);
        // The stored bitmap is an independent mutable copy, so recycling the original on the next
        // line does not affect it.
        mDashLineBitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        bitmap.recycle();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes any loading indicator shown for the document when the screen goes away.
        dismissFileLoading();
    }

    @Override
    protected void onResume() {
        super.onResume();
        Timber.e("---------------------> onResume");
        Intent service = new Intent(this, PrintService.class);
        // Binding starts the service if needed; the result is kept so onPause unbinds only after a
        // successful bind.
        isBindService = bindService(service, serviceConnection, BIND_AUTO_CREATE);
    }

    @Override
    protected void onPause() {
        super.onPause();
        Timber.e("---------------------> onPause");
        // Unbinding in onPause pairs with binding in onResume. An exception from unbinding is
        // caught and only printed.
        try {
            if (isBindService && serviceConnection != null) {
                unbindService(serviceConnection);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void receiveCanPrint() {
        Timber.i("----文档打印状态正常，开始打印-----");
        switch (pageType) {
            case TYPE_ALL:
                mPrintEndPage = mAllPageSize;
                break;
            case TYPE_CURRENT:
                mPrintBeginPage = getCurrentPage();
                mPrintEndPage = getCurrentPage();
                break;
        }
        showPrintingDialog();
        // Converts to zero-based inclusive indices, so printing current page 4 calls printImage(3,
        // 3, copies).
        printImage(mPrintBeginPage - 1, mPrintEndPage - 1, mPrintCount);
    }

    @Override
    public void receiveCancelPrint() {
        Timber.i("----文档打印取消-----");
        // The dialog is dismissed on the UI thread because the service callback's thread is not
        // fixed by this code.
        runOnUiThread(() -> dismissPrintingDialog());
    }

    @Override
    public void receivePrintOver(boolean success) {
        Timber.i("----文档打印结束-----");
        runOnUiThread(() -> dismissPrintingDialog());
    }

    @Override
    public void receivePrintOverHot(int titleResId, int iconResId, int buttonTextResId, String errorType) {
        // Shows an end-of-print notice with title, icon and button text from the service; both
        // click handlers do nothing.
        runOnUiThread(() -> {
            showPrintOverHotDialog(getString(titleResId), 0, "", getString(buttonTextResId), iconResId, new AppDialogBuilder.OnViewClickListener() {
                @Override
                public void onLeftClick() {

                }

                @Override
                public void onRightClick() {

                }
            }, errorType);
        });
    }

    @Override
    public void receivePrinterError(String message, int iconResId, String buttonText, boolean canContinue, String errorType) {
        Timber.w("----文档打印-----打印机异常--%s", message);
        runOnUiThread(() -> showPrinterStatusDialog(message, 0, buttonText, "", iconResId, new AppDialogBuilder.OnViewClickListener() {
            @Override
            public void onLeftClick() {

            }

            @Override
            public void onRightClick() {
                // When canContinue is set, the right button restarts printing directly through
                // receiveCanPrint, without querying status again.
                if (canContinue) {
                    receiveCanPrint();
                }
            }
        }, errorType));
    }

    /**
     * Base returns null; changePrintPaperSize needs a subclass override that returns the real page
     * size.
     */
    public SizeF getPageSize() {
        return null;
    }

    /**
     * Used only when isDOC is true, where it scales the margin.
     */
    public float getTextScale() {
        return 1;
    }

    abstract int getContentView();

    /**
     * Receives zero-based inclusive page indices and the number of copies.
     */
    abstract void printImage(int startPage, int endPage, int printNum);

    /**
     * Run by the previous-page control; nextPage below is run by the next-page control.
     */
    abstract void lastPage();

    abstract void nextPage();

    public void disConnect() {

    }

    public void connectDevice() {
    }

    /**
     * Receives the page picked in the page selector.
     */
    abstract void goToPage(int pageCount);

    /**
     * Runs after the subclass content view is attached, inside the post in permissionOk.
     */
    abstract void initChildData();

    /**
     * Treated as 1-based: callers subtract 1 before calling getBitmap or printImage. The base
     * returns 0.
     */
    public int getCurrentPage() {
        return 0;
    }

    abstract void cancelLoading();

    /**
     * 切换普通大小
     */
    abstract void changeToNormalSize();

    /**
     * Position is zero-based. isQuick is true for print pages and false for the insert export.
     */
    public Bitmap getBitmap(int position, boolean isQuick) {
        return null;
    }

    public int getmAllPageSize() {
        return mAllPageSize;
    }

    public void changeLeftEnable(boolean isEnable) {
        binding.checkLeft.setEnabled(isEnable);
    }

    public void changeRightEnable(boolean isEnable) {
        binding.checkRight.setEnabled(isEnable);
    }

    /**
     * 修改页码显示
     *
     * @param pageNum
     */
    public void changePageNum(int pageNum) {
        // Posted to the UI thread so subclasses may call it from a worker thread. Pages below 10
        // get a leading zero, so 7 shows as "07" and 12 as "12".
        runOnUiThread(() -> {
            binding.textPageChange.setText(getString(R.string.edit_file_pages, mAllPageSize));
            binding.textPageSelect.setText(pageNum < 10 ? "0" + pageNum : String.valueOf(pageNum));
        });

    }

    @Override
    public Bitmap getNextBitmap(int position) {
        Timber.i("----文档打印获取下一张打印图片-----%d", position);
        return getBitmap(position, true);
    }

    /**
     * Default false, which sets the margin in changePrintPaperSize to zero.
     */
    public boolean isDOC() {
        return false;
    }

    public Bitmap getmDashLineBitmap() {
        return mDashLineBitmap;
    }
}
