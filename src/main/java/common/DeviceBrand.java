package common;

/**
 * E-ink device vendors the reader page adapts to, sent to it by name; OTHER for every other device.
 */
public enum DeviceBrand {
    ONYX_BOOX,
    BIGME,
    HISENSE,
    IFLYTEK,
    OTHER
}
