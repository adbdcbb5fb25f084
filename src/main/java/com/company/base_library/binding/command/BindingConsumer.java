package com.company.base_library.binding.command;

/**
 * A command action that takes the value the view sends.
 */
public interface BindingConsumer<T> {
    void call(T t);
}
