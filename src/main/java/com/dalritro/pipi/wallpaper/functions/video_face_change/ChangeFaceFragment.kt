/*
 * Shows the face-change screen: a title image picked by scene, a child HomeFragment for that
 * scene, and a VIP badge shown only to non-VIP users. The scene must be set through setScene
 * before bindViews runs, because bindViews reads it once for both the title and the child
 * fragment. The fragment subscribes to EventBus in initOnce and unsubscribes in onDestroy, and
 * login messages in between refresh the badge.
 */
package com.dalritro.pipi.wallpaper.functions.video_face_change

import android.view.View

import com.brimelor.base.message.DevicesLoginMessage
import com.brimelor.wallpaper.base.BaseFragment
import com.brimelor.wallpaper.base.enum_class.FunctionScene
import com.dalritro.pipi.wallpaper.R
import com.dalritro.pipi.wallpaper.home.fragment.HomeFragment

import kotlinx.android.synthetic.main.fragment_change_face.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import unnamed.AppSessionManager
import com.bumptech.glide.Glide
import unnamed.StatsTracker

class ChangeFaceFragment : BaseFragment() {

    /**
     * Defaults to the video scene. Any value other than IMG_FACE_CHANGE shows the video title
     * image.
     */
    private var scene = FunctionScene.VIDEO_FACE_CHANGE

    override fun getLayoutId(): Int {
        return R.layout.fragment_change_face
    }

    override fun initOnce() {
        super.initOnce()
        // Unregistration happens in onDestroy, not when the view is destroyed, so events can
        // arrive while there is no view.
        EventBus.getDefault().register(this)
    }

    override fun bindViews() {
        super.bindViews()
        imgTag.setImageResource(
            if (scene == FunctionScene.IMG_FACE_CHANGE) {
                R.mipmap.img_text_img_change_face_title
            } else {
                R.mipmap.img_text_video_change_face_title
            }
        )
        imgGrantVip.visibility =
            if (AppSessionManager.isVip()) {
                View.GONE
            } else {
                View.VISIBLE
            }
        // The GIF is loaded even when the badge is GONE, so it is ready if a later login message
        // makes it visible.
        Glide.with(this).asGif().load(R.mipmap.img_home_tab_vip_tag).into(imgGrantVip)
        // replace, not add, so binding again swaps the child in flContainer instead of stacking a
        // second HomeFragment.
        childFragmentManager.beginTransaction()
            .replace(R.id.flContainer, HomeFragment().setScene(scene))
            .commit()
    }


    override fun setListeners() {
        super.setListeners()
        imgGrantVip.setOnClickListener {
            StatsTracker.openVipPage(requireActivity())
        }
    }

    /**
     * Returns this for chaining, as in ChangeFaceFragment().setScene(scene). A call after
     * bindViews changes neither the title nor the child.
     */
    fun setScene(scene: FunctionScene): ChangeFaceFragment {
        this.scene = scene
        return this
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onVipStateChange(message: DevicesLoginMessage) {
        // Without a view there is no badge to update; bindViews sets it when the view comes back.
        if (view == null) return
        // Uses the same VIP rule as bindViews, so the badge matches whether it was set at bind
        // time or by a message.
        if (AppSessionManager.isVip()) {
            imgGrantVip.visibility = View.GONE
        } else {
            imgGrantVip.visibility = View.VISIBLE
        }
    }
}
