/*
 * Single click listener serving four screens, with clickType choosing the branch. Value 0 opens an
 * email draft to the contact address, 1 navigates to the country list, and 2 forwards a privacy
 * item click; any other value expands the high-risk hypo suggestion. owner and target are cast
 * inside each branch to the host and to the clicked view or item, so the constructor arguments
 * must fit the chosen type or onClick throws ClassCastException. No state is kept between clicks.
 */
package app.contactus;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Build;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.Group;

import browser.VersionNameReader;

import com.roche.smartguide.predict.eu.R;
import com.lanvotor.glucolytics.feature.menu.presentation.contact.ContactUsFragment;
import com.lanvotor.glucolytics.feature.velvivo.presentation.highrisk.HighRiskFragment;

import app.ui.common.DialogButtonData;
import app.ui.common.DialogClickListener;
import app.ui.common.DialogPositiveClickListener;
import app.ui.common.NotificationPermissions;

import java.util.Arrays;

import kotlin.reflect.KProperty;

import app.logging.AppLogger;

import app.navigation.NavigationHelper;

import app.patterns.presentation.PatternUtilsKt;

import privacy.PrivacyItem;
import privacy.PrivacyItemViewHolder;

public final class ViewClickListener implements android.view.View.OnClickListener {

    /**
     * Negative values and values above 2 all reach the default, high-risk branch.
     */
    public final int clickType;

    public final Object owner;

    /**
     * Holds the clicked TextView in cases 0 and 1, the PrivacyItem in case 2 and the "more" view
     * in the default branch.
     */
    public final Object target;

    public ViewClickListener(int clickType, Object self, Object target) {
        this.clickType = clickType;
        this.owner = self;
        this.target = target;
    }

    public final void onClick(View view) {
        int clickType = this.clickType;
        Object target = this.target;
        Object owner = this.owner;
        switch (clickType) {
            case 0:
                // Opens an e-mail client; shows a dialog with the address when none is available.
                KProperty<Object>[] kPropertyArr = ContactUsFragment2.delegatedProperties;
                ContactUsFragment2 contactUsFragment2 = (ContactUsFragment2) owner;
                TextView textView = (TextView) target;
                // SENDTO with a bare mailto: URI lets only email apps take the intent; the
                // recipient is a one-element array holding the email text currently on screen.
                Intent intent = new Intent("android.intent.action.SENDTO");
                intent.setData(Uri.parse("mailto:"));
                intent.putExtra("android.intent.extra.EMAIL", new String[]{contactUsFragment2.getBinding11().emailText.getText().toString()});
                intent.putExtra("android.intent.extra.SUBJECT", contactUsFragment2.getString(R.string.info_contact_email_subject));
                Context hostContext = contactUsFragment2.getContext();
                String str;
                // Builds the body's first line from the app label and version name; a
                // NameNotFoundException from the package lookup is logged and leaves that line
                // empty rather than blocking the email.
                try {
                    PackageInfo packageInfo = null;
                    if (hostContext != null) {
                        PackageManager packageManager = hostContext.getPackageManager();
                        packageInfo = packageManager != null ? packageManager.getPackageInfo(hostContext.getPackageName(), 0) : null;
                    }
                    String appName = null;
                    if (packageInfo != null && hostContext != null) {
                        String string = hostContext.getString(packageInfo.applicationInfo.labelRes);
                        if (string != null) {
                            appName = (String) io.o_2.l1(string, new String[]{" "}, true, 2).get(0);
                        }
                    }
                    str = appName + " " + VersionNameReader.getVersionName(hostContext);
                } catch (PackageManager.NameNotFoundException e) {
                    AppLogger.logger.logException(e);
                    str = "";
                }
                // The body has three lines: the app line, a line built from "Android " and the SDK
                // level, and NotificationPermissions.getDeviceInfo().
                String str2 = str + "\n" + androidx.activity.s_2.c("Android ", Build.VERSION.SDK_INT) + "\n" + NotificationPermissions.getDeviceInfo();
                intent.putExtra("android.intent.extra.TEXT", str2);
                try {
                    Context context = textView.getContext();
                    // If the view gives no context, the click ends with nothing launched and no
                    // dialog.
                    if (context != null) {
                        androidx.core.content.ContextCompat.startActivity(context, intent, null);
                        return;
                    }
                    return;
                } catch (ActivityNotFoundException e) {
                    // No app can take the intent: a dialog offers OK, which does nothing, and a
                    // copy action that runs ClipboardCopier for the fragment; the failure is then
                    // logged.
                    DialogButtonData dialogButtonData = new DialogButtonData(R.string.app_ok, UnitLambda.INSTANCE);
                    DialogButtonData dialogButtonData2 = new DialogButtonData(R.string.info_contact_alert_copy, new ClipboardCopier(contactUsFragment2));
                    AlertDialog.Builder builder = new AlertDialog.Builder(contactUsFragment2.requireContext(), R.style.AlertDialogStyle);
                    String title = contactUsFragment2.getString(R.string.contact_header_title);
                    builder.setTitle(title);
                    builder.setMessage(contactUsFragment2.getString(R.string.info_contact_alert_message));
                    // OK becomes the positive button and copy the negative one;
                    // setCancelable(true) lets back dismiss the dialog.
                    DialogPositiveClickListener onClickListener = new DialogPositiveClickListener(dialogButtonData);
                    int i = dialogButtonData.buttonText;
                    Context context2 = builder.getContext();
                    builder.setPositiveButton(context2.getText(i), onClickListener);
                    DialogClickListener dialogClickListener = new DialogClickListener(dialogButtonData2, 1);
                    builder.setNegativeButton(context2.getText(dialogButtonData2.buttonText), dialogClickListener);
                    builder.setCancelable(true);
                    AlertDialog dialog = builder.create();
                    dialog.show();
                    // After show, the message is replaced by the same string formatted with the
                    // on-screen email text as its single argument.
                    String message = contactUsFragment2.getString(R.string.info_contact_alert_message);
                    String formatString = PatternUtilsKt.formatString(new Object[]{contactUsFragment2.getBinding11().emailText.getText()}, 1, message, "format(this, *args)");
                    dialog.setMessage(formatString);
                    AppLogger.logger.logError(androidx.activity.s_2.d("ActivityNotFoundException: ", e.getMessage()));
                    return;
                }
            case 1:
                ContactUsFragment contactUsFragment = (ContactUsFragment) owner;
                TextView textView3 = (TextView) target;
                int i2 = ContactUsFragment.DEFAULT_INDEX;
                // A null analyticsTracker throws here, before any navigation; otherwise the click
                // navigates from the text view to country_list_fragment.
                contactUsFragment.analyticsTracker.getClass();
                NavigationHelper.navigateFromView(textView3, R.id.country_list_fragment);
                return;
            case 2:
                PrivacyItemViewHolder privacyItemViewHolder = (PrivacyItemViewHolder) owner;
                PrivacyItem privacyItem = (PrivacyItem) target;
                int i3 = PrivacyItemViewHolder.VIEW_TYPE;
                // Hands the bound PrivacyItem to the holder's onPrivacyItemClick callback.
                privacyItemViewHolder.onPrivacyItemClick.i(privacyItem);
                return;
            default:
                // Shows the extended hypo suggestion and hides the "more" button.
                KProperty<Object>[] kPropertyArr2 = HighRiskFragment.delegatedProperties;
                HighRiskFragment highRiskFragment = (HighRiskFragment) owner;
                View view2 = (TextView) target;
                TextView textView4 = highRiskFragment.getBinding().suggestionText;
                // The suggestion takes two arguments in this order: hypo_threshold, then bg_unit,
                // both from the fragment's arguments; a missing bundle or key passes null, which
                // String.format writes as the text null.
                String suggestion = highRiskFragment.getString(R.string.shortTermHypo_result_suggestion2);
                Object[] objArr = new Object[2];
                BaseBundle bundle = highRiskFragment.getArguments();
                objArr[0] = bundle != null ? bundle.getString("hypo_threshold") : null;
                BaseBundle bundle2 = highRiskFragment.getArguments();
                objArr[1] = bundle2 != null ? bundle2.getString("bg_unit") : null;
                String format = String.format(suggestion, Arrays.copyOf(objArr, 2));
                textView4.setText(format);
                // 4 is View.INVISIBLE, so the tapped view keeps its space; the 0 below is
                // View.VISIBLE, which shows the extra suggestions group.
                view2.setVisibility(4);
                Group group = highRiskFragment.getBinding().moreSuggestionsGroup;
                group.setVisibility(0);
                return;
        }
    }
}
