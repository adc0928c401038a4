package consents

/** A tap on a consent's document link (ConsentResultLambda): the [link] to open. */
class LinkClick(@JvmField val link: String)
