package RaldaRel;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.manager.rain.bow.loading.DotSpinnerView;
import com.manager.rain.bow.R;

/** Views of the home screen, from R.layout.activity_main. */
public final class MainViewBinding {
    public final View root;
    public final View b;
    public final View c;
    public final View d;
    public final View e;
    public final View f;
    public final View g;
    public final View h;
    public final View i;
    public final View j;
    public final View k;
    public final TextView firstInfoText;
    public final TextView secondInfoText;
    public final TextView thirdInfoText;
    public final TextView fourthInfoText;
    public final TextView fifthInfoText;
    public final TextView sixthInfoText;
    public final TextView seventhInfoText;
    public final TextView eighthInfoText;
    public final DotSpinnerView loadingView;

    public MainViewBinding(View root) {
        this.root = root;
        b = root.findViewById(R.id.b);
        c = root.findViewById(R.id.c);
        d = root.findViewById(R.id.d);
        e = root.findViewById(R.id.e);
        f = root.findViewById(R.id.f);
        g = root.findViewById(R.id.g);
        h = root.findViewById(R.id.h);
        i = root.findViewById(R.id.i);
        j = root.findViewById(R.id.j);
        k = root.findViewById(R.id.k);
        firstInfoText = root.findViewById(R.id.firstInfoText);
        secondInfoText = root.findViewById(R.id.secondInfoText);
        thirdInfoText = root.findViewById(R.id.thirdInfoText);
        fourthInfoText = root.findViewById(R.id.fourthInfoText);
        fifthInfoText = root.findViewById(R.id.fifthInfoText);
        sixthInfoText = root.findViewById(R.id.sixthInfoText);
        seventhInfoText = root.findViewById(R.id.seventhInfoText);
        eighthInfoText = root.findViewById(R.id.eighthInfoText);
        loadingView = root.findViewById(R.id.loadingView);
    }

    public static MainViewBinding inflate(LayoutInflater inflater) {
        return new MainViewBinding(inflater.inflate(R.layout.activity_main, null, false));
    }
}
