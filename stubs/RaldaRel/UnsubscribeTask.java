// Stand-in for the media library's unsubscribe job, which the real library keeps private.
package RaldaRel;

import android.os.IBinder;
import android.util.Pair;

import androidx.media.MediaBrowserServiceCompat;

/** Forgets the client's subscription to id with this token. */
public final class UnsubscribeTask implements Runnable {
    private final MessengerHandle service;
    private final MessengerHandle client;
    private final String id;
    private final IBinder token;

    public UnsubscribeTask(MessengerHandle service, MessengerHandle client, String id, IBinder token, int r) {
        this.service = service;
        this.client = client;
        this.id = id;
        this.token = token;
    }

    @Override
    public void run() {
        MediaBrowserServiceCompat.ClientRecord record =
                ((MediaBrowserServiceCompat) service.target).mConnections.get(client.binder());
        if (record != null) {
            // A null token matches only itself; AndroidX drops all for id.
            record.subscriptions.remove(new Pair<>(id, token));
        }
    }
}
