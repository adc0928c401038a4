/*
 * Gathers the views of a graph screen: a GraphView with a calendar, a list, min and max value
 * texts, a labelled text input with its layout, a save button, a progress bar, a constraint Group
 * and two nested bindings. The constructor stores each of its thirteen arguments in the matching
 * field and performs no lookup or validation.
 */
package ui.binding2;

import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.lanvotor.glucolytics.core.graph.draw.GraphView;
import com.lanvotor.glucolytics.core.uicomponents.buttons.GlucolyticsPrimaryButton;
import com.lanvotor.glucolytics.core.uicomponents.calendar.GlucolyticsCalendar;
import com.lanvotor.glucolytics.core.uicomponents.input.text.LoosingFocusEditText;

import app.binding2.FadeBinding;
import app.binding2.ToolbarBinding;

import layoutbinding.LayoutBinding;

/** App screen view binding. */
public final class GraphScreenBinding implements LayoutBinding {
    public final GlucolyticsCalendar calendar;
    /**
     * group is a ConstraintLayout Group, which sets visibility for all the views it references at
     * once rather than holding them as children.
     */
    public final Group group;
    public final FadeBinding header;
    public final GraphView graph;
    public final com.google.android.material.textfield.TextInputLayout inputLayout;
    public final RecyclerView recycler;
    public final GlucolyticsPrimaryButton saveButton;
    public final android.widget.TextView minValueText;
    public final android.widget.TextView maxValueText;
    public final android.widget.TextView labelText;
    public final LoosingFocusEditText inputField;
    public final ToolbarBinding stateView;
    public final android.widget.ProgressBar progressBar;

    /**
     * minValueText, maxValueText and labelText are all TextViews, so the compiler cannot catch a
     * misordered call among them; follow this parameter list, not the field order.
     */
    public GraphScreenBinding(
            FadeBinding header,
            GlucolyticsPrimaryButton saveButton,
            android.widget.ProgressBar progressBar,
            GraphView graph,
            RecyclerView recycler,
            android.widget.TextView minValueText,
            android.widget.TextView maxValueText,
            LoosingFocusEditText inputField,
            com.google.android.material.textfield.TextInputLayout inputLayout,
            android.widget.TextView labelText,
            ToolbarBinding stateView,
            Group group,
            GlucolyticsCalendar calendar) {
        this.header = header;
        this.saveButton = saveButton;
        this.progressBar = progressBar;
        this.graph = graph;
        this.recycler = recycler;
        this.minValueText = minValueText;
        this.maxValueText = maxValueText;
        this.inputField = inputField;
        this.inputLayout = inputLayout;
        this.labelText = labelText;
        this.stateView = stateView;
        this.group = group;
        this.calendar = calendar;
    }
}
