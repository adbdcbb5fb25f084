/*
 * Contract for models that release their bound resources when cleared.
 */
package com.company.base_library.base.model;

public interface IModel {

    /**
     * 释放绑定的资源
     */
    void onCleared();
}
