// Stand-in for utilcode MessengerUtils' subscriber map, which the real library keeps private.
package RaldaRel;

import com.blankj.utilcode.util.MessengerUtils;

import java.util.HashMap;
import java.util.Map;

public final class MessengerRegistry {
    /** Key to subscriber. */
    public static final Map<String, MessengerUtils.MessageCallback> subscribers = new HashMap<>();
}
