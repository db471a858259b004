/*
 * Keeps one `data` object tagged with a `kind` byte and exposes many unrelated operations, each of
 * which casts `data` to the type it needs. The secondary constructors choose that object: a
 * container, a SharedPreferences file, a looper handler, a thread pool, a copied long list or an
 * array of wrapped items. The companion holds a lazily created singleton and Keystore-backed
 * AES-GCM token sealing. The other methods cover gzipped JSON POST requests, pairing records kept
 * in preferences, pointer-state merging, packed-float drawing transforms, and web socket callbacks
 * that forward frames to a client session and report closes.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Region
import android.os.HandlerThread
import android.os.Looper
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.util.Log
import android.view.View
import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.IOException
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.URL
import java.net.UnknownHostException
import java.security.InvalidAlgorithmParameterException
import java.security.KeyStore
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.NoSuchProviderException
import java.security.UnrecoverableKeyException
import java.security.cert.CertificateException
import java.util.ArrayList
import java.util.Arrays
import java.util.Base64
import java.util.LinkedHashMap
import java.util.concurrent.Callable
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.SynchronousQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec
import kotlin.coroutines.coroutineContext
import okio.ByteString

/**
 * Calling a method on a holder built for another kind fails with ClassCastException, because no
 * method except get(i) checks `kind` before casting.
 */
class KindHolder(
    @JvmField val data: Any?,
    val kind: Byte,
) : Listener, Callback, Flow, Accessor, Provider {
    companion object {
        /**
         * Name of the SharedPreferences file opened by the Context constructor, which savePairing
         * and loadPairing both read and write.
         */
        private const val FUN_FILE_NAME = "rohy"

        private const val PAIRING_KEY = "paired_mac"
        /**
         * Holds the millisecond timestamp that savePairing writes only when the stored peer key
         * changes.
         */
        private const val UNPAIRED_KEY = "paired_at"
        /**
         * Alias of the AES key in the Android Keystore; encryptToken and decryptToken both resolve
         * it through getOrCreateWrapKey.
         */
        private const val IDENTITY_WRAP_ALIAS = "rohy_identity_wrap"
        private const val IDENTITY_WRAP_BITS = 256
        private const val IDENTITY_GCM_TAG_BITS = 128
        private const val IDENTITY_SEPARATOR = '.'
        /**
         * Separates the four stored pairing fields; it never appears in unpadded URL-safe Base64,
         * so the key field cannot contain it.
         */
        private const val BASE64_DELIMITER = '|'
        /**
         * loadPairing rejects a stored key that does not decode to exactly this many bytes.
         */
        private const val HMAC_KEY_SIZE_BYTES = 32

        /**
         * Creates the singleton on first call: a HandlerThread is started before its looper is
         * read, since HandlerThread yields no looper until it runs.
         */
        @JvmStatic
        fun getInstance(): KindHolder {
            // Holding `lock` for the check and the store means two concurrent first calls create
            // only one thread and one holder.
            synchronized(lock) {
                var instance = instance
                if (instance == null) {
                    val handlerThread: HandlerThread = HandlerThread("MLHandler", 9)
                    handlerThread.start()
                    val looper: Looper = handlerThread.looper
                    instance = KindHolder(looper)
                    this.instance = instance
                }
                return instance
            }
        }

        /**
         * Wraps the callable together with a fresh completion source and hands it to the
         * background executor, returning the source's task without waiting for the callable.
         */
        @JvmStatic
        fun submitCallable(callable: Callable<*>): Task {
            val taskCompletionSource: TaskCompletionSource = TaskCompletionSource()
            BackgroundExecutors.execute(1, CompletionRunnable(callable, taskCompletionSource, 10))
            val task: Task = taskCompletionSource.task
            return task
        }

        @JvmField
        val lock: Any = Any()

        @JvmField
        var instance: KindHolder? = null

        @JvmStatic
        @Throws(
            IOException::class,
            InvalidAlgorithmParameterException::class,
            KeyStoreException::class,
            NoSuchAlgorithmException::class,
            NoSuchProviderException::class,
            UnrecoverableKeyException::class,
            CertificateException::class,
        )
        /**
         * Returns the Keystore key under the alias, or generates a 256-bit AES/GCM key without
         * padding on first use; if that key is ever removed, a new one replaces it and earlier
         * tokens no longer decrypt.
         */
        fun getOrCreateWrapKey(): SecretKey {
            val keyStore = KeyStore.getInstance("AndroidKeyStore")
            // A KeyStore must be loaded before it can be queried; the Android Keystore takes no
            // input stream, hence null.
            keyStore.load(null)
            (keyStore.getKey(IDENTITY_WRAP_ALIAS, null) as? SecretKey)?.let { return it }

            val keyGenerator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore")
            keyGenerator.init(
                KeyGenParameterSpec.Builder(
                    IDENTITY_WRAP_ALIAS,
                    KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT,
                )
                    .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                    .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                    .setKeySize(IDENTITY_WRAP_BITS)
                    .build(),
            )
            return keyGenerator.generateKey()
        }

        // Expects "<iv>.<ciphertext>" in unpadded URL-safe Base64; any failure yields null.
        @JvmStatic
        fun decryptToken(s: String): ByteArray? {
            // Every failure below, such as a malformed part, a missing part, a wrong key or a
            // failed tag check, ends as null instead of an exception.
            return runCatching {
                // A part containing '=' maps to null and `!!` then throws, which the outer
                // runCatching turns into null; for example "abc.de==" returns null.
                val parts = s.split(IDENTITY_SEPARATOR).map { token ->
                    val decoded = if (token.contains('=')) {
                        null
                    } else {
                        runCatching {
                            Base64.getUrlDecoder().decode(token)
                        }.getOrNull()
                    }
                    decoded!!
                }
                // Fewer than two parts throws on indexing and yields null; extra parts must still
                // decode but are ignored.
                val iv = parts[0]
                val ciphertext = parts[1]
                val cipher = Cipher.getInstance("AES/GCM/NoPadding")
                cipher.init(Cipher.DECRYPT_MODE, getOrCreateWrapKey(), GCMParameterSpec(IDENTITY_GCM_TAG_BITS, iv))
                // doFinal checks the GCM tag appended to the ciphertext, so an altered IV or
                // ciphertext throws and the method returns null.
                cipher.doFinal(ciphertext)
            }.getOrNull()
        }

        /**
         * Produces the "<iv>.<ciphertext>" form that decryptToken reads; unlike decryptToken,
         * Keystore and cipher exceptions propagate to the caller.
         */
        @JvmStatic
        fun encryptToken(bs: ByteArray): String {
            val cipher = Cipher.getInstance("AES/GCM/NoPadding")
            // No IV is passed, so the cipher generates a fresh one on every call; it can only be
            // read after init.
            cipher.init(Cipher.ENCRYPT_MODE, getOrCreateWrapKey())
            val iv = cipher.iv
            val encodedIv = Base64.getUrlEncoder().withoutPadding().encodeToString(iv)
            // The result holds the ciphertext followed by the GCM tag, which decryptToken
            // verifies.
            val encryptedBytes = cipher.doFinal(bs)
            val encodedEncryptedBytes = Base64.getUrlEncoder().withoutPadding().encodeToString(encryptedBytes)
            return encodedIv + IDENTITY_SEPARATOR + encodedEncryptedBytes
        }
    }

    /**
     * Builds an empty container for the kind code; any unlisted code, including 23 or 24, gets a
     * ConcurrentHashMap with capacity 16.
     */
    constructor(b: Byte) : this(
        when (b.toInt()) {
            // Kind 11 is the flat name/value list that removeHeader walks.
            11 -> ArrayList<Any?>(20)
            14 -> Flows.stateOf(false)
            // The `true` argument selects access order, so every read moves its entry to the end,
            // leaving the least recently used entry first.
            15 -> LinkedHashMap<Any, Any>(0, 0.75f, true)
            16 -> CopyOnWriteArrayList<Any>()
            17 -> LongObjectMap()
            18 -> ObjectStore()
            21 -> Region()
            // Kind 27 is the tracker that getMaxVelocity reads.
            27 -> VelocityTracker()
            else -> ConcurrentHashMap<Any, Any>(16)
        },
        b
    )

    /**
     * Kind 0 is the form getInstance builds around its HandlerThread looper.
     */
    constructor(looper: Looper) : this(
        LooperHandler(looper).also {
            Looper.getMainLooper()
        },
        0.toByte(),
    )

    constructor(list: List<*>?) : this(
        LinkedQueue(ListOps.limit(list, 100)),
        5.toByte()
    )

    // shared preferences
    constructor(context: Context) : this(
        context.getSharedPreferences(FUN_FILE_NAME, 0),
        23.toByte()
    )

    constructor(view: View?) : this(
        view,
        12.toByte()
    ) {
        LazyFactory.create(LazyMode.NONE, HolderLambda(this, 2.toByte()))
    }

    /**
     * Kind 22: a null array gives an empty list; otherwise a copy of the values is appended to a
     * new list sized to the array.
     */
    constructor(ls: LongArray?) : this(
        if (ls == null)
            GrowableLongList()
        else
            ls.copyOf(ls.size).let { array ->
                GrowableLongList(array.size).also { list ->
                    // Appends the copied values at the current end of the list.
                    val insertAt = list.count
                    if (insertAt < 0) {
                        Throwers.indexOutOfBounds("")
                    }
                    if (array.isNotEmpty()) {
                        val required = array.size + insertAt
                        var content = list.content
                        if (content.size < required) {
                            // Grows to the larger of the needed size and 1.5 times the current
                            // size; for example, capacity 4 and 7 needed gives 7, while 4 and 5
                            // needed gives 6.
                            content = content.copyOf(maxOf(required, content.size * 3 / 2))
                            list.content = content
                        }
                        val currentCount = list.count
                        if (insertAt != currentCount) {
                            content.copyInto(content, array.size + insertAt, insertAt, currentCount)
                        }
                        // Values are copied before the count grows, so the count never covers
                        // unwritten slots.
                        array.copyInto(content, insertAt, 0, array.size)
                        list.count += array.size
                    }
                }
            },
        22.toByte()
    )

    /**
     * No core threads, no thread limit, 60-second idle expiry; the SynchronousQueue holds no
     * tasks, so each submission takes an idle thread or starts a new one from the factory.
     */
    constructor(mh: NamedThreadFactory) : this(
        ThreadPoolExecutor(
            0,
            Integer.MAX_VALUE,
            60L,
            TimeUnit.SECONDS,
            SynchronousQueue<Runnable>(),
            mh
        ),
        24.toByte()
    )

    /**
     * Kind 25 wraps every item eagerly, so `g.count()` and each `itemAt` are read once, here.
     */
    constructor(g: ItemSource) : this(
        Array(g.count()) { i ->
            WrappedItem(g.itemAt(i))
        },
        25.toByte()
    )

    override fun onResult(connectionResult: ConnectionResult) {
        // Error code 0 counts as success.
        val i: Int = if (connectionResult.errorCode == 0) 1 else 0
        val client = data as com.google.android.gms.common.internal.a
        if (i != 0) {
            // On success `m` is called with `w` and the failure callback is skipped.
            client.m(null, client.w)
            return
        }
        // On any other code the result goes to the failure callback of `o`, and nothing happens if
        // `o` is null.
        client.o?.let { (it.callback as FailureCallback).onFailed(connectionResult) }
    }

    override suspend fun callSuspend(collector: ValueCollector) {
        // The collector is checked against this coroutine's context, and release runs in finally
        // so it also happens on exceptions and cancellation.
        val checkedCollector = CheckedCollector(collector, coroutineContext)
        try {
            (data as CollectBlock).run(checkedCollector)
        } finally {
            checkedCollector.release()
        }
    }

    /**
     * POSTs the payload as gzip-compressed JSON and returns the status, a redirect target or the
     * next-request delay parsed from a 200 body; connection and encoding failures become synthetic
     * 500 and 400 responses.
     */
    @Throws(IOException::class)
    fun sendRequest(request: TransportContext): BackendResponse {
        val backend: CctBackend = data as CctBackend
        val url: URL = request.url as URL
        TransportLog.debug("CctTransportBackend", "Making request to: %s", url)
        val httpURLConnection: HttpURLConnection = url.openConnection() as HttpURLConnection
        httpURLConnection.connectTimeout = 30000
        httpURLConnection.readTimeout = 40000
        httpURLConnection.doOutput = true
        // Redirects are not followed so that 301, 302 and 307 reach the check below and their
        // Location goes back to the caller.
        httpURLConnection.instanceFollowRedirects = false
        httpURLConnection.requestMethod = "POST"
        httpURLConnection.setRequestProperty("User-Agent", "datatransport/2.3.3 android/")
        httpURLConnection.setRequestProperty("Content-Encoding", "gzip")
        httpURLConnection.setRequestProperty("Content-Type", "application/json")
        httpURLConnection.setRequestProperty("Accept-Encoding", "gzip")
        // The API key header is sent only when the request carries a key.
        val str: String? = request.apiKey as String?
        if (str != null) {
            httpURLConnection.setRequestProperty("X-Goog-Api-Key", str)
        }
        try {
            // The inner gzip stream is closed before the connection's stream, which writes the
            // gzip trailer so the body is complete before the response is read.
            httpURLConnection.outputStream.use { outputStream ->
                GZIPOutputStream(outputStream).use { gZIPOutputStream ->
                    val m: LogBatch = request.payload as LogBatch
                    val config: EncoderConfig = backend.dataEncoder.data as EncoderConfig
                    val bufferedWriter: BufferedWriter = BufferedWriter(
                        OutputStreamWriter(
                            gZIPOutputStream
                        )
                    )
                    val gsonBuilder: JsonEncoderContext = JsonEncoderContext(
                        bufferedWriter,
                        config.objectEncoders,
                        config.valueEncoders,
                        config.fallbackEncoder,
                        config.ignoreNullValues
                    )
                    gsonBuilder.add(m)
                    gsonBuilder.close()
                    // The writer is never closed itself, so without this flush its buffered
                    // characters would not reach the gzip stream before it closes.
                    gsonBuilder.writer.flush()
                }
            }
        } catch (e: ConnectException) {
            // ConnectException and UnknownHostException are IOException subclasses, so they must
            // be caught first to report 500; other I/O errors while writing report 400.
            Log.e("TransportRuntime.CctTransportBackend", "Couldn't open connection, returning with 500", e)
            return BackendResponse(500, null, 0L)
        } catch (e: UnknownHostException) {
            Log.e("TransportRuntime.CctTransportBackend", "Couldn't open connection, returning with 500", e)
            return BackendResponse(500, null, 0L)
        } catch (e: PayloadEncodingException) {
            Log.e("TransportRuntime.CctTransportBackend", "Couldn't encode request, returning with 400", e)
            return BackendResponse(400, null, 0L)
        } catch (e: IOException) {
            Log.e("TransportRuntime.CctTransportBackend", "Couldn't encode request, returning with 400", e)
            return BackendResponse(400, null, 0L)
        }
        // Reading the status code waits for the server; I/O errors from here on are not caught and
        // propagate as IOException.
        val responseCode: Int = httpURLConnection.responseCode
        Log.i("TransportRuntime.CctTransportBackend", "Status Code: $responseCode")
        Log.i(
            "TransportRuntime.CctTransportBackend", "Content-Type: " + httpURLConnection.getHeaderField(
                "Content-Type"
            )
        )
        Log.i(
            "TransportRuntime.CctTransportBackend", "Content-Encoding: " + httpURLConnection.getHeaderField(
                "Content-Encoding"
            )
        )
        // For example a 307 with a Location header returns that URL with delay 0; a missing header
        // makes the URL constructor throw.
        if (responseCode == 302 || responseCode == 301 || responseCode == 307) {
            return BackendResponse(
                responseCode,
                URL(httpURLConnection.getHeaderField("Location")),
                0L
            )
        }
        // Any other non-200 status, such as 404 or 503, is returned without reading the body.
        if (responseCode != 200) {
            return BackendResponse(responseCode, null, 0L)
        }
        return httpURLConnection.inputStream.use { inputStream ->
            val inputStream2 =
                if ("gzip" == httpURLConnection.getHeaderField("Content-Encoding")) GZIPInputStream(
                    inputStream
                ) else inputStream
            inputStream2.use {
                BackendResponse(
                    responseCode,
                    null,
                    ResponseReader.parse(BufferedReader(InputStreamReader(inputStream2))).nextRequestMillis
                )
            }
        }
    }

    /**
     * Both velocity limits are two floats packed into one Long; each must be positive, and NaN
     * also fails because every comparison with it is false.
     */
    fun getMaxVelocity(maximumVelocity: Long): Long {
        val tracker = data as VelocityTracker
        if (!(VelocityValues.x(maximumVelocity) > 0.0f) || !(VelocityValues.y(maximumVelocity) > 0.0f)) {
            Requirements.fail(
                "maximumVelocity should be a positive value. You specified=" + VelocityValues.describe(maximumVelocity)
            )
        }
        // Each axis tracker computes its velocity from its own limit, and the two results are
        // packed into a Long the same way.
        return VelocityValues.pack(
            tracker.xTracker.velocity(VelocityValues.x(maximumVelocity)),
            tracker.yTracker.velocity(VelocityValues.y(maximumVelocity))
        )
    }

    // Stored as "<computer's key>|<port>|<hosts>|<device name>", as savePairing writes it.
    fun loadPairing(): PairingInfo? {
        val preferences = data as SharedPreferences
        // A missing record returns null.
        val string = preferences.getString(PAIRING_KEY, null as String?) ?: return null
        // With limit 4 a '|' inside the device name stays in the last field; fewer than four
        // fields returns null.
        val parts: List<String> = string.split(BASE64_DELIMITER.toString(), limit = 4)
            .takeIf { it.size == 4 } ?: return null
        // A padded or invalid key, or one that is not 32 bytes long, returns null.
        val macBytes = parts[0].let { encoded ->
            if (encoded.contains('=')) {
                null
            } else {
                runCatching {
                    Base64.getUrlDecoder().decode(encoded)
                }.getOrNull()
            }
        }?.takeIf { it.size == HMAC_KEY_SIZE_BYTES } ?: return null
        // The second field must parse as an Int: "8080" becomes 8080, while "abc" makes the whole
        // record null.
        val pairedAt = parts[1].toIntOrNull() ?: return null
        // Empty entries are dropped, so an empty address list, saved as "", loads back as an empty
        // list rather than [""].
        val capabilities = parts[2].split(',')
            .filter { it.isNotEmpty() }
        return PairingInfo(macBytes, parts[3], capabilities, pairedAt)
    }

    /**
     * The size packs width in the high 32 bits and height in the low 32; for example 100×50 with
     * insets 10, 5, 10, 5 becomes 80×40, and the origin moves by (10, 5).
     */
    fun setRectOffset(left: Float, top: Float, right: Float, bottom: Float) {
        val scope = data as DrawContext
        val ops = scope.transformOps()
        val width = Float.fromBits((scope.getSize() shr 32).toInt())
        val height = Float.fromBits((scope.getSize() and 0xffffffffL).toInt())
        val horizontal = right + left
        val vertical = bottom + top
        val size = ((width - horizontal).toRawBits().toLong() shl 32) or
            ((height - vertical).toRawBits().toLong() and 0xffffffffL)
        // Insets larger than the size make a side negative and call Requirements.fail before
        // anything is changed.
        if (!(Float.fromBits((size shr 32).toInt()) >= 0.0f) || !(Float.fromBits((size and 0xffffffffL).toInt()) >= 0.0f)) {
            Requirements.fail("Width and height must be greater than or equal to zero")
        }
        scope.setSize(size)
        ops.translate(left, top)
    }

    /**
     * Every call builds a new context with new time and tick sources; nothing is cached.
     */
    override fun get(): @JvmSuppressWildcards Any {
        val context = (data as ContextHolder).context as Context?
        val timeSource = TimeSource(16)
        val tickSource = TickSource(16)
        return TransportContext(context, timeSource, tickSource, 7.toByte())
    }

    // returns long; 16 marks an unset value
    fun getDefaultTimeout(): Long {
        // Precedence: the node's own setting, then an override from Locals, then the default from
        // Locals; for example own 16 and override 500 gives 500.
        val node = data as SettingsNode

        val value = (node.settings.current as LongSetting).value

        if (value != 16L) {
            return value
        }

        val overrideValue = Locals.current(node, OverrideKey.key) as LongOverride?

        if (overrideValue != null) {
            val overridden = overrideValue.value
            if (overridden != 16L) {
                return overridden
            }
        }

        // The default is returned as is, even when it is 16.
        return (Locals.current(node, DefaultKey.key) as LongSetting).value
    }

    /**
     * Pairs each new sample with the pointer's last snapshot to build a change record, then
     * updates the snapshots: kept while the pointer is down, removed once it is up.
     */
    fun mergeStates(batch: EventBatch, mapper: PositionMapper): EventBatch {
        val states = data as LongObjectMap

        val samples = batch.items as ArrayList<PointerSample>
        val changes = LongObjectMap(samples.size)

        for (sample in samples) {
            val id = sample.id
            val index = ArraySearch.binarySearch(states.keys, states.size, id)
            // A negative search result and the DELETED marker both mean no stored snapshot for the
            // id.
            val stored = if (index >= 0) states.values[index] else SparseMarkers.DELETED

            val previous = if (stored === SparseMarkers.DELETED) null else stored as PointerSnapshot?

            val previousUptime: Long
            val previousPosition: Long
            val previousDown: Boolean
            // A pointer with no snapshot is treated as having been up at its current time and
            // position, so the first down in a batch shows as a fresh press.
            if (previous == null) {
                previousUptime = sample.uptime
                previousPosition = sample.position
                previousDown = false
            } else {
                previousUptime = previous.uptime
                previousDown = previous.down
                // Snapshots keep screen coordinates, so the previous position is mapped into the
                // current local space with this batch's mapper.
                previousPosition = mapper.screenToLocal(previous.screenPosition)
            }

            val pointerId = sample.id
            changes.put(
                pointerId,
                PointerChange(
                    pointerId,
                    sample.uptime,
                    sample.position,
                    sample.down,
                    sample.pressure,
                    previousUptime,
                    previousPosition,
                    previousDown,
                    sample.pointerType,
                    sample.hoverActive,
                    sample.history,
                    sample.scrollDelta,
                    sample.originalPosition,
                    sample.motionClassification
                )
            )

            // For example a pointer down at time 10 and up at time 20 gives a change with previous
            // time 10, previously down, now up, and its snapshot is then removed.
            if (sample.down) {
                states.put(id, PointerSnapshot(sample.uptime, sample.screenPosition, sample.down))
            } else {
                states.remove(id)
            }
        }

        return EventBatch(changes, batch, 12)
    }

    // Entries are stored as name/value pairs.
    fun removeHeader(name: String) {
        val headers = data as ArrayList<String?>

        // Names sit at even indices with their values after them, and the match ignores case.
        var i = 0
        while (i < headers.size) {
            if (name.equals(headers[i], ignoreCase = true)) {
                // Removing twice at the same index drops the name and then the value that shifted
                // into its place; for example removing "a" from [A, 1, B, 2] leaves [B, 2].
                headers.removeAt(i)
                headers.removeAt(i)
                // Stepping back 2 before the +2 below re-checks the same index, which now holds
                // the next name.
                i -= 2
            }
            i += 2
        }
    }

    /**
     * Scales about the packed pivot point by moving the origin to it, scaling, and moving back;
     * changing the order would scale about the old origin.
     */
    fun transformPoint(scaleX: Float, scaleY: Float, pivot: Long) {
        val ops = (data as DrawContext).transformOps()
        val f_l = Float.fromBits((pivot shr 32).toInt())
        val f_l2 = Float.fromBits((pivot and 0xffffffffL).toInt())
        ops.translate(f_l, f_l2)
        ops.scale(scaleX, scaleY)
        ops.translate(-f_l, -f_l2)
    }

    fun setClipRect(bounds: IntBounds) {
        (data as Region).set(bounds.left, bounds.top, bounds.right, bounds.bottom)
    }

    /**
     * A null pairing clears both keys. Otherwise the record is rewritten each time, but the
     * timestamp is written only when no valid record exists or the peer key's bytes differ.
     */
    fun savePairing(pairing: PairingInfo?) {
        var sentCapabilities = false

        if (pairing != null) {
            val stored = loadPairing()

            if (stored != null) {
                val intA = stored.peerKey
                val intB = pairing.peerKey

                // Arrays.equals compares contents, so re-saving the same peer with a new port or
                // address keeps the first timestamp.
                sentCapabilities = Arrays.equals(intA, intB)
            }
        }

        val preferences = data as SharedPreferences

        val editor: SharedPreferences.Editor = preferences.edit()

        if (pairing == null) {
            editor.remove(PAIRING_KEY)
            editor.remove(UNPAIRED_KEY)
        } else {
            // Field order and encoding must match loadPairing: unpadded URL-safe Base64 key, port,
            // comma-joined addresses, and the device name last.
            editor.putString(
                PAIRING_KEY,
                listOf(
                    Base64.getUrlEncoder().withoutPadding().encodeToString(pairing.peerKey),
                    pairing.port.toString(),
                    pairing.addresses.joinToString(","),
                    pairing.deviceName
                ).joinToString(BASE64_DELIMITER.toString())
            )
            if (!sentCapabilities) {
                editor.putLong(UNPAIRED_KEY, System.currentTimeMillis())
            }
        }

        // apply writes asynchronously, but a following loadPairing on the same preferences already
        // sees the new values.
        editor.apply()
    }

    fun translate(dx: Float, dy: Float) {
        (data as DrawContext).transformOps().translate(dx, dy)
    }

    @Suppress("UNCHECKED_CAST")
    override fun get(i: Int): IndexedItem {
        return when (kind.toInt()) {
            25 -> (data as Array<WrappedItem>)[i]
            else -> data as IndexedItem
        }
    }

    // Kind 19: the web socket's listener; data is the WebSocketClient that opened the socket. Each
    // frame goes through the client's session, and the events it returns are carried out.
    override fun onOpen(socket: RealWebSocket, response: Any?) {
        val client = data as WebSocketClient
        val params = client.syncHost
        val service = params.service as app.telbevex.SyncService
        val pairing = params.pairing as PairingInfo
        // The socket is open and the handshake starts, unless a newer attempt replaced this one.
        if (!service.scheduler.isShutdown) service.scheduler.execute {
            if (params.generation == service.retryCount) {
                service.updateStatus(ConnectingStatus(pairing.deviceName), null)
            }
        }
        client.dispatchEvents(socket, Action { client.session.onOpen() })
    }

    override fun onText(socket: RealWebSocket, text: String) {
        val client = data as WebSocketClient
        client.dispatchEvents(socket, Action { client.session.onText(text) })
    }

    override fun onBinary(socket: RealWebSocket, bytes: ByteString) {
        val client = data as WebSocketClient
        // Binary frames reach the session as a plain byte array.
        client.dispatchEvents(socket, Action { client.session.onBinary(bytes.toByteArray()) })
    }

    // The computer is closing: the close is answered and reported at once, so onClosed finds it
    // already reported.
    override fun onClosing(socket: RealWebSocket, code: Int, reason: String) {
        socket.close(null, 1000)
        reportClose(code, reason)
    }

    override fun onClosed(socket: RealWebSocket, code: Int, reason: String) {
        reportClose(code, reason)
    }

    override fun onFailure(socket: RealWebSocket, failure: Throwable, response: Any?) {
        // A failure carries no close code; the reason is the exception message, or its string form
        // when there is no message.
        reportClose(null, failure.message ?: failure.toString())
    }

    /**
     * Shared by the closing, closed and failure paths, so the client may get more than one close
     * for the same socket.
     */
    private fun reportClose(code: Int?, reason: String) {
        val client = data as WebSocketClient
        // Once the service is destroyed its scheduler takes no more reports.
        if (!(client.syncHost.service as app.telbevex.SyncService).scheduler.isShutdown) {
            client.close(code, reason)
        }
    }
}
