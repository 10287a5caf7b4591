/*
 * Holds mutable product display and pricing fields; prices and points stay strings, while quantity
 * defaults to 0.
 */
package com.melnorel.dxrepository.data.model

data class Product(
    var id: Long = 0,
    var title: String? = null,
    var picture: String? = null,
    var specText: String? = null,
    var price: String? = null,
    var originalPrice: String? = null,
    var quantity: Int = 0,
    var points: String? = null,
    var pointsPrice: String? = null,
    var pointsName: String? = null,
    var pointsIcon: String? = null
)
