/*
 * Defines a single no-argument execute callback that implementers run as an action.
 */
package app.listener;

public interface Action{
    public abstract void execute();
}
