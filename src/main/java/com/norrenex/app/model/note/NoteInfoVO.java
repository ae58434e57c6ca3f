/*
 * Holds a note's editable details with a fixed identity and placement: id, superType, location and
 * container never change, while title, abstract, cover and tags have setters. It is not
 * parcelable.
 */
package com.norrenex.app.model.note;

import androidx.annotation.Keep;

import com.norrenex.app.model.tag.CardTagVOV2;

import java.util.List;

/**
 * The editable information of a note: title, abstract, cover and tags, with where it is kept (location and container).
 */
@Keep
public final class NoteInfoVO {
    private final String id;
    private String title;
    private String noteAbstract;
    private String coverImg;
    private final String superType;
    private final String location;
    /**
     * The container the note is kept in, as a full ContainerInfoVO.
     */
    private final ContainerInfoVO container;
    /**
     * Not final: setTagList swaps in a new list, and getTagList hands out the stored list itself,
     * so changes made through it show up here.
     */
    private List<CardTagVOV2> tagList;

    public NoteInfoVO(String id, String title, String noteAbstract, String coverImg, String superType, String location, ContainerInfoVO container, List<CardTagVOV2> tagList) {
        this.id = id;
        this.title = title;
        this.noteAbstract = noteAbstract;
        this.coverImg = coverImg;
        this.superType = superType;
        this.location = location;
        this.container = container;
        this.tagList = tagList;
    }

    public final String getId() {
        return this.id;
    }

    public final String getTitle() {
        return this.title;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final String getNoteAbstract() {
        return this.noteAbstract;
    }

    /**
     * The setters change only this object and pass the change on to nothing else.
     */
    public final void setNoteAbstract(String noteAbstract) {
        this.noteAbstract = noteAbstract;
    }

    public final String getCoverImg() {
        return this.coverImg;
    }

    public final void setCoverImg(String coverImg) {
        this.coverImg = coverImg;
    }

    public final String getSuperType() {
        return this.superType;
    }

    public final String getLocation() {
        return this.location;
    }

    public final ContainerInfoVO getContainer() {
        return this.container;
    }

    public final List<CardTagVOV2> getTagList() {
        return this.tagList;
    }

    public final void setTagList(List<CardTagVOV2> tagList) {
        this.tagList = tagList;
    }
}
