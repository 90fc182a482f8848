package unnamed

/** The pages a tap from outside the app (the widget) asks the launcher to open. */
object LaunchTargets {

    object Types {
        /**
         * Fixed values; the launcher tells the pages apart by them.
         */
        fun mainType(): Int = 1

        fun myProductType(): Int = 2

        fun detailType(): Int = 3
    }
}
