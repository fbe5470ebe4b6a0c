// Stand-in for the dotsindicator library's ViewPager2 attacher (not served): ties a DotsIndicator to a ViewPager2 and its adapter.
package indicator

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator

class DotsPagerAttacher {

    /** The pager must already have its adapter; the dots then follow page changes and adapter changes. */
    fun attach(indicator: DotsIndicator, pager: ViewPager2) {
        val adapter = pager.adapter
            ?: throw IllegalStateException("Please set an adapter to the view pager (1 or 2) or the recycler before initializing the dots indicator")
        indicator.pager = object : DotsIndicator.Pager {
            override val count: Int get() = adapter.itemCount
            override val currentItem: Int get() = pager.currentItem
            override fun selectItem(index: Int) {
                pager.setCurrentItem(index, true)
            }
        }
        pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                indicator.refreshSelection()
            }
        })
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() {
                indicator.refreshDots()
            }
        })
    }
}
