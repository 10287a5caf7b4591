/*
 * Holds one agreement id in cId, which starts null; the companion constants give the id for each
 * agreement kind.
 */
package com.melnorel.dxrepository.data.network.request

data class AgreementReq(
        /**
         * 协议类型 用户协议：4 隐私权规协议 ：7 确认送至丁豆仓：13
         * 退出调换盒蛋：14 退出抽赏机：15 兑换蛋盒：16 赠送丁豆仓：17 拆蛋：18
         */
        var cId: Int? = null
) {
    companion object {
        const val AGREEMENT_USER = 4
        const val AGREEMENT_PRIVACY = 7
        const val AGREEMENT_BOX_PRODUCT_RECEIVE = 13
        const val AGREEMENT_SWAP_RULE = 14
        const val AGREEMENT_FAST_RESELL_RULE = 15
        const val AGREEMENT_EXCHANGE_RULE = 16
        const val AGREEMENT_GIFT_RULE = 17
        const val AGREEMENT_BREAK_DOWN_RULE = 18
        /**
         * Ids 11, 12 and 30 to 32 are missing from the cId doc comment, and the constants are not
         * in numeric order.
         */
        const val AGREEMENT_WITHDRAW_RULES=11
        const val AGREEMENT_BOX_RULES=12
        const val AGREEMENT_BOX_NOTICE=30
        const val AGREEMENT_POINTS_RULE = 31
        const val AGREEMENT_BOX_POINTS_RULE = 32
    }
}
