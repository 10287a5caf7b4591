package com.melnorel.dxrepository.data.model.game

/**
 * 游戏库中的游戏
 */
class Game
