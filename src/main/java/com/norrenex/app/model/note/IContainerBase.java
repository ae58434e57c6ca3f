package com.norrenex.app.model.note;

/**
 * A container that content can be moved or copied into: a top-level container or a
 * sub-container.
 */
public interface IContainerBase {
    String getId();

    String getTitle();

    String getCoverImg();
}
