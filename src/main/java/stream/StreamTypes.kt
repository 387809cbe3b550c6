package stream

object StreamTypes {
    /**
     * Names the way the player's stream reaches the phone, as the player reports it.
     */
    fun describe(type: Int): String = when (type) {
        1 -> "内网直连"
        2 -> "P2P"
        3 -> "内网穿透"
        4 -> "转发"
        5 -> "云存储"
        else -> "未知($type)"
    }
}
