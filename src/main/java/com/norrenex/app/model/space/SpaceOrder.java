package com.norrenex.app.model.space;

import androidx.annotation.Keep;

/**
 * The saved position of one space among the home tabs.
 */
@Keep
public final class SpaceOrder {
    private final String id;
    private final int order;

    public SpaceOrder(String id, int order) {
        this.id = id;
        this.order = order;
    }

    public final String getId() {
        return this.id;
    }

    public final int getOrder() {
        return this.order;
    }
}
