/*
 * Represents a load outcome in one of three states: success with data, loading with nothing, or
 * error with a throwable. Each factory fills only the field its state needs and leaves the others
 * null. Equality, hashing and the text form cover all three fields. copy builds a new instance and
 * takes each field either from an existing resource or from its own arguments.
 */
package com.cysanix.network2.core.resource;

import com.cysanix.bridge.ui.compose.blocks.Preconditions;

public final class Resource<T> {

    public static <T> Resource<T> success(T data) {
        return new Resource<>(Status.SUCCESS, data, null);
    }

    public static <T> Resource<T> loading() {
        return new Resource<>(Status.LOADING, null, null);
    }

    public static <T> Resource<T> error(Throwable error) {
        return new Resource<>(Status.ERROR, null, error);
    }

    public final Status status;

    public final T data;

    public final Throwable error;

    public Resource(Status status, T data, Throwable error) {
        super();
        this.status = status;
        this.data = data;
        this.error = error;
    }

    // Bits of mask select the values kept from resource; data is reset to null otherwise.
    public static Resource copy(Resource resource, Status status, Throwable error, int mask) {
        if((mask & 1) != 0) {
            status = resource.status;
        }

        Object data = (mask & 2) != 0 ? resource.data : null;

        Throwable newError = (mask & 4) != 0 ? resource.error : error;

        return new Resource(status, data, newError);
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        } else if(!(other instanceof Resource)) {
            return false;
        } else {
            Resource resource = (Resource)other;
            return this.status == resource.status && Preconditions.areEqual(this.data, resource.data) && Preconditions.areEqual(this.error, resource.error);
        }
    }

    @Override
    public final int hashCode() {
        int statusHash = this.status.hashCode();
        // Combines the fields with multiplier 31, and a null field counts as 0, so status must be
        // non-null here. For example, status hash 5 with null data gives (5*31+0)*31 = 4805, plus
        // the error hash.
        int result = (statusHash * 31 + (this.data == null?0:this.data.hashCode())) * 31;
        Throwable error = this.error;
        int errorHash = error != null?error.hashCode():0;
        return result + errorHash;
    }

    @Override
    public final String toString() {
        return "Resource(status=" + this.status + ", data=" + this.data + ", error=" + this.error + ")";
    }
}
