/*
 * Base fragment that inflates a subclass layout, binds it with ButterKnife and, except in
 * SubBookContentFragment, stacks it under an error view and a loading view inside a FrameLayout.
 * showLoading, showError, showContent and the request callbacks toggle those two overlays, and
 * their null checks make them do nothing when the overlays were never created. initViews runs from
 * onViewCreated after binding, and onVisible fires once the fragment is both resumed and marked
 * visible, from whichever of onResume or setUserVisibleHint happens second.
 */
package app.debug.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.teltavik.romance.free.R;
import com.teltavik.romance.free.base.BaseAppCompatActivity;
import com.teltavik.romance.free.fragment.SubBookContentFragment;

import ui.CommentView;

public abstract class BaseLoadingFragment extends Fragment implements CommentView {

    public Unbinder unbinder;
    public View loadingView, errorView;
    public boolean userVisible = false;

    public abstract int getLayoutId();

    public abstract void initViews();

    // Wraps the content view with loading and error overlays, except for SubBookContentFragment.
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with attachToRoot false so it can either be returned directly or added to the
        // wrapper.
        View root = inflater.inflate(getLayoutId(), container, false);
        // This subclass gets no overlays, so loadingView and errorView stay null for it.
        if (this instanceof SubBookContentFragment) {
            unbinder = ButterKnife.bind(this, root);
            return root;
        }

        FrameLayout viewGroup = new FrameLayout(root.getContext());
        viewGroup.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        loadingView = inflater.inflate(R.layout.view_loading_layout, viewGroup, false);
        loadingView.setVisibility(View.VISIBLE);
        errorView = inflater.inflate(R.layout.view_net_error, viewGroup, false);
        errorView.setVisibility(View.GONE);

        // The retry control sits inside the error layout; tapping it calls onRetryClick, which
        // subclasses can override to reload.
        errorView.findViewById(R.id.book_shelf_tv_empty).setOnClickListener(this::onRetryClick);

        // Adding order sets drawing order: the loading view, added last, draws above the error
        // view, which draws above the content.
        viewGroup.addView(root);
        viewGroup.addView(errorView);
        viewGroup.addView(loadingView);

        // Binds against root rather than the wrapper, so annotated views are looked up inside the
        // subclass layout.
        unbinder = ButterKnife.bind(this, root);
        return viewGroup;
    }

    public void onVisible() {

    }

    /**
     * The default only brings the loading overlay back; it starts no request.
     */
    public void onRetryClick(View view) {
        showLoading();
    }

    public final void showError() {
        if (loadingView != null) {
            loadingView.setVisibility(View.GONE);
        }
        if (errorView != null) {
            errorView.setVisibility(View.VISIBLE);
        }
    }

    public final void showContent() {
        if (loadingView != null) {
            loadingView.setVisibility(View.GONE);
        }
        if (errorView != null) {
            errorView.setVisibility(View.GONE);
        }
    }

    public final void showLoading() {
        if (loadingView != null) {
            loadingView.setVisibility(View.VISIBLE);
        }
        if (errorView != null) {
            errorView.setVisibility(View.GONE);
        }
    }

    @Override
    public final boolean isUIFinish() {
        // A detached fragment counts as finished.
        if (getActivity() == null) {
            return true;
        }

        return getActivity().isFinishing();
    }

    @Override
    public final void onRestRequestComplete() {
        // Lets a BaseAppCompatActivity host react first, then hides both overlays to reveal the
        // content, as showContent does.
        if (getActivity() != null && getActivity() instanceof BaseAppCompatActivity) {
            ((BaseAppCompatActivity) getActivity()).onRestRequestComplete();
        }
        if (loadingView != null) {
            loadingView.setVisibility(View.GONE);
        }
        if (errorView != null) {
            errorView.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onRestRequestStart(String message) {
        // Only forwards to the host activity; the overlays are left as they are.
        if (getActivity() != null && getActivity() instanceof BaseAppCompatActivity) {
            ((BaseAppCompatActivity) getActivity()).onRestRequestStart(message);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bindings made in onCreateView, which set unbinder before this can run.
        unbinder.unbind();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after ButterKnife binding in onCreateView, so bound views are ready to use.
        initViews();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Covers a visibility hint that arrived before the fragment resumed.
        if (userVisible) {
            onVisible();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        userVisible = isVisibleToUser;
        // Fires onVisible only when already resumed; otherwise onResume fires it later.
        if (isVisibleToUser) {
            if (isResumed()) {
                onVisible();
            }
        } else {
            if (isResumed()) {
            }
        }
    }
}
