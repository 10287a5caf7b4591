/*
 * Shows a splash screen, then moves on to the main screen by one of two paths chosen by the view
 * model's launch flag. When the flag is true, a privacy policy dialog is shown and navigation
 * waits for its fragment result. Otherwise the screen stays up for 1.5 seconds. Both paths start
 * one-time background setup before navigating. Back presses are swallowed while the splash is
 * visible.
 */
package com.lanlalor.nft.splash

import ui.PrivacyPolicyDialog
import ui.SplashFragmentDirections
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import app.binding2.FragmentSplashBinding
import app.nav.directions.AppViewModel
import app.ui.StatusBarFragment
import app.util.UmengManager
import startup.StartupInitializer
import com.blankj.utilcode.util.BarUtils
import app.viewmodel.DataFactory
import fragmentresult.setFragmentResultListener
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * The fragment that displayed after the application start.
 */
class SplashFragment : StatusBarFragment() {

    private var _binding: FragmentSplashBinding? = null

    /**
     * Keeps startBackgroundInit to one run per fragment instance, even when the flag re-emits or
     * collection restarts.
     */
    private var backgroundInitStarted = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The callback is tied to this fragment's lifecycle, and its handler does nothing, so back
        // presses are consumed.
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            onBackPressed = BackPressConsumer::handleBackPress,
        )
    }
    private fun startBackgroundInit() {
        if (backgroundInitStarted) return
        backgroundInitStarted = true
        StartupInitializer.initialize(requireContext())
        // StartupInitializer runs synchronously on the calling thread first; SDK setup then runs
        // on a separate new thread.
        Thread { initializeSdk(this@SplashFragment) }.start()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSplashBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this, reading binding throws, because the getter uses checkNotNull.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        BarUtils.transparentStatusBar(requireActivity())
        subscribeUi()
    }

    private fun initializeSdk(fragment: Fragment) {
        UmengManager.init(fragment.requireActivity())
    }

    private val viewModel by activityViewModels<AppViewModel>(
        factoryProducer = { DataFactory.factory(this) },
    )

    private val binding get() = checkNotNull(_binding)

    /**
     * Shows the privacy policy dialog when required; otherwise navigates on after a short delay.
     */
    private fun subscribeUi() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled when the view drops below STARTED and restarts when it
            // returns to STARTED.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // collectLatest cancels unfinished work for the previous value, such as a pending
                // delay, when a new flag arrives.
                viewModel.launchStore.observeFlag().collectLatest { showPrivacy ->
                    if (showPrivacy == true) {
                        // Restarted collection can see true again, so an already shown dialog is
                        // not added a second time.
                        if (childFragmentManager.findFragmentByTag(PrivacyPolicyDialog.TAG) == null) {
                            PrivacyPolicyDialog.show(childFragmentManager)
                        }
                        setFragmentResultListener(PrivacyPolicyDialog.TAG) { requestKey, _ ->
                            if (requestKey == PrivacyPolicyDialog.TAG) {
                                // Runs only after the dialog sends its result; the launch state is
                                // updated before setup and navigation.
                                viewModel.makeFirstLaunched()
                                startBackgroundInit()
                                navigateToMain()
                            }
                        }
                    } else {
                        startBackgroundInit()
                        // Fixed 1500 ms splash. If collection is cancelled during this wait,
                        // navigation is skipped until collection runs again.
                        delay(1500L)
                        navigateToMain()
                    }
                }
            }
        }
    }

    private fun navigateToMain() {
        findNavController().navigate(SplashFragmentDirections.actionSplashToMain())
    }

    /** Swallows back presses while the splash screen is shown. */
    private object BackPressConsumer {
        fun handleBackPress(callback: OnBackPressedCallback) = Unit
    }
}
