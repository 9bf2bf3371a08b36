/*
 * Shows the consent screen and wires the policy link, agree and disagree buttons to
 * PolicyClickListener codes 0, 1 and 2. If "first_goto_app" is already true, it schedules
 * OpenHomeTask mode 8 after one second. Otherwise it shows the consent panel. openPrivacyPolicy
 * opens a fixed web page with a VIEW intent.
 */
package com.manager.rain.bow;

import RaldaRel.AppSettings;
import RaldaRel.OpenHomeTask;
import RaldaRel.PolicyBinding;
import RaldaRel.PolicyClickListener;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.jvm.internal.Intrinsics;

public final class PolicyActivity extends AppCompatActivity {
    public static final int DEFAULT_STATE;
    public PolicyBinding binding;

    static {
        DEFAULT_STATE = 0;
    }

    /**
     * If no app can open the link, the exception is only logged and the screen stays as it is.
     */
    public final void openPrivacyPolicy() {
        openPrivacyPolicy(this);
    }

    /** The same VIEW intent from any screen: the about row and the storage dialog's link. */
    public static void openPrivacyPolicy(Context context) {
        try {
            Intent intent = new Intent("android.intent.action.VIEW");
            intent.addCategory("android.intent.category.DEFAULT");
            // FLAG_ACTIVITY_NEW_TASK lets a Context that is not an Activity start this intent.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setData(Uri.parse("https://www.termsfeed.com/live/YOUR_POLICY_ID"));
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // The light status bar flag is set on the window before super.onCreate runs.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        super.onCreate(bundle);
        PolicyBinding inflate = PolicyBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        this.binding = inflate;
        setContentView(inflate.root);
        PolicyBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        PolicyClickListener listener = new PolicyClickListener(this, 0);
        binding.policyLink.setOnClickListener(listener);
        PolicyBinding binding2 = this.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        PolicyClickListener listener2 = new PolicyClickListener(this, 1);
        binding2.agreeButton.setOnClickListener(listener2);
        PolicyBinding binding3 = this.binding;
        if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        PolicyClickListener listener3 = new PolicyClickListener(this, 2);
        binding3.disagreeButton.setOnClickListener(listener3);
        // When "first_goto_app" is already true, the consent panel keeps its layout visibility and
        // OpenHomeTask mode 8 runs after one second; otherwise the panel is made visible.
        if (AppSettings.get().preferences.getBoolean("first_goto_app", false)) {
            // onCreate runs on the main thread, so this Handler posts to the main looper, and it
            // keeps this activity referenced until the task runs.
            new Handler().postDelayed(new OpenHomeTask(8, this), 1000L);
            return;
        }
        PolicyBinding binding4 = this.binding;
        if (binding4 != null) {
            binding4.consentPanel.setVisibility(View.VISIBLE);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
