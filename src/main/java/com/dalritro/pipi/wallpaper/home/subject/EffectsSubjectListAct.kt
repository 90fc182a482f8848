/*
 * Shows a list screen for one subject. start packs a subject key and an optional banner URL into
 * the intent, and setupViews reads both back. The key goes to a HomeItemFragment set to the
 * SUBJECT_LIST scene, which is placed in flContainer. The banner image is shown only when the URL
 * is not blank, and the back view closes the screen.
 */
package com.dalritro.pipi.wallpaper.home.subject

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ImageView
import com.brimelor.wallpaper.base.BaseActivity
import com.brimelor.wallpaper.base.enum_class.FunctionScene
import com.dalritro.pipi.wallpaper.R
import com.dalritro.pipi.wallpaper.home.fragment.HomeItemFragment
import unnamed.ImageLoader
import unnamed.StringDecoder
import unnamed.StringExtensions

class EffectsSubjectListAct : BaseActivity() {

    override fun getLayoutId(): Int = R.layout.activity_effects_subject_list

    override fun setupViews() {
        super.setupViews()
        // A missing extra becomes an empty string, so withKeyword always gets a non-null value.
        val subjectKey = intent.getStringExtra(EXTRA_SUBJECT_KEY).orEmpty()
        supportFragmentManager.beginTransaction().apply {
            val fragment = HomeItemFragment().apply {
                withScene(FunctionScene.SUBJECT_LIST)
                withKeyword(subjectKey)
            }
            // replace removes any fragment already in flContainer before this one is added.
            replace(R.id.flContainer, fragment)
            commit()
        }
        // When no URL was passed, this is empty, and the blank check below hides the banner.
        val bannerUrl = intent.getStringExtra(EXTRA_BANNER_URL).orEmpty()
        findViewById<View>(com.dramenex.show.R.id.imgBack).setOnClickListener { finish() }
        findViewById<ImageView>(com.dramenex.show.R.id.ivBanner).apply {
            // The banner is only loaded and shown when a URL was passed in
            visibility = if (!StringExtensions.isBlank(bannerUrl)) {
                ImageLoader.loadImage(this, bannerUrl)
                View.VISIBLE
            } else {
                View.GONE
            }
        }
    }

    companion object {
        /**
         * Both keys are decoded once and shared by start and setupViews, so the writer and the
         * reader of the intent use the same names.
         */
        private val EXTRA_SUBJECT_KEY = StringDecoder.decode("WlBAbEVMUlhWVkVqUFc=")
        private val EXTRA_BANNER_URL = StringDecoder.decode("WlBAbFRYXlxWR25cVFQ=")

        fun start(context: Context, subjectKey: String, bannerUrl: String?) {
            val intent = Intent(context, EffectsSubjectListAct::class.java).apply {
                putExtra(EXTRA_SUBJECT_KEY, subjectKey)
                // A null URL leaves the extra out, so the screen opens with the banner hidden.
                bannerUrl?.let { putExtra(EXTRA_BANNER_URL, it) }
            }
            context.startActivity(intent)
        }
    }

}
