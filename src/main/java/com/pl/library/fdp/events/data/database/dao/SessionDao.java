package com.pl.library.fdp.events.data.database.dao;

import com.pl.library.fdp.events.data.entities.Session;

import java.util.List;

/**
 * Reads and writes the Sessions table. sessionDao() returns its one lazily created instance. The
 * calls block, so they must run off the main thread.
 */
public interface SessionDao {

    /** Oldest first. */
    List<Session> getAll();

    /** Newest first. */
    List<Session> querySessions();

    Integer countEvents(String sessionId);

    void insertSession(Session session);

    /** Removes the session; its events and their attributes go with it. */
    void deleteSessionEvents(Session session);

    void delete(Session session);
}
