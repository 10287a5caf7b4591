/*
 * Exposes a paged airdrop query: each call returns a new LiveData that the repository fills
 * asynchronously on the view model's coroutine scope.
 */
package airdrop

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.data.DataComponent
import app.viewmodel.DataViewModel
import com.melnorel.dxrepository.data.model.Airdrop
import com.melnorel.dxrepository.data.network.request.AirdropReq
import com.melnorel.dxrepository.data.network.response.ApiPageResp
import kotlinx.coroutines.launch

class AirdropViewModel(dataManager: DataComponent) : DataViewModel(dataManager) {
    fun getAirdropList(req: AirdropReq): LiveData<ApiPageResp<Airdrop>> {
        val data = MutableLiveData<ApiPageResp<Airdrop>>()
        viewModelScope.launch {
            val result = repository.getAirdropPage(req)
            data.value = result
        }
        // Returned still empty; observers get the page only once the launched fetch assigns it.
        return data
    }

}
