/*
 * Holds one language option: its name, whether it is selected and an int type, all passed to the
 * single constructor.
 */
package com.ixvodor.house_print.bean;

/**
 * 类描述：语言实体类
 */
public class LanguageBean {
    /**
     * These fields are public and also have getters and setters, so code can change them directly
     * without going through the setters.
     */
    public String language;
    public boolean select;

    public int type;

    public LanguageBean(String language, boolean select, int type) {
        this.language = language;
        this.select = select;
        this.type = type;
    }

    public String getLanguage() {
        return language;
    }

    public int getType() {
        return type;
    }

    public boolean isSelect() {
        return select;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public void setType(int type) {
        this.type = type;
    }
}
