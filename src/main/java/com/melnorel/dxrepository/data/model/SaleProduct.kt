/*
 * Holds one product listing for sale, with a default for every field so it can be built without
 * arguments.
 */
package com.melnorel.dxrepository.data.model

data class SaleProduct(
    val id: Long = 0,
    val title: String? = "FIIL CC2 轻薄舒适 超长续航 无线蓝牙耳机".let { if (id != 4L) it else it + it },
    val price: Float = 0f,
    val soldNum: Long = 0,
    val activity: List<String> = listOf("满500减200", "满500减200")
)
