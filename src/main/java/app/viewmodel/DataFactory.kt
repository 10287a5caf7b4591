/*
 * Builds each requested ViewModel by reflection, through its public constructor that takes a
 * DataComponent, passing in the application's data manager. A class without such a constructor
 * makes getConstructor throw. factory needs an attached activity whose application is a
 * BaseApplication.
 */
package app.viewmodel

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.data.DataComponent

/**
 * 用应用的AppDataManager创建以DataComponent构造的ViewModel
 */
class DataFactory(private val application: BaseApplication) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        modelClass.getConstructor(DataComponent::class.java).newInstance(application.getDataManager())

    companion object {
        fun factory(fragment: Fragment) = DataFactory(fragment.requireActivity().application as BaseApplication)
    }
}
