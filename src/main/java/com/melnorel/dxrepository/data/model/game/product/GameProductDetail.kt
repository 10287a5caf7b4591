package com.melnorel.dxrepository.data.model.game.product

import com.google.gson.annotations.SerializedName

/**
 * 游戏商品-详情
 * @property label 商品标签
 * @property bannerImg 游戏详情图
 * @property id 游戏ID
 * @property title 商品标题
 * @property gameName 游戏名称
 * @property subTitle 商品副标题（看点）
 * @property picture 商品主图
 * @property price 商品价格
 * @property returnPoints 赠送积分
 * @property salePoint 卖点
 * @property stock 商品库存
 * @property serialNumber 商品货号
 * @property base 商品基础信息
 * @property rare 稀有性信息
 * @property screenshot 实物截图
 */
data class GameProductDetail(
    @SerializedName("benefitsTags") val label: List<String>? = null,
    @SerializedName("detailImgs") val bannerImg: List<Picture>? = null,
    @SerializedName("gameId") val id: String? = null,
    val title: String? = null,
    val gameName: String? = null,
    @SerializedName("keyTitle") val subTitle: String? = null,
    @SerializedName("mainImg") val picture: String? = null,
    val price: Float = 0F,
    @SerializedName("returnIntegral") val returnPoints: Long = 0,
    val salePoint: String? = null,
    val stock: Long = 0,
    @SerializedName("goodsNumber") val serialNumber: String? = null,
    @SerializedName("gameSpuFields") val base: List<Info>? = null,
    @SerializedName("rareSpuFields") val rare: List<Info>? = null,
    @SerializedName("screenImgs") val screenshot: List<Picture>? = null,
) {
    /**
     * icon：图标
     */
    data class PictureGroup(
        @SerializedName("img") val icon: String? = null,
        val name: String? = null,
        @SerializedName("values") val imgList: List<Picture>? = null
    )

    /**
     * The serialized key is gameSpuId while the property is spuId, so renaming one does not rename
     * the other.
     */
    data class Picture(
        val id: Long = 0L,
        @SerializedName("gameSpuId") val spuId: String? = null,
        @SerializedName("img") val url: String? = null,
        val name: String? = null
    )

    /**
     * Every field has a default, so a missing fieldType or optionDisplayType leaves 0, and every
     * is* check below then reads false.
     */
    data class Info(
        @SerializedName("fieldId")
        val id: String? = null,

        @SerializedName("fieldName") //字段名称
        val name: String? = null,

        @SerializedName("countNum") // 图片数量
        val imgQuantity: Long = 0L,

        @SerializedName("fieldType") //字段类型
        val type: Int = 0,

        @SerializedName("fieldValue") //字段值
        val info: String? = null,

        @SerializedName("groups")
        val pictureGroup: List<PictureGroup>? = null,

        @SerializedName("optionImgScaling") // 图片比例，取值见 IMG_TYPE_* 常量
        val imgType: Int = 0,

        @SerializedName("optionDisplayType") //显示方式
        val pictureShowWay: Int = 0
    ) {
        val isPictureShowWayTwo: Boolean
            get() = pictureShowWay == 2

        val isTypeTwo: Boolean
            get() = type == 2

        val isTypeFour: Boolean
            get() = type == 4

        val isTypeOne: Boolean
            get() = type == 1

        /**
         * True only for type 1 or 2. Type 4 and the default 0 give false.
         */
        val isTypeOneOrTwo: Boolean
            get() = isTypeOne || isTypeTwo

        companion object {
            /**
             * Values do not follow the order of the names: IMG_TYPE_2_1 is 1, IMG_TYPE_1_2 is 2
             * and IMG_TYPE_1_1 is 3. The default imgType of 0 matches none of them.
             */
            const val IMG_TYPE_1_2 = 2
            const val IMG_TYPE_1_1 = 3
            const val IMG_TYPE_2_1 = 1
        }
    }
}
