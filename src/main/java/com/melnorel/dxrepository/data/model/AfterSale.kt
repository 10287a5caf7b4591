package com.melnorel.dxrepository.data.model

/**
 * 售后单
 */
class AfterSale
