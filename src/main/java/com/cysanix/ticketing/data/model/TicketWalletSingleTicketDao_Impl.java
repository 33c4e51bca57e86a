/*
 * Implements the data access object for single wallet tickets on top of Room, writing to and
 * reading from ticket_wallet_ticket_table. The constructor prepares a reusable insertion adapter
 * and a shared DELETE statement, both bound to the same RoomDatabase, and no SQL runs until a
 * method is called. insert binds 39 values in a fixed column order, deleteAll clears the table,
 * and getTickets maps every row back into TicketWalletSingleTicketData through its constructor in
 * that same order. Nullable Booleans travel as 1, 0 or NULL, and metadata passes through one
 * shared type converter in both directions. Each write runs inside its own transaction.
 */
package com.cysanix.ticketing.data.model;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TicketWalletSingleTicketDao_Impl implements TicketWalletSingleTicketDao {
  // Database handle shared by the insertion adapter, the delete statement and every query, so all
  // of them run against the same connection pool and transaction state.
  private final RoomDatabase __db;

  // Holds the INSERT text and the binding logic, letting Room compile the statement once and
  // rebind it for each ticket.
  private final EntityInsertionAdapter<TicketWalletSingleTicketData> __insertionAdapterOfTicketWalletSingleTicketData;

  // Compiled DELETE that is acquired and released around each deleteAll call so the same statement
  // can be reused instead of recompiled.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // A single converter instance serves both directions: metadata to String in bind and String to
  // metadata in getTickets.
  private final TicketWalletEventDataTypeConverter __ticketWalletEventDataTypeConverter = new TicketWalletEventDataTypeConverter();

  // Only builds the adapter and the delete statement; nothing touches the database until insert,
  // deleteAll or getTickets runs.
  public TicketWalletSingleTicketDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTicketWalletSingleTicketData = new EntityInsertionAdapter<TicketWalletSingleTicketData>(__db) {
      @Override
      public String createQuery() {
        // The column list fixes placeholder positions 1 to 39, and bind uses those exact numbers.
        // Adding or moving a column means changing this list, the placeholder count and every
        // index in bind together. OR REPLACE means a row that conflicts on a unique constraint is
        // removed and the new row written, instead of the insert failing.
        return "INSERT OR REPLACE INTO `ticket_wallet_ticket_table` (`id`,`eventName`,`entered`,`updated`,`sourceSystemId`,`sourceSystem`,`ownerId`,`currentOwnerId`,`attended`,`cancelled`,`deleted`,`cancellationDate`,`eventStart`,`eventEnd`,`seatNumber`,`seatRow`,`blockReference`,`areaName`,`priceBand`,`priceClass`,`price`,`seatReference`,`transactionDate`,`sourceSystemCustomerId`,`sourceSystemEventId`,`sourceSystemVenueId`,`sourceSystemVenueName`,`barcode`,`linearBarcodeType`,`matrixBarcodeType`,`metadata`,`status`,`transferable`,`pendingTransfers`,`barcodeVisibilityWindow`,`entranceGate`,`year`,`memberId`,`isSeasonTicket`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TicketWalletSingleTicketData value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getEventName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getEventName());
        }
        if (value.getEntered() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getEntered());
        }
        if (value.getUpdated() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUpdated());
        }
        if (value.getSourceSystemId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSourceSystemId());
        }
        if (value.getSourceSystem() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSourceSystem());
        }
        // Owner ids are bound as integers with no null branch, and getTickets reads them back with
        // getInt, so a value outside the int range would not come back unchanged.
        stmt.bindLong(7, value.getOwnerId());
        stmt.bindLong(8, value.getCurrentOwnerId());
        // Nullable Booleans use three states: null binds NULL, true binds 1 and false binds 0. For
        // example, attended = true binds 1 at position 9, and getTickets turns that 1 back into
        // true.
        final Integer _tmp;
        if (value.getAttended() == null) {
          _tmp = null;
        } else {
          _tmp = value.getAttended() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, _tmp);
        }
        final Integer _tmp_1;
        // Same three-state mapping for cancelled at position 10.
        if (value.getCancelled() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.getCancelled() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, _tmp_1);
        }
        final Integer _tmp_2;
        // Same three-state mapping for deleted at position 11.
        if (value.getDeleted() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = value.getDeleted() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, _tmp_2);
        }
        if (value.getCancellationDate() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getCancellationDate());
        }
        if (value.getEventStart() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getEventStart());
        }
        if (value.getEventEnd() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getEventEnd());
        }
        if (value.getSeatNumber() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getSeatNumber());
        }
        if (value.getSeatRow() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getSeatRow());
        }
        if (value.getBlockReference() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getBlockReference());
        }
        if (value.getAreaName() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getAreaName());
        }
        if (value.getPriceBand() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getPriceBand());
        }
        if (value.getPriceClass() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getPriceClass());
        }
        // Price is bound as a REAL with no null branch and read back with getDouble.
        stmt.bindDouble(21, value.getPrice());
        if (value.getSeatReference() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getSeatReference());
        }
        if (value.getTransactionDate() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getTransactionDate());
        }
        if (value.getSourceSystemCustomerId() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getSourceSystemCustomerId());
        }
        if (value.getSourceSystemEventId() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getSourceSystemEventId());
        }
        if (value.getSourceSystemVenueId() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getSourceSystemVenueId());
        }
        if (value.getSourceSystemVenueName() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getSourceSystemVenueName());
        }
        if (value.getBarcode() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getBarcode());
        }
        if (value.getLinearBarcodeType() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getLinearBarcodeType());
        }
        if (value.getMatrixBarcodeType() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getMatrixBarcodeType());
        }
        // Metadata is stored as the converter's String form. A null result from the converter
        // becomes NULL at position 31, and getTickets hands that string back to the converter's
        // toMetadata.
        final String _tmp_3 = __ticketWalletEventDataTypeConverter.fromMetadata(value.getMetadata());
        if (_tmp_3 == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, _tmp_3);
        }
        if (value.getStatus() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getStatus());
        }
        final Integer _tmp_4;
        // Same three-state mapping for transferable at position 33.
        if (value.getTransferable() == null) {
          _tmp_4 = null;
        } else {
          _tmp_4 = value.getTransferable() ? 1 : 0;
        }
        if (_tmp_4 == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindLong(33, _tmp_4);
        }
        final Integer _tmp_5;
        // Same three-state mapping for pendingTransfers at position 34.
        if (value.getPendingTransfers() == null) {
          _tmp_5 = null;
        } else {
          _tmp_5 = value.getPendingTransfers() ? 1 : 0;
        }
        if (_tmp_5 == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindLong(34, _tmp_5);
        }
        // Bound with no null branch and read back with getInt.
        stmt.bindLong(35, value.getBarcodeVisibilityWindow());
        if (value.getEntranceGate() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.getEntranceGate());
        }
        // Year is optional. It binds NULL when absent, and getTickets checks isNull so a stored
        // NULL comes back as null rather than 0.
        if (value.getYear() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindLong(37, value.getYear());
        }
        if (value.getMemberId() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.getMemberId());
        }
        // isSeasonTicket is a plain boolean, so it is always stored as 1 or 0 and never as NULL.
        final int _tmp_6 = value.isSeasonTicket() ? 1 : 0;
        stmt.bindLong(39, _tmp_6);
      }
    };
    // A DELETE with no WHERE clause removes every row in the table.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE from ticket_wallet_ticket_table";
        return _query;
      }
    };
  }

  // Runs the adapter inside a transaction. If the adapter throws, setTransactionSuccessful is
  // skipped, and endTransaction in the finally block then rolls the write back. The assert rejects
  // calls made while a suspending transaction is active on this thread.
  @Override
  public void insert(final TicketWalletSingleTicketData ticket) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTicketWalletSingleTicketData.insert(ticket);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction starts. It is released in the finally block
    // after endTransaction, so it goes back for reuse even when the delete fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // The count of deleted rows returned here is discarded. An already empty table simply
      // deletes nothing.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<TicketWalletSingleTicketData> getTickets() {
    // eventStart is stored as text, so DESC orders by string comparison. Values sort by time only
    // if their text format sorts that way; for example, "9" comes before "10" in this order.
    final String _sql = "SELECT * FROM ticket_wallet_ticket_table ORDER BY eventStart DESC";
    // The query takes no arguments, hence 0. The statement returns to Room's pool in the finally
    // block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs the SELECT directly, without copying the cursor and without a cancellation signal. The
    // cursor must be closed by this method.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop. getColumnIndexOrThrow throws
      // if any of the 39 columns is missing, so a mismatched schema fails before any row is
      // mapped.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfEventName = CursorUtil.getColumnIndexOrThrow(_cursor, "eventName");
      final int _cursorIndexOfEntered = CursorUtil.getColumnIndexOrThrow(_cursor, "entered");
      final int _cursorIndexOfUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "updated");
      final int _cursorIndexOfSourceSystemId = CursorUtil.getColumnIndexOrThrow(_cursor, "sourceSystemId");
      final int _cursorIndexOfSourceSystem = CursorUtil.getColumnIndexOrThrow(_cursor, "sourceSystem");
      final int _cursorIndexOfOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerId");
      final int _cursorIndexOfCurrentOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "currentOwnerId");
      final int _cursorIndexOfAttended = CursorUtil.getColumnIndexOrThrow(_cursor, "attended");
      final int _cursorIndexOfCancelled = CursorUtil.getColumnIndexOrThrow(_cursor, "cancelled");
      final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
      final int _cursorIndexOfCancellationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "cancellationDate");
      final int _cursorIndexOfEventStart = CursorUtil.getColumnIndexOrThrow(_cursor, "eventStart");
      final int _cursorIndexOfEventEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "eventEnd");
      final int _cursorIndexOfSeatNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "seatNumber");
      final int _cursorIndexOfSeatRow = CursorUtil.getColumnIndexOrThrow(_cursor, "seatRow");
      final int _cursorIndexOfBlockReference = CursorUtil.getColumnIndexOrThrow(_cursor, "blockReference");
      final int _cursorIndexOfAreaName = CursorUtil.getColumnIndexOrThrow(_cursor, "areaName");
      final int _cursorIndexOfPriceBand = CursorUtil.getColumnIndexOrThrow(_cursor, "priceBand");
      final int _cursorIndexOfPriceClass = CursorUtil.getColumnIndexOrThrow(_cursor, "priceClass");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfSeatReference = CursorUtil.getColumnIndexOrThrow(_cursor, "seatReference");
      final int _cursorIndexOfTransactionDate = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionDate");
      final int _cursorIndexOfSourceSystemCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "sourceSystemCustomerId");
      final int _cursorIndexOfSourceSystemEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "sourceSystemEventId");
      final int _cursorIndexOfSourceSystemVenueId = CursorUtil.getColumnIndexOrThrow(_cursor, "sourceSystemVenueId");
      final int _cursorIndexOfSourceSystemVenueName = CursorUtil.getColumnIndexOrThrow(_cursor, "sourceSystemVenueName");
      final int _cursorIndexOfBarcode = CursorUtil.getColumnIndexOrThrow(_cursor, "barcode");
      final int _cursorIndexOfLinearBarcodeType = CursorUtil.getColumnIndexOrThrow(_cursor, "linearBarcodeType");
      final int _cursorIndexOfMatrixBarcodeType = CursorUtil.getColumnIndexOrThrow(_cursor, "matrixBarcodeType");
      final int _cursorIndexOfMetadata = CursorUtil.getColumnIndexOrThrow(_cursor, "metadata");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfTransferable = CursorUtil.getColumnIndexOrThrow(_cursor, "transferable");
      final int _cursorIndexOfPendingTransfers = CursorUtil.getColumnIndexOrThrow(_cursor, "pendingTransfers");
      final int _cursorIndexOfBarcodeVisibilityWindow = CursorUtil.getColumnIndexOrThrow(_cursor, "barcodeVisibilityWindow");
      final int _cursorIndexOfEntranceGate = CursorUtil.getColumnIndexOrThrow(_cursor, "entranceGate");
      final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
      final int _cursorIndexOfMemberId = CursorUtil.getColumnIndexOrThrow(_cursor, "memberId");
      final int _cursorIndexOfIsSeasonTicket = CursorUtil.getColumnIndexOrThrow(_cursor, "isSeasonTicket");
      // The list is sized from the row count, and an empty table yields an empty list, never null.
      final List<TicketWalletSingleTicketData> _result = new ArrayList<TicketWalletSingleTicketData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TicketWalletSingleTicketData _item;
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpEventName;
        _tmpEventName = _cursor.getString(_cursorIndexOfEventName);
        final String _tmpEntered;
        _tmpEntered = _cursor.getString(_cursorIndexOfEntered);
        final String _tmpUpdated;
        _tmpUpdated = _cursor.getString(_cursorIndexOfUpdated);
        final String _tmpSourceSystemId;
        _tmpSourceSystemId = _cursor.getString(_cursorIndexOfSourceSystemId);
        final String _tmpSourceSystem;
        _tmpSourceSystem = _cursor.getString(_cursorIndexOfSourceSystem);
        final int _tmpOwnerId;
        // Owner ids are read with getInt and are not checked for NULL.
        _tmpOwnerId = _cursor.getInt(_cursorIndexOfOwnerId);
        final int _tmpCurrentOwnerId;
        _tmpCurrentOwnerId = _cursor.getInt(_cursorIndexOfCurrentOwnerId);
        final Boolean _tmpAttended;
        final Integer _tmp;
        // isNull is checked first because getInt has no null result. A NULL column gives a null
        // Boolean, 0 gives false, and any other value is true; a stored 2, for instance, reads as
        // true.
        if (_cursor.isNull(_cursorIndexOfAttended)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfAttended);
        }
        if (_tmp == null) {
          _tmpAttended = null;
        } else {
          _tmpAttended = _tmp != 0;
        }
        final Boolean _tmpCancelled;
        final Integer _tmp_1;
        // Same NULL, 0, nonzero decoding for cancelled.
        if (_cursor.isNull(_cursorIndexOfCancelled)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfCancelled);
        }
        if (_tmp_1 == null) {
          _tmpCancelled = null;
        } else {
          _tmpCancelled = _tmp_1 != 0;
        }
        final Boolean _tmpDeleted;
        final Integer _tmp_2;
        // Same NULL, 0, nonzero decoding for deleted.
        if (_cursor.isNull(_cursorIndexOfDeleted)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfDeleted);
        }
        if (_tmp_2 == null) {
          _tmpDeleted = null;
        } else {
          _tmpDeleted = _tmp_2 != 0;
        }
        final String _tmpCancellationDate;
        _tmpCancellationDate = _cursor.getString(_cursorIndexOfCancellationDate);
        final String _tmpEventStart;
        _tmpEventStart = _cursor.getString(_cursorIndexOfEventStart);
        final String _tmpEventEnd;
        _tmpEventEnd = _cursor.getString(_cursorIndexOfEventEnd);
        final String _tmpSeatNumber;
        _tmpSeatNumber = _cursor.getString(_cursorIndexOfSeatNumber);
        final String _tmpSeatRow;
        _tmpSeatRow = _cursor.getString(_cursorIndexOfSeatRow);
        final String _tmpBlockReference;
        _tmpBlockReference = _cursor.getString(_cursorIndexOfBlockReference);
        final String _tmpAreaName;
        _tmpAreaName = _cursor.getString(_cursorIndexOfAreaName);
        final String _tmpPriceBand;
        _tmpPriceBand = _cursor.getString(_cursorIndexOfPriceBand);
        final String _tmpPriceClass;
        _tmpPriceClass = _cursor.getString(_cursorIndexOfPriceClass);
        final double _tmpPrice;
        // Read as double, matching the bindDouble used on insert.
        _tmpPrice = _cursor.getDouble(_cursorIndexOfPrice);
        final String _tmpSeatReference;
        _tmpSeatReference = _cursor.getString(_cursorIndexOfSeatReference);
        final String _tmpTransactionDate;
        _tmpTransactionDate = _cursor.getString(_cursorIndexOfTransactionDate);
        final String _tmpSourceSystemCustomerId;
        _tmpSourceSystemCustomerId = _cursor.getString(_cursorIndexOfSourceSystemCustomerId);
        final String _tmpSourceSystemEventId;
        _tmpSourceSystemEventId = _cursor.getString(_cursorIndexOfSourceSystemEventId);
        final String _tmpSourceSystemVenueId;
        _tmpSourceSystemVenueId = _cursor.getString(_cursorIndexOfSourceSystemVenueId);
        final String _tmpSourceSystemVenueName;
        _tmpSourceSystemVenueName = _cursor.getString(_cursorIndexOfSourceSystemVenueName);
        final String _tmpBarcode;
        _tmpBarcode = _cursor.getString(_cursorIndexOfBarcode);
        final String _tmpLinearBarcodeType;
        _tmpLinearBarcodeType = _cursor.getString(_cursorIndexOfLinearBarcodeType);
        final String _tmpMatrixBarcodeType;
        _tmpMatrixBarcodeType = _cursor.getString(_cursorIndexOfMatrixBarcodeType);
        final TicketWalletEventMetaData _tmpMetadata;
        final String _tmp_3;
        _tmp_3 = _cursor.getString(_cursorIndexOfMetadata);
        // The raw string, which may be null for a NULL column, goes to the converter unchanged;
        // what it returns for null is decided by the converter.
        _tmpMetadata = __ticketWalletEventDataTypeConverter.toMetadata(_tmp_3);
        final String _tmpStatus;
        _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        final Boolean _tmpTransferable;
        final Integer _tmp_4;
        // Same NULL, 0, nonzero decoding for transferable.
        if (_cursor.isNull(_cursorIndexOfTransferable)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getInt(_cursorIndexOfTransferable);
        }
        if (_tmp_4 == null) {
          _tmpTransferable = null;
        } else {
          _tmpTransferable = _tmp_4 != 0;
        }
        final Boolean _tmpPendingTransfers;
        final Integer _tmp_5;
        // Same NULL, 0, nonzero decoding for pendingTransfers.
        if (_cursor.isNull(_cursorIndexOfPendingTransfers)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getInt(_cursorIndexOfPendingTransfers);
        }
        if (_tmp_5 == null) {
          _tmpPendingTransfers = null;
        } else {
          _tmpPendingTransfers = _tmp_5 != 0;
        }
        final int _tmpBarcodeVisibilityWindow;
        _tmpBarcodeVisibilityWindow = _cursor.getInt(_cursorIndexOfBarcodeVisibilityWindow);
        final String _tmpEntranceGate;
        _tmpEntranceGate = _cursor.getString(_cursorIndexOfEntranceGate);
        final Integer _tmpYear;
        // The null check keeps a missing year as null instead of letting it become an int.
        if (_cursor.isNull(_cursorIndexOfYear)) {
          _tmpYear = null;
        } else {
          _tmpYear = _cursor.getInt(_cursorIndexOfYear);
        }
        final String _tmpMemberId;
        _tmpMemberId = _cursor.getString(_cursorIndexOfMemberId);
        final boolean _tmpIsSeasonTicket;
        final int _tmp_6;
        // isSeasonTicket has no null check; a nonzero value gives true and 0 gives false, matching
        // the 1 or 0 written by bind.
        _tmp_6 = _cursor.getInt(_cursorIndexOfIsSeasonTicket);
        _tmpIsSeasonTicket = _tmp_6 != 0;
        // Arguments are positional, so their order must match the data class constructor, which
        // here follows the same order as the INSERT column list.
        _item = new TicketWalletSingleTicketData(_tmpId,_tmpEventName,_tmpEntered,_tmpUpdated,_tmpSourceSystemId,_tmpSourceSystem,_tmpOwnerId,_tmpCurrentOwnerId,_tmpAttended,_tmpCancelled,_tmpDeleted,_tmpCancellationDate,_tmpEventStart,_tmpEventEnd,_tmpSeatNumber,_tmpSeatRow,_tmpBlockReference,_tmpAreaName,_tmpPriceBand,_tmpPriceClass,_tmpPrice,_tmpSeatReference,_tmpTransactionDate,_tmpSourceSystemCustomerId,_tmpSourceSystemEventId,_tmpSourceSystemVenueId,_tmpSourceSystemVenueName,_tmpBarcode,_tmpLinearBarcodeType,_tmpMatrixBarcodeType,_tmpMetadata,_tmpStatus,_tmpTransferable,_tmpPendingTransfers,_tmpBarcodeVisibilityWindow,_tmpEntranceGate,_tmpYear,_tmpMemberId,_tmpIsSeasonTicket);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the statement in finally frees both even if mapping a row
      // throws.
      _cursor.close();
      _statement.release();
    }
  }
}
