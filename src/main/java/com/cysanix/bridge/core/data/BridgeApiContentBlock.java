/*
 * Immutable content block exposed through BridgeContentBlock, and the building unit that article
 * bodies, campaign children, hero media and poll messages in this package hold. A block can nest
 * further blocks through children, so content forms a tree. The constructor assigns all
 * twenty-eight arguments to final fields, and the getters return them as stored, without copying
 * lists or maps. Besides typed fields such as text, image and links, a block can carry a free-form
 * JSON object in customContent, tagged by the string in customContentType.
 */
package com.cysanix.bridge.core.data;

import com.google.gson.JsonObject;
import com.cysanix.bridge.core.domain.models.BridgeContentBlock;
import com.cysanix.bridge.core.domain.models.BridgeContentType;

import java.util.List;
import java.util.Map;

import y0.r.c.j;

public final class BridgeApiContentBlock implements BridgeContentBlock {

    private final String id;
    private final String title;
    private final String text;
    private final BridgeContentType contentType;
    private final String content;
    private final String author;
    private final String image;
    private final String link;
    private final String deepLink;
    /**
     * children holds nested blocks of the same type and may be null, so recursive walkers must
     * treat a null list and an empty list alike.
     */
    private final List<BridgeApiContentBlock> children;
    private final String imageThumbnail;
    private final String videoThumbnail;
    private final List<String> countries;
    /**
     * isWhiteList is a boxed Boolean stored without a check, so isWhiteList() can return null as
     * well as true or false.
     */
    private final Boolean isWhiteList;
    private final String sourceSystem;
    private final String sourceSystemId;
    /**
     * isHtml is a primitive boolean, so the Boolean that isHtml() returns is autoboxed from it and
     * is never null. The same getter on BridgeApiCampaign, by contrast, can return null.
     */
    private final boolean isHtml;
    private final BridgeApiContentMetadata metadata;
    private final String summary;
    private final Map<String, String> appearance;
    /**
     * articleIds, categoryIds, linkedIds and tags are stored as given without a check, so each may
     * be null.
     */
    private final List<String> articleIds;
    private final List<String> categoryIds;
    private final List<BridgeApiSource> linkedIds;
    private final List<String> tags;
    private final String pollId;
    /**
     * openInNewTab is a boxed Boolean, so getOpenInNewTab() can return null, and callers must
     * decide what that means before unboxing.
     */
    private final Boolean openInNewTab;
    private final String customContentType;
    /**
     * customContent is a Gson JsonObject kept as the same instance it was given. JsonObject is
     * mutable, so changes made through the getter also affect this block.
     */
    private final JsonObject customContent;

    /**
     * All parameters are positional, and runs of String arguments such as image, link and deepLink
     * can be transposed without a compile error.
     */
    public BridgeApiContentBlock(String id, String title, String text,
                          BridgeContentType contentType, String content, String author,
                          String image, String link, String deepLink,
                          List<BridgeApiContentBlock> children, String imageThumbnail,
                          String videoThumbnail, List<String> countries, Boolean isWhiteList,
                          String sourceSystem, String sourceSystemId, boolean isHtml,
                          BridgeApiContentMetadata metadata, String summary,
                          Map<String, String> appearance, List<String> articleIds,
                          List<String> categoryIds, List<BridgeApiSource> linkedIds,
                          List<String> tags, String pollId, Boolean openInNewTab,
                          String customContentType, JsonObject customContent) {
        // countries and appearance are the only arguments passed, with their names, to j.e, and
        // both calls happen before any field is assigned.
        j.e(countries, "countries");
        j.e(appearance, "appearance");
        this.id = id;
        this.title = title;
        this.text = text;
        this.contentType = contentType;
        this.content = content;
        this.author = author;
        this.image = image;
        this.link = link;
        this.deepLink = deepLink;
        this.children = children;
        this.imageThumbnail = imageThumbnail;
        this.videoThumbnail = videoThumbnail;
        this.countries = countries;
        this.isWhiteList = isWhiteList;
        this.sourceSystem = sourceSystem;
        this.sourceSystemId = sourceSystemId;
        this.isHtml = isHtml;
        this.metadata = metadata;
        this.summary = summary;
        this.appearance = appearance;
        this.articleIds = articleIds;
        this.categoryIds = categoryIds;
        this.linkedIds = linkedIds;
        this.tags = tags;
        this.pollId = pollId;
        this.openInNewTab = openInNewTab;
        this.customContentType = customContentType;
        this.customContent = customContent;

    }

    @Override
    public Map<String, String> getAppearance() {
        return this.appearance;
    }

    @Override
    public List<String> getArticleIds() {
        return this.articleIds;
    }

    @Override
    public String getAuthor() {
        return this.author;
    }

    @Override
    public List<String> getCategoryIds() {
        return this.categoryIds;
    }

    @Override
    public List<BridgeApiContentBlock> getChildren() {
        return this.children;
    }

    @Override
    public String getContent() {
        return this.content;
    }

    @Override
    public BridgeContentType getContentType() {
        return this.contentType;
    }

    @Override
    public List<String> getCountries() {
        return this.countries;
    }

    @Override
    public JsonObject getCustomContent() {
        return this.customContent;
    }

    @Override
    public String getCustomContentType() {
        return this.customContentType;
    }

    @Override
    public String getDeepLink() {
        return this.deepLink;
    }

    @Override
    public String getId() {
        return this.id;
    }

    @Override
    public String getImage() {
        return this.image;
    }

    @Override
    public String getImageThumbnail() {
        return this.imageThumbnail;
    }

    @Override
    public String getLink() {
        return this.link;
    }

    @Override
    public List<BridgeApiSource> getLinkedIds() {
        return this.linkedIds;
    }

    @Override
    public BridgeApiContentMetadata getMetadata() {
        return this.metadata;
    }

    @Override
    public Boolean getOpenInNewTab() {
        return this.openInNewTab;
    }

    @Override
    public String getPollId() {
        return this.pollId;
    }

    @Override
    public String getSourceSystem() {
        return this.sourceSystem;
    }

    @Override
    public String getSourceSystemId() {
        return this.sourceSystemId;
    }

    @Override
    public String getSummary() {
        return this.summary;
    }

    @Override
    public List<String> getTags() {
        return this.tags;
    }

    @Override
    public String getText() {
        return this.text;
    }

    @Override
    public String getTitle() {
        return this.title;
    }

    @Override
    public String getVideoThumbnail() {
        return this.videoThumbnail;
    }

    @Override
    public Boolean isHtml() {
        return this.isHtml;
    }

    @Override
    public Boolean isWhiteList() {
        return this.isWhiteList;
    }
}
