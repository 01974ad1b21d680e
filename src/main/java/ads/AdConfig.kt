package ads

/** The app's ad state: the screen that waits for an ad, and the loaded native ad or null. */
object AdConfig {
    @JvmField
    var adListener: AdListener? = null

    @JvmField
    var nativeAd: Any? = null
}
