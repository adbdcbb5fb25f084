/*
 * Key configuration row tied to a language, machine code and button type. It holds either free
 * text in word or a template string in templateJson. Three static factories build unsaved entries
 * with localId 0, so Room generates the key on insert, and each presets unit, word and the date
 * flag. checkTimeItemEmpty is the only content check.
 */
package com.ixvodor.base_room.entity;

import android.text.TextUtils;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 *  用于配置按键参数的实体
 */
@Entity(tableName = "table_key_set")
public class KeySetEntity {

    /**
     * String id, unrelated to the generated numeric localId.
     */
    private String id;
    @PrimaryKey(autoGenerate = true)
    private long localId;
    // 语言
    private String languages;
    //设备码
    private String machineCode;
    // 按键类型
    private String buttonType;
    private String name;
    private String printUrl;
    private int status;
    // 模板内容字符串
    private String templateJson;
    //模板json名字
    private String templateName;
    private String templateUrl;
    private int orderNo;
    /**
     * Set to 2 by the time and general factories and to 0 by the template factory; other values
     * come from callers.
     */
    private int unit;
    private String uuid;
    //用户id
    private String userId;
    private String word;

    /**
     * Set to 1 only by createGeneralKeySet. The other factories and plain construction leave it at
     * 0.
     */
    private int printDateFlag;

    /**
     * Sets unit 2 and an empty word. Unlike createGeneralKeySet it leaves printDateFlag at its
     * default 0. orderNo, templateJson and templateUrl stay at 0 or null.
     */
    public static KeySetEntity createTimeKeySet(String languages , String machineCode , String buttonType){
        KeySetEntity otherKeySetEntity = new KeySetEntity();
        otherKeySetEntity.setLanguages(languages);
        otherKeySetEntity.setMachineCode(machineCode);
        otherKeySetEntity.setButtonType(buttonType);
        otherKeySetEntity.setUnit(2);
        otherKeySetEntity.setWord("");
        return otherKeySetEntity;
    }

    /**
     * 模板按键
     */
    public static KeySetEntity createTemplateKeySet(String template , String languages , String machineCode , String buttonType){
        KeySetEntity templateKeySetEntity = new KeySetEntity();
        templateKeySetEntity.setLanguages(languages);
        templateKeySetEntity.setMachineCode(machineCode);
        templateKeySetEntity.setButtonType(buttonType);
        templateKeySetEntity.setUnit(0);
        templateKeySetEntity.setWord("");
        templateKeySetEntity.setOrderNo(0);
        templateKeySetEntity.setPrintDateFlag(0);
        templateKeySetEntity.setTemplateJson(template);
        templateKeySetEntity.setTemplateUrl("");
        return templateKeySetEntity;
    }

    /**
     * 创建一个通用类型按键
     */
    public static KeySetEntity createGeneralKeySet(String languages , String machineCode , String buttonType){
        KeySetEntity keySetEntity = new KeySetEntity();
        keySetEntity.setLanguages(languages);
        keySetEntity.setMachineCode(machineCode);
        keySetEntity.setButtonType(buttonType);
        keySetEntity.setUnit(2);
        keySetEntity.setWord("");
        keySetEntity.setPrintDateFlag(1);
        return keySetEntity;
    }

    /**
     * 判断word是否为空或只有空白
     */
    public boolean checkTimeItemEmpty(){
        return TextUtils.isEmpty(getWord()) || TextUtils.isEmpty(getWord().trim());
    }

    public String getButtonType() {
        return buttonType;
    }

    public String getId() {
        return id;
    }

    public String getLanguages() {
        return languages;
    }

    public long getLocalId() {
        return localId;
    }

    public String getMachineCode() {
        return machineCode;
    }

    public String getName() {
        return name;
    }

    public int getOrderNo() {
        return orderNo;
    }

    public int getPrintDateFlag() {
        return printDateFlag;
    }

    public String getPrintUrl() {
        return printUrl;
    }

    public int getStatus() {
        return status;
    }

    public String getTemplateJson() {
        return templateJson;
    }

    public String getTemplateName() {
        return templateName;
    }

    public String getTemplateUrl() {
        return templateUrl;
    }

    public int getUnit() {
        return unit;
    }

    public String getUserId() {
        return userId;
    }

    public String getUuid() {
        return uuid;
    }

    public String getWord() {
        return word;
    }

    public void setButtonType(String buttonType) {
        this.buttonType = buttonType;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLanguages(String languages) {
        this.languages = languages;
    }

    public void setLocalId(long localId) {
        this.localId = localId;
    }

    public void setMachineCode(String machineCode) {
        this.machineCode = machineCode;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOrderNo(int orderNo) {
        this.orderNo = orderNo;
    }

    public void setPrintDateFlag(int printDateFlag) {
        this.printDateFlag = printDateFlag;
    }

    public void setPrintUrl(String printUrl) {
        this.printUrl = printUrl;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTemplateJson(String templateJson) {
        this.templateJson = templateJson;
    }

    public void setTemplateName(String templateName) {
        this.templateName = templateName;
    }

    public void setTemplateUrl(String templateUrl) {
        this.templateUrl = templateUrl;
    }

    public void setUnit(int unit) {
        this.unit = unit;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setWord(String word) {
        this.word = word;
    }
}
