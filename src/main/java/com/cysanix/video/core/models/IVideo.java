/*
 * Empty interface that only bounds the video type VideoInteractor accepts.
 */
package com.cysanix.video.core.models;

public interface IVideo {
}
