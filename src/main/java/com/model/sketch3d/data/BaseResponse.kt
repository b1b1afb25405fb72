/*
 * A generic wrapper that pairs a numeric code and two text fields with a payload of type T.
 */
package com.model.sketch3d.data

data class BaseResponse<T>(
    val code: Int,
    val succeeded: String,
    val errors: String,
    val data: T
)
