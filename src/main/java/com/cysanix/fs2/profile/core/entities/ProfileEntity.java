package com.cysanix.fs2.profile.core.entities;

/**
 * Empty abstract base type for profile entities.
 */
public abstract class ProfileEntity {
}
