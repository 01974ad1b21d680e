/*
 * Base screen. It inflates getLayoutId through DataBinderMapperImpl, sets the binding root as
 * content, then calls initViews and then setClickListeners. updateAdVisibility runs on each
 * resume.
 */
package base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding
import com.tools.magicfluids.live.wallpaper.DataBinderMapperImpl

/** A screen whose layout has a binding, made through the binding map. */
abstract class BaseActivity<B : ViewDataBinding> : AppCompatActivity() {
    /**
     * Assigned in onCreate. Because it is lateinit, reading it or getBinding any earlier throws.
     */
    lateinit var mBinding: B

    fun getBinding(): B = mBinding

    abstract fun getLayoutId(): Int

    abstract fun initViews()

    abstract fun setClickListeners()

    abstract fun updateAdVisibility()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // getLayoutId must be a layout the mapper knows, or this throws IllegalArgumentException.
        mBinding = DataBinderMapperImpl.inflate(layoutInflater, getLayoutId())
        setContentView(mBinding.root)
        initViews()
        setClickListeners()
    }

    override fun onResume() {
        super.onResume()
        updateAdVisibility()
    }
}
