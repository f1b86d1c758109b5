package action

import kotlinx.coroutines.channels.Channel

/** The channel the snackbar messages' texts go through (app.widget.compose's statusUpdate sends them, the screen shows them). */
class ActionChannel(channel: Channel<StringAction> = Channel(Channel.BUFFERED)) : Channel<StringAction> by channel
