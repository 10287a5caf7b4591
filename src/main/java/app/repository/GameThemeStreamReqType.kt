/*
 * Subclasses Gson's TypeToken so the game ThemeStreamReq type is kept at runtime.
 */
package app.repository

import com.google.gson.reflect.TypeToken
import com.melnorel.dxrepository.data.network.request.game.ThemeStreamReq

private class GameThemeStreamReqType : TypeToken<ThemeStreamReq>()
