/*
 * Recycler section for the inbox like and reply list. It registers a single InboxLikeAdapter
 * provider linked to the owning activity.
 */
package app.inbox;

import com.teltavik.romance.free.activity.InboxActivity;
import com.teltavik.romance.free.data.entitys.NotifyReplysEntity;

import java.util.Random;


import app.recycler.BaseSection;

public final class InboxLikeSection extends BaseSection {

    public final InboxActivity activity;

    public InboxLikeSection(InboxActivity activity, String file) {
        super(0, null);
        this.activity = activity;
        setup();
    }

    @Override
    public int itemTypeOf(Object data) {
        NotifyReplysEntity.Itemsdata item = (NotifyReplysEntity.Itemsdata) data;
        return 3;
    }

    @Override
    public void registerProviders() {

        InboxLikeAdapter inboxLikeAdapter = new InboxLikeAdapter();
        Random random = new Random();
        inboxLikeAdapter.activity = activity;
        addItemProvider(inboxLikeAdapter);


    }

}
