package com.qm.provider.bean;

/**
 * Payload of replies that carry no data (the server sends an empty object).
 */
public final class EmptyBean {
}
