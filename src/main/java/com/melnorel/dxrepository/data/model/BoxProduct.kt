package com.melnorel.dxrepository.data.model

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * 盒内产品
 */
data class BoxProduct(
    val userId: String?,
    val boxId: String?,
    @JsonKey("itemType")
    val type: String?,
    @JsonKey("mainImg3")
    val picture: String?,
    @JsonKey("commodityName")
    val name: String,
    @JsonKey("skuPrice")
    val price: String,
    // 服务端 frontImgs 字段映射到 cardBack
    @JsonKey("frontImgs")
    val cardBack: String?,
    // 服务端 backImgs 字段映射到 cardFront
    @JsonKey("backImgs")
    val cardFront: String?,
    @JsonKey("boxVideo")
    val video: String?, // 视频链接
    @JsonKey("openChange", alternate = ["isChange"])
    val isSwap: String?, // 用户是否可以回血，"1"是回血
    @JsonKey("changePrice")
    val swapPrice: String?, // 回血价格
    @JsonKey("levelId")
    val level: Int = 0,
) {
    /**
     * 是否开启回血。
     */
    val isSwapEnabled
        get() = isSwap == "1"

    /**
     * 类型是否为 "1"。
     */
    val isTypeOne
        get() = type == "1"
}
