/*
 * Models a user's profile and lets it be passed between Android components through a Parcel.
 * writeToParcel writes the id, the email and twelve nullable strings in a fixed order.
 * Creator.createFromParcel reads them back by position in that same order, so adding or moving a
 * field means changing both together. from copies a network model into the same constructor order.
 */
package com.cysanix.fs.profile.domain

import android.os.Parcel
import android.os.Parcelable
import com.cysanix.fs.profile.data.model.UserProfileNetworkModel

data class UserProfile(
    var id: Int,
    var email: String,
    var firstName: String? = null,
    var lastName: String? = null,
    var screenName: String? = null,
    var profilePictureUrl: String? = null,
    var dob: String? = null,
    var gender: String? = null,
    var address1: String? = null,
    var address2: String? = null,
    var town: String? = null,
    var region: String? = null,
    var country: String? = null,
    var postcode: String? = null
) : Parcelable {

    /**
     * Joins the two names with one space and trims the result, so firstName "Ann" with lastName
     * null gives "Ann", and both null give an empty string.
     */
    val readableName: String
        get() = "${firstName ?: ""} ${lastName ?: ""}".trim()

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(email)
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        parcel.writeString(screenName)
        parcel.writeString(profilePictureUrl)
        parcel.writeString(dob)
        parcel.writeString(gender)
        parcel.writeString(address1)
        parcel.writeString(address2)
        parcel.writeString(town)
        parcel.writeString(region)
        parcel.writeString(country)
        parcel.writeString(postcode)
    }

    /**
     * Zero means the parcelled contents hold no file descriptors or other special objects.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<UserProfile> {
        override fun createFromParcel(parcel: Parcel): UserProfile {
            // Email is read with !! because writeToParcel always writes the non-null email second;
            // a parcel holding null in that position throws here.
            return UserProfile(parcel.readInt(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString())
        }

        override fun newArray(size: Int): Array<UserProfile?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserProfile> = Creator()

        internal fun from(networkModel: UserProfileNetworkModel): UserProfile {
            return UserProfile(
                networkModel.id,
                networkModel.email,
                networkModel.firstName,
                networkModel.lastName,
                networkModel.screenName,
                networkModel.profilePicture,
                networkModel.birthDate,
                networkModel.gender,
                networkModel.address1,
                networkModel.address2,
                networkModel.town,
                networkModel.region,
                networkModel.country,
                networkModel.postcode
            )
        }
    }
}
