/*
 * Immutable category node exposed through BridgeCategory. children holds further BridgeApiCategory
 * instances, so categories form a tree of any depth, and i18n carries BridgeApiTranslation entries
 * alongside the plain text.
 */
package com.cysanix.bridge.core.data;

import com.cysanix.bridge.core.domain.models.BridgeCategory;

import java.util.List;

import y0.r.c.j;

public final class BridgeApiCategory implements BridgeCategory {

    private final String id;
    private final String text;
    private final String clientId;
    private final List<BridgeApiTranslation> i18n;
    private final List<BridgeApiCategory> children;

    /**
     * Only id goes through j.e. text, clientId, i18n and children are stored as given and may be
     * null, so callers walking children must handle a null list as well as an empty one.
     */
    public BridgeApiCategory(String id, String text, String clientId, List<BridgeApiTranslation> i18n,
                      List<BridgeApiCategory> children) {
        j.e(id, "id");
        this.id = id;
        this.text = text;
        this.clientId = clientId;
        this.i18n = i18n;
        this.children = children;
    }

    @Override
    public List<BridgeApiCategory> getChildren() {
        return this.children;
    }

    @Override
    public String getClientId() {
        return this.clientId;
    }

    @Override
    public List<BridgeApiTranslation> getI18n() {
        return this.i18n;
    }

    @Override
    public String getId() {
        return this.id;
    }

    @Override
    public String getText() {
        return this.text;
    }
}
