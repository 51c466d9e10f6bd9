package app.inbox;

import com.teltavik.romance.free.activity.InboxActivity;
import com.teltavik.romance.free.data.entitys.NotifyReplysEntity;

import java.util.Random;

import net.ListenerAdapter;

import adapter.BaseSection;

public final class InboxLikeSection extends BaseSection {

    public final InboxActivity activity;

    public InboxLikeSection(InboxActivity activity, String file) {
        super(0, null);
        this.activity = activity;
        initData();
    }

    @Override
    public int getItemType(Object data) {
        NotifyReplysEntity.Itemsdata item = (NotifyReplysEntity.Itemsdata) data;
        // Every item maps to type 3, matching InboxLikeAdapter.getItemType.
        return 3;
    }

    @Override
    public void attachAdapter() {

        ListenerAdapter listAdapter = this.adapter;
        InboxLikeAdapter inboxLikeAdapter = new InboxLikeAdapter();
        Random random = new Random();
        // The activity is assigned before the adapter is registered, so it is never bound with a
        // null activity.
        inboxLikeAdapter.activity = activity;
        listAdapter.putIfAbsent(inboxLikeAdapter);


    }

}
