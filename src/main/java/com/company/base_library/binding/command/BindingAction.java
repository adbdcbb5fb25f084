package com.company.base_library.binding.command;

/**
 * A command action with no argument.
 */
public interface BindingAction {
    void call();
}
