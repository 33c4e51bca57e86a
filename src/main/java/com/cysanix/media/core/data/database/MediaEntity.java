/*
 * Stored media record, also exposed as MediaMetadata. The constructor requires id, url, linked ids
 * and tags, while name and description may be null, which matches the NOT NULL columns of the
 * Media table. Each getter returns its field as stored.
 */
package com.cysanix.media.core.data.database;

import com.cysanix.bridge.ui.compose.blocks.Preconditions;
import com.cysanix.media.core.domain.MediaMetadata;

import java.util.ArrayList;
import java.util.List;

public final class MediaEntity implements MediaMetadata {
   public final List tags;
   public final List linkedIds;
   public final String id;
   public final String url;
   public final String description;
   public final String name;

   public MediaEntity(String id, String url, String name, String description, ArrayList linkedIds, List tags) {
      Preconditions.checkNotNullParameter(id, "id");
      Preconditions.checkNotNullParameter(url, "url");
      Preconditions.checkNotNullParameter(linkedIds, "linkedIds");
      Preconditions.checkNotNullParameter(tags, "tags");
      this.id = id;
      this.url = url;
      this.name = name;
      this.description = description;
      // Both lists are stored by reference and returned the same way, so later changes made
      // through the caller's list show up in getLinkedIds and getTags.
      this.linkedIds = linkedIds;
      this.tags = tags;
   }

   @Override
   public final String getDescription() {
      return this.description;
   }

   @Override
   public final String getId() {
      return this.id;
   }

   @Override
   public final List getLinkedIds() {
      return this.linkedIds;
   }

   @Override
   public final String getName() {
      return this.name;
   }

   @Override
   public final List getTags() {
      return this.tags;
   }

   @Override
   public final String getUrl() {
      return this.url;
   }
}
