/*
 * Immutable move target holding a container type, which must not be null, and a container ID,
 * which is not checked and may be null.
 */
package com.norrenex.app.ui.container.move;

import androidx.annotation.Keep;

import com.norrenex.app.ui.edit_content.ContainerType;

import kotlin.jvm.internal.Intrinsics;

@Keep
public final class MoveTo {
    private final ContainerType type;
    private final String containerId;

    public MoveTo(ContainerType type, String containerId) {
        Intrinsics.checkNotNullParameter(type, "type");

        this.type = type;
        this.containerId = containerId;
    }

    public final String getContainerId() {
        return containerId;
    }
    public final ContainerType getType() {
        return type;
    }
}
