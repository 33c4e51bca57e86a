/*
 * Sorts ticket-like lists one extra key at a time: the primary comparator decides first, and only
 * when it returns 0 does the selected field go to the secondary comparator. The primary can be any
 * Comparator, including another instance of this class, so nested instances can add block, row,
 * seat and id as successive tie-breaks. Selectors 0 to 3 and 8 to 11 read Ticket getters, 4 to 7
 * read TransferTicket, and 12 to 15 read TicketItem fields. The second constructor instead ranks y
 * values by the float that scorer.a returns against a fixed target.
 */
package com.cysanix.ticketing.ui.mappers;


import com.fasterxml.jackson.annotation.g1;
import com.cysanix.ticketing.core.domain.models.Ticket;
import com.cysanix.ticketing.core.domain.models.TransferTicket;
import com.journeyapps.barcodescanner.camera.s;
import com.journeyapps.barcodescanner.y;

import java.util.Comparator;

import uk.co.taldavo.thehundred.entities.TicketItem;

public final class TieBreakComparator implements Comparator {
   /**
    * Values 0 to 15 pick a tie-break field under the first constructor. Value 16 comes only from
    * the second constructor and reaches the default branch, which needs the s and y values that
    * constructor stores.
    */
   public final int selector;
   /**
    * Typed Object because it holds either a Comparator (first constructor) or an s (second
    * constructor).
    */
   public final Object secondary;
   /**
    * Holds either the Comparator consulted first or the y target passed to scorer.a.
    */
   public final Object primary;

    public TieBreakComparator(Comparator comparator, int selector) {
        // The tie-break comparator is not supplied by the caller; every instance built by this
        // constructor uses g1.b_2.
        Comparator tieBreaker = g1.b_2;
        this.selector = selector;
        this.primary = comparator;
        this.secondary = tieBreaker;
    }

   public TieBreakComparator(s scorer, y target) {
      super();
      this.selector = 16;
      this.secondary = scorer;
      this.primary = target;
   }

   @Override
   public final int compare(Object first, Object second) {
      switch (this.selector) {
         case 0: {
            int result = ((Comparator) this.primary).compare(first, second);
            // The block is consulted only when the primary ties. A null block becomes an empty
            // string, so the secondary never receives null and a null block ties with an empty
            // one.
            if (result == 0) {
               String block = ((Ticket) first).getBlock();
               String otherBlock = ((Ticket) second).getBlock();
               result = ((Comparator) this.secondary).compare(block == null ? "" : block, otherBlock == null ? "" : otherBlock);
            }
            return result;
         }
         case 1: {
            int result = ((Comparator) this.primary).compare(first, second);
            if (result == 0) {
               String seatRow = ((Ticket) first).getSeatRow();
               String otherSeatRow = ((Ticket) second).getSeatRow();
               result = ((Comparator) this.secondary).compare(seatRow == null ? "" : seatRow, otherSeatRow == null ? "" : otherSeatRow);
            }
            return result;
         }
         case 2: {
            int result = ((Comparator) this.primary).compare(first, second);
            if (result == 0) {
               String seatNumber = ((Ticket) first).getSeatNumber();
               String otherSeatNumber = ((Ticket) second).getSeatNumber();
               result = ((Comparator) this.secondary).compare(seatNumber == null ? "" : seatNumber, otherSeatNumber == null ? "" : otherSeatNumber);
            }
            return result;
         }
         case 3: {
            int result = ((Comparator) this.primary).compare(first, second);
            // Ids are passed through unchanged, without the empty-string substitution used for the
            // text fields.
            return result == 0 ? ((Comparator) this.secondary).compare(((Ticket) first).getId(), ((Ticket) second).getId()) : result;
         }
         case 4: {
            int result = ((Comparator) this.primary).compare(first, second);
            if (result == 0) {
               // Same tie-break as case 0, but read from the Ticket wrapped inside each
               // TransferTicket.
               String block = ((TransferTicket) first).getTicket().getBlock();
               String otherBlock = ((TransferTicket) second).getTicket().getBlock();
               result = ((Comparator) this.secondary).compare(block == null ? "" : block, otherBlock == null ? "" : otherBlock);
            }
            return result;
         }
         case 5: {
            int result = ((Comparator) this.primary).compare(first, second);
            if (result == 0) {
               String seatRow = ((TransferTicket) first).getTicket().getSeatRow();
               String otherSeatRow = ((TransferTicket) second).getTicket().getSeatRow();
               result = ((Comparator) this.secondary).compare(seatRow == null ? "" : seatRow, otherSeatRow == null ? "" : otherSeatRow);
            }
            return result;
         }
         case 6: {
            int result = ((Comparator) this.primary).compare(first, second);
            if (result == 0) {
               String seatNumber = ((TransferTicket) first).getTicket().getSeatNumber();
               String otherSeatNumber = ((TransferTicket) second).getTicket().getSeatNumber();
               result = ((Comparator) this.secondary).compare(seatNumber == null ? "" : seatNumber, otherSeatNumber == null ? "" : otherSeatNumber);
            }
            return result;
         }
         // Unlike cases 4 to 6, the id comes from the TransferTicket itself, not from its inner
         // ticket.
         case 7: {
            int result = ((Comparator) this.primary).compare(first, second);
            return result == 0
                    ? ((Comparator) this.secondary).compare(((TransferTicket) first).getId(), ((TransferTicket) second).getId())
                    : result;
         }
         // Cases 8 to 11 repeat cases 0 to 3 exactly.
         case 8: {
            int result = ((Comparator) this.primary).compare(first, second);
            if (result == 0) {
               String block = ((Ticket) first).getBlock();
               String otherBlock = ((Ticket) second).getBlock();
               result = ((Comparator) this.secondary).compare(block == null ? "" : block, otherBlock == null ? "" : otherBlock);
            }
            return result;
         }
         case 9: {
            int result = ((Comparator) this.primary).compare(first, second);
            if (result == 0) {
               String seatRow = ((Ticket) first).getSeatRow();
               String otherSeatRow = ((Ticket) second).getSeatRow();
               result = ((Comparator) this.secondary).compare(seatRow == null ? "" : seatRow, otherSeatRow == null ? "" : otherSeatRow);
            }
            return result;
         }
         case 10: {
            int result = ((Comparator) this.primary).compare(first, second);
            if (result == 0) {
               String seatNumber = ((Ticket) first).getSeatNumber();
               String otherSeatNumber = ((Ticket) second).getSeatNumber();
               result = ((Comparator) this.secondary).compare(seatNumber == null ? "" : seatNumber, otherSeatNumber == null ? "" : otherSeatNumber);
            }
            return result;
         }
         case 11: {
            int result = ((Comparator) this.primary).compare(first, second);
            return result == 0 ? ((Comparator) this.secondary).compare(((Ticket) first).getId(), ((Ticket) second).getId()) : result;
         }
         // Cases 12 to 15 read TicketItem's public fields directly instead of calling getters.
         case 12: {
            int result = ((Comparator) this.primary).compare(first, second);
            if (result == 0) {
               String block = ((TicketItem) first).block;
               String otherBlock = ((TicketItem) second).block;
               result = ((Comparator) this.secondary).compare(block == null ? "" : block, otherBlock == null ? "" : otherBlock);
            }
            return result;
         }
         case 13: {
            int result = ((Comparator) this.primary).compare(first, second);
            if (result == 0) {
               String row = ((TicketItem) first).row;
               String otherRow = ((TicketItem) second).row;
               result = ((Comparator) this.secondary).compare(row == null ? "" : row, otherRow == null ? "" : otherRow);
            }
            return result;
         }
         case 14: {
            int result = ((Comparator) this.primary).compare(first, second);
            if (result == 0) {
               String seat = ((TicketItem) first).seat;
               String otherSeat = ((TicketItem) second).seat;
               result = ((Comparator) this.secondary).compare(seat == null ? "" : seat, otherSeat == null ? "" : otherSeat);
            }
            return result;
         }
         case 15: {
            int result = ((Comparator) this.primary).compare(first, second);
            return result == 0
                    ? ((Comparator) this.secondary).compare(((TicketItem) first).ticketItemId, ((TicketItem) second).ticketItemId)
                    : result;
         }
         // Any selector outside 0 to 15 lands here.
         default: {
            // Each element is cast to y and scored against the stored target through scorer.a.
            y firstSize = (y) first;
            y secondSize = (y) second;
            s scorer = (s) this.secondary;
            y target = (y) this.primary;
            float firstScore = scorer.a(firstSize, target);
            // higher score first
            return Float.compare(scorer.a(secondSize, target), firstScore);
         }
      }
   }
}
