/*
 * Sound request whose soundName defaults to "delete" unless another is passed.
 */
package habit.sound

data class Delete(override val soundName:String = "delete") : TaskRequest()
