package databinding

import app.binding2.ToolbarBinding
import com.lanvotor.glucolytics.core.uicomponents.buttons.GlucolyticsPrimaryButton

// The diabetes-type screen's names for the views of its generated binding (res/layout/fragment_diabetes_type.xml).

/** The "Next" button. */
val FragmentDiabetesTypeBinding.primaryButton: GlucolyticsPrimaryButton
    get() = nextButton

/** The toolbar with its title view. */
val FragmentDiabetesTypeBinding.toolbar: ToolbarBinding
    get() = ToolbarBinding.bind(toolbarLayout.root)
