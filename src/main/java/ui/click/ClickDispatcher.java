/*
 * Routes many View clicks through one OnClickListener class: each instance fixes an integer kind
 * when built, and onClick switches on it, casting owner and payload to the types that handler
 * expects. Handlers cover a toolbar action, closing a dashboard empty state, dialing a phone
 * number, toggling a pattern notification's inputs, passing a reminder time to a setup view model,
 * and invoking a diary item callback. A mismatch between kind and the objects passed in shows up
 * as a ClassCastException on the first click, not at construction.
 */
package ui.click;

import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import ui.binding2.ZenlaVexBinding;
import ui.binding2.ReminderBinding;

import com.lanvotor.glucolytics.core.uicomponents.input.datetimepicker.DateTimePickerView;
import com.lanvotor.glucolytics.core.uicomponents.input.dropdown.DropdownView;
import com.lanvotor.glucolytics.core.uicomponents.toolbar.GlucolyticsToolbar;
import com.lanvotor.glucolytics.feature.dashboard.presentation.DashboardFragment;
import com.lanvotor.glucolytics.feature.patterns.presentation.detail.focus.FocusOnPatternNotificationViewModel;
import com.lanvotor.glucolytics.feature.patterns.presentation.detection.setup.PatternDetectionSetupContainerViewModel;
import com.lanvotor.glucolytics.feature.patterns.presentation.detection.setup.PatternDetectionStepTwoFragment;

import app.binding2.DetailsBinding;

import app.contactus.ContactUsFragment2;

import app.diary.list.DiaryListItemPresentation;

import app.ui.common.ViewExtensionsKt;

import app.functions.NullaryFunction;
import app.functions.UnaryFunction;

import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;

import kotlin.Lazy;

import app.patterns.week.PatternWeekDetailsFragment;

/**
 * Shared click listener: {@code kind} selects the handler, {@code owner} and
 * {@code payload} carry the values it works on.
 */
public final class ClickDispatcher implements android.view.View.OnClickListener {

    /**
     * Values 0 to 4 pick a dedicated handler; any other value falls through to the diary item
     * callback in default.
     */
    public final int kind;
    public final java.lang.Object owner;
    public final java.lang.Object payload;

    public ClickDispatcher(int kind, java.lang.Object owner, java.lang.Object payload) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final void onClick(android.view.View it) {
        switch (kind) {
            case 0: {
                GlucolyticsToolbar toolbar = (GlucolyticsToolbar) owner;
                NullaryFunction action = (NullaryFunction) payload;
                // The action runs only while the toolbar is enabled, so a disabled toolbar
                // swallows the click without error.
                if (toolbar.isEnabled()) {
                    action.invoke();
                }
                return;
            }
            case 1: {
                DashboardFragment fragment = (DashboardFragment) owner;
                DetailsBinding binding = (DetailsBinding) payload;
                // The empty state is cleared and the card hidden before the view model receives
                // onEmptyStateClosed, so the fragment's state is already updated when the view
                // model reacts.
                fragment.setEmptyState(null);
                CardView root = binding.root;
                // INVISIBLE rather than GONE hides the card while keeping its space in the layout.
                root.setVisibility(android.view.View.INVISIBLE);
                fragment.getViewModel().onEmptyStateClosed();
                return;
            }
            case 2: {
                Fragment fragment = (ContactUsFragment2) owner;
                TextView phoneView = (android.widget.TextView) payload;
                // ACTION_DIAL opens the dialer with the number filled in and does not place the
                // call; a text of 0123 yields the URI tel:0123.
                Intent intent = new Intent("android.intent.action.DIAL");
                intent.setData(Uri.parse("tel:" + phoneView.getText()));
                fragment.startActivity(intent);
                return;
            }
            case 3: {
                // Unlike the other kinds, owner here is the switch and payload the fragment; the
                // switch's checked state after the click decides whether the picker and dropdown
                // are enabled.
                PatternWeekDetailsFragment fragment = (PatternWeekDetailsFragment) payload;
                boolean checked = ((androidx.appcompat.widget.SwitchCompat) owner).isChecked();
                Lazy viewModel = fragment.viewModel;
                if (checked) {
                    ZenlaVexBinding binding = fragment.getBinding();
                    DateTimePickerView dateTimePicker = binding.dateTimePicker;
                    ViewExtensionsKt.enable(dateTimePicker);
                    DropdownView repeatDropdown = binding.repeatDropdown;
                    ViewExtensionsKt.enable(repeatDropdown);
                    // Both branches make the same refreshState call with null and 3, so the two
                    // branches differ only in the enabled state of the two inputs.
                    FocusOnPatternNotificationViewModel.refreshState(
                            (FocusOnPatternNotificationViewModel) viewModel.getValue(), null, 3);
                } else {
                    ZenlaVexBinding binding = fragment.getBinding();
                    DateTimePickerView dateTimePicker = binding.dateTimePicker;
                    ViewExtensionsKt.disable(dateTimePicker);
                    DropdownView repeatDropdown = binding.repeatDropdown;
                    ViewExtensionsKt.disable(repeatDropdown);
                    FocusOnPatternNotificationViewModel.refreshState(
                            (FocusOnPatternNotificationViewModel) viewModel.getValue(), null, 3);
                }
                return;
            }
            case 4: {
                // time stays null unless the picker is VISIBLE and has a selection, so a hidden
                // picker or an empty pick passes null to setReminderTime; a visible pick of 22:30
                // local becomes 22:30 in the device's default zone.
                ZonedDateTime time = null;
                ReminderBinding binding = (ReminderBinding) owner;
                PatternDetectionStepTwoFragment fragment = (PatternDetectionStepTwoFragment) payload;
                DateTimePickerView reminderTimePicker = binding.reminderTimePicker;
                if (reminderTimePicker.getVisibility() == android.view.View.VISIBLE) {
                    LocalDateTime selectedDateTime = reminderTimePicker.getSelectedDateTime();
                    if (selectedDateTime != null) {
                        time = selectedDateTime.atZone(ZoneId.systemDefault());
                    }
                }
                ((PatternDetectionSetupContainerViewModel) fragment.containerViewModel.getValue())
                        .setReminderTime(time);
                return;
            }
            default: {
                // owner may be null here, in which case the click does nothing; otherwise the
                // callback receives payload cast to a diary list item.
                UnaryFunction callback = (UnaryFunction) owner;
                DiaryListItemPresentation item = (DiaryListItemPresentation) payload;
                if (callback != null) {
                    callback.invoke(item);
                }
                return;
            }
        }
    }
}
