// Stand-in for the Brightcove Player SDK, which no package registry serves: only the members the
// app calls, under the SDK's own names.
package com.brightcove.player.analytics;

/**
 * Where the player's viewing analytics go: the account they belong to and the destination
 * (the app's domain) they are reported under.
 */
public class Analytics {
    private String account = "";
    private String destination = "";

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getDestination() {
        return destination;
    }

    public void setDestination(String destination) {
        this.destination = destination;
    }
}
