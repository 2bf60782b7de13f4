package app.lib.mine.event;

/**
 * Posted when the attest centre should reload (back from the Alipay real-name check).
 */
public final class AttestRefreshEvent {
}
