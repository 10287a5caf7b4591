/*
 * Holds one box as parsed by Gson: each SerializedName annotation maps a JSON key onto a
 * differently named Kotlin property, and any key missing from the JSON leaves that property at its
 * default. Nested types group the box's prizes, prize levels, per-face skins, card images and
 * sounds. Prize is the only one that implements Parcelable, by hand, so that single prizes can be
 * passed through Android parcels. The slot getters find prizes by index with fallbacks, and
 * calculateNetPrice derives the amount to pay from price.
 */
package com.melnorel.dxrepository.data.model

import android.os.Parcel
import android.os.Parcelable
import java.text.DecimalFormat
import com.google.gson.annotations.SerializedName

/**
 * Box对象
 */
data class Box(
    val id: String? = null,// boxId

    val title: String? = null,// 主标题
    val description: String? = null,// 副标题
    @SerializedName("mainImg")
    val mainPicture: String? = null, // 主图
    @SerializedName("mainImg2")
    val prizesPicture: String? = null,// 奖品备选图
    @SerializedName("mainImg3")
    val wholePicture: String? = null,// 整盒中间图

    @SerializedName("worth")
    val value: String? = null, // 原价
    val price: Float = 0F,// 现价

    // 整盒视频地址
    @SerializedName("boxVideo")
    val video: String? = null,
    @SerializedName("videoGifUrl")
    val gif: String? = null,
    // 皮肤
    @SerializedName("boxSkin")
    val skin: Skin? = null,
    // 抽中奖品时翻起的卡牌,正面
    @SerializedName("frontImgs")
    val cardFrontSkin: CardSkin? = null,
    // 抽中奖品时翻起的卡牌,反面
    @SerializedName("backImgs")
    val cardBackSkin: CardSkin? = null,

    // 宝箱点抽功能的声音
    @SerializedName("boxMusic")
    val sound: Sound? = null,
    var prizes: MutableList<Prize>? = null,

    // 背景
    @SerializedName("sceneBack")
    val background: String? = null,
    @SerializedName("sceneTop")
    val topBg: String? = null,
    @SerializedName("sceneBottom")
    val bottomBg: String? = null,

    @SerializedName("saledNum")
    val soldQuantity: String? = null,
    @SerializedName("boxStyle")
    val type: Int = 0,

    @SerializedName("videoUrl")
    val videoUrl: String? = null,
    @SerializedName("videoName")
    val videoName: String? = null,
    @SerializedName("videoDescription")
    val videoDesc: String? = null,
    @SerializedName("relatedImg")
    val productPicture: String? = null,
    @SerializedName("relatedTitle")
    val productTitle: String? = null,
    @SerializedName("relatedType")
    val productType: String? = null,

    @SerializedName("ranks")
    val levels: MutableList<Level>? = null,
    // 整盒当前剩余总奖品数量
    @SerializedName("prizeAllCurrentStock")
    val prizeSize: Int = 0
) {

    // Declared in the class body, not in the constructor, so equals, hashCode, copy and toString
    // ignore it; a copy starts again at 1F.
    var positionOffset: Float = 1F

    // Parcelable is written by hand, so its read and write code must track every constructor
    // property.
    data class Prize(
        @SerializedName("prizeName")
        val name: String? = null,
        @SerializedName("prizeImg")
        val picture: String? = null,
        @SerializedName("prizeType")
        val type: Int = 0,

        // 奖品 id
        @SerializedName("prizeId")
        val id: String? = null,

        // 单个奖品价值
        @SerializedName("worth")
        val value: Float = 0F,

        // 单个奖品 翻开盒子时候 背后显示的特效图或者提示图
        @SerializedName("mainImg3")
        val bubble: String? = null,

        // 当前奖品概率
        @SerializedName("displayProbability")
        val probability: Float = 0F,

        // 奖品等级
        @SerializedName("rankId")
        val level: Int = 0,
        // 奖品翻牌背景
        @SerializedName("backImgs")
        val background: String? = null,
        // 奖品领取份额
        @SerializedName("useStock")
        val receiveQuantity: Long = 0,
        // 奖品剩余数量
        @SerializedName("currentStock")
        val stock: Long = 0,

        ) :
        Parcelable {

        /**
         * Uses the raw Float text with no fixed number of decimals: 12.5 gives "12.5%", while a
         * very small value such as 0.0001 can appear in exponent form ("1.0E-4%").
         */
        val probabilityText: String
            get() = "$probability%"


        /**
         * The write order must match the read order in createFromParcel exactly. A new property
         * has to go in at the same position in both places, or every later value is read into the
         * wrong field.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(name)
            parcel.writeString(picture)
            parcel.writeInt(type)
            parcel.writeString(id)
            parcel.writeFloat(value)
            parcel.writeString(bubble)
            parcel.writeFloat(probability)
            parcel.writeInt(level)
            parcel.writeString(background)
            parcel.writeLong(receiveQuantity)
            parcel.writeLong(stock)
        }

        /**
         * 0 means the parcel carries no file descriptors.
         */
        override fun describeContents(): Int {
            return 0
        }

        companion object {
            /**
             * The values run opposite to the names: LEVEL_0 is 5 and LEVEL_4 is 1.
             */
            const val LEVEL_0 = 5
            const val LEVEL_1 = 4
            const val LEVEL_2 = 3
            const val LEVEL_3 = 2
            const val LEVEL_4 = 1

            @JvmField
            val CREATOR: Parcelable.Creator<Prize> = object : Parcelable.Creator<Prize> {
                override fun createFromParcel(parcel: Parcel): Prize {
                    // The positional arguments follow the declaration order: name, picture, type,
                    // id, value, bubble, probability, level, background, receiveQuantity, stock.
                    return Prize(
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readInt(),
                        parcel.readString(),
                        parcel.readFloat(),
                        parcel.readString(),
                        parcel.readFloat(),
                        parcel.readInt(),
                        parcel.readString(),
                        parcel.readLong(),
                        parcel.readLong()
                    )
                }

                // Returns an array of nulls that Android fills when it unparcels a list of prizes.
                override fun newArray(size: Int): Array<Prize?> {
                    return arrayOfNulls(size)
                }
            }
        }

    }

    // Each property holds the image for one face of the box, keyed in JSON as surfaceA to
    // surfaceF.
    data class Skin(
        @SerializedName("surfaceB")
        val top: String? = null,
        @SerializedName("surfaceF")
        val bottom: String? = null,
        @SerializedName("surfaceE")
        val left: String? = null,
        @SerializedName("surfaceC")
        val right: String? = null,
        @SerializedName("surfaceD")
        val rear: String? = null,
        @SerializedName("surfaceA")// 正面
        val front: String? = null
    )

    /**
     * 翻牌皮肤
     */
    data class CardSkin(
        @SerializedName("ordinary")
        val level0: String? = null,// 最小奖项
        @SerializedName("senior")
        val level1: String? = null,
        @SerializedName("epic")
        val level2: String? = null,
        @SerializedName("rare")
        val level3: String? = null,
        @SerializedName("legend")
        val level4: String? = null// 最大奖项
    )

    /**
     * 宝箱声音，根据稀有度
     */
    data class Sound(
        @SerializedName("ordinary")
        val normal: String? = null,
        @SerializedName("senior")
        val level1: String? = null,
        @SerializedName("epic")
        val level2: String? = null,
        @SerializedName("rare")
        val level3: String? = null,
        @SerializedName("legend")
        val level4: String? = null
    )

    /**
     * 等级信息
     */
    data class Level(
        @SerializedName("rankId")
        val level: Int = 0,
        @SerializedName("rankName")
        val name: String? = null,
        @SerializedName("displayProbability")
        val probability: Float = 0F,
        // 当前剩余奖品数量
        @SerializedName("prizeAllCurrentStock")
        val stock: Long = 0,
        // 总奖品数量
        @SerializedName("prizeSize")
        val productQuantity: Long = 0
    ) {
        // Always shows three decimals, using the default locale's decimal separator: 0.5 gives
        // "0.500%" and 12.34567 gives "12.346%".
        val probabilityText: String
            get() = DecimalFormat("##0.000").format(probability) + "%"
    }

    // 按下标取奖品，下标超出列表长度时返回null
    fun prizeAt(index: Int): Prize? {
        // A null list counts as size 0, so every call then returns null. Only the upper bound is
        // checked, so callers must pass an index of 0 or more.
        val showPrizeSize = prizes?.size ?: 0
        return if (showPrizeSize > index) {
            prizes?.get(index)
        } else null
    }


    // Returns null when the box has no cardBackSkin.
    fun getCardBackLevel1(): String? {
        return cardBackSkin?.level1
    }


    // 取不到对应位置的奖品时，依次回退到前面的奖品
    val firstPrize: Prize?
        get() = prizeAt(0)
    // Example: with two prizes, prizeSlot3 finds nothing at 3 or 2 and returns prizes[1]. Every
    // slot is null only when the list is null or empty.
    val prizeSlot1: Prize?
        get() = prizeAt(1) ?: prizeAt(0)
    val prizeSlot2: Prize?
        get() = prizeAt(2) ?: prizeAt(1) ?: prizeAt(0)
    val prizeSlot3: Prize?
        get() = prizeAt(3) ?: prizeAt(2) ?: prizeAt(1) ?: prizeAt(0)
    // From this slot on, the chain skips index 3 and goes back to 2. With four prizes, prizeSlot5
    // returns prizes[2], the third prize, not prizes[3].
    val prizeSlot4: Prize?
        get() = prizeAt(4) ?: prizeAt(2) ?: prizeAt(1) ?: prizeAt(0)
    val prizeSlot5: Prize?
        get() = prizeAt(5) ?: prizeAt(2) ?: prizeAt(1) ?: prizeAt(0)
    val prizeSlot6: Prize?
        get() = prizeAt(6) ?: prizeAt(2) ?: prizeAt(1) ?: prizeAt(0)
    val prizeSlot7: Prize?
        get() = prizeAt(7) ?: prizeAt(2) ?: prizeAt(1) ?: prizeAt(0)
    val prizeSlot8: Prize?
        get() = prizeAt(8) ?: prizeAt(2) ?: prizeAt(1) ?: prizeAt(0)

    val prizeSlot9: Prize?
        get() = prizeAt(9) ?: prizeAt(2) ?: prizeAt(1) ?: prizeAt(0)

    val prizeSlot10: Prize?
        get() = prizeAt(10) ?: prizeAt(2) ?: prizeAt(1) ?: prizeAt(0)

    val prizeSlot11: Prize?
        get() = prizeAt(11) ?: prizeAt(2) ?: prizeAt(1) ?: prizeAt(0)

    val prizeSlot12: Prize?
        get() = prizeAt(12) ?: prizeAt(2) ?: prizeAt(1) ?: prizeAt(0)

    /**
     * 计算支付价格
     */
    fun calculateNetPrice(openTimes: Int, discountAmount: Float): Float {
        // Multiplies the unit price by the number of opens and then subtracts the discount once;
        // nothing is rounded. For example, price 9.9, 3 opens and a discount of 5 give about 24.7,
        // with Float precision.
        return price * openTimes - discountAmount
    }

    // These constants are values to compare with type, which is read from boxStyle; 99 is the
    // video style.
    companion object {
        const val TYPE_STYLE_1 = 1
        const val TYPE_STYLE_2 = 2
        const val TYPE_STYLE_3 = 3
        const val TYPE_STYLE_4 = 4
        const val TYPE_STYLE_5 = 5
        const val TYPE_STYLE_VIDEO = 99
    }
}
