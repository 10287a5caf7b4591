/*
 * Models a release calendar read through Gson: pending items sit in waitList, and scheduled ones
 * in sendList, nested through childList. Each CalendarNft formats its own price and stock, and
 * shows placeholders when a value is flagged unknown.
 */
package com.melnorel.dxrepository.data.model

import app.util2.PriceFormatter
import com.google.gson.annotations.SerializedName

data class ReleaseCalendar(
        val waitList: List<CalendarNft>? = null,
        val sendList: List<SendCalendar>? = null
) {
    /**
     * 是否有待发数据
     */
    fun hasWaitList(): Boolean {
        // A null list and an empty list both count as having no pending data.
        if (waitList == null || waitList.isEmpty()) {
            return false
        }
        return true
    }

    /**
     * Nodes can nest through childList, and the JSON key "nft" fills nftList.
     */
    data class SendCalendar(
            val day: String? = null,
            val hour: String? = null,
            @field:SerializedName("nft")
            val nftList: List<CalendarNft>? = null,
            val childList: List<SendCalendar>? = null
    )

    data class CalendarNft(
            val createTime: String? = null,
            val updateTime: String? = null,
            val id: String? = null,
            val nftId: String? = null,
            val nftImg: String? = null,

            val nftPrice: Float = 0.0f,
            val nftName: String? = null,
            val nftStock: Int = 0,
            val sellDate: String? = null,
            val type: Int = 0,

            val priceIsDefault: Boolean = false,
            val stockIsDefault: Boolean = false,
            val dateIsDefault: Boolean = false,

            val priceIsUnknown: Boolean = false,
            val stockIsUnknown: Boolean = false,
            val dateIsUnknown: Boolean = false
    ) {

        fun formatPrice(): String {
            // When priceIsUnknown is set, nftPrice is ignored even if it is nonzero.
            return if (priceIsUnknown) {
                "????"
            } else {
                PriceFormatter.formatFloat(nftPrice)
            }
        }

        fun formatStock(): String {
            // Adds the 份 unit, so nftStock 12 gives "12份", and an unknown stock keeps the unit but
            // hides the number.
            return if (stockIsUnknown) {
                "????份"
            } else {
                "${nftStock}份"
            }
        }

    }
}
