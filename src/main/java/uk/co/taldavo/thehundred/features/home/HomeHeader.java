/*
 * Immutable value for the home list's header, holding a text, an image URL and an Integer image
 * resource, none of which is checked for null. equals, hashCode and toString all work field by
 * field over text, imageUrl and imageResource in that order, so two headers built from equal
 * values compare equal and hash alike.
 */
package uk.co.taldavo.thehundred.features.home;

public final class HomeHeader {

    public final String text;
    public final String imageUrl;
    public final Integer imageResource;

    public HomeHeader(String text, String imageUrl, Integer imageResource) {
        this.text = text;
        this.imageUrl = imageUrl;
        this.imageResource = imageResource;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof HomeHeader)) {
            return false;
        }
        // Fields are checked in declaration order through v.u, and the first mismatch ends the
        // comparison.
        HomeHeader homeHeader = (HomeHeader) o;
        if (!com.cysanix.bridge.ui.compose.blocks.v.u(this.text, homeHeader.text)) {
            return false;
        }
        if (!com.cysanix.bridge.ui.compose.blocks.v.u(this.imageUrl, homeHeader.imageUrl)) {
            return false;
        }
        if (!com.cysanix.bridge.ui.compose.blocks.v.u(this.imageResource, homeHeader.imageResource)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String text = this.text;
        int i = 0;
        // Each null field counts as 0. For text "a" (hash 97) and both image fields null: 97*31 =
        // 3007, then (3007 + 0)*31 = 93217, plus 0 gives 93217.
        int hashCode = (text == null ? 0 : text.hashCode()) * 31;
        String imageUrl = this.imageUrl;
        int hashCode2 = (hashCode + (imageUrl == null ? 0 : imageUrl.hashCode())) * 31;
        Integer imageResource = this.imageResource;
        if (imageResource != null) {
            i = imageResource.hashCode();
        }
        return hashCode2 + i;
    }

    @Override
    public String toString() {
        // Output has the form HomeHeader(text=..., imageUrl=..., imageResource=...), with null
        // fields printed as null.
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("HomeHeader(text=");
        stringBuilder.append(this.text);
        stringBuilder.append(", imageUrl=");
        stringBuilder.append(this.imageUrl);
        stringBuilder.append(", imageResource=");
        stringBuilder.append(this.imageResource);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }
}
