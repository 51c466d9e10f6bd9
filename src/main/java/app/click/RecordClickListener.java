/*
 * Click handler for one of the first three slots of a home-list column. It opens the audio detail
 * screen for a record and sends a tracking map whose source is the column name of the PlaceItem
 * and whose position is a fixed slot number taken from kind.
 */
package app.click;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.audio.player.AudioDetailNavigator;
import kotlin.collections.MapsKt;

import com.teltavik.romance.free.audio.bean.PlaceItem;
import com.teltavik.romance.free.audio.bean.RecordItem;

import kotlin.Pair;

/**
 * One instance is built per slot, and kind stands in for that slot's index.
 */
public final class RecordClickListener implements View.OnClickListener {
    public final int kind;
    public final RecordItem record;
    public final PlaceItem place;
    public final HomeListAdapter adapter;

    public RecordClickListener(RecordItem recordItem, PlaceItem placeItem, HomeListAdapter homeListAdapter, int i) {
        this.kind = i;
        this.record = recordItem;
        this.place = placeItem;
        this.adapter = homeListAdapter;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        // kind maps to a 1-based position string: 0 gives "1", 1 gives "2", and any other value
        // gives "3". For example, kind 7 still reports position "3".
        switch (this.kind) {
            case 0:
                Pair[] pairArr = {new Pair("audio_id", this.record.getId()), new Pair("book_name", this.record.getContentName()), new Pair("position", "1"), new Pair("source", this.place.getColumnName())};
                FragmentActivity activity = this.adapter.activity;
                String id = this.record.getId();
                AudioDetailNavigator.startAudioDetail(activity, id, MapsKt.mapOf(pairArr));
                return;
            case 1:
                Pair[] pairArr2 = {new Pair("audio_id", this.record.getId()), new Pair("book_name", this.record.getContentName()), new Pair("position", "2"), new Pair("source", this.place.getColumnName())};
                FragmentActivity activity2 = this.adapter.activity;
                String id2 = this.record.getId();
                AudioDetailNavigator.startAudioDetail(activity2, id2, MapsKt.mapOf(pairArr2));
                return;
            // Apart from the position text, this branch is the same as the two above.
            default:
                Pair[] pairArr3 = {new Pair("audio_id", this.record.getId()), new Pair("book_name", this.record.getContentName()), new Pair("position", "3"), new Pair("source", this.place.getColumnName())};
                FragmentActivity activity3 = this.adapter.activity;
                String id3 = this.record.getId();
                AudioDetailNavigator.startAudioDetail(activity3, id3, MapsKt.mapOf(pairArr3));
                return;
        }
    }
}
