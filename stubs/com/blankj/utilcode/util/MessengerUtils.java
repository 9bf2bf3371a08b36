// Stand-in for utilcode's MessengerUtils, whose real server service keeps its client map and
// handler private.
package com.blankj.utilcode.util;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

import RaldaRel.MultiRoleHandler;

import java.util.concurrent.ConcurrentHashMap;

public final class MessengerUtils {
    /** Gets the data of each message sent to the server under its key. */
    public interface MessageCallback {
        void messageCall(Bundle data);
    }

    /** Keeps the registered clients and relays messages to all of them. */
    public static class ServerService extends Service {
        /** Client id to its Messenger. */
        public final ConcurrentHashMap<Integer, Messenger> mClientMap = new ConcurrentHashMap<>();
        private final Messenger messenger = new Messenger(new MultiRoleHandler(this));

        @Override
        public IBinder onBind(Intent intent) {
            return messenger.getBinder();
        }

        /** Sends each client its own copy; a client that fails does not stop the others. */
        public void sendMsg2Client(Message msg) {
            for (Messenger client : mClientMap.values()) {
                try {
                    client.send(Message.obtain(msg));
                } catch (RemoteException ignored) {
                }
            }
        }
    }
}
