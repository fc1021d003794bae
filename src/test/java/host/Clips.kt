package host

import android.net.Uri
import java.io.File
import java.nio.ByteBuffer
import java.nio.ByteOrder

/** A clip that the app's players get ready and play on the host (no video decoder needed): 10 s of silence, a WAV file; its uri. */
fun silentClip(): String {
    val wav = ByteBuffer.allocate(44 + 80_000).order(ByteOrder.LITTLE_ENDIAN).apply {
        put("RIFF".toByteArray()).putInt(36 + 80_000).put("WAVEfmt ".toByteArray()).putInt(16).putShort(1).putShort(1)
            .putInt(8000).putInt(8000).putShort(1).putShort(8).put("data".toByteArray()).putInt(80_000)
        repeat(80_000) { put(0x80.toByte()) }
    }.array()
    return Uri.fromFile(File.createTempFile("clip", ".wav").apply { deleteOnExit(); writeBytes(wav) }).toString()
}
