package com.cysanix.media.core.domain;

/**
 * A piece of text plus the system it came from and its id there.
 */
public interface SourcedText {
    String getSourceSystem();

    String getSourceSystemId();

    String getText();
}
