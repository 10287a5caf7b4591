/*
 * Request body for placing a swap: swapProducts lists the chosen items and originProducts the
 * original order items, sent with points, an address id, a price string and a remark. Origin and
 * Swap are also Parcelable, writing two strings and then an Int; each createFromParcel reads them
 * back in that same order, so changing one side alone shifts the fields.
 */
package com.melnorel.dxrepository.data.network.request

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * With Gson defaults, null fields are left out of the JSON, but points is always written, as 0
 * when unset.
 */
data class SwapReq(
    @SerializedName("commodityList")
    var swapProducts: MutableList<Swap>? = null,
    @SerializedName("commodityListOld")
    var originProducts: MutableList<Origin>? = null,
    @SerializedName("integeralDiscountAmount")
    var points: Long = 0,
    @SerializedName("sysMemberAddrId")
    var addressId: String? = null,
    @SerializedName("skuPrice")
    var swapPrice: String? = null,
    @SerializedName("buyerMemo")
    var remark: String? = null,
) {

    data class Origin(
        @SerializedName("spuId")
        val id: String? = null,
        @SerializedName("orderItemId")
        val orderId: String? = null,
        @SerializedName("skuCnt")
        val quantity: Int = 1
    ) : Parcelable {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(id)
            parcel.writeString(orderId)
            parcel.writeInt(quantity)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Origin> {
            override fun createFromParcel(parcel: Parcel): Origin {
                // Either string may come back null, which the nullable constructor parameters
                // accept.
                return Origin(parcel.readString(), parcel.readString(), parcel.readInt())
            }

            override fun newArray(size: Int): Array<Origin?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Same layout as Origin except the second string, which is a skuId rather than an orderItemId.
     */
    data class Swap(
        @SerializedName("spuId")
        val id: String? = null,
        @SerializedName("skuId")
        val specId: String? = null,
        @SerializedName("skuCnt")
        val quantity: Int = 1
    ) : Parcelable {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(id)
            parcel.writeString(specId)
            parcel.writeInt(quantity)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Swap> {
            override fun createFromParcel(parcel: Parcel): Swap {
                return Swap(parcel.readString(), parcel.readString(), parcel.readInt())
            }

            override fun newArray(size: Int): Array<Swap?> {
                return arrayOfNulls(size)
            }
        }
    }
}
