/*
 * Wraps one suspend call to the api service's sendSmsCode with the stored phoneNum.
 */
package app.repository

internal class SendSmsCodeCall(private val repository: ApiRepository, private val phoneNum: String) {
    suspend operator fun invoke() = repository.client.apiService.sendSmsCode(phoneNum)
}
