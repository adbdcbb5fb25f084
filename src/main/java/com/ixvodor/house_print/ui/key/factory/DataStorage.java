/*
 * Stores a list of T as one JSON string in SharedPreferences and reads it back. Each stored list
 * gets its own preferences file, named from the directory name, machine code, button type and
 * language, while the key inside that file is the same for every instance. DataStorage is built
 * only through its Builder, which collects those four parts. loadData and saveData rebuild the
 * file name on each call from the final fields.
 */
package com.ixvodor.house_print.ui.key.factory;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.ixvodor.utils_lib.GsonUtils;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * 描述：列表数据缓存，按目录名、机型、按钮类型和语言区分存储
 */
public class DataStorage<T> {
    private final CompositeDisposable disposables = new CompositeDisposable();
    private final Class<T> type;
    private final Context context;
    private final String dirName;
    private final String language;
    private final String buttonType;
    private final String machineCode;

    /**
     * The same key in every instance; lists are told apart only by the preferences file name.
     */
    public String createPrefKey() {
        return "date_format";
    }

    public String createPrefName() {
        // For example, dirName "key_set_date", machine code M, button type "100" and language L
        // give "pref_key_set_date_M_100_L". A part left unset in the Builder appears as the text
        // "null".
        return "pref_" + dirName + "_" + machineCode + "_" + buttonType + "_" + language;
    }

    /**
     * 取消所有请求
     */
    public void dispose() {
        disposables.dispose();
    }

    /**
     * 使用SharedPreferences,读取数据(不存在,返回空列表)
     */
    @SuppressWarnings("unchecked")
    public List<T> loadData() {
        String prefName = createPrefName();
        SharedPreferences sharedPreferences = context.getSharedPreferences(prefName, Context.MODE_PRIVATE);
        String json = sharedPreferences.getString(createPrefKey(), "");
        // A missing key and an empty string both count as no data, and both give a new empty list
        // instead of null.
        if (TextUtils.isEmpty(json)) {
            return new ArrayList<T>();
        }
        // A parameterized List<type> is built from the stored Class so that Gson builds T elements
        // rather than generic maps.
        Type listType = TypeToken.getParameterized(List.class, type).getType();
        return GsonUtils.fromJson(json, listType);
    }

    /**
     * 使用SharedPreferences,存储列表json
     */
    public void saveData(List<T> result) {
        // The list is turned into JSON at call time, so changes made to it after this call are not
        // stored.
        String json = GsonUtils.toJson(result);
        SharedPreferences sharedPreferences = context.getSharedPreferences(createPrefName(), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(createPrefKey(), json);
        // apply writes to disk in the background; a loadData that follows at once in this process
        // already sees the new value.
        editor.apply();
    }

    private DataStorage(Builder<T> builder) {
        type = builder.type;
        context = builder.context;
        dirName = builder.dirName;
        language = builder.language;
        buttonType = builder.buttonType;
        machineCode = builder.machineCode;
    }

    public static class Builder<T> {
        private final Context context;
        private final Class<T> type;
        private String dirName;
        private String language;
        private String buttonType;
        private String machineCode;

        public Builder(Context context, Class<T> type) {
            // Only the application context is kept, so the storage does not hold on to an
            // Activity.
            this.context = context.getApplicationContext();
            this.type = type;
        }

        public DataStorage<T> build() {
            return new DataStorage<>(this);
        }

        public Builder<T> setButtonType(String buttonType) {
            this.buttonType = buttonType;
            return this;
        }

        public Builder<T> setDirName(String dirName) {
            this.dirName = dirName;
            return this;
        }

        public Builder<T> setLanguage(String language) {
            this.language = language;
            return this;
        }

        public Builder<T> setMachineCode(String machineCode) {
            this.machineCode = machineCode;
            return this;
        }
    }
}
