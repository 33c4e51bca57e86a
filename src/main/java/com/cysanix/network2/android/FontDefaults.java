package com.cysanix.network2.android;

import kotlinx.coroutines.CoroutineExceptionHandler;

public abstract class FontDefaults {

    /**
     * The handler that the loading coroutines add to their context: it logs what they throw.
     */
    public static final CoroutineExceptionHandler DEFAULT_FONT = CommonCoroutineExceptionHandler.INSTANCE;
}
