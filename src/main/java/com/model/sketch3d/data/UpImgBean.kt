/*
 * Holds a file's names, path, size, suffix and url, and provider accepts a value of any type.
 */
package com.model.sketch3d.data

data class UpImgBean(
    val fileName: String,
    val filePath: String,
    val id: Long,
    val name: String,
    val provider: Any,
    val sizeKb: String,
    val suffix: String,
    val url: String
)
