package lib.wordbit.games

/** Closes the time-attack tutorial dialog, if open. */
internal object TutorialDialogHelper {
    fun dismiss(activity: AlphaCrossActivity) = activity.dismissTutorialDialog(activity)
}

/** Closes the time-attack continue dialog, if open. */
internal object ContinueDialogHelper {
    fun dismiss(activity: AlphaCrossActivity) = activity.dismissContinueDialog(activity)
}
