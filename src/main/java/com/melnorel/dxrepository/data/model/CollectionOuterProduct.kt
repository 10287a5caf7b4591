/*
 * Holds one product record with nullable text fields, zero defaults for numbers, optional image
 * and attribute lists, and two boolean checks on its type and id.
 */
package com.melnorel.dxrepository.data.model

data class CollectionOuterProduct(
    val nid: String? = null,
    val sid: String? = null,
    val ddcId: String? = null,
    val title: String? = null,
    val mainImg: String? = null,
    val count: Int = 0,
    val saleNum: Int = 0,
    val sellPrice: Float = 0f,
    val revenueExpenType: Int = 0,
    val nftType: Int = 0,
    val levelId: Int = 0,
    val unitImgs: List<String>? = null,
    val nftAttrs: List<NftAttrs>? = null
) {
    data class NftAttrs(
        val attrId: Int = 0,
        val attrName: String? = null,
        val attrInitValue: Float = 0f,
        val attrValue: Float = 0f
    )

    /**
     * Only an nftType of exactly 2 returns true, so the default of 0 reads as not an NFT.
     */
    fun isNft(): Boolean {
        return this.nftType == 2
    }

    /**
     * Returns true for both null and "", which includes any instance built without a ddcId.
     */
    fun isDdcIdEmpty(): Boolean {
        return ddcId.isNullOrEmpty()
    }
}
