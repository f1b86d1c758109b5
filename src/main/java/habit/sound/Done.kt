/*
 * Sound request whose soundName defaults to "done" unless another is passed.
 */
package habit.sound

data class Done(override val soundName:String = "done") : TaskRequest()
