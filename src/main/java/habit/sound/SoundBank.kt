package habit.sound

import android.content.Context
import android.media.AudioAttributes
import android.media.SoundPool
import app.data.Database
import io.pelvivia.app.R
import kotlinx.coroutines.flow.first

/**
 * The app's sounds, res/raw files named by the requests' soundName, in a SoundPool: load() loads
 * them once, play(name) plays one at the settings' volume (soundVolume, 0 to 100).
 */
class SoundBank(private val context: Context, private val database: Database) {
    val pool: SoundPool = SoundPool.Builder()
        .setMaxStreams(2)
        .setAudioAttributes(
            AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_ASSISTANCE_SONIFICATION)
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .build()
        )
        .build()

    private val loaded = mutableMapOf<String, Int>()

    fun load() {
        sounds.forEach { (name, resId) -> loaded.getOrPut(name) { pool.load(context, resId, 1) } }
    }

    suspend fun play(name: String) {
        val soundId = loaded[name] ?: return
        val volume = database.observeData().first().soundVolume / 100f
        pool.play(soundId, volume, volume, 1, 0, 1f)
    }

    private companion object {
        val sounds = mapOf("tap" to R.raw.tap, "done" to R.raw.done, "undone" to R.raw.undone, "delete" to R.raw.delete, "save_habit" to R.raw.save_habit)
    }
}
