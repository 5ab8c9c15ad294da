/*
 * Subclasses supply only a layout id and an onSetup. The binding they use is non-null from
 * onCreateView until onDestroyView, so onSetup can read it with !!.
 */
package com.jalvavia.mytv.based

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.jalvavia.mytv.config.AppConfig

/**
 * Inflates its layout's binding, keeps it in binding until the view is destroyed, and calls
 * onSetup once the view exists.
 */
abstract class BaseSagaFragment<B : ViewDataBinding>(private val layoutRes: Int) : Fragment() {
    var binding: B? = null

    lateinit var appConfig: AppConfig

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, layoutRes, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onSetup()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference lets the old view hierarchy be collected while the fragment
        // itself lives on.
        binding = null
    }

    abstract fun onSetup()
}
