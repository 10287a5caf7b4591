/*
 * Wraps one suspend call to the longMaoService's getGameTransactionsNum and returns its result.
 */
package app.repository

internal class GameTransactionsNumCall(private val repository: ApiRepository) {
    suspend operator fun invoke() = repository.client.longMaoService.getGameTransactionsNum()
}
