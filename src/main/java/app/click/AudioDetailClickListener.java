/*
 * Click handler that opens the audio detail screen for one home-list record. It holds the adapter
 * whose activity hosts the screen, the record whose id is opened and a tracking map that is
 * forwarded unchanged.
 */
package app.click;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.audio.player.AudioDetailNavigator;

import com.teltavik.romance.free.audio.bean.RecordItem;

import java.util.Map;

/**
 * Created per row with all its data fixed, so a click always opens the record that was bound when
 * the listener was built.
 */
public final class AudioDetailClickListener implements View.OnClickListener {
    public final int kind;
    public final RecordItem record;
    /**
     * Kept as Object but only ever assigned from the Map constructor parameter; onClick casts it
     * back to Map before passing it on.
     */
    public final Object extras;
    public final HomeListAdapter adapter;

    public AudioDetailClickListener(HomeListAdapter homeListAdapter, RecordItem recordItem, Map map, int i) {
        this.kind = i;
        this.adapter = homeListAdapter;
        this.record = recordItem;
        this.extras = map;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        // Both branches run the same steps, so any kind value, not just 0, opens the detail screen
        // with the same activity, id and map.
        switch (this.kind) {
            case 0:
                FragmentActivity activity = this.adapter.activity;
                String id = this.record.getId();
                AudioDetailNavigator.startAudioDetail(activity, id, (Map) this.extras);
                return;
            default:
                FragmentActivity activity2 = this.adapter.activity;
                String id2 = this.record.getId();
                AudioDetailNavigator.startAudioDetail(activity2, id2, (Map) this.extras);
                return;
        }
    }
}
