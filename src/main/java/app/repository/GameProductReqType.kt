/*
 * Subclasses Gson's TypeToken so the GameProductReq type is kept at runtime.
 */
package app.repository

import com.google.gson.reflect.TypeToken
import com.melnorel.dxrepository.data.network.request.game.GameProductReq

private class GameProductReqType : TypeToken<GameProductReq>()
