package app.media.render

/**
 * Multi-purpose adapter: [kind] selects the role of this instance and what [delegate] holds.
 *
 * The program's own code selects kind 8 only: BaseBindingFragment keeps its view binding here
 * while the view exists, and ClearOnDestroyObserver sets [delegate] back to null when the view is
 * destroyed. The other roles R8 merged into this class (WebView message listener, media3 track
 * names and clocks, WorkManager constraint trackers, ad SDK and measurement callbacks, the applog
 * network client, load-more listeners that BookListActivity and InboxCommentsActivity now set as
 * lambdas) were selected only by library code and reached those libraries' private internals;
 * they are left out.
 */
class DelegatingWrapper {

    @JvmField
    val kind: Int

    @JvmField
    var delegate: Any? = null

    // The flag only tells this constructor apart from the one-argument form; no delegate is set.
    constructor(kind: Int, flag: Boolean) {
        this.kind = kind
    }

    constructor(delegate: Any?, kind: Int) {
        this.kind = kind
        this.delegate = delegate
    }
}
