/*
 * Holds a keyword and paging values for list queries. Gson's @SerializedName annotations write the
 * fields under the JSON keys keyWord, pageNum and pageSize, so the Java names differ from the
 * keys.
 */
package com.ixvodor.house_print.http.request;

import com.google.gson.annotations.SerializedName;

public class BaseListRequest {

    @SerializedName("pageNum")
    private int index;
    @SerializedName("keyWord")
    private String ketword;
    @SerializedName("pageSize")
    private int num;

    /**
     * Argument order is keyword, page index, page size. index maps to pageNum and num to pageSize,
     * so ("", 1, 20) sets pageNum 1 and pageSize 20.
     */
    public BaseListRequest(String ketword, int index, int num) {
        this.ketword = ketword;
        this.index = index;
        this.num = num;
    }

    public int getIndex() {
        return index;
    }

    public String getKetword() {
        return ketword;
    }

    public int getNum() {
        return num;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setKetword(String ketword) {
        this.ketword = ketword;
    }

    public void setNum(int num) {
        this.num = num;
    }

}
