package com.melnorel.dxrepository.data.model

import com.google.gson.annotations.SerializedName

/**
 * 盒内产品
 */
data class BoxProduct(
    val userId: String?,
    val boxId: String?,
    @SerializedName("itemType")
    val type: String?,
    @SerializedName("mainImg3")
    val picture: String?,
    @SerializedName("commodityName")
    val name: String,
    @SerializedName("skuPrice")
    val price: String,
    // 服务端 frontImgs 字段映射到 cardBack
    @SerializedName("frontImgs")
    val cardBack: String?,
    // 服务端 backImgs 字段映射到 cardFront
    @SerializedName("backImgs")
    val cardFront: String?,
    @SerializedName("boxVideo")
    val video: String?, // 视频链接
    @SerializedName("openChange", alternate = ["isChange"])
    val isSwap: String?, // 用户是否可以回血，"1"是回血
    @SerializedName("changePrice")
    val swapPrice: String?, // 回血价格
    @SerializedName("levelId")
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
