package uk.co.taldavo.thehundred.features.match.scorecard.full

/**
 * The base of the full scorecard sheet: a Hilt-injected bottom sheet, injected by
 * HiltBottomSheetDialogFragment.
 */
abstract class BaseBottomSheetFragment : HiltBottomSheetDialogFragment()
