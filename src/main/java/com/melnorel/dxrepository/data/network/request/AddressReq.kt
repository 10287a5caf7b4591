package com.melnorel.dxrepository.data.network.request

/**
 * 收货地址新增/修改请求
 */
class AddressReq
