/*
 * Shows the about screen. It inflates its binding, sets a light status bar and wires the back
 * button and the policy link to AboutClickListener. It also fills the version text with the
 * version label followed by this package's versionName.
 */
package com.manager.rain.bow;

import RaldaRel.AboutBinding;
import RaldaRel.AboutClickListener;
import RaldaRel.StatusBarUtils;

import android.content.pm.PackageInfo;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.jvm.internal.Intrinsics;

public final class AboutActivity extends AppCompatActivity {
    public static final int DEFAULT_STATE;
    public AboutBinding binding;

    static {
        DEFAULT_STATE = 0;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        AboutBinding inflate = AboutBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        this.binding = inflate;
        setContentView(inflate.root);
        StatusBarUtils.setLightStatusBar(this);
        AboutBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            // throwUninitializedPropertyAccessException always throws, so this throw is never
            // reached; the same holds for each such check below.
            throw null;
        }
        // Listeners differ only in their second argument, which is 0 for the back button and 1 for
        // the policy link.
        AboutClickListener listener = new AboutClickListener(this, 0);
        binding.backButton.setOnClickListener(listener);
        try {
            // For versionName "1.2" the text reads the version string, a space, then "1.2". Any
            // exception, such as NameNotFoundException, is only printed, and the text keeps its
            // layout value.
            PackageInfo packageInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            AboutBinding binding2 = this.binding;
            if (binding2 != null) {
                binding2.versionText.setText(getResources().getString(R.string.version) + " " + packageInfo.versionName);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        AboutBinding binding3 = this.binding;
        if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        AboutClickListener listener2 = new AboutClickListener(this, 1);
        binding3.policyLink.setOnClickListener(listener2);
    }
}
