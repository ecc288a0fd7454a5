package com.obtetec.alateacher.ui.base.widget.countdown

data class CountDownState(
    val secondsRemaining: Int? = null,
    val totalSeconds: Int = 60,
    val text1: String? = null
) {
    /**
     * With no secondsRemaining, text1 must be non-null or construction throws; for example, 5
     * gives "5S".
     */
    val displayText: String = secondsRemaining?.let { "${secondsRemaining}S" } ?: text1!!
    private val progressPercentage: Float = (secondsRemaining ?: totalSeconds) / totalSeconds.toFloat()

    override fun toString(): String {
        return "Seconds Remaining $secondsRemaining, totalSeconds: $totalSeconds, progress: $progressPercentage"
    }
}
