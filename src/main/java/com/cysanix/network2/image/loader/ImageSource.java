/*
 * Common type for the placeholder and error images; it passes null to its parent.
 */
package com.cysanix.network2.image.loader;

import com.liulishuo.filedownloader.message.v;

public abstract class ImageSource extends v {
    protected ImageSource() {
        super(null);
    }
}
