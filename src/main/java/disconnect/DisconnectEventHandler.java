/*
 * Turns each DisconnectEvent into UI work on the DisconnectFragment held as the receiver. A
 * navigate-back event pops the fragment. A dialog event builds and shows a cancelable alert whose
 * title and message come from the fragment's endRange pair. A last-value event parses an ISO
 * offset timestamp and writes it, localized, into the lastCgmValue text view. Unit is returned
 * after every event, handled or not.
 */
package disconnect;

import android.content.Context;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import ao.o_2;

import com.roche.smartguide.predict.eu.R;

import datetime.DateFormatters;
import datetime.DateTimeParsing;

import app.ui.common.DialogButtonData;
import app.ui.common.DialogButtonListenersKt;
import app.ui.common.DialogPositiveClickListener;

import disconnect.DisconnectViewModel.DisconnectEvent;

import java.time.DateTimeException;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.time.format.FormatStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

import app.navigation.NavigationHelper;

public final class DisconnectEventHandler extends FunctionReferenceImpl implements Function1 {
    public DisconnectEventHandler(int i, Object receiver, Class cls, String str, String str2, int i2) {
        super(i, receiver, cls, str, str2, i2);
    }

    @Override
    public final Object invoke(Object obj) {
        DisconnectEvent disconnectEvent = (DisconnectEvent) obj;
        Intrinsics.checkNotNullParameter(disconnectEvent, "p0");
        DisconnectFragment disconnectFragment = (DisconnectFragment) this.receiver;
        disconnectFragment.getClass();
        boolean isNavigateBack = disconnectEvent instanceof DisconnectEvent.DisconnectNavigateBack;
        // The fragment's viewModel field supplies the NavigationHelper here, and it is read before
        // branching even when only the dialog or text branch runs.
        NavigationHelper navigationHelper = disconnectFragment.viewModel;
        if (isNavigateBack) {
            navigationHelper.getClass();
            navigationHelper.popBackStack(disconnectFragment);
        } else if (disconnectEvent instanceof DisconnectEvent.ShowDisconnectDialog) {
            // endRange supplies two string resource ids: the first becomes the dialog title and
            // the second its message.
            int intValue = ((Number) disconnectFragment.getEndRange().getFirst()).intValue();
            int intValue2 = ((Number) disconnectFragment.getEndRange().getSecond()).intValue();
            // The positive button, labelled app_disconnect, runs DisconnectLambda, which starts
            // the disconnect on the fragment's view model. The negative button runs the shared
            // no-op CancelAction, so cancelling only closes the dialog.
            DialogButtonData dialogButtonData = new DialogButtonData(R.string.app_disconnect, new DisconnectLambda(disconnectFragment));
            DialogButtonData dialogButtonData2 = new DialogButtonData(R.string.app_cancel, CancelAction.instance);
            AlertDialog.Builder builder = new AlertDialog.Builder(disconnectFragment.requireContext(), R.style.AlertDialogStyle);
            builder.setTitle((CharSequence) disconnectFragment.getString(intValue));
            builder.setMessage((CharSequence) disconnectFragment.getString(intValue2));
            builder.setPositiveButton(dialogButtonData.buttonText, new DialogPositiveClickListener(dialogButtonData));
            builder.setNegativeButton(dialogButtonData2.buttonText, DialogButtonListenersKt.DialogClickListener(dialogButtonData2, 1));
            // A back press also dismisses the dialog without running either button action.
            builder.setCancelable(true);
            AlertDialog create = builder.create();
            create.show();
            Context context = disconnectFragment.requireContext();
            o_2.b0(create, androidx.core.content.ContextCompat.getColor(context, R.color.trafficRed));
        } else if (disconnectEvent instanceof DisconnectEvent.ShowLastCgmValue) {
            String str = ((DisconnectEvent.ShowLastCgmValue) disconnectEvent).value;
            // A null value leaves the text view unchanged.
            if (str != null) {
                TextView valueView = disconnectFragment.getBinding().lastCgmValue;
                DateTimeParsing dateTimeParsing = DateTimeParsing.INSTANCE;
                // Medium date style with short time style; ofLocalizedDateTime follows the default
                // locale, so the shown text varies by device language.
                DateTimeFormatter formatter = DateTimeFormatter.ofLocalizedDateTime(FormatStyle.MEDIUM,
                        FormatStyle.SHORT);
                String text;
                // Parse the ISO offset timestamp and show it in the localized medium/short format;
                // failures are reported with the value and pattern, then rethrown
                try {
                    LocalDateTime time;
                    try {
                        DateTimeFormatter defaultFormatter = DateFormatters.DEFAULT_FORMATTER;
                        DateTimeFormatter isoFormatter = DateTimeFormatter.ISO_OFFSET_DATE_TIME;
                        Intrinsics.checkNotNullExpressionValue(isoFormatter, "ISO_OFFSET_DATE_TIME");
                        // Parsing to LocalDateTime drops the offset instead of converting it. A
                        // value written with +02:00 therefore shows the same hour and minute as in
                        // the string. Input without an offset fails here.
                        time = LocalDateTime.parse(str, isoFormatter);
                        Intrinsics.checkNotNull(time);
                    } catch (DateTimeParseException exception) {
                        DateTimeFormatter defaultFormatter = DateFormatters.DEFAULT_FORMATTER;
                        DateTimeFormatter isoFormatter = DateTimeFormatter.ISO_OFFSET_DATE_TIME;
                        Intrinsics.checkNotNullExpressionValue(isoFormatter, "ISO_OFFSET_DATE_TIME");
                        String pattern = isoFormatter.toString();
                        Intrinsics.checkNotNullExpressionValue(pattern, "toString(...)");
                        DateTimeParsing.reportFailure(str, pattern);
                        throw exception;
                    }
                    str = formatter.format(time);
                    // A null from format becomes an empty string, so setText is not handed null
                    // from here.
                    text = str == null ? "" : str;
                } catch (DateTimeException exception) {
                    String pattern = formatter.toString();
                    Intrinsics.checkNotNullExpressionValue(pattern, "toString(...)");
                    DateTimeParsing.reportFailure(str, pattern);
                    throw exception;
                }
                // Reached only when parsing and formatting both succeed; any failure propagates
                // out of invoke and the view keeps its previous text.
                valueView.setText(text);
            }
        }
        return Unit.INSTANCE;
    }
}
