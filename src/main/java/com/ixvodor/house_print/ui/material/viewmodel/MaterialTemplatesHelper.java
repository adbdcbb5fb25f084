/*
 * Same code-to-label conversion as MaterialHelper, but with its own singleton and its own map, so
 * filling one table does not fill the other. setDictBean accepts any List and must run before
 * conversions return anything but an empty string.
 */
package com.ixvodor.house_print.ui.material.viewmodel;

import android.text.TextUtils;

import com.ixvodor.house_print.ui.material.bean.MaterialDictBean;

import java.util.HashMap;
import java.util.List;

public class MaterialTemplatesHelper {

    private final static MaterialTemplatesHelper helper = new MaterialTemplatesHelper();
    private HashMap<String, String> hashMap = null;

    public static MaterialTemplatesHelper get() {
        return helper;
    }

    //将逗号分隔的字典编码转换为对应的描述
    public String covertAttrToDesc(String str) {

        if (str == null || str.isEmpty() || hashMap == null || hashMap.isEmpty())
            return "";
        String[] strArray;
        boolean isMore = str.contains(",");
        if (isMore) {
            // String.split drops trailing empty pieces, so "3,4," becomes ["3","4"] and the result
            // ends without a comma.
            strArray = str.split(",");
        } else {
            strArray = new String[]{str};
        }

        StringBuilder stringBuilder = new StringBuilder();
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

    public void setDictBean(List<MaterialDictBean> list) {
        if (hashMap == null) hashMap = new HashMap<>();
        else hashMap.clear();
        for (MaterialDictBean bean : list) {
            // The previous entries were cleared first; a duplicate dictValue keeps the last label.
            hashMap.put(bean.getDictValue(), bean.getDictLabel());
        }
    }
}
