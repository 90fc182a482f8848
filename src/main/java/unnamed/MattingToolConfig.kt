package unnamed

import android.graphics.Color
import androidx.annotation.ColorInt
import com.dalritro.pipi.wallpaper.base.R

data class MattingToolConfig(
    val copy: Int,
    val rotate: Int,
    val delete: Int,
    val mirror: Int,
    val replace: Int,
    @ColorInt
    val lineColor: Int,
    val replaceEnable: Boolean = true
) : DecorationConfig {
    override fun isGuideEnabled() = replaceEnable
    override fun topLeftIconRes() = copy
    override fun bottomRightIconRes() = rotate
    override fun badgeIconRes() = delete
    override fun bottomLeftIconRes() = mirror
    override fun bottomCenterIconRes() = replace
    override fun lineColor() = lineColor

    companion object {
        fun createDefault() = defaultConfig()

        fun defaultConfig() =
            MattingToolConfig(
                R.mipmap.ic_image_matting_copy, R.mipmap.ic_image_matting_rotate, R.mipmap.ic_image_matting_delete,
                R.mipmap.ic_image_matting_mirror, R.mipmap.ic_image_matting_replace,
                Color.parseColor(a33.曓嚫曓嚫曓(""))
            )

        fun newConfig(replaceEnable: Boolean = true) =
            MattingToolConfig(
                R.mipmap.ic_image_matting_copy, R.mipmap.ic_image_matting_rotate, R.mipmap.ic_image_matting_delete,
                R.mipmap.ic_image_matting_mirror, R.mipmap.ic_image_matting_replace,
                Color.parseColor(a33.曓嚫曓嚫曓("")), replaceEnable
            )

        fun newConfigWith(replaceEnable: Boolean = false) =
            MattingToolConfig(
                R.mipmap.ic_image_matting_copy, R.mipmap.ic_image_matting_rotate, R.mipmap.ic_image_matting_delete,
                R.mipmap.ic_image_matting_mirror, R.mipmap.ic_image_matting_replace,
                Color.parseColor(a33.曓嚫曓嚫曓("")), replaceEnable
            )

        fun defaultConfigCopy() =
            MattingToolConfig(
                R.mipmap.ic_image_matting_copy, R.mipmap.ic_image_matting_rotate, R.mipmap.ic_image_matting_delete,
                R.mipmap.ic_image_matting_mirror, R.mipmap.ic_image_matting_replace,
                Color.parseColor(a33.曓嚫曓嚫曓(""))
            )

        fun defaultConfigReplace() =
            MattingToolConfig(
                R.mipmap.ic_image_matting_copy, R.mipmap.ic_image_matting_rotate, R.mipmap.ic_image_matting_delete,
                R.mipmap.ic_image_matting_mirror, R.mipmap.ic_image_matting_replace,
                Color.parseColor(a33.曓嚫曓嚫曓(""))
            )

        fun newConfigFlag(replaceEnable: Boolean = true) =
            MattingToolConfig(
                R.mipmap.ic_image_matting_copy, R.mipmap.ic_image_matting_rotate, R.mipmap.ic_image_matting_delete,
                R.mipmap.ic_image_matting_mirror, R.mipmap.ic_image_matting_replace,
                Color.parseColor(a33.曓嚫曓嚫曓("")), replaceEnable
            )
    }
}
