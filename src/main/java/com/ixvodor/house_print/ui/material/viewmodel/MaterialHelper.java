/*
 * Keeps one shared lookup table from dictionary codes to display labels and turns comma-separated
 * code strings into comma-separated labels. setDictBean must run first: until then the map is null
 * and every conversion returns an empty string, and each later call replaces the whole table.
 */
package com.ixvodor.house_print.ui.material.viewmodel;

import android.text.TextUtils;

import com.ixvodor.house_print.ui.material.bean.MaterialDictBean;

import java.util.ArrayList;
import java.util.HashMap;

public class MaterialHelper {
    /**
     * Created when the class loads; get() returns this one instance, so every caller shares the
     * same table.
     */
    private final static MaterialHelper helper = new MaterialHelper();
    private HashMap<String, String> hashMap = null;

    public static MaterialHelper get() {
        return helper;
    }

    //将逗号分隔的字典编码转换为对应的描述
    public String covertAttrToDesc(String str) {
        if (str == null || str.isEmpty() || hashMap == null || hashMap.isEmpty())
            return "";
        String[] strArray;
        boolean isMore = str.contains(",");
        if (isMore) {
            strArray = str.split(",");
        } else {
            strArray = new String[]{str};
        }

        StringBuilder stringBuilder = new StringBuilder();
        // Empty pieces are skipped along with their separator, and an unknown code adds no label
        // but still gets its comma unless it is the last piece. With {1→Red, 2→Blue}, "1,2" and
        // "1,,2" both give "Red,Blue".
        for (int i = 0; i < strArray.length; i++) {
            String text = strArray[i];
            if (!TextUtils.isEmpty(text)) {
                if (hashMap.containsKey(text)) {
                    String value = hashMap.get(text);
                    stringBuilder.append(value);
                }
                if (i != strArray.length - 1) {
                    stringBuilder.append(",");
                }
            }
        }

        return stringBuilder.toString();
    }

    public void setDictBean(ArrayList<MaterialDictBean> list) {
        if (hashMap == null) hashMap = new HashMap<>();
        else hashMap.clear();
        for (MaterialDictBean bean : list) {
            // A repeated dictValue keeps the label of its last occurrence.
            hashMap.put(bean.getDictValue(), bean.getDictLabel());
        }
    }
}
