/*
 * Sound request whose soundName defaults to "undone" unless another is passed.
 */
package habit.sound

data class UnDone(override val soundName:String = "undone")  : TaskRequest()
