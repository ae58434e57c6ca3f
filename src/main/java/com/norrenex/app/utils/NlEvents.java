package com.norrenex.app.utils;

import com.norrenex.app.model.common.content.ContainerItemVO;
import com.norrenex.app.model.sub.SubResultBean;

/**
 * The app's EventBus events. Each carries what its poster knows and its subscribers read.
 */
public final class NlEvents {

    /** A subscription code was answered; bean holds the container subscribed to. */
    public static final class AnswerSubscribe {
        public final SubResultBean bean;

        public AnswerSubscribe(SubResultBean bean) {
            this.bean = bean;
        }
    }

    /** The note was archived while it was open in the reader. */
    public static final class Archive {
        public final String noteId;

        public Archive(String noteId) {
            this.noteId = noteId;
        }
    }

    /** The note was taken out of the archive while it was open in the reader. */
    public static final class UnArchive {
        public final String noteId;

        public UnArchive(String noteId) {
            this.noteId = noteId;
        }
    }

    /** A card was fetched again; lists copy what changed (the reading progress) into their row. */
    public static final class CardInfoChange {
        public final ContainerItemVO card;

        public CardInfoChange(ContainerItemVO card) {
            this.card = card;
        }
    }

    /** A container was deleted. */
    public static final class ContainerDelete {
        public final String containerId;

        public ContainerDelete(String containerId) {
            this.containerId = containerId;
        }

        public String getContainerId() {
            return containerId;
        }
    }

    /** A container was created under the container parentId. */
    public static final class SubContainerCreate {
        public final String parentId;

        public SubContainerCreate(String parentId) {
            this.parentId = parentId;
        }

        public String getParentId() {
            return parentId;
        }
    }

    /** Back popped the current tab's fragment stack on the home screen. */
    public static final class NavPop {
    }
}
