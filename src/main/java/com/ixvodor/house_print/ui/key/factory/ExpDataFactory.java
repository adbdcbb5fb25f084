/*
 * Builds the four unit options (day, week, month, year) shown in a picker, and marks as selected
 * the one whose value matches the choice last cached. cacheSelectExp serializes the chosen
 * ItemData to JSON with GsonUtils and stores it under CacheUtils.FLAG_S1P_EXP_JSON.
 * getCacheSelectExp reads that entry back and returns only its value, which createExpList compares
 * with each unit. One shared instance is reached through get().
 */
package com.ixvodor.house_print.ui.key.factory;

import android.content.Context;
import android.text.TextUtils;

import com.ixvodor.connect_library.utils.DeviceUtils;
import com.ixvodor.house_print.R;
import com.ixvodor.utils_lib.CacheUtils;
import com.ixvodor.utils_lib.GsonUtils;

import java.util.ArrayList;
import java.util.List;

public class ExpDataFactory {

    public List<ItemData> createExpList(Context context) {
        List<ItemData> dataList = new ArrayList<>();
        // When nothing is cached, or the cache cannot be parsed, this is -1. -1 equals none of the
        // unit values 0, 3, 2 and 4, so no item starts selected.
        int cacheData = getCacheSelectExp(context);
        // Every item gets the same prefix: "1" when checkS1PThemeForDevice is true, otherwise an
        // empty string.
        String pre = DeviceUtils.checkS1PThemeForDevice(context) ? "1" : "";
        dataList.add(new ItemData(pre, context.getString(R.string.custom_day), ExpItemUnit.DAY.value, ExpItemUnit.DAY.value == cacheData));
        dataList.add(new ItemData(pre, context.getString(R.string.custom_week), ExpItemUnit.WEEK.value, ExpItemUnit.WEEK.value == cacheData));
        dataList.add(new ItemData(pre, context.getString(R.string.word_save_month_unit), ExpItemUnit.MONTH.value, ExpItemUnit.MONTH.value == cacheData));
        dataList.add(new ItemData(pre, context.getString(R.string.custom_year), ExpItemUnit.YEAR.value, ExpItemUnit.YEAR.value == cacheData));
        return dataList;
    }

    /**
     * The values are not in declaration order (DAY 0, MONTH 2, WEEK 3, YEAR 4). Matching uses
     * value, not ordinal, so reordering the constants is harmless. Changing a value stops an
     * earlier cached selection from matching.
     */
    public enum ExpItemUnit {
        DAY(0),
        WEEK(3),
        MONTH(2),
        YEAR(4);

        private final int value;

        ExpItemUnit(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

    }

    /**
     * The whole item is stored, including name, pre and isSelect, but getCacheSelectExp reads back
     * only value.
     */
    public void cacheSelectExp(Context context, ItemData itemData) {
        String json = GsonUtils.toJson(itemData);
        CacheUtils.FLAG_S1P_EXP_JSON.putValue(json, context);
    }

    /**
     * For example, a cached item with value 3 returns 3, so createExpList marks WEEK as selected.
     */
    public int getCacheSelectExp(Context context) {
        String value = CacheUtils.FLAG_S1P_EXP_JSON.getValue(context);
        if (TextUtils.isEmpty(value)) {
            return -1;
        }
        ItemData cacheData = GsonUtils.fromJson(value, ItemData.class);
        if (cacheData == null) {
            return -1;
        }
        return cacheData.getValue();
    }

    public static class ItemData {
        private String pre;
        private String name;
        private int value;
        private boolean isSelect;


        public ItemData(String pre, String name, int value, boolean isSelect) {
            this.pre = pre;
            this.name = name;
            this.value = value;
            this.isSelect = isSelect;
        }


        public String getName() {
            return name;
        }

        public String getPre() {
            return pre;
        }

        public int getValue() {
            return value;
        }

        public boolean isSelect() {
            return isSelect;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPre(String pre) {
            this.pre = pre;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }

        public void setValue(int value) {
            this.value = value;
        }
    }
    ///---------单例-------------
    public static ExpDataFactory get() {
        return Holder.instance;
    }

    /**
     * The holder class is initialized on the first get() call. JVM class initialization creates
     * exactly one instance without explicit locking.
     */
    private static final class Holder {
        static final ExpDataFactory instance = new ExpDataFactory();
    }

}
