/*
 * Immutable metadata for a campaign, exposed through BridgeCampaignMetadata. It holds the id, the
 * validity dates as plain strings, tags, categories, a description and linked sources, and its
 * getters return the stored references.
 */
package com.cysanix.bridge.core.data;

import com.cysanix.bridge.core.domain.models.BridgeCampaignMetadata;

import java.util.List;

import y0.r.c.j;

public final class BridgeApiCampaignMetadata implements BridgeCampaignMetadata {

    private final String id;
    private final String publishDate;
    private final String validTo;
    private final List<String> tags;
    private final List<BridgeApiCategory> categories;
    private final String description;
    private final List<BridgeApiSource> linkedIds;

    /**
     * The parameter order puts validTo before publishDate, the reverse of the field order, and
     * both are String. A positional call that follows the field list therefore silently swaps the
     * two dates. id, categories and linkedIds are each passed with their names to j.e before
     * assignment.
     */
    public BridgeApiCampaignMetadata(String id, String validTo, String publishDate, List<String> tags,
                              List<BridgeApiCategory> categories, String description,
                              List<BridgeApiSource> linkedIds) {
        j.e(id, "id");
        j.e(categories, "categories");
        j.e(linkedIds, "linkedIds");
        this.id = id;
        this.validTo = validTo;
        this.publishDate = publishDate;
        this.tags = tags;
        this.categories = categories;
        this.description = description;
        this.linkedIds = linkedIds;
    }

    @Override
    public List<BridgeApiCategory> getCategories() {
        return this.categories;
    }

    @Override
    public String getDescription() {
        return this.description;
    }

    @Override
    public String getId() {
        return this.id;
    }

    @Override
    public List<BridgeApiSource> getLinkedIds() {
        return this.linkedIds;
    }

    @Override
    public String getPublishDate() {
        return this.publishDate;
    }

    @Override
    public List<String> getTags() {
        return this.tags;
    }

    @Override
    public String getValidTo() {
        return this.validTo;
    }
}
