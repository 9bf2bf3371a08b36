/*
 * Robolectric tests of the behaviour expected from MultiRoleHandler and the services that use it,
 * grouped by role. Role 0 covers dialog buttons and dismissal, role 2 a media browser service's
 * connect, subscribe and search, role 3 a messenger server's client registry and relay, and role 4
 * forwarding to a target Handler. Requests carry the client Messenger as replyTo, and each send
 * idles the main looper so that handling and replies finish before the assertions.
 */
package RaldaRel;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;
import android.os.Process;
import android.os.RemoteException;

import androidx.media.MediaBrowserServiceCompat;

import com.blankj.utilcode.util.MessengerUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MultiRoleHandlerTest {
    /** What the client's Messenger (and role 4's target) received, copied. */
    private final List<Message> got = new ArrayList<>();
    /**
     * Message.obtain(m) makes a copy because the looper recycles each message after dispatch,
     * which would clear the fields of a message kept by reference.
     */
    private final Handler sink = new Handler(getMainLooper(), m -> got.add(Message.obtain(m)));
    /**
     * This is set as replyTo on each request, so replies and relays land in got.
     */
    private final Messenger client = new Messenger(sink);

    /** Root "root" for every client, one child per id, and a note of each search. */
    public static class Browser extends MediaBrowserServiceCompat {
        String searched;

        @Override
        public String onGetRoot(String pkg, int uid, Bundle hints) {
            return "root";
        }

        @Override
        public Bundle onLoadChildren(String id, Bundle options) {
            Bundle children = new Bundle();
            children.putString("child", id + "/1");
            return children;
        }

        @Override
        public Bundle onSearch(String query, Bundle extras) {
            searched = query;
            return null;
        }
    }

    static class Dialog implements DialogInterface {
        boolean dismissed;

        public void cancel() {
        }

        public void dismiss() {
            dismissed = true;
        }
    }

    private Message msg(int what, int arg1) {
        Message m = Message.obtain(null, what, arg1, 0);
        m.replyTo = client;
        return m;
    }

    private Message msg(int what, String key, String value) {
        Message m = msg(what, 0);
        // getData creates an empty Bundle on its first call, so the key can be put straight into
        // it.
        m.getData().putString(key, value);
        return m;
    }

    private static void send(IBinder service, Message m) throws RemoteException {
        new Messenger(service).send(m);
        // Running the looper here makes the send synchronous for the tests; an exception thrown
        // while the message is handled comes out of this call.
        shadowOf(getMainLooper()).idle();
    }

    /** A browser service whose caller's uid owns these packages. */
    private static Browser browser(String... packages) {
        Browser browser = Robolectric.setupService(Browser.class);
        // The test's own uid is what the service sees as the caller, so the packages listed here
        // decide whether a claimed package name matches.
        shadowOf(browser.getPackageManager()).setPackagesForUid(Process.myUid(), packages);
        return browser;
    }

    // Role 0: dialog buttons.

    @Test
    public void role0_buttonGoesToListenerWithDialog() {
        Dialog dialog = new Dialog();
        MultiRoleHandler handler = new MultiRoleHandler(0);
        handler.target = new WeakReference<>(dialog);
        int[] which = {0};
        DialogInterface.OnClickListener listener = (d, w) -> {
            assertSame(dialog, d);
            which[0] = w;
        };
        // What -1 is DialogInterface.BUTTON_POSITIVE. The listener goes in obj and is expected to
        // receive the weakly held dialog and that same value; which starts at 0, so a listener
        // that never runs fails the check.
        handler.obtainMessage(-1, listener).sendToTarget();
        shadowOf(getMainLooper()).idle();
        assertEquals(-1, which[0]);
    }

    @Test
    public void role0_what1Dismisses() {
        Dialog dialog = new Dialog();
        new MultiRoleHandler(0).obtainMessage(1, dialog).sendToTarget();
        shadowOf(getMainLooper()).idle();
        assertTrue(dialog.dismissed);
    }

    // Role 2: media browser service.

    @Test
    public void role2_packageUidMismatchThrows() {
        // The uid owns only com.other, so a connect that claims com.client is expected to fail.
        IBinder service = browser("com.other").onBind(null);
        assertThrows(IllegalArgumentException.class,
                () -> send(service, msg(1, "data_package_name", "com.client")));
    }

    @Test
    public void role2_connectRepliesWithRootAndSubscribeWithChildren() throws Exception {
        IBinder service = browser("com.client").onBind(null);
        send(service, msg(1, "data_package_name", "com.client"));
        assertEquals(1, got.get(0).what);
        assertEquals("root", got.get(0).getData().getString("data_media_item_id"));
        send(service, msg(3, "data_media_item_id", "root"));
        assertEquals(3, got.get(1).what);
        // onLoadChildren turns "root" into "root/1"; replies arrive in send order, so index 1
        // holds the subscribe answer.
        assertEquals("root/1", got.get(1).getData().getBundle("data_media_item_list").getString("child"));
    }

    @Test
    public void role2_searchWithoutReceiverIsDropped() throws Exception {
        // With no packages and a bundle holding only the query, the test expects onSearch never to
        // run and no reply to be sent.
        Browser browser = browser();
        send(browser.onBind(null), msg(8, "data_search_query", "song"));
        assertNull(browser.searched);
        assertTrue(got.isEmpty());
    }

    // Role 3: messenger server.

    @Test
    public void role3_registersAndUnregistersClient() throws Exception {
        MessengerUtils.ServerService server = Robolectric.setupService(MessengerUtils.ServerService.class);
        // What 0 is expected to register replyTo under arg1, 7, and what 1 with the same id to
        // remove it, with the server's map kept across separate onBind calls.
        send(server.onBind(null), msg(0, 7));
        assertSame(client, server.mClientMap.get(7));
        send(server.onBind(null), msg(1, 7));
        assertTrue(server.mClientMap.isEmpty());
    }

    @Test
    public void role3_relaysToEveryClientAndSubscriber() throws Exception {
        MessengerUtils.ServerService server = Robolectric.setupService(MessengerUtils.ServerService.class);
        server.mClientMap.put(1, client);
        server.mClientMap.put(2, client);
        List<String> heard = new ArrayList<>();
        MessengerRegistry.subscribers.put("news", data -> heard.add(data.getString("MESSENGER_UTILS")));
        send(server.onBind(null), msg(2, "MESSENGER_UTILS", "news"));
        // Two registered ids, both mapped to client, give two copies; the subscriber keyed by the
        // message's MESSENGER_UTILS value hears it once.
        assertEquals(2, got.size());
        assertEquals(2, got.get(1).what);
        assertEquals(List.of("news"), heard);
        // subscribers is static, so the entry is removed to keep it out of other tests.
        MessengerRegistry.subscribers.remove("news");
    }

    // Role 4: delegate.

    @Test
    public void role4_handsMessageToTarget() {
        MultiRoleHandler handler = new MultiRoleHandler(4);
        handler.target = sink;
        // The message is sent to the wrapper handler, not to sink; it must reach sink with what 5
        // unchanged.
        handler.sendEmptyMessage(5);
        shadowOf(getMainLooper()).idle();
        assertEquals(5, got.get(0).what);
    }

    @Test
    public void role4_survivesThrowingTarget() {
        MultiRoleHandler handler = new MultiRoleHandler(4);
        handler.target = new Handler(getMainLooper(), m -> {
            throw new IllegalStateException("target failed");
        });
        // There is no assertion: the test passes only if the target's exception does not come out
        // of idle().
        handler.sendEmptyMessage(5);
        shadowOf(getMainLooper()).idle(); // the exception does not escape the handler
    }
}
