package app.network

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import java.io.File

object ImagePartBuilder {
    fun buildFilePart(picture: String): RequestBody {
        val file = File(picture)
        // The body points at the file; a missing or unreadable path only fails when the request is
        // written.
        val requestBody = RequestBody.create("image/*".toMediaType(), file)
        return MultipartBody.Builder()
            .setType(MultipartBody.FORM)
            .addFormDataPart("file", file.name, requestBody)
            .build()
    }
}
