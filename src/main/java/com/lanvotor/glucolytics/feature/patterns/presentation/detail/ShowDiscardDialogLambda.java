/*
 * Zero-argument callback that builds and shows a cancelable two-button alert over the given
 * fragment. The positive button keeps editing with a no-op action, and the negative button runs a
 * FragmentRefreshAction for that fragment. Title and message come from the fragment's string
 * resources, and requireContext throws if the fragment is not attached, so the fragment must be
 * attached when this runs.
 */
package com.lanvotor.glucolytics.feature.patterns.presentation.detail;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import com.roche.smartguide.predict.eu.R;

import kotlin.Unit;
import app.ui.common.DialogButtonData;
import app.ui.common.DialogButtonListenersKt;
import app.ui.common.DialogPositiveClickListener;
import app.functions.NullaryFunction;
import jvm.Lambda;
import zenlavex.FragmentRefreshAction;
import zenlavex.NoOpAction;
import kotlin.reflect.KProperty;

/**
 * Shows a dialog that lets the user keep editing or discard.
 */
public final class ShowDiscardDialogLambda extends Lambda implements NullaryFunction {
    public final PatternDetailsFragment fragment;

    public ShowDiscardDialogLambda(PatternDetailsFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        KProperty<Object>[] properties = PatternDetailsFragment.delegatedProperties;
        PatternDetailsFragment fragment = this.fragment;
        DialogButtonData keepEditing = new DialogButtonData(R.string.keepEditing, NoOpAction.INSTANCE);
        DialogButtonData discard = new DialogButtonData(R.string.app_discard, new FragmentRefreshAction(fragment));
        AlertDialog.Builder builder = new AlertDialog.Builder(fragment.requireContext(), R.style.AlertDialogStyle);
        builder.setTitle(fragment.getString(R.string.patterns_focus_errorTitle));
        builder.setMessage(fragment.getString(R.string.enterDateTime));
        Context context = builder.getContext();
        // Each label is resolved from its DialogButtonData's text resource through the builder's
        // themed context, so the label and its action stay paired in one object.
        builder.setPositiveButton(context.getText(keepEditing.textRes), new DialogPositiveClickListener(keepEditing));
        builder.setNegativeButton(context.getText(discard.textRes), DialogButtonListenersKt.DialogClickListener(discard, 1));
        // A back press can dismiss the dialog without either button's action running.
        builder.setCancelable(true);
        builder.create().show();
        return Unit.INSTANCE;
    }
}
