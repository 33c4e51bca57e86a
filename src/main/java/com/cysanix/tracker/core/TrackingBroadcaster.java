/*
 * Keeps one b_2 of k events, made at construction, and track passes every event it receives
 * straight to that b_2's d method.
 */
package com.cysanix.tracker.core;

import b.a.i.b.g.k;

import v0.b.x.b_2;

import y0.r.c.j;

public final class TrackingBroadcaster {
   public b_2<k> subject;

   public TrackingBroadcaster() {
      b_2<k> created = new b_2<>();
      j.b(created, "PublishSubject.create()");
      this.subject = created;
   }

   public final void track(k event) {
      j.f(event, "event");
      this.subject.d(event);
   }
}
