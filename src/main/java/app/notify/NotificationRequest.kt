package app.notify

/** A request to start the app's notifications (app.habit3.HabitListViewModel.sendNotifications). */
class NotificationRequest
