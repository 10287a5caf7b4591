/*
 * Builds the app-wide data dependencies from an application Context and serves them through the
 * DataComponent properties. One lazily created ApiCall is shared by AccountApi and ApiRepository.
 * When that ApiCall reports an expired token, it calls logout on the account repository. The
 * public properties are getters over private fields, so they are resolved when read rather than
 * when the object is constructed.
 */
package app.data

import android.content.Context
import com.melnorel.dxrepository.data.db.AppDatabase
import account.AccountRepository
import account.UserApi
import api.call.ApiCall
import app.prefs.PrefsRepository
import app.prefs.ToggleStore
import app.repository.AccountApi
import app.repository.ApiRepository
import app.repository.DxApiService
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob

class AppDataManager constructor(applicationContext: Context) : DataComponent {
    /**
     * The SupervisorJob keeps one failing child coroutine from cancelling the others in this
     * scope; the scope is handed to AccountRepository.
     */
    private val scope = CoroutineScope(SupervisorJob() + CoroutineName("data_scope"))

    // ApiCall 的回调
    private suspend fun onTokenExpired() {
        dataSource.logout()
    }

    override val repositoryProvider: ApiRepository
        get() = repository

    /**
     * Lazy, so the ApiCall is created on the first getApiCall call and that same instance is
     * reused by every later call. Its callback reads dataSource only when it runs, after
     * construction has finished.
     */
    private val apiCallLazy = lazy { ApiCall { onTokenExpired() } }

    private fun getApiCall(): ApiCall {
        return apiCallLazy.value
    }

    override val dataSource: UserApi
        get() = accountRepository

    private val accountApi: AccountApi = AccountApi(getApiCall())

    /**
     * The same ApiRepository instance is also served as the DxApiService.
     */
    override val dxApiService: DxApiService
        get() = repositoryProvider

    override val toggleStore: ToggleStore
        get() = prefsRepository

    private val appDatabase: AppDatabase = AppDatabase.getDatabase(applicationContext)
    private val accountRepository: UserApi = AccountRepository(
        accountApi, appDatabase, scope
    )
    private val repository: ApiRepository = ApiRepository(getApiCall())
    private val prefsRepository: ToggleStore = PrefsRepository(applicationContext)
}
