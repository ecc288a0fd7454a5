package com.obtetec.alateacher.ui.base.widget.countdown

data class CountDownState(
    val secondsRemaining: Int? = null,
    val totalSeconds: Int = 60,
    val idleText: String? = null
) {
    /**
     * With no secondsRemaining, idleText must be non-null or construction throws; for example, 5
     * gives "5S".
     */
    val displayText: String = secondsRemaining?.let { "${secondsRemaining}S" } ?: idleText!!
    private val progressPercentage: Float = (secondsRemaining ?: totalSeconds) / totalSeconds.toFloat()

    override fun toString(): String {
        return "Seconds Remaining $secondsRemaining, totalSeconds: $totalSeconds, progress: $progressPercentage"
    }
}
