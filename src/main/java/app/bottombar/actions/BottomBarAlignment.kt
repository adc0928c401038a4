package app.bottombar.actions

/** The bottom bar's three buttons: dashboard (left), patterns (center), menu (right). */
enum class BottomBarAlignment {
    /**
     * Declared in on-screen order, from left to right.
     */
    LEFT,
    CENTER,
    RIGHT,
}
