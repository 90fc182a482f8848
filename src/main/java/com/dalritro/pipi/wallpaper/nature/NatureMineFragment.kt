package com.dalritro.pipi.wallpaper.nature

import com.brimelor.wallpaper.base.BaseFragment
import com.dalritro.pipi.wallpaper.R
import kotlinx.android.synthetic.main.layout_fragment_mine_nature.*
import unnamed.AppInfoProvider
import unnamed.ContextLauncher

class NatureMineFragment: BaseFragment() {

    override fun getLayoutId(): Int = R.layout.layout_fragment_mine_nature

    override fun setListeners() {
        super.setListeners()

        clAgreement.setOnClickListener {
            context?.let { ContextLauncher.launchAgreement(it) }
        }
        clPrivacy.setOnClickListener {
            context?.let { ContextLauncher.launchPrivacy(it) }
        }
        clSetting.setOnClickListener {
            context?.let { ContextLauncher.launchSetting(it) }
        }

        appCodeView.setText(AppInfoProvider.appCode())
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
