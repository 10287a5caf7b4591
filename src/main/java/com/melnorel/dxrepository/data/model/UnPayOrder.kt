/*
 * Carries a single flag reporting whether an unpaid order exists.
 */
package com.melnorel.dxrepository.data.model

data class UnPayOrder(
    val existNotPayOrder: Boolean = false
)
