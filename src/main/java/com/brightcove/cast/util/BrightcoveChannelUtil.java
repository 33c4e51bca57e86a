package com.brightcove.cast.util;

import com.brightcove.cast.model.BrightcoveMessage;
import com.brightcove.cast.model.SplashScreen;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;
import com.google.gson.Gson;

/**
 * Utility class to encapsulate sending channel messages to a Cast device.
 */
public final class BrightcoveChannelUtil {

    /**
     * Sends the splash screen url to the receiver.
     *
     * @param castSession   the active CastSession reference. Must not be null.
     * @param splashScreen  data having the image or video url
     * @return pending result
     */
    public static PendingResult<Status> castSplashScreen(CastSession castSession, SplashScreen splashScreen) {
        // The "splash-screen" type tells the receiver how to interpret the serialized SplashScreen
        // payload.
        BrightcoveMessage message = new BrightcoveMessage("splash-screen", splashScreen);

        return sendBrightcoveMessage(castSession, message);
    }

    /**
     * Sends the message to the receiver using the Cast SDK.
     *
     * @param castSession   the active CastSession reference. Must not be null.
     * @param data          message data object, sent serialized as JSON.
     * @return pending result
     */
    public static PendingResult<Status> sendBrightcoveMessage(CastSession castSession, final BrightcoveMessage data) {
        // A new Gson is created per call; nulls are omitted here, unlike the custom data
        // serializer.
        final String message = new Gson().toJson(data);

        return sendMessage(castSession, message);
    }

    /**
     * Sends the message to the receiver using the Cast SDK.
     *
     * @param castSession   the active CastSession reference. Must not be null.
     * @param message       message data.
     * @return              the pending result
     */
    public static PendingResult<Status> sendMessage(CastSession castSession, final String message) {
        // The receiver must listen on this exact namespace; changing it breaks every message sent
        // through this class. A null session throws NullPointerException.
        return castSession.sendMessage("urn:x-cast:net.brightcove.players.cast", message);
    }
}
