package com.pl.library.fdp.events.data.database.dao;

/**
 * Declares no methods. auditRecordDao() returns its one lazily created instance.
 */
public interface AuditRecordDao {

}
