package com.brimelor.wallpaper.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType

/**
 * Base of the view-binding fragments: the subclass inflates VB, VM is created on first use, then
 * initView and initData run for each view.
 */
abstract class BaseNatureFragment<VB : ViewBinding, VM : ViewModel> : Fragment() {

    /**
     * Reading this before onCreateView throws. It is reassigned for each new view.
     */
    lateinit var binding: VB
        private set

    @Suppress("UNCHECKED_CAST")
    val viewModel: VM by lazy { ViewModelProvider(this)[typeArgument(1) as Class<VM>] }

    abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): VB

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = createBinding(inflater, container)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initData()
    }

    open fun initView() {}

    open fun initData() {}

    private fun typeArgument(index: Int): Class<*> {
        var type = javaClass.genericSuperclass
        var cls: Class<*> = javaClass
        // Walks up to the BaseNatureFragment<…> parent. Index 1 is VM and must be a concrete
        // class.
        while (type !is ParameterizedType || type.rawType != BaseNatureFragment::class.java) {
            cls = cls.superclass
            type = cls.genericSuperclass
        }
        return (type as ParameterizedType).actualTypeArguments[index] as Class<*>
    }
}
