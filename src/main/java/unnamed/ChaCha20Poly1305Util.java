package unnamed;

import android.content.Context;
import android.content.Intent;

import app.telbevex.SyncService;

import java.util.Arrays;

/**
 * Static helpers for ChaCha20-Poly1305 in the ChaCha7539 layout, for building nonces and for
 * starting the sync service.
 */
public abstract class ChaCha20Poly1305Util {

    /**
     * One-shot ChaCha20-Poly1305 over message, from offset to its end. The key must be 32 bytes
     * and iv 12 bytes; otherwise ErrorHelper.fail is called, and null is returned if that call
     * returns. Encrypting appends a 16-byte tag. Decrypting expects the tag at the end, leaves it
     * out of the output and throws InvalidCipherTextException if it does not match.
     */
    public static final byte[] encryptChaCha20Poly1305(boolean doEncrypt,
                            byte[] key,
                            byte[] iv, byte[] message, int offset) {
        try {
            byte[] input = message;
            ChaCha20Poly1305 cipher = new ChaCha20Poly1305();
            int keyLength = key.length;
            ParameterHolder keyParam = new ParameterHolder(key, keyLength);
            byte[] associatedData = ByteArrays.EMPTY;
            // iv is copied before use, so later changes by the caller do not reach the cipher
            // state.
            byte[] ivCopy = ByteArrays.copy(iv);
            byte[] associatedDataCopy = ByteArrays.copy(associatedData);
            byte[] nonce = ByteArrays.copy(ivCopy);
            int nonceLength = nonce.length;
            sg0 properties = new sg0();
            byte[] nonceCopy = new byte[nonceLength];
            System.arraycopy(nonce, 0, nonceCopy, 0, nonceLength);
            cipher.g = ByteArrays.copy(associatedDataCopy);
            if (32 == ((byte[]) keyParam.g).length) {
                if (12 == nonce.length) {
                    byte state = cipher.j;
                    byte[] cipherKey = cipher.c;
                    byte[] cipherNonce = cipher.d;
                    // Encrypting again with the same key and nonce on a cipher already set up is
                    // refused, since nonce reuse breaks ChaCha20-Poly1305.
                    if (state != 0 && doEncrypt && Arrays.equals(cipherNonce, nonce) && Arrays.equals(cipherKey, (byte[]) keyParam.g)) {
                        ErrorHelper.fail("cannot reuse nonce for ChaCha20Poly1305 encryption");
                        return null;
                    }
                    byte[] keyBytes = (byte[]) keyParam.g;
                    if (keyBytes.length == 32) {
                        System.arraycopy(keyBytes, 0, cipherKey, 0, 32);
                        System.arraycopy(nonce, 0, cipherNonce, 0, 12);
                        ChaCha7539Engine engine = cipher.a;
                        int[] engineState = engine.c;
                        if (nonceLength == 12) {
                            byte[] engineKey = (byte[]) keyParam.g;
                            if (engineKey != null) {
                                if (engineKey.length != 32) {
                                    ErrorHelper.fail("ChaCha7539 requires 256 bit key");
                                    return null;
                                }
                                // constant words followed by the eight key words
                                int constantsOffset = (engineKey.length - 16) / 4;
                                // With a 32-byte key the offset is (32 - 16) / 4 = 4, so state
                                // words 0..3 take ChaCha7539Engine.j[4..7].
                                int[] constants = ChaCha7539Engine.j;
                                engineState[0] = constants[constantsOffset];
                                engineState[1] = constants[constantsOffset + 1];
                                engineState[2] = constants[constantsOffset + 2];
                                engineState[3] = constants[constantsOffset + 3];
                                int keyOffset = 0;
                                // Key bytes fill state words 4..11, one word per 4 bytes, 32 bytes
                                // in all.
                                for (int word = 0; word < 8; word++) {
                                    engineState[4 + word] = Pack.littleEndianToInt(engineKey, keyOffset);
                                    keyOffset += 4;
                                }
                            }
                            // the nonce fills the last three state words
                            int nonceOffset = 0;
                            // Words 13..15 take the 12 nonce bytes, leaving word 12 for the block
                            // counter.
                            for (int word = 0; word < 3; word++) {
                                engineState[13 + word] = Pack.littleEndianToInt(nonceCopy, nonceOffset);
                                nonceOffset += 4;
                            }
                            int engineKeyLength = engineKey.length;
                            CryptoServicePurpose purpose = CryptoServicePurpose.ENCRYPTION;
                            CryptoServicesRegistrar.checkConstraints(new DefaultServiceProperties("ChaCha7539", properties, purpose));
                            // The counters and state word 12 are reset so the keystream starts at
                            // block 0 on every call.
                            engine.b = 0;
                            engine.g = 0;
                            engine.h = 0;
                            engine.i = 0;
                            engineState[12] = 0;
                            engine.b(engine.e);
                            engine.f = true;
                            // 1 marks encryption and 5 decryption; the checks below read 1..3 as
                            // encrypting and 5..7 as decrypting.
                            cipher.j = doEncrypt ? (byte) 1 : (byte) 5;
                            cipher.d(true, false);
                            // If offset is larger than message.length this is negative, and the
                            // call ends in the 'len' failure.
                            int inputLength = message.length - offset;
                            int totalLength = Math.max(0, inputLength) + cipher.k;
                            byte outputState = cipher.j;
                            int outputSize;
                            // Output size includes bytes already buffered. Encrypting 100 bytes
                            // gives 116 and decrypting 116 gives 100. Decrypting fewer than 16
                            // gives 0 here, and the "data too short" check rejects it later.
                            if (outputState != 1 && outputState != 2 && outputState != 3) {
                                if (outputState != 5 && outputState != 6 && outputState != 7) {
                                    throw new IllegalStateException();
                                }
                                outputSize = Math.max(0, totalLength - 16);
                            } else {
                                outputSize = totalLength + 16;
                            }
                            byte[] output = new byte[outputSize];
                            if (offset >= 0) {
                                if (inputLength >= 0) {
                                    if (offset > message.length - inputLength) {
                                        throw new DataLengthException("Input buffer too short");
                                    }
                                    if (message == output) {
                                        int updateLength = Math.max(0, inputLength) + cipher.k;
                                        byte updateState = cipher.j;
                                        if (updateState != 1 && updateState != 2 && updateState != 3) {
                                            if (updateState != 5 && updateState != 6 && updateState != 7) {
                                                throw new IllegalStateException();
                                            }
                                            updateLength -= 16;
                                            updateLength = Math.max(0, updateLength);
                                        }
                                        // Rounds down to whole 64-byte blocks, so 150 becomes 128.
                                        int alignedLength = updateLength - updateLength % 64;
                                        // When input and output are the same array and the regions
                                        // overlap, the input is copied aside so that writing
                                        // output cannot overwrite bytes not yet read.
                                        if (inputLength > 0 && alignedLength > 0 && offset < alignedLength && 0 - offset < inputLength) {
                                            input = new byte[inputLength];
                                            System.arraycopy(output, offset, input, 0, inputLength);
                                            offset = 0;
                                        }
                                    }
                                    cipher.a();
                                    byte processState = cipher.j;
                                    Poly1305 mac = cipher.b;
                                    byte[] buffer = cipher.e;
                                    int outputPosition;
                                    // Only state 3 (encrypting) and state 7 (decrypting) are
                                    // accepted from here on; any other state throws.
                                    if (processState != 3) {
                                        if (processState != 7) {
                                            throw new IllegalStateException();
                                        }
                                        // Decryption always holds back the last 16 bytes seen,
                                        // since they may be the tag, so the buffer keeps up to 64
                                        // + 16 bytes.
                                        int inputEnd = offset + inputLength;
                                        outputPosition = 0;
                                        int position;
                                        while (true) {
                                            position = cipher.k;
                                            if (position <= 0) {
                                                break;
                                            }
                                            int free = 64 - position;
                                            if (free > 0) {
                                                // A buffered block is completed only if 16 bytes
                                                // remain after it. With 10 bytes buffered, at least
                                                // 70 more are needed.
                                                if (inputEnd - offset < 80 - position) {
                                                    break;
                                                }
                                                System.arraycopy(input, offset, buffer, position, free);
                                                offset += free;
                                                cipher.k = 64;
                                            } else if (inputEnd - offset + (position - 64) < 16) {
                                                break;
                                            }
                                            // In decryption, mac takes the received bytes before
                                            // cipher.c writes the output; the encrypting branch
                                            // feeds mac the produced output instead.
                                            mac.e(buffer, 0, 64);
                                            cipher.c(0, 64, outputPosition, buffer, output);
                                            // Bytes past the processed block move to the front,
                                            // and the buffered count drops by 64.
                                            System.arraycopy(buffer, 64, buffer, 0, cipher.k -= 64);
                                            outputPosition += 64;
                                        }
                                        if (position == 0) {
                                            // The bulk step leaves the last 16 bytes unprocessed
                                            // and runs only when at least 64 bytes are available.
                                            int available = inputEnd - offset - 16;
                                            if (available >= 64) {
                                                int blockLength = cipher.e(Math.min(available, outputSize - outputPosition));
                                                if (blockLength > 0) {
                                                    mac.e(input, offset, blockLength);
                                                    cipher.c(offset, blockLength, outputPosition, input, output);
                                                    offset += blockLength;
                                                    outputPosition = blockLength + outputPosition;
                                                }
                                            }
                                        }
                                        // Leftover input goes into the buffer. Each time it fills,
                                        // 64 bytes are processed and the last 16 kept, so buffer
                                        // is expected to hold 80 bytes.
                                        while (offset < inputEnd) {
                                            int count = Math.min(inputEnd - offset, buffer.length - cipher.k);
                                            System.arraycopy(input, offset, buffer, cipher.k, count);
                                            offset += count;
                                            if ((cipher.k += count) == buffer.length) {
                                                mac.e(buffer, 0, 64);
                                                cipher.c(0, 64, outputPosition, buffer, output);
                                                System.arraycopy(buffer, 64, buffer, 0, 16);
                                                cipher.k = 16;
                                                outputPosition += 64;
                                            }
                                        }
                                    } else {
                                        int inputPosition;
                                        fillBuffer: {
                                            // A partial block from earlier input is topped up byte
                                            // by byte first; completing it writes 64 bytes at
                                            // output position 0.
                                            if (cipher.k != 0) {
                                                while (inputLength > 0) {
                                                    inputLength--;
                                                    int position = cipher.k;
                                                    inputPosition = offset + 1;
                                                    buffer[position] = input[offset];
                                                    if ((cipher.k = position + 1) == 64) {
                                                        cipher.c(0, 64, 0, buffer, output);
                                                        mac.e(output, 0, 64);
                                                        cipher.k = 0;
                                                        outputPosition = 64;
                                                        break fillBuffer;
                                                    }
                                                    offset = inputPosition;
                                                }
                                            }
                                            inputPosition = offset;
                                            outputPosition = 0;
                                        }
                                        // The bulk path runs only when at least 128 bytes remain;
                                        // smaller inputs go through the 64-byte loop below.
                                        if (inputLength >= 128) {
                                            int blockLength = cipher.e(Math.min(inputLength, outputSize - outputPosition));
                                            if (blockLength > 0) {
                                                cipher.c(inputPosition, blockLength, outputPosition, input, output);
                                                mac.e(output, outputPosition, blockLength);
                                                inputPosition += blockLength;
                                                inputLength -= blockLength;
                                                outputPosition += blockLength;
                                            }
                                        }
                                        while (inputLength >= 64) {
                                            cipher.c(inputPosition, 64, outputPosition, input, output);
                                            mac.e(output, outputPosition, 64);
                                            inputPosition += 64;
                                            inputLength -= 64;
                                            outputPosition += 64;
                                        }
                                        // A tail shorter than 64 bytes stays buffered until the
                                        // final step.
                                        if (inputLength > 0) {
                                            System.arraycopy(input, inputPosition, buffer, 0, inputLength);
                                            cipher.k = inputLength;
                                        }
                                    }
                                    if (outputPosition >= 0) {
                                        cipher.a();
                                        byte[] tag = cipher.f;
                                        // The tag buffer is cleared before the final step fills
                                        // it.
                                        Arrays.fill(tag, (byte) 0);
                                        byte finalState = cipher.j;
                                        if (finalState != 3) {
                                            if (finalState != 7) {
                                                throw new IllegalStateException();
                                            }
                                            // At least 16 buffered bytes are needed for the tag.
                                            // With 20 buffered, 4 are decrypted and the last 16
                                            // are compared.
                                            int position = cipher.k;
                                            if (position < 16) {
                                                throw new InvalidCipherTextException("data too short");
                                            }
                                            int remaining = position - 16;
                                            // The output must have room for the remaining
                                            // plaintext after outputPosition.
                                            if (outputPosition > outputSize - remaining) {
                                                throw new OutputLengthException("Output buffer too short");
                                            }
                                            if (remaining > 0) {
                                                mac.e(buffer, 0, remaining);
                                                cipher.c(0, remaining, outputPosition, buffer, output);
                                            }
                                            cipher.b(8);
                                            if (tag.length - 16 < 0) {
                                                ErrorHelper.failBounds("'aOff' value invalid for specified length");
                                                return null;
                                            }
                                            if (remaining > buffer.length - 16) {
                                                ErrorHelper.failBounds("'bOff' value invalid for specified length");
                                                return null;
                                            }
                                            // constant-time comparison of the computed and received tags
                                            int difference = 0;
                                            for (int index = 0; index < 16; index++) {
                                                difference |= tag[index] ^ buffer[remaining + index];
                                            }
                                            // On mismatch the computed tag is wiped and the method
                                            // throws, so no decrypted bytes are returned.
                                            if (difference != 0) {
                                                Arrays.fill(tag, (byte) 0);
                                                throw new InvalidCipherTextException("mac check in ChaCha20Poly1305 failed");
                                            }
                                        } else {
                                            // The remaining buffered bytes plus the 16-byte tag
                                            // must fit after outputPosition.
                                            int position = cipher.k;
                                            if (outputPosition > outputSize - (position + 16)) {
                                                throw new OutputLengthException("Output buffer too short");
                                            }
                                            if (position > 0) {
                                                cipher.c(0, position, outputPosition, buffer, output);
                                                mac.e(output, outputPosition, cipher.k);
                                            }
                                            cipher.b(4);
                                            // The tag goes right after the last ciphertext byte.
                                            // Encrypting 100 bytes writes 64 bytes, then 36, then
                                            // the tag at positions 100 to 115.
                                            System.arraycopy(tag, 0, output, outputPosition + cipher.k, 16);
                                        }
                                        cipher.d(false, true);
                                        return output;
                                    }
                                    ErrorHelper.fail("'outOff' cannot be negative");
                                    return null;
                                }
                                ErrorHelper.fail("'len' cannot be negative");
                                return null;
                            }
                            ErrorHelper.fail("'inOff' cannot be negative");
                            return null;
                        }
                        ErrorHelper.fail("ChaCha7539 requires exactly 12 bytes of IV");
                        return null;
                    }
                    ErrorHelper.fail("len");
                    return null;
                }
                ErrorHelper.fail("Nonce must be 96 bits");
                return null;
            }
            ErrorHelper.fail("Key must be 256 bits");
            return null;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Builds a 12-byte nonce. The first 4 bytes stay zero and the last 8 hold value in big-endian
     * order, so 1 gives eleven zero bytes followed by 0x01. Distinct values give distinct nonces.
     */
    public static final byte[] longToNonce(long value) {
        byte[] nonce = new byte[12];
        for ( int i = 0; i < 8; i++ )
            nonce[i + 4] = (byte) ((value) >>> ((7 - i) << 3));
        return nonce;
}

/**
 * Starts SyncService in the foreground with the action app.telbevex.START. The platform expects the
 * service to call startForeground soon after it starts.
 */
public static void startSyncService(Context context, String name) {
    IntentSetup setup = new IntentSetup(name, (byte)2);
    Intent intent = new Intent(context, SyncService.class).setAction("app.telbevex.START");
    setup.invoke(intent);
    context.startForegroundService(intent);
}

    /**
     * The cast to T is erased, so the Throwable passes out without wrapping. The RuntimeException
     * return type lets callers write throw sneakyThrow(...).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
