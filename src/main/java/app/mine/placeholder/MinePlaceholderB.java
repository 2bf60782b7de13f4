/*
 * Empty final class with no fields, methods or behaviour of its own.
 */
package app.mine.placeholder;

public final class MinePlaceholderB {
}
