package ui.device

/** The kind of device a DeviceConfiguration describes. */
enum class DeviceType { PHONE, TABLET }
