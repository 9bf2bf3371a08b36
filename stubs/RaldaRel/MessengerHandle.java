// Stand-in for the media library's service and client-callback wrappers, which the real library
// keeps private.
package RaldaRel;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

/** Role 4 holds the service; role 5 holds a client's Messenger and sends it replies. */
public final class MessengerHandle {
    public final int role;
    public final Object target;

    public MessengerHandle(int role, Object target) {
        this.role = role;
        this.target = target;
    }

    /** Role 5: the client's binder, which identifies it. */
    public IBinder binder() {
        return ((Messenger) target).getBinder();
    }

    /** Role 5: what 1 connected, 2 connect failed, 3 children. A dead client is ignored. */
    public void reply(int what, Bundle data) {
        Message msg = Message.obtain(null, what);
        msg.setData(data);
        try {
            ((Messenger) target).send(msg);
        } catch (RemoteException ignored) {
        }
    }
}
