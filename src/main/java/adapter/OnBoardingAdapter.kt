/*
 * RecyclerView adapter for onboarding pages. Each row inflates item_onboarding and fills it from
 * the OnBoardingItem at that position in items. Callers fill items directly, and getItemCount
 * reads its current size.
 */
package adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.tools.magicfluids.live.wallpaper.R
import model.OnBoardingItem

class OnBoardingAdapter : RecyclerView.Adapter<OnBoardingAdapter.ViewHolder>() {
    /**
     * This list is public and mutable. The adapter never adds to it itself.
     */
    val items: MutableList<OnBoardingItem> = ArrayList()

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_onboarding, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        with(holder.itemView) {
            // The !! makes a layout without one of these ids throw while binding, instead of
            // skipping that view.
            findViewById<ImageView>(R.id.iv_onboarding)!!.setImageResource(item.image)
            // title and content are Int, so setText treats them as string resource ids, not
            // literal text.
            findViewById<TextView>(R.id.tv_title)!!.setText(item.title)
            findViewById<TextView>(R.id.tv_content)!!.setText(item.content)
        }
    }

    override fun getItemCount() = items.size
}
