/*
 * Lets DiffUtil compare an adapter's current items with a new list, with mode picking the adapter
 * and item types: 0 Grid3x2Adapter, 1 RankGridAdapter, 2 HomeListAdapter, anything else
 * SingleLineAdapter. The old list is read live from the adapter, so the diff must be computed
 * before that adapter replaces its items. A mode that does not match the adapter throws
 * ClassCastException.
 */
package app.click

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.teltavik.romance.free.audio.bean.PlaceItem
import com.teltavik.romance.free.audio.bean.RecordItem

class RecordDiffCallback(
    val adapter: RecyclerView.Adapter<*>,
    val newItems: List<*>,
    val mode: Int
) : DiffUtil.Callback() {

    override fun getOldListSize(): Int = when (mode) {
        0 -> (adapter as Grid3x2Adapter).items.size
        1 -> (adapter as RankGridAdapter).items.size
        2 -> (adapter as HomeListAdapter).items.size
        else -> (adapter as SingleLineAdapter).items.size
    }

    override fun getNewListSize(): Int = when (mode) {
        0 -> newItems.size
        1 -> newItems.size
        2 -> newItems.size
        else -> newItems.size
    }

    /**
     * Records match by id. In mode 2 the items are PlaceItem and match by columnType, so two
     * sections with the same column type count as the same item.
     */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean = when (mode) {
        0 -> (adapter as Grid3x2Adapter).items[oldItemPosition].id == (newItems[newItemPosition] as RecordItem).id
        1 -> (adapter as RankGridAdapter).items[oldItemPosition].id == (newItems[newItemPosition] as RecordItem).id
        2 -> ((adapter as HomeListAdapter).items[oldItemPosition] as PlaceItem).columnType == (newItems[newItemPosition] as PlaceItem).columnType
        else -> ((adapter as SingleLineAdapter).items[oldItemPosition] as RecordItem).id == (newItems[newItemPosition] as RecordItem).id
    }

    /**
     * For records, only name, cover URL and cover file id decide whether a matched row is rebound;
     * changes to other fields, such as tags, trigger no change.
     */
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean = when (mode) {
        0 -> {
            val oldItem = (adapter as Grid3x2Adapter).items[oldItemPosition]
            val newItem = newItems[newItemPosition] as RecordItem
            oldItem.contentName == newItem.contentName &&
                    oldItem.contentCoverUrl == newItem.contentCoverUrl &&
                    oldItem.contentCoverFileId == newItem.contentCoverFileId
        }
        1 -> {
            val oldItem = (adapter as RankGridAdapter).items[oldItemPosition]
            val newItem = newItems[newItemPosition] as RecordItem
            oldItem.contentName == newItem.contentName &&
                    oldItem.contentCoverUrl == newItem.contentCoverUrl &&
                    oldItem.contentCoverFileId == newItem.contentCoverFileId
        }
        // Mode 2 reports every matched item as unchanged, so only inserts, removals and moves are
        // dispatched.
        2 -> true
        else -> {
            val oldItem = (adapter as SingleLineAdapter).items[oldItemPosition] as RecordItem
            val newItem = newItems[newItemPosition] as RecordItem
            oldItem.contentName == newItem.contentName &&
                    oldItem.contentCoverUrl == newItem.contentCoverUrl &&
                    oldItem.contentCoverFileId == newItem.contentCoverFileId
        }
    }
}
