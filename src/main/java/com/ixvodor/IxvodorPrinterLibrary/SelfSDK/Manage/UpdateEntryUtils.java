/*
 * Bridges entry-update callbacks between the printer API and the caller's listener. Completion,
 * failure and per-entry success events are forwarded unchanged, including the package and entry
 * indexes. For a parameter request, it builds a blank entry object and lets the listener fill it
 * in. It then copies each field into the object supplied by the API, converting the three mode
 * fields through EnumManageUtils lookups by value.
 */
package com.ixvodor.IxvodorPrinterLibrary.SelfSDK.Manage;

import com.ixvodor.IxvodorPrinterLibrary.Interface.IPrinterEntryParamInterface;
import com.ixvodor.wewinprinter_api.entry_configure.ixvodorPrinterEntryObject;
import com.ixvodor.IxvodorPrinterLibrary.Enum.EnumManageUtils;

public class UpdateEntryUtils implements IPrinterEntryParamInterface {

    private final IPrinterEntryParamInterface entryListener;

    public UpdateEntryUtils(IPrinterEntryParamInterface paramInterface) {
        entryListener = paramInterface;
    }

    @Override
    public void OnUpdateAllEntryOverEvent() {
        // Forwarded with no null check, so the listener passed to the constructor must not be
        // null.
        entryListener.OnUpdateAllEntryOverEvent();
    }

    @Override
    public void OnUpdateEntryFailEvent() {
        entryListener.OnUpdateEntryFailEvent();
    }

    @Override
    public void OnUpdateEntrySuccessEvent(int packageIndex, int entryIndex) {
        entryListener.OnUpdateEntrySuccessEvent(packageIndex, entryIndex);
    }

    @Override
    public void OnSetEntryParamsEvent(ixvodorPrinterEntryObject mData, int index) {
        // 初始化“实体标签”对象
        ixvodorPrinterEntryObject entryObject = new ixvodorPrinterEntryObject();

        // 回调给上层，让上层对EntryObject对象赋值
        entryListener.OnSetEntryParamsEvent(entryObject, index);

        // 打印包索引
        mData.setEntryPackageIndex(entryObject.getEntryPackageIndex());
        // 打印图片
        mData.setEntryPrintBitmap(entryObject.getEntryPrintBitmap());
        // 显示图
        mData.setEntryDisplayBitmap(entryObject.getEntryDisplayBitmap());
        // 预览图
        mData.setEntryPreviewBitmap(entryObject.getEntryPreviewBitmap());
        // 打印份数
        mData.setEntryCount(entryObject.getEntryCount());
        // 实体标签模式
        mData.setEntryMode(EnumManageUtils.EntryMode.getEntryMode(entryObject.getEntryMode().getValue()));
        // 过期日期模式
        mData.setExpireDateMode(EnumManageUtils.ExpireDateMode.getExpireDateMode(entryObject.
                getExpireDateMode().getValue()));
        // 过期天数
        mData.setExpireDateCount(entryObject.getExpireDateCount());
        // 打印语言
        mData.setLanguageMode(EnumManageUtils.LanguageMode.getLanguageMode(entryObject.getLanguageMode().getValue()));
        // 标签内容
        mData.setEntryContent(entryObject.getEntryContent());
        // 各种模式
        mData.setVariousMode(entryObject.getVariousMode());
    }
}
