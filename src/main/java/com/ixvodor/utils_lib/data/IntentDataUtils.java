/*
 * Keeps temporary values in one process-wide map keyed by string, so one part of the app can hand
 * an object to another. putData stores a value and getData returns it once and then drops it.
 * hasKey, clearDataByKey and clearData inspect or discard entries without reading them. All access
 * goes through the lazily created instance from getInstance.
 */
package com.ixvodor.utils_lib.data;

import java.util.HashMap;

/**
 * 集中管理临时数据的单例
 */
public class IntentDataUtils {
    private static volatile IntentDataUtils intentUtils;
    /**
     * 用于存取临时数据的哈希表
     */
    private final HashMap<String, Object> mTempSaveDataMap = new HashMap<>();

    private IntentDataUtils() {

    }

    /**
     * Double-checked locking on the volatile field means only one instance is created, and the
     * lock is taken only while the field is still null.
     */
    public static IntentDataUtils getInstance() {
        if (intentUtils == null) {
            synchronized (IntentDataUtils.class) {
                if (intentUtils == null) {
                    intentUtils = new IntentDataUtils();
                }
            }
        }
        return intentUtils;
    }

    public void clearData() {
        mTempSaveDataMap.clear();
    }

    /**
     * 清空某个数据
     *
     * @param key 数据键值
     */
    public void clearDataByKey(String key) {
        if (mTempSaveDataMap.containsKey(key)) {
            mTempSaveDataMap.remove(key);
        }
    }

    /**
     * Reading consumes the entry, so a second getData for the same key returns null; use hasKey
     * beforehand to tell a stored null from a missing key.
     */
    public Object getData(String key) {
        Object data = mTempSaveDataMap.get(key);
        // 获取数据后将存储临时数据移除
        mTempSaveDataMap.remove(key);
        return data;
    }

    public boolean hasKey(String key) {
        return mTempSaveDataMap.containsKey(key);
    }

    public void putData(String key, Object value) {
        mTempSaveDataMap.put(key, value);
    }
}
