/*
 * Base fragment that keeps the binding from createBinding in a DelegatingWrapper and exposes it
 * through binding, which throws while the delegate is null. Each time a view lifecycle owner is
 * published, a ClearOnDestroyObserver is attached to it, so the delegate is set back to null when
 * that view is destroyed.
 */
package com.teltavik.romance.free.audio.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewbinding.ViewBinding
import app.media.render.DelegatingWrapper

abstract class BaseBindingFragment<T : ViewBinding> : Fragment() {
    val _binding: DelegatingWrapper = DelegatingWrapper(8, false)

    val binding: T
        get() = (_binding.delegate as T?) ?: throw IllegalStateException(
            "Property binding accessed outside of view lifecycle (after onDestroyView)."
        )

    lateinit var mContext: FragmentActivity

    init {
        // 视图销毁时清空 binding
        viewLifecycleOwnerLiveData.observe(this, LiveDataFunctionObserver(DispatchFunction1(_binding, 0)))
    }

    abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): T

    final override fun onAttach(context: Context) {
        super.onAttach(context)
        // This cast throws if the context is not a FragmentActivity.
        this.mContext = context as FragmentActivity
    }

    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = createBinding(inflater, container)
        _binding.delegate = binding
        return binding.root
    }

}
