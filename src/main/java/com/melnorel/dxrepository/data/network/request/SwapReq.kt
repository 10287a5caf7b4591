package com.melnorel.dxrepository.data.network.request

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Only the nested item classes are Parcelable; this request itself is not.
 */
data class SwapReq(
    @JsonKey("commodityList")
    var swapProducts: MutableList<Swap>? = null,
    @JsonKey("commodityListOld")
    var originProducts: MutableList<Origin>? = null,
    @JsonKey("integeralDiscountAmount")
    var points: Long = 0,
    @JsonKey("sysMemberAddrId")
    var addressId: String? = null,
    @JsonKey("skuPrice")
    var swapPrice: String? = null,
    @JsonKey("buyerMemo")
    var remark: String? = null,
) {

    data class Origin(
        @JsonKey("spuId")
        val id: String? = null,
        @JsonKey("orderItemId")
        val orderId: String? = null,
        @JsonKey("skuCnt")
        val quantity: Int = 1
    ) : Parcelable {

        /**
         * Write order must match createFromParcel: id, orderId, then quantity. Swapping the two
         * string writes would silently swap the fields.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(id)
            parcel.writeString(orderId)
            parcel.writeInt(quantity)
        }

        /**
         * Returns 0 because no file descriptors are written.
         */
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Named CREATOR so that Android's Parcelable lookup finds it.
         */
        companion object CREATOR : Parcelable.Creator<Origin> {
            override fun createFromParcel(parcel: Parcel): Origin {
                return Origin(parcel.readString(), parcel.readString(), parcel.readInt())
            }

            override fun newArray(size: Int): Array<Origin?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class Swap(
        @JsonKey("spuId")
        val id: String? = null,
        @JsonKey("skuId")
        val specId: String? = null,
        @JsonKey("skuCnt")
        val quantity: Int = 1
    ) : Parcelable {

        /**
         * Must match the read order in createFromParcel: id, specId, quantity.
         */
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
