package RaldaRel;

import android.view.LayoutInflater;
import android.view.View;

import com.manager.rain.bow.R;

/** Views of the consent screen, from R.layout.activity_policy. */
public final class PolicyBinding {
    public final View root;
    public final View b;
    public final View c;
    public final View d;
    public final View e;

    public PolicyBinding(View root) {
        this.root = root;
        b = root.findViewById(R.id.b);
        c = root.findViewById(R.id.c);
        d = root.findViewById(R.id.d);
        e = root.findViewById(R.id.e);
    }

    public static PolicyBinding inflate(LayoutInflater inflater) {
        return new PolicyBinding(inflater.inflate(R.layout.activity_policy, null, false));
    }
}
