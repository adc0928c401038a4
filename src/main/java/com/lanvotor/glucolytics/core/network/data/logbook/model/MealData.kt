/*
 * Carries an estimated carbs amount and three nullable integer-coded meal attributes.
 */
package com.lanvotor.glucolytics.core.network.data.logbook.model

data class MealData(
    val estimatedCarbs: Double?,
    val mealType: Int?,
    val mealComposition: Int?,
    val carbsComplexity: Int?,
)
