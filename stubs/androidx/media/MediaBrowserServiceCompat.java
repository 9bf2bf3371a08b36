// Stand-in for AndroidX's MediaBrowserServiceCompat, whose real service keeps its handler and its
// client records private.
package androidx.media;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Messenger;
import android.util.Pair;

import RaldaRel.MessengerHandle;
import RaldaRel.MultiRoleHandler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** A media browser service; a concrete service answers the hooks below. */
public abstract class MediaBrowserServiceCompat extends Service {
    public final MultiRoleHandler mHandler = new MultiRoleHandler(this);
    /** Connected clients, keyed by the binder of their Messenger. */
    public final Map<IBinder, ClientRecord> mConnections = new HashMap<>();

    /** One connected client and its subscriptions (media id and callback token). */
    public static final class ClientRecord {
        public final String pkg;
        public final int pid;
        public final int uid;
        public final MessengerHandle callbacks;
        public final List<Pair<String, IBinder>> subscriptions = new ArrayList<>();

        public ClientRecord(String pkg, int pid, int uid, MessengerHandle callbacks) {
            this.pkg = pkg;
            this.pid = pid;
            this.uid = uid;
            this.callbacks = callbacks;
        }
    }

    /**
     * Any intent binds; AndroidX's needs the browser service action.
     */
    @Override
    public IBinder onBind(Intent intent) {
        return new Messenger(mHandler).getBinder();
    }

    /** The root id shown to this client, or null to refuse it. */
    public abstract String onGetRoot(String pkg, int uid, Bundle hints);

    public abstract Bundle onLoadChildren(String id, Bundle options);

    public Bundle onLoadItem(String id) {
        return null;
    }

    public Bundle onSearch(String query, Bundle extras) {
        return null;
    }

    /**
     * Null here; AndroidX's default sends an error.
     */
    public Bundle onCustomAction(String action, Bundle extras) {
        return null;
    }
}
