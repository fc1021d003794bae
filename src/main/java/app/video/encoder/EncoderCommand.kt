/*
 * Enumerates encoder commands; Complete carries whether to save the file, Prepare a surface
 * producer, Start the texture context.
 */
package app.video.encoder

import app.async.SurfaceProducer

sealed class EncoderCommand {
    object Stop : EncoderCommand()
    object Pause : EncoderCommand()
    object Reset : EncoderCommand()
    class Complete(val shouldSaveFile: Boolean) : EncoderCommand()
    class Prepare(val encoderSurfaceProducer: SurfaceProducer<TextureContext>) : EncoderCommand()
    class Start(val params: TextureContext) : EncoderCommand()
}
