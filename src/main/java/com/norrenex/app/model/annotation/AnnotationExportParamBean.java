/*
 * Carries the parameters of an annotation export request: an output format, the ids to export and
 * two sort settings. The four-argument constructor null-checks every argument before storing it,
 * and all fields are final, so an instance never changes after construction.
 */
package com.norrenex.app.model.annotation;

import androidx.annotation.Keep;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

@Keep
public final class AnnotationExportParamBean {
    private final String format;
    private final List<String> idList;
    private final String sort;
    private final String sortBy;

    public AnnotationExportParamBean(String format, List<String> idList, String sort, String sortBy) {
        Intrinsics.checkNotNullParameter(format, "format");
        Intrinsics.checkNotNullParameter(idList, "idList");
        Intrinsics.checkNotNullParameter(sort, "sort");
        Intrinsics.checkNotNullParameter(sortBy, "sortBy");
        this.format = format;
        this.idList = idList;
        this.sort = sort;
        this.sortBy = sortBy;
    }

    public final String getFormat() {
        return this.format;
    }

    public final List<String> getIdList() {
        return this.idList;
    }

    public final String getSort() {
        return this.sort;
    }

    public final String getSortBy() {
        return this.sortBy;
    }

    /**
     * Convenience form for exporting a single id: it wraps that id in a new one-element list and
     * delegates, so a call with id "a1" stores idList ["a1"].
     */
    public AnnotationExportParamBean(String format, String id, String sort, String sortBy) {
        this(format, CollectionsKt.arrayListOf(new String[]{id}), sort, sortBy);
    }
}
