/*
 * Routes Android messages through one Handler subclass whose fixed role number picks the behaviour
 * and decides what the untyped target field holds. Role 0 forwards dialog button clicks and
 * dismissals. Role 1 writes message text into one of eight info views of a main activity and hides
 * its loading view. Role 2 decodes media browser requests and queues connect, disconnect,
 * subscribe and query tasks on the service's own handler, and role 3 keeps a client map and relays
 * messages to registered subscribers. For role 2, sendMessageAtTime stamps the caller's identity
 * into the message before it is queued, and handleMessage reads it back later.
 */
package RaldaRel;

import android.content.DialogInterface;
import android.os.Binder;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.core.app.BundleCompat;
import androidx.media.MediaBrowserServiceCompat;

import com.blankj.utilcode.util.MessengerUtils;
import com.manager.rain.bow.MainActivity;

import java.lang.ref.WeakReference;

/** One handler class serving several roles, selected by {@code role}. */
public final class MultiRoleHandler extends Handler {
    /**
     * Fixed at construction, and every override switches on it, so it must match what target
     * holds: a WeakReference to a dialog for 0, a MainActivity for 1, a MessengerHandle for 2, a
     * ServerService for 3 and a Handler for other roles.
     */
    public final int role;
    /**
     * Left null by the int-only constructor, so that caller must assign it before any message
     * arrives; a wrong type for the role only surfaces as a ClassCastException when a message is
     * handled.
     */
    public Object target;

    /**
     * Uses the no-argument Handler constructor, which binds to the current thread's Looper and
     * throws if that thread has none; the role 2 and role 3 constructors behave the same way.
     */
    public MultiRoleHandler(int role) {
        this.role = role;
    }

    /**
     * Runs the task synchronously, before this method returns, when already on this handler's
     * looper thread; otherwise it is queued and runs later, so callers cannot rely on it having
     * finished.
     */
    public void postOrRun(Runnable runnable) {
        if (Thread.currentThread() == getLooper().getThread()) {
            runnable.run();
        } else {
            post(runnable);
        }
    }

    @Override
    public void dispatchMessage(Message msg) {
        switch (role) {
            // Role 4 bypasses this handler's own callback and handleMessage: the whole message
            // goes to the target handler, and any exception it throws is printed and swallowed
            // instead of reaching the looper.
            case 4:
                try {
                    ((Handler) target).dispatchMessage(msg);
                } catch(Exception e) {
                    e.printStackTrace();
                }
                break;
            default:
                // All other roles take the normal path, which ends in handleMessage below unless
                // the message carries its own callback.
                super.dispatchMessage(msg);
        }
    }

    @Override
    public final void handleMessage(Message msg) {
        switch (role) {
            // The dialog button constants are negative, so they cannot clash with what 1, the
            // dismiss request whose obj is the dialog itself rather than a listener.
            case 0:
                // The dialog comes from a weak reference, so the listener may get null once the
                // dialog has been collected.
                if (msg.what == DialogInterface.BUTTON_POSITIVE || msg.what == DialogInterface.BUTTON_NEGATIVE
                        || msg.what == DialogInterface.BUTTON_NEUTRAL) {
                    ((DialogInterface.OnClickListener) msg.obj).onClick((DialogInterface) ((WeakReference<?>) target).get(), msg.what);
                } else if (msg.what == 1) {
                    ((DialogInterface) msg.obj).dismiss();
                }
                break;
            // Role 1: what 1 to 8 picks which of the eight info views gets msg.obj as text;
            // concatenating with the empty string turns a null obj into the text "null" instead of
            // failing.
            case 1: {
                NullChecks.checkParameterNotNull(msg, "msg");
                super.handleMessage(msg);
                MainActivity activity = (MainActivity) target;
                switch (msg.what) {
                    case 1: {
                        MainViewBinding binding = activity.binding;
                        // If the activity has no binding yet, NullChecks is called and the
                        // following throw null raises a NullPointerException in any case, so no
                        // view is touched.
                        if (binding == null) {
                            NullChecks.throwNullPointer();
                            throw null;
                        }
                        binding.firstInfoText.setText("" + msg.obj);
                        break;
                    }
                    case 2: {
                        MainViewBinding binding = activity.binding;
                        if (binding == null) {
                            NullChecks.throwNullPointer();
                            throw null;
                        }
                        binding.secondInfoText.setText("" + msg.obj);
                        break;
                    }
                    case 3: {
                        MainViewBinding binding = activity.binding;
                        if (binding == null) {
                            NullChecks.throwNullPointer();
                            throw null;
                        }
                        binding.thirdInfoText.setText("" + msg.obj);
                        break;
                    }
                    case 4: {
                        MainViewBinding binding = activity.binding;
                        if (binding == null) {
                            NullChecks.throwNullPointer();
                            throw null;
                        }
                        binding.fourthInfoText.setText("" + msg.obj);
                        break;
                    }
                    case 5: {
                        MainViewBinding binding = activity.binding;
                        if (binding == null) {
                            NullChecks.throwNullPointer();
                            throw null;
                        }
                        binding.fifthInfoText.setText("" + msg.obj);
                        break;
                    }
                    case 6: {
                        MainViewBinding binding = activity.binding;
                        if (binding == null) {
                            NullChecks.throwNullPointer();
                            throw null;
                        }
                        binding.sixthInfoText.setText("" + msg.obj);
                        break;
                    }
                    case 7: {
                        MainViewBinding binding = activity.binding;
                        if (binding == null) {
                            NullChecks.throwNullPointer();
                            throw null;
                        }
                        binding.seventhInfoText.setText("" + msg.obj);
                        break;
                    }
                    case 8: {
                        MainViewBinding binding = activity.binding;
                        if (binding == null) {
                            NullChecks.throwNullPointer();
                            throw null;
                        }
                        binding.eighthInfoText.setText("" + msg.obj);
                        break;
                    }
                }
                // Runs after every message, including what values outside 1 to 8, so any update at
                // all hides the loading view.
                MainViewBinding binding = activity.binding;
                if (binding == null) {
                    NullChecks.throwNullPointer();
                    throw null;
                }
                binding.loadingView.setVisibility(View.GONE);
                break;
            }
            // Role 2: each branch reads its arguments from the data bundle, wraps msg.replyTo in a
            // MessengerHandle of kind 5, and hands the work to the service's own handler through
            // postOrRun instead of doing it here.
            case 2: {
                Bundle data = msg.getData();
                // Holds the MessengerHandle built in the role 2 constructor; its target is read
                // back as the MediaBrowserServiceCompat passed there.
                MessengerHandle serviceBinder = (MessengerHandle) target;
                switch (msg.what) {
                    case 1: {
                        Bundle rootHints = data.getBundle("data_root_hints");
                        BundleHelper.ensureClassLoader(rootHints);
                        String packageName = data.getString("data_package_name");
                        // These were written by sendMessageAtTime on the incoming binder thread;
                        // Binder.getCallingUid would no longer name the client here on the looper
                        // thread.
                        int pid = data.getInt("data_calling_pid");
                        int uid = data.getInt("data_calling_uid");
                        MessengerHandle messenger = new MessengerHandle(5, msg.replyTo);
                        MediaBrowserServiceCompat service = (MediaBrowserServiceCompat) serviceBinder.target;
                        // The connect request is queued only when the claimed package name is one
                        // of the packages the package manager lists for the stamped uid; a null
                        // name or no match reaches the IllegalArgumentException. Example: uid
                        // 10123 listing [a.b] with name a.b queues a ConnectRequest whose last
                        // argument is 0.
                        if (packageName != null) {
                            for (String name : service.getPackageManager().getPackagesForUid(uid)) {
                                if (name.equals(packageName)) {
                                    ConnectRequest newRequest =
                                            new ConnectRequest(
                                                    serviceBinder,
                                                    messenger,
                                                    packageName,
                                                    pid,
                                                    uid,
                                                    rootHints,
                                                    0);
                                    service.mHandler.postOrRun(newRequest);
                                    // Returning here, rather than breaking, is what skips the
                                    // mismatch exception below.
                                    return;
                                }
                            }
                        }

                        throw new IllegalArgumentException(
                                "Package/uid mismatch: uid="
                                        + uid
                                        + " package="
                                        + packageName);
                    }
                    case 2: {
                        // Disconnect needs nothing from the bundle, only the wrapped reply
                        // messenger.
                        MessengerHandle messenger = new MessengerHandle(5, msg.replyTo);
                        ((MediaBrowserServiceCompat) serviceBinder.target).mHandler.postOrRun(new DisconnectTask(serviceBinder, messenger, 0));

                        break;
                    }
                    case 3: {
                        // Subscribe carries options, the media item id and a callback token binder
                        // read through BundleCompat; none of them is checked for null here.
                        Bundle options = data.getBundle("data_options");
                        BundleHelper.ensureClassLoader(options);
                        String id = data.getString("data_media_item_id");
                        IBinder token = BundleCompat.getBinder(data, "data_callback_token");
                        MessengerHandle messenger = new MessengerHandle(5, msg.replyTo);
                        ((MediaBrowserServiceCompat) serviceBinder.target).mHandler.postOrRun(new SubscribeTask(serviceBinder, messenger, id, token, options));

                        break;
                    }
                    case 4: {
                        // Unsubscribe takes the same id and token as subscribe but no options
                        // bundle.
                        String id = data.getString("data_media_item_id");
                        IBinder token = BundleCompat.getBinder(data, "data_callback_token");
                        MessengerHandle messenger = new MessengerHandle(5, msg.replyTo);
                        ((MediaBrowserServiceCompat) serviceBinder.target).mHandler.postOrRun(new UnsubscribeTask(serviceBinder, messenger, id, token, 1));

                        break;
                    }
                    case 5: {
                        String mediaId = data.getString("data_media_item_id");
                        ResultReceiverParcel receiver =
                                (ResultReceiverParcel) data.getParcelable("data_result_receiver");
                        MessengerHandle messenger = new MessengerHandle(5, msg.replyTo);
                        // A query with a null or empty media id, or without a result receiver, is
                        // dropped with no reply; the search and custom action cases below use the
                        // same guard.
                        if (!TextUtils.isEmpty(mediaId) && receiver != null) {
                            ((MediaBrowserServiceCompat) serviceBinder.target).mHandler.postOrRun(new QueryTask(serviceBinder, messenger, mediaId, receiver));
                        }

                        break;
                    }
                    // Unlike case 1, this connect path queues the request without checking the
                    // package name against the uid, and passes 1 instead of 0 as the last
                    // argument.
                    case 6: {
                        Bundle rootHints = data.getBundle("data_root_hints");
                        BundleHelper.ensureClassLoader(rootHints);
                        MessengerHandle messenger = new MessengerHandle(5, msg.replyTo);
                        String packageName = data.getString("data_package_name");
                        int pid = data.getInt("data_calling_pid");
                        int uid = data.getInt("data_calling_uid");
                        ConnectRequest newRequest =
                                new ConnectRequest(
                                        serviceBinder,
                                        messenger,
                                        packageName,
                                        pid,
                                        uid,
                                        rootHints,
                                        1);

                        ((MediaBrowserServiceCompat) serviceBinder.target).mHandler.postOrRun(newRequest);

                        break;
                    }
                    // Same as case 2 except that DisconnectTask gets 1 instead of 0 as its last
                    // argument.
                    case 7: {
                        MessengerHandle messenger = new MessengerHandle(5, msg.replyTo);
                        ((MediaBrowserServiceCompat) serviceBinder.target).mHandler.postOrRun(new DisconnectTask(serviceBinder, messenger, 1));

                        break;
                    }
                    case 8: {
                        Bundle extras = data.getBundle("data_search_extras");
                        BundleHelper.ensureClassLoader(extras);
                        String query = data.getString("data_search_query");
                        ResultReceiverParcel receiver = (ResultReceiverParcel) data.getParcelable("data_result_receiver");
                        MessengerHandle messenger = new MessengerHandle(5, msg.replyTo);
                        if (!TextUtils.isEmpty(query) && receiver != null) {
                            ((MediaBrowserServiceCompat) serviceBinder.target).mHandler.postOrRun(new QueryTask(serviceBinder, messenger, query, extras, receiver));
                        }

                        break;
                    }
                    case 9: {
                        Bundle extras = data.getBundle("data_custom_action_extras");
                        BundleHelper.ensureClassLoader(extras);
                        String action = data.getString("data_custom_action");
                        ResultReceiverParcel receiver = (ResultReceiverParcel) data.getParcelable("data_result_receiver");
                        MessengerHandle messenger = new MessengerHandle(5, msg.replyTo);
                        if (!TextUtils.isEmpty(action) && receiver != null) {
                            ((MediaBrowserServiceCompat) serviceBinder.target).mHandler.postOrRun(new SubscribeTask(serviceBinder, messenger, action, extras, receiver));
                        }

                        break;
                    }
                    // Unknown requests are only logged; the service side is reported as version 2
                    // and the client version is taken from arg1.
                    default:
                        Log.w(
                                "MBServiceCompat",
                                "Unhandled message: "
                                        + msg
                                        + "\n  Service version: "
                                        + 2
                                        + "\n  Client version: "
                                        + msg.arg1);
                }
                break;
            }
            // Role 3: arg1 is the client key in mClientMap; what 0 stores the sender's replyTo
            // under it and what 1 removes it, so registering the same key again replaces the
            // earlier messenger.
            case 3:
                switch(msg.what) {
                    case 0:
                        ((MessengerUtils.ServerService) target).mClientMap.put(msg.arg1, msg.replyTo);
                        break;
                    case 1:
                        ((MessengerUtils.ServerService) target).mClientMap.remove(msg.arg1);
                        break;
                    // Forwards to the clients first, then also delivers the bundle to the
                    // subscriber registered in MessengerRegistry.subscribers under its
                    // MESSENGER_UTILS key; a missing key or subscriber ends handling there.
                    case 2:
                        ((MessengerUtils.ServerService) target).sendMsg2Client(msg);
                        Bundle data = msg.getData();
                        if(data != null) {
                            String key = data.getString("MESSENGER_UTILS");
                            if(key == null || MessengerRegistry.subscribers.get(key) == null) {
                                break;
                            }

                            MessengerRegistry.subscribers.get(key).messageCall(data);
                        }
                        break;
                    default:
                        // The base Handler implementation does nothing, so unknown what values on
                        // role 3 are ignored.
                        super.handleMessage(msg);
                        break;
                }
                break;
            // Roles other than 0 to 3 hand the message to the target handler's handleMessage; role
            // 4 does not normally get here, since its dispatchMessage already forwarded the
            // message.
            default:
                ((Handler) target).handleMessage(msg);
        }
    }

    @Override
    public boolean sendMessageAtTime(Message msg, long uptimeMillis) {
        // Every send and post path of Handler ends in sendMessageAtTime, and a message delivered
        // through a Messenger is sent on the binder thread of the incoming call, so the caller's
        // uid and pid can still be read at this point.
        switch(role) {
            case 2:
                Bundle data = msg.getData();
                // getData creates an empty bundle if the message has none; the class loader lets
                // parcelables in it be rebuilt when the handler reads them.
                data.setClassLoader(MediaBrowserClient.class.getClassLoader());
                data.putInt("data_calling_uid", Binder.getCallingUid());
                data.putInt("data_calling_pid", Binder.getCallingPid());
            // There is no break above: role 2 falls through, so the stamped message is queued like
            // any other.
            default:
                return super.sendMessageAtTime(msg, uptimeMillis);
        }
    }

    /**
     * Role 1 binds to the given looper rather than the constructing thread's, so view updates run
     * on that looper's thread.
     */
    public MultiRoleHandler(MainActivity activity, Looper looper) {
        super(looper);
        this.role = 1;
        this.target = activity;
    }

    /**
     * The service is wrapped in a MessengerHandle of kind 4, which handleMessage unwraps again
     * through its target field.
     */
    public MultiRoleHandler(MediaBrowserServiceCompat service) {
        this.role = 2;
        this.target = new MessengerHandle(4, service);
    }

    public MultiRoleHandler(MessengerUtils.ServerService service) {
        this.role = 3;
        this.target = service;
    }
}
