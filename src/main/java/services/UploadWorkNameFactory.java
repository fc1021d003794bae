package services;

import app.recorder.di.WorkModule;
import dagger.internal.Factory;

/**
 * The name of the upload work, from WorkModule, that the state and cancellation interactors share.
 */
public final class UploadWorkNameFactory implements Factory<String> {

    private static final UploadWorkNameFactory INSTANCE = new UploadWorkNameFactory();

    public static UploadWorkNameFactory create() {
        return INSTANCE;
    }

    @Override
    public String get() {
        return WorkModule.INSTANCE.getUploadWorkerTag();
    }
}
