package com.pl.library.fdp.events.data.database.dao;

/**
 * Declares no methods. sessionDao() returns its one lazily created instance.
 */
public interface SessionDao {

}
