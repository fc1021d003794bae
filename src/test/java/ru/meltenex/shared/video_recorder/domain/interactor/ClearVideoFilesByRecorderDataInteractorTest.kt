/*
 * Runs ClipFileStorage and ClearVideoFilesByRecorderDataInteractor on a fresh temp folder, each
 * subfolder seeded with one file. The tests check which recorder folders a given RecorderData
 * clears, that no RecorderData clears all four recorder folders but not others, and how
 * `deleteClip` moves the top-level folders into a folder named for the clip.
 */
package ru.meltenex.shared.video_recorder.domain.interactor

import app.clip.storage.ClipFileStorage
import java.io.File
import java.nio.file.Files
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import recorder.RecorderData
import ru.meltenex.shared.video_recorder.util.VideoFileInspector

class ClearVideoFilesByRecorderDataInteractorTest {

    /**
     * A new temp folder for each test instance, so tests don't see each other's files.
     */
    private val root: File = Files.createTempDirectory("recorder").toFile()
    private val storage = ClipFileStorage(root.absolutePath, VideoFileInspector())

    /**
     * Creates each named folder with one `f.mp4` and returns the folders in argument order.
     */
    private fun dirs(vararg names: String) = names.map { File(root, it).apply { mkdirs(); File(this, "f.mp4").writeText("x") } }

    @Test
    fun aPickedOrRecordedVideoClearsOnlyTheUserFolder() {
        val (user, clips) = dirs("user", "clips")
        // The user-file RecorderData removes the `user` folder and leaves `clips` with its file.
        ClearVideoFilesByRecorderDataInteractor(storage).deleteRecorderFiles(RecorderData.PrepareUserFileRecorderData)
        assertFalse(user.exists())
        assertTrue(File(clips, "f.mp4").exists())
    }

    @Test
    fun withoutRecorderDataEveryRecorderFolderIsCleared() {
        val all = dirs("user", "clips", "videos", "intermediates")
        // A folder outside the recorder set, used to show that clearing leaves it alone.
        val kept = dirs("other").single()
        ClearVideoFilesByRecorderDataInteractor(storage).deleteRecorderFiles()
        assertEquals(listOf(false, false, false, false), all.map { it.exists() })
        assertTrue(kept.exists())
    }

    @Test
    fun deletingAClipMovesTheTopFoldersIntoItsOwnFolderOnce() {
        dirs("user", "clips")
        storage.deleteClip("c1")
        // After `deleteClip("c1")`, `user` and `clips` are moved, with their contents, into `c1`.
        assertTrue(File(root, "c1/user/f.mp4").exists())
        assertTrue(File(root, "c1/clips/f.mp4").exists())
        assertFalse(File(root, "user").exists())

        // a clip whose folder is there already was moved before: nothing moves again
        dirs("user", "c2")
        storage.deleteClip("c2")
        // `user` stays at the top level because `c2` already existed.
        assertTrue(File(root, "user/f.mp4").exists())
    }
}
