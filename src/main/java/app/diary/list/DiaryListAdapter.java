/*
 * Binds diary entries to card rows in a RecyclerView list. onCreateViewHolder inflates the same
 * row layout for every position and wraps it in a DiaryViewHolder. onBindViewHolder then reads the
 * EntryListItem at that position and pushes its date, bolus, basal, carbs, glucose and note values
 * into the row's DiaryCardView. The owner must assign both public fields before the list is shown,
 * because getItemCount and binding read them directly. Any item that is not an EntryListItem is
 * only logged.
 */
package app.diary.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.RecyclerView;

import com.roche.smartguide.predict.eu.R;
import com.lanvotor.glucolytics.core.uicomponents.cardview.DiaryCardView;

import bgm.BgmRange;

import app.binding2.ListBinding;
import app.binding2.ScreenBinding;

import ui.click.ContactClickDispatcherKt;

import datetime.DateFormats;
import datetime.TimestampParser;

import display.DisplayUtils;

import kotlin.Triple;
import kotlin.Unit;

import java.time.DateTimeException;
import java.time.ZoneId;
import java.util.List;

import app.logging.AppLogger;

import app.functions.l_2;

public final class DiaryListAdapter extends RecyclerView.Adapter {
    /**
     * Receives the tapped entry. The field's current value is passed into each row's click handler
     * at bind time, so reassigning it affects only rows bound afterwards.
     */
    public l_2<? super DiaryListItemPresentation.EntryListItem, Unit> onItemClickListener;
    /**
     * Rows shown by the list. It must be non-null before the RecyclerView asks for the count, and
     * adapter positions index straight into it.
     */
    public List<? extends DiaryListItemPresentation> items;

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        return this.items.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The cast holds because onCreateViewHolder only ever creates DiaryViewHolder instances.
        DiaryViewHolder diaryViewHolder = (DiaryViewHolder) viewHolder;
        if (this.items.get(position) instanceof DiaryListItemPresentation.EntryListItem) {
            DiaryListItemPresentation diaryListItemPresentation = this.items.get(position);
            DiaryCardView card = diaryViewHolder.binding.card;
            // Rows are recycled, so every optional section is first hidden (8 is View.GONE). Only
            // the parts this item fills are shown again further down.
            ScreenBinding cardBinding = card.binding;
            ((ConstraintLayout) cardBinding.section2.root).setVisibility(8);
            ((ConstraintLayout) cardBinding.section1.root).setVisibility(8);
            ((ConstraintLayout) cardBinding.section3.root).setVisibility(8);
            cardBinding.details.header.setVisibility(8);
            cardBinding.list.container.setVisibility(8);
            DiaryListItemPresentation.EntryListItem entryListItem = (DiaryListItemPresentation.EntryListItem) diaryListItemPresentation;
            // The click handler is built from the listener as it is now and from the item at this
            // position.
            diaryViewHolder.itemView.setOnClickListener(ContactClickDispatcherKt.ClickDispatcher(5, this.onItemClickListener, diaryListItemPresentation));
            // Stays null when the item has no glucose range, so setBgmCard then gets no color.
            Integer bgmColor = null;
            String timestamp = entryListItem.timestamp;
            String dateTime;
            // A null timestamp passes null to setDateTime. Otherwise the timestamp is parsed in
            // the device's default zone and formatted with the shared date-time formatter.
            if (timestamp != null) {
                ZoneId zoneId = ZoneId.systemDefault();
                try {
                    dateTime = TimestampParser.parse(timestamp, zoneId).format(DateFormats.dateTimeFormatter());
                    // An empty string replaces a null result, so a present timestamp never reaches
                    // the card as null.
                    if (dateTime == null) {
                        dateTime = "";
                    }
                } catch (DateTimeException e) {
                    String pattern = DateFormats.dateTimeFormatter().toString();
                    TimestampParser.reportFormatError(timestamp, pattern);
                    throw e;
                }
            } else {
                dateTime = null;
            }
            card.setDateTime(dateTime);
            // Each section gets a Triple of value, unit and section name. Bolus and basal units
            // come from fixed fields on the item.
            card.setCardBolus(new Triple<>(entryListItem.bolusValue, entryListItem.bolusUnit, entryListItem.bolusSectionName));
            card.setCardBasal(new Triple<>(entryListItem.basalValue, entryListItem.basalUnit, entryListItem.basalSectionName));
            card.setCardCarbs(new Triple<>(entryListItem.carbsValue, entryListItem.carbsUnit, entryListItem.carbsSectionName));
            Triple<String, String, String> bgmTriple = new Triple<>(entryListItem.bgmValue, entryListItem.bgmUnit, entryListItem.bgmSectionName);
            BgmRange bgmRange = entryListItem.bgmRange;
            if (bgmRange != null) {
                // The color is picked by the enum constant's declaration position, so reordering
                // BgmRange's constants changes which color each range gets. Position 5 maps to
                // grayLight, and any later position throws b5.b_2.
                switch (bgmRange.ordinal()) {
                    case 0:
                        bgmColor = Integer.valueOf(R.color.inRange_500);
                        break;
                    case 1:
                        bgmColor = Integer.valueOf(R.color.low_500);
                        break;
                    case 2:
                        bgmColor = Integer.valueOf(R.color.veryLow_500);
                        break;
                    case 3:
                        bgmColor = Integer.valueOf(R.color.high_500);
                        break;
                    case 4:
                        bgmColor = Integer.valueOf(R.color.veryHigh_500);
                        break;
                    case 5:
                        bgmColor = Integer.valueOf(R.color.grayLight);
                        break;
                    default:
                        throw new b5.b_2();
                }
            }
            card.setBgmCard(bgmTriple, bgmColor);
            boolean isEmpty;
            // The card counts as empty only when both doses are null and the carbs and glucose
            // texts are both zero-length. The && chain stops at the first false test, so length()
            // is reached only once both doses are null. Example: basalValue 2.0 makes isEmpty
            // false at the first test.
            if (entryListItem.basalValue == null && entryListItem.bolusValue == null && entryListItem.carbsValue.length() == 0 && entryListItem.bgmValue.length() == 0) {
                isEmpty = true;
            } else {
                isEmpty = false;
            }
            ScreenBinding contentBinding = card.binding;
            ListBinding noteBinding = contentBinding.list;
            // The note's text view is found by id inside the card's own view tree rather than
            // through the binding.
            TextView textView = (TextView) card.findViewById(R.id.noteText);
            String note = entryListItem.note;
            // A null note leaves the note container hidden by the reset at the top.
            if (note != null) {
                if (isEmpty) {
                    // Without other values, the note moves up next to the date
                    ConstraintSet constraintSet = new ConstraintSet();
                    ConstraintLayout cardLayout = (ConstraintLayout) contentBinding.root;
                    constraintSet.clone(cardLayout);
                    // Constants 7 and 6 are ConstraintSet.END and START. The note section's end is
                    // tied to the date's start, and its start to the content container's start
                    // with a 16 dp margin converted using the display density.
                    constraintSet.connect(R.id.noteSection, 7, R.id.dateTime, 6, 0);
                    constraintSet.connect(R.id.noteSection, 6, R.id.cardContentContainer, 6, DisplayUtils.dpToPx(16, card.getResources().getDisplayMetrics().density));
                    // Edits made on the clone reach the card only through applyTo. Without it the
                    // layout keeps its inflated constraints.
                    constraintSet.applyTo(cardLayout);
                }
                View noteRoot = noteBinding.container;
                noteRoot.setVisibility(0);
                textView.setText(note);
            }
        } else {
            // Any other item type changes no views and is only logged.
            AppLogger.INSTANCE.log("Unknown DiaryListItemPresentation bound.");
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored, and attachToRoot is false because RecyclerView attaches the row
        // itself. The layout's root must be a DiaryCardView for DiaryViewHolder's cast to hold.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_diary_meal_entry_row, parent, false);
        return new DiaryViewHolder(view);
    }
}
