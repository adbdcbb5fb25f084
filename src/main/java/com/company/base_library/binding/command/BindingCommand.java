package com.company.base_library.binding.command;

/**
 * What a view runs on an event (click, text change, …), set from a layout through the binding
 * adapters. It wraps either an action with no argument or a consumer of the view's value; the
 * other execute does nothing.
 */
public class BindingCommand<T> {
    private BindingAction execute;
    private BindingConsumer<T> consumer;

    public BindingCommand(BindingAction execute) {
        this.execute = execute;
    }

    public BindingCommand(BindingConsumer<T> execute) {
        this.consumer = execute;
    }

    /**
     * Runs the action, if this command wraps one.
     */
    public void execute() {
        if (execute != null) {
            execute.call();
        }
    }

    /**
     * Passes the value to the consumer, if this command wraps one.
     */
    public void execute(T parameter) {
        if (consumer != null) {
            consumer.call(parameter);
        }
    }
}
