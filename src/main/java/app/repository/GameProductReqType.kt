package app.repository

import com.melnorel.dxrepository.data.network.request.game.GameProductReq

/**
 * Its type argument comes from the request.game package, unlike most others here.
 */
private class GameProductReqType : qh.a_2<GameProductReq>()
