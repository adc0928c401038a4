package com.lanvotor.glucolytics.feature.patterns.presentation.detail

/**
 * Shows the pattern whose details were opened (its title and details title as string resources, its description
 * and id): the details open on the week tab ([PatternDetailsViewModel.UiModel.ContentData.tabSelection]).
 */
fun PatternDetailsViewModel.loadPatterns(
    patternTitle: Int,
    patternDetailsTitle: Int,
    patternDescription: String,
    patternId: String,
) {
    // ContentData takes the description and id before the two titles. Swapping two values of the
    // same type would still compile.
    uiState.value = PatternDetailsViewModel.UiModel.ContentData(patternDescription, patternId, patternTitle, patternDetailsTitle)
}
