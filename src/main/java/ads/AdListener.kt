/*
 * Callback held in AdConfig.adListener, run when an ad finishes loading.
 */
package ads

interface AdListener {
    fun onAdLoaded()
}
