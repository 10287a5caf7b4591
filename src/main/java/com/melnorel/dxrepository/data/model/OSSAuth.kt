package com.melnorel.dxrepository.data.model

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * roleUser is non-null with no default, so every instance needs one, while certificate may be
 * null.
 */
data class OSSAuth(
    val requestId: String?,
    @JsonKey("credentials")
    val certificate: Certificate?,
    @JsonKey("assumedRoleUser")
    val roleUser: RoleUser,
) {
    data class Certificate(
        val securityToken: String?,
        val accessKeySecret: String?,
        val accessKeyId: String?,
        val expiration: String?

    )

    data class RoleUser(
        val arn: String?,
        val assumedRoleId: String?
    )
}
