/*
 * Holds one video's id, title and published text, with description and image URL optional.
 */
package com.cysanix.video.youtube.v2.models

class BelralinYouTubeVideo(val videoId: String,
                          val title: String,
                          val published: String,
                          val description: String? = null,
                          val imageUrl: String? = null)
