/*
 * Immutable holder whose int argument is boxed into an Integer, so getValue never returns null.
 */
package app.util.holder;

/**
 * Event carrying the unread notice count from MainActivity to the home and mine tabs.
 */
public final class IntegerValue {
    private final Integer value;

    public IntegerValue(int value) {
        this.value = value;
    }

    public Integer getValue() {
        return value;
    }
}
