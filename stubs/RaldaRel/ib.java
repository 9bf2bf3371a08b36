// Stand-in for androidx.core's font fetch reply, which TypefaceCompat's shrunk code reached directly.
package RaldaRel;

import java.util.ArrayList;

/** Told of a fetch result by a(jb): role 0 holds a Bs (b) and hands it on; role 1 holds a cache
 * id (b) and hands it to every callback pending for that id. */
public final class ib {
    public final int role;
    public final Object b;

    public ib(int role, Object b) {
        this.role = role;
        this.b = b;
    }

    public void a(jb result) {
        if (role == 0) {
            ((Bs) b).H(result);
            return;
        }
        ArrayList<ib> replies;
        synchronized (kb.c) {
            replies = kb.d.remove(b);
        }
        for (ib reply : replies) {
            reply.a(result);
        }
    }
}
