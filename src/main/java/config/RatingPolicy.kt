package config

/** The app's setting that allows the rating dialog. There is no remote config: it allows it. */
object RatingPolicy {
    @JvmField
    var rateEnabled = true

    @JvmStatic
    fun canShowRate() = rateEnabled
}
