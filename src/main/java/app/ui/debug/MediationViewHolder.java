/*
 * Holds a mediation row's five text views for network name, the two versions and the two mode
 * flags, filled in by DebugInfoAdapter after inflation.
 */
package app.ui.debug;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class MediationViewHolder extends RecyclerView.ViewHolder {
    public TextView networkNameView;
    public TextView sdkVersionView;
    public TextView mediationVersionView;
    public TextView debugModeView;
    public TextView testModeView;

    public MediationViewHolder(View view) {
        super(view);
    }
}
