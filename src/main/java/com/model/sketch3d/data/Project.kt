/*
 * Holds a project's id, title and cover, all fixed strings.
 */
package com.model.sketch3d.data

data class Project(
    val cover: String,
    val id: String,
    val title: String,
)
