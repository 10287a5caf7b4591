package app.data

import account.UserApi
import app.prefs.ToggleStore
import app.repository.DxApiService
import app.repository.GameApi

/**
 * A Service Locator to hold private and shared dependencies across the application scope.
 */
interface DataComponent {

    /**
     * AppDataManager narrows this to ApiRepository.
     */
    val repositoryProvider: GameApi

    val dataSource: UserApi

    /**
     * May be the same object as repositoryProvider.
     */
    val dxApiService: DxApiService

    val toggleStore: ToggleStore
}
