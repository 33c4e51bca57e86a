/*
 * Pairs each sport data source with two tag prefixes. In every pair, the subscribed form inserts
 * "subscribed-" after the first segment, so FOOTBALL_OPTA gives "f-opta-" and
 * "f-subscribed-opta-".
 */
package com.cysanix.notification.tags.core.domain.models;

public enum SportTagPrefix {
    CRICKET_CRICVIZ("c-cricviz-", "c-subscribed-cricviz-"),
    CRICKET_OPTA("c-opta-", "c-subscribed-opta-"),
    FOOTBALL_OPTA("f-opta-", "f-subscribed-opta-"),
    RUGBY_OPTA("ru-opta-", "ru-subscribed-opta-"),
    RUGBY_ELLIPSE("ru-rugbyviz-", "ru-subscribed-rugbyviz-"),
    BASKETBALL_FLIGHTSCOPE("b-fs-", "b-subscribed-fs-");

    public final String prefix;
    public final String subscribedPrefix;

    SportTagPrefix(String prefix, String subscribedPrefix) {
        this.prefix = prefix;
        this.subscribedPrefix = subscribedPrefix;
    }
}
