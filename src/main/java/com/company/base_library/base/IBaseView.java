package com.company.base_library.base;

/**
 * The three set-up steps a binding screen runs in onCreate, in this order.
 */
public interface IBaseView {
    /**
     * 初始化界面传递参数
     */
    void initParam();

    /**
     * 初始化数据
     */
    void initData();

    /**
     * 初始化界面观察者的监听
     */
    void initViewObservable();
}
