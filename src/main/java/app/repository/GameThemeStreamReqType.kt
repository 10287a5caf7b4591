package app.repository

import com.melnorel.dxrepository.data.network.request.game.ThemeStreamReq
import com.google.gson.reflect.TypeToken

/**
 * Binds request.game.ThemeStreamReq; the class name adds Game to avoid confusion.
 */
private class GameThemeStreamReqType : TypeToken<ThemeStreamReq>()
