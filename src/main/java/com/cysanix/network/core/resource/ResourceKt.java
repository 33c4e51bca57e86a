/*
 * Helpers over Resource values: a null-or-loading test, all-match and any-match status checks over
 * varargs, and a data transform that keeps status and error.
 */
package com.cysanix.network.core.resource;

import kotlin.jvm.functions.Function1;

import y0.r.c.j;

public final class ResourceKt {

    public static final boolean isNullOrLoading(Resource<? extends Object> $this$isNullOrLoading) {
        return $this$isNullOrLoading == null || $this$isNullOrLoading.isLoading();
    }

    /**
     * A null entry counts as a mismatch, so checking SUCCESS against a success resource and a null
     * gives false. With no resources the loop never runs and the result is true.
     */
    public static final boolean resourcesAllStatus(ResourceStatus resourceStatus, Resource<? extends Object> ... resources) {
        j.f(resourceStatus, "resourceStatus");
        j.f(resources, "resources");
        int length = resources.length;

        for(int index = 0; index < length; ++index) {
            Resource resource = resources[index];
            if(resource != null?resource.getStatus() != resourceStatus:true) {
                return false;
            }
        }

        return true;
    }

    /**
     * Null entries are skipped, and with no resources the result is false.
     */
    public static final boolean resourcesHaveAtLeastOneStatus(ResourceStatus resourceStatus, Resource<? extends Object> ... resources) {
        j.f(resourceStatus, "resourceStatus");
        j.f(resources, "resources");
        int length = resources.length;

        for(int index = 0; index < length; ++index) {
            Resource resource = resources[index];
            if(resource != null?resource.getStatus() == resourceStatus:false) {
                return true;
            }
        }

        return false;
    }

    /**
     * The operation runs on whatever getData returns in every status, loading and error included,
     * so it must cope with that data.
     */
    public static final <FROM, TO> Resource<TO> transformData(Resource<? extends FROM> $this$transformData, Function1<? super FROM, ? extends TO> operation) {
        j.f($this$transformData, "$this$transformData");
        j.f(operation, "operation");
        return new Resource<>($this$transformData.getStatus(), operation.invoke($this$transformData.getData()), $this$transformData.getError());
    }
}
