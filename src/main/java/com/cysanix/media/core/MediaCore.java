/*
 * Process-wide holder for the media module. init stores the application, client id and dispatchers
 * and builds the Room database; getMediaDatabase then returns that database. All state is static,
 * so init must run before any reader, and getMediaDatabase fails if it has not. Two
 * dependency-backed values are created lazily, each on first access.
 */
package com.cysanix.media.core;

import android.app.Application;

import com.belralin.icutils.utils.CoroutineDispatchers;
import com.cysanix.bridge.ui.compose.blocks.Preconditions;
import com.cysanix.fs2.profile.core.DependencyProvider;
import com.cysanix.media.core.data.database.BridgeMediaDatabase;

import androidx.room.Room;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class MediaCore {
   public static Application app;
   public static BridgeMediaDatabase mediaDatabase;
   public static String clientId;
   public static final Lazy initialProfile = LazyKt.lazy(DependencyProvider.bridgeMediaService);
   public static CoroutineDispatchers coroutineDispatchers;
   public static final Lazy secondaryProfile;

   static {
      LazyKt.lazy(DependencyProvider.mediaUseCase);
      secondaryProfile = LazyKt.lazy(DependencyProvider.mediaRepository);
   }

   /**
    * Sets the module up; the app calls this once at start, before any media is asked for. The
    * database is opened on first use, off the main thread.
    */
   public static void init(Application application, String bridgeClientId, CoroutineDispatchers dispatchers) {
      app = application;
      clientId = bridgeClientId;
      coroutineDispatchers = dispatchers;
      // If the stored schema version has no migration path, the tables are dropped and recreated,
      // losing stored media instead of failing to open.
      mediaDatabase = Room.databaseBuilder(application, BridgeMediaDatabase.class, "ICMediaCoreDatabase")
            .fallbackToDestructiveMigration()
            .build();
   }

   public static BridgeMediaDatabase getMediaDatabase() {
      BridgeMediaDatabase database = mediaDatabase;
      if (database != null) {
         return database;
      } else {
         // The throw null that follows ends this branch for the compiler. It would raise a
         // NullPointerException only if the helper returned normally.
         Preconditions.throwUninitializedPropertyAccessException("mediaDatabase");
         throw null;
      }
   }
}
