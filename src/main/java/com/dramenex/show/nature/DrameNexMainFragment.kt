/*
 * This is the main tab's screen. It inflates its layout, then wires three picker buttons and adds
 * a fourth entry button to the host activity. Each button opens a media picker, and its callback
 * passes the picked LocalMedia to an editing screen. The SUMMER_SUN and PHOTO_CONVERT types go to
 * DrameNexPlayWayEditActivity, and the matting button goes to DrameNexLandscapePortraitActivity.
 * The binding buttons use MediaSelectHelper directly. The added entry button goes through
 * PictureSelectHelper's permission request first. Every cancel callback does nothing.
 */
package com.dramenex.show.nature

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.lifecycle.ViewModel
import com.luck.picture.lib.entity.LocalMedia
import com.brimelor.wallpaper.base.BaseNatureFragment
import com.brimelor.wallpaper.base.bean.PageTag
import com.dramenex.show.R
import com.dramenex.show.nature.landscape.DrameNexLandscapePortraitActivity
import com.dramenex.show.nature.playway.DrameNexPlayWayEditActivity
import com.dramenex.show.nature.playway.DrameNexPlaywayItemType
import com.dalritro.pipi.wallpaper.databinding.DramenexFragmentMainBinding
import com.dalritro.pipi.wallpaper.main.MainActivity
import unnamed.DensityUtil
import unnamed.MediaPickCallback
import unnamed.MediaPicker as MediaSelectHelper
import unnamed.PictureSelectHelper
import unnamed.StringDecoder

class DrameNexMainFragment : BaseNatureFragment<DramenexFragmentMainBinding, ViewModel>() {

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): DramenexFragmentMainBinding {
        // Passing false means the layout only takes the container's layout params here; the
        // fragment machinery attaches the returned root itself.
        return DramenexFragmentMainBinding.inflate(inflater, container, false)
    }

    // Adds an entry button pinned to the bottom center of the main activity's root layout
    private fun addImageView() {
        // The MainActivity cast, the rootMain lookup and the view calls can all throw if the
        // fragment sits in another host. Any exception is printed, and the button is just not
        // added.
        try {
            val mainActivity = requireActivity() as MainActivity
            val rootView =
                mainActivity.findViewById<ConstraintLayout>(R.id.rootMain)

            val imageView = ImageView(context).apply {
                // ConstraintSet addresses views by id, so without a generated id the connect calls
                // below could not target this view.
                id = View.generateViewId()
                visibility = View.VISIBLE
                setImageResource(R.mipmap.pjl9)

                // Width and height use the same 62 dp value, so the button is square.
                val size = DensityUtil.dpToPx(62, requireContext())
                val sizeHeight = DensityUtil.dpToPx(62, requireContext())
                layoutParams = ConstraintLayout.LayoutParams(
                    size, sizeHeight
                )
            }

            // The view must be a child before the clone and applyTo, so that the constraint set
            // covers it by id.
            rootView.addView(imageView)

            val constraintSet = ConstraintSet()
            constraintSet.clone(rootView)

            // Pins the bottom 10 dp above the parent's bottom. The start and end links below tie
            // both sides to the parent, which centres the button horizontally.
            constraintSet.connect(
                imageView.id,
                ConstraintSet.BOTTOM,
                ConstraintSet.PARENT_ID,
                ConstraintSet.BOTTOM,
                DensityUtil.dpToPx(10, requireContext())
            )

            constraintSet.connect(
                imageView.id,
                ConstraintSet.START,
                ConstraintSet.PARENT_ID,
                ConstraintSet.START
            )

            constraintSet.connect(
                imageView.id,
                ConstraintSet.END,
                ConstraintSet.PARENT_ID,
                ConstraintSet.END
            )

            // Writes the cloned constraints back to the root's children, so existing children keep
            // their constraints and the new button gets its three links.
            constraintSet.applyTo(rootView)

            imageView.setOnClickListener {
                val pictureSelectHelper = PictureSelectHelper
                // Unlike the binding buttons, this path requests permission before opening. It
                // passes a decoded page tag and a decoded open type.
                pictureSelectHelper.requestPermissionAndOpen(
                    requireActivity(),
                    PictureSelectHelper.SelectorParams(
                        fromPage = PageTag(StringDecoder.decode("2byD1aqW1omX3KSp")),
                        selectorOpenType = StringDecoder.decode("fkVcXXVYXVdBVA==")
                    ),
                    object : MediaPickCallback {
                        override fun onMediaPicked(media: LocalMedia) {
                            // This path and ivFilter both open the editor with SUMMER_SUN.
                            DrameNexPlayWayEditActivity.start(
                                requireContext(),
                                media,
                                DrameNexPlaywayItemType.SUMMER_SUN
                            )
                        }

                        override fun cancel() {
                        }

                    }
                )
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun initView() {
        // The pick result goes to the editor with the SUMMER_SUN type.
        binding.ivFilter.setOnClickListener {
            val mediaPickHelper = MediaSelectHelper
            mediaPickHelper.selectMedia(
                requireActivity(),
                object : MediaPickCallback {
                    override fun onMediaPicked(media: LocalMedia) {
                        DrameNexPlayWayEditActivity.start(
                            requireContext(),
                            media,
                            DrameNexPlaywayItemType.SUMMER_SUN
                        )
                    }

                    override fun cancel() {
                    }

                }
            )
        }

        binding.ivPhotoConvert.setOnClickListener {
            val mediaPickHelper = MediaSelectHelper

            mediaPickHelper.selectMedia(
                requireActivity(),
                object : MediaPickCallback {
                    override fun onMediaPicked(media: LocalMedia) {
                        // The only button that opens the editor with PHOTO_CONVERT.
                        DrameNexPlayWayEditActivity.start(
                            requireContext(),
                            media,
                            DrameNexPlaywayItemType.PHOTO_CONVERT
                        )
                    }

                    override fun cancel() {
                    }

                }
            )
        }

        binding.ivImageMatting.setOnClickListener {
            val mediaPickHelper = MediaSelectHelper

            mediaPickHelper.selectMedia(
                requireActivity(),
                object : MediaPickCallback {
                    override fun onMediaPicked(media: LocalMedia) {
                        // Matting skips the editor and sends the media with no item type.
                        DrameNexLandscapePortraitActivity.start(requireContext(), media)
                    }

                    override fun cancel() {
                    }

                }
            )
        }
        // Runs after all binding listeners are set. Any failure inside it is caught there and
        // leaves those listeners working.
        addImageView()
    }

}
