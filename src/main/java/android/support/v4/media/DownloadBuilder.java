/*
 * Collects loosely typed fields and turns them into one of two objects. buildTask casts the fields
 * to the types its constructor needs, and build casts the same fields to different types, so what
 * a field must hold depends on which method will be called. Every required field must be set
 * before either call.
 */
package android.support.v4.media;

import com.journeyapps.barcodescanner.u;
import com.liulishuo.filedownloader.download.i;
import com.liulishuo.filedownloader.download.j;

public final class DownloadBuilder {
    public Object config;
    public Comparable forceReDownload;
    public Object priority;
    public Object source;
    public Object state;
    public Comparable autoRetry;
    public Object model;
    public Object callback;

    /**
     * Needs autoRetry, config, source, state, model, priority and forceReDownload to be non-null,
     * while callback may stay null. A missing field ends in IllegalArgumentException, and a field
     * of the wrong type fails its cast with ClassCastException.
     */
    public final i buildTask() {
        if ((Boolean) this.autoRetry != null) {
            com.airbnb.lottie.network.c configValue = (com.airbnb.lottie.network.c) this.config;
            if (configValue != null) {
                com.liulishuo.filedownloader.download.b sourceValue = (com.liulishuo.filedownloader.download.b) this.source;
                if (sourceValue != null && (j) this.state != null && (String) this.model != null) {
                    Integer priorityValue = (Integer) this.priority;
                    if (priorityValue != null && (Integer) this.forceReDownload != null) {
                        return new i(configValue, sourceValue, (com.liulishuo.filedownloader.download.g) this.callback, priorityValue, (Integer) this.forceReDownload, (Boolean) this.autoRetry, (j) this.state, (String) this.model);
                    }
                }
            }
        }
        throw new IllegalArgumentException();
    }

    public final com.liulishuo.filedownloader.download.f build() {
        // Here source, state and priority must be Integers and autoRetry and forceReDownload must
        // be Booleans, unlike in buildTask; only callback may be null.
        if ((com.liulishuo.filedownloader.model.d) this.model == null || ((u) this.config) == null || ((Integer) this.source) == null || ((Integer) this.state) == null || ((Boolean) this.autoRetry) == null || ((Boolean) this.forceReDownload) == null || ((Integer) this.priority) == null) {
            throw new IllegalArgumentException();
        }
        return new com.liulishuo.filedownloader.download.f((com.liulishuo.filedownloader.model.d) this.model, (com.liulishuo.filedownloader.model.b) this.callback, (u) this.config, (Integer) this.source, (Integer) this.state, (Boolean) this.autoRetry, (Boolean) this.forceReDownload, (Integer) this.priority);
    }
}
