/*
 * Immutable holder for one int, set in the constructor and read through getValue.
 */
package app.util.holder;

/**
 * EventBus event carrying one int (the order tab type whose list must reload).
 */
public final class IntValue {
    private final int value;

    public IntValue(int value) {
        this.value = value;
    }

    public final int getValue() {
        return value;
    }
}
