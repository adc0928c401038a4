/*
 * Routes a click from one of many screens to that screen's action, using one listener class for
 * all of them. The constructor stores an integer kind and a target object, and onClick switches on
 * kind and casts target to the type that case expects. Each case then either navigates, finishes
 * the host activity, emits an event or state on the target's view model, or starts work. Kind and
 * target must be created as a matching pair: every case casts target with no check, so a
 * mismatched pair throws ClassCastException when clicked.
 */
package app.nav;

import patterns.daydetail.PatternDayFragment;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import app.navigation.EventWrapper;
import app.navigation.NavigationHelper;

import app.analytics.AnalyticsEventType;
import app.analytics.CountlyEventData;
import app.calendar.GlucolyticsCalendarCompanion;
import app.binding2.CalendarBinding;
import app.flow.ResultState;
import app.pritanex.GlucolyticsPagerViewModel;
import setup.SetupDestination;
import app.pager.PagerViewModel;
import app.patterns.week.PatternWeekDetailsFragment;
import app.preview.ReportPreviewJob;
import app.velvivo.CalculationCallback;
import app.velvivo.TimedCalculationCallback;

import ui.binding2.SwitchButtonBinding;

import urls.Flow;

import com.roche.smartguide.predict.eu.R;
import com.lanvotor.glucolytics.core.shared.presentation.offline.OfflineFragment;
import com.lanvotor.glucolytics.core.uicomponents.calendar.GlucolyticsCalendar;
import com.lanvotor.glucolytics.core.uicomponents.input.datetimepicker.DateTimePickerView;
import com.lanvotor.glucolytics.feature.dashboard.presentation.pritanex.GeneralPredictionPagerFragment;
import com.lanvotor.glucolytics.feature.dashboard.presentation.information.InformationFragment;
import com.lanvotor.glucolytics.feature.devices.presentation.branevia.BraneViaFragment;
import com.lanvotor.glucolytics.feature.devices.presentation.branevia.cgm.simulator.PairSuccessFragment;
import com.lanvotor.glucolytics.feature.devices.presentation.branevia.cgm.simulator.SimulatorEntryViewModel;
import com.lanvotor.glucolytics.feature.devices.presentation.branevia.cgm.simulator.SimulatorWebViewFragment;
import com.lanvotor.glucolytics.feature.enrollment.presentation.error.ContentErrorViewModel;
import com.lanvotor.glucolytics.feature.enrollment.presentation.error.EnrollmentErrorFragment;
import com.lanvotor.glucolytics.feature.enrollment.presentation.welcome.EnrollmentWelcomeFragment;
import com.lanvotor.glucolytics.feature.enrollment.presentation.welcome.WelcomeViewModel;
import com.lanvotor.glucolytics.feature.introduction.pager.PagerFragment;
import com.lanvotor.glucolytics.feature.menu.presentation.contact.ContactCountryFragment;
import com.lanvotor.glucolytics.feature.menu.presentation.contact.CountryListFragment;
import com.lanvotor.glucolytics.feature.menu.presentation.profile.EditProfileFragment;
import com.lanvotor.glucolytics.feature.menu.presentation.profile.privacy.PrivacySettingsFragment;
import com.lanvotor.glucolytics.feature.menu.presentation.profile.privacy.PrivacySettingsViewModel;
import com.lanvotor.glucolytics.feature.onboarding.presentation.pushnotif.PushNotifFragment;
import com.lanvotor.glucolytics.feature.patterns.presentation.detail.PatternDetailsFragment;
import com.lanvotor.glucolytics.feature.patterns.presentation.detail.causes.causescreen.PossibleCauseFragment;
import com.lanvotor.glucolytics.feature.patterns.presentation.detail.historic.HistoricZenlaVexFragment;
import com.lanvotor.glucolytics.feature.patterns.presentation.detection.introduction.PatternDetectionIntroductionFragment;
import com.lanvotor.glucolytics.feature.patterns.presentation.detection.introduction.PatternDetectionIntroductionViewModel;
import com.lanvotor.glucolytics.feature.patterns.presentation.detection.setup.PatternDetectionSetupContainerViewModel;
import com.lanvotor.glucolytics.feature.patterns.presentation.detection.setup.PatternDetectionStepOneFragment;
import com.lanvotor.glucolytics.feature.patterns.presentation.diary.detail.EntryDetailsFragment;
import com.lanvotor.glucolytics.feature.report.presentation.generate.GenerateReportFragment;
import com.lanvotor.glucolytics.feature.report.presentation.generate.GenerateReportViewModel;
import com.lanvotor.glucolytics.feature.report.presentation.introduction.ReportIntroductionFragment;
import com.lanvotor.glucolytics.feature.report.presentation.introduction.ReportIntroductionViewModel;
import com.lanvotor.glucolytics.feature.report.presentation.preview.ReportPreviewFragment;
import com.lanvotor.glucolytics.feature.report.presentation.preview.ReportPreviewViewModel;
import com.lanvotor.glucolytics.feature.report.presentation.select.ReportContentFragment;
import com.lanvotor.glucolytics.feature.report.presentation.select.ReportContentViewModel;
import com.lanvotor.glucolytics.feature.velvivo.presentation.calculation.VelviVoNotCalculatedFragment;
import com.lanvotor.glucolytics.feature.velvivo.presentation.calculation.VelviVoCalculationNavigationViewModel;

import disconnect.ConnectFragment;
import disconnect.InfoViewModel;


import dn.i_2;

import fl.t_2;

import java.time.LocalDate;
import java.time.ZonedDateTime;

import kotlin.Pair;
import kotlin.reflect.KProperty;

/**
 * Click listener shared by several screens; {@code kind} selects the action and
 * {@code target} is the screen, view or binding the action works on.
 */
public final class FragmentClickListener implements View.OnClickListener {

    /**
     * Selects the switch branch in onClick: 0 to 28 have their own cases, and any other value runs
     * the default branch.
     */
    public final int kind;
    /**
     * The object the chosen branch casts and acts on; it is never read as anything but the type
     * its kind expects.
     */
    public final Object target;

    /**
     * Argument order is target first, then kind, which is the reverse of the field order.
     */
    public FragmentClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * The same View.OnClickListener instance can be attached to one view only for a fixed action,
     * because kind and target are final and set once.
     */
    @Override
    public final void onClick(View view) {
        // Read once into a local so each branch casts the same reference.
        Object obj = this.target;
        switch (this.kind) {
            case 0:
                int offlineState = OfflineFragment.DEFAULT_STATE;
                ((OfflineFragment) obj).navigateBack();
                return;
            case 1:
                CalendarBinding calendarBinding = (CalendarBinding) obj;
                GlucolyticsCalendarCompanion calendarCompanion = GlucolyticsCalendar.Companion;
                ViewPager2 viewPager2 = calendarBinding.viewPager;
                // Moves the calendar pager forward one page from wherever it currently is, for
                // example from page 4 to page 5.
                viewPager2.setCurrentItem(viewPager2.getCurrentItem() + 1);
                return;
            case 2:
                int pickerState = DateTimePickerView.INITIAL_STATE;
                ((DateTimePickerView) obj).showTimePicker();
                return;
            case 3:
                KProperty<Object>[] pagerProperties = GeneralPredictionPagerFragment.propertyRefs;
                ((PagerViewModel) ((GeneralPredictionPagerFragment) obj).pagerViewModel.getValue()).events.setValue(new PagerViewModel.PagerEvent.Exit(PagerViewModel.PagerAction.SKIP));
                ((GlucolyticsPagerViewModel) ((GeneralPredictionPagerFragment) obj).generalViewModel.getValue()).refresh(true);
                return;
            case 4:
                KProperty<Object>[] informationProperties = InformationFragment.bindingProperties;
                // Pops the navigation back stack down to the dashboard destination rather than
                // popping a single entry, so any screens stacked above the dashboard are removed
                // too.
                NavigationHelper.popBackStackTo(((InformationFragment) obj).navigator, (InformationFragment) obj, R.id.dashboard_fragment);
                return;
            case 5:
                KProperty<Object>[] braneViaProperties = BraneViaFragment.bindingProperties;
                // getActivity returns null once the fragment is detached, so the null check turns
                // a late click into a no-op instead of a NullPointerException.
                Activity pairActivity = ((BraneViaFragment) obj).getActivity();
                if (pairActivity != null) {
                    pairActivity.finish();
                    return;
                }
                return;
            case 6:
                KProperty<Object>[] connectProperties = ConnectFragment.bindingProperties;
                ((InfoViewModel) ((ConnectFragment) obj).viewModelDelegate.getValue()).events.setValue(new EventWrapper<>(new InfoViewModel.InfoEvent.LoadInfoUrlData()));
                return;
            case 7:
                KProperty<Object>[] pairSuccessProperties = PairSuccessFragment.bindingProperties;
                ((SimulatorEntryViewModel) ((PairSuccessFragment) obj).viewModelLazy.getValue()).events.setValue(new EventWrapper<>(SimulatorEntryViewModel.SimulatorEntryEvent.OpenPairing.instance));
                return;
            case 8:
                KProperty<Object>[] simulatorProperties = SimulatorWebViewFragment.propertyDelegates;
                // Navigates by action id, so the simulator screen must be the current destination
                // for this action to resolve.
                NavigationHelper.navigateTo(R.id.simulatorWebViewFragment_to_simulator_cgm_connect_fragment, (SimulatorWebViewFragment) obj);
                return;
            case 9:
                int errorFlag = EnrollmentErrorFragment.DEFAULT_FLAG;
                ((ContentErrorViewModel) ((EnrollmentErrorFragment) obj).viewModel.getValue()).events.setValue(new EventWrapper<>(ContentErrorViewModel.ContentErrorEvent.Retry.instance));
                return;
            case 10:
                KProperty<Object>[] welcomeProperties = EnrollmentWelcomeFragment.delegatedProperties;
                // The login URL is taken from the enrollment repository for the login flow and
                // parsed into a Uri before being emitted as a NavigateToLogin navigation event.
                WelcomeViewModel viewModel = ((EnrollmentWelcomeFragment) obj).getViewModel();
                viewModel.navigationEvents.setValue(new EventWrapper<>(new WelcomeViewModel.NavigationEvent.NavigateToLogin(Uri.parse(viewModel.enrollmentRepository.getUrl(Flow.LoginFlow.instance)))));
                return;
            case 11:
                KProperty<Object>[] introPagerProperties = PagerFragment.delegatedProperties;
                ((PagerViewModel) ((PagerFragment) obj).viewModel.getValue()).events.setValue(new PagerViewModel.PagerEvent.Exit(PagerViewModel.PagerAction.DONE));
                return;
            case 12:
                int contactIndex = ContactCountryFragment.DEFAULT_INDEX;
                NavigationHelper.popBackStack((ContactCountryFragment) obj);
                return;
            case 13:
                KProperty<Object>[] countryListProperties = CountryListFragment.delegatedProperties;
                NavigationHelper.popBackStack((CountryListFragment) obj);
                return;
            case 14:
                KProperty<Object>[] editProfileProperties = EditProfileFragment.delegatedProperties;
                // The bundle gets initial_diabetes_type only when this value is non-null; for
                // example a value of 2 yields a bundle holding initial_diabetes_type = 2, while
                // null yields an empty bundle and the next screen gets no initial value.
                Number number = ((EditProfileFragment) obj).veldeNexId;
                Bundle profileArgs = new Bundle();
                if (number != null) {
                    profileArgs.putInt("initial_diabetes_type", number.intValue());
                }
                EditProfileFragment editProfileFragment = (EditProfileFragment) obj;
                NavigationHelper.navigateWithArgs(editProfileFragment, R.id.edit_profile_fragment_to_edit_diabetes_type_fragment, profileArgs);
                return;
            case 15:
                KProperty<Object>[] privacyProperties = PrivacySettingsFragment.bindingProperties;
                PrivacySettingsViewModel privacyViewModel = ((PrivacySettingsFragment) obj).getViewModel();
                // The consents page URL comes from the consent service's URL provider for the
                // privacy flow and is pushed as a new UI state rather than as a navigation call.
                privacyViewModel.uiState.setValue(new PrivacySettingsViewModel.PrivacyUiState.OpenAccountCenterConsentsPage(privacyViewModel.consentService.urlProvider.getUrl(Flow.PrivacyFlow.instance)));
                return;
            case 16:
                KProperty<Object>[] pushNotifProperties = PushNotifFragment.propertyReferences;
                NavigationHelper.navigateTo(R.id.action_pushNotifFragment_to_welcomeFragment, (PushNotifFragment) obj);
                return;
            case 17:
                KProperty<Object>[] patternDetailsProperties = PatternDetailsFragment.delegatedProperties;
                ((PatternDetailsFragment) obj).onCloseClicked();
                return;
            case 18:
                int causeFlag = PossibleCauseFragment.initialFlag;
                PossibleCauseFragment possibleCauseFragment = (PossibleCauseFragment) obj;
                // Copies the four pattern keys from this fragment's own arguments into the bundle
                // for the next screen; when getArguments is null every pair carries null, and the
                // two title keys are read as ints while the id and description are read as
                // strings.
                Bundle causeArgs = v4.a_2.l(new Pair[]{
                        new Pair("bundle_args_pattern_id", possibleCauseFragment.getArguments() != null ? possibleCauseFragment.getArguments().getString("bundle_args_pattern_id") : null),
                        new Pair("bundle_args_pattern_title", possibleCauseFragment.getArguments() != null ? Integer.valueOf(possibleCauseFragment.getArguments().getInt("bundle_args_pattern_title")) : null),
                        new Pair("bundle_args_pattern_details_title", possibleCauseFragment.getArguments() != null ? Integer.valueOf(possibleCauseFragment.getArguments().getInt("bundle_args_pattern_details_title")) : null),
                        new Pair("bundle_args_pattern_description", possibleCauseFragment.getArguments() != null ? possibleCauseFragment.getArguments().getString("bundle_args_pattern_description") : null)});
                // Navigates to the notification destination by destination id with the bundle
                // built above.
                NavigationHelper.navigateWithArgs(possibleCauseFragment, R.id.focus_on_pattern_notification_fragment, causeArgs);
                return;
            case 19:
                int dayState = PatternDayFragment.DEFAULT_STATE_INDEX;
                ((PatternDayFragment) obj).getDetailViewModel().retry();
                return;
            case 20:
                KProperty<Object>[] historicProperties = HistoricZenlaVexFragment.bindingProperties;
                NavigationHelper.popBackStack((HistoricZenlaVexFragment) obj);
                return;
            case 21:
                PatternWeekDetailsFragment.Companion weekCompanion = PatternWeekDetailsFragment.Companion;
                ((PatternWeekDetailsFragment) obj).getWeekViewModel().retry();
                return;
            case 22:
                KProperty<Object>[] detectionIntroProperties = PatternDetectionIntroductionFragment.delegatedProperties;
                ((PatternDetectionIntroductionFragment) obj).getViewModel().events.setValue(new EventWrapper<>(new PatternDetectionIntroductionViewModel.IntroductionEvent.Finish(PatternDetectionIntroductionViewModel.IntroductionAction.DONE)));
                return;
            case 23:
                KProperty<Object>[] stepOneProperties = PatternDetectionStepOneFragment.delegatedProperties;
                PatternDetectionStepOneFragment stepOneFragment = (PatternDetectionStepOneFragment) obj;
                PatternDetectionSetupContainerViewModel patternDetectionSetupContainerViewModel = (PatternDetectionSetupContainerViewModel) stepOneFragment.viewModel.getValue();
                // Reads the switch state from the first delegated binding property of the step-one
                // fragment at the moment of the click.
                boolean isChecked = ((SwitchButtonBinding) stepOneFragment.bindingDelegate.getValue(stepOneFragment, PatternDetectionStepOneFragment.delegatedProperties[0])).toggle.isChecked();
                // Both fields are written before the state is emitted, so observers reacting to
                // StepChanged already see the new toggle value and step number on the view model.
                patternDetectionSetupContainerViewModel.toggleEnabled = isChecked;
                patternDetectionSetupContainerViewModel.currentStep = 2;
                // StepProgress is given step 2 and 100, matching the currentStep of 2 set just
                // above.
                patternDetectionSetupContainerViewModel.uiState.setValue(new PatternDetectionSetupContainerViewModel.SetupState.StepChanged(new PatternDetectionSetupContainerViewModel.StepProgress(2, 100), isChecked));
                return;
            case 24:
                KProperty<Object>[] entryDetailsProperties = EntryDetailsFragment.bindingProperties;
                // Same null guard as kind 5: a detached fragment has no activity to finish.
                Activity entryActivity = ((EntryDetailsFragment) obj).getActivity();
                if (entryActivity != null) {
                    entryActivity.finish();
                    return;
                }
                return;
            case 25:
                KProperty<Object>[] generateReportProperties = GenerateReportFragment.delegatedProperties;
                GenerateReportViewModel generateReportViewModel = ((GenerateReportFragment) obj).getViewModel();
                // WorkManager is obtained from the view model's stored context, not from the
                // clicked view.
                androidx.work.WorkManager workManager = androidx.work.WorkManager.getInstance(generateReportViewModel.contextProvider.context);
                // Cancels the download by its unique work name; if no work with that name is
                // queued or running, the cancel has nothing to stop and the stopped event is still
                // emitted.
                workManager.cancelUniqueWork("DOWNLOAD_REPORT_WORKER_ID");
                // Emitted after the cancel request so observers can update the UI even though the
                // worker may still be winding down.
                generateReportViewModel.events.setValue(GenerateReportViewModel.ReportEvent.DownloadStopped.instance);
                return;
            case 26:
                KProperty<Object>[] reportIntroProperties = ReportIntroductionFragment.delegatedProperties;
                ((ReportIntroductionFragment) obj).getViewModel().events.setValue(new ReportIntroductionViewModel.IntroductionEvent.Finish(ReportIntroductionViewModel.IntroductionAction.DONE));
                return;
            case 27:
                KProperty<Object>[] reportPreviewProperties = ReportPreviewFragment.properties;
                ReportPreviewViewModel reportPreviewViewModel = (ReportPreviewViewModel) ((ReportPreviewFragment) obj).viewModel.getValue();
                // Starts a ReportPreviewJob in the preview view model's own scope, so the job's
                // lifetime follows that scope rather than this click.
                i_2.W(reportPreviewViewModel.scope, null, new ReportPreviewJob(reportPreviewViewModel, null), 3);
                return;
            case 28:
                KProperty<Object>[] reportContentProperties = ReportContentFragment.bindingProperties;
                ReportContentFragment reportContentFragment = (ReportContentFragment) obj;
                // Only the current value of the network status is checked; the branch taken is
                // decided once per click.
                ResultState state = reportContentFragment.getViewModel().networkStatus.getCurrent();
                // A LoadingState status opens the report generator with the chosen options; any
                // other status opens the offline screen instead.
                if (state instanceof ResultState.LoadingState) {
                    Bundle reportArgs = new Bundle();
                    LocalDate fromDate = reportContentFragment.getBinding().fromDatePicker.getSelectedDate();
                    if (fromDate != null) {
                        // Dates are stored as LocalDate.toString text in ISO-8601 form, and a key
                        // is left out entirely when its picker has no selection.
                        reportArgs.putString("generate_report_from_date", fromDate.toString());
                    }
                    LocalDate toDate = reportContentFragment.getBinding().toDatePicker.getSelectedDate();
                    if (toDate != null) {
                        reportArgs.putString("generate_report_to_date", toDate.toString());
                    }
                    reportContentFragment.getViewModel();
                    reportContentFragment.getViewModel();
                    boolean firstSelected = reportContentFragment.getBinding().firstTypeOption.checked;
                    // Each checked option maps to a fixed type number, 1 for the first option and
                    // 2 for the second, and an unchecked option maps to null.
                    Integer firstType = firstSelected ? 1 : null;
                    reportContentFragment.getViewModel();
                    boolean secondSelected = reportContentFragment.getBinding().secondTypeOption.checked;
                    Integer secondType = secondSelected ? 2 : null;
                    java.util.List<Integer> reportTypes = kotlin.collections.CollectionsKt.createListBuilder();
                    // Types are added in a fixed order, first then second, so the stored array is
                    // always ascending.
                    if (firstType != null) {
                        reportTypes.add(Integer.valueOf(firstType.intValue()));
                    }
                    if (secondType != null) {
                        reportTypes.add(Integer.valueOf(secondType.intValue()));
                    }
                    // The list is converted to the int array the key requires: first checked only
                    // gives [1], both checked give [1, 2], and neither checked gives an empty
                    // array rather than a missing key.
                    reportArgs.putIntArray("generate_report_types", t_2.o1(i_2.j(reportTypes)));
                    NavigationHelper.navigateWithArgs(reportContentFragment, R.id.generate_report_fragment, reportArgs);
                    return;
                }
                Bundle offlineArgs = new Bundle();
                // The same NAVIGATE_BACK value is stored under both the Connected and Back keys,
                // so the offline screen goes back whichever way it is left.
                SetupDestination setupDestination = SetupDestination.NAVIGATE_BACK;
                offlineArgs.putSerializable("Connected", setupDestination);
                offlineArgs.putSerializable("Back", setupDestination);
                NavigationHelper.navigateWithArgs(reportContentFragment, R.id.offline_fragment, offlineArgs);
                return;
            default:
                // Reached for any kind not matched above, so the target must be a
                // VelviVoNotCalculatedFragment for every such value.
                KProperty<Object>[] velviVoProperties = VelviVoNotCalculatedFragment.PROPERTIES;
                VelviVoCalculationNavigationViewModel velviVoCalculationNavigationViewModel = (VelviVoCalculationNavigationViewModel) ((VelviVoNotCalculatedFragment) obj).calculationViewModel.getValue();
                AnalyticsEventType eventType = AnalyticsEventType.PREDICTION_TRUNCATED_HYPO_THRESHOLD;
                // An analytics event is tracked before anything else, so the request is recorded
                // even if the calculation later fails.
                velviVoCalculationNavigationViewModel.sgDataSource.track(new CountlyEventData("Sleep Genius calculation requested", null));
                // Cancelled is emitted before the calculation is started, so observers see it
                // before either callback can fire.
                velviVoCalculationNavigationViewModel.navigationEvents.setValue(VelviVoCalculationNavigationViewModel.NavigationEvent.Cancelled.instance);
                // The current time is read once and the same instant is passed to the repository
                // and to the timed callback, so both work from one starting time.
                ZonedDateTime now = velviVoCalculationNavigationViewModel.dateUtils.now();
                CalculationCallback calculationCallback = new CalculationCallback(velviVoCalculationNavigationViewModel);
                TimedCalculationCallback timedCalculationCallback = new TimedCalculationCallback(velviVoCalculationNavigationViewModel, now);
                // Starts the calculation with two callbacks, one tied to the view model and one
                // also tied to the captured start time.
                velviVoCalculationNavigationViewModel.repository.calculate(now, calculationCallback, timedCalculationCallback);
                return;
        }
    }
}
