package v4

/** The diabetes type (the profile's veldeNex: 1, 2, 3) of this option's text, null when it is none of them. */
fun Int.toVeldeNexId(): Int? = FragmentBindingUtils.typeForTextResource(this).takeIf { it != 0 }
