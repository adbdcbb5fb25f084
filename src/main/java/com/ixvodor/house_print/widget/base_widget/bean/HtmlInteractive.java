/*
 * Holds an int fixedFlag, a name, a scene name and a TemplateInfo; fixedFlag defaults to 0 and
 * nothing is validated.
 */
package com.ixvodor.house_print.widget.base_widget.bean;

public class HtmlInteractive {
    private int fixedFlag;
    private String name;
    private String sceneName;
    /**
     * Holds a TemplateInfo object, not a JSON string, and stores and returns it by reference.
     */
    private TemplateInfo templateJson;

    public int getFixedFlag() {
        return fixedFlag;
    }

    public String getName() {
        return name;
    }

    public String getSceneName() {
        return sceneName;
    }

    public TemplateInfo getTemplateJson() {
        return templateJson;
    }

    public void setFixedFlag(int fixedFlag) {
        this.fixedFlag = fixedFlag;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSceneName(String sceneName) {
        this.sceneName = sceneName;
    }

    public void setTemplateJson(TemplateInfo templateJson) {
        this.templateJson = templateJson;
    }
}
