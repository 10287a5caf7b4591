/*
 * Wraps one suspend call to the api service's deleteAddress with the stored addressId.
 */
package app.repository

internal class DeleteUserAddressCall(private val repository: ApiRepository, private val addressId: String) {
    suspend operator fun invoke() = repository.client.apiService.deleteAddress(addressId)
}
