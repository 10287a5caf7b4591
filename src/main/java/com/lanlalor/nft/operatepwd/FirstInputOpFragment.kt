/*
 * Collects the first entry of a new operation password and passes it to the next destination,
 * together with the type, sms and originalPwd arguments this screen received. When the password
 * view reports a finished entry, the navigation action is built from the typed value and those
 * arguments. The binding exists only between onCreateView and onDestroyView. A delayed clear runs
 * on the input view about 300 ms after the view is created.
 */
package com.lanlalor.nft.operatepwd

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.binding2.FragmentFirstInputOpBinding
import app.navigation.FirstInputOpFragmentArgs
import app.navigation.FirstInputOpFragmentDirections
import app.ui.ColoredToolbarFragment
import com.lanlalor.nft.R

class FirstInputOpFragment : ColoredToolbarFragment() {

    private var binding: FragmentFirstInputOpBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because binding is null outside
     * that window.
     */
    private val getBinding get(): FragmentFirstInputOpBinding = binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentFirstInputOpBinding.inflate(inflater, container, false).apply {
            // args is resolved lazily when the callback fires, so it can be declared below
            // onCreateView.
            passwordView.onInputComplete = { password ->
                findNavController().navigate(
                    FirstInputOpFragmentDirections.action(
                        pwd = password,
                        type = args.type,
                        sms = args.sms,
                        originalPwd = args.originalPwd
                    )
                )
            }
        }
        return getBinding.root
    }

    private val args by navArgs<FirstInputOpFragmentArgs>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setStatusBarColor(R.color.color_bg)
        setToolBarBackground(R.color.color_bg)
        // 稍后清空输入框
        getBinding.passwordView.postDelayed({
            // If the view is destroyed within the 300 ms, binding is null and getBinding throws;
            // the catch prints the throwable instead of letting it propagate.
            try {
                getBinding.passwordView.clear()
            } catch (t: Throwable) {
                t.printStackTrace()
            }
        }, 300)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the reference so the destroyed view hierarchy is not held by the fragment.
        binding = null
    }

}
