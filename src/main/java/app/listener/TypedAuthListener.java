/*
 * Adds a type parameter to AuthListener but declares no further methods.
 */
package app.listener;

public interface TypedAuthListener<T> extends AuthListener {
}
