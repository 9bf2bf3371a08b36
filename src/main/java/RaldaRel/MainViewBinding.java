/*
 * Looks up every view of the home screen once, by id, when the binding is built, so the activity
 * reads fields instead of searching the view tree. inflate() passes no parent, so the root's
 * layout attributes take effect only once it is attached. The ten clickable views come from
 * single-letter ids; the eight info texts and the spinner come from named ones.
 */
package RaldaRel;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.manager.rain.bow.loading.DotSpinnerView;
import com.manager.rain.bow.R;

/** Views of the home screen, from R.layout.activity_main. */
public final class MainViewBinding {
    public final View root;
    public final View imageTile;
    public final View searchButton;
    public final View downloadsTile;
    public final View zipTile;
    public final View aboutButton;
    public final View videoTile;
    public final View apkTile;
    public final View bluetoothTile;
    public final View musicTile;
    public final View documentTile;
    public final TextView firstInfoText;
    public final TextView secondInfoText;
    public final TextView thirdInfoText;
    public final TextView fourthInfoText;
    public final TextView fifthInfoText;
    public final TextView sixthInfoText;
    public final TextView seventhInfoText;
    public final TextView eighthInfoText;
    /**
     * This is the same spinner class that RedrawTask advances by bumping phase and invalidating.
     */
    public final DotSpinnerView loadingView;

    /**
     * No lookup is checked: an id missing from the layout leaves its field null, and the failure
     * shows only when that field is first used.
     */
    public MainViewBinding(View root) {
        this.root = root;
        imageTile = root.findViewById(R.id.b);
        searchButton = root.findViewById(R.id.c);
        downloadsTile = root.findViewById(R.id.d);
        zipTile = root.findViewById(R.id.e);
        aboutButton = root.findViewById(R.id.f);
        videoTile = root.findViewById(R.id.g);
        apkTile = root.findViewById(R.id.h);
        bluetoothTile = root.findViewById(R.id.i);
        musicTile = root.findViewById(R.id.j);
        documentTile = root.findViewById(R.id.k);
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
