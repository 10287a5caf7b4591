/*
 * Wraps two repository calls as one-shot LiveData. Each method creates a fresh MutableLiveData,
 * launches the call in viewModelScope and returns at once, so the value is set only when the call
 * finishes. Calls are cancelled when the ViewModel is cleared.
 */
package resell

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.melnorel.dxrepository.data.model.ResellRecord
import com.melnorel.dxrepository.data.network.request.ResellRecordReq
import com.melnorel.dxrepository.data.network.response.ApiPageResp
import com.melnorel.dxrepository.data.network.response.ApiResp
import app.data.DataComponent
import kotlinx.coroutines.launch
import app.viewmodel.DataViewModel

/**
 * 转卖记录VM
 *
 */
class ResellViewModel(dataManager: DataComponent) : DataViewModel(dataManager) {

    /** 获取转卖记录 */
    fun getResellRecordList(req: ResellRecordReq): LiveData<ApiPageResp<ResellRecord>> {
        val result = MutableLiveData<ApiPageResp<ResellRecord>>()
        viewModelScope.launch {
            // viewModelScope runs on the main dispatcher, so value can be set directly rather than
            // posted.
            result.value = repository.recordPage(req)
        }
        return result
    }

    /** 取消转卖 */
    fun cancelResell(recordId: String): LiveData<ApiResp<Void>> {
        val result = MutableLiveData<ApiResp<Void>>()
        viewModelScope.launch {
            result.value = repository.cancelResell(recordId)
        }
        return result
    }
}
