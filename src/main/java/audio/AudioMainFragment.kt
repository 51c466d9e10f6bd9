package audio

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.click.HomeListAdapter
import app.click.RecordDiffCallback
import app.net.ServiceProvider
import com.teltavik.romance.free.audio.base.BaseBindingFragment
import com.teltavik.romance.free.audio.bean.PlaceItem
import com.teltavik.romance.free.databinding.FragmentAudioNovelLayoutBinding
import kotlinx.coroutines.launch

/**
 * The Audio tab (index 2 of MainActivity, the one it opens on): the discover columns of the audio
 * service (banner, single line, ranking, grids), one PlaceItem per row of [HomeListAdapter], loaded
 * page by page from NetService.discoverPlaces. Pull to refresh reloads page 1; load more appends
 * the next page while the server reports hasMore.
 */
class AudioMainFragment : BaseBindingFragment<FragmentAudioNovelLayoutBinding>() {

    val adapterLazy = lazy { HomeListAdapter(mContext) }

    /** Rows loaded so far, over all pages. */
    private val places = ArrayList<PlaceItem>()
    private var page = 0
    private var hasMore = true
    private var loading = false

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentAudioNovelLayoutBinding {
        return FragmentAudioNovelLayoutBinding.inflate(inflater, container, false)
    }

    fun binding(): FragmentAudioNovelLayoutBinding = binding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.listRecyclerView.layoutManager = LinearLayoutManager(mContext)
        binding.listRecyclerView.adapter = adapterLazy.value
        binding.swipeRefreshLayout.setOnRefreshListener { loadPlaces(true) }
        binding.swipeRefreshLayout.setOnLoadMoreListener { loadPlaces(false) }
        binding.stubView.stubViewError.bookShelfTvEmpty.setOnClickListener { loadPlaces(true) }
        loadPlaces(true)
    }

    /**
     * Requests page 1 (refresh) or the page after the last one loaded. A failed or empty first
     * page shows the error view, whose retry loads page 1 again.
     */
    fun loadPlaces(refresh: Boolean) {
        if (loading) {
            return
        }
        if (!refresh && !hasMore) {
            binding.swipeRefreshLayout.finishLoadMore()
            return
        }
        loading = true
        if (places.isEmpty()) {
            binding.stubView.stubViewLoadView.loadingRootLayout.visibility = View.VISIBLE
            binding.stubView.stubViewError.rlNetErrorView.visibility = View.GONE
        }
        val nextPage = if (refresh) 1 else page + 1
        viewLifecycleOwner.lifecycleScope.launch {
            val result = try {
                val response = ServiceProvider.getService().discoverPlaces(nextPage, PAGE_SIZE)
                val data = response.data
                if (response.code == 0 && data != null) data else null
            } catch (e: Exception) {
                null
            }
            loading = false
            if (result != null) {
                if (refresh) {
                    places.clear()
                }
                places.addAll(result.placeList.orEmpty())
                page = nextPage
                hasMore = result.hasMore
                showPlaces(ArrayList(places))
            } else {
                showPlaces(ArrayList(places))
            }
        }
    }

    /**
     * Ends the refresh and load-more spinners; an empty list shows the error view, otherwise the
     * new rows are diffed into the adapter before its list is replaced.
     */
    fun showPlaces(list: List<PlaceItem>) {
        binding.swipeRefreshLayout.finishRefresh()
        binding.swipeRefreshLayout.finishLoadMore()
        binding.stubView.stubViewLoadView.loadingRootLayout.visibility = View.GONE
        if (list.isEmpty()) {
            binding.stubView.stubViewError.rlNetErrorView.visibility = View.VISIBLE
            return
        }
        binding.stubView.stubViewError.rlNetErrorView.visibility = View.GONE
        val listAdapter = adapterLazy.value
        // RecordDiffCallback reads the old rows from the adapter, so the diff comes first.
        val diff = DiffUtil.calculateDiff(RecordDiffCallback(listAdapter, list, 2))
        listAdapter.items.clear()
        listAdapter.items.addAll(list)
        diff.dispatchUpdatesTo(listAdapter)
    }

    companion object {
        const val PAGE_SIZE = 10
    }
}
