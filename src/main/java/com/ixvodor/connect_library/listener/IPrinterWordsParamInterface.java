/*
 * Callback contract that gives the entry count and package index, supplies each word entry by
 * index, and is told of each entry's success, of a failure and of the end.
 */
package com.ixvodor.connect_library.listener;

import com.ixvodor.connect_library.bean.WordsPrintBean;

/**
 * description:打印机缩写词设置参数
 */
public interface IPrinterWordsParamInterface {
     int getWordsCount();
     int getWordsPackageIndex();
     WordsPrintBean OnSetEntryParamsEvent(int index);
     void OnUpdateEntrySuccessEvent(int packageIndex,int entryIndex);
     void OnUpdateEntryFailEvent();
     void OnUpdateAllEntryOverEvent();
}
