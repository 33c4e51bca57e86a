package com.pl.library.fdp.events.data.database.dao;

import com.pl.library.fdp.events.data.entities.AuditRecord;

import java.util.List;

/**
 * Reads and writes the AuditRecords table. auditRecordDao() returns its one lazily created
 * instance. The calls block, so they must run off the main thread.
 */
public interface AuditRecordDao {

    List<AuditRecord> getAll();

    List<AuditRecord> findPendingRecords();

    AuditRecord findRecordById(String id);

    void insertInTransaction(AuditRecord auditRecord);

    void update(AuditRecord auditRecord);
}
