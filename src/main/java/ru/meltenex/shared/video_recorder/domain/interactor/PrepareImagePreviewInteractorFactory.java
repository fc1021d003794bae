/*
 * Wires PrepareImagePreviewInteractor with its two collaborators, a DispatchersProvider and a
 * CreatePreviewFileForVideoInteractor. Both providers are stored unresolved and are read only in
 * get(). get() passes them to newInstance in constructor order.
 */
package ru.meltenex.shared.video_recorder.domain.interactor;

import dispatchers.DispatchersProvider;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class PrepareImagePreviewInteractorFactory implements Factory<PrepareImagePreviewInteractor> {
  private final Provider<DispatchersProvider> fileStore;

  private final Provider<CreatePreviewFileForVideoInteractor> uploadTask;

  public PrepareImagePreviewInteractorFactory(Provider<DispatchersProvider> fileStore,
      Provider<CreatePreviewFileForVideoInteractor> uploadTask) {
    this.fileStore = fileStore;
    this.uploadTask = uploadTask;
  }

  @Override
  public PrepareImagePreviewInteractor get() {
    // Both providers are resolved afresh on every call. Whether two interactors built here share
    // their collaborators therefore depends on how those providers behave.
    return newInstance(fileStore.get(), uploadTask.get());
  }

  public static PrepareImagePreviewInteractorFactory create(Provider<DispatchersProvider> fileStore,
      Provider<CreatePreviewFileForVideoInteractor> uploadTask) {
    return new PrepareImagePreviewInteractorFactory(fileStore, uploadTask);
  }

  public static PrepareImagePreviewInteractor newInstance(DispatchersProvider fileStore,
      CreatePreviewFileForVideoInteractor uploadTask) {
    return new PrepareImagePreviewInteractor(fileStore, uploadTask);
  }
}
