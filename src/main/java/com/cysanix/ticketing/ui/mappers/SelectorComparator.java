/*
 * Orders elements of several list types through one class: the selector picks which element type
 * and key to read, and the delegate does the comparing. Selectors 0, 5, 6 and the default hand the
 * delegate a name string instead of the elements: a Ticket's area, a TransferTicket's inner ticket
 * area, or a TicketItem's stand. Selectors 1 to 4 let the delegate compare whole elements first.
 * Only on a tie do they fall back to a field of a MapPointItem or TicketEventItem. The selector is
 * fixed at construction, so callers must pass elements of the type that case casts to.
 */
package com.cysanix.ticketing.ui.mappers;

import com.cysanix.ticketing.core.domain.models.Ticket;
import com.cysanix.ticketing.core.domain.models.TransferTicket;
import com.cysanix.ticketing.ui.entities.TicketEventItem;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

import uk.co.taldavo.thehundred.entities.TicketItem;
import uk.co.taldavo.thehundred.features.maps.MapPointItem;

public final class SelectorComparator implements Comparator {
    /**
     * Receives strings for selectors 0, 5, 6 and the default, but whole elements for 1 to 4, so it
     * must accept what the chosen selector passes.
     */
    public final Comparator delegate;
    public final int selector;

    public SelectorComparator(Comparator delegate, int selector) {
        this.selector = selector;
        this.delegate = delegate;
    }

    @Override
    public final int compare(Object a, Object b) {
        Comparator delegate = this.delegate;
        switch (this.selector) {
            case 0: {
                String areaName = ((Ticket) a).getAreaName();
                String otherAreaName = ((Ticket) b).getAreaName();
                // Null names become empty strings, so the delegate never sees null and a missing
                // area ties with an empty one.
                return delegate.compare(areaName == null ? "" : areaName, otherAreaName == null ? "" : otherAreaName);
            }
            case 1: {
                int result = delegate.compare(a, b);
                if (result == 0) {
                    // points without a sort order go last
                    Integer sortOrder = ((MapPointItem) a).type.order;
                    Integer otherSortOrder = ((MapPointItem) b).type.order;
                    // Example: orders 2 and null become 2 and Integer.MAX_VALUE, giving a negative
                    // result, so the point with order 2 sorts first.
                    result = ComparisonsKt.compareValues(sortOrder == null ? Integer.valueOf(Integer.MAX_VALUE) : sortOrder,
                            otherSortOrder == null ? Integer.valueOf(Integer.MAX_VALUE) : otherSortOrder);
                }
                return result;
            }
            case 2: {
                int result = delegate.compare(a, b);
                // reversed order, so preferred points come first
                return result == 0
                        ? ComparisonsKt.compareValues(Boolean.valueOf(((MapPointItem) b).type.isFeatured), Boolean.valueOf(((MapPointItem) a).type.isFeatured))
                        : result;
            }
            case 3: {
                int result = delegate.compare(a, b);
                return result == 0 ? ComparisonsKt.compareValues(((TicketEventItem) a).dateTime, ((TicketEventItem) b).dateTime) : result;
            }
            case 4: {
                int result = delegate.compare(a, b);
                return result == 0 ? ComparisonsKt.compareValues(((TicketEventItem) a).eventId, ((TicketEventItem) b).eventId) : result;
            }
            case 5: {
                String areaName = ((TransferTicket) a).getTicket().getAreaName();
                String otherAreaName = ((TransferTicket) b).getTicket().getAreaName();
                return delegate.compare(areaName == null ? "" : areaName, otherAreaName == null ? "" : otherAreaName);
            }
            case 6: {
                String areaName = ((Ticket) a).getAreaName();
                String otherAreaName = ((Ticket) b).getAreaName();
                return delegate.compare(areaName == null ? "" : areaName, otherAreaName == null ? "" : otherAreaName);
            }
            // Any selector outside 0 to 6 lands here.
            default: {
                String stand = ((TicketItem) a).stand;
                String otherStand = ((TicketItem) b).stand;
                return delegate.compare(stand == null ? "" : stand, otherStand == null ? "" : otherStand);
            }
        }
    }
}
