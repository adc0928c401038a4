/*
 * Groups int arrays of attribute resource ids in the form Android's obtainStyledAttributes takes.
 * An id's position in its array is the index used to read that attribute from the TypedArray
 * returned. Some arrays are literal id lists; the rest are references to arrays in the app's
 * generated R.styleable, so they are those very array objects, not copies.
 */
package app.ui.attrs;

// Styleable attribute id arrays.
public final class AttributeIds {
    /**
     * Seventeen ids; indices 0 to 16 of the TypedArray follow this order.
     */
    public static final int[] ActionBarLayout = {16843071, 16843072, 2130903172, 2130903173, 2130903174, 2130903175, 2130903177,
            2130903178, 2130903179, 2130903294, 2130903295, 2130903297, 2130903298, 2130903300, 2130903352, 2130903705,
            2130904089};
    public static final int[] ToolbarLayout = {2130903255, 2130904137, 2130904138, 2130904144, 2130904145};
    /** InstructionRow's attributes: its icon (0) and text (1). */
    public static final int[] sheetAttrs = {android.R.attr.src, android.R.attr.text};
    /**
     * Field names do not follow the styleable they hold: badgeAttrs is DatePickerView's array and
     * cardAttrs is DateTimePickerView's, so read each field by the styleable on its right.
     */
    public static final int[] badgeAttrs = com.roche.smartguide.predict.eu.R.styleable.DatePickerView;
    public static final int[] cardAttrs = com.roche.smartguide.predict.eu.R.styleable.DateTimePickerView;
    public static final int[] chartAttrs = {2130903357, 2130903358, 2130903359, 2130903360, 2130903361, 2130903362, 2130903363,
            2130903364, 2130903365, 2130903366, 2130903367, 2130903368, 2130903369};
    public static final int[] chipAttrs = com.roche.smartguide.predict.eu.R.styleable.GlucolyticsCalendar;
    public static final int[] dialogAttrs = com.roche.smartguide.predict.eu.R.styleable.DiaryCardView;
    public static final int[] circularIndicatorAttrs = {2130903713, 2130903767, 2130903906};
    /**
     * contentDialog puts one id of its own ahead of coordinatorAttrs' two ids, so the shared
     * attributes sit at indices 1 and 2 here but at 0 and 1 there.
     */
    public static final int[] contentDialog = {2130903108, 2130903928, 2130903958};
    public static final int[] coordinatorAttrs = {2130903928, 2130903958};
    public static final int[] fontFamilyFont = {2130904105, 2130904106, 2130904107, 2130904108, 2130904109, 2130904110};
    public static final int[] linearIndicatorAttrs = {2130903485, 2130903486, 2130903487, 2130903488};
    public static final int[] listPreference = {2130903526, 2130903843};
    public static final int[] maskHighlightTextView = {2130903248, 2130903549, 2130903550, 2130903551, 2130903552};
    public static final int[] nestedScrollLayout = {2130903556, 2130903557};
    public static final int[] radioButton = {2130903142, 2130904022};
    public static final int[] rangeBar = {2130903930, 2130903931, 2130903932, 2130903933};
    /**
     * iconAttrs and textAttrs hold the secondary and primary button styleables, shapeAttrs holds
     * RadioSelectionRow's and progressAttrs holds GlucolyticsToolbar's.
     */
    public static final int[] iconAttrs = com.roche.smartguide.predict.eu.R.styleable.GlucolyticsSecondaryButton;
    public static final int[] textAttrs = com.roche.smartguide.predict.eu.R.styleable.GlucolyticsPrimaryButton;
    public static final int[] shapeAttrs = com.roche.smartguide.predict.eu.R.styleable.RadioSelectionRow;
    public static final int[] progressAttrs = com.roche.smartguide.predict.eu.R.styleable.GlucolyticsToolbar;
    // InfoCardView's attributes: left icon, button text, description, info icon, title
    public static final int[] searchAttrs = com.roche.smartguide.predict.eu.R.styleable.InfoCardView;
    // the styleables of the dashboard's views, as this build's R numbers them
    public static final int[] commonAttrs = com.roche.smartguide.predict.eu.R.styleable.GlucolyticsCardView;
    /**
     * rangeAttrs, spinnerAttrs and toolbarAttrs hold the sleep prediction card, glucose prediction
     * card and CgmValueView styleables, in that order.
     */
    public static final int[] rangeAttrs = com.roche.smartguide.predict.eu.R.styleable.SleepPredictionCardView;
    public static final int[] spinnerAttrs = com.roche.smartguide.predict.eu.R.styleable.GlucosePredictionCardView;
    public static final int[] toolbarAttrs = com.roche.smartguide.predict.eu.R.styleable.CgmValueView;
    // SwitchRow's attributes: checked, hint, hint shown, label
    public static final int[] gridAttrs = com.roche.smartguide.predict.eu.R.styleable.SwitchRow;
    public static final int[] rectButton = {2130903982, 2130903983, 2130903984, 2130903985};

}
