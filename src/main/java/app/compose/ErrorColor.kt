package app.compose

/** The kind of a snackbar message (app.snackbar.SnackBarData): a success or an error. */
enum class ErrorColor {
    SUCCESS,
    ERROR,
}
