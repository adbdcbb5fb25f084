/*
 * Loads a value of type T on a background thread, preferring a local copy, then a network fetch,
 * then the local copy again after a failure, and posts the outcome as a Result to a LiveData.
 * Subclasses supply the three storage hooks. fetchData runs them in a fixed order: readLocalData,
 * fetchFromNetwork, then saveLocalData. getCacheFile gives subclasses a file name that includes
 * the language, so copies for different languages stay apart.
 */
package com.ixvodor.house_print.ui.key.factory;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.ixvodor.utils_lib.i18.MultiLanguageUtils;

import java.io.File;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * 描述：数据仓库-允许使用网络或本地备选
 */
public abstract class BaseDataRepository<T> {
    /**
     * Static, so every repository of every subclass shares one worker thread and their fetches run
     * one after another, never in parallel.
     */
    private static final Executor executor = Executors.newSingleThreadExecutor();
    protected final Context context;
    private final String language;

    protected BaseDataRepository(@NonNull Context context) {
        this.context = context.getApplicationContext();
        // The language is read once, here, so getCacheFile keeps using it even if the app language
        // changes later in this instance's life.
        language = String.valueOf(MultiLanguageUtils.getInstance(context).getCurrentLanguage());
    }

    public void fetchData(boolean forceNetwork, MutableLiveData<Result<T>> callback) {
        // postValue hands the result to the main thread; if two posts land before it runs,
        // LiveData delivers only the later one.
        executor.execute(() -> {
            try {
                if (!forceNetwork) {
                    // 优先尝试本地备选
                    T localData = readLocalData();
                    // A null local value means there is no usable cache, so control falls through
                    // to the network.
                    if (localData != null) {
                        callback.postValue(Result.success(localData));
                        return;
                    }
                }

                // 请求网络数据
                T networkData = fetchFromNetwork();
                if (networkData != null) {
                    saveLocalData(networkData); // 保存到本地缓存
                }

                // A null network result is still posted as a success, with null data and no error.
                callback.postValue(Result.success(networkData));
            } catch (Exception e) {
                // 最终使用本地备选
                T localData = readLocalData();
                if (localData != null) {
                    callback.postValue(Result.success(localData));
                } else {
                    callback.postValue(Result.failure(e));
                }
            }
        });
    }

    protected File getCacheFile(String paramName) {
        // For example, paramName "list" with language string L gives the file L_list inside the
        // app's private files directory.
        String fileName = language + "_" + paramName;
        return new File(context.getFilesDir(), fileName);
    }

    protected abstract T fetchFromNetwork() throws Exception;

    protected abstract T readLocalData();

    protected abstract void saveLocalData(@NonNull T data);

    public static class Result<T> {
        private final T data;
        private final Throwable error;

        private Result(T data, Throwable error) {
            this.data = data;
            this.error = error;
        }

        public static <T> Result<T> failure(Throwable error) {
            return new Result<>(null, error);
        }

        public static <T> Result<T> success(T data) {
            return new Result<>(data, null);
        }

        public T getData() {
            return data;
        }

        public Throwable getError() {
            return error;
        }

        /**
         * Success depends only on the error being null, so success(null) still counts as a
         * success.
         */
        public boolean isSuccess() {
            return error == null;
        }
    }
}
