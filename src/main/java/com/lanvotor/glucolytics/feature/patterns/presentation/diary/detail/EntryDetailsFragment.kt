/*
 * Shows a read-only view of one diary entry inside the hosting activity. It reads a DiaryEntry
 * from the activity intent and sets the toolbar as the support action bar, with a close icon that
 * finishes the activity. It then fills the meal, insulin, blood glucose and notes sections. A
 * section or row is made visible only when its field is non-null, so rows for absent fields keep
 * the visibility the layout gives them. If the entry is missing or the fragment has no context,
 * none of the entry fields are shown.
 */
package com.lanvotor.glucolytics.feature.patterns.presentation.diary.detail

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.roche.smartguide.predict.eu.R
import com.lanvotor.glucolytics.core.shared.databinding.FragmentEntryDetailsBinding
import com.lanvotor.glucolytics.core.uicomponents.input.iconpicker.IconPickerView
import datetime.DateTimeUtils
import diary.DiaryEntry
import extensions.formatNumber
import extensions.labelView
import extensions.valueView
import ui.iconpicker.IconPickerOption
import scroll.applyShadowOnScroll
import com.lanvotor.glucolytics.core.common.presentation.viewbinding.viewBinding
import java.time.ZoneId

class EntryDetailsFragment : Fragment(R.layout.fragment_entry_details) {

	// Entry handed over by the hosting activity's intent
	private val entry: DiaryEntry? by lazy {
		// Lazy, so the intent is read once on first access in onViewCreated. A missing bundle or
		// extra leaves entry null and skips every field below.
		requireActivity().intent?.getBundleExtra("entry_details_bundle")?.getParcelable("entry_details") as DiaryEntry?
	}

	/**
	 * The binding is built from the fragment's view, so it can only be used once the view exists,
	 * as in onViewCreated.
	 */
	private val binding by viewBinding(FragmentEntryDetailsBinding::bind)

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		with(binding) {
			with(toolbarLayout) {
				with(toolbar) {
					(requireActivity() as AppCompatActivity).apply {
						// this@with is the toolbar, the innermost with receiver, not the activity
						// from apply.
						setSupportActionBar(this@with)
						supportActionBar?.apply {
							setDisplayHomeAsUpEnabled(true)
							// The action bar title is cleared because the toolbarTitle text view
							// below carries the visible title.
							title = ""
						}
					}

					setNavigationIcon(R.drawable.ic_close)
					// Closing finishes the whole activity rather than popping this fragment.
					setNavigationOnClickListener { requireActivity().finish() }
				}

				toolbarTitle.text = getString(R.string.entry_title)
			}

			scrollView.applyShadowOnScroll(toolbarLayout.toolbar)

			entry?.let { entry ->
				context?.let { context ->
					dateTimePicker.apply {
						// The stored dateTime is parsed in the device's current zone. A null
						// dateTime leaves the picker unchanged.
						entry.dateTime?.let { date -> setDateTime(DateTimeUtils.parseDateTime(date, ZoneId.systemDefault())) }
					}

					val mealTypeRoot = mealTypeView.root
					val estimatedCarbsRoot = estimatedCarbsView.root
					val mealType = entry.mealType
					val carbs = entry.estimatedCarbs
					val carbQuantifier = entry.carbAmount
					val carbType = entry.carbComplexity
					// The meal section opens when any one of the four meal fields is set. For
					// example, if only estimatedCarbs is present, the section shows with just the
					// carbs row.
					if (arrayOf(mealType, carbs, carbQuantifier, carbType).any { it != null }) {
						mealSection.visibility = View.VISIBLE
					}

					mealType?.toInt()?.let { value ->
						mealTypeRoot.labelView().text = context.getString(R.string.entry_meal)
						// Values 1 through 5 all get the same string. Any other number leaves the
						// value text null, yet the row is still made visible.
						mealTypeRoot.valueView().text = when (value) {
							1, 2, 3, 4, 5 -> {
								context.getString(R.string.entry_meal)
							}
							else -> null
						}
						mealTypeRoot.visibility = View.VISIBLE
					}

					carbs?.let { value ->
						estimatedCarbsRoot.labelView().text =
							context.getString(R.string.entry_carbs_value).format(entry.carbsUnit)
						estimatedCarbsRoot.valueView().text = value.toDouble().formatNumber(0, 3)
						estimatedCarbsRoot.visibility = View.VISIBLE
					}

					// Only 1, 2 and 3 map to an option. Any other value passes null into Options,
					// and the picker is still made visible.
					carbQuantifier?.toInt()?.let { value ->
						carbAmountView.setOptions(
							IconPickerView.Options(
								when (value) {
									1 -> IconPickerOption(
										"CAS",
										R.drawable.ic_new_entry_carbamount_small_inactive,
										R.drawable.ic_new_entry_carbamount_small_active
									)
									2 -> IconPickerOption(
										"CAM",
										R.drawable.ic_new_entry_carbamount_medium_inactive,
										R.drawable.ic_new_entry_carbamount_medium_active
									)
									3 -> IconPickerOption(
										"CAL",
										R.drawable.ic_new_entry_carbamount_large_inactive,
										R.drawable.ic_new_entry_carbamount_large_active
									)
									else -> null
								}
							)
						)
						carbAmountView.visibility = View.VISIBLE
					}

					// Follows the same pattern as the carb amount picker, with two options, 1 and
					// 2.
					carbType?.toInt()?.let { value ->
						carbComplexityView.setOptions(
							IconPickerView.Options(
								when (value) {
									1 -> IconPickerOption(
										"CCS",
										R.drawable.ic_new_entry_carbscomplex_simple_inactive,
										R.drawable.ic_new_entry_carbscomplex_simple_active
									)
									2 -> IconPickerOption(
										"CCC",
										R.drawable.ic_new_entry_carbscomplex_complex_inactive,
										R.drawable.ic_new_entry_carbscomplex_complex_active
									)
									else -> null
								}
							)
						)
						carbComplexityView.visibility = View.VISIBLE
					}

					val bolusRoot = bolusView.root
					val basalRoot = basalView.root
					val bolus = entry.insulinBolus
					val basal = entry.insulinBasal
					// The insulin section opens if either bolus or basal is set. Each row is then
					// shown on its own.
					if (arrayOf(bolus, basal).any { it != null }) {
						insulinSection.visibility = View.VISIBLE
					}

					bolus?.let { value ->
						bolusRoot.labelView().text = context.getString(R.string.entry_insulin_bolus_value)
						bolusRoot.valueView().text = value.toDouble().formatNumber(0, 3)
						bolusRoot.visibility = View.VISIBLE
					}

					basal?.let { value ->
						basalRoot.labelView().text = context.getString(R.string.entry_insulin_basal_value)
						basalRoot.valueView().text = value.toDouble().formatNumber(0, 3)
						basalRoot.visibility = View.VISIBLE
					}

					val bgmRoot = bgmView.root
					// Unlike the meal and insulin sections, this section and its single row are
					// both driven by one field.
					entry.bloodGlucose?.let { bloodGlucose ->
						bloodGlucoseSection.visibility = View.VISIBLE

						bgmRoot.labelView().text = context.getString(R.string.entry_bgm).format(entry.bgmUnit)
						bgmRoot.valueView().text = bloodGlucose.formatNumber(0, 3)
						bgmRoot.visibility = View.VISIBLE
					}

					// The notes group appears only for non-null notes. An empty string still shows
					// it.
					entry.notes?.let { notes ->
						notesGroup.visibility = View.VISIBLE
						notesView.text = notes
					}
				}
			}
		}
	}
}
