/*
 * Resolves label dimensions for the printer. getLabelHeight asks the connected device for its
 * label name and looks it up through getUsableLabel, falling back to 16 when nothing usable comes
 * back. getUsableLabel tries progressively looser database matches. If those fail, it builds an
 * entity from the name itself, with top and bottom margins chosen by the current theme. Both
 * methods read the shared LocalDB instance.
 */
package com.ixvodor.label;

import android.text.TextUtils;

import com.ixvodor.base_room.LocalDB;
import com.ixvodor.base_room.entity.LabelInfoEntity;
import com.ixvodor.connect_library.base.ConnectionApplication;
import com.ixvodor.connect_library.event.PrintThemeChangeEvent;

import java.util.List;

import timber.log.Timber;

/**
 * @description : 标签尺寸工具
 */
public class LabelTypeUtils {

    /**
     * 根据缓存中的标签型号获取标签高度
     */
    public static float getLabelHeight(ConnectionApplication application){

        // Either a live connection or a remembered Bluetooth device is enough to query the label
        // name; an empty name or a failed lookup reaches the final return of 16.
        if(application.isDeviceIsConnect() || application.getBluetoothDevice() != null){
            String labelName = application.getLabelNameFromMachine();
            Timber.e("##labelName:"+labelName);
            if(!TextUtils.isEmpty(labelName)){
                LabelInfoEntity labelInfoEntity = getUsableLabel(labelName,
                        PrintThemeChangeEvent.CURRENT_DEFAULT_THEME);
                if(null != labelInfoEntity){
                    Timber.e("##labelHeight:"+labelInfoEntity.getHeight());
                    return labelInfoEntity.getHeight();
                }
            }
        }else {
            return 16.0f;
        }
        return 16.0f;
    }

    /**
     * 获取可用的标签
     */
    public static LabelInfoEntity getUsableLabel(String labelName, String currentLabTheme){

        // Match order: exact name, then any name containing the whole label name, then any name
        // containing a shortened prefix; the first result of a list wins.
        LabelInfoEntity labelInfoEntity = LocalDB.instance()
                .getLabelInfoEntityDao()
                .queryLabelForName(labelName);

        if(labelInfoEntity == null){
            List<LabelInfoEntity> usableLabels = LocalDB.instance().getLabelInfoEntityDao().getLabelByShortName("%" + labelName + "%");
            if(usableLabels.size()>0){
                labelInfoEntity = usableLabels.get(0);
            }else {
                // Keeps up to two characters after the first hyphen, so T-12X40 gives T-12; with
                // no hyphen, indexOf is -1 and the cut is the first two characters.
                String labNameShort = labelName.substring(0,Math.min(labelName.indexOf("-") + 3, labelName.length()));
                usableLabels = LocalDB.instance().getLabelInfoEntityDao().getLabelByShortName("%"+labNameShort+"%");
                if(usableLabels.size()>0){
                    labelInfoEntity = usableLabels.get(0);
                }else {
                    //动态设置标签高度
                    String[] strings = labelName.split("-");
                    // Height comes from the first two characters after the first hyphen, so
                    // T-12X40 gives 12 with margins of 2 and 2. A shorter second part or
                    // non-digits throws and is caught, leaving an entity whose height was never
                    // set.
                    if(strings.length>1){
                        labelInfoEntity = new LabelInfoEntity();
                        labelInfoEntity.setName(labelName);
                        try {
                            labelInfoEntity.setHeight(Integer.parseInt(strings[1].substring(0, 2)));
                            labelInfoEntity.setTop(2);
                            labelInfoEntity.setBottom(2);
                            // Theme-specific margins override the default 2: both themes use 4 for
                            // height 24 and 2.5 for height 20, and the yellow theme also uses 1
                            // for height 9.
                            if("THEME_BLACK_AND_WHITE".equals(currentLabTheme)){
                                if(labelInfoEntity.getHeight() == 24){
                                    labelInfoEntity.setTop(4);
                                    labelInfoEntity.setBottom(4);
                                }else if(labelInfoEntity.getHeight() == 20){
                                    labelInfoEntity.setTop(2.5f);
                                    labelInfoEntity.setBottom(2.5f);
                                }
                            }else if("THEME_YELLOW_CUTE".equals(currentLabTheme)){
                                if(labelInfoEntity.getHeight() == 9){
                                    labelInfoEntity.setTop(1);
                                    labelInfoEntity.setBottom(1);
                                }else if(labelInfoEntity.getHeight() == 24){
                                    labelInfoEntity.setTop(4);
                                    labelInfoEntity.setBottom(4);
                                }else if(labelInfoEntity.getHeight() == 20){
                                    labelInfoEntity.setTop(2.5f);
                                    labelInfoEntity.setBottom(2.5f);
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }

        // Any match, including a database row, is renamed to the requested name before it is
        // returned; the caller gets null only when every step fails.
        if(labelInfoEntity != null && !TextUtils.isEmpty(labelName)){
            labelInfoEntity.setName(labelName);
        }
        return labelInfoEntity;
    }
}
