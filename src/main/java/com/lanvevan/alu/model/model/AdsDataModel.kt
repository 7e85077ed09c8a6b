/*
 * Hand-written Parcelable that carries three nullable strings for ad view type, campaign type and
 * redirect URL.
 */
package com.lanvevan.alu.model.model

import android.os.Parcel
import android.os.Parcelable

data class AdsDataModel(
    var adViewType: String? = null,
    val campigonType: String? = null,
    val redirectUrl: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(adViewType)
        parcel.writeString(campigonType)
        parcel.writeString(redirectUrl)
    }

    /**
     * Returning 0 declares that the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AdsDataModel> {
        override fun createFromParcel(parcel: Parcel): AdsDataModel {
            // Reads the strings in the same order that writeToParcel writes them, so reordering
            // either side swaps the values.
            return AdsDataModel(parcel.readString(), parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<AdsDataModel?> {
            return arrayOfNulls(size)
        }
    }
}
