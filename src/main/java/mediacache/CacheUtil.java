/*
 * Copies the byte range of a DataSpec into an ExoPlayer Cache and measures how much of that range
 * is already cached. cacheData walks the range block by block with Cache.getCachedLength, skipping
 * cached blocks and reading each uncached gap through a CacheDataSource in cacheSegment. Both
 * cacheData and getCachedLengthAndBytes resolve the key with resolveKey and the total with
 * getRequestLength, where -1 means the length is unknown. Progress reaches the caller's listener
 * through a ProgressNotifier, and cancellation, thread interruption and an optional
 * PriorityTaskManager are checked between reads.
 */
package mediacache;

import android.net.Uri;
import android.util.Pair;

import com.google.android.exoplayer2.upstream.cache.ContentMetadata;
import com.google.android.exoplayer2.upstream.cache.CacheKeyFactory;

import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DataSourceException;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.cache.Cache;
import com.google.android.exoplayer2.upstream.cache.CacheDataSource;
import com.google.android.exoplayer2.util.PriorityTaskManager;

import java.io.EOFException;
import java.io.IOException;
import java.util.concurrent.atomic.AtomicBoolean;

@Deprecated
public final class CacheUtil {
    /**
     * A null keyFunction falls back to defaultKeyFunction, so null is accepted wherever a
     * CacheKeyFactory is taken.
     */
    private static String resolveKey(DataSpec dataSpec, CacheKeyFactory keyFunction) {
        if (keyFunction == null) {
            keyFunction = defaultKeyFunction;
        }
        return keyFunction.buildCacheKey(dataSpec);
    }

    /**
     * Uses dataSpec.key when it is non-null, otherwise the string form of dataSpec.a.
     */
    public static final CacheKeyFactory defaultKeyFunction = dataSpec -> getDataSpecKey(dataSpec);

    /**
     * Receives the total request length (-1 if unknown), the running count of cached bytes and the
     * bytes added since the previous call, which is 0 for reports that only set the start count or
     * the length.
     */
    public interface ProgressListener {
        void onProgress(long requestLength, long bytesCached, long newBytesCached);
    }

    private static final class ProgressNotifier {
        private long bytesCached;
        private long contentLength;
        private final ProgressListener listener;

        public ProgressNotifier(ProgressListener progressListener) {
            this.listener = progressListener;
        }

        public void initialize(long length, long cachedBytes) {
            this.contentLength = length;
            this.bytesCached = cachedBytes;
            this.listener.onProgress(this.contentLength, this.bytesCached, 0L);
        }

        public void onBytesRead(long bytesRead) {
            this.bytesCached += bytesRead;
            this.listener.onProgress(this.contentLength, this.bytesCached, bytesRead);
        }

        public void onContentLengthKnown(long length) {
            // Only fills in a missing length: once contentLength is set, later values are ignored,
            // and a value of -1 does nothing.
            if (this.contentLength == -1 && length != -1) {
                this.contentLength = length;
                this.listener.onProgress(this.contentLength, this.bytesCached, 0L);
            }
        }
    }

    /**
     * Convenience form: it wraps upstream in a new CacheDataSource and uses a 131072-byte buffer,
     * no priority manager and no EOFException on a short read.
     */
    public static void cache(DataSpec dataSpec, Cache cache, CacheKeyFactory keyFunction, DataSource upstream, ProgressListener progressListener, AtomicBoolean isCanceled) throws IOException, InterruptedException {
        cacheData(dataSpec, cache, keyFunction, new CacheDataSource(cache, upstream), new byte[131072], null, 0, progressListener, isCanceled, false);
    }

    public static void cacheData(DataSpec dataSpec, Cache cache, CacheKeyFactory keyFunction, CacheDataSource dataSource, byte[] buffer, PriorityTaskManager priorityTaskManager, int priority, ProgressListener progressListener, AtomicBoolean isCanceled, boolean enableEOFException) throws IOException, InterruptedException {
        long bytesLeft;
        ProgressNotifier progressNotifier;
        com.google.android.exoplayer2.util.Assertions.checkNotNull(dataSource);
        com.google.android.exoplayer2.util.Assertions.checkNotNull(buffer);
        String key = resolveKey(dataSpec, keyFunction);
        // With a listener, the request length comes from getCachedLengthAndBytes, which also
        // counts the bytes already cached so the first report starts from them; both branches give
        // the same length.
        if (progressListener != null) {
            ProgressNotifier notifier = new ProgressNotifier(progressListener);
            Pair<Long, Long> cachedLengthAndBytes = getCachedLengthAndBytes(dataSpec, cache, keyFunction);
            notifier.initialize(((Long) cachedLengthAndBytes.first).longValue(), ((Long) cachedLengthAndBytes.second).longValue());
            bytesLeft = ((Long) cachedLengthAndBytes.first).longValue();
            progressNotifier = notifier;
        } else {
            bytesLeft = getRequestLength(dataSpec, cache, key);
            progressNotifier = null;
        }
        long position = dataSpec.absoluteStreamPosition;
        // When the length is unknown, bytesLeft stays -1, so the loop ends only through the
        // short-read return below or through an exception.
        boolean lengthUnset = bytesLeft == -1;
        while (bytesLeft != 0) {
            checkInterrupted(isCanceled);
            // Example with bytesLeft 1000: 300 cached bytes followed by 700 uncached give 300
            // here, so position moves to 300 and bytesLeft to 700; the next call gives -700, which
            // is read with isLastBlock true because 700 equals bytesLeft.
            long blockLength = cache.getCachedLength(key, position, lengthUnset ? Long.MAX_VALUE : bytesLeft);
            // A non-positive result is the negated length of the uncached block at this position.
            if (blockLength <= 0) {
                blockLength = -blockLength;
                // A gap that reaches the Long.MAX_VALUE cap has no known end, so the segment is
                // opened unbounded with -1.
                long readLength = blockLength == Long.MAX_VALUE ? -1L : blockLength;
                if (cacheSegment(dataSpec, position, readLength, dataSource, buffer, priorityTaskManager, priority, progressNotifier, readLength == bytesLeft, isCanceled) < blockLength) {
                    // The source ended before the gap was filled; this returns silently unless EOF
                    // exceptions are enabled and the length was known.
                    if (!enableEOFException || lengthUnset) {
                        return;
                    }
                    throw new EOFException();
                }
            }
            position += blockLength;
            if (!lengthUnset) {
                bytesLeft -= blockLength;
            }
        }
    }

    private static void closeQuietly(DataSource dataSource) {
        if (dataSource != null) {
            try {
                dataSource.close();
            } catch (IOException ignored) {
            }
        }
    }

    public static String uriToString(Uri uri) {
        return uri.toString();
    }

    /**
     * Returns the request length (-1 if unknown) paired with the bytes already cached in the
     * range; for a 1000-byte request with the first 300 and the last 400 bytes cached, it returns
     * (1000, 700).
     */
    public static Pair<Long, Long> getCachedLengthAndBytes(DataSpec dataSpec, Cache cache, CacheKeyFactory keyFunction) {
        String key = resolveKey(dataSpec, keyFunction);
        long position = dataSpec.absoluteStreamPosition;
        long requestLength = getRequestLength(dataSpec, cache, key);
        long bytesCached = 0;
        long blockLength;
        for (long bytesLeft = requestLength; bytesLeft != 0; bytesLeft -= blockLength) {
            blockLength = cache.getCachedLength(key, position, bytesLeft != -1 ? bytesLeft : Long.MAX_VALUE);
            if (blockLength > 0) {
                bytesCached += blockLength;
            } else {
                blockLength = -blockLength;
                // An uncached gap that reaches the cap has no end, so nothing after it can be
                // counted and the walk stops.
                if (blockLength == Long.MAX_VALUE) {
                    break;
                }
            }
            position += blockLength;
            // An unknown length stays unknown.
            if (bytesLeft == -1) {
                blockLength = 0;
            }
        }
        return Pair.create(requestLength, bytesCached);
    }

    /**
     * A dataSpec.length of -1 falls back to the content length metadata minus dataSpec.absoluteStreamPosition; for example
     * 1000 and 200 give 800. If both are unknown the result is -1.
     */
    private static long getRequestLength(DataSpec dataSpec, Cache cache, String key) {
        long length = dataSpec.length;
        if (length != -1) {
            return length;
        }
        long contentLength = ContentMetadata.getContentLength(cache.getContentMetadata(key));
        return contentLength != -1 ? contentLength - dataSpec.absoluteStreamPosition : -1L;
    }

    /**
     * Walks the cause chain, starting with the exception itself, and returns true if any
     * DataSourceException in it has reason 2008; if there is no such cause, it returns false.
     */
    static boolean isPositionOutOfRange(IOException exception) {
        for (Throwable cause = exception; cause != null; cause = cause.getCause()) {
            if ((cause instanceof DataSourceException) && ((DataSourceException) cause).reason == 2008) {
                return true;
            }
        }
        return false;
    }

    private static String getDataSpecKey(DataSpec dataSpec) {
        String key = dataSpec.key;
        return key == null ? uriToString(dataSpec.uri) : key;
    }

    /**
     * Offsets are relative to dataSpec.absoluteStreamPosition, and a length of -1 reads to the end of the source.
     * Returns the bytes read by this call, which is fewer than length when the source ends early.
     */
    private static long cacheSegment(DataSpec dataSpec, long position, long length, DataSource dataSource, byte[] buffer, PriorityTaskManager priorityTaskManager, int priority, ProgressNotifier progressNotifier, boolean isLastBlock, AtomicBoolean isCanceled) throws IOException, InterruptedException {
        // Example: position 300 in a spec that starts at absolute position 0, with length 700,
        // gives positionOffset 300 and endOffset 1000; with length -1, endOffset is -1 and reading
        // runs to the end of the source.
        long positionOffset = position - dataSpec.absoluteStreamPosition;
        long endOffset = length != -1 ? positionOffset + length : -1L;
        long currentOffset = positionOffset;
        while (true) {
            // proceedOrThrow throws PriorityTooLowException while a higher priority is active, and
            // the catch below turns that into a retry.
            if (priorityTaskManager != null) {
                priorityTaskManager.proceedOrThrow(priority);
            }
            checkInterrupted(isCanceled);
            try {
                long resolvedLength = -1L;
                boolean isOpened = false;
                if (endOffset != -1) {
                    try {
                        resolvedLength = dataSource.open(dataSpec.subrange(currentOffset, endOffset - currentOffset));
                        isOpened = true;
                    } catch (IOException e) {
                        // Only the last block may fall back: if its bounded open fails with the
                        // reason-2008 cause, the half-opened source is closed and the open is
                        // retried unbounded, while any other failure propagates.
                        if (!isLastBlock || !isPositionOutOfRange(e)) {
                            throw e;
                        }
                        closeQuietly(dataSource);
                    }
                }
                if (!isOpened) {
                    resolvedLength = dataSource.open(dataSpec.subrange(currentOffset, -1L));
                }
                if (isLastBlock && progressNotifier != null && resolvedLength != -1) {
                    // resolvedLength counts from currentOffset, so the sum is the full length
                    // measured from dataSpec.absoluteStreamPosition.
                    progressNotifier.onContentLengthKnown(resolvedLength + currentOffset);
                }
                // With endOffset -1, currentOffset never equals it, so only the end of the source
                // (read returning -1) or an exception stops this loop.
                while (currentOffset != endOffset) {
                    checkInterrupted(isCanceled);
                    // Taking the minimum with buffer.length keeps each read within the buffer and
                    // makes the int cast lossless.
                    int read = dataSource.read(buffer, 0, endOffset != -1 ? (int) Math.min(buffer.length, endOffset - currentOffset) : buffer.length);
                    if (read == -1) {
                        if (progressNotifier != null) {
                            // Reaching the end here means currentOffset is the real length counted
                            // from the spec start, and it fills in the total if that is still
                            // unknown.
                            progressNotifier.onContentLengthKnown(currentOffset);
                        }
                        break;
                    }
                    long bytesRead = read;
                    currentOffset += bytesRead;
                    if (progressNotifier != null) {
                        progressNotifier.onBytesRead(bytesRead);
                    }
                }
                return currentOffset - positionOffset;
            } catch (PriorityTaskManager.PriorityTooLowException e) {
                // Priority was lost; the source is closed and the read is retried from the current offset.
            } finally {
                closeQuietly(dataSource);
            }
        }
    }

    private static void checkInterrupted(AtomicBoolean isCanceled) throws InterruptedException {
        // Thread.interrupted clears the thread's interrupt flag and the thrown exception reports
        // the interrupt instead, while the canceled flag stays set.
        if (Thread.interrupted() || (isCanceled != null && isCanceled.get())) {
            throw new InterruptedException();
        }
    }
}
