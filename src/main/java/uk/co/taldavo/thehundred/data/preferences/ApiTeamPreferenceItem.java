/*
 * Holds one team entry of a preferences response: an id, a name, logo and external URLs, and an
 * integer position. It is filled only through the seen-mask constructor that the item serializer
 * calls. Equality compares all five fields, and the hash folds them in in the same order.
 */
package uk.co.taldavo.thehundred.data.preferences;

import kotlinx.serialization.internal.PluginExceptionsKt;

import com.cysanix.bridge.ui.compose.blocks.v;

@kotlinx.serialization.Serializable
public final class ApiTeamPreferenceItem {
    public static final ApiTeamPreferenceItemCompanion Companion = new ApiTeamPreferenceItemCompanion();
    public final String optaId;
    public final String name;
    public final String logoUrl;
    public final String externalUrl;
    public final int position;

    /**
     * The five elements take bits 0 to 4, so the mask 31 (binary 11111) requires every one of
     * them. For example, seen 15 leaves bit 4 clear, and the library's missing-field exception is
     * thrown.
     */
    public ApiTeamPreferenceItem(int seen, int position, String optaId, String name, String logoUrl, String externalUrl) {
        if (31 == (seen & 31)) {
            this.optaId = optaId;
            this.name = name;
            this.logoUrl = logoUrl;
            this.externalUrl = externalUrl;
            this.position = position;
        } else {
            PluginExceptionsKt.throwMissingFieldException(seen, 31, ApiTeamPreferenceItemSerializer.INSTANCE.getDescriptor());
            throw null;
        }
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ApiTeamPreferenceItem)) {
            return false;
        }
        ApiTeamPreferenceItem other = (ApiTeamPreferenceItem) object;
        if (!v.u(this.optaId, other.optaId)) {
            return false;
        }
        if (!v.u(this.name, other.name)) {
            return false;
        }
        if (!v.u(this.logoUrl, other.logoUrl)) {
            return false;
        }
        if (!v.u(this.externalUrl, other.externalUrl)) {
            return false;
        }
        return this.position == other.position;
    }

    @Override
    public final int hashCode() {
        // Each step adds the next field's hash to the running value and multiplies by 31. A null
        // logo or external URL adds 0, but optaId and name are hashed without a null check, so a
        // null in either throws NullPointerException here.
        int hash = this.optaId.hashCode() * 31;
        int nameHash = (this.name.hashCode() + hash) * 31;
        String logo = this.logoUrl;
        int logoHash = (nameHash + (logo == null ? 0 : logo.hashCode())) * 31;
        String external = this.externalUrl;
        int externalHash = (logoHash + (external != null ? external.hashCode() : 0)) * 31;
        return Integer.hashCode(this.position) + externalHash;
    }

    @Override
    public final String toString() {
        return new StringBuilder("ApiTeamPreferenceItem(optaId=").append(this.optaId).append(", name=").append(this.name)
            .append(", logoUrl=").append(this.logoUrl).append(", externalUrl=").append(this.externalUrl).append(", position=").append(this.position).append(")").toString();
    }
}
