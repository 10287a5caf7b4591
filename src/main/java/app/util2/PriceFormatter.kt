package app.util2

import com.blankj.utilcode.util.TimeUtils
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import kotlin.jvm.JvmStatic

object PriceFormatter {

    /**
     * 格式化价格，使用动态精度（有小数才显示两位，否则整数）
     */
    @JvmStatic
    fun formatPrice(price: Double?): String {
        return price?.toString()?.split(".")?.let {
            // Looks at the digits after the dot in the Double's text form: 12.5 gives "5", which
            // is above 0, so it prints "12.50"; 12.0 gives "0", so it prints "12".
            if (it.size > 1 && it[1].toFloat() > 0) {
                DecimalFormat("##0.00").format(price)
            } else {
                DecimalFormat("##0").format(price)
            }
        } ?: "0"
    }


    @JvmStatic
    fun formatPeopleCount(quantity: String?): String {
        // A null or non-numeric quantity counts as 0 and prints "0人".
        val count = quantity?.toLongOrNull() ?: 0
        return when {
            count >= 10000 -> {
                // 超过 1万 显示 xx万+
                val decimalFormat = DecimalFormat("##0.0")
                // DOWN truncates so the label never overstates the count: 15999 gives 1.5999,
                // which prints "1.5万+".
                decimalFormat.roundingMode = RoundingMode.DOWN
                "${decimalFormat.format((count / 10000.0))}万+"
            }
            count >= 1000 -> {
                // 超过 1000 显示 x000+
                val thousands = (count / 1000) * 1000
                "${thousands}+"
            }
            else -> {
                "${count}人"
            }
        }
    }

    fun lastPathSegment(url: String): String {
        val split = url.split("/")
        // Returns the text after the last slash, so a URL that ends in "/" yields an empty string.
        return if (split.isNotEmpty()) {
            split.last()
        } else {
            TimeUtils.getNowString()
        }
    }

    @JvmStatic
    fun formatNegativePrice(price: String?): String {
        // The minus sign goes before the yen sign, so "5" becomes "-¥5.00", while null or empty
        // gives "-0.00" with no yen sign.
        return "-" + formatYenString(price)
    }

    @JvmStatic
    fun formatDecimal(price: Double): String {
        return DecimalFormat("##0.00").format(price)
    }

    @JvmStatic
    fun formatFloat(price: Float): String {
        return DecimalFormat("##0.00").format(price)
    }


    @JvmStatic
    fun formatPriceString(price: String?): String {
        // Unlike formatPrice, this always shows two decimals, so "3" prints "3.00".
        if (price.isNullOrEmpty()) return "0.00"
        return DecimalFormat("##0.00").format(price.toDouble())
    }

    @JvmStatic
    fun formatYen(price: Double): String {
        return DecimalFormat("¥##0.00").format(price)
    }

    @JvmStatic
    fun formatYenFloat(price: Float): String {
        return formatYen(price.toDouble())
    }

    @JvmStatic
    fun formatYenString(price: String?): String {
        if (price.isNullOrEmpty()) return "0.00"
        return DecimalFormat("¥##0.00").format(price.toDouble())
    }


    /**
     * 两个浮点数相乘
     * @param v1 被乘数
     * @param v2 乘数
     */
    fun multiplyDoubles(v1: Double, v2: Double): Double {
        // Building from toString keeps the short decimal text instead of the binary expansion, so
        // 0.1 times 3.0 is exactly 0.30 before rounding half up to two places.
        val b1 = BigDecimal(v1.toString())
        val b2 = BigDecimal(v2.toString())
        b1.multiply(b2).let {
            return it.setScale(2, RoundingMode.HALF_UP).toDouble()
        }
    }

    fun multiplyIntFloat(v1: Int, v2: Float): Float {
        // An Int converts exactly, and only the Float goes through its text form.
        val b1 = BigDecimal(v1)
        val b2 = BigDecimal(v2.toString())
        b1.multiply(b2).let {
            return it.setScale(2, RoundingMode.HALF_UP).toFloat()
        }
    }

    fun multiplyLongFloat(v1: Long, v2: Float): Float {
        val b1 = BigDecimal(v1)
        val b2 = BigDecimal(v2.toString())
        b1.multiply(b2).let {
            return it.setScale(2, RoundingMode.HALF_UP).toFloat()
        }
    }

    /**
     * 计算折扣后的价格
     */
    fun applyDiscount(price: Float, discount: Float): Float {
        // The discount is on a ten-point scale: 8 becomes a rate of 0.8, so a price of 99.99
        // becomes 79.992, which rounds to 79.99.
        val discountRate = BigDecimal(discount.toString()).divide(BigDecimal(10))
        return discountRate.multiply(BigDecimal(price.toString())).setScale(2, RoundingMode.HALF_UP).toFloat()
    }
}
