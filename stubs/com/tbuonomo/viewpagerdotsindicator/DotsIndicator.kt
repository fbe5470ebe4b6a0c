// Stand-in for the dotsindicator library's DotsIndicator (not served): a row of round dots, one per page, the current one marked.
package com.tbuonomo.viewpagerdotsindicator

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout

class DotsIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /** What the dots follow: a pager's page count and current page. */
    interface Pager {
        val count: Int
        val currentItem: Int
        fun selectItem(index: Int)
    }

    var dotsClickable = true
    var pager: Pager? = null
        set(value) {
            field = value
            refreshDots()
        }

    var dotsColor = Color.WHITE
    var selectedDotColor = Color.WHITE

    private val dotSize = (8 * resources.displayMetrics.density).toInt()
    private val dotSpacing = (4 * resources.displayMetrics.density).toInt()

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
    }

    /** Makes one dot per page when the count changed, then marks the current page. */
    fun refreshDots() {
        val count = pager?.count ?: 0
        if (childCount != count) {
            removeAllViews()
            for (index in 0 until count) {
                addView(createDot(index))
            }
        }
        refreshSelection()
    }

    /** Marks the dot of the pager's current page. */
    fun refreshSelection() {
        val current = pager?.currentItem ?: -1
        for (index in 0 until childCount) {
            val dot = getChildAt(index)
            dot.isSelected = index == current
            (dot.background as GradientDrawable).setColor(if (dot.isSelected) selectedDotColor else dotsColor)
            dot.alpha = if (dot.isSelected) 1f else 0.4f
        }
    }

    private fun createDot(index: Int): View {
        val dot = View(context)
        dot.background = GradientDrawable().apply { shape = GradientDrawable.OVAL }
        dot.layoutParams = LayoutParams(dotSize, dotSize).apply { setMargins(dotSpacing, 0, dotSpacing, 0) }
        dot.setOnClickListener {
            val currentPager = pager
            if (dotsClickable && currentPager != null && index < currentPager.count) {
                currentPager.selectItem(index)
            }
        }
        return dot
    }
}
