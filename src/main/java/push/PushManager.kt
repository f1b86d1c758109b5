package push

/** The app's push provider, as Koin hands it to GPApp. */
interface PushManager
