/*
 * Immutable value object for a campaign entry, exposed through BridgeCampaign. The constructor
 * stores all twenty-one arguments in final fields without any checks, so any of them may be null,
 * and each getter returns the stored reference directly. Nested data ties it to the rest of the
 * package: campaign holds a BridgeApiCampaignMetadata, children is a list of BridgeApiContentBlock
 * trees, and linkedIds lists BridgeApiSource entries. Lists and the appearance map are kept by
 * reference, not copied.
 */
package com.cysanix.bridge.core.data;

import com.cysanix.bridge.core.domain.models.BridgeCampaign;
import com.cysanix.bridge.core.domain.models.BridgeContentType;

import java.util.List;
import java.util.Map;

public final class BridgeApiCampaign implements BridgeCampaign {

    /**
     * contentType is stored as given and is not checked against the other fields, so the class
     * allows any combination, such as a null image alongside a non-null videoThumbnail.
     */
    private final BridgeContentType contentType;
    private final String content;
    private final String image;
    private final String videoThumbnail;
    private final String title;
    private final String text;
    private final String author;
    private final String pollId;
    private final List<String> tags;
    private final List<String> categoryIds;
    private final List<String> articleIds;
    private final List<BridgeApiSource> linkedIds;
    private final String feedUrl;
    /**
     * isHtml is a boxed Boolean, so isHtml() may return null, and a caller that unboxes it into a
     * boolean would then get a NullPointerException.
     */
    private final Boolean isHtml;
    /**
     * campaign carries the campaign's id, dates, tags, categories and linked sources, separately
     * from the displayed content fields above.
     */
    private final BridgeApiCampaignMetadata campaign;
    private final String link;
    private final String deepLink;
    private final String sourceSystem;
    private final String sourceSystemId;
    private final List<BridgeApiContentBlock> children;
    /**
     * appearance maps string keys to string values. No key set is defined or checked here.
     */
    private final Map<String, String> appearance;

    /**
     * Parameters are positional and most are String or List<String>, so two transposed arguments
     * still compile. The parameter order is the only thing that keeps, for example, link and
     * deepLink apart.
     */
    public BridgeApiCampaign(BridgeContentType contentType, String content, String image,
                      String videoThumbnail, String title, String text, String author, String pollId,
                      List<String> tags, List<String> categoryIds, List<String> articleIds,
                      List<BridgeApiSource> linkedIds, String feedUrl, Boolean isHtml,
                      BridgeApiCampaignMetadata campaign, String link, String deepLink,
                      String sourceSystem, String sourceSystemId,
                      List<BridgeApiContentBlock> children, Map<String, String> appearance) {

        this.contentType = contentType;
        this.content = content;
        this.image = image;
        this.videoThumbnail = videoThumbnail;
        this.title = title;
        this.text = text;
        this.author = author;
        this.pollId = pollId;
        this.tags = tags;
        this.categoryIds = categoryIds;
        this.articleIds = articleIds;
        this.linkedIds = linkedIds;
        this.feedUrl = feedUrl;
        this.isHtml = isHtml;
        this.campaign = campaign;
        this.link = link;
        this.deepLink = deepLink;
        this.sourceSystem = sourceSystem;
        this.sourceSystemId = sourceSystemId;
        this.children = children;
        this.appearance = appearance;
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
    public BridgeApiCampaignMetadata getCampaign() {
        return this.campaign;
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
    public String getDeepLink() {
        return this.deepLink;
    }

    @Override
    public String getFeedUrl() {
        return this.feedUrl;
    }

    @Override
    public String getImage() {
        return this.image;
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
}
