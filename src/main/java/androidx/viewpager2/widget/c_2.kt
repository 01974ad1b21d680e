package androidx.viewpager2.widget

import android.view.View
import kotlin.math.abs
import kotlin.math.min

class c_2 : ViewPager2.PageTransformer {
    override fun transformPage(page: View, position: Float) {
        val scale = 1 - min(1f, abs(position)) * 0.15f
        page.scaleX = scale
        page.scaleY = scale
    }
}
