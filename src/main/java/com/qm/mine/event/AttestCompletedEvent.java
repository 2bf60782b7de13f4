package com.qm.mine.event;

/**
 * Posted when step 4 has submitted the certification.
 */
public final class AttestCompletedEvent {
}
