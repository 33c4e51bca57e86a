/*
 * Converts values of one type to another through the abstract map method. It reuses that method to
 * convert lists and Resource wrappers, keeping a Resource's status and error unchanged.
 */
package com.cysanix.network.core.utils;

import com.cysanix.network.core.resource.Resource;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

import y0.r.c.j;

public abstract class Mapper<FROM, TO> {
    public abstract TO map(FROM from);

    public final List<TO> mapList(List<? extends FROM> from) {
        List result;
        if (from == null) {
            // null maps to the shared empty list
            result = CollectionsKt.emptyList();
        } else {
            // Presized to the input's size, since a List is always a Collection.
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(from, 10));
            for (FROM item : from) {
                arrayList.add(map(item));
            }
            result = arrayList;
        }
        return result;
    }

    public final Resource<TO> mapResourceItem(Resource<? extends FROM> resource) {
        j.f(resource, "resource");
        // Null data stays null, and map is not called for it here.
        return new Resource<>(resource.getStatus(), resource.getData() == null ? null : map(resource.getData()), resource.getError());
    }

    public final Resource<List<TO>> mapResourceList(Resource<? extends List<? extends FROM>> resource) {
        j.f(resource, "resource");
        // A Resource holding null list data comes back holding an empty list instead.
        return new Resource<>(resource.getStatus(), mapList(resource.getData()), resource.getError());
    }
}
