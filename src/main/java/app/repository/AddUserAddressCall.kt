/*
 * Wraps one suspend call that passes the stored AddressReq to the api service's createAddress and
 * returns its result.
 */
package app.repository

import com.melnorel.dxrepository.data.network.request.AddressReq

internal class AddUserAddressCall(private val repository: ApiRepository, private val req: AddressReq) {
    suspend operator fun invoke() = repository.client.apiService.createAddress(req)
}
