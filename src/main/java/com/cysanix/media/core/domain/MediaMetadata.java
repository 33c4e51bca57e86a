package com.cysanix.media.core.domain;

import java.util.List;

/**
 * Common metadata properties of a piece of media.
 */
public interface MediaMetadata {
  String getId();

  String getName();

  List getLinkedIds();

  String getDescription();

  List getTags();

  /**
   * Tags come back as a raw list; element type is not fixed here.
   */
  String getUrl();
}
