/*
 * Pairs a numeric id with a url string, both read-only.
 */
package com.model.sketch3d.data

data class UploadResultBean(
    val id: Long,
    val url: String
)
