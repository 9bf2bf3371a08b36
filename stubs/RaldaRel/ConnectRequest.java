// Stand-in for the media library's connect job, which the real library keeps private.
package RaldaRel;

import android.os.Bundle;

import androidx.media.MediaBrowserServiceCompat;

/**
 * role 0: asks onGetRoot, then records the client and replies 1 with the root id
 * ("data_media_item_id"), or replies 2 on null. role 1: records the client only.
 */
public final class ConnectRequest implements Runnable {
    private final MessengerHandle service;
    private final MessengerHandle client;
    private final String pkg;
    private final int pid;
    private final int uid;
    private final Bundle rootHints;
    private final int role;

    public ConnectRequest(MessengerHandle service, MessengerHandle client, String pkg, int pid, int uid, Bundle rootHints, int role) {
        this.service = service;
        this.client = client;
        this.pkg = pkg;
        this.pid = pid;
        this.uid = uid;
        this.rootHints = rootHints;
        this.role = role;
    }

    @Override
    public void run() {
        MediaBrowserServiceCompat s = (MediaBrowserServiceCompat) service.target;
        MediaBrowserServiceCompat.ClientRecord record = new MediaBrowserServiceCompat.ClientRecord(pkg, pid, uid, client);
        if (role == 1) {
            s.mConnections.put(client.binder(), record);
            return;
        }
        String root = s.onGetRoot(pkg, uid, rootHints);
        if (root == null) {
            client.reply(2, null);
            return;
        }
        s.mConnections.put(client.binder(), record);
        Bundle data = new Bundle();
        data.putString("data_media_item_id", root);
        client.reply(1, data);
    }
}
