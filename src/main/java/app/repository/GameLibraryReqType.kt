package app.repository

import com.melnorel.dxrepository.data.network.request.game.LibraryReq
import com.google.gson.reflect.TypeToken

/**
 * It fixes qh.a_2 to the LibraryReq type from the request.game package.
 */
private class GameLibraryReqType : TypeToken<LibraryReq>()
