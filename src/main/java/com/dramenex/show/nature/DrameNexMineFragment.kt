/*
 * This is the mine tab's screen. It inflates its layout and routes three rows to ContextLauncher
 * actions: share, about and feedback. It fills one text field with an identifier chosen by login
 * state.
 */
package com.dramenex.show.nature

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.ViewModel
import com.brimelor.wallpaper.base.BaseNatureFragment
import com.dalritro.pipi.wallpaper.databinding.DramenexFragmentMineBinding
import unnamed.AppInfoProvider
import unnamed.AppSessionManager
import unnamed.ContextLauncher

class DrameNexMineFragment : BaseNatureFragment<DramenexFragmentMineBinding, ViewModel>() {

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): DramenexFragmentMineBinding {
        return DramenexFragmentMineBinding.inflate(inflater, container, false)
    }

    override fun initView() {
        binding.cslUserAgreement.setOnClickListener {
            // requireContext is resolved at click time and throws if the fragment is no longer
            // attached.
            ContextLauncher.share(requireContext())
        }

        binding.cslPrivacyAgreement.setOnClickListener {
            ContextLauncher.openAbout(requireContext())
        }

        binding.cslFeedback.setOnClickListener {
            ContextLauncher.openFeedback(requireContext())
        }

        // Shows the user name only when a code login is active, and otherwise falls back to the
        // device id.
        binding.tvCaseNum.text = if(AppSessionManager.isLoggedInWithCode()) AppInfoProvider.getUserName() else AppInfoProvider.getDeviceId()
    }
}
