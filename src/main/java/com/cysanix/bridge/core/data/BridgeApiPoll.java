/*
 * Immutable poll definition exposed through BridgePoll, holding the label, options, vote count,
 * display settings, schedule dates and linked media. The constructor stores every argument in a
 * final field, and the getters return the values as stored. The SerializedName annotation marks
 * this class for Gson, which fills fields by their names, so renaming a field changes the JSON key
 * it reads.
 */
package com.cysanix.bridge.core.data;

import com.google.gson.annotations.SerializedName;
import com.cysanix.bridge.core.domain.models.BridgePoll;
import com.cysanix.bridge.core.domain.models.BridgePollType;

import java.util.List;

import y0.r.c.j;

public final class BridgeApiPoll implements BridgePoll {

    private final boolean showNumberOfVotes;
    private final String label;
    private final List<BridgeApiPollOption> options;
    private final String sourceId;
    private final String videoId;
    private final String videoType;
    private final BridgeApiPollUiConfig uiConfig;
    private final BridgeApiHeroMedia heroMedia;
    /**
     * votes, showNumberOfVotes and shareable are primitives, so their getters never return null.
     */
    private final int votes;
    private final String publishDate;
    private final String bannerImageURL;
    /**
     * publishDate, validFrom, validTo and publishResultDate are kept as raw strings. This class
     * neither parses them nor checks that validFrom comes before validTo.
     */
    private final String validFrom;
    private final String validTo;
    private final List<BridgeApiSource> linkedIds;
    private final String publishResultDate;
    private final boolean shareable;
    private final String id;
    private final BridgePollType type;
    /**
     * The JSON key is sponsorImageURL, while the field and getter use sponsorImageUrl. The
     * annotation bridges the two names, whereas bannerImageURL uses the same casing for both and
     * needs no annotation.
     */
    @SerializedName("sponsorImageURL") private final String sponsorImageUrl;

    /**
     * Arguments are positional, with several String dates in a row, so validFrom and validTo can
     * be swapped without a compile error.
     */
    public BridgeApiPoll(boolean showNumberOfVotes, String label, List<BridgeApiPollOption> options,
                  String sourceId, String videoId, String videoType, BridgeApiPollUiConfig uiConfig,
                  BridgeApiHeroMedia heroMedia, int votes, String publishDate,
                  String bannerImageURL, String validFrom, String validTo,
                  List<BridgeApiSource> linkedIds, String publishResultDate,
                  boolean shareable, String id, BridgePollType type,
                  String sponsorImageUrl) {
        // options, uiConfig, publishDate, validFrom, validTo, id and type are each passed with
        // their names to j.e before any assignment. label, sourceId, the video fields, heroMedia,
        // linkedIds and publishResultDate are stored without a check.
        j.e(options, "options");
        j.e(uiConfig, "uiConfig");
        j.e(publishDate, "publishDate");
        j.e(validFrom, "validFrom");
        j.e(validTo, "validTo");
        j.e(id, "id");
        j.e(type, "type");
        this.showNumberOfVotes = showNumberOfVotes;
        this.label = label;
        this.options = options;
        this.sourceId = sourceId;
        this.videoId = videoId;
        this.videoType = videoType;
        this.uiConfig = uiConfig;
        this.heroMedia = heroMedia;
        this.votes = votes;
        this.publishDate = publishDate;
        this.bannerImageURL = bannerImageURL;
        this.validFrom = validFrom;
        this.validTo = validTo;
        this.linkedIds = linkedIds;
        this.publishResultDate = publishResultDate;
        this.shareable = shareable;
        this.id = id;
        this.type = type;
        this.sponsorImageUrl = sponsorImageUrl;
    }

    @Override
    public String getBannerImageURL() {
        return this.bannerImageURL;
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
    public String getLabel() {
        return this.label;
    }

    @Override
    public List<BridgeApiSource> getLinkedIds() {
        return this.linkedIds;
    }

    @Override
    public List<BridgeApiPollOption> getOptions() {
        return this.options;
    }

    @Override
    public String getPublishDate() {
        return this.publishDate;
    }

    @Override
    public String getPublishResultDate() {
        return this.publishResultDate;
    }

    @Override
    public boolean getShareable() {
        return this.shareable;
    }

    @Override
    public boolean getShowNumberOfVotes() {
        return this.showNumberOfVotes;
    }

    @Override
    public String getSourceId() {
        return this.sourceId;
    }

    @Override
    public String getSponsorImageUrl() {
        return this.sponsorImageUrl;
    }

    @Override
    public BridgePollType getType() {
        return this.type;
    }

    @Override
    public BridgeApiPollUiConfig getUiConfig() {
        return this.uiConfig;
    }

    @Override
    public String getValidFrom() {
        return this.validFrom;
    }

    @Override
    public String getValidTo() {
        return this.validTo;
    }

    @Override
    public String getVideoId() {
        return this.videoId;
    }

    @Override
    public String getVideoType() {
        return this.videoType;
    }

    @Override
    public int getVotes() {
        return this.votes;
    }
}
