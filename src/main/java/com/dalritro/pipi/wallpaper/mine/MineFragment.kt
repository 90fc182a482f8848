/*
 * Drives the personal page. On creation it sets up the saved-picture list, fills the VIP card and
 * wires the message button. It then attaches click handlers that log an event before opening other
 * screens. An edit toggle keeps the header label's selected state and the picture list's edit mode
 * in step. While the view exists the fragment is registered on the default EventBus, so
 * picture-change and login messages refresh the list and VIP card on the main thread.
 */
package com.dalritro.pipi.wallpaper.mine

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.AppUtils
import com.noober.background.view.BLView
import com.brimelor.base.message.DevicesLoginMessage
import com.brimelor.wallpaper.base.BaseFragment
import com.brimelor.wallpaper.base.enum_class.FunctionScene
import com.brimelor.wallpaper.base.expand.setThrottledClickListener
import com.dalritro.pipi.wallpaper.R
import com.dalritro.pipi.wallpaper.vip.VipViewCommon
import java.util.Locale
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.AppSessionManager
import unnamed.ContextLauncher
import unnamed.EventTracker3
import unnamed.MinePictureChangeMessage
import unnamed.SdkBootstrap
import unnamed.StatsTracker
import unnamed.StringDecoder
import unnamed.VipCallback

class MineFragment : BaseFragment() {

    /**
     * Flips the edit label's selected flag, swaps its text between two decoded labels, and hands
     * the new flag to the list, so the label and the list's edit mode change together.
     */
    private fun toggleEditMode() {
        requireView().findViewById<TextView>(R.id.tvMineEdit).also {
            it.isSelected = !it.isSelected
            it.text = StringDecoder.decode(if (it.isSelected) "1Ju11b6p" else "1puY1Ka/")
        }

        // Read after the flip, so the list gets the new state, not the old one.
        val isSelect = requireView().findViewById<TextView>(R.id.tvMineEdit).isSelected
        requireView().findViewById<MinePictureListView>(R.id.minePicList).setEditMode(isSelect)
    }

    private fun setupMessageButton() {
        // If the secondary service is null, no dot listener is set and the message button click
        // does nothing.
        SdkBootstrap.getSecondaryService()?.setDotListener { isOpen ->
            updateMessageDot(isOpen)
        }

        requireView().findViewById<ImageView>(R.id.ivMessage).setThrottledClickListener(onClick = {
            SdkBootstrap.getSecondaryService()?.showMessage(requireContext())
        })
    }

    /**
     * Logs one event under a fixed decoded category. Callers usually pass only uniqueCode and keep
     * the default action and url.
     */
    private fun reportEvent(
        uniqueCode: String,
        action: String = StringDecoder.decode("172o1Ky92ZOG3KyX"),
        url: String = StringDecoder.decode("1reA1rGC")
    ) {
        EventTracker3.trackEvent(
            StringDecoder.decode("XFBmQ1deVQ=="),
            EventTracker3.buildEvent(
                StringDecoder.decode("172o1Ky92ZOG3KyXCB0G"),
                action,
                uniqueCode,
                url
            )
        )
    }

    private fun updateVipInfo() {
        // A VIP with no stored vipDate sees the same description text as a non-VIP; only the
        // button label differs.
        if(AppSessionManager.isVip()){
            requireView().findViewById<TextView>(R.id.tvGrantVip).text = StringDecoder.decode("16qc1Kqy1q+w0qq/")
            requireView().findViewById<TextView>(R.id.tvVipDes).text = AppSessionManager.loadAccountInfo()?.vipDate ?: StringDecoder.decode("1Im52raj1b+A0L6a3Ymd3L+l1byx06W60KSz1ai/")
        }else{
            requireView().findViewById<TextView>(R.id.tvGrantVip).text = StringDecoder.decode("1Im52raj1I6p0KCt")
            requireView().findViewById<TextView>(R.id.tvVipDes).text = StringDecoder.decode("1Im52raj1b+A0L6a3Ymd3L+l1byx06W60KSz1ai/")
        }
    }

    override fun getLayoutId() = R.layout.layout_fragment_mine

    override fun bindViews() {
        super.bindViews()

        requireView().findViewById<MinePictureListView>(R.id.minePicList).setup(
            MinePictureListView.Params(
                sceneMode = MinePictureListView.SceneMode.MINE,
                functionScene = FunctionScene.UNKNOWN
            )
        )

        // Inserts the app name into a decoded format pattern, formatted with the China locale.
        requireView().findViewById<TextView>(R.id.tv_vip_card_title).text =
            String.format(Locale.CHINA, StringDecoder.decode("FEbdj6zcoao="), AppUtils.getAppName())

        // Runs once at bind time; later changes arrive through onVipStateChange.
        updateVipInfo()
        setupMessageButton()
    }

    override fun setListeners() {
        super.setListeners()
        requireView().findViewById<ConstraintLayout>(R.id.clMineWork).setOnClickListener {
            reportEvent(StringDecoder.decode("172o1Ky91I+v0KK0"))
            // The event is logged before the context check, so it is recorded even when the
            // fragment is detached and nothing opens.
            MineWorkAct.launch(context ?: return@setOnClickListener)
        }
        requireView().findViewById<ConstraintLayout>(R.id.clMineStyle).setOnClickListener {
            reportEvent(StringDecoder.decode("172o1Ky92bKT0K++"))
            MineStyleAct.start(context ?: return@setOnClickListener)
        }
        requireView().findViewById<ConstraintLayout>(R.id.clAbout).setOnClickListener {
            reportEvent(StringDecoder.decode("1LCK14y31rqi0YqZ"))
            AboutAct.start(context ?: return@setOnClickListener)
        }
        requireView().findViewById<ConstraintLayout>(R.id.clSetting).setOnClickListener {
            reportEvent(StringDecoder.decode("2ZuH1IuX"))
            ContextLauncher.launch(context ?: return@setOnClickListener)
        }
        requireView().findViewById<TextView>(R.id.tvMineEdit).setOnClickListener {
            // Logs only when entering edit mode, because toggleEditMode has not yet flipped the
            // flag at this point.
            if(!it.isSelected){
                reportEvent(StringDecoder.decode("1rCe1L++15yS0qGz"))
            }
            toggleEditMode()
        }
        requireView().findViewById<ConstraintLayout>(R.id.clGrantVip).setOnClickListener {
            StatsTracker.showVipDialog(
                requireActivity(),
                VipViewCommon.GrantParams(VipViewCommon.GrantScene.MINE_ENTRY),
                object : VipCallback {}
            )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with the register call in onViewCreated, so subscribers only run while
        // requireView() has a view to return.
        EventBus.getDefault().unregister(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        EventBus.getDefault().register(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMinePictureListChange(changeMessage: MinePictureChangeMessage) {
        requireView().findViewById<MinePictureListView>(R.id.minePicList).refresh()
        // Edit mode is flipped only when the change flag is set and the refreshed list still has
        // pictures; otherwise the list is just refreshed.
        if (changeMessage.isChanged && requireView().findViewById<MinePictureListView>(R.id.minePicList).hasPictures()) {
            toggleEditMode()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onVipStateChange(message: DevicesLoginMessage) {
        updateVipInfo()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        // Logs only on becoming visible, with an empty unique code and a different url from the
        // click events.
        if (!hidden) {
            reportEvent("", url = StringDecoder.decode("166k1rOw"))
        }
    }

    private fun updateMessageDot(isOpen: Boolean?) {
        // Both null and false hide the dot; only true shows it.
        requireView().findViewById<BLView>(R.id.viewHasMessage).visibility =
            if (isOpen == true) View.VISIBLE else View.GONE
    }

}
