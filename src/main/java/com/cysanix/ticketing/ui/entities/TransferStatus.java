/*
 * Abstract base class; each subclass, such as the singletons EntityNames exposes, supplies its own
 * label.
 */
package com.cysanix.ticketing.ui.entities;

import com.belralin.icutils.utils.ResourceText;

/**
 * Where a ticket stands in the transfer flow, with the text shown for it.
 */
public abstract class TransferStatus {

    public abstract ResourceText getLabel();
}
