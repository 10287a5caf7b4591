/*
 * Parcelable holder for four optional strings: name, ID number and two URIs. Its writeToParcel
 * method and its CREATOR must read and write the fields in the same order.
 */
package com.lanlalor.nft.dialog

import android.os.Parcel
import android.os.Parcelable

data class IdCardInfo(var name: String? = null, var idNum: String? = null, var faceUri: String? = null, var backUri: String? = null) :
    Parcelable {
    /**
     * The reads follow the constructor order name, idNum, faceUri, backUri, which matches the
     * write order in writeToParcel, so each value lands in its own field.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(idNum)
        parcel.writeString(faceUri)
        parcel.writeString(backUri)
    }

    companion object CREATOR : Parcelable.Creator<IdCardInfo> {
        override fun createFromParcel(parcel: Parcel): IdCardInfo {
            return IdCardInfo(parcel)
        }

        override fun newArray(size: Int): Array<IdCardInfo?> {
            return arrayOfNulls(size)
        }
    }

}
