package app.repository

import com.melnorel.dxrepository.data.network.request.game.ThemeStreamReq

/**
 * Binds request.game.ThemeStreamReq; the class name adds Game to avoid confusion.
 */
private class GameThemeStreamReqType : qh.a_2<ThemeStreamReq>()
