/*
 * Default model whose onCleared releases nothing; subclasses override it.
 */
package com.company.base_library.base.model;

public class BaseModel implements IModel{
    @Override
    public void onCleared() {
    }
}
