/*
 * Holds one product record whose JSON keys are mapped by Gson's SerializedName annotations, with
 * prize entries, price text and point-cash limits. The two Boolean properties turn the integer
 * flag fields into checks. The prize lookups all go through getPrizeAt, so a missing index is
 * returned as null and the next index in the chain is tried. buildStyledValue turns the value text
 * into a SpannableString for display with smaller characters.
 */
package com.melnorel.dxrepository.data.model

import android.text.SpannableString
import android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
import android.text.style.RelativeSizeSpan
import com.google.gson.annotations.SerializedName

data class ThemeProduct(
        val id: String? = null,
        @SerializedName("contentId")
        val productId: String? = null,
        @SerializedName("contentType")
        val type: Int = 0,
        @SerializedName("price")
        val price: String? = null,
        @SerializedName("saledNum")
        val sales: String? = null,
        val title: String? = null,
        @SerializedName("mainImg")
        val picture: String? = null,
        var prizes: List<Box.Prize>? = null,
        @SerializedName("worth")
        val value: String?,
        @SerializedName("integralCashMaxAmount")
        val maxPointsAmount: Float = 0f,
        @SerializedName("integralCashMinAmount")
        val minPointsAmount: Float = 0f,
        @SerializedName("isIntegralCash")
        val supportPointsFlag: Int = 0,
        @SerializedName("isJindouCash")
        val supportBoxPointsFlag: Int = 0,
        @SerializedName("jindouCashMaxAmount")
        val maxBoxPointsAmount: Float = 0f,
        @SerializedName("jindouCashMinAmount")
        val minBoxPointsAmount: Float = 0f,
        @SerializedName("integralCashMax")
        val maxPoints: Double = 0.0,
        @SerializedName("integralCashMin")
        val minPoints: Double = 0.0,
        @SerializedName("jindouCashMax")
        val maxBoxPoints: Double = 0.0,
        @SerializedName("jindouCashMin")
        val minBoxPoints: Double = 0.0,
) {
    companion object {
        const val TYPE_MALL = 1
        const val TYPE_BOX = 2
    }

    val isSupportBoxPoints: Boolean
        get() {
            // Only a flag of exactly 1 gives true; 0 or any other number gives false.
            return this.supportBoxPointsFlag == 1
        }

    val isSupportPoints: Boolean
        get() {
            // Same rule as isSupportBoxPoints: only 1 counts as supported.
            return this.supportPointsFlag == 1
        }

    // Returns null when the index is outside the prize list.
    fun getPrizeAt(index: Int): Box.Prize? {
        // Elvis binds tighter than the comparison, so this reads as (prizes?.size ?: 0) > index,
        // and a null list acts like an empty one. For example, with 2 prizes, index 9 gives null
        // and index 1 gives the second prize.
        return if (prizes?.size ?: 0 > index) prizes?.get(index) else null
    }

    fun getFirstPrize(): Box.Prize? {
        return getPrizeAt(0)
    }

    fun getPrizeSlot9OrFallback(): Box.Prize? {
        // Tries index 9, then 2, 1 and 0. With 3 prizes this returns index 2. A null or empty list
        // returns null. Slots 3 to 11 use the same chain after their own index.
        return getPrizeAt(9) ?: getPrizeAt(2) ?: getPrizeAt(1) ?: getPrizeAt(0)
    }

    fun getPrizeSlot10OrFallback(): Box.Prize? {
        return getPrizeAt(10) ?: getPrizeAt(2) ?: getPrizeAt(1) ?: getPrizeAt(0)
    }

    fun getPrizeSlot11OrFallback(): Box.Prize? {
        return getPrizeAt(11) ?: getPrizeAt(2) ?: getPrizeAt(1) ?: getPrizeAt(0)
    }

    fun getPrizeSlot1OrFirst(): Box.Prize? {
        // Unlike the other slot lookups, this falls back straight to index 0.
        return getPrizeAt(1) ?: getPrizeAt(0)
    }

    fun getPrizeSlot2OrFallback(): Box.Prize? {
        return getPrizeAt(2) ?: getPrizeAt(1) ?: getPrizeAt(0)
    }

    fun getPrizeSlot3OrFallback(): Box.Prize? {
        return getPrizeAt(3) ?: getPrizeAt(2) ?: getPrizeAt(1) ?: getPrizeAt(0)
    }

    fun getPrizeSlot4OrFallback(): Box.Prize? {
        return getPrizeAt(4) ?: getPrizeAt(2) ?: getPrizeAt(1) ?: getPrizeAt(0)
    }

    fun getPrizeSlot5OrFallback(): Box.Prize? {
        return getPrizeAt(5) ?: getPrizeAt(2) ?: getPrizeAt(1) ?: getPrizeAt(0)
    }

    fun getPrizeSlot6OrFallback(): Box.Prize? {
        return getPrizeAt(6) ?: getPrizeAt(2) ?: getPrizeAt(1) ?: getPrizeAt(0)
    }

    fun getPrizeSlot7OrFallback(): Box.Prize? {
        return getPrizeAt(7) ?: getPrizeAt(2) ?: getPrizeAt(1) ?: getPrizeAt(0)
    }

    fun getPrizeSlot8OrFallback(): Box.Prize? {
        return getPrizeAt(8) ?: getPrizeAt(2) ?: getPrizeAt(1) ?: getPrizeAt(0)
    }

    // Shrinks the currency character and the last character of the value text.
    fun buildStyledValue(): SpannableString? {
        // Returning here for null or empty text keeps endIndex - 1 at zero or above below.
        if (this.value.isNullOrEmpty()) {
            return null
        }
        val styledValue = SpannableString(this.value)
        // indexOf finds only the first "元", so any later one keeps full size.
        val yuanCharacterIndex: Int = this.value!!.indexOf("元")
        val endIndex: Int = styledValue.length
        if (yuanCharacterIndex >= 0) {
            // The span covers just that one character, drawn at 0.728 of the surrounding size.
            styledValue.setSpan(RelativeSizeSpan(0.728f), yuanCharacterIndex, yuanCharacterIndex + 1, SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        // For example, "12元起" has "元" at index 2 and length 4, so "起" at index 3 is also shrunk.
        styledValue.setSpan(RelativeSizeSpan(0.728f), endIndex - 1, endIndex, SPAN_EXCLUSIVE_EXCLUSIVE)
        return styledValue
    }
}
