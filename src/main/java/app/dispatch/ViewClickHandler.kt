package app.dispatch

import android.os.Bundle
import android.view.View
import androidx.navigation.Navigation
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator

// Shared click listener; kind selects which click action is performed.
class ViewClickHandler : View.OnClickListener {
    val kind: Int
    val index: Int
    val payload: Any?

    constructor(payload: Any?, index: Int, kind: Int) {
        this.kind = kind
        this.index = index
        this.payload = payload
    }

    /**
     * Always sets kind 1, so a click runs the Navigation branch with index and payload as the
     * Bundle.
     */
    constructor(index: Int, payload: Bundle?) {
        this.kind = 1
        this.index = index
        this.payload = payload
    }

    override fun onClick(view: View) {
        // Any kind other than 0 or 1 treats payload as a DotsIndicator, so a payload of another
        // type throws ClassCastException.
        when (kind) {
            0 -> (payload as com.my.target.g.a_2).a(index, view)
            1 -> Navigation.findNavController(view).navigate(index, payload as Bundle?)
            else -> {
                val dotsIndicator = payload as DotsIndicator
                // The click is ignored when dots aren't clickable, when there is no pager, or when
                // index is at or past the pager's count.
                if (dotsIndicator.dotsClickable && index < (dotsIndicator.pager?.count ?: 0)) {
                    dotsIndicator.pager!!.selectItem(index)
                }
            }
        }
    }
}
