/*
 * Immutable team choice for user preferences: a numeric id and display order, a selected flag, a
 * nullable name and five nullable Integer fields. equals and hashCode go through the fields in
 * constructor order rather than declaration order. They compare id and order as ints and the
 * Integer fields through Preconditions.areEqual. The constructor checks nothing, and hashCode
 * tests each nullable field before use.
 */
package uk.co.taldavo.thehundred.entities;

import com.cysanix.bridge.ui.compose.blocks.Preconditions;

public final class UserPrefsTeamItem {
    public final Integer background;

    public final Integer crest;

    public final int id;

    public final String name;

    /**
     * Part of equality and hashing, so a team moved to a new position is unequal to its earlier
     * item.
     */
    public final int order;

    public final Integer teamName;

    public final Integer womensTeamOptaId;

    /**
     * Part of equals, so the same team compares unequal before and after the flag is toggled.
     */
    public final boolean selected;

    public final Integer mensTeamOptaId;

    public UserPrefsTeamItem(int id, String name, Integer teamName, Integer crest, Integer background, Integer mensTeamOptaId, Integer womensTeamOptaId, boolean selected, int order) {
        this.id = id;
        this.name = name;
        this.teamName = teamName;
        this.crest = crest;
        this.background = background;
        this.mensTeamOptaId = mensTeamOptaId;
        this.womensTeamOptaId = womensTeamOptaId;
        this.selected = selected;
        this.order = order;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof UserPrefsTeamItem)) {
            return false;
        }
        UserPrefsTeamItem userPrefsTeamItem = (UserPrefsTeamItem) o;
        if (this.id != userPrefsTeamItem.id) {
            return false;
        }
        if (!Preconditions.areEqual(this.name, userPrefsTeamItem.name)) {
            return false;
        }
        if (!Preconditions.areEqual(this.teamName, userPrefsTeamItem.teamName)) {
            return false;
        }
        if (!Preconditions.areEqual(this.crest, userPrefsTeamItem.crest)) {
            return false;
        }
        if (!Preconditions.areEqual(this.background, userPrefsTeamItem.background)) {
            return false;
        }
        if (!Preconditions.areEqual(this.mensTeamOptaId, userPrefsTeamItem.mensTeamOptaId)) {
            return false;
        }
        if (!Preconditions.areEqual(this.womensTeamOptaId, userPrefsTeamItem.womensTeamOptaId)) {
            return false;
        }
        if (this.selected != userPrefsTeamItem.selected) {
            return false;
        }
        if (this.order != userPrefsTeamItem.order) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // With id 0, every nullable field null and selected false, every step stays 0 and the
        // final hash equals order.
        int hashCode = Integer.hashCode(this.id) * 31;
        int hashCode2 = (hashCode + (this.name == null ? 0 : this.name.hashCode())) * 31;
        int hashCode3 = (hashCode2 + (this.teamName == null ? 0 : this.teamName.hashCode())) * 31;
        int hashCode4 = (hashCode3 + (this.crest == null ? 0 : this.crest.hashCode())) * 31;
        int hashCode5 = (hashCode4 + (this.background == null ? 0 : this.background.hashCode())) * 31;
        int hashCode6 = (hashCode5 + (this.mensTeamOptaId == null ? 0 : this.mensTeamOptaId.hashCode())) * 31;
        int womensHash = this.womensTeamOptaId == null ? 0 : this.womensTeamOptaId.hashCode();
        // order is added last with no multiply, and selected contributes 31 when true. Two items
        // that differ only in order 1 versus 2 therefore differ in hash by 1, and items that
        // differ only in selected differ by 31.
        return Integer.hashCode(this.order) + ((((hashCode6 + womensHash) * 31) + (this.selected ? 1 : 0)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("UserPrefsTeamItem(id=");
        builder.append(this.id);
        builder.append(", name=");
        builder.append(this.name);
        builder.append(", teamName=");
        builder.append(this.teamName);
        builder.append(", crest=");
        builder.append(this.crest);
        builder.append(", background=");
        builder.append(this.background);
        builder.append(", mensTeamOptaId=");
        builder.append(this.mensTeamOptaId);
        builder.append(", womensTeamOptaId=");
        builder.append(this.womensTeamOptaId);
        builder.append(", selected=");
        builder.append(this.selected);
        builder.append(", order=");
        return builder.append(this.order).append(")").toString();
    }
}
