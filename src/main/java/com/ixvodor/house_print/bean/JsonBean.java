/*
 * Holds a named entry with a list of CityBean children, each of which has its own name and a list
 * of area strings, giving three levels of choices.
 */
package com.ixvodor.house_print.bean;

import com.ixvodor.house_print.lib.wheelview.interfaces.IPickerViewData;

import java.util.List;

public class JsonBean implements IPickerViewData {
    private String name;
    /**
     * The field is named city while its accessors are named getCityList and setCityList, so code
     * that binds by field name sees city.
     */
    private List<CityBean> city;


    public List<CityBean> getCityList() {
        return city;
    }

    public String getName() {
        return name;
    }

    /**
     * Returns name as the picker row text, so the row shows the same value as getName, and a null
     * name gives null text.
     */
    @Override
    public String getPickerViewText() {
        return this.name;
    }

    public void setCityList(List<CityBean> cityList) {
        this.city = cityList;
    }

    public void setName(String name) {
        this.name = name;
    }

    public static class CityBean  {
        private String name;
        private List<String> area;

        public List<String> getArea() {
            return area;
        }

        public String getName() {
            return name;
        }

        public void setArea(List<String> area) {
            this.area = area;
        }

        public void setName(String name) {
            this.name = name;
        }


    }

}
