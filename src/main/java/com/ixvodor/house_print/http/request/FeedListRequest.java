/*
 * Adds nothing to BaseListRequest; its constructor passes keyword, index and num straight up.
 */
package com.ixvodor.house_print.http.request;

public class FeedListRequest extends BaseListRequest {
    public FeedListRequest(String keyword, int index, int num) {
        super(keyword, index, num);
    }
}
