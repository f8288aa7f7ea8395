package app.ads

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build
import android.os.Process
import android.util.Base64
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.webkit.WebView
import android.widget.TextView
import android.widget.Toast
import android.app.ActivityManager
import cleaner2021.optimization.acceleration.AppClass
import cleaner2021.optimization.acceleration.R
import h.a.a.b0.g0
import h.a.a.b0.n
import h.a.a.b0.q
import h.c.h0.a0
import h.c.h0.y
import h.c.j0.b.i_2
import h.c.k_2
import h.c.p
import java.io.BufferedInputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.math.BigInteger
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

object CommonUtils {
    /**
     * Returns the MD5 of the whole file as hex. BigInteger drops leading zeros, so the result can
     * be shorter than 32 characters. A null or unreadable path throws instead of returning.
     */
    fun computeFileMd5(path: String?): String {
        var result: String
        val file = File(path)
        BufferedInputStream(FileInputStream(file), 1024).use { inputStream ->
            val digest = MessageDigest.getInstance("MD5")
            val bytes = ByteArray(1024)
            var n: Int
            while ((inputStream.read(bytes).also { n = it }) != -1) {
                if (n > 0) {
                    digest.update(bytes, 0, n)
                }
            }
            // Sign 1 keeps the digest positive, so no minus sign appears.
            result = BigInteger(1, digest.digest()).toString(16)
        }
        return result
    }

    fun createScaledColorKeyframes(
        c: h.a.a.b0.h0.c,
        composition: h.a.a.d_2,
        useScale: Boolean
    ): h.a.a.z.j.b {
        val scale = if (useScale) h.a.a.c0.g_2.c() else 1.0f
        return h.a.a.z.j.b(q.a(c, composition, scale, h.a.a.b0.h_2.a))
    }

    /**
     * Creates an [h.a.a.z.j.f_2].
     */
    fun createPointKeyframes(c: h.a.a.b0.h0.c, composition: h.a.a.d_2): h.a.a.z.j.f_2 {
        return h.a.a.z.j.f_2(
            q.a(
                c,
                composition,
                h.a.a.c0.g_2.c(),
                h.a.a.b0.v.a
            )
        )
    }

    /**
     * Makes at most numberOfRedirects requests in all, and always at least one. With 3 and a
     * server that keeps redirecting, the third response is returned even though it still names a
     * new URL.
     */
    fun <TInput, TResult, TException : Throwable> executeWithRedirects(
        numberOfRedirects: Int,
        url: TInput,
        requester: h.e.b.b.i.b<TInput?, TResult, TException>,
        redirectFinder: h.e.b.b.j.s.a<TInput?, TResult>
    ): TResult {
        if (numberOfRedirects < 1) {
            return requester.a(url)
        }
        var response: TResult
        var input: TInput? = url
        var redirectsLeft = numberOfRedirects
        do {

            // safe because we return if numberOfRedirects is < 1
            response = requester.a(input)
            // The casts assume the requester's input and result are these concrete types. Anything
            // else throws ClassCastException.
            val possibleRedirect: h.e.b.b.i.d_2.a =
                input as h.e.b.b.i.d_2.a
            val responseBody = response as h.e.b.b.i.d_2.b
            val newUrl = responseBody.b
            // Cleared so the loop ends unless the response carries a redirect URL.
            input = null

            if (newUrl != null) {
                logDebug(
                    "CctTransportBackend",
                    "Following redirect to: %s",
                    newUrl
                )
                @Suppress("UNCHECKED_CAST")
                input = h.e.b.b.i.d_2.a(
                    responseBody.b,
                    possibleRedirect.b,
                    possibleRedirect.c
                ) as TInput
            }
        } while (input != null && --redirectsLeft >= 1)
        return response
    }

    fun sendInstrumentLogs(
        logTag: String,
        instrumentLogData: JSONArray,
        listener: h.c.p.c?
    ) {
        // An empty array sends nothing, and a failed put also returns without sending.
        if (instrumentLogData.length() == 0) {
            return
        }
        val InstrumentRequestParameters = JSONObject()
        try {
            InstrumentRequestParameters.put(logTag, instrumentLogData.toString())
        } catch (je: JSONException) {
            return
        }
        a0.e()
        val appId = k_2.c_3
        val instrumentReq = String.format("%s/instruments", appId)
        p.m(null, instrumentReq, InstrumentRequestParameters, listener).e()
    }

    /**
     * Recursively converts a value for JSON. Null becomes JSONObject.NULL, the listed boxed types
     * pass through, lists become JSONArray and g_2 entries become a JSONObject. Any other type,
     * including Short and Byte, throws IllegalArgumentException.
     */
    fun toJsonValue(obj: Any?, appEventUtility: h.c.j0.a.c?): Any? {
        if (null == obj) {
            return JSONObject.NULL
        } else if (obj is String ||
            obj is Boolean ||
            obj is Double ||
            obj is Float ||
            obj is Int ||
            obj is Long
        ) {
            return obj
        } else if (obj is i_2) {
            val photo = obj
            // Photos are dropped, not rejected, when no appEventUtility is given. Otherwise y.z
            // must accept the URI or h.c.g_2 is thrown.
            if (appEventUtility == null) {
                return null
            }
            val imageUri = photo.c
            if (!y.z(imageUri)) {
                throw h.c.g_2("Only web images may be used in OG objects shared via the web dialog")
            }
            val photoJSONObject = JSONObject()
            try {
                photoJSONObject.put("url", imageUri.toString())
                return photoJSONObject
            } catch (e: JSONException) {
                throw h.c.g_2("Unable to attach images", e)
            }
        } else if (obj is h.c.j0.b.g_2) {
            val sharePhotoContent: h.c.j0.b.g_2 = obj
            val bundle = JSONObject()
            for (key in sharePhotoContent.a.keys) {
                val value = sharePhotoContent.a[key]
                bundle.put(key, toJsonValue(value, appEventUtility))
            }
            return bundle
        } else if (obj is List<*>) {
            val jsonArray = JSONArray()
            for (o in obj) {
                jsonArray.put(toJsonValue(o, appEventUtility))
            }
            return jsonArray
        }
        val errorMessage = String.format(
            "Invalid object found for JSON serialization: %s",
            obj.toString()
        )
        throw IllegalArgumentException(errorMessage)
    }

    /**
     * Convert from sRGB to linear color space.
     */
    private const val SRGB_TO_LINEAR_THRESHOLD = 0.04045f
    private const val SRGB_TO_LINEAR_EXPONENT_DIVISOR = 2.4f
    private const val SRGB_TO_LINEAR_SLOPE_DIVISOR = 1.055f
    private const val SRGB_TO_LINEAR_SLOPE_ADDEND = 0.055f
    private const val SRGB_TO_LINEAR_SLOPE_THRESHOLD = 12.92f
    private const val LINEAR_TO_SRGB_THRESHOLD = 0.0031308f
    private const val LINEAR_TO_SRGB_EXPONENT_DIVISOR = 2.4f
    /**
     * For example, 0.5 maps to about 0.214. Inputs at or below 0.04045 are divided by 12.92
     * instead.
     */
    fun srgbToLinear(srgbColor: Float): Float {
        return if (srgbColor > SRGB_TO_LINEAR_THRESHOLD) Math.pow(
            ((srgbColor + SRGB_TO_LINEAR_SLOPE_ADDEND) / SRGB_TO_LINEAR_SLOPE_DIVISOR).toDouble(),
            SRGB_TO_LINEAR_EXPONENT_DIVISOR.toDouble()
        )
            .toFloat() else srgbColor / SRGB_TO_LINEAR_SLOPE_THRESHOLD
    }

    /**
     * Convert from linear to sRGB color space.
     */
    fun linearToSrgb(linearColor: Float): Float {
        // Inverse of srgbToLinear, so 0.214 comes back as about 0.5.
        return if (linearColor <= LINEAR_TO_SRGB_THRESHOLD) linearColor * SRGB_TO_LINEAR_SLOPE_THRESHOLD else (1.055f * Math.pow(
            linearColor.toDouble(), (1.0f / LINEAR_TO_SRGB_EXPONENT_DIVISOR).toDouble()
        ) - 0.055f).toFloat()
    }

    fun withTransportTag(message: String): String {
        return "TransportRuntime.$message"
    }

    /**
     * Every tag gets the "TransportRuntime." prefix from withTransportTag.
     */
    fun logDebug(tag: String, message: String, arg: Any?) {
        Log.d(withTransportTag(tag), String.format(message, arg))
    }

    fun logDebug(tag: String, message: String, vararg args: Any?) {
        val debugMessage = String.format(message, *args)
        Log.d(withTransportTag(tag), debugMessage)
    }

    fun logInfo(tag: String, message: String) {
        Log.i(withTransportTag(tag), message)
    }

    fun logError(tag: String, message: String, exception: Throwable) {
        Log.e(withTransportTag(tag), message, exception)
    }

    /**
     * Blends RGB in linear space and alpha directly. Percentage is not clamped. Black to white at
     * 0.5 gives 0xFFBCBCBC, not mid-grey 0x80, because of the curve.
     */
    fun blendColors(percentage: Float, minColor: Int, maxColor: Int): Int {
        if (minColor == maxColor) {
            return minColor
        }
        val ratio = percentage

        // sRGB to linear.
        val minA = ((minColor shr 24) and 0xff) / 255f
        val minR = srgbToLinear(((minColor shr 16) and 0xff) / 255f)
        val minG = srgbToLinear(((minColor shr 8) and 0xff) / 255f)
        val minB = srgbToLinear(((minColor shr 0) and 0xff) / 255f)
        val maxA = ((maxColor shr 24) and 0xff) / 255f
        val maxR = srgbToLinear(((maxColor shr 16) and 0xff) / 255f)
        val maxG = srgbToLinear(((maxColor shr 8) and 0xff) / 255f)
        val maxB = srgbToLinear(((maxColor shr 0) and 0xff) / 255f)
        val subtractedColors = ((maxColor shr 24) and 0xff) / 255f - minA
        // Linearly interpolate the colors.
        var a = minA + ratio * subtractedColors
        var r = minR + ratio * (maxR - minR)
        var g = minG + ratio * (maxG - minG)
        var b = minB + ratio * (maxB - minB)

        // linear to sRGB.
        a *= 255f
        r = linearToSrgb(r) * 255f
        g = linearToSrgb(g) * 255f
        b = linearToSrgb(b) * 255f
        // An alpha of 128 or more shifts into the sign bit, which is how ARGB ints are stored.
        return (Math.round(a) shl 24) or (Math.round(r) shl 16) or (Math.round(g) shl 8) or Math.round(b)
    }

    @SuppressLint("PackageManagerGetSignatures")
    fun getSigningSha1(ctx: Context): String {

        try {
            val info: PackageInfo = ctx.packageManager.getPackageInfo(
                ctx.packageName,
                PackageManager.GET_SIGNATURES
            )
            val signatures = info.signatures
            val sb = StringBuilder()
            // Each digest() call resets md, so every signature is hashed on its own.
            // Base64.DEFAULT ends each entry with a newline before the ':' separator.
            val md = MessageDigest.getInstance("SHA1")
            for (signature in signatures) {
                md.update(signature.toByteArray())
                sb.append(Base64.encodeToString(md.digest(), Base64.DEFAULT))
                sb.append(":")
            }
            // Drops the trailing separator; no signatures gives an empty string.
            if (sb.isNotEmpty()) {
                sb.setLength(sb.length - 1)
            }
            return sb.toString()
        } catch (e: PackageManager.NameNotFoundException) {
            // A missing package or algorithm also yields an empty string, so callers cannot tell
            // it apart from no signatures.
            return ""
        } catch (e: NoSuchAlgorithmException) {
            return ""
        }
    }

    /**
     * Returns false when the directory cannot be made or the name is null.
     */
    fun deleteInstrumentFile(filename: String?): Boolean {
        val dir = getInstrumentDir()
        return if (dir != null && filename != null) {
            File(dir, filename).delete()
        } else false
    }

    fun readInstrumentFile(filename: String?, deleteOnError: Boolean): JSONObject? {
        val dir = getInstrumentDir()
        return if (dir != null && filename != null) {
            val inputFile = File(dir, filename)
            try {
                val input = FileInputStream(inputFile)
                val contents: String = y.F(input)
                JSONObject(contents)
            } catch (e: Exception) {
                // if we failed to parse the file then it was corrupt and we should delete it
                if (deleteOnError) {
                    deleteInstrumentFile(filename)
                }
                null
            }
        } else null
    }

    fun writeInstrumentFile(filename: String?, data: String?) {
        val dir = getInstrumentDir()
        if (dir != null && filename != null && data != null) {
            val outputFile = File(dir, filename)
            try {
                // Write errors are swallowed, and the caller gets no signal.
                val outputStream = FileOutputStream(outputFile)
                outputStream.write(data.toByteArray())
                outputStream.close()
            } catch (e: Exception) {
            }
        }
    }

    fun getInstrumentDir(): File? {
        a0.e()
        val cache: File = k_2.i.cacheDir
        val instrumentDir = File(cache, "instrument")
        // Returns null only when the directory is absent and cannot be created. The read, write
        // and delete helpers then do nothing.
        if (!instrumentDir.exists() && !instrumentDir.mkdirs()) {
            return null
        }
        return instrumentDir
    }

    /**
     * Gives the WebView data directory a per-process suffix when not running in the main process.
     */
    fun applyWebViewDataSuffix(context: Context?) {
        // WebView.setDataDirectorySuffix exists only from API 28, and it must run before any
        // WebView is created in the process.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            return
        }
        var processName: String? = null
        val am = context!!
            .getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        for (procInfo in am.runningAppProcesses) {
            if (procInfo.pid == Process.myPid()) {
                processName = procInfo.processName
                break
            }
        }
        // The main process keeps the default directory. Other processes use their own name as the
        // suffix so they do not share one data directory.
        if (context.getPackageName() != processName) {
            WebView.setDataDirectorySuffix(processName)
        }
    }

    /**
     * Parses keyframes with a scale of 1.
     */
    fun <T> createKeyframes(
        c: h.a.a.b0.h0.c,
        composition: h.a.a.d_2,
        valueParser: g0<T>
    ): List<h.a.a.d0.a<T>> {
        // A scale of 1 leaves parsed values as they are; callers that need scaling pass it to q.a
        // themselves.
        return q.a(c, composition, 1.0f, valueParser)
    }

    /**
     * Creates an [h.a.a.z.j.a].
     */
    fun createOpacityKeyframes(
        c: h.a.a.b0.h0.c,
        composition: h.a.a.d_2
    ): h.a.a.z.j.a {
        return h.a.a.z.j.a(
            createKeyframes(
                c,
                composition,
                h.a.a.b0.e_2.a
            )
        )
    }

    /**
     * Creates an [h.a.a.z.j.b]
     */
    fun createColorKeyframes(
        c: h.a.a.b0.h0.c,
        composition: h.a.a.d_2
    ): h.a.a.z.j.b {
        return createScaledColorKeyframes(c, composition, true)
    }

    /**
     * Creates an [h.a.a.z.j.d_2].
     */
    fun createPathKeyframes(
        c: h.a.a.b0.h0.c,
        composition: h.a.a.d_2
    ): h.a.a.z.j.d_2 {
        return h.a.a.z.j.d_2(createKeyframes(c, composition, n.a))
    }

    /**
     * seg1 must be as long as seg2 or one character longer. Characters alternate starting with
     * seg1, so "ace" and "bd" give "abcde".
     */
    fun interleave(seg1: String, seg2: String): String {
        val difference = seg1.length - seg2.length
        if (difference < 0 || difference > 1) {
            throw IllegalArgumentException("Invalid input received")
        }
        val builder = StringBuilder(seg1.length + seg2.length)
        for (index in seg1.indices) {
            builder.append(seg1[index])
            if (seg2.length > index) {
                builder.append(seg2[index])
            }
        }
        return builder.toString()
    }
    @JvmStatic
    fun showToast(message: String) {
        // Create layout inflater object to inflate the my_toast layout
        val inflater = LayoutInflater.from(AppClass.getInstance())

        // Inflate my_toast as the toast layout
        val toastLayout = inflater.inflate(R.layout.my_toast, null)

        val toastTv = toastLayout.findViewById<TextView>(R.id.textView1)
        toastTv.text = message

        val toast = Toast(AppClass.getInstance())
        // The view is centred vertically and moved 70 pixels down.
        toast.setGravity(Gravity.CENTER_VERTICAL, 0, 70)
        toast.duration = Toast.LENGTH_LONG
        toast.setView(toastLayout)
        toast.show()
    }



}
