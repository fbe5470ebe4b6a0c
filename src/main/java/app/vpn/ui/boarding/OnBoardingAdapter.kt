/*
 * Supplies ViewPager2 with the two onboarding pages, created by position.
 */
package app.vpn.ui.boarding

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class OnBoardingAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    override fun getItemCount(): Int {
        return 2
    }

    // Вот тут я отображаю страницы онбоардинга
    override fun createFragment(position: Int): Fragment {
        // getItemCount returns 2, so only positions 0 and 1 are asked for, and the else branch
        // only yields an empty Fragment.
        return when (position) {
            0 -> BoardingFirstPage()
            1 -> BoardingSecondPage()
            else -> Fragment()
        }
    }
}
