/*
 * Holds one unboxing order as parsed by Gson, with @SerializedName mapping server keys such as
 * jindouDiscount or orderItemList onto the Kotlin property names, and a nested Product type for
 * each order item. The derived members all read fullProductList, which lazily joins productList
 * and then compensatoryList, with a null list counting as empty, and caches the result after its
 * first use. The count checks and the first-to-fifth picture getters test the size before they
 * index, so with three items fourthProductPicture and fifthProductPicture return null instead of
 * throwing. sumProductPrices parses each item's price string with toFloat, where a null price adds
 * 0; for example, prices "12.5", null and "3" give 15.5, and any non-null price must be numeric
 * text. noReceiveProduct is true only when no item in the joined list has the waiting-to-receive
 * status, and it is also cached after its first use.
 */
package com.melnorel.dxrepository.data.model

import com.google.gson.annotations.SerializedName

/**
 * 开箱记录
 */
data class UnboxingRecord(

    val boxId: String? = null,
    val boxImg: String? = null,
    val boxInfo: String? = null,
    val boxName: String? = null,
    val boxPrice: String? = null,
    /**
     * 实际支付金额
     */
    @SerializedName("actualPaymentAmount")
    val payAmount: Float = 0f,
    /**
     * 盲盒一单实付
     */
    @SerializedName("boxOneActualPaymentAmount")
    val singleBoxAmount: String? = null,
    /**
     * 下单时间
     */
    val createTime: String? = null,
    /**
     * 优惠券抵扣
     */
    @SerializedName("discountAmount")
    val couponDiscountAmount: String? = null,
    /**
     * 总折扣
     */
    @SerializedName("discountTotal")
    val totalDiscountAmount: String? = null,
    /**
     * 积分抵扣
     */
    @SerializedName("integeralDiscountAmount")
    val pointsDiscountAmount: String? = null,
    /**
     * 使用积分
     */
    @SerializedName("integeralDiscount")
    val points: Float = 0f,
    /**
     * 箱点抵扣金额：用箱点抵扣的金额，如果未使用，那么为null，如果使用了，则必然大于0
     */
    @SerializedName("jindouDiscountAmount")
    val boxPointsDiscountAmount: String? = null,
    /**
     * 箱点抵扣的数目，<= 0 说明未使用箱点,否则代表使用了箱点
     */
    @SerializedName("jindouDiscount")
    val boxPoints: Float = 0f,
    /**
     * 多次开箱单次折扣优惠
     */
    @SerializedName("openDiscountTotal")
    val multiUnboxingDiscountAmount: String? = null,
    val orderId: String? = null,
    /**
     * 订单状态，0-待支付 1-待开箱 2-开箱中 3-待发货 4-待收货 5-待评价 6-待处理 7-已完成
     */
    @SerializedName("orderStatusNum")
    val orderStatus: Int = 0,
    /**
     * 付款失败，待开箱，开箱中, 待发货, 待收货, 已评价,售后中，已完成，已关闭
     */
    @SerializedName("orderStatus")
    val orderStatusText: String? = null,
    /**
     * 主订单
     */
    @SerializedName("orderMainId")
    val orderSn: String? = null,
    /**
     * 支付订单号
     */
    @SerializedName("payOrderNo")
    val paySn: String? = null,
    /**
     * 支付方式
     */
    @SerializedName("payType")
    val payMethod: String? = null,
    /**
     * 退款金额
     */
    val refundAmount: String? = null,
    /**
     * 盲盒数量
     */
    @SerializedName("skuCnt")
    val quantity: Int = 0,
    /**
     * 倒计时文案
     */
    @SerializedName("timeOut")
    val timeOutPrompt: String? = null,
    val totalAmount: String? = null,
    val userId: String? = null,
    val userNick: String? = null,
    /**
     * 未开箱鉴定的商品
     */
    @SerializedName("orderItemList")
    val productList: List<Product>? = null,
    /**
     * 补偿商品
     */
    @SerializedName("orderItemListCompensate")
    val compensatoryList: List<Product>? = null
){
    /**
     * 全部商品，包含补偿商品
     */
    val fullProductList by lazy { (productList ?: emptyList()) + (compensatoryList ?: emptyList()) }

    /**
     * 没有待收货的商品
     */
    val noReceiveProduct by lazy { fullProductList.none { it.isWaitReceive } }

    /**
     * 所有商品的总价
     */
    fun sumProductPrices() = fullProductList.map { it.price?.toFloat() ?: 0f }.sum()

    /**
     * 是否有商品
     */
    val hasProducts
        get() = fullProductList.isNotEmpty()

    /**
     * 至少两个
     */
    val hasAtLeastTwoProducts
        get() = fullProductList.size >= 2

    /**
     * 至少三个
     */
    val hasAtLeastThreeProducts
        get() = fullProductList.size >= 3

    /**
     * 至少四个
     */
    val hasAtLeastFourProducts
        get() = fullProductList.size >= 4

    /**
     * 至少五个
     */
    val hasAtLeastFiveProducts
        get() = fullProductList.size >= 5

    /**
     * 商品的数量
     */
    val productCount
        get() = fullProductList.size

    /**
     * 第一个商品
     */
    val firstProduct
        get() = if (fullProductList.isNotEmpty()) fullProductList[0] else null

    /**
     * 第一个商品图片
     */
    val firstProductPicture
        get() = if (hasProducts) fullProductList[0].picture else null

    /**
     * 第二个商品图片
     */
    val secondProductPicture
        get() = if (hasAtLeastTwoProducts) fullProductList[1].picture else null

    /**
     * 第三个商品图片
     */
    val thirdProductPicture
        get() = if (hasAtLeastThreeProducts) fullProductList[2].picture else null

    /**
     * 第四个商品图片
     */
    val fourthProductPicture
        get() = if (hasAtLeastFourProducts) fullProductList[3].picture else null

    /**
     * 第五个商品图片
     */
    val fifthProductPicture
        get() = if (hasAtLeastFiveProducts) fullProductList[4].picture else null

    /**
     * 商品模型
     */
    data class Product(
        @SerializedName("commodityId")
        val id: String? = null,
        @SerializedName("commodityInfo")
        val info: String? = null,
        val contactName: String? = null,
        @SerializedName("contactPhone")
        val contactMobile: String? = null,
        val costPrice: String? = null,

        @SerializedName("orderItemId")
        val suborderId: String? = null,
        @SerializedName("orderItemType")
        val suborderType: Int = 0,

        /**
         * 奖品状态，0-待收货 1-已收货 2-已发货 3-已签收 4-已关闭 5-待开箱 6-已拆解 7-已兑换 8-售后 9-已退款 10-已转赠,11-回收中
         */
        @SerializedName("prizeStatus")
        val status: Int = 0,
        /**
         * 付款失败，待开箱，开箱中, 待发货, 待收货, 已评价, 已完成，已关闭
         */
        @SerializedName("orderStatus")
        val statusText: String? = null,
        val price: String? = null,
        @SerializedName("skuCnt")
        val quantity: Int = 0,
        @SerializedName("skuImg")
        val picture: String? = null,
        @SerializedName("skuName")
        val title: String? = null,
        @SerializedName("skuSpec")
        val spec: String? = null,
        /**
         * 实付金额
         */
        @SerializedName("actualPaymentAmount")
        val payAmount: Float = 0f,
        /**
         * 积分抵扣金额
         */
        @SerializedName("integeralDiscountAmount")
        val pointsAmount: Float = 0f,
        /**
         * 使用积分数
         */
        @SerializedName("integeralDiscount")
        val points: Float = 0f,
        /**
         * 箱点抵扣金额：用箱点抵扣的金额
         */
        @SerializedName("jindouDiscountAmount")
        val boxPointsAmount: Float = 0f,
        /**
         * 箱点抵扣的数目，<= 0 说明未使用箱点,否则代表使用了箱点
         */
        @SerializedName("jindouDiscount")
        val boxPoints: Float = 0f,
        val source: String? = null,
        @SerializedName("integralName")
        var pointsName: String? = null,
        @SerializedName("integralImg")
        var pointsIcon: String? = null,
        @SerializedName("orderMainId")
        val orderId: String? = null,
        var boxPointsName: String? = null,
        var boxPointsIcon: String? = null
    ) {
        /**
         * 待收货
         */
        val isWaitReceive
            get() = status == STATUS_WAIT_RECEIVE

        /**
         * 已拆解
         */
        val isBreakdown
            get() = status == STATUS_BREAKDOWN

        /**
         * 已兑换
         */
        val isSwap
            get() = status == STATUS_SWAP

        /**
         * 回收中
         */
        val isFastResell
            get() = status == STATUS_FAST_RESELL

        // Codes for Product.status, numbered 0 to 11 in the order of the prizeStatus comment
        // above. Only four of them feed the Product flags: isWaitReceive, isBreakdown, isSwap and
        // isFastResell each compare status with one constant. Because status defaults to 0, which
        // equals STATUS_WAIT_RECEIVE, an item parsed without a prizeStatus key counts as waiting
        // to receive. That single item is enough to make the owning record's noReceiveProduct
        // false.
        companion object {

            /**
             * 待收货
             */
            const val STATUS_WAIT_RECEIVE = 0

            /**
             * 已收货
             */
            const val STATUS_RECEIVED = 1

            /**
             * 已发货
             */
            const val STATUS_SHIPPED = 2

            /**
             * 已签收
             */
            const val STATUS_RECEIPTED = 3

            /**
             * 已关闭
             */
            const val STATUS_TIME_OUT = 4

            /**
             * 待开箱
             */
            const val STATUS_WAIT_UNBOXING = 5

            /**
             * 已拆解
             */
            const val STATUS_BREAKDOWN = 6

            /**
             * 已兑换
             */
            const val STATUS_SWAP = 7

            /**
             * 售后
             */
            const val STATUS_AFTER_SALES = 8

            /**
             * 已退款
             */
            const val STATUS_REFUND = 9

            /**
             * 已转赠
             */
            const val STATUS_GIVE = 10

            /**
             * 回收中
             */
            const val STATUS_FAST_RESELL = 11
        }
    }
}
