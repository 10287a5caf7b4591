package app.repository

import com.melnorel.dxrepository.data.network.request.game.GameProductReq
import com.google.gson.reflect.TypeToken

/**
 * Its type argument comes from the request.game package, unlike most others here.
 */
private class GameProductReqType : TypeToken<GameProductReq>()
