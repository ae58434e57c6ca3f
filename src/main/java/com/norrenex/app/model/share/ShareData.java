/*
 * Immutable set of four strings for a share: text, user name, source name and avatar URL.
 */
package com.norrenex.app.model.share;

import androidx.annotation.Keep;

@Keep
public final class ShareData {
    private final String avatarUrl;
    private final String sourceName;
    private final String text;
    private final String userName;

    /**
     * The argument order differs from the field order: text, userName, sourceName, then avatarUrl.
     */
    public ShareData(String text, String userName, String sourceName, String avatarUrl) {
        this.text = text;
        this.userName = userName;
        this.sourceName = sourceName;
        this.avatarUrl = avatarUrl;
    }

    public final String getAvatarUrl() {
        return this.avatarUrl;
    }

    public final String getSourceName() {
        return this.sourceName;
    }

    public final String getText() {
        return this.text;
    }

    /**
     * Returns text.length(), which counts UTF-16 chars, so text must be non-null; for example "ab"
     * gives 2.
     */
    public final int getTextCount() {
        return this.text.length();
    }

    public final String getUserName() {
        return this.userName;
    }
}
