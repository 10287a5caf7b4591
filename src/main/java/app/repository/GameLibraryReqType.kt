package app.repository

import com.google.gson.reflect.TypeToken
import com.melnorel.dxrepository.data.network.request.game.LibraryReq

/**
 * It fixes TypeToken to the LibraryReq type from the request.game package.
 */
internal class GameLibraryReqType : TypeToken<LibraryReq>()
