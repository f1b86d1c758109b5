package action

/** A message's text sent through ActionChannel. */
data class StringAction(val text: String)
