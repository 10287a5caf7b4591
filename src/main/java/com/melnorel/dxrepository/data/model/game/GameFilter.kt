package com.melnorel.dxrepository.data.model.game

/**
 * 游戏区服筛选项
 */
class GameFilter
