package app.library

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.teltavik.romance.free.audio.base.BaseBindingFragment
import com.teltavik.romance.free.databinding.FragmentCollectLayoutBinding
import kotlinx.coroutines.launch

/**
 * The "Audiobooks" page of the Library tab (LibraryMainFragment, tag "collect"): the favourite
 * audiobooks kept in the Room table collect, newest first, loaded [PAGE_SIZE] at a time (pull to
 * refresh reloads, load more appends), and above them the listening-history row.
 */
class CollectFragment : BaseBindingFragment<FragmentCollectLayoutBinding>() {

    val repository by lazy(LazyProvider(this, 0))
    val historyAdapter by lazy(LazyProvider(this, 1))
    val collectAdapter by lazy(LazyProvider(this, 2))

    private var page = 0

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentCollectLayoutBinding {
        return FragmentCollectLayoutBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.rvHistory.layoutManager = LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false)
        binding.rvHistory.adapter = historyAdapter as CollectAdapter
        binding.rvCollect.layoutManager = GridLayoutManager(mContext, 3)
        binding.rvCollect.adapter = collectAdapter as CollectListAdapter
        binding.smartRefreshLayout.setOnRefreshListener { loadCollect(true) }
        binding.smartRefreshLayout.setOnLoadMoreListener { loadCollect(false) }
        showHistory()
    }

    /** Favourites change while other screens are open, so they are read again on every resume. */
    override fun onResume() {
        super.onResume()
        loadCollect(true)
    }

    /** Shows the history row only when it has entries. */
    fun showHistory() {
        val adapter = historyAdapter as CollectAdapter
        val visibility = if (adapter.items.isEmpty()) View.GONE else View.VISIBLE
        binding.historyTitle.visibility = visibility
        binding.rvHistory.visibility = visibility
    }

    /** Loads page 0 again (refresh) or the next page, and ends the matching spinner. */
    fun loadCollect(refresh: Boolean) {
        val nextPage = if (refresh) 0 else page + 1
        viewLifecycleOwner.lifecycleScope.launch {
            val list = try {
                (repository as DatabaseRepository).loadCollectPage(nextPage, PAGE_SIZE)
            } catch (e: Exception) {
                null
            }
            val adapter = collectAdapter as CollectListAdapter
            if (list != null) {
                if (refresh) {
                    adapter.items.clear()
                }
                adapter.items.addAll(list)
                adapter.notifyDataSetChanged()
                page = nextPage
            }
            binding.smartRefreshLayout.finishRefresh()
            if (list != null && list.size < PAGE_SIZE) {
                binding.smartRefreshLayout.finishLoadMoreWithNoMoreData()
            } else {
                binding.smartRefreshLayout.finishLoadMore()
            }
            binding.libTitle.visibility = if (adapter.items.isEmpty()) View.GONE else View.VISIBLE
        }
    }

    companion object {
        const val DEFAULT_ID = 0
        const val PAGE_SIZE = 20
    }
}
