/*
 * Lists the user's documents in two pager tabs and imports files that other apps open in it. The
 * system-file fragment is page 0 and the app-file fragment is page 1. Nothing is built until the
 * storage permission is first granted; permissionOk then either sends a logged-out user away or
 * builds the title bar, search, manage toggle and pager. onResume then reads any ACTION_VIEW
 * intent, copies an accepted file into the app, reloads the lists and switches to the app tab.
 * isLoadData makes the first list load happen only once, so later imports use reLoadFileList
 * instead.
 */
package com.ixvodor.house_print.editor.sc.ui.docment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.company.base_library.base.AppManager;
import com.company.base_library.base.activity.BaseBindingActivity;
import com.company.base_library.base.viewmodel.BaseViewModel;
import com.company.base_library.utils.ToastUtils;
import com.lib.readdoc.bean.FileBean;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.databinding.FileListBinding;
import com.ixvodor.house_print.editor.sc.ui.docment.adapter.FileParentAdapter;
import com.ixvodor.house_print.editor.sc.ui.docment.fragment.AppFileFragment;
import com.ixvodor.house_print.editor.sc.ui.docment.fragment.SystemFileFragment;
import com.ixvodor.house_print.editor.sc.ui.docment.listener.AppFileListener;
import com.ixvodor.house_print.widget.base_widget.user.UserManager;
import com.ixvodor.utils_lib.CacheUtils;
import com.ixvodor.utils_lib.FileUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class FileListActivity extends BaseBindingActivity<FileListBinding, BaseViewModel> implements AppFileListener {

    private TextView mRightTextView;
    private AppFileFragment appFileFragment;
    private SystemFileFragment systemFileFragment;
    private boolean isFromNewIntent = false;
    private boolean isLoadData = false;

    /**
     * Loads both fragments' lists only on the first call; later calls do nothing, so reloading
     * after an import has to go through reLoadFileList.
     */
    private void loadData() {
        if(!isLoadData){
            isLoadData = true;
            if(appFileFragment != null){
                appFileFragment.loadList();
            }
            if(systemFileFragment != null){
                systemFileFragment.loadList();
            }
        }
    }

    @Override
    public int getTitleRes() {
        return R.string.edit_file;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_file_list;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public BaseViewModel initViewModel() {
        return null;
    }

    @Override
    public int resetBackgroundColor() {
        return getColor(R.color.white);
    }


    /**
     * Counts agreePermission callbacks. permissionOk runs on the first one (the storage request
     * answers once). A refusal never resets it, and later grants do nothing.
     */
    private int count = 0;

    @Override
    public void initData() {
        requestStoragePermission(new PermissionCallBack() {
            @Override
            public void agreePermission(String permission) {
                count++;
                if (count == 1) {
                    permissionOk();
                }
            }

            @Override
            public void refusePermission(String permission) {

            }

            @Override
            public void shouldShowRequestPermission(String permission) {

            }
        });
    }

    @Override
    public void initParam() {

    }


    /**
     * Called back by AppFileFragment through AppFileListener. It drops the fragment out of choose
     * mode and puts the manage button and import description back in their idle state.
     */
    @Override
    public void changeRightView() {
        appFileFragment.isShowChooseView(false);
        if(appFileFragment.isEmptyData()){ ///有数据空不显示右侧管理按钮
            mRightTextView.setVisibility(View.GONE);
        }else{
            mRightTextView.setVisibility(View.VISIBLE);
        }
        mRightTextView.setText(R.string.feedback_manage);
        binding.layoutImportDes.setVisibility(View.VISIBLE);
    }

    @Override
    public void initViewObservable() {
        // The listener does nothing, but registering it makes the view clickable, so taps on it
        // are consumed instead of reaching the views behind it.
        binding.layoutImportDes.setOnClickListener(view -> { });
    }

    /**
     * Runs once, from the first permission grant. Every field and view that onResume and
     * changeRightView use is created here.
     */
    private void permissionOk() {
        // A logged-out user goes to the splash route if FLAG_FIRST_LAUNCHER is false, or otherwise
        // to login with goHome set. After 300 ms a toast is shown and this screen finishes, and
        // the return skips all view setup.
        if (UserManager.instance().needLogin()) {
            if (!CacheUtils.FLAG_FIRST_LAUNCHER.getValue(this)) {
                ARouter.getInstance().build("/app/splash").navigation();
            } else {
                Bundle bundle = new Bundle();
                bundle.putBoolean("goHome", true);
                ARouter.getInstance().build("/app/login").with(bundle).navigation();
            }
            new Handler().postDelayed(() -> {
                ToastUtils.showShortSafe(R.string.custom_need_login);
                finish();
            }, 300);
            return;
        }
        getSimpleTitleBarBuilder().inflateRightView(R.layout.layout_file_list_title_right);
        getSimpleTitleBarBuilder().setRightVisible(true);
        getSimpleTitleBarBuilder().setBackgroundColor(getColor(R.color.white));

        // Merges the system results and then the app results. The combined list is handed over
        // through FileSearchActivity's static list, which that screen clears when it is destroyed.
        // If both lists are empty, nothing opens.
        binding.layoutSearch.setOnClickListener(v -> {
            List<FileBean> fileBeanList = new ArrayList<>();
            if (systemFileFragment.getSearchList() != null && !systemFileFragment.getSearchList().isEmpty()) {
                fileBeanList.addAll(systemFileFragment.getSearchList());
            }
            if (appFileFragment.getSearchList() != null && !appFileFragment.getSearchList().isEmpty()) {
                fileBeanList.addAll(appFileFragment.getSearchList());
            }
            if (!fileBeanList.isEmpty()) {
                Intent intent = new Intent(FileListActivity.this, FileSearchActivity.class);
                FileSearchActivity.fileBeanList.addAll(fileBeanList);
                startActivity(intent);
            }
        });
        mRightTextView = (TextView) getSimpleTitleBarBuilder().findViewById(R.id.text_guanli);
        // The manage button's current text holds the toggle state. The cancel text means choose
        // mode is on, so a tap switches it off and shows the import description; any other text
        // switches choose mode on and hides the description.
        mRightTextView.setOnClickListener(view -> {
            if(appFileFragment.isEmptyData()) return;
            if (mRightTextView.getText().equals(getString(R.string.mine_info_cancel))) {
                appFileFragment.isShowChooseView(false);
                mRightTextView.setText(R.string.feedback_manage);
                binding.layoutImportDes.setVisibility(View.VISIBLE);
            } else {
                appFileFragment.isShowChooseView(true);
                mRightTextView.setText(R.string.mine_info_cancel);
                binding.layoutImportDes.setVisibility(View.GONE);
            }
        });

        // The order in which the fragments are added fixes the page indexes: system is 0 and app
        // is 1. The listeners below and onResume's setCurrentItem(1) rely on that order.
        appFileFragment = new AppFileFragment();
        appFileFragment.setAppFileListener(this);
        List<Fragment> fragments = new ArrayList<>();
        systemFileFragment = new SystemFileFragment();
        fragments.add(systemFileFragment);
        fragments.add(appFileFragment);
        FileParentAdapter adapter = new FileParentAdapter(getSupportFragmentManager(), fragments);
        binding.viewPagerParent.setAdapter(adapter);
        // The page listener and the radio group drive each other, which keeps the tab buttons and
        // the pager in step. Setting a value that is already current fires no further callback, so
        // they do not loop.
        binding.viewPagerParent.post(() -> {
            binding.viewPagerParent.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    binding.layoutCenter.check(position == 0 ? R.id.check_left : R.id.check_right);
                    // The manage button only applies to the app tab, and it is hidden there when
                    // that list is empty. Leaving that tab turns choose mode off and resets the
                    // button text.
                    if(position == 1){
                        mRightTextView.setVisibility(View.VISIBLE);
                        if(appFileFragment.isEmptyData()){
                            mRightTextView.setVisibility(View.GONE);
                        }
                    }else{
                        mRightTextView.setVisibility(View.GONE);
                        appFileFragment.isShowChooseView(false);
                        mRightTextView.setText(R.string.feedback_manage);
                    }
                    binding.layoutImportDes.setVisibility(View.VISIBLE);
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
            binding.layoutCenter.setOnCheckedChangeListener((group, checkedId) -> {
                if (checkedId == R.id.check_left) {
                    binding.viewPagerParent.setCurrentItem(0);
                    mRightTextView.setVisibility(View.GONE);
                    appFileFragment.isShowChooseView(false);
                    mRightTextView.setText(R.string.feedback_manage);
                    binding.layoutCenter.setBackgroundResource(R.mipmap.ic_file_title_left);
                } else if (checkedId == R.id.check_right) {
                    binding.viewPagerParent.setCurrentItem(1);
                    mRightTextView.setVisibility(View.VISIBLE);
                    if(appFileFragment.isEmptyData()){
                        mRightTextView.setVisibility(View.GONE);
                    }
                    binding.layoutCenter.setBackgroundResource(R.mipmap.ic_file_title_right);
                }
                binding.layoutImportDes.setVisibility(View.VISIBLE);
            });
        });
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Timber.e("---onNewIntent---->");
        // Android calls onResume after onNewIntent, so storing the intent and the flag here lets
        // onResume import the file and choose reLoadFileList over the one-time loadData.
        isFromNewIntent = true;
        setIntent(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        Timber.e("---onResume---->");
        // The fragments exist only after permissionOk has run. Until then a resume neither imports
        // nor loads anything.
        if(appFileFragment == null){
            return;
        }
        Intent intent = getIntent();
        if (intent != null && Intent.ACTION_VIEW.equals(intent.getAction())) {
            // Closes any open viewer screens before handling a newly opened file.
            AppManager.getAppManager().finishActivity(PDFViewsActivity.class);
            AppManager.getAppManager().finishActivity(DocProfileActivity.class);
            Uri uri = intent.getData();
            String copyPath = Uri.decode(uri.getEncodedPath()); ///文件名称
            String path = FileUtils.getRealFilePath(this, uri);
            Timber.e("---FileListActivity---->%s", path);
            // Clears the intent so that a later resume does not import the same file again.
            setIntent(null);
            // No real path could be resolved from the URI. The file is then copied by its decoded
            // URI path, but only when that path has no ".." segment. If the copy is refused or
            // fails, the list is just loaded, and either way the app tab is shown after 300 ms.
            if (TextUtils.isEmpty(path)) {
                Timber.e("------>file path is null");
                if (!hasParentSegment(copyPath) && FileUtils.doCopyFile(uri, copyPath)) {
                    ToastUtils.showShortSafe(R.string.edit_file_import_success);
                    if (isFromNewIntent) {
                        appFileFragment.reLoadFileList();
                    } else {
                        loadData();
                    }
                }else{
                    loadData();
                }
                isFromNewIntent = false;
                new Handler().postDelayed(() -> {
                    binding.viewPagerParent.setCurrentItem(1);
                    appFileFragment.setAppFirstIndex();
                }, 300);
                return;
            }
            File file = new File(path);
            // The limit is 30 * 10240 = 307,200 bytes. For example, a 400,000-byte .txt file is
            // rejected with a toast and the list loads unchanged.
            if (file.exists() && file.length() > 30 * 10240 && path.toLowerCase().endsWith(".txt")) { /////大于300K的小说
                isFromNewIntent = false;
                ToastUtils.showShortSafe(R.string.edit_file_too_big);
                loadData();
                return;
            }
            if (file.exists() && file.length() == 0) { ////0字节内容加载不出来，处理优先级高
                isFromNewIntent = false;
                ToastUtils.showShortSafe(R.string.edit_file_too_small);
                loadData();
                return;
            }

            // The extensions are matched without regard to case here. Files of any other type fall
            // through to a plain list load.
            String lowerPath = path.toLowerCase();
            if (lowerPath.endsWith(".txt") || lowerPath.endsWith(".doc") || lowerPath.endsWith(".docx") || lowerPath.endsWith(".pdf")) {
                // Only a true result from cpoy shows the success toast. On a first open it
                // triggers the initial load, and on a new intent it triggers a reload.
                if (FileUtils.cpoy(path, 1024, uri)) {
                    ToastUtils.showShortSafe(R.string.edit_file_import_success);
                    if (isFromNewIntent) {
                        appFileFragment.reLoadFileList();
                    } else {
                        loadData();
                    }
                }else{
                    loadData();
                }

                new Handler().postDelayed(() -> {
                    binding.viewPagerParent.setCurrentItem(1);
                    appFileFragment.setAppFirstIndex();
                }, 300);
                isFromNewIntent = false;
                return;
            }
            isFromNewIntent = false;
        }
        // Reached when the intent is not ACTION_VIEW, or when the file is not .txt, .doc, .docx or
        // .pdf.
        loadData();
    }

    /**
     * Splits on both "/" and "\\" and returns true if any segment is exactly "..". For example,
     * "a/../b" is true, while "a/..b" and null are false.
     */
    private static boolean hasParentSegment(String path) {
        if (path == null) {
            return false;
        }
        for (String segment : path.split("[/\\\\]")) {
            if ("..".equals(segment)) {
                return true;
            }
        }
        return false;
    }

}
