/*
 * Holds a string resource id with optional format arguments and produces the text only when
 * resolve is given a Context. equals and hashCode compare the id and the argument array by
 * content.
 */
package com.belralin.icutils.utils;

import android.content.Context;

import com.cysanix.bridge.ui.compose.blocks.Preconditions;

import java.util.Arrays;

public final class ResourceText {
    public final int resId;
    public final Object[] formatArgs;

    public ResourceText(int resId, Object... formatArgs) {
        this.resId = resId;
        this.formatArgs = formatArgs;
    }

    public final String resolve(Context context) {
        Preconditions.checkNotNullParameter(context, "context");
        Object[] args = this.formatArgs;
        // A null or empty argument array takes the plain getString path. For example, new
        // ResourceText(id) gets an array of length 0 and never calls the formatting overload.
        boolean hasArgs = args != null && (args.length == 0 ? 1 : 0) == 0;
        int resId = this.resId;
        String string = hasArgs ? context.getString(resId, Arrays.copyOf(args, args.length)) : context.getString(resId);
        Preconditions.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof ResourceText) {
            ResourceText other = (ResourceText) obj;
            if (other.resId == this.resId && Arrays.equals(other.formatArgs, this.formatArgs)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.resId * 31;
        return Arrays.hashCode(this.formatArgs) + hashCode;
    }
}
