package app.repository

import com.melnorel.dxrepository.data.network.request.game.LibraryReq

/**
 * It fixes qh.a_2 to the LibraryReq type from the request.game package.
 */
private class GameLibraryReqType : qh.a_2<LibraryReq>()
