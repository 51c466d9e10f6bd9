/*
 * Shows CoinHistoryBean records as rows, each one a plain TextView built in code. onBindViewHolder
 * fills the row from items. items is public and is read on every count and bind, so whoever
 * changes it must notify the adapter before the list updates.
 */
package adapters;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.teltavik.romance.free.data.db.dbbean.CoinHistoryBean;

import java.util.ArrayList;
import java.util.List;

/**
 * List adapter; kind 1 is the coin history of CoinHistoryActivity: one row per CoinHistoryBean
 * with its description, time and signed amount, e.g. "Check-in  2024-05-01 10:00  +50".
 */
public final class HistoryAdapter extends RecyclerView.Adapter<HistoryAdapter.Holder> {
    public final int kind;
    public List<CoinHistoryBean> items = new ArrayList<>();

    public HistoryAdapter(int kind) {
        this.kind = kind;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is a bare TextView with no inflated layout; Holder keeps it as both itemView and
        // text.
        TextView row = new TextView(parent.getContext());
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return new Holder(row);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        CoinHistoryBean bean = items.get(position);
        // Zero and positive amounts get an explicit plus sign, while negatives keep their own
        // minus: 0 shows "+0", 50 shows "+50", -30 shows "-30".
        String amount = bean.amount >= 0 ? "+" + bean.amount : String.valueOf(bean.amount);
        holder.text.setText(bean.desc + "  " + bean.createTime + "  " + amount);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public final TextView text;

        public Holder(TextView text) {
            super(text);
            this.text = text;
        }
    }
}
