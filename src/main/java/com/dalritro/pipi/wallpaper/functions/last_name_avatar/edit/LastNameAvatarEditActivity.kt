package com.dalritro.pipi.wallpaper.functions.last_name_avatar.edit

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.lifecycle.lifecycleScope
import com.brimelor.wallpaper.base.BaseNatureActivity
import com.brimelor.wallpaper.utils.MediaSaveError
import com.dalritro.pipi.wallpaper.R
import com.dalritro.pipi.wallpaper.databinding.ActivityLastNameAvatarEditBinding
import com.dalritro.pipi.wallpaper.functions.last_name_avatar.bean.LastNameAvatarMaterial
import java.io.File
import kotlinx.coroutines.launch
import unnamed.AppSessionManager
import unnamed.MediaSaver
import unnamed.SaveCallback
import unnamed.StringDecoder
import unnamed.ToastUtil
import unnamed.isValid
import unnamed.parseColor

/**
 * The last-name avatar editor: the chosen style's base picture with the typed last name drawn in
 * its text box, in its font and colours; save puts the drawn picture into the gallery.
 */
class LastNameAvatarEditActivity :
    BaseNatureActivity<ActivityLastNameAvatarEditBinding, LastNameAvatarEditVM>() {

    override fun isStatusBarLightMode(): Boolean = false

    override fun initPage(savedInstanceState: Bundle?) {
        viewModel.material = intent.getParcelableExtra(EXTRA_MATERIAL)
        viewModel.initFontCache(this)

        binding.ivBack.setOnClickListener { finish() }
        binding.etLastName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

            override fun afterTextChanged(s: Editable?) {
                // The view always shows the trimmed name, the same text save checks for emptiness.
                binding.avatarView.setText(s?.toString().orEmpty().trim())
            }
        })
        binding.tvSave.setOnClickListener { save() }
    }

    override fun initViews() {
        val material = viewModel.material ?: return
        val info = material.info
        binding.avatarView.apply {
            // The text box is given in the base image's pixels as x, y, width, height.
            setTextBounds(info.x, info.y, info.width, info.height)
            // Each colour is applied only when valid. Otherwise the view keeps its own default for
            // it.
            if (info.fontColor.isValid()) setFontColor(info.fontColor.parseColor())
            if (info.borderColor.isValid()) setBorder(info.borderWidth.toFloat(), info.borderColor.parseColor())
            if (info.shadowColor.isValid()) setShadow(3f, 1f, 1f, info.shadowColor.parseColor())
            loadImage(material.baseImgUrl)
        }
        lifecycleScope.launch {
            // The font loads after the page is shown. Until then, or when it yields null, the
            // view's default font is used.
            viewModel.fetchCustomFont()?.let { binding.avatarView.setCustomFont(it.absolutePath) }
        }
    }

    private fun save() {
        // Without a name there is nothing drawn on the avatar to save.
        if (binding.etLastName.text.toString().trim().isEmpty()) {
            ToastUtil.show(this, getString(R.string.last_name_avatar_empty))
            return
        }
        // A style with vipStatus 1 can be saved only by a VIP user.
        if (viewModel.material?.vipStatus == 1 && !AppSessionManager.isVip()) {
            ToastUtil.show(this, getString(R.string.last_name_avatar_vip_only))
            return
        }
        val avatar = binding.avatarView
        // A view not laid out yet has zero size, and Bitmap.createBitmap throws for a zero width
        // or height.
        if (avatar.width == 0 || avatar.height == 0) {
            ToastUtil.show(this, getString(R.string.last_name_avatar_save_failed))
            return
        }
        val bitmap = Bitmap.createBitmap(avatar.width, avatar.height, Bitmap.Config.ARGB_8888)
        // Drawing the view captures what the user sees: base picture and name together.
        avatar.draw(Canvas(bitmap))
        val file = File(cacheDir, "${System.currentTimeMillis()}.png")
        // PNG is lossless, so the quality argument is ignored.
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        MediaSaver.saveImage(this, file.absolutePath, object : SaveCallback {
            override fun onSuccess() {
                ToastUtil.show(this@LastNameAvatarEditActivity, getString(R.string.last_name_avatar_saved))
            }

            override fun onFailure(e: MediaSaveError) {
                ToastUtil.show(this@LastNameAvatarEditActivity, getString(R.string.last_name_avatar_save_failed))
            }
        })
    }

    companion object {
        private val EXTRA_MATERIAL = StringDecoder.decode("")

        fun launch(context: Context, material: LastNameAvatarMaterial) {
            context.startActivity(
                Intent(context, LastNameAvatarEditActivity::class.java).putExtra(EXTRA_MATERIAL, material)
            )
        }
    }
}
