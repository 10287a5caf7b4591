package com.melnorel.dxrepository.data.model

import com.google.gson.annotations.SerializedName

/**
 * Data class filled from JSON; each SerializedName gives the server field name when it differs from the
 * property name. Amounts and times are kept as strings exactly as received. A missing status or
 * type reads as 0, so an order without status counts as awaiting payment and one without type as a
 * direct purchase. A missing fullMinusAmount reads as "0" rather than null. A missing isWechatPay
 * or zhifubaoPay reads as 1, meaning the payment method is allowed.
 */
data class Order(
    var id: String? = null,
    @SerializedName("orderId") var serialNumber: String? = null, //订单号
    @SerializedName("createBy") var orderer: String? = null, //订单拥有者id
    @SerializedName("totalAmount") var amount: String? = null, //订单总价
    var paymentAmount: String? = null, //支付的宝石,元宝等价格
    @SerializedName("actualPaymentAmount") var realPaymentAmount: String? = null, //实际支付金额 申请售后商品现价，不含勾刃
    var commodityTotalAmount: String? = null, //总商品金额
    var balanceAmount: String? = null, //钻石余额,兑换太阳币
    @SerializedName("discountAmount") var couponAmount: String? = null, // 优惠金额
    @SerializedName("discountTotal") var discountTotalAmount: String? = null, // 满减 + 使用优惠券  优惠金额(新订单详情展示)
    var fullMinusAmount: String? = "0", // 满减优惠金额(新订单详情展示)
    @SerializedName("integeralDiscountAmount") val pointsDiscountAmount: String? = null, // 积分抵扣
    @SerializedName("jindouDiscountAmount") val boxPointsDiscountAmount: String? = null, // 宝石抵扣
    @SerializedName("deliveryFee") var shipAmount: String? = null, //运费
    var serviceCharge: String? = null, //服务费
    @SerializedName("autoCancelTime") var paymentDueTime: String? = null, //未付款订单自动关闭时间
    var cancelTime: String? = null, //订单取消时间 0000-00-00 00:00:00
    var createTime: String? = null, //订单创建时间
    @SerializedName("shipedTime") var shipTime: String? = null, //发货时间
    @SerializedName("checkTime") var afterSaleCheckTime: String? = null, //售后审核时间
    @SerializedName("receivedTime") val receiptTime: String? = null, //订单收到时间
    @SerializedName("payTime") var paymentTime: String? = null, //付款时间
    /**
     * 订单状态
     * 0-待支付
     * 1-待发货
     * 2-待收货
     * 3-已收货（待评论）
     * 4-已评论
     * 5-交易成功
     * 6-用户取消
     * 7-系统取消
     */
    var status: Int = 0,
    /**
     * 退款状态
     * 0-未退款
     * 1-申请退款
     * 2-退款完成
     */
    @SerializedName("refundStatus") var afterSaleStatus: Int = 0,
    /**
     * 订单类型
     * 0-直购
     * 1-拆包
     * 2-置换
     * 4-兑换
     * 5-盲盒鸡蛋
     */
    @SerializedName("orderType") var type: Int = 0,
    /**
     * 付款方式
     * 1- 支付宝付款
     * 2- 微信付款
     */
    @SerializedName("payType") var paymentMethod: Int = 0,
    @SerializedName("payAccount") var paymentAccount: String? = null, //支付账户
    @SerializedName("payOrderNo") var paymentSerialNumber: String? = null,//第三方流水
    @SerializedName("statusDesc") var statusName: String? = null, // 订单状态描述
    @SerializedName("buyerNick") var buyerNickname: String? = null,
    @SerializedName("buyerMemo") var buyerRemark: String? = null,
    @SerializedName("sellerMemo") var sellerRemark: String? = null,
    @SerializedName("orderItemList") var productList: List<Product>? = null,
    @SerializedName("changeOrderItemList") val sourceProducts: List<Product>? = null,
    @SerializedName("orderAddr") var address: Address? = null,
    /**
     * logisticsDouble == true 代表 全勾
     * 快递服务类型 false 表示普通 true 代表 全勾快递
     */
    @SerializedName("logisticsDouble") val isMultiPack: Boolean = false,
    @SerializedName("bao1") val insuranceDuration: String? = null,//(保险代码)  0 表示未购买  1 表示购买 1年  2 表示购买 2年，最长2年
    @SerializedName("bao2") val insuranceInvalid: String? = null,// 0 有效  1失效 更新保险所在的订单以及保险时间，保险时长等操作时使用
    @SerializedName("bao3") val insuranceAmount: String? = null,// 保险金额（1000积分）
    @SerializedName("integralImg") val pointsIcon: String? = null,// 积分icon
    @SerializedName("paymentIntegral") val pointsExchangePrice: String? = null,// 积分整个购买单价
    @SerializedName("kdStatusDesc") val logisticsStatus: String? = null,
    @SerializedName("kdProcessDesc") val logistics: String? = null,
    @SerializedName("kdTimeDesc") val logisticsTime: String? = null,
    @SerializedName("oldCommodityTotal") val sourceTotalAmount: String? = null, //模拟抽盒中，原来的抽盒的机会总金额
    var isWechatPay: Int = 1, //前端特殊字段，0 不支持微信支付
    var zhifubaoPay: Int = 1, //前端特殊字段，0 不支持支付宝支付
    // 兼容盲盒（鸡蛋）
    val nftHave: Boolean = false,//前端返回字段
    val luckyBoxId: String? = null,//前端返回字段
    val luckyBoxName: String? = null,//前端返回字段
    val luckyBoxImg: String? = null,//前端返回字段
    val luckyBoxPrice: Double = 0.0,//前端返回字段
    val luckyBoxTime: String? = null,//前端返回字段
    val luckyBoxIssuer: String? = null,//前端返回字段, 无
) {
    /**
     *   直购-针对老版本嵌套的nft实体数据
     */
    val nftProduct: NFTProduct?
        get() {
            // Reads the NFT only from the first product in the list; NFTs on any later products
            // are never looked at. Returns null when productList is null or empty.
            return firstProduct?.nftProduct
        }

    /**
     * 第5个源订单的商品
     */
    val sourceProductBack5: Product?
        get() {
            // Indexes from the end of sourceProducts, so it returns the fifth item from the last.
            // The count check keeps the index from going negative. For example, with 6 source
            // products this returns index 1; with 4 or fewer it returns null.
            return if (sourceProductCount > 4) sourceProducts?.get(sourceProductCount - 5) else null
        }

    /**
     * 第4个源订单的商品
     */
    val sourceProductBack4: Product?
        get() {
            // Fourth item from the last. With 6 source products this returns index 2; with 3 or
            // fewer it returns null.
            return if (sourceProductCount > 3) sourceProducts?.get(sourceProductCount - 4) else null
        }

    /**
     * 第3个源订单的商品
     */
    val sourceProductBack3: Product?
        get() {
            // Third item from the last. With 6 source products this returns index 3; with 2 or
            // fewer it returns null.
            return if (sourceProductCount > 2) sourceProducts?.get(sourceProductCount - 3) else null
        }

    /**
     * 第2个源订单的商品
     */
    val sourceProductBack2: Product?
        get() {
            // Second item from the last, not the second item in the list. With 6 source products
            // this returns index 4; with 1 or none it returns null.
            return if (sourceProductCount > 1) sourceProducts?.get(sourceProductCount - 2) else null
        }

    /**
     * 最原始的那个源商品
     */
    val lastSourceProduct: Product?
        get() {
            // last() throws on an empty list, so the count check is required. A null
            // sourceProducts gives a count of 0 and returns null here.
            return if (sourceProductCount > 0) sourceProducts?.last() else null
        }

    // 第一个商品
    val firstProduct: Product?
        get() = if (productList.isNullOrEmpty()) null else productList?.get(0)

    // 最原始源商品的商品数量,eg: 一个源订单多个商品(2个)所产生的 置换，兑换都是 2 个
    val sourceProductCount: Int
        get() = sourceProducts?.size ?: 0

    // 订单类型名称
    val typeName: String
        get() = when (type) {
            // Only types 0, 1, 2 and 4 have their own label. Every other value, including 5, 6 and
            // 8, which are checked elsewhere in this class, falls through to the default label.
            0 -> "直购订单"
            1 -> "开箱订单"
            2 -> "置换订单"
            4 -> "兑换订单"
            else -> "普通订单"
        }

    // 开箱的盲盒订单
    val isTypeOne: Boolean get() = type == 1

    // Both cancellation codes count as closed: a user cancel and a system or merchant close.
    val isClosed: Boolean get() = status == STATUS_CLOSURE || status == STATUS_CLOSURE_USER

    // 已出货的订单
    val isShippedOrder: Boolean get() = type == 6

    // 开箱订单且带有NFT商品
    val isNftDirectBuy: Boolean get() = isTypeOne && nftProduct != null

    // 宝石商城的订单 8
    val isGemMallOrder: Boolean get() = type == 8

    // 待支付
    val isPayStatus: Boolean get() = status == STATUS_PAY

    // 直购中的交换订单
    val isExchangeOrder: Boolean get() = type == 4

    // 已收货
    val isReceiptStatus: Boolean get() = status == STATUS_RECEIPT

    // 已发货 / 部分发货
    val isShipStatus: Boolean get() = status == STATUS_SHIP || status == STATUS_SHIP_PART

    // 已完成
    val isSucceedStatus: Boolean get() = status == STATUS_SUCCEED

    // Used for both productList and sourceProducts. Its status uses the same 0 to 7 codes as the
    // order status. The server's "id" goes into orderId, while the product id comes from "spuId".
    data class Product(
        @SerializedName("spuId") val id: String? = null, //商品ID
        @SerializedName("id") val orderId: String? = null, //嵌槽字段-- 商品ID对于的订单ID
        @SerializedName("commodityName") var name: String? = null, //商品标题
        @SerializedName("totalAmount") var amount: String? = null, //商品总价 单价*num
        var paymentAmount: String? = null, //支付金额 支付类型为宝石支付 为 支付宝
        val blessingBagStatus: Int = 0, // 兼容盲盒
        // =================== 嵌槽字段 start ===================
        @SerializedName("actualPaymentAmount") var realPaymentAmount: String? = null, //实际支付金额
        @SerializedName("deliveryFee") var shipAmount: String? = null, //邮费
        @SerializedName("discountAmount") var couponAmount: String? = null, //优惠金额
        @SerializedName("integeralDiscountAmount") var pointsAmount: String? = null, //积分优惠金额
        @SerializedName("cateId") var categoryId: String? = null, //商品分类ID
        @SerializedName("receivedTime") var receiptTime: String? = null, //收货时间
        @SerializedName("checkTime") var afterSaleCheckTime: String? = null, //售后审核时间
        @SerializedName("checkDesc") var afterSaleDescription: String? = null, //售后审核说明
        /**
         * * 售后状态
         * 0 申请售后(orderStatus必须等于5,退货完成) 驳回状态0-可以申请一次,直接修改审核状态0
         * 1 退货中 申请售后,审核不通过
         * 2 退货完成 驳回状态为3时填写物流信息,orderStatus状态不等于5,
         */
        @SerializedName("refundStatus") var afterSaleStatus: Int = 0, //售后状态
        @SerializedName("logisticsComCode") var logisticsCompany: String? = null, //物流公司ID
        @SerializedName("logisticsNo") var logisticsNumber: String? = null, //物流公司单号
        @SerializedName("orderAddrId") var addressId: String? = null, //订单地址ID
        @SerializedName("shipedCnt") var shipQuantity: Int = 0, //发货数量
        @SerializedName("shipedTime") var shipTime: String? = null, //发货时间
        // =================== 嵌槽字段 end ===================
        @SerializedName("skuCnt") var quantity: Int = 0, //数量
        @SerializedName("skuPrice") var price: String? = null, //商品单价
        @SerializedName("skuId") var specId: String? = null, //商品规格id
        @SerializedName("skuSpec") var spec: String? = null, //商品规格
        @SerializedName("specsDesc") var specShow: String? = null, //商品规格(前端返回字段)
        /**
         * 0 待付款
         * 1 确认订单待发货
         * 2 待收货
         * 3 确认收货 待评论
         * 4 已评论
         * 5 交易成功
         * 6用户取消
         * 7系统取消
         */
        var status: Int = 0, //商品卖家订单状态
        @SerializedName("skuImg") var picture: String? = null, //商品图片
        @SerializedName("gameInsuranceId") val insuranceId: String? = null, //保险id（此保单号字段为同一个商品下多个保险记录时必填）
        @SerializedName("insuranceNum") val insuranceDuration: String? = null,//前端返回字段
        @SerializedName("insuranceUnit") val insuranceDurationUnit: String? = null,//前端返回字段
        @SerializedName("lastInsuranceTime") val insuranceTime: String? = null,//前端返回字段
        @SerializedName("lastInsuranceAmount") val insuranceAmount: String? = null, //前端返回字段
        @SerializedName("keyTitle") val subtitle: String? = null, //副标题
        @SerializedName("integralName") val pointsName: String? = null, //积分名称
        @SerializedName("integralImg") var pointsIcon: String? = null, //积分icon
        @SerializedName("integralPrice") val pointsPrice: String? = null, //积分单价
        @SerializedName("integeralDiscount") val points: String? = null, //积分的数量
        @SerializedName("integralPriceCount") val pointsTotalPrice: String? = null, //积分总价
        @SerializedName("integralCount") val breakdownPoints: String? = null, //用于拆包的积分
        @SerializedName("diffPrice") val swapPrice: String? = null, //置换时候（不是后端返回字段，只用作页面值的传递）   分割后的单个商品价值金额
        @SerializedName("jindouDiscount") val boxPoints: String? = null,// 宝石的数量
        @SerializedName("jindouDiscountAmount") val boxPointsAmount: String? = null,// 宝石抵扣（总金额）
        @SerializedName("nft") val nftProduct: NFTProduct? = null, // 商品的NFT详情
        val statusDesc: String? = null // 商品卖家订单状态描述
    )

    // The server's "id" is stored as orderId, the order this address belongs to. districts is kept
    // as the raw string received for the shipping warehouses.
    data class Address(
        @SerializedName("id") var orderId: String? = null, //所属的订单ID
        @SerializedName("logisticsId") var logisticsCompanyId: String? = null, //物流公司编码
        @SerializedName("logisticsName") var logisticsCompany: String? = null, //快递公司
        @SerializedName("logisticsNo") var logisticsNumber: String? = null, //快递单号
        @SerializedName("deliverGoods") var districts: String? = null, // 包含哪些发货仓信息【1,2,3] 标记发货地及对应的商品哪些在里面
        @SerializedName("receiverAddrComplete") var fullAddress: String? = null, //完整地址包括详细信息
        @SerializedName("receiverAddrDetail") var detail: String? = null, //地址详细信息
        @SerializedName("receiverAddress") var address: String? = null, //地址详细信息
        @SerializedName("receiverProvinceName") var province: String? = null, //用户所在省份
        @SerializedName("receiverProvince") var provinceCode: String? = null, //省份id
        @SerializedName("receiverCityName") var city: String? = null, //用户所在城市
        @SerializedName("receiverCity") var cityCode: String? = null, //城市id
        @SerializedName("receiverCountyName") var district: String? = null, //区县名称
        @SerializedName("receiverCounty") var districtCode: String? = null, //区县ID
        @SerializedName("contactName") var contactName: String? = null, //联系人姓名
        @SerializedName("contactPhone") var contactMobile: String? = null, //联系人电话
        @SerializedName("receiverZip") var zipCode: String? = null, //联系人邮编
        @SerializedName("shengshiqu") var fullDistrict: String? = null// 省-市-区全名字 目前保险上传信息时需要
    )

    /**
     * NFT 详细信息
     */
    data class NFTProduct(
        val id: String? = null, //NFT商品编号
        val title: String? = null, //NFT名称
        @SerializedName("mainImg") val picture: String? = null, //NFT图片
        val authorId: Int? = null, //血统ID (作者)
        val authorName: String? = null, //血统名称
        val authorHeadimg: String? = null, //血统头像
        val publishId: Int? = null, //发行(发行商ID)
        val publishName: String? = null, //发行名称
        val price: Double? = null, //价格
        val limitStock: Int? = null, //限量数量（限量发行数量）
        val initialStock: Int? = null, //初始库存 前端不做使用
        val stock: Int? = null, //库存 实际只有这个展示
        val publishTime: String? = null, //发行时间（普通商品默认是发行时间00：00；盲盒和穿戴自定义编辑后可以修改发行时间时分秒）
        val tags: List<String>? = null, //商品标签
        val description: String? = null, //商品描述
        val displayImgs: String? = null, //商品内容
        val opusNum: Long = 0, //当前作品NFT数量是第多少个
        val detailImgs: String? = null,
        val sort: Int = 0, //NFT作品排序
        val itemType: Int = 0, //商品类型 盲盒（2），零元购
        // 类型 2: 随机NFT盲盒
        // 类型 5: 盲盒鸡蛋
        val showType: Int = 1
    ) {
        // 随机NFT盲盒
        val isItemTypeTwo: Boolean get() = itemType == 2

        // 盲盒鸡蛋
        val isItemTypeFive: Boolean get() = itemType == 5
    }

    // The status codes that isClosed, isPayStatus and the other status checks compare against.
    companion object {
        // 待付款
        const val STATUS_PAY = 0

        // 确认订单待发货
        const val STATUS_SHIP = 1

        // 未拆完状态
        const val STATUS_SHIP_PART = 2

        // 确认订单已收货待评论
        const val STATUS_RECEIPT = 3

        // 已评论
        const val STATUS_COMMENT = 4

        // 交易成功
        const val STATUS_SUCCEED = 5

        // 用户取消订单
        const val STATUS_CLOSURE_USER = 6

        /**
         * 商家关闭订单
         * 1. 商品没有库存
         * 2. 为支付失败/超时未支付
         * 3. 该订单拆包已经全部拆完
         */
        const val STATUS_CLOSURE = 7
    }
}
