/*
 * Holds one advertisement slot as Gson reads it from JSON, with SerializedName mapping server keys
 * such as advertisementImgUrl and jumpValueObj onto shorter property names. The nested Jump object
 * carries target data that goes with the ad's jumpType code. Every constructor parameter has a
 * default, so Kotlin also generates a no-argument constructor, and keys missing from the JSON
 * leave null, or 0 for Int fields.
 */
package com.melnorel.dxrepository.data.model

import com.google.gson.annotations.SerializedName

/**
 * 广告位
 * @property pageName 跳转到app的页面名
 * @property picture 广告图片
 * @property url 广告跳转链接
 * @property webUrl 线上H5
 * @property jump 根据广告跳转类型 跳转参数
 * @property jumpType 广告跳转类型
 * @property code 广告位类型
 * */
data class Ad(
    val id: String? = null,
    @SerializedName("sysAdvertisementId") val adId: String? = null,
    val title: String? = null,
    val pageName: String? = null,
    @SerializedName("advertisementImgUrl") val picture: String? = null,
    val jumpType: Int = 0,
    @SerializedName("jumpValueObj") val jump: Jump? = null,
    @SerializedName("androidUrl") val url: String? = null,
    @SerializedName("htmlUrl") val webUrl: String? = null,
    @SerializedName("advertisementCode") val code: String? = null
) {
    // 广告跳转类型： 跳转到app内部的界面
    companion object {
        /**
         * Compile-time Int codes for jumpType. Each value is distinct, but they are not
         * contiguous: 17, 20, 23 to 29, 32 and 38 to 44 have no name. The default jumpType of 0
         * matches none of them.
         */
        const val JUMP_TYPE_PRODUCT = 1             // 跳转商品
        const val JUMP_TYPE_BOX = 2                 // 跳转 盲盒
        const val JUMP_TYPE_SEARCH = 3              // 跳转 搜索
        const val JUMP_TYPE_CATEGORY = 4            // 跳转 盲盒分类
        const val JUMP_TYPE_GET_COUPONS = 5         // 跳转领取优惠券
        const val JUMP_TYPE_MAIN_BOX = 6            // 跳转盲盒 (main activity)
        const val JUMP_TYPE_MAIN_MALL = 7           // 跳转商城 (main activity)
        const val JUMP_TYPE_MAIN_USER = 8           // 跳转个人中心 (main activity)
        /**
         * This is a separate code from JUMP_TYPE_GET_COUPONS (5), so a comparison against one
         * value does not match the other.
         */
        const val JUMP_TYPE_GET_COUPONS2 = 9        // 跳转领取优惠券2
        const val JUMP_TYPE_GAME_HOME = 10          // 跳转游戏大厅
        const val JUMP_TYPE_CUSTOMER_SERVICE = 11   // 进入客户服务页面
        const val JUMP_TYPE_SQUARE = 12             // 广场
        const val JUMP_TYPE_MALL_PRODUCT = 13       // 跳转商城商品
        const val JUMP_TYPE_ARTICLE_CATEGORY = 14   // 文章分类
        const val JUMP_TYPE_VERIFY_CUSTOMER_SERVER = 15 // 进入客户服务页面(需要先登录校验)
        const val JUMP_TYPE_VERIFY_BLACK_ACCOUNT =
            16    // 黑户校验
        const val JUMP_TYPE_ARTICLE_DETAIL = 18     // 文章详情界面
        const val JUMP_TYPE_FAST_SELL = 19          // 跳转快速卖货
        const val JUMP_TYPE_BROWSER = 21            // 跳转外部浏览器
        const val JUMP_TYPE_WITHIN_H5 = 22          // 打开内部h5
        const val JUMP_TYPE_ACTIVITIES = 33        // 跳转全部活动
        const val JUMP_TYPE_INVITE = 34             // 跳转邀请有奖
        const val JUMP_TYPE_NFT_COLLECT = 35        // 跳转NFT馆
        const val JUMP_TYPE_NFT_COLLECT_DETAIL = 36  // 跳转nft馆详情
        const val JUMP_TYPE_NFT_HELP = 37 // NFT_介绍
        const val JUMP_TYPE_NFT_MALL = 46 // NFT_促销商城
        const val JUMP_TYPE_NFT_PROMOTION = 45 // NFT_联名专区
        /**
         * These are listed after 45 and 46 out of numeric order, which changes nothing because
         * each constant has an explicit value.
         */
        const val JUMP_TYPE_POINTS_MALL = 30 // 积分商城
        const val JUMP_TYPE_POINTS_PRODUCT = 31 // 积分专享商品跳转
    }

    /**
     * Parsed from the jumpValueObj key. boxId, productId and query read luckyBagId, shopId and
     * value, while the other fields use their own names as JSON keys. category, gameClass and
     * artClassId are typed as objects, so those keys must hold nested JSON objects rather than
     * plain ids.
     */
    data class Jump(
        @SerializedName("luckyBagId") val boxId: String? = null, // 盲盒 id
        @SerializedName("classifyId") val category: Category? = null, // 盲盒分类
        @SerializedName("shopId") val productId: String? = null, // 商城商品id
        @SerializedName("value") val query: String? = null, // 搜索关键字

        val gameClass: GameClass? = null,
        val artClassId: ArtClass? = null,
        val articleId: Int = 0,
        val articleUrl: String? = null, // 文章详情
        val externalUrl: String? = null,
        val withinUrl: String? = null
    ) {
        /**
         * The Int flags here are nullable, so absent keys stay null instead of falling back to 0.
         */
        data class GameClass(
            val isNotInsurance: Int? = null,
            val transparentImg: String? = null,
            val advertisementImg: String? = null,
            val deliveryFields: String? = null,
            val insurances: String? = null,
            val whiteImg: String? = null,
            val isAdvice: Int? = null,
            val isOnline: Int? = null,
            val title: String? = null,
            val openInsurance: Int? = null,
            val categoryNames: List<String>? = null,
            val categoryIds: List<String>? = null,
            val agentToken: String? = null,
            val rareFields: String? = null,
            val baseFields: String? = null,
            val id: String? = null
        )

        /**
         * Unlike GameClass, the Int fields here default to 0 when their keys are absent, so a
         * missing value and an explicit 0 look the same.
         */
        data class ArtClass(
            val id: String? = null,
            val name: String? = null,
            val isRoot: Int = 0,
            val isRecommend: Int = 0,
            val parentId: Int = 0,
            val img: String? = null,
            val index: String? = null,
            val online: Int = 0,
            val level: Int = 0,
            val children: String? = null,
        )
    }
}
