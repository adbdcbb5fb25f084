/*
 * Holds one in-app message as plain string fields: its content, the screen option to open, the
 * message id, the message type, the push type and a URL. Each field has a getter and setter pair.
 * The class implements Serializable, so an instance can be passed in serialized form. None of the
 * setters checks or converts its value, so a null passes through unchanged.
 */
package com.ixvodor.house_print.bean;

import java.io.Serializable;

/*
 * Description: 站内消息
 */
public class MessageBean implements Serializable {

    //推送内容
    private String content;
    //跳转界面
    private String messageOption;
    //消息id
    private String msgId;
    //消息类型
    private String msgType;
    //推送类型
    private String pushType;
    //跳转地址
    private String url;

    public String getContent() {
        return content;
    }

    public String getMessageOption() {
        return messageOption;
    }

    public String getMsgId() {
        return msgId;
    }

    public String getMsgType() {
        return msgType;
    }

    public String getPushType() {
        return pushType;
    }

    public String getUrl() {
        return url;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setMessageOption(String messageOption) {
        this.messageOption = messageOption;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public void setMsgType(String msgType) {
        this.msgType = msgType;
    }

    public void setPushType(String pushType) {
        this.pushType = pushType;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
