/*
 * Hosts the library screen's two tabs, a novel shelf and an audiobook collection, as child
 * fragments stacked in one container with only one visible. On first creation it adds both
 * fragments under the tags "library" and "collect" and hides the shelf. After a restore it finds
 * them again by tag and works out the open tab from which one is hidden. Tab buttons call
 * switchTab, which swaps visibility in one transaction, logs an analytics event, records the tab
 * and restyles the buttons. currentTab must match what is visible, because switchTab skips any tab
 * equal to it.
 */
package app.library

import android.content.res.ColorStateList
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.commit
import app.analytics.Analytics
import androidx.core.os.bundleOf
import com.teltavik.romance.free.R
import com.teltavik.romance.free.audio.base.BaseBindingFragment
import com.teltavik.romance.free.databinding.FragmentLibraryMainLayoutBinding
import com.teltavik.romance.free.fragment.LibraryFragment

class LibraryMainFragment : BaseBindingFragment<FragmentLibraryMainLayoutBinding>() {

    /**
     * Starts as "collect" to match the fresh setup, where the collection is the visible fragment.
     */
    var currentTab = "collect"

    var libraryFragment: LibraryFragment? = null

    var collectFragment: CollectFragment? = null

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentLibraryMainLayoutBinding {
        return FragmentLibraryMainLayoutBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A null bundle means first creation; otherwise the fragment manager has already restored
        // both children, and adding them again would duplicate them.
        if (savedInstanceState == null) {
            libraryFragment = LibraryFragment().apply {
                arguments = bundleOf(
                    "name" to "library"
                )
            }
            collectFragment = CollectFragment().apply {
                arguments = bundleOf(
                    "name" to "collect"
                )
            }
            // Both adds and the hide go in one commit, so the shelf, added last and drawn on top,
            // never appears before it is hidden.
            childFragmentManager.commit {
                add(R.id.fragment_container, collectFragment!!, "collect")
                add(R.id.fragment_container, libraryFragment!!, "library")
                hide(libraryFragment!!)
                show(collectFragment!!)
            }
        } else {
            collectFragment = childFragmentManager.findFragmentByTag("collect") as? CollectFragment
            libraryFragment = childFragmentManager.findFragmentByTag("library") as? LibraryFragment
            // Example: the shelf is found and not hidden, which gives "library". If the shelf is
            // hidden or missing, the null-safe check is not false, which gives "collect".
            currentTab = if (libraryFragment?.isHidden == false) "library" else "collect"
        }
        binding.btnNovels.setOnClickListener {
            switchTab("library")
        }
        binding.btnAudiobooks.setOnClickListener {
            switchTab("collect")
        }
        updateTabStyles(currentTab)
    }

    fun switchTab(tab: String) {
        // Tapping the tab that is already open does nothing: no transaction, no analytics event
        // and no restyle.
        if (currentTab == tab) return
        childFragmentManager.commit {
            if (tab.equals("collect")){
                // The null checks let the commit go on when a fragment was not found after a
                // restore.
                if(libraryFragment!=null){
                    hide(libraryFragment!!)
                }
                if(collectFragment!=null){
                    show(collectFragment!!)
                }
                Analytics.getInstance().logEvent("collect_Show")
            }else if (tab.equals("library")){
                if(collectFragment!=null){
                    hide(collectFragment!!)
                }
                if(libraryFragment!=null){
                    show(libraryFragment!!)
                }
                Analytics.getInstance().logEvent("Shelf_Show")
            }
        }
        // A tab string other than the two known ones commits an empty transaction. It still
        // becomes currentTab, and updateTabStyles styles it like "collect".
        currentTab = tab
        updateTabStyles(tab)
    }

    /**
     * Both buttons keep the same dark gray tint. The selected button is set to purple bold text
     * and the other to gray normal text, and any tab other than "library" counts as the
     * collection.
     */
    fun updateTabStyles(tab: String) {
        if (tab == "library") {
            binding.btnNovels.backgroundTintList = ColorStateList.valueOf(
                androidx.core.content.ContextCompat.getColor(mContext, R.color.dark_gray)
            )
            binding.btnNovels.setTextColor(
                androidx.core.content.ContextCompat.getColor(mContext, R.color.purple)
            )
            binding.btnNovels.setTypeface(null, Typeface.BOLD)

            binding.btnAudiobooks.backgroundTintList = ColorStateList.valueOf(
                androidx.core.content.ContextCompat.getColor(mContext, R.color.dark_gray)
            )
            binding.btnAudiobooks.setTextColor(
                androidx.core.content.ContextCompat.getColor(mContext, R.color.gray)
            )
            binding.btnAudiobooks.setTypeface(null, Typeface.NORMAL)
        } else {
            binding.btnAudiobooks.backgroundTintList = ColorStateList.valueOf(
                androidx.core.content.ContextCompat.getColor(mContext, R.color.dark_gray)
            )
            binding.btnAudiobooks.setTextColor(
                androidx.core.content.ContextCompat.getColor(mContext, R.color.purple)
            )
            binding.btnAudiobooks.setTypeface(null, Typeface.BOLD)

            binding.btnNovels.backgroundTintList = ColorStateList.valueOf(
                androidx.core.content.ContextCompat.getColor(mContext, R.color.dark_gray)
            )
            binding.btnNovels.setTextColor(
                androidx.core.content.ContextCompat.getColor(mContext, R.color.gray)
            )
            binding.btnNovels.setTypeface(null, Typeface.NORMAL)
        }
    }

    companion object {
        const val DEFAULT_TAB = 0
    }
}
