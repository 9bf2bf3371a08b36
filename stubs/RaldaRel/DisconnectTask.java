// Stand-in for the media library's disconnect job, which the real library keeps private.
package RaldaRel;

import androidx.media.MediaBrowserServiceCompat;

/** Forgets the client; r (0 disconnect, 1 unregister callbacks) does not change that. */
public final class DisconnectTask implements Runnable {
    private final MessengerHandle service;
    private final MessengerHandle client;

    public DisconnectTask(MessengerHandle service, MessengerHandle client, int r) {
        this.service = service;
        this.client = client;
    }

    @Override
    public void run() {
        ((MediaBrowserServiceCompat) service.target).mConnections.remove(client.binder());
    }
}
