/*
 * Shows a dialog whose layout comes from DialogBinding, pinned to the bottom of the screen on a
 * transparent background, which the user cannot dismiss by cancelling. Android calls onCreateView,
 * then onViewCreated, then onStart. So the binding exists before its views are wired, and the
 * window is sized only once it is about to show. Clicks on the link text and on the action view
 * both go to DialogClickListener, told apart by the codes 0 and 1.
 */
package com.manager.rain.bow.loading;

import RaldaRel.BackKeyListener;
import RaldaRel.DialogBinding;
import RaldaRel.DialogClickListener;
import RaldaRel.FooterBinding;

import android.app.Dialog;
import android.app.DialogFragment;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import java.util.Objects;

public class BottomDialogFragment extends DialogFragment {
    public Window window;
    public DialogBinding binding;
    public FooterBinding footerBinding;

    public static final int DEFAULT_STATE;

    static {
        DEFAULT_STATE = 0;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // onViewCreated reads linkText and actionView from this field, so it must be set here
        // first. The view is inflated with the activity's inflater, not the one passed in.
        binding = DialogBinding.inflate(getActivity().getLayoutInflater());
        // Throws NullPointerException if the dialog has no window. The transparent background lets
        // the layout's own shape show.
        Objects.requireNonNull(getDialog().getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return binding.root;
    }

    @Override
    public final void onStart() {
        super.onStart();

        Dialog dialog = getDialog();
        if (dialog != null) {
            // If there is no dialog, window keeps whatever value it held before.
            window = dialog.getWindow();
        }

        if (window != null) {
            window.setBackgroundDrawableResource(android.R.color.transparent);
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.gravity = Gravity.BOTTOM;
            // Raw pixels, not dp. A 1080 px wide screen gives a 1020 px wide dialog.
            layoutParams.width = getResources().getDisplayMetrics().widthPixels - 60;
            window.setAttributes(layoutParams);
        }

    }


    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Back presses and outside touches cannot dismiss it, and key events are routed to
        // BackKeyListener.
        getDialog().setCancelable(false);
        getDialog().setCanceledOnTouchOutside(false);
        getDialog().setOnKeyListener(new BackKeyListener());

        // The OR adds underlining while keeping the paint flags already set.
        binding.linkText.setPaintFlags(binding.linkText.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        binding.linkText.setOnClickListener(new DialogClickListener(this, 0));
        binding.actionView.setOnClickListener(new DialogClickListener(this, 1));
    }
}
