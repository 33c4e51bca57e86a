package com.cysanix.media.core;

import android.app.Application;

import com.belralin.icutils.utils.CoroutineDispatchers;
import com.cysanix.bridge.ui.compose.blocks.Preconditions;
import com.cysanix.fs2.profile.core.DependencyProvider;
import com.cysanix.media.core.data.database.BridgeMediaDatabase;

import kotlin.n;
import kotlin.reflect.g0;

/**
 * Static holders for app-wide media state; the mutable fields must be set before use.
 */
public abstract class MediaCore {
   public static Application application;
   public static BridgeMediaDatabase mediaDatabase;
   public static String appName;
   public static final n initialProfile = g0.X0(DependencyProvider.bridgeMediaService);
   public static CoroutineDispatchers utils;
   public static final n secondaryProfile;

   static {
      g0.X0(DependencyProvider.mediaUseCase);
      // Only the second lazy value is kept; the first result is thrown away.
      secondaryProfile = g0.X0(DependencyProvider.mediaRepository);
   }

   public static BridgeMediaDatabase getMediaDatabase() {
      BridgeMediaDatabase database = mediaDatabase;
      if (database != null) {
         return database;
      } else {
         // An unset database throws instead of returning null.
         Preconditions.throwUninitializedPropertyAccessException("mediaDatabase");
         throw null;
      }
   }
}
