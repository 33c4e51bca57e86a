package com.cysanix.network2.android;

import androidx.compose.ui.text.font.z;

public abstract class FontDefaults {

    /**
     * One shared default font instance used wherever no font is given.
     */
    public static final z DEFAULT_FONT = new z(1);
}
