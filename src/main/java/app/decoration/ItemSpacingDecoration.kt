/*
 * Sets each RecyclerView item's margins in getItemOffsets, with the layout picked by an integer
 * mode fixed at construction. Mode 1 spaces items vertically, mode 5 splits spacing across three
 * rows, and the other modes space items horizontally, modes 3 and 4 as a three-column grid.
 */
package app.decoration

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

class ItemSpacingDecoration : RecyclerView.ItemDecoration {

    /**
     * Mutable, and left at 0 by the one-argument constructor, which gives zero offsets.
     */
    var spacing : Int = 0;

    // Selects the spacing layout applied in getItemOffsets
    val mode : Int;

    constructor(mode: Int) {
        this.mode = mode;
    }

    constructor(spacing: Int, mode: Int) {
        this.spacing = spacing;
        this.mode = mode;
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        when(mode) {
            0 -> {
                val index = parent.getChildAdapterPosition(view)
                outRect.right = spacing
                // Only the first item gets a left gap, so the leading edge matches the gaps
                // between items.
                if (index == 0) {
                    outRect.left = spacing
                }
            }

            1 -> {

                // Layout positions 2, 5, 8 (every third item) get no bottom gap.
                if ((parent.getChildLayoutPosition(view) + 1) % 3 != 0) {
                    //col 1 and col 2
                    outRect.bottom = spacing
                } else {
                    //col 3
                    outRect.bottom = 0
                }
            }

            2 -> {
                outRect.right = spacing;
            }

            3 -> {
                val index = parent.getChildAdapterPosition(view)
                // Splits spacing so each gap totals spacing; with spacing 30: index 0 gets 0/20,
                // index 1 gets 10/10, index 2 gets 20/0. Integer division truncates when spacing
                // isn't divisible by 3.
                outRect.left = index % 3 * spacing / 3
                outRect.right = spacing - (index % 3 + 1) * spacing / 3
                if (index >= 3) {
                    outRect.top = spacing;
                }
            }

            4 -> {
                val index = parent.getChildAdapterPosition(view)

                // -1 means the view has no adapter position; outRect is then left unchanged.
                if(index == -1 ){
                    return;
                }

                outRect.left = index % 3 * spacing / 3
                outRect.right = spacing - (index % 3 + 1) * spacing / 3
                if (index >= 3) {
                    outRect.top = spacing;
                }
            }

            5 -> {
                val index = parent.getChildAdapterPosition(view)
                if(index == -1 ){
                    return;
                }
                // Same three-way split as above, applied to top and bottom.
                outRect.top = index % 3 * spacing / 3
                outRect.bottom = spacing - (index % 3 + 1) * spacing / 3
                if (index >= 3) {
                    outRect.left = spacing;
                }
            }

            else -> {
                val index = parent.getChildAdapterPosition(view)
                // With one item, index 0 equals max, so both sides become 0.
                val max: Int = state.itemCount - 1

                outRect.right = spacing;
                outRect.left = spacing;

                if(index == 0){
                    outRect.left = 0;
                }

                if(index == max){
                    outRect.right = 0;
                }

            }
        }

    }
}
