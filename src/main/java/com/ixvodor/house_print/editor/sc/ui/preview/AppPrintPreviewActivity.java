package com.ixvodor.house_print.editor.sc.ui.preview;

import com.company.base_library.base.activity.ContainerActivity;

/**
 * @Description 内置编辑器 打印预览页面
 */
public class AppPrintPreviewActivity extends ContainerActivity {

}
