/*
 * Resolves a typeface by looking up the entity's name and the current device theme in the local
 * database, then loading the font file at the stored path. Each failed step, from an empty or
 * "default" name to a failed load, falls back to Typeface.DEFAULT.
 */
package com.ixvodor.house_print.editor.label.utils;

import android.graphics.Typeface;
import android.text.TextUtils;

import com.company.base_library.application.BaseApplication;
import com.ixvodor.base_room.LocalDB;
import com.ixvodor.base_room.entity.BaseElementEntity;
import com.ixvodor.base_room.entity.TypefaceEntity;
import com.ixvodor.connect_library.utils.DeviceUtils;

import java.io.File;

public class TypeFaceUtils {

    /**
     * 获取字体
     *
     */
    public static Typeface getLoadTypeFace(String typefaceName, TypefaceEntity typefaceEntity) {
        if (TextUtils.isEmpty(typefaceName)) {
            return Typeface.DEFAULT;
        }

        if (typefaceName.equals("default")) {
            return  Typeface.DEFAULT;
        }

        if (typefaceEntity == null) {
            return Typeface.DEFAULT;
        }

        // The lookup uses the entity's name; typefaceName only decides whether a lookup happens at
        // all.
        BaseElementEntity baseElementEntity = LocalDB.instance().getTypefaceEntityDao()
                .queryEntity(typefaceEntity.getName(), DeviceUtils.getDeviceForTheme(BaseApplication.get()));
        if (baseElementEntity == null) {
            return Typeface.DEFAULT;
        }

        File file = new File(baseElementEntity.getLocalPath());

        // Only an existing regular file reaches createFromFile; a missing path or a directory
        // returns the default.
        if (!file.exists() || !file.isFile()) {
            return Typeface.DEFAULT;
        }

        Typeface typeface = null;
        try {
            typeface = Typeface.createFromFile(file);
        } catch (Exception ex) {
            ex.printStackTrace();
            return Typeface.DEFAULT;
        }

        if (typeface != null) {
            return typeface;
        }

        return Typeface.DEFAULT;
    }
}
