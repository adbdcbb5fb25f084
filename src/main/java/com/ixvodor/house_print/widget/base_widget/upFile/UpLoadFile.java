/*
 * Uploads bitmaps and local files to object storage using temporary credentials that are cached as
 * JSON under CacheUtils.FLAG_OSS. Each entry point first checks the cached credentials. If they
 * are missing, or expire less than ten minutes from now, it fetches fresh ones over HTTP and
 * stores them before any upload starts. Bitmap uploads write each image to a temp file, compress
 * it, upload it under a key built by createObjectName, then send print data carrying the preview
 * URL and delete the temp file. File uploads report per-file results through
 * UploadElementListener. Most work runs on newly started threads, but uploadSingleElement runs on
 * whatever thread calls it.
 */
package com.ixvodor.house_print.widget.base_widget.upFile;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.company.base_library.application.BaseApplication;
import com.company.base_library.http.BaseResponse;
import com.company.base_library.http.NetworkUtil;
import com.company.base_library.http.RetrofitClient;
import com.company.base_library.utils.ImageUtils;
import com.ixvodor.base_http.utils.JsonUtil;
import com.ixvodor.house_print.widget.base_widget.bean.OSSBean;
import com.ixvodor.house_print.widget.base_widget.http.repository.HttpRepository;
import com.ixvodor.house_print.widget.base_widget.http.request.PrintDataRequest;
import com.ixvodor.house_print.widget.base_widget.user.UserManager;
import com.ixvodor.utils_lib.CacheUtils;
import com.ixvodor.utils_lib.FileUtils;

import io.reactivex.rxjava3.functions.Consumer;

import java.io.File;
import java.io.IOException;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Random;
import java.util.TimeZone;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

/**
 * 上传图片
 */
public class UpLoadFile {
    /**
     * Callback for file uploads: success receives the public URL (prefix plus object key) and the
     * local path it came from, while failed carries no detail. A list upload reports each file
     * separately, so one call can produce several callbacks of either kind.
     */
    public interface UploadElementListener {
        void failed();
        void success(String url, String localPath);
    }

    /**
     * Signals that fresh credentials were fetched and cached. It is invoked only after a
     * successful fetch, so on an empty response or IOException nothing follows.
     */
    interface GetOssListener {
        void isOk();
    }

    /**
     * Endpoint given to every OSS client created here; the literal is passed through
     * RetrofitClient.serverBaseUrl before use.
     */
    private static final String END_POINT=RetrofitClient.serverBaseUrl("https://oss-cn-hangzhou.aliyuncs.com");//阿里云oss地址


    /**
     * 获取上传的oss地址前部分
     */
    private static String getHttpPres(){
        // Joined directly with the object key from createObjectName to form the public URL, so the
        // prefix must end with a slash.
        return  RetrofitClient.serverBaseUrl("https://res.jingjingfun.com/");
    }


    /**
     * 获取oss
     */
    private static void requestOss(GetOssListener listener){
        // Runs the blocking execute() off the calling thread, so listener.isOk() also runs on this
        // worker thread; uploadImageToOss then starts yet another thread of its own.
        new Thread(()->{
            try {
                retrofit2.Response<BaseResponse<OSSBean>> response = HttpRepository.getInstance().requestOss().execute();
                // Only a non-null body with a non-null result is cached and reported; otherwise
                // the listener is simply never called.
                if (response.body() != null && response.body().getResult() != null) {
                    OSSBean ossBean = response.body().getResult();
                    CacheUtils.FLAG_OSS.putValue(JsonUtil.objectToString(ossBean), BaseApplication.get());
                    listener.isOk();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }).start();
    }

    /**
     * 上传图片到阿里云
     * @param avatarList
     * @param folderName
     * @param request
     */
    public static void uploadFileByPrintType(List<Bitmap> avatarList, String folderName, PrintDataRequest request){
        // The asynchronous upload callback receives the request to attach the preview URL later.
        // Without a network the call returns silently, and no upload or print-data report happens.
        if (!NetworkUtil.isNetworkAvailable(BaseApplication.get())){
            Timber.e("------------>网络未未连接");
            return;
        }
        // Cached credentials are a JSON string; empty means none have been fetched yet.
        String ossResult = CacheUtils.FLAG_OSS.getValue(BaseApplication.get());
        if (TextUtils.isEmpty(ossResult)){//本地没有OSS信息
            // The upload starts from the fetch callback, so it reads the credentials that were
            // just cached.
            requestOss(()->uploadImageToOss(avatarList, folderName, request));
        } else {
            try {
                OSSBean ossBean = JsonUtil.stringToObject(ossResult, OSSBean.class);
                // StringToLong returns 0 when the expiration cannot be parsed, which makes the
                // difference negative and forces a refresh.
                long difValue = StringToLong(ossBean.getExpiration()) - System.currentTimeMillis();
                // 10*60*1000 is 600000 ms. An expiration 15 minutes ahead gives 900000, so the
                // cached credentials are reused; 5 minutes ahead gives 300000 and triggers a
                // refresh first.
                if(difValue>=10*60*1000){//大于等于10分钟
                    uploadImageToOss(avatarList, folderName, request);
                }else{//小于10分钟，要重新请求一下
                    requestOss(()->uploadImageToOss(avatarList, folderName, request));
                }
            } catch (Exception e) {
                // A failure to read the cached JSON is only printed, and no upload or refresh
                // happens.
                e.printStackTrace();
            }
        }
    }
    /**
     * Takes no credentials as a parameter but reads them back from the cache, so a caller must
     * have stored valid ones just before.
     */
    private static void uploadImageToOss(List<Bitmap> avatarList, String folderName, PrintDataRequest printRequest){
        String ossResult = CacheUtils.FLAG_OSS.getValue(BaseApplication.get());
        OSSBean ossBean = JsonUtil.stringToObject(ossResult, OSSBean.class);
        new Thread(()->{
            // One credential provider and one client are built per call and shared by every bitmap
            // in the list.
            OSSStsTokenCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(ossBean.getAccessKeyId(), ossBean.getAccessKeySecret(), ossBean.getSecurityToken());
            OSS ossClient = new OSSClient(BaseApplication.get(), END_POINT, credentialProvider);
            for(Bitmap bitmap : avatarList){
                // Null or recycled bitmaps are skipped without any notice to the caller.
                if (bitmap!=null && !bitmap.isRecycled()) {
                    String path = FileUtils.createTempPath();
                    // Written at quality 100; if writing fails, that bitmap is skipped silently.
                    if(FileUtils.writeImage(bitmap, path, 100)){
                        // The consumer ignores the emitted value and uploads whatever file is at
                        // path once compression reports back.
                        ImageUtils.compressWithRx(path, new Consumer() {
                            @Override
                            public void accept(Object o) throws Throwable {
                                // The key is built per bitmap inside the callback, so each gets
                                // its own timestamp and random number.
                                String objectName = createObjectName(path, folderName);
                                PutObjectRequest putObjectRequest = new PutObjectRequest(ossBean.getBuketName(), objectName, path);
                                // 设置上传过程回调
                                putObjectRequest.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
                                    @Override
                                    public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                                        Log.d("PutObject", "currentSize: " + currentSize + " totalSize: " + totalSize);
                                    }
                                });
                                // asyncPutObject returns at once, so the loop continues and
                                // several bitmap uploads can be in flight together.
                                ossClient.asyncPutObject(putObjectRequest, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                                    @Override
                                    public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                                        Log.d("PutObject", "UploadSuccess");
                                        Log.d("ETag", result.getETag());
                                        Log.d("RequestId", result.getRequestId());
                                        // Print data is sent once for each bitmap that uploads,
                                        // each time reusing the same request object after
                                        // overwriting its preview URL.
                                        uploadInfo(objectName, printRequest);
                                        File file = new File(path);
                                        // The temp file is removed only after the upload finishes,
                                        // because the put request reads from that path.
                                        if (file.exists()) file.delete();
                                    }
                                    @Override
                                    public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                                        // 请求异常
                                        if (clientExcepion != null) {
                                            // 本地异常如网络异常等
                                            clientExcepion.printStackTrace();
                                        }
                                        if (serviceException != null) {
                                            // 服务异常
                                            Log.e("ErrorCode", serviceException.getErrorCode());
                                            Log.e("RequestId", serviceException.getRequestId());
                                            Log.e("HostId", serviceException.getHostId());
                                            Log.e("RawMessage", serviceException.getRawMessage());
                                        }
                                        // The temp file is removed on failure as well; the failure
                                        // is only logged and never reaches the caller.
                                        File file = new File(path);
                                        if (file.exists()) file.delete();
                                    }
                                });
                            }
                        });
                    }
                }
            }
        }).start();
    }


    /**
     * 上传打印数据
     */
    private static void uploadInfo(String objectName, PrintDataRequest printRequest){
        // This uses the PrintDataRequest passed to uploadFileByPrintType for this upload. Its
        // preview URL becomes the public prefix plus the object key.
        printRequest.setPreviewUrl(getHttpPres()+objectName);
        // Both handlers are empty, so whether the print data was accepted is never checked or
        // reported.
        Call<BaseResponse> call = HttpRepository.getInstance().uploadPrintData(printRequest);
        call.enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, retrofit2.Response<BaseResponse> response) {
            }
            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
            }
        });
    }




    /**
     * 上传文件
     */
    public static void uploadElementToOss(List<String> filepaths, String folderName, UploadElementListener listener){
        // Thin public wrapper; all work happens on the thread started by
        // uploadElementToOssAndThread, and there is no network check up front.
        uploadElementToOssAndThread(filepaths, folderName, listener);
    }

    /**
     * 上传元素到阿里云
     * @param filepaths 需要上传的文件
     * @param folderName 需要放到云上的文件夹
     * @param listener 每个文件上传成功后调用success，失败调用failed
     */
    private static void uploadElementToOssAndThread(List<String> filepaths, String folderName, UploadElementListener listener){
        // Unlike uploadFileByPrintType, each path here that cannot start an upload calls
        // listener.failed().
        new Thread(()->{
            String ossResult = CacheUtils.FLAG_OSS.getValue(BaseApplication.get());
            if (TextUtils.isEmpty(ossResult)){//本地没有OSS信息
                try {
                    // A blocking execute() is acceptable here because this already runs on a
                    // worker thread.
                    Response<BaseResponse<OSSBean>> response = HttpRepository.getInstance().requestOss().execute();
                    if (response.body() != null && response.body().getResult() != null) {
                        OSSBean ossBean = response.body().getResult();
                        CacheUtils.FLAG_OSS.putValue(JsonUtil.objectToString(ossBean), BaseApplication.get());
                        // uploadElement reads the credentials from the cache, so they must be
                        // stored before this call.
                        uploadElement(filepaths, folderName, listener);
                    } else {
                        listener.failed();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    listener.failed();
                }
            } else {
                try {
                    OSSBean ossBean = JsonUtil.stringToObject(ossResult, OSSBean.class);
                    // Same expiry rule as uploadFileByPrintType: at least 600000 ms left reuses
                    // the cache, less refetches.
                    long difValue = StringToLong(ossBean.getExpiration()) - System.currentTimeMillis();
                    if(difValue>=10*60*1000){//大于等于10分钟
                        uploadElement(filepaths, folderName, listener);
                    }else{//小于10分钟，要重新请求一下
                        try {
                            // The refresh path repeats the empty-cache branch: fetch, cache, then
                            // upload, or report failure.
                            Response<BaseResponse<OSSBean>> response = HttpRepository.getInstance().requestOss().execute();
                            if (response.body() != null && response.body().getResult() != null) {
                                OSSBean ossBean2 = response.body().getResult();
                                CacheUtils.FLAG_OSS.putValue(JsonUtil.objectToString(ossBean2), BaseApplication.get());
                                uploadElement(filepaths, folderName, listener);
                            } else {
                                listener.failed();
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                            listener.failed();
                        }
                    }
                } catch (Exception e) {
                    // This also catches exceptions thrown while uploadElement starts uploads, such
                    // as a path without a dot, so failed() may follow success callbacks already
                    // triggered for earlier files.
                    e.printStackTrace();
                    listener.failed();
                }
            }
        }).start();
    }
    /**
     * One client serves every path, and each file's upload runs independently with its own
     * callback. An empty list starts nothing and produces no callback at all.
     */
    private static void uploadElement(List<String> filepaths, String folderName, UploadElementListener listener){
        String ossResult = CacheUtils.FLAG_OSS.getValue(BaseApplication.get());
        OSSBean ossBean = JsonUtil.stringToObject(ossResult, OSSBean.class);
        OSSStsTokenCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(ossBean.getAccessKeyId(), ossBean.getAccessKeySecret(), ossBean.getSecurityToken());
        OSSClient oss = new OSSClient(BaseApplication.get(), END_POINT, credentialProvider);
        for(String filepath:filepaths){
            uploadElement(ossBean, oss, filepath, folderName, listener);
        }
    }
    /**
     * Shared by the list and single-file paths; the caller supplies both the credentials and a
     * client built from them.
     */
    private static void uploadElement(OSSBean ossBean, OSS oss, String filepath, String folderName, UploadElementListener listener){
        // createObjectName throws StringIndexOutOfBoundsException when filepath contains no '.',
        // and that exception propagates to the caller's try block.
        String objectName = createObjectName(filepath, folderName);
        PutObjectRequest put = new PutObjectRequest(ossBean.getBuketName(), objectName, filepath);
        // Progress goes only to standard output; the listener receives no progress updates.
        put.setProgressCallback((request, currentSize, totalSize) -> System.out.println("progress currentSize: " + currentSize + " totalSize: " + totalSize));
        oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                // Success is posted to the main thread, while failed() in onFailure is called
                // directly on the SDK's callback thread, so listeners must handle both threads.
                Handler handler = new Handler(Looper.getMainLooper());
                handler.post(() -> listener.success(getHttpPres()+objectName, filepath));
            }
            @Override
            public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                // The listener is told before the exceptions are printed, and it receives none of
                // their details.
                listener.failed();
                if (clientExcepion != null) clientExcepion.printStackTrace();
                if (serviceException != null) serviceException.printStackTrace();
            }
        });
    }



    /**
     * 上传单个文件
     * @param folderName 要上传到的文件夹
     * @param filepath 上传的文件路径
     * @param listener 回调
     */
    public static void uploadSingleElement(String folderName, String filepath, UploadElementListener listener){
        // The credential request uses a blocking execute() on the caller's thread, so this method
        // must be called off the main thread.
        String ossResult = CacheUtils.FLAG_OSS.getValue(BaseApplication.get());
        if (TextUtils.isEmpty(ossResult)){//本地没有OSS信息
            try {
                Response<BaseResponse<OSSBean>> response = HttpRepository.getInstance().requestOss().execute();
                if (response.body() != null && response.body().getResult() != null) {
                    OSSBean ossBean = response.body().getResult();
                    OSSStsTokenCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(ossBean.getAccessKeyId(), ossBean.getAccessKeySecret(), ossBean.getSecurityToken());
                    OSSClient oss = new OSSClient(BaseApplication.get(), END_POINT, credentialProvider);
                    // Caching after building the client does not matter here, because
                    // uploadElement receives the bean and client directly instead of reading the
                    // cache.
                    CacheUtils.FLAG_OSS.putValue(JsonUtil.objectToString(ossBean), BaseApplication.get());
                    uploadElement(ossBean, oss, filepath, folderName, listener);
                } else {
                    listener.failed();
                }
            } catch (IOException e) {
                e.printStackTrace();
                listener.failed();
            }
        } else {
            try {
                OSSBean ossBean = JsonUtil.stringToObject(ossResult, OSSBean.class);
                // Same 600000 ms threshold as the other entry points.
                long difValue = StringToLong(ossBean.getExpiration()) - System.currentTimeMillis();
                if(difValue>=10*60*1000){//大于等于10分钟
                    OSSStsTokenCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(ossBean.getAccessKeyId(), ossBean.getAccessKeySecret(), ossBean.getSecurityToken());
                    OSSClient oss = new OSSClient(BaseApplication.get(), END_POINT, credentialProvider);
                    uploadElement(ossBean, oss, filepath, folderName, listener);
                }else{//小于10分钟，要重新请求一下
                    try {
                        Response<BaseResponse<OSSBean>> response = HttpRepository.getInstance().requestOss().execute();
                        if (response.body() != null && response.body().getResult() != null) {
                            // Fresh credentials go both to the cache and straight into the new
                            // client.
                            OSSBean ossBean2 = response.body().getResult();
                            CacheUtils.FLAG_OSS.putValue(JsonUtil.objectToString(ossBean2), BaseApplication.get());
                            OSSStsTokenCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(ossBean2.getAccessKeyId(), ossBean2.getAccessKeySecret(), ossBean2.getSecurityToken());
                            OSSClient oss = new OSSClient(BaseApplication.get(), END_POINT, credentialProvider);
                            uploadElement(ossBean2, oss, filepath, folderName, listener);
                        } else {
                            listener.failed();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        listener.failed();
                    }
                }
            } catch (Exception e) {
                // A bad cached JSON or an exception from starting the upload ends here, and it is
                // reported as failed().
                e.printStackTrace();
                listener.failed();
            }
        }
    }


    private static String createObjectName(String filepath, String folderName){
        // The formatted stamp has a day part and a time-with-milliseconds part separated by '_',
        // which the return statement splits apart.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMdd_HHmmssSSS");
        Date curDate = new Date(System.currentTimeMillis());
        String str = formatter.format(curDate);
        Random random = new Random();
        // A number from 0 to 9999 is appended so that keys made in the same millisecond by the
        // same user are less likely to collide.
        int number = random.nextInt(10000);
        // The suffix keeps the dot, e.g. ".jpg" for "a/b.jpg". If the last '.' sits in a directory
        // name, everything after it becomes the suffix.
        String suffix = filepath.substring(filepath.lastIndexOf("."));
        // The key has the shape
        // jjmark/cn/resources/<folderName>/<day>/<userId>_<time>_<number><suffix>, so objects are
        // grouped by folder and then by day.
        return "jjmark/cn/resources/" + folderName + "/" + str.split("_")[0] + "/" + UserManager.instance().getUserId() + "_" + str.split("_")[1] + "_" + number + suffix;
    }



    //把时间格式的字符串转换成时间戳（加8小时），2021-12-05T09:57:42
    private static long StringToLong(String s) {
        // The text is read as GMT+8 wall time: a time of 09:57:42 becomes 01:57:42 UTC before the
        // addition on the next lines.
        DateFormat dateFormat=new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT+8"));
        SimpleDateFormat simpleDateFormat= new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = null;
        long ms = 0L;
        try {
            date = dateFormat.parse(s);
            // Adding 8 hours then turns that 01:57:42 UTC back into 09:57:42 UTC, so the stamp
            // reads the written clock time as UTC. A null string makes parse throw
            // NullPointerException, which is not caught here and reaches the callers' catch
            // blocks.
            ms = date.getTime() + 8 * 60 * 60 * 1000;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // The result is 0 when parsing fails, which makes every caller's remaining-time check
        // negative and forces a credential refresh.
        return ms;
    }

}
