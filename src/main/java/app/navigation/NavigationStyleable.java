package app.navigation;

/**
 * Attribute arrays used to read BottomAppBarLayout styling.
 */
public final class NavigationStyleable {
    // Attribute ids of the BottomAppBarLayout styleable
    public static final int[] BottomAppBarLayout = {2130903521, 2130903524, 2130903527, 2130903554};

    // the same styleable as this build's R numbers it: centerIcon, leftIcon, rightIcon, selectedItem
    public static final int[] styleableAttrs = com.roche.smartguide.predict.eu.R.styleable.BottomAppBarLayout;
}
