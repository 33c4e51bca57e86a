/*
 * Holds the display data for a card built around a ContentBlock: text, image links, tags,
 * category, video details, source identifiers and a lockRes value. Only contentBlock must be
 * non-null. equals compares all twelve fields. hashCode folds them in the same order with a
 * multiplier of 31, so the two stay consistent.
 */
package uk.co.taldavo.thehundred.entities;

import com.cysanix.bridge.core.domain.models.ContentBlock;
import com.cysanix.bridge.ui.compose.blocks.Preconditions;

import java.util.List;

/**
 * Card model for a content block. Only contentBlock is checked for null; hashCode treats a
 * null id, title or tags as 0.
 */
public final class ContentBlockItem {
    public final String id;
    public final String title;
    public final String imageUrl;
    public final String thumbnailUrl;
    /**
     * tags is a raw List, and its elements are not checked or typed here.
     */
    public final List tags;
    public final String displayCategory;
    /**
     * This is the one field hashCode dereferences without a null guard.
     */
    public final ContentBlock contentBlock;
    public final boolean isVideo;
    public final String videoDuration;
    public final String sourceSystem;
    public final String sourceSystemId;
    /**
     * lockRes is a nullable Integer; a null value adds 0 to the hash and prints as null.
     */
    public final Integer lockRes;

    public ContentBlockItem(String id, String title, String imageUrl, String thumbnailUrl, List tags, String displayCategory, ContentBlock contentBlock, boolean isVideo, String videoDuration, String sourceSystem, String sourceSystemId, Integer lockRes) {
        Preconditions.checkNotNullParameter(contentBlock, "contentBlock");
        this.id = id;
        this.title = title;
        this.imageUrl = imageUrl;
        this.thumbnailUrl = thumbnailUrl;
        this.tags = tags;
        this.displayCategory = displayCategory;
        this.contentBlock = contentBlock;
        this.isVideo = isVideo;
        this.videoDuration = videoDuration;
        this.sourceSystem = sourceSystem;
        this.sourceSystemId = sourceSystemId;
        this.lockRes = lockRes;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ContentBlockItem)) {
            return false;
        }
        ContentBlockItem contentBlockItem = (ContentBlockItem) obj;
        // isVideo is compared with ==. The other eleven fields go through Preconditions.areEqual,
        // so two items with different contentBlock values are unequal even if all the card text
        // matches.
        return Preconditions.areEqual(this.id, contentBlockItem.id) && Preconditions.areEqual(this.title, contentBlockItem.title) && Preconditions.areEqual(this.imageUrl, contentBlockItem.imageUrl) && Preconditions.areEqual(this.thumbnailUrl, contentBlockItem.thumbnailUrl) && Preconditions.areEqual(this.tags, contentBlockItem.tags) && Preconditions.areEqual(this.displayCategory, contentBlockItem.displayCategory) && Preconditions.areEqual(this.contentBlock, contentBlockItem.contentBlock) && this.isVideo == contentBlockItem.isVideo && Preconditions.areEqual(this.videoDuration, contentBlockItem.videoDuration) && Preconditions.areEqual(this.sourceSystem, contentBlockItem.sourceSystem) && Preconditions.areEqual(this.sourceSystemId, contentBlockItem.sourceSystemId) && Preconditions.areEqual(this.lockRes, contentBlockItem.lockRes);
    }

    @Override
    public final int hashCode() {
        // A null id or title contributes 0, as the constructor accepts both.
        int g = ((this.title == null ? 0 : this.title.hashCode()) + (this.id == null ? 0 : this.id.hashCode()) * 31) * 31;
        int hashCode = (g + (this.imageUrl == null ? 0 : this.imageUrl.hashCode())) * 31;
        int hashCode2 = (hashCode + (this.thumbnailUrl == null ? 0 : this.thumbnailUrl.hashCode())) * 31;
        // The tags hash follows the List contract, so two lists with the same elements in the same
        // order hash alike.
        int h = ((this.tags == null ? 0 : this.tags.hashCode()) + hashCode2) * 31;
        int hashCode3 = (h + (this.displayCategory == null ? 0 : this.displayCategory.hashCode())) * 31;
        int hashCode4 = (this.contentBlock.hashCode() + hashCode3) * 31;
        // A true isVideo adds 1 here. After this step and the three that follow, it contributes
        // 31^4 = 923521 to the final value.
        int hashCode5 = (hashCode4 + (this.isVideo ? 1 : 0)) * 31;
        int hashCode6 = (hashCode5 + (this.videoDuration == null ? 0 : this.videoDuration.hashCode())) * 31;
        int hashCode7 = (hashCode6 + (this.sourceSystem == null ? 0 : this.sourceSystem.hashCode())) * 31;
        int hashCode8 = (hashCode7 + (this.sourceSystemId == null ? 0 : this.sourceSystemId.hashCode())) * 31;
        // lockRes is added last with no multiply.
        return hashCode8 + (this.lockRes == null ? 0 : this.lockRes.hashCode());
    }

    @Override
    public final String toString() {
        // tags and contentBlock are printed through their own toString.
        return "ContentBlockItem(id=" + this.id + ", title=" + this.title + ", imageUrl=" + this.imageUrl + ", thumbnailUrl=" + this.thumbnailUrl + ", tags=" + this.tags + ", displayCategory=" + this.displayCategory + ", contentBlock=" + this.contentBlock + ", isVideo=" + this.isVideo + ", videoDuration=" + this.videoDuration + ", sourceSystem=" + this.sourceSystem + ", sourceSystemId=" + this.sourceSystemId + ", lockRes=" + this.lockRes + ")";
    }
}
