package com.melnorel.dxrepository.data.network.request

/**
 * 转售记录
 */
data class ResellRecordReq(
    /**
     * @see STATUS_ALL
     * @see STATUS_RESELLING
     * @see STATUS_IN_TRANSACTION
     * @see STATUS_FINISHED
     * @see STATUS_CANCELED
     */
    val status: Int = STATUS_ALL
) : PageReq() {
    /**
     * Codes skip 1 and 2. Status is a plain Int, so a value outside these constants is not
     * rejected here.
     */
    companion object {
        /**
         * 全部状态
         */
        const val STATUS_ALL = 0

        /**
         * 转售中
         */
        const val STATUS_RESELLING = 3
        /**
         * 交易中
         */
        const val STATUS_IN_TRANSACTION = 4
        /**
         * 已完成
         */
        const val STATUS_FINISHED = 5
        /**
         * 已取消
         */
        const val STATUS_CANCELED = 6
    }
}
