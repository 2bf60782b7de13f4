package com.qm.mine.event;

/**
 * Sent after the profile was saved; the mine tab and the settings screen reload it.
 */
public final class UserInfoUpdateEvent {
}
