/*
 * Nests the Spec type inside ProductStock, where it is named ProductStock.Spec.
 */
package com.melnorel.dxrepository.data.model

/**
 * 商品规格库存
 */
class ProductStock {
    class Spec
}
