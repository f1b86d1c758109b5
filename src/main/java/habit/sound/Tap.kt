/*
 * Sound request whose soundName defaults to "tap" unless another is passed.
 */
package habit.sound

data class Tap(override val soundName:String = "tap")  : TaskRequest()
