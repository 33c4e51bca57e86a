package com.cysanix.fs2.profile.core.entities;

/**
 * Abstract base type for profile entities: the profile fields that an update sends, each null when
 * not set.
 */
public abstract class ProfileEntity {
    public abstract String getFirstName();

    public abstract String getOtherNames();

    public abstract String getLastName();

    public abstract String getScreenName();

    public abstract String getBirthDate();

    public abstract String getGender();

    public abstract String getAddress1();

    public abstract String getAddress2();

    public abstract String getTown();

    public abstract String getRegion();

    public abstract String getCountry();

    public abstract String getPostcode();

    public abstract String getContactNumber();

    public abstract String getProfilePicture();
}
