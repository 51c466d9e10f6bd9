/*
 * Builds the home screen list, where each PlaceItem's columnType picks a section layout: a banner
 * pager, a horizontal single row, a three-column grid, a three-row horizontal grid or a ranking
 * block, with an empty view for anything else. onCreateViewHolder inflates the section and, for
 * the banner only, configures the pager and stores its PagerHostState in the pager's tag.
 * onBindViewHolder tells sections apart by binding class. The three list sections create a nested
 * adapter on first bind and keep it in the inner RecyclerView's tag, so a recycled holder reuses
 * it and only passes it the new records. The ranking section fills up to four fixed slots directly
 * and clears each slot it has no record for.
 */
package app.click

import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.teltavik.romance.free.R
import com.teltavik.romance.free.audio.base.createTagView
import com.teltavik.romance.free.audio.base.dpToPx
import com.teltavik.romance.free.audio.base.BindingViewHolder
import com.teltavik.romance.free.audio.bean.PlaceItem
import com.teltavik.romance.free.databinding.HomeListEmptyBinding
import com.teltavik.romance.free.databinding.HomeListGrid3x2Binding
import com.teltavik.romance.free.databinding.HomeListHorizontalNx3Binding
import com.teltavik.romance.free.databinding.HomeListRankingBinding
import com.teltavik.romance.free.databinding.HomeListSingleLineBinding
import com.teltavik.romance.free.databinding.HomeTypeBannerLayoutBinding
import app.decoration.ItemSpacingDecoration
import app.callbacks.BannerClickCallback
import com.youth.banner.transformer.DepthPageTransformer

class HomeListAdapter(@JvmField val activity: FragmentActivity) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Sections in display order; this class never calls notify itself, so whoever changes the list
     * must.
     */
    val items = ArrayList<PlaceItem>()
    var lastPosition = 0

    override fun getItemCount() = items.size

    override fun getItemViewType(position: Int): Int {
        // The raw columnType is the view type: 100 to 104 pick a section layout in
        // onCreateViewHolder, and any other value falls to the empty layout.
        return items[position].columnType
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {

        // Every holder from onCreateViewHolder is a BindingViewHolder, so the cast holds; the when
        // below dispatches on the binding's generated class.
        viewHolder as BindingViewHolder

        val item = items[position]

        when (val binding = viewHolder.binding) {
            is HomeTypeBannerLayoutBinding -> {

                // The tag was set to the PagerHostState in onCreateViewHolder; the safe cast gives
                // null if anything else is there, which sends control to the else branch.
                val adapter = binding.bannerView.tag as? PagerHostState
                // != compares with equals, so the pager reloads only when the records differ from
                // its current list.
                if (adapter != null && item.records != adapter.mList) {
                    binding.bannerView.refreshData(item.records)
                } else {
                    val binder = binding
                    // Equal or unknown data: setCurrentItem with false jumps to the page already
                    // shown without animation instead of reloading the pages.
                    val currentItem = binder.bannerView.currentItem
                    binder.bannerView.setCurrentItem(currentItem, false)
                }

            }
            is HomeListSingleLineBinding -> {//单排滑动

                // The inner list's tag marks setup: null means a freshly inflated holder,
                // otherwise the holder is recycled and already has its adapter, layout manager and
                // decoration.
                val adapter = binding.list.tag
                binding.tvTitle.text = item.columnName

                if (adapter == null) {
                    val adapter = SingleLineAdapter(activity)
                    binding.list.adapter = adapter
                    binding.list.tag = adapter

                    val linearLayoutManager = LinearLayoutManager(binding.root.context, RecyclerView.HORIZONTAL, false)
                    binding.list.layoutManager = linearLayoutManager

                    // Added only on first setup; adding it on every bind would stack another
                    // spacing decoration each time the holder is reused.
                    binding.list.addItemDecoration(
                        ItemSpacingDecoration(
                            binding.root.context.resources.getDimensionPixelSize(R.dimen.home_item_single_spacing),
                            6
                        )
                    )

                    adapter.updateRecords(item.columnName, item.records)
                } else if (adapter is SingleLineAdapter) {
                    // updateRecords returns early on null records, leaving this adapter's current
                    // cards in place while the title above changes.
                    adapter.updateRecords(item.columnName, item.records)
                }

            }
            is HomeListGrid3x2Binding -> {//三列网格

                val adapter = binding.list.tag
                binding.tvTitle.text = item.columnName

                if (adapter == null) {
                    val adapter = Grid3x2Adapter(activity)
                    binding.list.adapter = adapter
                    binding.list.tag = adapter

                    // Vertical grid with 3 spans: records fill rows left to right, so six records
                    // make two rows of three.
                    val gridLayoutManager =
                        GridLayoutManager(binding.root.context, 3, RecyclerView.VERTICAL, false)
                    binding.list.layoutManager = gridLayoutManager
                    binding.list.addItemDecoration(
                        ItemSpacingDecoration(
                            binding.root.context.resources.getDimensionPixelSize(R.dimen.home_item_grid_spacing),
                            4
                        )
                    )

                    // Same one-time setup as the single-line section; later binds only reach the
                    // updateItems call below.
                    adapter.updateItems(item.columnName, item.records)
                } else if (adapter is Grid3x2Adapter) {
                    adapter.updateItems(item.columnName, item.records)
                }

            }
            is HomeListHorizontalNx3Binding -> {//sence 三行横向滚动

                val adapter = binding.list.tag
                binding.tvTitle.text = item.columnName
                if (adapter == null) {
                    val adapter = RankGridAdapter(activity)
                    binding.list.adapter = adapter
                    binding.list.tag = adapter
                    // A horizontal GridLayoutManager with spanCount 3 gives three rows; records
                    // fill each column top to bottom, so seven records make columns of 3, 3 and 1
                    // that scroll sideways.
                    val gridLayoutManager =
                        GridLayoutManager(
                            binding.root.context,
                            3, RecyclerView.HORIZONTAL, false
                        )
                    binding.list.layoutManager = gridLayoutManager
                    binding.list.addItemDecoration(
                        ItemSpacingDecoration(
                            binding.root.context.resources.getDimensionPixelSize(R.dimen.home_item_grid_spacing),
                            5
                        )
                    )

                    adapter.updateItems(item.columnName, item.records)
                } else if (adapter is RankGridAdapter) {
                    adapter.updateItems(item.columnName, item.records)
                }

            }
            is HomeListRankingBinding -> {

                // Slot 0 is the large top entry and slots 1 to 3 are the small covers. Any further
                // records are ignored. A null or short list clears the missing slots.
                val local = item.records?.take(4)

                // Every top-slot binding, the column title included, happens only when record 0
                // exists; the check after this block covers the missing case.
                local?.getOrNull(0)?.let { mainItem ->
                    binding.tvColumnTitle.text = item.columnName
                    binding.tvTopName.text = mainItem.contentName
                    binding.tvTopDesc.text = mainItem.introduce

                    Glide.with(activity)
                        .load(mainItem.contentCoverUrl)
                        .placeholder(R.mipmap.ic_book_loading_v)
                        .into(binding.ivTopCover)
                    // Shared by both click targets of the top entry; position is always "0"
                    // because this is slot 0.
                    mapOf(
                        "audio_id" to mainItem.id,
                        "book_name" to mainItem.contentName,
                        "position" to "0", "source" to item.columnName
                    )
                        .also {
                            // The cover passes 0 and the text area 1, so the two listeners differ
                            // only in that last argument.
                            binding.ivTopCover.setOnClickListener(AudioDetailClickListener(this, mainItem, it, 0))
                            // 文字区域点击
                            binding.layoutTopText.setOnClickListener(AudioDetailClickListener(this, mainItem, it, 1))
                        }


                    // 标签处理
                    if (!mainItem.tagList.isNullOrEmpty()) {
                        // Set back to VISIBLE because an earlier bind of this recycled holder may
                        // have hidden it.
                        binding.tagLayout.visibility = View.VISIBLE
                        // At most two tags are considered; the width check below may show fewer.
                        val tags = mainItem.tagList.take(2)
                        val tagViews = tags.map { tag ->
                            tag to createTagView(activity, tag?.name.orEmpty())
                        }.map {
                            it.second
                        }

                        // Posted, as RankGridAdapter does, so a new holder's tag layout has
                        // been laid out and has its width.
                        binding.tagLayout.post {
                            // suppressLayout exists on ViewGroup only from API 29, hence the
                            // check; while suppressed, the removal and additions defer their
                            // layout requests, and releasing it lets one pass handle them.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
                                binding.tagLayout.suppressLayout(true)

                            binding.tagLayout.removeAllViews()

                            // Tags are added while they fit the laid-out width; view.second is
                            // compared as the tag's width. The first tag that does not fit stops
                            // the loop, so a later, narrower tag is dropped too.
                            var remain = binding.tagLayout.measuredWidth.toFloat()
                            for (view in tagViews) {
                                if (view.second > remain) break
                                binding.tagLayout.addView(view.first)
                                // E.g. a width of 300 with tags 180 and 150 wide: the first is
                                // added leaving 120, then 150 > 120 stops the loop.
                                remain -= view.second.toFloat()
                            }

                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
                                binding.tagLayout.suppressLayout(false)
                        }
                    } else {
                        // Only hidden; the old tag views stay until a later bind with tags clears
                        // them in its posted block.
                        binding.tagLayout.visibility = View.GONE
                    }

                }


                // Without a top record each top view and both click listeners are reset, so a
                // recycled holder shows nothing of its previous section; tagLayout is emptied but
                // its visibility is left as it was.
                if (local?.getOrNull(0) == null) {
                    binding.tvColumnTitle.text = item.columnName
                    binding.tvTopName.text = null
                    binding.tvTopDesc.text = null
                    // Glide's clear cancels any pending load into the view, so a slow load for an
                    // old record cannot land after the reset.
                    Glide.with(activity).clear(binding.ivTopCover)
                    binding.ivTopCover.setOnClickListener(null)
                    binding.layoutTopText.setOnClickListener(null)
                    binding.tagLayout.removeAllViews()
                }

                // Slots 1 to 3 follow the same fill-or-clear pattern, each checked on its own, so
                // two records fill slot 1 and clear slots 2 and 3.
                local?.getOrNull(1)?.let { item1 ->
                    binding.tvTitle1.text = item1.contentName
                    Glide.with(activity)
                        .load(item1.contentCoverUrl)
                        .placeholder(R.mipmap.ic_book_loading_v)
                        .into(binding.ivCover1)
                    // The last argument is the index among the small covers, 0 to 2, one less than
                    // the record's index in the list.
                    binding.cardCover1.setOnClickListener(RecordClickListener(item1, item, this, 0))
                }
                if (local?.getOrNull(1) == null) {
                    binding.tvTitle1.text = null
                    Glide.with(activity).clear(binding.ivCover1)
                    binding.cardCover1.setOnClickListener(null)
                }
                local?.getOrNull(2)?.let { item1 ->
                    binding.tvTitle2.text = item1.contentName
                    Glide.with(activity)
                        .load(item1.contentCoverUrl)
                        .placeholder(R.mipmap.ic_book_loading_v)
                        .into(binding.ivCover2)
                    binding.cardCover2.setOnClickListener(RecordClickListener(item1, item, this, 1))
                }

                if (local?.getOrNull(2) == null) {
                    binding.tvTitle2.text = null
                    Glide.with(activity).clear(binding.ivCover2)
                    binding.cardCover2.setOnClickListener(null)
                }

                local?.getOrNull(3)?.let { item1 ->
                    binding.tvTitle3.text = item1.contentName
                    Glide.with(activity)
                        .load(item1.contentCoverUrl)
                        .placeholder(R.mipmap.ic_book_loading_v)
                        .into(binding.ivCover3)
                    binding.cardCover3.setOnClickListener(RecordClickListener(item1, item, this, 2))
                }
                if (local?.getOrNull(3) == null) {
                    binding.tvTitle3.text = null
                    Glide.with(activity).clear(binding.ivCover3)
                    binding.cardCover3.setOnClickListener(null)
                }


            }
            is HomeListEmptyBinding -> {
                //no-op
            }
        }


    }

    /**
     * Holders are built empty and filled in onBindViewHolder, except the banner, whose pager is
     * fully configured here once per holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        when (viewType) {
            100 -> {//banner
                val inflate = HomeTypeBannerLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                val bannerView = inflate.bannerView
                // Kept in the pager's tag so onBindViewHolder can find it and compare its mList
                // with new records.
                val bannerAdapter = PagerHostState(activity)
                bannerView.tag = bannerAdapter

                // Screen width in pixels; setRevealWidth gets 56% of it, truncated, e.g. 1080 px
                // gives 604.
                val w = activity.resources.displayMetrics.widthPixels
                // Each setter returns the pager for chaining; create() closes the chain after the
                // adapter, page callback and click callback are set.
                bannerView.setScrollDuration(60000)
                    .setCanLoop(true)
                    .setAutoPlay(false)
                    .setOffScreenPageLimit(2)
                    .setRevealWidth(0, (w * 0.56).toInt())
                    .registerLifecycleObserver(activity.lifecycle)
                    .setIndicatorView(inflate.indicatorView)
                    .setIndicatorVisibility(View.VISIBLE)
                    .setIndicatorSliderWidth(dpToPx(8).toInt(), dpToPx(12).toInt())
                    .setIndicatorStyle(4)
                    .setIndicatorSlideMode(4)
                    .setIndicatorSliderGap(dpToPx(4).toInt())
                    .setIndicatorSliderColor(
                        activity.getColor(R.color.new_indicator_color_unselected),
                        activity.getColor(R.color.new_indicator_color_selected)
                    )
                    .setInterval(6000)
                    .setPageMargin(dpToPx(9).toInt())
                    .setPageStyle(8, 1.0f)
                    .disallowParentInterceptDownEvent(true)
                    .setAdapter(bannerAdapter)
                    .registerOnPageChangeCallback(BannerPageListener(inflate, this, bannerAdapter))
                    .setOnPageClickListener(BannerClickCallback(10, inflate, this))
                    .create()

                // Runs after create(); the default and margin transformers are removed and
                // DepthPageTransformer is added in their place.
                bannerView.removeDefaultPageTransformer()
                bannerView.removeMarginPageTransformer()
                bannerView.addPageTransformer(DepthPageTransformer())

                return BindingViewHolder(inflate)
            }
            101 -> {//single
                val inflate = HomeListSingleLineBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return BindingViewHolder(inflate)
            }
            102 -> {// top1
                val inflate = HomeListRankingBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return BindingViewHolder(inflate)
            }
            103 -> {//gridx3
                val inflate = HomeListGrid3x2Binding.inflate(LayoutInflater.from(parent.context), parent, false)
                return BindingViewHolder(inflate)
            }
            104 -> {//sence
                val inflate = HomeListHorizontalNx3Binding.inflate(LayoutInflater.from(parent.context), parent, false)
                return BindingViewHolder(inflate)
            }
            else -> {
                // An unrecognised columnType still gets a holder, which onBindViewHolder leaves
                // untouched, instead of failing.
                val binding = HomeListEmptyBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return BindingViewHolder(binding)
            }
        }

    }

}
