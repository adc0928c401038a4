/*
 * Feeds a ViewPager2 a fixed three introduction pages. Each page is a fragment whose arguments
 * hold only its position. The fragment reads that index back once its view exists and takes its
 * title and text from two string arrays, so both arrays need at least PAGE_COUNT entries.
 */
package paging

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.roche.smartguide.predict.eu.R

/** The introduction's pages: one [IntroductionPageFragment] for each of its titles. */
class IntroductionPagerAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) :
    FragmentStateAdapter(fragmentManager, lifecycle) {

    override fun getItemCount(): Int = PAGE_COUNT

    /**
     * Only the index goes in the bundle, so a fragment recreated by the system rebuilds the same
     * page from its arguments.
     */
    override fun createFragment(position: Int): Fragment =
        IntroductionPageFragment().apply { arguments = Bundle().apply { putInt(INDEX_KEY, position) } }

    companion object {
        const val PAGE_COUNT = 3
        const val INDEX_KEY = "index_key"
    }
}

/** One introduction page: its title and text. */
class IntroductionPageFragment : Fragment(R.layout.fragment_introduction_page) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // requireArguments throws if the fragment was made without the bundle that createFragment
        // sets.
        val index = requireArguments().getInt(IntroductionPagerAdapter.INDEX_KEY)
        view.findViewById<TextView>(R.id.introductionPageTitle).text =
            resources.getStringArray(R.array.introduction_page_titles)[index]
        view.findViewById<TextView>(R.id.introductionPageText).text =
            resources.getStringArray(R.array.introduction_page_texts)[index]
    }
}
