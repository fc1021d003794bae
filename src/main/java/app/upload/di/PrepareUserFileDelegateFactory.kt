/*
 * Creates the RepositoryClipFileProvider that UploadModule selects for prepare-user-file recorder
 * data.
 */
package app.upload.di

import ru.meltenex.shared.video_recorder.worker.delegate.RepositoryClipFileProvider

interface PrepareUserFileDelegateFactory {
    fun create(): RepositoryClipFileProvider
}
