package com.qm.mine.event;

/**
 * Sent after a withdrawal; the wallet screen reloads its first page.
 */
public final class RefreshWalletEvent {
}
