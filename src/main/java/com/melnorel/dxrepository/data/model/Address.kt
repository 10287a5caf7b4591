/*
 * Address holds one address record that Gson builds from server JSON, using SerializedName to map
 * server names such as countyName or addrDetailInfo onto properties. It is also a Parcelable, so
 * it can be passed between Android components. writeToParcel stores fifteen strings followed by
 * three booleans as ints. CREATOR reads them back by position into the constructor, so both sides
 * depend on the same field order. regionName builds a display string from province, city and
 * district.
 */
package com.melnorel.dxrepository.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * SerializedName maps server field names onto these property names. Unannotated properties keep their
 * names.
 */
data class Address(

        var id: String? = null,  //id

        var userId: String? = null,  //userId 用户ID

        @SerializedName("provinceName")
        var province: String? = null,  //provinceName 省名称
        var provinceCode: String? = null,  //provinceCode 省code

        @SerializedName("cityName")
        var city: String? = null,  //cityName
        var cityCode: String? = null,  //cityCode

        @SerializedName("countyName")
        var district: String? = null,  //countyName 县/区
        @SerializedName("countyCode")
        var districtCode: String? = null,  //countyCode 县/区code

        @SerializedName("streetName")
        var street: String? = null, //streetName
        var streetCode: String? = null,  //streetCode

        @SerializedName("addrDetailInfo")
        var detail: String? = null,  //addrDetailInfo
        var contactName: String? = null,  //contactName 联系人
        @SerializedName("contactPhone")
        var contactMobile: String? = null,  //contactPhone

        @SerializedName("receiverAddrComplete")
        var shipAddress: String? = null,   //receiverAddrComplete 合并后的地址

        @SerializedName("shengshiqu")
        var fullDistrict: String? = null, //shengshiqu  省市区

        var isDefault: Boolean = false,
        var isDisable: Boolean = false,
        var isSelected: Boolean = false

) : Parcelable {

    // 省市区拼接，空的部分跳过
    val regionName: String
        get() {
            // Starting from an empty string means a missing province adds no "null" text. Parts
            // are joined with no separator: province "A", city null and district "C" give "AC",
            // and if all three are empty the result is "".
            var address = ""
            if (!province.isNullOrEmpty()) {
                address = "" + province
            }
            if (!city.isNullOrEmpty()) {
                address += city
            }
            if (!district.isNullOrEmpty()) {
                address += district
            }
            return address
        }

    /**
     * Each write's position must match the constructor parameter read at the same position in
     * createFromParcel. Adding or reordering a field on only one side shifts every later value
     * into the wrong property.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(userId)
        parcel.writeString(province)
        parcel.writeString(provinceCode)
        parcel.writeString(city)
        parcel.writeString(cityCode)
        parcel.writeString(district)
        parcel.writeString(districtCode)
        parcel.writeString(street)
        parcel.writeString(streetCode)
        parcel.writeString(detail)
        parcel.writeString(contactName)
        parcel.writeString(contactMobile)
        parcel.writeString(shipAddress)
        parcel.writeString(fullDistrict)
        // Booleans are written as 1 or 0 ints, and createFromParcel turns them back with != 0.
        parcel.writeInt(if (isDefault) 1 else 0)
        parcel.writeInt(if (isDisable) 1 else 0)
        parcel.writeInt(if (isSelected) 1 else 0)
    }

    /**
     * Returning 0 declares that the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Address> {
        override fun createFromParcel(parcel: Parcel): Address {
            // Reads are purely positional: the fifteen readString calls fill id through
            // fullDistrict, then three readInt calls fill isDefault, isDisable and isSelected.
            return Address(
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
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0
            )
        }

        /**
         * Every slot starts as null, and Parcel fills the slots when it reads a typed array of
         * Address.
         */
        override fun newArray(size: Int): Array<Address?> {
            return arrayOfNulls(size)
        }
    }

}
