/*
 * Pairs a container id with a pinned flag; both are final, with no getters.
 */
package com.norrenex.app.model.container.list;

import androidx.annotation.Keep;

@Keep
public final class ContainerPinBean {
    private final String id;
    private final boolean pin;

    public ContainerPinBean(String id, boolean pin) {
        this.id = id;
        this.pin = pin;
    }
}
