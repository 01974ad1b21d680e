/*
 * Fades pages by distance from centre. Alpha is 1 at position 0, 0.75 at 0.5, and 0.5 at one page
 * or more away.
 */
package transformer

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs
import kotlin.math.min

class PageTransformerEffect : ViewPager2.PageTransformer {
    override fun transformPage(page: View, position: Float) {
        page.alpha = 1 - min(1f, abs(position)) / 2
    }
}
