// Stand-in for the media library's item and search jobs, which the real library keeps private.
package RaldaRel;

import android.os.Bundle;

import androidx.media.MediaBrowserServiceCompat;

/** Sends the receiver onLoadItem's bundle, or onSearch's for the search constructor. */
public final class QueryTask implements Runnable {
    private final MessengerHandle service;
    private final String text;
    private final Bundle extras;
    private final ResultReceiverParcel receiver;
    private final boolean search;

    public QueryTask(MessengerHandle service, MessengerHandle client, String mediaId, ResultReceiverParcel receiver) {
        this.service = service;
        this.text = mediaId;
        this.extras = null;
        this.receiver = receiver;
        this.search = false;
    }

    public QueryTask(MessengerHandle service, MessengerHandle client, String query, Bundle extras, ResultReceiverParcel receiver) {
        this.service = service;
        this.text = query;
        this.extras = extras;
        this.receiver = receiver;
        this.search = true;
    }

    @Override
    public void run() {
        MediaBrowserServiceCompat s = (MediaBrowserServiceCompat) service.target;
        receiver.send(0, search ? s.onSearch(text, extras) : s.onLoadItem(text));
    }
}
