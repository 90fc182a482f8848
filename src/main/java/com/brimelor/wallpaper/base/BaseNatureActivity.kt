package com.brimelor.wallpaper.base

import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.BarUtils
import java.lang.reflect.ParameterizedType

/**
 * Base of the view-binding screens: inflates VB through its generated inflate(LayoutInflater),
 * creates VM on first use, then runs initPage and initViews.
 */
abstract class BaseNatureActivity<VB : ViewBinding, VM : ViewModel> : AppCompatActivity() {

    @Suppress("UNCHECKED_CAST")
    val binding: VB by lazy {
        // VB must have a static inflate(LayoutInflater), called with no receiver. The first
        // access, in onCreate, inflates it.
        typeArgument(0).getMethod("inflate", LayoutInflater::class.java).invoke(null, layoutInflater) as VB
    }

    @Suppress("UNCHECKED_CAST")
    val viewModel: VM by lazy { ViewModelProvider(this)[typeArgument(1) as Class<VM>] }

    /**
     * These JVM names keep the functions from clashing with the properties' own getBinding and
     * getViewModel getters.
     */
    @JvmName("requireBinding")
    fun getBinding(): VB = binding

    @JvmName("requireViewModel")
    fun getViewModel(): VM = viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // By default this is isDarkStatusBar(), which is true, so the icons are dark.
        BarUtils.setStatusBarLightMode(this, isStatusBarLightMode())
        initPage(savedInstanceState)
        initViews()
    }

    open fun initPage(savedInstanceState: Bundle?) {}

    open fun initViews() {}

    /**
     * Dark status bar icons unless the screen says otherwise, under either name.
     */
    open fun isStatusBarLightMode(): Boolean = isDarkStatusBar()

    open fun isDarkStatusBar(): Boolean = true

    private fun typeArgument(index: Int): Class<*> {
        var type = javaClass.genericSuperclass
        var cls: Class<*> = javaClass
        // Walks up until it reaches the BaseNatureActivity<…> parent, so intermediate subclasses
        // work. The type arguments must be concrete classes; a type variable fails the cast.
        while (type !is ParameterizedType || type.rawType != BaseNatureActivity::class.java) {
            cls = cls.superclass
            type = cls.genericSuperclass
        }
        return (type as ParameterizedType).actualTypeArguments[index] as Class<*>
    }
}
