/*
 * Shrinks pages by up to 15 percent. Scale is 1 at position 0, 0.925 at 0.5, and 0.85 at one page
 * or more away.
 */
package transformer

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs
import kotlin.math.min

class ScalePageTransformer : ViewPager2.PageTransformer {
    override fun transformPage(page: View, position: Float) {
        val scale = 1 - min(1f, abs(position)) * 0.15f
        page.scaleX = scale
        page.scaleY = scale
    }
}
