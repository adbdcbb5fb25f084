/*
 * Seeds the local label database from app assets. generateLabelInfo walks every entry under the
 * assets folder label on a background thread and reads the label.json inside each one through
 * getAssetsJsonString. It parses that file with Gson into a LabelInfoEntity and inserts it under
 * the folder's name in upper case.
 */
package com.ixvodor.label;

import android.content.Context;
import android.content.res.AssetManager;
import android.text.TextUtils;

import com.google.gson.GsonBuilder;
import com.ixvodor.base_room.LocalDB;
import com.ixvodor.base_room.entity.LabelInfoEntity;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

/**
 * @description: 标签固化数据
 */
public class LabelInfoUtils {


    /**
     * 自动生成标签信息到数据库
     */
    public static void generateLabelInfo(Context context){

        // A plain thread returns at once, so callers can't tell when seeding finishes; an
        // IOException in any folder stops the rest, because the try wraps the whole loop.
        new Thread(() -> {

            AssetManager assetManager = context.getAssets();
            try {
                String[] assetList = assetManager.list("label");
                for (String fileName :assetList) {
                    String path = "label"+ File.separator + fileName;
                    String json = getAssetsJsonString(context,path+File.separator+"label.json");
                    LabelInfoEntity labelInfoEntity = new GsonBuilder()
                            .serializeSpecialFloatingPointValues().create().fromJson(json, LabelInfoEntity.class);
                    if(null != labelInfoEntity && !TextUtils.isEmpty(fileName)){
                        labelInfoEntity.setName(fileName.toUpperCase());
                        LocalDB.instance().getLabelInfoEntityDao().insertLabel(labelInfoEntity);
                    }
                }

            } catch (IOException e) {
                e.printStackTrace();
            }

        }).start();

    }

    /**
     * 获取label.json文件数据
     */
    private static String getAssetsJsonString(Context context, String fileName) throws IOException {
        AssetManager assetManager = context.getAssets();
        InputStream in = assetManager.open(fileName);
        int length = in.available();
        byte[] buffer = new byte[length];
        in.read(buffer);
        in.close();
        // Bytes are decoded as UTF-8 and only CRLF pairs are stripped, so a file with bare LF line
        // breaks keeps them.
        String json = new String(buffer, "utf-8");
        if(json.contains("\r\n")){
            json = json.replace("\r\n","");
        }
        return json;
    }
}
