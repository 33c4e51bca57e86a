/*
 * Value type for a category of map point, made of an id, display text, an image URL and an
 * optional sort order. The constructor also derives two flags by comparing the id with fixed ids.
 * The flags follow from the id alone, so equals and hashCode can leave them out and still agree
 * with each other.
 */
package uk.co.taldavo.thehundred.features.maps;


import com.cysanix.bridge.ui.compose.blocks.Preconditions;
import com.cysanix.bridge.ui.compose.gallery.ArticleQueryHelper;

public final class MapPointTypeItem {

    public final String id;
    public final boolean isFeatured;
    public final boolean isPrimary;
    public final String text;
    public final String imageUrl;
    /**
     * May be null. equals compares it like the other fields, and hashCode maps null to 0.
     */
    public final Integer order;

    public MapPointTypeItem(String id, String text, String imageUrl, Integer order) {
        Preconditions.checkNotNullParam(id, "id");
        Preconditions.checkNotNullParam(text, "text");
        Preconditions.checkNotNullParam(imageUrl, "imageUrl");
        this.id = id;
        this.text = text;
        this.imageUrl = imageUrl;
        this.order = order;
        // True for exactly one fixed id. That same id is also the first entry of the featured
        // array below, so a primary type is always featured too.
        this.isPrimary = Preconditions.areEqual(id, "62c441f7a349482cf417077f");
        // Builds the featured-id set on every construction and tests whether this id is in it.
        // Making another type featured means adding its id to this array.
        this.isFeatured = ArticleQueryHelper.toSet(new String[]{"62c441f7a349482cf417077f", "62c44206a349482cf4170780", "62c44223a349482cf4170781", "62c4422fa349482cf4170782", "62c4423a3a12470b9db6a401", "62c44248a349482cf4170783", "62c4426e3a12470b9db6a402"}).contains(id);
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof MapPointTypeItem)) {
            return false;
        }
        MapPointTypeItem mapPointTypeItem = (MapPointTypeItem) object;
        if (!Preconditions.areEqual(this.id, mapPointTypeItem.id)) {
            return false;
        }
        if (!Preconditions.areEqual(this.text, mapPointTypeItem.text)) {
            return false;
        }
        if (!Preconditions.areEqual(this.imageUrl, mapPointTypeItem.imageUrl)) {
            return false;
        }
        if (!Preconditions.areEqual(this.order, mapPointTypeItem.order)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int textHash = (this.text.hashCode() + this.id.hashCode() * 31) * 31;
        int hashCode = (this.imageUrl.hashCode() + textHash) * 31;
        Integer num = this.order;
        return hashCode + (num == null ? 0 : num.hashCode());
    }

    public final String toString() {
        return "MapPointTypeItem(id=" + this.id + ", text=" + this.text + ", imageUrl=" + this.imageUrl + ", order=" + this.order + ")";
    }
}
