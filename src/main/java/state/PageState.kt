package state

import com.melnorel.dxrepository.data.network.response.ApiPageResp
import com.melnorel.dxui.EmptyLayout

/**
 * A successful page with items shows the content, one without items the empty prompt, and a
 * failed request the error state (data error while the network was reachable, else net error).
 */
fun EmptyLayout.showApiPageState(pageResp: ApiPageResp<*>, emptyMessage: String? = null) {
    if (pageResp.isSuccess()) {
        if (pageResp.data?.dataList.isNullOrEmpty()) {
            showEmpty(emptyMessage)
        } else {
            showContent()
        }
    } else {
        showError(pageResp.netAvailable)
    }
}
