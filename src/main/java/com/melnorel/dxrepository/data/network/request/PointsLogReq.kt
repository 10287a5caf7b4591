package com.melnorel.dxrepository.data.network.request

/**
 * Points log query adding type to PageReq paging; data-class equality ignores page and pageSize.
 */
data class PointsLogReq(val type: Int = 0) : PageReq() {
    companion object {
        /**
         * 收入
         */
        const val TYPE_INCOME = 1
        /**
         * 消费
         */
        const val TYPE_CONSUMER = 2
    }
}
