// Stand-in for the media library's subscribe and custom-action jobs, which the real library keeps
// private.
package RaldaRel;

import android.os.Bundle;
import android.os.IBinder;
import android.util.Pair;

import androidx.media.MediaBrowserServiceCompat;

/**
 * Without a receiver: records the subscription and replies 3 with the id ("data_media_item_id") and
 * onLoadChildren's bundle ("data_media_item_list"). With one: sends it onCustomAction's bundle.
 */
public final class SubscribeTask implements Runnable {
    private final MessengerHandle service;
    private final MessengerHandle client;
    private final String id;
    private final IBinder token;
    private final Bundle extras;
    private final ResultReceiverParcel receiver;

    public SubscribeTask(MessengerHandle service, MessengerHandle client, String id, IBinder token, Bundle options) {
        this.service = service;
        this.client = client;
        this.id = id;
        this.token = token;
        this.extras = options;
        this.receiver = null;
    }

    public SubscribeTask(MessengerHandle service, MessengerHandle client, String action, Bundle extras, ResultReceiverParcel receiver) {
        this.service = service;
        this.client = client;
        this.id = action;
        this.token = null;
        this.extras = extras;
        this.receiver = receiver;
    }

    @Override
    public void run() {
        MediaBrowserServiceCompat s = (MediaBrowserServiceCompat) service.target;
        if (receiver != null) {
            receiver.send(0, s.onCustomAction(id, extras));
            return;
        }
        // A client that never connected is ignored.
        MediaBrowserServiceCompat.ClientRecord record = s.mConnections.get(client.binder());
        if (record == null) {
            return;
        }
        // Adds duplicates; AndroidX skips a repeat of the same token and options.
        record.subscriptions.add(new Pair<>(id, token));
        Bundle data = new Bundle();
        data.putString("data_media_item_id", id);
        data.putBundle("data_media_item_list", s.onLoadChildren(id, extras));
        client.reply(3, data);
    }
}
