/*
 * Pairs a container id with a sort value held as a double; both are final, with no getters.
 */
package com.norrenex.app.model.container.list;

import androidx.annotation.Keep;

@Keep
public final class ContainerSortBean {
    private final String id;
    private final double sort;

    public ContainerSortBean(String id, double sort) {
        this.id = id;
        this.sort = sort;
    }
}
