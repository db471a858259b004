/*
 * Color space arithmetic on 3x3 matrices stored as nine-float arrays in column-major order, where
 * the entry at row r and column c sits at index 3c + r. toColorSpace rebuilds an RGB space whose
 * white point differs from WhitePoints.target by chaining the result of adaptMatrix onto the
 * space's own transform. adaptMatrix builds that result with transformVector, invertMatrix and
 * multiplyMatrix. createTransform picks a transform class by instance identity and model.
 * deriveKey stands apart: it derives 32 bytes with HMAC-SHA-256 in the two HKDF steps.
 */
package unnamed;

public abstract class ColorMath {
    /** Adapts an RGB color space to the reference white point. */
    public static ColorSpaceBase toColorSpace(ColorSpaceBase receiver) {
        ChromaticAdaptation adaptation = ChromaticAdaptation.adaptation;

        // Only spaces whose model passes this test are cast to RgbSpace below; any other space is
        // returned as it came in.
        if (!ColorModels.matches(receiver.model, 12884901888L)) {
            return receiver;
        }

        RgbSpace mx = (RgbSpace) receiver;
        WhitePoint source = mx.whitePoint;
        WhitePoint wp = WhitePoints.target;
        // Adaptation is skipped when both white points already agree within the tolerance of
        // isSameWhitePoint.
        if (isSameWhitePoint(source, wp)) {
            return receiver;
        }
        float[] target = wp.toXyz();
        // The adaptation matrix is multiplied after the space's own transform, so the new
        // transform first maps RGB to XYZ and then moves XYZ from the source white to the target
        // white.
        float[] transform = multiplyMatrix(adaptMatrix((float[]) adaptation.value, source.toXyz(), target), mx.transform);
        return new RgbSpace(
                mx.name,
                mx.primaries,
                wp,
                transform,
                mx.oetf,
                mx.eotf,
                mx.minValue,
                mx.maxValue,
                mx.transferParameters,
                -1
        );
    }

    /**
     * Returns inverse(M) * D * M, where M is matrix and D is the diagonal of per-channel ratios
     * between the mapped white points; both white point arrays hold their mapped values after the
     * call.
     */
    public static final float[] adaptMatrix(float[] matrix, float[] fromWhitePoint, float[] toWhitePoint) {
        // von Kries adaptation: both white points are transformed in place into the matrix's space
        transformVector(matrix, fromWhitePoint);
        transformVector(matrix, toWhitePoint);
        // Each factor is the target channel over the source channel: mapped whites (0.95, 1, 1.09)
        // and (0.96, 1, 0.82) give about (1.011, 1, 0.752). A zero channel in the source white
        // makes that factor infinite or NaN.
        float[] identity = new float[]{toWhitePoint[0] / fromWhitePoint[0], toWhitePoint[1] / fromWhitePoint[1], toWhitePoint[2] / fromWhitePoint[2]};
        // Multiplying each column's three entries by identity[0..2] scales row r of matrix by
        // identity[r], which is D * M in column-major layout.
        return multiplyMatrix(invertMatrix(matrix), new float[]{matrix[0] * identity[0], matrix[1] * identity[1], matrix[2] * identity[2], matrix[3] * identity[0], matrix[4] * identity[1], matrix[5] * identity[2], matrix[6] * identity[0], matrix[7] * identity[1], matrix[8] * identity[2]});
    }

    /**
     * Only the x and y chromaticity are compared, each within 0.001: x values 0.3127 and 0.3135
     * differ by 0.0008 and match, while 0.3127 and 0.3140 do not.
     */
    public static final boolean isSameWhitePoint(WhitePoint wp1, WhitePoint wp2) {
        if (wp1 == wp2) return true;
        return Math.abs(wp1.x - wp2.x) < 0.001f && Math.abs(wp1.y - wp2.y) < 0.001f;
    }

    /**
     * The same instance gives an identity transform, two RGB-model spaces give an
     * RgbColorTransform, and any other pair gives the generic ColorTransform.
     */
    public static final ColorTransform createTransform(ColorSpaceBase from, ColorSpaceBase to) {
        if (from == to) {
            return new IdentityColorTransform(from, from, 1);
        }

        if (ColorModels.matches(from.model, 12884901888L) &&
                ColorModels.matches(to.model, 12884901888L)) {
            return new RgbColorTransform((RgbSpace) from, (RgbSpace) to);
        }

        return new ColorTransform(from, to, 0);
    }

    public static byte[] deriveKey(byte[] masterSecret, byte[] salt, byte[] info) {
        // HKDF with HMAC-SHA-256: extract a pseudorandom key, then expand it to 32 bytes
        Sha256Digest sha256 = new Sha256Digest();
        HkdfGenerator hkdf = new HkdfGenerator();
        Hmac hmac = new Hmac();
        hmac.digest = sha256;
        // 64 is the SHA-256 block size, and outputBuf holds 96 bytes, one block plus one 32-byte
        // digest.
        hmac.blockLength = 64;
        hmac.inputPad = new byte[64];
        hmac.outputBuf = new byte[96];
        hkdf.hmac = hmac;
        hkdf.hashLength = 32;
        byte[] secretCopy = ByteArrays.copy(masterSecret);
        // Null and empty salts both become null, so both take the zero-key branch of the extract
        // step.
        byte[] saltCopy = salt == null || salt.length == 0 ? null : ByteArrays.copy(salt);
        byte[] infoCopy = info == null ? new byte[0] : ByteArrays.copy(info);
        byte[] key = ByteArrays.copy(saltCopy);
        byte[] data = ByteArrays.copy(secretCopy);

        // step 1: extract - a missing salt is replaced by a zero key
        if (key == null) {
            byte[] emptyKey = new byte[32];
            hmac.init(new ParameterHolder(emptyKey, 32));
        } else {
            hmac.init(new ParameterHolder(key, key.length));
        }
        hmac.update(data, 0, data.length);
        byte[] preKey = new byte[32];
        hmac.doFinal(preKey);
        // The 32-byte key produced by extract becomes the HMAC key for every expand block.
        hmac.init(new ParameterHolder(preKey, 32));

        // step 2: expand
        hkdf.info = ByteArrays.copy(infoCopy);
        hkdf.generatedBytes = 0;
        hkdf.currentBlock = new byte[32];
        byte[] derived = new byte[32];
        hkdf.expandNext();
        // Since generatedBytes was just reset to 0, off is 0 and copied is 32, so the first block
        // fills derived and remaining is 0; the loop runs only when more bytes are still needed.
        int off = hkdf.generatedBytes % 32;
        int copied = Math.min(32 - off, 32);
        System.arraycopy(hkdf.currentBlock, off, derived, 0, copied);
        hkdf.generatedBytes += copied;
        int remaining = 32 - copied;
        while (remaining > 0) {
            hkdf.expandNext();
            int toCopy = Math.min(32, remaining);
            System.arraycopy(hkdf.currentBlock, 0, derived, copied, toCopy);
            hkdf.generatedBytes += toCopy;
            remaining -= toCopy;
            copied += toCopy;
        }
        return derived;
    }

    /**
     * Inverts by dividing the adjugate by the determinant, which is expanded along the first
     * column. For a diagonal matrix of 2, 2, 2 the det is 8, cofactor1 is 4 and ret[0] is 0.5. ret
     * keeps the layout of the input, because the inverse of a transpose is the transpose of the
     * inverse.
     */
    public static final float[] invertMatrix(float[] matrix) {
        // Extract matrix elements for readability
        float a = matrix[0];
        float b =  matrix[1];
        float c =  matrix[2];

        float d = matrix[3];
        float e = matrix[4];
        float f =  matrix[5];
        float g =  matrix[6];
        float h =  matrix[7];
        float i =  matrix[8];

        float cofactor1 = e * i - h * f;
        float cofactor2 = h * c - b * i;
        float cofactor3 = b * f - e * c;
        float det = a * cofactor1 + d * cofactor2 + g * cofactor3;

        float[] ret = new float[matrix.length];

        ret[0] = cofactor1 / det;
        ret[1] = cofactor2 / det;
        ret[2] = cofactor3 / det;
        ret[3] = (g * f - d * i) / det;
        ret[4] = (i * a - g * c) / det;
        ret[5] = (c * d - f * a) / det;
        ret[6] = (d * h - g * e) / det;
        ret[7] = (g * b - h * a) / det;
        ret[8] = (a * e - d * b) / det;

        return ret;
    }

    /**
     * Computes a * b for column-major inputs; if either array has fewer than nine entries, the
     * all-zero matrix is returned.
     */
    public static final float[] multiplyMatrix(float[] a, float[] b) {
        float[] product = new float[9];
        if (a.length < 9 || b.length < 9) {
            return product;
        }

        // m00
        product[0] = a[0] * b[0] + a[3] * b[1] + a[6] * b[2];

        // m10
        product[1] = a[1] * b[0] + a[4] * b[1] + a[7] * b[2];

        // m20
        product[2] = a[2] * b[0] + a[5] * b[1] + a[8] * b[2];

        // m01
        product[3] = a[0] * b[3] + a[3] * b[4] + a[6] * b[5];

        // m11
        product[4] = a[1] * b[3] + a[4] * b[4] + a[7] * b[5];

        // m21
        product[5] = a[2] * b[3] + a[5] * b[4] + a[8] * b[5];

        // m02
        product[6] = a[0] * b[6] + a[3] * b[7] + a[6] * b[8];

        // m12
        product[7] = a[1] * b[6] + a[4] * b[7] + a[7] * b[8];

        // m22
        product[8] = a[2] * b[6] + a[5] * b[7] + a[8] * b[8];

        return product;
    }

    /**
     * Overwrites v with matrix * v and returns the same array, or returns v untouched when an
     * input is too short. x, y and z are read first so later rows do not use entries already
     * overwritten.
     */
    public static final float[] transformVector(float[] matrix, float[] v) {
        if (matrix.length < 9 || v.length < 3) {
            return v;
        }

        float x = v[0];
        float y = v[1];
        float z = v[2];

        v[0] = matrix[0] * x + matrix[3] * y + matrix[6] * z;
        v[1] = matrix[1] * x + matrix[4] * y + matrix[7] * z;
        v[2] = matrix[2] * x + matrix[5] * y + matrix[8] * z;

        return v;
    }
}
