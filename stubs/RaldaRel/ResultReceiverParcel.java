// Stand-in for the media library's result receiver, which the real library keeps private.
package RaldaRel;

import android.os.Handler;
import android.os.ResultReceiver;

/** Where a client wants an item, search or custom-action result (code 0, the bundle). */
public class ResultReceiverParcel extends ResultReceiver {
    public ResultReceiverParcel(Handler handler) {
        super(handler);
    }
}
