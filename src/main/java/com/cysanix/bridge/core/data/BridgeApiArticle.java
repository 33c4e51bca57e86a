/*
 * Immutable holder for one article's data, exposed through the BridgeArticle interface. The
 * constructor copies each of its seventeen arguments into a matching final field, and every getter
 * returns its field unchanged, so the object's state never changes after creation. It links to the
 * other data types in this package: categories, a display category, a source, linked sources, hero
 * media and a list of content blocks. Lists are kept by reference, not copied, so later changes
 * made by whoever built them show through the getters.
 */
package com.cysanix.bridge.core.data;

import com.cysanix.bridge.core.domain.models.BridgeArticle;

import java.util.List;

import y0.r.c.j;

public final class BridgeApiArticle implements BridgeArticle {

    private final String id;
    private final Integer version;
    private final String language;
    private final String clientId;
    private final String publishDate;
    private final List<String> tags;
    private final String url;
    private final String previewUrl;
    /**
     * blocked is a primitive boolean, so getBlocked never returns null, unlike the boxed version
     * and readTimeMinutes, which may be null.
     */
    private final boolean blocked;
    private final List<BridgeApiCategory> categories;
    private final BridgeApiCategory displayCategory;
    private final BridgeApiSource source;
    private final List<BridgeApiSource> linkedIds;
    private final BridgeApiHeroMedia heroMedia;
    /**
     * content holds the article body as an ordered list of content blocks, and each block may
     * carry children of its own.
     */
    private final List<BridgeApiContentBlock> content;
    private final Integer readTimeMinutes;
    private final String slug;

    /**
     * Arguments are positional and several share the type String, so swapping two of them still
     * compiles. Only id is handed, with its name, to j.e, and that happens before any field is
     * set.
     */
    public BridgeApiArticle(String id, Integer version, String language, String clientId, String publishDate,
                     List<String> tags, String url, String previewUrl, boolean blocked,
                     List<BridgeApiCategory> categories, BridgeApiCategory displayCategory,
                     BridgeApiSource source, List<BridgeApiSource> linkedIds,
                     BridgeApiHeroMedia heroMedia, List<BridgeApiContentBlock> content,
                     Integer readTimeMinutes, String slug) {
        j.e(id, "id");
        this.id = id;
        this.version = version;
        this.language = language;
        this.clientId = clientId;
        this.publishDate = publishDate;
        this.tags = tags;
        this.url = url;
        this.previewUrl = previewUrl;
        this.blocked = blocked;
        this.categories = categories;
        this.displayCategory = displayCategory;
        this.source = source;
        this.linkedIds = linkedIds;
        this.heroMedia = heroMedia;
        this.content = content;
        this.readTimeMinutes = readTimeMinutes;
        this.slug = slug;
    }

    @Override
    public boolean getBlocked() {
        return this.blocked;
    }

    @Override
    public List<BridgeApiCategory> getCategories() {
        return this.categories;
    }

    @Override
    public String getClientId() {
        return this.clientId;
    }

    @Override
    public List<BridgeApiContentBlock> getContent() {
        return this.content;
    }

    @Override
    public BridgeApiCategory getDisplayCategory() {
        return this.displayCategory;
    }

    @Override
    public BridgeApiHeroMedia getHeroMedia() {
        return this.heroMedia;
    }

    @Override
    public String getId() {
        return this.id;
    }

    @Override
    public String getLanguage() {
        return this.language;
    }

    @Override
    public List<BridgeApiSource> getLinkedIds() {
        return this.linkedIds;
    }

    @Override
    public String getPreviewUrl() {
        return this.previewUrl;
    }

    @Override
    public String getPublishDate() {
        return this.publishDate;
    }

    @Override
    public Integer getReadTimeMinutes() {
        return this.readTimeMinutes;
    }

    @Override
    public String getSlug() {
        return this.slug;
    }

    @Override
    public BridgeApiSource getSource() {
        return this.source;
    }

    @Override
    public List<String> getTags() {
        return this.tags;
    }

    @Override
    public String getUrl() {
        return this.url;
    }

    @Override
    public Integer getVersion() {
        return this.version;
    }
}
