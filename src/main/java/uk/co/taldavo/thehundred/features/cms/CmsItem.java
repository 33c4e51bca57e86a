package uk.co.taldavo.thehundred.features.cms;

import kotlin.reflect.g0;

/**
 * Item that carries only its position.
 */
public final class CmsItem extends g0 {
    public final int position;

    public CmsItem(int position) {
        super();
        this.position = position;
    }
}
