/*
 * Holds a product specification and its list of attribute values; Gson maps the JSON key names
 * onto renamed properties. Both classes write themselves to a Parcel by hand, so each
 * writeToParcel and its matching createFromParcel must read and write fields in the same order.
 * The attribute list is written as a presence flag, then a count, then each attribute inline.
 */
package com.melnorel.dxrepository.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * 商品规格
 */
data class Specification(
    val id: Long = 0,
    @SerializedName("spuId")
    val productId: Long = 0,
    @SerializedName("specKeyId")
    val specId: Long = 0,
    @SerializedName("specKeyName")
    val specName: String? = null,
    @SerializedName("values")
    val attributes: List<Attribute>? = null,
) : Parcelable {
    /**
     * One value of a specification; isEmptyStock is a var, so it can be changed after the object
     * is built.
     */
    data class Attribute(
        val id: Long = 0,
        val specId: Long = 0,
        @SerializedName("value")
        val name: String? = null,
        val specName: String? = null,
        var isEmptyStock: Boolean = false
    ) : Parcelable {
        /**
         * Joins specId and id, so specId 3 and id 7 give "3-7".
         */
        val key: String
            get() = ("$specId-$id")

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Shows the name, or an empty string when the name is null.
         */
        override fun toString(): String {
            return name ?: ""
        }

        /**
         * The order here must match the constructor arguments in createFromParcel; the boolean is
         * stored as the int 1 or 0.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.apply {
                writeLong(id)
                writeLong(specId)
                writeString(name)
                writeString(specName)
                writeInt(if (isEmptyStock) 1 else 0)
            }

        }

        companion object CREATOR : Parcelable.Creator<Attribute> {
            override fun createFromParcel(parcel: Parcel): Attribute {
                return parcel.run {
                    Attribute(
                        readLong(),
                        readLong(),
                        readString(),
                        readString(),
                        readInt() != 0
                    )
                }
            }

            override fun newArray(size: Int): Array<Attribute?> {
                return arrayOfNulls(size)
            }

        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * A null list is written as 0; two attributes are written as 1, 2, then two attribute records.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            writeLong(id)
            writeLong(productId)
            writeLong(specId)
            writeString(specName)
            if (attributes == null) writeInt(0)
            else {
                writeInt(1)
                writeInt(attributes.size)
                attributes.forEach { it.writeToParcel(this, flags) }
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<Specification> {
        override fun createFromParcel(parcel: Parcel): Specification {
            return parcel.run {
                // Arguments are evaluated left to right, so the first readInt reads the presence
                // flag and the second reads the count.
                Specification(
                    readLong(),
                    readLong(),
                    readLong(),
                    readString(),
                    if (readInt() == 0) null else readInt().let { count ->
                        ArrayList<Attribute>(count).apply {
                            // Each call reads the next attribute record from the same parcel.
                            for (i in 0 until count) add(Attribute.createFromParcel(parcel))
                        }
                    }
                )
            }
        }

        override fun newArray(size: Int): Array<Specification?> {
            return arrayOfNulls(size)
        }

    }
}
